/*
 * Builds and holds the application's object graph. A Builder collects three module instances, and
 * the constructor runs one initialize pass that links every provider and members injector. That
 * pass runs in dependency order, so each entry receives only providers that are already assigned.
 * Most providers are wrapped in DoubleCheck, which creates the wrapped object on its first get()
 * and then hands that same object to every injector holding the provider. Callers reach the graph
 * through application() and the overloaded inject methods; each inject method passes its target to
 * the matching members injector, which sets the target's injected fields.
 */
package org.valnoria.justserve.dagger;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.ConnectivityManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

import org.dalrevio.android.domain.config.DatabaseConfig;
import org.valnoria.justserve.App;
import org.valnoria.justserve.App_MembersInjector;
import org.valnoria.justserve.ExternalIntents;
import org.valnoria.justserve.ExternalIntents_Factory;
import org.valnoria.justserve.InternalIntents;
import org.valnoria.justserve.InternalIntents_Factory;
import org.valnoria.justserve.model.database.DatabaseManager;
import org.valnoria.justserve.model.database.DatabaseManager_Factory;
import org.valnoria.justserve.model.database.userdata.account.AccountManager;
import org.valnoria.justserve.model.database.userdata.account.AccountManager_Factory;
import org.valnoria.justserve.model.prefs.Prefs;
import org.valnoria.justserve.model.prefs.Prefs_Factory;
import org.valnoria.justserve.model.search.SearchProperties;
import org.valnoria.justserve.model.search.SearchProperties_Factory;
import org.valnoria.justserve.model.webservice.RefreshTokenUtil;
import org.valnoria.justserve.model.webservice.RefreshTokenUtil_Factory;
import org.valnoria.justserve.model.webservice.ServiceModule;
import org.valnoria.justserve.model.webservice.ServiceModule_GetAccountServiceFactory;
import org.valnoria.justserve.model.webservice.ServiceModule_GetProjectServiceFactory;
import org.valnoria.justserve.model.webservice.ServiceModule_GetRefreshTokenServiceFactory;
import org.valnoria.justserve.model.webservice.ServiceModule_GetStoriesServiceFactory;
import org.valnoria.justserve.model.webservice.ServiceModule_ProvideHttpLoggingInterceptorFactory;
import org.valnoria.justserve.model.webservice.account.AccountService;
import org.valnoria.justserve.model.webservice.account.RefreshTokenService;
import org.valnoria.justserve.model.webservice.project.ProjectService;
import org.valnoria.justserve.model.webservice.stories.StoriesService;
import org.valnoria.justserve.task.AccountSettingsUpdateTask;
import org.valnoria.justserve.task.AccountSettingsUpdateTask_MembersInjector;
import org.valnoria.justserve.task.StartupTask;
import org.valnoria.justserve.task.StartupTask_Factory;
import org.valnoria.justserve.ui.activity.AboutActivity;
import org.valnoria.justserve.ui.activity.AboutActivity_MembersInjector;
import org.valnoria.justserve.ui.activity.AccountSettingsActivity;
import org.valnoria.justserve.ui.activity.AccountSettingsActivity_MembersInjector;
import org.valnoria.justserve.ui.activity.CreateAccountActivity;
import org.valnoria.justserve.ui.activity.CreateAccountActivity_MembersInjector;
import org.valnoria.justserve.ui.activity.DrawerActivity;
import org.valnoria.justserve.ui.activity.DrawerActivity_MembersInjector;
import org.valnoria.justserve.ui.activity.ImagePagerActivity;
import org.valnoria.justserve.ui.activity.LoginActivity;
import org.valnoria.justserve.ui.activity.LoginActivity_MembersInjector;
import org.valnoria.justserve.ui.activity.ProjectActivity;
import org.valnoria.justserve.ui.activity.ProjectActivity_MembersInjector;
import org.valnoria.justserve.ui.activity.SettingsActivity;
import org.valnoria.justserve.ui.activity.StartupActivity;
import org.valnoria.justserve.ui.activity.StartupActivity_MembersInjector;
import org.valnoria.justserve.ui.activity.StoryActivity;
import org.valnoria.justserve.ui.activity.StoryActivity_MembersInjector;
import org.valnoria.justserve.ui.activity.VolunteerActivity;
import org.valnoria.justserve.ui.activity.WelcomeActivity;
import org.valnoria.justserve.ui.activity.WelcomeActivity_MembersInjector;
import org.valnoria.justserve.ui.adapter.ProjectSearchResultsAdapter;
import org.valnoria.justserve.ui.adapter.ProjectSearchResultsAdapter_MembersInjector;
import org.valnoria.justserve.ui.adapter.StoriesAdapter;
import org.valnoria.justserve.ui.adapter.StoriesAdapter_MembersInjector;
import org.valnoria.justserve.ui.adapter.StoryImagesAdapter;
import org.valnoria.justserve.ui.adapter.StoryImagesAdapter_MembersInjector;
import org.valnoria.justserve.ui.adapter.viewholder.VolunteerTimeViewHolder;
import org.valnoria.justserve.ui.adapter.viewholder.VolunteerTimeViewHolder_MembersInjector;
import org.valnoria.justserve.ui.dialog.EnhancedSearchDialog;
import org.valnoria.justserve.ui.dialog.EnhancedSearchDialog_MembersInjector;
import org.valnoria.justserve.ui.fragment.BaseFragment;
import org.valnoria.justserve.ui.fragment.BaseFragment_MembersInjector;
import org.valnoria.justserve.ui.fragment.ImageFragment;
import org.valnoria.justserve.ui.fragment.ImageFragment_MembersInjector;
import org.valnoria.justserve.ui.fragment.ProjectDetailsFragment;
import org.valnoria.justserve.ui.fragment.ProjectDetailsFragment_MembersInjector;
import org.valnoria.justserve.ui.fragment.ProjectSearchFragment;
import org.valnoria.justserve.ui.fragment.ProjectSearchFragment_MembersInjector;
import org.valnoria.justserve.ui.fragment.SettingsFragment;
import org.valnoria.justserve.ui.fragment.SettingsFragment_MembersInjector;
import org.valnoria.justserve.ui.fragment.StoryDetailsFragment;
import org.valnoria.justserve.ui.fragment.StoryDetailsFragment_MembersInjector;
import org.valnoria.justserve.ui.fragment.StoryListFragment;
import org.valnoria.justserve.ui.fragment.StoryListFragment_MembersInjector;
import org.valnoria.justserve.ui.fragment.VolunteerConfirmationFragment;
import org.valnoria.justserve.ui.fragment.VolunteerConfirmationFragment_MembersInjector;
import org.valnoria.justserve.ui.fragment.VolunteerFragment;
import org.valnoria.justserve.ui.fragment.VolunteerFragment_MembersInjector;
import org.valnoria.justserve.ui.loader.AccountRegistrationLoader;
import org.valnoria.justserve.ui.loader.AccountRegistrationLoader_MembersInjector;
import org.valnoria.justserve.ui.loader.AccountSettingsLoader;
import org.valnoria.justserve.ui.loader.AccountSettingsLoader_MembersInjector;
import org.valnoria.justserve.ui.loader.FacebookAuthLoader;
import org.valnoria.justserve.ui.loader.FacebookAuthLoader_MembersInjector;
import org.valnoria.justserve.ui.loader.LoginLoader;
import org.valnoria.justserve.ui.loader.LoginLoader_MembersInjector;
import org.valnoria.justserve.ui.loader.ProjectDetailsLoader;
import org.valnoria.justserve.ui.loader.ProjectDetailsLoader_MembersInjector;
import org.valnoria.justserve.ui.loader.ProjectSearchLoader;
import org.valnoria.justserve.ui.loader.ProjectSearchLoader_MembersInjector;
import org.valnoria.justserve.ui.loader.StoriesLoader;
import org.valnoria.justserve.ui.loader.StoriesLoader_MembersInjector;
import org.valnoria.justserve.ui.loader.StoryDetailsLoader;
import org.valnoria.justserve.ui.loader.StoryDetailsLoader_MembersInjector;
import org.valnoria.justserve.ui.loader.UnVolunteerLoader;
import org.valnoria.justserve.ui.loader.UnVolunteerLoader_MembersInjector;
import org.valnoria.justserve.ui.loader.VolunteerLoader;
import org.valnoria.justserve.ui.loader.VolunteerLoader_MembersInjector;
import org.valnoria.justserve.ui.menu.DrawerMenu;
import org.valnoria.justserve.ui.menu.DrawerMenu_Factory;
import org.valnoria.justserve.ui.widget.FontEditText;
import org.valnoria.justserve.ui.widget.ProjectHeader;
import org.valnoria.justserve.ui.widget.ProjectHeader_MembersInjector;
import org.valnoria.justserve.util.Analytics;
import org.valnoria.justserve.util.CalendarUtil;
import org.valnoria.justserve.util.CalendarUtil_Factory;
import org.valnoria.justserve.util.DateTimeUtil_Factory;
import org.valnoria.justserve.util.DialogUtil;
import org.valnoria.justserve.util.DialogUtil_Factory;
import org.valnoria.justserve.util.ImageUtil;
import org.valnoria.justserve.util.ImageUtil_Factory;
import org.valnoria.justserve.util.LocationUtil;
import org.valnoria.justserve.util.LocationUtil_MembersInjector;
import org.valnoria.justserve.util.ProjectDetailsUtil;
import org.valnoria.justserve.util.ProjectDetailsUtil_Factory;
import org.valnoria.mobile.LDSMobileNetworkCommonsModule;
import org.valnoria.mobile.LDSMobileNetworkCommonsModule_ProvideConnectivityManagerFactory;
import org.valnoria.mobile.inject.LDSMobileCommonsModule;
import org.valnoria.mobile.util.EncryptUtil;
import org.valnoria.mobile.util.EncryptUtil_Factory;
import org.valnoria.mobile.util.LdsNetworkUtil;
import org.valnoria.mobile.util.LdsNetworkUtil_Factory;

