/*
 * Reacts to a permission result. When it is granted, it starts GpsUtilsActivity for a result with
 * request code 105, which comes back through the details activity's onActivityResult. When it is
 * denied, nothing happens.
 */
package app.directory.organization.list;

import android.content.Intent;

import com.QUASATEC.WeCards.ui.directory.organizationdetails.OrganizationDetailsActivity;
import com.belrovio.ui.activities.GpsUtilsActivity;

import app.callbacks2.PermissionListener;

public class GpsPermissionCallback implements PermissionListener
{
    public final OrganizationDetailsActivity activity;

    public GpsPermissionCallback(final OrganizationDetailsActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onPermissionGranted()
    {
        activity.startActivityForResult(new Intent(activity, GpsUtilsActivity.class),
                                        105);
    }

    @Override
    public void onPermissionDenied()
    {

    }
}
