package org.valnoria.justserve.ux.volunteered;

import androidx.navigation.NavDeepLink;

import java.util.Collections;
import java.util.List;

import org.valnoria.mobile.ui.compose.navigation.SimpleNavComposeRoute;

public final class VolunteeredRoute extends SimpleNavComposeRoute {

    public static final VolunteeredRoute INSTANCE = new VolunteeredRoute("volunteeredProjects");

    public VolunteeredRoute(String route) {
        super(route);
    }

    @Override
    public final List getDeepLinks() {
        return Collections.singletonList(new NavDeepLink("justserve://volunteered", null, null));
    }
}
