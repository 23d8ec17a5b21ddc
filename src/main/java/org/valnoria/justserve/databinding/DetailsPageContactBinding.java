/*
 * Binds the details_page_contact layout to four values: a title, a Contact, an email click handler
 * and a phone click handler. It exposes the layout's email, name and phone TextViews as public
 * fields. Each value is kept in a protected field with a concrete getter, while its setter is
 * abstract, so a subclass decides how a change reaches the views. The static inflate and bind
 * factories all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * details_page_contact layout id; the shorter overloads pass DataBindingUtil.getDefaultComponent()
 * as the component.
 */
package org.valnoria.justserve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.valnoria.justserve.R;
import org.valnoria.justserve.model.db.contact.Contact;
import org.valnoria.justserve.ui.interfaces.EmailClickHandler;
import org.valnoria.justserve.ui.interfaces.PhoneClickHandler;

public abstract class DetailsPageContactBinding extends ViewDataBinding {
  @NonNull
  public final TextView contactEmail;

  @NonNull
  public final TextView contactName;

  @NonNull
  public final TextView contactPhoneNumber;

  /**
   * Holds whatever was last passed to setTitle; getTitle returns it unchanged, and it stays null
   * until a setter runs.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected Contact mContact;

  @Bindable
  protected EmailClickHandler mEmailHandler;

  @Bindable
  protected PhoneClickHandler mPhoneHandler;

  /**
   * Only stores the three view references; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected DetailsPageContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contactEmail, TextView contactName, TextView contactPhoneNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactEmail = contactEmail;
    this.contactName = contactName;
    this.contactPhoneNumber = contactPhoneNumber;
  }

  /**
   * The abstract setters leave both storing the value and scheduling a view refresh to the
   * subclass.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setContact(@Nullable Contact contact);

  @Nullable
  public Contact getContact() {
    return mContact;
  }

  public abstract void setEmailHandler(@Nullable EmailClickHandler emailHandler);

  @Nullable
  public EmailClickHandler getEmailHandler() {
    return mEmailHandler;
  }

  public abstract void setPhoneHandler(@Nullable PhoneClickHandler phoneHandler);

  @Nullable
  public PhoneClickHandler getPhoneHandler() {
    return mPhoneHandler;
  }

  @NonNull
  public static DetailsPageContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailsPageContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates details_page_contact and returns its binding, attaching the view to root only when
    // attachToRoot is true.
    return ViewDataBinding.<DetailsPageContactBinding>inflateInternal(inflater, R.layout.details_page_contact, root, attachToRoot, component);
  }

  @NonNull
  public static DetailsPageContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailsPageContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // hierarchy itself.
    return ViewDataBinding.<DetailsPageContactBinding>inflateInternal(inflater, R.layout.details_page_contact, null, false, component);
  }

  public static DetailsPageContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailsPageContactBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a details_page_contact layout, because the result of
    // ViewDataBinding.bind is cast to this type.
    return (DetailsPageContactBinding)bind(component, view, R.layout.details_page_contact);
  }
}
