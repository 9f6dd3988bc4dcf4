/*
 * Binds dialog_order to typed fields for seven child views, among them a WebView and an ImageView,
 * under a LinearLayout root. inflate always inflates detached and attaches afterwards only on
 * request, then calls bind. bind checks the ids in declaration order and throws naming the first
 * one absent, so an instance never holds a null field.
 */
package com.jl.module_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jl.module_camera.R;

public final class DialogOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnPayVip;

  @NonNull
  public final TextView content;

  @NonNull
  public final WebView contentView;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView time;

  private DialogOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView btnPayVip,
      @NonNull TextView content, @NonNull WebView contentView, @NonNull TextView endTime,
      @NonNull ImageView ivClose, @NonNull TextView money, @NonNull TextView time) {
    this.rootView = rootView;
    this.btnPayVip = btnPayVip;
    this.content = content;
    this.contentView = contentView;
    this.endTime = endTime;
    this.ivClose = ivClose;
    this.money = money;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view stays detached and its root layout params are left
    // unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to build layout params. The actual attach happens on the next
    // lines, so bind always gets the layout root.
    View root = inflater.inflate(R.layout.dialog_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderBinding bind(@NonNull View rootView) {
    // Looks up each required view; leaves the block with the id of the first missing one.
    int id;
    missingId: {
      id = R.id.btn_pay_vip;
      TextView btnPayVip = rootView.findViewById(id);
      if (btnPayVip == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      // The id contentView is distinct from content checked just before. A view found under either
      // id that has the wrong type makes the assignment throw ClassCastException.
      id = R.id.contentView;
      WebView contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.end_time;
      TextView endTime = rootView.findViewById(id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // Casting rootView requires the layout root to be a LinearLayout, or a ClassCastException is
      // thrown.
      return new DialogOrderBinding((LinearLayout) rootView, btnPayVip, content, contentView,
          endTime, ivClose, money, time);
    }
    // Reached only by a break, with id holding the first missing view, which is reported by
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
