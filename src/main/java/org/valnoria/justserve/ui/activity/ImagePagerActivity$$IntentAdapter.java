/*
 * Copies extras from the launching intent into an ImagePagerActivity. The start position is
 * required, and a missing one throws. The story details are read through
 * DtoSuccessStoryDetailsParceller, with the field's current value passed as the fallback.
 */
package org.valnoria.justserve.ui.activity;

import android.content.Intent;

import org.valnoria.justserve.util.serializer.DtoSuccessStoryDetailsParceller;

import pocketknife.internal.IntentBinding;

public class ImagePagerActivity$$IntentAdapter<T extends ImagePagerActivity> implements IntentBinding<T> {
  @Override
  public void bindExtras(T target, Intent source) {
    // A null intent is reported as an IllegalStateException rather than failing later on the first
    // extra lookup.
    if (source == null) {
      throw new IllegalStateException("intent is null");
    }
    if (!source.hasExtra("EXTRA_START_POSITION")) {
      throw new IllegalStateException("Required Extra with key 'EXTRA_START_POSITION' was not found for 'startPosition'.If this is not required add '@NotRequired' annotation.");
    } else {
      target.startPosition = source.getIntExtra("EXTRA_START_POSITION", target.startPosition);
    }
    target.storyDetails = (new DtoSuccessStoryDetailsParceller()).get(source, target.storyDetails, "EXTRA_STORY_DETAILS");
  }
}
