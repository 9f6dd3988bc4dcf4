/*
 * Binds the fragment_phone_login layout under a ConstraintLayout root. It holds an app bar, a
 * toolbar, phone and code inputs, send-code and login text buttons, a checkbox, an agreement text,
 * a loading ProgressBar, two divider views and a title. The inflate overloads create the tree and
 * defer to bind. bind checks all thirteen IDs in order and either returns a binding with every
 * field non-null or throws naming the first missing ID.
 */
package com.jl.module_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.jl.module_camera.R;

public final class FragmentPhoneLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView loginButton;

  @NonNull
  public final TextView sendCodeButton;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final ImageView phoneImage;

  /**
   * This is typed as plain View, so line0 may be any view type without making the lookup in bind
   * fail.
   */
  @NonNull
  public final View divider0;

  @NonNull
  public final View divider1;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView agreementText;

  /**
   * The constructor is only called from bind, after each of the thirteen child lookups has
   * returned non-null.
   */
  private FragmentPhoneLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull TextView loginButton,
      @NonNull TextView sendCodeButton, @NonNull CheckBox checkBox,
      @NonNull EditText phoneInput, @NonNull EditText codeInput, @NonNull ImageView phoneImage,
      @NonNull View divider0, @NonNull View divider1, @NonNull ProgressBar loadingProgress,
      @NonNull TextView titleText, @NonNull Toolbar toolbar, @NonNull TextView agreementText) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.loginButton = loginButton;
    this.sendCodeButton = sendCodeButton;
    this.checkBox = checkBox;
    this.phoneInput = phoneInput;
    this.codeInput = codeInput;
    this.phoneImage = phoneImage;
    this.divider0 = divider0;
    this.divider1 = divider1;
    this.loadingProgress = loadingProgress;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.agreementText = agreementText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself. The check below adds it to the parent
    // only when attachToParent is true, and then the parent must not be null.
    View root = inflater.inflate(R.layout.fragment_phone_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // The first miss stops the search. For example, a layout without checkbox but with everything
    // after it still reports checkbox, because app_bar, button_login and button_send_code resolved
    // first.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.button_login;
      TextView loginButton = rootView.findViewById(id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.button_send_code;
      TextView sendCodeButton = rootView.findViewById(id);
      if (sendCodeButton == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      // The phone field comes from et_input_phone and the code field from et_input_safe. Swapping
      // these IDs in the layout would swap the two fields without any error.
      id = R.id.et_input_phone;
      EditText phoneInput = rootView.findViewById(id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.et_input_safe;
      EditText codeInput = rootView.findViewById(id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.img_phone;
      ImageView phoneImage = rootView.findViewById(id);
      if (phoneImage == null) {
        break missingId;
      }

      id = R.id.line0;
      View divider0 = rootView.findViewById(id);
      if (divider0 == null) {
        break missingId;
      }

      id = R.id.line1;
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.progressbar_loading;
      ProgressBar loadingProgress = rootView.findViewById(id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_agreement_desc;
      TextView agreementText = rootView.findViewById(id);
      if (agreementText == null) {
        break missingId;
      }

      // The cast requires the root view handed to bind to be a ConstraintLayout.
      return new FragmentPhoneLoginBinding((ConstraintLayout) rootView, appBar, loginButton,
          sendCodeButton, checkBox, phoneInput, codeInput, phoneImage, divider0, divider1,
          loadingProgress, titleText, toolbar, agreementText);
    }
    // Only a break reaches here, with id holding the failed ID. It is turned into its resource
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
