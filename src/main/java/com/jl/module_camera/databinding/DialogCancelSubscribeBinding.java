/*
 * Binds the dialog_cancel_subscribe layout to typed fields. inflate builds the view tree without
 * attaching it, adds it to the parent only on request, then passes the root to bind, which finds
 * the six child views by id. Instances are created only through bind, so every public field is
 * non-null once an instance exists. The layout root must be a LinearLayout because bind casts it.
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

public final class DialogCancelSubscribeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView btnIKnow;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final LinearLayout llTwoBtn;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private DialogCancelSubscribeBinding(@NonNull LinearLayout rootView, @NonNull TextView btnClose,
      @NonNull TextView btnIKnow, @NonNull TextView btnSure, @NonNull LinearLayout llTwoBtn,
      @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnIKnow = btnIKnow;
    this.btnSure = btnSure;
    this.llTwoBtn = llTwoBtn;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout params declared on the root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view by hand afterwards, so bind receives the layout
    // root and not the parent. With attachToParent true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.dialog_cancel_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelSubscribeBinding bind(@NonNull View rootView) {
    // Looks up each required view; leaves the block with the id of the first missing one.
    int id;
    missingId: {
      id = R.id.btn_close;
      TextView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_i_know;
      TextView btnIKnow = rootView.findViewById(id);
      if (btnIKnow == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      TextView btnSure = rootView.findViewById(id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.ll_two_btn;
      LinearLayout llTwoBtn = rootView.findViewById(id);
      if (llTwoBtn == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, for example when
      // bind is handed the root of another layout.
      return new DialogCancelSubscribeBinding((LinearLayout) rootView, btnClose, btnIKnow, btnSure,
          llTwoBtn, tvDesc, tvTitle);
    }
    // Turns the int id into its resource name so the message names the view. Only the first
    // missing id is reported, because the ids after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
