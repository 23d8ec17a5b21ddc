/*
 * Shows a three-page swipeable introduction with login, register and explore actions, each routed
 * through InternalIntents. The constructor injects dependencies, and onCreate inflates the layout,
 * binds views, records that the welcome was shown and builds the pager. A single
 * PageScrolledListener links the two callbacks. A global layout listener asks it to compute the
 * parallax step once the pager and city image have real widths. After that, each pager scroll
 * event shifts the image's left margin by that step.
 */
package org.valnoria.justserve.ui.activity;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.valnoria.justserve.InternalIntents;
import org.valnoria.justserve.R;
import org.valnoria.justserve.dagger.Injector;
import org.valnoria.justserve.model.prefs.Prefs;
import org.valnoria.justserve.ui.adapter.WelcomeAdapter;
import org.valnoria.justserve.ui.widget.DynamicWidthImageView;
import org.valnoria.justserve.ui.widget.WelcomePage;
import org.valnoria.mobile.ui.widgets.CircularViewPagerIndicator;

/**
 * Our version of the {@link android.app.Activity} used for displaying slideshow style instructions
 * on the initial use of the application
 */
public class WelcomeActivity extends AppCompatActivity implements WelcomePage.OnExploreClickListener
{
    @Inject
    InternalIntents internalIntents;
    @Inject
    Prefs prefs;

    @BindView( R.id.welcome_pager )
    ViewPager pager;

    @BindView( R.id.welcome_page_indicator )
    CircularViewPagerIndicator pageIndicator;

    @BindView( R.id.welcome_city )
    DynamicWidthImageView cityImage;

    /**
     * This one instance is created at construction and shared by the layout listener in onCreate
     * and by the pager's page-change callbacks, so both see the same scrollRelationAmount.
     */
    private PageScrolledListener pageScrolledListener = new PageScrolledListener();

    public WelcomeActivity()
    {
        // Injection runs in the constructor, so prefs and internalIntents are set before onCreate
        // uses them.
        Injector.get().inject( this );
    }

    @Override
    protected void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_welcome );
        // Binding must come before initializePager and the observer setup, because both read the
        // bound views.
        ButterKnife.bind( this );

        // The flag is written as soon as the screen is created, before the user takes any action.
        prefs.setWelcomeShown( true );

        initializePager();

        ViewTreeObserver observer = cityImage.getViewTreeObserver();
        // Widths are zero until layout, so the step cannot be computed in onCreate directly.
        observer.addOnGlobalLayoutListener( new ViewTreeObserver.OnGlobalLayoutListener()
        {
            private boolean layoutSet;

            @Override
            public void onGlobalLayout()
            {
                // The listener stays registered. It stops calling update once update returns true,
                // so a narrow image is re-tried on every later layout pass.
                if ( !layoutSet )
                {
                    layoutSet = pageScrolledListener.update();
                }
            }
        } );
    }

    @OnClick( R.id.welcome_login )
    public void onLoginClick()
    {
        internalIntents.showLogin( this, false, true );
    }

    @OnClick( R.id.welcome_register )
    public void onRegisterClick()
    {
        internalIntents.showAccountCreation( this );
    }

    @Override
    public void onExploreClick()
    {
        internalIntents.showProjects( this, true );
    }

    /**
     * Initializes the <code>pager</code> with a {@link WelcomeAdapter} and its corresponding data
     * for each "page"
     */
    private void initializePager()
    {
        List<WelcomeAdapter.Screen> data = new ArrayList<>();
        Resources res = getResources();

        data.add( new WelcomeAdapter.Screen( res.getString( R.string.welcome_page_one_title ),
                                             res.getString( R.string.welcome_page_one_message ), false ) );

        data.add( new WelcomeAdapter.Screen( res.getString( R.string.welcome_page_two_title ),
                                             res.getString( R.string.welcome_page_two_message ), false ) );

        // Only the third screen passes true as the last constructor argument. The first two pass
        // false.
        data.add( new WelcomeAdapter.Screen( res.getString( R.string.welcome_page_three_title ),
                                             res.getString( R.string.welcome_page_three_message ), true ) );

        // The activity is passed twice: once as the context and once as the
        // WelcomePage.OnExploreClickListener that receives onExploreClick.
        pager.setAdapter( new WelcomeAdapter( this, data, this ) );
        pageIndicator.setViewPager( pager );
        pager.addOnPageChangeListener( pageScrolledListener );
    }

    /**
     * The class that handles the relative positions of the city image
     * to achieve a parallax effect
     */
    private class PageScrolledListener implements ViewPager.OnPageChangeListener
    {
        private int scrollRelationAmount = 0;

        /**
         * Updates the <code>scrollRelationAmount</code> to contain the amount
         * the city image should move horizontally relative to the page scroll
         *
         * @return <code>true</code> if the <code>scrollRelationAmount</code> has been successfully updated
         */
        public boolean update()
        {
            boolean result = false;
            // Example: pager width 1080 and image width 1500 give imageAdjust 420. With 3 pager
            // children the step becomes 420 / 3 - 1 = 139.
            int pageWidth = pager.getWidth();
            int imageWidth = cityImage.getImageWidth();
            int imageAdjust = imageWidth - pageWidth;

            // An image no wider than the pager gets no parallax. update then returns false, so the
            // layout listener calls it again later.
            if ( imageAdjust <= 0 )
            {
                scrollRelationAmount = 0;
            }
            else
            {
                // The divisor is the pager's current child view count, not the adapter's page
                // count.
                int pages = pager.getChildCount();
                scrollRelationAmount = ( imageAdjust / pages ) - 1;

                result = true;
            }

            return result;
        }

        @Override
        public void onPageScrolled( int position, float positionOffset, int positionOffsetPixels )
        {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)cityImage.getLayoutParams();
            // Example with a step of 139: at position 1 with offset 0.5, leftMargin = -139 -
            // (int)69.5 = -208. The image slides left as pages advance.
            layoutParams.leftMargin = -( position * scrollRelationAmount ) -
                    (int)( scrollRelationAmount * positionOffset );

            cityImage.setLayoutParams( layoutParams );
        }

        @Override
        public void onPageScrollStateChanged( int i )
        {
            // Purposefully Left Blank
        }

        @Override
        public void onPageSelected( int position )
        {
            // Purposefully Left Blank
        }
    }
}
