/*
 * Shows a horizontal picker of card template groups for one card and reports the user's choice to
 * a parent listener through Intents tagged with a source screen and an action. setupViews builds
 * the groups from the card's type, adds time-limited groups while their day count is positive,
 * sends a template-count request whose success replaces the adapter's prices, and scrolls to the
 * card's current group. Adapter taps arrive in onViewAction. Groups 8, 9 and 10 go to the parent
 * for a sub-dialog; other groups are selected, after a confirmation if the host's dataChanged flag
 * is set, and through a billing connection for template ids 20 to 25.
 */
package com.QUASATEC.WeCards.ui.carddesign;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.api.APICallHandler.Result;
import com.android.billingclient.api.BillingClient;
import com.belrovio.customviews.CustomCircleView;
import com.belrovio.customviews.CustomTextView;

import app.util.AppUtils;
import app.image.request.BaseDialogFragment;
import app.ui.CollectionUtils;
import app.callbacks.ResultIndexListener;
import app.callbacks.ViewActionListener;
import app.carddesign.ui.ApiCallHolder;
import app.carddesign.ui.CardTemplatePurchaseUpdateListener;
import app.carddesign.ui.CardTemplatesBillingListener;
import app.carddesign.ui.CardTemplatesCancelListener;
import app.carddesign.ui.CardTemplatesConfirmListener;
import app.carddesign.ui.TempPhotoAdapter;
import app.card.model.Card;
import app.card.model.CardTemplate;
import app.card.model.TempCardUsage;
import app.card.model.TemplateItem;
import app.rest.RestClient;
import app.card.actions2.CardUtils;
import app.network.request.RequestParams;
import app.common.AnalyticsLogger;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class CardTemplatesDialog extends BaseDialogFragment
        implements ViewActionListener, View.OnClickListener, ResultIndexListener {

    /**
     * Fallback scroll position, used when no group holds the card's current template.
     */
    public static final int DEFAULT_ID = 0;
    @BindView(R.id.divider)
    public View divider;
    @BindView(R.id.iv_shadow)
    public ImageView ivShadow;
    @BindView(R.id.iv_pin)
    public ImageView ivPin;
    @BindView(R.id.cbtn_left)
    public CustomTextView cbtnLeft;
    @BindView(R.id.layout_dots)
    public LinearLayout layoutDots;
    @BindView(R.id.cbtn_right)
    public CustomTextView cbtnRight;
    @BindView(R.id.ctv_card_type)
    public CustomTextView ctvCardType;
    @BindView(R.id.ctv_templates)
    public CustomTextView ctvTemplates;
    @BindView(R.id.line_temp)
    public View lineTemp;
    @BindView(R.id.rv_photo)
    public RecyclerView rvPhoto;
    @BindView(R.id.layout_main)
    public ConstraintLayout layoutMain;
    /**
     * Parent that receives every action Intent; onClick, onViewAction and selectTemplate call it
     * without a null check, so it must be set before the user can interact.
     */
    public ViewActionListener itemListener;
    /**
     * Card whose template is being chosen; when it is null, setupViews sets up only the root view
     * and builds no list.
     */
    public Card cardParcel;
    public TempPhotoAdapter templateAdapter;
    public ApiCallHolder templatePresenter;
    /**
     * Kept in a field so the client created for a paid template is still referenced after
     * handleTemplateItem returns.
     */
    public BillingClient billingClient;

    public CardTemplatesDialog() {
        // Required empty public constructor
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_card_templates;
    }

    @Override
    public void setupViews() {
        setupRootView(layoutMain);
        // The presenter is created before the request so the request can use its activity and
        // listener, which route the response back to onSuccessAt or onFailureAt.
        templatePresenter = new ApiCallHolder(getActivity(), this);
        if (cardParcel != null) {
            RequestParams requestParams = new RequestParams();
            CollectionUtils.addCommonParams(getContext(), requestParams);
            final String cardType = AppUtils.nonNullOrDefault(cardParcel.tagLine, "");
            // Personal and organization cards use different id lists and endpoints; a card of
            // neither type sends no request but still gets dots, a button label and an empty
            // adapter.
            if (CardUtils.isPersonalCard(cardType)) {
                requestParams.put("temp_id", "1,2,3,7,8,9,10,11,12,13,14,15,16,17,18,19,20");
                templatePresenter.api = "api/?r=v2_0_10/card/templatecount";
                AnalyticsLogger.prepareCall(templatePresenter.activity, requestParams)
                        .callApi(templatePresenter.activity, templatePresenter.listener,
                                RestClient.getApiInterface().callCardTemplateCount(requestParams), false);
            } else if (CardUtils.isOrganizationCard(cardType)) {
                requestParams.put("temp_id", "4,5,6,21,22,23,24,25");
                templatePresenter.api = "api/?r=v2_0_10/organization/templatecount";
                AnalyticsLogger.prepareCall(templatePresenter.activity, requestParams)
                        .callApi(templatePresenter.activity, templatePresenter.listener,
                                RestClient.getApiInterface().callOrganizationTemplateCount(requestParams), false);
            }
            // Dots and the button label depend only on the card's current template id, not on the
            // list being built below.
            updateDots();
            updateNextButton();
            rvPhoto.setHasFixedSize(true);
            rvPhoto.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            templateAdapter = new TempPhotoAdapter(getActivity(), this);
            rvPhoto.setAdapter(templateAdapter);

            final int templateId = CardUtils.getTemplateId(cardParcel);
            // Only the id is known here; the adapter's selected template carries no title, art or
            // price.
            templateAdapter.selected = new CardTemplate(templateId);
            List<TemplateItem> items = new ArrayList<>();
            if (CardUtils.isPersonalCard(cardParcel.tagLine)) {
                items.add(buildTemplateGroup(1, toIdList(1)));
                items.add(buildTemplateGroup(2, toIdList(2)));
                items.add(buildTemplateGroup(3, toIdList(3)));
                // seasonal groups are listed only while their date is still ahead
                final double daysLeftGroup7 = daysUntil(2019, 10, 16);
                // The check passes only for a count of at least 1. diffDays truncates toward zero,
                // so a target less than one whole day away, ahead or behind, gives 0 and the group
                // is left out.
                if (daysLeftGroup7 != 0 && daysLeftGroup7 > 0) {
                    items.add(buildTemplateGroup(7, toIdList(7)));
                    SparseIntArray sparseArray = new SparseIntArray();
                    sparseArray.append(7, (int) daysUntil(2019, 10, 16));
                    // Each passing seasonal group replaces the adapter's counts with a new array
                    // holding only its own entry, so the adapter keeps just the count of the last
                    // group that passes.
                    templateAdapter.counts = sparseArray;
                }
                // Calendar months are zero-based, so the month argument is one less than the
                // calendar month number.
                final double daysLeftGroup8 = daysUntil(2020, 0, 15);
                if (daysLeftGroup8 != 0 && daysLeftGroup8 > 0) {
                    items.add(buildTemplateGroup(8, toIdList(8, 9, 10, 11)));
                    SparseIntArray sparseArray = new SparseIntArray();
                    sparseArray.append(8, (int) daysUntil(2020, 0, 15));
                    templateAdapter.counts = sparseArray;
                }
                final double daysLeftGroup9 = daysUntil(2020, 2, 15);
                if (daysLeftGroup9 != 0 && daysLeftGroup9 > 0) {
                    items.add(buildTemplateGroup(9, toIdList(12, 13, 14, 15)));
                    SparseIntArray sparseArray = new SparseIntArray();
                    sparseArray.append(9, (int) daysUntil(2020, 2, 15));
                    templateAdapter.counts = sparseArray;
                }
            } else if (CardUtils.isOrganizationCard(cardParcel.tagLine)) {
                items.add(buildTemplateGroup(4, toIdList(4)));
                items.add(buildTemplateGroup(5, toIdList(5)));
                items.add(buildTemplateGroup(6, toIdList(6)));
            }
            // The list replaces the adapter's items wholesale, so groups from an earlier setup do
            // not remain.
            templateAdapter.items = items;
            templateAdapter.notifyDataSetChanged();
            // scroll to the selected template
            int scrollPosition = DEFAULT_ID;
            // The labelled break leaves both loops at the first match, so the first group that
            // contains the card's template wins. For example, with groups 1, 2, 3 and a card on
            // template 3, the position is 2.
            outerLoop:
            for (TemplateItem group : templateAdapter.items) {
                for (CardTemplate item : group.templates) {
                    if (item.id == CardUtils.getTemplateId(cardParcel)) {
                        scrollPosition = templateAdapter.items.indexOf(group);
                        break outerLoop;
                    }
                }
            }
            // scrollToPosition only brings the group into view; the highlight comes from
            // adapter.selected.
            rvPhoto.scrollToPosition(scrollPosition);
        }
    }

    @Override
    public void setClickListeners() {
        cbtnLeft.setOnClickListener(this);
        cbtnRight.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void loadData() {
    }

    /**
     * Returns whole days from now until the given date as a double, rounding toward zero. set
     * leaves the clock fields at their current values, so the target has the same time of day as
     * now. For example, a target 36 hours ahead gives 1, and one 36 hours behind gives -1.
     */
    public final double daysUntil(int year, int month, int day) {
        Calendar stop = Calendar.getInstance();
        stop.set(year, month, day);
        Date date1 = new Date();
        Date date2 = stop.getTime();
        Calendar calendar1 = Calendar.getInstance();
        Calendar calendar2 = Calendar.getInstance();
        calendar1.setTime(date1);
        calendar2.setTime(date2);

        long milliseconds1 = calendar1.getTimeInMillis();
        long milliseconds2 = calendar2.getTimeInMillis();
        long diff = milliseconds2 - milliseconds1;
        // The seconds, minutes and hours values are only logged; the result comes from diffDays
        // alone.
        long diffSeconds = diff / 1000;
        long diffMinutes = diff / (60 * 1000);
        long diffHours = diff / (60 * 60 * 1000);
        long diffDays = diff / (24 * 60 * 60 * 1000);

        System.out.println("In milliseconds: " + diff + " milliseconds.");
        System.out.println("In seconds: " + diffSeconds + " seconds.");
        System.out.println("In minutes: " + diffMinutes + " minutes.");
        System.out.println("In hours: " + diffHours + " hours.");
        System.out.println("In days: " + diffDays + " days.");

        // The value is turned into text and parsed back, which leaves a whole number stored as a
        // double.
        final double temp = Double.parseDouble(String.valueOf(diffDays));
        Log.d("CardTemplatesDialog", "isAddHalloweenTemplate: " + temp);
        // days left for occasion
        return temp;
    }

    /**
     * Builds one group for the picker. The group's own art and label come from the first id with
     * isGroup true. Groups 8, 9 and 10 read exactly the first four ids, so ids must hold at least
     * four; the other groups read only the first. For example, group 3 with ids [3] yields one
     * template with id 3, no price, and no group price.
     */
    public final TemplateItem buildTemplateGroup(int id, List<Integer> ids) {
        final int templateDrawable = getTemplateDrawable(id, ids.get(0), true);// template group (drawable)
        final String templateLabel = getTemplateLabel(id, ids.get(0), true);// template group (title)
        // The group price applies to group ids 10 to 16, while the per-template price below is
        // keyed on template ids 16 to 25, so the two ranges use different numbering.
        final String price = id >= 10 && id <= 16 ? "$7.00" : "";
        List<CardTemplate> items = new ArrayList<>();
        if (id == 8 || id == 9 || id == 10) {
            for (int i = 0; i < 4; i++) {
                final int tempId = ids.get(i);
                final String templateTitle = getTemplateLabel(id, ids.get(i), false);// template (title)
                final int templateDrawable2 = getTemplateDrawable(id, ids.get(i), false);// template (drawable)
                // Each of the four templates gets its own label and art, chosen by tempId inside
                // its group's case.
                final String tempPrice = ids.get(i) >= 16 && ids.get(i) <= 25 ? "$1.99" : "";
                items.add(new CardTemplate(tempId, templateTitle, templateDrawable2, tempPrice, false));
            }
        } else {
            final int tempId = ids.get(0);
            final String templateTitle = getTemplateLabel(id, ids.get(0), false);// template (title)
            final int templateDrawable2 = getTemplateDrawable(id, ids.get(0), false);// template (drawable)
            final String tempPrice = ids.get(0) >= 16 && ids.get(0) <= 25 ? "$1.99" : "";
            items.add(new CardTemplate(tempId, templateTitle, templateDrawable2, tempPrice, false));
        }
        return new TemplateItem(id, templateDrawable, templateLabel, price, items);
    }

    /**
     * Copies the varargs into a mutable list so that buildTemplateGroup can index it.
     */
    public final List<Integer> toIdList(int... ids) {
        List<Integer> result = new ArrayList<>();
        for (int id : ids) result.add(id);
        return result;
    }

    /**
     * Group ids 1 to 7 and 11 to 16 each map to one fixed image, whatever tempId and isGroup are.
     * Groups 8 to 10 return group art when isGroup is true, and otherwise the art for one of four
     * tempIds. An unknown tempId, or a group id outside 1 to 16, returns 0.
     */
    public final int getTemplateDrawable(int id, int tempId, boolean isGroup) {
        switch (id) {
            case 1:
                return R.drawable.ic_show_temp_1;
            case 2:
                return R.drawable.ic_show_temp_2;
            case 3:
                return R.drawable.ic_show_temp_3;
            case 4:
                return R.drawable.ic_show_temp_4;
            case 5:
                return R.drawable.ic_show_temp_5;
            case 6:
                return R.drawable.ic_show_temp_6;
            case 7:
                return R.drawable.ic_show_temp_7;
            case 8:
                return isGroup ? R.drawable.ic_show_temp_group_8 :
                        tempId == 8 ? R.drawable.ic_show_temp_8 :
                                tempId == 9 ? R.drawable.ic_show_temp_9 :
                                        tempId == 10 ? R.drawable.ic_show_temp_10 :
                                                tempId == 11 ? R.drawable.ic_show_temp_11 : 0;
            case 9:
                return isGroup ? R.drawable.ic_show_temp_group_9 :
                        tempId == 12 ? R.drawable.ic_show_temp_12 :
                                tempId == 13 ? R.drawable.ic_show_temp_13 :
                                        tempId == 14 ? R.drawable.ic_show_temp_14 :
                                                tempId == 15 ? R.drawable.ic_show_temp_15 : 0;
            case 10:
                return isGroup ? R.drawable.ic_show_temp_group_10 :
                        tempId == 16 ? R.drawable.ic_show_temp_16 :
                                tempId == 17 ? R.drawable.ic_show_temp_17 :
                                        tempId == 18 ? R.drawable.ic_show_temp_18 :
                                                tempId == 19 ? R.drawable.ic_show_temp_19 : 0;
            case 11:
                return R.drawable.ic_show_temp_20;
            case 12:
                return R.drawable.ic_show_temp_21;
            case 13:
                return R.drawable.ic_show_temp_22;
            case 14:
                return R.drawable.ic_show_temp_23;
            case 15:
                return R.drawable.ic_show_temp_24;
            case 16:
                return R.drawable.ic_show_temp_25;
            default:
                break;
        }
        return 0;
    }

    /**
     * Organization groups 4, 5 and 6 reuse the labels of personal groups 1, 2 and 3. An unknown
     * group, or a tempId outside a group's four, returns an empty string. Group 11 shares its
     * label with the group 10 heading.
     */
    public final String getTemplateLabel(int id, int tempId, boolean isGroup) {
        switch (id) {
            case 1:
            case 4:
                return getString(R.string.label_default);
            case 2:
            case 5:
                return getString(R.string.label_minimalistic);
            case 3:
            case 6:
                return getString(R.string.label_shapes);
            case 7:
                return getString(R.string.label_halloween_2019);
            case 8:
                return isGroup ? getString(R.string.label_christmas_2019) :
                        tempId == 8 ? getString(R.string.label_template_1) :
                                tempId == 9 ? getString(R.string.label_template_2) :
                                        tempId == 10 ? getString(R.string.label_template_3) :
                                                tempId == 11 ? getString(R.string.label_template_4) : "";
            case 9:
                return isGroup ? getString(R.string.label_chinese_new_year_2020) :
                        tempId == 12 ? getString(R.string.label_template_1) :
                                tempId == 13 ? getString(R.string.label_template_2) :
                                        tempId == 14 ? getString(R.string.label_template_3) :
                                                tempId == 15 ? getString(R.string.label_template_4) : "";
            case 10:
                return isGroup ? getString(R.string.label_color_splat) :
                        tempId == 16 ? getString(R.string.label_green_splat) :
                                tempId == 17 ? getString(R.string.label_purple_and_blue_splat) :
                                        tempId == 18 ? getString(R.string.label_pink_and_violet_splat) :
                                                tempId == 19 ? getString(R.string.label_blue_splat) : "";
            case 11:
                return getString(R.string.label_color_splat);
            case 12:
                return getString(R.string.label_food_template);
            case 13:
                return getString(R.string.label_curves);
            case 14:
                return getString(R.string.label_cream_sketch);
            case 15:
                return getString(R.string.label_simple);
            case 16:
                return getString(R.string.label_colorfull);
            default:
                return "";
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cbtn_left:
                // The left button only closes; the right button also tells the parent to move on
                // with action next.
                dismissDialog();
                break;
            case R.id.cbtn_right:
                dismissDialog();
                Intent nextIntent = new Intent();
                AnalyticsLogger.putSourceAndAction(CardTemplatesDialog.class, nextIntent,
                        "source_screen", "action", "next");
                itemListener.onViewAction(null, 0, null, nextIntent, null);
                break;
        }
    }

    @Override
    public void onFailureAt(Result result, int requestId, Intent data) {
        // done nothing
    }

    @Override
    public void onSuccessAt(Result result, int requestId, Intent data) {
        // The result is assumed to be a list. Both count requests share this handler, and
        // requestId is not checked.
        final List<?> resultData = (List<?>) result.getData();
        if (CollectionUtils.isNotEmpty(resultData)) {
            final List<TempCardUsage> models = CollectionUtils.toModelList(resultData, TempCardUsage.class);
            // An empty or unconvertible response leaves the previous prices in place instead of
            // clearing them.
            if (CollectionUtils.isNotEmpty(models)) {
                templateAdapter.prices = models;
                templateAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onAction(boolean isActionToProceed, int id, String message, boolean isAddPhoto) {
        // done nothing
    }

    @Override
    public void setupWindow() {
        final Dialog dialog = getDialog();
        if (dialog != null) {
            final Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                // The window spans the full width, takes the height of its content, and does not
                // dim the screen behind it.
                dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                dialogWindow.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
        }
    }

    @Override
    public void onWindowReady(Window window) {
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Unlike the other callers, this path checks for null because dismissal can happen before
        // a parent is attached.
        if (itemListener != null) {
            Intent intent = new Intent();
            AnalyticsLogger.putSourceAndAction(CardTemplatesDialog.class, intent,
                    "source_screen", "action", "dismiss");
            itemListener.onViewAction(null, 0, null, intent, null);
        }
    }

    @Override
    public void onViewAction(View view, int position, Object o, Intent data, List records) {
        // Only Intents whose source screen matches the adapter's simple name (case ignored) are
        // handled; anything else is dropped.
        if (data != null && data.hasExtra("source_screen") && TempPhotoAdapter.class.getSimpleName().equalsIgnoreCase(data.getStringExtra("source_screen"))) {
            if (o instanceof TemplateItem) {
                final TemplateItem templateItem = (TemplateItem) o;
                // These groups hold four templates, so the choice is passed on: the parent gets
                // the group, the current prices and the template list, and this dialog closes.
                if (templateItem.id == 8 || templateItem.id == 9 || templateItem.id == 10) {
                    Intent i = new Intent();
                    AnalyticsLogger.putSourceAndAction(CardTemplatesDialog.class, i,
                            "source_screen", "action", "open_sub_dialog");
                    i.putExtra("parcel_template_group", templateItem);
                    final List<TempCardUsage> prices = templateAdapter.prices;
                    CollectionUtils.putListExtra(prices, i);
                    // show a dialog with sub templates from the selected group
                    itemListener.onViewAction(null, 0, cardParcel, i, templateItem.templates);
                    dismissDialog();
                } else {
                    boolean templateAlreadyAvailable = false;
                    // The cast requires the host to be a CardDesignActivity. With no activity
                    // attached, the flag stays false and selection goes ahead without a prompt.
                    if (getActivity() != null) {
                        templateAlreadyAvailable = ((CardDesignActivity) Objects.requireNonNull(getActivity())).dataChanged;
                    }
                    if (templateAlreadyAvailable) {
                        // Groups outside 8 to 10 hold one template, so the first entry is the
                        // whole choice.
                        final CardTemplate selectedTemplate = templateItem.templates.get(0);
                        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                        builder.setMessage(getString(R.string.label_msg_remove_card_design_in_temp));
                        builder.setPositiveButton(getString(R.string.label_yes), new CardTemplatesConfirmListener(this, selectedTemplate));
                        // The Yes listener receives this dialog and the template; the No listener
                        // is a shared instance holding no state.
                        builder.setNegativeButton(getString(R.string.label_no), CardTemplatesCancelListener.INSTANCE);
                        builder.create().show();
                    } else
                        handleTemplateItem(templateItem.templates.get(0));
                }
            }
        }
    }

    public final void handleTemplateItem(CardTemplate selectedTemplate) {
        // Only template ids 20 to 25 go through billing. For example, id 22 opens a connection,
        // while id 3 is selected at once.
        if (selectedTemplate.id >= 20 && selectedTemplate.id <= 25) { // purchase flow for IDs from 20 to 25
            CardTemplatePurchaseUpdateListener updateListener = new CardTemplatePurchaseUpdateListener(this, selectedTemplate);// purchase update listener
            Context context = getContext();
            // getContext is null once the fragment is detached, so a purchase cannot start there
            // and fails with an exception.
            if (context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            // The purchase listener and the connection listener each receive this dialog and the
            // chosen template.
            billingClient = BillingClient.newBuilder(context).setListener(updateListener).enablePendingPurchases().build();
            billingClient.startConnection(new CardTemplatesBillingListener(this, selectedTemplate));
        } else {
            selectTemplate(selectedTemplate);
        }
    }

    public final void selectTemplate(final CardTemplate selectedTemplate) {
        // update the selected template
        templateAdapter.selected = selectedTemplate;
        templateAdapter.notifyDataSetChanged();
        // pass selected template to the parent
        cardParcel.tempId = String.valueOf(selectedTemplate.id);
        Intent data = new Intent();
        AnalyticsLogger.putSourceAndAction(CardTemplatesDialog.class, data,
                "source_screen", "action", "reload_fragment");
        data.putExtra("parcel", cardParcel);
        itemListener.onViewAction(null, 0, cardParcel, data, null);
        if (getActivity() != null) {
            CardDesignActivity activity = (CardDesignActivity) getActivity();
            // Clearing the flag means the next pick in this activity is made without the
            // confirmation prompt.
            Objects.requireNonNull(activity).dataChanged = false;
        }
    }

    public void updateDots() {
        // Returns early when views are not bound, since setupViews may run before binding is
        // complete.
        if (layoutDots == null) return;
        final int templateId = CardUtils.getTemplateId(cardParcel);
        layoutDots.removeAllViews();
        final int CURRENT_TEMPLATE_NUM = templateId;
        final int dots;
        // The number of dots depends on the template id. For example, template 1 gives 4 dots,
        // template 23 gives 2, and ids not listed, such as 7, give 1.
        switch (CURRENT_TEMPLATE_NUM) {
            case 4:
            case 21:
            case 22:
                dots = 5;
                break;
            case 1:
            case 5:
            case 6:
            case 24:
                dots = 4;
                break;
            case 2:
            case 23:
                dots = 2;
                break;
            case 3:
            case 25:
                dots = 3;
                break;
            default:
                dots = 1;
                break;
        }
        for (int i = 0; i < dots; i++) {
            CustomCircleView ccv = new CustomCircleView(getContext());
            LinearLayout.LayoutParams params;
            if (i == 0) {
                // The first dot is blue, 18 px and has no margin; each later dot is grey, 17 px
                // and set 20 px to the right. Raw LayoutParams values are pixels, not dp.
                params = new LinearLayout.LayoutParams(18, 18);
                params.setMargins(0, 0, 0, 0);
                ccv.setCircleColor(ContextCompat.getColor(getContext(), R.color.colorBlue4A));
            } else {
                params = new LinearLayout.LayoutParams(17, 17);
                params.setMargins(20, 0, 0, 0);
                ccv.setCircleColor(ContextCompat.getColor(getContext(), R.color.colorGrey99));
            }
            ccv.setLayoutParams(params);
            layoutDots.addView(ccv);
        }
    }

    public void updateNextButton() {
        if (cbtnRight == null) return;
        final int templateId = CardUtils.getTemplateId(cardParcel);
        // These ids are exactly the ones that get more than one dot in updateDots, so Next appears
        // only when the dots show more than one step.
        if ((templateId >= 1 && templateId <= 6) || (templateId >= 21 && templateId <= 25))
            cbtnRight.setText(getString(R.string.label_next));
        else
            cbtnRight.setText(getString(R.string.label_done));
    }

}
