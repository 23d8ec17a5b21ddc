/*
 * Row for one shift: a checkbox, its label, and a details text that animates open or closed. A tap
 * on the label or on the details calls animateDetails, which picks the expand or collapse
 * animation from a flag and then flips the flag. Only the code-only constructor exists, and it
 * inflates and binds in init right away.
 */
package org.valnoria.justserve.ui.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import org.valnoria.justserve.R;

public class ShiftView extends FrameLayout {

    @BindView(R.id.multi_shift_item_checkbox)
    CheckBox checkBox;
    @BindView(R.id.multi_shift_item_checkbox_text)
    TextView checkBoxText;
    @BindView(R.id.multi_shift_item_details)
    TextView detailsView;

    /**
     * False means the next tap plays the expand animation.
     */
    private boolean detailsExpanded;

    public ShiftView(Context context) {
        super(context);
        detailsExpanded = false;
        init(context);
    }

    @OnClick(R.id.multi_shift_item_checkbox_text)
    public void onTextClick() {
        animateDetails();
    }

    @OnClick(R.id.multi_shift_item_details)
    public void onDetailsClick() {
        animateDetails();
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.widget_multi_shift_item, this, true);
        ButterKnife.bind(this);
    }

    public void setChecked(boolean checked) {
        checkBox.setChecked(checked);
    }

    public boolean isChecked() {
        return checkBox.isChecked();
    }

    public void setCheckBoxText(String text) {
        // Null leaves the current text unchanged; setDetails follows the same rule.
        if (text != null) {
            checkBoxText.setText(text);
        }
    }

    public void setDetails(String details) {
        if (details != null) {
            detailsView.setText(details);
        }
    }

    private void animateDetails() {
        Animation anim = AnimationUtils.loadAnimation(getContext(),
            detailsExpanded ? R.anim.shift_collapse : R.anim.shift_expand);
        // If no animation loads, nothing starts but the flag below still flips, so the next tap
        // picks the other animation. The details view is made visible on both expand and collapse.
        if (anim != null) {
            detailsView.clearAnimation();
            detailsView.startAnimation(anim);
            detailsView.setVisibility(VISIBLE);
        }

        detailsExpanded = !detailsExpanded;
    }
}
