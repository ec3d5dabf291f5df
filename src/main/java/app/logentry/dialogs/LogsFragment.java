/*
 * Lists an organization's check-in and check-out log entries for a date range and type filter, and
 * provides the PDF cell helpers that PdfExportListener uses. initListeners creates the
 * LogEntryLoader and LogEntryAdapter and moves fromDate to midnight today. loadLogs then resets
 * paging, shows a shimmer, titles the range and posts the query, whose result comes back through
 * onListsSelected (matched by apiUrl) or onDismiss. FilterResultListener rewrites fromDate, toDate
 * and filterTypes and calls loadLogs again. Taps on a list entry open LogEntryDetailsActivity.
 */
package app.logentry.dialogs;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.ui.logentry.LogEntryDetailsActivity;

import app.base.viewstub.BaseViewStubFragment;
import app.callbacks.MultiSelectListener;
import app.callbacks.ViewActionListener;
import app.card.model.CheckInOutInfo;
import app.card.model.Organization;
import app.databinding2.ContactsCardBinding;
import app.logentry.user.LogEntryAdapter;
import app.logentry.user.LogEntryLoader;
import app.rest.RestClient;
import app.ui.CollectionUtils;
import app.ui.ToastHelper;
import app.ui.ViewUtils;
import app.util.AppUtils;
import com.google.gson.JsonObject;
import com.lowagie.text.Phrase;
import java.awt.Color;
import com.lowagie.text.Font;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class LogsFragment extends BaseViewStubFragment implements MultiSelectListener, ViewActionListener {

    public ContactsCardBinding binding;
    public LogEntryLoader logsRequest;
    public LogEntryAdapter logsAdapter;

    public Organization organizationInfo;
    /**
     * Both start as the instant the fragment is created. initListeners moves fromDate back to
     * 00:00:00 of that day, while toDate keeps its time.
     */
    public Calendar fromDate = Calendar.getInstance();
    public Calendar toDate = Calendar.getInstance();
    /**
     * Joined by AppUtils.joinNonEmpty into the request's type parameter; FilterResultListener
     * replaces the whole list.
     */
    public List<String> filterTypes = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_logs;
    }

    @Override
    public void bindViews(View view) {
        binding = ContactsCardBinding.bind(view);
    }

    @Override
    public void setupArguments() {
        organizationInfo = (Organization) CollectionUtils.getArgumentData(getArguments());
    }

    @Override
    public void setupCallbacks() {
        // loadLogs uses logsRequest and logsAdapter, so it works only after initListeners has
        // created them.
        loadLogs();
    }

    @Override
    public void onPostInit() {

    }

    @Override
    public void setupAdapter() {
        binding.cardContainer.setOnClickListener(new MapOpenClickListener(this));
    }

    @Override
    public void initListeners() {

        filterTypes.add("");

        logsRequest = new LogEntryLoader(getActivity(), this);

        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        logsAdapter = new LogEntryAdapter(getActivity(), this, LogsFragment.class.getSimpleName());
        binding.recyclerView.setAdapter(logsAdapter);
        logsAdapter.userInfo = organizationInfo;

        // Hours, minutes and seconds are zeroed, so the default range runs from the start of today
        // to now. Milliseconds are left as they were, but the second-level date format in loadLogs
        // drops them.
        fromDate.set(fromDate.get(Calendar.YEAR), fromDate.get(Calendar.MONTH), fromDate.get(Calendar.DAY_OF_MONTH), 0, 0, 0);

    }

    /**
     * Each call starts a fresh first-page query. Paging state and the list are reset and the
     * shimmer is shown before the request, and the card stays hidden until onListsSelected runs.
     */
    public final void loadLogs() {
        // Restart paging from the first page
        logsRequest.page = 1;
        logsRequest.hasMore = true;
        logsAdapter.logs.clear();
        binding.cardView.setCardElevation(0);
        binding.cardView.setElevation(0);
        binding.cardContainer.setVisibility(View.GONE);
        logsAdapter.showShimmer = true;
        logsAdapter.notifyDataSetChanged();

        LogEntryLoader request = logsRequest;

        // The short weekday title with the today subtitle is used only when both ends fall on
        // today. Any other range, even a single past day, shows both formatted bounds.
        if (ViewUtils.isToday(fromDate.getTime()) && ViewUtils.isToday(toDate.getTime())) {
            binding.titleText.setText(ViewUtils.formatDate(toDate.getTime(), "EEEE dd MMM"));
            binding.subtitleText.setVisibility(View.VISIBLE);
            binding.subtitleText.setText(getString(R.string.label_today));
        } else {
            binding.titleText.setText(String.format("%s : %s %s : %s", getString(R.string.label_from), ViewUtils.formatDate(fromDate.getTime(), "dd/MM/yyyy hh:mm a"),
                    getString(R.string.label_to), ViewUtils.formatDate(toDate.getTime(), "dd/MM/yyyy hh:mm a")));
            binding.subtitleText.setVisibility(View.GONE);
        }

        JsonObject params = new JsonObject();
        params.addProperty("organization_id", organizationInfo.organizationId);
        // Dates are formatted in local time and then converted to UTC with the same pattern. With
        // fromDate at 00:00:00 local, the server receives that instant expressed in UTC.
        params.addProperty("start_date", AppUtils.convertLocalToUtc(ViewUtils.formatDate(fromDate.getTime(), "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm:ss"));
        params.addProperty("end_date", AppUtils.convertLocalToUtc(ViewUtils.formatDate(toDate.getTime(), "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm:ss"));
        params.addProperty("type", AppUtils.joinNonEmpty(filterTypes, false));

        // onListsSelected compares the result's API URL with this exact string, so both must be
        // changed together.
        request.apiUrl = "api/?r=v2_0_10/qr-code/organization-logs";

        // When offline a toast is shown and the shimmer is turned off, leaving the list cleared.
        if (AppUtils.isInternetConnected(request.activity)) {
            // The login token is added only when a request is actually sent.
            params.addProperty("login_token", CollectionUtils.getLoginToken(request.activity));

            new RestClient().callApi(request.activity, request.responseHandler, RestClient.getApiInterface().callQrCodeOrgLogsList(params), false);
        } else {
            Activity activity = request.activity;
            ToastHelper.showErrorToast(activity, activity.getString(R.string.error_no_internet));
            logsAdapter.showShimmer = false;
            logsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Text is trimmed before use. An empty or blank string still produces a cell, with a 10-point
     * minimum height so a spacer row keeps its size. Alignment and colspan are passed straight to
     * PdfPCell.
     */
    public final void addCell(final PdfPTable table, final String string, final int align, final int colspan, Font font) {
        PdfPCell cell = new PdfPCell(new Phrase(string.trim(), font));
        cell.setHorizontalAlignment(align);
        cell.setColspan(colspan);
        cell.setPaddingBottom(10);
        cell.setPaddingLeft(5);
        if (string.trim().equalsIgnoreCase("")) {
            cell.setMinimumHeight(10f);
        }
        table.addCell(cell);
    }

    /**
     * Same as addCell but with a background colour; the export uses it for the column headings.
     */
    public final void addColoredCell(final PdfPTable table, final String string, final int align, final int colspan, Font font, Color cellColor) {
        PdfPCell cell = new PdfPCell(new Phrase(string.trim(), font));
        cell.setHorizontalAlignment(align);
        cell.setColspan(colspan);
        cell.setBackgroundColor(cellColor);
        cell.setPaddingBottom(10);
        cell.setPaddingLeft(5);
        if (string.trim().equalsIgnoreCase("")) {
            cell.setMinimumHeight(10f);
        }
        table.addCell(cell);
    }

    /**
     * Borderless variant without padding, used for the title and the blank spacer rows that span
     * all columns of the export.
     */
    public final void addHeaderCell(final PdfPTable table, final String string, final int align, final int colspan, Font font) {
        PdfPCell cell = new PdfPCell(new Phrase(string.trim(), font));
        cell.setHorizontalAlignment(align);
        cell.setColspan(colspan);
        cell.setBorder(0);
        cell.setBorderWidth(0f);
        cell.setBorderColor(new Color(58, 131, 208));
        if (string.trim().equalsIgnoreCase("")) {
            cell.setMinimumHeight(10f);
        }
        table.addCell(cell);
    }

    @Override
    public void onListsSelected(List leftPaneList, List rightPaneList, List otherList, int dataType, Intent data) {
        // Results for any other API URL are ignored, which leaves the shimmer running.
        if (CollectionUtils.getApiUrl(data).equalsIgnoreCase("api/?r=v2_0_10/qr-code/organization-logs")) {
            logsAdapter.showShimmer = false;
            binding.cardView.setCardElevation(2);
            binding.cardView.setElevation(2);
            binding.cardContainer.setVisibility(View.VISIBLE);
            // Results are appended, not replaced; loadLogs is what clears the list before a new
            // query.
            if (leftPaneList.size() > 0) {
                binding.cardView.setVisibility(View.VISIBLE);
                binding.cardContainer.setVisibility(View.VISIBLE);
                binding.listContainer.setVisibility(View.GONE);
                logsAdapter.logs.addAll(leftPaneList);
                logsAdapter.notifyDataSetChanged();
            } else {
                showEmptyState();
            }
        }
    }

    @Override
    public void onDismiss() {
        // Uses the same empty-state layout as an empty result, and also refreshes the adapter so
        // the shimmer disappears.
        showEmptyState();
        logsAdapter.showShimmer = false;
        logsAdapter.notifyDataSetChanged();
    }

    public final void showEmptyState() {
        binding.cardView.setVisibility(View.GONE);
        binding.cardContainer.setVisibility(View.GONE);
        binding.listContainer.setVisibility(View.VISIBLE);

        binding.noDataLayout.title.setText(getString(R.string.no_data_title_msg_for_user_log_entry_list));
        binding.noDataLayout.subtitle.setText(getString(R.string.no_data_sub_title_msg_for_user_log_entry_list));

    }

    @Override
    public void onViewAction(View view, int position, Object item, Intent data, List items) {
        // Only taps reported by LogEntryAdapter with a CheckInOutInfo item open the details
        // screen, which receives the entry in the intent.
        if (CollectionUtils.getCallerTag(data).equalsIgnoreCase(LogEntryAdapter.class.getSimpleName())) {
            if (item instanceof CheckInOutInfo) {
                startActivity(createParcelIntent((CheckInOutInfo) item, LogEntryDetailsActivity.class));
            }
        }
    }
}
