/*
 * Declares the hook a component implements to set WorkManagerMonitorActivity's injected members.
 */
package org.valnoria.justserve.ux.dev;

public interface WorkManagerMonitorActivity_GeneratedInjector {
  void injectWorkManagerMonitorActivity(WorkManagerMonitorActivity workManagerMonitorActivity);
}
