/*
 * Turns a successful public directory response into callback calls on its loader, choosing cards
 * or organizations from the loader's current endpoint string. Each non-empty page is converted to
 * the matching model list and passed on with the page number and an intent naming the endpoint. An
 * empty page reports no data instead, and the loader's page counter and more-pages flag are
 * updated along the way.
 */
package app.directory.peoplelist;

import android.content.Intent;

import com.QUASATEC.WeCards.api.APICallHandler.Result;
import com.QUASATEC.WeCards.api.Handler.ApiResponse;

import app.card.model.Card;
import app.card.model.Organization;
import app.ui.CollectionUtils;

import java.util.List;
import java.util.Objects;

public class PublicDirectoryResponseHandler implements ApiResponse {
    public final PublicDirectoryLoader loader;

    /**
     * A failure changes no paging state and triggers no callback, so the next request asks for the
     * same page again.
     */
    @Override // com.QUASATEC.WeCards.api.Handler.ApiResponse
    public void onFail(Result result) {
    }

    public PublicDirectoryResponseHandler(PublicDirectoryLoader publicDirectoryLoader) {
        this.loader = publicDirectoryLoader;
    }

    @Override // com.QUASATEC.WeCards.api.Handler.ApiResponse
    public void onSuccess(Result result) {
        // An endpoint that matches neither string, including the initial empty one, leaves the
        // response unhandled.
        if (this.loader.api.equalsIgnoreCase("api/?r=v2_0_10/card/publicdirectory")) {
            PublicDirectoryLoader publicDirectoryLoader = this.loader;
            List list = (List) result.getData();
            Objects.requireNonNull(publicDirectoryLoader);
            if (list != null) {
                // For example, 20 items keep hasMore true; 7 items clear it and are still
                // delivered; 0 items call onNoData and leave hasMore unchanged.
                if (list.size() > 0) {
                    // A short page means there is nothing more to load
                    if (list.size() != 20) {
                        publicDirectoryLoader.hasMore = false;
                    }
                    publicDirectoryLoader.callback.onListsSelected(CollectionUtils.convertList(list, Card.class), null, null, publicDirectoryLoader.page, new Intent().putExtra("api", publicDirectoryLoader.api));
                } else {
                    publicDirectoryLoader.callback.onNoData();
                }
            }
            // The page advances after every success on this endpoint, even when the data is null
            // or empty.
            publicDirectoryLoader.page++;
        } else if (this.loader.api.equalsIgnoreCase("api/?r=v2_0_10/organization/publicdirectory")) {
            PublicDirectoryLoader publicDirectoryLoader2 = this.loader;
            List list2 = (List) result.getData();
            Objects.requireNonNull(publicDirectoryLoader2);
            if (list2 != null) {
                if (list2.size() > 0) {
                    if (list2.size() != 20) {
                        publicDirectoryLoader2.hasMore = false;
                    }
                    publicDirectoryLoader2.callback.onListsSelected(CollectionUtils.convertList(list2, Organization.class), null, null, publicDirectoryLoader2.page, new Intent().putExtra("api", publicDirectoryLoader2.api));
                } else {
                    publicDirectoryLoader2.callback.onNoData();
                }
            }
            publicDirectoryLoader2.page++;
        }
    }
}
