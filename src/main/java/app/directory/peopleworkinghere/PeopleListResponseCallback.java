/*
 * Turns one page of working-people results into cards for the loader's view. A short page marks
 * the end of paging, and an empty page dismisses the view.
 */
package app.directory.peopleworkinghere;

import android.content.Intent;

import com.QUASATEC.WeCards.api.APICallHandler.Result;
import com.QUASATEC.WeCards.api.Handler.ApiResponse;

import app.card.model.Card;
import app.ui.CollectionUtils;

import java.util.List;

public class PeopleListResponseCallback implements ApiResponse {
    public final PeopleListLoader loader;

    public PeopleListResponseCallback(PeopleListLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onSuccess(Result response) {
        // Responses are ignored, page counter included, unless the loader's apiName equals the
        // working-people endpoint string with case ignored.
        if(loader.apiName.equalsIgnoreCase("api/?r=v2_0_10/organization/workingpeople")) {
            List data = (List) response.getData();
            if(data!=null) {
                if (data.size() > 0) {
                    // a page shorter than 20 entries is the last one
                    if(data.size()!=20){
                        loader.hasMore = false;
                    }
                    List<Card> favoriteCards = CollectionUtils.castList(data, Card.class);
                    Intent intent = new Intent();
                    intent.putExtra("api",loader.apiName);
                    // The endpoint name travels in the intent under "api". The page passed here is
                    // the one just loaded, before the increment below.
                    loader.view.onListsSelected(favoriteCards,null,null,loader.page,intent);

                }else {
                    loader.view.onDismiss();
                }
            }
            // The page advances for any non-null data, empty pages included. A null data list
            // leaves the page unchanged.
            loader.page++;
        }
    }

    @Override
    public void onFail(Result response) {

    }


}
