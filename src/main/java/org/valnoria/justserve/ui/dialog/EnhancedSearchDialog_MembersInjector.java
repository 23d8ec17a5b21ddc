/*
 * Fills the bus, searchProperties and dialogUtil fields of an EnhancedSearchDialog from three
 * Providers. injectMembers rejects a null dialog and then sets the fields in the order bus,
 * searchProperties, dialogUtil. Each static inject method sets one field on its own, with no null
 * check on the dialog. Every call asks its provider again, so whether dialogs share one
 * SearchProperties, and so keep earlier search choices, depends on how that provider is scoped.
 */
package org.valnoria.justserve.ui.dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.justserve.model.search.SearchProperties;
import org.valnoria.justserve.util.DialogUtil;

import pocketbus.Bus;

public final class EnhancedSearchDialog_MembersInjector implements MembersInjector<EnhancedSearchDialog> {
  private final Provider<Bus> busProvider;

  private final Provider<SearchProperties> searchPropertiesProvider;

  private final Provider<DialogUtil> dialogUtilProvider;

  public EnhancedSearchDialog_MembersInjector(Provider<Bus> busProvider, Provider<SearchProperties> searchPropertiesProvider, Provider<DialogUtil> dialogUtilProvider) {  
    // These asserts run only with assertions enabled; otherwise a null provider surfaces as a
    // NullPointerException at injection time.
    assert busProvider != null;
    this.busProvider = busProvider;
    assert searchPropertiesProvider != null;
    this.searchPropertiesProvider = searchPropertiesProvider;
    assert dialogUtilProvider != null;
    this.dialogUtilProvider = dialogUtilProvider;
  }

  public static MembersInjector<EnhancedSearchDialog> create(Provider<Bus> busProvider, Provider<SearchProperties> searchPropertiesProvider, Provider<DialogUtil> dialogUtilProvider) {  
      return new EnhancedSearchDialog_MembersInjector(busProvider, searchPropertiesProvider, dialogUtilProvider);
  }

  @Override
  public void injectMembers(EnhancedSearchDialog instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Values from the providers are stored as they come, and nothing here checks them for null.
    instance.bus = busProvider.get();
    instance.searchProperties = searchPropertiesProvider.get();
    instance.dialogUtil = dialogUtilProvider.get();
  }

  public static void injectBus(EnhancedSearchDialog instance, Provider<Bus> busProvider) {
    instance.bus = busProvider.get();
  }

  public static void injectSearchProperties(EnhancedSearchDialog instance, Provider<SearchProperties> searchPropertiesProvider) {
    instance.searchProperties = searchPropertiesProvider.get();
  }

  public static void injectDialogUtil(EnhancedSearchDialog instance, Provider<DialogUtil> dialogUtilProvider) {
    instance.dialogUtil = dialogUtilProvider.get();
  }
}
