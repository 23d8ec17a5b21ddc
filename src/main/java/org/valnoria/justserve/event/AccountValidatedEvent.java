/*
 * Immutable message object that holds a single long user id, set once in the constructor.
 */
package org.valnoria.justserve.event;

public class AccountValidatedEvent {
    public final long userId;

    public AccountValidatedEvent(final long userId) {
        this.userId = userId;
    }
}
