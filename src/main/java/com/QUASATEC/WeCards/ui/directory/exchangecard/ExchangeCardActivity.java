/*
 * Lets the user pick cards from the local database and send a card exchange request to a selected
 * receiver. initViews runs the card query directly on CardDaoImpl's Room database and maps every
 * column to a Card by hand. It feeds the cards to ChooseCardAdapter and shows either the list or a
 * create card banner, depending on CardUtils.hasOwnCard. handleIncoming stores a Card delivered in
 * an intent as selectedCard and draws it in the footer. onClick handles skip, share, footer card
 * and create card taps by view id. On share it builds a JSON body from selectedCards, the user's
 * id and token, and selectedCard's userId, and posts it through RestClient to
 * ExchangeResultHandler.
 */
package com.QUASATEC.WeCards.ui.directory.exchangecard;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import app.data.dao.Converters;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.api.ApiInterface;
import com.QUASATEC.WeCards.database.AppDatabase;
import com.QUASATEC.WeCards.ui.carddetail.CardCreateEditActivity;

import com.google.gson.JsonObject;

import app.base.viewstub.BaseViewStubActivity;
import app.card.actions2.CardUtils;
import app.card.model.Card;
import app.data.dao.CardDaoImpl;
import app.data.dao.DateFormatter;
import app.databinding2.CardsListItemBinding;
import app.databinding2.DetailBinding;
import app.exchangecard.ui.CardSelectListener;
import app.exchangecard.ui.ChooseCardAdapter;
import app.exchangecard.ui.ExchangeResultHandler;
import app.misc.HeaderOffsetDecoration;
import app.rest.RestClient;
import app.ui.CollectionUtils;
import app.ui.ViewUtils;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * This class is the activity which enables user to exchange from a list of cards
 */
public class ExchangeCardActivity extends BaseViewStubActivity implements View.OnClickListener
{
    /**
     * Same value as Activity.RESULT_CANCELED; onClick returns it when the user skips.
     */
    public static final int NO_RESULT = Activity.RESULT_CANCELED;

    /**
     * Obtained through DataBindingUtil.bind and a cast, so the layout from getLayoutResource must
     * generate DetailBinding or bindViewsFrom throws ClassCastException.
     */
    public DetailBinding binding;

    /**
     * The card shown in the footer, whose userId becomes receiver_user_id on share; null until
     * handleIncoming receives a card.
     */
    public Card selectedCard;

    /**
     * Each card's cardId is joined into the card_id parameter when share is tapped.
     */
    public List<Card> selectedCards = new ArrayList<>();

    @Override
    public int getLayoutResource()
    {
        return R.layout.activity_exchange_card;
    }

    @Override
    public Class getActivityClass()
    {
        return null;
    }

    @Override
    public boolean isToolbarEnabled()
    {
        return false;
    }

    @Override
    public void bindViewsFrom(View contentView)
    {
        // Bind the content view to the layout's binding
        binding = (DetailBinding) DataBindingUtil.bind(contentView);
    }

    @Override
    public void initFromBundle(Bundle bundle)
    {
    }

