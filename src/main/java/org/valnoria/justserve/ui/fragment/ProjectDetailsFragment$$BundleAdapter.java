/*
 * Copies the fragment's selected location index into and out of a saved-state Bundle under one
 * key. It also reads the project snippet argument from the argument Bundle through the snippet
 * parceller.
 */
package org.valnoria.justserve.ui.fragment;

import android.os.Bundle;

import org.valnoria.justserve.util.serializer.DtoProjectSnippetParceller;

import pocketknife.internal.BundleBinding;

public class ProjectDetailsFragment$$BundleAdapter<T extends ProjectDetailsFragment> implements BundleBinding<T> {

  @Override
  public void saveInstanceState(T target, Bundle bundle) {
      bundle.putInt("BUNDLE_SELECTED_ITEM", target.selectedItem);
    }

  @Override
  public void restoreInstanceState(T target, Bundle bundle) {
      if (bundle != null) {
          // A present Bundle without the key throws. A null Bundle, as on first creation, skips
          // the restore and leaves selectedItem at its field default.
          if (!bundle.containsKey("BUNDLE_SELECTED_ITEM")) {
              throw new IllegalStateException("Required Bundle value with key 'BUNDLE_SELECTED_ITEM' was not found for 'selectedItem'. If this field is not required add '@NotRequired' annotation");
            }
        target.selectedItem = bundle.getInt("BUNDLE_SELECTED_ITEM");
        }
    }

  @Override
  public void bindArguments(T target, Bundle bundle) {
      if (bundle == null) {
          throw new IllegalStateException("Argument bundle is null");
        }
      // The argument key must match the one newInstance writes; a null argument Bundle throws
      // before any read.
      target.projectSnippet = new DtoProjectSnippetParceller().get(bundle, target.projectSnippet, "ARG_PROJECT_SNIPPET");
    }
}
