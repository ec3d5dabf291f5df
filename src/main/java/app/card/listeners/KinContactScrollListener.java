/*
 * Load-more scroll listener for the kin contact dialog. When the base scroll helper calls
 * onLoadMore and the dialog reports it has items, the listener asks the dialog to fetch the page
 * number held by its current API request. If no request exists yet it uses page 1, and it passes
 * true as the first flag, where the search listener passes false.
 */
package app.card.listeners;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.QUASATEC.WeCards.ui.carddetail.KinContactDialog;

import app.api.ApiRequest;
import app.loadmore.RecyclerViewLoadMoreScroll;

public class KinContactScrollListener extends RecyclerViewLoadMoreScroll {

    public final KinContactDialog dialog;

    @Override
    public void onLoadMore(final int n, final int n2, final int n3, final RecyclerView recyclerView) {
        final KinContactDialog dialog = this.dialog;
        if (dialog.hasItems) {
            final ApiRequest apiRequest = dialog.apiRequest;
            int pageNumber = 1;
            if (apiRequest != null) {
                pageNumber = apiRequest.pageNumber;
            }
            dialog.fetchPage(true, pageNumber, dialog.apiName, false);
        }
    }

    public KinContactScrollListener(final KinContactDialog dialog, final androidx.fragment.app.FragmentActivity fragmentActivity, final LinearLayoutManager linearLayoutManager) {
        super(fragmentActivity, linearLayoutManager);
        this.dialog = dialog;
    }
}
