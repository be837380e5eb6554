/*
 * Binds the new_device_listitem layout, whose only required child is the actionLabel text view
 * under a ConstraintLayout root. inflate builds the view and delegates to bind, which resolves the
 * label or throws with its resource name.
 */
package com.dorsarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsarex.R;

public final class NewDeviceListitemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionLabel;

  private NewDeviceListitemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actionLabel) {
    this.rootView = rootView;
    this.actionLabel = actionLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewDeviceListitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewDeviceListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root, not the parent, so bind searches the right tree. The
    // caller-requested attach follows as a separate step.
    View root = inflater.inflate(R.layout.new_device_listitem, parent, false);
    // attachToParent true with a null parent is not allowed here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewDeviceListitemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.actionLabel;
      TextView actionLabel = ViewBindings.findChildViewById(rootView, id);
      if (actionLabel == null) {
        break missingId;
      }

      // Reached only when actionLabel was found. The root cast fails for any root that is not a
      // ConstraintLayout.
      return new NewDeviceListitemBinding((ConstraintLayout) rootView, actionLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
