/*
 * Holds typed references to the ConstraintLayout root of the fragment_terms_of_use layout and its
 * four required children: a Button, an ImageView and two TextViews. Inflation goes through bind,
 * which resolves the four ids in declaration order, throws naming the first absent one, and
 * otherwise passes them to the private constructor.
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

public final class FragmentTermsOfUseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button termsOfUseDismissButton;

  @NonNull
  public final ImageView termsOfUseSeparatorImageView;

  @NonNull
  public final TextView termsOfUseTextView;

  @NonNull
  public final TextView termsOfUseTextViewTitle;

  private FragmentTermsOfUseBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button termsOfUseDismissButton, @NonNull ImageView termsOfUseSeparatorImageView,
      @NonNull TextView termsOfUseTextView, @NonNull TextView termsOfUseTextViewTitle) {
    this.rootView = rootView;
    this.termsOfUseDismissButton = termsOfUseDismissButton;
    this.termsOfUseSeparatorImageView = termsOfUseSeparatorImageView;
    this.termsOfUseTextView = termsOfUseTextView;
    this.termsOfUseTextViewTitle = termsOfUseTextViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTermsOfUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTermsOfUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root rather than parent; when
    // attachToParent is true, the root is added to parent separately, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_terms_of_use, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTermsOfUseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Lookups run in field order. If both the button and the title are absent, only
      // termsOfUseDismissButton is reported, because the block is left at the first failure.
      id = R.id.termsOfUseDismissButton;
      Button termsOfUseDismissButton = ViewBindings.findChildViewById(rootView, id);
      if (termsOfUseDismissButton == null) {
        break missingId;
      }

      id = R.id.termsOfUseSeparatorImageView;
      ImageView termsOfUseSeparatorImageView = ViewBindings.findChildViewById(rootView, id);
      if (termsOfUseSeparatorImageView == null) {
        break missingId;
      }

      id = R.id.termsOfUseTextView;
      TextView termsOfUseTextView = ViewBindings.findChildViewById(rootView, id);
      if (termsOfUseTextView == null) {
        break missingId;
      }

      id = R.id.termsOfUseTextViewTitle;
      TextView termsOfUseTextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (termsOfUseTextViewTitle == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout for this cast, while each child may be its
      // declared type or any subclass.
      return new FragmentTermsOfUseBinding((ConstraintLayout) rootView, termsOfUseDismissButton,
          termsOfUseSeparatorImageView, termsOfUseTextView, termsOfUseTextViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
