/*
 * A ProjectSearchViewModel subtype that adds no state or behaviour of its own, so all its search,
 * paging, location and analytics work comes from the superclass.
 */
package org.valnoria.justserve.ux.project.search.location;

import android.app.Application;

import androidx.work.WorkRequest$Builder;

import org.valnoria.justserve.analytics.DefaultAnalytics;
import org.valnoria.justserve.intent.ExternalIntents;
import org.valnoria.justserve.model.auth.AccountManager;
import org.valnoria.justserve.model.repository.EditAccountRepository;
import org.valnoria.justserve.model.repository.OptionsRepository;
import org.valnoria.justserve.model.repository.ProjectRepository;
import org.valnoria.justserve.model.repository.SearchRepository;
import org.valnoria.justserve.model.repository.UserSearchSettingsRepository;
import org.valnoria.justserve.util.LocationUtil;
import org.valnoria.justserve.util.PagingUtil;
import org.valnoria.justserve.ux.project.search.ProjectSearchViewModel;

/**
 * Its constructor matches RemoteProjectsViewModel's. The two classes differ only in their type.
 */
public final class ProjectsByLocationViewModel extends ProjectSearchViewModel {
    /**
     * Takes twelve dependencies and passes each one unchanged to the superclass constructor, in
     * the same order. Adding or removing a superclass dependency means changing this signature
     * too.
     */
    public ProjectsByLocationViewModel(ProjectRepository projectRepository, SearchRepository searchRepository, LocationUtil locationUtil, AccountManager accountManager, PagingUtil pagingUtil, Application application, WorkRequest$Builder builder, ExternalIntents externalIntents, OptionsRepository optionsRepository, EditAccountRepository editAccountRepository, UserSearchSettingsRepository userSearchSettingsRepository, DefaultAnalytics defaultAnalytics) {
        super(projectRepository, searchRepository, locationUtil, accountManager, pagingUtil, application, builder, externalIntents, optionsRepository, editAccountRepository, userSearchSettingsRepository, defaultAnalytics);
    }
}
