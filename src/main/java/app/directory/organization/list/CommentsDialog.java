/*
 * Shows an organization's comments in a dialog that is full width and 70% of the screen height.
 * initData reads the organization from the fragment arguments, builds the response callback, then
 * requests the comment list. The callback converts a non-empty result to OrgComment items and
 * pushes them to the ReviewsAdapter. An empty result shows a no-data message instead. The adapter
 * is created once in setupViews, so later results reach it through updateItems.
 */
package app.directory.organization.list;

import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.api.APICallHandler.Result;
import com.QUASATEC.WeCards.api.ApiInterface;
import com.QUASATEC.WeCards.api.Handler.ApiResponse;
import com.google.gson.JsonObject;

import app.card.model.OrgComment;
import app.card.model.Organization;
import app.databinding2.ListRecyclerBinding;
import app.image.request.BaseDialogFragment;
import app.rest.RestClient;
import app.ui.CollectionUtils;
import app.ui.ToastHelper;
import app.ui.ViewUtils;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class CommentsDialog extends BaseDialogFragment
{

    public ListRecyclerBinding binding;
    public ReviewsAdapter adapter;
    /**
     * Starts empty so the adapter created in setupViews has a list before the first response. A
     * non-empty result replaces this list rather than appending to it.
     */
    public List<OrgComment> comments = new ArrayList<>();
    public Organization     organization;
    /**
     * Created by initCallbacks and passed to each request in loadData, so it must exist before
     * loadData runs.
     */
    public ApiResponse      apiResponse;

    @Override
    public int getLayoutId()
    {
        return R.layout.dialog_info;
    }

    @Override
    public void onBindView(final View view)
    {
        binding = ListRecyclerBinding.bind(view);
    }

    @Override
    public void setupViews()
    {
        setupToolbar(binding.toolbarLayout);

        // The adapter gets the comment-list url, with favourite, delete, letters and selector all
        // off. Its listener wraps this dialog.
        adapter = new ReviewsAdapter(getActivity(), binding.recyclerView, comments, getDataIntent(), CommentsDialog.class.getSimpleName(), "api/?r=v2_0_10/organization/commentlist", false, false, false, false, new DialogCallbackListener(this));

        ViewUtils.setupRecyclerView(binding.recyclerView, ViewUtils.createLinearLayoutManager(getActivity()), adapter);
    }

    @Override
    public void setupWindowSize()
    {
        if (this.dialog != null)
        {
            if (this.dialog.getWindow() != null)
            {
                // Example: for a screen height of 2000 the dialog height becomes (int)(0.7 * 2000)
                // = 1400.
                int deviceHeight = AppUtils.getScreenHeight(getActivity());

                // Full width, 70% of the screen height
                this.dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (int) (0.7 * deviceHeight));
            }
        }
    }

    @Override
    public void initData()
    {
        if (CollectionUtils.hasArguments(getArguments()))
        {
            Organization tempOrganization = (Organization) CollectionUtils.getModelFromArguments(getArguments());

            // Without an organization in the arguments the field stays null, and loadData then
            // sends an empty organization_id.
            if (tempOrganization != null)
            {
                organization = tempOrganization;
            }
        }

        // The request takes the callback, and the base sets it up only after initData.
        initCallbacks();
        loadData(false, 1, "api/?r=v2_0_10/organization/commentlist", false);
    }

    @Override
    public void loadData(final boolean forceRefresh, final int pageNo, final String url, final boolean isPagingEnabled)
    {
        RestClient restClient = new RestClient();
        ApiInterface apiInterface = RestClient.getApiInterface();
        // The body holds the default parameters plus organization_id, sent as a string.
        JsonObject params = new JsonObject();
        CollectionUtils.addDefaultParams(getContext(), params);
        params.addProperty("organization_id", organization != null ? String.valueOf(organization.organizationId) : "");
        restClient.callApi(getActivity(), apiResponse, apiInterface.callOrgCommentList(params), false);
    }

    @Override
    public void setListeners()
    {
        binding.titleText.setOnClickListener(new DialogDismissClickListener(this));
    }

    @Override
    public void customizeWindow(final Window window)
    {

    }

    @Override
    public void initCallbacks()
    {
        apiResponse = new ApiResponse()
        {
            @Override
            public void onSuccess(final Result result)
            {
                // Responses that arrive after the view is destroyed are dropped, so the binding
                // and adapter are not touched once the view is gone.
                if (!viewDestroyed)
                {
                    final List organizations = (List) result.getData();

                    if (CollectionUtils.isNotEmpty(organizations))
                    {
                        List list = CollectionUtils.convertList(organizations, OrgComment.class);

                        // If conversion yields nothing, the previous comments stay and are handed
                        // to the adapter again.
                        if (CollectionUtils.isNotEmpty(list))
                        {
                            comments = list;
                        }

                        if (adapter != null)
                        {
                            adapter.updateItems(comments);
                        }

                    }
                    else
                    {
                        // An empty result sets the container's visibility flag and fills the
                        // no-data title and subtitle; the current list is not cleared.
                        ViewUtils.setVisibilityFlag(true, binding.fragmentContainer);
                        binding.noDataLayout.titleText.setText(getString(R.string.label_no_message));
                        binding.noDataLayout.subtitleText.setText(getString(R.string.label_we_will_notify_you_once_there_is_an_update));
                    }
                }
            }

            @Override
            public void onFail(final Result result)
            {
                // On failure only the server message is shown, as an error toast.
                ToastHelper.showErrorToast(getActivity(), result.getMessage());

            }

        };
    }
}
