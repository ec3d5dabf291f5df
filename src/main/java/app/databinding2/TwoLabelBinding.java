/*
 * Holds two text views and their ConstraintLayout root for a two-label row, each stored under two
 * field names.
 */
package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.belrovio.customviews.CustomTextView;

public abstract class TwoLabelBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ConstraintLayout clRootTwoLabel;
    public final CustomTextView ctvItemTag;
    public final CustomTextView ctvSubTag;
    public final ConstraintLayout rootPanel;
    public final com.belrovio.customviews.CustomTextView detailText;
    public final com.belrovio.customviews.CustomTextView titleText;

    static {
        DEFAULT_VALUE = 0;
    }

    public TwoLabelBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.belrovio.customviews.CustomTextView ctvItemTag
            , com.belrovio.customviews.CustomTextView ctvSubTag
            , androidx.constraintlayout.widget.ConstraintLayout clRootTwoLabel
            , android.view.View divider3
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The names cross over: titleText is the ctvSubTag view and detailText is the ctvItemTag
        // view, so writing a title changes ctvSubTag.
        this.titleText = ctvSubTag;
        this.detailText = ctvItemTag;
        // rootPanel and clRootTwoLabel are the same ConstraintLayout.
        this.rootPanel = clRootTwoLabel;
        this.clRootTwoLabel = clRootTwoLabel;
        this.ctvItemTag = ctvItemTag;
        this.ctvSubTag = ctvSubTag;
    }
}
