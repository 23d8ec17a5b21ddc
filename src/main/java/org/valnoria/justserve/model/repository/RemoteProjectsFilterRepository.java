/*
 * Filter builder subclass whose isRemoteSearch returns a final field that is set to true when the
 * object is created.
 */
package org.valnoria.justserve.model.repository;

import androidx.work.WorkRequest$Builder;

public final class RemoteProjectsFilterRepository extends WorkRequest$Builder {
    public final boolean isRemoteSearch = true;

    @Override
    public final boolean isRemoteSearch() {
        return this.isRemoteSearch;
    }
}
