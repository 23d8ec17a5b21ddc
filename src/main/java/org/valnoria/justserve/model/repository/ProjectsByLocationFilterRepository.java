/*
 * Filter builder subclass whose isRemoteSearch answers false on every call.
 */
package org.valnoria.justserve.model.repository;

import androidx.work.WorkRequest$Builder;

public final class ProjectsByLocationFilterRepository extends WorkRequest$Builder {
    @Override
    public final boolean isRemoteSearch() {
        return false;
    }
}
