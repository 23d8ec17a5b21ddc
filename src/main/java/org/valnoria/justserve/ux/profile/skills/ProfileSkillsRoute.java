/*
 * Names a navigation route with the fixed route string "profileSkills", exposed as one shared
 * instance, INSTANCE.
 */
package org.valnoria.justserve.ux.profile.skills;

import org.valnoria.mobile.ui.compose.navigation.SimpleNavComposeRoute;

public final class ProfileSkillsRoute extends SimpleNavComposeRoute {
    public static final ProfileSkillsRoute INSTANCE = new ProfileSkillsRoute("profileSkills");

    public ProfileSkillsRoute(String route) {
        super(route);
    }
}
