/*
 * Abstract binding for a set of ten option layouts with a header layout, a title and a
 * HorizontalScrollView. The constructor takes title texts and circle views, then the header, the
 * scroll view and the ten option layouts. It exposes each option twice: by position as
 * optionOneLayout to optionTenLayout, and by action name as layoutCall to layoutShare. The header
 * layout also appears as layoutAddEditLabel, and the seventh option has a third name, swipeButton.
 */
package app.databinding2;

import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.belrovio.customviews.CustomTextView;
import io.github.florent37.shapeofview.shapes.CircleView;

public abstract class ShareLayoutBinding extends ViewDataBinding {

    public final CustomTextView titleText;

    public final ConstraintLayout headerLayout;

    public final HorizontalScrollView scrollView;

    public final ConstraintLayout optionOneLayout;

    public final ConstraintLayout optionTwoLayout;

    public final ConstraintLayout optionThreeLayout;

    public final ConstraintLayout optionFourLayout;

    public final ConstraintLayout optionFiveLayout;

    public final ConstraintLayout optionSixLayout;

    public final ConstraintLayout optionSevenLayout;

    public final ConstraintLayout optionEightLayout;

    public final ConstraintLayout optionNineLayout;

    public final ConstraintLayout optionTenLayout;
    public final ConstraintLayout layoutAddEditLabel;
    public final ConstraintLayout layoutCall;
    public final ConstraintLayout layoutCardDesign;
    public final ConstraintLayout layoutDelete;
    public final ConstraintLayout layoutEditDetails;
    public final ConstraintLayout layoutEmail;
    public final ConstraintLayout layoutExport;
    public final ConstraintLayout layoutGetCard;
    /** The "get card" option, clicked for the user when a card opened from a link is not saved yet. */
    public final ConstraintLayout swipeButton;
    public final ConstraintLayout layoutMessage;
    public final ConstraintLayout layoutSave;
    public final ConstraintLayout layoutShare;

    /**
     * Arguments come in groups: eleven CustomTextView, then eleven CircleView, then the header,
     * the scroll view and options one to ten. Because these are long runs of one type, a misplaced
     * argument still compiles.
     */
    public ShareLayoutBinding(Object obj, View view, int i,
            CustomTextView titleText,
            CustomTextView titleMailText,
            CustomTextView titleMessageText,
            CustomTextView titlePrintableText,
            CustomTextView titleDropboxText,
            CustomTextView titleDriveText,
            CustomTextView titleNfcText,
            CustomTextView titleBluetoothText,
            CustomTextView titleWifiText,
            CustomTextView titleQrCodeText,
            CustomTextView titleWhatsAppText, CircleView circleView1,
            CircleView circleView2,
            CircleView circleView3,
            CircleView circleView4,
            CircleView circleView5,
            CircleView circleView6,
            CircleView circleView7,
            CircleView circleView8,
            CircleView circleView9,
            CircleView circleView10,
            CircleView circleView11,
            ConstraintLayout headerLayout,
            HorizontalScrollView scrollView,
            ConstraintLayout optionOneLayout,
            ConstraintLayout optionTwoLayout,
            ConstraintLayout optionThreeLayout, ConstraintLayout optionFourLayout, ConstraintLayout optionFiveLayout, ConstraintLayout optionSixLayout, ConstraintLayout optionSevenLayout, ConstraintLayout optionEightLayout, ConstraintLayout optionNineLayout, ConstraintLayout optionTenLayout) {
        super(obj, view, i);
        // Action names map to positions: Call 1, CardDesign 2, Delete 3, EditDetails 4, Email 5,
        // Export 6, GetCard 7, Message 8, Save 9, Share 10. Code that uses an action name acts on
        // whatever view is passed at that position.
        this.layoutShare = optionTenLayout;
        this.layoutSave = optionNineLayout;
        this.layoutMessage = optionEightLayout;
        this.layoutGetCard = optionSevenLayout;
        // swipeButton and layoutGetCard are the same optionSevenLayout view, so a click performed
        // on one is a click on the other.
        this.swipeButton = optionSevenLayout;
        this.layoutExport = optionSixLayout;
        this.layoutEmail = optionFiveLayout;
        this.layoutEditDetails = optionFourLayout;
        this.layoutDelete = optionThreeLayout;
        this.layoutCardDesign = optionTwoLayout;
        this.layoutCall = optionOneLayout;
        // layoutAddEditLabel is the header layout rather than one of the ten option layouts.
        this.layoutAddEditLabel = headerLayout;
        this.titleText = titleText;
        this.headerLayout = headerLayout;
        this.scrollView = scrollView;
        this.optionOneLayout = optionOneLayout;
        this.optionTwoLayout = optionTwoLayout;
        this.optionThreeLayout = optionThreeLayout;
        this.optionFourLayout = optionFourLayout;
        this.optionFiveLayout = optionFiveLayout;
        this.optionSixLayout = optionSixLayout;
        this.optionSevenLayout = optionSevenLayout;
        this.optionEightLayout = optionEightLayout;
        this.optionNineLayout = optionNineLayout;
        this.optionTenLayout = optionTenLayout;
    }


}
