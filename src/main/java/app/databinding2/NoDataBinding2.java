/*
 * Abstract binding for an empty-state block of two text views. The constructor assigns those two
 * views to 24 public fields, so every field is one of the two. Text set through any name therefore
 * shows under all the names that share its view.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.belrovio.customviews.CustomTextView;

public abstract class NoDataBinding2 extends ViewDataBinding {
    /**
     * titleText is assigned the first argument, the same view as subtitle and message. messageText
     * is assigned the second, the same view as title.
     */
    public final CustomTextView titleText;
    public final CustomTextView messageText;
    public final CustomTextView LAYOUT_VERSION;
    public final CustomTextView ctvNoDataSubtitle;
    public final CustomTextView ctvNoDataTitle;
    public final CustomTextView emptyMessage;
    public final CustomTextView emptyMessageText;
    public final CustomTextView emptyTitle;
    public final CustomTextView emptyTitleText;
    public final CustomTextView labelOne;
    public final CustomTextView labelTwo;
    public final CustomTextView subtitle;
    public final CustomTextView subtitleText;
    public final CustomTextView subtitleView;
    public final CustomTextView title;
    public final CustomTextView titleView;
    public final CustomTextView tvMessage;
    public final CustomTextView tvTitle;
    public final CustomTextView message;
    public final CustomTextView tvNoDataSubTitle;
    public final CustomTextView tvNoDataTitle;
    public final CustomTextView tvSubTitle;
    public final CustomTextView ctvTitle;
    public final CustomTextView ctvSubTitle;
    public NoDataBinding2(Object dataBindingComponent, View view, int i, CustomTextView customTextView,
                          CustomTextView customTextView2) {
        // i is ViewDataBinding's local observable field count.
        super(dataBindingComponent, view, i);
        // The first argument backs 14 fields, among them the subtitle names, message, labelOne,
        // LAYOUT_VERSION and titleText.
        this.tvSubTitle = customTextView;
        // The second argument backs the other 10, among them the title-style names, labelTwo and
        // messageText.
        this.tvNoDataTitle = customTextView2;
        this.tvNoDataSubTitle = customTextView;
        this.message = customTextView;
        this.tvTitle = customTextView2;
        this.tvMessage = customTextView;
        this.titleView = customTextView2;
        this.title = customTextView2;
        this.subtitleView = customTextView;
        this.subtitleText = customTextView;
        this.subtitle = customTextView;
        this.labelTwo = customTextView2;
        this.labelOne = customTextView;
        this.emptyTitleText = customTextView2;
        this.emptyTitle = customTextView2;
        this.emptyMessageText = customTextView;
        this.emptyMessage = customTextView;
        this.ctvNoDataTitle = customTextView2;
        this.ctvNoDataSubtitle = customTextView;
        this.LAYOUT_VERSION = customTextView;
        this.titleText = customTextView;
        this.messageText = customTextView2;
        this.ctvTitle = customTextView2;
        this.ctvSubTitle = customTextView;
    }
}
