/*
 * Holds typed references to the ConstraintLayout root of the fragment_sequence layout and to 32 of
 * its child views, so callers reach each view without repeated lookups. Both inflate overloads
 * build the hierarchy from that layout and pass its root to bind. bind resolves the ids one after
 * another, throws on the first absent one, and otherwise hands every view to the private
 * constructor. Every field is final and set once, and the binding keeps no other state. bind can
 * also wrap a hierarchy inflated elsewhere, as long as its root is a ConstraintLayout holding all
 * 32 ids.
 */
package com.dorsarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsarex.R;

/**
 * Instances come only from bind, because the constructor is private; inflate does nothing beyond
 * producing the root that bind receives.
 */
public final class FragmentSequenceBinding implements ViewBinding {
  /**
   * The view bind received, narrowed to ConstraintLayout; kept private and reached through
   * getRoot, unlike the public child fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout20;

  @NonNull
  public final TextView displayError;

  @NonNull
  public final ImageView fan1;

  @NonNull
  public final ImageView fan2;

  @NonNull
  public final ImageView fan3;

  /**
   * Guidelines are required like every other child and bind throws if either is absent, so taking
   * one out of the layout also means taking out its field, parameter, lookup and constructor
   * argument.
   */
  @NonNull
  public final Guideline guideline25;

  @NonNull
  public final Guideline guideline26;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final ImageView sequenceArrowLeftImageView;

  @NonNull
  public final ImageView sequenceArrowRightImageView;

  @NonNull
  public final TextView sequenceBackTextView;

  @NonNull
  public final TextView sequenceCartridgePercent;

  /**
   * Each field's declared type must match the view carrying that id: findChildViewById returns
   * whatever the local variable in bind expects, so a mismatch fails with ClassCastException at
   * that lookup instead of with the missing-view message.
   */
  @NonNull
  public final Button sequenceConfirmDatePickerButton;

  @NonNull
  public final ConstraintLayout sequenceDaysContainer;

  @NonNull
  public final TextView sequenceEndDateTextView;

  @NonNull
  public final TextView sequenceEndDateValueTextView;

  @NonNull
  public final ImageView sequenceFragranceImageView;

  @NonNull
  public final TextView sequenceFragranceTextView;

  /**
   * The weekday views are Buttons and sit in alphabetical rather than weekly order, like every
   * other field here.
   */
  @NonNull
  public final Button sequenceFridayText;

  @NonNull
  public final SeekBar sequenceIntensitySeekBar;

  @NonNull
  public final Button sequenceMondayText;

  @NonNull
  public final Button sequenceSaturdayText;

  @NonNull
  public final TextView sequenceStartDateTextView;

  @NonNull
  public final TextView sequenceStartDateValueTextView;

  @NonNull
  public final Button sequenceSundayText;

  @NonNull
  public final Button sequenceThursdayText;

  @NonNull
  public final ConstraintLayout sequenceTimeConstraintLayout;

  @NonNull
  public final TimePicker sequenceTimePicker;

  @NonNull
  public final Button sequenceTuesdayText;

  @NonNull
  public final Button sequenceWednesdayText;

  @NonNull
  public final TextView textView2;

  /**
   * Typed TextView although its name ends in Button; bind assigns it as a TextView, so the view
   * with this id may be a TextView or any subclass.
   */
  @NonNull
  public final TextView updateSequenceButton;

