/*
 * Immutable message object that pairs a latitude and a longitude as doubles, both fixed at
 * construction, with no range check on either.
 */
package org.valnoria.justserve.event;

public class LocationUpdateEvent {
    public final double latitude;
    public final double longitude;

    public LocationUpdateEvent(final double latitude, final double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
