/*
 * Inflates or wraps the item_template_view layout and keeps typed references to a CardView, a
 * CircleImageView, a LottieAnimationView, an ImageView and a title text view. Both inflate
 * overloads end in bind, which checks the five children in a fixed order and casts the root to
 * ConstraintLayout. The private constructor is reached only from bind, so every field of an
 * instance refers to a view that was found.
 */
package com.jl.module_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.jl.module_camera.R;
import com.jl.module_camera.view.CircleImageView;

public final class ItemTemplateViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CircleImageView imgTemplate;

  @NonNull
  public final LottieAnimationView lottieViewTemplate;

  @NonNull
  public final ImageView toTry;

  @NonNull
  public final TextView tvTitle;

  private ItemTemplateViewBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull CircleImageView imgTemplate, @NonNull LottieAnimationView lottieViewTemplate,
      @NonNull ImageView toTry, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgTemplate = imgTemplate;
    this.lottieViewTemplate = lottieViewTemplate;
    this.toTry = toTry;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTemplateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemplateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to resolve the root's layout params during inflation; attaching happens
    // through addView when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_template_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemplateViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // The order below decides which id is reported: if card_view and img_template are found but
    // the animation view is missing, the message names lottieView_template and to_try and tv_title
    // are never checked.
    missingId: {
      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.img_template;
      CircleImageView imgTemplate = rootView.findViewById(id);
      if (imgTemplate == null) {
        break missingId;
      }

      // The id is mixed case, so it must match the layout exactly as written here.
      id = R.id.lottieView_template;
      LottieAnimationView lottieViewTemplate = rootView.findViewById(id);
      if (lottieViewTemplate == null) {
        break missingId;
      }

      id = R.id.to_try;
      ImageView toTry = rootView.findViewById(id);
      if (toTry == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root; any other root type passes all five lookups and
      // then throws ClassCastException.
      return new ItemTemplateViewBinding((ConstraintLayout) rootView, cardView, imgTemplate,
          lottieViewTemplate, toTry, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
