/*
 * Declares one entry point that injects dependencies into an OrganizationsListingFragment.
 */
package org.valnoria.justserve.ux.organization;

public interface OrganizationsListingFragment_GeneratedInjector {
  void injectOrganizationsListingFragment(OrganizationsListingFragment organizationsListingFragment);
}
