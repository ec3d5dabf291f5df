/*
 * Holds references to the views and included bindings of a card-detail layout for generated
 * subclasses to fill. The constructor takes several dozen arguments and stores many of them under
 * two to four names. For example, customTextView11 is behind userDownloadCount, downloadCountView
 * and labelFifth, so any change made through one name is visible through the others. The three
 * includes (header, footer, gesture image) are marked @Nullable, and every alias of them carries
 * the same reference.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class CardDetailBindingBase extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;

    /**
     * The same view as addNoteButton (customTextView1).
     */
    @NonNull
    public final com.belrovio.customviews.CustomTextView titleText;

    /**
     * The same edit text as noteInput.
     */
    @NonNull
    public final com.belrovio.customviews.CustomEditText inputField;

    /**
     * One image view shared with editButton and editNoteButton.
     */
    @NonNull
    public final com.belrovio.customviews.CustomImageView iconImage;

    /**
     * The same circle image as userImage.
     */
    @NonNull
    public final com.belrovio.customviews.CircleImageView avatarView;

    /**
     * labelFirst through labelTenth map in order to customTextView 4, 6, 7, 9, 11, 15, 16, 18, 20
     * and 21. Each also backs a named field such as dateText, cardTypeText or nameText.
     */
    @NonNull
    public final com.belrovio.customviews.CustomTextView labelFirst;

    @NonNull
    public final com.belrovio.customviews.CustomTextView labelSecond;

    @NonNull
    public final com.belrovio.customviews.CustomTextView labelThird;

    @NonNull
    public final com.belrovio.customviews.CustomTextView labelFourth;

    @NonNull
    public final com.belrovio.customviews.CustomTextView labelFifth;

    @NonNull
    public final com.belrovio.customviews.CustomTextView labelSixth;

    @NonNull
    public final com.belrovio.customviews.CustomTextView labelSeventh;

    @NonNull
    public final com.belrovio.customviews.CustomTextView labelEighth;

    @NonNull
    public final com.belrovio.customviews.CustomTextView labelNinth;

    @NonNull
    public final com.belrovio.customviews.CustomTextView labelTenth;

    /**
     * May be null. includeTitleBar and toolbar hold this same reference, so they are null whenever
     * it is.
     */
    @Nullable
    public final ProfileHeaderBinding3 headerBinding;

    /**
     * footerBinding, cardOptions and includeCardOptions are one reference.
     */
    @Nullable
    public final ShareLayoutBinding footerBinding;

    /**
     * contentBinding, imagePreview, gestureImageBinding and includeGesture are one reference.
     */
    @Nullable
    public final GestureImageBinding contentBinding;

    /**
     * layoutFirst through layoutNinth are linearLayout 1, 2, 4, 5, 6, 7, 8, 9 and 13. These are
     * the same objects as addressSection, dateSection, phoneSection, downloadButton, emailSection,
     * messageSection, kinSection, socialSection and webSection.
     */
    @NonNull
    public final LinearLayout layoutFirst;

    @NonNull
    public final LinearLayout layoutSecond;

    /**
     * frameFirst is layoutCardOptions (frameLayout1), and frameSecond below is layoutGesture
     * (frameLayout2).
     */
    @NonNull
    public final FrameLayout frameFirst;

    @NonNull
    public final LinearLayout layoutThird;

    @NonNull
    public final LinearLayout layoutFourth;

    @NonNull
    public final LinearLayout layoutFifth;

    @NonNull
    public final FrameLayout frameSecond;

    @NonNull
    public final LinearLayout layoutSixth;

    @NonNull
    public final LinearLayout layoutSeventh;

    /**
     * constraintRoot, noteSection and noteLayout are all constraintLayout3.
     */
    @NonNull
    public final ConstraintLayout constraintRoot;

    @NonNull
    public final LinearLayout layoutEighth;

    @NonNull
    public final LinearLayout layoutNinth;

    /**
     * listFirst to listSeventh are recyclerView1 to recyclerView7. In order, they are the address,
     * phone, email, message, kin, social and web lists.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listFirst;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listSecond;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listThird;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listFourth;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listFifth;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listSixth;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listSeventh;

    /**
     * A ProfileHeaderBinding3, not the androidx Toolbar constructor argument. It is the same
     * reference as headerBinding and so shares its nullability.
     */
    @NonNull
    public final ProfileHeaderBinding3 toolbar;

    /**
     * divider is divider1, the same view as noteDivider.
     */
    @NonNull
    public final View divider;
    public final ShareLayoutBinding includeCardOptions;
    public final GestureImageBinding includeGesture;
    public final ProfileHeaderBinding3 includeTitleBar;
    public final FrameLayout layoutCardOptions;
    public final FrameLayout layoutGesture;
    public final com.belrovio.customviews.CustomTextView addNoteButton;
    public final androidx.recyclerview.widget.RecyclerView addressList;
    public final LinearLayout addressSection;
    public final ShareLayoutBinding cardOptions;
    public final com.belrovio.customviews.CustomTextView cardTypeText;
    /**
     * charCountView and noteCounter are both customTextView9, which is also exposed as
     * labelFourth.
     */
    public final com.belrovio.customviews.CustomTextView charCountView;
    public final LinearLayout dateSection;
    public final com.belrovio.customviews.CustomTextView dateText;
    public final com.belrovio.customviews.CustomTextView descriptionText;
    public final LinearLayout downloadButton;
    /**
     * downloadCountView and userDownloadCount are both customTextView11.
     */
    public final com.belrovio.customviews.CustomTextView downloadCountView;
    public final com.belrovio.customviews.CustomImageView editButton;
    public final com.belrovio.customviews.CustomImageView editNoteButton;
    public final androidx.recyclerview.widget.RecyclerView emailList;
    public final LinearLayout emailSection;
    public final com.belrovio.customviews.CustomTextView favoriteView;
    public final GestureImageBinding gestureImageBinding;
    public final GestureImageBinding imagePreview;
    public final com.belrovio.customviews.CustomTextView jobTitleText;
    public final androidx.recyclerview.widget.RecyclerView kinList;
    public final LinearLayout kinSection;
    public final androidx.recyclerview.widget.RecyclerView messageList;
    public final LinearLayout messageSection;
    public final com.belrovio.customviews.CustomTextView nameText;
    public final com.belrovio.customviews.CustomTextView noteCounter;
    public final View noteDivider;
    public final com.belrovio.customviews.CustomEditText noteInput;
    public final ConstraintLayout noteLayout;
    public final ConstraintLayout noteSection;
    public final com.belrovio.customviews.CustomTextView noteTitle;
    public final com.belrovio.customviews.CustomTextView organizationText;
    public final androidx.recyclerview.widget.RecyclerView phoneList;
    public final LinearLayout phoneSection;
    public final com.belrovio.customviews.CustomTextView receivedTimeText;
    public final com.belrovio.customviews.CustomTextView shareButton;
    public final androidx.recyclerview.widget.RecyclerView socialList;
    public final LinearLayout socialSection;
    public final com.belrovio.customviews.CustomTextView userDownloadCount;
    public final com.belrovio.customviews.CircleImageView userImage;
    public final androidx.recyclerview.widget.RecyclerView webList;
    public final LinearLayout webSection;

    /**
     * Views are matched by position, so inserting or reordering a parameter shifts which view
     * later fields receive. Where neighbouring types match, this happens without a compile error.
     * The body only copies references; no view is created, tagged or changed.
     */
    public CardDetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
        com.belrovio.customviews.CustomTextView customTextView1,
        com.belrovio.customviews.CustomEditText customEditText,
        com.belrovio.customviews.CustomImageView customImageView,
        com.belrovio.customviews.CircleImageView circleImageView,
        com.belrovio.customviews.CustomTextView customTextView2,
        com.belrovio.customviews.CustomTextView customTextView3,
        com.belrovio.customviews.CustomTextView customTextView4,
        com.belrovio.customviews.CustomTextView customTextView5,
        com.belrovio.customviews.CustomTextView customTextView6,
        com.belrovio.customviews.CustomTextView customTextView7,
        com.belrovio.customviews.CustomTextView customTextView8,
        com.belrovio.customviews.CustomTextView customTextView9,
        com.belrovio.customviews.CustomTextView customTextView10,
        com.belrovio.customviews.CustomTextView customTextView11,
        com.belrovio.customviews.CustomTextView customTextView12,
        com.belrovio.customviews.CustomTextView customTextView13,
        com.belrovio.customviews.CustomTextView customTextView14,
        com.belrovio.customviews.CustomTextView customTextView15,
        com.belrovio.customviews.CustomTextView customTextView16,
        com.belrovio.customviews.CustomTextView customTextView17,
        com.belrovio.customviews.CustomTextView customTextView18,
        com.belrovio.customviews.CustomTextView customTextView19,
        com.belrovio.customviews.CustomTextView customTextView20,
        com.belrovio.customviews.CustomTextView customTextView21,
        com.belrovio.customviews.CustomTextView customTextView22,
        ProfileHeaderBinding3 headerBinding,
        ShareLayoutBinding footerBinding,
        GestureImageBinding contentBinding,
        LinearLayout linearLayout1,
        AppBarLayout appBarLayout,
        LinearLayout linearLayout2,
        ConstraintLayout constraintLayout2,
        FrameLayout frameLayout1,
        LinearLayout linearLayout3,
        CollapsingToolbarLayout collapsingToolbarLayout,
        LinearLayout linearLayout4,
        CoordinatorLayout coordinatorLayout,
        LinearLayout linearLayout5,
        LinearLayout linearLayout6,
        FrameLayout frameLayout2,
        LinearLayout linearLayout7,
        NestedScrollView nestedScrollView,
        LinearLayout linearLayout8,
        ConstraintLayout constraintLayout3,
        LinearLayout linearLayout9,
        LinearLayout linearLayout10,
        LinearLayout linearLayout11,
        LinearLayout linearLayout12,
        LinearLayout linearLayout13,
        androidx.recyclerview.widget.RecyclerView recyclerView1,
        androidx.recyclerview.widget.RecyclerView recyclerView2,
        androidx.recyclerview.widget.RecyclerView recyclerView3,
        androidx.recyclerview.widget.RecyclerView recyclerView4,
        androidx.recyclerview.widget.RecyclerView recyclerView5,
        androidx.recyclerview.widget.RecyclerView recyclerView6,
        androidx.recyclerview.widget.RecyclerView recyclerView7,
        androidx.appcompat.widget.Toolbar toolbar,
        View divider1,
        View divider2,
        View divider3,
        View divider4,
        View divider5,
        View divider6,
        View divider7,
        View divider8,
        View divider9,
        View divider10,
        View divider11) {
        super(_bindingComponent, _root, _localFieldCount);
        // Named fields are assigned first and the generic aliases after. Each final field is
        // assigned exactly once, so the order has no effect.
        this.webSection = linearLayout13;
        this.webList = recyclerView7;
        this.userImage = circleImageView;
        this.userDownloadCount = customTextView11;
        this.socialSection = linearLayout9;
        this.socialList = recyclerView6;
        this.shareButton = null;
        this.receivedTimeText = customTextView20;
        this.phoneSection = linearLayout4;
        this.phoneList = recyclerView2;
        this.organizationText = customTextView7;
        this.noteTitle = customTextView16;
        this.noteSection = constraintLayout3;
        this.noteLayout = constraintLayout3;
        this.noteInput = customEditText;
        this.noteDivider = divider1;
        this.noteCounter = customTextView9;
        this.nameText = customTextView21;
        this.messageSection = linearLayout7;
        this.messageList = recyclerView4;
        this.kinSection = linearLayout8;
        this.kinList = recyclerView5;
        this.jobTitleText = customTextView18;
        this.imagePreview = contentBinding;
        this.gestureImageBinding = contentBinding;
        this.favoriteView = null;
        this.emailSection = linearLayout6;
        this.emailList = recyclerView3;
        this.editNoteButton = customImageView;
        this.editButton = customImageView;
        this.downloadCountView = customTextView11;
        this.downloadButton = linearLayout5;
        this.descriptionText = customTextView15;
        this.dateText = customTextView4;
        this.dateSection = linearLayout2;
        this.charCountView = customTextView9;
        this.cardTypeText = customTextView6;
        this.cardOptions = footerBinding;
        this.addressSection = linearLayout1;
        this.addressList = recyclerView1;
        this.addNoteButton = customTextView1;
        this.layoutGesture = frameLayout2;
        this.layoutCardOptions = frameLayout1;
        this.includeTitleBar = headerBinding;
        this.includeGesture = contentBinding;
        this.includeCardOptions = footerBinding;
        // Generic alias fields, each duplicating a named field set above as listed on the
        // declarations.
        this.titleText = customTextView1;
        this.inputField = customEditText;
        this.iconImage = customImageView;
        this.avatarView = circleImageView;
        this.labelFirst = customTextView4;
        this.labelSecond = customTextView6;
        this.labelThird = customTextView7;
        this.labelFourth = customTextView9;
        this.labelFifth = customTextView11;
        this.labelSixth = customTextView15;
        this.labelSeventh = customTextView16;
        this.labelEighth = customTextView18;
        this.labelNinth = customTextView20;
        this.labelTenth = customTextView21;
        this.headerBinding = headerBinding;
        this.footerBinding = footerBinding;
        this.contentBinding = contentBinding;
        this.layoutFirst = linearLayout1;
        this.layoutSecond = linearLayout2;
        this.frameFirst = frameLayout1;
        this.layoutThird = linearLayout4;
        this.layoutFourth = linearLayout5;
        this.layoutFifth = linearLayout6;
        this.frameSecond = frameLayout2;
        this.layoutSixth = linearLayout7;
        this.layoutSeventh = linearLayout8;
        this.constraintRoot = constraintLayout3;
        this.layoutEighth = linearLayout9;
        this.layoutNinth = linearLayout13;
        this.listFirst = recyclerView1;
        this.listSecond = recyclerView2;
        this.listThird = recyclerView3;
        this.listFourth = recyclerView4;
        this.listFifth = recyclerView5;
        this.listSixth = recyclerView6;
        this.listSeventh = recyclerView7;
        this.toolbar = headerBinding;
        this.divider = divider1;
    }

    /** Binds a view inflated from one of this binding's layouts. */
    public static CardDetailBindingBase bind(View view) {
        // Returns the binding already attached to the view or builds one from its layout tag. The
        // result is cast to this type, so a view from an unrelated layout fails the cast.
        return DataBindingUtil.bind(view);
    }
}
