/*
 * Gives typed, non-null access to the views of the dialog_tips layout: a RelativeLayout root
 * holding close and confirm texts, a close image, a two-button row, a description and a title.
 * Both inflate overloads end in bind, which looks up every child by id once, so callers read the
 * public fields instead of searching the tree again. An instance exists only after all six
 * children were found, so each field holds a view for the binding's lifetime.
 */
package com.jl.module_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jl.module_camera.R;

public final class DialogTipsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llTwoBtn;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private DialogTipsBinding(@NonNull RelativeLayout root, @NonNull TextView btnClose,
      @NonNull TextView btnSure, @NonNull ImageView ivClose, @NonNull LinearLayout llTwoBtn,
      @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.root = root;
    this.btnClose = btnClose;
    this.btnSure = btnSure;
    this.ivClose = ivClose;
    this.llTwoBtn = llTwoBtn;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no parent layout params and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, so parent only supplies
    // layout params and the view is added by hand below. When attachToParent is true, parent must
    // be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTipsBinding bind(@NonNull View rootView) {
    // Looks up every required child; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.btn_close;
      TextView btnClose = (TextView) rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      TextView btnSure = (TextView) rootView.findViewById(id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_two_btn;
      LinearLayout llTwoBtn = (LinearLayout) rootView.findViewById(id);
      if (llTwoBtn == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = (TextView) rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws a ClassCastException if rootView is not a RelativeLayout, for example
      // when a child view is passed instead of the layout root.
      return new DialogTipsBinding((RelativeLayout) rootView, btnClose, btnSure, ivClose,
          llTwoBtn, tvDesc, tvTitle);
    }
    // id still holds the value set just before the failed lookup, so if both iv_close and tv_title
    // are absent the message names iv_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
