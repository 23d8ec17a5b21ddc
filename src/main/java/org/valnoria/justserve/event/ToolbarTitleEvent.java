/*
 * Message object that carries a single title string, fixed at construction and read back through a
 * getter.
 */
package org.valnoria.justserve.event;

public class ToolbarTitleEvent {

    private final String title;

    public ToolbarTitleEvent(final String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
