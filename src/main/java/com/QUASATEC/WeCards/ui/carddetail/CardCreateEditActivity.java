package com.QUASATEC.WeCards.ui.carddetail;

import com.google.gson.internal.LinkedTreeMap;

import com.gun0912.tedpermission.TedPermission;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.api.APICallHandler.Response;
import com.QUASATEC.WeCards.api.APICallHandler.Result;
import com.QUASATEC.WeCards.api.ApiInterface;
import com.QUASATEC.WeCards.api.Handler.ApiResponse;
import com.QUASATEC.WeCards.customviews.EnterCodeDialog;
import com.QUASATEC.WeCards.database.AppDatabase;
import com.QUASATEC.WeCards.ui.carddesign.CardDesignActivity;
import com.QUASATEC.WeCards.ui.cardstab.SeeAllCardListActivity;
import com.QUASATEC.WeCards.ui.cardswipe.CardSwipeActivity;
import com.QUASATEC.WeCards.ui.directory.JoinOrgActivity;
import com.QUASATEC.WeCards.ui.directory.exchangecard.ExchangeCardActivity;
import com.QUASATEC.WeCards.ui.home.HomeActivity;
import com.QUASATEC.WeCards.ui.intentforward.IntentForwardingActivity;
import com.QUASATEC.WeCards.ui.login.LoginActivity;
import com.QUASATEC.WeCards.ui.phoneverification.PhoneVerificationActivity;
import com.QUASATEC.WeCards.ui.signup.SignUpActivity;
import com.QUASATEC.WeCards.ui.splash.SplashScreenActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.belrovio.ui.activities.SocialMediaActivity;
import com.google.common.collect.Lists;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.suke.widget.SwitchButton;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import app.contact.edit.AddEmailWebAdapter;
import app.contact.edit.AddressAdapter;
import app.contact.edit.EmailWebAdapter;
import app.contact.edit.KinAdapter;
import app.contact.edit.PhoneAdapter;
import app.base.viewstub.BaseViewStubActivity;
import app.card.model.Address2;
import app.card.model.Card;
import app.card.model.CardEmail;
import app.card.model.CardTheme;
import app.card.model.ContactField;
import app.card.model.Member;
import app.card.model.Organization;
import app.card.model.OrganizationDesignation;
import app.card.model.PhoneNumber;
import app.rest.RestClient;
import app.card.actions.CardsFragment;
import app.card.listeners.ActivityRefreshRunnable;
import app.card.listeners.AddItemRunnable;
import app.card.listeners.AddressClickHandler;
import app.card.listeners.AddressItemClickHandler;
import app.card.listeners.CancelDialogListener;
import app.card.listeners.CardCreateEditTouchListener;
import app.card.listeners.CardDetailSelectCallback;
import app.card.listeners.CardEditItemListener;
import app.card.listeners.CardSourceCallback;
import app.card.listeners.CardSwitchListener;
import app.card.listeners.CardSwitchListener2;
import app.card.listeners.CardTypeCallback;
import app.card.listeners.DesignationResponse;
import app.card.listeners.DialogCancelListener;
import app.card.listeners.DialogDismissResultListener;
import app.card.listeners.DiscardDialogListener;
import app.card.listeners.LabelItemActionListener;
import app.card.listeners.CardCancelCallback;
import app.card.listeners.ExitDialogListener;
import app.card.listeners.KeyboardStateListener;
import app.card.core.ui.listeners.JobTitleTextWatcher;
import app.card.listeners.KinLabelClickHandler;
import app.card.listeners.NameOrEmptyMapper;
import app.card.listeners.NoOpClickListener;
import app.card.listeners.NoOpNachoListener;
import app.card.listeners.NoopChipListener;
import app.card.listeners.OtherUserFilter;
import app.card.listeners.CardCreateEditActionCallback;
import app.card.listeners.CardPermissionCallback;
import app.card.listeners.LinkOrEmptyMapper;
import app.card.listeners.SelfContactFilter;
import app.card.listeners.TextOrEmptyMapper;
import app.card.listeners.ValueOrEmptyMapper;
import app.card.actions2.CardUtils;
import app.util.AppUtils;
import app.dialog.LoadingDialog;
import image.compress.ImageCompressor;
import app.callbacks2.ScrollListener;
import app.model.ContentItem;
import app.model.LinkItem;
import app.ui.CollectionUtils;
import app.ui.KeyboardVisibilityListener;
import app.ui.PrefsHelper;
import app.ui.ToastHelper;
import app.ui.Validator;
import app.ui.ViewUtils;
import app.util.file.FileUtils;
import app.databinding2.SettingsBinding2;
import app.common.AnalyticsLogger;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.threeten.bp.OffsetDateTime;
import okhttp3.MultipartBody;
import retrofit2.Call;

/**
 * Screen responsible for collecting user details to create card and viewing user details for editing.
 */
