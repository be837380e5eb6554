/*
 * Binds the cartridge-selection layout's views into one object with a typed field for each
 * required child. inflate creates the tree from the layout resource and delegates to bind. bind
 * looks up six views by id in order and builds the instance only if all of them exist. If any
 * lookup fails, bind throws with that view's resource name. The layout root is kept privately and
 * exposed through getRoot.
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

public final class FragmentCartridgesSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView desc1;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView myDeviceBackTextView;

  @NonNull
  public final TextView nameDeviceTextView;

  @NonNull
  public final Button saveConfigurationButton;

  /**
   * Private, so bind is the only way to create an instance, which keeps the guarantee that each
   * field refers to a view that was actually found.
   */
  private FragmentCartridgesSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView desc1, @NonNull ImageView imageView, @NonNull RecyclerView listView,
      @NonNull TextView myDeviceBackTextView, @NonNull TextView nameDeviceTextView,
      @NonNull Button saveConfigurationButton) {
    this.rootView = rootView;
    this.desc1 = desc1;
    this.imageView = imageView;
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

  /**
   * Passes a null parent and false, so the root's layout_ attributes have no parent to resolve
   * against and the view is returned unattached.
   */
  @NonNull
  public static FragmentCartridgesSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartridgesSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cartridges_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCartridgesSelectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order, and id is overwritten before each one; if desc1, imageView and
    // listView are present but myDeviceBackTextView is not, the block exits with id set to
    // R.id.myDeviceBackTextView.
    missingId: {
      id = R.id.desc1;
      TextView desc1 = ViewBindings.findChildViewById(rootView, id);
      if (desc1 == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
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

      // Reached only when all six lookups succeeded; the cast requires the inflated root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentCartridgesSelectionBinding((ConstraintLayout) rootView, desc1, imageView,
          listView, myDeviceBackTextView, nameDeviceTextView, saveConfigurationButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
