/*
 * Binds the fragment_setting layout, whose root must be a LinearLayout, to typed fields: the
 * account text and its RelativeLayout row, five action text views, the toolbar and the app version
 * text. inflate builds the view tree and passes its root to bind. bind finds each child by id in a
 * fixed order and returns one instance holding all nine children plus the root. If any child is
 * absent it throws instead, naming the first id it could not find. Every field is final, so an
 * instance never changes after bind returns.
 */
package com.jl.module_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.jl.module_camera.R;

public final class FragmentSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView account;

  @NonNull
  public final RelativeLayout accountLayout;

  @NonNull
  public final TextView btnContactQq;

  @NonNull
  public final TextView btnDeregisterAccount;

  @NonNull
  public final TextView btnLogout;

  @NonNull
  public final TextView btnPrivacyPolicy;

  @NonNull
  public final TextView btnUserAgreement;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAppVersion;

  private FragmentSettingBinding(@NonNull LinearLayout rootView, @NonNull TextView account,
      @NonNull RelativeLayout accountLayout, @NonNull TextView btnContactQq,
      @NonNull TextView btnDeregisterAccount, @NonNull TextView btnLogout,
      @NonNull TextView btnPrivacyPolicy, @NonNull TextView btnUserAgreement,
      @NonNull Toolbar toolbar, @NonNull TextView tvAppVersion) {
    this.rootView = rootView;
    this.account = account;
    this.accountLayout = accountLayout;
    this.btnContactQq = btnContactQq;
    this.btnDeregisterAccount = btnDeregisterAccount;
    this.btnLogout = btnLogout;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.btnUserAgreement = btnUserAgreement;
    this.toolbar = toolbar;
    this.tvAppVersion = tvAppVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from. The returned
    // root then has no layout params until some parent supplies them when it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is wanted, because addView below does the
    // attaching instead. That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Lookups run in this order, and each break leaves the block at once. When several views are
      // missing, only the earliest one in this sequence is named. For example, with both
      // btn_logout and toolbar absent, the message names btn_logout.
      id = R.id.account;
      TextView account = rootView.findViewById(id);
      if (account == null) {
        break missingId;
      }

      id = R.id.account_layout;
      RelativeLayout accountLayout = rootView.findViewById(id);
      if (accountLayout == null) {
        break missingId;
      }

      id = R.id.btn_contact_qq;
      TextView btnContactQq = rootView.findViewById(id);
      if (btnContactQq == null) {
        break missingId;
      }

      id = R.id.btn_deregister_account;
      TextView btnDeregisterAccount = rootView.findViewById(id);
      if (btnDeregisterAccount == null) {
        break missingId;
      }

      id = R.id.btn_logout;
      TextView btnLogout = rootView.findViewById(id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btn_privacy_policy;
      TextView btnPrivacyPolicy = rootView.findViewById(id);
      if (btnPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.btn_user_agreement;
      TextView btnUserAgreement = rootView.findViewById(id);
      if (btnUserAgreement == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_app_version;
      TextView tvAppVersion = rootView.findViewById(id);
      if (tvAppVersion == null) {
        break missingId;
      }

      // The cast comes only after all nine lookups succeed. A root that is not a LinearLayout
      // therefore throws ClassCastException instead of the missing-view exception.
      return new FragmentSettingBinding((LinearLayout) rootView, account, accountLayout,
          btnContactQq, btnDeregisterAccount, btnLogout, btnPrivacyPolicy, btnUserAgreement,
          toolbar, tvAppVersion);
    }
    // Reached only through a break, when id is the id for which findViewById returned null. The
    // thrown message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
