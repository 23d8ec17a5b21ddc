/*
 * Immutable message object that holds one int position, fixed at construction.
 */
package org.valnoria.justserve.event;

public class ImageSelectedEvent {
    public final int imagePosition;

    public ImageSelectedEvent(final int imagePosition) {
        this.imagePosition = imagePosition;
    }
}
