/*
 * Binds LoginActivity's view fields and click handlers from a view hierarchy, and undoes that in
 * unbind. The constructor looks up each view by id and fails if one is missing or has the wrong
 * type. It stores the views in the activity and keeps the three clickable ones so unbind can
 * detach their listeners. unbind clears the activity's fields and those listeners, and works only
 * once.
 */
package org.valnoria.justserve.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.login.widget.LoginButton;

import org.valnoria.justserve.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View skipView;

  private View registerView;

  private View submitView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.passwordField = Utils.findRequiredViewAsType(source, R.id.login_password, "field 'passwordField'", EditText.class);
    target.facebookButton = Utils.findRequiredViewAsType(source, R.id.login_facebook_submit, "field 'facebookButton'", LoginButton.class);
    // One lookup serves both the skipButton field and the onSkipClicked listener.
    view = Utils.findRequiredView(source, R.id.login_skip, "field 'skipButton' and method 'onSkipClicked'");
    target.skipButton = Utils.castView(view, R.id.login_skip, "field 'skipButton'", Button.class);
    skipView = view;
    // Butter Knife's debouncing listener ignores further clicks until its reset runs on the main
    // thread, so a quick double tap calls onSkipClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSkipClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_register, "field 'registerButton' and method 'onRegisterClicked'");
    target.registerButton = Utils.castView(view, R.id.login_register, "field 'registerButton'", Button.class);
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onRegisterClicked();
      }
    });
    target.userField = Utils.findRequiredViewAsType(source, R.id.login_user, "field 'userField'", EditText.class);
    // The submit button has only a click listener and no field in the activity.
    view = Utils.findRequiredView(source, R.id.login_submit, "method 'onLoginClicked'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onLoginClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.passwordField = null;
    target.facebookButton = null;
    target.skipButton = null;
    target.registerButton = null;
    target.userField = null;

    // Detaching the listeners drops their references to the activity held by the views.
    skipView.setOnClickListener(null);
    skipView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
