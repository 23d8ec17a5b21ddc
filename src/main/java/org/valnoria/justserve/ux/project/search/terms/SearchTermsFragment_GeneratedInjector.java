/*
 * Declares the method Dagger uses to inject a SearchTermsFragment.
 */
package org.valnoria.justserve.ux.project.search.terms;

public interface SearchTermsFragment_GeneratedInjector {
  void injectSearchTermsFragment(SearchTermsFragment searchTermsFragment);
}
