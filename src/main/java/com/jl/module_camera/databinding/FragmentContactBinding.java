/*
 * Binds the fragment_contact layout, a scrolling form with two text fields, a copy image, a radio
 * group with three buttons, a submit text and a toolbar, into final fields. inflate builds the
 * tree and bind checks the nine required children in turn, failing on the first absent one with
 * its resource name. Callers read input and attach listeners through the fields after a successful
 * bind.
 */
package com.jl.module_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.jl.module_camera.R;

public final class FragmentContactBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView root;

  @NonNull
  public final EditText content;

  @NonNull
  public final ImageView copy;

  @NonNull
  public final RadioGroup group;

  @NonNull
  public final EditText phone;

  /**
   * The field names radio1 to radio3 differ from their ids rd1 to rd3, so error messages and
   * layout edits use the rd names.
   */
  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RadioButton radio2;

  @NonNull
  public final RadioButton radio3;

  @NonNull
  public final TextView submit;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Takes every child already resolved, keeping construction free of lookups and failures.
   */
  private FragmentContactBinding(@NonNull NestedScrollView root, @NonNull EditText content,
      @NonNull ImageView copy, @NonNull RadioGroup group, @NonNull EditText phone,
      @NonNull RadioButton radio1, @NonNull RadioButton radio2, @NonNull RadioButton radio3,
      @NonNull TextView submit, @NonNull Toolbar toolbar) {
    this.root = root;
    this.content = content;
    this.copy = copy;
    this.group = group;
    this.phone = phone;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.radio3 = radio3;
    this.submit = submit;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return root;
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent, since the view is added to it manually
    // below.
    View root = inflater.inflate(R.layout.fragment_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactBinding bind(@NonNull View rootView) {
    // Looks up every required child; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.content;
      EditText content = (EditText) rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.copy;
      ImageView copy = (ImageView) rootView.findViewById(id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.group;
      // group is bound separately from its buttons; finding the buttons does not depend on them
      // being inside this group.
      RadioGroup group = (RadioGroup) rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = (EditText) rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      // A missing rd1 reports rd1, not radio1, because the message comes from the resource id.
      id = R.id.rd1;
      RadioButton radio1 = (RadioButton) rootView.findViewById(id);
      if (radio1 == null) {
        break missingId;
      }

      id = R.id.rd2;
      RadioButton radio2 = (RadioButton) rootView.findViewById(id);
      if (radio2 == null) {
        break missingId;
      }

      id = R.id.rd3;
      RadioButton radio3 = (RadioButton) rootView.findViewById(id);
      if (radio3 == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = (TextView) rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a NestedScrollView; any other root type throws a ClassCastException here.
      return new FragmentContactBinding((NestedScrollView) rootView, content, copy, group, phone,
          radio1, radio2, radio3, submit, toolbar);
    }
    // Throws NullPointerException with text such as the resource name of toolbar when that view is
    // the first one not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
