package app.directory.organization.list;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.QUASATEC.WeCards.ui.directory.organizationdetails.OrganizationDetailsActivity;

import app.callbacks2.ItemActionListener;
import app.card.model.ContactField;
import app.ui.CollectionUtils;
import app.ui.ToastHelper;
import app.util.AppUtils;

public final class WebsiteClickListener implements ItemActionListener
{
    public final OrganizationDetailsActivity activity;

    public WebsiteClickListener(OrganizationDetailsActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onItemAction(View view, int action, Intent extras, Object... enclosingObject)
    {
        // Intents without extras, and a null model, are ignored.
        if (CollectionUtils.hasExtras(extras))
        {
            ContactField contact = (ContactField) CollectionUtils.getModel(extras);

            if (contact != null)
            {
                String url = contact.url;
                String normalisedUrl;
                // An empty url stops here with no message.
                if (AppUtils.isNotEmpty(url))
                {
                    // Default to http when the url has no scheme
                    if (!url.startsWith("http://") && !url.startsWith("https://"))
                    {
                        normalisedUrl = "http://" + url;
                    }
                    else
                    {
                        normalisedUrl = url;
                    }

                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(normalisedUrl));
                    // The handler check comes first because startActivity throws
                    // ActivityNotFoundException when no app matches the intent.
                    if (AppUtils.canHandleIntent(activity, intent))
                    {
                        activity.startActivity(intent);
                    }
                    else
                    {
                        ToastHelper.showErrorToast(activity, "No app found to perform this action!");
                    }
                }
            }
        }
    }
}
