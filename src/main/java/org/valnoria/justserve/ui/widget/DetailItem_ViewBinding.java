/*
 * ButterKnife binder that fills DetailItem's two TextView fields by id and clears them again in
 * unbind. The one-argument constructor searches the item's own view tree. A missing id, or a view
 * of another type, throws at bind time.
 */
package org.valnoria.justserve.ui.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.valnoria.justserve.R;

public class DetailItem_ViewBinding implements Unbinder {
  private DetailItem target;

  @UiThread
  public DetailItem_ViewBinding(DetailItem target) {
    this(target, target);
  }

  @UiThread
  public DetailItem_ViewBinding(DetailItem target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.detail_item_title, "field 'titleView'", TextView.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.detail_item_content, "field 'contentView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailItem target = this.target;
    // A second call to unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.contentView = null;
  }
}
