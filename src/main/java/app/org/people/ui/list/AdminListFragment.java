/*
 * Shows a paged list of an organization's administrators. The Organization argument supplies the
 * id that buildParams puts into each request. setupCallbacks gives the recycler view and the first
 * page's params to the paged-list base class. The create methods build the adapter and the loader
 * once and then reuse them. AdminListLoader reports fetched Member items back to this fragment,
 * which is its result callback, and PeopleListAdapter draws the rows from the admins list.
 */
package app.org.people.ui.list;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.QUASATEC.WeCards.R;

import app.api.ApiRequest;
import app.card.model.Member;
import app.card.model.Organization;
import app.databinding2.ToolbarBinding3;
import com.google.gson.JsonObject;
import app.search.PagedListFragment;
import app.ui.CollectionUtils;
import app.ui.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class AdminListFragment extends PagedListFragment {

    public ToolbarBinding3 layoutBinding;
    /**
     * This list is handed to the adapter in createAdapter, and the rows are drawn from it.
     */
    public List<Member> admins = new ArrayList<>();
    public Organization organization;
    public static final int DEFAULT_VIEW_TYPE = 0;
    public PeopleListAdapter adapter5;
    public AdminListLoader loader;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_admin_list;
    }

    @Override
    public void bindViews(View baseView) {
        layoutBinding = ToolbarBinding3.bind(baseView);
    }

    @Override
    public void setupToolbar() {

    }

    @Override
    public void setupArguments() {
        // Unless the argument is an Organization, organization stays null and requests go out
        // without an organization id.
        if (CollectionUtils.isNotNull(getArguments())) {
            if (CollectionUtils.getArgument(getArguments()) instanceof Organization) {
                organization = CollectionUtils.getArgument(getArguments());
            }
        }
    }

    @Override
    public void setupCallbacks() {
        // buildParams reads organization, so setupArguments must run before this call or the first
        // request lacks organization_id. The recycler is the only content view listed.
        initFields(getActivity(), layoutBinding.includedToolbar.recyclerView, false, null,
                false, false, false, buildParams(argumentData,
                        getCurrentPage()), null, argumentData, this.getScreenName(), new Intent(), false, false,
                true, new View[]{layoutBinding.includedToolbar.recyclerView}, new View[0],
                new View[0]);
        setupRecyclerView(true);
    }

    @Override
    public void setupAdapter() {

    }

    @Override
    public void onPagingEnd() {

    }

    @Override
    public RecyclerView.Adapter createAdapter() {
        // The adapter is built once and cached, so later calls return the same one;
        // NoOpItemListener means row binds do no extra work.
        if (adapter5 == null) {
            adapter5 = new PeopleListAdapter(getActivity(), layoutBinding.includedToolbar.recyclerView, admins,
                    createBaseIntent(),
                    this.getScreenName(), "api/?r=v2_0_10/organization/adminlist", false, false, false, false,
                    NoOpItemListener.INSTANCE);
        }
        return adapter5;
    }

    @Override
    public ApiRequest createController() {
        // The loader is cached like the adapter, and this fragment is passed in as its result
        // callback.
        if (loader == null) {
            loader = new AdminListLoader(getActivity(), this, this.argumentData,
                    this.getScreenName());
        }
        return loader;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return CollectionUtils.buildLayoutManager(getActivity());
    }

    @Override
    public View[] getStateViews() {
        return new View[0];
    }

    @Override
    public JsonObject buildParams(String source, int pagination) {
        // Only the common defaults plus organization_id are sent; the source and page arguments
        // are not read, so every page gets the same params.
        final JsonObject params = CollectionUtils.applyDefaults(getActivity(), new JsonObject());
        if (organization != null) {
            params.addProperty("organization_id", organization.organizationId);
        }
        return params;
    }

    @Override
    public void onShowContent() {

    }

    @Override
    public void initListeners() {
        // The screen starts with the list container and the empty view hidden and only the
        // recycler visible.
        ViewUtils.setVisibilityFlag(false, layoutBinding.includedToolbar.listContainer, layoutBinding.includedToolbar.emptyView);
        ViewUtils.setVisibleFlag(true, layoutBinding.includedToolbar.recyclerView);
        ViewUtils.setSearchTextFont(getContext(), layoutBinding.includedToolbar.searchBar.searchView);
        ViewUtils.setupSearchClear(getActivity(), layoutBinding.includedToolbar.searchBar.searchView,layoutBinding.includedToolbar.searchBar.titleText);
    }

    @Override
    public void onAttach(FragmentActivity activity) {

    }

    @Override
    public void onDetach(FragmentActivity activity) {

    }
}
