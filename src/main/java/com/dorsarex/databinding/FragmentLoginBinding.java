/*
 * Binds the fourteen required views of the fragment_login layout to public final fields. inflate
 * inflates the layout and passes its root to bind, which resolves every id in the order of the
 * fields and calls the private constructor only when all are present. A null lookup stops the
 * search at once, and the id reached so far becomes the name in the NullPointerException, so no
 * binding is ever returned with a field left unset.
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

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView andTextview;

  @NonNull
  public final TextView forgetPassword;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final Button loginCreateAccountButton;

  @NonNull
  public final TextView loginCreateAccountTextView;

  @NonNull
  public final EditText loginEmailEditText;

  @NonNull
  public final TextView loginEmailTextView;

  @NonNull
  public final EditText loginPasswordEditText;

  @NonNull
  public final TextView loginPasswordTextView;

  @NonNull
  public final ImageView loginSeparatorImageView;

  @NonNull
  public final TextView loginTextViewTitle;

  @NonNull
  public final TextView privacyRedirect;

  @NonNull
  public final TextView termsButton;

  @NonNull
  public final TextView termsContextualTitle;

  /**
   * Private, so instances come only from bind, which passes only views it has found.
   */
  private FragmentLoginBinding(@NonNull ConstraintLayout rootView, @NonNull TextView andTextview,
      @NonNull TextView forgetPassword, @NonNull Button loginButton,
      @NonNull Button loginCreateAccountButton, @NonNull TextView loginCreateAccountTextView,
      @NonNull EditText loginEmailEditText, @NonNull TextView loginEmailTextView,
      @NonNull EditText loginPasswordEditText, @NonNull TextView loginPasswordTextView,
      @NonNull ImageView loginSeparatorImageView, @NonNull TextView loginTextViewTitle,
      @NonNull TextView privacyRedirect, @NonNull TextView termsButton,
      @NonNull TextView termsContextualTitle) {
    this.rootView = rootView;
    this.andTextview = andTextview;
    this.forgetPassword = forgetPassword;
    this.loginButton = loginButton;
    this.loginCreateAccountButton = loginCreateAccountButton;
    this.loginCreateAccountTextView = loginCreateAccountTextView;
    this.loginEmailEditText = loginEmailEditText;
    this.loginEmailTextView = loginEmailTextView;
    this.loginPasswordEditText = loginPasswordEditText;
    this.loginPasswordTextView = loginPasswordTextView;
    this.loginSeparatorImageView = loginSeparatorImageView;
    this.loginTextViewTitle = loginTextViewTitle;
    this.privacyRedirect = privacyRedirect;
    this.termsButton = termsButton;
    this.termsContextualTitle = termsContextualTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach: the root has no parent layout params, and
    // the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToParent to false lets the inflater size the root for
    // that parent without adding it; the explicit addView then attaches it. A true attachToParent
    // requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.and_textview;
      // findChildViewById searches the views under rootView, not rootView itself, and returns null
      // when none has the id. Its result is generic, so a view of another class under this id
      // throws ClassCastException at the assignment rather than taking the missing-view path.
      TextView andTextview = ViewBindings.findChildViewById(rootView, id);
      if (andTextview == null) {
        break missingId;
      }

      // Example: if and_textview is found but forgetPassword is absent, id is now
      // R.id.forgetPassword and the check below breaks out, so the exception names forgetPassword;
      // loginButton and every later id are never looked up.
      id = R.id.forgetPassword;
      TextView forgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgetPassword == null) {
        break missingId;
      }

      id = R.id.loginButton;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.loginCreateAccountButton;
      Button loginCreateAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (loginCreateAccountButton == null) {
        break missingId;
      }

      id = R.id.loginCreateAccountTextView;
      TextView loginCreateAccountTextView = ViewBindings.findChildViewById(rootView, id);
      if (loginCreateAccountTextView == null) {
        break missingId;
      }

      id = R.id.loginEmailEditText;
      // The two EditText fields need a view of that class or a subclass under these ids; a plain
      // TextView with the id would fail the cast.
      EditText loginEmailEditText = ViewBindings.findChildViewById(rootView, id);
      if (loginEmailEditText == null) {
        break missingId;
      }

      id = R.id.loginEmailTextView;
      TextView loginEmailTextView = ViewBindings.findChildViewById(rootView, id);
      if (loginEmailTextView == null) {
        break missingId;
      }

      id = R.id.loginPasswordEditText;
      EditText loginPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordEditText == null) {
        break missingId;
      }

      id = R.id.loginPasswordTextView;
      TextView loginPasswordTextView = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordTextView == null) {
        break missingId;
      }

      id = R.id.loginSeparatorImageView;
      ImageView loginSeparatorImageView = ViewBindings.findChildViewById(rootView, id);
      if (loginSeparatorImageView == null) {
        break missingId;
      }

      id = R.id.loginTextViewTitle;
      TextView loginTextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (loginTextViewTitle == null) {
        break missingId;
      }

      // privacy_redirect and terms_button are taken from com.dorsarex.airound.cn.R. Their values
      // must match the ids in fragment_login, or these lookups fail and bind throws.
      id = com.dorsarex.airound.cn.R.id.privacy_redirect;
      TextView privacyRedirect = ViewBindings.findChildViewById(rootView, id);
      if (privacyRedirect == null) {
        break missingId;
      }

      id = com.dorsarex.airound.cn.R.id.terms_button;
      TextView termsButton = ViewBindings.findChildViewById(rootView, id);
      if (termsButton == null) {
        break missingId;
      }

      id = R.id.terms_contextual_title;
      TextView termsContextualTitle = ViewBindings.findChildViewById(rootView, id);
      if (termsContextualTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; since several are TextViews,
      // swapping two of them would still compile but bind the wrong views.
      return new FragmentLoginBinding((ConstraintLayout) rootView, andTextview, forgetPassword,
          loginButton, loginCreateAccountButton, loginCreateAccountTextView, loginEmailEditText,
          loginEmailTextView, loginPasswordEditText, loginPasswordTextView, loginSeparatorImageView,
          loginTextViewTitle, privacyRedirect, termsButton, termsContextualTitle);
    }
    // Only reached through a break, so id holds the id whose lookup failed; getResourceName
    // renders it as a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The type is NullPointerException even though nothing was dereferenced, so code that handles
    // a missing view must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
