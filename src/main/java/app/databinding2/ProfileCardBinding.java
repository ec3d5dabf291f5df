/*
 * Holds the views of a profile card: an avatar, eight text fields, status and badge icons, several
 * constraint sections and a set of divider views. The constructor takes fifty views, including
 * shapes, icons and lines, but stores twenty-eight. Each stored view goes into the field of the
 * same name, with no sharing. bind() attaches this type to an inflated card view.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrovio.customviews.CircleImageView;
import com.belrovio.customviews.CustomTextView;
import io.github.florent37.shapeofview.shapes.RoundRectView;

public abstract class ProfileCardBinding extends ViewDataBinding {
    /**
     * Assigned 0 once in the static initializer.
     */
    public static final int DEFAULT_VALUE;
    public final CircleImageView avatarImage;
    public final CustomTextView nameText;
    public final CustomTextView roleText;
    public final CustomTextView phoneText;
    public final CustomTextView emailText;
    public final CustomTextView addressText;
    public final CustomTextView cityText;
    public final CustomTextView countryText;
    /**
     * Dividers are typed as plain View, so only View methods such as visibility and background are
     * available on them.
     */
    public final View dividerEnd;
    public final View dividerBottom;
    public final View dividerMiddle;
    public final View dividerLower;
    public final View dividerUpper;
    public final View dividerTop;
    public final ConstraintLayout layoutStats;
    public final ConstraintLayout layoutBottom;
    public final ConstraintLayout layoutMiddle;
    public final ConstraintLayout layoutTop;
    public final ImageView badgeIcon;
    public final CustomTextView notesText;
    public final ImageView statusIcon;
    public final View dividerSpare;
    public final ConstraintLayout layoutTags;
    public final ConstraintLayout layoutFooter;
    public final ConstraintLayout layoutContact;
    public final View dividerRight;
    public final View dividerLeft;
    public final View dividerStart;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Order matters here: emailText is the fourth argument and phoneText the fifth, the reverse of
     * the field order. A subclass passing views positionally in field order would swap the two
     * text views.
     */
    public ProfileCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CircleImageView avatarImage,CustomTextView nameText,CustomTextView roleText
        , CustomTextView emailText,CustomTextView phoneText,CustomTextView addressText
        , CustomTextView cityText,CustomTextView countryText,CustomTextView notesText
        , RoundRectView shapeFirst,RoundRectView shapeSecond,RoundRectView shapeThird
        , RoundRectView shapeFourth,ImageView statusIcon,ImageView badgeIcon
        , ImageView rightArrow,ImageView addIcon,ImageView deleteIcon
        , ImageView editIcon,ImageView whatsAppIcon,ImageView emailIcon
        , ImageView plusIcon,ImageView minusIcon,ImageView starIcon
        , ImageView dotsIcon,ConstraintLayout layoutTop,ConstraintLayout layoutMiddle
        , ConstraintLayout layoutBottom,ConstraintLayout layoutStats,ConstraintLayout layoutGroup
        , RelativeLayout layoutReferename,LinearLayout layoutFollowup,ConstraintLayout layoutContact
        , RoundRectView shapeFifth,ConstraintLayout layoutFooter,ConstraintLayout layoutTags
        , View lineFirst,View lineSecond,View lineThird,View lineFourth
        , View dividerRight,View dividerLeft,View dividerStart,View dividerSpare
        , View dividerBottom,View dividerEnd,View dividerLower,View dividerMiddle
        , View dividerUpper,View dividerTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.roleText = roleText;
        this.phoneText = phoneText;
        this.emailText = emailText;
        this.addressText = addressText;
        this.cityText = cityText;
        this.countryText = countryText;
        this.dividerEnd = dividerEnd;
        this.dividerBottom = dividerBottom;
        this.dividerMiddle = dividerMiddle;
        this.dividerLower = dividerLower;
        this.dividerUpper = dividerUpper;
        this.dividerTop = dividerTop;
        this.layoutStats = layoutStats;
        this.layoutBottom = layoutBottom;
        this.layoutMiddle = layoutMiddle;
        this.layoutTop = layoutTop;
        this.badgeIcon = badgeIcon;
        this.notesText = notesText;
        this.statusIcon = statusIcon;
        this.dividerSpare = dividerSpare;
        this.layoutTags = layoutTags;
        this.layoutFooter = layoutFooter;
        this.layoutContact = layoutContact;
        this.dividerRight = dividerRight;
        this.dividerLeft = dividerLeft;
        this.dividerStart = dividerStart;
    }

    /** Binds a view inflated from one of this binding's layouts. */
    public static ProfileCardBinding bind(View view) {
        // The return type is inferred from the signature; a view bound to another layout's binding
        // class causes a ClassCastException.
        return DataBindingUtil.bind(view);
    }
}
