/*
 * Wraps one inflated account-creation screen so callers can reach its child views through typed
 * fields instead of repeated id lookups. Control always ends in bind, whether it starts from one
 * of the two inflate methods or from a view the caller already has. bind finds each required child
 * under the root, stops at the first one that is absent, and otherwise builds the binding through
 * the private constructor. That constructor stores the root and every child once in final fields.
 * A binding therefore either holds every view, each non-null, or is never created because bind
 * throws.
 */
package com.dorsarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsarex.R;

/**
 * Holds the layout's views for the lifetime of the instance; the only way to get one is through
 * bind or the inflate methods, because the constructor is private.
 */
public final class FragmentCreateAccountBinding implements ViewBinding {
  /**
   * The inflated layout's top-level view, kept private and exposed only through getRoot; it is the
   * same object passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group, which toggles the visibility of the views it references as one unit
   * rather than holding them as children.
   */
  @NonNull
  public final Group accountCreationTermsGroup;

  /**
   * Typed as Button, so button-specific calls work on it without a cast.
   */
  @NonNull
  public final Button accountPdfViewButton;

  /**
   * A second visibility Group, separate from accountCreationTermsGroup; changing one does not
   * change the other.
   */
  @NonNull
  public final Group accountTermsGroup;

  /**
   * Field names are the camelCase form of the layout ids, so this field comes from
   * R.id.and_textview.
   */
  @NonNull
  public final TextView andTextview;

  @NonNull
  public final TextView andTextviewAccount;

  /**
   * A ConstraintLayout Barrier, a helper view that sits at the edge of the views it references and
   * is never drawn.
   */
  @NonNull
  public final Barrier barrier3;

  /**
   * Kept under the same name as its id, R.id.checkBox2.
   */
  @NonNull
  public final CheckBox checkBox2;

  /**
   * Each SwitchCompat from here through createAccountAcceptSMSSwitch is paired with a TextView of
   * the same prefix declared right after it, and both come from separate lookups.
   */
  @NonNull
  public final SwitchCompat createAccountAcceptCartridgesLow;

  @NonNull
  public final TextView createAccountAcceptCartridgesLowTextView;

  @NonNull
  public final SwitchCompat createAccountAcceptEmailSwitch;

  @NonNull
  public final TextView createAccountAcceptEmailTextView;

  @NonNull
  public final SwitchCompat createAccountAcceptNamedData;

  @NonNull
  public final TextView createAccountAcceptNamedDataTextView;

  @NonNull
  public final SwitchCompat createAccountAcceptPhoneCallsSwitch;

  @NonNull
  public final TextView createAccountAcceptPhoneCallsTextView;

  @NonNull
  public final SwitchCompat createAccountAcceptSMSSwitch;

  @NonNull
  public final TextView createAccountAcceptSMSTextView;

  @NonNull
  public final TextView createAccountAlreadyHaveAccountTextView;

  /**
   * Input fields use EditText and their labels use TextView; both members of each pair are
   * required, so removing either one from the layout makes bind throw.
   */
  @NonNull
  public final EditText createAccountBirthDateEditText;

  @NonNull
  public final TextView createAccountBirthDateTextView;

  @NonNull
  public final EditText createAccountConfirmPasswordEditText;

  @NonNull
  public final TextView createAccountConfirmPasswordTextView;

  @NonNull
  public final EditText createAccountEmailEditText;

  @NonNull
  public final TextView createAccountEmailTextView;

  @NonNull
  public final EditText createAccountFirstNameEditText;

  @NonNull
  public final TextView createAccountFirstNameTextView;

  /**
   * The three gender choices are separate Button fields, each required by bind.
   */
  @NonNull
  public final Button createAccountGenderFemaleButton;

  @NonNull
  public final Button createAccountGenderMaleButton;

  @NonNull
  public final Button createAccountGenderUnknownButton;

  @NonNull
  public final EditText createAccountLastNameEditText;

  @NonNull
  public final TextView createAccountLastNameTextView;

  /**
   * Typed as Button, unlike updateAccountPasswordButton, privacyButton and termsButton, which are
   * typed as TextView.
   */
  @NonNull
  public final Button createAccountLoginButton;

