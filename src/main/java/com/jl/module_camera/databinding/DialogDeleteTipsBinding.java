/*
 * Binds dialog_delete_tips to typed fields: the root ConstraintLayout, an inner ConstraintLayout
 * and two TextViews. inflate builds the tree detached, attaches it only when asked, and hands the
 * root to bind. bind stops at the first id it cannot find and throws, so a returned binding never
 * holds a null view.
 */
package com.jl.module_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jl.module_camera.R;

public final class DialogDeleteTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bodyDialog;

  @NonNull
  public final TextView tvKnow;

  @NonNull
  public final TextView tvTips;

  private DialogDeleteTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bodyDialog, @NonNull TextView tvKnow, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.bodyDialog = bodyDialog;
    this.tvKnow = tvKnow;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // The detached case: no parent is given, so the root's layout params are not applied until
    // someone adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout params be generated for that parent even though the
    // view is not attached yet.
    View root = inflater.inflate(R.layout.dialog_delete_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteTipsBinding bind(@NonNull View rootView) {
    // Looks up each required view; leaves the block with the id of the first missing one.
    int id;
    missingId: {
      id = R.id.body_dialog;
      ConstraintLayout bodyDialog = rootView.findViewById(id);
      if (bodyDialog == null) {
        break missingId;
      }

      id = R.id.tv_know;
      TextView tvKnow = rootView.findViewById(id);
      if (tvKnow == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout. bodyDialog is a separate view found inside it
      // by id.
      return new DialogDeleteTipsBinding((ConstraintLayout) rootView, bodyDialog, tvKnow, tvTips);
    }
    // Names the first missing view by resource name. A NullPointerException here means the layout
    // and this binding disagree on ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
