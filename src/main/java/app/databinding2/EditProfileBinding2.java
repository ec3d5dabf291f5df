/*
 * Abstract binding for an edit form with first and last name inputs, a rating bar, a RecyclerView
 * and a nested ProfileHeaderBinding3. The nested binding is reachable as header, mToolbarInclude
 * and toolbarInclude, which are all one object.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.customviews.CustomEditText;
import com.belrovio.customviews.CustomRatingBar;
import com.belrovio.customviews.CustomRelativeLayout;
import com.belrovio.customviews.CustomTextView;

public abstract class EditProfileBinding2 extends ViewDataBinding {

    public static final int NO_ID = 0 ;

    public final CustomEditText firstNameInput;

    public final CustomEditText lastNameInput;

    public final ProfileHeaderBinding3 toolbarInclude;

    public final CustomRelativeLayout container;

    public final CustomRatingBar ratingBar;

    public final RecyclerView list;
    public final ProfileHeaderBinding3 mToolbarInclude;
    public final ProfileHeaderBinding3 header;

    /**
     * Arguments are positional: the two name inputs, five CustomTextView values, the header
     * binding, the container, the rating bar and the RecyclerView. The RecyclerView argument,
     * named listScrollView, is stored as list.
     */
    public EditProfileBinding2(Object obj, View view, int i,
            CustomEditText firstNameInput, CustomEditText lastNameInput, CustomTextView addAddressText, CustomTextView addEmailText, CustomTextView addMessageText, CustomTextView addPhoneText, CustomTextView feedbackTitleText,
            ProfileHeaderBinding3 toolbarInclude, CustomRelativeLayout container, CustomRatingBar ratingBar, RecyclerView listScrollView) {
        super(obj, view, i);
        this.header = toolbarInclude;
        this.mToolbarInclude = toolbarInclude;
        this.firstNameInput = firstNameInput;
        this.lastNameInput = lastNameInput;
        this.toolbarInclude = toolbarInclude;
        this.container = container;
        this.ratingBar = ratingBar;
        this.list = listScrollView;
    }

}
