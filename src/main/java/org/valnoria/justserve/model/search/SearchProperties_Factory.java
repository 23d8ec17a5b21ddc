/*
 * Builds a fresh SearchProperties on each get(), fetching the Application and DateTimeUtil from
 * their providers at that moment and passing them to the constructor. The asserts reject null
 * providers only when assertions are enabled; otherwise a null provider fails later, when get()
 * dereferences it.
 */
package org.valnoria.justserve.model.search;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.justserve.util.DateTimeUtil;

public final class SearchProperties_Factory implements Factory<SearchProperties> {
  private final Provider<Application> appProvider;
  private final Provider<DateTimeUtil> dateTimeUtilProvider;

  public SearchProperties_Factory(Provider<Application> appProvider, Provider<DateTimeUtil> dateTimeUtilProvider) {  
    assert appProvider != null;
    this.appProvider = appProvider;
    assert dateTimeUtilProvider != null;
    this.dateTimeUtilProvider = dateTimeUtilProvider;
  }

  @Override
  public SearchProperties get() {  
    return new SearchProperties(appProvider.get(), dateTimeUtilProvider.get());
  }

  public static Factory<SearchProperties> create(Provider<Application> appProvider, Provider<DateTimeUtil> dateTimeUtilProvider) {  
    return new SearchProperties_Factory(appProvider, dateTimeUtilProvider);
  }
}
