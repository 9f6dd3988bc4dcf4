/*
 * Inflates or wraps the item_renew_order layout and keeps typed references to its fourteen child
 * views: a cancel icon and its container, an email row with a copy icon, a divider, a name, and
 * label and value pairs for payment method, amount and time. It shares ten ids with the open-order
 * binding above but has cancel, cancel_layout, pay_money and pay_money_tip where that one has
 * copy, copy_layout, pay_order and pay_order_tip. Both inflate overloads end in bind, which checks
 * the views in a fixed order and casts the root to ConstraintLayout.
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

public final class ItemRenewOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final RelativeLayout cancelLayout;

  @NonNull
  public final ImageView copyEmail;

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
  public final TextView payMoney;

  @NonNull
  public final TextView payMoneyTip;

  @NonNull
  public final TextView payTime;

  @NonNull
  public final TextView payTimeTip;

  @NonNull
  public final RelativeLayout top;

  /**
   * Only bind calls this, after every lookup has returned a view, so none of the public fields can
   * hold null.
   */
  private ItemRenewOrderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cancel,
      @NonNull RelativeLayout cancelLayout, @NonNull ImageView copyEmail, @NonNull TextView email,
      @NonNull LinearLayout emailLayout, @NonNull View line, @NonNull TextView name,
      @NonNull TextView payMethod, @NonNull TextView payMethodTip, @NonNull TextView payMoney,
      @NonNull TextView payMoneyTip, @NonNull TextView payTime, @NonNull TextView payTimeTip,
      @NonNull RelativeLayout top) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.cancelLayout = cancelLayout;
    this.copyEmail = copyEmail;
    this.email = email;
    this.emailLayout = emailLayout;
    this.line = line;
    this.name = name;
    this.payMethod = payMethod;
    this.payMethodTip = payMethodTip;
    this.payMoney = payMoney;
    this.payMoneyTip = payMoneyTip;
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
  public static ItemRenewOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRenewOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater for layout params only; the root is added by addView
    // when attachToParent is true, which fails if parent is null.
    View root = inflater.inflate(R.layout.item_renew_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRenewOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Checked in the order below, with the first absent view ending the search: if cancel is found
    // but cancel_layout is not, the error names cancel_layout and the remaining twelve ids are
    // never looked up.
    missingId: {
      id = R.id.cancel;
      ImageView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cancel_layout;
      RelativeLayout cancelLayout = rootView.findViewById(id);
      if (cancelLayout == null) {
        break missingId;
      }

      id = R.id.copy_email;
      ImageView copyEmail = rootView.findViewById(id);
      if (copyEmail == null) {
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

      // Any view type with this id is accepted because it is bound as a plain View.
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

      id = R.id.pay_money;
      TextView payMoney = rootView.findViewById(id);
      if (payMoney == null) {
        break missingId;
      }

      id = R.id.pay_money_tip;
      TextView payMoneyTip = rootView.findViewById(id);
      if (payMoneyTip == null) {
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

      // Casting to ConstraintLayout assumes the layout's root type; another root type throws
      // ClassCastException after all fourteen lookups succeed.
      return new ItemRenewOrderBinding((ConstraintLayout) rootView, cancel, cancelLayout, copyEmail,
          email, emailLayout, line, name, payMethod, payMethodTip, payMoney, payMoneyTip, payTime,
          payTimeTip, top);
    }
    // id holds the value of the lookup that failed, and getResourceName turns it into the readable
    // resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
