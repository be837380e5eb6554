/*
 * Binds the configuration-step layout's two views, a TextView and a Button, into one object under
 * a ConstraintLayout root. inflate builds the tree and calls bind. bind finds both views by id and
 * throws, naming the first missing one, if either is absent.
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

public final class FragmentConfigurationStepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView configurationStepText;

  @NonNull
  public final Button nextButton;

  private FragmentConfigurationStepBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView configurationStepText, @NonNull Button nextButton) {
    this.rootView = rootView;
    this.configurationStepText = configurationStepText;
    this.nextButton = nextButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfigurationStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfigurationStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, which bind needs; parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_configuration_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfigurationStepBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With only two lookups, id ends as R.id.configurationStepText if that text view is missing
    // and as R.id.nextButton if only the button is missing.
    missingId: {
      id = R.id.configurationStepText;
      TextView configurationStepText = ViewBindings.findChildViewById(rootView, id);
      if (configurationStepText == null) {
        break missingId;
      }

      id = R.id.nextButton;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new FragmentConfigurationStepBinding((ConstraintLayout) rootView, configurationStepText,
          nextButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
