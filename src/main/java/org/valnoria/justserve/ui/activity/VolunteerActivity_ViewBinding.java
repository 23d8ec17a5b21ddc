/*
 * Binds the toolbar view of a VolunteerActivity to its toolbar field, and releases it on unbind. A
 * binding instance holds its activity only until unbind is called.
 */
package org.valnoria.justserve.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.valnoria.justserve.R;

public class VolunteerActivity_ViewBinding implements Unbinder
{
    private VolunteerActivity target;

    @UiThread
    public VolunteerActivity_ViewBinding( VolunteerActivity target )
    {
        // The window's decor view is used as the search root, so the toolbar is found anywhere in
        // the activity's inflated content.
        this( target, target.getWindow()
                            .getDecorView() );
    }

    @UiThread
    public VolunteerActivity_ViewBinding( VolunteerActivity target, View source )
    {
        this.target = target;

        // findRequiredViewAsType throws if no view with that id exists under source, so the layout
        // must contain it.
        target.toolbar = Utils.findRequiredViewAsType( source, R.id.ab_toolbar, "field 'toolbar'", Toolbar.class );
    }

    @Override
    @CallSuper
    public void unbind()
    {
        VolunteerActivity target = this.target;
        if ( target == null )
            throw new IllegalStateException( "Bindings already cleared." );
        // The target is cleared before the field, so a second unbind call reaches the
        // IllegalStateException above.
        this.target = null;

        target.toolbar = null;
    }
}
