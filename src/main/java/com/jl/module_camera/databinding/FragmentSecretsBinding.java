/*
 * Binds the fragment_secrets layout to typed fields. inflate builds the view tree from that layout
 * and hands its root to bind. bind finds the app bar, the WebView, the toolbar title text and the
 * toolbar by id, then builds one instance whose final fields hold them. The root must be a
 * CoordinatorLayout, and it serves both as getRoot's result and as rootLayout. Callers either
 * inflate or pass a root they already inflated to bind.
 */
package com.jl.module_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.jl.module_camera.R;

public final class FragmentSecretsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final WebView contentView;

  @NonNull
  public final TextView nameToolbar;

  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final Toolbar toolbar;

  private FragmentSecretsBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull WebView contentView, @NonNull TextView nameToolbar,
      @NonNull CoordinatorLayout rootLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.contentView = contentView;
    this.nameToolbar = nameToolbar;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSecretsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSecretsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root from it.
    // attachToRoot stays false and attaching happens below, so when attachToParent is true the
    // parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.fragment_secrets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSecretsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.contentView;
      WebView contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.name_toolbar;
      TextView nameToolbar = rootView.findViewById(id);
      if (nameToolbar == null) {
        break missingId;
      }

      // rootLayout needs no lookup because it is the root itself, the same object getRoot returns.
      // This cast runs before the toolbar lookup, so a root that is not a CoordinatorLayout throws
      // ClassCastException here even if the toolbar id is also missing.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentSecretsBinding((CoordinatorLayout) rootView, appBar, contentView,
          nameToolbar, rootLayout, toolbar);
    }
    // On a break, id still holds the id whose lookup returned null, and getResourceName turns it
    // into the package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
