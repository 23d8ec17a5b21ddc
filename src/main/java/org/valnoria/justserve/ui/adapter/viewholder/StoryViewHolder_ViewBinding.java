/*
 * Fills the four view fields of a StoryViewHolder by id when ButterKnife.bind runs on it, and
 * nulls them on unbind so the holder drops its view references.
 */
package org.valnoria.justserve.ui.adapter.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.valnoria.justserve.R;

public class StoryViewHolder_ViewBinding implements Unbinder {
  private StoryViewHolder target;

  @UiThread
  public StoryViewHolder_ViewBinding(StoryViewHolder target, View source) {
    this.target = target;

    // Each lookup is required and typed; a missing id or a view of another class stops binding,
    // and the quoted field name identifies which view caused it.
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'titleTextView'", TextView.class);
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.dateTextView, "field 'dateTextView'", TextView.class);
    target.thumbImageView = Utils.findRequiredViewAsType(source, R.id.thumbImageView, "field 'thumbImageView'", ImageView.class);
    target.summaryTextView = Utils.findRequiredViewAsType(source, R.id.summaryTextView, "field 'summaryTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoryViewHolder target = this.target;
    // Guards against a double unbind, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.dateTextView = null;
    target.thumbImageView = null;
    target.summaryTextView = null;
  }
}
