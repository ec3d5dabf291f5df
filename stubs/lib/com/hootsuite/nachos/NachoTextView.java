// Stand-in for com.hootsuite.android:nachos (not served by the registry): a text field whose comma- or line-separated entries are its chips.
package com.hootsuite.nachos;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatMultiAutoCompleteTextView;

import com.hootsuite.nachos.validator.IllegalCharacterIdentifier;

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
    /** Characters that end a chip, besides commas and line breaks. */
    private final StringBuilder terminators = new StringBuilder();

    public NachoTextView(Context context) {
        super(context);
    }

    public NachoTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This stub only stores the listener; no chip event ever reaches it.
     */
    public void setOnChipClickListener(OnChipClickListener listener) {
        this.onChipClickListener = listener;
    }

    public void setOnChipRemoveListener(OnChipRemoveListener listener) {
        this.onChipRemoveListener = listener;
    }

    /** Typed characters the identifier calls illegal are dropped. */
    public void setIllegalCharacterIdentifier(final IllegalCharacterIdentifier identifier) {
        setFilters(new InputFilter[]{(source, start, end, dest, dstart, dend) -> {
            if (identifier == null) {
                return null;
            }
            StringBuilder kept = new StringBuilder();
            for (int i = start; i < end; i++) {
                char c = source.charAt(i);
                if (!identifier.isCharacterIllegal(c)) {
                    kept.append(c);
                }
            }
            return kept.length() == end - start ? null : kept;
        }});
    }

    /** The character ends a chip; how the text before it is split is not distinguished here. */
    public void addChipTerminator(char character, int behavior) {
        if (terminators.indexOf(String.valueOf(character)) < 0) {
            terminators.append(character);
        }
    }

    /** Shows the given values as chips. */
    public void setText(List<String> chipValues) {
        setText(chipValues == null ? "" : TextUtils.join(",", chipValues));
    }

    /** The text of each chip: the non-empty entries between commas, line breaks and terminators. */
    public List<String> getChipValues() {
        List<String> values = new ArrayList<>();
        StringBuilder chip = new StringBuilder();
        String text = getText().toString() + ",";
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == ',' || c == '\n' || terminators.indexOf(String.valueOf(c)) >= 0) {
                if (!chip.toString().trim().isEmpty()) {
                    values.add(chip.toString().trim());
                }
                chip.setLength(0);
            } else {
                chip.append(c);
            }
        }
        return values;
    }
}
