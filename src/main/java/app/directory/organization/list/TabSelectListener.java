/*
 * Handles a tap on a media tile in the details screen. The sixth tile opens the full media screen
 * when the list holds more than six items. Any other tile with extras builds a pager adapter over
 * all media items, links the tile list to the pager with a gesture transition, and enters that
 * transition at the tapped position.
 */
package app.directory.organization.list;

import android.content.Intent;
import android.view.View;

import app.callbacks2.ItemBindListener;
import app.contact.edit.MediaPagerAdapter;
import app.databinding2.CardDetailsBinding;
import app.ui.CollectionUtils;
import com.QUASATEC.WeCards.ui.directory.organizationdetails.OrganizationDetailsActivity;

import java.util.List;
import com.alexvasilkov.gestures.transition.GestureTransitions;

public final class TabSelectListener implements ItemBindListener
{
    public final OrganizationDetailsActivity activity;

    public TabSelectListener(OrganizationDetailsActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onItemBind(View view, int position, Object data, List holder, Intent intent,
                                 boolean isHeader, boolean isFooter)
    {
        // secIndex is the 1-based tile number. Example: position 5 gives 6, and with 8 items 8 >
        // 6, so openMedia runs; with exactly 6 items the tile opens in the pager instead.
        int secIndex = position + 1;
        if (!isHeader && !isFooter)
        {
            // The sixth tile opens the full gallery when more items are left
            if (secIndex == 6 && activity.mediaAdapter.getItems().size() > secIndex)
            {
                activity.openMedia();
            }
            else if (CollectionUtils.hasExtras(intent))
            {
                List items = activity.mediaAdapter.getItems();
                //Gallery items
                activity.mediaPagerAdapter = new MediaPagerAdapter(activity,
                                                                   activity.binding.sharedLayoutBinding.pager,
                                                                   items, new ActionItemListener(activity));

                activity.binding.sharedLayoutBinding.pager.setAdapter(activity.mediaPagerAdapter);
                CardDetailsBinding binding = activity.binding;
                // Media selection
                activity.positionTracker = GestureTransitions.from(binding.linksList,
                                                         new ImageViewProvider(activity, binding.linksList,
                                                                               activity.mediaAdapter)).into(binding.sharedLayoutBinding.pager,
                                                                                                            new TabViewProvider(activity));
                activity.positionTracker.addPositionUpdateListener(new SlideOffsetListener(activity));

                if (activity.positionTracker != null)
                {
                    // enter starts the transition at the tapped position, and true requests an
                    // animated transition.
                    activity.positionTracker.enter(position, true);
                }
            }
        }
    }

}
