/*
 * Binds the three required views of the fragment_permission_disclaimer_dialog layout, a Button and
 * two TextViews, to public final fields. inflate passes the inflated root to bind, which checks
 * the ids in field order and throws a NullPointerException naming the first one it cannot find.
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

public final class FragmentPermissionDisclaimerDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button acceptButton;

  @NonNull
  public final TextView permissionsDetail;

  @NonNull
  public final TextView topLabel;

  private FragmentPermissionDisclaimerDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button acceptButton, @NonNull TextView permissionsDetail,
      @NonNull TextView topLabel) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.permissionsDetail = permissionsDetail;
    this.topLabel = topLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPermissionDisclaimerDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent and no attach, the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPermissionDisclaimerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_permission_disclaimer_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPermissionDisclaimerDialogBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      // acceptButton's id comes from com.dorsarex.airound.cn.R and the other two come from
      // com.dorsarex.R. Each value must match the layout's id, or bind throws.
      id = com.dorsarex.airound.cn.R.id.acceptButton;
      Button acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      // Example: if acceptButton is found but permissions_detail is not, id stays at
      // permissions_detail, the break fires and top_label is never looked up.
      id = R.id.permissions_detail;
      TextView permissionsDetail = ViewBindings.findChildViewById(rootView, id);
      if (permissionsDetail == null) {
        break missingId;
      }

      id = R.id.top_label;
      TextView topLabel = ViewBindings.findChildViewById(rootView, id);
      if (topLabel == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; another root class throws ClassCastException here.
      return new FragmentPermissionDisclaimerDialogBinding((ConstraintLayout) rootView,
          acceptButton, permissionsDetail, topLabel);
    }
    // Only reached through a break; getResourceName turns the failed id into a package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