  @NonNull
  public final EditText createAccountMobileNumberEditText;

  @NonNull
  public final TextView createAccountMobileNumberTextView;

  @NonNull
  public final EditText createAccountPasswordEditText;

  @NonNull
  public final TextView createAccountPasswordTextView;

  @NonNull
  public final ImageView createAccountSeparatorImageView;

  @NonNull
  public final TextView createAccountTextViewTitle;

  @NonNull
  public final Button createAccountValidateButton;

  /**
   * A ConstraintLayout of its own, distinct from the root; it is found by id like any other child
   * and is not the object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout genderContainer;

  /**
   * A ConstraintLayout Guideline, an invisible reference line that other views can be positioned
   * against.
   */
  @NonNull
  public final Guideline guidelineVertical;

  /**
   * Typed as TextView even though its name ends in Button, so only TextView methods are available
   * without a cast.
   */
  @NonNull
  public final TextView privacyButton;

  @NonNull
  public final TextView privacyButtonAccount;

  /**
   * A ScrollView found by id under the root; it is not itself the root, which is always a
   * ConstraintLayout.
   */
  @NonNull
  public final ScrollView scrollView2;

  /**
   * Filled from the single lookup in bind whose id comes from a different R class than every other
   * field.
   */
  @NonNull
  public final TextView termsButton;

  @NonNull
  public final TextView termsButtonAccount;

  /**
   * Typed as TextView, so Button-specific methods need a cast.
   */
  @NonNull
  public final TextView updateAccountPasswordButton;

