/*
 * Shows one card's details. A Card arrives as a parcel in the launching intent, and populateCard
 * copies its contact data into lists, builds message and social option lists, sets section
 * visibility and attaches one RecyclerView adapter per list. Clicks on the option layouts go
 * through onClick to CardUtils helpers, local broadcasts or other activities, and a shake performs
 * a click on one option layout. Most handlers read the shared card field, so they rely on
 * populateCard having run with a non-null card. Receivers registered in initFromBundle and the
 * detector started in onCreate are released in onDestroy, and a back press on a received card
 * posts the edited note.
 */
package com.QUASATEC.WeCards.ui.carddetail;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.api.APICallHandler.Result;
import com.QUASATEC.WeCards.api.ApiInterface;
import com.QUASATEC.WeCards.api.Handler.ApiResponse;
import com.QUASATEC.WeCards.database.AppDatabase;
import com.QUASATEC.WeCards.ui.carddesign.CardDesignActivity;
import com.QUASATEC.WeCards.ui.cardstab.QrCodeShareDialog;
import com.google.gson.JsonObject;

import app.databinding2.CardDetailBindingBase;
import app.util.AppUtils;
import app.common.callback.ActionCallback;
import app.model.ContentItem;
import app.ui.CollectionUtils;
import app.ui.ContactOpener;
import app.ui.KeyboardVisibilityListener;
import app.ui.ToastHelper;
import app.ui.ViewUtils;
import app.contact.edit.KinAdapter;
import app.contact.edit.SocialMessageAdapter;
import app.contact.edit.TitleLabelAdapter;
import app.contact.edit.TitleLabelAdapter2;
import app.base.viewstub.BaseViewStubActivity;
import app.data.dao.CardDao;
import app.card.actions2.CardUtils;
import app.card.actions2.TypeOneFilter;
import app.card.model.Address2;
import app.card.model.Card;
import app.card.model.CardEmail;
import app.card.model.ContactField;
import app.card.model.Member;
import app.card.model.PhoneNumber;
import app.rest.RestClient;
import app.card.listeners.ActionResultListener;
import app.card.listeners.BackClickListener;
import app.card.listeners.CardDeleteCallback;
import app.card.listeners.CardDetailResultListener;
import app.card.listeners.CardDetailsItemClickHandler;
import app.card.listeners.CardDetailsRefreshListener;
import app.card.listeners.CardPhoneCallback;
import app.card.listeners.CardShareCallback;
import app.card.listeners.CardShowReceiver;
import app.card.listeners.CardUpdateReceiver;
import app.card.listeners.ChartSliderListener;
import app.card.listeners.DescriptionCounterWatcher;
import app.card.listeners.DescriptionFocusListener;
import app.card.listeners.DetailSaveCallback;
import app.card.listeners.DownloadCountCallback;
import app.card.listeners.JobTitleLabelAdapter;
import app.card.listeners.LabelResultHandler;
import app.card.listeners.UserDownloadClickListener;
import app.card.listeners.UserInputResultHandler;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import safety.com.br.android_shake_detector.core.ShakeCallback;
import safety.com.br.android_shake_detector.core.ShakeDetector;
import safety.com.br.android_shake_detector.core.ShakeOptions;

import safety.com.br.android_shake_detector.core.ShakeService;
import com.alexvasilkov.gestures.transition.GestureTransitions;
import com.alexvasilkov.gestures.transition.ViewsTransitionAnimator;

/**
 * Acts as the click listener for every view passed to ViewUtils.setClickListeners, and as the
 * shake callback given to the detector in onCreate.
 */
