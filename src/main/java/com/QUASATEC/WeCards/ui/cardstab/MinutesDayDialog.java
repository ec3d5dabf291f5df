/*
 * A dialog with a single number picker that picks either a count for a time unit or the unit
 * itself, depending on whether pickerType is "number" or "format". Before setupPicker runs, the
 * caller sets pickerType, pickerValue and resultCallback, plus pickerUnit for "number" or
 * selectedFormat for "format". A null pickerType throws in setupPicker. Done sends the choice to
 * resultCallback in an Intent and closes the dialog; Cancel only closes it.
 */
package com.QUASATEC.WeCards.ui.cardstab;

import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;

import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CustomConstraintLayout;
import com.belrovio.customviews.CustomNumberPicker;
import com.belrovio.customviews.CustomTextView;

import app.image.request.BaseDialogFragment;
import app.callbacks.ViewActionListener;

public class MinutesDayDialog extends BaseDialogFragment implements View.OnClickListener {

    @BindView(R.id.iv_pin)
    public ImageView ivPin;

    @BindView(R.id.cbtn_cancel)
    public CustomTextView cbtnCancel;

    @BindView(R.id.cbtn_done)
    public CustomTextView cbtnDone;

    @BindView(R.id.cn_picker)
    public CustomNumberPicker cnPicker;

    @BindView(R.id.layout_main)
    public CustomConstraintLayout layoutMain;

    /**
     * pickerUnit is read only in "number" mode and selectedFormat only in "format" mode; each must
     * be non-null when its branch runs, since equalsIgnoreCase is called on it.
     */
    public String pickerUnit, selectedFormat, pickerType;
    /**
     * Start value in "number" mode, where the range comes from pickerUnit.
     */
    public int pickerValue;
    public ViewActionListener resultCallback;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_minutes_day;
    }

    @Override
    public void onViewReady() {

    }

    @Override
    public void onDialogShown() {

    }

    @Override
    public void onWindowReady(Window window) {

    }

    @Override
    public void setupPicker() {

        setMainLayout(layoutMain);

        // Ranges per unit: minutes 1..59, hours 1..23, days 1..7. Any other unit leaves the
        // picker's limits unchanged.
        if (pickerType.equalsIgnoreCase("number")) {

            // set the limit of the picker

            if (pickerUnit.equalsIgnoreCase("minutes")) {
                cnPicker.setMinValue(1);
                cnPicker.setMaxValue(59);
            } else if (pickerUnit.equalsIgnoreCase("hours")) {
                cnPicker.setMinValue(1);
                cnPicker.setMaxValue(23);
            } else if (pickerUnit.equalsIgnoreCase("days")) {
                cnPicker.setMinValue(1);
                cnPicker.setMaxValue(7);
            }
        } else if (pickerType.equalsIgnoreCase("format")) {
            // set the limit of the picker
            cnPicker.setMinValue(0);
            // Indices 0..2 line up with the three labels below, so onClick can index
            // getDisplayedValues with getValue.
            cnPicker.setMaxValue(2);

            cnPicker.setDisplayedValues(new String[]{
                    getString(R.string.label_minutes),
                    getString(R.string.label_hours),
                    getString(R.string.label_day)});
        }

        if (pickerType.equalsIgnoreCase("number")) {
            cnPicker.setValue(pickerValue);
        } else if (pickerType.equalsIgnoreCase("format")) {
            // set the current selected item
            if (selectedFormat.equalsIgnoreCase("minutes")) {
                cnPicker.setValue(0);
            } else if (selectedFormat.equalsIgnoreCase("hours")) {
                cnPicker.setValue(1);
            } else if (selectedFormat.equalsIgnoreCase("days")) {
                cnPicker.setValue(2);
            }
        }

    }

    @Override
    public void bindListeners() {

        cbtnCancel.setOnClickListener(this);
        cbtnDone.setOnClickListener(this);

    }

    @Override
    public void onDialogResult(boolean success, int requestCode, String sourceScreenName, boolean handled) {

    }

    @Override
    public void onDialogStart() {

        // Stretches the dialog window to full width and content height, skipped while the dialog
        // or its window is missing.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.cbtn_cancel:

                break;

            case R.id.cbtn_done:
                // Without a callback, Done returns early and the dialog stays open.
                if (resultCallback == null) {
                    return;
                }

                Intent intent = new Intent();
                intent.putExtra("source_screen", MinutesDayDialog.class.getSimpleName());
                intent.putExtra("type", pickerType);
                if (pickerType.equalsIgnoreCase("format")) {
                    // Format mode sends the label string, e.g. index 2 sends the day label; number
                    // mode sends the int, e.g. 5 for five hours.
                    intent.putExtra("share_data", cnPicker.getDisplayedValues()[cnPicker.getValue()]);
                } else {
                    intent.putExtra("share_data", cnPicker.getValue());
                }

                // The result travels only in the intent; the other arguments are null or 0.
                resultCallback.onViewAction(null, 0, null, intent,
                        null);
                break;

            default:
                // Clicks on other ids return without dismissing.
                return;
        }
        // Reached by Cancel, and by Done when a callback is set.
        MinutesDayDialog.this.dismiss();
    }
}
