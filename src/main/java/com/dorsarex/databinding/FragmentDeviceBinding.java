/*
 * Binds the views of the fragment_device layout to typed final fields, so callers can reach each
 * child without doing their own id lookups. A caller either inflates the layout through one of the
 * inflate methods, which then hand the new root to bind, or passes an already inflated root
 * straight to bind. bind looks up thirty child views by id in a fixed order and builds an instance
 * through the private constructor only when every one is found. The first absent id ends the
 * lookups and is reported by resource name in a NullPointerException. The root must be a
 * ConstraintLayout, and getRoot returns that same view.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsarex.R;

/**
 * Each instance is immutable: every reference is final and assigned once, so the binding keeps
 * pointing at the views found when bind ran, even if the hierarchy changes afterwards.
 */
public final class FragmentDeviceBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the view passed to bind after the cast,
   * so it is the same object the caller inflated or supplied.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is non-null by construction, because bind creates an instance only after
   * each lookup has succeeded, so callers need no null checks.
   */
  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  /**
   * fan1, fan2 and fan3 are three separate lookups with three distinct ids, and a layout that
   * lacks any one of them makes bind fail.
   */
  @NonNull
  public final ImageView fan1;

  @NonNull
  public final ImageView fan2;

  @NonNull
  public final ImageView fan3;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Button myDeviceActivateButton;

  @NonNull
  public final ImageView myDeviceArrowLeftImageView;

  @NonNull
  public final ImageView myDeviceArrowRightImageView;

  @NonNull
  public final TextView myDeviceBackTextView;

  @NonNull
  public final TextView myDeviceChangeConfiguration;

  @NonNull
  public final ConstraintLayout myDeviceDiffusionPlanListContainer;

  @NonNull
  public final ImageView myDeviceDiffusionPlanListImageView;

  @NonNull
  public final TextView myDeviceDiffusionPlanListTextView;

  @NonNull
  public final Guideline myDeviceFragranceHorizontalGuideline;

  @NonNull
  public final ImageView myDeviceFragranceImageView;

  @NonNull
  public final TextView myDeviceFragranceNameTextView;

  @NonNull
  public final Guideline myDeviceFragranceVerticalGuideline;

  /**
   * Typed as SeekBar, so the view under this id must be a SeekBar or a subclass; otherwise the
   * assignment in bind throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final SeekBar myDeviceIntensitySeekBar;

  /**
   * Typed as the AppCompat SwitchCompat, so a platform Switch under this id would not satisfy the
   * lookup's assignment.
   */
  @NonNull
  public final SwitchCompat myDevicePlanDiffusionSwitch;

  @NonNull
  public final TextView myDevicePlanDiffusionTextView;

  @NonNull
  public final Button myDeviceStopButton;

  @NonNull
  public final TextView myDeviceTitleTextView;

  @NonNull
  public final Button myDeviceUpdateButton;

  @NonNull
  public final TextView myDevicesCartridgePercent;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final TextView slotNumber;

  @NonNull
  public final TextView textView2;

  /**
   * Declared as TextView rather than Button, so any TextView under this id satisfies the lookup,
   * including a Button, because Button extends TextView.
   */
  @NonNull
  public final TextView updateDeviceButton;

  /**
   * Private, so instances come only from bind; it only stores the references and performs no
   * checks, relying on bind to have resolved every view first.
   */
  private FragmentDeviceBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier2,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout3,
      @NonNull ImageView fan1, @NonNull ImageView fan2, @NonNull ImageView fan3,
      @NonNull Guideline guideline, @NonNull Button myDeviceActivateButton,
      @NonNull ImageView myDeviceArrowLeftImageView, @NonNull ImageView myDeviceArrowRightImageView,
      @NonNull TextView myDeviceBackTextView, @NonNull TextView myDeviceChangeConfiguration,
      @NonNull ConstraintLayout myDeviceDiffusionPlanListContainer,
      @NonNull ImageView myDeviceDiffusionPlanListImageView,
      @NonNull TextView myDeviceDiffusionPlanListTextView,
      @NonNull Guideline myDeviceFragranceHorizontalGuideline,
      @NonNull ImageView myDeviceFragranceImageView,
      @NonNull TextView myDeviceFragranceNameTextView,
      @NonNull Guideline myDeviceFragranceVerticalGuideline,
      @NonNull SeekBar myDeviceIntensitySeekBar,
      @NonNull SwitchCompat myDevicePlanDiffusionSwitch,
      @NonNull TextView myDevicePlanDiffusionTextView, @NonNull Button myDeviceStopButton,
      @NonNull TextView myDeviceTitleTextView, @NonNull Button myDeviceUpdateButton,
      @NonNull TextView myDevicesCartridgePercent, @NonNull ScrollView scrollView2,
      @NonNull TextView slotNumber, @NonNull TextView textView2,
      @NonNull TextView updateDeviceButton) {
    this.rootView = rootView;
    this.barrier2 = barrier2;
    this.constraintLayout = constraintLayout;
    this.constraintLayout3 = constraintLayout3;
    this.fan1 = fan1;
    this.fan2 = fan2;
    this.fan3 = fan3;
    this.guideline = guideline;
    this.myDeviceActivateButton = myDeviceActivateButton;
    this.myDeviceArrowLeftImageView = myDeviceArrowLeftImageView;
    this.myDeviceArrowRightImageView = myDeviceArrowRightImageView;
    this.myDeviceBackTextView = myDeviceBackTextView;
    this.myDeviceChangeConfiguration = myDeviceChangeConfiguration;
    this.myDeviceDiffusionPlanListContainer = myDeviceDiffusionPlanListContainer;
    this.myDeviceDiffusionPlanListImageView = myDeviceDiffusionPlanListImageView;
    this.myDeviceDiffusionPlanListTextView = myDeviceDiffusionPlanListTextView;
    this.myDeviceFragranceHorizontalGuideline = myDeviceFragranceHorizontalGuideline;
    this.myDeviceFragranceImageView = myDeviceFragranceImageView;
    this.myDeviceFragranceNameTextView = myDeviceFragranceNameTextView;
    this.myDeviceFragranceVerticalGuideline = myDeviceFragranceVerticalGuideline;
    this.myDeviceIntensitySeekBar = myDeviceIntensitySeekBar;
    this.myDevicePlanDiffusionSwitch = myDevicePlanDiffusionSwitch;
    this.myDevicePlanDiffusionTextView = myDevicePlanDiffusionTextView;
    this.myDeviceStopButton = myDeviceStopButton;
    this.myDeviceTitleTextView = myDeviceTitleTextView;
    this.myDeviceUpdateButton = myDeviceUpdateButton;
    this.myDevicesCartridgePercent = myDevicesCartridgePercent;
    this.scrollView2 = scrollView2;
    this.slotNumber = slotNumber;
    this.textView2 = textView2;
    this.updateDeviceButton = updateDeviceButton;
  }

  /**
   * The ConstraintLayout return type narrows the View required by ViewBinding, so callers get the
   * layout type without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the inflated root gets no layout params from a
   * parent until some code adds it to one.
   */
  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root's layout params are generated from it;
   * attachToRoot is always false there, and attaching is done here by addView instead. If
   * attachToParent is true, parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_device, parent, false);
    // Attaching happens before bind, so if a view is missing, the exception is thrown after the
    // root is already a child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works with a root from any source, but that root must be a ConstraintLayout for the final
   * cast, and each id must resolve to a view of the field's declared type. Lookups run in field
   * order, so when several views are absent, only the first one in this order is named.
   */
  @NonNull
  public static FragmentDeviceBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id kept in `id`.
    int id;
    // This labelled block works as a forward jump: finishing it returns the binding, so reaching
    // the code after it means a lookup failed.
    missingId: {
      id = R.id.barrier2;
      // findChildViewById searches the views beneath rootView and yields null when no view carries
      // the id; the generic result is cast to the local's type on assignment.
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      // Example: if fan1 and fan3 are both absent, the block exits here with id equal to
      // R.id.fan1, and fan3 is never looked up.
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

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.myDeviceActivateButton;
      Button myDeviceActivateButton = ViewBindings.findChildViewById(rootView, id);
      if (myDeviceActivateButton == null) {
        break missingId;
      }

      id = R.id.myDeviceArrowLeftImageView;
      ImageView myDeviceArrowLeftImageView = ViewBindings.findChildViewById(rootView, id);
      if (myDeviceArrowLeftImageView == null) {
        break missingId;
      }

      id = R.id.myDeviceArrowRightImageView;
      ImageView myDeviceArrowRightImageView = ViewBindings.findChildViewById(rootView, id);
      if (myDeviceArrowRightImageView == null) {
        break missingId;
      }

      id = R.id.myDeviceBackTextView;
      TextView myDeviceBackTextView = ViewBindings.findChildViewById(rootView, id);
      if (myDeviceBackTextView == null) {
        break missingId;
      }

      id = R.id.myDeviceChangeConfiguration;
      TextView myDeviceChangeConfiguration = ViewBindings.findChildViewById(rootView, id);
      if (myDeviceChangeConfiguration == null) {
        break missingId;
      }

      id = R.id.myDeviceDiffusionPlanListContainer;
      ConstraintLayout myDeviceDiffusionPlanListContainer = ViewBindings.findChildViewById(rootView, id);
      if (myDeviceDiffusionPlanListContainer == null) {
        break missingId;
      }

      id = R.id.myDeviceDiffusionPlanListImageView;
      ImageView myDeviceDiffusionPlanListImageView = ViewBindings.findChildViewById(rootView, id);
      if (myDeviceDiffusionPlanListImageView == null) {
        break missingId;
      }

      id = R.id.myDeviceDiffusionPlanListTextView;
      TextView myDeviceDiffusionPlanListTextView = ViewBindings.findChildViewById(rootView, id);
      if (myDeviceDiffusionPlanListTextView == null) {
        break missingId;
      }

      id = R.id.myDeviceFragranceHorizontalGuideline;
      Guideline myDeviceFragranceHorizontalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (myDeviceFragranceHorizontalGuideline == null) {
        break missingId;
      }

      id = R.id.myDeviceFragranceImageView;
      ImageView myDeviceFragranceImageView = ViewBindings.findChildViewById(rootView, id);
      if (myDeviceFragranceImageView == null) {
        break missingId;
      }

      id = R.id.myDeviceFragranceNameTextView;
      TextView myDeviceFragranceNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (myDeviceFragranceNameTextView == null) {
        break missingId;
      }

      id = R.id.myDeviceFragranceVerticalGuideline;
      Guideline myDeviceFragranceVerticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (myDeviceFragranceVerticalGuideline == null) {
        break missingId;
      }

      // The SeekBar lookup is the twentieth of thirty, so a missing SeekBar also leaves the ten
      // later views unchecked.
      id = R.id.myDeviceIntensitySeekBar;
      SeekBar myDeviceIntensitySeekBar = ViewBindings.findChildViewById(rootView, id);
      if (myDeviceIntensitySeekBar == null) {
        break missingId;
      }

      id = R.id.myDevicePlanDiffusionSwitch;
      SwitchCompat myDevicePlanDiffusionSwitch = ViewBindings.findChildViewById(rootView, id);
      if (myDevicePlanDiffusionSwitch == null) {
        break missingId;
      }

      id = R.id.myDevicePlanDiffusionTextView;
      TextView myDevicePlanDiffusionTextView = ViewBindings.findChildViewById(rootView, id);
      if (myDevicePlanDiffusionTextView == null) {
        break missingId;
      }

      id = R.id.myDeviceStopButton;
      Button myDeviceStopButton = ViewBindings.findChildViewById(rootView, id);
      if (myDeviceStopButton == null) {
        break missingId;
      }

      id = R.id.myDeviceTitleTextView;
      TextView myDeviceTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (myDeviceTitleTextView == null) {
        break missingId;
      }

      id = R.id.myDeviceUpdateButton;
      Button myDeviceUpdateButton = ViewBindings.findChildViewById(rootView, id);
      if (myDeviceUpdateButton == null) {
        break missingId;
      }

      id = R.id.myDevicesCartridgePercent;
      TextView myDevicesCartridgePercent = ViewBindings.findChildViewById(rootView, id);
      if (myDevicesCartridgePercent == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.slotNumber;
      TextView slotNumber = ViewBindings.findChildViewById(rootView, id);
      if (slotNumber == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // Last lookup; if only updateDeviceButton is missing, all twenty-nine earlier views were
      // found before the block exits.
      id = R.id.updateDeviceButton;
      TextView updateDeviceButton = ViewBindings.findChildViewById(rootView, id);
      if (updateDeviceButton == null) {
        break missingId;
      }

      // Reached only when all thirty lookups found a view; the cast throws ClassCastException if
      // the root is some other ViewGroup type.
      return new FragmentDeviceBinding((ConstraintLayout) rootView, barrier2, constraintLayout,
          constraintLayout3, fan1, fan2, fan3, guideline, myDeviceActivateButton,
          myDeviceArrowLeftImageView, myDeviceArrowRightImageView, myDeviceBackTextView,
          myDeviceChangeConfiguration, myDeviceDiffusionPlanListContainer,
          myDeviceDiffusionPlanListImageView, myDeviceDiffusionPlanListTextView,
          myDeviceFragranceHorizontalGuideline, myDeviceFragranceImageView,
          myDeviceFragranceNameTextView, myDeviceFragranceVerticalGuideline,
          myDeviceIntensitySeekBar, myDevicePlanDiffusionSwitch, myDevicePlanDiffusionTextView,
          myDeviceStopButton, myDeviceTitleTextView, myDeviceUpdateButton,
          myDevicesCartridgePercent, scrollView2, slotNumber, textView2, updateDeviceButton);
    }
    // id still holds the value set just before the failing lookup; getResourceName turns it into a
    // package:type/entry string, for example one ending in id/slotNumber when slotNumber is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so its @NonNull result holds; the message is
    // the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
