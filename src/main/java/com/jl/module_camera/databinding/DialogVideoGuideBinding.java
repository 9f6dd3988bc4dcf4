/*
 * Binds the dialog_video_guide layout, a LinearLayout root with a FrameLayout container, a close
 * image and a text view, into final fields. The inflate overloads feed the inflated root to bind,
 * which finds the three children in a fixed order and either builds the binding or throws naming
 * the first absent id. Callers then reach the views through the fields and the root through
 * getRoot.
 */
package com.jl.module_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jl.module_camera.R;

public final class DialogVideoGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final FrameLayout adGroup;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView showVideo;

  private DialogVideoGuideBinding(@NonNull LinearLayout root, @NonNull FrameLayout adGroup,
      @NonNull ImageView closeIcon, @NonNull TextView showVideo) {
    this.root = root;
    this.adGroup = adGroup;
    this.closeIcon = closeIcon;
    this.showVideo = showVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogVideoGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached manually rather than by the inflater, and a true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_video_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoGuideBinding bind(@NonNull View rootView) {
    // Looks up every required child; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.ad_group;
      // Each cast also requires the matching type; a view with this id that is not a FrameLayout
      // raises a ClassCastException rather than the missing-view error.
      FrameLayout adGroup = (FrameLayout) rootView.findViewById(id);
      if (adGroup == null) {
        break missingId;
      }

      id = R.id.close_icon;
      ImageView closeIcon = (ImageView) rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      // This id is camel-case, unlike the others, so the resource name in a failure message reads
      // showVideo.
      id = R.id.showVideo;
      TextView showVideo = (TextView) rootView.findViewById(id);
      if (showVideo == null) {
        break missingId;
      }

      return new DialogVideoGuideBinding((LinearLayout) rootView, adGroup, closeIcon, showVideo);
    }
    // getResourceName turns the stored int back into a readable package:type/name string for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