public class CardViewDetailsActivity extends BaseViewStubActivity
        implements View.OnClickListener, ShakeCallback {
    public static final int DEFAULT_ZERO = 0;
    /**
     * Card on display. Each populateCard call replaces it. It stays null until a parcel or a
     * design result supplies one, and the QR, edit and share handlers dereference or forward it
     * assuming it is set.
     */
    public Card card;
    public CardDetailBindingBase binding;
    /**
     * Animator between the small avatar and the full-screen preview image, created in
     * setupViewListeners. Both the back handling and the close button ask it to exit.
     */
    public ViewsTransitionAnimator guideView;
    /**
     * Detail lists that populateCard replaces with fresh lists taken from the card on every call,
     * then hands to the section adapters.
     */
    public List<Address2> addresses = new ArrayList<>();
    public List<PhoneNumber> phones = new ArrayList<>();
    public List<CardEmail> emails = new ArrayList<>();
    public List<ContactField> webAddresses = new ArrayList<>();
    /**
     * One ContentItem per messaging contact. The itemId values set here match the branches of
     * openSocialApp.
     */
    public List<ContentItem> messageOptions = new ArrayList<>();
    public List<ContentItem> socialOptions = new ArrayList<>();
    /**
     * populateCard assigns the card's kinList reference directly, so this field and the card share
     * one list object.
     */
    public List<Member> kinContacts = new ArrayList<>();
    /**
     * Created and started in onCreate, destroyed in onDestroy.
     */
    public ShakeDetector shakeDetector;
    /**
     * Read only by onShake to suppress a shake while the dialog is visible. A null value counts as
     * not visible.
     */
    public QrCodeShareDialog shareDialog;
    /**
     * Both receivers are registered in initFromBundle on local-broadcast actions and unregistered
     * in onDestroy.
     */
    public BroadcastReceiver swipeRefreshReceiver;
    public BroadcastReceiver shareQrReceiver;

    @Override
    public int getLayoutResource() {
        return R.layout.activity_card_view_details;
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
    public boolean isToolbarEnabled() {
        // The base toolbar is off. The screen uses the toolbar views inside its own binding
        // instead.
        return false;
    }

    /**
     * Network state changes are ignored on this screen.
     */
    @Override
    public void setNetworkState(boolean status) {

    }

    @Override
    public String getScreenTag() {
        return null;
    }

    @Override
    public String getSubtitleText() {
        return null;
    }

    @Override
    public void initViews() {
        // Hides the full-screen preview so only the card layout shows until the avatar is tapped.
        ViewUtils.setVisibilityFlag(false, binding.imagePreview.previewLayout);
        // Without a parcel extra, or with a null one, nothing is populated and card stays null.
        if (CollectionUtils.hasParcel(this.getIntent())) {
            Card card = (Card) CollectionUtils.getParcel(this.getIntent());
            if (card != null) {
                this.populateCard(card);
            }
        }
    }

    @Override
    public void initListeners() {
        binding.toolbar.backButton.setOnClickListener(new BackClickListener(this));
        // Forces the QR button visible. populateCard separately shows it only for the user's own
        // card, so the final state depends on which of the two runs last.
        ViewUtils.setVisibilityFlag(true, this.binding.toolbar.qrCodeButton);
        this.binding.toolbar.qrCodeButton.setImageResource(R.drawable.ic_card_swipe_qr_code);
        this.binding.toolbar.qrCodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only status "1" opens the QR share, and any other value shows the not-approved
                // error. card must already be non-null when this runs.
                if (card.status.equalsIgnoreCase("1")) {
                    CardUtils.showQrCodeShare(CardViewDetailsActivity.this, card, CardViewDetailsActivity.this.getSourceScreenName(), "");
                } else {
                    ToastHelper.showErrorToast(CardViewDetailsActivity.this, CardViewDetailsActivity.this.getString(R.string.error_msg_card_not_approves));
                }
            }
        });
    }

    @Override
    public void loadSavedState(Bundle bundle) {

    }

    @Override
    public void initFromBundle(Bundle bundle) {
        // Each receiver is built on this activity and listens on the exact action string given.
        // Senders must use the same strings for these receivers to fire.
        this.swipeRefreshReceiver = new CardUpdateReceiver(this);
        LocalBroadcastManager.getInstance(this).registerReceiver(this.swipeRefreshReceiver, new IntentFilter("broadcast_notification_card_swipe_refresh"));
        this.shareQrReceiver = new CardShowReceiver(this);
        LocalBroadcastManager.getInstance(this).registerReceiver(shareQrReceiver, new IntentFilter("broadcast_card_share_qrcode_dialog_open"));
    }

    @Override
    public void bindViewsFrom(View root) {
        // Must run before any hook that touches binding, since every view access below goes
        // through it.
        binding = CardDetailBindingBase.bind(root);
    }

    @Override
    public void onPostInit() {
        // Skips the download-count request when no card was loaded.
        if (this.card != null) {
            DownloadCountCallback resultHandler = new DownloadCountCallback(this);
            RestClient restClient = new RestClient();
            ApiInterface apiInterface = RestClient.getApiInterface();
            JsonObject params = new JsonObject();
            // Adds the user's identifying params and then card_id. The response is delivered to
            // DownloadCountCallback built on this activity.
            CollectionUtils.addUserParams(this, params);
            params.addProperty("card_id", this.card != null ? String.valueOf(this.card.cardId) : "");
            restClient.callApi(this, resultHandler, apiInterface.callCardDownload(params), false);
        }
    }

    @Override
    public void setupViewListeners() {
        // Links the avatar to the preview image so entering and exiting animate between the two
        // views. ChartSliderListener receives each position update.
        this.guideView = GestureTransitions.from(binding.userImage).into(binding.imagePreview.previewImage);
        guideView.addPositionUpdateListener(new ChartSliderListener(this));
        // All these views share onClick below, which switches on the view id. A view added here
        // needs a matching case, or its click falls into default and does nothing.
        ViewUtils.setClickListeners(this, binding.addNoteButton, binding.editNoteButton, binding.cardOptions.optionSevenLayout, binding.cardOptions.optionNineLayout,
                binding.cardOptions.optionTenLayout, binding.cardOptions.optionSixLayout,
                binding.cardOptions.optionTwoLayout, binding.cardOptions.optionFourLayout,
                binding.cardOptions.optionFiveLayout, binding.cardOptions.optionEightLayout,
                binding.cardOptions.optionOneLayout, binding.cardOptions.headerLayout,
                binding.cardOptions.optionThreeLayout, binding.userImage,
                binding.imagePreview.closeButton);

        this.binding.noteInput.setOnFocusChangeListener(new DescriptionFocusListener(this));
        this.binding.noteInput.addTextChangedListener(new DescriptionCounterWatcher(this));

        this.binding.downloadButton.setOnClickListener(new UserDownloadClickListener(this));
    }

    @Override
    public void onBackPressed() {
        // A back press first closes the preview while the animator reports it is not leaving. Only
        // when there is no animator, or it is already leaving, does the screen close.
        if (this.guideView != null && !this.guideView.isLeaving()) {
            this.guideView.exit(true);
        } else {
            // For received cards that aren't the user's own, the note is sent before closing.
            // updateNote itself does nothing unless the note input is visible.
            if (!CardUtils.isOwnCard(this, card) && CardUtils.isReceivedCard(this, card)) {
                this.updateNote();
            }
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View view) {
        ViewsTransitionAnimator guideView;
        switch (view.getId()) {
            case R.id.civ_close:
                // Closes the preview only if it isn't already animating out.
                if (this.guideView != null && !this.guideView.isLeaving()) {
                    this.guideView.exit(true);
                }
                return;
            case R.id.layout_edit_details:
                Card card = this.card;
                // Membership cards open the editor with their phone, email and address lists
                // replaced by the edit variants, and with websites filtered through TypeOneFilter.
                // These assignments change this.card itself, so the displayed card object keeps
                // the edit lists afterwards.
                if (CardUtils.isMembershipCard(card.categoryStatus)) {
                    card.phoneNumbers = CardUtils.getEditPhoneNumbers(this, card, true);
                    card.emails = CardUtils.getEditEmails(this, card, true);
                    card.addresses = CardUtils.getEditAddresses(this, card, true);
                    card.websites = CollectionUtils.filterList(CardUtils.getWebAddresses(this, card), TypeOneFilter.INSTANCE);

                    Intent intent = new Intent(this, CardCreateEditActivity.class);
                    intent.putExtra("source_screen", "membership_card_create");
                    intent.putExtra("organization_id", card.organizationId);
                    intent.putExtra("parcel", card);
                    intent.putExtra("organization_name", card.companyName);
                    this.startActivity(intent);
                } else {
                    // Other cards go through the base class helper that wraps the card in an
                    // intent for the editor.
                    Intent intent = this.createParcelIntent(card, CardCreateEditActivity.class);
                    this.startActivity(intent);
                }
                return;
            case R.id.layout_add_edit_label:
                CardUtils.showLabelEditor(this, this.card, new UserInputResultHandler(this));
                return;
            case R.id.layout_get_card:
                CardUtils.requestCard(this, this.binding.cardOptions, this.card);
                return;
            case R.id.layout_card_design:
                if (this.card != null) {
                    // Started with request code 1, the only code onActivityResult acts on, so a
                    // card returned from the design screen repopulates this one.
                    Intent intent = this.createParcelIntent(this.card, CardDesignActivity.class);
                    this.startActivityForResult(intent, 1);
                }
                return;
            case R.id.layout_share:
                // Share and export send the same broadcast and differ only in the is_share flag.
                this.shareCard(true);
                return;
            case R.id.layout_export:
                this.shareCard(false);
                return;
            case R.id.layout_email:
                CardUtils.sendEmail(this, this.card);
                return;
            case R.id.layout_call:
                // The same helper serves both layouts: true is passed for the call layout and
                // false for the message layout.
                CardUtils.contactByPhone(this, true, this.card);
                return;
            case R.id.layout_message:
                CardUtils.contactByPhone(this, false, this.card);
                return;
            case R.id.layout_save:
                this.startActivity(CardUtils.createSaveContactIntent(this, this.card));
                return;
            case R.id.layout_delete:
                CardUtils.deleteCard(this, this.card, new CardDeleteCallback(this));
                return;
            case R.id.civ_edit_note:
            case R.id.cbtn_add_notes:
                // Reveals the editor views before opening the keyboard on the note input.
                this.showNoteEditor();
                KeyboardVisibilityListener.showKeyboard(this.binding.noteInput, this);
                ViewUtils.setVisibleFlag(true, this.binding.noteCounter);
                // The counter shows the current text length over 150, so 42 characters give
                // "42/150" and an empty input gives "0/150". The local named maxLength holds that
                // current length.
                if (AppUtils.hasText(this.binding.noteInput)) {
                    int maxLength = AppUtils.getText(this.binding.noteInput).length();
                    this.binding.noteCounter.setText(String.format("%s/%s", maxLength, 150));
                } else {
                    this.binding.noteCounter.setText(String.format("%s/%s", "0", 150));
                }
                return;
            case R.id.civ_user_img:
                // Loads the photo with loadImage, not the cropped loader used for the avatar, into
                // the preview before the enter animation starts.
                if (CollectionUtils.isNotNull(this.card)) {
                    ViewUtils.loadImage(this, false, this.card.photo, R.drawable.ic_placeholder_user_card,
                            R.drawable.ic_placeholder_user_card, binding.imagePreview.previewImage);
                }
                guideView = this.guideView;
                if (guideView != null) {
                    // enterSingle animates from the avatar into the preview. If the animator was
                    // never created, only the image load happens.
                    guideView.enterSingle(true);
                }
            default:
                return;
        }
    }

    /**
     * Rebuilds the whole screen from one card. It runs from initViews and again from
     * onActivityResult, and replaces every list and adapter each time. A null argument sets card
     * to null and leaves the views as they were.
     */
    public void populateCard(Card card) {
        this.card = card;
        if (this.card != null) {
            // The note section shows only for received cards that aren't the user's own. For those
            // cards a keyboard listener is registered again on every call.
            if (CardUtils.isOwnCard(this, this.card) || !CardUtils.isReceivedCard(this, card)) {
                ViewUtils.setVisibilityFlag(false, this.binding.noteSection);
            } else {
                KeyboardVisibilityListener.registerListener(this, new CardDetailsRefreshListener(this));

                // With no note, only the layout and the add button show. With a note, the input
                // shows its text while the edit button, counter, divider and title stay hidden.
                if (AppUtils.isEmpty(this.card.note)) {
                    ViewUtils.setVisibilityFlag(true, this.binding.noteLayout, this.binding.addNoteButton);
                    ViewUtils.setVisibilityFlag(false, this.binding.editNoteButton, this.binding.noteTitle, this.binding.noteInput, this.binding.noteDivider, this.binding.noteCounter);
                } else {
                    ViewUtils.setVisibilityFlag(true, this.binding.noteLayout, this.binding.noteInput);
                    ViewUtils.setVisibilityFlag(false, this.binding.addNoteButton, this.binding.noteDivider, this.binding.noteCounter, this.binding.noteTitle, this.binding.editNoteButton);
                    this.binding.noteInput.setText(this.card.note);
                }


            }
            // The QR button shows only on the user's own card.
            ViewUtils.setVisibilityFlag(
                    CardUtils.isOwnCard(this, card),
                    this.binding.toolbar.qrCodeButton);
            this.addresses = CardUtils.getAddresses(this, card);
            this.phones = CardUtils.getPhoneNumbers(this, card);
            this.emails = CardUtils.getEmails(this, card);
            this.webAddresses = CardUtils.getWebAddresses(this, card);

            //Message Options
            ArrayList<ContentItem> listOptionForMessage = new ArrayList<>();
            // Each messaging service adds one option per listed number, and only when its list is
            // non-empty and its status equals "1", ignoring case. Options keep the order built
            // here, which is the order the grid shows them in.
            if (CollectionUtils.isNotEmpty(this.card.whatsappPhoneNumbers) && this.card.whatsappStatus.equalsIgnoreCase("1")) {
                for (PhoneNumber cardPhone : this.card.whatsappPhoneNumbers) {
                    ContentItem option = new ContentItem();
                    option.itemId = "whatsapp";
                    option.type = "whatsapp";
                    option.title = this.getResources().getString(R.string.label_whatsapp);
                    // The label has the form "+<formatted code> <number>". openSocialApp later
                    // puts this label into the links it builds.
                    option.label = String.format("+%s %s", CollectionUtils.formatCountryCode(cardPhone.countryCode, false), cardPhone.phoneNumber);
                    listOptionForMessage.add(option);
                }
            }

            if (CollectionUtils.isNotEmpty(this.card.telegramPhoneNumbers) && this.card.telegramStatus.equalsIgnoreCase("1")) {
                for (PhoneNumber cardPhone : this.card.telegramPhoneNumbers) {
                    ContentItem option = new ContentItem();
                    option.itemId = "telegram";
                    option.type = "telegram";
                    option.title = this.getResources().getString(R.string.label_telegram);
                    option.label = String.format("+%s %s", CollectionUtils.formatCountryCode(cardPhone.countryCode, false), cardPhone.phoneNumber);
                    listOptionForMessage.add(option);
                }
            }

            if (CollectionUtils.isNotEmpty(this.card.viberPhoneNumbers) && this.card.viberStatus.equalsIgnoreCase("1")) {
                for (PhoneNumber cardPhone : this.card.viberPhoneNumbers) {
                    ContentItem option = new ContentItem();
                    option.itemId = "viber";
                    option.type = "viber";
                    option.title = this.getResources().getString(R.string.label_viber);
                    option.label = String.format("+%s %s", CollectionUtils.formatCountryCode(cardPhone.countryCode, false), cardPhone.phoneNumber);
                    listOptionForMessage.add(option);
                }
            }

            // The "facebook_messenger" item adds at most one option. Its label is the display name
            // and its extra holds the link text.
            if (AppUtils.isNotEmpty(this.card.facebookMessengerLinks)
                    && this.card.facebookMessengerStatus.equalsIgnoreCase("1")) {
                ContentItem option = new ContentItem();
                option.itemId = "facebook_messenger";
                option.type = "facebook_messenger";
                option.title = this.getResources().getString(R.string.label_facebook_messenger);
                option.label = this.card.facebookMessengerName;
                option.extra = this.card.facebookMessengerLinks;
                listOptionForMessage.add(option);
            }

            if (CollectionUtils.isNotEmpty(this.card.linePhoneNumbers) && this.card.lineStatus.equalsIgnoreCase("1")) {
                for (PhoneNumber cardPhone : this.card.linePhoneNumbers) {
                    ContentItem option = new ContentItem();
                    option.itemId = "line";
                    option.type = "line";
                    option.title = this.getResources().getString(R.string.label_line);
                    option.label = String.format("+%s %s", CollectionUtils.formatCountryCode(cardPhone.countryCode, false), cardPhone.phoneNumber);
                    listOptionForMessage.add(option);
                }
            }

            if (CollectionUtils.isNotEmpty(this.card.wechatPhoneNumbers) && this.card.wechatStatus.equalsIgnoreCase("1")) {
                for (PhoneNumber cardPhone : this.card.wechatPhoneNumbers) {
                    ContentItem option = new ContentItem();
                    option.itemId = "we_chat";
                    option.type = "we_chat";
                    option.title = this.getResources().getString(R.string.label_we_chat);
                    option.label = String.format("+%s %s", CollectionUtils.formatCountryCode(cardPhone.countryCode, false), cardPhone.phoneNumber);
                    listOptionForMessage.add(option);
                }
            }

            // Each "skype" entry contributes its title as the label, which openSocialApp encodes
            // into the chat URI.
            if (CollectionUtils.isNotEmpty(this.card.skypeTexts) && this.card.skypeStatus.equalsIgnoreCase("1")) {
                for (ContentItem cardSkype : this.card.skypeTexts) {
                    ContentItem option = new ContentItem();
                    option.itemId = "skype";
                    option.type = "skype";
                    option.title = this.getResources().getString(R.string.label_skype);
                    option.label = cardSkype.title;
                    listOptionForMessage.add(option);
                }
            }


            this.messageOptions = listOptionForMessage;
            //Social Options
            ArrayList<ContentItem> listOption = new ArrayList<>();
            // Social options add at most one entry per service, each only when its URL text is
            // non-empty.
            if (AppUtils.isNotEmpty(this.card.instagramUrl)) {
                ContentItem option = new ContentItem();
                option.itemId = "instagram";
                option.type = "instagram";
                option.title = this.getResources().getString(R.string.label_instagram);
                option.label = this.card.instagramUrl;
                listOption.add(option);
            }

            if (AppUtils.isNotEmpty(this.card.linkedinUrl)) {
                ContentItem option = new ContentItem();
                option.itemId = "linked_in";
                option.type = "linked_in";
                option.title = this.getResources().getString(R.string.label_linkedin);
                option.label = this.card.linkedinUrl;
                listOption.add(option);
            }

            if (AppUtils.isNotEmpty(this.card.facebookUrl)) {
                ContentItem option = new ContentItem();
                option.itemId = "facebook";
                // The "facebook" item differs from the others. Its type comes from facebookUrlFor,
                // its label is the name and its extra is the URL, and all three are what
                // openFacebook later receives.
                option.type = this.card.facebookUrlFor;
                option.title = this.getResources().getString(R.string.label_facebook);
                option.label = this.card.facebookName;
                option.extra = this.card.facebookUrl;
                listOption.add(option);
            }

            if (AppUtils.isNotEmpty(this.card.pinterestUrl)) {
                ContentItem option = new ContentItem();
                option.itemId = "pinterest";
                option.type = "pinterest";
                option.title = this.getResources().getString(R.string.label_pinterest);
                option.label = this.card.pinterestUrl;
                listOption.add(option);
            }

            if (AppUtils.isNotEmpty(this.card.twitterUrl)) {
                ContentItem option = new ContentItem();
                option.itemId = "twitter";
                option.type = "twitter";
                option.title = this.getResources().getString(R.string.label_twitter);
                option.label = this.card.twitterUrl;
                listOption.add(option);
            }
            this.socialOptions = listOption;

            // Section visibility follows whether each list is non-empty. The message and social
            // sections are set again from their adapters further down.
            ViewUtils.setVisibilityFlag(CollectionUtils.isNotEmpty(this.addresses), this.binding.addressSection);
            ViewUtils.setVisibilityFlag(CollectionUtils.isNotEmpty(this.phones), this.binding.phoneSection);
            ViewUtils.setVisibilityFlag(CollectionUtils.isNotEmpty(this.emails), this.binding.emailSection);
            ViewUtils.setVisibilityFlag(CollectionUtils.isNotEmpty(this.webAddresses), this.binding.webSection);
            ViewUtils.setVisibilityFlag(CollectionUtils.isNotEmpty(this.messageOptions), this.binding.messageSection);
            ViewUtils.setVisibilityFlag(CollectionUtils.isNotEmpty(this.socialOptions), this.binding.socialSection);

            // The kin section uses the card's list as is, with no filtering like the other
            // sections.
            this.kinContacts = this.card.kinList;

            ViewUtils.setVisibilityFlag(CollectionUtils.isNotEmpty(this.kinContacts), this.binding.kinSection);
            if (AppUtils.isNotEmpty(this.card.birthdate)) {
                // The birthdate is parsed as yyyy-MM-dd and shown as MMM dd, yyyy, and its section
                // is hidden when the field is empty.
                binding.dateText.setText(AppUtils.formatDate(this.card.birthdate, "yyyy-MM-dd", "MMM dd, yyyy", true));
            }
            ViewUtils.setVisibilityFlag(AppUtils.isNotEmpty(this.card.birthdate), this.binding.dateSection);
            // Falls back to the literal "Private Card" when permissionStatus is empty or isn't
            // "1", "2" or "3". Those three values map to the private, sharable and public labels.
            String cardMode = "Private Card";
            String cardType = this.card.permissionStatus;
            if (AppUtils.isNotEmpty(cardType))
                if ("1".equalsIgnoreCase(cardType))
                    cardMode = this.getString(R.string.label_private_card);
                else if ("3".equalsIgnoreCase(cardType))
                    cardMode = this.getString(R.string.label_public_card);
                else if ("2".equalsIgnoreCase(cardType))
                    cardMode = this.getString(R.string.label_sharable_card);

            this.binding.cardTypeText.setText(cardMode);
            // The modified date is parsed as yyyy-MM-dd HH:mm:ss and shown as relative time.
            this.binding.receivedTimeText.setText(ViewUtils.getRelativeTime(this.card.modifiedDate, "yyyy-MM-dd HH:mm:ss", true));
            this.binding.descriptionText.setText(this.card.extraText);
            this.binding.nameText.setText(this.card.getFullName());

            ViewUtils.setVisibleFlag(AppUtils.isNotEmpty(this.card.jobTitle), this.binding.jobTitleText);
            this.binding.jobTitleText.setText(this.card.jobTitle);

            ViewUtils.setVisibilityFlag(AppUtils.isNotEmpty(this.card.companyName), this.binding.organizationText);
            if (AppUtils.isNotEmpty(this.card.companyName)) {
                this.binding.organizationText.setText(this.card.companyName);
            }

            ViewUtils.loadCroppedImage(this, false, this.card.photo, R.drawable.ic_placeholder_user_card,
                    R.drawable.ic_placeholder_user_card, this.binding.userImage);

            // Hands the option panel, toolbar and download button to CardUtils to configure from
            // the card.
            CardUtils.bindCardOptions(this, this.card, binding.cardOptions, binding.toolbar, true, binding.downloadButton);

            // Each list gets a fresh layout manager and adapter on every call. Each adapter also
            // gets its own result listener built on this activity, tagged with this class's simple
            // name and a section key.
            this.binding.addressList.setLayoutManager(ViewUtils.createLinearLayoutManager(this));
            ViewUtils.configureFixedSize(this.binding.addressList);
            TitleLabelAdapter addressAdapter = new TitleLabelAdapter(this, this.binding.addressList, addresses, this.getClass().getSimpleName(),
                    "address", new CardDetailResultListener(this));
            this.binding.addressList.setAdapter(addressAdapter);

            this.binding.phoneList.setLayoutManager(ViewUtils.createLinearLayoutManager(this));
            ViewUtils.configureFixedSize(this.binding.phoneList);
            TitleLabelAdapter2 phoneAdapter = new TitleLabelAdapter2(this, this.binding.phoneList, phones, this.getClass().getSimpleName(),
                    "phone_number", new CardShareCallback(this));
            this.binding.phoneList.setAdapter(phoneAdapter);

            this.binding.emailList.setLayoutManager(ViewUtils.createLinearLayoutManager(this));
            ViewUtils.configureFixedSize(this.binding.emailList);
            JobTitleLabelAdapter emailAdapter = new JobTitleLabelAdapter(this, this.binding.emailList, emails, this.getClass().getSimpleName(),
                    "email", new ActionResultListener(this));
            this.binding.emailList.setAdapter(emailAdapter);

            this.binding.webList.setLayoutManager(ViewUtils.createLinearLayoutManager(this));
            ViewUtils.configureFixedSize(this.binding.webList);
            app.card.listeners.TitleLabelAdapter webAdapter = new app.card.listeners.TitleLabelAdapter(this, this.binding.webList, webAddresses, this.getClass().getSimpleName(),
                    "web_address", new CardDetailsItemClickHandler(this));
            this.binding.webList.setAdapter(webAdapter);

            // In a horizontal grid the span count is the number of rows. Two options give 2 rows,
            // five options give 3, and an empty list also gives 3 because the size test is
            // skipped.
            int spanCountMessage = CollectionUtils.isNotEmpty(messageOptions) && messageOptions.size() < 3 ? messageOptions.size() : 3;
            GridLayoutManager linearLayoutManager = new GridLayoutManager(this, spanCountMessage, GridLayoutManager.HORIZONTAL, false);
            this.binding.messageList.setLayoutManager(linearLayoutManager);
            ViewUtils.configureFixedSize(this.binding.messageList);
            SocialMessageAdapter messageAdapter = new SocialMessageAdapter(this, this.binding.messageList, messageOptions, this.getClass().getSimpleName(),
                    "message", new DetailSaveCallback(this));
            this.binding.messageList.setAdapter(messageAdapter);
            // Visibility is applied again from the adapter, after the list-based setting above.
            ViewUtils.setVisibleIfNotEmpty(messageAdapter, this.binding.messageSection);

            // Same row rule as the message grid: one option gives 1 row, and four or more give 3.
            int spanCountSocial = CollectionUtils.isNotEmpty(socialOptions) && socialOptions.size() < 3 ? socialOptions.size() : 3;
            GridLayoutManager socialLinearLayoutManager = new GridLayoutManager(this, spanCountSocial, GridLayoutManager.HORIZONTAL, false);
            this.binding.socialList.setLayoutManager(socialLinearLayoutManager);
            ViewUtils.configureFixedSize(this.binding.socialList);
            SocialMessageAdapter socialAdapter = new SocialMessageAdapter(this, this.binding.socialList, socialOptions, this.getClass().getSimpleName(),
                    "social", new LabelResultHandler(this));
            this.binding.socialList.setAdapter(socialAdapter);
            ViewUtils.setVisibleIfNotEmpty(socialAdapter, this.binding.socialSection);

            this.binding.kinList.setLayoutManager(ViewUtils.createLinearLayoutManager(this));
            ViewUtils.configureFixedSize(this.binding.kinList);
            // Kin rows report back through CardPhoneCallback built on this activity.
            KinAdapter kinAdapter = new KinAdapter(this, this.binding.kinList, kinContacts, this.getClass().getSimpleName(),
                    "kin", new CardPhoneCallback(this));
            this.binding.kinList.setAdapter(kinAdapter);

        }
    }

    @Override
    public void handleIntent(Intent intent) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shake detection runs in the foreground only, with background set to false. The library
        // gets an interval of 1000, a shake count of 2 and a sensibility of 2.0, and each detected
        // shake calls onShake.
        ShakeOptions shakeOptions = new ShakeOptions();
        shakeOptions.background(Boolean.FALSE);
        shakeOptions.interval(1000);
        shakeOptions.shakeCount(2);
        shakeOptions.sensibility(2.0F);

        this.shakeDetector = new ShakeDetector(shakeOptions);
        // This activity is passed as both the context and the callback.
        this.shakeDetector.start(this, this);
    }

    @Override
    public void onDestroy() {
        // Destroys the detector before super.onDestroy, then unregisters the two receivers from
        // initFromBundle.
        if (this.shakeDetector != null) {
            ShakeDetector shakeListener = this.shakeDetector;
            if (shakeListener != null) {
                shakeListener.destroy(this);
            }
        }
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(this.swipeRefreshReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(this.shareQrReceiver);
    }

    @Override
    public void onStop() {
        if (this.shakeDetector != null) {
            // Stops the library's ShakeService on every stop. The detector object itself is kept
            // until onDestroy.
            this.stopService(new Intent(this, ShakeService.class));
        }

        super.onStop();
    }

    public final void shareCard(boolean isShare) {
        // Puts the card under "parcel" together with the is_share flag. This class does nothing
        // further, so the receiver registered for "broadcast_card_share_export" does the actual
        // sharing or exporting.
        Intent shareIntent = new Intent("broadcast_card_share_export");
        shareIntent.putExtra("parcel", card);
        shareIntent.putExtra("is_share", isShare);
        LocalBroadcastManager.getInstance(this).sendBroadcast(shareIntent);
    }

    // Called on a shake gesture: opens the option unless the QR dialog is already showing
    @Override
    public void onShake() {
        // A shake acts only while that option layout is visible, and performClick runs the same
        // listener a tap would.
        if (this.binding.cardOptions.optionTenLayout.getVisibility() == View.VISIBLE) {
            if (this.shareDialog == null || !this.shareDialog.isVisible()) {
                Log.d("CardSwipeActivity", "onShakeAA: START");
                this.binding.cardOptions.optionTenLayout.performClick();
            }
        }
    }

    public final void updateNote() {
        // Nothing is sent unless the note input is visible, which rules out cards whose note
        // section populateCard hid or left in add mode.
        if (ViewUtils.isVisible(this.binding.noteInput)) {
            ApiResponse resultHandler = new ApiResponse() {
                @Override
                public void onSuccess(Result data) {
                    // On success the note is read again from the input, stored on the card,
                    // written to the local card table by cardId, and a
                    // "broadcast_refresh_my_contact" broadcast is sent. Failures are ignored, so
                    // the card and the database keep the old note.
                    card.note = AppUtils.getText(binding.noteInput);
                    CardDao cardDao = AppDatabase.getInstance(CardViewDetailsActivity.this).getCardDao();
                    cardDao.updateCardNote(card.cardId, card.note);
                    LocalBroadcastManager.getInstance(CardViewDetailsActivity.this).sendBroadcast(new Intent("broadcast_refresh_my_contact"));
                }

                @Override
                public void onFail(Result data) {
                }
            };
            RestClient restClient = new RestClient();
            ApiInterface apiInterface = RestClient.getApiInterface();
            JsonObject params = new JsonObject();
            // Sends the user id, login token, card id and current note text. cancelAndCall is used
            // here, where onPostInit uses callApi.
            params.addProperty("user_id", CollectionUtils.getUserId(this));
            params.addProperty("login_token", CollectionUtils.getLoginToken(this));
            params.addProperty("card_id", this.card != null ? String.valueOf(this.card.cardId) : "");
            params.addProperty("note", AppUtils.getText(binding.noteInput));
            restClient.cancelAndCall(this, resultHandler, apiInterface.cardReceiverUpdateNote(params), false);
        }
    }

    public final void showNoteEditor() {
        // Hides both note buttons while the editor is open.
        ViewUtils.setVisibilityFlag(true, this.binding.noteLayout, this.binding.noteInput, this.binding.noteDivider, this.binding.noteCounter);
        ViewUtils.setVisibilityFlag(false, this.binding.addNoteButton, this.binding.editNoteButton);
    }

    /**
     * Dispatches on the option's itemId, matching the values set in populateCard, and unknown ids
     * do nothing. Most branches first probe the package manager: getPackageInfo throwing
     * NameNotFoundException means the app is absent, and then the store page for that package
     * opens instead.
     */
    public final void openSocialApp(final ContentItem data) {
        String packageName;
        Uri uri;
        boolean isInstalled = false;
        if ("whatsapp".equalsIgnoreCase(data.itemId)) {
            packageName = "com.whatsapp";
            try {
                getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
                isInstalled = true;
            } catch (PackageManager.NameNotFoundException e) {
                // not installed
            }
            if (isInstalled) {
                PackageManager packageManager = getPackageManager();
                Intent intent = new Intent(Intent.ACTION_VIEW);
                try {
                    // The phone parameter is the raw label from populateCard, and the text
                    // parameter is an empty encoded string. The intent starts only if an activity
                    // in that package resolves it, and any exception is logged and passed to
                    // handleAppLaunchError.
                    String url = "https://api.whatsapp.com/send?phone=" + data.label + "&text=" + URLEncoder.encode("", "UTF-8");
                    intent.setPackage(packageName);
                    intent.setData(Uri.parse(url));
                    if (intent.resolveActivity(packageManager) != null) {
                        startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    AppUtils.handleAppLaunchError(this, packageName);
                }
            } else {
                AppUtils.openAppInStore(this, packageName);
            }
        } else if ("facebook_messenger".equalsIgnoreCase(data.itemId)) {
            packageName = "com.facebook.orca";
            try {
                getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
                isInstalled = true;
            } catch (PackageManager.NameNotFoundException e) {
                // not installed
            }
            if (isInstalled) {
                // Opens the compose screen without using the option's label or extra.
                uri = Uri.parse("fb-messenger://compose/");
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
            } else {
                AppUtils.openAppInStore(this, packageName);
            }
        } else if ("telegram".equalsIgnoreCase(data.itemId)) {
            // The install check runs only when runAction calls onProceed, and cancelling does
            // nothing.
            CollectionUtils.runAction(this, new ActionCallback() {
                @Override
                public void onProceed() {
                    Context context = CardViewDetailsActivity.this;
                    String phoneNumber = data.label;
                    boolean isTelegramInstalled = true;
                    try {
                        context.getPackageManager().getPackageInfo("org.telegram.messenger", PackageManager.GET_ACTIVITIES);
                    } catch (PackageManager.NameNotFoundException e) {
                        isTelegramInstalled = false;
                    }
                    if (isTelegramInstalled) {
                        // ContactOpener receives the label as the phone number.
                        CollectionUtils.runAction(context, new ContactOpener(context, phoneNumber));
                    } else {
                        AppUtils.openAppInStore(context, "org.telegram.messenger");
                    }
                }

                @Override
                public void onCancel() {
                }
            });
        } else if ("line".equalsIgnoreCase(data.itemId)) {
            packageName = "jp.naver.line.android";
            try {
                getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
                isInstalled = true;
            } catch (PackageManager.NameNotFoundException e) {
                // not installed
            }
            if (isInstalled) {
                // Sends an empty plain-text share to the package, and the option's label isn't
                // used.
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_TEXT, "");
                shareIntent.setType("text/plain");
                shareIntent.setPackage(packageName);
                startActivity(shareIntent);
            } else {
                AppUtils.openAppInStore(this, packageName);
            }
        } else if ("viber".equalsIgnoreCase(data.itemId)) {
            packageName = "com.viber.voip";
            try {
                getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
                isInstalled = true;
            } catch (PackageManager.NameNotFoundException e) {
                // not installed
            }
            if (isInstalled) {
                try {
                    // URLEncoder form-encodes the label, so "+1 555" becomes "%2B1+555" in the
                    // chat link. An encoding failure is only logged.
                    String id = URLEncoder.encode(data.label, "utf-8");
                    String url = "viber://chat?number=" + id;
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            } else {
                AppUtils.openAppInStore(this, packageName);
            }
        } else if ("we_chat".equalsIgnoreCase(data.itemId)) {
            packageName = "com.tencent.mm";
            try {
                getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
                isInstalled = true;
            } catch (PackageManager.NameNotFoundException e) {
                // not installed
            }
            if (isInstalled) {
                Intent share = new Intent();
                share.setAction(Intent.ACTION_SEND);
                share.putExtra(Intent.EXTRA_TEXT, "");
                // The label becomes an smsto: URI typed as plain text, sent alongside empty share
                // text.
                String url = "smsto:" + data.label;
                share.setDataAndType(Uri.parse(url), "text/plain");
                share.setPackage(packageName);
                startActivity(share);
            } else {
                AppUtils.openAppInStore(this, packageName);
            }
        } else if ("instagram".equalsIgnoreCase(data.itemId)) {
            // The URL-based services delegate to AppUtils with the stored value, and no install
            // check happens here.
            AppUtils.openInstagram(this, data.label, true);
        } else if ("linked_in".equalsIgnoreCase(data.itemId)) {
            AppUtils.openLinkedIn(this, data.label, true);
        } else if ("facebook".equalsIgnoreCase(data.itemId)) {
            AppUtils.openFacebook(this, data.type, data.extra, true);
        } else if ("pinterest".equalsIgnoreCase(data.itemId)) {
            AppUtils.openPinterest(this, data.label, true);
        } else if ("twitter".equalsIgnoreCase(data.itemId)) {
            AppUtils.openTwitter(this, data.label, true);
        } else if ("skype".equalsIgnoreCase(data.itemId)) {
            // The "skype" item checks the main package, then the lite package. Only when both are
            // absent does the store open for the main package, and the method returns.
            boolean isSkypeInstalled = false;
            try {
                getPackageManager().getPackageInfo("com.skype.raider", PackageManager.GET_ACTIVITIES);
                isSkypeInstalled = true;
            } catch (PackageManager.NameNotFoundException e) {
                // not installed
            }
            if (!isSkypeInstalled) {
                // fall back to the lite package before asking to install
                boolean isSkypeLiteInstalled = true;
                try {
                    getPackageManager().getPackageInfo("com.skype.m2", PackageManager.GET_ACTIVITIES);
                } catch (PackageManager.NameNotFoundException e) {
                    isSkypeLiteInstalled = false;
                }
                if (!isSkypeLiteInstalled) {
                    AppUtils.openAppInStore(this, "com.skype.raider");
                    return;
                }
            }
            try {
                Intent skypeIntent = new Intent(Intent.ACTION_VIEW);
                // The label is encoded into a skype: URI ending in ?chat and started with request
                // code 1007, which onActivityResult doesn't act on.
                skypeIntent.setData(Uri.parse("skype:" + URLEncoder.encode(data.label, "utf-8") + "?chat"));
                startActivityForResult(skypeIntent, 1007);
                this.getPackageManager().queryIntentActivities(skypeIntent, 0).size();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                e.getMessage();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK, non-null data and both the parcel and position
        // extras repopulates the screen. The position value itself isn't read here.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null && data.hasExtra("parcel") && data.hasExtra("position")) {
            populateCard((Card) data.getParcelableExtra("parcel"));
        }
    }

}
