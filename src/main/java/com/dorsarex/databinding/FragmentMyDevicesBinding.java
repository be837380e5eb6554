/*
 * Binds the six required views of the fragment_my_devices layout, among them a RecyclerView, a
 * ProgressBar and a constraint Barrier, to public final fields. Both inflate overloads route the
 * inflated root to bind. bind resolves the ids in field order, stops at the first null lookup and
 * throws a NullPointerException naming it; only a complete set reaches the private constructor.
 */
package com.dorsarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsarex.R;

public final class FragmentMyDevicesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier4;

  @NonNull
  public final RecyclerView devicesRecyclerView;

  @NonNull
  public final TextView diffusionPlanListEditTextView;

  @NonNull
  public final TextView diffusionPlanListRefreshTextView;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final TextView myDevicesTitleTextView;

  private FragmentMyDevicesBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier4,
      @NonNull RecyclerView devicesRecyclerView,
      @NonNull TextView diffusionPlanListEditTextView,
      @NonNull TextView diffusionPlanListRefreshTextView, @NonNull ProgressBar loader,
      @NonNull TextView myDevicesTitleTextView) {
    this.rootView = rootView;
    this.barrier4 = barrier4;
    this.devicesRecyclerView = devicesRecyclerView;
    this.diffusionPlanListEditTextView = diffusionPlanListEditTextView;
    this.diffusionPlanListRefreshTextView = diffusionPlanListRefreshTextView;
    this.loader = loader;
    this.myDevicesTitleTextView = myDevicesTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent layout params, so the caller places getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only informs layout params. The addView below does the attaching and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyDevicesBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.barrier4;
      Barrier barrier4 = ViewBindings.findChildViewById(rootView, id);
      if (barrier4 == null) {
        break missingId;
      }

      id = R.id.devicesRecyclerView;
      // Each local's declared class is the cast target for the generic lookup, so a view of
      // another class under this id throws ClassCastException, not the missing-view error.
      RecyclerView devicesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (devicesRecyclerView == null) {
        break missingId;
      }

      id = R.id.diffusionPlanListEditTextView;
      TextView diffusionPlanListEditTextView = ViewBindings.findChildViewById(rootView, id);
      if (diffusionPlanListEditTextView == null) {
        break missingId;
      }

      id = R.id.diffusionPlanListRefreshTextView;
      TextView diffusionPlanListRefreshTextView = ViewBindings.findChildViewById(rootView, id);
      if (diffusionPlanListRefreshTextView == null) {
        break missingId;
      }

      // Example: with barrier4 and the other three views before loader present but no loader view,
      // id becomes R.id.loader, the break fires and the message names loader;
      // myDevicesTitleTextView is never searched.
      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.myDevicesTitleTextView;
      TextView myDevicesTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (myDevicesTitleTextView == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; otherwise the cast throws.
      return new FragmentMyDevicesBinding((ConstraintLayout) rootView, barrier4, devicesRecyclerView,
          diffusionPlanListEditTextView, diffusionPlanListRefreshTextView, loader,
          myDevicesTitleTextView);
    }
    // Only reached by a break, so id names the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
