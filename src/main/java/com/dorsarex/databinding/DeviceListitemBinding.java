/*
 * Binds one device_listitem row to typed fields: a remove icon, an image, name and status texts,
 * and three fan icons. inflate creates the row under an optional parent and hands it to bind. bind
 * finds every view by id and either returns a complete binding or throws, naming the first view it
 * could not find.
 */
package com.dorsarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsarex.R;

/**
 * Typed references to the views of one device_listitem row.
 */
public final class DeviceListitemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView deviceItemRemoveImageView;

  @NonNull
  public final ImageView deviceListitemImageView;

  @NonNull
  public final TextView deviceNameTextView;

  @NonNull
  public final TextView deviceStatusTextView;

  @NonNull
  public final ImageView fan1;

  @NonNull
  public final ImageView fan2;

  @NonNull
  public final ImageView fan3;

  /**
   * Only bind calls this, and only after every lookup succeeded, so none of the fields is ever
   * null.
   */
  private DeviceListitemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView deviceItemRemoveImageView, @NonNull ImageView deviceListitemImageView, @NonNull TextView deviceNameTextView, @NonNull TextView deviceStatusTextView, @NonNull ImageView fan1, @NonNull ImageView fan2, @NonNull ImageView fan3) {
    this.rootView = rootView;
    this.deviceItemRemoveImageView = deviceItemRemoveImageView;
    this.deviceListitemImageView = deviceListitemImageView;
    this.deviceNameTextView = deviceNameTextView;
    this.deviceStatusTextView = deviceStatusTextView;
    this.fan1 = fan1;
    this.fan2 = fan2;
    this.fan3 = fan3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceListitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation rather than passed to the inflater, so the
    // returned root is the row itself. Passing true with a null parent fails with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.device_listitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceListitemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break leaves id pointing at the view that was not
    // found and the message below names it. Views are checked in field order: the remove icon
    // first, fan3 last.
    missingId: {
      id = R.id.deviceItemRemoveImageView;
      ImageView deviceItemRemoveImageView = ViewBindings.findChildViewById(rootView, id);
      if (deviceItemRemoveImageView == null) {
        break missingId;
      }

      id = R.id.deviceListitemImageView;
      ImageView deviceListitemImageView = ViewBindings.findChildViewById(rootView, id);
      if (deviceListitemImageView == null) {
        break missingId;
      }

      id = R.id.deviceNameTextView;
      TextView deviceNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (deviceNameTextView == null) {
        break missingId;
      }

      id = R.id.deviceStatusTextView;
      TextView deviceStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (deviceStatusTextView == null) {
        break missingId;
      }

      id = R.id.fan1;
      ImageView fan1 = ViewBindings.findChildViewById(rootView, id);
      if (fan1 == null) {
        break missingId;
      }

      id = R.id.fan2;
      ImageView fan2 = ViewBindings.findChildViewById(rootView, id);
      if (fan2 == null) {
        break missingId;
      }

      id = R.id.fan3;
      ImageView fan3 = ViewBindings.findChildViewById(rootView, id);
      if (fan3 == null) {
        break missingId;
      }

      // The cast assumes the row layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new DeviceListitemBinding((ConstraintLayout) rootView, deviceItemRemoveImageView, deviceListitemImageView, deviceNameTextView, deviceStatusTextView, fan1, fan2, fan3);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package-qualified name, such as one ending in id/fan2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
