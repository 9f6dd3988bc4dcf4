/*
 * Binds the fragment_renew_record layout, made of a SmartRefreshLayout, a RecyclerView and an
 * empty-state text under a LinearLayoutCompat root. It uses the same IDs and field types as
 * FragmentOpenRecordBinding, so code written against one binding's fields can read the other's.
 * bind resolves the three IDs or throws naming the first absent one.
 */
package com.jl.module_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jl.module_camera.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentRenewRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recordList;

  @NonNull
  public final AppCompatTextView emptyRecordText;

  private FragmentRenewRecordBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recordList,
      @NonNull AppCompatTextView emptyRecordText) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.recordList = recordList;
    this.emptyRecordText = emptyRecordText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRenewRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRenewRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This inflates fragment_renew_record rather than fragment_open_record, and it is the only
    // difference from the other record binding's inflate.
    View root = inflater.inflate(R.layout.fragment_renew_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRenewRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // The checks run refresh_view first and tv_empty_record last. Which one is reported depends on
    // this order when several are missing.
    missingId: {
      id = R.id.refresh_view;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The ID is rv_open_record even in this layout, so the renew layout must declare a view with
      // that ID.
      id = R.id.rv_open_record;
      RecyclerView recordList = rootView.findViewById(id);
      if (recordList == null) {
        break missingId;
      }

      id = R.id.tv_empty_record;
      AppCompatTextView emptyRecordText = rootView.findViewById(id);
      if (emptyRecordText == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayoutCompat.
      return new FragmentRenewRecordBinding((LinearLayoutCompat) rootView, refreshLayout,
          recordList, emptyRecordText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
