/*
 * Gives typed access to the fragment_wifi_pairing_transition layout: a back text view, two buttons
 * (continuePairing and redirectPaired), a text view and a title. Construction goes through bind,
 * reached either directly or through the inflate overloads. bind resolves all five children by id
 * from the given root and builds the binding only when all are found. Otherwise it throws with the
 * resource name of the missing view.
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

public final class FragmentWifiPairingTransitionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView backTextView;

  @NonNull
  public final Button continuePairing;

  @NonNull
  public final Button redirectPaired;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private, so the only instances are the ones bind builds after its null checks have passed.
   */
  private FragmentWifiPairingTransitionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView backTextView, @NonNull Button continuePairing,
      @NonNull Button redirectPaired, @NonNull TextView textView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.backTextView = backTextView;
    this.continuePairing = continuePairing;
    this.redirectPaired = redirectPaired;
    this.textView = textView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWifiPairingTransitionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), so the returned root is parentless and gets no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWifiPairingTransitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root, which bind casts and
    // searches. The parent argument only informs the layout params.
    View root = inflater.inflate(R.layout.fragment_wifi_pairing_transition, parent, false);
    // Calling code must pass a non-null parent whenever it asks to attach here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWifiPairingTransitionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Each assignment to id happens before its lookup, so at a break id names the view that
    // failed. If redirectPaired is missing, for example, the message names redirectPaired even
    // though backTextView and continuePairing were found.
    missingId: {
      id = R.id.backTextView;
      TextView backTextView = ViewBindings.findChildViewById(rootView, id);
      if (backTextView == null) {
        break missingId;
      }

      id = R.id.continuePairing;
      Button continuePairing = ViewBindings.findChildViewById(rootView, id);
      if (continuePairing == null) {
        break missingId;
      }

      id = R.id.redirectPaired;
      Button redirectPaired = ViewBindings.findChildViewById(rootView, id);
      if (redirectPaired == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new FragmentWifiPairingTransitionBinding((ConstraintLayout) rootView, backTextView,
          continuePairing, redirectPaired, textView, titleTextView);
    }
    // getResources().getResourceName returns the package-qualified name in package:type/entry
    // form, which makes the message point at the exact layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
