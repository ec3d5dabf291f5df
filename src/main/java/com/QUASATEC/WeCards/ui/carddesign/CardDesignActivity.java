/*
 * Lets the user choose a template for a card, adjust its design in dialogs, preview the result in
 * a one-page pager, and save it to the server and the local card table. The intent supplies the
 * working card plus launch-time copies of the card and its design; dialogs report back through
 * onViewAction, keyed by the source dialog's class name and an "action" extra, and may swap in a
 * new working card. Pressing done builds a "post_data" JSON object from differences against the
 * launch copies and posts it with any new image files. A response whose "api" extra matches a
 * design path updates the card, and applyCardDesign then writes it to the database and shows the
 * confirmation header. From then on designUpdated changes what the templates button and back do.
 */
package com.QUASATEC.WeCards.ui.carddesign;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.api.APICallHandler.Result;
import com.QUASATEC.WeCards.ui.carddetail.CardCreateEditActivity;

import app.base.viewstub.BaseViewStubActivity;
import app.callbacks.ResultIndexListener;
import app.callbacks.ViewActionListener;
import app.data.dao.CardDao;
import app.data.dao.CardDaoImpl;
import app.data.dao.DatabaseHolder;
import app.card.model.Card;
import app.card.model.CardTheme;
import app.card.model.TemplateItem;
import app.rest.RestClient;
import app.cardswipe.ui.CardPagerAdapter;
import app.carddesign.ui.ApiCallHolder;
import app.carddesign.ui.CancelDialogListener;
import app.carddesign.ui.CardBackClickListener;
import app.carddesign.ui.CardBackImageLoader;
import app.carddesign.ui.CardDesignBackListener;
import app.carddesign.ui.CardThemeFragment;
import app.carddesign.ui.DesignRowBackFragment;
import app.carddesign.ui.DesignTaglineFragment;
import app.carddesign.ui.FontColorFragment;
import app.card.actions2.CardUtils;
import app.util.AppUtils;
import app.dialog.LoadingDialog;
import app.ui.CollectionUtils;
import app.ui.MapTypeToken;
import app.util.file.FileUtils;
import app.databinding2.TitleViewPagerBinding;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.internal.LinkedTreeMap;

import com.google.gson.GsonBuilder;

import okhttp3.MultipartBody;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Acts as listener for its own clicks, for the dialogs' onViewAction callbacks and for network
 * results from ApiCallHolder.
 */
public class CardDesignActivity extends BaseViewStubActivity implements View.OnClickListener, ViewActionListener, ResultIndexListener {
    public TitleViewPagerBinding binding;
    public static final int DEFAULT_POSITION = 0;
    /**
     * Read from the "position" extra and handed back unchanged in the result intent when the user
     * leaves after a successful save.
     */
    public int position = DEFAULT_POSITION;
    /**
     * card is the working copy that dialogs and the server response replace or mutate;
     * originalCard is copied once in initFromBundle so onBackPressed and the done handler can
     * detect a changed template, company name or company photo.
     */
    public Card card, originalCard;
    public ApiCallHolder presenter;
    public CardPagerAdapter pagerAdapter;
    /**
     * Most recently shown templates dialog; setupCardPager pushes each new card into it so its
     * dots and next button follow the preview.
     */
    public CardTemplatesDialog templatesDialog;
    /**
     * Design as it was at launch, used to decide whether raw_back_image is echoed, uploaded or
     * flagged for removal, and whether back must warn.
     */
    public CardTheme originalDesign;
    /**
     * Progress handle returned by CardUtils.showProgress and passed back to hideProgress on
     * success or failure.
     */
    public LoadingDialog adController;
    /** The card as last drawn, taken before a changed back image is uploaded. */
    public android.graphics.Bitmap cardSnapshot;
    /**
     * Set only by applyCardDesign; once true, the templates button acts as back and back returns
     * the card instead of asking for confirmation.
     */
    public boolean designUpdated = false;
    /**
     * Raised in initFromBundle when the launch design holds any non-empty value, and by updateCard
     * when a design dialog reloads the card; never cleared here.
     */
    public boolean dataChanged = false;
    /**
     * Defaults to empty so the equalsIgnoreCase checks against CardCreateEditActivity's name work
     * when no "source_screen" extra was sent.
     */
    public String sourceScreen = "";

