/*
 * Inflates or wraps the item_home_list_view layout and keeps typed references to its
 * CircleImageView and its ImageView. The inflate overloads both end in bind, which checks that
 * each child is present and casts the root to ConstraintLayout. bind alone serves views that were
 * inflated elsewhere.
 */
package com.jl.module_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jl.module_camera.R;
import com.jl.module_camera.view.CircleImageView;

public final class ItemHomeListViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView imgTemplate;

  @NonNull
  public final ImageView toTry;

  private ItemHomeListViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView imgTemplate, @NonNull ImageView toTry) {
    this.rootView = rootView;
    this.imgTemplate = imgTemplate;
    this.toTry = toTry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, but the root joins it only through
    // addView when attachToParent is true; passing true with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.item_home_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeListViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.img_template;
      CircleImageView imgTemplate = rootView.findViewById(id);
      if (imgTemplate == null) {
        break missingId;
      }

      // Reached only after img_template was found, so a failure here reports to_try.
      id = R.id.to_try;
      ImageView toTry = rootView.findViewById(id);
      if (toTry == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other root type throws ClassCastException
      // once both lookups succeed.
      return new ItemHomeListViewBinding((ConstraintLayout) rootView, imgTemplate, toTry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
