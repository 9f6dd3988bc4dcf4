/*
 * Binds dialog_pay_success to typed fields for an ImageView and four TextViews under a
 * LinearLayout root. inflate builds the tree detached, adds it to the parent only when asked, and
 * hands the root to bind. bind looks up each id in turn and throws on the first missing one, so
 * every field of a returned binding is non-null.
 */
package com.jl.module_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jl.module_camera.R;

public final class DialogPaySuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView moneyTxt;

  @NonNull
  public final TextView toMake;

  @NonNull
  public final TextView tvMemberInfo;

  @NonNull
  public final TextView tvValidateDesc;

  private DialogPaySuccessBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView moneyTxt, @NonNull TextView toMake, @NonNull TextView tvMemberInfo,
      @NonNull TextView tvValidateDesc) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.moneyTxt = moneyTxt;
    this.toMake = toMake;
    this.tvMemberInfo = tvMemberInfo;
    this.tvValidateDesc = tvValidateDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, so the root's layout params are not
    // resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, so the returned root is the
    // layout's own view and not the parent.
    View root = inflater.inflate(R.layout.dialog_pay_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaySuccessBinding bind(@NonNull View rootView) {
    // Looks up each required view; leaves the block with the id of the first missing one.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.money_txt;
      TextView moneyTxt = rootView.findViewById(id);
      if (moneyTxt == null) {
        break missingId;
      }

      id = R.id.to_make;
      TextView toMake = rootView.findViewById(id);
      if (toMake == null) {
        break missingId;
      }

      id = R.id.tv_member_info;
      TextView tvMemberInfo = rootView.findViewById(id);
      if (tvMemberInfo == null) {
        break missingId;
      }

      id = R.id.tv_validate_desc;
      TextView tvValidateDesc = rootView.findViewById(id);
      if (tvValidateDesc == null) {
        break missingId;
      }

      // The cast of rootView fails with ClassCastException if the layout root is not a
      // LinearLayout.
      return new DialogPaySuccessBinding((LinearLayout) rootView, ivClose, moneyTxt, toMake,
          tvMemberInfo, tvValidateDesc);
    }
    // id still holds the view that failed its lookup. Its resource name goes into the exception so
    // the mismatched id is easy to find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
