/*
 * Lets PocketKnife store a DtoImage in a Bundle or an Intent extra and read it back. It wraps the
 * object with Parceler into a Parcelable under the given key, and unwraps the Parcelable found
 * under that same key.
 */
package org.valnoria.justserve.util.serializer;

import android.content.Intent;
import android.os.Bundle;

import org.valnoria.justserve.model.webservice.stories.list.DtoImage;
import org.parceler.Parcels;

import pocketknife.PocketKnifeBundleSerializer;
import pocketknife.PocketKnifeIntentSerializer;

public class DtoImageParceller implements PocketKnifeBundleSerializer<DtoImage>, PocketKnifeIntentSerializer<DtoImage> {
    @Override
    public void put(Bundle bundle, DtoImage value, String key) {
        bundle.putParcelable(key, Parcels.wrap(value));
    }

    @Override
    public DtoImage get(Bundle bundle, DtoImage value, String key) {
        // The value argument is not read; the result comes only from what is stored under key.
        return (DtoImage) Parcels.unwrap(bundle.getParcelable(key));
    }

    @Override
    public void put(Intent intent, DtoImage value, String key) {
        intent.putExtra(key, Parcels.wrap(value));
    }

    @Override
    public DtoImage get(Intent intent, DtoImage value, String key) {
        return (DtoImage) Parcels.unwrap(intent.getParcelableExtra(key));
    }
}
