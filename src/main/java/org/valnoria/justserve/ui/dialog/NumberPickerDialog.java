/*
 * Shows an alert dialog holding one NumberPicker limited to the caller's minimum and maximum, and
 * reports the chosen value through OnNumberSelectedListener when OK is pressed. The constructor
 * inflates the layout and sets it as the dialog view. It adds OK and Cancel buttons that both
 * route to this class's onClick, then binds the picker field and sets its range. Binding has to
 * come before the range calls because numberPicker is null until then. setCurrentValue relies on
 * that range and ignores values outside it.
 */
package org.valnoria.justserve.ui.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.support.v7.app.AlertDialog;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;

import butterknife.BindView;
import butterknife.ButterKnife;

import org.valnoria.justserve.R;

public class NumberPickerDialog extends AlertDialog implements
        DialogInterface.OnClickListener {
    @BindView(R.id.number_picker_dialog_picker)
    NumberPicker numberPicker;

    /**
     * May be null; OK then closes the dialog without reporting a value.
     */
    private OnNumberSelectedListener callback;

    public NumberPickerDialog(Context context, OnNumberSelectedListener callback, int minValue, int maxValue) {
        // Theme 0 means no explicit style, so resolveDialogTheme picks one based on the platform
        // version.
        this(context, 0, callback, minValue, maxValue);
    }

    public NumberPickerDialog(Context context, int theme, OnNumberSelectedListener callback, int minValue, int maxValue) {
        super(context, resolveDialogTheme(context, theme));

        this.callback = callback;

        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.dialog_number_picker, null);
        setView(view);
        setTitle(getContext().getResources().getString(R.string.number_picker_dialog_title));

        setButton(DialogInterface.BUTTON_POSITIVE, context.getString(R.string.ok), this);
        setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(R.string.cancel), this);

        ButterKnife.bind(this, view);

        numberPicker.setMinValue(minValue);
        numberPicker.setMaxValue(maxValue);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Both buttons share this handler; any button other than OK cancels the dialog.
        switch (which){
            case BUTTON_POSITIVE:
                if(callback!=null) {
                    callback.onNumberSelected(numberPicker.getValue());
                }
                break;
            case BUTTON_NEGATIVE:
            default:
                cancel();
                break;
        }
    }

    public void setCurrentValue(int value){
        // Out-of-range values are ignored: with a range of 1 to 10, a call with 0 or 11 leaves the
        // current selection unchanged.
        if(value>=numberPicker.getMinValue() && value<=numberPicker.getMaxValue()) {
            numberPicker.setValue(value);
        }
    }

    public interface OnNumberSelectedListener {
        void onNumberSelected(int number);
    }

    @SuppressLint("PrivateResource")
    private static int resolveDialogTheme(@NonNull Context context, @StyleRes int globalStyle) {
        if (globalStyle == 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                final TypedValue outValue = new TypedValue();
                context.getTheme().resolveAttribute(android.R.attr.timePickerDialogTheme, outValue, true);
                return outValue.resourceId;
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                return 0;
            } else {
                return R.style.Theme_AppCompat_Dialog;
            }
        } else {
            return globalStyle;
        }
    }
}
