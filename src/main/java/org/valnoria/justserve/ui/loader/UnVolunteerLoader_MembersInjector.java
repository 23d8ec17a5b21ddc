/*
 * Sets the prefs and projectService fields of an UnVolunteerLoader. The two providers are stored
 * at construction, and injectMembers asks each for a value, writing prefs first and then
 * projectService. The static injectPrefs and injectProjectService each set a single field from a
 * given provider and skip the null check on the instance.
 */
package org.valnoria.justserve.ui.loader;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.justserve.model.prefs.Prefs;
import org.valnoria.justserve.model.webservice.project.ProjectService;

public final class UnVolunteerLoader_MembersInjector implements MembersInjector<UnVolunteerLoader> {
  private final Provider<Prefs> prefsProvider;

  private final Provider<ProjectService> projectServiceProvider;

  public UnVolunteerLoader_MembersInjector(
      Provider<Prefs> prefsProvider,
      Provider<ProjectService> projectServiceProvider) {
    // These asserts run only with Java assertions enabled; a null provider otherwise fails at its
    // first get().
    assert prefsProvider != null;
    this.prefsProvider = prefsProvider;
    assert projectServiceProvider != null;
    this.projectServiceProvider = projectServiceProvider;
  }

  public static MembersInjector<UnVolunteerLoader> create(
      Provider<Prefs> prefsProvider,
      Provider<ProjectService> projectServiceProvider) {
    return new UnVolunteerLoader_MembersInjector(
        prefsProvider, projectServiceProvider);
  }

  @Override
  public void injectMembers(UnVolunteerLoader instance) {
    // Fails fast with a message on a null target, before either field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.prefs = prefsProvider.get();
    instance.projectService = projectServiceProvider.get();
  }

  public static void injectPrefs(
      UnVolunteerLoader instance, Provider<Prefs> prefsProvider) {
    instance.prefs = prefsProvider.get();
  }

  public static void injectProjectService(
      UnVolunteerLoader instance, Provider<ProjectService> projectServiceProvider) {
    instance.projectService = projectServiceProvider.get();
  }
}
