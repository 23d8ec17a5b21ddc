/*
 * Declares the hook through which JSFeedbackFragment receives its injected dependencies.
 */
package org.valnoria.justserve.ux.profile.feedback;

public interface JSFeedbackFragment_GeneratedInjector {
  void injectJSFeedbackFragment(JSFeedbackFragment jSFeedbackFragment);
}
