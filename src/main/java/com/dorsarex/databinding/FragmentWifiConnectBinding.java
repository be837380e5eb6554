/*
 * Wraps the fragment_wifi_connect layout so its back button, OK button, description, title and
 * loader can be reached as typed fields instead of repeated id lookups. Both inflate overloads end
 * in bind, and callers holding an already inflated view can call bind directly. bind checks every
 * required child before calling the private constructor, so any instance holds five non-null views
 * plus the root, or bind throws naming the first id it could not find.
 */
package com.dorsarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsarex.R;

public final class FragmentWifiConnectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView backButton;

  @NonNull
  public final Button buttonOk;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView deviceSetupTextViewTitle;

  @NonNull
  public final ProgressBar loader;

  private FragmentWifiConnectBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView backButton, @NonNull Button buttonOk, @NonNull TextView desc,
      @NonNull TextView deviceSetupTextViewTitle, @NonNull ProgressBar loader) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.buttonOk = buttonOk;
    this.desc = desc;
    this.deviceSetupTextViewTitle = deviceSetupTextViewTitle;
    this.loader = loader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWifiConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWifiConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root rather than the parent, which is the view bind
    // must search. Supplying parent still lets the inflater build layout params for it.
    View root = inflater.inflate(R.layout.fragment_wifi_connect, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, because it is
    // dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWifiConnectBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Lookups run in a fixed order, so only the first missing view is reported. For example, if
    // desc is absent, id still holds R.id.desc at the break, and the back and OK buttons already
    // found are discarded.
    missingId: {
      id = R.id.backButton;
      TextView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.buttonOk;
      Button buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.deviceSetupTextViewTitle;
      TextView deviceSetupTextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (deviceSetupTextViewTitle == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the view handed to bind is not a ConstraintLayout.
      return new FragmentWifiConnectBinding((ConstraintLayout) rootView, backButton, buttonOk,
          desc, deviceSetupTextViewTitle, loader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
