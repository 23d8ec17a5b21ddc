/*
 * Declares the method Dagger uses to inject a SearchTermsActivity.
 */
package org.valnoria.justserve.ux.project.search.terms;

public interface SearchTermsActivity_GeneratedInjector {
  void injectSearchTermsActivity(SearchTermsActivity searchTermsActivity);
}