    @Override
    public void initViews()
    {
        // Reset the selection count
        updateSelectedCount(0);

        // Set a layout manager to position the items
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // The vertical, non-reversed layout manager makes the list scroll top to bottom.
        binding.itemList.setLayoutManager(layoutManager);

        // Add the list item decorator
        binding.itemList.addItemDecoration(new HeaderOffsetDecoration());

        // Load cards from local database
        CardDaoImpl cardDao = (CardDaoImpl) AppDatabase.getInstance(this).getCardDao();
        // Throws NullPointerException here when the database yields no DAO, before any query
        // resource is acquired.
        Objects.requireNonNull(cardDao);

        // Query the cards of type 1 with status 1
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Card WHERE cardType =? AND status =?", 2);
        query.bindString(1, "1");
        query.bindString(2, "1");
        // Throws if called inside a suspending transaction; the query then runs synchronously on
        // the thread that calls initViews.
        cardDao.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(cardDao.database, query, false);

        List<Card> cards;

        try
        {
            // Every column index is looked up by name once, before the loop. getColumnIndexOrThrow
            // throws IllegalArgumentException if the Card table lacks any of these names, so a
            // renamed or dropped column must be changed here too.
            int primaryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "primaryId");
            int cardIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cardId");
            int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            int categoryStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryStatus");
            int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            int permissionStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "permissionStatus");
            int creationTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "creationType");
            int fullNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fullName");
            int firstNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "firstName");
            int lastNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastName");
            int companyNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "companyName");
            int jobTitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "jobTitle");
            int photoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "photo");
            int birthdateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "birthdate");
            int organizationIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "organizationId");
            int organizationDesignationIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "organizationDesignationId");
            int organizationCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "organizationCode");
            int hastagIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hastag");
            int cooeeStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cooeeStatus");
            int cooeePhoneNumbersIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cooeePhoneNumbers");
            int whatsappStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "whatsappStatus");
            int whatsappPhoneNumbersIndex = CursorUtil.getColumnIndexOrThrow(cursor, "whatsappPhoneNumbers");
            int telegramStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "telegramStatus");
            int telegramPhoneNumbersIndex = CursorUtil.getColumnIndexOrThrow(cursor, "telegramPhoneNumbers");
            int viberStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "viberStatus");
            int viberPhoneNumbersIndex = CursorUtil.getColumnIndexOrThrow(cursor, "viberPhoneNumbers");
            int facebookMessengerStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "facebookMessengerStatus");
            int facebookMessengerLinksIndex = CursorUtil.getColumnIndexOrThrow(cursor, "facebookMessengerLinks");
            int facebookMessengerNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "facebookMessengerName");
            int lineStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lineStatus");
            int linePhoneNumbersIndex = CursorUtil.getColumnIndexOrThrow(cursor, "linePhoneNumbers");
            int wechatStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "wechatStatus");
            int wechatPhoneNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "wechatPhoneNumber");
            int skypeStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "skypeStatus");
            int skypeTextsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "skypeTexts");
            int facebookUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "facebookUrl");
            int facebookNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "facebookName");
            int facebookUrlForIndex = CursorUtil.getColumnIndexOrThrow(cursor, "facebookUrlFor");
            int linkedinUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "linkedinUrl");
            int instagramUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "instagramUrl");
            int twitterUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "twitterUrl");
            int snapchatUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "snapchatUrl");
            int pinterestUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pinterestUrl");
            int customLogoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "customLogo");
            int downloadIndex = CursorUtil.getColumnIndexOrThrow(cursor, "download");
            int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            int qrcodePathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "qrcodePath");
            int cardDesignIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cardDesign");
            int refCategoryStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "refCategoryStatus");
            int refStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "refStatus");
            int refPermissionStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "refPermissionStatus");
            int customHoriPhotoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "customHoriPhoto");
            int customVerPhotoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "customVerPhoto");
            int kinIndex = CursorUtil.getColumnIndexOrThrow(cursor, "kin");
            int nickNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nickName");
            int noteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "note");
            int senderUserIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "senderUserId");
            int receiverUserIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "receiverUserId");
            int cardTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cardType");
            int lastViewedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastViewed");
            int tempIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tempId");
            int isEventEntryPassIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isEventEntryPass");
            int hasAnsweredIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hasAnswered");
            int organizationMembershipAnswerIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "organizationMembershipAnswerId");
            int deletePhoneNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deletePhoneNumber");
            int deleteEmailIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deleteEmail");
            int deleteWebsiteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deleteWebsite");
            int deleteAddressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deleteAddress");
            int deleteKinIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deleteKin");
            int removePhotoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "removePhoto");
            int headerCharIndex = CursorUtil.getColumnIndexOrThrow(cursor, "headerChar");
            int cardKeyStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cardKeyStatus");
            int qrCodeStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "qrCodeStatus");
            int companyPhotoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "companyPhoto");
            int membershipIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "membershipId");

            // Pre-sized to the row count, and filled in the order the cursor returns rows.
            cards = new ArrayList<>(cursor.getCount());

            while (cursor.moveToNext())
            {
                Card card = new Card();
                // primaryId is stored as localId; most other columns go to Card fields of the same
                // name, with the renamed ones noted below.
                card.localId = cursor.getLong(primaryIdIndex);
                card.cardId = cursor.getLong(cardIdIndex);
                card.userId = cursor.getString(userIdIndex);
                card.categoryStatus = cursor.getString(categoryStatusIndex);
                card.status = cursor.getString(statusIndex);
                card.permissionStatus = cursor.getString(permissionStatusIndex);
                card.creationType = cursor.getString(creationTypeIndex);
                // The full name column is read into firstName and then replaced by the first name column
                card.firstName = cursor.getString(fullNameIndex);
                card.firstName = cursor.getString(firstNameIndex);
                card.lastName = cursor.getString(lastNameIndex);
                card.companyName = cursor.getString(companyNameIndex);
                card.jobTitle = cursor.getString(jobTitleIndex);
                card.photo = cursor.getString(photoIndex);
                card.birthdate = cursor.getString(birthdateIndex);
                card.organizationId = cursor.getString(organizationIdIndex);
                card.organizationDesignationId = cursor.getString(organizationDesignationIdIndex);
                card.organizationCode = cursor.getString(organizationCodeIndex);
                // The hastag column fills the hashtag field.
                card.hashtag = cursor.getString(hastagIndex);
                card.cooeeStatus = cursor.getString(cooeeStatusIndex);
                // Columns holding serialized text are parsed back through Converters into phone
                // number lists, content items, a card theme or members. The wechatPhoneNumber
                // column feeds wechatPhoneNumbers.
                card.cooeePhoneNumbers = Converters.toPhoneNumbers(cursor.getString(cooeePhoneNumbersIndex));
                card.whatsappStatus = cursor.getString(whatsappStatusIndex);
                card.whatsappPhoneNumbers = Converters.toPhoneNumbers(cursor.getString(whatsappPhoneNumbersIndex));
                card.telegramStatus = cursor.getString(telegramStatusIndex);
                card.telegramPhoneNumbers = Converters.toPhoneNumbers(cursor.getString(telegramPhoneNumbersIndex));
                card.viberStatus = cursor.getString(viberStatusIndex);
                card.viberPhoneNumbers = Converters.toPhoneNumbers(cursor.getString(viberPhoneNumbersIndex));
                card.facebookMessengerStatus = cursor.getString(facebookMessengerStatusIndex);
                card.facebookMessengerLinks = cursor.getString(facebookMessengerLinksIndex);
                card.facebookMessengerName = cursor.getString(facebookMessengerNameIndex);
                card.lineStatus = cursor.getString(lineStatusIndex);
                card.linePhoneNumbers = Converters.toPhoneNumbers(cursor.getString(linePhoneNumbersIndex));
                card.wechatStatus = cursor.getString(wechatStatusIndex);
                card.wechatPhoneNumbers = Converters.toPhoneNumbers(cursor.getString(wechatPhoneNumberIndex));
                card.skypeStatus = cursor.getString(skypeStatusIndex);
                card.skypeTexts = Converters.toContentItems(cursor.getString(skypeTextsIndex));
                card.facebookUrl = cursor.getString(facebookUrlIndex);
                card.facebookName = cursor.getString(facebookNameIndex);
                card.facebookUrlFor = cursor.getString(facebookUrlForIndex);
                card.linkedinUrl = cursor.getString(linkedinUrlIndex);
                card.instagramUrl = cursor.getString(instagramUrlIndex);
                card.twitterUrl = cursor.getString(twitterUrlIndex);
                card.snapchatUrl = cursor.getString(snapchatUrlIndex);
                card.pinterestUrl = cursor.getString(pinterestUrlIndex);
                card.customLogo = cursor.getString(customLogoIndex);
                card.download = cursor.getString(downloadIndex);
                // The date column lands in modifiedDate.
                card.modifiedDate = cursor.getString(dateIndex);
                card.qrcodePath = cursor.getString(qrcodePathIndex);
                card.cardDesign = Converters.toCardTheme(cursor.getString(cardDesignIndex));
                card.refCategoryStatus = cursor.getString(refCategoryStatusIndex);
                card.refStatus = cursor.getString(refStatusIndex);
                card.refPermissionStatus = cursor.getString(refPermissionStatusIndex);
                card.customHoriPhoto = cursor.getString(customHoriPhotoIndex);
                card.customVerPhoto = cursor.getString(customVerPhotoIndex);
                // The kin column is parsed into kinList.
                card.kinList = Converters.toMembers(cursor.getString(kinIndex));
                card.nickName = cursor.getString(nickNameIndex);
                card.note = cursor.getString(noteIndex);
                card.senderUserId = cursor.getString(senderUserIdIndex);
                card.receiverUserId = cursor.getString(receiverUserIdIndex);
                // The cardType column is stored in tagLine.
                card.tagLine = cursor.getString(cardTypeIndex);
                // lastViewed is parsed by DateFormatter and stored in extraData.
                card.extraData = DateFormatter.toDate(cursor.getString(lastViewedIndex));
                card.tempId = cursor.getString(tempIdIndex);
                // SQLite has no boolean type, so isEventEntryPass is read as an int: 0 gives
                // false, and 1 or any other value gives true in pendingFlag.
                card.pendingFlag = cursor.getInt(isEventEntryPassIndex) != 0;
                card.hasAnswered = cursor.getString(hasAnsweredIndex);
                card.organizationMembershipAnswerId = cursor.getString(organizationMembershipAnswerIdIndex);
                card.deletePhoneNumber = cursor.getString(deletePhoneNumberIndex);
                card.deleteEmail = cursor.getString(deleteEmailIndex);
                card.deleteWebsite = cursor.getString(deleteWebsiteIndex);
                card.deleteAddress = cursor.getString(deleteAddressIndex);
                card.deleteKin = cursor.getString(deleteKinIndex);
                card.removePhoto = cursor.getString(removePhotoIndex);
                card.headerChar = cursor.getString(headerCharIndex);
                card.cardKeyStatus = cursor.getString(cardKeyStatusIndex);
                card.qrCodeStatus = cursor.getString(qrCodeStatusIndex);
                card.companyPhoto = cursor.getString(companyPhotoIndex);
                card.membershipId = cursor.getString(membershipIdIndex);
                cards.add(card);
            }
        }
        finally
        {
            // Runs in finally, so the cursor is closed and the query released even when a column
            // lookup throws. release hands the RoomSQLiteQuery back to Room's shared pool, so it
            // must not be touched afterwards.
            cursor.close();
            query.release();
        }

        // The adapter receives the loaded cards, a fixed endpoint path string and a
        // CardSelectListener bound to this activity.
        ChooseCardAdapter adapter =
            new ChooseCardAdapter(this,
                binding.itemList,
                cards,
                this.getSourceScreenName(),
                "api/?r=v2_0_10/card/share",
                new CardSelectListener(this));

        binding.itemList.setAdapter(adapter);
        ViewUtils.configureFixedSize(binding.itemList);

        // With an own card, the bottom column is hidden and the list root shown. Without one, the
        // list root, tab panel and banner info view are hidden, and the banner text and action
        // button prompt the user to create a card.
        if (CardUtils.hasOwnCard(this))
        {
            ViewUtils.setVisibleFlag(false, binding.bottomColumn);

            ViewUtils.setVisibilityFlag(true, binding.rootLayout);
        }
        else
        {
            ViewUtils.setVisibleFlag(true, binding.bottomColumn);

            ViewUtils.setVisibilityFlag(false, binding.rootLayout, binding.tabPanel, binding.bannerInclude.infoView);

            binding.bannerInclude.messageText.setText(getString(R.string.label_you_havent_created_any_card));
            binding.bannerInclude.actionButton.setText(getString(R.string.label_create_card));
        }
    }


    @Override
    public void saveActivityState(Bundle bundle)
    {
    }

    @Override
    public String getTitleText()
    {
        return null;
    }


    @Override
    public void setNetworkState(boolean connected)
    {
    }


    @Override
    public void onPostInit()
    {
    }


    @Override
    public void initListeners()
    {
        // The right toolbar button becomes Skip and the back button is hidden.
        ViewUtils.setVisibilityFlag(true,binding.toolbarInclude.rightButton);
        binding.toolbarInclude.rightButton.setText(getString(R.string.label_skip));
        ViewUtils.setVisibilityFlag(false,binding.toolbarInclude.backButton);

    }

    @Override
    public void setupViewListeners()
    {
        // Each listed view sends its taps to this activity's onClick, which dispatches by view id;
        // a view added here with no matching case in onClick does nothing on tap.
        ViewUtils.setActivityClickListeners(this,
                false, binding.rightColumn, 
                binding.footerInclude.layoutFrontSub, 
                binding.footerInclude.backLayout, 
                binding.footerInclude.frontLayout, 
                binding.footerInclude.layoutBack, 
                binding.footerInclude.layoutCardContainer, 
                binding.toolbarInclude.rightButton, 
                binding.subtitleView,
                binding.bannerInclude.actionButton);
    }

    @Override
    public void handleIncoming(Intent data)
    {
        // Get the selected card
        if (CollectionUtils.hasExtraData(data))
        {
            // The extra is cast to Card without a type check, so an extra of another type throws
            // ClassCastException.
            Card card = (Card) CollectionUtils.getExtraData(data);

            if (card != null)
            {
                showSelectedCard(card);

                return;
            }
        }

        // A missing extra or a null card clears selectedCard.
        showSelectedCard(null);

    }

    public void showSelectedCard(Card card)
    {
        // selectedCard is cleared when card is null, but the footer views keep the last card
        // drawn, since they are only updated for a non-null card.
        this.selectedCard = card;

        // Show the card if its valid
        if (card != null)
        {
            // Map the selected card onto the footer view
            binding.footerInclude.nameText.setText(card.getFullName());
            binding.footerInclude.jobTitleText.setText(card.jobTitle);

            // The same placeholder drawable is passed for both drawable arguments.
            ViewUtils.loadImageWithResources(this, false, card.photo, R.drawable.ic_placeholder_user_card, R.drawable.ic_placeholder_user_card, binding.footerInclude.photoImage);

            CardsListItemBinding footerInclude = binding.footerInclude;
            CardUtils.bindCardViews(this, footerInclude.layoutBack, footerInclude.cardInfoView,
                    footerInclude.nameText, card,
                    0, footerInclude.jobTitleText);
        }
    }

    @Override
    public String getLeftText()
    {
        return null;
    }

    @Override
    public String getRightText()
    {
        return null;
    }

    @Override
    public void onClick(View view)
    {
        // Dispatch compares the tapped view's id with R.id constants; each case below handles one
        // action.
        switch (view.getId())
        {
            case R.id.cbtn_right:
            {
                // Skip closes the screen with RESULT_CANCELED.
                setResult(NO_RESULT);
                finish();
            }
            break;

            case R.id.ctv_share:
            {
                // Create a result handler to handle the card exchange information
                ExchangeResultHandler handler = new ExchangeResultHandler(ExchangeCardActivity.this);

                // callApi is called on this instance, while the ApiInterface comes from
                // RestClient's static getter.
                RestClient restClient = new RestClient();
                ApiInterface apiInterface = RestClient.getApiInterface();

                // Prepare the request parameters
                JsonObject params = new JsonObject();

                List<Card> cards = this.selectedCards;

                // The ids of the cards to be shared
                String cardId = "";

                if (CollectionUtils.isNotEmpty(cards))
                {
                    // Get the card ids & join them
                    List<String> cardIds = new ArrayList<>();

                    // Get the card id of each selected card
                    for (Card card : cards)
                    {
                        // cardId is a long, converted to text before joining.
                        cardIds.add(String.valueOf(card.cardId));
                    }

                    // The joined ids become the single card_id value.
                    cardId = AppUtils.joinNonEmpty(cardIds, false);
                }

                // Load the parameters
                params.addProperty("card_id", cardId);   // send the card ids

                // Send the sender user id
                params.addProperty("sender_user_id", CollectionUtils.getUserId(this));

                // Send the receiver user id
                String userId = "";

                // Without a selected card, receiver_user_id is still sent, as an empty string.
                if (selectedCard != null)
                {
                    userId = selectedCard.userId;
                }

                params.addProperty("receiver_user_id", userId);
                // The stored login token goes in the request body alongside the ids.
                params.addProperty("login_token", CollectionUtils.getLoginToken(this));

                // The cardExchange call is sent through callApi, and ExchangeResultHandler
                // receives the response.
                restClient.callApi(this, handler, apiInterface.cardExchange(params), true);
            }
            break;

            case R.id.back_layout:
            case R.id.front_layout:
            case R.id.layout_back:
            case R.id.layout_card_container:
            case R.id.layout_front_sub:
            {
                // Wraps selectedCard in a one-item list for CardUtils.openCards, so a tap on any
                // part of the footer card opens that card; selectedCard is added even when it is
                // null.
                List<Card> cards = new ArrayList<>();
                cards.add(this.selectedCard);

                CardUtils.openCards(this,
                        0, selectedCard, cards);
            }
            break;

            case R.id.cbtn_blue:
            {
                // Opens card creation without waiting for a result.
                startActivity(this.createIntent(CardCreateEditActivity.class));
            }
            break;
        }
    }


    /**
     * Update the selection count
     * 
     * @param count the count value
     */
    public final void updateSelectedCount(int count)
    {
        // Update the card count
        boolean visible = count > 0;

        // For a count of 3, both views are shown and titleView reads "3". For 0 or less, both are
        // hidden and titleView keeps its previous text.
        ViewUtils.setVisibilityFlag(visible,  binding.titleView, binding.tabPanel);

        if (count > 0)
        {
            binding.titleView.setText(String.valueOf(count));
        }
    }

}
