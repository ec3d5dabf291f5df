/*
 * Abstract binding for a card item that keeps nine views as final fields: an avatar, five text
 * views, two icons and the card container. A concrete subclass passes all twenty-one constructor
 * views in one fixed order. bind() returns the binding for an inflated view of a matching layout.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrovio.customviews.CircleImageView;
import com.belrovio.customviews.CustomRelativeLayout;
import com.belrovio.customviews.CustomTextView;

public abstract class CardItemBinding3 extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    // views
    public final CircleImageView avatarImage;
    public final CustomTextView nameText;
    public final CustomTextView dateText;
    public final CustomTextView orgText;
    public final CustomTextView timeText;
    public final CustomTextView countText;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final CustomRelativeLayout cardLayout;

    /**
     * Order is the contract with subclasses. Nine parameters are CustomTextView and seven are
     * ImageView, so swapping two of the same type still compiles but binds the wrong view.
     */
    public CardItemBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , CircleImageView avatarImage
        , CustomTextView nameText
        , CustomTextView viewMoreLabel
        , CustomTextView dateText
        , CustomTextView orgText
        , CustomTextView secondaryLabel
        , CustomTextView timeText
        , CustomTextView countText
        , CustomTextView primaryLabel
        , ImageView imageVeil1
        , ImageView leftIcon
        , ImageView imageVeil10
        , ImageView imageVeil13
        , ImageView rightIcon
        , ImageView imageVeil2
        , ImageView imageVeil5
        , LinearLayout shimmerLayout2
        , LinearLayout shimmerLayout6
        , CustomRelativeLayout cardLayout
        , ConstraintLayout shimmerLayout5
        , View shimmerLayout4
    ) {
        // The superclass keeps the root and the local field count. The final fields below are set
        // only here.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.dateText = dateText;
        this.orgText = orgText;
        this.timeText = timeText;
        this.countText = countText;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.cardLayout = cardLayout;
    }

    /** Binds a view inflated from one of this binding's layouts. */
    public static CardItemBinding3 bind(View view) {
        // The cast to CardItemBinding3 is inferred from the return type.
        return DataBindingUtil.bind(view);
    }
}