import pocketbus.Bus;

/**
 * Keeps one field per provider or injector, so wiring happens once per component instance. Two
 * components built from the same Builder would each have their own DoubleCheck caches, and so
 * their own Prefs, AccountManager, service objects and so on.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Nearly every module-provided object that needs a context reads this provider. Because
   * initialize wraps it in DoubleCheck, all of them share one Application.
   */
  private Provider<Application> provideApplicationProvider;
  private Provider<Analytics> provideAnalyticsProvider;
  /**
   * Sets only Analytics on App; see inject(App).
   */
  private MembersInjector<App> appMembersInjector;
  /**
   * Unlike most providers here, this one is not wrapped in DoubleCheck, so every get() goes back
   * to the module method. Within this component its only consumer is prefsProvider.
   */
  private Provider<SharedPreferences> provideSharedPreferencesProvider;
  private Provider<Prefs> prefsProvider;
  private MembersInjector<AboutActivity> aboutActivityMembersInjector;
  private Provider<DatabaseConfig> provideAppDatabaseConfigProvider;
  private Provider<DatabaseManager> databaseManagerProvider;
  private Provider<AccountManager> accountManagerProvider;
  private Provider<DialogUtil> dialogUtilProvider;
  private Provider<EncryptUtil> encryptUtilProvider;
  private MembersInjector<AccountSettingsActivity> accountSettingsActivityMembersInjector;
  private Provider<InternalIntents> internalIntentsProvider;
  private MembersInjector<CreateAccountActivity> createAccountActivityMembersInjector;
  private Provider<Bus> provideEventBusProvider;
  private Provider<DrawerMenu> drawerMenuProvider;
  private MembersInjector<DrawerActivity> drawerActivityMembersInjector;
  private MembersInjector<LoginActivity> loginActivityMembersInjector;
  private MembersInjector<ProjectActivity> projectActivityMembersInjector;
  /**
   * Also left unwrapped; its only consumer here is ldsNetworkUtilProvider, which is itself cached.
   */
  private Provider<ConnectivityManager> provideConnectivityManagerProvider;
  private Provider<LdsNetworkUtil> ldsNetworkUtilProvider;
  /**
   * Not cached: each get() asks StartupTask_Factory again rather than reusing an earlier
   * StartupTask. Only startupActivityMembersInjector receives it.
   */
  private Provider<StartupTask> startupTaskProvider;
  private MembersInjector<StartupActivity> startupActivityMembersInjector;
  private MembersInjector<StoryActivity> storyActivityMembersInjector;
  private MembersInjector<WelcomeActivity> welcomeActivityMembersInjector;
  private Provider<ExternalIntents> externalIntentsProvider;
  private MembersInjector<BaseFragment> baseFragmentMembersInjector;
  private Provider<ImageUtil> imageUtilProvider;
  private MembersInjector<ImageFragment> imageFragmentMembersInjector;
  private Provider<Resources> provideResourcesProvider;
  private Provider<CalendarUtil> calendarUtilProvider;
  private Provider<ProjectDetailsUtil> projectDetailsUtilProvider;
  private MembersInjector<ProjectDetailsFragment> projectDetailsFragmentMembersInjector;
  private Provider<SearchProperties> searchPropertiesProvider;
  private MembersInjector<ProjectSearchFragment> projectSearchFragmentMembersInjector;
  private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;
  private MembersInjector<SettingsFragment> settingsFragmentMembersInjector;
  private MembersInjector<StoryDetailsFragment> storyDetailsFragmentMembersInjector;
  private MembersInjector<StoryListFragment> storyListFragmentMembersInjector;
  private MembersInjector<VolunteerConfirmationFragment> volunteerConfirmationFragmentMembersInjector;
  private MembersInjector<VolunteerFragment> volunteerFragmentMembersInjector;
  private MembersInjector<EnhancedSearchDialog> enhancedSearchDialogMembersInjector;
  private MembersInjector<ProjectSearchResultsAdapter> projectSearchResultsAdapterMembersInjector;
  private MembersInjector<StoryImagesAdapter> storyImagesAdapterMembersInjector;
  private MembersInjector<StoriesAdapter> storiesAdapterMembersInjector;
  /**
   * Feeds refreshTokenUtilProvider, which the account, project and stories service providers all
   * take, so those three services share one RefreshTokenUtil.
   */
  private Provider<RefreshTokenService> getRefreshTokenServiceProvider;
  private Provider<RefreshTokenUtil> refreshTokenUtilProvider;
  private Provider<AccountService> getAccountServiceProvider;
  private MembersInjector<AccountSettingsUpdateTask> accountSettingsUpdateTaskMembersInjector;
  private MembersInjector<AccountRegistrationLoader> accountRegistrationLoaderMembersInjector;
  private MembersInjector<AccountSettingsLoader> accountSettingsLoaderMembersInjector;
  private MembersInjector<FacebookAuthLoader> facebookAuthLoaderMembersInjector;
  private MembersInjector<LoginLoader> loginLoaderMembersInjector;
  private Provider<ProjectService> getProjectServiceProvider;
  private MembersInjector<ProjectDetailsLoader> projectDetailsLoaderMembersInjector;
  private MembersInjector<ProjectSearchLoader> projectSearchLoaderMembersInjector;
  private Provider<StoriesService> getStoriesServiceProvider;
  private MembersInjector<StoriesLoader> storiesLoaderMembersInjector;
  private MembersInjector<StoryDetailsLoader> storyDetailsLoaderMembersInjector;
  private MembersInjector<UnVolunteerLoader> unVolunteerLoaderMembersInjector;
  private MembersInjector<VolunteerLoader> volunteerLoaderMembersInjector;
  private MembersInjector<LocationUtil> locationUtilMembersInjector;
  private MembersInjector<ProjectHeader> projectHeaderMembersInjector;
  private MembersInjector<VolunteerTimeViewHolder> volunteerTimeViewHolderMembersInjector;

  /**
   * Private, so construction goes through Builder.build(), which has already rejected a missing
   * AppModule and filled in defaults. The assert only runs when the VM has assertions enabled.
   * Without it, a null builder would fail with a NullPointerException at the first
   * builder.appModule read inside initialize.
   */
  private DaggerAppComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  /**
   * Start of the wiring chain: set appModule (required), optionally the other two modules, then
   * call build().
   */
  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Assigns every field exactly once, in an order where each provider is set before any later
   * statement reads it. Fields are read at the moment each create call runs, so moving a line
   * above a provider it uses would hand that factory a null reference. For example, prefsProvider
   * must follow provideSharedPreferencesProvider, and accountSettingsActivityMembersInjector must
   * follow prefsProvider, accountManagerProvider, dialogUtilProvider and encryptUtilProvider.
   */
  private void initialize(final Builder builder) {  
      
      
    // builder.appModule is non-null here because build() throws before construction when it is
    // missing. Caching makes the Application a single shared object for the whole graph.
    this.provideApplicationProvider = DoubleCheck.provider(AppModule_ProvideApplicationFactory.create(builder.appModule));
      
      
      
    // Needs the Application provider, so it must come after the line above. Cached, so App and the
    // two fragment injectors that take it see one Analytics object.
    this.provideAnalyticsProvider = DoubleCheck.provider(AppModule_ProvideAnalyticsFactory.create(builder.appModule, provideApplicationProvider));
      
      
    this.appMembersInjector = App_MembersInjector.create(provideAnalyticsProvider);
      
      
    // Left unwrapped, so repeated get() calls re-run the module method. In practice it is consumed
    // only through the cached Prefs below.
    this.provideSharedPreferencesProvider = AppModule_ProvideSharedPreferencesFactory.create(builder.appModule, provideApplicationProvider);
      
      
      
    // Cached Prefs shared by most injectors below. Every activity, fragment, loader and service
    // that holds prefsProvider works with the same Prefs object once it has been created.
    this.prefsProvider = DoubleCheck.provider(Prefs_Factory.create(provideSharedPreferencesProvider));
      
      
    // DaggerAppComponent.this.prefsProvider and plain prefsProvider refer to the same field; both
    // spellings appear throughout initialize and behave identically.
    this.aboutActivityMembersInjector = AboutActivity_MembersInjector.create(DaggerAppComponent.this.prefsProvider);
      
      
    // Cached database configuration built from the Application. It is the root of the
    // DatabaseManager and AccountManager chain that follows.
    this.provideAppDatabaseConfigProvider = DoubleCheck.provider(AppModule_ProvideAppDatabaseConfigFactory.create(builder.appModule, provideApplicationProvider));
      
      
      
    // The noOp members injector means no fields of DatabaseManager are set after its constructor
    // runs. Its only input is the cached DatabaseConfig.
    this.databaseManagerProvider = DoubleCheck.provider(DatabaseManager_Factory.create(MembersInjectors.<DatabaseManager>noOp(), DaggerAppComponent.this.provideAppDatabaseConfigProvider));
      
      
    // Completes the DatabaseConfig, then DatabaseManager, then AccountManager chain, with each
    // link cached. The first get() on this provider may build whichever links do not yet exist;
    // later calls reuse all three. Many injectors and every service provider except the
    // refresh-token one take this provider, so they share one AccountManager.
    this.accountManagerProvider = DoubleCheck.provider(AccountManager_Factory.create(MembersInjectors.<AccountManager>noOp(), DaggerAppComponent.this.databaseManagerProvider));
      
      
    // Takes no inputs here and is cached, so every injector holding dialogUtilProvider shares one
    // DialogUtil.
    this.dialogUtilProvider = DoubleCheck.provider(DialogUtil_Factory.create());
      
      
      
    // Also input-free and cached; the account-related activities, loaders, fragments and all three
    // authenticated services share this one EncryptUtil.
    this.encryptUtilProvider = DoubleCheck.provider(EncryptUtil_Factory.create());
      
      
    // All four inputs are cached, so this activity sees the same Prefs and AccountManager as the
    // other screens.
    this.accountSettingsActivityMembersInjector = AccountSettingsActivity_MembersInjector.create(DaggerAppComponent.this.prefsProvider, DaggerAppComponent.this.accountManagerProvider, DaggerAppComponent.this.dialogUtilProvider, DaggerAppComponent.this.encryptUtilProvider);
      
      
    // Built from the Application and cached. Activities, fragments and DrawerMenu all receive this
    // same InternalIntents.
    this.internalIntentsProvider = DoubleCheck.provider(InternalIntents_Factory.create(provideApplicationProvider));
      
      
    // DateTimeUtil comes straight from its factory without DoubleCheck, so it is not cached by the
    // component. Every DateTimeUtil_Factory.create() call below behaves the same way.
    this.createAccountActivityMembersInjector = CreateAccountActivity_MembersInjector.create(DaggerAppComponent.this.prefsProvider, DaggerAppComponent.this.accountManagerProvider, DaggerAppComponent.this.internalIntentsProvider, DaggerAppComponent.this.encryptUtilProvider, DateTimeUtil_Factory.create());
      
      
    // Needs only the module itself. Caching gives every screen, adapter and LocationUtil one
    // shared Bus, which is what lets them exchange events.
    this.provideEventBusProvider = DoubleCheck.provider(AppModule_ProvideEventBusFactory.create(builder.appModule));
      
      
    // Depends on InternalIntents and Prefs, so it must come after both. Cached, so the three
    // drawer-style activities share one DrawerMenu.
    this.drawerMenuProvider = DoubleCheck.provider(DrawerMenu_Factory.create(DaggerAppComponent.this.internalIntentsProvider, DaggerAppComponent.this.prefsProvider));
      
      
    // DrawerActivity, ProjectActivity and StoryActivity receive the same five providers in the
    // same order: bus, prefs, account manager, internal intents, drawer menu. Changing one of
    // these injectors without the others would make those activities see different dependencies.
    this.drawerActivityMembersInjector = DrawerActivity_MembersInjector.create(DaggerAppComponent.this.provideEventBusProvider, DaggerAppComponent.this.prefsProvider, DaggerAppComponent.this.accountManagerProvider, DaggerAppComponent.this.internalIntentsProvider, DaggerAppComponent.this.drawerMenuProvider);
      
      
    // Same providers as CreateAccountActivity, passed in a different order (intents before account
    // manager). The order follows LoginActivity_MembersInjector.create's parameter list, not the
    // other injectors.
    this.loginActivityMembersInjector = LoginActivity_MembersInjector.create(DaggerAppComponent.this.prefsProvider, DaggerAppComponent.this.internalIntentsProvider, DaggerAppComponent.this.accountManagerProvider, DaggerAppComponent.this.encryptUtilProvider, DateTimeUtil_Factory.create());
      
      
    this.projectActivityMembersInjector = ProjectActivity_MembersInjector.create(DaggerAppComponent.this.provideEventBusProvider, DaggerAppComponent.this.prefsProvider, DaggerAppComponent.this.accountManagerProvider, DaggerAppComponent.this.internalIntentsProvider, DaggerAppComponent.this.drawerMenuProvider);
      
      
    // Taken from the builder's network module, which build() creates with its no-argument
    // constructor when none was set.
    this.provideConnectivityManagerProvider = LDSMobileNetworkCommonsModule_ProvideConnectivityManagerFactory.create(builder.lDSMobileNetworkCommonsModule, provideApplicationProvider);
      
      
      
    // Cached, so repeated startup tasks share one LdsNetworkUtil even though the StartupTask
    // itself is not cached.
    this.ldsNetworkUtilProvider = DoubleCheck.provider(LdsNetworkUtil_Factory.create(provideConnectivityManagerProvider));
      
      
    // Combines Prefs and the network util. The noOp injector sets no fields after construction,
    // and the missing DoubleCheck means the component keeps no StartupTask.
    this.startupTaskProvider = StartupTask_Factory.create(MembersInjectors.<StartupTask>noOp(), DaggerAppComponent.this.prefsProvider, ldsNetworkUtilProvider);
      
      
    this.startupActivityMembersInjector = StartupActivity_MembersInjector.create(DaggerAppComponent.this.startupTaskProvider);
      
      
    this.storyActivityMembersInjector = StoryActivity_MembersInjector.create(DaggerAppComponent.this.provideEventBusProvider, DaggerAppComponent.this.prefsProvider, DaggerAppComponent.this.accountManagerProvider, DaggerAppComponent.this.internalIntentsProvider, DaggerAppComponent.this.drawerMenuProvider);
      
      
    // Needs only Prefs and InternalIntents.
    this.welcomeActivityMembersInjector = WelcomeActivity_MembersInjector.create(DaggerAppComponent.this.prefsProvider, DaggerAppComponent.this.internalIntentsProvider);
      
      
    // Depends only on the cached Prefs. Its first reader is the BaseFragment injector right below,
    // and most fragment injectors also take it.
    this.externalIntentsProvider = DoubleCheck.provider(ExternalIntents_Factory.create(prefsProvider));
      
      
    // Bus then ExternalIntents is the leading pair for every fragment injector that follows, so
    // those fragments share one Bus and one ExternalIntents.
    this.baseFragmentMembersInjector = BaseFragment_MembersInjector.create(DaggerAppComponent.this.provideEventBusProvider, DaggerAppComponent.this.externalIntentsProvider);
      
      
    // Built from Prefs and cached. Image-showing fragments and all three adapters share this
    // ImageUtil.
    this.imageUtilProvider = DoubleCheck.provider(ImageUtil_Factory.create(prefsProvider));
      
      
    this.imageFragmentMembersInjector = ImageFragment_MembersInjector.create(DaggerAppComponent.this.provideEventBusProvider, DaggerAppComponent.this.externalIntentsProvider, DaggerAppComponent.this.imageUtilProvider);
      
      
    // Cached Resources taken from the Application. Its only consumer here is
    // ProjectDetailsFragment.
    this.provideResourcesProvider = DoubleCheck.provider(AppModule_ProvideResourcesFactory.create(builder.appModule, provideApplicationProvider));
      
      
    // Cached, so only the first CalendarUtil creation involves the Application provider and the
    // uncached DateTimeUtil factory; later injectors reuse that CalendarUtil.
    this.calendarUtilProvider = DoubleCheck.provider(CalendarUtil_Factory.create(provideApplicationProvider, DateTimeUtil_Factory.create()));
      
      
    // Needs AccountManager and Prefs, both assigned above. Shared by ProjectDetailsFragment and
    // VolunteerFragment.
    this.projectDetailsUtilProvider = DoubleCheck.provider(ProjectDetailsUtil_Factory.create(accountManagerProvider, prefsProvider));
      
      
    // Widest injector, with eleven providers. It must sit after the Resources, CalendarUtil and
    // ProjectDetailsUtil assignments, because all eleven are read here.
    this.projectDetailsFragmentMembersInjector = ProjectDetailsFragment_MembersInjector.create(DaggerAppComponent.this.provideEventBusProvider, DaggerAppComponent.this.externalIntentsProvider, DaggerAppComponent.this.prefsProvider, provideResourcesProvider, DaggerAppComponent.this.calendarUtilProvider, DaggerAppComponent.this.accountManagerProvider, DaggerAppComponent.this.internalIntentsProvider, DaggerAppComponent.this.imageUtilProvider, projectDetailsUtilProvider, dialogUtilProvider, provideAnalyticsProvider);
      
      
    // Cached, so ProjectSearchFragment and EnhancedSearchDialog work with the same
    // SearchProperties object.
    this.searchPropertiesProvider = DoubleCheck.provider(SearchProperties_Factory.create(provideApplicationProvider, DateTimeUtil_Factory.create()));
      
      
    // Also takes the shared Analytics, like ProjectDetailsFragment and StoryDetailsFragment.
    this.projectSearchFragmentMembersInjector = ProjectSearchFragment_MembersInjector.create(DaggerAppComponent.this.provideEventBusProvider, DaggerAppComponent.this.externalIntentsProvider, DaggerAppComponent.this.searchPropertiesProvider, DaggerAppComponent.this.internalIntentsProvider, provideAnalyticsProvider);
      
      
    // Takes the service module and Prefs, and is cached. SettingsFragment and all four service
    // providers below therefore hold the same HttpLoggingInterceptor.
    this.provideHttpLoggingInterceptorProvider = DoubleCheck.provider(ServiceModule_ProvideHttpLoggingInterceptorFactory.create(builder.serviceModule, prefsProvider));
      
      
    // SettingsFragment holds the same interceptor the services use, so anything it does to that
    // object applies to all four services.
    this.settingsFragmentMembersInjector = SettingsFragment_MembersInjector.create(DaggerAppComponent.this.provideEventBusProvider, DaggerAppComponent.this.prefsProvider, DaggerAppComponent.this.internalIntentsProvider, provideHttpLoggingInterceptorProvider);
      
      
    // Receives an uncached DateTimeUtil alongside the shared Analytics.
    this.storyDetailsFragmentMembersInjector = StoryDetailsFragment_MembersInjector.create(DaggerAppComponent.this.provideEventBusProvider, DaggerAppComponent.this.externalIntentsProvider, DaggerAppComponent.this.internalIntentsProvider, DateTimeUtil_Factory.create(), provideAnalyticsProvider);
      
      
    // Only the bus and the two intent helpers.
    this.storyListFragmentMembersInjector = StoryListFragment_MembersInjector.create(DaggerAppComponent.this.provideEventBusProvider, DaggerAppComponent.this.externalIntentsProvider, DaggerAppComponent.this.internalIntentsProvider);
      
      
    // Seven providers; CalendarUtil and ImageUtil are the shared cached ones, while DateTimeUtil
    // is not cached.
    this.volunteerConfirmationFragmentMembersInjector = VolunteerConfirmationFragment_MembersInjector.create(DaggerAppComponent.this.provideEventBusProvider, DaggerAppComponent.this.externalIntentsProvider, DaggerAppComponent.this.prefsProvider, DaggerAppComponent.this.calendarUtilProvider, DaggerAppComponent.this.accountManagerProvider, DaggerAppComponent.this.imageUtilProvider, DateTimeUtil_Factory.create());
      
      
    // Eight providers. This is the only fragment holding both EncryptUtil and DialogUtil together
    // with ProjectDetailsUtil.
    this.volunteerFragmentMembersInjector = VolunteerFragment_MembersInjector.create(DaggerAppComponent.this.provideEventBusProvider, DaggerAppComponent.this.externalIntentsProvider, DaggerAppComponent.this.prefsProvider, projectDetailsUtilProvider, accountManagerProvider, encryptUtilProvider, dialogUtilProvider, DateTimeUtil_Factory.create());
      
      
    // Shares the Bus and SearchProperties with ProjectSearchFragment.
    this.enhancedSearchDialogMembersInjector = EnhancedSearchDialog_MembersInjector.create(DaggerAppComponent.this.provideEventBusProvider, DaggerAppComponent.this.searchPropertiesProvider, dialogUtilProvider);
      
      
    // The only input is ImageUtil.
    this.projectSearchResultsAdapterMembersInjector = ProjectSearchResultsAdapter_MembersInjector.create(DaggerAppComponent.this.imageUtilProvider);
      
      
    // Bus plus ImageUtil.
    this.storyImagesAdapterMembersInjector = StoryImagesAdapter_MembersInjector.create(DaggerAppComponent.this.provideEventBusProvider, DaggerAppComponent.this.imageUtilProvider);
      
      
    // DateTimeUtil first, then ImageUtil, in the order StoriesAdapter_MembersInjector.create
    // expects.
    this.storiesAdapterMembersInjector = StoriesAdapter_MembersInjector.create(DateTimeUtil_Factory.create(), DaggerAppComponent.this.imageUtilProvider);
      
      
    // Start of the network chain: the refresh-token service first, then RefreshTokenUtil, which
    // uses it, then the account, project and stories services, which use RefreshTokenUtil.
    // Reordering these would pass null providers.
    this.getRefreshTokenServiceProvider = DoubleCheck.provider(ServiceModule_GetRefreshTokenServiceFactory.create(builder.serviceModule, provideApplicationProvider, prefsProvider, provideHttpLoggingInterceptorProvider));
      
      
    // Built from the refresh-token service, EncryptUtil and AccountManager, all cached. Caching it
    // as well means every authenticated service works with one RefreshTokenUtil.
    this.refreshTokenUtilProvider = DoubleCheck.provider(RefreshTokenUtil_Factory.create(getRefreshTokenServiceProvider, encryptUtilProvider, accountManagerProvider));
      
      
    // The service module plus six providers. Project and stories services below take the identical
    // list, so all three share Prefs, AccountManager, EncryptUtil, RefreshTokenUtil and the
    // logging interceptor.
    this.getAccountServiceProvider = DoubleCheck.provider(ServiceModule_GetAccountServiceFactory.create(builder.serviceModule, provideApplicationProvider, prefsProvider, accountManagerProvider, encryptUtilProvider, refreshTokenUtilProvider, provideHttpLoggingInterceptorProvider));
      
      
    // The task receives the Application and the cached AccountService.
    this.accountSettingsUpdateTaskMembersInjector = AccountSettingsUpdateTask_MembersInjector.create(provideApplicationProvider, getAccountServiceProvider);
      
      
    // Prefs plus AccountService.
    this.accountRegistrationLoaderMembersInjector = AccountRegistrationLoader_MembersInjector.create(DaggerAppComponent.this.prefsProvider, DaggerAppComponent.this.getAccountServiceProvider);
      
      
    // Uses only AccountService.
    this.accountSettingsLoaderMembersInjector = AccountSettingsLoader_MembersInjector.create(DaggerAppComponent.this.getAccountServiceProvider);
      
      
    // FacebookAuthLoader and LoginLoader take the same two providers, AccountService and
    // EncryptUtil.
    this.facebookAuthLoaderMembersInjector = FacebookAuthLoader_MembersInjector.create(getAccountServiceProvider, encryptUtilProvider);
      
      
    this.loginLoaderMembersInjector = LoginLoader_MembersInjector.create(getAccountServiceProvider, encryptUtilProvider);
      
      
    // Same inputs as AccountService, but a separate cached ProjectService. Project loaders and the
    // volunteer loaders use it.
    this.getProjectServiceProvider = DoubleCheck.provider(ServiceModule_GetProjectServiceFactory.create(builder.serviceModule, provideApplicationProvider, prefsProvider, accountManagerProvider, encryptUtilProvider, refreshTokenUtilProvider, provideHttpLoggingInterceptorProvider));
      
      
    // Details and search loaders share one ProjectService.
    this.projectDetailsLoaderMembersInjector = ProjectDetailsLoader_MembersInjector.create(getProjectServiceProvider);
      
      
    this.projectSearchLoaderMembersInjector = ProjectSearchLoader_MembersInjector.create(getProjectServiceProvider);
      
      
    // Same input list again, producing the cached StoriesService for the two story loaders.
    this.getStoriesServiceProvider = DoubleCheck.provider(ServiceModule_GetStoriesServiceFactory.create(builder.serviceModule, provideApplicationProvider, prefsProvider, accountManagerProvider, encryptUtilProvider, refreshTokenUtilProvider, provideHttpLoggingInterceptorProvider));
      
      
    this.storiesLoaderMembersInjector = StoriesLoader_MembersInjector.create(DaggerAppComponent.this.getStoriesServiceProvider);
      
      
    this.storyDetailsLoaderMembersInjector = StoryDetailsLoader_MembersInjector.create(DaggerAppComponent.this.getStoriesServiceProvider);
      
      
    // UnVolunteerLoader and VolunteerLoader receive identical providers, Prefs and ProjectService.
    this.unVolunteerLoaderMembersInjector = UnVolunteerLoader_MembersInjector.create(DaggerAppComponent.this.prefsProvider, DaggerAppComponent.this.getProjectServiceProvider);
      
      
    this.volunteerLoaderMembersInjector = VolunteerLoader_MembersInjector.create(DaggerAppComponent.this.prefsProvider, DaggerAppComponent.this.getProjectServiceProvider);
      
      
    // LocationUtil is injected like a screen: it gets the shared Bus and Prefs.
    this.locationUtilMembersInjector = LocationUtil_MembersInjector.create(DaggerAppComponent.this.provideEventBusProvider, DaggerAppComponent.this.prefsProvider);
      
      
    // ProjectHeader and VolunteerTimeViewHolder depend only on the uncached DateTimeUtil factory.
    this.projectHeaderMembersInjector = ProjectHeader_MembersInjector.create(DateTimeUtil_Factory.create());
      
      
    this.volunteerTimeViewHolderMembersInjector = VolunteerTimeViewHolder_MembersInjector.create(DateTimeUtil_Factory.create());
  }

  /**
   * Exposes the root object of the graph. The first call runs the AppModule method through
   * DoubleCheck; later calls return that same Application.
   */
  @Override
  public Application application() {
    return provideApplicationProvider.get();
  }

  @Override
  public void inject(App app) {
    // Sets App's Analytics field from the cached provider.
    appMembersInjector.injectMembers(app);
  }

  @Override
  public void inject(AboutActivity aboutActivity) {
    // Each inject overload forwards to the injector that initialize built. Since those fields are
    // set in the constructor, they are non-null for any component obtained from build().
    aboutActivityMembersInjector.injectMembers(aboutActivity);
  }

  @Override
  public void inject(AccountSettingsActivity accountSettingsActivity) {
    accountSettingsActivityMembersInjector.injectMembers(accountSettingsActivity);
  }

  @Override
  public void inject(CreateAccountActivity createAccountActivity) {
    createAccountActivityMembersInjector.injectMembers(createAccountActivity);
  }

  @Override
  public void inject(DrawerActivity drawerActivity) {
    drawerActivityMembersInjector.injectMembers(drawerActivity);
  }

  @Override
  public void inject(ImagePagerActivity imagePagerActivity) {
    // ImagePagerActivity has no field-injection needs here: a noOp members injector sets nothing,
    // so this call leaves the object unchanged. SettingsActivity, VolunteerActivity and
    // FontEditText are handled the same way.
    MembersInjectors.<ImagePagerActivity>noOp().injectMembers(imagePagerActivity);
  }

  @Override
  public void inject(LoginActivity loginActivity) {
    loginActivityMembersInjector.injectMembers(loginActivity);
  }

  @Override
  public void inject(ProjectActivity projectActivity) {
    // Same five providers as DrawerActivity and StoryActivity.
    projectActivityMembersInjector.injectMembers(projectActivity);
  }

  @Override
  public void inject(SettingsActivity settingsActivity) {
    // No-op, like ImagePagerActivity.
    MembersInjectors.<SettingsActivity>noOp().injectMembers(settingsActivity);
  }

  @Override
  public void inject(StartupActivity startupActivity) {
    // The injector pulls from the uncached startupTaskProvider, so the component keeps no
    // StartupTask between activities.
    startupActivityMembersInjector.injectMembers(startupActivity);
  }

  @Override
  public void inject(StoryActivity storyActivity) {
    storyActivityMembersInjector.injectMembers(storyActivity);
  }

  @Override
  public void inject(VolunteerActivity volunteerActivity) {
    // No-op, like ImagePagerActivity.
    MembersInjectors.<VolunteerActivity>noOp().injectMembers(volunteerActivity);
  }

  @Override
  public void inject(WelcomeActivity welcomeActivity) {
    welcomeActivityMembersInjector.injectMembers(welcomeActivity);
  }

  @Override
  public void inject(BaseFragment baseFragment) {
    // Injects only the Bus and ExternalIntents fields that BaseFragment_MembersInjector covers.
    baseFragmentMembersInjector.injectMembers(baseFragment);
  }

  @Override
  public void inject(ImageFragment imageFragment) {
    imageFragmentMembersInjector.injectMembers(imageFragment);
  }

  @Override
  public void inject(ProjectDetailsFragment projectDetailsFragment) {
    // Fills all eleven of ProjectDetailsFragment's fields; the cached ones are shared with other
    // screens.
    projectDetailsFragmentMembersInjector.injectMembers(projectDetailsFragment);
  }

  @Override
  public void inject(ProjectSearchFragment projectSearchFragment) {
    projectSearchFragmentMembersInjector.injectMembers(projectSearchFragment);
  }

  @Override
  public void inject(SettingsFragment settingsFragment) {
    settingsFragmentMembersInjector.injectMembers(settingsFragment);
  }

  @Override
  public void inject(StoryDetailsFragment storyDetailsFragment) {
    storyDetailsFragmentMembersInjector.injectMembers(storyDetailsFragment);
  }

  @Override
  public void inject(StoryListFragment storyListFragment) {
    storyListFragmentMembersInjector.injectMembers(storyListFragment);
  }

  @Override
  public void inject(VolunteerConfirmationFragment volunteerConfirmationFragment) {
    volunteerConfirmationFragmentMembersInjector.injectMembers(volunteerConfirmationFragment);
  }

  @Override
  public void inject(VolunteerFragment volunteerFragment) {
    volunteerFragmentMembersInjector.injectMembers(volunteerFragment);
  }

  @Override
  public void inject(EnhancedSearchDialog enhancedSearchDialog) {
    enhancedSearchDialogMembersInjector.injectMembers(enhancedSearchDialog);
  }

  @Override
  public void inject(ProjectSearchResultsAdapter projectSearchResultsAdapter) {
    projectSearchResultsAdapterMembersInjector.injectMembers(projectSearchResultsAdapter);
  }

  @Override
  public void inject(StoryImagesAdapter storyImagesAdapter) {
    storyImagesAdapterMembersInjector.injectMembers(storyImagesAdapter);
  }

  @Override
  public void inject(StoriesAdapter storiesAdapter) {
    storiesAdapterMembersInjector.injectMembers(storiesAdapter);
  }

  @Override
  public void inject(FontEditText fontEditText) {
    // A widget that still routes through the component, but with a noOp injector, so nothing is
    // set.
    MembersInjectors.<FontEditText>noOp().injectMembers(fontEditText);
  }

  @Override
  public void inject(AccountSettingsUpdateTask accountSettingsUpdateTask) {
    // Gives the update task the Application and the shared AccountService.
    accountSettingsUpdateTaskMembersInjector.injectMembers(accountSettingsUpdateTask);
  }

  @Override
  public void inject(AccountRegistrationLoader accountRegistrationLoader) {
    accountRegistrationLoaderMembersInjector.injectMembers(accountRegistrationLoader);
  }

  @Override
  public void inject(AccountSettingsLoader accountSettingsLoader) {
    accountSettingsLoaderMembersInjector.injectMembers(accountSettingsLoader);
  }

  @Override
  public void inject(FacebookAuthLoader facebookAuthLoader) {
    facebookAuthLoaderMembersInjector.injectMembers(facebookAuthLoader);
  }

  @Override
  public void inject(LoginLoader loginLoader) {
    // LoginLoader and FacebookAuthLoader both get AccountService and EncryptUtil.
    loginLoaderMembersInjector.injectMembers(loginLoader);
  }

  @Override
  public void inject(ProjectDetailsLoader projectDetailsLoader) {
    projectDetailsLoaderMembersInjector.injectMembers(projectDetailsLoader);
  }

  @Override
  public void inject(ProjectSearchLoader projectSearchLoader) {
    projectSearchLoaderMembersInjector.injectMembers(projectSearchLoader);
  }

  @Override
  public void inject(StoriesLoader storiesLoader) {
    storiesLoaderMembersInjector.injectMembers(storiesLoader);
  }

  @Override
  public void inject(StoryDetailsLoader storyDetailsLoader) {
    storyDetailsLoaderMembersInjector.injectMembers(storyDetailsLoader);
  }

  @Override
  public void inject(UnVolunteerLoader unVolunteerLoader) {
    // Un-volunteer and volunteer loaders share Prefs and ProjectService.
    unVolunteerLoaderMembersInjector.injectMembers(unVolunteerLoader);
  }

  @Override
  public void inject(VolunteerLoader volunteerLoader) {
    volunteerLoaderMembersInjector.injectMembers(volunteerLoader);
  }

  @Override
  public void inject(LocationUtil locationUtil) {
    // LocationUtil gets the same Bus instance the screens use, so events it posts reach them.
    locationUtilMembersInjector.injectMembers(locationUtil);
  }

  @Override
  public void inject(ProjectHeader projectHeader) {
    projectHeaderMembersInjector.injectMembers(projectHeader);
  }

  @Override
  public void inject(VolunteerTimeViewHolder volunteerTimeViewHolder) {
    // Only a DateTimeUtil comes from the factory here.
    volunteerTimeViewHolderMembersInjector.injectMembers(volunteerTimeViewHolder);
  }

  /**
   * Holds the module instances until build(); only appModule is mandatory.
   */
  public static final class Builder {
    private LDSMobileNetworkCommonsModule lDSMobileNetworkCommonsModule;
    private AppModule appModule;
    private ServiceModule serviceModule;
    
    private Builder() {  
    }
    
    /**
     * Throws IllegalStateException when appModule was never set; the other two modules fall back
     * to default instances. For example, builder().appModule(m).build() yields a component with a
     * new LDSMobileNetworkCommonsModule and a new ServiceModule. Calling build() twice returns two
     * components that share module objects but have separate caches.
     */
    public AppComponent build() {  
      if (appModule == null) {
        throw new IllegalStateException("org.valnoria.justserve.dagger.AppModule must be set");
      }
      if (lDSMobileNetworkCommonsModule == null) {
        this.lDSMobileNetworkCommonsModule = new LDSMobileNetworkCommonsModule();
      }
      if (serviceModule == null) {
        this.serviceModule = new ServiceModule();
      }
      return new DaggerAppComponent(this);
    }
    
    /**
     * The argument is null-checked and then discarded; nothing in initialize reads it, and no
     * field of the builder changes.
     */
    @Deprecated
    public Builder lDSMobileCommonsModule(LDSMobileCommonsModule lDSMobileCommonsModule) {
      Preconditions.checkNotNull(lDSMobileCommonsModule);
      return this;
    }
    
    /**
     * Each setter rejects null with the NullPointerException from checkNotNull and returns this
     * builder for chaining. A later call replaces an earlier value.
     */
    public Builder lDSMobileNetworkCommonsModule(LDSMobileNetworkCommonsModule lDSMobileNetworkCommonsModule) {
      this.lDSMobileNetworkCommonsModule = Preconditions.checkNotNull(lDSMobileNetworkCommonsModule);
      return this;
    }
    
    /**
     * Must be called before build(), because appModule has no default.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
    
    /**
     * Optional: without it, build() uses a new ServiceModule.
     */
    public Builder serviceModule(ServiceModule serviceModule) {
      this.serviceModule = Preconditions.checkNotNull(serviceModule);
      return this;
    }
  }
}
