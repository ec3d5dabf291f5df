package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class SearchBarBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.SearchView searchView;
    @NonNull
    public final com.belrovio.customviews.CustomTextView titleText;
    /**
     * ivClear, cbtnCancel, suggestionContainer and titleText all hold the single text view
     * argument, and searchContainer is the same SearchView as searchView. Text or visibility set
     * through one alias affects every other alias of that view.
     */
    public final com.belrovio.customviews.CustomTextView ivClear;
    public final androidx.appcompat.widget.SearchView searchContainer;
    public final com.belrovio.customviews.CustomTextView cbtnCancel;
    public final com.belrovio.customviews.CustomTextView suggestionContainer;

    public SearchBarBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , com.belrovio.customviews.CustomTextView textWeCardsLogout
            , androidx.appcompat.widget.SearchView searchview
    ) {
        super(bindingComponent, root, localFieldCount
        );
        this.suggestionContainer = textWeCardsLogout;
        this.cbtnCancel = textWeCardsLogout;
        this.searchContainer = searchview;
        this.ivClear = textWeCardsLogout;
        this.titleText = textWeCardsLogout;
        this.searchView = searchview;
    }

}
