/*
 * Binds the fragment_account_logoff layout, whose only required child is a Toolbar under a
 * LinearLayout root. inflate creates the tree and hands it to bind, which either returns the
 * binding or throws with the toolbar's resource name.
 */
package com.jl.module_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.jl.module_camera.R;

public final class FragmentAccountLogoffBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final Toolbar toolbar;

  private FragmentAccountLogoffBinding(@NonNull LinearLayout root, @NonNull Toolbar toolbar) {
    this.root = root;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentAccountLogoffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountLogoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here; attaching happens in the next step and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_account_logoff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountLogoffBinding bind(@NonNull View rootView) {
    // Looks up every required child; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.toolbar;
      // The cast targets the AndroidX Toolbar, so a framework Toolbar with this id in the layout
      // would throw a ClassCastException.
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentAccountLogoffBinding((LinearLayout) rootView, toolbar);
    }
    // Only reached when the toolbar lookup breaks out of the block, so id always equals
    // R.id.toolbar at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
