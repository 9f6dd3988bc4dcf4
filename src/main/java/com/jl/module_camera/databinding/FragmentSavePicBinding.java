/*
 * Binds the fragment_save_pic layout: a continue button, an example image, a template RecyclerView
 * and a toolbar under a LinearLayout root. inflate creates the tree and calls bind. bind returns a
 * binding only when all four IDs resolve, and otherwise throws naming the first one missing.
 */
package com.jl.module_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jl.module_camera.R;

public final class FragmentSavePicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView goOnMakeButton;

  @NonNull
  public final ImageView exampleImage;

  @NonNull
  public final RecyclerView templateList;

  @NonNull
  public final Toolbar toolbar;

  private FragmentSavePicBinding(@NonNull LinearLayout rootView, @NonNull TextView goOnMakeButton,
      @NonNull ImageView exampleImage, @NonNull RecyclerView templateList,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.goOnMakeButton = goOnMakeButton;
    this.exampleImage = exampleImage;
    this.templateList = templateList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSavePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSavePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params. The root is attached in the step below only
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_save_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSavePicBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // The lookups run btn_goon_make, iv_example, rv_template, toolbar. The first one that returns
    // null ends the block.
    missingId: {
      id = R.id.btn_goon_make;
      TextView goOnMakeButton = rootView.findViewById(id);
      if (goOnMakeButton == null) {
        break missingId;
      }

      id = R.id.iv_example;
      ImageView exampleImage = rootView.findViewById(id);
      if (exampleImage == null) {
        break missingId;
      }

      id = R.id.rv_template;
      RecyclerView templateList = rootView.findViewById(id);
      if (templateList == null) {
        break missingId;
      }

      // toolbar is a shared ID name that other bindings here also look up. Each binding finds it
      // only within its own view tree.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // This is reached only after all four lookups succeeded. The cast needs the root view to be
      // a LinearLayout.
      return new FragmentSavePicBinding((LinearLayout) rootView, goOnMakeButton, exampleImage,
          templateList, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
