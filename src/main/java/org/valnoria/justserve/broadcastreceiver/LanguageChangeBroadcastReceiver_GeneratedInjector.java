/*
 * Interface whose single method takes a LanguageChangeBroadcastReceiver to inject into.
 */
package org.valnoria.justserve.broadcastreceiver;

public interface LanguageChangeBroadcastReceiver_GeneratedInjector {
  void injectLanguageChangeBroadcastReceiver(
      LanguageChangeBroadcastReceiver languageChangeBroadcastReceiver);
}
