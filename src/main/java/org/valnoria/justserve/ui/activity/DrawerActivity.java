/*
 * Base class for screens with a navigation drawer. A subclass calls one of the two setup methods
 * with its toolbar and title; that binds the views, installs the drawer menu and header, and
 * decides whether the toolbar's home item finishes the screen or opens the drawer. On every
 * resume, and on a result with request code 2, the current account id from prefs is matched
 * against the stored accounts. A match shows the user's name and the logout group. Otherwise the
 * id is reset, Facebook is logged out and the login group is shown. Setup must run before the
 * first onResume, because that refresh writes to the header view created during setup.
 */
package org.valnoria.justserve.ui.activity;

import android.content.Intent;
import android.support.annotation.StringRes;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.login.LoginManager;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.inject.Inject;

import org.valnoria.justserve.InternalIntents;
import org.valnoria.justserve.R;
import org.valnoria.justserve.dagger.Injector;
import org.valnoria.justserve.model.database.userdata.account.Account;
import org.valnoria.justserve.model.database.userdata.account.AccountManager;
import org.valnoria.justserve.model.prefs.Prefs;
import org.valnoria.justserve.ui.menu.DrawerMenu;

import pocketbus.Bus;

public abstract class DrawerActivity extends AppCompatActivity {

  @BindView(R.id.drawerLayout) DrawerLayout drawerLayout;
  @BindView(R.id.navigationMenu) NavigationView navigationMenu;

  @Inject Bus bus;
  @Inject Prefs prefs;
  @Inject AccountManager accountManager;
  @Inject InternalIntents internalIntents;
  @Inject DrawerMenu drawerMenu;

  private TextView drawerName;

  {
    // Runs during construction, so every injected field is set before onCreate or any setup method
    // uses it.
    Injector.get().inject(this);
  }

  /**
   * Set by the two setup methods and read by onOptionsItemSelected to choose between finishing and
   * opening the drawer.
   */
  private boolean homeIsBackButton;

  /**
   * The content view must already be set, because ButterKnife.bind fills drawerLayout and
   * navigationMenu, and the drawer menu and header setup both use them.
   */
  private void init(@Nonnull Toolbar toolbar, @StringRes int titleResId) {
    ButterKnife.bind(this);
    setSupportActionBar(toolbar);
    getSupportActionBar().setTitle(titleResId);

    drawerMenu.setupDrawerMenu(this, drawerLayout, navigationMenu);
    setupDrawerHeader();
  }

  @Override protected void onResume() {
    super.onResume();

    updateAccountInformation();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    switch (requestCode) {
      // Only request code 2 refreshes the account display; other request codes change nothing
      // here.
      case 2:
        updateAccountInformation();
        break;
    }
  }

  public void setupDrawerWithBackButton(@Nonnull Toolbar toolbar, @StringRes int titleResId) {
    homeIsBackButton = true;
    init(toolbar, titleResId);

    enableActionBarBackArrow(true);
  }

  public void setupDrawerWithDrawerButton(@Nonnull Toolbar toolbar, @StringRes int titleResId) {
    homeIsBackButton = false;
    init(toolbar, titleResId);

    // Replaces the up arrow with a menu icon, so a home press opens the drawer instead of
    // finishing.
    toolbar.setNavigationIcon(R.drawable.ic_menu_24dp);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      if (homeIsBackButton) {
        finish();
      } else {
        drawerLayout.openDrawer(GravityCompat.START);
      }
    }
    // The superclass result is returned even when home was handled above, so that press is not
    // reported as consumed by this method.
    return super.onOptionsItemSelected(item);
  }

  public void enableActionBarBackArrow(boolean enableBack) {
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setHomeButtonEnabled(enableBack);
      actionBar.setDisplayHomeAsUpEnabled(enableBack);
    }
  }

  protected void setupDrawerHeader() {
    //  Add Header View to Nav Drawer
    View drawerHeader = getLayoutInflater().inflate(R.layout.drawer_header, navigationMenu, false);
    navigationMenu.addHeaderView(drawerHeader);

    // Kept so the name can be updated later without searching the header again.
    drawerName = ButterKnife.findById(drawerHeader, R.id.drawer_username);
  }

  private void updateAccountInformation() {
    long currentUserId = prefs.getCurrentAccountId();

    // -1 means no account is selected. A stored id such as 7 with no matching account in findAll
    // also falls through to clearAllUserData.
    if (currentUserId != -1) {
      List<Account> accounts = accountManager.findAll();

      for (Account account : accounts) {
        if (account.getId() == currentUserId) {
          String firstLastName = account.getFirstName() + " " + account.getLastName();

          //  Update userName in navigation header
          setUsernameInHeader(firstLastName);
          refreshMenu(true);
          return;
        }
      }
    }

    // Reached when there is no current id or the id matches no stored account.
    clearAllUserData();
  }

  private void clearAllUserData() {
    prefs.setCurrentAccountId(-1);
    LoginManager.getInstance().logOut();
    setUsernameInHeader(null);
    refreshMenu(false);
  }

  private void setUsernameInHeader(@Nullable String firstLastName) {
    // A null name clears the header text.
    drawerName.setText(firstLastName);
  }

  private void refreshMenu(boolean isUserLoggedIn) {
    Menu menu = navigationMenu.getMenu();

    //  Check if the user is logged in and hide unnecessary menu options
    menu.setGroupVisible(R.id.drawer_login, !isUserLoggedIn);
    // The two groups are always shown opposite to each other, so exactly one of login or logout is
    // visible.
    menu.setGroupVisible(R.id.drawer_logout, isUserLoggedIn);
  }

}