    // lets the confirm-dialog listener run the default back handling
    public static void callSuperBackPressed(CardDesignActivity activity) {
        // Calling the private helper reaches the base implementation directly, so the
        // unsaved-change check in onBackPressed is not run a second time.
        activity.superBackPressed();
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_card_design;
    }

    @Override
    public String getTitleText() {
        return null;
    }

    @Override
    public Class getActivityClass() {
        return null;
    }

    @Override
    public void bindViewsFrom(View view) {
        // Every other method reaches its views through binding, so this must have run before
        // initListeners, initViews and the click handlers.
        binding = TitleViewPagerBinding.bind(view);

    }
    @Override
    public void onPostInit() {
        // Organization and membership cards, when the inherited title equals the create screen's
        // class name, skip template picking and go straight to the saved state without rebuilding
        // the pager; every other card opens the templates dialog first.
        if ((CardUtils.isOrganizationCard(card.categoryStatus) || CardUtils.isMembershipCard(card.categoryStatus)) && title.equalsIgnoreCase(CardCreateEditActivity.class.getSimpleName())) {
            applyCardDesign(false);
        } else
            showTemplatesDialog();
    }

    @Override
    public void initViews() {
        // The pager is built only when a card was read from the intent.
        if (card != null) {
            setupCardPager();
        }
    }

