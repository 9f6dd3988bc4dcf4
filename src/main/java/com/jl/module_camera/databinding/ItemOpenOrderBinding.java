/*
 * Inflates or wraps the item_open_order layout and keeps typed references to its fourteen child
 * views: copy icons and their container, an email row, a divider, a name, and three label and
 * value pairs for payment method, order and time. Both inflate overloads funnel into bind, which
 * looks each child up in a fixed order and casts the root to ConstraintLayout. The private
 * constructor is reached only from bind, so an instance exists only when all fourteen lookups
 * succeed. A view inflated elsewhere may be handed to bind directly.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jl.module_camera.R;

public final class ItemOpenOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView copy;

  @NonNull
  public final ImageView copyEmail;

  @NonNull
  public final RelativeLayout copyLayout;

  @NonNull
  public final TextView email;

  @NonNull
  public final LinearLayout emailLayout;

  @NonNull
  public final View line;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView payMethod;

  @NonNull
  public final TextView payMethodTip;

  @NonNull
  public final TextView payOrder;

  @NonNull
  public final TextView payOrderTip;

  @NonNull
  public final TextView payTime;

  @NonNull
  public final TextView payTimeTip;

  @NonNull
  public final RelativeLayout top;

  /**
   * Private so that bind is the only way in; every field is therefore set to a view that was found
   * under rootView.
   */
  private ItemOpenOrderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView copy,
      @NonNull ImageView copyEmail, @NonNull RelativeLayout copyLayout, @NonNull TextView email,
      @NonNull LinearLayout emailLayout, @NonNull View line, @NonNull TextView name,
      @NonNull TextView payMethod, @NonNull TextView payMethodTip, @NonNull TextView payOrder,
      @NonNull TextView payOrderTip, @NonNull TextView payTime, @NonNull TextView payTimeTip,
      @NonNull RelativeLayout top) {
    this.rootView = rootView;
    this.copy = copy;
    this.copyEmail = copyEmail;
    this.copyLayout = copyLayout;
    this.email = email;
    this.emailLayout = emailLayout;
    this.line = line;
    this.name = name;
    this.payMethod = payMethod;
    this.payMethodTip = payMethodTip;
    this.payOrder = payOrder;
    this.payOrderTip = payOrderTip;
    this.payTime = payTime;
    this.payTimeTip = payTimeTip;
    this.top = top;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOpenOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOpenOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only to resolve the root's layout params; attaching is done by addView
    // and only when attachToParent is true, so a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.item_open_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOpenOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // The views are checked in the order below, and the first absent one ends the search: if copy
    // and copy_email are found but copy_layout is not, the exception names copy_layout and no
    // later view is looked up.
    missingId: {
      id = R.id.copy;
      ImageView copy = rootView.findViewById(id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.copy_email;
      ImageView copyEmail = rootView.findViewById(id);
      if (copyEmail == null) {
        break missingId;
      }

      id = R.id.copy_layout;
      RelativeLayout copyLayout = rootView.findViewById(id);
      if (copyLayout == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_layout;
      LinearLayout emailLayout = rootView.findViewById(id);
      if (emailLayout == null) {
        break missingId;
      }

      // Looked up as a plain View, so any widget type carrying this id satisfies the check.
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.pay_method;
      TextView payMethod = rootView.findViewById(id);
      if (payMethod == null) {
        break missingId;
      }

      id = R.id.pay_method_tip;
      TextView payMethodTip = rootView.findViewById(id);
      if (payMethodTip == null) {
        break missingId;
      }

      id = R.id.pay_order;
      TextView payOrder = rootView.findViewById(id);
      if (payOrder == null) {
        break missingId;
      }

      id = R.id.pay_order_tip;
      TextView payOrderTip = rootView.findViewById(id);
      if (payOrderTip == null) {
        break missingId;
      }

      id = R.id.pay_time;
      TextView payTime = rootView.findViewById(id);
      if (payTime == null) {
        break missingId;
      }

      id = R.id.pay_time_tip;
      TextView payTimeTip = rootView.findViewById(id);
      if (payTimeTip == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type passes all fourteen lookups and
      // then throws ClassCastException here.
      return new ItemOpenOrderBinding((ConstraintLayout) rootView, copy, copyEmail, copyLayout,
          email, emailLayout, line, name, payMethod, payMethodTip, payOrder, payOrderTip, payTime,
          payTimeTip, top);
    }
    // getResourceName turns the saved id back into its resource name so the exception names the
    // missing view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
