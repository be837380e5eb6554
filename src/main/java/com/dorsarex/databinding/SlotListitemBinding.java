/*
 * Binds the slot_listitem layout, exposing a cartridge image, a cartridge name and a slot name
 * under a ConstraintLayout root. The inflate overloads produce the view and pass it to bind. bind
 * looks up all three children by id and returns a binding with every field set, or throws naming
 * the first missing id.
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

public final class SlotListitemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cartridgeImageView;

  @NonNull
  public final TextView cartridgeNameTextView;

  @NonNull
  public final TextView slotNameTextView;

  /**
   * Private, so bind is the only creator, and each argument has already passed its null check
   * there.
   */
  private SlotListitemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cartridgeImageView, @NonNull TextView cartridgeNameTextView,
      @NonNull TextView slotNameTextView) {
    this.rootView = rootView;
    this.cartridgeImageView = cartridgeImageView;
    this.cartridgeNameTextView = cartridgeNameTextView;
    this.slotNameTextView = slotNameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlotListitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlotListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the slot row's own root as the result for bind, while
    // parent still shapes the layout params.
    View root = inflater.inflate(R.layout.slot_listitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlotListitemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Cartridge image, cartridge name and slot name are checked in that order. If only
    // slotNameTextView is missing, the first two are found and then dropped, and the message names
    // slotNameTextView.
    missingId: {
      id = R.id.cartridgeImageView;
      ImageView cartridgeImageView = ViewBindings.findChildViewById(rootView, id);
      if (cartridgeImageView == null) {
        break missingId;
      }

      id = R.id.cartridgeNameTextView;
      TextView cartridgeNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (cartridgeNameTextView == null) {
        break missingId;
      }

      id = R.id.slotNameTextView;
      TextView slotNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (slotNameTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ConstraintLayout.
      return new SlotListitemBinding((ConstraintLayout) rootView, cartridgeImageView,
          cartridgeNameTextView, slotNameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
