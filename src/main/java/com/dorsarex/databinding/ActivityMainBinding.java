/*
 * Binds the activity_main layout to a typed object. inflate builds the view tree. bind finds the
 * required bottom navigation under the root, or fails at once with the missing view's resource
 * name. The result exposes the root and that navigation view.
 */
package com.dorsarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.dorsarex.R;

/**
 * Typed reference to the bottom navigation of activity_main.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView activityMainBottomNavigation;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull BottomNavigationView activityMainBottomNavigation) {
    this.rootView = rootView;
    this.activityMainBottomNavigation = activityMainBottomNavigation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not apply the root's layout parameters from XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the root afterwards, so bind gets the layout's own root
    // rather than the parent. Passing attachToParent true with a null parent throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.activity_main_bottom_navigation;
      BottomNavigationView activityMainBottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (activityMainBottomNavigation == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, otherwise this cast throws
      // ClassCastException.
      return new ActivityMainBinding((ConstraintLayout) rootView, activityMainBottomNavigation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
