/*
 * Binds the account-creation screen's views into the activity's fields and routes submit-button
 * clicks to onSubmitClick, then undoes both in unbind. The one-argument constructor searches the
 * activity window's decor view. The two-argument constructor looks up each id in the given view
 * and fails if a required view is missing or has the wrong type. unbind may run only once: it
 * clears the target reference, and a second call throws.
 */
package org.valnoria.justserve.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.valnoria.justserve.R;

public class CreateAccountActivity_ViewBinding implements Unbinder {
  private CreateAccountActivity target;

  /**
   * Held separately from target.submitButton so unbind can still detach the click listener after
   * the target's fields have been nulled.
   */
  private View submitButtonView;

  @UiThread
  public CreateAccountActivity_ViewBinding(CreateAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateAccountActivity_ViewBinding(final CreateAccountActivity target,
      View source) {
    this.target = target;

    View view;
    target.firstNameView = Utils.findRequiredViewAsType(source, R.id.create_account_first_name, "field 'firstNameView'", EditText.class);
    target.termsCheckBox = Utils.findRequiredViewAsType(source, R.id.create_account_terms_checkbox, "field 'termsCheckBox'", CheckBox.class);
    // Looked up once as a plain View because it serves both as the submitButton field and as the
    // click source; castView then checks that it is a Button.
    view = Utils.findRequiredView(source, R.id.create_account_submit, "field 'submitButton' and method 'onSubmitClick'");
    target.submitButton = Utils.castView(view, R.id.create_account_submit, "field 'submitButton'", Button.class);
    submitButtonView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a quick double tap calls onSubmitClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClick();
      }
    });
    target.emailAddressView = Utils.findRequiredViewAsType(source, R.id.create_account_email, "field 'emailAddressView'", EditText.class);
    target.zipView = Utils.findRequiredViewAsType(source, R.id.create_account_zip, "field 'zipView'", EditText.class);
    target.termsText = Utils.findRequiredViewAsType(source, R.id.create_account_terms_text, "field 'termsText'", TextView.class);
    target.passwordView = Utils.findRequiredViewAsType(source, R.id.create_account_password, "field 'passwordView'", EditText.class);
    target.lastNameView = Utils.findRequiredViewAsType(source, R.id.create_account_last_name, "field 'lastNameView'", EditText.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.ab_toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateAccountActivity target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.firstNameView = null;
    target.termsCheckBox = null;
    target.submitButton = null;
    target.emailAddressView = null;
    target.zipView = null;
    target.termsText = null;
    target.passwordView = null;
    target.lastNameView = null;
    target.toolbar = null;

    // Removing the listener also drops the anonymous class's captured reference to the activity.
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
  }
}
