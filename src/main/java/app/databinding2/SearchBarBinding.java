package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a search bar with a title text beside it.
 */
public abstract class SearchBarBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.SearchView searchView;
    @NonNull
    public final com.belrovio.customviews.CustomTextView titleText;

    public SearchBarBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , com.belrovio.customviews.CustomTextView textWeCardsLogout
            , androidx.appcompat.widget.SearchView searchview
    ) {
        super(bindingComponent, root, localFieldCount
        );
        // The title field is the textWeCardsLogout argument.
        this.titleText = textWeCardsLogout;
        this.searchView = searchview;
    }

}
