/*
 * Builds a PagingUtil, which needs no dependencies. The holder class creates one shared factory
 * lazily on the first create(), while each get() still returns a new PagingUtil.
 */
package org.valnoria.justserve.util;

import dagger.internal.Factory;

public final class PagingUtil_Factory implements Factory<PagingUtil> {
  @Override
  public PagingUtil get() {
    return newInstance();
  }

  public static PagingUtil_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PagingUtil newInstance() {
    return new PagingUtil();
  }

  private static final class InstanceHolder {
    private static final PagingUtil_Factory INSTANCE = new PagingUtil_Factory();
  }
}
