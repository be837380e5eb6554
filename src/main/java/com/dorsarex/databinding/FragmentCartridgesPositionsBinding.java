/*
 * Binds the cartridge-positions layout's views into one object, so callers reach them as typed
 * fields instead of repeated lookups. Both inflate methods build the view tree and hand its root
 * to bind. bind finds seven required child views by id in a fixed order and stops at the first one
 * that is absent. On success it passes every view to the private constructor, and on failure it
 * throws, naming the missing id. The fields are final and set once.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsarex.R;

/**
 * Holds the root ConstraintLayout and seven child views; no public field can be null, because bind
 * refuses to build an instance when any lookup fails.
 */
public final class FragmentCartridgesPositionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView desc1;

  @NonNull
  public final TextView desc2;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView myDeviceBackTextView;

  @NonNull
  public final TextView nameDeviceTextView;

  @NonNull
  public final Button saveConfigurationButton;

  private FragmentCartridgesPositionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView desc1, @NonNull TextView desc2, @NonNull ImageView imageView2,
      @NonNull RecyclerView listView, @NonNull TextView myDeviceBackTextView,
      @NonNull TextView nameDeviceTextView, @NonNull Button saveConfigurationButton) {
    this.rootView = rootView;
    this.desc1 = desc1;
    this.desc2 = desc2;
    this.imageView2 = imageView2;
    this.listView = listView;
    this.myDeviceBackTextView = myDeviceBackTextView;
    this.nameDeviceTextView = nameDeviceTextView;
    this.saveConfigurationButton = saveConfigurationButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCartridgesPositionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartridgesPositionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // while a non-null parent still supplies matching layout parameters.
    View root = inflater.inflate(R.layout.fragment_cartridges_positions, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCartridgesPositionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before its lookup, so after a break the variable still names the
    // view that was not found; for example, if desc1 and desc2 are found but imageView2 is not, id
    // holds R.id.imageView2 and the message names that view.
    missingId: {
      id = R.id.desc1;
      TextView desc1 = ViewBindings.findChildViewById(rootView, id);
      if (desc1 == null) {
        break missingId;
      }

      id = R.id.desc2;
      TextView desc2 = ViewBindings.findChildViewById(rootView, id);
      if (desc2 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.myDeviceBackTextView;
      TextView myDeviceBackTextView = ViewBindings.findChildViewById(rootView, id);
      if (myDeviceBackTextView == null) {
        break missingId;
      }

      id = R.id.nameDeviceTextView;
      TextView nameDeviceTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameDeviceTextView == null) {
        break missingId;
      }

      id = R.id.saveConfigurationButton;
      Button saveConfigurationButton = ViewBindings.findChildViewById(rootView, id);
      if (saveConfigurationButton == null) {
        break missingId;
      }

      return new FragmentCartridgesPositionsBinding((ConstraintLayout) rootView, desc1, desc2,
          imageView2, listView, myDeviceBackTextView, nameDeviceTextView, saveConfigurationButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException carrying the readable resource name, not
    // as a null field discovered later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