public class CardCreateEditActivity extends BaseViewStubActivity implements View.OnClickListener,
        DatePickerDialog.OnDateSetListener {
    /**
     * Row index of the first entry in a contact list. shouldAddPrimary compares the row index
     * against it, so only the first row can be offered the Primary type when no other rule
     * applies.
     */
    public static final int DEFAULT_INDEX = 0;
    /**
     * State shared between the social dialogs, onActivityResult and the request builders.
     * photoPath holds a local file path or a remote URL of the card photo, and an empty value
     * means no photo. facebookUrlFor holds the Facebook option id, "1" for profile and "2" for
     * page, as built in the Facebook options menu in onClick. The Instagram, Twitter, LinkedIn and
     * Pinterest strings are sent as the matching *_url keys.
     */
    public String photoPath = "", organizationCode = "", instagramId = "", instagramUsername = "",
            instagramUrl = "",
            messengerName = "", facebookName = "", facebookId = "",
            facebookLink = "",
            facebookUrlFor = "", twitterId = "",
            twitterUsername = "",
            linkedInUrl = "", pinterestId = "", pinterestUrl = "";
    /**
     * keyboardOpen is read before the business switch dialogs and in dismissKeyboard, so the
     * keyboard is toggled only while it is shown. photoChanged is set by showPhoto and cleared
     * when the photo is deleted. fromSocialDialog is true while a Messenger connection is under
     * way, so that onActivityResult routes a profile result to the Messenger fields instead of the
     * Facebook ones and then resets it.
     */
    public boolean keyboardOpen, photoChanged = false,
            fromSocialDialog;
    /**
     * Numbers from the phone list that the user connected to WhatsApp. showConnectedNumbers and
     * the chooser replace the list, switching the service off clears it, and both request builders
     * send it with "+" removed from each country code. The next five lists play the same role for
     * Telegram, Viber, LINE, WeChat and Messenger.
     */
    public List<PhoneNumber> whatsAppNumbers = new ArrayList<>();
    public List<PhoneNumber> telegramNumbers = new ArrayList<>();
    public List<PhoneNumber> viberNumbers = new ArrayList<>();
    public List<PhoneNumber> lineNumbers = new ArrayList<>();
    public List<PhoneNumber> weChatNumbers = new ArrayList<>();
    public List<PhoneNumber> messengerNumbers = new ArrayList<>();
    /**
     * permissionStatus starts at "3", the value selectPublicCard writes. selectPrivateCard writes
     * "1" and selectSharableCard writes "2", and the value is sent as permission_status. jobTitle
     * is the title that is sent, and it is kept apart from the two job title views because either
     * one may be hidden.
     */
    public String permissionStatus = "3", jobTitle = "", skypeId = "", messengerLinks = "";
    public SettingsBinding2 binding;
    /**
     * Backing lists handed to the adapters in setupAdapters. initViews and fillUserDetails may
     * replace them before the adapters exist, which is how a loaded card's entries reach the
     * screen.
     */
    public List<PhoneNumber> phoneNumbers = new ArrayList<>();
    public List<CardEmail> emails = new ArrayList<>();
    public List<ContactField> websites = new ArrayList<>();
    public List<Address2> addresses = new ArrayList<>();
    public List<Member> kinContacts = new ArrayList<>();
    /**
     * Sent as organization_designation_id. initViews loads it from the edited card, and both
     * request builders read it.
     */
    public String designationId = "";
    /**
     * Adapters for the editable lists. setupAdapters creates them, and setOrganization creates
     * them again when an organization is left, so code that holds an older adapter reference would
     * read stale items.
     */
    public PhoneAdapter phoneAdapter;
    public EmailWebAdapter emailAdapter;
    public AddEmailWebAdapter websiteAdapter;
    public AddressAdapter addressAdapter;
    public KinAdapter kinAdapter;
    /**
     * cardToEdit is the object that buildCardEditMap overwrites and serialises, and null means a
     * new card is being created. originalCard is a clone taken when the card is loaded, and
     * CardUtils.hasChanged compares it with cardToEdit when the status of a membership or business
     * card is chosen.
     */
    public Card originalCard, cardToEdit;
    public LoadingDialog loadingDialog;
    /**
     * Text fields whose focus onClick clears before it handles any tap. initViews fills the list
     * with the first name, last name, company name, job title and hashtag fields.
     */
    public List<EditText> currentApiPhotoPart;
    /**
     * The organization the card is tied to, set only through setOrganization, where null means
     * none. buildCardRequestBody reads its id, card design and template id, and the type-args
     * builders read its contact lists.
     */
    public Organization selectedOrganization;
    /**
     * Seed date for the birthdate picker. initFromBundle sets it, onDateSet and initViews update
     * it, and updateBirthDateText turns it into the label text.
     */
    public Calendar birthDateCalendar;
    /**
     * Copied from cardToEdit.extraData in buildCardEditMap, before the edit request goes out, and
     * written back into the saved card in the success callback when the card is kept locally.
     */
    public OffsetDateTime designPhoto;
    /**
     * Holds the bottom sheet that CardUtils.showOptionsDialog returns when the Facebook
     * profile-or-page options are shown.
     */
    public com.google.android.material.bottomsheet.BottomSheetDialog datePickerDialog;
    /**
     * Image picked or cropped in onActivityResult. The same call compresses and shows it, then
     * sets the field back to null so a later result does not process it again.
     */
    public Uri imageUri;
    public ContentItem menuItems;
    /**
     * Last job title dialog opened from the job title view. Its choice comes back through
     * CardDetailSelectCallback.
     */
    public JobTitleDialog jobTitleDialog;
    /** Title of the options sheets this screen opens (Facebook profile or page, photo). */
    public String headerTitle = "";

    /**
     * Handles the option chosen in the Facebook connect options dialog.
     */
    public final void onFacebookOptionSelected(ContentItem item) {
        // A blank title or the Cancel option does nothing. Any other option opens
        // SocialMediaActivity with request code 1002, and onActivityResult handles the result in
        // its social branch.
        if (AppUtils.isValidString(item.title) &&
                !getString(R.string.label_cancel).equalsIgnoreCase(item.title)) {
            // During a Messenger connection the option id is not kept, so facebookUrlFor goes on
            // describing the Facebook link that is already set. Otherwise the id ("1" or "2")
            // becomes facebookUrlFor, which both request builders send as facebook_url_for.
            if (!fromSocialDialog) {
                facebookUrlFor = item.itemId;
            }
            Intent intent = new Intent();
            // The "type" extra tells SocialMediaActivity what to fetch: "1" for the profile and
            // "2" for pages. onActivityResult branches on the type carried back in the result.
            if (item.title.equalsIgnoreCase(getString(R.string.label_profile))) {
                intent.putExtra("type", "1");
            } else if (item.title.equalsIgnoreCase(getString(R.string.label_page))) {
                intent.putExtra("type", "2");
            }
            intent.setClass(this, SocialMediaActivity.class);
            intent.putExtra("api", 1002);
            CollectionUtils.startForResult(this, intent, 1002);
        }
    }

    /**
     * Handles the option chosen for the profile photo (choose or delete).
     */
    public final void onPhotoOptionSelected(ContentItem item) {
        // The choice is matched by whether its title contains the localized label, ignoring case,
        // so titles with extra text around the label still match.
        if (AppUtils.isValidString(item.title)) {
            if (AppUtils.containsIgnoreCase(item.title, getString(R.string.label_choose_photo))) {
                startImageCrop();
            } else if (AppUtils.containsIgnoreCase(item.title, getString(R.string.label_delete_photo))) {
                // Only an edited card that already has a stored photo is flagged with removePhoto
                // "1" and has its photo cleared. For a new card, dropping photoPath is enough.
                // buildCardEditMap sends "0" when the flag was never set.
                if (cardToEdit != null && AppUtils.isValidString(cardToEdit.photo)) {
                    cardToEdit.removePhoto = "1";
                    cardToEdit.photo = "";
                }
                // With photoPath empty, a membership card fails the photo check on Next, and
                // getPhotoPart no longer matches an edited card's stored photo.
                photoPath = "";
                ViewUtils.loadCroppedImage(this, false, "", R.drawable.circle, R.drawable.circle,
                        binding.civUserImg);
                ViewUtils.setVisibilityFlag(true, binding.ivAddPhoto);
                ViewUtils.setVisibilityFlag(false, binding.cbtnEdit);
                // The placeholder and the add-photo icon come back and the edit button is hidden,
                // which matches the state initViews shows for a card without a photo.
                photoChanged = false;
            }
        }
    }

    /**
     * Set organization details to which you want to submit card details.
     *
     * @param organization Organization details to be submitted.
     */
    public void setOrganization(Organization organization, boolean isAdd) {
        // Stored before any view change, so the switch listener and the job title dialog see the
        // new organization at once.
        selectedOrganization = organization;

        // With an organization, the card becomes a business card: the company name is fixed to the
        // organization's name and locked, and the job title is picked from the organization's
        // designations instead of being typed.
        if (organization != null) {
            binding.switchBusinessFt.setChecked(true);
            binding.cetJobTitle.setVisibility(View.GONE); // hiding editText for job title
            // showing TextView for job title
            binding.ctvSelectJobTitle.setVisibility(View.VISIBLE);

            binding.cetCompanyName.setText(organization.organizationName);
            AppUtils.setEditTextsEnabled(false, binding.cetCompanyName);
        } else {
            binding.switchBusinessFt.setChecked(false);
            AppUtils.setEditTextsEnabled(true, binding.cetCompanyName);
            // Make company name editable again after leaving the organization
            binding.cetCompanyName.setFocusable(true);
            binding.cetCompanyName.setFocusableInTouchMode(true);
            binding.cetCompanyName.setFocusableInTouchMode(true);
            binding.cetCompanyName.requestFocus();
            binding.cetCompanyName.setText("");
            AppUtils.moveCursorToEnd(binding.cetCompanyName);

            binding.cetJobTitle.setVisibility(View.VISIBLE); // showing editText for job title
            binding.cetJobTitle.setText("");
            binding.ctvSelectJobTitle.setVisibility(View.VISIBLE);
            binding.ctvSelectJobTitle.setText(getString(R.string.placeholder_select_your_job_title));
            // hiding TextView for job title
            binding.ctvSelectJobTitle.setVisibility(View.GONE);

            // When an edited card leaves its organization, its organization ids, designation and
            // job title are blanked. Every phone, email, website and address currently in the
            // lists is appended to the card's delete strings. Those strings stay on cardToEdit,
            // and buildCardEditMap serialises it later.
            if (cardToEdit != null) {
                cardToEdit.organizationId = "";
                cardToEdit.organizationCode = "";
                cardToEdit.organizationDesignationId = "";
                cardToEdit.jobTitle = "";
                jobTitle = "";

                // Each adapter's items are mapped to strings by the given mapper, and joinNonEmpty
                // joins the results after skipping empty ones. appendListItem then appends that to
                // any delete string the card already carries.
                List<String> businessNumbers = CollectionUtils.mapList(phoneAdapter.getItems(),
                        new ValueOrEmptyMapper(this));
                cardToEdit.deletePhoneNumber = AppUtils.appendListItem(cardToEdit.deletePhoneNumber,
                        AppUtils.joinNonEmpty(businessNumbers, false), false);

                List<String> businessEmails = CollectionUtils.mapList(emailAdapter.getItems(),
                        new TextOrEmptyMapper(this));
                cardToEdit.deleteEmail = AppUtils.appendListItem(cardToEdit.deleteEmail,
                        AppUtils.joinNonEmpty(businessEmails, false), false);

                List<String> businessWebsite = CollectionUtils.mapList(websiteAdapter.getItems(),
                        new NameOrEmptyMapper(this));
                cardToEdit.deleteWebsite = AppUtils.appendListItem(cardToEdit.deleteWebsite,
                        AppUtils.joinNonEmpty(businessWebsite, false), false);

                List<String> businessAddress = CollectionUtils.mapList(addressAdapter.getItems(),
                        new LinkOrEmptyMapper(this));
                cardToEdit.deleteAddress = AppUtils.appendListItem(cardToEdit.deleteAddress,
                        AppUtils.joinNonEmpty(businessAddress, false), false);
            }

            // Each adapter is checked for null because this method can run from initViews before
            // setupAdapters has created the adapters.
            if (phoneAdapter != null)
                phoneAdapter.refresh();
            if (emailAdapter != null)
                emailAdapter.refresh();
            if (websiteAdapter != null)
                websiteAdapter.refresh();
            if (addressAdapter != null)
                addressAdapter.refresh();

            // New adapters are built over the backing lists, replacing the ones refreshed above.
            // fillUserDetails then adds the account's own photo, first name, email, phone and
            // birthdate back into the form.
            setupAdapters();

            // Adding fetched personal details to editText
            fillUserDetails();
        }
    }

    /**
     * Shows a job title chosen from a list. The value goes to the field and to the edited card,
     * where null becomes "". The typed field is hidden and the title text view is shown in the
     * normal text color in place of the placeholder.
     */
    public final void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
        if (cardToEdit != null) {
            cardToEdit.jobTitle = AppUtils.nonNullOrDefault(jobTitle, "");
        }
        binding.cetJobTitle.setVisibility(View.GONE); // hiding editText for job title
        // showing TextView for job title
        binding.ctvSelectJobTitle.setVisibility(View.VISIBLE);
        binding.ctvSelectJobTitle.setTextColor(ContextCompat.getColor(this, R.color.colorTextDayNight));
        binding.ctvSelectJobTitle.setText(jobTitle);
    }

    /**
     * Determine whether primary should be offered as a type.
     */
    public final boolean shouldAddPrimary(int currentIndex, String selectedType, Organization organization,
                                          List companyTypes) {
        if (currentIndex == DEFAULT_INDEX && !binding.switchBusinessFt.isChecked())
            return true;
        return getString(R.string.label_primary).equalsIgnoreCase(selectedType)
                || (currentIndex == DEFAULT_INDEX && (organization == null ||
                CollectionUtils.isEmptyList(companyTypes)));
    }

    //Populate views
    public final void showConnectedNumbers(SwitchButton switchButton, List<PhoneNumber> phoneNumbers) {
        // The service's switch is on only when some number is passed, and an empty list switches
        // it off.
        switchButton.setChecked(CollectionUtils.isNotEmpty(phoneNumbers));
        // The switch id picks the service. That service's icon gets its enabled image, its list
        // becomes the PhoneNumber items of the input, and its row is enabled only when that list
        // is not empty.
        switch (switchButton.getId()) {
            case R.id.switch_whatsapp: {
                binding.includeSocialMedia.civWhatsApp.setImageResource(R.drawable.ic_whatsapp_enabled);
                whatsAppNumbers = CollectionUtils.filterByType(phoneNumbers, PhoneNumber.class);
                ViewUtils.setEnabledAll(CollectionUtils.isNotEmpty(whatsAppNumbers),
                        binding.includeSocialMedia.layoutWhatsApp,
                        binding.includeSocialMedia.civWhatsApp);
            }
            break;
            case R.id.switch_telegram: {
                binding.includeSocialMedia.civTelegram.setImageResource(R.drawable.ic_telegram_enabled);
                telegramNumbers = CollectionUtils.filterByType(phoneNumbers, PhoneNumber.class);
                ViewUtils.setEnabledAll(CollectionUtils.isNotEmpty(telegramNumbers),
                        binding.includeSocialMedia.layoutTelegram,
                        binding.includeSocialMedia.civTelegram);
            }
            break;
            case R.id.switch_viber: {
                binding.includeSocialMedia.civViber.setImageResource(R.drawable.ic_viber_enabled);
                viberNumbers = CollectionUtils.filterByType(phoneNumbers, PhoneNumber.class);
                ViewUtils.setEnabledAll(CollectionUtils.isNotEmpty(viberNumbers),
                        binding.includeSocialMedia.layoutViber,
                        binding.includeSocialMedia.civViber);
            }
            break;
            case R.id.switch_line: {
                binding.includeSocialMedia.civLine.setImageResource(R.drawable.ic_line_enabled);
                lineNumbers = CollectionUtils.filterByType(phoneNumbers, PhoneNumber.class);
                ViewUtils.setEnabledAll(CollectionUtils.isNotEmpty(lineNumbers),
                        binding.includeSocialMedia.layoutLine,
                        binding.includeSocialMedia.civLine);
            }
            break;
            case R.id.switch_we_chat: {
                binding.includeSocialMedia.civWeChat.setImageResource(R.drawable.ic_we_chat_enabled);
                weChatNumbers = CollectionUtils.filterByType(phoneNumbers, PhoneNumber.class);
                ViewUtils.setEnabledAll(CollectionUtils.isNotEmpty(weChatNumbers),
                        binding.includeSocialMedia.layoutWeChat,
                        binding.includeSocialMedia.civWeChat);
            }
            break;
            // For Messenger only the list is stored. Its switch, icon and row are handled by
            // setMessengerOrFacebook and onClick.
            case R.id.switch_fb_messenger: {
                messengerNumbers = CollectionUtils.filterByType(phoneNumbers, PhoneNumber.class);
            }
            break;
            default:
                break;
        }
    }

    /**
     * Used for a Facebook page. The page name is shown, its link becomes facebookLink, and the row
     * is enabled.
     */
    public final void setFacebookUser(String userName, String urlFor) {
        facebookLink = urlFor;
        facebookName = userName;
        enableSocialOption(binding.includeSocialMedia.civFacebook, R.drawable.ic_facebook_enabled,
                binding.includeSocialMedia.switchFacebook, binding.includeSocialMedia.ctvFacebook, userName);
        ViewUtils.setEnabledAll(true, binding.includeSocialMedia.layoutFacebook,
                binding.includeSocialMedia.civFacebook);
    }

    /**
     * The Facebook branch stores name, id and link and turns the Facebook option on with its row
     * enabled. The Messenger branch stores the name and link in the Messenger fields and turns
     * that switch and icon on.
     */
    public final void setMessengerOrFacebook(boolean isMessenger, String profileName,
                                             String personId, String profileLink) {
        if (!isMessenger) {
            facebookName = profileName;
            facebookId = personId;
            facebookLink = profileLink;
            enableSocialOption(binding.includeSocialMedia.civFacebook, R.drawable.ic_facebook_enabled,
                    binding.includeSocialMedia.switchFacebook, binding.includeSocialMedia.ctvFacebook,
                    profileName);

            ViewUtils.setEnabledAll(true, binding.includeSocialMedia.layoutFacebook,
                    binding.includeSocialMedia.civFacebook);
        } else {
            messengerName = profileName;
            messengerLinks = profileLink;
            enableSocialOption(binding.includeSocialMedia.civFbMessenger, R.drawable.ic_messenger_enabled,
                    binding.includeSocialMedia.switchFbMessenger, binding.includeSocialMedia.ctvFbMessenger,
                    facebookName);
        }
    }

    /**
     * The username is always stored, but only a non-empty one switches Instagram on. The profile
     * URL is built from a fixed prefix and the username. An empty value leaves instagramUrl and
     * the switch as they were.
     */
    public final void setInstagramUser(String instagramUsername) {
        this.instagramUsername = instagramUsername;
        if (AppUtils.isValidString(instagramUsername)) {
            this.instagramUrl = "https://www.instagram.com/" + this.instagramUsername;
            binding.includeSocialMedia.civInstagram.setImageResource(R.drawable.ic_instagram_enabled);
            binding.includeSocialMedia.ctvInstagram.setText(this.instagramUsername);
            binding.includeSocialMedia.switchInstagram.setChecked(true);
            ViewUtils.setEnabledAll(true, binding.includeSocialMedia.layoutInstagram,
                    binding.includeSocialMedia.civInstagram);
        }
    }

    /**
     * The first argument is stored in twitterId and the second in twitterUsername, and the second
     * is what gets shown and sent as twitter_url. initViews passes the card's saved twitterUrl as
     * the second argument.
     */
    public final void setTwitterUser(String username, String url) {
        this.twitterId = username;
        this.twitterUsername = url;
        if (AppUtils.isValidString(url)) {
            enableSocialOption(binding.includeSocialMedia.civTwitter, R.drawable.ic_twitter_enabled,
                    binding.includeSocialMedia.switchTwitter, binding.includeSocialMedia.ctvTwitter,
                    twitterUsername);
            ViewUtils.setEnabledAll(true, binding.includeSocialMedia.layoutTwitter,
                    binding.includeSocialMedia.civTwitter);
        }
    }

    /**
     * An empty value is ignored, so the previous URL and switch state stay. Turning LinkedIn off
     * is done in onClick.
     */
    public final void setLinkedInUrl(String linkedUrl) {
        if (AppUtils.isValidString(linkedUrl)) {
            this.linkedInUrl = linkedUrl;
            enableSocialOption(binding.includeSocialMedia.civLinkedIn, R.drawable.ic_linked_in_enabled,
                    binding.includeSocialMedia.switchLinkedIn, binding.includeSocialMedia.ctvLinkedIn,
                    linkedUrl);
            ViewUtils.setEnabledAll(true, binding.includeSocialMedia.layoutLinkedIn,
                    binding.includeSocialMedia.civLinkedIn);
        }
    }

    /**
     * Same rule as LinkedIn: only a non-empty URL is stored and shown, and an empty value changes
     * nothing.
     */
    public final void setPinterestUrl(String pinterestUrl) {
        if (AppUtils.isValidString(pinterestUrl)) {
            this.pinterestUrl = pinterestUrl;
            enableSocialOption(binding.includeSocialMedia.civPinterest, R.drawable.ic_pinterest_enabled,
                    binding.includeSocialMedia.switchPinterest, binding.includeSocialMedia.ctvPinterest,
                    pinterestUrl);
            ViewUtils.setEnabledAll(true, binding.includeSocialMedia.layoutPinterest,
                    binding.includeSocialMedia.civPinterest);
        }
    }

    /**
     * Only a non-empty id is stored. Both request builders then send it as the single entry of
     * skype_texts.
     */
    public final void setSkypeId(String skypeId) {
        if (AppUtils.isValidString(skypeId)) {
            this.skypeId = skypeId;
            enableSocialOption(binding.includeSocialMedia.civSkype, R.drawable.ic_skype_enabled,
                    binding.includeSocialMedia.switchSkype, binding.includeSocialMedia.ctvSkype, skypeId);
            ViewUtils.setEnabledAll(true, binding.includeSocialMedia.layoutSkype,
                    binding.includeSocialMedia.civSkype);
        }
    }

    /** A WeChat id came back from the input dialog: the WeChat option is switched on. */
    public final void updateWechatStatus() {
        binding.includeSocialMedia.switchWeChat.setChecked(true);
    }

    /** A check of the form failed: its message is shown. */
    public final void showTemplatesDialog(int messageRes) {
        ToastHelper.showErrorToast(this, getString(messageRes));
    }

    public final void noOp() {
    }

    //Binding and setting views and listeners
    @Override
    public void bindViewsFrom(View rootView) {
        // Called by the base activity with the inflated stub view. Every other method reads the
        // views through this binding, so it must run first.
        binding = DataBindingUtil.bind(rootView);
    }

    @Override
    public int getLayoutResource() {
        // Layout that the base activity inflates and passes to bindViewsFrom.
        return R.layout.activity_card_create_edit;
    }

    @Override
    public String getLeftText() {
        return null;
    }

    @Override
    public Class getParentActivityClass() {
        return null;
    }

    @Override
    public String getTitleText() {
        return null;
    }

    @Override
    public String getRightText() {
        return null;
    }

    @Override
    public boolean hasToolbar() {
        // The base toolbar is off and the texts above are null, because this layout includes its
        // own app bar, which initViews and initToolbar set up.
        return false;
    }

    /**
     * Nothing is restored from a saved state. initViews rebuilds the form from the intent and from
     * the stored account details.
     */
    @Override
    public void loadSavedState(Bundle savedInstanceState) {

    }

    @Override
    public void initViews() {
        // The screen heading is also clickable, and onClick opens CardViewDetailsActivity for it.
        CardUtils.setToolbar(this, binding.includeAppBar.ctvScreenHeading,
                getString(R.string.label_card_details), binding.includeAppBar.toolbar);

        // The photo edit button is shown at first only for an edited card that already has a
        // photo.
        ViewUtils.setVisibilityFlag(cardToEdit != null && AppUtils.isValidString(cardToEdit.photo),
                binding.cbtnEdit);

        AppUtils.setNumericInputType(binding.cetFirstName,
                binding.cetLastName,
                binding.cetCompanyName,
                binding.cetJobTitle);

        // The payload is either a Card to edit or an Organization to join. With no payload,
        // cardToEdit stays null and fillUserDetails fills the form with the account's details
        // further below.
        if (CollectionUtils.hasPayload(getIntent())) {
            if (CollectionUtils.getIntentPayload(getIntent()) instanceof Card) {
                Card cardToEdit1 = (Card) CollectionUtils.getIntentPayload(getIntent());
                if (cardToEdit1 != null) {

                    cardToEdit = cardToEdit1;
                    if (binding != null) {
                        ViewUtils.setVisibilityFlag(AppUtils.isValidString(cardToEdit1.photo),
                                binding.cbtnEdit);
                        if (AppUtils.isValidString(cardToEdit.photo)) {
                            // For a membership card that has not been saved yet (cardId 0), the
                            // passed photo becomes photoPath. That satisfies the photo check on
                            // Next, and getPhotoPart will build an upload part from it.
                            if (isMembershipCard() && cardToEdit.cardId == 0L) {
                                photoPath = cardToEdit.photo;
                            }

                            showPhoto(cardToEdit.photo);
                        }
                        if (AppUtils.isValidString(cardToEdit.firstName)) {
                            binding.cetFirstName.setText(cardToEdit.firstName);
                            AppUtils.moveCursorToEnd(binding.cetFirstName);
                        }
                        if (AppUtils.isValidString(cardToEdit.lastName)) {
                            binding.cetLastName.setText(cardToEdit.lastName);
                            AppUtils.moveCursorToEnd(binding.cetLastName);
                        }

                        // The job title is copied into the field so the edit request carries it
                        // even if the title views are never touched.
                        if (AppUtils.isValidString(cardToEdit.jobTitle)) {
                            jobTitle = cardToEdit.jobTitle;
                        }

                        if (AppUtils.isValidString(String.valueOf(cardToEdit.cardId))) {
                            // Each list replaces its backing list only when it is not empty. On
                            // first load the adapters are still null because setupAdapters runs
                            // later in this method, so the backing lists are what the new adapters
                            // receive.
                            List<PhoneNumber> phones = CardUtils.getPhones(this, cardToEdit);
                            if (CollectionUtils.isNotEmpty(phones)) {
                                phoneNumbers = phones;
                                if (phoneAdapter != null)
                                    phoneAdapter.setItems(phones);
                            }
                            List<CardEmail> cardEmails = CardUtils.getEmails(this,
                                    cardToEdit);
                            if (CollectionUtils.isNotEmpty(cardEmails)) {
                                emails = cardEmails;
                                if (emailAdapter != null)
                                    emailAdapter.setItems(cardEmails);
                            }

                            List<ContactField> cardWebsites = CardUtils.getWebsites(this,
                                    cardToEdit);
                            if (CollectionUtils.isNotEmpty(cardWebsites)) {
                                websites = cardWebsites;
                                if (websiteAdapter != null)
                                    websiteAdapter.setItems(cardWebsites);
                            }

                            List<Address2> cardAddresses = CardUtils.getAddresses(this,
                                    cardToEdit);
                            if (CollectionUtils.isNotEmpty(cardAddresses)) {
                                addresses = cardAddresses;
                                if (addressAdapter != null)
                                    addressAdapter.setItems(cardAddresses);
                            }
                        }

                        if (AppUtils.isValidString(cardToEdit.birthdate)) {
                            // The saved birthdate is read as yyyy-MM-dd into birthDateCalendar, so
                            // the picker opens on it. updateBirthDateText then rewrites the label
                            // in the MMM dd, yyyy form that the builders parse back.
                            Date date = ViewUtils.parseDate(cardToEdit.birthdate, "yyyy-MM-dd");

                            Calendar calendar = Calendar.getInstance();
                            birthDateCalendar = calendar;
                            calendar.setTime(date);
                            ViewUtils.setVisibilityFlag(true,
                                    binding.includePersonalInfo.layoutBirthDate,
                                    binding.includePersonalInfo.includeBirthDate.ctvBirthDate);
                            binding.includePersonalInfo.includeBirthDate.ctvBirthDate.setText(cardToEdit.birthdate);
                            updateBirthDateText(birthDateCalendar);
                        }


                        //region Select visibility options
                        if (AppUtils.isValidString(cardToEdit.permissionStatus)) {
                            // "3" selects public, "1" private and "2" sharable. Any other value
                            // highlights no button while permissionStatus keeps its "3" default,
                            // because onPostInit applies public only to new cards.
                            if ("3".equalsIgnoreCase(cardToEdit.permissionStatus)) {
                                selectPublicCard();
                            } else if ("1".equalsIgnoreCase(cardToEdit.permissionStatus)) {
                                selectPrivateCard();
                            } else if ("2".equalsIgnoreCase(cardToEdit.permissionStatus)) {
                                selectSharableCard();
                            }
                        }
                        //endregion

                        //region Select social media entries
                        if (CollectionUtils.isNotEmpty(cardToEdit.whatsappPhoneNumbers)) {
                            // Each service with saved numbers is switched on and its list filled
                            // through showConnectedNumbers. A service without numbers keeps the
                            // off state that setupViewListeners gives it.
                            showConnectedNumbers(binding.includeSocialMedia.switchWhatsapp,
                                    cardToEdit.whatsappPhoneNumbers);
                        }

                        if (CollectionUtils.isNotEmpty(cardToEdit.telegramPhoneNumbers)) {
                            showConnectedNumbers(binding.includeSocialMedia.switchTelegram,
                                    cardToEdit.telegramPhoneNumbers);
                        }

                        if (CollectionUtils.isNotEmpty(cardToEdit.viberPhoneNumbers)) {
                            showConnectedNumbers(binding.includeSocialMedia.switchViber,
                                    cardToEdit.viberPhoneNumbers);
                        }

                        // Messenger is restored only when both the name and the links are present,
                        // so a half-saved connection stays off.
                        if (AppUtils.allNotEmpty(cardToEdit.facebookMessengerName, cardToEdit.facebookMessengerLinks)) {
                            setMessengerOrFacebook(true,
                                    cardToEdit.facebookMessengerName,
                                    "", cardToEdit.facebookMessengerLinks);
                        }

                        if (CollectionUtils.isNotEmpty(cardToEdit.linePhoneNumbers)) {
                            showConnectedNumbers(binding.includeSocialMedia.switchLine,
                                    cardToEdit.linePhoneNumbers);
                        }

                        if (CollectionUtils.isNotEmpty(cardToEdit.wechatPhoneNumbers)) {
                            showConnectedNumbers(binding.includeSocialMedia.switchWeChat,
                                    cardToEdit.wechatPhoneNumbers);
                        }

                        if (CollectionUtils.isNotEmpty(cardToEdit.skypeTexts)) {
                            // Only the first saved Skype entry is used, because the form holds a
                            // single Skype id.
                            setSkypeId(cardToEdit.skypeTexts.get(0).title);
                        }

                        if (AppUtils.isValidString(cardToEdit.instagramUrl)) {
                            // The saved instagram_url is what both builders send from
                            // instagramUsername, so it is fed back in as the username.
                            setInstagramUser(cardToEdit.instagramUrl);
                        }

                        // The assignment inside the test also copies the card's facebookUrlFor
                        // into the field. "1" restores a profile through setMessengerOrFacebook
                        // and "2" restores a page through setFacebookUser. Any other value leaves
                        // Facebook off.
                        if ("1".equalsIgnoreCase(facebookUrlFor = cardToEdit.facebookUrlFor)) {
                            setMessengerOrFacebook(false,
                                    cardToEdit.facebookName,
                                    "",
                                    cardToEdit.facebookUrl);
                        } else if ("2".equalsIgnoreCase(cardToEdit.facebookUrlFor)) {
                            setFacebookUser(cardToEdit.facebookName,
                                    cardToEdit.facebookUrl);
                        }

                        if (AppUtils.isValidString(cardToEdit.twitterUrl)) {
                            // The saved twitter_url is the value that was sent from
                            // twitterUsername, so it goes back in as the second argument.
                            setTwitterUser("", cardToEdit.twitterUrl);
                        }

                        if (AppUtils.isValidString(cardToEdit.linkedinUrl)) {
                            setLinkedInUrl(cardToEdit.linkedinUrl);
                        }

                        if (AppUtils.isValidString(cardToEdit.pinterestUrl)) {
                            setPinterestUrl(cardToEdit.pinterestUrl);
                        }
                        if (CollectionUtils.isNotEmpty(cardToEdit.kinList)) {
                            List<Member> kin = cardToEdit.kinList;
                            if (CollectionUtils.isNotEmpty(kin)) {
                                // The kin adapter does not exist yet on first load, so the saved
                                // kin usually become kinContacts, which setupAdapters hands to the
                                // new KinAdapter.
                                if (kinAdapter != null) {
                                    kinAdapter.addItems(1, kin, true, false);
                                } else {
                                    kinContacts = cardToEdit.kinList;
                                }
                            }
                        }
                        //endregion

                        if (!isMembershipCard()) {
                            // A card linked to an organization by code or id gets the business
                            // switch and the designation-style job title. Otherwise a saved job
                            // title goes into the editable field. The company name is locked only
                            // for a business card, and the switch's final state follows
                            // CardUtils.isBusinessStatus.
                            if (AppUtils.isValidString(cardToEdit.organizationCode)
                                    || AppUtils.isValidString(cardToEdit.organizationId)) {
                                binding.switchBusinessFt.setChecked(true);
                                setJobTitle(cardToEdit.jobTitle);
                            } else if (AppUtils.isValidString(cardToEdit.jobTitle)) {
                                binding.cetJobTitle.setVisibility(View.VISIBLE);
                                binding.cetJobTitle.setText(cardToEdit.jobTitle);
                                // hiding TextView for job title
                                binding.ctvSelectJobTitle.setVisibility(View.GONE);
                            }

                            if (AppUtils.isValidString(cardToEdit.companyName)) {
                                binding.cetCompanyName.setText(cardToEdit.companyName);

                                if (CardUtils.isBusinessStatus(cardToEdit.categoryStatus)) {
                                    AppUtils.setEditTextsEnabled(false, binding.cetCompanyName);
                                }
                            }

                            if (CardUtils.isBusinessStatus(cardToEdit.categoryStatus)) {
                                binding.switchBusinessFt.setChecked(true);
                            } else {
                                binding.switchBusinessFt.setChecked(false);
                            }
                            // null becomes "", so the builders never send a missing designation
                            // id.
                            designationId = AppUtils.nonNullOrDefault(cardToEdit.organizationDesignationId, "");

                        }
                    }
                    // The snapshot comes from the payload after the form is filled.
                    // buildCardEditMap later compares it with the edited card.
                    originalCard = CardUtils.cloneCard(this, cardToEdit1);
                }
            } else if (CollectionUtils.getIntentPayload(getIntent()) instanceof Organization) {
                Organization organization
                        = (Organization) CollectionUtils.getIntentPayload(getIntent());
                if (organization != null) {
                    // An Organization payload starts the form as a business card for that
                    // organization, with the company name locked.
                    setOrganization(organization, false);
                }
            }
        }

        Intent intent = getIntent();
        // When opened from a notification, the organization is fetched by the organization_id
        // extra. When opened from IntentForwardingActivity, it is fetched by the organization_code
        // extra. Either way setOrganization applies it once the call succeeds.
        if (intent != null && intent.hasExtra("source_screen")) {
            if ("notification".equalsIgnoreCase(title)) {
                String orgId = intent.getStringExtra("organization_id");
                fetchOrganizationByCode(orgId, true);
            } else if (IntentForwardingActivity.class.getSimpleName().equalsIgnoreCase(title)) {
                String orgId = intent.getStringExtra("organization_code");
                fetchOrganizationByCode(orgId, false);
            }
        }

        binding.includeKin.cbtnAddNextOfKin.setText(getString(R.string.label_emergency_contact));

        //region Init dynamically added views
        setupAdapters();
        //endregion


        // set the input tag options
        binding.includePersonalInfo.nachoHashtags.setIllegalCharacterIdentifier(NoOpClickListener.INSTANCE);
        // Newline, space and semicolon each end a hashtag chip, each with the handling mode given
        // as the second argument. Chip clicks, chip removal and illegal characters go to listeners
        // that do nothing.
        binding.includePersonalInfo.nachoHashtags.addChipTerminator('\n', 0);
        binding.includePersonalInfo.nachoHashtags.addChipTerminator(' ', 2);
        binding.includePersonalInfo.nachoHashtags.addChipTerminator(';', 1);
        binding.includePersonalInfo.nachoHashtags.setOnChipClickListener(NoopChipListener.INSTANCE);
        binding.includePersonalInfo.nachoHashtags.setOnChipRemoveListener(NoOpNachoListener.INSTANCE);

        // Fields whose focus is cleared on click
        currentApiPhotoPart = new ArrayList<>();
        currentApiPhotoPart.add(binding.cetFirstName);
        currentApiPhotoPart.add(binding.cetLastName);
        currentApiPhotoPart.add(binding.cetCompanyName);
        currentApiPhotoPart.add(binding.cetJobTitle);
        currentApiPhotoPart.add(binding.includePersonalInfo.nachoHashtags);

        // A new card starts from the account's photo, first name, email, phone and birthdate. An
        // edited card keeps what initViews loaded.
        if (cardToEdit == null) {
            fillUserDetails();
        }

        // A membership card hides the business switch. The company name is taken from the
        // organization_name extra, and the job title is fixed to the member label. Both fields are
        // locked. buildCardRequestBody does not send job_title for a membership card.
        if (isMembershipCard()) {
            ViewUtils.setVisibilityAndInvalidate(View.GONE,
                    binding.ctvBusinessFt,
                    binding.switchBusinessFt,
                    binding.civSwitchBusinessFt);

            binding.cetCompanyName.setText(AppUtils.getIntentExtraString(getIntent(),
                    "organization_name",
                    ""));

            binding.cetJobTitle.setText(getString(R.string.label_member));
            jobTitle = getString(R.string.label_member);
            AppUtils.setEditTextsEnabled(false, binding.cetCompanyName);
            AppUtils.setEditTextsEnabled(false, binding.cetJobTitle);
        } else {
            ViewUtils.setVisibilityAndInvalidate(View.VISIBLE,
                    binding.ctvBusinessFt,
                    binding.switchBusinessFt,
                    binding.civSwitchBusinessFt);
        }
    }

    @Override
    public void onPostInit() {
        // A new card starts as public. An edited card keeps whichever button initViews selected.
        if (cardToEdit == null) {
            selectPublicCard();
        }
    }

    @Override
    public void initToolbar() {
        // The left button starts as Skip. onClick checks its label for the skip text to choose
        // between skipping to home and going back.
        binding.includeAppBar.cbtnLeft.setText(getString(R.string.label_skip_for_now));
        ViewUtils.setVisible(true, binding.includeAppBar.cbtnRight);
        binding.includeAppBar.cbtnRight.setText(getString(R.string.label_next));
        ViewUtils.setupLeftButton(binding.includeAppBar.cbtnLeft);
        // When the screen is opened from any of the listed screens, from a notification, or for a
        // membership card, the left button becomes Back with a back icon.
        if (CardsFragment.class.getSimpleName().equalsIgnoreCase(CollectionUtils.getIntentScreen(getIntent()))
                || CardViewDetailsActivity.class.getSimpleName().equalsIgnoreCase(title)
                || ExchangeCardActivity.class.getSimpleName().equalsIgnoreCase(title)
                || CardSwipeActivity.class.getSimpleName().equalsIgnoreCase(title)
                || JoinOrgActivity.class.getSimpleName().equalsIgnoreCase(title)
                || "notification".equalsIgnoreCase(title)
                || IntentForwardingActivity.class.getSimpleName().equalsIgnoreCase(title)
                || SeeAllCardListActivity.class.getSimpleName().equalsIgnoreCase(title)
                || isMembershipCard()) {
            binding.includeAppBar.cbtnLeft.setText(getString(R.string.label_back));
            binding.includeAppBar.cbtnLeft.setCompoundDrawablesWithIntrinsicBounds(R.drawable.sel_ic_back,
                    0, 0, 0);
        }
    }

    @Override
    public void setupViewListeners() {
        // KeyboardStateListener is given this activity so that it can update keyboardOpen, which
        // the business switch handler and dismissKeyboard read.
        KeyboardVisibilityListener.registerListener(this,
                new KeyboardStateListener(this));

        // Every tappable row, icon, switch overlay and toolbar button is routed to onClick, which
        // tells them apart by view id.
        ViewUtils.setActivityClickListeners(this, false,
                binding.includePersonalInfo.layoutAddPhone, binding.includePersonalInfo.ctvAddPhone,
                binding.includePersonalInfo.layoutAddEmail, binding.includePersonalInfo.ctvAddEmail,
                binding.includePersonalInfo.layoutBirthDate, binding.includePersonalInfo.ctvAddBirthDate,
                binding.includePersonalInfo.layoutAddWeb, binding.includePersonalInfo.ctvAddWeb,
                binding.includePersonalInfo.layoutAddAddress, binding.includePersonalInfo.ctvAddAddress,
                binding.includePersonalInfo.includeBirthDate.civRemove,
                binding.includePersonalInfo.includeBirthDate.ctvBirthDate,
                binding.includePermission.cbtnPrivate, binding.includePermission.cbtnPublic,
                binding.includePermission.cbtnSharable, binding.includeKin.cbtnAddNextOfKin,
                binding.civUserImg,
                binding.includeSocialMedia.layoutWhatsApp, binding.includeSocialMedia.layoutTelegram,
                binding.includeSocialMedia.layoutViber, binding.includeSocialMedia.layoutFbMessenger,
                binding.includeSocialMedia.layoutLine, binding.includeSocialMedia.layoutWeChat,
                binding.includeSocialMedia.layoutSkype, binding.includeSocialMedia.layoutInstagram,
                binding.includeSocialMedia.layoutFacebook, binding.includeSocialMedia.layoutTwitter,
                binding.includeSocialMedia.layoutLinkedIn, binding.includeSocialMedia.layoutPinterest,
                binding.civSwitchBusinessFt,
                binding.includeSocialMedia.civSwitchWhatsApp, binding.includeSocialMedia.civSwitchTelegram,
                binding.includeSocialMedia.civSwitchViber, binding.includeSocialMedia.civSwitchFbMessenger,
                binding.includeSocialMedia.civSwitchLine, binding.includeSocialMedia.civSwitchWeChat,
                binding.includeSocialMedia.civSwitchSkype, binding.includeSocialMedia.civSwitchInstagram,
                binding.includeSocialMedia.civSwitchFacebook, binding.includeSocialMedia.civSwitchTwitter,
                binding.includeSocialMedia.civSwitchLinkedIn, binding.includeSocialMedia.civSwitchPinterest,
                binding.includeAppBar.cbtnRight, binding.includeAppBar.cbtnLeft,
                binding.ctvSelectJobTitle, binding.cbtnEdit);

        binding.cetJobTitle.addTextChangedListener(new JobTitleTextWatcher(this));

        // One touch listener covers the scroll view and all four contact lists.
        CardCreateEditTouchListener cardCreateEditTouchListener = new CardCreateEditTouchListener(this);
        ViewUtils.setTouchListeners(cardCreateEditTouchListener,
                binding.nestedScrollView,
                binding.includePersonalInfo.rvPhone,
                binding.includePersonalInfo.rvEmail,
                binding.includePersonalInfo.rvWeb,
                binding.includePersonalInfo.rvAddress);

        // The business switch changes are handled in CardSwitchListener. The confirmation dialogs
        // for the same switch are opened from onClick on its overlay icon.
        binding.switchBusinessFt.setOnCheckedChangeListener(new CardSwitchListener(this));

        // Each service row starts enabled only when the service already holds data. The setters
        // and showConnectedNumbers enable a row again once that service is connected.
        ViewUtils.setEnabledAll(CollectionUtils.isNotEmpty(whatsAppNumbers),
                binding.includeSocialMedia.layoutWhatsApp,
                binding.includeSocialMedia.civWhatsApp);

        ViewUtils.setEnabledAll(CollectionUtils.isNotEmpty(telegramNumbers),
                binding.includeSocialMedia.layoutTelegram,
                binding.includeSocialMedia.civTelegram);

        ViewUtils.setEnabledAll(CollectionUtils.isNotEmpty(viberNumbers),
                binding.includeSocialMedia.layoutViber,
                binding.includeSocialMedia.civViber);

        ViewUtils.setEnabledAll(CollectionUtils.isNotEmpty(lineNumbers),
                binding.includeSocialMedia.layoutLine,
                binding.includeSocialMedia.civLine);

        ViewUtils.setEnabledAll(CollectionUtils.isNotEmpty(weChatNumbers),
                binding.includeSocialMedia.layoutWeChat,
                binding.includeSocialMedia.civWeChat);

        ViewUtils.setEnabledAll(AppUtils.isValidString(messengerName),
                binding.includeSocialMedia.layoutFbMessenger,
                binding.includeSocialMedia.civFbMessenger);

        ViewUtils.setEnabledAll(AppUtils.isValidString(skypeId),
                binding.includeSocialMedia.layoutSkype,
                binding.includeSocialMedia.civSkype);

        ViewUtils.setEnabledAll(AppUtils.isValidString(instagramUrl),
                binding.includeSocialMedia.layoutInstagram,
                binding.includeSocialMedia.civInstagram);

        ViewUtils.setEnabledAll(AppUtils.isValidString(facebookName),
                binding.includeSocialMedia.layoutFacebook,
                binding.includeSocialMedia.civFacebook);

        ViewUtils.setEnabledAll(AppUtils.isValidString(twitterUsername),
                binding.includeSocialMedia.layoutTwitter,
                binding.includeSocialMedia.civTwitter);

        ViewUtils.setEnabledAll(AppUtils.isValidString(linkedInUrl),
                binding.includeSocialMedia.layoutLinkedIn,
                binding.includeSocialMedia.civLinkedIn);

        ViewUtils.setEnabledAll(AppUtils.isValidString(pinterestUrl),
                binding.includeSocialMedia.layoutPinterest,
                binding.includeSocialMedia.civPinterest);
    }

    @Override
    public void handleIntent(Intent intent) {
        if (!PhoneVerificationActivity.class.getSimpleName().equalsIgnoreCase(title)
                && !SplashScreenActivity.class.getSimpleName().equalsIgnoreCase(title)
                && !LoginActivity.class.getSimpleName().equalsIgnoreCase(title)) {
            SignUpActivity.class.getSimpleName().equalsIgnoreCase(title);
        }
    }

    @Override
    public void initFromBundle(Bundle bundle) {
        birthDateCalendar = Calendar.getInstance();
        birthDateCalendar.set(Calendar.YEAR,
                Calendar.getInstance().get(Calendar.YEAR) - 20);
    }

    //Click handlers
    // Click events listener for the fields.
    @Override
    public void onClick(View v) {
        // Before any tap is handled, a focused text field loses focus. Turning focusable off
        // clears the focus, and setFocusableInTouchMode(true) makes the field focusable again so
        // the next tap still works.
        if (CollectionUtils.isNotEmpty(currentApiPhotoPart)) {
            for (EditText field : currentApiPhotoPart) {
                if (field.hasFocus()) {
                    // Clear focus from the focused field
                    field.setFocusable(false);
                    field.setFocusableInTouchMode(true);
                }
            }
        }

        SwitchButton switchButton;
        String chooserTitle;
        switch (v.getId()) {
            case R.id.cbtn_left: {
                // The label decides the action. With the skip text, the "card_create_skipped" flag
                // is stored and home opens through whichever callback runWithCallbacks calls.
                // Otherwise the button works as Back.
                if (AppUtils.containsIgnoreCase(binding.includeAppBar.cbtnLeft.getText().toString(),
                        getString(R.string.label_skip))) {
                    PrefsHelper.putBoolean(this,
                            "card_create_skipped",
                            true);
                    CollectionUtils.runWithCallbacks(this, new ScrollListener() {
                        @Override
                        public void onScrollStart() {
                            startActivity(createIntent(HomeActivity.class));
                        }

                        @Override
                        public void onScrollEnd() {
                            startActivity(createIntent(HomeActivity.class));
                        }
                    });
                } else {
                    onBackPressed();
                }
            }
            break;
            case R.id.cbtn_right: {
                // Next runs its checks in order and stops at the first failure, which shows one
                // message. The checks are: a photo for a membership card, a first name, phones,
                // emails, every website being URL-like, addresses, and for a business card a job
                // title. The job title fails when the placeholder is still shown or the typed
                // field is empty.
                boolean verifyInputFlag = false;
                if (isMembershipCard() && photoPath.isEmpty()) {
                    showTemplatesDialog(R.string.error_upload_photo);
                } else if (binding.cetFirstName == null ||
                        binding.cetFirstName.getText() == null ||
                        binding.cetFirstName.getText().toString().trim().length() <= 0) {
                    showTemplatesDialog(R.string.error_empty_first_name);
                } else if (CardUtils.validatePhones(this, phoneAdapter, true) &&
                        CardUtils.validateEmails(this, emailAdapter,
                                false, true)) {
                    boolean isWebsitesValid = true;
                    if (websiteAdapter != null &&
                            CollectionUtils.isNotEmpty(websiteAdapter.getItems())) {
                        for (ContactField field : websiteAdapter.getItems()) {
                            if (!Validator.isUrlLike(String.valueOf(field.url))) {
                                isWebsitesValid = false;
                                ToastHelper.showErrorToast(this,
                                        getString(R.string.error_please_enter_valid_website));
                                break;
                            }
                        }
                    }

                    if (isWebsitesValid &&
                            CardUtils.validateAddresses(this, addressAdapter,
                                    false, true)) {
                        if (binding.switchBusinessFt.isChecked() &&
                                ((ViewUtils.isVisible(binding.ctvSelectJobTitle) &&
                                        AppUtils.isEqualIgnoreCase(AppUtils.getViewText(binding.ctvSelectJobTitle),
                                                getString(R.string.placeholder_select_your_job_title))) ||
                                        (ViewUtils.isVisible(binding.cetJobTitle) &&
                                                !AppUtils.hasText(binding.cetJobTitle)))) {
                            ToastHelper.showErrorToast(this,
                                    getString(R.string.error_please_select_your_job_title));
                        } else {
                            verifyInputFlag = true;
                        }
                    }
                }

                if (verifyInputFlag) {
                    // A remote photo, such as the account photo put in by fillUserDetails, may
                    // need to be turned into a local file first. Depending on the callback
                    // uploadOrContinue calls, Glide downloads the bitmap, which is saved,
                    // compressed and then submitted, or the card is submitted with the URL
                    // unchanged.
                    if (FileUtils.isHttpUrl(photoPath)) {
                        CollectionUtils.uploadOrContinue(this, new ScrollListener() {
                            @Override
                            public void onScrollStart() {
                                Glide
                                        .with(CardCreateEditActivity.this)
                                        .asBitmap()
                                        .load(photoPath)
                                        .into(new CustomTarget<Bitmap>() {
                                            @Override
                                            public void onResourceReady(@NonNull Bitmap resource,
                                                                        @Nullable Transition<? super Bitmap> loaded) {
                                                File file = FileUtils.saveBitmap(CardCreateEditActivity.this,
                                                        resource, true);
                                                // photoPath is replaced with the compressed local
                                                // file before submitCard runs, so getPhotoPart
                                                // builds the upload part from that file.
                                                photoPath = ImageCompressor.getInstance(CardCreateEditActivity.this)
                                                        .compress(new File(file.getAbsolutePath()))
                                                        .getAbsolutePath();
                                                submitCard();
                                            }

                                            @Override
                                            public void onLoadCleared(@Nullable Drawable placeholder) {

                                            }
                                        });
                            }

                            @Override
                            public void onScrollEnd() {
                                submitCard();
                            }
                        });
                    } else {
                        submitCard();
                    }
                }
            }
            break;

            case R.id.cbtn_private: {
                selectPrivateCard();
            }
            break;

            case R.id.cbtn_public: {
                selectPublicCard();
            }
            break;

            case R.id.cbtn_sharable: {
                selectSharableCard();
            }
            break;

            case R.id.cbtn_edit:
            case R.id.civ_user_img: {
                // A photo tap first asks for the camera and storage permissions through
                // TedPermission. CardPermissionCallback receives the outcome, and AppUtils
                // supplies the message shown on denial.
                CardPermissionCallback permissionCallback
                        = new CardPermissionCallback(this);
                TedPermission.Builder request
                        = TedPermission.with(this);
                request.setPermissionListener(permissionCallback);
                request.setDeniedMessage(AppUtils.getPermissionMessage(this));
                request.setPermissions(new String[]{
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                });
                request.check();
            }
            break;

            case R.id.ctv_add_phone:
            case R.id.layout_add_phone: {
                if (phoneAdapter != null) {
                    // Adds a blank phone row. The phone check on Next looks at what the user types
                    // into it.
                    phoneAdapter.addItem(new PhoneNumber());
                }
            }
            break;

            case R.id.ctv_add_email:
            case R.id.layout_add_email: {
                // Adding an email is posted to the main thread's queue, so ActivityRefreshRunnable
                // runs after this click has finished.
                new Handler().post(new ActivityRefreshRunnable(this));
            }
            break;

            case R.id.ctv_add_web:
            case R.id.layout_add_web: {
                if (websiteAdapter != null) {
                    websiteAdapter.addItem(new ContactField());
                }
            }
            break;

            case R.id.ctv_add_address:
            case R.id.layout_add_address: {
                if (addressAdapter != null) {
                    // Adds an empty address row. Its type is later chosen from the list that
                    // buildAddressTypeArgs builds.
                    addressAdapter.addItem(new Address2("", "",
                            "", "", "", "", "",
                            "", "", " "));
                }
            }
            break;

            case R.id.ctv_add_birth_date:
            case R.id.layout_add_birth_date: {
                // Show calender to choose date
                binding.includePersonalInfo.layoutBirthDate.setVisibility(View.VISIBLE);
                showDatePicker();
                updateBirthDateText(birthDateCalendar);
            }
            break;

            case R.id.ctv_birth_date: {
                showDatePicker();
            }
            break;

            // An empty label makes both builders send an empty birthdate. birthDateCalendar keeps
            // its value, so the picker reopens on the last date.
            case R.id.civ_remove: {
                binding.includePersonalInfo.layoutBirthDate.setVisibility(View.GONE);
                binding.includePersonalInfo.includeBirthDate.ctvBirthDate.setText("");
            }
            break;

            case R.id.ctv_select_job_title: {
                // When the selected organization already has designations, the dialog lists them
                // at once. Otherwise, if the edited card has an organizationId, the designation
                // list is fetched first and DesignationResponse opens the dialog with the same
                // args. With neither, the tap does nothing.
                jobTitleDialog = new JobTitleDialog();
                jobTitleDialog.resultCallback = new CardDetailSelectCallback(this);
                Bundle args = new Bundle();
                CollectionUtils.putSelectedArg(menuItems, args);

                if (selectedOrganization != null
                        && CollectionUtils.isNotEmpty(selectedOrganization.designations)) {
                    CollectionUtils.putListArg(CollectionUtils
                            .filterByType(selectedOrganization.designations, OrganizationDesignation.class), args);

                    jobTitleDialog.setArguments(args);
                    jobTitleDialog.show(getSupportFragmentManager(), "designation");
                } else {
                    String data = "";
                    if (cardToEdit != null) {
                        data = cardToEdit.organizationId;
                    }
                    if (AppUtils.isValidString(data)) {
                        DesignationResponse callback = new DesignationResponse(this,
                                data, args);

                        RestClient client = new RestClient();
                        ApiInterface apiInterface = RestClient.getApiInterface();
                        JsonObject params = CollectionUtils.withSessionParams(this, new JsonObject());

                        if (AppUtils.isValidString(data)) {
                            params.addProperty("organization_id", data);
                        }
                        client.callApi(this, callback, apiInterface
                                .callApiOrgDesignationList(params), true);
                    }
                }
            }
            break;

            case R.id.cbtn_add_next_of_kin: {
                // Show Next of Kin Contact Selection Dialog
                KinContactDialog kinContactDialog = new KinContactDialog();
                // The current kin are passed in so the dialog can show who is already chosen. The
                // choice comes back through CardCancelCallback.
                kinContactDialog.resultListener = new CardCancelCallback(this);
                Bundle bundle = new Bundle();
                List<Member> previousMembers = new ArrayList<>(CollectionUtils
                        .filterByType(kinAdapter.getItems(), Member.class));
                CollectionUtils.putListArg(previousMembers, bundle);
                CollectionUtils.putSourceScreen(bundle, getSourceScreenName());
                kinContactDialog.setArguments(bundle);
                kinContactDialog.show(getSupportFragmentManager(), kinContactDialog.getTag());
            }
            break;

            case R.id.civ_telegram:
            case R.id.layout_telegram: {
                // Tapping a connected service's row or icon reopens the number chooser. For a
                // service with no numbers the tap does nothing.
                if (CollectionUtils.isNotEmpty(telegramNumbers)) {
                    switchButton = binding.includeSocialMedia.switchTelegram;
                    chooserTitle = getString(R.string.label_telegram);
                    showPhoneChooser(switchButton, chooserTitle);
                }
            }
            break;

            case R.id.civ_whats_app:
            case R.id.layout_whats_app: {
                if (CollectionUtils.isNotEmpty(whatsAppNumbers)) {
                    switchButton = binding.includeSocialMedia.switchWhatsapp;
                    chooserTitle = getString(R.string.label_whatsapp);
                    showPhoneChooser(switchButton, chooserTitle);
                }
            }
            break;

            case R.id.civ_switch_whats_app: {
                // Switching on needs at least one phone entry. With more than one, the chooser
                // opens. With exactly one, that number is connected at once through
                // showConnectedNumbers. With none, an error asks for a phone. Example: two phone
                // rows open the chooser, and one row connects directly.
                if (!binding.includeSocialMedia.switchWhatsapp.isChecked()) {
                    if (CollectionUtils.isNotEmpty(CardUtils.getPhoneEntries(this, phoneAdapter,
                            true))) {
                        List<PhoneNumber> phoneNumbers = CardUtils.getPhoneEntries(this, phoneAdapter,
                                false);
                        if (phoneNumbers.size() > 1) {
                            showPhoneChooser(binding.includeSocialMedia.switchWhatsapp,
                                    getString(R.string.label_whatsapp));
                        } else {
                            showConnectedNumbers(binding.includeSocialMedia.switchWhatsapp, phoneNumbers);
                        }
                    } else {
                        ToastHelper.showErrorToast(this,
                                getString(R.string.error_please_enter_phone_to_connect));
                    }
                } else {
                    // Switching off greys the icon, turns the switch off, empties the number list
                    // and disables the row, so the request builders send an empty array for this
                    // service.
                    disableSocialOption(binding.includeSocialMedia.civWhatsApp, R.drawable.ic_whatsapp_disabled,
                            binding.includeSocialMedia.switchWhatsapp, null);
                    whatsAppNumbers.clear();
                    ViewUtils.setEnabledAll(false, binding.includeSocialMedia.layoutWhatsApp,
                            binding.includeSocialMedia.civWhatsApp);
                }
            }
            break;

            case R.id.civ_switch_telegram: {
                // Same flow as WhatsApp, for Telegram: connect one number directly, choose among
                // several, or report that no phone exists. Switching off clears telegramNumbers.
                if (!binding.includeSocialMedia.switchTelegram.isChecked()) {
                    if (CollectionUtils.isNotEmpty(CardUtils.getPhoneEntries(this, phoneAdapter,
                            true))) {
                        List<PhoneNumber> phoneNumbers = CardUtils.getPhoneEntries(this, phoneAdapter,
                                false);
                        if (phoneNumbers.size() > 1) {
                            showPhoneChooser(binding.includeSocialMedia.switchTelegram,
                                    getString(R.string.label_telegram));
                        } else {
                            showConnectedNumbers(binding.includeSocialMedia.switchTelegram, phoneNumbers);
                        }
                    } else {
                        ToastHelper.showErrorToast(this,
                                getString(R.string.error_please_enter_phone_to_connect));
                    }
                } else {
                    disableSocialOption(binding.includeSocialMedia.civTelegram, R.drawable.ic_telegram_disabled,
                            binding.includeSocialMedia.switchTelegram, null);
                    telegramNumbers.clear();
                    ViewUtils.setEnabledAll(false, binding.includeSocialMedia.layoutTelegram,
                            binding.includeSocialMedia.civTelegram);
                }
            }
            break;

            case R.id.civ_viber:
            case R.id.layout_viber: {
                if (CollectionUtils.isNotEmpty(viberNumbers)) {
                    switchButton = binding.includeSocialMedia.switchViber;
                    chooserTitle = getString(R.string.label_viber);
                    showPhoneChooser(switchButton, chooserTitle);
                }
            }
            break;

            case R.id.civ_switch_viber: {
                // Same flow as WhatsApp, for Viber. Switching off clears viberNumbers and disables
                // the row.
                if (!binding.includeSocialMedia.switchViber.isChecked()) {
                    if (CollectionUtils.isNotEmpty(CardUtils.getPhoneEntries(this, phoneAdapter,
                            true))) {
                        List<PhoneNumber> phoneNumbers = CardUtils.getPhoneEntries(this,
                                phoneAdapter,
                                false);
                        if (phoneNumbers.size() > 1) {
                            showPhoneChooser(binding.includeSocialMedia.switchViber,
                                    getString(R.string.label_viber));
                        } else {
                            showConnectedNumbers(binding.includeSocialMedia.switchViber, phoneNumbers);
                        }
                    } else {
                        ToastHelper.showErrorToast(this,
                                getString(R.string.error_please_enter_phone_to_connect));
                    }
                } else {
                    disableSocialOption(binding.includeSocialMedia.civViber, R.drawable.ic_viber_disabled,
                            binding.includeSocialMedia.switchViber, null);
                    viberNumbers.clear();
                    ViewUtils.setEnabledAll(false, binding.includeSocialMedia.layoutViber,
                            binding.includeSocialMedia.civViber);
                }
            }
            break;

            case R.id.civ_line:
            case R.id.layout_line: {
                if (CollectionUtils.isNotEmpty(lineNumbers)) {
                    switchButton = binding.includeSocialMedia.switchLine;
                    chooserTitle = getString(R.string.label_line);
                    showPhoneChooser(switchButton, chooserTitle);
                }
            }
            break;

            case R.id.civ_switch_line: {
                // Same flow as WhatsApp, for LINE. Switching off clears lineNumbers and disables
                // the row.
                if (!binding.includeSocialMedia.switchLine.isChecked()) {
                    if (CollectionUtils.isNotEmpty(CardUtils.getPhoneEntries(this, phoneAdapter,
                            true))) {
                        List<PhoneNumber> phoneNumbers = CardUtils.getPhoneEntries(this,
                                phoneAdapter,
                                false);
                        if (phoneNumbers.size() > 1) {
                            showPhoneChooser(binding.includeSocialMedia.switchLine,
                                    getString(R.string.label_line));
                        } else {
                            showConnectedNumbers(binding.includeSocialMedia.switchLine, phoneNumbers);
                        }

                    } else {
                        ToastHelper.showErrorToast(this,
                                getString(R.string.error_please_enter_phone_to_connect));
                    }
                } else {
                    disableSocialOption(binding.includeSocialMedia.civLine, R.drawable.ic_line_disabled,
                            binding.includeSocialMedia.switchLine, null);
                    lineNumbers.clear();
                    ViewUtils.setEnabledAll(false, binding.includeSocialMedia.layoutLine,
                            binding.includeSocialMedia.civLine);
                }
            }
            break;

            case R.id.civ_we_chat:
            case R.id.layout_we_chat: {
                if (CollectionUtils.isNotEmpty(weChatNumbers)) {
                    switchButton = binding.includeSocialMedia.switchWeChat;
                    chooserTitle = getString(R.string.label_we_chat);
                    showPhoneChooser(switchButton, chooserTitle);
                }
            }
            break;

            case R.id.civ_switch_we_chat: {
                // Same flow as WhatsApp, for WeChat. Switching off clears weChatNumbers and
                // disables the row.
                if (!binding.includeSocialMedia.switchWeChat.isChecked()) {
                    if (CollectionUtils.isNotEmpty(CardUtils.getPhoneEntries(this, phoneAdapter,
                            true))) {
                        List<PhoneNumber> phoneNumbers = CardUtils.getPhoneEntries(this,
                                phoneAdapter,
                                false);
                        if (phoneNumbers.size() > 1) {
                            showPhoneChooser(binding.includeSocialMedia.switchWeChat,
                                    getString(R.string.label_we_chat));
                        } else {
                            showConnectedNumbers(binding.includeSocialMedia.switchWeChat, phoneNumbers);
                        }
                    } else {
                        ToastHelper.showErrorToast(this,
                                getString(R.string.error_please_enter_phone_to_connect));
                    }
                } else {
                    disableSocialOption(binding.includeSocialMedia.civWeChat, R.drawable.ic_we_chat_disabled,
                            binding.includeSocialMedia.switchWeChat, null);
                    weChatNumbers.clear();
                    ViewUtils.setEnabledAll(false, binding.includeSocialMedia.layoutWeChat,
                            binding.includeSocialMedia.civWeChat);
                }
            }
            break;

            case R.id.civ_fb_messenger:
            case R.id.layout_fb_messenger:
            case R.id.civ_switch_fb_messenger: {
                // Turning Messenger on sets fromSocialDialog and opens SocialMediaActivity for a
                // profile ("type" "1") with request code 1002. onActivityResult sees the flag and
                // stores the result as the Messenger name and link. Turning it off resets the
                // flag, turns off icon and switch, clears messengerNumbers and disables the row.
                if (!binding.includeSocialMedia.switchFbMessenger.isChecked()) {
                    fromSocialDialog = true;
                    String profileName = getString(R.string.label_profile);

                    if (AppUtils.isValidString(profileName) &&
                            !getString(R.string.label_cancel).equalsIgnoreCase(profileName)) {
                        if (!fromSocialDialog) {
                            facebookUrlFor = "1";
                        }

                        Intent intent = new Intent();
                        if (profileName.equalsIgnoreCase(getString(R.string.label_profile))) {
                            intent.putExtra("type", "1");
                        } else if (profileName.equalsIgnoreCase(getString(R.string.label_page))) {
                            intent.putExtra("type", "2");
                        }
                        intent.setClass(this, SocialMediaActivity.class);
                        intent.putExtra("api", 1002);
                        CollectionUtils.startForResult(this, intent, 1002);
                    }
                } else {
                    fromSocialDialog = false;
                    disableSocialOption(binding.includeSocialMedia.civFbMessenger, R.drawable.ic_messenger_disabled,
                            binding.includeSocialMedia.switchFbMessenger, null);
                    messengerNumbers.clear();
                    ViewUtils.setEnabledAll(false, binding.includeSocialMedia.layoutFbMessenger,
                            binding.includeSocialMedia.civFbMessenger);
                }
            }
            break;

            case R.id.civ_skype:
            case R.id.layout_skype: {
                // The Skype row opens the text input dialog pre-filled with the current id. The
                // "skype_texts" key goes with it to the dialog's CardCreateEditActionCallback.
                Bundle attributes = new Bundle();
                attributes.putString("api", "skype_texts");
                CollectionUtils.putUrlArg(attributes, skypeId);
                showUserInputDialog("skype_texts", attributes);
            }
            break;

            case R.id.civ_switch_skype: {
                // Switching off clears the shown id and skypeId, so both builders send an empty
                // skype_texts array.
                if (!binding.includeSocialMedia.switchSkype.isChecked()) {
                    Bundle attributes = new Bundle();
                    attributes.putString("api", "skype_texts");
                    CollectionUtils.putUrlArg(attributes, skypeId);
                    showUserInputDialog("skype_texts", attributes);
                } else {
                    disableSocialOption(binding.includeSocialMedia.civSkype, R.drawable.ic_skype_disabled,
                            binding.includeSocialMedia.switchSkype, binding.includeSocialMedia.ctvSkype);
                    ViewUtils.setEnabledAll(false, binding.includeSocialMedia.layoutSkype,
                            binding.includeSocialMedia.civSkype);
                    skypeId = "";
                }
            }
            break;

            case R.id.layout_instagram:
            case R.id.civ_switch_instagram: {
                // Turning Instagram on opens SocialMediaActivity with request code 1003, which
                // onActivityResult handles. Turning it off clears the username and URL that the
                // builders send.
                if (!binding.includeSocialMedia.switchInstagram.isChecked()) {
                    Intent intent = new Intent(this, SocialMediaActivity.class);
                    intent.putExtra("api", 1003);
                    CollectionUtils.startForResult(this, intent, 1003);
                } else {
                    instagramUsername = "";
                    instagramUrl = "";
                    disableSocialOption(binding.includeSocialMedia.civInstagram, R.drawable.ic_instagram_disabled,
                            binding.includeSocialMedia.switchInstagram, binding.includeSocialMedia.ctvInstagram);
                    ViewUtils.setEnabledAll(false, binding.includeSocialMedia.layoutInstagram,
                            binding.includeSocialMedia.civInstagram);
                }
            }
            break;

            case R.id.layout_twitter:
            case R.id.civ_switch_twitter: {
                // Turning Twitter on opens SocialMediaActivity with request code 1004. Turning it
                // off clears twitterUsername, the value sent as twitter_url.
                if (!binding.includeSocialMedia.switchTwitter.isChecked()) {
                    Intent intent = new Intent(this, SocialMediaActivity.class);
                    intent.putExtra("api", 1004);
                    CollectionUtils.startForResult(this, intent, 1004);
                } else {
                    twitterUsername = "";
                    disableSocialOption(binding.includeSocialMedia.civTwitter, R.drawable.ic_twitter_disabled,
                            binding.includeSocialMedia.switchTwitter, binding.includeSocialMedia.ctvTwitter);
                    ViewUtils.setEnabledAll(false, binding.includeSocialMedia.layoutTwitter,
                            binding.includeSocialMedia.civTwitter);
                }
            }
            break;

            case R.id.civ_linked_in:
            case R.id.layout_linked_in: {
                // The LinkedIn row opens the input dialog pre-filled with the current URL. The
                // "linkedin_url" key goes to the dialog's callback.
                Bundle attributes = new Bundle();
                attributes.putString("api", "linkedin_url");
                CollectionUtils.putUrlArg(attributes, linkedInUrl);
                showUserInputDialog("linkedin_url", attributes);
            }
            break;

            case R.id.civ_switch_linked_in: {
                // Switching off clears linkedInUrl and the shown text, so linkedin_url is sent
                // empty.
                if (!binding.includeSocialMedia.switchLinkedIn.isChecked()) {
                    Bundle attributes = new Bundle();
                    attributes.putString("api", "linkedin_url");
                    CollectionUtils.putUrlArg(attributes, linkedInUrl);
                    showUserInputDialog("linkedin_url", attributes);
                } else {
                    linkedInUrl = "";
                    disableSocialOption(binding.includeSocialMedia.civLinkedIn, R.drawable.ic_linkedin_disabled,
                            binding.includeSocialMedia.switchLinkedIn, binding.includeSocialMedia.ctvLinkedIn);
                    ViewUtils.setEnabledAll(false, binding.includeSocialMedia.layoutLinkedIn,
                            binding.includeSocialMedia.civLinkedIn);
                }

            }
            break;

            case R.id.civ_pinterest:
            case R.id.layout_pinterest: {
                // The Pinterest row opens the input dialog pre-filled with the current URL. The
                // "pinterest_url" key goes to the dialog's callback.
                Bundle attributes = new Bundle();
                attributes.putString("api", "pinterest_url");
                CollectionUtils.putUrlArg(attributes, pinterestUrl);
                showUserInputDialog("pinterest_url", attributes);
            }
            break;

            case R.id.civ_switch_pinterest: {
                // Switching off clears pinterestUrl and the shown text, so pinterest_url is sent
                // empty.
                if (!binding.includeSocialMedia.switchPinterest.isChecked()) {
                    Bundle attributes = new Bundle();
                    attributes.putString("api", "pinterest_url");
                    CollectionUtils.putUrlArg(attributes, pinterestUrl);
                    showUserInputDialog("pinterest_url", attributes);
                } else {
                    pinterestUrl = "";
                    disableSocialOption(binding.includeSocialMedia.civPinterest, R.drawable.ic_pinterest_disabled,
                            binding.includeSocialMedia.switchPinterest, binding.includeSocialMedia.ctvPinterest);
                    ViewUtils.setEnabledAll(false, binding.includeSocialMedia.layoutPinterest,
                            binding.includeSocialMedia.civPinterest);
                }
            }
            break;

            case R.id.civ_switch_business_ft: {
                // Confirm before switching between personal and business card
                boolean isBusiness = binding.switchBusinessFt.isChecked();
                if (keyboardOpen) {
                    KeyboardVisibilityListener.toggleKeyboard(this);
                }
                // Turning business on asks for confirmation through DiscardDialogListener only
                // when the form holds personal data beyond the account's own. That means a company
                // name, a job title, a photo or first name that differs from the account's, a
                // phone or email left after filtering, or any website or address. An untouched new
                // card goes straight to the organization code dialog.
                if (!isBusiness) {
                    boolean valid = false;
                    List<PhoneNumber> personalPhoneNumbers = new ArrayList<>();
                    List<CardEmail> personalEmails = new ArrayList<>();

                    if (phoneAdapter != null &&
                            CollectionUtils.isNotEmpty(phoneAdapter.getItems())) {
                        personalPhoneNumbers = CollectionUtils.filterList(phoneAdapter.getItems(),
                                new SelfContactFilter(this));
                    }

                    if (emailAdapter != null &&
                            CollectionUtils.isNotEmpty(emailAdapter.getItems())) {
                        personalEmails = CollectionUtils.filterList(emailAdapter.getItems(),
                                new OtherUserFilter(this));

                    }

                    if (AppUtils.isValidString(AppUtils.getTrimmedText(binding.cetCompanyName)) ||
                            AppUtils.isValidString(AppUtils.getTrimmedText(binding.cetJobTitle))
                            || !photoPath.equalsIgnoreCase(CollectionUtils.getUserPhotoUrl(this))
                            || !AppUtils.getEditTextValue(binding.cetFirstName)
                            .equalsIgnoreCase(CollectionUtils.getUserFirstName(this))
                            || personalPhoneNumbers.size() > 0 ||
                            personalEmails.size() > 0 ||
                            (websiteAdapter != null &&
                                    CollectionUtils.isNotEmpty(websiteAdapter.getItems())) ||
                            (addressAdapter != null &&
                                    CollectionUtils.isNotEmpty(addressAdapter.getItems()))) {
                        valid = true;
                    }

                    if (valid) {
                        AlertDialog alertDialog;
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setMessage(getString(R.string.label_if_you_enable_business));
                        builder.setPositiveButton(getString(R.string.label_ok),
                                new DiscardDialogListener(this));
                        builder.setNegativeButton(getString(R.string.label_cancel),
                                DialogCancelListener.INSTANCE);
                        alertDialog = builder.create();
                        alertDialog.show();
                    } else {
                        showEnterCodeDialog();
                    }
                } else {
                    // Turning business off always asks first, and ExitDialogListener carries out
                    // the switch-off when confirmed.
                    AlertDialog alertDialog;
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setMessage(getString(R.string.label_if_you_disable_business));
                    builder.setPositiveButton(getString(R.string.label_ok),
                            new ExitDialogListener(this));
                    builder.setNegativeButton(getString(R.string.label_cancel),
                            CancelDialogListener.INSTANCE);
                    alertDialog = builder.create();
                    alertDialog.show();
                }
            }
            break;

            case R.id.civ_switch_facebook:
            case R.id.layout_facebook: {
                // Turning Facebook on shows a sheet with Profile (id "1"), Page (id "2") and
                // Cancel. The chosen item comes back through DialogDismissResultListener. Turning
                // it off clears the link, the profile-or-page type and the name that are sent.
                if (!binding.includeSocialMedia.switchFacebook.isChecked()) {
                    String sourceScreen = getSourceScreenName();
                    String headerTitle = this.headerTitle;
                    List<ContentItem> menuItems = new ArrayList<>();
                    menuItems.add(new ContentItem("1", getString(R.string.label_profile),
                            R.drawable.ic_fb_profile));
                    menuItems.add(new ContentItem("2", getString(R.string.label_page),
                            R.drawable.ic_fb_page));
                    menuItems.add(new ContentItem(getString(R.string.label_cancel), getString(R.string.label_cancel),
                            R.drawable.ic_card_design_image_option_close));
                    datePickerDialog = CardUtils.showOptionsDialog(this, sourceScreen, headerTitle,
                            menuItems, true, true,
                            false, true,
                            new DialogDismissResultListener(this));
                } else {
                    facebookLink = "";
                    facebookUrlFor = "";
                    facebookName = "";
                    disableSocialOption(binding.includeSocialMedia.civFacebook, R.drawable.ic_facebook_disabled,
                            binding.includeSocialMedia.switchFacebook, binding.includeSocialMedia.ctvFacebook);
                    ViewUtils.setEnabledAll(false, binding.includeSocialMedia.layoutFacebook,
                            binding.includeSocialMedia.civFacebook);
                }
            }
            break;

            case R.id.ctv_screen_heading: {
                // Tapping the screen heading opens CardViewDetailsActivity.
                startActivity(new Intent(this, CardViewDetailsActivity.class));
            }
            break;

            default:
                break;
        }
    }

    public final void setupAdapters() {
        LinearLayoutManager layoutManager;

        // Each RecyclerView gets its own layout manager, because one manager cannot be attached to
        // two RecyclerViews. Nested scrolling is off so the lists move with the outer scroll view.
        layoutManager = createLinearLayoutManager();
        binding.includePersonalInfo.rvPhone.setLayoutManager(layoutManager);
        binding.includePersonalInfo.rvPhone.setNestedScrollingEnabled(false);

        // Each adapter wraps its backing list and is given this screen's class name, a field key
        // and a click handler. Creating them again, as setOrganization does, drops the previous
        // adapter objects.
        phoneAdapter = new PhoneAdapter(this,
                binding.includePersonalInfo.rvPhone,
                phoneNumbers,
                getClass().getSimpleName(),
                "phone_number",
                new AddressItemClickHandler(this));
        binding.includePersonalInfo.rvPhone.setAdapter(phoneAdapter);

        layoutManager = createLinearLayoutManager();
        binding.includePersonalInfo.rvEmail.setLayoutManager(layoutManager);
        binding.includePersonalInfo.rvEmail.setNestedScrollingEnabled(false);

        emailAdapter = new EmailWebAdapter(this,
                binding.includePersonalInfo.rvEmail,
                emails,
                getClass().getSimpleName(),
                "email",
                new LabelItemActionListener(this));
        binding.includePersonalInfo.rvEmail.setAdapter(emailAdapter);

        layoutManager = createLinearLayoutManager();
        binding.includePersonalInfo.rvWeb.setLayoutManager(layoutManager);
        binding.includePersonalInfo.rvWeb.setNestedScrollingEnabled(false);

        websiteAdapter = new AddEmailWebAdapter(this,
                binding.includePersonalInfo.rvWeb,
                websites,
                getClass().getSimpleName(),
                "web_address",
                new CardEditItemListener(this));
        binding.includePersonalInfo.rvWeb.setAdapter(websiteAdapter);

        layoutManager = createLinearLayoutManager();
        binding.includePersonalInfo.rvAddress.setLayoutManager(layoutManager);
        binding.includePersonalInfo.rvAddress.setNestedScrollingEnabled(false);

        addressAdapter = new AddressAdapter(this,
                binding.includePersonalInfo.rvAddress,
                addresses,
                getClass().getSimpleName(),
                "address",
                new AddressClickHandler(this));
        binding.includePersonalInfo.rvAddress.setAdapter(addressAdapter);

        binding.includeKin.rvKin.setLayoutManager(createLinearLayoutManager());
        kinAdapter
                = new KinAdapter(this,
                binding.includeKin.rvKin,
                kinContacts,
                getClass().getSimpleName(), "kin",
                new KinLabelClickHandler(this));
        binding.includeKin.rvKin.setAdapter(kinAdapter);

        // Saved hashtags are split on commas into chips. AddItemRunnable is posted to run after
        // the chip view has handled the new text.
        if (CollectionUtils.isNotNull(cardToEdit) && AppUtils.isValidString(cardToEdit.hashtag)) {
            List<String> hashtags = Arrays.asList(cardToEdit.hashtag.split(","));
            if (CollectionUtils.isNotEmpty(hashtags)) {
                binding.includePersonalInfo.nachoHashtags.setText(hashtags);
                binding.includePersonalInfo.nachoHashtags.invalidate();
                new Handler().post(new AddItemRunnable(this));
            }
        }
    }

    public final LinearLayoutManager createLinearLayoutManager() {
        return new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    }

    public final void showDatePicker() {
        // The picker's calendar is created in the dialog's own time zone and given
        // birthDateCalendar's year, month and day, so the same calendar date is shown whatever the
        // zones are. The choice returns in onDateSet.
        int year = birthDateCalendar.get(Calendar.YEAR);
        int month = birthDateCalendar.get(Calendar.MONTH);
        int day_of_month = birthDateCalendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog dpd = new DatePickerDialog();
        Calendar c = Calendar.getInstance(dpd.getTimeZone());
        c.set(Calendar.YEAR, year);
        c.set(Calendar.MONTH, month);
        c.set(Calendar.DAY_OF_MONTH, day_of_month);
        dpd.initialize(this, c);
        dpd.show(getSupportFragmentManager(), dpd.getTag());
    }

    public final void showEnterCodeDialog() {
        // The code the user enters is handled by CardSourceCallback.
        EnterCodeDialog enterCodeDialog = new EnterCodeDialog();
        enterCodeDialog.listener = new CardSourceCallback(this);
        enterCodeDialog.show(getSupportFragmentManager(), enterCodeDialog.getTag());
    }

    //Update views

    public final List<PhoneNumber> stripPlusFromCountryCodes(List<PhoneNumber> phones) {
        // Works in place and returns the same list, so every holder of these PhoneNumber objects
        // sees the change. Example: "+44" becomes "44". Each countryCode must be non-null.
        for (PhoneNumber number : phones) {
            number.countryCode = number.countryCode.replace("+", "");
        }
        return phones;
    }

    public void fillUserDetails() {
        // The account's photo is used only when the account has one, and showPhoto also marks
        // photoChanged.
        if (AppUtils.isValidString(CollectionUtils.getUserPhotoUrl(this))) {
            photoPath = CollectionUtils.getUserPhotoUrl(this);
            showPhoto(photoPath);
        }

        binding.cetFirstName.setText(CollectionUtils.getUserFirstName(this));

        // The account email is appended after any emails already in the adapter, otherwise to a
        // new list. Example: an adapter holding two emails ends up with three, the account's last.
        if (AppUtils.isValidString(CollectionUtils.getUserEmail(this))) {
            CardEmail cardEmail = new CardEmail();
            cardEmail.email = CollectionUtils.getUserEmail(this);

            emails = new ArrayList<>();
            List<CardEmail> cardEmails = emails;
            if (emailAdapter != null && CollectionUtils.isNotEmpty(emailAdapter.getItems())) {
                cardEmails = emailAdapter.getItems();
            }
            emails = cardEmails;
            emails.add(cardEmail);

            if (emailAdapter != null) {
                emailAdapter.setItems(emails);
            }
        }

        // Same rule for the account phone, which is built from the stored country code and number
        // and then appended.
        if (AppUtils.isValidString(CollectionUtils.getUserPhone(this))) {
            PhoneNumber number = new PhoneNumber();
            number.countryCode = CollectionUtils.getUserCountryCode(this);
            number.phoneNumber = CollectionUtils.getUserPhone(this);
            phoneNumbers = new ArrayList<>();
            List<PhoneNumber> phoneList
                    = phoneNumbers;

            if (phoneAdapter != null && CollectionUtils.isNotEmpty(phoneAdapter.getItems())) {
                phoneList = phoneAdapter.getItems();
            }
            phoneNumbers = phoneList;
            phoneNumbers.add(number);

            if (phoneAdapter != null) {
                phoneAdapter.setItems(phoneNumbers);
            }
        }

        // Only the label is set, from the account's yyyy-MM-dd birthdate reformatted to MMM dd,
        // yyyy. birthDateCalendar is left unchanged.
        if (AppUtils.isValidString(CollectionUtils.getUserBirthdate(this))) {
            binding.includePersonalInfo.layoutBirthDate.setVisibility(View.VISIBLE);
            Date date = ViewUtils.parseDate(CollectionUtils.getUserBirthdate(this), "yyyy-MM-dd");
            String formattedDate = ViewUtils.formatDate(date, "MMM dd, yyyy");
            binding.includePersonalInfo.includeBirthDate.ctvBirthDate.setText(formattedDate);
        }
    }

    public final void showPhoneChooser(SwitchButton switchButton, String title) {
        // Builds the number chooser for one service. All selection flags are cleared, the
        // service's connected list is picked by switch id, and every phone that matches a
        // connected number is marked. The result goes back through CardSwitchListener2 with the
        // same switch.
        if (phoneAdapter != null) {
            ConnectPhoneDialog connectNumberDialog = new ConnectPhoneDialog();
            connectNumberDialog.resultCallback = new CardSwitchListener2(this, switchButton);

            Bundle args = new Bundle();
            args.putString("api", title);

            List<PhoneNumber> phoneNumbers = CardUtils.getPhoneEntries(this, phoneAdapter, true);

            if (CollectionUtils.isNotEmpty(phoneNumbers)) {
                if (CollectionUtils.isNotEmpty(phoneNumbers)) {
                    for (PhoneNumber phoneNumber : phoneNumbers) {
                        phoneNumber.selected = false;
                    }
                }
                List<PhoneNumber> socialPhoneNumbers = new ArrayList<>();

                if (switchButton != null) {
                    if (switchButton.getId() == R.id.switch_whatsapp) {
                        socialPhoneNumbers = whatsAppNumbers;
                    } else if (switchButton.getId() == R.id.switch_telegram) {
                        socialPhoneNumbers = telegramNumbers;
                    } else if (switchButton.getId() == R.id.switch_viber) {
                        socialPhoneNumbers = viberNumbers;
                    } else if (switchButton.getId() == R.id.switch_fb_messenger) {
                        socialPhoneNumbers = messengerNumbers;
                    } else if (switchButton.getId() == R.id.switch_line) {
                        socialPhoneNumbers = lineNumbers;
                    } else if (switchButton.getId() == R.id.switch_we_chat) {
                        socialPhoneNumbers = weChatNumbers;
                    }
                }

                // Mark the numbers already connected to this service
                if (CollectionUtils.isNotEmpty(socialPhoneNumbers) &&
                        CollectionUtils.isNotEmpty(phoneNumbers) &&
                        CollectionUtils.isNotEmpty(socialPhoneNumbers)) {
                    // The longer list is walked in the outer loop. Either way only entries of
                    // phoneNumbers are marked. Example: phones A, B, C with WhatsApp connected to
                    // B leaves only B selected.
                    if (phoneNumbers.size() > socialPhoneNumbers.size()) {
                        for (PhoneNumber phoneNumber1 : phoneNumbers) {
                            int size = socialPhoneNumbers.size();
                            for (int index = 0; index < size; index++) {
                                if (CardUtils.samePhone(phoneNumber1, socialPhoneNumbers.get(index))) {
                                    phoneNumber1.selected = true;
                                }
                            }
                        }
                    } else {
                        for (PhoneNumber phoneNumber1 : socialPhoneNumbers) {
                            int size = phoneNumbers.size();
                            for (int index = 0; index < size; index++) {
                                if (CardUtils.samePhone(phoneNumber1, phoneNumbers.get(index))) {
                                    phoneNumbers.get(index).selected = true;
                                }
                            }
                        }
                    }
                }

                CollectionUtils.putListArg(phoneNumbers, args);
                connectNumberDialog.setArguments(args);
                connectNumberDialog.show(getSupportFragmentManager(), connectNumberDialog.getTag());
            }
        }
    }

    public final void submitCard() {
        // Both buttons are swapped for the progress bar and a loading dialog until the server
        // answers. Each callback hides it again.
        loadingDialog = CardUtils.showLoading(this, binding.includeAppBar.cbtnLeft,
                binding.includeAppBar.cbtnRight, binding.includeAppBar.progressBar, loadingDialog);
        ApiResponse callback = new ApiResponse() {
            @Override
            public void onFail(Result result) {
                CardUtils.hideLoading(CardCreateEditActivity.this,
                        binding.includeAppBar.cbtnLeft,
                        binding.includeAppBar.cbtnRight,
                        binding.includeAppBar.progressBar,
                        loadingDialog);
                showError(result);
            }

            @Override
            public void onSuccess(Result result) {
                // On success the "card_created" flag is stored and the returned map is read into a
                // Card. If the map is empty or does not parse, the loading state ends but the
                // screen stays open.
                CardUtils.hideLoading(CardCreateEditActivity.this,
                        binding.includeAppBar.cbtnLeft,
                        binding.includeAppBar.cbtnRight,
                        binding.includeAppBar.progressBar,
                        loadingDialog);
                //region Save Card details on success response
                PrefsHelper.putBoolean(CardCreateEditActivity.this,
                        "card_created", true);

                LinkedTreeMap responseData = (LinkedTreeMap) result.getData();
                if (responseData != null &&
                        responseData.size() > 0) {
                    Card card = (Card) AnalyticsLogger.fromJson(responseData, Card.class);
                    if (card != null) {
                        // Local rows tied to the returned card id are removed through the four DAO
                        // delete calls before the new copy is stored.
                        AppDatabase.getInstance(CardCreateEditActivity.this)
                                .getCardDao()
                                .deletePhoneNumber(String.valueOf(card.cardId));
                        AppDatabase.getInstance(CardCreateEditActivity.this)
                                .getCardDao()
                                .deleteByTempId(String.valueOf(card.cardId));

                        AppDatabase.getInstance(CardCreateEditActivity.this)
                                .getCardDao()
                                .deleteByHeaderChar(String.valueOf(card.cardId));


                        AppDatabase.getInstance(CardCreateEditActivity.this)
                                .getCardDao()
                                .deleteNotification(String.valueOf(card.cardId));


                        // For a card kept locally, the last-viewed date taken in buildCardEditMap is
                        // put back and the card is marked as mine ("1") before its row is updated.
                        if (CardUtils.isLocalCard(CardCreateEditActivity.this, card)) {
                            if (designPhoto != null) {
                                card.extraData = designPhoto;
                            }

                            card.tagLine = "1";
                            card.pendingFlag = CardUtils.cloneCard(CardCreateEditActivity.this, card).pendingFlag;
                            card.tagLine = "1";
                            AppDatabase.getInstance(CardCreateEditActivity.this).getCardDao()
                                    .update(card);

                            List<Card> cardList = new ArrayList<>(Collections.singletonList(card));
                            CardUtils.saveCardsLocally(CardCreateEditActivity.this, cardList);
                        } else {
                            // A card not kept locally is saved with the "1" flag, the same value
                            // the local branch puts in tagLine.
                            CardUtils.saveCardLocally(CardCreateEditActivity.this, card,
                                    "1");
                        }

                        // The broadcast tells listeners in this app to reload the user's own
                        // cards. The design screen then opens with the returned card, and this
                        // screen finishes so Back does not return to the form.
                        LocalBroadcastManager.getInstance(CardCreateEditActivity.this)
                                .sendBroadcast(new Intent("broadcast_refresh_my_card_database"));
                        startActivity(createParcelIntent(card, CardDesignActivity.class));
                        finish();
                    }
                }
                //endregion
            }
        };

        RestClient client;
        Call<Response> call;

        // A membership card with no card to edit, or with id 0, goes to the organization join
        // call with the membership answer and returns early. Other membership cards, and any
        // existing card, go to card edit. A new personal or business card goes to card create.
        if (isMembershipCard()) {
            if (cardToEdit != null && cardToEdit.cardId != 0L) {
                client = new RestClient();
                call = RestClient.getApiInterface().cardEdit(buildCardEditMap(),
                        getPhotoPart());
            } else {
                JsonObject body = buildCardRequestBody();
                String answer = AppUtils.getIntentExtraString(getIntent(), "membership_answer", "");
                body.addProperty("membership_answer", answer);
                client = new RestClient();
                ApiInterface apiInterface = RestClient.getApiInterface();
                HashMap<String, JsonObject> params = new HashMap<>();
                params.put("post_data", body);
                client.callApi(this, callback, apiInterface
                        .callOrganizationJoin(params,
                                getPhotoPart()), false);
                return;
            }
        } else {
            if (cardToEdit == null) {
                client = new RestClient();
                ApiInterface apiInterface = RestClient.getApiInterface();
                JsonObject requestparams = buildCardRequestBody();
                HashMap<String, JsonObject> params = new HashMap<>();
                params.put("post_data", requestparams);

                call = apiInterface.cardCreate(params,
                        getPhotoPart());
            } else {
                client = new RestClient();
                call = RestClient.getApiInterface().cardEdit(buildCardEditMap(),
                        getPhotoPart());
            }
        }

        client.callApi(this, callback, call, false);
    }

    // Create new card
    @SuppressLint("ResourceType")
    public final JsonObject buildCardRequestBody() {
        // Builds the JSON body for creating a card or joining an organization. A personal card
        // sends category_status "1", status "1" and temp_id "1". A business card sends "2" and "6"
        // with the organization's id, code, design and template (4 when the organization has
        // none). A membership card sends "3" and "7" with the organization_id extra and an empty
        // design.
        String status;

        JsonObject requestparams = new JsonObject();
        requestparams.addProperty("user_id", CollectionUtils.getUserId(this));

        requestparams.addProperty("login_token",
                CollectionUtils.getLoginToken(this));

        requestparams.addProperty("first_name", AppUtils.getTrimmedText(binding.cetFirstName));
        requestparams.addProperty("last_name", AppUtils.getTrimmedText(binding.cetLastName));
        requestparams.addProperty("company_name",
                AppUtils.getTrimmedText(binding.cetCompanyName));

        if (!isMembershipCard()) {
            requestparams.addProperty("job_title", jobTitle);
        }
        // The label text is in MMM dd, yyyy form and is sent in yyyy-MM-dd form. An empty label
        // sends "".
        requestparams.addProperty("birthdate",
                AppUtils.isValidString(binding.includePersonalInfo.includeBirthDate.ctvBirthDate.getText().toString()) ?
                        AppUtils.reformatDate(binding.includePersonalInfo.includeBirthDate.ctvBirthDate.getText().toString(),
                                "MMM dd, yyyy",
                                "yyyy-MM-dd",
                                false) : "");
        requestparams.addProperty("facebook_url", facebookLink);
        requestparams.addProperty("facebook_name", facebookName);
        requestparams.addProperty("facebook_url_for", facebookUrlFor);
        requestparams.addProperty("linkedin_url", linkedInUrl);
        // instagram_url carries the username, not the built profile URL. initViews reads it back
        // the same way.
        requestparams.addProperty("instagram_url", instagramUsername);
        requestparams.addProperty("twitter_url", twitterUsername);
        requestparams.addProperty("pinterest_url", pinterestUrl);

        // Each service's status comes from its switch through booleanToStatus, separately from its
        // list of numbers.
        requestparams.addProperty("skype_status",
                CollectionUtils.booleanToStatus(binding.includeSocialMedia.switchSkype.isChecked()));
        requestparams.addProperty("wechat_status",
                CollectionUtils.booleanToStatus(binding.includeSocialMedia.switchWeChat.isChecked()));
        requestparams.addProperty("facebook_messenger_status",
                CollectionUtils.booleanToStatus(binding.includeSocialMedia.switchFbMessenger.isChecked()));
        requestparams.addProperty("facebook_messenger_links", messengerLinks);
        requestparams.addProperty("facebook_messenger_name", messengerName);

        requestparams.addProperty("line_status",
                CollectionUtils.booleanToStatus(binding.includeSocialMedia.switchLine.isChecked()));
        requestparams.addProperty("viber_status",
                CollectionUtils.booleanToStatus(binding.includeSocialMedia.switchViber.isChecked()));
        requestparams.addProperty("telegram_status",
                CollectionUtils.booleanToStatus(binding.includeSocialMedia.switchTelegram.isChecked()));
        requestparams.addProperty("whatsapp_status",
                CollectionUtils.booleanToStatus(binding.includeSocialMedia.switchWhatsapp.isChecked()));

        requestparams.addProperty("permission_status",
                permissionStatus);
        if (isMembershipCard()) {
            requestparams.addProperty("category_status", "3");
            requestparams.addProperty("status", "7");
            requestparams.addProperty(
                    "organization_id",
                    AppUtils.getIntentExtraString(getIntent(), "organization_id",
                            ""));

            JsonObject cardDesign = new JsonObject();
            requestparams.add("card_design", cardDesign);
            requestparams.addProperty("temp_id", "");
        } else {
            requestparams.addProperty("category_status",
                    binding.switchBusinessFt.isChecked() ?
                            "2" : "1");
            if (binding.switchBusinessFt.isChecked()) {
                status = "6";
            } else {
                status = "1";
            }
            requestparams.addProperty("status", status);

            String orgId = "";
            // organization_id and organization_code are filled only when the business switch is on
            // and an organization is selected, otherwise both are sent empty.
            if (binding.switchBusinessFt.isChecked() && selectedOrganization != null) {
                orgId = String.valueOf(selectedOrganization.organizationId);
            }
            requestparams.addProperty("organization_id", orgId);
            requestparams.addProperty("organization_code",
                    binding.switchBusinessFt.isChecked() && selectedOrganization != null ?
                            organizationCode : "");

            requestparams.addProperty("organization_designation_id",
                    designationId);

            JsonElement cardDesign = new JsonObject();
            // Adding organization theme only for business card
            if (!binding.switchBusinessFt.isChecked()) {
                requestparams.addProperty("temp_id",
                        String.valueOf(1));
            } else {
                // The organization's theme is serialised with Gson and parsed back into a
                // JsonElement. A theme that cannot be serialised becomes an empty string before
                // parsing.
                if (CollectionUtils.isNotNull(selectedOrganization.cardDesign)) {
                    CardTheme cardTheme = selectedOrganization.cardDesign;
                    String themeString;
                    if (cardTheme != null) {
                        Gson gson = new Gson();
                        try {
                            themeString = gson.toJson(cardTheme);
                        } catch (Exception e) {
                            e.printStackTrace();
                            themeString = "";
                        }
                    } else {
                        themeString = "";
                    }
                    cardDesign = CollectionUtils.parseJsonElement(themeString);
                }

                if (!AppUtils.isValidString(selectedOrganization.tempId)) {
                    requestparams.addProperty("temp_id",
                            4);
                } else {
                    requestparams.addProperty("temp_id",
                            selectedOrganization.tempId);
                }
            }
            // A null design is sent as JSON null, so the card_design key is always present.
            if (cardDesign == null) {
                cardDesign = JsonNull.INSTANCE;
            }
            requestparams.add("card_design", cardDesign);
        }

        JsonArray skypeArray = new JsonArray();
        if (AppUtils.isValidString(skypeId)) {
            JsonObject params = new JsonObject();
            params.addProperty("name", skypeId);
            skypeArray.add(params);
        }
        requestparams.add("skype_texts", skypeArray);

        // Each connected number is sent with "+" removed from its country code. A service without
        // numbers still sends an empty array.
        JsonArray whatsAppArray = new JsonArray();
        if (CollectionUtils.isNotEmpty(whatsAppNumbers)) {
            for (PhoneNumber number : whatsAppNumbers) {
                JsonObject params = new JsonObject();
                params.addProperty("country_code",
                        number.countryCode.replace("+", ""));
                params.addProperty("phone_number", number.phoneNumber);
                whatsAppArray.add(params);
            }
        }
        requestparams.add("whatsapp_phone_numbers", whatsAppArray);

        JsonArray telegramArray = new JsonArray();
        if (CollectionUtils.isNotEmpty(telegramNumbers)) {
            for (PhoneNumber number : telegramNumbers) {
                JsonObject params = new JsonObject();
                params.addProperty("country_code",
                        number.countryCode.replace("+", ""));
                params.addProperty("phone_number", number.phoneNumber);
                telegramArray.add(params);
            }
        }
        requestparams.add("telegram_phone_numbers", telegramArray);

        JsonArray viberArray = new JsonArray();
        if (CollectionUtils.isNotEmpty(viberNumbers)) {
            for (PhoneNumber number : viberNumbers) {
                JsonObject params = new JsonObject();
                params.addProperty("country_code",
                        number.countryCode.replace("+", ""));
                params.addProperty("phone_number", number.phoneNumber);
                viberArray.add(params);
            }
        }
        requestparams.add("viber_phone_numbers", viberArray);

        JsonArray lineArray = new JsonArray();
        if (CollectionUtils.isNotEmpty(lineNumbers)) {
            for (PhoneNumber number : lineNumbers) {
                JsonObject params = new JsonObject();
                params.addProperty("country_code",
                        number.countryCode.replace("+", ""));
                params.addProperty("phone_number", number.phoneNumber);
                lineArray.add(params);
            }
        }
        requestparams.add("line_phone_numbers", lineArray);

        JsonArray weChatArray = new JsonArray();
        if (CollectionUtils.isNotEmpty(weChatNumbers)) {
            for (PhoneNumber number : weChatNumbers) {
                JsonObject params = new JsonObject();
                params.addProperty("country_code",
                        number.countryCode.replace("+", ""));
                params.addProperty("phone_number", number.phoneNumber);
                weChatArray.add(params);
            }
        }
        requestparams.add("wechat_phone_number", weChatArray);

        // Phone array
        JsonArray phoneArray = new JsonArray();
        // Phones come from the adapter entries. On a business card sortPhoneNumbers puts the
        // editable ones first. Membership cards force is_editable and category_status to "1".
        // Other cards send each row's own values, defaulting to "1".
        List<PhoneNumber> phoneList = sortPhoneNumbers(CardUtils.getPhoneEntries(this, phoneAdapter,
                false));

        if (CollectionUtils.isNotEmpty(phoneList)) {
            for (PhoneNumber number : phoneList) {
                JsonObject params = new JsonObject();
                params.addProperty("country_code", number.countryCode.replace("+", ""));
                params.addProperty("phone_number", number.phoneNumber);
                params.addProperty("type", number.type);
                if (isMembershipCard()) {
                    params.addProperty("is_editable", "1");
                    params.addProperty("category_status", "1");
                } else {
                    params.addProperty("is_editable",
                            AppUtils.nonNullOrDefault(number.editable, "1"));
                    params.addProperty("category_status", AppUtils.nonNullOrDefault(
                            number.categoryStatus, "1"));
                }
                phoneArray.add(params);
            }
        }
        requestparams.add("phone_number", phoneArray);

        // Email array
        JsonArray emailArray = new JsonArray();
        // Emails follow the same ordering and defaults as phones.
        List<CardEmail> emailList = sortEmails(CardUtils.getEmailsFrom(emailAdapter));

        if (CollectionUtils.isNotEmpty(emailList)) {
            for (CardEmail cardEmail : emailList) {
                JsonObject params = new JsonObject();
                params.addProperty("email", cardEmail.email);
                params.addProperty("type", cardEmail.type);
                if (isMembershipCard()) {
                    params.addProperty("is_editable", "1");
                    params.addProperty("category_status", "1");
                } else {
                    params.addProperty("is_editable", AppUtils
                            .nonNullOrDefault(cardEmail.isEditable, "1"));
                    params.addProperty("category_status", AppUtils
                            .nonNullOrDefault(cardEmail.categoryStatus, "1"));
                }
                emailArray.add(params);
            }
        }
        requestparams.add("email", emailArray);

        // Website Array
        JsonArray websiteArray = new JsonArray();
        List<ContactField> websiteList = CardUtils.getWebsitesFrom(websiteAdapter);

        if (CollectionUtils.isNotEmpty(websiteList)) {
            for (ContactField item : websiteList) {
                JsonObject params = new JsonObject();
                params.addProperty("website", item.url);
                params.addProperty("type", item.type);
                if (isMembershipCard()) {
                    params.addProperty("is_editable", "1");
                    params.addProperty("category_status", "1");
                } else {
                    params.addProperty("category_status", AppUtils
                            .nonNullOrDefault(item.categoryStatus, "1"));
                    params.addProperty("is_editable", AppUtils
                            .nonNullOrDefault(item.isEditable, "1"));
                }
                websiteArray.add(params);
            }
        }
        requestparams.add("website", websiteArray);

        // Address
        JsonArray addressArray = new JsonArray();
        // Missing address parts are sent as "". A missing type defaults to the localized Home
        // label.
        List<Address2> addressList = CardUtils.getAddressesFrom(this, addressAdapter);

        if (CollectionUtils.isNotEmpty(addressList)) {
            for (Address2 address : addressList) {
                JsonObject params = new JsonObject();
                params.addProperty("street",
                        AppUtils.nonNullOrDefault(address.street1, ""));
                params.addProperty("street2",
                        AppUtils.nonNullOrDefault(address.street2, ""));
                params.addProperty("city",
                        AppUtils.nonNullOrDefault(address.city, ""));
                params.addProperty("state",
                        AppUtils.nonNullOrDefault(address.state, ""));
                params.addProperty("postal_code",
                        AppUtils.nonNullOrDefault(address.postalCode, ""));
                params.addProperty("country_code",
                        AppUtils.nonNullOrDefault(address.countryCode, ""));
                params.addProperty("full_country_name",
                        AppUtils.nonNullOrDefault(address.country, ""));
                params.addProperty("type",
                        AppUtils.nonNullOrDefault(address.type,
                                getString(R.string.label_home)));
                if (isMembershipCard()) {
                    params.addProperty("is_editable", "1");
                    params.addProperty("category_status", "1");
                } else {
                    params.addProperty("is_editable",
                            AppUtils.nonNullOrDefault(address.editable, "1"));
                    params.addProperty("category_status",
                            AppUtils.nonNullOrDefault(address.categoryStatus, "1"));
                }
                addressArray.add(params);
            }
        }
        requestparams.add("address", addressArray);

        // Next of Kin
        JsonArray getOrganizationJsonArray = new JsonArray();
        // Each emergency contact is sent as its user id and type, and missing values are sent as
        // "".
        if (kinAdapter != null) {
            List<Member> contacts = kinAdapter.getItems();
            if (CollectionUtils.isNotEmpty(contacts)) {
                for (Member member : contacts) {
                    JsonObject params = new JsonObject();
                    params.addProperty("user_id",
                            AppUtils.nonNullOrDefault(member.userId, ""));
                    params.addProperty("type",
                            AppUtils.nonNullOrDefault(member.type, ""));
                    getOrganizationJsonArray.add(params);
                }
            }
        }
        requestparams.add("kin", getOrganizationJsonArray);
        // Chip values are joined by collectHashtags and sent under the "hastag" key.
        requestparams.addProperty("hastag", collectHashtags());
        return requestparams;
    }

    // Edit Card Details
    public final HashMap<String, JsonObject> buildCardEditMap() {
        // Writes the form into cardToEdit and wraps it as the post_data entry of the edit request.
        // With no card to edit, the map stays empty.
        HashMap<String, JsonObject> requestparams = new HashMap<>();

        if (cardToEdit != null) {
            // The card's extraData is kept here so the success callback in submitCard can put it
            // back on the stored card.
            designPhoto = cardToEdit.extraData;
        }

        if (cardToEdit == null) {
            return requestparams;
        }

        // An unset removePhoto becomes "0". Deleting the photo sets it to "1".
        if (AppUtils.isNullOrEmpty(cardToEdit.removePhoto)) {
            cardToEdit.removePhoto = "0";
        }

        // Leaving business mode on a non-membership card resets status and category to "1", keeps
        // the template id or uses "1", and clears all organization links.
        if (!binding.switchBusinessFt.isChecked()) {
            if (!isMembershipCard()) {
                cardToEdit.status = "1";
                cardToEdit.categoryStatus = "1";
                cardToEdit.cardDesign = cardToEdit.cardDesign;
                cardToEdit.tempId = AppUtils.isValidString(cardToEdit.tempId) ?
                        cardToEdit.tempId :
                        String.valueOf(1);
                cardToEdit.organizationId = "";
                cardToEdit.organizationCode = "";
                cardToEdit.organizationDesignationId = "";
            }
        } else {
            // A pending category becomes "2" once the card is sent as business. The organization's
            // id and code are copied when one is selected.
            if (CardUtils.isPendingCategory(cardToEdit.categoryStatus) && binding.switchBusinessFt.isChecked()) {
                cardToEdit.categoryStatus = "2";
            }

            if (selectedOrganization != null) {
                cardToEdit.organizationId = String.valueOf(selectedOrganization.organizationId);
                cardToEdit.organizationCode = selectedOrganization.organizationCode;
            }

            cardToEdit.organizationDesignationId = designationId;
            // Set theme details.
            if (CardUtils.isBusinessStatus(cardToEdit.categoryStatus) && selectedOrganization != null &&
                    selectedOrganization.cardDesign != null) {
                cardToEdit.cardDesign = selectedOrganization.cardDesign;
            } else if (cardToEdit.cardDesign == null) {
                cardToEdit.cardDesign = new CardTheme();
            }

            // Set template id.
            if (CardUtils.isBusinessStatus(cardToEdit.categoryStatus) && selectedOrganization != null &&
                    AppUtils.isValidString(selectedOrganization.tempId)) {
                cardToEdit.tempId = selectedOrganization.tempId;
            } else if (!AppUtils.isValidString(cardToEdit.tempId)) {
                cardToEdit.tempId = String.valueOf(4);
            }
        }

        if (!isMembershipCard()) {
            cardToEdit.organizationDesignationId = designationId;
            cardToEdit.jobTitle = jobTitle;
        }

        cardToEdit.permissionStatus = permissionStatus;
        // Text fields are trimmed before being stored on the card.
        cardToEdit.firstName = AppUtils.getTrimmedText(binding.cetFirstName);
        cardToEdit.lastName = AppUtils.getTrimmedText(binding.cetLastName);
        cardToEdit.companyName = AppUtils.getTrimmedText(binding.cetCompanyName);

        cardToEdit.birthdate = AppUtils.isValidString(binding.includePersonalInfo.includeBirthDate.ctvBirthDate.getText().toString()) ?
                AppUtils.reformatDate(binding.includePersonalInfo.includeBirthDate.ctvBirthDate.getText().toString(),
                        "MMM dd, yyyy",
                        "yyyy-MM-dd",
                        false) : "";

        // The contact lists are read back from the adapters. Phones and emails go through the same
        // editable-first ordering that buildCardRequestBody uses.
        cardToEdit.phoneNumbers = sortPhoneNumbers(CardUtils.getPhoneEntries(this, phoneAdapter,
                false));
        cardToEdit.emails = sortEmails(CardUtils.getEmailsFrom(emailAdapter));

        cardToEdit.websites = CardUtils.getWebsitesFrom(websiteAdapter);

        cardToEdit.addresses = CardUtils.getAddressesFrom(this, addressAdapter);

        // A Skype id becomes a one-entry list on the card. The same value is also sent as a
        // separate skype_texts array below.
        cardToEdit.skypeTexts = AppUtils.isValidString(skypeId) ?
                new ArrayList<>(Collections.singletonList(new ContentItem(skypeId))) :
                new ArrayList<>();
        cardToEdit.facebookUrl = facebookLink;
        cardToEdit.facebookName = facebookName;
        // facebook_url_for is kept only while the Facebook switch is on.
        cardToEdit.facebookUrlFor = binding.includeSocialMedia.switchFacebook.isChecked() ?
                facebookUrlFor : "";
        cardToEdit.linkedinUrl = linkedInUrl;
        cardToEdit.instagramUrl = instagramUsername;
        cardToEdit.twitterUrl = twitterUsername;
        cardToEdit.pinterestUrl = pinterestUrl;

        cardToEdit.skypeStatus = CollectionUtils.booleanToStatus(binding.includeSocialMedia.switchSkype.isChecked());
        cardToEdit.wechatStatus = CollectionUtils.booleanToStatus(binding.includeSocialMedia.switchWeChat.isChecked());
        cardToEdit.facebookMessengerStatus = CollectionUtils.booleanToStatus(binding.includeSocialMedia.switchFbMessenger.isChecked());
        cardToEdit.facebookMessengerLinks = messengerLinks;
        cardToEdit.facebookMessengerName = messengerName;
        cardToEdit.lineStatus = CollectionUtils.booleanToStatus(binding.includeSocialMedia.switchLine.isChecked());
        cardToEdit.viberStatus = CollectionUtils.booleanToStatus(binding.includeSocialMedia.switchViber.isChecked());
        cardToEdit.telegramStatus = CollectionUtils.booleanToStatus(binding.includeSocialMedia.switchTelegram.isChecked());
        cardToEdit.whatsappStatus = CollectionUtils.booleanToStatus(binding.includeSocialMedia.switchWhatsapp.isChecked());

        // The service lists are stripped of "+" in place and then assigned to the card, so the
        // card and this activity share the same list objects afterwards.
        List<PhoneNumber> phoneNumbers = whatsAppNumbers;
        stripPlusFromCountryCodes(phoneNumbers);
        cardToEdit.whatsappPhoneNumbers = phoneNumbers;

        phoneNumbers = telegramNumbers;
        stripPlusFromCountryCodes(phoneNumbers);
        cardToEdit.telegramPhoneNumbers = phoneNumbers;

        phoneNumbers = viberNumbers;
        stripPlusFromCountryCodes(phoneNumbers);
        cardToEdit.viberPhoneNumbers = phoneNumbers;

        phoneNumbers = lineNumbers;
        stripPlusFromCountryCodes(phoneNumbers);
        cardToEdit.linePhoneNumbers = phoneNumbers;

        phoneNumbers = weChatNumbers;
        stripPlusFromCountryCodes(phoneNumbers);
        cardToEdit.wechatPhoneNumbers = phoneNumbers;

        // Adding hashtags.
        cardToEdit.hashtag = collectHashtags();

        if (isMembershipCard()) {
            cardToEdit.status = CardUtils.hasChanged(this, originalCard, cardToEdit) ?
                    originalCard.status : "7";
        } else if (binding.switchBusinessFt.isChecked()) {
            cardToEdit.status = CardUtils.hasChanged(this, originalCard, cardToEdit) ?
                    originalCard.status : "6";
        }

        // Next of kin
        List<Member> kinArray = kinAdapter.getItems();
        JsonArray getOrganizationJsonArray = new JsonArray();

        if (CollectionUtils.isNotEmpty(kinArray)) {
            for (Member member : kinArray) {
                JsonObject params
                        = new JsonObject();
                if (AppUtils.isValidString(member.cardKinId)) {
                    params.addProperty("card_kin_id", member.cardKinId);
                }
                params.addProperty("user_id", member.userId);
                params.addProperty("type", AppUtils
                        .isValidString(member.type) ? member.type : getString(R.string.label_friend));
                getOrganizationJsonArray.add(params);
            }
        }

        // Keys left out of the serialized card
        List<String> keysToExclude = Lists.newArrayList("download",
                "is_selected",
                "kin");
        // The photo travels as the multipart part from getPhotoPart, and skype_texts and kin are
        // rebuilt below, so these keys are left out of the serialised card.
        keysToExclude.add("photo");
        keysToExclude.add("company_photo");
        keysToExclude.add("skype_texts");
        keysToExclude.add("card_design");

        JsonObject data
                = CollectionUtils.toFilteredJson(cardToEdit,
                false, false, keysToExclude.toArray(new String[0]));


        JsonArray skypeArray = new JsonArray();
        if (AppUtils.isValidString(skypeId)) {
            JsonObject params = new JsonObject();
            params.addProperty("name", skypeId);
            skypeArray.add(params);
        }
        data.add("skype_texts", skypeArray);
        data.add("kin", getOrganizationJsonArray);
        // Session parameters and card_id are added last, after the card fields, so the card's own
        // serialised fields cannot override them.
        data = CollectionUtils.withSessionParams(this, data);
        data.addProperty("card_id", String.valueOf(cardToEdit.cardId));
        requestparams.put("post_data", data);
        return requestparams;
    }

    public final MultipartBody.Part getPhotoPart() {
        // No part is sent when an edited card's stored photo equals photoPath, ignoring case, so
        // an unchanged photo is not uploaded again. Example: editing a card whose photo is a
        // stored URL, with photoPath still holding that URL, gives null.
        return cardToEdit != null &&
                AppUtils.isValidString(cardToEdit.photo) &&
                photoPath.equalsIgnoreCase(cardToEdit.photo) ?
                null :
                CollectionUtils.buildPhotoPart(photoPath);
    }

    public final String collectHashtags() {
        // With no chips the result is "", so both builders send an empty hashtag string.
        if (CollectionUtils.isNotEmpty(binding.includePersonalInfo.nachoHashtags.getChipValues())) {
            return AppUtils.joinNonEmpty(binding.includePersonalInfo.nachoHashtags.getChipValues(), false);
        }
        return "";
    }

    @Override
    public void onDateSet(DatePickerDialog dialog, int year, int monthOfYear, int dayOfMonth) {
        // The month is passed straight to Calendar.set, which takes a zero-based month.
        birthDateCalendar.set(year, monthOfYear, dayOfMonth);
        updateBirthDateText(birthDateCalendar);
    }

    public final Bundle buildAddressTypeArgs(Address2 address2, int currentIndex) {
        // Builds the type choices for one address row. Primary is put first when shouldAddPrimary
        // allows it, checked against the selected organization's addresses. The row's own type is
        // marked, or Home when it has none. Example: a personal card's first row without a type
        // gets Primary followed by the stock types, with Home marked.
        Bundle args = new Bundle();
        List<ContentItem> addressTypes = CardUtils.getAddressTypes(this,
                getClass().getSimpleName());

        String selectedType = address2 != null ? address2.type : "";

        Organization organization = selectedOrganization;
        if (shouldAddPrimary(currentIndex,
                selectedType,
                organization,
                organization != null ? organization.addresses : new ArrayList<>())) {
            addressTypes.add(0, new ContentItem(
                    getString(R.string.label_primary),
                    getString(R.string.label_primary)));
        }

        CollectionUtils.putListArg(addressTypes, args);
        CollectionUtils.putSelectedArg(CollectionUtils.markSelected(addressTypes,
                address2 != null && AppUtils.isValidString(address2.type) ?
                        address2.type : getString(R.string.label_home)), args);
        return args;
    }

    public final void showUserInputDialog(String button, Bundle bundle) {
        // The key string goes to CardCreateEditActionCallback together with the dialog's result,
        // so the callback knows which social field to fill.
        UserInputDialog userInputDialog = new UserInputDialog();
        userInputDialog.resultListener = new CardCreateEditActionCallback(this, button);
        userInputDialog.setArguments(bundle);
        userInputDialog.show(getSupportFragmentManager(), userInputDialog.getTag());
    }

    public final Bundle buildPhoneTypeArgs(PhoneNumber phoneNumber, int currentIndex) {
        // Same as buildAddressTypeArgs, for a phone row, checked against the organization's phone
        // numbers.
        Bundle args = new Bundle();
        List<ContentItem> phoneTypes = CardUtils.getPhoneTypes(this,
                getClass().getSimpleName());

        String selectedType = phoneNumber != null ? phoneNumber.type : "";

        Organization organization = selectedOrganization;
        if (shouldAddPrimary(currentIndex,
                selectedType,
                organization,
                organization != null ? organization.phoneNumbers : new ArrayList<>())) {
            phoneTypes.add(0, new ContentItem(
                    getString(R.string.label_primary),
                    getString(R.string.label_primary)));
        }

        CollectionUtils.putListArg(phoneTypes, args);
        CollectionUtils.putSelectedArg(CollectionUtils.markSelected(phoneTypes,
                phoneNumber != null && AppUtils.isValidString(phoneNumber.type) ?
                        phoneNumber.type : getString(R.string.label_home)), args);
        return args;
    }

    public final Bundle buildWebsiteTypeArgs(ContactField field, int currentIndex) {
        // Same as buildAddressTypeArgs, for a website row, checked against the organization's
        // websites.
        Bundle args = new Bundle();
        List<ContentItem> websiteTypes = CardUtils.getWebsiteTypes(this,
                getClass().getSimpleName());

        String selectedType = field != null ? field.type : "";

        Organization organization = selectedOrganization;
        if (shouldAddPrimary(currentIndex,
                selectedType,
                organization,
                organization != null ? organization.websites : new ArrayList<>())) {
            websiteTypes.add(0, new ContentItem(
                    getString(R.string.label_primary),
                    getString(R.string.label_primary)));
        }

        CollectionUtils.putListArg(websiteTypes, args);
        CollectionUtils.putSelectedArg(CollectionUtils.markSelected(websiteTypes,
                field != null && AppUtils.isValidString(field.type) ?
                        field.type : getString(R.string.label_home)), args);
        return args;
    }

    public final Bundle buildEmailTypeArgs(CardEmail email, int currentIndex) {
        // Same as buildAddressTypeArgs, for an email row, checked against the organization's
        // emails.
        Bundle args = new Bundle();
        List<ContentItem> emailTypes = CardUtils.getEmailTypes(this,
                getClass().getSimpleName());

        String selectedType = email != null ? email.type : "";

        Organization organization = selectedOrganization;
        if (shouldAddPrimary(currentIndex,
                selectedType,
                organization,
                organization != null ? organization.emails : new ArrayList<>())) {
            emailTypes.add(0, new ContentItem(
                    getString(R.string.label_primary),
                    getString(R.string.label_primary)));
        }


        CollectionUtils.putListArg(emailTypes, args);
        CollectionUtils.putSelectedArg(CollectionUtils.markSelected(emailTypes,
                email != null && AppUtils.isValidString(email.type) ?
                        email.type : getString(R.string.label_home)), args);
        return args;
    }

    public final List<PhoneNumber> sortPhoneNumbers(List<PhoneNumber> phoneNumbers) {
        // "+" is first removed from every country code in place. On a business card the list is
        // then split in a stable way into editable numbers (editable null or "1") followed by the
        // rest. Example: editable flags "1", null, "0", "1" give the order 1st, 2nd, 4th, 3rd. A
        // personal card keeps the input list and order.
        for (PhoneNumber number : phoneNumbers) {
            number.countryCode = number.countryCode.replace("+", "");
        }
        // For placing editable phones on top of list
        if (binding.switchBusinessFt.isChecked()) {
            List<PhoneNumber> sortedphones
                    = new ArrayList<>();
            List<PhoneNumber> primaryNumbers = new ArrayList<>();
            List<PhoneNumber> otherNumbers = new ArrayList<>();

            for (PhoneNumber number : phoneNumbers) {
                if (AppUtils.nonNullOrDefault(number.editable, "1").equalsIgnoreCase("1")) {
                    primaryNumbers.add(number);
                    continue;
                }
                otherNumbers.add(number);
            }

            if (CollectionUtils.isNotEmpty(primaryNumbers)) {
                sortedphones.addAll(primaryNumbers);
            }

            if (CollectionUtils.isNotEmpty(otherNumbers)) {
                sortedphones.addAll(otherNumbers);
            }
            return sortedphones;
        }
        return phoneNumbers;
    }

    public final List<CardEmail> sortEmails(List<CardEmail> cardEmails) {
        // For placing editable emails on top of list
        if (binding.switchBusinessFt.isChecked()) {
            List<CardEmail> sortedemails
                    = new ArrayList<>();
            List<CardEmail> primaryEmails = new ArrayList<>();
            List<CardEmail> otherEmails = new ArrayList<>();

            for (CardEmail email : cardEmails) {
                if (AppUtils.nonNullOrDefault(email.isEditable, "1").equalsIgnoreCase("1")) {
                    primaryEmails.add(email);
                    continue;
                }
                otherEmails.add(email);
            }

            if (CollectionUtils.isNotEmpty(primaryEmails)) {
                sortedemails.addAll(primaryEmails);
            }

            if (CollectionUtils.isNotEmpty(otherEmails)) {
                sortedemails.addAll(otherEmails);
            }
            return sortedemails;
        }
        return cardEmails;
    }

    public final void updateBirthDateText(Calendar calendar) {
        // The label uses the MMM dd, yyyy form that both builders parse back into yyyy-MM-dd.
        String formattedDate = ViewUtils.formatDate(calendar.getTime(),
                "MMM dd, yyyy");
        binding.includePersonalInfo.includeBirthDate.ctvBirthDate.setText(formattedDate);
    }

    public final void fetchOrganizationByCode(String data, boolean withId) {
        // The call sends the value under organization_id when withId is true, otherwise under
        // organization_code. Failures are ignored. On success the data is read into an
        // Organization, and an id of -1 is treated as no organization. Otherwise setOrganization
        // applies it.
        ApiResponse callback = new ApiResponse() {
            @Override
            public void onFail(Result result) {

            }

            @Override
            public void onSuccess(Result result) {
                try {
                    LinkedTreeMap responseData = (LinkedTreeMap) result.getData();
                    if (responseData != null &&
                            responseData.size() > 0) {
                        try {
                            Organization organization
                                    = (Organization) CollectionUtils
                                    .fromData(responseData, new Organization(), Organization.class);

                            if (organization.organizationId != -1L) {
                                Log.d(" :wecards: ", "EnterCodeDialog: onSuccessOrgDetail: id: " + organization.organizationId);
                                setOrganization(organization, false);
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        };

        RestClient restClient = new RestClient();
        ApiInterface apiInterface = RestClient.getApiInterface();

        JsonObject params = new JsonObject();
        params.addProperty(withId ? "organization_id" : "organization_code", data);
        CollectionUtils.addSessionParams(this, params);

        restClient.callApi(this, callback, apiInterface.organizationDetailByCode(params), false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful results are handled, and the first matching branch wins. In the combined
        // tests && binds before ||, so each one is (data present and its "api" extra matches) or
        // the request code matches.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 200) {
                imageUri = CropImage.getPickImageResultUri(this, data);
            } else if (requestCode == 203) {
                // Request code 203 is the one startImageCrop uses. The cropped image's URI is kept
                // for the compression step below.
                CropImageView.CropResult cropResult = CropImage.getActivityResult(data);
                if (cropResult != null) {
                    if (cropResult.getUri() != null) {
                        imageUri = cropResult.getUri();
                    }
                }
            } else if (data != null &&
                    data.getIntExtra("api", -1) == 1003 ||
                    1003 == requestCode) {
                // The returned id and username replace the current Instagram values, which act as
                // fallbacks when an extra is missing.
                instagramId = CollectionUtils.getStringExtraOr(data, "id", instagramId);
                setInstagramUser(CollectionUtils.getStringExtraOr(data, "username", instagramUsername));
            } else if (CollectionUtils.isSocialResult(data) || 1002 == requestCode) {
                // A profile result ("1") goes to the Facebook fields, or to the Messenger fields
                // while fromSocialDialog is set. The flag is then reset. For a page result with
                // more than one page, FacebookPageDialog lets the user pick, through
                // CardTypeCallback. A single page is used directly.
                if ("1".equalsIgnoreCase(CollectionUtils.getIntentType(data))) {
                    if (!fromSocialDialog) {
                        setMessengerOrFacebook(false,
                                CollectionUtils.getStringExtraOr(data, "name", facebookName),
                                CollectionUtils.getStringExtraOr(data, "id", facebookId),
                                CollectionUtils.getStringExtraOr(data, "link", facebookLink));
                    } else {
                        setMessengerOrFacebook(true,
                                CollectionUtils.getStringExtraOr(data, "name", facebookName),
                                "",
                                CollectionUtils.getStringExtraOr(data, "link", facebookLink));
                    }
                    fromSocialDialog = false;
                } else if (CollectionUtils.isPageType(CollectionUtils.getIntentType(data)
                )) {
                    try {
                        List<LinkItem> contactList = CollectionUtils
                                .getIntentList(data);
                        if (CollectionUtils.isNotEmpty(contactList)) {
                            if (contactList.size() > 1) {
                                FacebookPageDialog facebookPageDialog = new FacebookPageDialog();
                                Bundle bundle = new Bundle();
                                CollectionUtils.putListArg(contactList, bundle);
                                facebookPageDialog.setArguments(bundle);
                                facebookPageDialog.resultCallback = new CardTypeCallback(this);
                                facebookPageDialog.show(getSupportFragmentManager(), "facebookPageDialog");
                            } else {
                                LinkItem item = contactList.get(0);
                                setFacebookUser(item.title, item.link);
                            }
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            } else if (data != null && data.getIntExtra("api", -1) == 1004 ||
                    1004 == requestCode) {
                // The returned id and username go to setTwitterUser, which shows and sends the
                // username.
                setTwitterUser(CollectionUtils.getStringExtraOr(data, "id", twitterId),
                        CollectionUtils.getStringExtraOr(data, "username", twitterUsername));
            } else if (data != null && data.getIntExtra("api", -1) == 1006 ||
                    1006 == requestCode) {
                // The Pinterest switch is turned on and the URL is built from a fixed profile
                // prefix and the returned username.
                binding.includeSocialMedia.switchPinterest.setChecked(true);
                pinterestId = CollectionUtils.getStringExtraOr(data,
                        "id",
                        pinterestId);
                pinterestUrl = "https://www.pinterest.com/" +
                        CollectionUtils.getStringExtraOr(data,
                                "username",
                                pinterestUrl);
                if (AppUtils.isValidString(pinterestUrl)) {
                    binding.includeSocialMedia.ctvPinterest.setVisibility(View.VISIBLE);
                    binding.includeSocialMedia.ctvPinterest.setText(pinterestUrl);
                }
                binding.includeSocialMedia.civPinterest.setImageResource(R.drawable.ic_pinterest_enabled);
            }

            // The chosen image is compressed and shown, and an error appears when the file or its
            // compressed copy is missing. imageUri is cleared so a later result does not process
            // it again.
            if (imageUri != null) {
                // Validate images here
                if (FileUtils.fileExists(imageUri.getPath())) {
                    File imageFile = ImageCompressor.getInstance(this)
                            .compress(new File(imageUri.getPath()));

                    if (AppUtils.isValidString(imageFile.getAbsolutePath())) {
                        photoPath = imageFile.getAbsolutePath();
                        showPhoto(photoPath);
                    } else {
                        ToastHelper.showErrorToast(this,
                                getString(R.string.error_msg_something_went_wrong_with_image));
                    }
                } else {
                    ToastHelper.showErrorToast(this,
                            getString(R.string.error_msg_something_went_wrong_with_image));
                }
                imageUri = null;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public final boolean isMembershipCard() {
        // The screen's title value decides whether this is a membership card. That in turn changes
        // validation, locked fields, request values and the submit route.
        return "membership_card_create".equalsIgnoreCase(title);
    }

    public final void showPhoto(String localPath) {
        // The same placeholder is used while loading and on error. The add-photo icon is hidden
        // and the edit button shown, and the photo is marked as changed.
        ViewUtils.loadCroppedImage(this, false, localPath,
                R.drawable.ic_placeholder_user_card,
                R.drawable.ic_placeholder_user_card,
                binding.civUserImg);
        binding.ivAddPhoto.setVisibility(View.GONE);
        binding.cbtnEdit.setVisibility(View.VISIBLE);

        photoChanged = true;
    }

    public final void selectPrivateCard() {
        // Each visibility button writes its code to permissionStatus, shows itself in blue with
        // white medium text, and restyles the other two as grey with regular text, so only one
        // appears selected.
        permissionStatus = "1";
        ViewUtils
                .styleViews(this,
                        R.drawable.sel_rect_blue_btn,
                        R.color.white,
                        R.font.roboto_medium,
                        binding.includePermission.cbtnPrivate);

        ViewUtils.styleViews(this,
                R.drawable.sel_rect_grey_btn,
                R.color.colorBlue007,
                R.font.roboto_regular,
                binding.includePermission.cbtnSharable, binding.includePermission.cbtnPublic);
    }

    public final void selectSharableCard() {
        permissionStatus = "2";

        ViewUtils.styleViews(this,
                R.drawable.sel_rect_blue_btn,
                R.color.white,
                R.font.roboto_medium,
                binding.includePermission.cbtnSharable);

        ViewUtils.styleViews(this,
                R.drawable.sel_rect_grey_btn,
                R.color.colorBlue007,
                R.font.roboto_regular,
                binding.includePermission.cbtnPrivate,
                binding.includePermission.cbtnPublic);
    }

    public final void selectPublicCard() {
        permissionStatus = "3";
        ViewUtils
                .styleViews(this,
                        R.drawable.sel_rect_blue_btn,
                        R.color.white,
                        R.font.roboto_medium,
                        binding.includePermission.cbtnPublic);

        ViewUtils.styleViews(this,
                R.drawable.sel_rect_grey_btn,
                R.color.colorBlue007,
                R.font.roboto_regular,
                binding.includePermission.cbtnSharable,
                binding.includePermission.cbtnPrivate);
    }

    /**
     * Greys a service: its icon, switch off, and its shown text cleared when there is a text view.
     * The caller clears the stored values and disables the row.
     */
    public final void disableSocialOption(ImageView icon,
                                          int iconId,
                                          SwitchButton switchButton,
                                          TextView titleTextView) {
        icon.setImageResource(iconId);
        switchButton.setChecked(false);
        if (titleTextView != null) {
            titleTextView.setText("");
        }
    }

    /**
     * Marks a service connected: enabled icon, switch on, and the given text shown, with null
     * shown as "".
     */
    public final void enableSocialOption(ImageView icon,
                                         int iconId,
                                         SwitchButton switchButton,
                                         TextView titleTextView,
                                         String title) {
        icon.setImageResource(iconId);
        switchButton.setChecked(true);
        if (titleTextView != null) {
            titleTextView.setText(AppUtils.nonNullOrDefault(title, ""));
        }
    }

    public final void startImageCrop() {
        // The crop screen uses an oval guide on a 1:1 square with no guidelines, and its result
        // returns under code 203 to onActivityResult.
        CropImage.ActivityBuilder imageBuilder = CropImage.activity();
        imageBuilder.setCropShape(CropImageView.CropShape.OVAL);
        imageBuilder.setScaleType(CropImageView.ScaleType.CENTER_CROP);
        imageBuilder.setGuidelines(CropImageView.Guidelines.OFF);
        imageBuilder.setAspectRatio(1, 1);
        Intent intent = imageBuilder.getIntent(this);
        startActivityForResult(intent,
                203);
    }

    @Override
    public void onBackPressed() {
        // When this is the last activity in the task, Back exits the app through CardUtils.exitApp
        // instead of leaving an empty task.
        if (isTaskRoot()) {
            CardUtils.exitApp(this);
        } else {
            super.onBackPressed();
        }
    }

    public final void dismissKeyboard() {
        // Toggling the keyboard would open it if it were closed, so the toggle runs only while
        // keyboardOpen is true.
        if (keyboardOpen) {
            KeyboardVisibilityListener.toggleKeyboard(this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String intentSource = CollectionUtils.getIntentScreen(getIntent());
        // Arriving from the splash screen skips the transition animation.
        if (intentSource.equalsIgnoreCase(SplashScreenActivity.class.getSimpleName())) {
            overridePendingTransition(0, 0);
        }
    }

    @Override
    public void setNetworkState(boolean networkState) {

    }
}
