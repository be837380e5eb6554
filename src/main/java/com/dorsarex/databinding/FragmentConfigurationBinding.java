/*
 * Binds the configuration layout's views into one object: two Buttons and three TextViews under a
 * ConstraintLayout root. inflate builds the tree from the layout resource and hands its root to
 * bind. bind looks up the five views by id in order and builds the instance only if all of them
 * exist; otherwise it throws, naming the first missing one. The fields are final and set once in
 * the private constructor.
 */
package com.dorsarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsarex.R;

/**
 * Each public field is non-null once constructed, since bind's checks run before the only call to
 * the constructor.
 */
public final class FragmentConfigurationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView deviceSetupDesc2;

  @NonNull
  public final TextView deviceSetupTextViewTitle;

  @NonNull
  public final TextView diffusionPlanListBackTextView;

  @NonNull
  public final Button wifiButton;

  private FragmentConfigurationBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
      @NonNull TextView deviceSetupDesc2, @NonNull TextView deviceSetupTextViewTitle,
      @NonNull TextView diffusionPlanListBackTextView, @NonNull Button wifiButton) {
    this.rootView = rootView;
    this.button = button;
    this.deviceSetupDesc2 = deviceSetupDesc2;
    this.deviceSetupTextViewTitle = deviceSetupTextViewTitle;
    this.diffusionPlanListBackTextView = diffusionPlanListBackTextView;
    this.wifiButton = wifiButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself; if parent is non-null, it only
    // supplies layout parameters until addView below runs.
    View root = inflater.inflate(R.layout.fragment_configuration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfigurationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order of the steps decides which id is reported when several views are missing; if both
    // button and wifiButton are absent, the block exits at the first step with id equal to
    // R.id.button.
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.deviceSetupDesc2;
      TextView deviceSetupDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (deviceSetupDesc2 == null) {
        break missingId;
      }

      id = R.id.deviceSetupTextViewTitle;
      TextView deviceSetupTextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (deviceSetupTextViewTitle == null) {
        break missingId;
      }

      id = R.id.diffusionPlanListBackTextView;
      TextView diffusionPlanListBackTextView = ViewBindings.findChildViewById(rootView, id);
      if (diffusionPlanListBackTextView == null) {
        break missingId;
      }

      id = R.id.wifiButton;
      Button wifiButton = ViewBindings.findChildViewById(rootView, id);
      if (wifiButton == null) {
        break missingId;
      }

      return new FragmentConfigurationBinding((ConstraintLayout) rootView, button, deviceSetupDesc2,
          deviceSetupTextViewTitle, diffusionPlanListBackTextView, wifiButton);
    }
    // Resolves the failing id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
