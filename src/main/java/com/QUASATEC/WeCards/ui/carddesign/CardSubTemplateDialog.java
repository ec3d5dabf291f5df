/*
 * Shows a dialog listing the templates of one template group in a two-column grid, with a title
 * and, for some groups, a price button that buys the whole group. Template taps arrive through
 * onViewAction. If the host activity reports changed design data, a yes/no alert is shown first;
 * otherwise purchaseTemplate starts a billing connection for that template. purchaseTemplate
 * builds a BillingClient whose listeners receive the template or the group, and at the calls shown
 * exactly one of them is non-null. The left and right buttons close the dialog and send
 * "open_sub_dialog" or "next" to listener, and dismissal sends "dismiss".
 */
package com.QUASATEC.WeCards.ui.carddesign;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;

import com.QUASATEC.WeCards.R;
import com.belrovio.customviews.CustomCircleView;
import com.belrovio.customviews.CustomTextView;
import io.github.florent37.shapeofview.shapes.RoundRectView;

import app.callbacks.ViewActionListener;
import app.card.actions2.CardUtils;
import app.card.model.Card;
import app.card.model.CardTemplate;
import app.card.model.TempCardUsage;
import app.card.model.TemplateItem;
import app.carddesign.ui.CardSubTemplateCancelListener;
import app.carddesign.ui.CardSubTemplateConfirmListener;
import app.carddesign.ui.CardSubTemplatePurchaseListener;
import app.carddesign.ui.CardSubTemplatePurchaseListener2;
import app.carddesign.ui.SubTempPhotoAdapter;
import app.image.request.BaseDialogFragment;
import app.util.AppUtils;

import com.android.billingclient.api.BillingClient;

import java.util.List;

public class CardSubTemplateDialog extends BaseDialogFragment implements View.OnClickListener, ViewActionListener {

    /**
     * Index of the dot drawn as the highlighted one in the dots row.
     */
    public static final int DEFAULT_FLAG = 0;

    @BindView(R.id.cbtn_left)
    public CustomTextView cbtnLeft;
    @BindView(R.id.cbtn_right)
    public CustomTextView cbtnRight;
    @BindView(R.id.divider)
    public View divider;

    @BindView(R.id.layout_main)
    public ConstraintLayout layoutMain;

    @BindView(R.id.ctv_template_title)
    public CustomTextView ctvTemplateTitle;
    @BindView(R.id.ctv_group_price)
    public CustomTextView ctvGroupPrice;

    @BindView(R.id.layout_group_price)
    public RoundRectView layoutGroupPrice;
    @BindView(R.id.iv_shadow)
    public ImageView ivShadow;
    @BindView(R.id.rv_photo)
    public RecyclerView rvPhoto;
    @BindView(R.id.ctv_buy_all_and_use)
    public CustomTextView ctvBuyAllAndUse;
    @BindView(R.id.layout_dots)
    public LinearLayout layoutDots;
    @BindView(R.id.line_temp)
    public View lineTemp;
    @BindView(R.id.iv_pin)
    public ImageView ivPin;
    public SubTempPhotoAdapter photoAdapter;
    /**
     * Group being shown. Its id picks the title and whether the price button appears, and it is
     * the group bought from the price button.
     */
    public TemplateItem subTemplate;
    /**
     * Current card; when it is null, setupViews only sets the root layout and leaves every other
     * view as inflated.
     */
    public Card selectedDesign;


    /**
     * Must be set before the buttons are used or the dialog is dismissed, since those events call
     * it directly.
     */
    public ViewActionListener listener;
    /**
     * Latest client built by purchaseTemplate; each call replaces it with a new one.
     */
    public BillingClient billingClient;
    /**
     * The adapter's templates come from templates and its prices from photoList; both are read in
     * setupViews.
     */
    public List<CardTemplate> templates;
    public List<TempCardUsage> photoList;
    /** Position of the chosen group in the templates dialog. */
    public int position;


    @Override
    public int getLayoutId() {
        return R.layout.dialog_card_sub_templates;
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
        layoutGroupPrice.setOnClickListener(this);

    }

    @Override
    public void onWindowReady(Window window) {

    }

    @Override
    public void setupViews() {
        setRootLayout(layoutMain);

        if (selectedDesign != null) {
            cbtnRight.setText(getString(R.string.label_done));


            if (subTemplate != null)

                switch (subTemplate.id) {
                    case 8:
                        ctvTemplateTitle.setText(getString(R.string.label_christmas_2019));
                        layoutGroupPrice.setVisibility(View.GONE);
                        break;
                    case 9:
                        ctvTemplateTitle.setText(getString(R.string.label_chinese_new_year_2020));
                        layoutGroupPrice.setVisibility(View.GONE);
                        break;
                    case 10:
                        ctvTemplateTitle.setText(getString(R.string.label_color_splat));
                        layoutGroupPrice.setVisibility(View.VISIBLE);
                        ctvGroupPrice.setText(subTemplate.price);
                        break;
                }

            // Rebuilds the dots row with a single dot. Index 0 equals DEFAULT_FLAG, so that dot is
            // drawn 18 by 18 pixels in the highlight color.
            if (layoutDots != null) {
                layoutDots.removeAllViews();
                for (int i = 0; i < 1; i++) {
                    CustomCircleView circleView = new CustomCircleView(getContext());
                    LinearLayout.LayoutParams params;
                    if (i == DEFAULT_FLAG) {
                        params = new LinearLayout.LayoutParams(18, 18);
                        params.setMargins(0, 0, 0, 0);
                        circleView.setCircleColor(ContextCompat.getColor(getContext(), R.color.colorBlue4A));
                    } else {
                        params = new LinearLayout.LayoutParams(17, 17);
                        params.setMargins(20, 0, 0, 0);
                        circleView.setCircleColor(ContextCompat.getColor(getContext(), R.color.colorGrey99));
                    }
                    circleView.setLayoutParams(params);
                    layoutDots.addView(circleView);
                }
            }
            rvPhoto.setHasFixedSize(true);
            // Two columns per row.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
            rvPhoto.setLayoutManager(gridLayoutManager);

            // Passes this dialog, which implements ViewActionListener, to the adapter.
            photoAdapter = new SubTempPhotoAdapter(getActivity(), this);
            rvPhoto.setAdapter(photoAdapter);

            // The selection is a new CardTemplate built from the current card's template type, not
            // one of the listed templates.
            photoAdapter.selected = new CardTemplate(CardUtils.getTemplateType(selectedDesign));

            photoAdapter.photos = templates;
            photoAdapter.prices = photoList;

            photoAdapter.notifyDataSetChanged();

            photoAdapter.notifyDataSetChanged();

        }
    }


