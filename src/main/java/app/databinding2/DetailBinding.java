/*
 * Exposes the views of a detail layout as typed public final fields: three columns, a list, a tab
 * panel, text views and three included sub-bindings. The constructor passes the component, root
 * and observed-field count to ViewDataBinding and then copies each argument into one or two
 * fields, so most views are reachable under two names.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.customviews.CustomTextView;

public abstract class DetailBinding extends ViewDataBinding {
    public final QuadLabelBinding bannerInclude;
    public final LinearLayout bottomColumn;
    public final CardsListItemBinding footerInclude;
    public final LinearLayout leftColumn;
    public final LinearLayout rightColumn;
    public final ProfileHeaderBinding3 toolbarInclude;
    public final RecyclerView itemList;
    public final CustomTextView rootLayout;
    public final CustomTextView subtitleView;
    public final RelativeLayout tabPanel;
    public final CustomTextView titleView;

    public DetailBinding(Object bindingComponent, View root, int localFieldCount,
                            CustomTextView headerText, CustomTextView titleText, CustomTextView subtitleText,
                            CustomTextView linkText,
                            ProfileHeaderBinding3 toolbarContent, CardsListItemBinding cardContent,
                            QuadLabelBinding actionContent, LinearLayout textLayout,
                            LinearLayout labelLayout, ConstraintLayout mainContainer,
                            NestedScrollView scrollView, LinearLayout buttonLayout,
                            RelativeLayout panelLayout, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        // The same text view sits in titleView and titleText, and another in subtitleView and
        // subtitleText; rootLayout, despite its name, is a CustomTextView holding the headerText
        // argument.
        this.titleView = titleText;
        this.tabPanel = panelLayout;
        this.subtitleView = subtitleText;
        this.rootLayout = headerText;
        // itemList and recyclerView share the RecyclerView, and tabPanel and panelLayout share the
        // RelativeLayout.
        this.itemList = recyclerView;
        // Each included binding has two names: toolbarInclude and toolbarContent, footerInclude
        // and cardContent, bannerInclude and actionContent, so changes made through one name show
        // through the other.
        this.toolbarInclude = toolbarContent;
        // Column fields map by argument, not by position: rightColumn holds textLayout, leftColumn
        // holds labelLayout and bottomColumn holds buttonLayout.
        this.rightColumn = textLayout;
        this.leftColumn = labelLayout;
        this.footerInclude = cardContent;
        this.bottomColumn = buttonLayout;
        this.bannerInclude = actionContent;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.toolbarContent = toolbarContent;
        this.cardContent = cardContent;
        this.actionContent = actionContent;
        this.textLayout = textLayout;
        this.labelLayout = labelLayout;
        // mainContainer is the only constraint layout here and is kept under its own name alone.
        this.mainContainer = mainContainer;
        this.buttonLayout = buttonLayout;
        this.panelLayout = panelLayout;
        this.recyclerView = recyclerView;
    }

    public static final int DEFAULT_ID = 0;

    public final CustomTextView titleText;
    public final CustomTextView subtitleText;
    public final ProfileHeaderBinding3 toolbarContent;
    public final CardsListItemBinding cardContent;
    public final QuadLabelBinding actionContent;
    public final LinearLayout textLayout;
    public final LinearLayout labelLayout;
    public final ConstraintLayout mainContainer;
    public final LinearLayout buttonLayout;
    public final RelativeLayout panelLayout;
    public final RecyclerView recyclerView;
}
