/*
 * Binds the fragrance_listitem layout, exposing a cartridge image and a cartridge name text under
 * a ConstraintLayout root. Inflation and lookup feed into bind, which either returns a binding
 * with both views set or throws naming the missing id.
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

public final class FragranceListitemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cartridgeImageView;

  @NonNull
  public final TextView cartridgeNameTextView;

  private FragranceListitemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cartridgeImageView, @NonNull TextView cartridgeNameTextView) {
    this.rootView = rootView;
    this.cartridgeImageView = cartridgeImageView;
    this.cartridgeNameTextView = cartridgeNameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragranceListitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragranceListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below, so the value passed to bind is always the
    // inflated root and never the parent.
    View root = inflater.inflate(R.layout.fragrance_listitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragranceListitemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Image first, then name. If both views are absent, only cartridgeImageView is reported,
    // because the first break ends the block.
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

      // The root is cast to ConstraintLayout, so a different root type in the layout makes bind
      // fail with ClassCastException.
      return new FragranceListitemBinding((ConstraintLayout) rootView, cartridgeImageView,
          cartridgeNameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
