/*
 * Turns a comment-list reply into calls on the presenter's view, but only when the presenter's
 * stored tag is the comment endpoint.
 */
package app.event.ui;

import android.content.Intent;

import com.QUASATEC.WeCards.api.APICallHandler.Result;
import com.QUASATEC.WeCards.api.Handler.ApiResponse;

import app.card.model.Comment;
import app.ui.CollectionUtils;

import java.util.List;

public class CommentsResponse implements ApiResponse
{
    public final CommentsPresenter presenter;
    //---------------------------------------------------------------------------------------------
    public CommentsResponse(CommentsPresenter presenter)
    {
        this.presenter = presenter;
    }
    //---------------------------------------------------------------------------------------------
    @Override
    public void onSuccess(Result result)
    {
        // Any other tag makes the reply a no-op and leaves page unchanged.
        if (presenter.apiTag.equalsIgnoreCase("api/?r=v2_0_10/event/comments"))
        {
            List mainList = (List) result.getData();
            if (mainList != null) {
                if (mainList.size() > 0) {
                    // a short page means there is nothing more to load
                    if (mainList.size() != 20)
                        presenter.hasMore = false;
                    List comments = CollectionUtils.convertList(mainList, Comment.class);
                    presenter.view.onListsSelected(comments, null, null, presenter.page, new Intent().putExtra("api", presenter.apiTag));
                } else {
                    // An empty page reports onDismiss rather than an empty list, and hasMore keeps
                    // its value.
                    presenter.view.onDismiss();
                }
            }
            // Moves forward even for an empty or null payload. For example, a first reply of 20
            // items leaves page at 2 with hasMore still true, while a reply of 7 items also sets
            // page to 2 but clears hasMore.
            presenter.page++;
        }
    }
    @Override
    public void onFail(Result result)
    {

    }
    //---------------------------------------------------------------------------------------------
}
