/*
 * Shows a swipeable pager of event entry passes taken from the launching intent, with the window
 * drawn edge-to-edge under a transparent status bar. initViews reads the source screen, the event
 * list and the starting index from the intent. setupPager then drops null events, builds one
 * EntryPassDetailsFragment per remaining event and opens the pager at the matching page. Each time
 * a page becomes current, the shared position and currentCard fields are updated.
 * refreshPassStatus then shows the event name, stamps the stored hosted-event record for that
 * event with the current time and broadcasts a refresh.
 */
package com.QUASATEC.WeCards.ui.events.evententrypass;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;


import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.database.AppDatabase;

import app.util.AppUtils;
import app.callbacks2.ItemStateListener;
import app.ui.CollectionUtils;
import app.ui.ViewUtils;
import app.databinding2.ViewPagerBinding2;
import app.base.viewstub.BaseViewStubActivity;
import app.data.dao.CardDao;
import app.data.dao.CardDaoImpl;
import app.data.dao.DatabaseHolder;
import app.card.model.Event;
import app.card.model.HostedEvent;
import app.cardswipe.ui.CardPagerAdapter;
import app.ui.entrypass.EntryPassBackListener;
import app.ui.entrypass.EntryPassDetailsFragment;
import app.ui.entrypass.EntryPassRemoveListener;
import app.common.AnalyticsLogger;

import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.OffsetDateTime;

/**
 * Activity class to display the entry passes of events in a pager.
 */
public class EventEntryPassDetailsActivity extends BaseViewStubActivity {

    /**
     * Set in bindViewsFrom; initViews, setupPager, refreshPassStatus and setupViewListeners all
     * read it, so the view must be bound before any of them run.
     */
    public ViewPagerBinding2 binding;

    /**
     * Pager adapter to diplay all the passes.
     */
    public CardPagerAdapter pagerAdapter;

    /**
     * Name of the screen that opened this activity.
     */
    public String sourceScreen;

    /**
     * List of cards to be displayed in the viewpager adapter.
     */
    public List<Event> cards = new ArrayList<>();

    /**
     * Variable to show the current item/position in the viewpager adapter.
     */
    public int position = 0;

    /**
     * The current selected front card.
     */
    public Event currentCard;

    @Override
    public int getLayoutResource() {
        return R.layout.activity_event_entry_pass_details;
    }

    @Override
    public String getTitleText() {
        return null;
    }

    @Override
    public Class getTargetActivityClass() {
        return null;
    }

    @Override
    public boolean hasOptionsMenu() {
        return false;
    }

    @Override
    public String getLeftText() {
        return null;
    }

