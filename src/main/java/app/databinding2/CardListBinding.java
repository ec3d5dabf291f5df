/*
 * Holds typed references to the views of a list screen: two included bindings, a card, the root
 * layout and a RecyclerView. A generated subclass supplies them from the inflated layout.
 */
package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

public abstract class CardListBinding extends ViewDataBinding {
    public final ProfileHeaderBinding3 appBar;
    public final NoDataBinding2 searchBar;
    public final MaterialCardView card;
    public final RelativeLayout layoutRoot;
    public final RecyclerView recyclerView;
/**
 * A fixed constant 0, assigned in the static block below.
 */
public static final int EMPTY_INDEX;

    static {
        EMPTY_INDEX = 0;
    }

    /**
     * _localFieldCount is passed straight to ViewDataBinding, which sizes its observable-field
     * tracking from it; the five views are stored unchanged.
     */
    public CardListBinding(Object _bindingComponent, View _root, int _localFieldCount, ProfileHeaderBinding3 appBar, NoDataBinding2 searchBar, MaterialCardView card, RelativeLayout layoutRoot, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);

        this.appBar = appBar;
        this.searchBar = searchBar;
        this.card = card;
        this.layoutRoot = layoutRoot;
        this.recyclerView = recyclerView;
    }

}
