/*
 * Wraps a row of four option text views inside one LinearLayout and exposes them under many names.
 * The constructor fans its five view arguments out to thirty-four fields. Names as different as
 * photoImage, container and createCardButton are all the same first option text view.
 */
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
     * avatar, photoImage, container and the layout-named fields are all declared CustomTextView
     * and hold option text views.
     */
    public final com.belrovio.customviews.CustomTextView avatar;
    public final com.belrovio.customviews.CustomTextView backLayout;
    public final com.belrovio.customviews.CustomTextView badgeLeft;
    public final com.belrovio.customviews.CustomTextView container;
    public final com.belrovio.customviews.CustomTextView createCardButton;
    public final com.belrovio.customviews.CustomTextView emptyIcon;
    public final com.belrovio.customviews.CustomTextView emptySubtitle;
    public final com.belrovio.customviews.CustomTextView emptyTitle;
    public final com.belrovio.customviews.CustomTextView frontLayout;
    public final com.belrovio.customviews.CustomTextView jobTitleText;
    public final com.belrovio.customviews.CustomTextView labelFour;
    public final com.belrovio.customviews.CustomTextView labelOne;
    public final com.belrovio.customviews.CustomTextView labelThree;
    public final com.belrovio.customviews.CustomTextView labelTwo;
    public final com.belrovio.customviews.CustomTextView layoutBack;
    public final LinearLayout layoutCardContainer;
    public final com.belrovio.customviews.CustomTextView layoutFrontSub;
    public final com.belrovio.customviews.CustomTextView leadingLabel;
    public final com.belrovio.customviews.CustomTextView messageLabel;
    public final com.belrovio.customviews.CustomTextView messageText;
    public final com.belrovio.customviews.CustomTextView nameText;
    public final com.belrovio.customviews.CustomTextView photoImage;
    public final com.belrovio.customviews.CustomTextView primaryButton;
    public final com.belrovio.customviews.CustomTextView secondaryButton;
    public final com.belrovio.customviews.CustomTextView titleLabel;
    public final com.belrovio.customviews.CustomTextView trailingLabel;
    public final com.belrovio.customviews.CustomTextView infoView;
    public final com.belrovio.customviews.CustomTextView actionButton;

    /**
     * By argument, ctvOption1 backs sixteen fields, ctvOption2 six, ctvOption3 four, ctvOption4
     * five and clOptionScanCard three, for thirty-four in all.
     */
    public QuadLabelBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.belrovio.customviews.CustomTextView ctvOption1
            , com.belrovio.customviews.CustomTextView ctvOption2
            , com.belrovio.customviews.CustomTextView ctvOption3
            , com.belrovio.customviews.CustomTextView ctvOption4
            , LinearLayout clOptionScanCard
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Because one view sits behind so many names, a change made under one name also shows
        // under the others. For example, setting primaryButton's text also changes labelOne,
        // avatar and every other ctvOption1 name.
        this.trailingLabel = ctvOption1;
        this.infoView = ctvOption4;
        this.actionButton = ctvOption1;
        this.titleLabel = ctvOption4;
        this.secondaryButton = ctvOption2;
        this.primaryButton = ctvOption1;
        this.photoImage = ctvOption1;
        this.nameText = ctvOption2;
        this.messageText = ctvOption3;
        this.messageLabel = ctvOption1;
        this.leadingLabel = ctvOption1;
        this.layoutFrontSub = ctvOption1;
        // layoutCardContainer and actionRow are the LinearLayout clOptionScanCard, the only view
        // here that is not a text view.
        this.layoutCardContainer = clOptionScanCard;
        this.layoutBack = ctvOption1;
        // labelOne to labelFour follow the option numbers directly, from ctvOption1 to ctvOption4.
        this.labelTwo = ctvOption2;
        this.labelThree = ctvOption3;
        this.labelOne = ctvOption1;
        this.labelFour = ctvOption4;
        this.jobTitleText = ctvOption2;
        this.frontLayout = ctvOption1;
        // emptyTitle, emptySubtitle and emptyIcon take ctvOption4, ctvOption3 and ctvOption2
        // respectively.
        this.emptyTitle = ctvOption4;
        this.emptySubtitle = ctvOption3;
        this.emptyIcon = ctvOption2;
        this.createCardButton = ctvOption1;
        this.container = ctvOption1;
        this.badgeLeft = ctvOption1;
        this.backLayout = ctvOption1;
        this.avatar = ctvOption1;
        this.actionRow = clOptionScanCard;
        this.clOptionScanCard = clOptionScanCard;
        this.ctvOption1 = ctvOption1;
        this.ctvOption2 = ctvOption2;
        this.ctvOption3 = ctvOption3;
        this.ctvOption4 = ctvOption4;
    }
}
