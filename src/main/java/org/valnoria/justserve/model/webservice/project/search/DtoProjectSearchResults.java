/*
 * Holds one page of project search results, the snippet array and a count. Parceler packs it into
 * a Parcel with its getters and setters.
 */
package org.valnoria.justserve.model.webservice.project.search;

import org.parceler.Parcel;

/**
 * BEAN serialization has the generated wrapper use these getters and setters. Any field added
 * without both accessors is left out of the parcel.
 */
@Parcel(Parcel.Serialization.BEAN)
public class DtoProjectSearchResults {

  private DtoProjectSnippet[] projects;
  private int count;

  public int getCount() {
    return count;
  }

  public void setCount(int count) {
    this.count = count;
  }

  public DtoProjectSnippet[] getProjects() {
    return projects;
  }

  public void setProjects(DtoProjectSnippet[] projects) {
    this.projects = projects;
  }
}
