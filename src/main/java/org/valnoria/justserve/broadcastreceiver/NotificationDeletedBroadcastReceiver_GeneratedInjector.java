/*
 * Interface whose single method takes a NotificationDeletedBroadcastReceiver to inject into.
 */
package org.valnoria.justserve.broadcastreceiver;

public interface NotificationDeletedBroadcastReceiver_GeneratedInjector {
  void injectNotificationDeletedBroadcastReceiver(
      NotificationDeletedBroadcastReceiver notificationDeletedBroadcastReceiver);
}
