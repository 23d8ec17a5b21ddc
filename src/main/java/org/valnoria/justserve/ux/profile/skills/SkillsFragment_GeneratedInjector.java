/*
 * Declares one method that takes a SkillsFragment and injects its dependencies.
 */
package org.valnoria.justserve.ux.profile.skills;

public interface SkillsFragment_GeneratedInjector {
  void injectSkillsFragment(SkillsFragment skillsFragment);
}
