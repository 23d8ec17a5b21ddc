package org.valnoria.justserve.ux.volunteered;

/**
 * Generated entry point injection code for {@link VolunteeredProjectsFragment}.
 */
public interface VolunteeredProjectsFragment_GeneratedInjector {
  /**
   * Hilt calls this to fill the fragment's injected fields.
   */
  void injectVolunteeredProjectsFragment(VolunteeredProjectsFragment volunteeredProjectsFragment);
}
