/*
 * Inflates or wraps the item_age layout and keeps typed references to its selection background,
 * its CircleImageView and its text view, so callers avoid repeated findViewById lookups. Both
 * inflate overloads end in bind, which is the one place that checks every child is present and
 * casts the root to RelativeLayout. A caller that already holds an inflated view can call bind
 * directly.
 */
package com.jl.module_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jl.module_camera.R;
import com.jl.module_camera.view.CircleImageView;

public final class ItemAgeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bgSelect;

  @NonNull
  public final CircleImageView imgAge;

  @NonNull
  public final TextView tvChangeAge;

  private ItemAgeBinding(@NonNull RelativeLayout rootView, @NonNull View bgSelect,
      @NonNull CircleImageView imgAge, @NonNull TextView tvChangeAge) {
    this.rootView = rootView;
    this.bgSelect = bgSelect;
    this.imgAge = imgAge;
    this.tvChangeAge = tvChangeAge;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root's layout params are resolved against it;
    // attaching is left to addView and happens only when asked, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_age, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.bg_select;
      View bgSelect = rootView.findViewById(id);
      if (bgSelect == null) {
        break missingId;
      }

      id = R.id.img_age;
      CircleImageView imgAge = rootView.findViewById(id);
      if (imgAge == null) {
        break missingId;
      }

      id = R.id.tv_change_age;
      TextView tvChangeAge = rootView.findViewById(id);
      if (tvChangeAge == null) {
        break missingId;
      }

      return new ItemAgeBinding((RelativeLayout) rootView, bgSelect, imgAge, tvChangeAge);
    }
    // id still holds the lookup that failed: if bg_select is found but img_age is not, the message
    // names img_age.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
