package org.valnoria.justserve.ux.volunteered;

import androidx.navigation.NavDeepLink;
import androidx.tracing.Trace;

import java.util.List;

import kotlinx.coroutines.internal.Symbol;

import org.valnoria.mobile.ui.compose.navigation.SimpleNavComposeRoute;

public final class VolunteeredRoute extends SimpleNavComposeRoute {

    public static final VolunteeredRoute INSTANCE = new VolunteeredRoute("volunteeredProjects");

    public VolunteeredRoute(String route) {
        super(route);
    }

    @Override
    public final List getDeepLinks() {
        Symbol deepLinkBuilder = new Symbol(2);
        deepLinkBuilder.symbol = "justserve://volunteered";
        return Trace.listOf(new NavDeepLink(deepLinkBuilder.symbol, null, null));
    }
}
