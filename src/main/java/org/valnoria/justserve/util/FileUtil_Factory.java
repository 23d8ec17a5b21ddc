/*
 * Builds a FileUtil from an Android Context and an LdsZipUtil. get() asks both providers for a
 * value on every call and passes them to newInstance, which calls the FileUtil constructor. create
 * is a static wrapper that builds a new factory around the two providers.
 */
package org.valnoria.justserve.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.mobile.util.LdsZipUtil;

public final class FileUtil_Factory implements Factory<FileUtil> {
  private final Provider<Context> contextProvider;

  private final Provider<LdsZipUtil> zipUtilProvider;

  public FileUtil_Factory(Provider<Context> contextProvider,
      Provider<LdsZipUtil> zipUtilProvider) {
    this.contextProvider = contextProvider;
    this.zipUtilProvider = zipUtilProvider;
  }

  @Override
  public FileUtil get() {
    return newInstance(contextProvider.get(), zipUtilProvider.get());
  }

  public static FileUtil_Factory create(Provider<Context> contextProvider,
      Provider<LdsZipUtil> zipUtilProvider) {
    return new FileUtil_Factory(contextProvider, zipUtilProvider);
  }

  public static FileUtil newInstance(Context context, LdsZipUtil zipUtil) {
    return new FileUtil(context, zipUtil);
  }
}
