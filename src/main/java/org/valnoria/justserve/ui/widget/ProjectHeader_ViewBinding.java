/*
 * ButterKnife binder for ProjectHeader's seven view fields. The constructor looks up each id and
 * assigns the view, and unbind sets all seven back to null. Lookups run in the order below. The
 * first missing id, or view of another type, throws and leaves the later fields unassigned.
 */
package org.valnoria.justserve.ui.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.valnoria.justserve.R;

public class ProjectHeader_ViewBinding implements Unbinder {
  private ProjectHeader target;

  @UiThread
  public ProjectHeader_ViewBinding(ProjectHeader target) {
    // Using the header as its own source means its views must already be inflated into it, which
    // ProjectHeader.init does before binding.
    this(target, target);
  }

  @UiThread
  public ProjectHeader_ViewBinding(ProjectHeader target, View source) {
    this.target = target;

    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'titleTextView'", TextView.class);
    target.logoImageView = Utils.findRequiredViewAsType(source, R.id.logoImageView, "field 'logoImageView'", ImageView.class);
    target.locationSummaryTextView = Utils.findRequiredViewAsType(source, R.id.locationSummaryTextView, "field 'locationSummaryTextView'", TextView.class);
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.dateTextView, "field 'dateTextView'", TextView.class);
    target.timeTextView = Utils.findRequiredViewAsType(source, R.id.timeTextView, "field 'timeTextView'", TextView.class);
    target.summaryTextView = Utils.findRequiredViewAsType(source, R.id.summaryTextView, "field 'summaryTextView'", TextView.class);
    target.clickableLocationTextView = Utils.findRequiredViewAsType(source, R.id.clickableLocationTextView, "field 'clickableLocationTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectHeader target = this.target;
    // The target reference is cleared before the fields, so a repeated call throws instead of
    // clearing the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.logoImageView = null;
    target.locationSummaryTextView = null;
    target.dateTextView = null;
    target.timeTextView = null;
    target.summaryTextView = null;
    target.clickableLocationTextView = null;
  }
}