  /**
   * Takes the root plus 32 views positionally, in the same alphabetical order as the fields and
   * the lookups in bind. Many neighbours share a type, such as the TextViews and the Buttons, so
   * swapped arguments would still compile and bind the wrong view without any error.
   */
  private FragmentSequenceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout20, @NonNull TextView displayError,
      @NonNull ImageView fan1, @NonNull ImageView fan2, @NonNull ImageView fan3,
      @NonNull Guideline guideline25, @NonNull Guideline guideline26,
      @NonNull ScrollView scrollView2, @NonNull ImageView sequenceArrowLeftImageView,
      @NonNull ImageView sequenceArrowRightImageView, @NonNull TextView sequenceBackTextView,
      @NonNull TextView sequenceCartridgePercent,
      @NonNull Button sequenceConfirmDatePickerButton,
      @NonNull ConstraintLayout sequenceDaysContainer,
      @NonNull TextView sequenceEndDateTextView, @NonNull TextView sequenceEndDateValueTextView,
      @NonNull ImageView sequenceFragranceImageView, @NonNull TextView sequenceFragranceTextView,
      @NonNull Button sequenceFridayText, @NonNull SeekBar sequenceIntensitySeekBar,
      @NonNull Button sequenceMondayText, @NonNull Button sequenceSaturdayText,
      @NonNull TextView sequenceStartDateTextView,
      @NonNull TextView sequenceStartDateValueTextView, @NonNull Button sequenceSundayText,
      @NonNull Button sequenceThursdayText,
      @NonNull ConstraintLayout sequenceTimeConstraintLayout,
      @NonNull TimePicker sequenceTimePicker, @NonNull Button sequenceTuesdayText,
      @NonNull Button sequenceWednesdayText, @NonNull TextView textView2,
      @NonNull TextView updateSequenceButton) {
    // Assignments only, with no null checks; non-null values are guaranteed by bind, which leaves
    // before construction when any lookup returns null.
    this.rootView = rootView;
    this.constraintLayout20 = constraintLayout20;
    this.displayError = displayError;
    this.fan1 = fan1;
    this.fan2 = fan2;
    this.fan3 = fan3;
    this.guideline25 = guideline25;
    this.guideline26 = guideline26;
    this.scrollView2 = scrollView2;
    this.sequenceArrowLeftImageView = sequenceArrowLeftImageView;
    this.sequenceArrowRightImageView = sequenceArrowRightImageView;
    this.sequenceBackTextView = sequenceBackTextView;
    this.sequenceCartridgePercent = sequenceCartridgePercent;
    this.sequenceConfirmDatePickerButton = sequenceConfirmDatePickerButton;
    this.sequenceDaysContainer = sequenceDaysContainer;
    this.sequenceEndDateTextView = sequenceEndDateTextView;
    this.sequenceEndDateValueTextView = sequenceEndDateValueTextView;
    this.sequenceFragranceImageView = sequenceFragranceImageView;
    this.sequenceFragranceTextView = sequenceFragranceTextView;
    this.sequenceFridayText = sequenceFridayText;
    this.sequenceIntensitySeekBar = sequenceIntensitySeekBar;
    this.sequenceMondayText = sequenceMondayText;
    this.sequenceSaturdayText = sequenceSaturdayText;
    this.sequenceStartDateTextView = sequenceStartDateTextView;
    this.sequenceStartDateValueTextView = sequenceStartDateValueTextView;
    this.sequenceSundayText = sequenceSundayText;
    this.sequenceThursdayText = sequenceThursdayText;
    this.sequenceTimeConstraintLayout = sequenceTimeConstraintLayout;
    this.sequenceTimePicker = sequenceTimePicker;
    this.sequenceTuesdayText = sequenceTuesdayText;
    this.sequenceWednesdayText = sequenceWednesdayText;
    this.textView2 = textView2;
    this.updateSequenceButton = updateSequenceButton;
  }

  /**
   * Returns the root narrowed to ConstraintLayout, which the ViewBinding interface declares only
   * as View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSequenceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no ViewGroup to build layout params from, so the root
    // element's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSequenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching. A given parent still supplies layout params,
    // and the call returns the inflated root itself; true would return parent instead, and bind
    // would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_sequence, parent, false);
    // Attaching needs a non-null parent; with attachToParent true and parent null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSequenceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // id is set before each lookup, never after, so that on a break it still holds the id that
      // was not found.
      id = R.id.constraintLayout20;
      ConstraintLayout constraintLayout20 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout20 == null) {
        break missingId;
      }

      id = R.id.displayError;
      TextView displayError = ViewBindings.findChildViewById(rootView, id);
      if (displayError == null) {
        break missingId;
      }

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

      id = R.id.guideline25;
      Guideline guideline25 = ViewBindings.findChildViewById(rootView, id);
      if (guideline25 == null) {
        break missingId;
      }

      id = R.id.guideline26;
      Guideline guideline26 = ViewBindings.findChildViewById(rootView, id);
      if (guideline26 == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.sequenceArrowLeftImageView;
      ImageView sequenceArrowLeftImageView = ViewBindings.findChildViewById(rootView, id);
      if (sequenceArrowLeftImageView == null) {
        break missingId;
      }

      id = R.id.sequenceArrowRightImageView;
      ImageView sequenceArrowRightImageView = ViewBindings.findChildViewById(rootView, id);
      if (sequenceArrowRightImageView == null) {
        break missingId;
      }

      id = R.id.sequenceBackTextView;
      TextView sequenceBackTextView = ViewBindings.findChildViewById(rootView, id);
      if (sequenceBackTextView == null) {
        break missingId;
      }

      id = R.id.sequenceCartridgePercent;
      TextView sequenceCartridgePercent = ViewBindings.findChildViewById(rootView, id);
      if (sequenceCartridgePercent == null) {
        break missingId;
      }

      id = R.id.sequenceConfirmDatePickerButton;
      Button sequenceConfirmDatePickerButton = ViewBindings.findChildViewById(rootView, id);
      if (sequenceConfirmDatePickerButton == null) {
        break missingId;
      }

      id = R.id.sequenceDaysContainer;
      ConstraintLayout sequenceDaysContainer = ViewBindings.findChildViewById(rootView, id);
      if (sequenceDaysContainer == null) {
        break missingId;
      }

      id = R.id.sequenceEndDateTextView;
      TextView sequenceEndDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (sequenceEndDateTextView == null) {
        break missingId;
      }

      id = R.id.sequenceEndDateValueTextView;
      TextView sequenceEndDateValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (sequenceEndDateValueTextView == null) {
        break missingId;
      }

      id = R.id.sequenceFragranceImageView;
      ImageView sequenceFragranceImageView = ViewBindings.findChildViewById(rootView, id);
      if (sequenceFragranceImageView == null) {
        break missingId;
      }

      id = R.id.sequenceFragranceTextView;
      TextView sequenceFragranceTextView = ViewBindings.findChildViewById(rootView, id);
      if (sequenceFragranceTextView == null) {
        break missingId;
      }

      id = R.id.sequenceFridayText;
      Button sequenceFridayText = ViewBindings.findChildViewById(rootView, id);
      if (sequenceFridayText == null) {
        break missingId;
      }

      id = R.id.sequenceIntensitySeekBar;
      SeekBar sequenceIntensitySeekBar = ViewBindings.findChildViewById(rootView, id);
      if (sequenceIntensitySeekBar == null) {
        break missingId;
      }

      id = R.id.sequenceMondayText;
      Button sequenceMondayText = ViewBindings.findChildViewById(rootView, id);
      if (sequenceMondayText == null) {
        break missingId;
      }

      id = R.id.sequenceSaturdayText;
      Button sequenceSaturdayText = ViewBindings.findChildViewById(rootView, id);
      if (sequenceSaturdayText == null) {
        break missingId;
      }

      id = R.id.sequenceStartDateTextView;
      TextView sequenceStartDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (sequenceStartDateTextView == null) {
        break missingId;
      }

      id = R.id.sequenceStartDateValueTextView;
      TextView sequenceStartDateValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (sequenceStartDateValueTextView == null) {
        break missingId;
      }

      id = R.id.sequenceSundayText;
      Button sequenceSundayText = ViewBindings.findChildViewById(rootView, id);
      if (sequenceSundayText == null) {
        break missingId;
      }

      id = R.id.sequenceThursdayText;
      Button sequenceThursdayText = ViewBindings.findChildViewById(rootView, id);
      if (sequenceThursdayText == null) {
        break missingId;
      }

      id = R.id.sequenceTimeConstraintLayout;
      ConstraintLayout sequenceTimeConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (sequenceTimeConstraintLayout == null) {
        break missingId;
      }

      id = R.id.sequenceTimePicker;
      TimePicker sequenceTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (sequenceTimePicker == null) {
        break missingId;
      }

      id = R.id.sequenceTuesdayText;
      Button sequenceTuesdayText = ViewBindings.findChildViewById(rootView, id);
      if (sequenceTuesdayText == null) {
        break missingId;
      }

      id = R.id.sequenceWednesdayText;
      Button sequenceWednesdayText = ViewBindings.findChildViewById(rootView, id);
      if (sequenceWednesdayText == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.updateSequenceButton;
      TextView updateSequenceButton = ViewBindings.findChildViewById(rootView, id);
      if (updateSequenceButton == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a ConstraintLayout; any other root type throws
      // ClassCastException here, and only after all 32 lookups have passed.
      return new FragmentSequenceBinding((ConstraintLayout) rootView, constraintLayout20,
          displayError, fan1, fan2, fan3, guideline25, guideline26, scrollView2,
          sequenceArrowLeftImageView, sequenceArrowRightImageView, sequenceBackTextView,
          sequenceCartridgePercent, sequenceConfirmDatePickerButton, sequenceDaysContainer,
          sequenceEndDateTextView, sequenceEndDateValueTextView, sequenceFragranceImageView,
          sequenceFragranceTextView, sequenceFridayText, sequenceIntensitySeekBar,
          sequenceMondayText, sequenceSaturdayText, sequenceStartDateTextView,
          sequenceStartDateValueTextView, sequenceSundayText, sequenceThursdayText,
          sequenceTimeConstraintLayout, sequenceTimePicker, sequenceTuesdayText,
          sequenceWednesdayText, textView2, updateSequenceButton);
    }
    // Reached only through a break from the block. getResourceName turns the int id into its full
    // package:type/entry name for the message, and throws Resources.NotFoundException if the
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces at bind time, so no instance is ever built with a null field; concat
    // appends the resource name to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
