/*
 * Moves a DtoProjectSnippet in and out of Bundles and Intents for PocketKnife. Both put methods
 * store the Parceler-wrapped Parcelable under key, and both get methods unwrap the Parcelable
 * stored there.
 */
package org.valnoria.justserve.util.serializer;

import android.content.Intent;
import android.os.Bundle;

import org.valnoria.justserve.model.webservice.project.search.DtoProjectSnippet;
import org.parceler.Parcels;

import pocketknife.PocketKnifeBundleSerializer;
import pocketknife.PocketKnifeIntentSerializer;

public class DtoProjectSnippetParceller implements PocketKnifeBundleSerializer<DtoProjectSnippet>, PocketKnifeIntentSerializer<DtoProjectSnippet> {
    @Override
    public void put(Bundle bundle, DtoProjectSnippet value, String key) {
        bundle.putParcelable(key, Parcels.wrap(value));
    }

    @Override
    public DtoProjectSnippet get(Bundle bundle, DtoProjectSnippet value, String key) {
        // The value parameter plays no part; a reader must use the same key the writer used.
        return (DtoProjectSnippet) Parcels.unwrap(bundle.getParcelable(key));
    }

    @Override
    public void put(Intent intent, DtoProjectSnippet value, String key) {
        intent.putExtra(key, Parcels.wrap(value));
    }

    @Override
    public DtoProjectSnippet get(Intent intent, DtoProjectSnippet value, String key) {
        return (DtoProjectSnippet) Parcels.unwrap(intent.getParcelableExtra(key));
    }
}
