/*
 * A FrameLayout that inflates its own welcome layout, exposes setters for its title, message and
 * explore button, and forwards explore-button clicks to one optional listener. All four
 * constructors run init, so the child views are bound before any setter runs. The setters depend
 * on that binding and on the layout containing all three views.
 */
package org.valnoria.justserve.ui.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import org.valnoria.justserve.R;

public class WelcomePage extends FrameLayout {

    @BindView(R.id.welcome_page_message)
    TextView messageView;

    @BindView(R.id.welcome_page_title)
    TextView titleView;

    @BindView(R.id.welcome_page_explore_button)
    Button exploreButton;

    /**
     * Holds at most one listener: setting a new one replaces the old one, and setting null stops
     * clicks from being forwarded.
     */
    private OnExploreClickListener listener;

    public WelcomePage(Context context) {
        super(context);
        init(context);
    }

    public WelcomePage(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public WelcomePage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public WelcomePage(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * The ButterKnife binding made in init connects this method to the explore button; a click
     * with no listener set is ignored.
     */
    @OnClick(R.id.welcome_page_explore_button)
    public void onExploreButtonClick() {
        if(listener != null) {
            listener.onExploreClick();
        }
    }

    public void setOnExploreClickListener(OnExploreClickListener listener) {
        this.listener = listener;
    }

    public void setTitleText(CharSequence text) {
        titleView.setText(text);
    }

    public void setMessageText(CharSequence text) {
        messageView.setText(text);
    }

    /**
     * GONE is used rather than INVISIBLE, so a hidden button takes up no space in the layout.
     */
    public void setExploreButtonVisible(boolean visible) {
        exploreButton.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * The layout is inflated with attachToRoot true, so its views become children of this frame.
     * The bind call must come after inflation because it looks those views up by id.
     */
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.widget_welcome_page, this, true);
        ButterKnife.bind(this);
    }

    public interface OnExploreClickListener {
        void onExploreClick();
    }
}
