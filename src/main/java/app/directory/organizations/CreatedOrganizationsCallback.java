/*
 * Receives the results of loading the user's created organizations and keeps the fragment's
 * created section, its adapter and the local card cache in step. onItemsPicked shows the list
 * views, then tags and caches the page and hands it to the adapter. onIntent ends the
 * pull-to-refresh and shows the adapter's empty state. onCodeResult with code 1 clears the cached
 * created rows and reloads. Each of these three ends by rebinding the created section through the
 * fragment.
 */
package app.directory.organizations;

import android.content.Intent;

import com.QUASATEC.WeCards.api.APICallHandler.Result;
import com.QUASATEC.WeCards.database.AppDatabase;

import app.callbacks.ResultCallback;
import app.card.model.Organization;
import app.data.dao.CardDaoImpl;
import app.ui.CollectionUtils;
import app.ui.ToastHelper;
import app.ui.ViewUtils;

import java.util.Iterator;
import java.util.List;

public class CreatedOrganizationsCallback implements ResultCallback {
    /**
     * Fragment whose binding, createdAdapter and static section helpers the handlers use.
     */
    public final MyOrganizationFragment fragment;

    public CreatedOrganizationsCallback(MyOrganizationFragment fragment2) {
        this.fragment = fragment2;
    }

    @Override
    public void onApiResult(Result result, Intent intent) {
    }

    @Override
    public void onIntentCode(Intent intent, int i) {
    }

    @Override // app.callbacks.ResultCallback
    public void onItemsPicked(List list, int i, Intent intent) {
        // Hides layoutContent and shows the scroll view, the top layout and the primary recycler
        // view before any data is applied, even for an empty page.
        ViewUtils.setVisibilityFlag(false, this.fragment.binding.layoutContent);
        ViewUtils.setVisibilityFlag(true, this.fragment.binding.scrollView);
        ViewUtils.setVisibilityFlag(true, this.fragment.binding.layoutTop, this.fragment.binding.recyclerView);
        if (CollectionUtils.hasItems(list)) {
            // Page 1 is a fresh load, so cached "created" rows are deleted before the new rows are
            // inserted. For example, i = 1 with 10 items replaces the cache, while i = 2 appends
            // to it.
            if (i == 1) {
                ((CardDaoImpl) AppDatabase.getInstance(this.fragment.getActivity()).getCardDao()).deleteByHeader("created");
            }
            Iterator it = list.iterator();
            while (it.hasNext()) {
                ((Organization) it.next()).tag = "created";
            }
            ((CardDaoImpl) AppDatabase.getInstance(this.fragment.getActivity()).getCardDao()).insertOrganizations(list);
        }
        // The adapter may not exist yet. When it does, it is given the list even when hasItems was
        // false.
        if (this.fragment.createdAdapter != null) {
            this.fragment.createdAdapter.addItems(list);
        }
        MyOrganizationFragment.bindCreatedSection(this.fragment);
    }

    @Override // app.callbacks.ResultCallback
    public void onIntent(Intent intent) {
        this.fragment.binding.swipeRefresh.setRefreshing(false);
        if (this.fragment.createdAdapter != null) {
            this.fragment.createdAdapter.showEmptyState();
        }
        MyOrganizationFragment.bindCreatedSection(this.fragment);
    }

    @Override // app.callbacks.ResultCallback
    public void onApiError(Result result, Intent intent) {
        // Shows the result's message as an error toast and leaves views and cache untouched.
        ToastHelper.showErrorToast(this.fragment.getActivity(), result.getMessage());
    }

    @Override // app.callbacks.ResultCallback
    public void onCodeResult(int i, Intent intent) {
        // Other codes are ignored. Code 1 ends with the fragment's empty state shown after the
        // section is rebound.
        if (i == 1) {
            ((CardDaoImpl) AppDatabase.getInstance(this.fragment.getActivity()).getCardDao()).deleteByHeader("created");
            if (this.fragment.createdAdapter != null) {
                this.fragment.createdAdapter.reloadItems();
            }
            MyOrganizationFragment.bindCreatedSection(this.fragment);
            MyOrganizationFragment.showEmptyState(this.fragment);
        }
    }
}
