/*
 * Exposes the views of a screen with a tag input, several search rows, four recycler lists and an
 * included AvatarLabelBinding. The constructor stores many arguments under up to three names: one
 * matching the argument, a row or list name, and a name such as layoutAddEmail or rvPhone. All
 * names for an argument refer to one object, so any change through one is visible through the
 * others.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.belrovio.customviews.CustomTextView;
import com.hootsuite.nachos.NachoTextView;

public abstract class SearchTagsBinding extends ViewDataBinding {
    public final CustomTextView ctvSelectedCardTag;
    public final CustomTextView tvTitle1;
    public final CustomTextView tvTitle2;
    public final CustomTextView ctvTag1;
    public final CustomTextView ctvTag2;
    public final AvatarLabelBinding avatarBinding;
    public final RelativeLayout rlCreateEvent;
    public final RelativeLayout rlSearchBar;
    public final RelativeLayout rlSearchContact;
    public final RelativeLayout rlSearchEvent;
    public final RelativeLayout rlSearchHeader;
    public final RelativeLayout rlSearchTag;
    public final FrameLayout resultFrame;
    public final NachoTextView ntSearchCardTag;
    public final androidx.recyclerview.widget.RecyclerView rvCard;
    public final androidx.recyclerview.widget.RecyclerView rvContact;
    public final androidx.recyclerview.widget.RecyclerView rvEvent;
    public final androidx.recyclerview.widget.RecyclerView rvSearchTag1;
    public final View view8;
    public final FrameLayout contentFrame;
    public final AvatarLabelBinding tagBinding;
    public final com.belrovio.customviews.CustomTextView countText;
    public final android.view.View divider;
    public final com.belrovio.customviews.CustomTextView hintText;
    public final androidx.recyclerview.widget.RecyclerView listFour;
    public final androidx.recyclerview.widget.RecyclerView listOne;
    public final androidx.recyclerview.widget.RecyclerView listThree;
    public final androidx.recyclerview.widget.RecyclerView listTwo;
    public final android.view.View rowFive;
    public final android.view.View rowFour;
    public final android.view.View rowOne;
    public final android.view.View rowSix;
    public final android.view.View rowThree;
    public final android.view.View rowTwo;
    public final android.view.View tagInput;
    public final com.belrovio.customviews.CustomTextView tagText;
    public final com.belrovio.customviews.CustomTextView titleText;
    public final com.belrovio.customviews.CustomTextView ctvAddAddress;
    public final com.belrovio.customviews.CustomTextView ctvAddBirthDate;
    public final com.belrovio.customviews.CustomTextView ctvAddEmail;
    public final com.belrovio.customviews.CustomTextView ctvAddPhone;
    public final com.belrovio.customviews.CustomTextView ctvAddWeb;
    public final AvatarLabelBinding includeBirthDate;
    public final android.widget.RelativeLayout layoutAddAddress;
    public final android.widget.RelativeLayout layoutAddEmail;
    public final android.widget.RelativeLayout layoutAddPhone;
    public final android.widget.RelativeLayout layoutAddWeb;
    public final com.belrovio.customviews.CustomImageView layoutBirthDate;
    public final com.hootsuite.nachos.NachoTextView nachoHashtags;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final androidx.recyclerview.widget.RecyclerView rvAddress;
    public final androidx.recyclerview.widget.RecyclerView rvEmail;
    public final androidx.recyclerview.widget.RecyclerView rvPhone;
    public final androidx.recyclerview.widget.RecyclerView rvWeb;

    /**
     * Five CustomImageViews come first, then seven CustomTextViews, the AvatarLabelBinding, six
     * RelativeLayouts, the FrameLayout, the NachoTextView, four RecyclerViews and six plain Views.
     * Within each run a reordered call still compiles, so the order must match the caller.
     */
    public SearchTagsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.belrovio.customviews.CustomImageView icBack
            , com.belrovio.customviews.CustomImageView icView
            , com.belrovio.customviews.CustomImageView imageView21
            , com.belrovio.customviews.CustomImageView imageView22
            , com.belrovio.customviews.CustomImageView imageView23
            , com.belrovio.customviews.CustomTextView ctvSelectedCardTag
            , com.belrovio.customviews.CustomTextView tvTitle1
            , com.belrovio.customviews.CustomTextView tvTitle2
            , com.belrovio.customviews.CustomTextView ctvTag1
            , com.belrovio.customviews.CustomTextView ctvTag
            , com.belrovio.customviews.CustomTextView ctvTag2
            , com.belrovio.customviews.CustomTextView ctvTag3
            , AvatarLabelBinding avatarBinding
            , android.widget.RelativeLayout rlCreateEvent
            , android.widget.RelativeLayout rlSearchBar
            , android.widget.RelativeLayout rlSearchContact
            , android.widget.RelativeLayout rlSearchEvent
            , android.widget.RelativeLayout rlSearchHeader
            , android.widget.RelativeLayout rlSearchTag
            , android.widget.FrameLayout resultFrame
            , com.hootsuite.nachos.NachoTextView ntSearchCardTag
            , androidx.recyclerview.widget.RecyclerView rvCard
            , androidx.recyclerview.widget.RecyclerView rvContact
            , androidx.recyclerview.widget.RecyclerView rvEvent
            , androidx.recyclerview.widget.RecyclerView rvSearchTag
            , android.view.View view22
            , android.view.View view23
            , android.view.View view24
            , android.view.View view25
            , android.view.View view26
            , android.view.View view8
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // rvSearchTag backs rvWeb, listFour and rvSearchTag1. rvEvent backs rvPhone and listThree,
        // and rvContact backs rvEmail and listTwo.
        this.rvWeb = rvSearchTag;
        this.rvPhone = rvEvent;
        this.rvEmail = rvContact;
        // rvCard has four names: rvAddress, recyclerView, listOne and rvCard.
        this.rvAddress = rvCard;
        this.recyclerView = rvCard;
        // The NachoTextView argument backs nachoHashtags, ntSearchCardTag and tagInput. tagInput
        // is typed as a plain View, so NachoTextView methods need one of the other names or a
        // cast.
        this.nachoHashtags = ntSearchCardTag;
        // layoutBirthDate is the CustomImageView icView.
        this.layoutBirthDate = icView;
        // The RelativeLayouts map as follows: rlCreateEvent to layoutAddAddress and rowOne,
        // rlSearchContact to layoutAddEmail and rowThree, rlSearchEvent to layoutAddPhone and
        // rowFour, and rlSearchTag to layoutAddWeb and rowSix.
        this.layoutAddWeb = rlSearchTag;
        this.layoutAddPhone = rlSearchEvent;
        this.layoutAddEmail = rlSearchContact;
        this.layoutAddAddress = rlCreateEvent;
        // includeBirthDate, tagBinding and avatarBinding are the same included AvatarLabelBinding.
        this.includeBirthDate = avatarBinding;
        // ctvTag2 backs ctvAddWeb and countText, ctvTag1 backs ctvAddPhone and tagText, tvTitle2
        // backs ctvAddEmail and hintText, and ctvSelectedCardTag backs ctvAddAddress and
        // titleText.
        this.ctvAddWeb = ctvTag2;
        this.ctvAddPhone = ctvTag1;
        this.ctvAddEmail = tvTitle2;
        // tvTitle1 has only one extra name, ctvAddBirthDate.
        this.ctvAddBirthDate = tvTitle1;
        this.ctvAddAddress = ctvSelectedCardTag;
        this.titleText = ctvSelectedCardTag;
        this.tagText = ctvTag1;
        this.tagInput = ntSearchCardTag;
        // rowTwo and rowFive are the rlSearchBar and rlSearchHeader layouts, which have no
        // layoutAdd name.
        this.rowTwo = rlSearchBar;
        this.rowThree = rlSearchContact;
        this.rowSix = rlSearchTag;
        this.rowOne = rlCreateEvent;
        this.rowFour = rlSearchEvent;
        this.rowFive = rlSearchHeader;
        this.listTwo = rvContact;
        this.listThree = rvEvent;
        this.listOne = rvCard;
        this.listFour = rvSearchTag;
        this.hintText = tvTitle2;
        // divider is view24, while view8 is kept under its own name.
        this.divider = view24;
        this.countText = ctvTag2;
        this.tagBinding = avatarBinding;
        this.contentFrame = resultFrame;
        this.ctvSelectedCardTag = ctvSelectedCardTag;
        this.tvTitle1 = tvTitle1;
        this.tvTitle2 = tvTitle2;
        this.ctvTag1 = ctvTag1;
        this.ctvTag2 = ctvTag2;
        this.avatarBinding = avatarBinding;
        this.rlCreateEvent = rlCreateEvent;
        this.rlSearchBar = rlSearchBar;
        this.rlSearchContact = rlSearchContact;
        this.rlSearchEvent = rlSearchEvent;
        this.rlSearchHeader = rlSearchHeader;
        this.rlSearchTag = rlSearchTag;
        this.resultFrame = resultFrame;
        this.ntSearchCardTag = ntSearchCardTag;
        this.rvCard = rvCard;
        this.rvContact = rvContact;
        this.rvEvent = rvEvent;
        // The field for the rvSearchTag argument is named rvSearchTag1.
        this.rvSearchTag1 = rvSearchTag;
        this.view8 = view8;
    }
}
