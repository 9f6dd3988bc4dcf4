/*
 * Inflates the fragment_cutout layout, or wraps a view tree that is already inflated, and exposes
 * sixteen required child views plus the root LinearLayout as final typed fields. Both inflate
 * overloads build the tree and then hand it to bind. bind looks up each child by ID and either
 * returns a fully filled binding or throws. It never returns an object with some fields unset.
 * Beyond these view references the object holds no state.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jl.module_camera.R;
import com.sdks.layeredimageview.LayeredImageViewContainer;

public final class FragmentCutoutBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type from
   * View to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addPersonButton;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView downloadButton;

  @NonNull
  public final TextView retryButton;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final ImageView addPersonImage;

  @NonNull
  public final ImageView backImage;

  /**
   * The view type comes from the layeredimageview library. findViewById infers its generic return
   * type from this field, so if btn_add_person's sibling iv_cutout_result is some other view type,
   * bind fails with a ClassCastException rather than taking the missing-view path.
   */
  @NonNull
  public final LayeredImageViewContainer cutoutResultView;

  @NonNull
  public final ImageView waitCutoutImage;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout noPersonLayout;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final RelativeLayout cutoutLayout;

  @NonNull
  public final RelativeLayout generateViewLayout;

  @NonNull
  public final RecyclerView subTemplatesList;

  @NonNull
  public final RecyclerView subTitleList;

  /**
   * The constructor is private, so every instance is created by bind, which has already checked
   * that none of these arguments is null.
   */
  private FragmentCutoutBinding(@NonNull LinearLayout rootView, @NonNull TextView addPersonButton,
      @NonNull ImageView backButton, @NonNull TextView downloadButton,
      @NonNull TextView retryButton, @NonNull TextView saveButton,
      @NonNull ImageView addPersonImage, @NonNull ImageView backImage,
      @NonNull LayeredImageViewContainer cutoutResultView, @NonNull ImageView waitCutoutImage,
      @NonNull LinearLayout bottomLayout, @NonNull LinearLayout noPersonLayout,
      @NonNull LinearLayout titleLayout, @NonNull RelativeLayout cutoutLayout,
      @NonNull RelativeLayout generateViewLayout, @NonNull RecyclerView subTemplatesList,
      @NonNull RecyclerView subTitleList) {
    this.rootView = rootView;
    this.addPersonButton = addPersonButton;
    this.backButton = backButton;
    this.downloadButton = downloadButton;
    this.retryButton = retryButton;
    this.saveButton = saveButton;
    this.addPersonImage = addPersonImage;
    this.backImage = backImage;
    this.cutoutResultView = cutoutResultView;
    this.waitCutoutImage = waitCutoutImage;
    this.bottomLayout = bottomLayout;
    this.noPersonLayout = noPersonLayout;
    this.titleLayout = titleLayout;
    this.cutoutLayout = cutoutLayout;
    this.generateViewLayout = generateViewLayout;
    this.subTemplatesList = subTemplatesList;
    this.subTitleList = subTitleList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout params from a container and is not
   * attached to anything.
   */
  @NonNull
  public static FragmentCutoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCutoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach the root, and attaching is done below. The parent
    // is still passed so the inflater can create layout params for the root that suit that parent.
    View root = inflater.inflate(R.layout.fragment_cutout, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The given view and its subtree are searched. All sixteen IDs must be present, and rootView
   * itself must be a LinearLayout because of the cast in the constructor call at the end.
   */
  @NonNull
  public static FragmentCutoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // The checks run in a fixed order. If both btn_add_person and btn_save were absent, the
    // exception would name only btn_add_person, since the first break ends the search.
    missingId: {
      id = R.id.btn_add_person;
      TextView addPersonButton = rootView.findViewById(id);
      if (addPersonButton == null) {
        break missingId;
      }

      id = R.id.btn_back_home;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btn_download;
      TextView downloadButton = rootView.findViewById(id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.btn_retry;
      TextView retryButton = rootView.findViewById(id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.iv_add_person;
      ImageView addPersonImage = rootView.findViewById(id);
      if (addPersonImage == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backImage = rootView.findViewById(id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.iv_cutout_result;
      LayeredImageViewContainer cutoutResultView = rootView.findViewById(id);
      if (cutoutResultView == null) {
        break missingId;
      }

      id = R.id.iv_wait_cutout;
      ImageView waitCutoutImage = rootView.findViewById(id);
      if (waitCutoutImage == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.ll_no_person;
      LinearLayout noPersonLayout = rootView.findViewById(id);
      if (noPersonLayout == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.rel_cutout;
      RelativeLayout cutoutLayout = rootView.findViewById(id);
      if (cutoutLayout == null) {
        break missingId;
      }

      id = R.id.rel_generate_view;
      RelativeLayout generateViewLayout = rootView.findViewById(id);
      if (generateViewLayout == null) {
        break missingId;
      }

      id = R.id.rv_sub_templates;
      RecyclerView subTemplatesList = rootView.findViewById(id);
      if (subTemplatesList == null) {
        break missingId;
      }

      id = R.id.rv_sub_title;
      RecyclerView subTitleList = rootView.findViewById(id);
      if (subTitleList == null) {
        break missingId;
      }

      // This is reached only when every lookup above returned non-null, so the constructor
      // receives no nulls.
      return new FragmentCutoutBinding((LinearLayout) rootView, addPersonButton, backButton,
          downloadButton, retryButton, saveButton, addPersonImage, backImage, cutoutResultView,
          waitCutoutImage, bottomLayout, noPersonLayout, titleLayout, cutoutLayout,
          generateViewLayout, subTemplatesList, subTitleList);
    }
    // Only a break from the labeled block reaches here. getResourceName turns the int ID back into
    // its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
