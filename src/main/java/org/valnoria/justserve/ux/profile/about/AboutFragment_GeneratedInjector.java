/*
 * Declares the hook a component uses to inject an AboutFragment's members.
 */
package org.valnoria.justserve.ux.profile.about;

public interface AboutFragment_GeneratedInjector {
    void injectAboutFragment(AboutFragment aboutFragment);
}
