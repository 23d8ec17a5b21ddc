/*
 * Binds the register_fragment layout to typed view references and to bindable registration state.
 * The static inflate and bind factories turn the layout into an instance through ViewDataBinding,
 * and the constructor fills the public final view fields once. The invalid-field flags, the
 * registering flag and the RegisterViewModel live in protected fields. Abstract setters are left
 * to a concrete subclass, while the getters only read those fields. Before any setter runs, the
 * getters return false or null.
 */
package org.valnoria.justserve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.valnoria.justserve.R;
import org.valnoria.justserve.ux.auth.register.RegisterViewModel;

public abstract class RegisterFragmentBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned exactly once in the constructor, so callers can hold
   * these references for the life of the binding.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AutoCompleteTextView country;

  @NonNull
  public final TextInputLayout countryTextInputLayout;

  @NonNull
  public final ConstraintLayout countryTownPostalConstraintLayout;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final TextInputLayout emailTextInputLayout;

  @NonNull
  public final TextInputEditText firstName;

  @NonNull
  public final TextInputLayout firstNameTextInputLayout;

  @NonNull
  public final ConstraintLayout fullNameConstraintLayout;

  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final TextInputEditText lastName;

  @NonNull
  public final TextInputLayout lastNameTextInputLayout;

  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final TextInputLayout passwordTextInputLayout;

  @NonNull
  public final MaterialButton register;

  @NonNull
  public final CircularProgressIndicator registerProgress;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final MaterialButton signIn;

  @NonNull
  public final TextView termsPrivacyNotice;

  @NonNull
  public final TextView welcomeMessage;

  @NonNull
  public final TextInputEditText zipTown;

  @NonNull
  public final TextInputLayout zipTownTextInputLayout;

  /**
   * Per-input validation flags, one per text field shown below. Each defaults to false until its
   * setter runs and has a matching plain getter.
   */
  @Bindable
  protected boolean mInvalidCity;

  @Bindable
  protected boolean mInvalidCountry;

  @Bindable
  protected boolean mInvalidEmail;

  @Bindable
  protected boolean mInvalidFirstName;

  @Bindable
  protected boolean mInvalidLastName;

  @Bindable
  protected boolean mInvalidPassword;

  @Bindable
  protected boolean mInvalidZip;

  @Bindable
  protected RegisterViewModel mRegisterViewModel;

  /**
   * Registration-in-progress flag, false by default, paired with the registerProgress indicator
   * and register button among the views.
   */
  @Bindable
  protected boolean mIsRegistering;

  /**
   * The binding component, root view and local field count go to ViewDataBinding first, then each
   * view is stored. The arguments are positional and many share a type, so swapping two of them,
   * for example email and firstName, would compile yet bind the wrong view.
   */
  protected RegisterFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, AutoCompleteTextView country,
      TextInputLayout countryTextInputLayout, ConstraintLayout countryTownPostalConstraintLayout,
      TextInputEditText email, TextInputLayout emailTextInputLayout, TextInputEditText firstName,
      TextInputLayout firstNameTextInputLayout, ConstraintLayout fullNameConstraintLayout,
      Guideline guideEnd, Guideline guideStart, TextInputEditText lastName,
      TextInputLayout lastNameTextInputLayout, TextInputEditText password,
      TextInputLayout passwordTextInputLayout, MaterialButton register,
      CircularProgressIndicator registerProgress, ScrollView scrollView, MaterialButton signIn,
      TextView termsPrivacyNotice, TextView welcomeMessage, TextInputEditText zipTown,
      TextInputLayout zipTownTextInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.country = country;
    this.countryTextInputLayout = countryTextInputLayout;
    this.countryTownPostalConstraintLayout = countryTownPostalConstraintLayout;
    this.email = email;
    this.emailTextInputLayout = emailTextInputLayout;
    this.firstName = firstName;
    this.firstNameTextInputLayout = firstNameTextInputLayout;
    this.fullNameConstraintLayout = fullNameConstraintLayout;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.lastName = lastName;
    this.lastNameTextInputLayout = lastNameTextInputLayout;
    this.password = password;
    this.passwordTextInputLayout = passwordTextInputLayout;
    this.register = register;
    this.registerProgress = registerProgress;
    this.scrollView = scrollView;
    this.signIn = signIn;
    this.termsPrivacyNotice = termsPrivacyNotice;
    this.welcomeMessage = welcomeMessage;
    this.zipTown = zipTown;
    this.zipTownTextInputLayout = zipTownTextInputLayout;
  }

  /**
   * Setters are abstract while getters read the protected field directly, so getInvalidCity
   * reports a new value only if the implementation writes mInvalidCity.
   */
  public abstract void setInvalidCity(boolean invalidCity);

  public boolean getInvalidCity() {
    return mInvalidCity;
  }

  public abstract void setInvalidCountry(boolean invalidCountry);

  public boolean getInvalidCountry() {
    return mInvalidCountry;
  }

  /**
   * Same pattern as the city flag, with the getter returning mInvalidEmail as last written.
   */
  public abstract void setInvalidEmail(boolean invalidEmail);

  public boolean getInvalidEmail() {
    return mInvalidEmail;
  }

  public abstract void setInvalidFirstName(boolean invalidFirstName);

  public boolean getInvalidFirstName() {
    return mInvalidFirstName;
  }

  public abstract void setInvalidLastName(boolean invalidLastName);

  public boolean getInvalidLastName() {
    return mInvalidLastName;
  }

  /**
   * Same pattern, with getInvalidPassword returning mInvalidPassword as last written.
   */
  public abstract void setInvalidPassword(boolean invalidPassword);

  public boolean getInvalidPassword() {
    return mInvalidPassword;
  }

  public abstract void setInvalidZip(boolean invalidZip);

  public boolean getInvalidZip() {
    return mInvalidZip;
  }

  /**
   * Takes null, matching the nullable field the getter returns.
   */
  public abstract void setRegisterViewModel(@Nullable RegisterViewModel registerViewModel);

  @Nullable
  public RegisterViewModel getRegisterViewModel() {
    return mRegisterViewModel;
  }

  /**
   * Same pattern as the validation flags, backed by mIsRegistering.
   */
  public abstract void setIsRegistering(boolean isRegistering);

  public boolean getIsRegistering() {
    return mIsRegistering;
  }

  /**
   * Delegates with DataBindingUtil's default component. As with LayoutInflater, attachToRoot true
   * adds the inflated view to root, and false only uses root for layout parameters.
   */
  @NonNull
  public static RegisterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, org.valnoria.justserve.R.layout.register_fragment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static RegisterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated, and the type argument makes inflateInternal's
    // result this binding type.
    return ViewDataBinding.<RegisterFragmentBinding>inflateInternal(inflater, R.layout.register_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static RegisterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, org.valnoria.justserve.R.layout.register_fragment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static RegisterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false explicitly, so no parent layout parameters are applied to the root
    // view.
    return ViewDataBinding.<RegisterFragmentBinding>inflateInternal(inflater, R.layout.register_fragment, null, false, component);
  }

  /**
   * For a view that already exists, which must be the root of a register_fragment inflation; uses
   * the default component.
   */
  public static RegisterFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static RegisterFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind returns a ViewDataBinding keyed by the layout id, and the cast narrows
    // it to this type.
    return (RegisterFragmentBinding)bind(component, view, R.layout.register_fragment);
  }
}
