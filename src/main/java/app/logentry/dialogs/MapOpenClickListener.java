/*
 * On a tap, asks for location permission for the logs fragment and passes a PdfExportListener
 * built on that fragment as the permission callback.
 */
package app.logentry.dialogs;

import android.view.View;

import app.ui.CollectionUtils;

public final class MapOpenClickListener implements View.OnClickListener {
    public final LogsFragment fragment;

    public MapOpenClickListener(LogsFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        CollectionUtils.requestLocationPermission(fragment.getContext(), new PdfExportListener(fragment));
    }
}
