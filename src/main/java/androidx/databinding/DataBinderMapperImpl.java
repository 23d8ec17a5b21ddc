/*
 * Registers the app module's mapper when the merged mapper is constructed, so its layout lookups
 * can reach the app's bindings.
 */
package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads by this name. It merges the app module's mapper,
 * which in turn names the mappers of the libraries it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new org.valnoria.justserve.DataBinderMapperImpl());
  }
}
