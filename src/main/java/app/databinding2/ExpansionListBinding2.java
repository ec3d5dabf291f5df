/*
 * Holds final references to an expandable section: an icon, two text views, an ExpansionLayout, a
 * LinearLayout container and a RecyclerView for items. The fields are set only by a subclass
 * calling the constructor, since no static bind is declared.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.customviews.CustomImageView;
import com.belrovio.customviews.CustomTextView;
import com.github.florent37.expansionpanel.ExpansionHeader;

/**
 * Generated Data Binding class for ExpansionListBinding2 views
 */
abstract public class ExpansionListBinding2 extends ViewDataBinding {

    /**
     * Fields are assigned by argument position, so a subclass must pass the views in exactly this
     * order.
     */
    public ExpansionListBinding2(Object bindingComponent, View rootView, int viewIndex,
                                  CustomImageView arrowIcon, CustomTextView title,
                                  CustomTextView description, ExpansionHeader headerLayout,
                                  com.github.florent37.expansionpanel.ExpansionLayout expansionLayout,
                                  LinearLayout listHeaderContainer, RecyclerView itemsList) {
        // viewIndex becomes ViewDataBinding's observed local field count.
        super(bindingComponent, rootView, viewIndex);
        // The arrow image becomes expandIcon, and the two text view arguments become titleText and
        // subtitleText in order.
        this.expandIcon = arrowIcon;
        this.titleText = title;
        this.subtitleText = description;
        this.expansionLayout = expansionLayout;
        this.contentContainer = listHeaderContainer;
        this.itemsRecycler = itemsList;
    }

    // Bound resources
    @NonNull
    public final CustomImageView expandIcon;
    @NonNull
    public final CustomTextView titleText;
    @NonNull
    public final CustomTextView subtitleText;
    @NonNull
    public final com.github.florent37.expansionpanel.ExpansionLayout expansionLayout;
    @NonNull
    public final LinearLayout contentContainer;
    @NonNull
    public final RecyclerView itemsRecycler;

    public static final int NO_ID = 0;
}
