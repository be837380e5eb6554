/*
 * Holds typed references to the ConstraintLayout root of the fragment_sequence_list layout and
 * five of its children: three TextViews, a RecyclerView and a ProgressBar. Inflation always goes
 * through bind, which looks the five ids up in declaration order. It either throws naming the
 * first absent one or builds the binding, whose fields are final and set once in the private
 * constructor.
 */
package com.dorsarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsarex.R;

public final class FragmentSequenceListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView diffusionPlanListBackTextView;

  @NonNull
  public final TextView diffusionPlanListEditTextView;

  @NonNull
  public final TextView diffusionPlanListTitleTextView;

  /**
   * Only the reference is held; bind sets no adapter or layout manager on this RecyclerView.
   */
  @NonNull
  public final RecyclerView diffusionPlanRecyclerView;

  @NonNull
  public final ProgressBar loader;

  private FragmentSequenceListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView diffusionPlanListBackTextView,
      @NonNull TextView diffusionPlanListEditTextView,
      @NonNull TextView diffusionPlanListTitleTextView,
      @NonNull RecyclerView diffusionPlanRecyclerView, @NonNull ProgressBar loader) {
    this.rootView = rootView;
    this.diffusionPlanListBackTextView = diffusionPlanListBackTextView;
    this.diffusionPlanListEditTextView = diffusionPlanListEditTextView;
    this.diffusionPlanListTitleTextView = diffusionPlanListTitleTextView;
    this.diffusionPlanRecyclerView = diffusionPlanRecyclerView;
    this.loader = loader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSequenceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSequenceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the inflated root rather than parent, which bind depends on. A
    // given parent still supplies layout params, and attaching happens separately below and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sequence_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSequenceListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Example: if only loader is absent, the four earlier lookups succeed, id ends as
      // R.id.loader, and the exception message carries that id's resource name.
      id = R.id.diffusionPlanListBackTextView;
      TextView diffusionPlanListBackTextView = ViewBindings.findChildViewById(rootView, id);
      if (diffusionPlanListBackTextView == null) {
        break missingId;
      }

      id = R.id.diffusionPlanListEditTextView;
      TextView diffusionPlanListEditTextView = ViewBindings.findChildViewById(rootView, id);
      if (diffusionPlanListEditTextView == null) {
        break missingId;
      }

      id = R.id.diffusionPlanListTitleTextView;
      TextView diffusionPlanListTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (diffusionPlanListTitleTextView == null) {
        break missingId;
      }

      id = R.id.diffusionPlanRecyclerView;
      RecyclerView diffusionPlanRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (diffusionPlanRecyclerView == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a ConstraintLayout, even when all five
      // children exist.
      return new FragmentSequenceListBinding((ConstraintLayout) rootView,
          diffusionPlanListBackTextView, diffusionPlanListEditTextView,
          diffusionPlanListTitleTextView, diffusionPlanRecyclerView, loader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
