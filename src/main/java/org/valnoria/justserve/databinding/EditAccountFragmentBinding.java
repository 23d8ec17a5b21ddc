/*
 * Binds the edit_account_fragment layout and exposes 30 of its views as public final fields. These
 * are text inputs, each paired with its TextInputLayout, for first and last name, username, email,
 * phone, address, city, postal code, country and state or province, plus a ChipGroup with miles
 * and kilometers chips, headings, two guidelines, a progress indicator and a saving overlay. Three
 * bindable values are kept in protected fields with concrete getters and abstract setters: a
 * loading flag, a saving flag and an EditAccountViewModel. The static inflate and bind factories
 * end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the edit_account_fragment
 * layout id, and the shorter overloads supply the default binding component.
 */
package org.valnoria.justserve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.valnoria.justserve.R;
import org.valnoria.justserve.ux.profile.account.EditAccountViewModel;

public abstract class EditAccountFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText addressEditText;

  @NonNull
  public final TextInputLayout addressTextInputLayout;

  @NonNull
  public final TextInputEditText cityEditText;

  @NonNull
  public final TextInputLayout cityTextInputLayout;

  /**
   * Country and state or province are AutoCompleteTextView fields, while the other text entries
   * are TextInputEditText; each entry still has its own TextInputLayout field.
   */
  @NonNull
  public final AutoCompleteTextView countryAutoCompleteEditText;

  @NonNull
  public final TextInputLayout countryTextInputLayout;

  @NonNull
  public final ChipGroup distanceUnitsChipGroup;

  @NonNull
  public final TextView distanceUnitsHeading;

  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final TextInputLayout emailTextInputLayout;

  @NonNull
  public final TextInputEditText firstNameEditText;

  @NonNull
  public final TextInputLayout firstNameTextInputLayout;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Chip kilometersChip;

  @NonNull
  public final TextInputEditText lastNameEditText;

  @NonNull
  public final TextInputLayout lastNameTextInputLayout;

  @NonNull
  public final TextView locationHeading;

  @NonNull
  public final Chip milesChip;

  @NonNull
  public final TextView personalSettingsHeading;

  @NonNull
  public final TextInputEditText phoneEditText;

  @NonNull
  public final TextInputLayout phoneTextInputLayout;

  @NonNull
  public final TextInputEditText postalEditText;

  @NonNull
  public final TextInputLayout postalTextInputLayout;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final View savingOverlay;

  @NonNull
  public final AutoCompleteTextView stateProvinceAutoCompleteEditText;

  @NonNull
  public final TextInputLayout stateTextInputLayout;

  @NonNull
  public final TextInputEditText usernameEditText;

  @NonNull
  public final TextInputLayout usernameTextInputLayout;

  /**
   * mIsLoading and mIsSaving are primitive booleans, so they read false until a setter runs, while
   * mViewModel starts as null.
   */
  @Bindable
  protected boolean mIsLoading;

  @Bindable
  protected boolean mIsSaving;

  /**
   * getViewModel returns whatever was last stored here, or null if no view model has been set.
   */
  @Bindable
  protected EditAccountViewModel mViewModel;

  /**
   * Views must be passed in exactly this order. Many parameters share a type, such as
   * TextInputEditText or TextInputLayout, so swapping two of them still compiles but wires the
   * wrong view to the field.
   */
  protected EditAccountFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText addressEditText, TextInputLayout addressTextInputLayout,
      TextInputEditText cityEditText, TextInputLayout cityTextInputLayout,
      AutoCompleteTextView countryAutoCompleteEditText, TextInputLayout countryTextInputLayout,
      ChipGroup distanceUnitsChipGroup, TextView distanceUnitsHeading,
      TextInputEditText emailEditText, TextInputLayout emailTextInputLayout,
      TextInputEditText firstNameEditText, TextInputLayout firstNameTextInputLayout,
      Guideline guidelineEnd, Guideline guidelineStart, Chip kilometersChip,
      TextInputEditText lastNameEditText, TextInputLayout lastNameTextInputLayout,
      TextView locationHeading, Chip milesChip, TextView personalSettingsHeading,
      TextInputEditText phoneEditText, TextInputLayout phoneTextInputLayout,
      TextInputEditText postalEditText, TextInputLayout postalTextInputLayout,
      LinearProgressIndicator progressIndicator, View savingOverlay,
      AutoCompleteTextView stateProvinceAutoCompleteEditText, TextInputLayout stateTextInputLayout,
      TextInputEditText usernameEditText, TextInputLayout usernameTextInputLayout) {
    // The constructor only assigns references and keeps no other state.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressEditText = addressEditText;
    this.addressTextInputLayout = addressTextInputLayout;
    this.cityEditText = cityEditText;
    this.cityTextInputLayout = cityTextInputLayout;
    this.countryAutoCompleteEditText = countryAutoCompleteEditText;
    this.countryTextInputLayout = countryTextInputLayout;
    this.distanceUnitsChipGroup = distanceUnitsChipGroup;
    this.distanceUnitsHeading = distanceUnitsHeading;
    this.emailEditText = emailEditText;
    this.emailTextInputLayout = emailTextInputLayout;
    this.firstNameEditText = firstNameEditText;
    this.firstNameTextInputLayout = firstNameTextInputLayout;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.kilometersChip = kilometersChip;
    this.lastNameEditText = lastNameEditText;
    this.lastNameTextInputLayout = lastNameTextInputLayout;
    this.locationHeading = locationHeading;
    this.milesChip = milesChip;
    this.personalSettingsHeading = personalSettingsHeading;
    this.phoneEditText = phoneEditText;
    this.phoneTextInputLayout = phoneTextInputLayout;
    this.postalEditText = postalEditText;
    this.postalTextInputLayout = postalTextInputLayout;
    this.progressIndicator = progressIndicator;
    this.savingOverlay = savingOverlay;
    this.stateProvinceAutoCompleteEditText = stateProvinceAutoCompleteEditText;
    this.stateTextInputLayout = stateTextInputLayout;
    this.usernameEditText = usernameEditText;
    this.usernameTextInputLayout = usernameTextInputLayout;
  }

  /**
   * Storing the flag and any resulting view refresh happen in the subclass; getIsLoading only
   * reads the stored field.
   */
  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setIsSaving(boolean isSaving);

  public boolean getIsSaving() {
    return mIsSaving;
  }

  /**
   * Same split as the flags: the subclass stores the view model, and getViewModel just returns it.
   */
  public abstract void setViewModel(@Nullable EditAccountViewModel viewModel);

  @Nullable
  public EditAccountViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EditAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates edit_account_fragment and attaches it to root only when attachToRoot is true; root
    // may be null when not attaching.
    return ViewDataBinding.<EditAccountFragmentBinding>inflateInternal(inflater, R.layout.edit_account_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static EditAccountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the default-component overload below inflates a detached view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must add getRoot() to a hierarchy
    // itself.
    return ViewDataBinding.<EditAccountFragmentBinding>inflateInternal(inflater, R.layout.edit_account_fragment, null, false, component);
  }

  public static EditAccountFragmentBinding bind(@NonNull View view) {
    // Uses the default binding component for an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditAccountFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an edit_account_fragment layout, since the result of
    // ViewDataBinding.bind is cast to this type.
    return (EditAccountFragmentBinding)bind(component, view, R.layout.edit_account_fragment);
  }
}
