/*
 * Serializer that PocketKnife uses to pass a DtoProjectDetails through Bundles and Intent extras.
 * put wraps the object with Parceler into a Parcelable stored under key, and get unwraps whatever
 * Parcelable is found under that key.
 */
package org.valnoria.justserve.util.serializer;

import android.content.Intent;
import android.os.Bundle;

import org.valnoria.justserve.model.webservice.project.details.DtoProjectDetails;
import org.parceler.Parcels;

import pocketknife.PocketKnifeBundleSerializer;
import pocketknife.PocketKnifeIntentSerializer;

public class DtoProjectDetailsParceller implements PocketKnifeBundleSerializer<DtoProjectDetails>, PocketKnifeIntentSerializer<DtoProjectDetails> {
    @Override
    public void put(Bundle bundle, DtoProjectDetails value, String key) {
        bundle.putParcelable(key, Parcels.wrap(value));
    }

    @Override
    public DtoProjectDetails get(Bundle bundle, DtoProjectDetails value, String key) {
        // The incoming value is ignored, and the cast assumes the entry under key was written by
        // put.
        return (DtoProjectDetails) Parcels.unwrap(bundle.getParcelable(key));
    }

    @Override
    public void put(Intent intent, DtoProjectDetails value, String key) {
        intent.putExtra(key, Parcels.wrap(value));
    }

    @Override
    public DtoProjectDetails get(Intent intent, DtoProjectDetails value, String key) {
        return (DtoProjectDetails) Parcels.unwrap(intent.getParcelableExtra(key));
    }
}
