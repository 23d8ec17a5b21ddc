/*
 * Bundles ContactOptions with DistanceUnits into one immutable value, compared and copied by
 * data-class rules.
 */
package org.valnoria.justserve.model.data.user

import org.valnoria.justserve.model.data.units.DistanceUnits
import org.valnoria.justserve.model.db.user.notifications.ContactOptions

data class ContactOptionsUnitsPair(
    val contactOptions: ContactOptions,
    val distanceUnits: DistanceUnits
)
