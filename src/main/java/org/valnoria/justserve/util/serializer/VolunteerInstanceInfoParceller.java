/*
 * Lets PocketKnife keep a VolunteerInstanceInfo in a Bundle or an Intent extra. put wraps it
 * through Parceler into a Parcelable stored under key, and get turns the Parcelable saved under
 * that key back into a VolunteerInstanceInfo.
 */
package org.valnoria.justserve.util.serializer;

import android.content.Intent;
import android.os.Bundle;

import org.valnoria.justserve.model.volunteer.VolunteerInstanceInfo;
import org.parceler.Parcels;

import pocketknife.PocketKnifeBundleSerializer;
import pocketknife.PocketKnifeIntentSerializer;

public class VolunteerInstanceInfoParceller implements PocketKnifeBundleSerializer<VolunteerInstanceInfo>, PocketKnifeIntentSerializer<VolunteerInstanceInfo> {
    @Override
    public void put(Bundle bundle, VolunteerInstanceInfo value, String key) {
        bundle.putParcelable(key, Parcels.wrap(value));
    }

    @Override
    public VolunteerInstanceInfo get(Bundle bundle, VolunteerInstanceInfo value, String key) {
        // The given value is ignored, so get returns only what an earlier put saved under this
        // key.
        return (VolunteerInstanceInfo) Parcels.unwrap(bundle.getParcelable(key));
    }

    @Override
    public void put(Intent intent, VolunteerInstanceInfo value, String key) {
        intent.putExtra(key, Parcels.wrap(value));
    }

    @Override
    public VolunteerInstanceInfo get(Intent intent, VolunteerInstanceInfo value, String key) {
        return (VolunteerInstanceInfo) Parcels.unwrap(intent.getParcelableExtra(key));
    }
}
