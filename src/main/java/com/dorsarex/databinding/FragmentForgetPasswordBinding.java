/*
 * Binds the fragment_forget_password layout's six child views, three TextViews, a Button, an
 * EditText and an ImageView, to final fields of an immutable object rooted at a ConstraintLayout.
 * Callers inflate through either inflate overload or hand an existing root to bind. bind checks
 * the ids in field order and throws a NullPointerException naming the first absent one, so a
 * returned binding always has every field set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsarex.R;

public final class FragmentForgetPasswordBinding implements ViewBinding {
  /**
   * The same object that was passed to bind and cast; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView disclaimerTextView;

  @NonNull
  public final Button forgotButton;

  /**
   * Must be an EditText or a subclass; a view of another type under this id makes bind throw
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final EditText forgotEmailEditText;

  @NonNull
  public final TextView forgotEmailTextView;

  @NonNull
  public final ImageView forgotSeparatorImageView;

  @NonNull
  public final TextView forgotTextViewTitle;

  private FragmentForgetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView disclaimerTextView, @NonNull Button forgotButton,
      @NonNull EditText forgotEmailEditText, @NonNull TextView forgotEmailTextView,
      @NonNull ImageView forgotSeparatorImageView, @NonNull TextView forgotTextViewTitle) {
    this.rootView = rootView;
    this.disclaimerTextView = disclaimerTextView;
    this.forgotButton = forgotButton;
    this.forgotEmailEditText = forgotEmailEditText;
    this.forgotEmailTextView = forgotEmailTextView;
    this.forgotSeparatorImageView = forgotSeparatorImageView;
    this.forgotTextViewTitle = forgotTextViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is not attached and gets no parent-derived layout
   * params.
   */
  @NonNull
  public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_forget_password, parent, false);
    // Attaching comes before bind, so when a view is missing, the exception arrives after the root
    // is already a child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgetPasswordBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id kept in `id`.
    int id;
    // The block returns on success; falling out of it means one of the six lookups came back null.
    missingId: {
      id = R.id.disclaimerTextView;
      TextView disclaimerTextView = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerTextView == null) {
        break missingId;
      }

      id = R.id.forgotButton;
      Button forgotButton = ViewBindings.findChildViewById(rootView, id);
      if (forgotButton == null) {
        break missingId;
      }

      id = R.id.forgotEmailEditText;
      EditText forgotEmailEditText = ViewBindings.findChildViewById(rootView, id);
      if (forgotEmailEditText == null) {
        break missingId;
      }

      id = R.id.forgotEmailTextView;
      TextView forgotEmailTextView = ViewBindings.findChildViewById(rootView, id);
      if (forgotEmailTextView == null) {
        break missingId;
      }

      // Example: if forgotSeparatorImageView and forgotTextViewTitle are both absent, the block
      // exits here and only forgotSeparatorImageView is reported.
      id = R.id.forgotSeparatorImageView;
      ImageView forgotSeparatorImageView = ViewBindings.findChildViewById(rootView, id);
      if (forgotSeparatorImageView == null) {
        break missingId;
      }

      id = R.id.forgotTextViewTitle;
      TextView forgotTextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (forgotTextViewTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new FragmentForgetPasswordBinding((ConstraintLayout) rootView, disclaimerTextView,
          forgotButton, forgotEmailEditText, forgotEmailTextView, forgotSeparatorImageView,
          forgotTextViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws so that its @NonNull return is never null; the text is the fixed prefix
    // plus the resource name of the first missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
