/*
 * Inflates or wraps the item_sub_title layout, keeping a typed reference to its one text view,
 * with bind doing the presence check and the cast of the root to LinearLayout for both inflate
 * overloads.
 */
package com.jl.module_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jl.module_camera.R;

public final class ItemSubTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSubTitle;

  private ItemSubTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; the root is attached through addView when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sub_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubTitleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // With a single child, any failure reports tv_sub_title.
      id = R.id.tv_sub_title;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout passes the lookup and then throws ClassCastException on
      // this cast.
      return new ItemSubTitleBinding((LinearLayout) rootView, tvSubTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
