/*
 * Dagger factory for LdsNfcUtil, which takes no dependencies; create returns one shared factory,
 * while get still builds a new instance on each call.
 */
package org.valnoria.mobile.util;

import dagger.internal.Factory;

public final class LdsNfcUtil_Factory implements Factory<LdsNfcUtil> {
  @Override
  public LdsNfcUtil get() {  
    return new LdsNfcUtil();
  }

  public static Factory<LdsNfcUtil> create() {  
    return INSTANCE;
  }
  
  private static final LdsNfcUtil_Factory INSTANCE = new LdsNfcUtil_Factory();
}
