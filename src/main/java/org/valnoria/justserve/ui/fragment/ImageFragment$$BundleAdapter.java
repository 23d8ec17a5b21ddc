/*
 * Reads ImageFragment's image argument out of its argument bundle under the key ARG_IMAGE using
 * DtoImageParceller; saving and restoring instance state do nothing for this fragment.
 */
package org.valnoria.justserve.ui.fragment;

import android.os.Bundle;

import org.valnoria.justserve.util.serializer.DtoImageParceller;

import pocketknife.internal.BundleBinding;

@SuppressWarnings("ALL")
public class ImageFragment$$BundleAdapter<T extends ImageFragment> implements BundleBinding<T> {
  @Override public void saveInstanceState(T target, Bundle state) {

  }

  @Override public void restoreInstanceState(T target, Bundle state) {

  }

  @Override public void bindArguments(T target, Bundle state) {
    // A fragment created without an argument bundle fails here, at bind time, rather than later
    // with a missing image.
    if (state == null) {
      throw new IllegalStateException("Argument bundle is null");
    }
    target.image = new DtoImageParceller().get(state, target.image, "ARG_IMAGE");
  }
}
