/*
 * Handles a pick from a list of map apps: index 0, 1, 2 or 3 selects Google Maps, Baidu Map, Waze
 * or HERE. The chosen app's package is looked up in PackageManager. If it is installed, the card's
 * location is turned into a query through StringUtils and passed to the matching AppUtils opener.
 * If not, StringUtils shows the not-installed message for that index. Any other index does
 * nothing, and the view, object, intent and list arguments are not used.
 */
package app.card.actions2;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import app.callbacks.ViewActionListener;
import app.card.model.Card;
import app.util.AppUtils;

import java.util.List;

public class MapNavigator implements ViewActionListener {
    public final Activity activity;
    public final Card info;

    public MapNavigator(Activity activity, Card info) {
        this.activity = activity;
        this.info = info;
    }

    @Override
    public void onViewAction(View view, int i, Object o, Intent intent, List list) {
        // Starts false on every call and becomes true only after a successful package lookup, so
        // an earlier choice never carries over.
        boolean installed = false;
        if (i == 0) {
            Activity activity = this.activity;
            Card set = this.info;

            PackageManager pm = activity.getPackageManager();

            try {
                // getPackageInfo throws NameNotFoundException for a package it cannot find, so
                // reaching the next line means the app is installed; an exception leaves installed
                // false.
                pm.getPackageInfo("com.google.android.apps.maps", PackageManager.GET_ACTIVITIES);
                installed = true;
            } catch (PackageManager.NameNotFoundException e) {
            }

            if (installed) {
                // The location text is turned into a query string, in the same way in every
                // branch, before the chosen app is opened.
                String query = StringUtils.toMapQuery(StringUtils.getLocation(activity, set));
                AppUtils.openGoogleMaps(activity, query);
            } else {
                StringUtils.showMapAppNotInstalled(activity, i);
            }

        } else if (i == 1) {
            Activity activity = this.activity;
            Card set = this.info;

            PackageManager pm = activity.getPackageManager();

            try {
                // Same check as index 0, against Baidu Map's package name.
                pm.getPackageInfo("com.baidu.BaiduMap", PackageManager.GET_ACTIVITIES);
                installed = true;
            } catch (PackageManager.NameNotFoundException e) {
            }

            if (installed) {
                String query = StringUtils.toMapQuery(StringUtils.getLocation(activity, set));
                AppUtils.openBaiduMap(activity, query);
            } else {

                StringUtils.showMapAppNotInstalled(activity, i);
            }
        } else if (i == 2) {
            Activity activity = this.activity;
            Card set = this.info;

            PackageManager pm = activity.getPackageManager();

            try {
                // Same check as index 0, against Waze's package name.
                pm.getPackageInfo("com.waze", PackageManager.GET_ACTIVITIES);
                installed = true;
            } catch (PackageManager.NameNotFoundException e) {
            }

            if (installed) {
                String query = StringUtils.toMapQuery(StringUtils.getLocation(activity, set));
                AppUtils.openWaze(activity, query);
            } else {
                StringUtils.showMapAppNotInstalled(activity, i);
            }
        } else if (i == 3) {
            Activity activity = this.activity;
            Card set = this.info;

            PackageManager pm = activity.getPackageManager();

            try {
                // Same check as index 0, against HERE's package name.
                pm.getPackageInfo("com.here.app.maps", PackageManager.GET_ACTIVITIES);
                installed = true;
            } catch (PackageManager.NameNotFoundException e) {
            }

            if (installed) {
                String query = StringUtils.toMapQuery(StringUtils.getLocation(activity, set));
                AppUtils.openHereMaps(activity, query);
            } else {

                StringUtils.showMapAppNotInstalled(activity, i);

            }
        }
    }
}
