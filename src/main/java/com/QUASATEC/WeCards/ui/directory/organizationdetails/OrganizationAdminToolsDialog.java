/*
 * Dialog that lists admin options for an organization in a two-column grid. The option items and
 * the listener arrive through the second constructor. In setupViews they go into
 * AdminOptionsAdapter together with this dialog's simple name and dialogRoot. The cancel button is
 * handled by AdminToolsClickListener, and the window takes the full width with its height fitted
 * to the content.
 */
package com.QUASATEC.WeCards.ui.directory.organizationdetails;

import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CustomConstraintLayout;
import com.belrovio.customviews.CustomTextView;

import app.image.request.BaseDialogFragment;
import app.callbacks2.ItemActionListener;
import app.model.ContentItem;
import app.ui.ViewUtils;
import app.directory.organization.list.AdminOptionsAdapter;
import app.directory.organization.list.AdminToolsClickListener;

import java.util.List;

public class OrganizationAdminToolsDialog extends BaseDialogFragment {

    /** The tag the option rows carry besides this dialog's name; none is needed here. */
    public String dialogRoot = "";

    @BindView(R.id.iv_pin)
    public ImageView ivPin;
    @BindView(R.id.cbtn_cancel)
    public CustomTextView cbtnCancel;
    @BindView(R.id.ctv_admin_tools)
    public CustomTextView ctvAdminTools;
    @BindView(R.id.line_admin_tools)
    public View lineAdminTools;
    @BindView(R.id.layout_main)
    public CustomConstraintLayout layoutMain;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    /**
     * Set only by the two-argument constructor; null when the dialog is built through the
     * no-argument one.
     */
    public List<ContentItem> menuItems;
    public ItemActionListener listener;

    /**
     * Android recreates fragments through the public no-argument constructor. In that case
     * menuItems and listener are null, and setupViews leaves the grid empty.
     */
    public OrganizationAdminToolsDialog() {
    }

    public OrganizationAdminToolsDialog(List<ContentItem> menuItems, ItemActionListener listener) {
        this.menuItems = menuItems;
        this.listener = listener;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_organization_admin_tools;
    }

    @Override
    public void onPreSetup() {

    }

    @Override
    public void loadArguments() {

    }

    @Override
    public void setupViews() {
        setRootView(layoutMain);

        // The adapter needs an activity context and the items. Without either, the grid is left without an adapter.
        if (getActivity() != null && menuItems != null) {
            // Two columns, so five options fill three rows and the last row holds one.
            GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
            AdminOptionsAdapter adapter = new AdminOptionsAdapter(getActivity(), recyclerView, menuItems, OrganizationAdminToolsDialog.class.getSimpleName(), dialogRoot, listener);
            ViewUtils.setupRecyclerView(recyclerView, layoutManager, adapter);
        }
    }

    @Override
    public void setupListeners() {
        // Cancel is routed to AdminToolsClickListener, which receives this dialog.
        cbtnCancel.setOnClickListener(new AdminToolsClickListener(this));
    }

    @Override
    public void resizeWindow() {
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Full width, and only as tall as the content needs.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    @Override
    public void configureWindow(Window window) {
    }

    @Override
    public void onStateChanged(boolean isPaused, int state, String error, boolean isMitigated) {

    }
}
