/*
 * Binds the fragment_edit_name layout's Button, label TextView and EditText to final fields under
 * a ConstraintLayout root. It follows the same path as the other bindings: inflate, an optional
 * addView, then lookups that either build the instance or throw an exception naming the first
 * absent id.
 */
package com.dorsarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsarex.R;

public final class FragmentEditNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonConfirm;

  @NonNull
  public final TextView lblYourName;

  /**
   * Typed as EditText, so the view under this id must be an EditText or a subclass; a plain
   * TextView makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final EditText txtYourName;

  private FragmentEditNameBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonConfirm,
      @NonNull TextView lblYourName, @NonNull EditText txtYourName) {
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    this.lblYourName = lblYourName;
    this.txtYourName = txtYourName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent fails at addView; the inflater itself never attaches
   * the root.
   */
  @NonNull
  public static FragmentEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_edit_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditNameBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id kept in `id`.
    int id;
    missingId: {
      // This id and txt_your_name come from the R class in package com.dorsarex.airound.cn, while
      // the layout and lbl_your_name use com.dorsarex.R. Lookups compare only the integer value,
      // so it has to equal the id the inflated layout assigned.
      id = com.dorsarex.airound.cn.R.id.buttonConfirm;
      Button buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.lbl_your_name;
      TextView lblYourName = ViewBindings.findChildViewById(rootView, id);
      if (lblYourName == null) {
        break missingId;
      }

      id = com.dorsarex.airound.cn.R.id.txt_your_name;
      EditText txtYourName = ViewBindings.findChildViewById(rootView, id);
      if (txtYourName == null) {
        break missingId;
      }

      // Reached only when all three views exist; the root must be a ConstraintLayout for the cast.
      return new FragmentEditNameBinding((ConstraintLayout) rootView, buttonConfirm, lblYourName,
          txtYourName);
    }
    // Example: with txt_your_name absent, id still holds that value here and the message ends with
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
