/*
 * Binds the home_fragment layout, whose root must be a CoordinatorLayout, to typed fields. These
 * are the app bar, three ConstraintLayout containers, two text views, two image views and a
 * RecyclerView. inflate builds the view tree and passes its root to bind. bind finds each view by
 * id in a fixed order and returns one instance with final fields. If a view is missing it throws
 * instead, naming the first id it could not find.
 */
package com.jl.module_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.jl.module_camera.R;

public final class HomeFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final TextView btnCertificate;

  @NonNull
  public final ConstraintLayout btnEnterVip;

  @NonNull
  public final TextView btnFlowers;

  @NonNull
  public final ConstraintLayout btnHolidayBless;

  @NonNull
  public final ConstraintLayout btnImagesBorder;

  /**
   * Holds the root itself, not a separate child, so it is the same object getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Only the view is bound; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvTemplateKind;

  @NonNull
  public final ImageView tryCertificate;

  @NonNull
  public final ImageView tryFlowers;

  private HomeFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull TextView btnCertificate,
      @NonNull ConstraintLayout btnEnterVip, @NonNull TextView btnFlowers,
      @NonNull ConstraintLayout btnHolidayBless, @NonNull ConstraintLayout btnImagesBorder,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull RecyclerView rvTemplateKind,
      @NonNull ImageView tryCertificate, @NonNull ImageView tryFlowers) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.btnCertificate = btnCertificate;
    this.btnEnterVip = btnEnterVip;
    this.btnFlowers = btnFlowers;
    this.btnHolidayBless = btnHolidayBless;
    this.btnImagesBorder = btnImagesBorder;
    this.coordinatorLayout = coordinatorLayout;
    this.rvTemplateKind = rvTemplateKind;
    this.tryCertificate = tryCertificate;
    this.tryFlowers = tryFlowers;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root layout params from that parent
    // without attaching it. addView below then attaches it, and that call throws if attachToParent
    // is true with a null parent.
    View root = inflater.inflate(R.layout.home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Lookups go in this order, and the first null result ends the block. With both btn_flowers
      // and try_certificate absent, only btn_flowers is named.
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = rootView.findViewById(id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.btn_certificate;
      TextView btnCertificate = rootView.findViewById(id);
      if (btnCertificate == null) {
        break missingId;
      }

      id = R.id.btn_enter_vip;
      ConstraintLayout btnEnterVip = rootView.findViewById(id);
      if (btnEnterVip == null) {
        break missingId;
      }

      id = R.id.btn_flowers;
      TextView btnFlowers = rootView.findViewById(id);
      if (btnFlowers == null) {
        break missingId;
      }

      id = R.id.btn_holiday_bless;
      ConstraintLayout btnHolidayBless = rootView.findViewById(id);
      if (btnHolidayBless == null) {
        break missingId;
      }

      id = R.id.btn_images_border;
      ConstraintLayout btnImagesBorder = rootView.findViewById(id);
      if (btnImagesBorder == null) {
        break missingId;
      }

      // This cast sits between lookups. A root that is not a CoordinatorLayout fails here with
      // ClassCastException before rv_template_kind, try_certificate and try_flowers are checked.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.rv_template_kind;
      RecyclerView rvTemplateKind = rootView.findViewById(id);
      if (rvTemplateKind == null) {
        break missingId;
      }

      id = R.id.try_certificate;
      ImageView tryCertificate = rootView.findViewById(id);
      if (tryCertificate == null) {
        break missingId;
      }

      id = R.id.try_flowers;
      ImageView tryFlowers = rootView.findViewById(id);
      if (tryFlowers == null) {
        break missingId;
      }

      // Reached only when all eight id lookups returned views. The root is cast again here to type
      // getRoot's result.
      return new HomeFragmentBinding((CoordinatorLayout) rootView, appbarLayout, btnCertificate,
          btnEnterVip, btnFlowers, btnHolidayBless, btnImagesBorder, coordinatorLayout,
          rvTemplateKind, tryCertificate, tryFlowers);
    }
    // id holds the id whose lookup returned null. Its full resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
