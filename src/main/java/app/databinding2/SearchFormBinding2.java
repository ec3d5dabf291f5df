/*
 * Holds the views of a search form: a title, name and email inputs, two icons, two frames, a list
 * container and two nested bindings for a search header and a title bar. The constructor takes
 * thirteen arguments and keeps ten of them in fields with matching names.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.belrovio.customviews.CustomEditText;
import com.belrovio.customviews.CustomTextView;

public abstract class SearchFormBinding2 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final CustomTextView titleText;
    public final CustomEditText nameEdit;
    public final CustomEditText emailEdit;
    public final ImageView iconLeft;
    public final ImageView iconRight;
    public final LinearLayout layoutList;
    /**
     * The nested header and title-bar bindings are passed in already built. This type does not
     * register them as children itself.
     */
    public final TextImageBinding searchHeaderInclude;
    public final ProfileHeaderBinding3 titleBarInclude;
    public final FrameLayout frameEnd;
    public final FrameLayout frameStart;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The parameters list frameStart before frameEnd. titleText2, layoutRoot and scrollView are
     * accepted but given no field.
     */
    public SearchFormBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , CustomTextView titleText,CustomEditText nameEdit,CustomEditText emailEdit
        , ImageView iconLeft,ImageView iconRight,CustomTextView titleText2
        , TextImageBinding searchHeaderInclude,ProfileHeaderBinding3 titleBarInclude
        , FrameLayout frameStart,FrameLayout frameEnd,ConstraintLayout layoutRoot
        , NestedScrollView scrollView,LinearLayout layoutList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.nameEdit = nameEdit;
        this.emailEdit = emailEdit;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.layoutList = layoutList;
        this.searchHeaderInclude = searchHeaderInclude;
        this.titleBarInclude = titleBarInclude;
        this.frameStart = frameStart;
        this.frameEnd = frameEnd;
    }
}
