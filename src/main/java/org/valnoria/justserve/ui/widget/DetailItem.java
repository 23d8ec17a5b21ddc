/*
 * Compound view showing a title over a content text, both inflated from one layout and styled from
 * XML attributes. Every constructor funnels into init. init inflates the layout, binds the two
 * TextViews, reads a text, size and color for each from the DetailItem styleable, and applies them
 * through setTitleValues and setContentValues. Attributes that are not given keep sentinel values,
 * so the layout's own styling stays in place.
 */
package org.valnoria.justserve.ui.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.Spannable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import org.valnoria.justserve.R;

public class DetailItem extends FrameLayout {

    @BindView(R.id.detail_item_title)
    TextView titleView;

    @BindView(R.id.detail_item_content)
    TextView contentView;


    public DetailItem(Context context) {
        super(context);
        init(context, null, 0);
    }

    public DetailItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public DetailItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    @TargetApi(21)
    public DetailItem(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        // Load attributes
        LayoutInflater.from(context).inflate(R.layout.widget_detail_item, this, true);
        // Binding must follow the inflate, because the bound views only exist once the layout has
        // been added to this view.
        ButterKnife.bind(this);

        CharSequence titleText = null;
        // -1 for sizes and 0 for colors mean "not given"; the setters below skip any value still
        // equal to these.
        float titleTextSize = -1.f;
        int titleTextColor = 0;
        CharSequence contentText = null;
        float contentTextSize = -1.f;
        int contentTextColor = 0;

        // defStyle is passed as the default style attribute and 0 as the default style resource,
        // so the four-argument constructor's defStyleRes is not used here.
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DetailItem, defStyle, 0);
        if (a != null) {
            // Title text, size and color come from positions 1, 2 and 0 of the styleable array,
            // and content uses 4, 5 and 3. getDimension returns pixels already scaled for the
            // display.
            titleText = a.getText(1);
            titleTextSize = a.getDimension(2, titleTextSize);
            titleTextColor = a.getColor(0, titleTextColor);

            contentText = a.getText(4);
            contentTextSize = a.getDimension(5, contentTextSize);
            contentTextColor = a.getColor(3, contentTextColor);

            // recycle hands the array back and must come after the last read from it.
            a.recycle();
        }
        setTitleValues(titleText, titleTextSize, titleTextColor);
        setContentValues(contentText, contentTextSize, contentTextColor);
    }

    public void setContentText(CharSequence text) {
        // A null text leaves the current text in place, so the layout's default stays visible; the
        // other text setters follow the same rule.
        if (text != null) {
            contentView.setText(text);
        }
    }

    public void setContentText(Spannable text) {
        if (text != null) {
            contentView.setText(text);
        }
    }

    public void setTitleText(CharSequence text) {
        if (text != null) {
            titleView.setText(text);
        }
    }

    private void setTitleValues(CharSequence text, float size, int color) {
        setTitleText(text);
        if (size != -1.f) {
            // The dimension is already in pixels, so it is set in pixel units and not scaled
            // a second time.
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
        // A color of exactly 0, which is fully transparent, counts as unset and is never applied.
        if (color != 0) {
            titleView.setTextColor(color);
        }
    }

    private void setContentValues(CharSequence text, float size, int color) {
        setContentText(text);
        if (size != -1.f) {
            contentView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
        if (color != 0) {
            contentView.setTextColor(color);
        }
    }
}
