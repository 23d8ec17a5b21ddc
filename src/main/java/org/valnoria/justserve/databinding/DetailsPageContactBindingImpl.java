/*
 * Fills in the contact details binding. Each setter stores its value, sets one bit in mDirtyFlags
 * and requests a rebind; executeBindings later reads and clears those bits and pushes only the
 * changed values into the views. The contact's name, email and phone go into their TextViews, and
 * each view is shown only when its text is non-empty. The outer LinearLayout is shown only when
 * the contact is non-null and isNotBlank() returns true. Two OnClickListener objects, with source
 * ids 1 and 2, route taps on the phone and email views through _internalCallbackOnClick to the
 * handlers current at tap time.
 */
package org.valnoria.justserve.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import org.valnoria.justserve.generated.callback.OnClickListener;
import org.valnoria.justserve.model.db.contact.Contact;
import org.valnoria.justserve.ui.binding.CustomBinders;
import org.valnoria.justserve.ui.interfaces.EmailClickHandler;
import org.valnoria.justserve.ui.interfaces.PhoneClickHandler;

public class DetailsPageContactBindingImpl extends DetailsPageContactBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final TextView mboundView1;

  @Nullable
  private final android.view.View.OnClickListener mCallback52;

  @Nullable
  private final android.view.View.OnClickListener mCallback53;

  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces it with 16L.
   */
  private long mDirtyFlags = -1L;

  public DetailsPageContactBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings collects five views from the layout into an array indexed 0 to 4, which the
    // private constructor unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private DetailsPageContactBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Index 4 is the email view, 2 the name and 3 the phone; index 1 is the title TextView and
    // index 0 the LinearLayout. A local field count of 0 means no observable fields are tracked.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.contactEmail.setTag(null);
    this.contactName.setTag(null);
    this.contactPhoneNumber.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // listeners
    mCallback52 = new OnClickListener(this, 1);
    mCallback53 = new OnClickListener(this, 2);
    // Ensures the first executeBindings installs the click listeners and sets all view content.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x10 is the full-refresh bit. It is part of the 0x12 and 0x18 masks as well, so one
        // pass installs the listeners and refreshes both the contact views and the title.
        mDirtyFlags = 16L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids 33, 4, 5 and 44 match the ids the setters pass to notifyPropertyChanged. Any other id
    // returns false and changes nothing, and a value of the wrong type fails its cast with
    // ClassCastException.
    if (33 == variableId) {
      setPhoneHandler((org.valnoria.justserve.ui.interfaces.PhoneClickHandler) variable);
    }
    else if (4 == variableId) {
      setContact((org.valnoria.justserve.model.db.contact.Contact) variable);
    }
    else if (5 == variableId) {
      setEmailHandler((org.valnoria.justserve.ui.interfaces.EmailClickHandler) variable);
    }
    else if (44 == variableId) {
      setTitle((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPhoneHandler(@Nullable PhoneClickHandler PhoneHandler) {
    this.mPhoneHandler = PhoneHandler;
    synchronized(this) {
      // No mask tested in executeBindings contains 0x1 alone, so a new phone handler changes no
      // view; the click callback reads mPhoneHandler when a tap happens.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(33);
    super.requestRebind();
  }

  @Override
  public void setContact(@Nullable Contact Contact) {
    this.mContact = Contact;
    synchronized(this) {
      // Bit 0x2 triggers the contact branch (mask 0x12) in executeBindings.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setEmailHandler(@Nullable EmailClickHandler EmailHandler) {
    this.mEmailHandler = EmailHandler;
    synchronized(this) {
      // Like the phone handler, bit 0x4 alone changes no view.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
      // Bit 0x8 is in mask 0x18 only, so a title change rewrites just the title TextView.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(44);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every call, since no observable fields are registered.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes and clears the flags under the lock, so a setter called during the rest of this pass
      // marks a new rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PhoneClickHandler phoneHandler = mPhoneHandler;
    Contact contact = mContact;
    EmailClickHandler emailHandler = mEmailHandler;
    String title = mTitle;
    java.lang.String contactEmail = null;
    java.lang.String contactPhone = null;
    java.lang.String contactName = null;
    boolean contactNotNull = false;
    boolean emailNotEmpty = false;
    boolean phoneNotEmpty = false;
    boolean nameNotEmpty = false;

    // Runs when the contact changed or on a full refresh.
    if ((dirtyFlags & 0x12L) != 0) {

            if (contact != null) {
                // read contact.contactEmail
                contactEmail = contact.getContactEmail();
                // read contact.contactPhone
                contactPhone = contact.getContactPhone();
                // read contact.contactName
                contactName = contact.getContactName();
            }

            // read contact != null
            contactNotNull = contact != null;
        // Sets 0x40 for a non-null contact so the next step may call isNotBlank().
        if((dirtyFlags & 0x12L) != 0) {
            if(contactNotNull) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }

        // a field is shown only when its text is not empty
        phoneNotEmpty = (contactPhone != null ? contactPhone.length() : 0) > 0;
        nameNotEmpty = (contactName != null ? contactName.length() : 0) > 0;
        emailNotEmpty = (contactEmail != null ? contactEmail.length() : 0) > 0;
    }
    // read contact.isNotBlank(), only when contact != null
    boolean contactIsNotBlank = (dirtyFlags & 0x40L) != 0 && contact != null ? contact.isNotBlank() : false;
    // read (contact != null) ? contact.isNotBlank() : false
    boolean contactVisible = (dirtyFlags & 0x12L) != 0 && contactNotNull ? contactIsNotBlank : false;
    if ((dirtyFlags & 0x10L) != 0) {
        // Listeners are installed only on a full refresh: the email view gets mCallback53 (id 2)
        // and the phone view gets mCallback52 (id 1).
        this.contactEmail.setOnClickListener(mCallback53);
        this.contactPhoneNumber.setOnClickListener(mCallback52);
    }
    if ((dirtyFlags & 0x12L) != 0) {
        TextViewBindingAdapter.setText(this.contactEmail, contactEmail);
        CustomBinders.bindVisibleIf(this.contactEmail, emailNotEmpty, (java.lang.Integer) null);
        TextViewBindingAdapter.setText(this.contactName, contactName);
        CustomBinders.bindVisibleIf(this.contactName, nameNotEmpty, (java.lang.Integer) null);
        TextViewBindingAdapter.setText(this.contactPhoneNumber, contactPhone);
        CustomBinders.bindVisibleIf(this.contactPhoneNumber, phoneNotEmpty, (java.lang.Integer) null);
        // Shows or hides the whole LinearLayout based on the contact-level result.
        CustomBinders.bindVisibleIf(this.mboundView0, contactVisible, (java.lang.Integer) null);
    }
    if ((dirtyFlags & 0x18L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView1, title);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        PhoneClickHandler phoneHandler = mPhoneHandler;
        Contact contact = mContact;
        if (phoneHandler != null && contact != null) {
            // phoneHandler.onPhoneClick(contact.contactPhone)
            phoneHandler.onPhoneClick(contact.getContactPhone());
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        EmailClickHandler emailHandler = mEmailHandler;
        Contact contact = mContact;
        // Same null rule as the phone case; the email string is passed as returned, even if null
        // or empty.
        if (emailHandler != null && contact != null) {
            // emailHandler.onEmailClick(contact.contactEmail)
            emailHandler.onEmailClick(contact.getContactEmail());
        }
        break;
      }
    }
  }
  // Flag       | Purpose
  // [0] 0x1    | phoneHandler
  // [1] 0x2    | contact
  // [2] 0x4    | emailHandler
  // [3] 0x8    | title
  // [4] 0x10   | null
  // [5] 0x20   | contact == null
  // [6] 0x40   | contact != null
  // flag mapping end
}
