/*
 * Declares the hook through which NotificationSettingsFragment receives its injected dependencies.
 */
package org.valnoria.justserve.ux.profile.notifications;

public interface NotificationSettingsFragment_GeneratedInjector {
  void injectNotificationSettingsFragment(NotificationSettingsFragment notificationSettingsFragment);
}
