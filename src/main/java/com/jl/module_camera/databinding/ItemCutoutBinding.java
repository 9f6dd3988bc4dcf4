/*
 * Inflates or wraps the item_cutout layout and keeps typed references to its selection background
 * and its CircleImageView. Both inflate overloads funnel into bind, which checks the two children
 * and casts the root to RelativeLayout. A view inflated elsewhere can be passed to bind directly.
 */
package com.jl.module_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jl.module_camera.R;
import com.jl.module_camera.view.CircleImageView;

public final class ItemCutoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bgSelect;

  @NonNull
  public final CircleImageView imgCutoutTemplate;

  private ItemCutoutBinding(@NonNull RelativeLayout rootView, @NonNull View bgSelect,
      @NonNull CircleImageView imgCutoutTemplate) {
    this.rootView = rootView;
    this.bgSelect = bgSelect;
    this.imgCutoutTemplate = imgCutoutTemplate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCutoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCutoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-based layout params;
    // addView then attaches it only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_cutout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCutoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in this order, so when both views are absent the error names bg_select, the
      // first one checked.
      id = R.id.bg_select;
      View bgSelect = rootView.findViewById(id);
      if (bgSelect == null) {
        break missingId;
      }

      id = R.id.img_cutout_template;
      CircleImageView imgCutoutTemplate = rootView.findViewById(id);
      if (imgCutoutTemplate == null) {
        break missingId;
      }

      // A root view that is not a RelativeLayout passes both lookups and then fails here with
      // ClassCastException.
      return new ItemCutoutBinding((RelativeLayout) rootView, bgSelect, imgCutoutTemplate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
