/*
 * Binds and unbinds the projectHeader field of a ProjectViewHolder by view id.
 */
package org.valnoria.justserve.ui.adapter.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.valnoria.justserve.R;
import org.valnoria.justserve.ui.widget.ProjectHeader;

public class ProjectViewHolder_ViewBinding implements Unbinder {
  private ProjectViewHolder target;

  @UiThread
  public ProjectViewHolder_ViewBinding(ProjectViewHolder target, View source) {
    this.target = target;

    // The lookup is required: binding fails if the layout has no view with this id of type
    // ProjectHeader.
    target.projectHeader = Utils.findRequiredViewAsType(source, R.id.projectHeader, "field 'projectHeader'", ProjectHeader.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectViewHolder target = this.target;
    // A second unbind throws, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.projectHeader = null;
  }
}
