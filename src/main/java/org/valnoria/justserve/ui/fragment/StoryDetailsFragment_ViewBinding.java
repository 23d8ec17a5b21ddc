/*
 * Looks up the four views of StoryDetailsFragment in its inflated layout, assigns them to the
 * fragment's fields, and clears those fields again on unbind. One binding instance serves one bind
 * and one unbind.
 */
package org.valnoria.justserve.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.valnoria.justserve.R;

public class StoryDetailsFragment_ViewBinding implements Unbinder {
  private StoryDetailsFragment target;

  @UiThread
  public StoryDetailsFragment_ViewBinding(StoryDetailsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent from source or the view has a different
    // type; the quoted text names the field in that error.
    target.summaryView = Utils.findRequiredViewAsType(source, R.id.story_details_summary, "field 'summaryView'", TextView.class);
    target.dateView = Utils.findRequiredViewAsType(source, R.id.story_details_date, "field 'dateView'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.imageGrid, "field 'recyclerView'", RecyclerView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.story_details_title, "field 'titleView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoryDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.summaryView = null;
    target.dateView = null;
    target.recyclerView = null;
    target.titleView = null;
  }
}
