/*
 * Binds fragment_about_us to typed fields for its tab strip and its subtitle and body text views.
 * bind checks the three views in order (tabLayout, whoAreSubtitle, whoAreText) and throws, naming
 * the first one absent. inflate builds the tree, optionally attaches it, then binds it.
 */
package com.dorsarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.tabs.TabLayout;

import com.dorsarex.R;

/**
 * Typed references to the tabs and texts of fragment_about_us.
 */
public final class FragmentAboutUsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView whoAreSubtitle;

  @NonNull
  public final TextView whoAreText;

  private FragmentAboutUsBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout tabLayout, @NonNull TextView whoAreSubtitle, @NonNull TextView whoAreText) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.whoAreSubtitle = whoAreSubtitle;
    this.whoAreText = whoAreText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. A true attachToParent adds the root afterwards and requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutUsBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block skips the constructor and lands on the exception, with id
    // still holding the lookup that failed.
    missingId: {
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.whoAreSubtitle;
      TextView whoAreSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (whoAreSubtitle == null) {
        break missingId;
      }

      id = R.id.whoAreText;
      TextView whoAreText = ViewBindings.findChildViewById(rootView, id);
      if (whoAreText == null) {
        break missingId;
      }

      // All three views were found at this point; the root must be a ConstraintLayout or the cast
      // throws.
      return new FragmentAboutUsBinding((ConstraintLayout) rootView, tabLayout, whoAreSubtitle, whoAreText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without whoAreText yields "Missing required view with ID: " followed
    // by that id's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
