/*
 * Supplies the Json instance by calling WebServiceModule.provideJson, which takes no arguments.
 * The factory depends only on the module and caches nothing between get calls.
 */
package org.valnoria.justserve.model.webservice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.serialization.json.Json;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class WebServiceModule_ProvideJsonFactory implements Factory<Json> {
  private final WebServiceModule module;

  public WebServiceModule_ProvideJsonFactory(WebServiceModule module) {
    this.module = module;
  }

  @Override
  public Json get() {
    return provideJson(module);
  }

  public static WebServiceModule_ProvideJsonFactory create(WebServiceModule module) {
    return new WebServiceModule_ProvideJsonFactory(module);
  }

  public static Json provideJson(WebServiceModule instance) {
    // checkNotNullFromProvides throws NullPointerException if provideJson returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideJson());
  }
}
