/*
 * Shows a dialog that walks the user through design pages for a card, choosing which pages to show
 * from the card's template type. setupViews builds one fragment per page, all sharing a Bundle
 * that carries cardDesign under "parcel", and puts them in a ViewPager with dot indicators. The
 * left and right buttons then step between pages or close the dialog. Each step, reload and
 * dismissal is reported to the optional listener as an Intent whose "source_screen" is this
 * class's simple name and whose "action" names the event. On dismissal the host activity, which
 * must be a CardDesignActivity, is asked to update the card when the company name or tagline
 * differ from the originals it holds.
 */
package com.QUASATEC.WeCards.ui.carddesign;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CustomTextView;
import com.belrovio.customviews.dynamicsizeviewpager.HeightWrappingViewPager;
import com.google.android.material.tabs.TabLayout;

import app.callbacks.ViewActionListener;
import app.card.actions2.CardUtils;
import app.card.model.Card;
import app.card.model.CardTheme;
import app.carddesign.ui.CardDesignPageListener;
import app.carddesign.ui.CardThemeFragment;
import app.carddesign.ui.DesignRowBackFragment;
import app.carddesign.ui.DesignTaglineFragment;
import app.carddesign.ui.FontColorFragment;
import app.image.request.BaseDialogFragment;
import app.ui.KeyboardVisibilityListener;
import app.util.AppUtils;
import ui.paging.TabPagerAdapter;

public class CardDesignDialog extends BaseDialogFragment implements View.OnClickListener {

    /**
     * Host activity, captured in setupViews; onDismiss later casts it to CardDesignActivity to
     * compare the card against the originals.
     */
    public Activity activity;
    /**
     * Optional receiver of every event this dialog reports; each report is skipped while it is
     * null.
     */
    public ViewActionListener listener;


    /**
     * Card being edited. It must be set before setupViews, which reads its template type and
     * bundles it for every page; reloadCardDesign replaces it.
     */
    public Card cardDesign;



    @BindView(R.id.cbtn_left)
    public CustomTextView cbtnLeft;
    @BindView(R.id.tab_layout_dots)
    public TabLayout tabLayoutDots;

    @BindView(R.id.cbtn_right)
    public CustomTextView cbtnRight;
    @BindView(R.id.iv_pin)
    public ImageView ivPin;
    @BindView(R.id.view_pager)
    public HeightWrappingViewPager viewPager;
    @BindView(R.id.divider)
    public View divider;

    @BindView(R.id.layout_main)
    public ConstraintLayout layoutMain;

    /**
     * Holds the page fragments and their titles in two parallel lists, filled by addPage.
     */
    public TabPagerAdapter pagerAdapter;


    @Override
    public int getLayoutId() {
        return R.layout.dialog_card_design;
    }

    @Override
    public void onViewsReady() {
    }

    @Override
    public void onFirstShow() {

    }

    @Override
    public void bindClickListeners() {
        cbtnLeft.setOnClickListener(this);
        cbtnRight.setOnClickListener(this);
    }

    @Override
    public void onWindowReady(Window window) {

    }

    @Override
    public void setupViews() {
        activity = getActivity();
        setRootLayout(layoutMain);
        viewPager.addOnPageChangeListener(new CardDesignPageListener(this));

        // The child fragment manager ties the page fragments to this dialog's lifecycle rather
        // than the activity's.
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager());

        int templateType = CardUtils.getTemplateType(cardDesign);
        // One Bundle instance is given to every page, so all pages read the same card under
        // "parcel".
        Bundle bundle = new Bundle();
        bundle.putParcelable("parcel", cardDesign);
        // The template type decides the page set. For example, type 1 gives three pages (row back,
        // theme, font color), and types 4, 21 and 22 give four; a type not listed adds no pages.
        switch (templateType) {
            case 1:
                addPage(new DesignRowBackFragment(), bundle, "");
                addPage(new CardThemeFragment(), bundle, "");
                addPage(new FontColorFragment(), bundle, "");
                break;
            case 2:
                addPage(new DesignRowBackFragment(), bundle, "");
                break;
            case 3:
            case 25:
                addPage(new CardThemeFragment(), bundle, "");
                addPage(new DesignTaglineFragment(), bundle, "");
                break;
            case 4:
            case 21:
            case 22:
                addPage(new DesignRowBackFragment(), bundle, "");
                addPage(new CardThemeFragment(), bundle, "");
                addPage(new FontColorFragment(), bundle, "");
                addPage(new DesignTaglineFragment(), bundle, "");
                break;
            case 5:
                addPage(new DesignRowBackFragment(), bundle, "");
                addPage(new FontColorFragment(), bundle, "");
                addPage(new DesignTaglineFragment(), bundle, "");
                break;
            case 6:
            case 24:
                addPage(new CardThemeFragment(), bundle, "");
                addPage(new FontColorFragment(), bundle, "");
                addPage(new DesignTaglineFragment(), bundle, "");
                break;
            case 23:
                addPage(new CardThemeFragment(), bundle, "");
                break;

        }


        viewPager.setAdapter(pagerAdapter);
        // Navigation in this class goes through the buttons' setCurrentItem calls.
        viewPager.setPagingEnabled(false);
        tabLayoutDots.setupWithViewPager(viewPager);

        // Keeping as many offscreen pages as there are pages stops the pager from destroying any
        // page's fragment while the user steps through them.
        viewPager.setOffscreenPageLimit(pagerAdapter.getCount());

        // Reports the first page right away, because the button handlers only report after a step.
        Fragment item = pagerAdapter.getItem(viewPager.getCurrentItem());
        reportDashLine(item);

