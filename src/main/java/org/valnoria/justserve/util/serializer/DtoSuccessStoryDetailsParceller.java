/*
 * Adapts a DtoSuccessStoryDetails for PocketKnife's Bundle and Intent binding. put hands the
 * object to Parceler, which wraps it as a Parcelable saved under key, and get reverses this by
 * unwrapping the Parcelable read from that key.
 */
package org.valnoria.justserve.util.serializer;

import android.content.Intent;
import android.os.Bundle;

import org.valnoria.justserve.model.webservice.stories.details.DtoSuccessStoryDetails;
import org.parceler.Parcels;

import pocketknife.PocketKnifeBundleSerializer;
import pocketknife.PocketKnifeIntentSerializer;

public class DtoSuccessStoryDetailsParceller implements PocketKnifeBundleSerializer<DtoSuccessStoryDetails>, PocketKnifeIntentSerializer<DtoSuccessStoryDetails> {
    @Override
    public void put(Bundle bundle, DtoSuccessStoryDetails value, String key) {
        bundle.putParcelable(key, Parcels.wrap(value));
    }

    @Override
    public DtoSuccessStoryDetails get(Bundle bundle, DtoSuccessStoryDetails value, String key) {
        // The result is built only from the stored entry; the passed-in value is not used.
        return (DtoSuccessStoryDetails) Parcels.unwrap(bundle.getParcelable(key));
    }

    @Override
    public void put(Intent intent, DtoSuccessStoryDetails value, String key) {
        intent.putExtra(key, Parcels.wrap(value));
    }

    @Override
    public DtoSuccessStoryDetails get(Intent intent, DtoSuccessStoryDetails value, String key) {
        return (DtoSuccessStoryDetails) Parcels.unwrap(intent.getParcelableExtra(key));
    }
}
