/*
 * Lets the user pick one of their cards, to join an event or to share it, with the wording chosen
 * by the screen that opened the dialog. Callers set cards, event, sourceScreen and
 * selectionListener; initViews fills the list and picks the heading texts from sourceScreen.
 * Tapping a row stores it in selectedCard and shows the share button, whose click goes to
 * JoinEventClickListener. A join result arriving in onSuccessAt is saved to the local database,
 * handed to selectionListener and announced by broadcasts, and then the dialog closes.
 */
package com.QUASATEC.WeCards.ui.events.eventdetails;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.api.APICallHandler.Result;
import com.QUASATEC.WeCards.ui.directory.organizationdetails.OrganizationDetailsActivity;
import com.QUASATEC.WeCards.ui.home.HomeActivity;
import com.belrovio.customviews.CustomConstraintLayout;
import com.belrovio.customviews.CustomTextView;

import app.util.AppUtils;
import app.ui.CollectionUtils;
import app.misc.HeaderOffsetDecoration;
import app.data.dao.CardDao;
import app.data.dao.CardDaoImpl;
import app.data.dao.DatabaseHolder;
import app.callbacks.ResultIndexListener;
import app.callbacks.ViewActionListener;
import app.card.model.Card;
import app.card.model.Event;
import app.card.model.HostedEvent;
import app.event.ui.ChooseCardAdapter;
import app.event.ui.EventActionPresenter;
import app.image.request.BaseDialogFragment;
import app.events.eventdetails.ChooseCardClickListener;
import app.events.eventdetails.JoinEventClickListener;
import com.google.gson.internal.LinkedTreeMap;

import java.util.List;

public class ChooseCardDialog extends BaseDialogFragment implements ViewActionListener, ResultIndexListener {

    @BindView(R.id.iv_pin)
    public ImageView ivPin;
    @BindView(R.id.cbtn_cancel)
    public CustomTextView cbtnCancel;
    @BindView(R.id.cbtn_share)
    public CustomTextView cbtnShare;
    @BindView(R.id.ctv_card_to_register)
    public CustomTextView ctvCardToRegister;
    @BindView(R.id.ctv_event_name)
    public CustomTextView ctvEventName;
    @BindView(R.id.ctv_card_join_msg)
    public CustomTextView ctvCardJoinMsg;
    @BindView(R.id.rv_cards)
    public RecyclerView rvCards;
    @BindView(R.id.layout_main)
    public CustomConstraintLayout layoutMain;

    //Elements

    public Card selectedCard;
    /**
     * Assigned by reference to the adapter in initViews, and only when non-empty, so a null or
     * empty list leaves the adapter's own list as it is.
     */
    public List<Card> cards;
    /**
     * Simple class name of the opener, or "new_event_join"; the empty default matches no branch in
     * initViews and keeps the layout's own texts.
     */
    public String sourceScreen = "";
    /**
     * Read only in the "new_event_join" case; when null, the event name line is left unchanged.
     */
    public Event event;
    public ChooseCardAdapter cardAdapter;
    /**
     * Sends the event API calls; results return to onSuccessAt because this dialog is passed in as
     * the listener.
     */
    public EventActionPresenter apiHelper;

    /**
     * Receives the joined HostedEvent; it is called without a null check, so it has to be set
     * before a join result arrives.
     */
    public ViewActionListener selectionListener;


    @Override
    public int getLayoutResource() {
        return R.layout.dialog_choose_card;
    }

    @Override
    public void configureWindow(Window window) {

    }

    @Override
    public void initViews() {

        // Binds the annotated fields from the root layout first, since every view used below
        // depends on it.
        bindViews(layoutMain);

        apiHelper = new EventActionPresenter(getActivity(), this);
        rvCards.setHasFixedSize(true);
        rvCards.addItemDecoration(new HeaderOffsetDecoration());
        rvCards.setLayoutManager(new LinearLayoutManager(getContext()));
        cardAdapter = new ChooseCardAdapter(getActivity(),this);
        rvCards.setAdapter(cardAdapter);

        if (CollectionUtils.isNotEmpty(cards)) {
            cardAdapter.cards = cards;
            cardAdapter.notifyDataSetChanged();
        }

        // Matching ignores case. For an event named Gala the line reads the event label, ": ",
        // then "Gala" in quotes, styled by buildStyledText with regular Roboto, black and the blue
        // accent colour.
        if (sourceScreen.equalsIgnoreCase("new_event_join")) {
            if (event != null) {
                Typeface typeface = ResourcesCompat.getFont(getContext(), R.font.roboto_regular);


                String firstText = getString(R.string.label_event) + ": ";
                String eventName = "\"" + event.eventName + "\"";

                CharSequence ss = AppUtils.buildStyledText(
                        firstText,
                        eventName
                        , typeface,
                        typeface,
                        ContextCompat.getColor(getContext(), R.color.black),
                        ContextCompat.getColor(getContext(), R.color.colorBlue3a83)
                );


                ctvEventName.setText(ss);
            }

        } else if (sourceScreen.equalsIgnoreCase(EventDetailsActivity.class.getSimpleName())) {

            ctvCardToRegister.setText(getString(R.string.label_choose_card));
            ctvEventName.setVisibility(View.GONE);

        } else if (sourceScreen.equalsIgnoreCase(OrganizationDetailsActivity.class.getSimpleName())||sourceScreen.equalsIgnoreCase(HomeActivity.class.getSimpleName())) {

            ctvCardToRegister.setText(getString(R.string.label_share_card));
            ctvCardJoinMsg.setText(getString(R.string.label_select_which_card_to_share));
            ctvEventName.setVisibility(View.GONE);

        }

    }