  /**
   * Private, so every instance comes from bind after each argument has been checked for null; the
   * constructor itself checks nothing.
   */
  private FragmentCreateAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group accountCreationTermsGroup, @NonNull Button accountPdfViewButton,
      @NonNull Group accountTermsGroup, @NonNull TextView andTextview,
      @NonNull TextView andTextviewAccount, @NonNull Barrier barrier3, @NonNull CheckBox checkBox2,
      @NonNull SwitchCompat createAccountAcceptCartridgesLow,
      @NonNull TextView createAccountAcceptCartridgesLowTextView,
      @NonNull SwitchCompat createAccountAcceptEmailSwitch,
      @NonNull TextView createAccountAcceptEmailTextView,
      @NonNull SwitchCompat createAccountAcceptNamedData,
      @NonNull TextView createAccountAcceptNamedDataTextView,
      @NonNull SwitchCompat createAccountAcceptPhoneCallsSwitch,
      @NonNull TextView createAccountAcceptPhoneCallsTextView,
      @NonNull SwitchCompat createAccountAcceptSMSSwitch,
      @NonNull TextView createAccountAcceptSMSTextView,
      @NonNull TextView createAccountAlreadyHaveAccountTextView,
      @NonNull EditText createAccountBirthDateEditText,
      @NonNull TextView createAccountBirthDateTextView,
      @NonNull EditText createAccountConfirmPasswordEditText,
      @NonNull TextView createAccountConfirmPasswordTextView,
      @NonNull EditText createAccountEmailEditText, @NonNull TextView createAccountEmailTextView,
      @NonNull EditText createAccountFirstNameEditText,
      @NonNull TextView createAccountFirstNameTextView,
      @NonNull Button createAccountGenderFemaleButton, @NonNull Button createAccountGenderMaleButton,
      @NonNull Button createAccountGenderUnknownButton,
      @NonNull EditText createAccountLastNameEditText,
      @NonNull TextView createAccountLastNameTextView, @NonNull Button createAccountLoginButton,
      @NonNull EditText createAccountMobileNumberEditText,
      @NonNull TextView createAccountMobileNumberTextView,
      @NonNull EditText createAccountPasswordEditText,
      @NonNull TextView createAccountPasswordTextView,
      @NonNull ImageView createAccountSeparatorImageView,
      @NonNull TextView createAccountTextViewTitle, @NonNull Button createAccountValidateButton,
      @NonNull ConstraintLayout genderContainer, @NonNull Guideline guidelineVertical,
      @NonNull TextView privacyButton, @NonNull TextView privacyButtonAccount,
      @NonNull ScrollView scrollView2, @NonNull TextView termsButton,
      @NonNull TextView termsButtonAccount, @NonNull TextView updateAccountPasswordButton) {
    // Plain field assignments; their order carries no meaning, as no assignment reads a field set
    // before it.
    this.rootView = rootView;
    this.accountCreationTermsGroup = accountCreationTermsGroup;
    this.accountPdfViewButton = accountPdfViewButton;
    this.accountTermsGroup = accountTermsGroup;
    this.andTextview = andTextview;
    this.andTextviewAccount = andTextviewAccount;
    this.barrier3 = barrier3;
    this.checkBox2 = checkBox2;
    this.createAccountAcceptCartridgesLow = createAccountAcceptCartridgesLow;
    this.createAccountAcceptCartridgesLowTextView = createAccountAcceptCartridgesLowTextView;
    this.createAccountAcceptEmailSwitch = createAccountAcceptEmailSwitch;
    this.createAccountAcceptEmailTextView = createAccountAcceptEmailTextView;
    this.createAccountAcceptNamedData = createAccountAcceptNamedData;
    this.createAccountAcceptNamedDataTextView = createAccountAcceptNamedDataTextView;
    this.createAccountAcceptPhoneCallsSwitch = createAccountAcceptPhoneCallsSwitch;
    this.createAccountAcceptPhoneCallsTextView = createAccountAcceptPhoneCallsTextView;
    this.createAccountAcceptSMSSwitch = createAccountAcceptSMSSwitch;
    this.createAccountAcceptSMSTextView = createAccountAcceptSMSTextView;
    this.createAccountAlreadyHaveAccountTextView = createAccountAlreadyHaveAccountTextView;
    this.createAccountBirthDateEditText = createAccountBirthDateEditText;
    this.createAccountBirthDateTextView = createAccountBirthDateTextView;
    this.createAccountConfirmPasswordEditText = createAccountConfirmPasswordEditText;
    this.createAccountConfirmPasswordTextView = createAccountConfirmPasswordTextView;
    this.createAccountEmailEditText = createAccountEmailEditText;
    this.createAccountEmailTextView = createAccountEmailTextView;
    this.createAccountFirstNameEditText = createAccountFirstNameEditText;
    this.createAccountFirstNameTextView = createAccountFirstNameTextView;
    this.createAccountGenderFemaleButton = createAccountGenderFemaleButton;
    this.createAccountGenderMaleButton = createAccountGenderMaleButton;
    this.createAccountGenderUnknownButton = createAccountGenderUnknownButton;
    this.createAccountLastNameEditText = createAccountLastNameEditText;
    this.createAccountLastNameTextView = createAccountLastNameTextView;
    this.createAccountLoginButton = createAccountLoginButton;
    this.createAccountMobileNumberEditText = createAccountMobileNumberEditText;
    this.createAccountMobileNumberTextView = createAccountMobileNumberTextView;
    this.createAccountPasswordEditText = createAccountPasswordEditText;
    this.createAccountPasswordTextView = createAccountPasswordTextView;
    this.createAccountSeparatorImageView = createAccountSeparatorImageView;
    this.createAccountTextViewTitle = createAccountTextViewTitle;
    this.createAccountValidateButton = createAccountValidateButton;
    this.genderContainer = genderContainer;
    this.guidelineVertical = guidelineVertical;
    this.privacyButton = privacyButton;
    this.privacyButtonAccount = privacyButtonAccount;
    this.scrollView2 = scrollView2;
    this.termsButton = termsButton;
    this.termsButtonAccount = termsButtonAccount;
    this.updateAccountPasswordButton = updateAccountPasswordButton;
  }

  /**
   * Returns the object bind received, so it is the view a fragment or activity should attach or
   * return as its content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the returned root is not added to any view group.
   */
  @NonNull
  public static FragmentCreateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater applies no layout params from the layout's root element,
    // because it has no parent to generate them from.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static FragmentCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater build layout params for the root and
    // still return the inflated root itself rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.fragment_create_account, parent, false);
    // Attaching happens only after inflation, so the returned binding is rooted at the inflated
    // view in both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    // All field lookups and the missing-view check are done once here, so inflate never returns a
    // partly filled binding.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, since the final cast assumes it, and it must contain
   * every required id; otherwise a ClassCastException or NullPointerException is thrown.
   */
  @NonNull
  public static FragmentCreateAccountBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // A labelled block serves as a shared exit: any break leaves the block with id still set to
    // the lookup that failed, and control falls to the throw after it.
    missingId: {
      // id is reassigned before every lookup, so after a break it names exactly the view that was
      // not found.
      id = R.id.accountCreationTermsGroup;
      Group accountCreationTermsGroup = ViewBindings.findChildViewById(rootView, id);
      if (accountCreationTermsGroup == null) {
        break missingId;
      }

      // Lookups stop at the first null, so if both this view and a later one are absent, only this
      // one is reported.
      id = R.id.accountPdfViewButton;
      Button accountPdfViewButton = ViewBindings.findChildViewById(rootView, id);
      if (accountPdfViewButton == null) {
        break missingId;
      }

      id = R.id.accountTermsGroup;
      Group accountTermsGroup = ViewBindings.findChildViewById(rootView, id);
      if (accountTermsGroup == null) {
        break missingId;
      }

      // The id in the layout is snake_case while the local variable and field are camelCase;
      // renaming one does not rename the other.
      id = R.id.and_textview;
      TextView andTextview = ViewBindings.findChildViewById(rootView, id);
      if (andTextview == null) {
        break missingId;
      }

      id = R.id.and_textview_account;
      TextView andTextviewAccount = ViewBindings.findChildViewById(rootView, id);
      if (andTextviewAccount == null) {
        break missingId;
      }

      id = R.id.barrier3;
      Barrier barrier3 = ViewBindings.findChildViewById(rootView, id);
      if (barrier3 == null) {
        break missingId;
      }

      id = R.id.checkBox2;
      CheckBox checkBox2 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox2 == null) {
        break missingId;
      }

      // findChildViewById returns a generic type, so a view that exists with this id but is not a
      // SwitchCompat fails here with a ClassCastException, not with the missing-view error.
      id = R.id.createAccountAcceptCartridgesLow;
      SwitchCompat createAccountAcceptCartridgesLow = ViewBindings.findChildViewById(rootView, id);
      if (createAccountAcceptCartridgesLow == null) {
        break missingId;
      }

      id = R.id.createAccountAcceptCartridgesLowTextView;
      TextView createAccountAcceptCartridgesLowTextView = ViewBindings.findChildViewById(rootView, id);
      if (createAccountAcceptCartridgesLowTextView == null) {
        break missingId;
      }

      id = R.id.createAccountAcceptEmailSwitch;
      SwitchCompat createAccountAcceptEmailSwitch = ViewBindings.findChildViewById(rootView, id);
      if (createAccountAcceptEmailSwitch == null) {
        break missingId;
      }

      id = R.id.createAccountAcceptEmailTextView;
      TextView createAccountAcceptEmailTextView = ViewBindings.findChildViewById(rootView, id);
      if (createAccountAcceptEmailTextView == null) {
        break missingId;
      }

      id = R.id.createAccountAcceptNamedData;
      SwitchCompat createAccountAcceptNamedData = ViewBindings.findChildViewById(rootView, id);
      if (createAccountAcceptNamedData == null) {
        break missingId;
      }

      id = R.id.createAccountAcceptNamedDataTextView;
      TextView createAccountAcceptNamedDataTextView = ViewBindings.findChildViewById(rootView, id);
      if (createAccountAcceptNamedDataTextView == null) {
        break missingId;
      }

      id = R.id.createAccountAcceptPhoneCallsSwitch;
      SwitchCompat createAccountAcceptPhoneCallsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (createAccountAcceptPhoneCallsSwitch == null) {
        break missingId;
      }

      id = R.id.createAccountAcceptPhoneCallsTextView;
      TextView createAccountAcceptPhoneCallsTextView = ViewBindings.findChildViewById(rootView, id);
      if (createAccountAcceptPhoneCallsTextView == null) {
        break missingId;
      }

      id = R.id.createAccountAcceptSMSSwitch;
      SwitchCompat createAccountAcceptSMSSwitch = ViewBindings.findChildViewById(rootView, id);
      if (createAccountAcceptSMSSwitch == null) {
        break missingId;
      }

      id = R.id.createAccountAcceptSMSTextView;
      TextView createAccountAcceptSMSTextView = ViewBindings.findChildViewById(rootView, id);
      if (createAccountAcceptSMSTextView == null) {
        break missingId;
      }

      id = R.id.createAccountAlreadyHaveAccountTextView;
      TextView createAccountAlreadyHaveAccountTextView = ViewBindings.findChildViewById(rootView, id);
      if (createAccountAlreadyHaveAccountTextView == null) {
        break missingId;
      }

      id = R.id.createAccountBirthDateEditText;
      EditText createAccountBirthDateEditText = ViewBindings.findChildViewById(rootView, id);
      if (createAccountBirthDateEditText == null) {
        break missingId;
      }

      id = R.id.createAccountBirthDateTextView;
      TextView createAccountBirthDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (createAccountBirthDateTextView == null) {
        break missingId;
      }

      id = R.id.createAccountConfirmPasswordEditText;
      EditText createAccountConfirmPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (createAccountConfirmPasswordEditText == null) {
        break missingId;
      }

      id = R.id.createAccountConfirmPasswordTextView;
      TextView createAccountConfirmPasswordTextView = ViewBindings.findChildViewById(rootView, id);
      if (createAccountConfirmPasswordTextView == null) {
        break missingId;
      }

      id = R.id.createAccountEmailEditText;
      EditText createAccountEmailEditText = ViewBindings.findChildViewById(rootView, id);
      if (createAccountEmailEditText == null) {
        break missingId;
      }

      id = R.id.createAccountEmailTextView;
      TextView createAccountEmailTextView = ViewBindings.findChildViewById(rootView, id);
      if (createAccountEmailTextView == null) {
        break missingId;
      }

      id = R.id.createAccountFirstNameEditText;
      EditText createAccountFirstNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (createAccountFirstNameEditText == null) {
        break missingId;
      }

      id = R.id.createAccountFirstNameTextView;
      TextView createAccountFirstNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (createAccountFirstNameTextView == null) {
        break missingId;
      }

      id = R.id.createAccountGenderFemaleButton;
      Button createAccountGenderFemaleButton = ViewBindings.findChildViewById(rootView, id);
      if (createAccountGenderFemaleButton == null) {
        break missingId;
      }

      id = R.id.createAccountGenderMaleButton;
      Button createAccountGenderMaleButton = ViewBindings.findChildViewById(rootView, id);
      if (createAccountGenderMaleButton == null) {
        break missingId;
      }

      id = R.id.createAccountGenderUnknownButton;
      Button createAccountGenderUnknownButton = ViewBindings.findChildViewById(rootView, id);
      if (createAccountGenderUnknownButton == null) {
        break missingId;
      }

      id = R.id.createAccountLastNameEditText;
      EditText createAccountLastNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (createAccountLastNameEditText == null) {
        break missingId;
      }

      id = R.id.createAccountLastNameTextView;
      TextView createAccountLastNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (createAccountLastNameTextView == null) {
        break missingId;
      }

      id = R.id.createAccountLoginButton;
      Button createAccountLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (createAccountLoginButton == null) {
        break missingId;
      }

      id = R.id.createAccountMobileNumberEditText;
      EditText createAccountMobileNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (createAccountMobileNumberEditText == null) {
        break missingId;
      }

      id = R.id.createAccountMobileNumberTextView;
      TextView createAccountMobileNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (createAccountMobileNumberTextView == null) {
        break missingId;
      }

      id = R.id.createAccountPasswordEditText;
      EditText createAccountPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (createAccountPasswordEditText == null) {
        break missingId;
      }

      id = R.id.createAccountPasswordTextView;
      TextView createAccountPasswordTextView = ViewBindings.findChildViewById(rootView, id);
      if (createAccountPasswordTextView == null) {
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

      id = R.id.createAccountValidateButton;
      Button createAccountValidateButton = ViewBindings.findChildViewById(rootView, id);
      if (createAccountValidateButton == null) {
        break missingId;
      }

      // Looked up from rootView like the rest, so it must exist under the root whatever other
      // views it contains.
      id = R.id.genderContainer;
      ConstraintLayout genderContainer = ViewBindings.findChildViewById(rootView, id);
      if (genderContainer == null) {
        break missingId;
      }

      id = R.id.guidelineVertical;
      Guideline guidelineVertical = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical == null) {
        break missingId;
      }

      id = R.id.privacy_button;
      TextView privacyButton = ViewBindings.findChildViewById(rootView, id);
      if (privacyButton == null) {
        break missingId;
      }

      id = R.id.privacy_button_account;
      TextView privacyButtonAccount = ViewBindings.findChildViewById(rootView, id);
      if (privacyButtonAccount == null) {
        break missingId;
      }

      // Null here means no view under rootView has this id.
      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      // This id is read from com.dorsarex.airound.cn.R, not from com.dorsarex.R like every other
      // lookup here. The lookup succeeds only if the inflated layout holds a child whose id equals
      // that class's terms_button value. Keep the two R classes in step when moving or renaming
      // this view.
      id = com.dorsarex.airound.cn.R.id.terms_button;
      TextView termsButton = ViewBindings.findChildViewById(rootView, id);
      if (termsButton == null) {
        break missingId;
      }

      // Back to com.dorsarex.R for this and every lookup that follows.
      id = R.id.terms_button_account;
      TextView termsButtonAccount = ViewBindings.findChildViewById(rootView, id);
      if (termsButtonAccount == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every one of the required views was found.
      id = R.id.updateAccountPasswordButton;
      TextView updateAccountPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (updateAccountPasswordButton == null) {
        break missingId;
      }

      // Reached only when no break fired, so every argument is non-null; the cast throws
      // ClassCastException if the root is any other view type.
      return new FragmentCreateAccountBinding((ConstraintLayout) rootView,
          accountCreationTermsGroup, accountPdfViewButton, accountTermsGroup, andTextview,
          andTextviewAccount, barrier3, checkBox2, createAccountAcceptCartridgesLow,
          createAccountAcceptCartridgesLowTextView, createAccountAcceptEmailSwitch,
          createAccountAcceptEmailTextView, createAccountAcceptNamedData,
          createAccountAcceptNamedDataTextView, createAccountAcceptPhoneCallsSwitch,
          createAccountAcceptPhoneCallsTextView, createAccountAcceptSMSSwitch,
          createAccountAcceptSMSTextView, createAccountAlreadyHaveAccountTextView,
          createAccountBirthDateEditText, createAccountBirthDateTextView,
          createAccountConfirmPasswordEditText, createAccountConfirmPasswordTextView,
          createAccountEmailEditText, createAccountEmailTextView, createAccountFirstNameEditText,
          createAccountFirstNameTextView, createAccountGenderFemaleButton,
          createAccountGenderMaleButton, createAccountGenderUnknownButton,
          createAccountLastNameEditText, createAccountLastNameTextView, createAccountLoginButton,
          createAccountMobileNumberEditText, createAccountMobileNumberTextView,
          createAccountPasswordEditText, createAccountPasswordTextView,
          createAccountSeparatorImageView, createAccountTextViewTitle, createAccountValidateButton,
          genderContainer, guidelineVertical, privacyButton, privacyButtonAccount, scrollView2,
          termsButton, termsButtonAccount, updateAccountPasswordButton);
    }
    // Turns the failed id into its full resource name; for example, if checkBox2 was absent, id
    // holds R.id.checkBox2 and the name ends in ":id/checkBox2". If the id is unknown to these
    // resources, getResourceName throws Resources.NotFoundException before the message below is
    // built.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name appended, so the message identifies
    // which required view was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
