/*
 * Declares the dependency-injection component tree. SingletonC is the root, with ServiceC and
 * ActivityRetainedC under it, ActivityC and ViewModelC under ActivityRetainedC, FragmentC and
 * ViewC under ActivityC, and ViewWithFragmentC under FragmentC. A parent learns of a child only
 * through a builder module: its subcomponents attribute names the child, and its @Binds method
 * exposes the child's Builder under Hilt's builder interface, so a child can be built only from an
 * existing parent. The injector interfaces on each component decide which app, initializer,
 * receiver, activity and fragment classes that component can inject.
 */
package org.valnoria.justserve;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

import org.valnoria.justserve.broadcastreceiver.LanguageChangeBroadcastReceiver_GeneratedInjector;
import org.valnoria.justserve.broadcastreceiver.NotificationDeletedBroadcastReceiver_GeneratedInjector;
import org.valnoria.justserve.inject.AppModule;
import org.valnoria.justserve.inject.ViewModelModule;
import org.valnoria.justserve.model.webservice.WebServiceModule;
import org.valnoria.justserve.startup.AnalyticsInitializer;
import org.valnoria.justserve.startup.AppUpgradeInitializer;
import org.valnoria.justserve.startup.DevModeInitializer;
import org.valnoria.justserve.startup.LoggingInitializer;
import org.valnoria.justserve.startup.RemoteConfigInitializer;
import org.valnoria.justserve.startup.ThemeInitializer;
import org.valnoria.justserve.startup.WorkManagerInitializer;
import org.valnoria.justserve.ui.viewmodel.OAuthViewModel_HiltModules;
import org.valnoria.justserve.ux.MainActivity_GeneratedInjector;
import org.valnoria.justserve.ux.MainViewModel_HiltModules;
import org.valnoria.justserve.ux.auth.AuthActivity_GeneratedInjector;
import org.valnoria.justserve.ux.auth.AuthViewModel_HiltModules;
import org.valnoria.justserve.ux.auth.activation.AccountActivationActivity_GeneratedInjector;
import org.valnoria.justserve.ux.auth.activation.ActivationFragment_GeneratedInjector;
import org.valnoria.justserve.ux.auth.activation.ActivationViewModel_HiltModules;
import org.valnoria.justserve.ux.auth.login.LoginFragment_GeneratedInjector;
import org.valnoria.justserve.ux.auth.login.LoginViewModel_HiltModules;
import org.valnoria.justserve.ux.auth.recovery.ForgotPasswordFragment_GeneratedInjector;
import org.valnoria.justserve.ux.auth.recovery.ForgotPasswordResultFragment_GeneratedInjector;
import org.valnoria.justserve.ux.auth.recovery.ForgotPasswordViewModel_HiltModules;
import org.valnoria.justserve.ux.auth.register.RegisterFragment_GeneratedInjector;
import org.valnoria.justserve.ux.auth.register.RegisterViewModel_HiltModules;
import org.valnoria.justserve.ux.dev.DevSettingsViewModel_HiltModules;
import org.valnoria.justserve.ux.dev.RemoteConfigValuesActivity_GeneratedInjector;
import org.valnoria.justserve.ux.dev.WorkManagerMonitorActivity_GeneratedInjector;
import org.valnoria.justserve.ux.favorites.FavoritesFragment_GeneratedInjector;
import org.valnoria.justserve.ux.favorites.organizations.FavoriteOrganizationsPageFragment_GeneratedInjector;
import org.valnoria.justserve.ux.favorites.organizations.FavoriteOrganizationsViewModel_HiltModules;
import org.valnoria.justserve.ux.favorites.projects.FavoriteProjectsPageFragment_GeneratedInjector;
import org.valnoria.justserve.ux.favorites.projects.FavoriteProjectsViewModel_HiltModules;
import org.valnoria.justserve.ux.organization.OrganizationsListingFragment_GeneratedInjector;
import org.valnoria.justserve.ux.organization.details.OrganizationDetailsFragment_GeneratedInjector;
import org.valnoria.justserve.ux.organization.details.OrganizationDetailsViewModel_HiltModules;
import org.valnoria.justserve.ux.organization.search.OrganizationSearchViewModel_HiltModules;
import org.valnoria.justserve.ux.profile.ProfileFragment_GeneratedInjector;
import org.valnoria.justserve.ux.profile.ProfileViewModel_HiltModules;
import org.valnoria.justserve.ux.profile.about.AboutFragment_GeneratedInjector;
import org.valnoria.justserve.ux.profile.about.AboutViewModel_HiltModules;
import org.valnoria.justserve.ux.profile.account.EditAccountFragment_GeneratedInjector;
import org.valnoria.justserve.ux.profile.account.EditAccountViewModel_HiltModules;
import org.valnoria.justserve.ux.profile.feedback.JSFeedbackFragment_GeneratedInjector;
import org.valnoria.justserve.ux.profile.feedback.JSFeedbackViewModel_HiltModules;
import org.valnoria.justserve.ux.profile.interests.InterestsFragment_GeneratedInjector;
import org.valnoria.justserve.ux.profile.interests.InterestsViewModel_HiltModules;
import org.valnoria.justserve.ux.profile.notifications.NotificationSettingsFragment_GeneratedInjector;
import org.valnoria.justserve.ux.profile.notifications.NotificationSettingsViewModel_HiltModules;
import org.valnoria.justserve.ux.profile.skills.SkillsFragment_GeneratedInjector;
import org.valnoria.justserve.ux.profile.skills.SkillsViewModel_HiltModules;
import org.valnoria.justserve.ux.profile.tools.AvailableToolsFragment_GeneratedInjector;
import org.valnoria.justserve.ux.profile.tools.AvailableToolsViewModel_HiltModules;
import org.valnoria.justserve.ux.project.ProjectsListingFragment_GeneratedInjector;
import org.valnoria.justserve.ux.project.details.ProjectDetailsFragment_GeneratedInjector;
import org.valnoria.justserve.ux.project.details.ProjectDetailsPageViewModel_HiltModules;
import org.valnoria.justserve.ux.project.search.ProjectSearchViewModel_HiltModules;
import org.valnoria.justserve.ux.project.search.filters.ProjectEditUserFiltersActivity_GeneratedInjector;
import org.valnoria.justserve.ux.project.search.filters.ProjectSearchFiltersBottomSheetFragment_GeneratedInjector;
import org.valnoria.justserve.ux.project.search.filters.ProjectSearchFiltersViewModel_HiltModules;
import org.valnoria.justserve.ux.project.search.terms.SearchTermsActivity_GeneratedInjector;
import org.valnoria.justserve.ux.project.search.terms.SearchTermsFragment_GeneratedInjector;
import org.valnoria.justserve.ux.project.search.terms.SearchTermsViewModel_HiltModules;
import org.valnoria.justserve.ux.project.volunteer.SelectVolunteerEventFragment_GeneratedInjector;
import org.valnoria.justserve.ux.project.volunteer.SelectVolunteerViewModel_HiltModules;
import org.valnoria.justserve.ux.project.volunteer.VerifyVolunteerFragment_GeneratedInjector;
import org.valnoria.justserve.ux.project.volunteer.VerifyVolunteerViewModel_HiltModules;
import org.valnoria.justserve.ux.startup.StartupActivity_GeneratedInjector;
import org.valnoria.justserve.ux.startup.StartupViewModel_HiltModules;
import org.valnoria.justserve.ux.upcomingprojects.UpcomingProjectsListingFragment_GeneratedInjector;
import org.valnoria.justserve.ux.upcomingprojects.UpcomingProjectsListingViewModel_HiltModules;
import org.valnoria.justserve.ux.volunteered.VolunteeredProjectsFragment_GeneratedInjector;
import org.valnoria.justserve.ux.volunteered.VolunteeredProjectsViewModel_HiltModules;
import org.valnoria.justserve.work.analytics.AnalyticsSyncWorker_HiltModule;
import org.valnoria.justserve.work.language.ChangeLanguageWorker_HiltModule;
import org.valnoria.justserve.work.organization.OrganizationFavoriteStatusSyncWorker_HiltModule;
import org.valnoria.justserve.work.privacy.PrivacyNoticeWorker_HiltModule;
import org.valnoria.justserve.work.project.CacheFavoriteOrganizationsWorker_HiltModule;
import org.valnoria.justserve.work.project.CacheFavoriteProjectsWorker_HiltModule;
import org.valnoria.justserve.work.project.CacheUpcomingProjectsWorker_HiltModule;
import org.valnoria.justserve.work.project.ProjectFavoriteStatusSyncWorker_HiltModule;
import org.valnoria.justserve.work.project.event.MarkUpcomingEventNotificationAsViewedWorker_HiltModule;
import org.valnoria.justserve.work.project.event.UpcomingEventNotificationWorker_HiltModule;
import org.valnoria.justserve.work.remoteconfig.RemoteConfigSyncWorker_HiltModule;
import org.valnoria.justserve.work.user.SyncUserWorker_HiltModule;

