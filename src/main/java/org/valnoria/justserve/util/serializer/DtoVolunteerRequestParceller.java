/*
 * Bridges a DtoVolunteerRequest to PocketKnife's Bundle and Intent serializers. Each put wraps the
 * request with Parceler and stores the Parcelable under key, and each get unwraps the Parcelable
 * held under that key back into a DtoVolunteerRequest.
 */
package org.valnoria.justserve.util.serializer;

import android.content.Intent;
import android.os.Bundle;

import org.valnoria.justserve.model.webservice.project.volunteer.DtoVolunteerRequest;
import org.parceler.Parcels;

import pocketknife.PocketKnifeBundleSerializer;
import pocketknife.PocketKnifeIntentSerializer;

public class DtoVolunteerRequestParceller implements PocketKnifeBundleSerializer<DtoVolunteerRequest>, PocketKnifeIntentSerializer<DtoVolunteerRequest> {
    @Override
    public void put(Bundle bundle, DtoVolunteerRequest value, String key) {
        bundle.putParcelable(key, Parcels.wrap(value));
    }

    @Override
    public DtoVolunteerRequest get(Bundle bundle, DtoVolunteerRequest value, String key) {
        return (DtoVolunteerRequest) Parcels.unwrap(bundle.getParcelable(key));
    }

    @Override
    public void put(Intent intent, DtoVolunteerRequest value, String key) {
        intent.putExtra(key, Parcels.wrap(value));
    }

    @Override
    public DtoVolunteerRequest get(Intent intent, DtoVolunteerRequest value, String key) {
        // The value parameter is not consulted; only the extra under key matters.
        return (DtoVolunteerRequest) Parcels.unwrap(intent.getParcelableExtra(key));
    }
}