    @Override
    public void initListeners() {
        // Arriving from the create screen, the left title reads "skip for now" with no icon;
        // otherwise it is a back label with an arrow. Both use the same CardBackClickListener.
        if (sourceScreen.equalsIgnoreCase(CardCreateEditActivity.class.getSimpleName())) {
            binding.titleBarBinding.titleText.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
            binding.titleBarBinding.titleText.setText(getString(R.string.label_skip_for_now));
        } else {
            binding.titleBarBinding.titleText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_back,0,0,0);
            binding.titleBarBinding.titleText.setText(getString(R.string.label_back));
        }
        binding.titleBarBinding.titleText.setOnClickListener(new CardBackClickListener(this));
        binding.titleBarBinding.phoneText.setVisibility(View.VISIBLE);
        binding.titleBarBinding.subtitleText.setVisibility(View.VISIBLE);
        binding.titleBarBinding.subtitleText.setText(getString(R.string.label_done));
        binding.titleBarBinding.phoneText.setText(getString(R.string.label_card_design));
        binding.titleBarBinding.subtitleText.setOnClickListener(this);
    }

    @Override
    public void setupViewListeners() {
        binding.titleText.setOnClickListener(this);
        binding.titleBarBinding.subtitleText.setOnClickListener(this);

    }

    @Override
    public void handleIntent(Intent intent) {

    }

    @Override
    public void initFromBundle(Bundle bundle) {
        // State comes from the launching intent, not from the saved-instance bundle passed in.
        Intent intent = getIntent();
        if (intent != null) {
            card = (Card) CollectionUtils.getParcel(intent);
            try {
                // Copies are taken before any dialog edits the card. If copy throws, the trace is
                // printed and both snapshots keep their previous values.
                originalDesign = card.cardDesign.copy();
                originalCard = card.copy();
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
            if (intent.hasExtra("position")) {
                position = intent.getIntExtra("position", DEFAULT_POSITION);
            }
            if (intent.hasExtra("source_screen")) {
                sourceScreen = intent.getStringExtra("source_screen");
            }
            // designs is the same object as the launch-time copy, so the check below looks at the
            // design the card arrived with.
            CardTheme designs = originalDesign;

            // drop empty values; whatever design value remains marks the card as changed
            Type type = new MapTypeToken().getType();
            // A JSON round trip turns CardTheme into a generic map so fields can be filtered by
            // value rather than by name.
            Map<String, Object> map = new Gson().fromJson(new Gson().toJson(designs), type);
            Iterator<Map.Entry<String, Object>> entries = map.entrySet().iterator();
            while (entries.hasNext()) {
                Map.Entry<String, Object> entry = entries.next();
                Log.d(" :wecards: ", "Utils: getJsonObject: key: " + entry.getKey() + " value? " + entry.getValue());

                if (entry.getValue() == null) {
                    entries.remove();
                } else {
                    // Only empty ArrayList values are removed; an empty string stays. For example,
                    // a design whose single remaining key holds an empty list ends up with no
                    // keys, so dataChanged stays false, while a key holding "" keeps the map
                    // non-empty.
                    if (entry.getValue().getClass().equals(ArrayList.class) && (((ArrayList) entry.getValue()).size() == 0)) {
                        entries.remove();
                    }
                }
            }
            GsonBuilder builder = new GsonBuilder();
            builder.setPrettyPrinting();
            // The map is pretty-printed and parsed again only so its key count can be checked
            // below.
            String json = builder.create().toJson(map);
            System.out.println(" :wecards:  :postData: " + json);
            JsonObject jsonObject = CollectionUtils.parseJsonObject(json);
            // Any key left means the card already carried some design value at launch.
            if (jsonObject.size() != 0) {
                dataChanged = true;
            }
        }
        // Built after the card is read; postCardDesign takes its activity, listener and api field
        // from this holder.
        presenter = new ApiCallHolder(this, this);
    }

    @Override
    public boolean isNavigationVisible() {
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
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cbtn_templates:
                // After a save the button's label reads "back to cards/details", so it leaves the
                // screen instead of reopening templates.
                if (designUpdated) {
                    onBackPressed();
                } else
                    showTemplatesDialog();
                break;
            case R.id.cbtn_right:
                if (card != null) {
                    // A categoryStatus of "2" selects the organization_id key, the "photo" part
                    // name, the organization endpoint and no company-photo removal flag.
                    boolean isOrg = card.categoryStatus.equalsIgnoreCase("2");
                    JsonObject cardDesignParams = new JsonObject();
                    // Design fields are sent only when AppUtils.isValidString accepts them;
                    // tagline is the exception and is always present, as an empty string when not
                    // valid.
                    if (AppUtils.isValidString(card.cardDesign.rawBackColor))
                        cardDesignParams.addProperty("raw_back_color", card.cardDesign.rawBackColor);
                    if (AppUtils.isValidString(card.cardDesign.rawImgStyle))
                        cardDesignParams.addProperty("raw_img_style", card.cardDesign.rawImgStyle);
                    if (AppUtils.isValidString(card.cardDesign.iconColor))
                        cardDesignParams.addProperty("icon_color", card.cardDesign.iconColor);
                    if (AppUtils.isValidString(card.cardDesign.firstColor))
                        cardDesignParams.addProperty("first_color", card.cardDesign.firstColor);
                    if (AppUtils.isValidString(card.cardDesign.secondColor))
                        cardDesignParams.addProperty("second_color", card.cardDesign.secondColor);
                    if (AppUtils.isValidString(card.cardDesign.thirdColor))
                        cardDesignParams.addProperty("third_color", card.cardDesign.thirdColor);
                    if (AppUtils.isValidString(card.cardDesign.fullNameFontColor))
                        cardDesignParams.addProperty("full_name_font_color", card.cardDesign.fullNameFontColor);
                    if (AppUtils.isValidString(card.cardDesign.companyNameFontColor))
                        cardDesignParams.addProperty("company_name_font_color", card.cardDesign.companyNameFontColor);
                    if (AppUtils.isValidString(card.cardDesign.tagline)) {
                        cardDesignParams.addProperty("tagline", card.cardDesign.tagline);
                    } else {
                        cardDesignParams.addProperty("tagline", "");
                    }
                    // The back image path is echoed only when it equals the launch value, ignoring
                    // case, with a null original read as "". A changed image goes up as a file
                    // part instead, and a null current value is never echoed.
                    if (originalDesign != null && (AppUtils.nonNullOrDefault(originalDesign.rawBackImage, "").equalsIgnoreCase(card.cardDesign.rawBackImage))) {
                        cardDesignParams.addProperty("raw_back_image", card.cardDesign.rawBackImage);
                    }
                    JsonObject post_data = new JsonObject();
                    if (isOrg)
                        post_data.addProperty("organization_id", card.organizationId);
                    else
                        post_data.addProperty("card_id", card.cardId);
                    if (AppUtils.isValidString(card.companyName)) {
                        post_data.addProperty("company_name", card.companyName);
                    }
                    if (AppUtils.isValidString(card.tempId)) {
                        post_data.addProperty("temp_id", card.tempId);
                    }
                    // The removal flag is "1" only when the launch design had a valid back image
                    // and the current one has none; e.g. original "a.jpg" and current "" gives
                    // "1", any other pair gives "0".
                    if (AppUtils.isValidString(originalDesign.rawBackImage) && !AppUtils.isValidString(card.cardDesign.rawBackImage)) {
                        post_data.addProperty("remove_raw_back_image", "1");
                    } else
                        post_data.addProperty("remove_raw_back_image", "0");
                    if (!isOrg) {
                        // Company photo removal follows the same rule against originalCard and is
                        // sent only for non-organization cards.
                        if (AppUtils.isValidString(originalCard.companyPhoto) && !AppUtils.isValidString(card.companyPhoto)) {
                            post_data.addProperty("remove_company_photo", "1");
                        } else {
                            post_data.addProperty("remove_company_photo", "0");
                        }
                    }
                    post_data.add("card_design", cardDesignParams);
                    ArrayList<MultipartBody.Part> partList = new ArrayList<>();
                    // A photo becomes a file part only when it differs from the launch value; an
                    // unchanged photo adds nothing to the request.
                    if (AppUtils.isValidString(card.companyPhoto)) {
                        if (originalCard != null && !AppUtils.nonNullOrDefault(originalCard.companyPhoto, "").equalsIgnoreCase(card.companyPhoto))
                            partList.add(CardUtils.createFilePart(card.companyPhoto, isOrg ? "photo" : "company_photo"));
                    }
                    if (AppUtils.isValidString(card.cardDesign.rawBackImage)) {
                        // A changed back image is handed, with the parts and post_data built so
                        // far, to CardBackImageLoader; isImageUrl tells it whether the value is an
                        // http URL or a local path. This method then returns without posting and
                        // without showing progress.
                        if (originalDesign != null && !AppUtils.nonNullOrDefault(originalDesign.rawBackImage, "").equalsIgnoreCase(card.cardDesign.rawBackImage)) {
                            boolean isImageUrl = FileUtils.isHttpUrl(card.cardDesign.rawBackImage);
                            CollectionUtils.runTask(this, new CardBackImageLoader(this, isImageUrl, partList, isOrg, post_data));
                            return;
                        }
                    }
                    // The returned handle is kept so onSuccessAt and onFailureAt can hide the same
                    // progress view.
                    adController = CardUtils.showProgress(this, binding.titleBarBinding.titleText, binding.titleBarBinding.subtitleText, binding.titleBarBinding.loadingBar, adController);
                    postCardDesign(isOrg, post_data, partList);
                }
                break;
        }
    }

    /**
     * Sends the design as one "post_data" JSON part beside the file parts. The common params are
     * added inside post_data before it is wrapped. These api paths must match the strings
     * onSuccessAt compares against.
     */
    public final void postCardDesign(boolean isOrg, JsonObject post_data, List<MultipartBody.Part> files) {
        Log.d("CardDesignActivity", "generateDesignObject: " + CollectionUtils.formatJson(new Gson().toJson(post_data)));

        // The two branches differ only in the api path recorded on presenter and in the interface
        // method called.
        if (isOrg) {
            presenter.api = "api/?r=v2_0_10/organization/carddesign";
            CollectionUtils.addCommonParams(presenter.activity, post_data);
            HashMap<String, JsonObject> map = new HashMap<>();
            map.put("post_data", post_data);
            new RestClient().callApi(presenter.activity, presenter.listener, RestClient.getApiInterface().callOrganizationCardDesign(map, files), false);
        } else {
            presenter.api = "api/?r=v2_0_10/card/design";
            CollectionUtils.addCommonParams(presenter.activity, post_data);
            HashMap<String, JsonObject> map = new HashMap<>();
            map.put("post_data", post_data);
            new RestClient().callApi(presenter.activity, presenter.listener, RestClient.getApiInterface().callCardDesign(map, files), false);
        }
    }

    @Override
    public void loadSavedState(Bundle savedInstanceState) {

    }

    @Override
    public void onViewAction(View view, int index, Object data, Intent extras, List children) {
        // Callbacks are routed first by the simple class name of the dialog that sent them, then
        // by the "action" extra.
        if (CollectionUtils.getSource(extras).equalsIgnoreCase(CardTemplatesDialog.class.getSimpleName())) {
            if (!extras.hasExtra("action")) {
                return;
            }
            if ("next".equalsIgnoreCase(extras.getStringExtra("action"))) {
                int type = CardUtils.getTemplateType(card);
                // Only template types 1 to 6 and 21 to 25 open the design dialog on "next"; any
                // other type leaves the templates dialog's "next" without effect.
                if ((type >= 1 && type <= 6) || (type >= 21 && type <= 25)) {
                    CardDesignDialog cardDesignDialog = new CardDesignDialog();
                    cardDesignDialog.listener = this;
                    cardDesignDialog.cardDesign = card;
                    cardDesignDialog.show(getSupportFragmentManager(), cardDesignDialog.getTag());
                }

            } else if ("dismiss".equalsIgnoreCase(extras.getStringExtra("action"))) {
                hideDashLine();
            } else if ("reload_fragment".equalsIgnoreCase(extras.getStringExtra("action"))) {
                // A template change from the templates dialog replaces the card but does not raise
                // dataChanged; the design dialog's reload below does.
                updateCard(data, false);
            } else if ("open_sub_dialog".equalsIgnoreCase(extras.getStringExtra("action"))) {
                // The sub-template dialog gets the selected card, the child templates, the clicked
                // position and the parent template group read from the extras.
                TemplateItem templateItem = (TemplateItem) CollectionUtils.getParcelable(extras, "parcel_template_group");
                CardSubTemplateDialog subTemplateDialog = new CardSubTemplateDialog();
                subTemplateDialog.selectedDesign = (Card) data;
                subTemplateDialog.templates = children;
                subTemplateDialog.position = CollectionUtils.getPosition(extras);
                subTemplateDialog.listener = this;
                subTemplateDialog.subTemplate = templateItem;
                subTemplateDialog.show(getSupportFragmentManager(), subTemplateDialog.getTag());
            }
        } else if (CollectionUtils.getSource(extras).equalsIgnoreCase(CardDesignDialog.class.getSimpleName())) {
            if (!extras.hasExtra("action")) {
                return;
            }
            if ("prev".equalsIgnoreCase(extras.getStringExtra("action"))) {
                showTemplatesDialog();
            }
            else if("dismiss".equalsIgnoreCase(extras.getStringExtra("action")))
            {
                hideDashLine();
            }
            else if("design_dash_line".equalsIgnoreCase(extras.getStringExtra("action")))
            {
                // Any visible dash line is hidden before the new one is requested; the type is the
                // simple name of the fragment passed as data, or empty for an unknown fragment.
                hideDashLine();
                String dashDialogType = "";
                if(data instanceof DesignRowBackFragment)
                    dashDialogType = DesignRowBackFragment.class.getSimpleName();
                else if(data instanceof CardThemeFragment)
                    dashDialogType = CardThemeFragment.class.getSimpleName();
                else if(data instanceof FontColorFragment)
                    dashDialogType = FontColorFragment.class.getSimpleName();
                else if(data instanceof DesignTaglineFragment)
                    dashDialogType = DesignTaglineFragment.class.getSimpleName();
                // tell the listeners to show the dash line
                Intent broadIntent = new Intent("broadcast_on_dash_line_view");
                broadIntent.putExtra("action","dash_line_visible");
                broadIntent.putExtra("dash_line_type", dashDialogType);
                LocalBroadcastManager.getInstance(this).sendBroadcast(broadIntent);
            }
            else if ("reload_fragment".equalsIgnoreCase(extras.getStringExtra("action"))) {
                updateCard(data, true);
            }
        } else if (CollectionUtils.getSource(extras).equalsIgnoreCase(CardSubTemplateDialog.class.getSimpleName())) {
            // This branch does not test for the extra; with no "action", getStringExtra gives
            // null, every equalsIgnoreCase below is false, and nothing runs.
            if ("next".equalsIgnoreCase(extras.getStringExtra("action"))) {
                // nothing to do
            } else if ("dismiss".equalsIgnoreCase(extras.getStringExtra("action"))) {
                hideDashLine();
            } else if ("reload_fragment".equalsIgnoreCase(extras.getStringExtra("action"))) {
                updateCard(data, false);
            } else if ("open_sub_dialog".equalsIgnoreCase(extras.getStringExtra("action"))) {
                // Choosing a group in the sub-template dialog makes its card the working card and
                // reopens the template list for it.
                card = (Card) data;
                showTemplatesDialog();
            }
        }
    }

    @Override
    public void onFailureAt(Result result, int index, Intent extras) {
        // A failed request only hides progress; card, flags and snapshots are untouched, so done
        // can be pressed again.
        CardUtils.hideProgress(this, binding.titleBarBinding.titleText, binding.titleBarBinding.subtitleText, binding.titleBarBinding.loadingBar, adController);

    }

    @Override
    public void onSuccessAt(Result result, int index, Intent extras) {
        // Only responses for the two design endpoints are handled; results for any other api
        // string are ignored.
        if (extras != null && extras.hasExtra("api") && (extras.getStringExtra("api").equalsIgnoreCase("api/?r=v2_0_10/organization/carddesign") || extras.getStringExtra("api").equalsIgnoreCase("api/?r=v2_0_10/card/design"))) {
            LinkedTreeMap responseData = (LinkedTreeMap) result.getData();
            if (CollectionUtils.isNotEmpty(responseData)) {
                CardUtils.hideProgress(this, binding.titleBarBinding.titleText, binding.titleBarBinding.subtitleText, binding.titleBarBinding.loadingBar, adController);
                Object config = responseData.get("card_design");
                LinkedTreeMap apiData = (LinkedTreeMap) config;
                if (CollectionUtils.isNotEmpty(apiData)) {
                    // The server's card_design replaces the local design as a whole, not field by
                    // field.
                    CardTheme playerInfo = (CardTheme) CollectionUtils.mapToObject(apiData, new CardTheme(), CardTheme.class);
                    card.cardDesign = playerInfo;
                }
                // Empty or missing company_name and temp_id keep the local values.
                if (!AppUtils.getConfigValue(responseData, "company_name", "").isEmpty()) {
                    card.companyName = AppUtils.getConfigValue(responseData, "company_name", "");
                }
                if (!AppUtils.getConfigValue(responseData, "temp_id", "").isEmpty()) {
                    card.tempId = AppUtils.getConfigValue(responseData, "temp_id", "");
                }
                // "photo" is checked before "company_photo"; whichever key is present overwrites
                // the local photo, even with an empty string.
                if (responseData.containsKey("photo")) {
                    card.companyPhoto = AppUtils.getConfigValue(responseData, "photo", "");
                } else if (responseData.containsKey("company_photo")) {
                    card.companyPhoto = AppUtils.getConfigValue(responseData, "company_photo", "");
                }
                // Rebuilds the pager so the preview shows the values the server returned, then
                // stores them locally.
                applyCardDesign(true);
            }
        }
    }

    @Override
    public void setNetworkState(boolean connected) {

    }

    /**
     * Each call makes a new adapter holding one card fragment, so a reloaded card replaces the old
     * preview instead of adding a page.
     */
    public final void setupCardPager() {
        pagerAdapter = new CardPagerAdapter(getSupportFragmentManager());
        Fragment cardFragment = CardUtils.getCardFragment(card);
        Bundle cardBundle = new Bundle();
        cardBundle.putString("source_screen", CardDesignActivity.class.getSimpleName());
        cardBundle.putParcelable("parcel", card);
        // The fragment is told it is shown from this screen and that the card is local.
        cardBundle.putBoolean("is_local", true);
        pagerAdapter.addFragment(cardFragment, getString(R.string.label_cards), cardBundle);
        binding.viewPager.setPagingEnabled(true);
        binding.viewPager.setAdapter(pagerAdapter);
        if (templatesDialog != null) {
            templatesDialog.cardParcel = card;
            templatesDialog.updateDots();
            templatesDialog.updateNextButton();
        }
    }

    public void updateCard(Object data, boolean dataChanged) {
        if (data instanceof Card) {
            // The flag is only ever raised here, so a later reload with false keeps an earlier
            // true.
            if (dataChanged) {
                this.dataChanged = true;
            }
            card = (Card) data;
            setupCardPager();
        }
    }

    public final void applyCardDesign(boolean resetPager) {
        // Setting designUpdated before anything else changes the templates button and back for the
        // rest of the screen's life.
        designUpdated = true;
        if (resetPager) {
            setupCardPager();
        }
        // The edit area is swapped for a header announcing the update, worded by card kind:
        // personal cards go back to cards, others back to details, and membership cards also get a
        // "created" message.
        binding.contentLayout.setVisibility(View.GONE);
        binding.headerLayout.setVisibility(View.VISIBLE);
        binding.backImage.setVisibility(View.VISIBLE);
        binding.subtitleText.setText(getString(R.string.label_your_card_design_has_been_updated));
        if (CardUtils.isPersonalCard(card.categoryStatus)) {
            binding.titleText.setText(getString(R.string.label_back_to_cards));
        } else {
            if (CardUtils.isMembershipCard(card.categoryStatus))
                binding.subtitleText.setText(getString(R.string.label_your_membership_card_created));
            binding.titleText.setText(getString(R.string.label_back_to_details));
        }
        // store the new template and design of the card locally
        CardDao cardDao = DatabaseHolder.getDatabase(this).getCardDao();
        long cardId = card.cardId;
        String tempId = card.tempId;
        String companyName = card.companyName;
        CardTheme cardDesign = card.cardDesign;
        String companyPhoto = card.companyPhoto;
        CardDaoImpl cardDaoImpl = (CardDaoImpl) cardDao;
        cardDaoImpl.database.assertNotSuspendingTransaction();
        // The statement is borrowed from the DAO and returned in the finally block, so it goes
        // back even when the update throws.
        SupportSQLiteStatement statement = cardDaoImpl.updateTemplateStatement.acquire();
        if (tempId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, tempId);
        }
        String design = new Gson().toJson(cardDesign);
        if (design == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, design);
        }
        if (companyName == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, companyName);
        }
        if (companyPhoto == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, companyPhoto);
        }
        statement.bindLong(5, cardId);
        // The update runs inside a transaction that is marked successful only after
        // executeUpdateDelete returns.
        cardDaoImpl.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            cardDaoImpl.database.setTransactionSuccessful();
        } finally {
            cardDaoImpl.database.endTransaction();
            cardDaoImpl.updateTemplateStatement.release(statement);
        }

        // The refresh broadcast is skipped when the inherited title equals the create screen's
        // class name.
        if (!title.equalsIgnoreCase(CardCreateEditActivity.class.getSimpleName())) {
            LocalBroadcastManager instance = LocalBroadcastManager.getInstance(this);
            Intent intent = new Intent("broadcast_refresh_my_card_database");
            instance.sendBroadcast(intent);
        }

    }

    /**
     * A fresh dialog is shown each time and replaces the stored reference, so setupCardPager
     * updates only the newest one.
     */
    public final void showTemplatesDialog() {
        if (card != null) {
            CardTemplatesDialog dialog = new CardTemplatesDialog();
            dialog.itemListener = this;
            dialog.cardParcel = card;
            templatesDialog = dialog;
            templatesDialog.show(getSupportFragmentManager(), templatesDialog.getTag());
        }
    }

    @Override
    public void onBackPressed() {
        // A membership card whose title matches the create screen uses default back handling with
        // no change check.
        if (!CardUtils.isMembershipCard(card.categoryStatus) || !title.equalsIgnoreCase(CardCreateEditActivity.class.getSimpleName())) {
            // Changes are detected by comparing the design and the template id, company name and
            // photo with the launch copies; Objects.equals treats two nulls as equal.
            if ((!originalDesign.equals(card.cardDesign)) || !Objects.equals(originalCard.tempId, card.tempId) || !Objects.equals(originalCard.companyName, card.companyName) || !Objects.equals(originalCard.companyPhoto, card.companyPhoto)) {
                // Unsaved changes ask for confirmation; "yes" goes to CardDesignBackListener, "no"
                // to CancelDialogListener.
                if (!designUpdated) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setMessage(getString(R.string.label_msg_back_on_card_design));
                    String yes = getString(R.string.label_yes);
                    String no = getString(R.string.label_no);
                    builder.setPositiveButton(yes, new CardDesignBackListener(this));
                    builder.setNegativeButton(no, new CancelDialogListener(this));
                    AlertDialog dialog = builder.create();
                    dialog.show();
                } else {
                    // After a save the card and its position go back as the result, unless the
                    // screen was opened from the create screen, in which case the main screen
                    // opens.
                    if (!sourceScreen.equalsIgnoreCase(CardCreateEditActivity.class.getSimpleName())) {
                        Intent intent = new Intent();
                        intent.putExtra("position", position);
                        intent.putExtra("parcel", card);
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    } else
                        CardUtils.openMainScreen(this);
                }
            } else {
                // With nothing changed, the create-screen flow still goes to the main screen
                // rather than back to creation.
                if (sourceScreen.equalsIgnoreCase(CardCreateEditActivity.class.getSimpleName())) {
                    CardUtils.openMainScreen(this);
                } else
                    super.onBackPressed();
            }
        } else
            super.onBackPressed();
    }
    public void hideDashLine()
    {
        // Receivers of "broadcast_on_dash_line_view" tell hide from show by the "action" extra;
        // the show request in onViewAction also carries "dash_line_type".
        Intent intent = new Intent("broadcast_on_dash_line_view");
        intent.putExtra("action","dash_line_hide");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * Kept private so only the static callSuperBackPressed bridge can reach the base back
     * handling.
     */
    private void superBackPressed() {
        super.onBackPressed();
    }
}
