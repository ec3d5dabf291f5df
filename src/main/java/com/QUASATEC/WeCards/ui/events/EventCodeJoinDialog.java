/*
 * A code-entry dialog that works in one of two modes, chosen by comparing sourceScreen with the
 * simple names of CreateEditEventActivity and EventsTabFragment. From the create/edit screen, Done
 * hands organization back through resultListener and closes the dialog. From the events tab, Done
 * opens the card chooser for event, and the dialog closes once that chooser reports a HostedEvent
 * through onViewAction. The view fields are assigned by EventCodeJoinDialog_ViewBinding, so
 * setupTexts and setListeners need that binding to have run first.
 */
package com.QUASATEC.WeCards.ui.events;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.ui.events.createeditevent.CreateEditEventActivity;
import com.QUASATEC.WeCards.ui.events.eventdetails.ChooseCardDialog;
import com.chaos.view.PinView;
import com.belrovio.customviews.CustomConstraintLayout;
import com.belrovio.customviews.CustomTextView;

import app.callbacks.ViewActionListener;
import app.card.model.Event;
import app.card.model.HostedEvent;
import app.card.model.Organization;
import app.card.actions2.CardUtils;
import app.event.ui.EventCodeTextWatcher;
import app.event.ui.EventsTabFragment;
import app.image.request.BaseDialogFragment;

import java.util.List;

public class EventCodeJoinDialog extends BaseDialogFragment implements View.OnClickListener, ViewActionListener {
    @BindView(R.id.iv_pin)
    public ImageView ivPin;
    @BindView(R.id.cbtn_cancel)
    public CustomTextView cbtnCancel;
    @BindView(R.id.cbtn_done)
    public CustomTextView cbtnDone;
    @BindView(R.id.ctv_org_code)
    public CustomTextView ctvOrgCode;
    @BindView(R.id.pinview)
    public PinView pinview;
    @BindView(R.id.ctv_joined_org)
    public CustomTextView ctvJoinedOrg;
    @BindView(R.id.ctv_org_join_msg)
    public CustomTextView ctvOrgJoinMsg;
    @BindView(R.id.layout_main)
    public CustomConstraintLayout layoutMain;
    @BindView(R.id.progress_bar)
    public ProgressBar progressBar;
    /**
     * Any value other than the two recognised class names, including this empty default, matches
     * neither mode: the texts keep their layout values and Done does nothing. It must not be null,
     * because equalsIgnoreCase is called on it.
     */
    public String sourceScreen = "";
    /**
     * Nothing in this class assigns it; it is passed on exactly as the caller set it.
     */
    public Organization organization;
    public ViewActionListener resultListener;
    /**
     * Used only in the events-tab mode, as the event handed to the card chooser.
     */
    public Event event;

    // Hides the progress bar and optionally reveals the join message.
    public static void showJoinResult(EventCodeJoinDialog dialog, boolean showMessage) {
        dialog.progressBar.setVisibility(View.GONE);
        if (showMessage) {
            dialog.ctvOrgJoinMsg.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setupTexts() {
        setupLayout(layoutMain);

        // Both branches set the same three views, so switching modes changes only the labels,
        // never which views appear.
        if (sourceScreen.equalsIgnoreCase(CreateEditEventActivity.class.getSimpleName())) {
            cbtnDone.setText(getString(R.string.label_done));
            ctvOrgCode.setText(getString(R.string.label_organization_code));
            ctvOrgJoinMsg.setText(getString(R.string.label_msg_event_organization_join_dialog));
        } else if (sourceScreen.equalsIgnoreCase(EventsTabFragment.class.getSimpleName())) {
            cbtnDone.setText(getString(R.string.label_join));
            ctvOrgCode.setText(getString(R.string.label_join_new_event));
            ctvOrgJoinMsg.setText(getString(R.string.label_msg_event_join_dialog));
        }
    }

    @Override
    public void setWindowLayout() {
        // The base class's dialog may not exist yet; in that case the window size is left
        // untouched.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Full screen width, with height sized to the content.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    @Override
    public void setListeners() {
        pinview.addTextChangedListener(new EventCodeTextWatcher(this));
        cbtnCancel.setOnClickListener(this);
        cbtnDone.setOnClickListener(this);
    }

    @Override
    public void onDialogResult(boolean isSuccess, int requestCode, String api, boolean isLast) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_event_organization_code;
    }

    @Override
    public void onDialogCreated() {
    }

    @Override
    public void onDialogShown() {
    }

    @Override
    public void onWindowReady(Window window) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cbtn_cancel:
                dismissDialog();
                return;

            case R.id.cbtn_done:
                if (sourceScreen.equalsIgnoreCase(CreateEditEventActivity.class.getSimpleName())) {
                    // Without a resultListener the press still dismisses the dialog, and nothing
                    // is reported. organization is passed as it stands and may be null.
                    if (resultListener != null) {
                        Intent intent = buildResultIntent();
                        resultListener.onViewAction(null, 0, organization, intent, null);
                    }
                    dismissDialog();
                } else if (sourceScreen.equalsIgnoreCase(EventsTabFragment.class.getSimpleName())) {
                    // Passing this dialog as the listener routes the chooser's result back into
                    // onViewAction below.
                    CardUtils.showChooseCardDialog(getActivity(), getChildFragmentManager(), event,
                            "new_event_join", this);
                }
                break;
        }
    }

    @Override
    public void onViewAction(View view, int viewTag, Object dataHolder, Intent data, List selectedList) {
        // Only results tagged as coming from ChooseCardDialog are considered, and only a
        // HostedEvent payload closes the dialog; any other payload leaves it open.
        if (data != null && data.hasExtra("source_screen") &&
                data.getStringExtra("source_screen").equalsIgnoreCase(ChooseCardDialog.class.getSimpleName())) {
            if (dataHolder instanceof HostedEvent) {
                dismissDialog();
            }
        }
    }
}
