/*
 * Binds AccountSettingsActivity's view fields to views found by id and connects two click
 * handlers, then undoes all of it on unbind. The constructor looks up each required view under the
 * source view and casts it to the field's type. It keeps the two clickable views in fields so
 * unbind can later remove their listeners. unbind clears the target's fields and listeners once;
 * it nulls target, so a second call throws.
 */
package org.valnoria.justserve.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.valnoria.justserve.R;

public class AccountSettingsActivity_ViewBinding implements Unbinder {
  private AccountSettingsActivity target;

  /**
   * Kept so unbind can remove the click listener set on the notification radius view.
   */
  private View view2131820693;

  /**
   * Kept so unbind can remove the click listener set on the notification period view.
   */
  private View view2131820694;

  @UiThread
  public AccountSettingsActivity_ViewBinding(AccountSettingsActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountSettingsActivity_ViewBinding(final AccountSettingsActivity target, View source) {
    this.target = target;

    View view;
    target.notificationsEnabledCheckbox = Utils.findRequiredViewAsType(source, R.id.account_settings_notification_enabled, "field 'notificationsEnabledCheckbox'", CheckBox.class);
    // Fetched as a plain View first so the same reference can be cast into the field and also
    // receive the click listener.
    view = Utils.findRequiredView(source, R.id.account_settings_notification_radius, "field 'notificationRadiusView' and method 'onNotificationRadiusClick'");
    target.notificationRadiusView = Utils.castView(view, R.id.account_settings_notification_radius, "field 'notificationRadiusView'", TextView.class);
    view2131820693 = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession before it forwards
    // one to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNotificationRadiusClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.account_settings_notification_period, "field 'notificationPeriodView' and method 'onNotificationPeriodClick'");
    target.notificationPeriodView = Utils.castView(view, R.id.account_settings_notification_period, "field 'notificationPeriodView'", TextView.class);
    view2131820694 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNotificationPeriodClick();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.ab_toolbar, "field 'toolbar'", Toolbar.class);
    target.settingsContainer = Utils.findRequiredViewAsType(source, R.id.account_settings_container, "field 'settingsContainer'", LinearLayout.class);
    target.progressContainer = Utils.findRequiredViewAsType(source, R.id.account_settings_progress, "field 'progressContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountSettingsActivity target = this.target;
    // target is nulled right after this check, so a second unbind throws here instead of touching
    // views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notificationsEnabledCheckbox = null;
    target.notificationRadiusView = null;
    target.notificationPeriodView = null;
    target.toolbar = null;
    target.settingsContainer = null;
    target.progressContainer = null;

    // Detaching the listeners stops the views from holding callbacks that reach back into the
    // activity.
    view2131820693.setOnClickListener(null);
    view2131820693 = null;
    view2131820694.setOnClickListener(null);
    view2131820694 = null;
  }
}