/**
 * A class containing Hilt components, subcomponents, and modules for this compilation unit.
 */
@SuppressWarnings("unchecked")
public final class App_HiltComponents {
  /**
   * The private, empty constructor keeps this holder from being instantiated; it only groups the
   * nested components and modules, which Dagger reads through their annotations.
   */
  private App_HiltComponents() {
  }

  /**
   * A component whose lifetime is the life of the application.
   */
  @Component(
      modules = {
        AnalyticsSyncWorker_HiltModule.class,
        AppModule.class,
        ActivityRetainedCBuilderModule.class,
        ServiceCBuilderModule.class,
        ApplicationContextModule.class,
        CacheFavoriteOrganizationsWorker_HiltModule.class,
        CacheFavoriteProjectsWorker_HiltModule.class,
        CacheUpcomingProjectsWorker_HiltModule.class,
        ChangeLanguageWorker_HiltModule.class,
        HiltWrapper_WorkerFactoryModule.class,
        MarkUpcomingEventNotificationAsViewedWorker_HiltModule.class,
        OrganizationFavoriteStatusSyncWorker_HiltModule.class,
        PrivacyNoticeWorker_HiltModule.class,
        ProjectFavoriteStatusSyncWorker_HiltModule.class,
        RemoteConfigSyncWorker_HiltModule.class,
        SyncUserWorker_HiltModule.class,
        UpcomingEventNotificationWorker_HiltModule.class,
        WebServiceModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements App_GeneratedInjector,
      AnalyticsInitializer.AnalyticsInitializerInjector,
      AppUpgradeInitializer.AppUpgradeInitializerInjector,
      DevModeInitializer.DevModeInitializerInjector,
      LoggingInitializer.LoggingInitializerInjector,
      RemoteConfigInitializer.RemoteConfigInitializerInjector,
      ThemeInitializer.ThemeInitializerInjector,
      WorkManagerInitializer.WorkManagerInitializerInjector,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent,
      LanguageChangeBroadcastReceiver_GeneratedInjector,
      NotificationDeletedBroadcastReceiver_GeneratedInjector {
  }

  /**
   * A module to allow the binding of the next component builder.
   */
  @Module(
      subcomponents = App_HiltComponents.ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(App_HiltComponents.ActivityRetainedC.Builder builder);
  }

  /**
   * A component whose lifetime is the life of the service.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * ServiceC lists no modules and no injector interfaces, so it holds only what it inherits from
     * SingletonC. Its Builder extends Hilt's ServiceComponentBuilder so that ServiceCBuilderModule
     * can bind it under that general type, and code asking for a ServiceComponentBuilder never has
     * to name ServiceC.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * A module to allow the binding of the next component builder.
   */
  @Module(
      subcomponents = App_HiltComponents.ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Installed in SingletonC, so each service component is a child of the application component
     * and can see its singleton bindings, such as those contributed by AppModule and
     * WebServiceModule. SingletonC implements
     * ServiceComponentManager.ServiceComponentBuilderEntryPoint on the same component as this
     * binding.
     */
    @Binds
    ServiceComponentBuilder bind(App_HiltComponents.ServiceC.Builder builder);
  }

  /**
   * A component whose lifetime is a generated {@code View} with a parent {@code Fragment}.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Like ServiceC, ViewWithFragmentC has no modules of its own. Its only builder module is
     * installed in FragmentC, so in this tree its parent is always a fragment component. It
     * therefore sees fragment, activity, activity-retained and singleton bindings, whereas ViewC's
     * parent is ActivityC.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * A module to allow the binding of the next component builder.
   */
  @Module(
      subcomponents = App_HiltComponents.ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Listed only in FragmentC's modules, and FragmentC also implements
     * ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint. Moving this module to
     * another component would change which component the fragment-owned view components hang
     * under.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(
        App_HiltComponents.ViewWithFragmentC.Builder builder);
  }

  /**
   * A component whose lifetime is the life of the activity retained component.
   */
  @Subcomponent(
      modules = {
        ViewModelCBuilderModule.class,
        ActivityCBuilderModule.class,
        AboutViewModel_HiltModules.KeyModule.class,
        ActivationViewModel_HiltModules.KeyModule.class,
        AuthViewModel_HiltModules.KeyModule.class,
        AvailableToolsViewModel_HiltModules.KeyModule.class,
        DevSettingsViewModel_HiltModules.KeyModule.class,
        EditAccountViewModel_HiltModules.KeyModule.class,
        FavoriteOrganizationsViewModel_HiltModules.KeyModule.class,
        FavoriteProjectsViewModel_HiltModules.KeyModule.class,
        ForgotPasswordViewModel_HiltModules.KeyModule.class,
        HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
        InterestsViewModel_HiltModules.KeyModule.class,
        JSFeedbackViewModel_HiltModules.KeyModule.class,
        LoginViewModel_HiltModules.KeyModule.class,
        MainViewModel_HiltModules.KeyModule.class,
        NotificationSettingsViewModel_HiltModules.KeyModule.class,
        OAuthViewModel_HiltModules.KeyModule.class,
        OrganizationDetailsViewModel_HiltModules.KeyModule.class,
        OrganizationSearchViewModel_HiltModules.KeyModule.class,
        ProfileViewModel_HiltModules.KeyModule.class,
        ProjectDetailsPageViewModel_HiltModules.KeyModule.class,
        ProjectSearchFiltersViewModel_HiltModules.KeyModule.class,
        ProjectSearchViewModel_HiltModules.KeyModule.class,
        RegisterViewModel_HiltModules.KeyModule.class,
        SearchTermsViewModel_HiltModules.KeyModule.class,
        SelectVolunteerViewModel_HiltModules.KeyModule.class,
        SkillsViewModel_HiltModules.KeyModule.class,
        StartupViewModel_HiltModules.KeyModule.class,
        UpcomingProjectsListingViewModel_HiltModules.KeyModule.class,
        VerifyVolunteerViewModel_HiltModules.KeyModule.class,
        VolunteeredProjectsViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // ActivityRetainedC is the only subcomponent here marked with a scope. Because of
    // @ActivityRetainedScoped, bindings with that scope get one instance per ActivityRetainedC
    // instance, shared by everything built beneath it. It installs both ActivityCBuilderModule and
    // ViewModelCBuilderModule, which makes ActivityC and ViewModelC siblings. Its list holds a
    // KeyModule for each of the same 29 ViewModels whose BindsModule sits in ViewModelC, so the
    // two lists line up name for name.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of the activity.
   */
  @Subcomponent(
      modules = {
        FragmentCBuilderModule.class,
        ViewCBuilderModule.class,
        HiltWrapper_ActivityModule.class,
        HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent,
      MainActivity_GeneratedInjector,
      AuthActivity_GeneratedInjector,
      AccountActivationActivity_GeneratedInjector,
      RemoteConfigValuesActivity_GeneratedInjector,
      WorkManagerMonitorActivity_GeneratedInjector,
      ProjectEditUserFiltersActivity_GeneratedInjector,
      SearchTermsActivity_GeneratedInjector,
      StartupActivity_GeneratedInjector {
    // ActivityC carries no scope annotation, so under Dagger's rules it cannot hold scoped
    // bindings of its own. Its objects are either unscoped or come scoped from ActivityRetainedC
    // or SingletonC. It implements injector interfaces for eight activity classes, and an activity
    // class outside that list has no injection method on this component.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * A module to allow the binding of the next component builder.
   */
  @Module(
      subcomponents = App_HiltComponents.ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Installed in ActivityRetainedC rather than SingletonC, so every activity component is
     * created from an activity-retained component and shares its retained-scope instances.
     * ActivityRetainedC implements ActivityComponentManager.ActivityComponentBuilderEntryPoint to
     * match. Because ViewModelC is built from the same parent, ActivityC bindings are not visible
     * to ViewModels, while ActivityRetainedC and SingletonC bindings are visible to both.
     */
    @Binds
    ActivityComponentBuilder bind(App_HiltComponents.ActivityC.Builder builder);
  }

  /**
   * A component whose lifetime is the life of the fragment.
   */
  @Subcomponent(
      modules = {
        ViewWithFragmentCBuilderModule.class
      }
  )
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent,
      ActivationFragment_GeneratedInjector,
      LoginFragment_GeneratedInjector,
      ForgotPasswordFragment_GeneratedInjector,
      ForgotPasswordResultFragment_GeneratedInjector,
      RegisterFragment_GeneratedInjector,
      FavoritesFragment_GeneratedInjector,
      FavoriteOrganizationsPageFragment_GeneratedInjector,
      FavoriteProjectsPageFragment_GeneratedInjector,
      OrganizationsListingFragment_GeneratedInjector,
      OrganizationDetailsFragment_GeneratedInjector,
      ProfileFragment_GeneratedInjector,
      AboutFragment_GeneratedInjector,
      EditAccountFragment_GeneratedInjector,
      JSFeedbackFragment_GeneratedInjector,
      InterestsFragment_GeneratedInjector,
      NotificationSettingsFragment_GeneratedInjector,
      SkillsFragment_GeneratedInjector,
      AvailableToolsFragment_GeneratedInjector,
      ProjectsListingFragment_GeneratedInjector,
      ProjectDetailsFragment_GeneratedInjector,
      ProjectSearchFiltersBottomSheetFragment_GeneratedInjector,
      SearchTermsFragment_GeneratedInjector,
      SelectVolunteerEventFragment_GeneratedInjector,
      VerifyVolunteerFragment_GeneratedInjector,
      UpcomingProjectsListingFragment_GeneratedInjector,
      VolunteeredProjectsFragment_GeneratedInjector {
    // FragmentC implements injector interfaces for 26 fragment classes, and a fragment class
    // outside that list has no injection method here. Its only module is
    // ViewWithFragmentCBuilderModule, so it adds the child builder for fragment-owned views and
    // otherwise relies on bindings inherited from ActivityC and above.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * A module to allow the binding of the next component builder.
   */
  @Module(
      subcomponents = App_HiltComponents.FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Installed in ActivityC, so each fragment component is a child of an activity component and
     * can see activity-level bindings, such as those from HiltWrapper_ActivityModule. ActivityC
     * implements FragmentComponentManager.FragmentComponentBuilderEntryPoint alongside it.
     */
    @Binds
    FragmentComponentBuilder bind(App_HiltComponents.FragmentC.Builder builder);
  }

  /**
   * A component whose lifetime is a generated {@code View}.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * ViewC, like ServiceC and ViewWithFragmentC, has no modules and no injector interfaces, so it
     * exposes only inherited bindings. Its Builder extends ViewComponentBuilder so that
     * ViewCBuilderModule can publish it under that type.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * A module to allow the binding of the next component builder.
   */
  @Module(
      subcomponents = App_HiltComponents.ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Installed in ActivityC next to FragmentCBuilderModule, which makes ViewC a sibling of
     * FragmentC. A view component built this way sees activity bindings but none from a fragment,
     * and that is the difference from ViewWithFragmentC. ActivityC implements
     * ViewComponentManager.ViewComponentBuilderEntryPoint to match.
     */
    @Binds
    ViewComponentBuilder bind(App_HiltComponents.ViewC.Builder builder);
  }

  /**
   * A component whose lifetime is the life of the {@code ViewModel}.
   */
  @Subcomponent(
      modules = {
        AboutViewModel_HiltModules.BindsModule.class,
        ActivationViewModel_HiltModules.BindsModule.class,
        AuthViewModel_HiltModules.BindsModule.class,
        AvailableToolsViewModel_HiltModules.BindsModule.class,
        DevSettingsViewModel_HiltModules.BindsModule.class,
        EditAccountViewModel_HiltModules.BindsModule.class,
        FavoriteOrganizationsViewModel_HiltModules.BindsModule.class,
        FavoriteProjectsViewModel_HiltModules.BindsModule.class,
        ForgotPasswordViewModel_HiltModules.BindsModule.class,
        HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
        InterestsViewModel_HiltModules.BindsModule.class,
        JSFeedbackViewModel_HiltModules.BindsModule.class,
        LoginViewModel_HiltModules.BindsModule.class,
        MainViewModel_HiltModules.BindsModule.class,
        NotificationSettingsViewModel_HiltModules.BindsModule.class,
        OAuthViewModel_HiltModules.BindsModule.class,
        OrganizationDetailsViewModel_HiltModules.BindsModule.class,
        OrganizationSearchViewModel_HiltModules.BindsModule.class,
        ProfileViewModel_HiltModules.BindsModule.class,
        ProjectDetailsPageViewModel_HiltModules.BindsModule.class,
        ProjectSearchFiltersViewModel_HiltModules.BindsModule.class,
        ProjectSearchViewModel_HiltModules.BindsModule.class,
        RegisterViewModel_HiltModules.BindsModule.class,
        SearchTermsViewModel_HiltModules.BindsModule.class,
        SelectVolunteerViewModel_HiltModules.BindsModule.class,
        SkillsViewModel_HiltModules.BindsModule.class,
        StartupViewModel_HiltModules.BindsModule.class,
        UpcomingProjectsListingViewModel_HiltModules.BindsModule.class,
        VerifyVolunteerViewModel_HiltModules.BindsModule.class,
        ViewModelModule.class,
        VolunteeredProjectsViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // ViewModelC installs ViewModelModule, the HiltViewModelFactory wrapper module and one
    // BindsModule for each of the 29 ViewModels, and it implements
    // HiltViewModelFactory.ViewModelFactoriesEntryPoint. It has no scope annotation, so it holds
    // no scoped bindings of its own and takes retained-scope and singleton instances from its
    // parents.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * A module to allow the binding of the next component builder.
   */
  @Module(
      subcomponents = App_HiltComponents.ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(App_HiltComponents.ViewModelC.Builder builder);
  }
}
