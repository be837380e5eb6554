/*
 * Binds the contact-us layout's views into one object: six TextViews for titles, labels and
 * contact values, plus two ImageViews. inflate creates the tree from the layout resource and
 * delegates to bind. bind finds each of the eight required views by id in a fixed order and builds
 * the instance only if all are present. A missing view makes bind throw a NullPointerException
 * naming its resource. The root and all child views are stored in final fields by the private
 * constructor.
 */
package com.dorsarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsarex.R;

/**
 * No field is ever null, and each one refers to the same View object that lives in the inflated
 * tree, so changes made through a field show on screen.
 */
public final class FragmentContactUsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contactUsEmailValueTextView;

  @NonNull
  public final TextView contactUsMessengerLabel;

  @NonNull
  public final ImageView contactUsSeparatorImageView;

  @NonNull
  public final TextView contactUsTelTitleTextView;

  @NonNull
  public final TextView contactUsTelValueTextView;

  @NonNull
  public final TextView contactUsTextViewSubtitle;

  @NonNull
  public final TextView contactUsTextViewTitle;

  @NonNull
  public final ImageView contactUsWeChatQrCode;

  /**
   * Private, so every instance comes from bind after all eight lookups have succeeded.
   */
  private FragmentContactUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contactUsEmailValueTextView, @NonNull TextView contactUsMessengerLabel,
      @NonNull ImageView contactUsSeparatorImageView, @NonNull TextView contactUsTelTitleTextView,
      @NonNull TextView contactUsTelValueTextView, @NonNull TextView contactUsTextViewSubtitle,
      @NonNull TextView contactUsTextViewTitle, @NonNull ImageView contactUsWeChatQrCode) {
    this.rootView = rootView;
    this.contactUsEmailValueTextView = contactUsEmailValueTextView;
    this.contactUsMessengerLabel = contactUsMessengerLabel;
    this.contactUsSeparatorImageView = contactUsSeparatorImageView;
    this.contactUsTelTitleTextView = contactUsTelTitleTextView;
    this.contactUsTelValueTextView = contactUsTelValueTextView;
    this.contactUsTextViewSubtitle = contactUsTextViewSubtitle;
    this.contactUsTextViewTitle = contactUsTextViewTitle;
    this.contactUsWeChatQrCode = contactUsWeChatQrCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the root's layout_ attributes then have no parent
   * to resolve against.
   */
  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root, which bind then searches,
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_contact_us, parent, false);
    // Attaching needs a non-null parent, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactUsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The id is assigned before each lookup so a break leaves it naming the missing view; for
    // example, if the first three views are found but contactUsTelTitleTextView is not, id holds
    // R.id.contactUsTelTitleTextView.
    missingId: {
      id = R.id.contactUsEmailValueTextView;
      TextView contactUsEmailValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (contactUsEmailValueTextView == null) {
        break missingId;
      }

      id = R.id.contactUsMessengerLabel;
      TextView contactUsMessengerLabel = ViewBindings.findChildViewById(rootView, id);
      if (contactUsMessengerLabel == null) {
        break missingId;
      }

      id = R.id.contactUsSeparatorImageView;
      ImageView contactUsSeparatorImageView = ViewBindings.findChildViewById(rootView, id);
      if (contactUsSeparatorImageView == null) {
        break missingId;
      }

      id = R.id.contactUsTelTitleTextView;
      TextView contactUsTelTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (contactUsTelTitleTextView == null) {
        break missingId;
      }

      id = R.id.contactUsTelValueTextView;
      TextView contactUsTelValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (contactUsTelValueTextView == null) {
        break missingId;
      }

      id = R.id.contactUsTextViewSubtitle;
      TextView contactUsTextViewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (contactUsTextViewSubtitle == null) {
        break missingId;
      }

      id = R.id.contactUsTextViewTitle;
      TextView contactUsTextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (contactUsTextViewTitle == null) {
        break missingId;
      }

      id = R.id.contactUsWeChatQrCode;
      ImageView contactUsWeChatQrCode = ViewBindings.findChildViewById(rootView, id);
      if (contactUsWeChatQrCode == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; a root that is not a ConstraintLayout makes
      // the cast throw ClassCastException.
      return new FragmentContactUsBinding((ConstraintLayout) rootView, contactUsEmailValueTextView,
          contactUsMessengerLabel, contactUsSeparatorImageView, contactUsTelTitleTextView,
          contactUsTelValueTextView, contactUsTextViewSubtitle, contactUsTextViewTitle,
          contactUsWeChatQrCode);
    }
    // getResourceName gives the full package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
