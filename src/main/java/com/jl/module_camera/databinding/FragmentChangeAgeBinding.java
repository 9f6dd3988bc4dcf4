/*
 * Wraps the fragment_change_age layout, a ConstraintLayout root with sixteen required children:
 * image buttons, a round origin image, a result image, several LinearLayout sections, a loading
 * RelativeLayout, a RecyclerView and a description text. Both inflate overloads route through
 * bind, which resolves the children in a fixed order and constructs the binding only when all
 * sixteen exist. The public fields then give callers direct handles for showing, hiding or filling
 * each section, while getRoot returns the tree to place on screen. No state is shared between
 * instances; each binding owns references into the single tree it was created from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jl.module_camera.R;
import com.jl.module_camera.view.CircleImageView;

public final class FragmentChangeAgeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView btnBackHome;

  @NonNull
  public final TextView btnRetryVerify;

  @NonNull
  public final ImageView iconRevoke;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDownload;

  /**
   * Typed as the module's own CircleImageView, so the layout must use that exact class, or a
   * subclass, for this id.
   */
  @NonNull
  public final CircleImageView ivOrigin;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final ImageView ivWaitChange;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llMiddle;

  @NonNull
  public final LinearLayout llPersonError;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout relLoadingAnim;

  /**
   * bind only stores the reference; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvAgeList;

  @NonNull
  public final TextView tvChangeDesc;

  /**
   * Parameter order must match the argument order in bind, since several adjacent parameters share
   * a type and a swap would still compile.
   */
  private FragmentChangeAgeBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView btnBackHome, @NonNull TextView btnRetryVerify,
      @NonNull ImageView iconRevoke, @NonNull ImageView ivBack, @NonNull ImageView ivDownload,
      @NonNull CircleImageView ivOrigin, @NonNull ImageView ivResult, @NonNull ImageView ivSave,
      @NonNull ImageView ivWaitChange, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llMiddle, @NonNull LinearLayout llPersonError,
      @NonNull LinearLayout llTitle, @NonNull RelativeLayout relLoadingAnim,
      @NonNull RecyclerView rvAgeList, @NonNull TextView tvChangeDesc) {
    this.root = root;
    this.btnBackHome = btnBackHome;
    this.btnRetryVerify = btnRetryVerify;
    this.iconRevoke = iconRevoke;
    this.ivBack = ivBack;
    this.ivDownload = ivDownload;
    this.ivOrigin = ivOrigin;
    this.ivResult = ivResult;
    this.ivSave = ivSave;
    this.ivWaitChange = ivWaitChange;
    this.llBottom = llBottom;
    this.llMiddle = llMiddle;
    this.llPersonError = llPersonError;
    this.llTitle = llTitle;
    this.relLoadingAnim = relLoadingAnim;
    this.rvAgeList = rvAgeList;
    this.tvChangeDesc = tvChangeDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentChangeAgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value as the inflated root itself rather than
    // the parent, which bind needs for the root cast.
    View root = inflater.inflate(R.layout.fragment_change_age, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeAgeBinding bind(@NonNull View rootView) {
    // Looks up every required child; the id of the first missing one is reported.
    int id;
    // Lookups run in the order the fields are declared; changing the order changes which id is
    // reported when several views are missing.
    missingId: {
      id = R.id.btn_back_home;
      ImageView btnBackHome = (ImageView) rootView.findViewById(id);
      if (btnBackHome == null) {
        break missingId;
      }

      id = R.id.btn_retry_verify;
      TextView btnRetryVerify = (TextView) rootView.findViewById(id);
      if (btnRetryVerify == null) {
        break missingId;
      }

      id = R.id.icon_revoke;
      ImageView iconRevoke = (ImageView) rootView.findViewById(id);
      if (iconRevoke == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_download;
      ImageView ivDownload = (ImageView) rootView.findViewById(id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.iv_origin;
      // If a plain ImageView carries iv_origin in the layout, this cast throws a
      // ClassCastException before the null check runs.
      CircleImageView ivOrigin = (CircleImageView) rootView.findViewById(id);
      if (ivOrigin == null) {
        break missingId;
      }

      id = R.id.iv_result;
      ImageView ivResult = (ImageView) rootView.findViewById(id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.iv_save;
      ImageView ivSave = (ImageView) rootView.findViewById(id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.iv_wait_change;
      ImageView ivWaitChange = (ImageView) rootView.findViewById(id);
      if (ivWaitChange == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = (LinearLayout) rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_middle;
      LinearLayout llMiddle = (LinearLayout) rootView.findViewById(id);
      if (llMiddle == null) {
        break missingId;
      }

      id = R.id.ll_person_error;
      LinearLayout llPersonError = (LinearLayout) rootView.findViewById(id);
      if (llPersonError == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = (LinearLayout) rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rel_loading_anim;
      RelativeLayout relLoadingAnim = (RelativeLayout) rootView.findViewById(id);
      if (relLoadingAnim == null) {
        break missingId;
      }

      id = R.id.rv_age_list;
      RecyclerView rvAgeList = (RecyclerView) rootView.findViewById(id);
      if (rvAgeList == null) {
        break missingId;
      }

      id = R.id.tv_change_desc;
      TextView tvChangeDesc = (TextView) rootView.findViewById(id);
      if (tvChangeDesc == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed, so no field of the new binding is null.
      return new FragmentChangeAgeBinding((ConstraintLayout) rootView, btnBackHome, btnRetryVerify,
          iconRevoke, ivBack, ivDownload, ivOrigin, ivResult, ivSave, ivWaitChange, llBottom,
          llMiddle, llPersonError, llTitle, relLoadingAnim, rvAgeList, tvChangeDesc);
    }
    // With ll_middle and tv_change_desc both missing, the loop breaks at ll_middle and only that
    // name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