    @Override
    public void setDialogSize() {
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Full width and 85% of screen height; on a 2000 px tall screen that is 1700 px,
                // and the int cast drops any fraction.
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, (int) (AppUtils.getScreenHeight(getActivity()) * 0.85));
            }
        }
    }

    @Override
    public void onViewAction(View view, int absoluteAdapterPosition, Object item, Intent intent, List values) {

        // Only taps on ChooseCardAdapter rows holding a Card count; the first such tap shows the
        // share button, and later taps replace selectedCard.
        if(intent!=null&&intent.hasExtra("source_screen") && intent.getStringExtra("source_screen").equalsIgnoreCase(ChooseCardAdapter.class.getSimpleName())) {
            if (item instanceof Card) {
                selectedCard = (Card) item;
                cbtnShare.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onFailureAt(Result result, int requestCode, Intent resultIntent) {

    }

    @Override
    public void onSuccessAt(Result result, int requestCode, Intent resultIntent) {

        if (resultIntent != null && resultIntent.hasExtra("api")) {
            if (resultIntent.getStringExtra("api").equalsIgnoreCase("api/?r=v2_0_10/event/join")) {

                LinkedTreeMap data = (LinkedTreeMap) result.getData();
                // Only a non-empty payload is stored and forwarded; the dialog closes after any
                // join result, with or without data.
                if(CollectionUtils.hasData(data)){
                    HostedEvent hostedEvent = (HostedEvent) CollectionUtils.parseData(data, new HostedEvent(), HostedEvent.class);

                    // Store the joined event in the local database inside a transaction
                    CardDao cardDao = DatabaseHolder.getDatabase(getContext()).getCardDao();
                    HostedEvent[] hostedEvents = {hostedEvent};
                    CardDaoImpl cardDaoImpl = (CardDaoImpl) cardDao;
                    // The insert runs in a transaction on the calling thread; endTransaction in
                    // finally commits only if setTransactionSuccessful was reached, and otherwise
                    // rolls the insert back.
                    cardDaoImpl.database.assertNotSuspendingTransaction();
                    cardDaoImpl.database.beginTransaction();
                    try {
                        cardDaoImpl.hostedEventInsertionAdapter.insert(hostedEvents);
                        cardDaoImpl.database.setTransactionSuccessful();
                    } finally {
                        cardDaoImpl.database.endTransaction();
                    }

                    // Tags the callback with this dialog's name so the listener can tell it from
                    // other view actions; view, position and values carry no data.
                    Intent intent=new Intent();
                    intent.putExtra("source_screen",ChooseCardDialog.class.getSimpleName());
                    selectionListener.onViewAction(null,0,hostedEvent,intent,null);


                    // Two broadcasts ask receivers to refresh the event data and the local card
                    // data after the join.
                    LocalBroadcastManager.getInstance(getContext()).sendBroadcast(new Intent("broadcast_on_refresh_event"));
                    LocalBroadcastManager.getInstance(getContext()).sendBroadcast(new Intent("broadcast_refresh_my_card_database"));

                }

                dismissDialog();

            }

        }


    }

    @Override
    public void onStateChanged(boolean isLoading, int requestCode, String message, boolean isSuccess) {

    }

    @Override
    public void onShow() {

    }

    @Override
    public void onHide() {

    }

    @Override
    public void initListeners() {

        // Cancel and share each get a helper listener that receives this dialog.
        cbtnCancel.setOnClickListener(new ChooseCardClickListener(this));
        cbtnShare.setOnClickListener(new JoinEventClickListener(this));

    }


}