    @Override
    public void adjustWindowSize() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Height is 85% of the screen height, truncated to int: a 2000-pixel screen gives
                // 1700.
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, (int) (AppUtils.getScreenHeight(getActivity()) * 0.85));
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
        }
    }

    @Override
    public void onPageSettled(boolean startPage, int start, String flag, boolean value) {

    }

    /**
     * Rethrows any Throwable without a throws clause. T is inferred as an unchecked type at the
     * call site and the cast is erased at run time, so the original exception passes up unchanged.
     * The RuntimeException return type lets callers write throw in front, so the compiler treats
     * the path as ended.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * {@link View.OnClickListener} callback method to be invoked
     * when a view has been clicked.
     * *
     *
     * @param view The view that was clicked.
     * @see View.OnClickListener#onClick
     */

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cbtn_left: {
                // Both buttons close first and then notify; the left one sends "open_sub_dialog"
                // with the current card.
                closeDialog();

                Intent intent = new Intent();
                intent.putExtra("source_screen", CardSubTemplateDialog.class.getSimpleName());
                intent.putExtra("action", "open_sub_dialog");
                listener.onViewAction(null, 0, selectedDesign, intent, null);

                break;
            }

            case R.id.cbtn_right: {
                closeDialog();

                Intent intent = new Intent();
                intent.putExtra("source_screen", CardSubTemplateDialog.class.getSimpleName());
                intent.putExtra("action", "next");
                // The right button sends "next" with no object.
                listener.onViewAction(null, 0, null, intent, null);

                break;
            }

            case R.id.layout_group_price:
                // The price button buys the whole group, so no single template is passed.
                purchaseTemplate(null, subTemplate);
                break;
        }
    }

    public final void purchaseTemplate(final CardTemplate item, final TemplateItem group) {


        // The context is fetched once; a detached dialog has none, which the check below turns
        // into an IllegalArgumentException.
        final Context context = getContext();
        try {
            // Establish connection to billing client
            final CardSubTemplatePurchaseListener mPurchasesUpdatedListener = new CardSubTemplatePurchaseListener(this, item, group);

            if (context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }

            // The client enables pending purchases and routes purchase updates to the listener
            // built above, which holds the same template and group.
            BillingClient client = BillingClient.newBuilder(context).enablePendingPurchases().setListener(mPurchasesUpdatedListener).build();
            this.billingClient = client;

            // startConnection returns at once; the result goes to the state listener created with
            // the same template and group.
            client.startConnection(new CardSubTemplatePurchaseListener2(this, item, group));

        } catch (Throwable th) {
            // Catches everything, including the context check's exception, and rethrows it
            // unchanged as unchecked.
            throw rethrowUnchecked(th);
        }

    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        // Base dismissal runs before the listener hears "dismiss", with no delay.
        super.onDismiss(dialog);


        Intent intent = new Intent();
        intent.putExtra("source_screen", CardSubTemplateDialog.class.getSimpleName());
        intent.putExtra("action", "dismiss");
        listener.onViewAction(null, 0, null, intent, null);
    }

    @Override
    public void onViewAction(View view, int id, Object object, Intent extras, List sharedViews) {

        /* {@link CardTemplate} selected from list */
        if (object instanceof CardTemplate) {

            // Reads the host activity's dataChanged flag. The cast requires the activity to be a
            // CardDesignActivity; with no activity attached, the flag stays false and the purchase
            // path runs.
            boolean dataChanged = false;

            if (getActivity() != null) {
                FragmentActivity activity = getActivity();
                CardDesignActivity cardDesignActivity = (CardDesignActivity) activity;
                dataChanged = cardDesignActivity.dataChanged;
            }

            if (dataChanged) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                //Setting message manually and performing action on button click
                builder.setMessage(getString(R.string.label_msg_remove_card_design_in_temp));
                // Yes goes to a confirm listener holding the tapped template; no uses a shared
                // single cancel listener instance.
                builder.setPositiveButton(getString(R.string.label_yes), new CardSubTemplateConfirmListener(this, (CardTemplate) object));
                builder.setNegativeButton(getString(R.string.label_no), CardSubTemplateCancelListener.INSTANCE);

                AlertDialog alert = builder.create();
                alert.show();
            } else
                purchaseTemplate((CardTemplate) object, null);
        }
    }
}
