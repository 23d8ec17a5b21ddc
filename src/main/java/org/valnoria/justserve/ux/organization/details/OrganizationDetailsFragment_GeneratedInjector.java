/*
 * Declares one entry point that injects dependencies into an OrganizationDetailsFragment.
 */
package org.valnoria.justserve.ux.organization.details;

public interface OrganizationDetailsFragment_GeneratedInjector {
  void injectOrganizationDetailsFragment(OrganizationDetailsFragment organizationDetailsFragment);
}
