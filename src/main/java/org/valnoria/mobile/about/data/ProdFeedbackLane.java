/*
 * Passes backend, apiUrl and backendKey unchanged to the WorkRequest$Builder constructor and adds
 * no behavior of its own.
 */
package org.valnoria.mobile.about.data;

import androidx.work.WorkRequest$Builder;

public final class ProdFeedbackLane extends WorkRequest$Builder {
    public ProdFeedbackLane(String backend, String apiUrl, String backendKey) {
        super(backend, apiUrl, backendKey);
    }
}
