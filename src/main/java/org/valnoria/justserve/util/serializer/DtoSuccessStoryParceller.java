/*
 * Converts a DtoSuccessStory to and from a Parcelable so PocketKnife can keep it in a Bundle or
 * Intent. Parceler does the wrapping on put and the unwrapping on get, and both sides use the same
 * key.
 */
package org.valnoria.justserve.util.serializer;

import android.content.Intent;
import android.os.Bundle;

import org.valnoria.justserve.model.webservice.stories.list.DtoSuccessStory;
import org.parceler.Parcels;

import pocketknife.PocketKnifeBundleSerializer;
import pocketknife.PocketKnifeIntentSerializer;

public class DtoSuccessStoryParceller implements PocketKnifeBundleSerializer<DtoSuccessStory>, PocketKnifeIntentSerializer<DtoSuccessStory> {
    @Override
    public void put(Bundle bundle, DtoSuccessStory value, String key) {
        bundle.putParcelable(key, Parcels.wrap(value));
    }

    @Override
    public DtoSuccessStory get(Bundle bundle, DtoSuccessStory value, String key) {
        // The value argument is unused; get relies entirely on what put stored under key.
        return (DtoSuccessStory) Parcels.unwrap(bundle.getParcelable(key));
    }

    @Override
    public void put(Intent intent, DtoSuccessStory value, String key) {
        intent.putExtra(key, Parcels.wrap(value));
    }

    @Override
    public DtoSuccessStory get(Intent intent, DtoSuccessStory value, String key) {
        return (DtoSuccessStory) Parcels.unwrap(intent.getParcelableExtra(key));
    }
}
