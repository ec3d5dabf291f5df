/*
 * Binds organization member rows, reusing the pending-list adapter's holders and layout but
 * filling them with member data. Each row shows the member's photo, full name and phone number,
 * hides the title, and labels the signed-in user's own row.
 */
package app.org.people.ui;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.QUASATEC.WeCards.R;

import app.callbacks2.ItemBindListener;
import app.card.actions2.CardUtils;
import app.card.model.Member;
import app.ui.CollectionUtils;
import app.ui.ViewUtils;
import app.util.AppUtils;
import organization.requests.PendingListAdapter;

import java.util.List;

public class SeeAllPeopleAdapter extends PendingListAdapter {

    public SeeAllPeopleAdapter(Context context, RecyclerView view, List dataList, Intent query, String
            screenName, String searchType, boolean hideImage, boolean limitSource, boolean scanTags, boolean
                                       richText, ItemBindListener listener) {
        super(context, view, dataList, query, screenName, searchType, hideImage, limitSource, scanTags, richText,
                listener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only PendingViewHolder rows are filled once the base checks pass; other holder types
        // keep what the base class gave them.
        if (canBind(holder, position)) {
            if (holder instanceof PendingViewHolder) {
                final PendingViewHolder viewHolder = (PendingViewHolder) holder;
                // The cast needs Member items in the data list; a null item leaves the row as it
                // was.
                final Member dataItem = (Member) getItem(position);
                if (dataItem != null) {
                    if (shouldBindItem(viewHolder, dataItem, position)) {
                        ViewUtils.setVisibleFlag(true, viewHolder.binding.detailText);
                        ViewUtils.setVisibleFlag(false, viewHolder.binding.titleText);
                        // The action text is shown only on the current user's row.
                        ViewUtils.setVisibleFlag(CardUtils.isCurrentUser(context, dataItem.userId),
                                viewHolder.binding.actionText);
                    }

                    if (shouldBindItem(viewHolder, dataItem, position)) {
                        ViewUtils.loadImage(context, false, dataItem.photoUrl, R.drawable
                                        .ic_placeholder_user_card,
                                R.drawable.ic_placeholder_user_card, viewHolder.binding.avatarImage);
                        viewHolder.binding.subtitleText.setText(dataItem.fullName);
                        // The detail is the formatted country code, a space and the number when
                        // both are non-empty, and blank otherwise, which also clears text left in
                        // a recycled row.
                        viewHolder.binding.detailText.setText(AppUtils.allNotEmpty(dataItem
                                .countryCode, dataItem.phoneNumber) ? String.format
                                ("%s %s", CollectionUtils.formatCountryCode(dataItem.countryCode, true)
                                , dataItem.phoneNumber) : "");
                        // Other rows skip this, but their action text was hidden above, so stale
                        // labels in recycled holders stay invisible.
                        if (CardUtils.isCurrentUser(context, dataItem.userId)) {
                            viewHolder.binding.actionText.setText(getString(R.string.label_you));
                        }
                    }
                }
            }
        }
    }
}
