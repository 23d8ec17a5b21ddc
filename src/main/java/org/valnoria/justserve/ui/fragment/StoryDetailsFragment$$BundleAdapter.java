/*
 * Binds a StoryDetailsFragment's argument: bindArguments rejects a null bundle and sets
 * successStory through DtoSuccessStoryParceller under the ARG_SUCCESS_STORY key, while save and
 * restore do nothing.
 */
package org.valnoria.justserve.ui.fragment;

import android.os.Bundle;

import org.valnoria.justserve.util.serializer.DtoSuccessStoryParceller;

import pocketknife.internal.BundleBinding;

public class StoryDetailsFragment$$BundleAdapter<T extends StoryDetailsFragment> implements BundleBinding<T> {
  @Override
  public void saveInstanceState(T target, Bundle state) {
  }

  @Override
  public void restoreInstanceState(T target, Bundle state) {
  }

  @Override
  public void bindArguments(T target, Bundle bundle) {
    if (bundle == null) throw new IllegalStateException("Argument bundle is null");
    target.successStory = new DtoSuccessStoryParceller().get(bundle, target.successStory, "ARG_SUCCESS_STORY");
  }
}
