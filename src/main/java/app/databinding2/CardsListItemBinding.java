/*
 * Exposes the views of a swipeable card list item under forty-two field names, while the
 * constructor receives only eighteen distinct views. bind() turns an already inflated item view
 * into this type. The constructor copies each incoming view into one or more fields. Because of
 * this sharing, hiding, recolouring or clearing a view through one field affects every other field
 * that holds the same view. Trace a field back to its constructor argument before changing how it
 * is used.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CircleImageView;
import com.belrovio.customviews.CustomCircleView;
import com.belrovio.customviews.CustomImageView;
import com.belrovio.customviews.CustomTextView;
import com.belrovio.customviews.recycleritemswipe.CustomSwipeRevealLayout;
import io.github.florent37.shapeofview.shapes.RoundRectView;

public abstract class CardsListItemBinding extends ViewDataBinding {
    public final CircleImageView avatar;
    public final CustomCircleView badgeLeft;
    public final CustomCircleView badgeRight;
    public final CustomTextView titleText;
    public final CustomTextView subtitleText;
    public final FrameLayout frameMedia;
    public final ConstraintLayout layoutMain;
    public final ConstraintLayout layoutTop;
    public final CustomImageView imageOne;
    public final CustomImageView imageTwo;
    public final CustomImageView imageThree;
    public final ConstraintLayout layoutActions;
    public final ConstraintLayout layoutBottom;
    public final FrameLayout container;
    public final CustomSwipeRevealLayout swipeLayout;
    public final ImageView iconImage;
    public final CustomTextView actionButton;
    public final CustomCircleView ccvDelete;
    public final CustomCircleView civDelete;
    public final LinearLayout deleteOption;
    public final FrameLayout infoView;
    public final ConstraintLayout ivAction;
    public final CircleImageView ivCardPhoto;
    public final CustomImageView ivDelete;
    public final CustomTextView jobTitleText;
    public final ConstraintLayout layoutBack;
    /**
     * The same RoundRectView as layoutCardContainer, from the frameMainOverlay argument. No field
     * is named after that argument.
     */
    public final RoundRectView layoutCard;
    public final FrameLayout layoutContent;
    public final ConstraintLayout layoutDelete;
    public final FrameLayout layoutExtra;
    public final CustomTextView messageText;
    public final CustomTextView nameText;
    public final CustomSwipeRevealLayout srlLayout;
    public final FrameLayout statusSwitch;
    public final CustomTextView tvCardName;
    public final CustomTextView tvEntryPass;
    public final CircleImageView cardInfoView;
    public final ConstraintLayout layoutFrontSub;
    public final FrameLayout backLayout;
    public final FrameLayout frontLayout;
    public final RoundRectView layoutCardContainer;
    public final CircleImageView photoImage;

    /**
     * Binds a view that was inflated from the item_cards_list layout. If the binder produces a
     * different binding class for that view, the cast on the return line throws
     * ClassCastException.
     */
    public static CardsListItemBinding bind(View view) {
        // reading the static field makes sure DataBindingUtil is initialized
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // Passes the layout id explicitly and a null component, then casts the generic result to
        // this type.
        return (CardsListItemBinding)ViewDataBinding.bind(null, view, R.layout.item_cards_list);
    }

    /**
     * The order of the eighteen view parameters is fixed; a subclass must pass views positionally
     * in exactly this sequence, or fields end up holding the wrong widgets.
     */
    public CardsListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout container,CircleImageView avatar,CustomCircleView badgeLeft
        , CustomCircleView badgeRight,CustomTextView titleText,CustomTextView subtitleText
        , FrameLayout frameMedia,ImageView iconImage,CustomImageView imageOne
        , CustomImageView imageTwo,CustomImageView imageThree,ConstraintLayout layoutMain
        , RoundRectView frameMainOverlay,ConstraintLayout layoutTop,ConstraintLayout layoutBottom
        , ConstraintLayout layoutActions,LinearLayout swipeOptionLayout,CustomSwipeRevealLayout swipeLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // avatar fills four fields: cardInfoView, photoImage, ivCardPhoto and avatar.
        this.cardInfoView = avatar;
        this.layoutFrontSub = layoutBottom;
        // container fills six fields: backLayout, statusSwitch, layoutExtra, layoutContent,
        // infoView and container. It is the most widely shared view here.
        this.backLayout = container;
        this.frontLayout = frameMedia;
        // frameMainOverlay is reachable only as layoutCardContainer and layoutCard.
        this.layoutCardContainer = frameMainOverlay;
        this.photoImage = avatar;
        // titleText also backs jobTitleText and actionButton. subtitleText (next line) backs
        // tvCardName, nameText and messageText.
        this.tvEntryPass = titleText;
        this.tvCardName = subtitleText;
        this.statusSwitch = container;
        this.srlLayout = swipeLayout;
        this.nameText = subtitleText;
        this.messageText = subtitleText;
        this.layoutExtra = container;
        this.layoutDelete = layoutTop;
        this.layoutContent = container;
        this.layoutCard = frameMainOverlay;
        this.layoutBack = layoutMain;
        this.jobTitleText = titleText;
        this.ivDelete = imageOne;
        this.ivCardPhoto = avatar;
        this.ivAction = layoutActions;
        this.infoView = container;
        // deleteOption is the only field that holds swipeOptionLayout.
        this.deleteOption = swipeOptionLayout;
        // badgeLeft fills civDelete, ccvDelete and badgeLeft. badgeRight, iconImage, imageTwo and
        // imageThree each have only their own field.
        this.civDelete = badgeLeft;
        this.ccvDelete = badgeLeft;
        this.actionButton = titleText;
        this.container = container;
        this.avatar = avatar;
        this.badgeLeft = badgeLeft;
        this.badgeRight = badgeRight;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.frameMedia = frameMedia;
        this.iconImage = iconImage;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.layoutMain = layoutMain;
        this.layoutTop = layoutTop;
        this.layoutBottom = layoutBottom;
        this.layoutActions = layoutActions;
        this.swipeLayout = swipeLayout;
    }
}