        // Types 2 and 23 each add a single page, so the first page is already the last and the
        // right button closes the dialog; its label becomes done to match.
        if (CardUtils.getTemplateType(cardDesign) == 2 || CardUtils.getTemplateType(cardDesign) == 23)
            cbtnRight.setText(getString(R.string.label_done));
    }

    /**
     * Appends to the adapter's fragment and title lists together so that position i of each stays
     * paired, then refreshes the adapter after each page.
     */
    private void addPage(Fragment fragment, Bundle bundle, String title) {
        fragment.setArguments(bundle);
        pagerAdapter.fragments.add(fragment);
        pagerAdapter.titles.add(title);
        pagerAdapter.notifyDataSetChanged();
    }

    @Override
    public void adjustWindowSize() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Full width with height from content; clearing the dim flag leaves the screen
                // behind the dialog undarkened.
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
        }
    }

    @Override
    public void onPageSettled(boolean startPage, int start, String flag, boolean value) {

    }

    /**
     * Replaces cardDesign and sends a "reload_fragment" action carrying the new card both as the
     * object argument and under "parcel". With no listener, the card is not replaced either.
     */
    public void reloadCardDesign(Card card) {
        if (listener != null) {
            cardDesign = card;
            Intent intent = new Intent();
            intent.putExtra("source_screen", CardDesignDialog.class.getSimpleName());
            intent.putExtra("action", "reload_fragment");
            intent.putExtra("parcel", card);
            listener.onViewAction(null, 0, card, intent, null);
        }
    }

    /**
     * Sends the given page fragment to the listener under the "design_dash_line" action; called
     * after every page change that keeps the dialog open, and once during setup.
     */
    public final void reportDashLine(Fragment fragment) {
        if (listener != null) {
            Intent intent = new Intent();
            intent.putExtra("source_screen", CardDesignDialog.class.getSimpleName());
            intent.putExtra("action", "design_dash_line");
            listener.onViewAction(null, 0, fragment, intent, null);
        }
    }

    /**
     * {@link android.view.View.OnClickListener} callback method to be invoked
     * when a view has been clicked.
     * *
     *
     * @param view The view that was clicked.
     * @see View.OnClickListener#onClick
     */

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cbtn_left:
                // On the first page the left button backs out of the dialog: it sends "prev" to
                // the listener and closes. On later pages it hides the keyboard and steps back one
                // page.
                if (viewPager.getCurrentItem() == 0) {
                    if (listener != null) {
                        Intent intent = new Intent();
                        intent.putExtra("source_screen", CardDesignDialog.class.getSimpleName());
                        intent.putExtra("action", "prev");
                        listener.onViewAction(null, 0, null, intent, null);
                    }
                    closeDialog();
                } else {
                    KeyboardVisibilityListener.hideKeyboard(cbtnLeft);
                    viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
                }

                // Runs in both branches, so closing from the first page still reports page 0.
                reportDashLine(pagerAdapter.getItem(viewPager.getCurrentItem()));
                break;

            case R.id.cbtn_right:
                // Example: with three pages, current item 2 equals count minus 1, so the dialog
                // closes and returns before any report. From item 0 or 1 it advances and reports
                // the new page.
                if (viewPager.getCurrentItem() == pagerAdapter.getCount() - 1) {
                    closeDialog();
                    return;
                } else {
                    viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                }

                reportDashLine(pagerAdapter.getItem(viewPager.getCurrentItem()));
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("CardDesignDialog", "onDestroy: ");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.d("CardDesignDialog", "onDestroyView: ");
    }

    @Override
    public void onDismiss(final DialogInterface dialog) {
        // The keyboard is hidden now; the rest of dismissal, including the base class's onDismiss,
        // runs 100 ms later on a Handler tied to the current thread's looper.
        KeyboardVisibilityListener.hideKeyboard(cbtnRight);
        new Handler().postDelayed(new Runnable() {
                                      @Override
                                      public void run() {
                                          if (listener != null) {

                                              Intent intent = new Intent();
                                              intent.putExtra("source_screen", CardDesignDialog.class.getSimpleName());
                                              intent.putExtra("action", "dismiss");
                                              // The listener gets "dismiss" with the current card
                                              // before the change check runs.
                                              listener.onViewAction(null, 0, cardDesign, intent, null);

                                              boolean isChanged = false;

                                              // Compares the card against the original card and
                                              // theme held by the host activity. Both values go
                                              // through AppUtils.nonNullOrDefault with an empty
                                              // default and are compared ignoring case, so "abc"
                                              // against "ABC" counts as unchanged.
                                              if (activity != null) {

                                                  CardDesignActivity cardDesignActivity = (CardDesignActivity) activity;
                                                  Card oldCard = cardDesignActivity.originalCard;
                                                  CardTheme oldCardTheme = cardDesignActivity.originalDesign;

                                                  if (!AppUtils.nonNullOrDefault(oldCard.companyName, "").equalsIgnoreCase(AppUtils.nonNullOrDefault(cardDesign.companyName, "")) ||
                                                          !AppUtils.nonNullOrDefault(oldCardTheme.tagline, "").equalsIgnoreCase(AppUtils.nonNullOrDefault(cardDesign.cardDesign.tagline, "")))

                                                      isChanged = true;
                                              }

                                              // Only a changed company name or tagline triggers
                                              // updateCard with the edited card.
                                              if (isChanged) {
                                                  if (activity != null) {
                                                      CardDesignActivity cardDesignActivity = (CardDesignActivity) activity;
                                                      cardDesignActivity.updateCard(cardDesign, true);
                                                  }
                                              }

                                              // The qualified super call reaches the base dialog's
                                              // onDismiss from inside the anonymous Runnable.
                                              CardDesignDialog.super.onDismiss(dialog);
                                          }
                                      }
                                  }
                , 100);
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d("CardDesignDialog", "onPause: ");
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("CardDesignDialog", "onResume: ");
    }
}
