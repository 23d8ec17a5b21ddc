/*
 * A shared Dagger Factory whose get builds a new DialogUtil on every call, since DialogUtil has no
 * dependencies.
 */
package org.valnoria.justserve.util;

import dagger.internal.Factory;

public final class DialogUtil_Factory implements Factory<DialogUtil> {
  private static final DialogUtil_Factory INSTANCE = new DialogUtil_Factory();

  @Override
  public DialogUtil get() {
    return new DialogUtil();
  }

  public static Factory<DialogUtil> create() {
    return INSTANCE;
  }
}
