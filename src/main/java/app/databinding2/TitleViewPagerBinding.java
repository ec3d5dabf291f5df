/*
 * Holds a screen's title bar include, two titles, a back image, a content layout, a header layout
 * and a pager. The constructor copies references, and bind finds the binding for an inflated view.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrovio.customviews.CustomTextView;
import com.belrovio.customviews.CustomViewPager;

public abstract class TitleViewPagerBinding extends ViewDataBinding {

    @NonNull
    public final CustomTextView titleText;
    @NonNull
    public final CustomTextView subtitleText;
    @NonNull
    public final ProfileHeaderBinding3 titleBarBinding;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final CustomViewPager viewPager;
    public final ProfileHeaderBinding3 profileHeader;

    /**
     * header is stored twice, as titleBarBinding and profileHeader, so both fields reach the same
     * included binding; the other kept views go to fields of the same name.
     */
    public TitleViewPagerBinding(Object bindingComponent, View root, int localFieldCount,
                                    CustomTextView titleText, CustomTextView langText,
                                    CustomTextView subtitleText, ProfileHeaderBinding3 header,
                                    ImageView backImage, RelativeLayout contentLayout, ConstraintLayout headerLayout,
                                    ConstraintLayout layoutBind, CustomViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.profileHeader = header;

        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.titleBarBinding = header;
        this.backImage = backImage;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.viewPager = viewPager;
    }

    /** Binds a view inflated from one of this binding's layouts. */
    public static TitleViewPagerBinding bind(View view) {
        // Returns the binding already attached to the view, or one built from its layout tag; a
        // binding of another class fails the cast with ClassCastException.
        return DataBindingUtil.bind(view);
    }
}
