/*
 * Message object that wraps one project snippet reference, read back through a getter. The field
 * is final, but the snippet is stored exactly as passed, so changes made to it elsewhere are
 * visible here.
 */
package org.valnoria.justserve.event;

import org.valnoria.justserve.model.webservice.project.search.DtoProjectSnippet;

public class ProjectSelectedEvent {

    private final DtoProjectSnippet projectSnippet;

    public ProjectSelectedEvent(final DtoProjectSnippet projectSnippet) {
        this.projectSnippet = projectSnippet;
    }

    public DtoProjectSnippet getProjectSnippet() {
        return projectSnippet;
    }

}
