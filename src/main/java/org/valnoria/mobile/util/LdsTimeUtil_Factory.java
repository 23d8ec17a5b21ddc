/*
 * Dagger factory for LdsTimeUtil, which takes no dependencies; create returns one shared factory,
 * while get still builds a new instance on each call.
 */
package org.valnoria.mobile.util;

import dagger.internal.Factory;

public final class LdsTimeUtil_Factory implements Factory<LdsTimeUtil> {
  @Override
  public LdsTimeUtil get() {  
    return new LdsTimeUtil();
  }

  public static Factory<LdsTimeUtil> create() {  
    return INSTANCE;
  }
  
  private static final LdsTimeUtil_Factory INSTANCE = new LdsTimeUtil_Factory();
}
