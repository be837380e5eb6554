/*
 * Binds the eight required views of the fragment_pairing layout (a Button, an ImageView, a
 * ProgressBar and five TextViews) to public final fields. inflate hands the inflated root to bind,
 * which looks the ids up in field order and builds the binding only when all eight are found. The
 * first missing one is reported by resource name in a NullPointerException, and no later id is
 * searched.
 */
package com.dorsarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsarex.R;

public final class FragmentPairingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final ImageView deviceImage;

  @NonNull
  public final TextView diffusionPlanListBackTextView;

  @NonNull
  public final TextView myDevicesTitleTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView searching;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView updateBtn;

  private FragmentPairingBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
      @NonNull ImageView deviceImage, @NonNull TextView diffusionPlanListBackTextView,
      @NonNull TextView myDevicesTitleTextView, @NonNull ProgressBar progressBar,
      @NonNull TextView searching, @NonNull TextView textView, @NonNull TextView updateBtn) {
    this.rootView = rootView;
    this.button = button;
    this.deviceImage = deviceImage;
    this.diffusionPlanListBackTextView = diffusionPlanListBackTextView;
    this.myDevicesTitleTextView = myDevicesTitleTextView;
    this.progressBar = progressBar;
    this.searching = searching;
    this.textView = textView;
    this.updateBtn = updateBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPairingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPairingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below rather than by the inflater, so a null parent
    // with attachToParent true fails on that call.
    View root = inflater.inflate(R.layout.fragment_pairing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPairingBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.button;
      // A null here means no view under rootView carries this id; a view with the id but not of
      // class Button throws ClassCastException at this assignment instead.
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.deviceImage;
      ImageView deviceImage = ViewBindings.findChildViewById(rootView, id);
      if (deviceImage == null) {
        break missingId;
      }

      id = R.id.diffusionPlanListBackTextView;
      TextView diffusionPlanListBackTextView = ViewBindings.findChildViewById(rootView, id);
      if (diffusionPlanListBackTextView == null) {
        break missingId;
      }

      id = R.id.myDevicesTitleTextView;
      TextView myDevicesTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (myDevicesTitleTextView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.searching;
      TextView searching = ViewBindings.findChildViewById(rootView, id);
      if (searching == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.updateBtn;
      // updateBtn is bound as a TextView, so any view whose class extends TextView, a Button
      // included, satisfies this lookup.
      TextView updateBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateBtn == null) {
        break missingId;
      }

      // When every lookup succeeds, the root is cast to ConstraintLayout and passed with the eight
      // views in constructor order; a different root class throws ClassCastException here.
      return new FragmentPairingBinding((ConstraintLayout) rootView, button, deviceImage,
          diffusionPlanListBackTextView, myDevicesTitleTextView, progressBar, searching, textView,
          updateBtn);
    }
    // Reached only via a break, so id is the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
