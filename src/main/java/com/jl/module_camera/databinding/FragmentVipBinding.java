/*
 * Binds the fragment_vip layout, whose root must be a RelativeLayout, to 29 typed child views.
 * These include three CheckBoxes, several ImageViews, a Banner, a PlayerView, and numbered sets of
 * TextViews and LinearLayouts with suffixes 1 to 3. inflate builds the view tree and passes its
 * root to bind. bind looks up every child by id in alphabetical order of the id names and stops at
 * the first null result. An instance exists only if all 29 lookups succeed, so code holding one
 * can use any field without a null check.
 */
package com.jl.module_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.jl.module_camera.R;
import com.youth.banner.Banner;

public final class FragmentVipBinding implements ViewBinding {
  /**
   * Root of the inflated layout. Unlike the children it is private and is read only through
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox alipay;

  @NonNull
  public final RelativeLayout alipayBg;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView btnPayVip;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView coverBg;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView money1;

  @NonNull
  public final TextView money2;

  @NonNull
  public final TextView money3;

  @NonNull
  public final TextView name1;

  @NonNull
  public final TextView name2;

  @NonNull
  public final TextView name3;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final TextView price1;

  @NonNull
  public final TextView price2;

  @NonNull
  public final TextView price3;

  @NonNull
  public final TextView tvAgreementDesc;

  @NonNull
  public final LinearLayout type1;

  @NonNull
  public final LinearLayout type2;

  @NonNull
  public final LinearLayout type3;

  @NonNull
  public final TextView unit1;

  @NonNull
  public final TextView unit2;

  @NonNull
  public final TextView unit3;

  @NonNull
  public final PlayerView videoView;

  @NonNull
  public final TextView vipTip;

  @NonNull
  public final CheckBox wechat;

  @NonNull
  public final RelativeLayout wechatBg;

  /**
   * Private, so bind is its only caller. It takes the root followed by the 29 children in the same
   * order the fields are declared, and that order must match the argument list in bind's return
   * statement.
   */
  private FragmentVipBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox alipay,
      @NonNull RelativeLayout alipayBg, @NonNull Banner banner, @NonNull TextView btnPayVip,
      @NonNull CheckBox checkbox, @NonNull ImageView coverBg, @NonNull ImageView icBack,
      @NonNull TextView label, @NonNull TextView money1, @NonNull TextView money2,
      @NonNull TextView money3, @NonNull TextView name1, @NonNull TextView name2,
      @NonNull TextView name3, @NonNull ImageView picture, @NonNull TextView price1,
      @NonNull TextView price2, @NonNull TextView price3, @NonNull TextView tvAgreementDesc,
      @NonNull LinearLayout type1, @NonNull LinearLayout type2, @NonNull LinearLayout type3,
      @NonNull TextView unit1, @NonNull TextView unit2, @NonNull TextView unit3,
      @NonNull PlayerView videoView, @NonNull TextView vipTip, @NonNull CheckBox wechat,
      @NonNull RelativeLayout wechatBg) {
    this.rootView = rootView;
    this.alipay = alipay;
    this.alipayBg = alipayBg;
    this.banner = banner;
    this.btnPayVip = btnPayVip;
    this.checkbox = checkbox;
    this.coverBg = coverBg;
    this.icBack = icBack;
    this.label = label;
    this.money1 = money1;
    this.money2 = money2;
    this.money3 = money3;
    this.name1 = name1;
    this.name2 = name2;
    this.name3 = name3;
    this.picture = picture;
    this.price1 = price1;
    this.price2 = price2;
    this.price3 = price3;
    this.tvAgreementDesc = tvAgreementDesc;
    this.type1 = type1;
    this.type2 = type2;
    this.type3 = type3;
    this.unit1 = unit1;
    this.unit2 = unit2;
    this.unit3 = unit3;
    this.videoView = videoView;
    this.vipTip = vipTip;
    this.wechat = wechat;
    this.wechatBg = wechatBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root comes back detached and without
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, since attachToRoot is false. Attaching is done
    // by addView below, so attachToParent set to true with a null parent throws.
    View root = inflater.inflate(R.layout.fragment_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVipBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Each lookup assigns id before calling findViewById, so the label's break leaves id naming
      // the view that was not found. The order is alphabetical by id name. If both price2 and
      // wechat are absent, only price2 is reported.
      id = R.id.alipay;
      // findViewById is generic, so its result is cast to the declared type on assignment. A view
      // with this id but an unrelated class throws ClassCastException rather than being reported
      // as missing.
      CheckBox alipay = rootView.findViewById(id);
      if (alipay == null) {
        break missingId;
      }

      id = R.id.alipay_bg;
      RelativeLayout alipayBg = rootView.findViewById(id);
      if (alipayBg == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_pay_vip;
      TextView btnPayVip = rootView.findViewById(id);
      if (btnPayVip == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.cover_bg;
      ImageView coverBg = rootView.findViewById(id);
      if (coverBg == null) {
        break missingId;
      }

      id = R.id.ic_back;
      ImageView icBack = rootView.findViewById(id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = R.id.money1;
      TextView money1 = rootView.findViewById(id);
      if (money1 == null) {
        break missingId;
      }

      id = R.id.money2;
      TextView money2 = rootView.findViewById(id);
      if (money2 == null) {
        break missingId;
      }

      id = R.id.money3;
      TextView money3 = rootView.findViewById(id);
      if (money3 == null) {
        break missingId;
      }

      id = R.id.name1;
      TextView name1 = rootView.findViewById(id);
      if (name1 == null) {
        break missingId;
      }

      id = R.id.name2;
      TextView name2 = rootView.findViewById(id);
      if (name2 == null) {
        break missingId;
      }

      id = R.id.name3;
      TextView name3 = rootView.findViewById(id);
      if (name3 == null) {
        break missingId;
      }

      id = R.id.picture;
      ImageView picture = rootView.findViewById(id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.price1;
      TextView price1 = rootView.findViewById(id);
      if (price1 == null) {
        break missingId;
      }

      id = R.id.price2;
      TextView price2 = rootView.findViewById(id);
      if (price2 == null) {
        break missingId;
      }

      id = R.id.price3;
      TextView price3 = rootView.findViewById(id);
      if (price3 == null) {
        break missingId;
      }

      id = R.id.tv_agreement_desc;
      TextView tvAgreementDesc = rootView.findViewById(id);
      if (tvAgreementDesc == null) {
        break missingId;
      }

      id = R.id.type1;
      LinearLayout type1 = rootView.findViewById(id);
      if (type1 == null) {
        break missingId;
      }

      id = R.id.type2;
      LinearLayout type2 = rootView.findViewById(id);
      if (type2 == null) {
        break missingId;
      }

      id = R.id.type3;
      LinearLayout type3 = rootView.findViewById(id);
      if (type3 == null) {
        break missingId;
      }

      id = R.id.unit1;
      TextView unit1 = rootView.findViewById(id);
      if (unit1 == null) {
        break missingId;
      }

      id = R.id.unit2;
      TextView unit2 = rootView.findViewById(id);
      if (unit2 == null) {
        break missingId;
      }

      id = R.id.unit3;
      TextView unit3 = rootView.findViewById(id);
      if (unit3 == null) {
        break missingId;
      }

      id = R.id.video_view;
      // Library widget types such as PlayerView are checked the same way as platform widgets: only
      // a null result from findViewById counts as missing.
      PlayerView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.vip_tip;
      TextView vipTip = rootView.findViewById(id);
      if (vipTip == null) {
        break missingId;
      }

      id = R.id.wechat;
      CheckBox wechat = rootView.findViewById(id);
      if (wechat == null) {
        break missingId;
      }

      id = R.id.wechat_bg;
      RelativeLayout wechatBg = rootView.findViewById(id);
      if (wechatBg == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after every child lookup has passed. A wrong root
      // type therefore surfaces as ClassCastException, never as the missing-view exception.
      return new FragmentVipBinding((RelativeLayout) rootView, alipay, alipayBg, banner, btnPayVip,
          checkbox, coverBg, icBack, label, money1, money2, money3, name1, name2, name3, picture,
          price1, price2, price3, tvAgreementDesc, type1, type2, type3, unit1, unit2, unit3,
          videoView, vipTip, wechat, wechatBg);
    }
    // getResourceName returns the full package:type/name form of the missing id, which is then
    // appended to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
