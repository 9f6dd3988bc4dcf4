/*
 * Binds the fragment_custom_camera layout, a ConstraintLayout holding a SurfaceView, a bottom
 * LinearLayout, a toolbar and three image buttons for album, lens flip and capture. The inflate
 * overloads pass the inflated tree to bind, which looks up the six children in order and returns a
 * binding only when all are present. Callers reach the preview surface and controls through the
 * public fields and add the tree to the screen through getRoot.
 */
package com.jl.module_camera.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jl.module_camera.R;

public final class FragmentCustomCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView ivEnterAlbum;

  @NonNull
  public final ImageView ivFlipLens;

  @NonNull
  public final ImageView ivTakePhoto;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Only the view is referenced; this class registers no surface callbacks, so any surface
   * lifecycle handling lies with the caller.
   */
  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final Toolbar toolbar;

  private FragmentCustomCameraBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView ivEnterAlbum, @NonNull ImageView ivFlipLens,
      @NonNull ImageView ivTakePhoto, @NonNull LinearLayout llBottom,
      @NonNull SurfaceView surfaceView, @NonNull Toolbar toolbar) {
    this.root = root;
    this.ivEnterAlbum = ivEnterAlbum;
    this.ivFlipLens = ivFlipLens;
    this.ivTakePhoto = ivTakePhoto;
    this.llBottom = llBottom;
    this.surfaceView = surfaceView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentCustomCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the inflated root is not attached until the optional
    // addView that follows.
    View root = inflater.inflate(R.layout.fragment_custom_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomCameraBinding bind(@NonNull View rootView) {
    // Looks up every required child; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.iv_enter_album;
      ImageView ivEnterAlbum = (ImageView) rootView.findViewById(id);
      if (ivEnterAlbum == null) {
        break missingId;
      }

      id = R.id.iv_flip_lens;
      ImageView ivFlipLens = (ImageView) rootView.findViewById(id);
      if (ivFlipLens == null) {
        break missingId;
      }

      id = R.id.iv_take_photo;
      ImageView ivTakePhoto = (ImageView) rootView.findViewById(id);
      if (ivTakePhoto == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = (LinearLayout) rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.surface_view;
      // The cast requires a SurfaceView or a subclass for this id; another view type throws a
      // ClassCastException.
      SurfaceView surfaceView = (SurfaceView) rootView.findViewById(id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Each argument has passed its null check by now, and the root cast fails if rootView is not
      // a ConstraintLayout.
      return new FragmentCustomCameraBinding((ConstraintLayout) rootView, ivEnterAlbum, ivFlipLens,
          ivTakePhoto, llBottom, surfaceView, toolbar);
    }
    // If surface_view is missing, the five earlier lookups have succeeded and id holds
    // R.id.surface_view, whose name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
