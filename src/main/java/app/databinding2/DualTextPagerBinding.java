/*
 * Holds the views of a layout with three text views, an included header binding, two divider views
 * and a pager. The constructor only stores what it is given, and the static bind finds or creates
 * the binding for an inflated view.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrovio.customviews.CustomLinearLayout;
import com.belrovio.customviews.CustomTextView;
import com.belrovio.customviews.CustomViewPager;

public abstract class DualTextPagerBinding extends ViewDataBinding {

    @NonNull
    public final CustomTextView titleText;
    @NonNull
    public final CustomTextView subtitleText;
    @NonNull
    public final CustomTextView actionText;
    @NonNull
    public final ProfileHeaderBinding3 headerBinding;
    @NonNull
    public final View dividerTop;
    @NonNull
    public final View dividerBottom;
    @NonNull
    public final CustomViewPager viewPager;
    public final CustomTextView ctvGoing;
    public final CustomTextView ctvInterested;
    public final CustomTextView ctvInvited;
    public final View goingExtraView;
    public final CustomViewPager guestPager;
    public final View invitedExtraView;
    public final ProfileHeaderBinding3 toolbar;

    /**
     * Stores each argument in two fields, so both names reach the same object: gradeText backs
     * titleText and ctvGoing, scoreText backs subtitleText and ctvInterested, messageText backs
     * actionText and ctvInvited, header backs headerBinding and toolbar, profileTop backs
     * dividerTop and goingExtraView, and profileBottom backs dividerBottom and invitedExtraView.
     */
    public DualTextPagerBinding(Object bindingComponent, View root, int localFieldCount,
                                   CustomTextView gradeText, CustomTextView scoreText,
                                   CustomTextView messageText, ProfileHeaderBinding3 header,
                                   CustomLinearLayout mainLayout, View profileTop, View profileBottom,
                                   CustomViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = header;
        this.invitedExtraView = profileBottom;
        this.guestPager = viewPager;
        this.goingExtraView = profileTop;
        this.ctvInvited = messageText;
        this.ctvInterested = scoreText;
        this.ctvGoing = gradeText;

        this.titleText = gradeText;
        this.subtitleText = scoreText;
        this.actionText = messageText;
        this.headerBinding = header;
        this.dividerTop = profileTop;
        this.dividerBottom = profileBottom;
        this.viewPager = viewPager;
    }

    /** Binds a view inflated from one of this binding's layouts. */
    public static DualTextPagerBinding bind(View view) {
        // The result is cast to this type, so a view already bound by another binding class fails
        // with ClassCastException.
        return DataBindingUtil.bind(view);
    }
}
