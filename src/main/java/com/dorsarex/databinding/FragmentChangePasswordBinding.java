/*
 * Binds the change-password layout's views into one object: three EditText inputs, their TextView
 * labels, a cancel control, a submit Button, a separator image, a title and a vertical Guideline.
 * inflate builds the tree from the layout resource and calls bind on its root. bind finds each of
 * the eleven child views by id in a fixed order. The first missing view makes it throw with that
 * view's resource name, so a partly bound object never exists. Only after all lookups succeed does
 * bind pass the views to the private constructor, which stores them in final fields.
 */
package com.dorsarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsarex.R;

/**
 * Every field is final and non-null once constructed; accountCancelButton is bound as a TextView,
 * so the layout only needs a TextView or one of its subclasses under that id.
 */
public final class FragmentChangePasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accountCancelButton;

  @NonNull
  public final Button accountChangePasswordButton;

  @NonNull
  public final EditText accountConfirmPasswordEditText;

  @NonNull
  public final TextView accountConfirmPasswordTextView;

  @NonNull
  public final EditText accountOldPasswordEditText;

  @NonNull
  public final TextView accountOldPasswordTextView;

  @NonNull
  public final EditText accountPasswordEditText;

  @NonNull
  public final TextView accountPasswordTextView;

  @NonNull
  public final ImageView createAccountSeparatorImageView;

  @NonNull
  public final TextView createAccountTextViewTitle;

  @NonNull
  public final Guideline guidelineVertical;

  /**
   * Kept private so that the all-views-found check in bind cannot be bypassed.
   */
  private FragmentChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountCancelButton, @NonNull Button accountChangePasswordButton,
      @NonNull EditText accountConfirmPasswordEditText,
      @NonNull TextView accountConfirmPasswordTextView,
      @NonNull EditText accountOldPasswordEditText,
      @NonNull TextView accountOldPasswordTextView, @NonNull EditText accountPasswordEditText,
      @NonNull TextView accountPasswordTextView,
      @NonNull ImageView createAccountSeparatorImageView,
      @NonNull TextView createAccountTextViewTitle, @NonNull Guideline guidelineVertical) {
    this.rootView = rootView;
    this.accountCancelButton = accountCancelButton;
    this.accountChangePasswordButton = accountChangePasswordButton;
    this.accountConfirmPasswordEditText = accountConfirmPasswordEditText;
    this.accountConfirmPasswordTextView = accountConfirmPasswordTextView;
    this.accountOldPasswordEditText = accountOldPasswordEditText;
    this.accountOldPasswordTextView = accountOldPasswordTextView;
    this.accountPasswordEditText = accountPasswordEditText;
    this.accountPasswordTextView = accountPasswordTextView;
    this.createAccountSeparatorImageView = createAccountSeparatorImageView;
    this.createAccountTextViewTitle = createAccountTextViewTitle;
    this.guidelineVertical = guidelineVertical;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent; the result is not attached anywhere, and the caller
   * adds getRoot to a container itself.
   */
  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout's own root, which bind
    // needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    // attachToParent true with a null parent ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The id variable sits outside the labeled block so it is still readable after a break; for
    // example, if the first four views are found but accountOldPasswordEditText is not, the fifth
    // assignment leaves id equal to R.id.accountOldPasswordEditText.
    missingId: {
      id = R.id.accountCancelButton;
      TextView accountCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (accountCancelButton == null) {
        break missingId;
      }

      id = R.id.accountChangePasswordButton;
      Button accountChangePasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (accountChangePasswordButton == null) {
        break missingId;
      }

      id = R.id.accountConfirmPasswordEditText;
      EditText accountConfirmPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (accountConfirmPasswordEditText == null) {
        break missingId;
      }

      id = R.id.accountConfirmPasswordTextView;
      TextView accountConfirmPasswordTextView = ViewBindings.findChildViewById(rootView, id);
      if (accountConfirmPasswordTextView == null) {
        break missingId;
      }

      id = R.id.accountOldPasswordEditText;
      EditText accountOldPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (accountOldPasswordEditText == null) {
        break missingId;
      }

      id = R.id.accountOldPasswordTextView;
      TextView accountOldPasswordTextView = ViewBindings.findChildViewById(rootView, id);
      if (accountOldPasswordTextView == null) {
        break missingId;
      }

      id = R.id.accountPasswordEditText;
      EditText accountPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (accountPasswordEditText == null) {
        break missingId;
      }

      id = R.id.accountPasswordTextView;
      TextView accountPasswordTextView = ViewBindings.findChildViewById(rootView, id);
      if (accountPasswordTextView == null) {
        break missingId;
      }

      id = R.id.createAccountSeparatorImageView;
      ImageView createAccountSeparatorImageView = ViewBindings.findChildViewById(rootView, id);
      if (createAccountSeparatorImageView == null) {
        break missingId;
      }

      id = R.id.createAccountTextViewTitle;
      TextView createAccountTextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (createAccountTextViewTitle == null) {
        break missingId;
      }

      // The Guideline is required like any other view, so removing it from the layout makes bind
      // throw even though it draws nothing.
      id = R.id.guidelineVertical;
      Guideline guidelineVertical = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new FragmentChangePasswordBinding((ConstraintLayout) rootView, accountCancelButton,
          accountChangePasswordButton, accountConfirmPasswordEditText,
          accountConfirmPasswordTextView, accountOldPasswordEditText, accountOldPasswordTextView,
          accountPasswordEditText, accountPasswordTextView, createAccountSeparatorImageView,
          createAccountTextViewTitle, guidelineVertical);
    }
    // getResourceName turns the numeric id into its full name, in the form package:type/entry, so
    // the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
