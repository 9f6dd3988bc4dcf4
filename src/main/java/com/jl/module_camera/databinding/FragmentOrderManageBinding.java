/*
 * Binds the fragment_order_manage layout, which has a TabLayout, a Toolbar and a ViewPager under a
 * LinearLayout root. inflate builds the tree and delegates to bind. bind fetches the three
 * children by ID and throws naming the first ID that is absent.
 */
package com.jl.module_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jl.module_camera.R;

public final class FragmentOrderManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout chargeTabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager chargePager;

  private FragmentOrderManageBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout chargeTabs, @NonNull Toolbar toolbar, @NonNull ViewPager chargePager) {
    this.rootView = rootView;
    this.chargeTabs = chargeTabs;
    this.toolbar = toolbar;
    this.chargePager = chargePager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. The step below attaches the root
    // when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_order_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderManageBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // The order tl_charge, toolbar, vp_charge decides which ID the exception reports when more
    // than one is missing.
    missingId: {
      id = R.id.tl_charge;
      TabLayout chargeTabs = rootView.findViewById(id);
      if (chargeTabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vp_charge;
      ViewPager chargePager = rootView.findViewById(id);
      if (chargePager == null) {
        break missingId;
      }

      // The cast means bind accepts only a LinearLayout as its root view.
      return new FragmentOrderManageBinding((LinearLayout) rootView, chargeTabs, toolbar,
          chargePager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
