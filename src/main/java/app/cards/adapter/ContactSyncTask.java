/*
 * Runs a contact sync request and mirrors the reply into the local card database. execute passes
 * syncResponse to RestClient, and only init assigns that handler. On success, handleData clears
 * all stored type "2" contacts when no sync date is saved. Otherwise it deletes the ids the server
 * lists, saves the received cards with their addresses, phones, emails and websites, and reads
 * back the full stored list. It then dispatches that list and saves the server's new sync date. On
 * failure the handler shows the message and tells the listener, if one is set.
 */
package app.cards.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.QUASATEC.WeCards.api.APICallHandler.Result;
import com.QUASATEC.WeCards.api.Handler.ApiResponse;
import com.QUASATEC.WeCards.database.AppDatabase;

import app.util.AppUtils;
import app.ui.CollectionUtils;
import app.ui.PrefsHelper;
import app.api.ApiRequest;
import app.callbacks.ResultCallback;
import app.data.dao.DatabaseHolder;
import app.card.model.Address2;
import app.card.model.Card;
import app.card.model.CardEmail;
import app.card.model.ContactField;
import app.card.model.ExtendedCard;
import app.card.model.PhoneNumber;
import app.rest.RestClient;
import app.card.actions2.CardUtils;

import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ContactSyncTask extends ApiRequest {

    public ApiResponse syncResponse;

    public ContactSyncTask(Context context, ResultCallback listener, String pageTitle, String pageDescription) {
        super(context, listener, pageTitle, pageDescription);
    }

    @Override
    public void init() {
        syncResponse = new ApiResponse() {
            @Override
            public void onSuccess(Result result) {
                handleData(result);
            }

            @Override
            public void onFail(Result result) {
                // The listener is optional, so the error is only forwarded when one was given.
                showMessage(result, true);
                if (listener != null) {
                    listener.onApiError(result, intent);
                }
            }
        };
    }

    @Override
    public void execute(String query, String data, JsonObject params, Intent intent, boolean success) {
        // The request body is params as passed in, and query and data go only to addParams.
        addParams(query, data);
        new RestClient().callApi((Activity) context, syncResponse, RestClient.getApiInterface().contactSync(params), false);
    }

    @Override
    public void handleData(Object response) {
        try {
            // A response that is not a Result throws here, and the catch below turns that into
            // notifyResult.
            Result result = (Result) response;

            if (result != null) {
                LinkedTreeMap responseData = (LinkedTreeMap) result.getData();

                if (PrefsHelper.getString2(context, "contact_last_sync_date", "").isEmpty()) {
                    // First sync: drop all stored contacts before saving the received ones
                    DatabaseHolder.getDatabase(context).getCardDao().deleteByUserId("2");
                } else {
                    // The raw comma-separated string is kept for the server call, and the list is
                    // split on commas with spaces trimmed, e.g. "4, 7,9" becomes ["4", "7", "9"].
                    String deletedCardIds = CollectionUtils.getDataString(responseData, "deleted_card_idx", "");
                    List<String> deletedCards = Arrays.asList(CollectionUtils.getDataString(responseData, "deleted_card_idx", "").split("\\s*,\\s*"));
                    if (CollectionUtils.isNotEmpty(deletedCards)) {
                        // The card rows and their addresses, phone numbers, emails and websites
                        // are all removed under the same type "2".
                        AppDatabase.getInstance(context).getCardDao().deleteCards(deletedCards, "2");
                        AppDatabase.getInstance(context).getCardDao().deleteAddresses(deletedCards, "2");
                        AppDatabase.getInstance(context).getCardDao().deletePhoneNumbers(deletedCards, "2");
                        AppDatabase.getInstance(context).getCardDao().deleteEmails(deletedCards, "2");
                        AppDatabase.getInstance(context).getCardDao().deleteWebsites(deletedCards, "2");

                        // The server is told about the deletion only when the raw id string is
                        // valid.
                        if(AppUtils.isValidString(deletedCardIds)) {
                            deleteReceivedCard(deletedCardIds);
                        }
                    }

                    // Temporarily deleted ids are removed from the local tables only, with no
                    // server call.
                    List<String> temporaryDeletedCards = Arrays.asList(CollectionUtils.getDataString(responseData, "deleted_card_idx_temp", "").split("\\s*,\\s*"));
                    if (CollectionUtils.isNotEmpty(temporaryDeletedCards)) {
                        AppDatabase.getInstance(context).getCardDao().deleteCards(temporaryDeletedCards, "2");
                        AppDatabase.getInstance(context).getCardDao().deleteAddresses(temporaryDeletedCards, "2");
                        AppDatabase.getInstance(context).getCardDao().deletePhoneNumbers(temporaryDeletedCards, "2");
                        AppDatabase.getInstance(context).getCardDao().deleteEmails(temporaryDeletedCards, "2");
                        AppDatabase.getInstance(context).getCardDao().deleteWebsites(temporaryDeletedCards, "2");
                    }
                }

                // A reply without "cards" leaves the list null, and isNotEmpty then skips saving.
                List<Card> cardList = null;
                Object field = responseData.get("cards");
                if (field != null) {
                    cardList = (List<Card>) field;
                }

                if (CollectionUtils.isNotEmpty(cardList)) {
                    // The cast at 192 is unchecked because of erasure, so castList is what yields
                    // the Card list that gets saved.
                    List<Card> cards = CollectionUtils.castList(cardList, Card.class);
                    if (CollectionUtils.isNotEmpty(cards)) {
                        // saveCards sets headerChar and tagLine on these same objects, so
                        // insertTags receives them already stamped.
                        saveCards(cards, "2");
                        AppDatabase.getInstance(context).getCardDao().insertTags(cards);
                    }
                }

                // The dispatched list comes from the database, not the reply, so it includes cards
                // stored by earlier syncs.
                List<ExtendedCard> extendedCards = AppDatabase.getInstance(context).getCardDao().queryCards(CardUtils.buildCardsQuery());
                Intent resultIntent = intent;
                if (resultIntent == null) {
                    resultIntent = new Intent();
                }
                // The caller's intent is reused when present, and it is flagged as not offline
                // because the data just came from the server.
                resultIntent.putExtra("is_offline", false);
                dispatch(extendedCards, pageNumber, resultIntent);
                // The sync date is stored only after a full run. If an earlier step throws, the
                // date stays unchanged, and after a failed first sync the next run clears the
                // table again.
                PrefsHelper.putString(context, "contact_last_sync_date", CollectionUtils.getDataString(responseData, "contact_last_sync_date", ""));
            }
        } catch (Exception e) {
            // On any exception, notifyResult is called with the page and the original intent, and
            // nothing is dispatched.
            e.printStackTrace();
            notifyResult(pageNumber, intent);
        }
    }

    /**
     * Sends the whole comma-separated id string as one card_id, with token params. Both callbacks
     * are empty, so the result of this call is ignored.
     */
    public final void deleteReceivedCard(String deletedCardIds) {
        ApiResponse apiResponse = new ApiResponse() {
            @Override
            public void onSuccess(Result result) {
            }

            @Override
            public void onFail(Result result) {
            }
        };
        JsonObject params = CollectionUtils.addTokenParams(context, new JsonObject());
        params.addProperty("card_id", deletedCardIds);
        new RestClient().callApi((Activity) context, apiResponse, RestClient.getApiInterface().callApiReceivedCardDelete(params), false);
    }

    /**
     * Stamps each card and its child rows with the type key before they are written. Each child
     * list is inserted with its own database call per card, and a null or empty card list does
     * nothing.
     */
    public final void saveCards(List<Card> responseDataList, String userId) {
        if (CollectionUtils.isNotEmpty(responseDataList)) {
            for (Card card : responseDataList) {
                card.headerChar = CardUtils.getHeaderChar(card);
                // tagLine carries the type key ("2" from handleData), which is then copied into
                // every child row.
                card.tagLine = userId;


                if (CollectionUtils.isNotEmpty(card.addresses)) {
                    ArrayList<Address2> addresses = new ArrayList<>();
                    for (Address2 attachment : card.addresses) {
                        // Children are linked to their card by the card id as a string, e.g. id 15
                        // gives "15".
                        attachment.cardId = String.valueOf(card.cardId);
                        attachment.cardType = card.tagLine;
                        addresses.add(attachment);
                    }
                    AppDatabase.getInstance(context).getCardDao().insertAttachments(addresses);
                }

                if (CollectionUtils.isNotEmpty(card.phoneNumbers)) {
                    ArrayList<PhoneNumber> photos = new ArrayList<>();
                    for (PhoneNumber photo : card.phoneNumbers) {
                        photo.cardId = String.valueOf(card.cardId);
                        // Phone rows keep the type key in label.
                        photo.label = card.tagLine;
                        photos.add(photo);
                    }
                    AppDatabase.getInstance(context).getCardDao().insertPhotos(photos);
                }

                if (CollectionUtils.isNotEmpty(card.emails)) {
                    ArrayList<CardEmail> memberships = new ArrayList<>();
                    for (CardEmail membership : card.emails) {
                        membership.cardId = String.valueOf(card.cardId);
                        // Email rows keep the type key in emailType.
                        membership.emailType = card.tagLine;
                        memberships.add(membership);
                    }
                    AppDatabase.getInstance(context).getCardDao().insertMemberships(memberships);
                }

                if (CollectionUtils.isNotEmpty(card.websites)) {
                    ArrayList<ContactField> templates = new ArrayList<>();
                    for (ContactField template : card.websites) {
                        template.cardId = String.valueOf(card.cardId);
                        // Website rows keep the type key in cardType, like addresses.
                        template.cardType = card.tagLine;
                        templates.add(template);
                    }
                    AppDatabase.getInstance(context).getCardDao().insertTemplates(templates);
                }
            }
        }
    }
}
