/*
 * Holds typed references to the ConstraintLayout root of the fragment_wifi_configuration layout
 * and eight required children: two EditTexts, one Button and five TextViews. Both inflate
 * overloads end in bind, which looks the ids up in declaration order and throws naming the first
 * absent one. Otherwise bind builds the binding through the private constructor. Fields are final
 * and set once; the binding holds only view references, and any text entered lives in the views
 * themselves.
 */
package com.dorsarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsarex.R;

public final class FragmentWifiConfigurationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * backButton is typed TextView while buttonOk is a Button; bind casts each lookup to these
   * declared types, so the layout's views must be of these types or their subclasses.
   */
  @NonNull
  public final TextView backButton;

  @NonNull
  public final Button buttonOk;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView deviceSetupTextViewTitle;

  /**
   * Only the EditText references are held; reading their text is left to callers, through these
   * fields, after bind returns.
   */
  @NonNull
  public final EditText wifiSsidEditext;

  @NonNull
  public final TextView wifiSsidLabel;

  @NonNull
  public final EditText wifipasswordEditext;

  @NonNull
  public final TextView wifipasswordLabel;

  /**
   * The five TextView parameters can be swapped without a compile error, so their order must stay
   * in step with the fields and with the call in bind.
   */
  private FragmentWifiConfigurationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView backButton, @NonNull Button buttonOk, @NonNull TextView desc,
      @NonNull TextView deviceSetupTextViewTitle, @NonNull EditText wifiSsidEditext,
      @NonNull TextView wifiSsidLabel, @NonNull EditText wifipasswordEditext,
      @NonNull TextView wifipasswordLabel) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.buttonOk = buttonOk;
    this.desc = desc;
    this.deviceSetupTextViewTitle = deviceSetupTextViewTitle;
    this.wifiSsidEditext = wifiSsidEditext;
    this.wifiSsidLabel = wifiSsidLabel;
    this.wifipasswordEditext = wifipasswordEditext;
    this.wifipasswordLabel = wifipasswordLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWifiConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWifiConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the inflated root itself, not parent; a given parent still
    // supplies layout params, and the attach step below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_wifi_configuration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWifiConfigurationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Example: with wifiSsidLabel absent, the lookups for backButton through wifiSsidEditext
      // succeed, then the break leaves id at R.id.wifiSsidLabel for the message.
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

      id = R.id.wifiSsidEditext;
      EditText wifiSsidEditext = ViewBindings.findChildViewById(rootView, id);
      if (wifiSsidEditext == null) {
        break missingId;
      }

      id = R.id.wifiSsidLabel;
      TextView wifiSsidLabel = ViewBindings.findChildViewById(rootView, id);
      if (wifiSsidLabel == null) {
        break missingId;
      }

      id = R.id.wifipasswordEditext;
      EditText wifipasswordEditext = ViewBindings.findChildViewById(rootView, id);
      if (wifipasswordEditext == null) {
        break missingId;
      }

      id = R.id.wifipasswordLabel;
      TextView wifipasswordLabel = ViewBindings.findChildViewById(rootView, id);
      if (wifipasswordLabel == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; otherwise this cast throws ClassCastException
      // after all eight lookups have passed.
      return new FragmentWifiConfigurationBinding((ConstraintLayout) rootView, backButton, buttonOk,
          desc, deviceSetupTextViewTitle, wifiSsidEditext, wifiSsidLabel, wifipasswordEditext,
          wifipasswordLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
