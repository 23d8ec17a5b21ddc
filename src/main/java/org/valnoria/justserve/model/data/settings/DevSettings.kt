/*
 * Immutable holder for the developer mode flag, network lane and work-manager interval flag.
 */
package org.valnoria.justserve.model.data.settings

import org.valnoria.justserve.model.config.NetworkLane

data class DevSettings(
    val isDeveloperMode: Boolean,
    val networkLane: NetworkLane,
    val workManagerInterval: Boolean
)
