/*
 * Routes taps on a navigation drawer's items to screen changes through the injected
 * InternalIntents, and to a logout that also clears the stored account id. setupDrawerMenu must
 * run first. It stores the activity that every later action starts screens from, and it attaches a
 * listener that sends each tap to onDrawerItemSelected and then closes the drawer.
 */
package org.valnoria.justserve.ui.menu;

import android.app.Activity;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.view.MenuItem;

import com.facebook.login.LoginManager;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.valnoria.justserve.InternalIntents;
import org.valnoria.justserve.R;
import org.valnoria.justserve.model.prefs.Prefs;

@Singleton
public class DrawerMenu {

    @Inject
    public DrawerMenu(InternalIntents internalIntents, Prefs prefs) {
        this.internalIntents = internalIntents;
        this.prefs = prefs;
    }

    InternalIntents internalIntents;
    Prefs prefs;
    /**
     * Set by setupDrawerMenu and replaced on each call, so it holds whichever activity set up a
     * drawer last; before any setup it is null and every action would fail.
     */
    Activity parentActivity;

    public void setupDrawerMenu(Activity parentActivity, final DrawerLayout drawerLayout,
                                final NavigationView navigationView) {
        this.parentActivity = parentActivity;

        navigationView.setNavigationItemSelectedListener(
            new NavigationView.OnNavigationItemSelectedListener() {
                @Override
                public boolean onNavigationItemSelected(MenuItem menuItem) {
                    onDrawerItemSelected(menuItem);
                    drawerLayout.closeDrawers();
                    // Returning true marks the tapped item as handled, even when
                    // onDrawerItemSelected matched none of its ids.
                    return true;
                }
            });
    }

    public void onDrawerItemSelected(MenuItem menuItem) {
        // Projects, stories and logout finish the current activity after starting the next screen;
        // login, account creation and settings leave it on the back stack. An id outside these six
        // does nothing.
        switch (menuItem.getItemId()) {
            case R.id.menu_drawer_item_projects:
                internalIntents.showProjects(parentActivity);
                parentActivity.finish();
                break;

            case R.id.menu_drawer_item_success_stories:
                internalIntents.showStories(parentActivity);
                parentActivity.finish();
                break;

            case R.id.menu_drawer_item_login:
                internalIntents.showLogin(parentActivity, true, false);
                break;

            case R.id.menu_drawer_item_create_account:
                internalIntents.showAccountCreation(parentActivity);
                break;

            case R.id.menu_drawer_item_logout:
                onLogout();
                parentActivity.finish();
                break;

            case R.id.menu_drawer_item_settings:
                internalIntents.showSettings(parentActivity);
                break;
        }
    }

    private void onLogout() {
        // -1 is written as the current account id and the Facebook session is logged out before
        // the login screen is opened.
        prefs.setCurrentAccountId(-1L);
        LoginManager.getInstance().logOut();
        internalIntents.showLogin(parentActivity, true, true);
    }
}
