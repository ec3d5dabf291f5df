/*
 * Dialog that collects a log filter made of a set of log type codes and a start and end date-time.
 * Tapping type rows toggles codes in typeFilters and repaints the chips. The from and to rows open
 * a date picker whose listeners chain to a time picker and write into fromDate and toDate. Filter
 * and reset both end in applyFilter, which puts everything in an intent for resultListener and
 * closes the dialog.
 */
package app.logentry.dialogs;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.QUASATEC.WeCards.R;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import app.callbacks.ViewActionListener;
import app.databinding2.ContactCardBinding2;
import app.util.AppUtils;
import app.image.request.BaseDialogFragment;
import app.ui.ToastHelper;
import app.ui.ViewUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class LogEntryFilterDialog extends BaseDialogFragment implements View.OnClickListener {
    public static final int DEFAULT_FLAG;
    public ContactCardBinding2 binding;
    /**
     * Start of the range. FromDateSetListener overwrites it, and reset moves it to the start of
     * the current day.
     */
    public Calendar fromDate = Calendar.getInstance();
    /**
     * Receives the filter intent in applyFilter. It must be set before filter or reset is tapped,
     * because applyFilter calls it without a null check.
     */
    public ViewActionListener resultListener;
    /**
     * End of the range, initially the moment the dialog is created. FromDateSetListener resets it
     * to the current time whenever the chosen start falls after it.
     */
    public Calendar toDate = Calendar.getInstance();
    // An empty entry stands for all log types
    public List<String> typeFilters = new ArrayList();

    @Override // app.image.request.BaseDialogFragment
    public void setupArguments() {
        setContentLayout(this.binding.layoutScrollingContent);
        // Paints the chips from typeFilters and shows both dates in the display pattern, so the
        // labels show the creation time until a picker runs.
        updateFilterColors();
        this.binding.websiteText.setText(ViewUtils.formatDate(this.fromDate.getTime(), "MMM dd, yyyy hh:mm a"));
        this.binding.taglineText.setText(ViewUtils.formatDate(this.toDate.getTime(), "MMM dd, yyyy hh:mm a"));
    }

    @Override // app.image.request.BaseDialogFragment
    public void bindViews(View view) {
        this.binding = (ContactCardBinding2) DataBindingUtil.bind(view);
    }

    @Override // app.image.request.BaseDialogFragment
    public void setupToolbar() {
    }

    @Override // app.image.request.BaseDialogFragment
    public void setupAdapter() {
    }

    @Override // app.image.request.BaseDialogFragment
    public int getLayoutId() {
        return R.layout.dialog_log_entry_filter;
    }

    @Override // app.image.request.BaseDialogFragment
    public void initListeners() {
        // The dialog itself handles every tap and tells the views apart by id in onClick.
        this.binding.nameText.setOnClickListener(this);
        this.binding.jobTitleText.setOnClickListener(this);
        this.binding.shapeOne.setOnClickListener(this);
        this.binding.shapeTwo.setOnClickListener(this);
        this.binding.shapeThree.setOnClickListener(this);
        this.binding.shapeFour.setOnClickListener(this);
        this.binding.layoutEmail.setOnClickListener(this);
        this.binding.layoutSocial.setOnClickListener(this);
        this.binding.rootLayout.setOnClickListener(this);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        String now;
        DatePickerDialog.Version version = DatePickerDialog.Version.VERSION_2;
        switch (view.getId()) {
            case R.id.btn_filter:
                // The end label, not toDate, decides whether filtering may go ahead.
                // FromDateSetListener clears that label when a new start passes the end, which
                // forces a fresh end pick.
                now = AppUtils.getViewText(this.binding.taglineText);
                if (!AppUtils.isNotEmpty(now)) {
                    ToastHelper.showErrorToast(getActivity(), getString(R.string.error_msg_empty_end_date_time));
                    return;
                }
                applyFilter();
                return;
            case R.id.cbtn_cancel_dialog:
                dismiss();
                return;
            case R.id.cbtn_reset:
                // Reset returns to all types and a range from the start of today to now, then
                // applies it at once rather than waiting for the filter button.
                this.typeFilters.clear();
                this.typeFilters.add("");
                this.fromDate = Calendar.getInstance();
                this.toDate = Calendar.getInstance();
                // Fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH, so this keeps today's date
                // and zeroes hour, minute and second.
                this.fromDate.set(this.fromDate.get(1), this.fromDate.get(2), this.fromDate.get(5), 0, 0, 0);
                applyFilter();
                return;
            case R.id.layout_all:
                // Choosing all drops every type code. Tapping it while all is already selected
                // changes nothing.
                if (!this.typeFilters.contains("")) {
                    this.typeFilters.clear();
                    this.typeFilters.add("");
                    break;
                }
                break;
            case R.id.layout_check_in:
                // Each type row toggles its code. Adding a code removes the all entry, and
                // removing the last code puts the all entry back, so a toggle never leaves the
                // list empty.
                if (this.typeFilters.contains("1")) {
                    this.typeFilters.remove("1");
                    if (this.typeFilters.isEmpty()) {
                        this.typeFilters.add("");
                        break;
                    }
                } else {
                    this.typeFilters.remove("");
                    this.typeFilters.add("1");
                    break;
                }
                break;
            case R.id.layout_check_out:
                if (this.typeFilters.contains("2")) {
                    this.typeFilters.remove("2");
                    if (this.typeFilters.isEmpty()) {
                        this.typeFilters.add("");
                        break;
                    }
                } else {
                    this.typeFilters.remove("");
                    this.typeFilters.add("2");
                    break;
                }
                break;
            case R.id.layout_from:
                // The date picker opens on the current start date. FromDateSetListener then asks
                // for a time and stores both into fromDate.
                DatePickerDialog dpd = DatePickerDialog.newInstance(new FromDateSetListener(this), this.fromDate);
                dpd.setVersion(version);
                dpd.show(getChildFragmentManager(), dpd.getTag());
                return;
            case R.id.layout_remote_out:
                if (this.typeFilters.contains("3")) {
                    this.typeFilters.remove("3");
                    if (this.typeFilters.isEmpty()) {
                        this.typeFilters.add("");
                    }
                    break;
                } else {
                    this.typeFilters.remove("");
                    this.typeFilters.add("3");
                    break;
                }
            case R.id.layout_to:
                // setMinDate keeps the end date from being earlier than the start date.
                // ToDateSetListener applies the matching time limit.
                DatePickerDialog dpd2 = DatePickerDialog.newInstance(new ToDateSetListener(this), this.fromDate);
                dpd2.setMinDate(this.fromDate);
                dpd2.setVersion(version);
                dpd2.show(getChildFragmentManager(), dpd2.getTag());
                return;
            default:
                return;
        }
        // Only the toggles fall through to here. Actions that open pickers, filter or close the
        // dialog return early and skip the repaint.
        updateFilterColors();
    }

    /**
     * Builds "day/month/year" with no zero padding, adding one to the zero-based month. Day 3 and
     * month 6 give "3/7/" followed by the year, and the time-set callback appends the time later.
     */
    public static StringBuilder formatDate(LogEntryFilterDialog dialog, int day, int month, int year) {
        StringBuilder dateBuilder = new StringBuilder();
        dateBuilder.append(day).append("/").append(month + 1).append("/").append(year);
        return dateBuilder;
    }

    /**
     * Parses "dd/MM/yyyy HH:mm:ss" text into the given calendar in place. Empty text is skipped,
     * and a parse failure is only logged, leaving the calendar unchanged.
     */
    public static void parseDateInto(LogEntryFilterDialog dialog, Calendar dateToParse, String simpleFormat) {
        if (AppUtils.isNotEmpty(simpleFormat)) {
            try {
                dateToParse.setTime(new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.US).parse(simpleFormat));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void handleResult(boolean isSuccess, int requestId, String response, boolean isCache) {
    }

    /**
     * A chip whose code is in typeFilters gets its fill colour with white text; otherwise it gets
     * the button background with the fill colour as text. getColor needs the dialog to be attached
     * to a context.
     */
    public final void updateFilterColors() {
        TextView textView;
        int b;
        if (this.typeFilters.contains("")) {
            this.binding.emailText.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorBlue007));
            this.binding.emailText.setTextColor(ContextCompat.getColor(getContext(), R.color.colorWhite));
        } else {
            this.binding.emailText.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorButtonBack));
            this.binding.emailText.setTextColor(ContextCompat.getColor(getContext(), R.color.colorBlue007));
        }
        if (this.typeFilters.contains("1")) {
            this.binding.callText.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.logColorGreen));
            this.binding.callText.setTextColor(ContextCompat.getColor(getContext(), R.color.colorWhite));
        } else {
            this.binding.callText.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorButtonBack));
            this.binding.callText.setTextColor(ContextCompat.getColor(getContext(), R.color.logColorGreen));
        }
        if (this.typeFilters.contains("2")) {
            this.binding.addressText.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.logColorRed));
            textView = this.binding.addressText;
            b = ContextCompat.getColor(getContext(), R.color.colorWhite);
        } else {
            this.binding.addressText.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorButtonBack));
            textView = this.binding.addressText;
            b = ContextCompat.getColor(getContext(), R.color.logColorRed);
        }
        textView.setTextColor(b);
        if (this.typeFilters.contains("3")) {
            this.binding.companyText.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.logColorYellow));
            textView = this.binding.companyText;
            b = ContextCompat.getColor(getContext(), R.color.colorWhite);
        } else {
            this.binding.companyText.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorButtonBack));
            textView = this.binding.companyText;
            b = ContextCompat.getColor(getContext(), R.color.logColorYellow);
        }
        textView.setTextColor(b);
    }

    public final void applyFilter() {
        Intent intent = getResultIntent();
        // The cast holds because the field is created as an ArrayList. Both calendars are added as
        // Serializable extras.
        intent.putStringArrayListExtra("ft_type_list", (ArrayList) this.typeFilters);
        intent.putExtra("ft_from_date", this.fromDate);
        intent.putExtra("ft_to_date", this.toDate);
        // The receiver reads the filter from the intent. The view, code, response and list
        // arguments are passed empty.
        this.resultListener.onViewAction(null, 0, null, intent, null);
        dismiss();
    }

    @Override // app.image.request.BaseDialogFragment
    public void setDialogSize() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, with the height
                // following the content.
                window.setLayout(-1, -2);
            }
        }
    }

    @Override // app.image.request.BaseDialogFragment
    public void configureWindow(Window window) {
    }

    static {
        DEFAULT_FLAG = 0;
    }
}
