/*
 * Copies a VolunteerFragment's two argument fields out of its argument bundle, under the same keys
 * that newInstance writes. Save and restore do nothing.
 */
package org.valnoria.justserve.ui.fragment;

import android.os.Bundle;

import org.valnoria.justserve.util.serializer.DtoProjectDetailsParceller;
import org.valnoria.justserve.util.serializer.DtoProjectSnippetParceller;

import pocketknife.internal.BundleBinding;

public class VolunteerFragment$$BundleAdapter<T extends VolunteerFragment> implements BundleBinding<T> {
  public void saveInstanceState(T target, Bundle state) {
  }

  public void restoreInstanceState(T target, Bundle state) {
  }

  public void bindArguments(T target, Bundle args) {
    // A fragment created without arguments fails here rather than with null fields later.
    if (args == null) {
      throw new IllegalStateException("Argument bundle is null");
    }
    target.projectSnippet = new DtoProjectSnippetParceller().get(args, target.projectSnippet, "ARG_PROJECT_SNIPPET");
    target.projectDetails = new DtoProjectDetailsParceller().get(args, target.projectDetails, "ARG_PROJECT_DETAILS");
  }
}
