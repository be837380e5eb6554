/*
 * Binds the fragment_device_setup layout's five child views, a Button, three TextViews and an
 * ImageView, to final fields under a ConstraintLayout root. Both inflate overloads inflate the
 * layout, optionally add it to a parent, and then pass the root to bind. bind resolves the ids in
 * order and either constructs the binding or throws a NullPointerException naming the first absent
 * id.
 */
package com.dorsarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsarex.R;

public final class FragmentDeviceSetupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView deviceSetupDesc;

  @NonNull
  public final TextView diffusionPlanListBackTextView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView myDevicesTitleTextView;

  /**
   * Only bind calls this, after all five lookups have succeeded, so every field it stores is
   * non-null.
   */
  private FragmentDeviceSetupBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
      @NonNull TextView deviceSetupDesc, @NonNull TextView diffusionPlanListBackTextView,
      @NonNull ImageView imageView, @NonNull TextView myDevicesTitleTextView) {
    this.rootView = rootView;
    this.button = button;
    this.deviceSetupDesc = deviceSetupDesc;
    this.diffusionPlanListBackTextView = diffusionPlanListBackTextView;
    this.imageView = imageView;
    this.myDevicesTitleTextView = myDevicesTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attachToRoot false; when attachToParent is true, the root
   * is added with addView, which needs a non-null parent.
   */
  @NonNull
  public static FragmentDeviceSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_device_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceSetupBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id kept in `id`.
    int id;
    // Finishing the block returns the binding; only a failed lookup falls through to the code
    // below it.
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.deviceSetupDesc;
      TextView deviceSetupDesc = ViewBindings.findChildViewById(rootView, id);
      if (deviceSetupDesc == null) {
        break missingId;
      }

      id = R.id.diffusionPlanListBackTextView;
      TextView diffusionPlanListBackTextView = ViewBindings.findChildViewById(rootView, id);
      if (diffusionPlanListBackTextView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Last of the five lookups: if only myDevicesTitleTextView is missing, the other four were
      // found first and the error names this id.
      id = R.id.myDevicesTitleTextView;
      TextView myDevicesTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (myDevicesTitleTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout's top view is not a ConstraintLayout.
      return new FragmentDeviceSetupBinding((ConstraintLayout) rootView, button, deviceSetupDesc,
          diffusionPlanListBackTextView, imageView, myDevicesTitleTextView);
    }
    // getResourceName maps the id left by the failed lookup to its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
