/*
 * Binds the fragment_wonderful_man layout, whose root must be a ConstraintLayout, to a
 * BottomNavigationView and a FrameLayout looked up by id. inflate builds the view tree and passes
 * its root to bind. bind checks both ids and then wraps them, together with the root, in one
 * immutable instance.
 */
package com.jl.module_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jl.module_camera.R;

public final class FragmentWonderfulManBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView hwBottomNavigation;

  @NonNull
  public final FrameLayout hwMainPager;

  @NonNull
  public final ConstraintLayout rootLayout;

  private FragmentWonderfulManBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView hwBottomNavigation, @NonNull FrameLayout hwMainPager,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.hwBottomNavigation = hwBottomNavigation;
    this.hwMainPager = hwMainPager;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWonderfulManBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWonderfulManBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, and attaching is done by addView below. The parent is used only
    // for layout params, so it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_wonderful_man, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWonderfulManBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // hw_bottom_navigation is checked first. If both views are absent, the exception names
      // hw_bottom_navigation.
      id = R.id.hw_bottom_navigation;
      BottomNavigationView hwBottomNavigation = rootView.findViewById(id);
      if (hwBottomNavigation == null) {
        break missingId;
      }

      id = R.id.hw_main_pager;
      FrameLayout hwMainPager = rootView.findViewById(id);
      if (hwMainPager == null) {
        break missingId;
      }

      // rootLayout is the root cast rather than looked up, so it is the same object getRoot
      // returns. A root of another type throws ClassCastException here.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new FragmentWonderfulManBinding((ConstraintLayout) rootView, hwBottomNavigation,
          hwMainPager, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
