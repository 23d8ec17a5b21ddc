/*
 * Declares the single method that injects dependencies into a MainActivity.
 */
package org.valnoria.justserve.ux;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
