package org.valnoria.justserve;

/**
 * Injects the members of {@link App}.
 */
public interface App_GeneratedInjector {
  /**
   * SingletonC implements this, so App members are injected from the application-wide component.
   */
  void injectApp(App app);
}
