/*
 * Holds two integer values, a last installed version code and a work scheduler version.
 */
package org.valnoria.justserve.model.datastore

data class AppInfo(
    val lastInstalledVersionCode: Int,
    val workSchedulerVersion: Int,
)
