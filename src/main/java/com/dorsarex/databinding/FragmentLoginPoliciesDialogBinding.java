/*
 * Binds the seven required views of the fragment_login_policies_dialog layout, including a
 * constraint Barrier, to public final fields. inflate inflates the layout and passes the root to
 * bind, which resolves each id in field order and returns a binding only when every lookup
 * succeeds. The first missing id ends the search and is reported by name in a
 * NullPointerException.
 */
package com.dorsarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsarex.R;

public final class FragmentLoginPoliciesDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button acceptButton;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Button declineButton;

  @NonNull
  public final TextView policiesDetail;

  @NonNull
  public final TextView privacyRedirect;

  @NonNull
  public final TextView termsButton;

  @NonNull
  public final TextView topLabel;

  private FragmentLoginPoliciesDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button acceptButton, @NonNull Barrier barrier, @NonNull Button declineButton,
      @NonNull TextView policiesDetail, @NonNull TextView privacyRedirect,
      @NonNull TextView termsButton, @NonNull TextView topLabel) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.barrier = barrier;
    this.declineButton = declineButton;
    this.policiesDetail = policiesDetail;
    this.privacyRedirect = privacyRedirect;
    this.termsButton = termsButton;
    this.topLabel = topLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginPoliciesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root is left without parent layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginPoliciesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is added by the explicit addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_login_policies_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginPoliciesDialogBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      // Most ids here come from com.dorsarex.airound.cn.R, while barrier and top_label come from
      // com.dorsarex.R. Each must match the id in the inflated layout, or bind throws.
      id = com.dorsarex.airound.cn.R.id.acceptButton;
      Button acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.barrier;
      // A Barrier is a View in the layout tree, so it is looked up and required exactly like the
      // other widgets, and its absence also makes bind throw.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = com.dorsarex.airound.cn.R.id.declineButton;
      Button declineButton = ViewBindings.findChildViewById(rootView, id);
      if (declineButton == null) {
        break missingId;
      }

      // Example: if acceptButton, barrier and declineButton are found but policies_detail is not,
      // the break leaves id at that id and the message names it; privacy_redirect and the later
      // ids are not searched.
      id = com.dorsarex.airound.cn.R.id.policies_detail;
      TextView policiesDetail = ViewBindings.findChildViewById(rootView, id);
      if (policiesDetail == null) {
        break missingId;
      }

      id = com.dorsarex.airound.cn.R.id.privacy_redirect;
      TextView privacyRedirect = ViewBindings.findChildViewById(rootView, id);
      if (privacyRedirect == null) {
        break missingId;
      }

      id = com.dorsarex.airound.cn.R.id.terms_button;
      TextView termsButton = ViewBindings.findChildViewById(rootView, id);
      if (termsButton == null) {
        break missingId;
      }

      id = R.id.top_label;
      TextView topLabel = ViewBindings.findChildViewById(rootView, id);
      if (topLabel == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout root; another type throws ClassCastException
      // instead.
      return new FragmentLoginPoliciesDialogBinding((ConstraintLayout) rootView, acceptButton,
          barrier, declineButton, policiesDetail, privacyRedirect, termsButton, topLabel);
    }
    // Only reached by a break, so id is the failed id, which getResourceName turns into its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
