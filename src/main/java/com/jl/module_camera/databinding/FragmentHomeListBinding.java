/*
 * Binds the fragment_home_list layout, which holds a back image, a gallery RecyclerView inside a
 * SmartRefreshLayout, and a title text. Each inflate overload creates the tree and passes it to
 * bind. bind resolves the four required children by ID, or throws naming the first one it cannot
 * find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jl.module_camera.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHomeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final RecyclerView templateGalleryList;

  /**
   * The type comes from the SmartRefreshLayout library. The smartRefreshLayout ID must resolve to
   * this class or a subclass of it, or the implicit cast in bind throws.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView titleText;

  private FragmentHomeListBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImage,
      @NonNull RecyclerView templateGalleryList, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.templateGalleryList = templateGalleryList;
    this.refreshLayout = refreshLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create layout params here. Attaching happens in the step below,
    // and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeListBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // The lookup order is back, rv_template_gallery, smartRefreshLayout, title. If title alone is
    // missing, all three earlier lookups succeed before the exception names title.
    missingId: {
      id = R.id.back;
      ImageView backImage = rootView.findViewById(id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.rv_template_gallery;
      RecyclerView templateGalleryList = rootView.findViewById(id);
      if (templateGalleryList == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the inflated root, or any view passed to bind directly, to be a
      // LinearLayout.
      return new FragmentHomeListBinding((LinearLayout) rootView, backImage, templateGalleryList,
          refreshLayout, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
