/*
 * Connects a WelcomePage to the views inside a given source view. It looks up the message, title
 * and explore button by id, stores them in the page's fields, and attaches a click handler that
 * calls onExploreButtonClick. unbind undoes this once, clearing the fields and the handler.
 */
package org.valnoria.justserve.ui.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.valnoria.justserve.R;

public class WelcomePage_ViewBinding implements Unbinder {
  private WelcomePage target;

  private View view2131820874;

  @UiThread
  public WelcomePage_ViewBinding(WelcomePage target) {
    // With one argument, the page is both the target and the view searched for its children.
    this(target, target);
  }

  @UiThread
  public WelcomePage_ViewBinding(final WelcomePage target, View source) {
    this.target = target;

    View view;
    target.messageView = Utils.findRequiredViewAsType(source, R.id.welcome_page_message, "field 'messageView'", TextView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.welcome_page_title, "field 'titleView'", TextView.class);
    // The button is first fetched as a plain View, so one reference serves both the typed field
    // and the click handler kept in view2131820874.
    view = Utils.findRequiredView(source, R.id.welcome_page_explore_button, "field 'exploreButton' and method 'onExploreButtonClick'");
    target.exploreButton = Utils.castView(view, R.id.welcome_page_explore_button, "field 'exploreButton'", Button.class);
    view2131820874 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExploreButtonClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WelcomePage target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageView = null;
    target.titleView = null;
    target.exploreButton = null;

    // Removing the handler drops the anonymous listener's reference to the page.
    view2131820874.setOnClickListener(null);
    view2131820874 = null;
  }
}
