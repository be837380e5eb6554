/*
 * Binds the views of the fragment_fragrance_selection layout to typed final fields, so callers
 * reach the close button, title and list without repeated lookups. Both inflate overloads inflate
 * the layout and hand its root to bind. bind looks up each required child by id in field order and
 * builds the instance only when all three are found; otherwise it throws a NullPointerException
 * naming the first absent id.
 */
package com.dorsarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsarex.R;

public final class FragmentFragranceSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final TextView fragranceTitle;

  @NonNull
  public final RecyclerView fragrancesListView;

  private FragmentFragranceSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button closeButton, @NonNull TextView fragranceTitle,
      @NonNull RecyclerView fragrancesListView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.fragranceTitle = fragranceTitle;
    this.fragrancesListView = fragrancesListView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFragranceSelectionBinding inflate(@NonNull final LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached, so the caller must
    // add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFragranceSelectionBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is left to the addView below, so
    // a true attachToParent with a null parent fails on that call.
    final View root = inflater.inflate(R.layout.fragment_fragrance_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFragranceSelectionBinding bind(@NonNull final View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      // The closeButton and fragrancesListView ids come from com.dorsarex.airound.cn.R. Their
      // values must equal the ids in the inflated layout, or the lookup returns null and bind
      // throws.
      id = com.dorsarex.airound.cn.R.id.closeButton;
      final Button closeButton = ViewBindings.findChildViewById(rootView,
          com.dorsarex.airound.cn.R.id.closeButton);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.fragrance_title;
      final TextView fragranceTitle = ViewBindings.findChildViewById(rootView, R.id.fragrance_title);
      if (fragranceTitle == null) {
        break missingId;
      }

      id = com.dorsarex.airound.cn.R.id.fragrancesListView;
      final RecyclerView fragrancesListView = ViewBindings.findChildViewById(rootView,
          com.dorsarex.airound.cn.R.id.fragrancesListView);
      if (fragrancesListView == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new FragmentFragranceSelectionBinding((ConstraintLayout) rootView, closeButton,
          fragranceTitle, fragrancesListView);
    }
    // Only reached by a break, so id still holds the id whose lookup returned null.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
