/*
 * Message object that wraps one success story reference, read back through a getter. The reference
 * is stored as passed and may be null.
 */
package org.valnoria.justserve.event;

import org.valnoria.justserve.model.webservice.stories.list.DtoSuccessStory;

public class StorySelectedEvent {

    private final DtoSuccessStory story;

    public StorySelectedEvent(final DtoSuccessStory story) {
        this.story = story;
    }

    public DtoSuccessStory getStory() {
        return story;
    }
}
