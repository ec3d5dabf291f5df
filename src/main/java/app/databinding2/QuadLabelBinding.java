package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.belrovio.customviews.CustomTextView;

public abstract class QuadLabelBinding extends ViewDataBinding {
    public final LinearLayout clOptionScanCard;
    public final CustomTextView ctvOption1;
    public final CustomTextView ctvOption2;
    public final CustomTextView ctvOption3;
    public final CustomTextView ctvOption4;
    public final LinearLayout actionRow;

    /**
     * The four option texts come first and clOptionScanCard last. Although named like a
     * ConstraintLayout, it is a LinearLayout. The options share one type, so position alone
     * decides which field gets each.
     */
    public QuadLabelBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.belrovio.customviews.CustomTextView ctvOption1
            , com.belrovio.customviews.CustomTextView ctvOption2
            , com.belrovio.customviews.CustomTextView ctvOption3
            , com.belrovio.customviews.CustomTextView ctvOption4
            , LinearLayout clOptionScanCard
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionRow = clOptionScanCard;
        this.clOptionScanCard = clOptionScanCard;
        this.ctvOption1 = ctvOption1;
        this.ctvOption2 = ctvOption2;
        this.ctvOption3 = ctvOption3;
        this.ctvOption4 = ctvOption4;
    }
}
