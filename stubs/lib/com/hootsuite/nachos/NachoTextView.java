// Stand-in for com.hootsuite.android:nachos (not served by the registry): a text field whose comma- or line-separated entries are its chips.
package com.hootsuite.nachos;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatMultiAutoCompleteTextView;

import java.util.ArrayList;
import java.util.List;

public class NachoTextView extends AppCompatMultiAutoCompleteTextView {

    /** Told when a chip is clicked. */
    public interface OnChipClickListener {
    }

    /** Told when a chip is removed. */
    public interface OnChipRemoveListener {
    }

    private OnChipClickListener onChipClickListener;
    private OnChipRemoveListener onChipRemoveListener;

    public NachoTextView(Context context) {
        super(context);
    }

    public NachoTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnChipClickListener(OnChipClickListener listener) {
        this.onChipClickListener = listener;
    }

    public void setOnChipRemoveListener(OnChipRemoveListener listener) {
        this.onChipRemoveListener = listener;
    }

    /** The text of each chip: the non-empty entries between commas and line breaks. */
    public List<String> getChipValues() {
        List<String> values = new ArrayList<>();
        for (String part : getText().toString().split("[,\\n]")) {
            if (!part.trim().isEmpty()) {
                values.add(part.trim());
            }
        }
        return values;
    }
}