    @Override
    public String getRightText() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Lets the layout extend under the status bar while keeping content insets stable, so the
        // content shows through the transparent status bar set below.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        // for transparent status bar
        setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);

        // The translucent-status flag is cleared just before this, because the window ignores a
        // status bar colour while that flag is set.
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    @Override
    public void setNetworkState(boolean networkState) {

    }

    @Override
    public void initFromBundle(Bundle bundle) {

    }

    @Override
    public void loadSavedState(Bundle savedInstanceState) {

    }

    @Override
    public void initViews() {

        Intent intent = getIntent();
        // With no intent nothing is read and setupPager is skipped, so the pager gets no adapter;
        // the back button is still tinted below.
        if (intent != null) {
            if (intent.hasExtra("source_screen"))
                this.sourceScreen = intent.getStringExtra("source_screen");


            // Replaces the empty default list; setupPager copes with a null list or with null
            // entries in it.
            this.cards = CollectionUtils.getEventListFromIntent(intent);

            if (intent.hasExtra("position")) {
                this.position = intent.getIntExtra("position", 0);
            }

            // Runs only after cards and position are read, because it filters the list and shifts
            // the index in place.
            setupPager();
        }
        ViewUtils.tintCompoundDrawable(ContextCompat.getColor(this, R.color.white), getDrawable(R.drawable.ic_back), binding.backButton, "1");
    }

    @Override
    public void bindViewsFrom(View view) {
        binding = ViewPagerBinding2.bind(view);
    }

    @Override
    public void setupViewListeners() {
        binding.backButton.setOnClickListener(new EntryPassBackListener(this));

        binding.removeButton.setOnClickListener(new EntryPassRemoveListener(this));
    }

    /**
     * Sets or clears the given window flag.
     *
     * @param activity activity whose window is changed
     * @param bits     window flag bits
     * @param on       true to set the bits, false to clear them
     */
    public static void setWindowFlag(Activity activity, final int bits, boolean on) {
        // The flags are changed on the returned attributes object and only take effect once passed
        // back through setAttributes; for example flags 0b1010 with bits 0b0010 and on false gives
        // 0b1000.
        Window win = activity.getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void onPostInit() {

    }

    @Override
    public void handleIntent(Intent intent) {

    }

    public final void setupPager() {
        // A fresh adapter is made on each call; with a null or empty list it stays without
        // fragments.
        pagerAdapter = new CardPagerAdapter(getSupportFragmentManager());

        if (cards != null && !cards.isEmpty()) {

            List<Event> nonNullCards = new ArrayList<>();
            // Each null before the requested index shifts the index down by one, so it still names
            // the same event. Example: [A, null, B, C] with position 3 becomes [A, B, C] with
            // position 2, still C. If the requested entry is itself null, as in [A, null, B] with
            // position 1, the index stays 1 and lands on B, the next non-null event.
            int adjustedPosition = position;
            for (int i = 0; i < cards.size(); i++) {
                if (cards.get(i) != null) nonNullCards.add(cards.get(i));
                else if (i < position) adjustedPosition--;
            }
            cards = nonNullCards;
            position = adjustedPosition;

            for (int i = 0; i < cards.size(); i++) {
                Event card = cards.get(i);
                // Null cards were dropped above, so a fragment's "position" argument and tag are
                // its index in cards and its page index.
                if (card == null) continue;

                EntryPassDetailsFragment fragment = new EntryPassDetailsFragment();
                Bundle bundle = new Bundle();
                bundle.putString("source_screen", sourceScreen);
                // The fragment gets the activity's source screen, its page index and the event
                // itself as a parcelable.
                bundle.putInt("position", i);
                bundle.putParcelable("parcel", card);
                pagerAdapter.addFragment(
                        fragment,
                        String.valueOf(i),
                        bundle);
            }
        }

        // A lone pass gets 16 pixels of side padding; setPadding takes pixels, not dp.
        if (pagerAdapter.getCount() == 1) {
            binding.passPager.setPadding(16, 0, 16, 0);
        }

        binding.passPager.setPagingEnabled(true);
        binding.passPager.setAdapter(pagerAdapter);

        // The listener is added only after this call, so it does not fire for the first page. That
        // is why currentCard is read from the filtered list at the same index and
        // refreshPassStatus runs once here.
        binding.passPager.setCurrentItem(position, true);
        currentCard = cards.get(position);
        refreshPassStatus();
        binding.passPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }

            @Override
            public void onPageSelected(int newPosition) {

                position = newPosition;
                // The fragment list index equals the page index because one fragment was added per
                // filtered event, in order; every page fragment must implement ItemStateListener
                // or this cast throws ClassCastException.
                ItemStateListener listener = (ItemStateListener) pagerAdapter.fragments.get(newPosition);
                listener.onAttached(EventEntryPassDetailsActivity.this);
                currentCard = cards.get(newPosition);

                refreshPassStatus();
            }
        });
    }

    /**
     * Shows currentCard's name. If a hosted event with its eventId is stored, it sets that
     * record's detail to the current time and writes it back. When no record is found, nothing is
     * written or broadcast.
     */
    public final void refreshPassStatus() {

        binding.eventNameText.setText(AppUtils.orDefault(this.currentCard.eventName, ""));

        CardDao cardDao = DatabaseHolder.getDatabase(EventEntryPassDetailsActivity.this).getCardDao();
        final HostedEvent eventDetail = ((CardDaoImpl) cardDao).findByEventId(this.currentCard.eventId);

        if (eventDetail != null) {
            eventDetail.detail = OffsetDateTime.now();

            // Save the updated record inside a transaction.
            CardDaoImpl cardDaoImpl = (CardDaoImpl) AppDatabase.getInstance(this).getCardDao();
            // The update commits only if handle returns; if it throws, endTransaction in finally
            // still closes the transaction without the successful mark, so it rolls back.
            cardDaoImpl.database.assertNotSuspendingTransaction();
            cardDaoImpl.database.beginTransaction();
            try {
                cardDaoImpl.hostedEventAdapter.handle(eventDetail);
                cardDaoImpl.database.setTransactionSuccessful();
            } finally {
                cardDaoImpl.database.endTransaction();
            }
            // The local refresh broadcast goes out only after a record has been saved.
            AnalyticsLogger.sendBroadcast("broadcast_refresh_my_card", LocalBroadcastManager.getInstance(this));
        }
    }

}
