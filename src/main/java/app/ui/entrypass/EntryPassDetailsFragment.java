/*
 * Shows one entry pass: event banner and name, card photo and name, the event's start and end
 * times, its cardEventId, and a QR code of that id. BaseStubFragment hooks drive it. setupData
 * reads the Event and source screen from the arguments, bindViews creates the binding,
 * setupAdapter attaches the details and share listeners, and setupCallbacks fills the views.
 * setupCallbacks uses both the binding and sourceScreen, so it must run after the other two.
 */
package app.ui.entrypass;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.ui.events.eventdetails.EventDetailsActivity;
import app.card.actions2.CardUtils;
import app.base.viewstub.BaseStubFragment;
import app.card.model.Event;
import app.databinding2.CardItemBinding3;
import app.util.AppUtils;
import app.ui.CollectionUtils;
import app.ui.ViewUtils;

public class EntryPassDetailsFragment extends BaseStubFragment {

    /**
     * Event read from the arguments; when it is null, setupCallbacks leaves the views unfilled.
     */
    public Event entryPass;
    public String sourceScreen;
    public CardItemBinding3 binding;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_event_entry_pass_details;
    }

    @Override
    public void setupData() {
        Bundle bundle = getArguments();

        if (bundle != null) {
            entryPass = (Event) CollectionUtils.getParcelArgument(bundle);
            // setupCallbacks calls equalsIgnoreCase on sourceScreen, so the arguments are expected
            // to include source_screen.
            if (bundle.containsKey("source_screen"))
                sourceScreen = bundle.getString("source_screen");
        }
    }

    @Override
    public void bindViews(View view) {
        binding = CardItemBinding3.bind(view);
    }

    @Override
    public void setupAdapter() {
        binding.cardLayout.setOnClickListener(new EntryPassEventDetailsListener(this));
        // rightIcon is both the share button and the view that QrCodeRenderer draws the QR image
        // into.
        binding.rightIcon.setOnClickListener(new EntryPassShareListener(this));
    }

    @Override
    public void setupCallbacks() {
        // The flag is false when the fragment was opened from EventDetailsActivity, the same
        // screen EntryPassEventDetailsListener opens on a tap.
        ViewUtils.setVisibleFlag( !sourceScreen.equalsIgnoreCase(EventDetailsActivity.class.getSimpleName()),
                binding.cardLayout);

        if (entryPass != null) {
            ViewUtils.loadImage(getContext(), false, entryPass.photo, R.drawable.ic_placeholder_event_banner,
                    R.drawable.ic_placeholder_event_banner, binding.leftIcon);
            binding.orgText.setText(AppUtils.firstNonEmpty(entryPass.eventName, ""));

            ViewUtils.loadImage(getContext(), false, entryPass.cardPhoto, R.drawable.ic_placeholder_user_card,
                    R.drawable.ic_placeholder_user_card, binding.avatarImage);
            binding.countText.setText(AppUtils.firstNonEmpty(entryPass.cardName, ""));

            binding.nameText.setText(CardUtils.getEventDisplayName(entryPass));

            // Both dates are parsed with the same pattern and joined as start, dash label, end.
            String dateText = ViewUtils.formatRelativeDateTime(getContext(), entryPass.eventStartDate,
                    "yyyy-MM-dd HH:mm:ss", true) + " " + getString(R.string.label_dash) + " " +
                    ViewUtils.formatRelativeDateTime(getContext(), entryPass.eventEndDate,
                            "yyyy-MM-dd HH:mm:ss", true);
            binding.dateText.setText(dateText);

            // timeText shows cardEventId, the same value that is encoded in the QR code and
            // shared.
            binding.timeText.setText(AppUtils.firstNonEmpty(entryPass.cardEventId, ""));

            // Posted rather than run inline, so the QR encoding runs on a later pass of this
            // thread's message loop, after the other views are set.
            new Handler().post(new QrCodeRenderer(this));
        }
    }

    @Override
    public void setupListeners() {

    }

    @Override
    public void setupToolbar() {

    }

    @Override
    public void onAttached(FragmentActivity activity) {

    }

    @Override
    public void onDetached(FragmentActivity activity) {

    }
}
