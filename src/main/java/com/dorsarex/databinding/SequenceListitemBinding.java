/*
 * Binds the sequence_listitem row layout and exposes fifteen typed views under a ConstraintLayout
 * root. These are a device image, a remove image, a days container, seven day buttons, a date
 * text, a fragrance text and three images named fan1 to fan3. Callers inflate through either
 * overload or call bind on an existing view. bind resolves the fifteen ids one by one in the order
 * they are declared, returns the binding only if every lookup succeeds, and otherwise throws
 * naming the first id not found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsarex.R;

public final class SequenceListitemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView deviceListitemImageView;

  @NonNull
  public final ImageView diffusionListItemRemoveImageView;

  /**
   * A nested ConstraintLayout that is separate from the root. It holds its own place in the
   * required set, so a layout without it fails bind.
   */
  @NonNull
  public final ConstraintLayout diffusionPlanDaysContainer;

  /**
   * The seven day buttons follow the alphabetical order of their id names (Friday, Monday,
   * Saturday, Sunday, Thursday, Tuesday, Wednesday), not weekday order. The same order is used in
   * the constructor and in bind.
   */
  @NonNull
  public final Button diffusionPlanFridayText;

  @NonNull
  public final Button diffusionPlanMondayText;

  @NonNull
  public final Button diffusionPlanSaturdayText;

  @NonNull
  public final Button diffusionPlanSundayText;

  @NonNull
  public final Button diffusionPlanThursdayText;

  @NonNull
  public final Button diffusionPlanTuesdayText;

  @NonNull
  public final Button diffusionPlanWednesdayText;

  @NonNull
  public final TextView diffusionplanDateTextView;

  @NonNull
  public final TextView diffusionplanFragranceTextView;

  @NonNull
  public final ImageView fan1;

  @NonNull
  public final ImageView fan2;

  @NonNull
  public final ImageView fan3;

  /**
   * Parameters are positional, and seven of them are Buttons in a row. Passing two day buttons in
   * swapped order would still compile and would silently wire the wrong view to a field, so
   * argument order must match bind's call exactly.
   */
  private SequenceListitemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView deviceListitemImageView,
      @NonNull ImageView diffusionListItemRemoveImageView,
      @NonNull ConstraintLayout diffusionPlanDaysContainer,
      @NonNull Button diffusionPlanFridayText, @NonNull Button diffusionPlanMondayText,
      @NonNull Button diffusionPlanSaturdayText, @NonNull Button diffusionPlanSundayText,
      @NonNull Button diffusionPlanThursdayText, @NonNull Button diffusionPlanTuesdayText,
      @NonNull Button diffusionPlanWednesdayText, @NonNull TextView diffusionplanDateTextView,
      @NonNull TextView diffusionplanFragranceTextView, @NonNull ImageView fan1,
      @NonNull ImageView fan2, @NonNull ImageView fan3) {
    this.rootView = rootView;
    this.deviceListitemImageView = deviceListitemImageView;
    this.diffusionListItemRemoveImageView = diffusionListItemRemoveImageView;
    this.diffusionPlanDaysContainer = diffusionPlanDaysContainer;
    this.diffusionPlanFridayText = diffusionPlanFridayText;
    this.diffusionPlanMondayText = diffusionPlanMondayText;
    this.diffusionPlanSaturdayText = diffusionPlanSaturdayText;
    this.diffusionPlanSundayText = diffusionPlanSundayText;
    this.diffusionPlanThursdayText = diffusionPlanThursdayText;
    this.diffusionPlanTuesdayText = diffusionPlanTuesdayText;
    this.diffusionPlanWednesdayText = diffusionPlanWednesdayText;
    this.diffusionplanDateTextView = diffusionplanDateTextView;
    this.diffusionplanFragranceTextView = diffusionplanFragranceTextView;
    this.fan1 = fan1;
    this.fan2 = fan2;
    this.fan3 = fan3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SequenceListitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SequenceListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the view given to bind is the row's root, not the parent.
    // This matters especially when a list container supplies the parent.
    View root = inflater.inflate(R.layout.sequence_listitem, parent, false);
    // Requires a non-null parent whenever attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SequenceListitemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Fifteen lookups run in sequence, and each one breaks out as soon as its view is null. For
    // example, if diffusionPlanSundayText is missing, the four views found before it (device
    // image, remove image, container and Friday through Saturday buttons) are dropped, and id
    // holds R.id.diffusionPlanSundayText for the message.
    missingId: {
      id = R.id.deviceListitemImageView;
      ImageView deviceListitemImageView = ViewBindings.findChildViewById(rootView, id);
      if (deviceListitemImageView == null) {
        break missingId;
      }

      id = R.id.diffusionListItemRemoveImageView;
      ImageView diffusionListItemRemoveImageView = ViewBindings.findChildViewById(rootView, id);
      if (diffusionListItemRemoveImageView == null) {
        break missingId;
      }

      id = R.id.diffusionPlanDaysContainer;
      // findChildViewById is generic, so the result is cast to the declared type on assignment. A
      // view with this id that is not a ConstraintLayout throws ClassCastException rather than
      // reaching the null check.
      ConstraintLayout diffusionPlanDaysContainer = ViewBindings.findChildViewById(rootView, id);
      if (diffusionPlanDaysContainer == null) {
        break missingId;
      }

      // Day buttons are looked up in the alphabetical id order that the fields use, so the first
      // reported missing day follows that order, not the calendar.
      id = R.id.diffusionPlanFridayText;
      Button diffusionPlanFridayText = ViewBindings.findChildViewById(rootView, id);
      if (diffusionPlanFridayText == null) {
        break missingId;
      }

      id = R.id.diffusionPlanMondayText;
      Button diffusionPlanMondayText = ViewBindings.findChildViewById(rootView, id);
      if (diffusionPlanMondayText == null) {
        break missingId;
      }

      id = R.id.diffusionPlanSaturdayText;
      Button diffusionPlanSaturdayText = ViewBindings.findChildViewById(rootView, id);
      if (diffusionPlanSaturdayText == null) {
        break missingId;
      }

      id = R.id.diffusionPlanSundayText;
      Button diffusionPlanSundayText = ViewBindings.findChildViewById(rootView, id);
      if (diffusionPlanSundayText == null) {
        break missingId;
      }

      id = R.id.diffusionPlanThursdayText;
      Button diffusionPlanThursdayText = ViewBindings.findChildViewById(rootView, id);
      if (diffusionPlanThursdayText == null) {
        break missingId;
      }

      id = R.id.diffusionPlanTuesdayText;
      Button diffusionPlanTuesdayText = ViewBindings.findChildViewById(rootView, id);
      if (diffusionPlanTuesdayText == null) {
        break missingId;
      }

      id = R.id.diffusionPlanWednesdayText;
      Button diffusionPlanWednesdayText = ViewBindings.findChildViewById(rootView, id);
      if (diffusionPlanWednesdayText == null) {
        break missingId;
      }

      id = R.id.diffusionplanDateTextView;
      TextView diffusionplanDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (diffusionplanDateTextView == null) {
        break missingId;
      }

      id = R.id.diffusionplanFragranceTextView;
      TextView diffusionplanFragranceTextView = ViewBindings.findChildViewById(rootView, id);
      if (diffusionplanFragranceTextView == null) {
        break missingId;
      }

      // fan1, fan2 and fan3 are each required on their own. A layout that drops any one of them
      // fails bind, even if the other two are present.
      id = R.id.fan1;
      ImageView fan1 = ViewBindings.findChildViewById(rootView, id);
      if (fan1 == null) {
        break missingId;
      }

      id = R.id.fan2;
      ImageView fan2 = ViewBindings.findChildViewById(rootView, id);
      if (fan2 == null) {
        break missingId;
      }

      id = R.id.fan3;
      ImageView fan3 = ViewBindings.findChildViewById(rootView, id);
      if (fan3 == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeeded. The root is cast to ConstraintLayout,
      // and the arguments must stay in the constructor's positional order.
      return new SequenceListitemBinding((ConstraintLayout) rootView, deviceListitemImageView,
          diffusionListItemRemoveImageView, diffusionPlanDaysContainer, diffusionPlanFridayText,
          diffusionPlanMondayText, diffusionPlanSaturdayText, diffusionPlanSundayText,
          diffusionPlanThursdayText, diffusionPlanTuesdayText, diffusionPlanWednesdayText,
          diffusionplanDateTextView, diffusionplanFragranceTextView, fan1, fan2, fan3);
    }
    // The exception message carries the package:type/entry resource name of the id that triggered
    // the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
