/*
 * Binds the recycler view, empty-results label and progress bar of StoryListFragment from its
 * inflated layout, and sets those three fields to null on unbind.
 */
package org.valnoria.justserve.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.valnoria.justserve.R;

public class StoryListFragment_ViewBinding implements Unbinder {
  private StoryListFragment target;

  @UiThread
  public StoryListFragment_ViewBinding(StoryListFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from source or the view has a different type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.stories_list_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.noResultsLabel = Utils.findRequiredViewAsType(source, R.id.stories_list_no_results_label, "field 'noResultsLabel'", TextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.stories_list_progress, "field 'progress'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoryListFragment target = this.target;
    // Clearing this.target first means a second unbind call throws instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.noResultsLabel = null;
    target.progress = null;
  }
}
