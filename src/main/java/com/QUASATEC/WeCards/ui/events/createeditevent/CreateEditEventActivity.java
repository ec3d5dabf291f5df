/*
 * Drives one screen that creates a new event, edits an existing one, or saves a copy of one as a
 * new event. initFromBundle prepares a Places client, a media-refresh broadcast receiver and the
 * request helper, and bindViewsFrom sets the binding every later view call reads. initViews then
 * picks the mode from intent extras and fills the form. Clicks reach onClick, and dialog or
 * adapter results reach onViewAction, which tells them apart by a source_screen extra. All these
 * paths share the event, category, organization, media list with its photo and video counters, and
 * four calendars; saving validates them and sends a create or edit request whose success
 * broadcasts the refreshed event, uploads new media and leaves for the details screen.
 */
package com.QUASATEC.WeCards.ui.events.createeditevent;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.api.APICallHandler.Result;
import com.QUASATEC.WeCards.api.ApiInterface;
import com.QUASATEC.WeCards.api.Handler.ApiResponse;
import com.QUASATEC.WeCards.customdialog.CustomBottomSheetDialog;
import com.QUASATEC.WeCards.customdialog.CustomCameraGalleryDialog;
import com.QUASATEC.WeCards.ui.country.CountryListDialog;
import com.QUASATEC.WeCards.ui.events.EventCodeJoinDialog;
import com.QUASATEC.WeCards.ui.events.EventMediaListActivity;
import com.QUASATEC.WeCards.ui.events.eventdetails.EventDetailsActivity;
import com.belrovio.customviews.CustomConstraintLayout;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.internal.LinkedTreeMap;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import app.base.viewstub.BaseViewStubActivity;
import app.callbacks.ResultIndexListener;
import app.callbacks.StringIntentListener;
import app.callbacks.ViewActionListener;
import app.databinding2.ProfileHeaderBinding3;
import app.databinding2.SettingsFormBinding;
import app.card.model.Attendee;
import app.card.model.Event;
import app.card.model.EventCategory;
import app.card.model.MediaItem;
import app.card.model.Organization;
import app.rest.RestClient;
import app.event.ui.MediaGridAdapter;
import app.event.attendees.GuestListLoader;
import app.event.cohost.BackClickListener;
import app.event.cohost.CoHostAdapter;
import app.event.cohost.CoHostContactDialog;
import app.event.cohost.CoHostSelectionListener;
import app.event.cohost.DateTimeSetListener;
import app.event.cohost.DefaultEndDateListener;
import app.event.cohost.EndDateListener;
import app.event.cohost.EventApiRequest;
import app.event.cohost.EventCoverAdapter;
import app.event.cohost.EventPhotoResponse;
import app.event.cohost.EventSaveCallback;
import app.event.cohost.MediaPickerListener;
import app.event.cohost.MediaRemovedReceiver;
import app.event.cohost.PlaceDetailsResultListener;
import app.event.cohost.StartDateListener;
import app.ui.event.create.TextChangeWatcher;
import app.card.actions2.CardUtils;
import app.util.AppUtils;
import app.callbacks2.ScrollListener;
import app.dialog.LoadingDialog;
import image.compress.ImageCompressor;
import locale.Country;
import app.ui.CollectionUtils;
import app.ui.ToastHelper;
import app.ui.Validator;
import app.ui.ViewUtils;
import app.util.file.FileUtils;
import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip;
import permission.PermissionRequest;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Implements the four listener interfaces so that its own adapters, dialogs and pickers can report
 * back to this activity. The binding field must be set before any method that touches views runs.
 */
public class CreateEditEventActivity extends BaseViewStubActivity
        implements ViewActionListener, View.OnClickListener, ResultIndexListener, StringIntentListener {

    public static final int placeholderCode = 0;

    /**
     * Holds whatever CardUtils.showLoader returned, so CardUtils.hideLoader can later be given the
     * same object after a create or edit finishes or fails.
     */
    public LoadingDialog loader;
    /**
     * Registered in initFromBundle for the "broadcast_on_refresh_event_media" action and
     * unregistered in onDestroy, so the receiver lives exactly as long as the activity.
     */
    public BroadcastReceiver refreshReceiver;
    /**
     * Sends the create and edit requests, each tagged with an endpoint string; onSuccessAt and
     * onFailureAt compare the "api" extra against those same strings.
     */
    public EventApiRequest apiHelper;

    /**
     * The event being edited or duplicated. It is set only when the screen opens from
     * EventDetailsActivity, so it stays null in plain create mode.
     */
    public Event event;
    public Organization organization;
    public EventCategory category;
    public Country country;
    /**
     * When true, the form is prefilled from the event but the save goes through createEvent, so
     * the server gets a new event rather than an edit.
     */
    public boolean isDuplicate;

    // location
    public PlacesClient placesClient;

    // media
    public MediaGridAdapter mediaAdapter;
    /**
     * Caps for the media picker: remainingMediaSlots subtracts the running photoCount or
     * videoCount from these, so with 18 photos already added only 2 more can be picked.
     */
    public int maxPhotos = 20;
    public int maxVideos = 5;
    /**
     * Running counts of photos and videos in mediaList. They rise in initViews and
     * onActivityResult and fall in refreshMediaList when an item is deleted, so they must change
     * together with mediaList.
     */
    public int photoCount;
    public int videoCount;
    /**
     * Every media item shown in the grid. In edit mode this becomes the same list object as
     * event.photoVideo, so adding or removing items also changes the event's list.
     */
    public List<MediaItem> mediaList = new ArrayList<>();
    /**
     * A separate list taken when an existing event loads. After an edit succeeds it is removed
     * from a copy of mediaList, which leaves only the items added on this screen for upload.
     */
    public List<MediaItem> originalMediaList = new ArrayList<>();
    public EventCoverAdapter photoAdapter;

    public SettingsFormBinding binding;
    public CoHostAdapter contactAdapter;
    /**
     * Its pattern matches the output of convertDateFormat, so parseDateInto can read the
     * local-time strings built from the server's UTC values.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.ENGLISH);
    /**
     * Meant as the co-hosts already assigned before editing. buildEventParams changes it in place
     * during an edit: afterwards it holds only the co-hosts to delete.
     */
    public List<Attendee> cohostUsers;
    /**
     * Set to true as soon as a media picker opens and reset to false when the picker result
     * arrives; onPause uses it to choose the slide transition.
     */
    public boolean mediaChanged;
    /**
     * Starts empty, so a screen opened without a source_screen extra never matches the
     * EventDetailsActivity checks and stays in create mode.
     */
    public String sourceScreen = "";
    /**
     * Registration window, shown in buttonLabel and unitLabel and sent as start_time and end_time.
     * Each value is sent only when its label is not empty, because the calendars start at the
     * current time.
     */
    public Calendar startTimeCal = Calendar.getInstance();
    public Calendar endTimeCal = Calendar.getInstance();
    /**
     * Event window, shown in linkLabel and valueLabel and sent as event_start_date and
     * event_end_date; the save check requires both labels to be filled.
     */
    public Calendar eventStartCal = Calendar.getInstance();
    public Calendar eventEndCal = Calendar.getInstance();
    /**
     * Filled in initViews only so clearEditTextFocus can drop focus from whichever input holds it
     * before a dialog opens.
     */
    public List<EditText> editTexts;

    /** Appends " hour:minute:second" to the builder. */
    public static void appendTime(CreateEditEventActivity activity, StringBuilder builder, int hour, int minute, int second) {
        builder.append(" ");
        builder.append(hour);
        builder.append(":");
        builder.append(minute);
        builder.append(":");
        builder.append(second);
    }

    /** Compares day, month and year of the calendar field by field against the given date. */
    public static boolean isDateAtLeast(CreateEditEventActivity activity, Calendar calendar, int day, int month, int year) {
        if (calendar.get(Calendar.DAY_OF_MONTH) >= day) {
            if (calendar.get(Calendar.MONTH) + 1 >= month + 1 && calendar.get(Calendar.YEAR) >= year) {
                return true;
            }
        }
        return false;
    }

    /** Builds "day/month/year" with a one-based month. */
    public static StringBuilder formatDate(CreateEditEventActivity activity, int day, int month, int year) {
        return new StringBuilder().append(day).append("/").append(month + 1).append("/").append(year);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_create_edit_event;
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
    public boolean hasToolbar() {
        return false;
    }

    @Override
    public void setNetworkState(boolean isConnected) {
    }

    @Override
    public void onPostInit() {
    }

    /**
     * Reuses the shared toolbar layout: phoneText shows the create title, subtitleText acts as the
     * Done control, and emailText shows the privacy choice. buildEventParams later reads that text
     * back to decide the permission_status it sends.
     */
    @Override
    public void initViewActions() {
        binding.toolbarInclude.titleText.setOnClickListener(new BackClickListener(this));
        binding.toolbarInclude.phoneText.setVisibility(View.VISIBLE);
        binding.toolbarInclude.emailText.setVisibility(View.VISIBLE);
        binding.toolbarInclude.subtitleText.setVisibility(View.VISIBLE);
        binding.toolbarInclude.subtitleText.setText(getString(R.string.label_done));
        binding.toolbarInclude.phoneText.setText(getString(R.string.label_create_event));
        binding.toolbarInclude.emailText.setText(getString(R.string.label_select_privacy));
        binding.toolbarInclude.contentLayout.setOnClickListener(this);
        binding.toolbarInclude.subtitleText.setOnClickListener(this);
    }

    @Override
    public void handleIntent(Intent intent) {
    }

    @Override
    public String getLeftText() {
        return null;
    }

    /**
     * Every control here sends its click to onClick, which tells them apart by view id, so a new
     * control also needs a case there.
     */
    @Override
    public void setupViewListeners() {
        binding.businessSwitchButton.setOnClickListener(this);
        binding.cameraButton.setOnClickListener(this);
        binding.browseContactsButton.setOnClickListener(this);
        binding.statusLabel.setOnClickListener(this);
        binding.rowSix.setOnClickListener(this);
        binding.rowFive.setOnClickListener(this);
        binding.rowThree.setOnClickListener(this);
        binding.rowTwo.setOnClickListener(this);
        binding.panelTwo.setOnClickListener(this);
        binding.errorLabel.setOnClickListener(this);
        binding.captionLabel.setOnClickListener(this);
    }

    /**
     * Sets up the three lists, then picks the mode. A source_screen equal to
     * EventDetailsActivity's simple name means edit, or duplicate if the flag says so; any other
     * source_screen means a fresh create. With no source_screen extra none of the mode setup runs.
     * The last two steps run in every mode.
     */
    @Override
    public void initViews() {
        ViewUtils.tintCompoundDrawable(ContextCompat.getColor(this, R.color.colorBlue007),
                getDrawable(R.drawable.ic_white_upload_photo), binding.footerLabel, "1");

        // Cover choices scroll horizontally. The adapter is given this activity twice, and a
        // tapped cover comes back through onViewAction.
        binding.coverList.setHasFixedSize(true);
        binding.coverList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        photoAdapter = new EventCoverAdapter(this, this);
        binding.coverList.setAdapter(photoAdapter);

        // Horizontal list of contacts who can be picked as co-hosts; loadContacts or the co-host
        // list request fills the adapter's coHosts list.
        binding.listOne.setHasFixedSize(true);
        binding.listOne.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        contactAdapter = new CoHostAdapter(this, this);
        binding.listOne.setAdapter(contactAdapter);

        // A three-column media grid. Nested scrolling is turned off so the grid moves with the
        // surrounding page instead of scrolling on its own.
        binding.mediaGrid.setHasFixedSize(true);
        binding.mediaGrid.setNestedScrollingEnabled(false);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        binding.mediaGrid.setLayoutManager(gridLayoutManager);
        mediaAdapter = new MediaGridAdapter(this, this);
        binding.mediaGrid.setAdapter(mediaAdapter);

        editTexts = new ArrayList<>();
        editTexts.add(binding.phoneInput);
        editTexts.add(binding.zipInput);
        editTexts.add(binding.noteInput);
        editTexts.add(binding.cityInput);
        editTexts.add(binding.emailInput);
        editTexts.add(binding.addressInput);
        editTexts.add(binding.nameInput);

        // Everything below depends on the source_screen extra; a missing intent or extra leaves
        // the screen blank in create mode.
        Intent intent = getIntent();
        if (intent != null && intent.hasExtra("source_screen")) {
            sourceScreen = intent.getStringExtra("source_screen");
            if (sourceScreen.equalsIgnoreCase(EventDetailsActivity.class.getSimpleName())) {
                event = (Event) CollectionUtils.getParcelExtra(intent);
                // The duplicate flag is read only when the screen comes from the details screen,
                // so a create from any other screen ignores it.
                if (intent.hasExtra("is_duplicate_event")) {
                    isDuplicate = intent.getBooleanExtra("is_duplicate_event", false);
                }
                // A duplicate copies the name, privacy label, category with its covers, the
                // current cover and the address fields. It does not copy dates, switches,
                // organization, media or co-hosts, and it loads the user's own contacts as
                // candidates.
                if (isDuplicate) {
                    loadContacts();
                    if (CollectionUtils.isNotNull(event)) {
                        setPrivacyText(CardUtils.getPrivacyLabel(this, event));
                        binding.phoneInput.setText(AppUtils.firstNonEmpty(event.eventName, ""));
                        // An empty or missing categoryId skips the lookup, so category stays null
                        // and the save check will ask for a category.
                        if (!AppUtils.nonNullOrDefault(event.categoryId, "").isEmpty()) {
                            category = CardUtils.getCategoryById(this,
                                    Integer.parseInt(AppUtils.nonNullOrDefault(event.categoryId, "0")));
                            loadEventCategoryCover();
                        }
                        addCoverMedia();
                        fillEventFields();
                    }
                } else {
                    // Edit mode shows a shimmer and freezes the list, then clears coHosts before
                    // the event's existing co-hosts are requested; CoHostSelectionListener handles
                    // the reply.
                    contactAdapter.showShimmer = true;
                    binding.listOne.setLayoutFrozen(true);
                    contactAdapter.notifyDataSetChanged();
                    contactAdapter.coHosts.clear();

                    GuestListLoader coHostLoader = new GuestListLoader(this, new CoHostSelectionListener(this));
                    JsonObject coHostParams = new JsonObject();
                    coHostParams.addProperty("event_id", event.eventId);
                    coHostLoader.fetchList(coHostParams, "api/?r=v2_0_10/event/cohostlist");

                    if (CollectionUtils.isNotNull(event)) {
                        setPrivacyText(CardUtils.getPrivacyLabel(this, event));
                        // When the creator belongs to an organization, the organization is rebuilt
                        // from the creator's fields. showOrganizationEvent then checks switchOne,
                        // which the switchFive restore below depends on.
                        if (AppUtils.isNotBlank(event.createdUser.organizationId)) {
                            organization = new Organization();
                            organization.organizationId = Long.parseLong(event.createdUser.organizationId);
                            organization.organizationName = event.createdUser.organizationName;
                            showOrganizationEvent();
                        }
                        binding.phoneInput.setText(AppUtils.firstNonEmpty(event.eventName, ""));
                        if (!AppUtils.nonNullOrDefault(event.categoryId, "").isEmpty()) {
                            category = CardUtils.getCategoryById(this,
                                    Integer.parseInt(AppUtils.nonNullOrDefault(event.categoryId, "0")));
                            loadEventCategoryCover();
                        }
                        addCoverMedia();

                        // Each permission is stored as a "1" or "0" string, and any value other
                        // than "1" leaves its switch unchecked.
                        if (event.canCoHostEditInfo.equalsIgnoreCase("1")) {
                            binding.switchTwo.setChecked(true);
                        } else {
                            binding.switchTwo.setChecked(false);
                        }
                        if (event.canCoHostInvitePeople.equalsIgnoreCase("1")) {
                            binding.switchThree.setChecked(true);
                        } else {
                            binding.switchThree.setChecked(false);
                        }
                        if (event.canOnlyInvitedJoin.equalsIgnoreCase("1")) {
                            binding.switchFour.setChecked(true);
                        } else {
                            binding.switchFour.setChecked(false);
                        }
                        // switchFive is restored only when switchOne is already checked, which
                        // happens only in the organization branch above.
                        if (binding.switchOne.isChecked()) {
                            if (event.sendInviteToAllEmployee.equalsIgnoreCase("1")) {
                                binding.switchFive.setChecked(true);
                            } else {
                                binding.switchFive.setChecked(false);
                            }
                        }

                        // The labels show dates formatted for display; the calendars below are
                        // filled separately from the same server values after a UTC-to-local
                        // conversion.
                        binding.buttonLabel.setText(AppUtils.firstNonEmpty(
                                ViewUtils.formatDisplayDate(this, event.startTime, "yyyy-MM-dd HH:mm:ss", true), ""));
                        binding.unitLabel.setText(AppUtils.firstNonEmpty(
                                ViewUtils.formatDisplayDate(this, event.endTime, "yyyy-MM-dd HH:mm:ss", true), ""));
                        binding.linkLabel.setText(AppUtils.firstNonEmpty(
                                ViewUtils.formatDisplayDate(this, event.eventStartDate, "yyyy-MM-dd HH:mm:ss", true), ""));
                        binding.valueLabel.setText(AppUtils.firstNonEmpty(
                                ViewUtils.formatDisplayDate(this, event.eventEndDate, "yyyy-MM-dd HH:mm:ss", true), ""));

                        // Server times in "yyyy-MM-dd HH:mm:ss" UTC are turned into local
                        // "dd/MM/yyyy HH:mm:ss" strings by convertDateFormat and then parsed with
                        // dateFormat. A blank value leaves the calendar at the current time.
                        parseDateInto(startTimeCal, AppUtils.firstNonEmpty(convertDateFormat(event.startTime), ""));
                        parseDateInto(endTimeCal, AppUtils.firstNonEmpty(convertDateFormat(event.endTime), ""));
                        parseDateInto(eventStartCal, AppUtils.firstNonEmpty(convertDateFormat(event.eventStartDate), ""));
                        parseDateInto(eventEndCal, AppUtils.firstNonEmpty(convertDateFormat(event.eventEndDate), ""));

                        fillEventFields();

                        // The snapshot is a new list object made before mediaList is pointed at
                        // event.photoVideo, so items added later do not appear in it.
                        originalMediaList = new ArrayList<>(CollectionUtils.copyList(event.photoVideo, MediaItem.class));
                        List<MediaItem> photoVideo = event.photoVideo;
                        if (CollectionUtils.isNotEmpty(photoVideo)) {
                            mediaList = photoVideo;
                            // Only isVideo "1" counts as a video and "0" as a photo; any other
                            // marker is counted in neither total. The refresh call with null only
                            // redraws the grid.
                            for (MediaItem item : photoVideo) {
                                if (item.isVideo.equalsIgnoreCase("1")) videoCount++;
                                else if (item.isVideo.equalsIgnoreCase("0")) photoCount++;
                            }
                            refreshMediaList(null);
                        }
                    }
                }
            } else {
                // Fresh create: loads the user's contacts as co-host candidates, opens the privacy
                // tooltip on the toolbar, and starts the country field at the default country.
                loadContacts();
                showPrivacyTooltip(binding.toolbarInclude.contentLayout);
                country = CollectionUtils.getDefaultCountry(this);
                if (country != null) {
                    binding.captionLabel.setText(country.countryName);
                }
            }
        }

        // Someone who is not the event's creator never sees the co-host permission switches;
        // setCoHostOptionsVisibility keeps the same rule later.
        if (CollectionUtils.isNotNull(event) && CollectionUtils.isNotNull(event.createdUser)
                && !AppUtils.nonNullOrDefault(event.createdUser.userId, "").equalsIgnoreCase(CollectionUtils.getUserId(this))) {
            binding.switchTwo.setVisibility(View.GONE);
            binding.switchThree.setVisibility(View.GONE);
        }
        binding.cityInput.addTextChangedListener(new TextChangeWatcher(this));
    }

    @Override
    public String getRightText() {
        return null;
    }

    /**
     * Places is initialized only once per process and then a client is created. The media-refresh
     * receiver is registered here, before any view work, so it is in place for the activity's
     * whole life.
     */
    @Override
    public void initFromBundle(Bundle args) {
        if (!Places.isInitialized()) {
            Places.initialize(this, getString(R.string.google_maps_key));
        }
        placesClient = Places.createClient(this);

        refreshReceiver = new MediaRemovedReceiver(this);
        LocalBroadcastManager.getInstance(this).registerReceiver(refreshReceiver,
                new IntentFilter("broadcast_on_refresh_event_media"));
        apiHelper = new EventApiRequest(this, this);
    }

    @Override
    public void loadSavedState(Bundle savedInstanceState) {
    }

    @Override
    public void bindViewsFrom(View rootView) {
        binding = SettingsFormBinding.bind(rootView);
    }

    /**
     * Only a failed create or edit request restores the toolbar and hides the loader; failures
     * from other endpoints pass through here unhandled.
     */
    @Override
    public void onFailureAt(Result response, int apiCount, Intent data) {
        if (data != null && data.hasExtra("api")) {
            if (data.getStringExtra("api").equalsIgnoreCase("api/?r=v2_0_10/event/create")
                    || data.getStringExtra("api").equalsIgnoreCase("api/?r=v2_0_10/event/edit")) {
                ProfileHeaderBinding3 toolbar = binding.toolbarInclude;
                CardUtils.hideLoader(this, toolbar.titleText, toolbar.subtitleText, toolbar.loadingBar, loader);
            }
        }
    }

    @Override
    public void onSuccessAt(Result response, int apiCount, Intent data) {
        if (data != null && data.hasExtra("api")) {
            if (data.getStringExtra("api").equalsIgnoreCase("api/?r=v2_0_10/event/create")) {
                LinkedTreeMap rawRecords = (LinkedTreeMap) response.getData();
                if (rawRecords == null) return;

                Event model = (Event) CollectionUtils.parseData(rawRecords, new Event(), Event.class);
                if (CollectionUtils.isNotNull(model)) {
                    Intent intent = new Intent("broadcast_on_refresh_event");
                    intent.putExtra("parcel", model);
                    LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
                }

                if (CollectionUtils.isNotEmpty(mediaList)) {
                    CardUtils.uploadMediaItems(this, "1", model.eventId, mediaList);
                }
                navigateToDetails(model, false);

            } else if (data.getStringExtra("api").equalsIgnoreCase("api/?r=v2_0_10/event/edit")) {
                LinkedTreeMap rawRecords = (LinkedTreeMap) response.getData();
                if (rawRecords == null) return;

                Event model = (Event) CollectionUtils.parseData(rawRecords, new Event(), Event.class);
                if (CollectionUtils.isNotNull(model)) {
                    Intent intent = new Intent("broadcast_on_refresh_event");
                    intent.putExtra("parcel", model);
                    LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
                }

                // Only newly added media are uploaded on edit: original [A, B] with mediaList [A,
                // C] leaves [C]. B was already deleted on the server when the user removed it
                // through the grid. Removal relies on MediaItem's equality.
                if (mediaList != null) {
                    List<MediaItem> uploadedList =
                            new ArrayList<>((List<MediaItem>) ((ArrayList<MediaItem>) mediaList).clone());
                    if (CollectionUtils.isNotEmpty(originalMediaList))
                        uploadedList.removeAll(originalMediaList);

                    if (CollectionUtils.isNotEmpty(uploadedList)) {
                        CardUtils.uploadMediaItems(this, "1", model.eventId, uploadedList);
                    }
                }
                // Edit returns the updated event to the caller as a result, whereas create starts
                // a new details screen.
                navigateToDetails(model, true);
            }
        }
    }

    /**
     * Shows the shimmer and freezes the list, then requests page 1 of the user's contacts with an
     * empty search key. On success the response replaces coHosts as a whole, and an empty result
     * hides the list. Exceptions during parsing are only printed.
     */
    public final void loadContacts() {
        contactAdapter.showShimmer = true;
        binding.listOne.setLayoutFrozen(true);
        contactAdapter.notifyDataSetChanged();
        contactAdapter.coHosts.clear();

        final ApiResponse callback = new ApiResponse() {
            @Override
            public void onSuccess(Result response) {
                if (response != null) {
                    try {
                        contactAdapter.stopShimmer(binding.listOne);

                        List<Attendee> channels = CollectionUtils.convertList((List) response.getData(), Attendee.class);
                        if (CollectionUtils.isNotEmpty(channels)) {
                            binding.listOne.setVisibility(View.VISIBLE);
                            contactAdapter.coHosts = channels;
                            contactAdapter.notifyDataSetChanged();

                        } else binding.listOne.setVisibility(View.GONE);
                    } catch (Exception e) {
                        try {
                            e.printStackTrace();
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onFail(Result response) {
            }
        };

        RestClient client = new RestClient();
        ApiInterface apiInterface = RestClient.getApiInterface();
        JsonObject params = new JsonObject();
        params.addProperty("user_id", CollectionUtils.getUserId(this));
        params.addProperty("login_token", CollectionUtils.getLoginToken(this));
        params.addProperty("page_number", "1");
        params.addProperty("search_key", "");
        client.callApi(this, callback, apiInterface.userContactList(params), false);
    }

    /**
     * A cover marked "2" already lives on the server, so its path goes in the "photo" property and
     * the file part is built from an empty path. Any other cover is uploaded from its local path.
     * With no selected cover, or no cover adapter, no request is sent.
     */
    public final void createEvent() {
        JsonObject params = buildEventParams(event, false);
        if (photoAdapter != null) {
            MediaItem coverItem = photoAdapter.selectedCover;
            if (CollectionUtils.isNotNull(coverItem)) {
                if (coverItem.isVideo.equalsIgnoreCase("2")) {
                    params.addProperty("photo", coverItem.path);

                    showLoading();
                    apiHelper.createEvent(params, CardUtils.buildPhotoBody("", "photo"), "api/?r=v2_0_10/event/create");
                    return;
                }
                showLoading();
                apiHelper.createEvent(params, CardUtils.buildPhotoBody(coverItem.path, "photo"), "api/?r=v2_0_10/event/create");
            }
        }
    }

    /**
     * Hides the loader first. When isResult is true the event goes back to the caller through
     * setResult; otherwise a new details screen starts, tagged with this class as its source. Both
     * paths finish this activity.
     */
    public final void navigateToDetails(Event model, boolean isResult) {
        ProfileHeaderBinding3 toolbar = binding.toolbarInclude;
        CardUtils.hideLoader(this, toolbar.titleText, toolbar.subtitleText, toolbar.loadingBar, loader);

        if (isResult) {
            Intent intent = new Intent(this, EventDetailsActivity.class);
            intent.putExtra("parcel", model);
            setResult(Activity.RESULT_OK, intent);
        } else {
            Intent intent = new Intent(this, EventDetailsActivity.class);
            intent.putExtra("source_screen", CreateEditEventActivity.class.getSimpleName());
            intent.putExtra("parcel", model);
            startActivity(intent);
        }
        finish();
    }

    /**
     * Builds the create or edit body from the form. The privacy label gives permission_status "1"
     * for private and "3" otherwise. category must be non-null because catId is read, which the
     * save check guarantees. The address inputs map as zipInput to street, noteInput to street2,
     * addressInput to state and emailInput to postal_code.
     */
    public final JsonObject buildEventParams(Event event, boolean isEdit) {
        JsonObject params = new JsonObject();
        if (isEdit)
            params.addProperty("event_id", event.eventId);

        boolean isPrivate = binding.toolbarInclude.emailText.getText().toString().
                equalsIgnoreCase(getString(R.string.label_private));
        if (isPrivate) params.addProperty("permission_status", "1");
        else params.addProperty("permission_status", "3");

        params.addProperty("event_name", AppUtils.getEditTextValue(binding.phoneInput));
        params.addProperty("description", AppUtils.getEditTextValue(binding.nameInput));
        params.addProperty("category_id", category.catId);
        params.addProperty("organization_id", organization != null ? String.valueOf(organization.organizationId) : "");
        params.addProperty("street", AppUtils.getEditTextValue(binding.zipInput));
        params.addProperty("street2", AppUtils.getEditTextValue(binding.noteInput));
        params.addProperty("city", AppUtils.getEditTextValue(binding.cityInput));
        params.addProperty("state", AppUtils.getEditTextValue(binding.addressInput));
        params.addProperty("postal_code", AppUtils.getEditTextValue(binding.emailInput));
        if (country != null) {
            params.addProperty("country_code", country.countryCode);
            params.addProperty("full_country_name", country.countryName);
        }
        params.addProperty("can_co_host_edit_info", binding.switchTwo.isChecked() ? "1" : "0");
        params.addProperty("can_co_host_invite_people", binding.switchThree.isChecked() ? "1" : "0");
        params.addProperty("can_only_invited_join", binding.switchFour.isChecked() ? "1" : "0");
        params.addProperty("send_invite_to_all_employee", binding.switchFive.isChecked() ? "1" : "0");
        // A date is sent only when its label shows one, converted to UTC by formatCalendar; an
        // unset registration window is left out.
        if (!binding.buttonLabel.getText().toString().isEmpty())
            params.addProperty("start_time", formatCalendar(startTimeCal));
        if (!binding.unitLabel.getText().toString().isEmpty())
            params.addProperty("end_time", formatCalendar(endTimeCal));
        if (!binding.linkLabel.getText().toString().isEmpty())
            params.addProperty("event_start_date", formatCalendar(eventStartCal));
        if (!binding.valueLabel.getText().toString().isEmpty())
            params.addProperty("event_end_date", formatCalendar(eventEndCal));

        // Co-host diff on edit: with previous [A, B] and selection [B, C], cohostUsers is reduced
        // to [A] and selectList to [C]. That sends assigned_user [{C}] and
        // delete_event_assigned_user_id "A". Because cohostUsers is changed in place, a second
        // call sees different input.
        if (contactAdapter != null && CollectionUtils.isNotEmpty(contactAdapter.coHosts)) {
            List<Attendee> selectList = CardUtils.getSelectedUsers(contactAdapter.coHosts);
            if (isEdit) {
                if (CollectionUtils.isNotEmpty(cohostUsers)) {
                    List<Attendee> beforeList = new ArrayList<>(CollectionUtils.copyList(cohostUsers, Attendee.class));
                    cohostUsers.removeAll(selectList);
                    selectList.removeAll(beforeList);
                    JsonArray userParams = buildAssignedUsers(selectList);
                    params.add("assigned_user", userParams);

                    StringBuilder idsBuilder = new StringBuilder();
                    for (Attendee user : cohostUsers) {
                        if (!user.userId.isEmpty()) {
                            idsBuilder.append(user.userId).append(",");
                        }
                    }
                    // Removes the trailing comma, so "12,34," becomes "12,34"; with nothing to
                    // delete an empty string is sent.
                    if (idsBuilder.length() > 0)
                        idsBuilder.deleteCharAt(idsBuilder.length() - 1);
                    params.addProperty("delete_event_assigned_user_id", idsBuilder.toString());
                    return params;
                }
                // An edit with no earlier co-hosts and no selection sends no assigned_user. A
                // create with an empty selection still reaches the line below and sends an empty
                // array.
                if (!CollectionUtils.isNotEmpty(selectList)) {
                    return params;
                }
            }
            JsonArray userParams = buildAssignedUsers(selectList);
            params.add("assigned_user", userParams);
        }
        return params;
    }

    /**
     * One object with only user_id per attendee, in list order; an empty list gives an empty
     * array.
     */
    public final JsonArray buildAssignedUsers(List<Attendee> selectList) {
        JsonArray array = new JsonArray();
        for (Attendee attendee : selectList) {
            JsonObject params2 = new JsonObject();
            params2.addProperty("user_id", attendee.userId);
            array.add(params2);
        }
        return array;
    }

    /**
     * Request 108 brings photos and 109 brings videos. Photos are compressed and stored with
     * marker "0", videos are kept as picked with marker "1", and each item raises its counter
     * before the grid is redrawn once. The path list passes through FileUtils.removeMissingFiles
     * before the loop.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((requestCode == 108 || requestCode == 109) && resultCode == Activity.RESULT_OK) {
            mediaChanged = false;
            data.getParcelableArrayListExtra("extra_result_selection");
            List<String> mPaths = data.getStringArrayListExtra("extra_result_selection_path");
            FileUtils.removeMissingFiles(mPaths);
            for (String path : mPaths) {
                if (requestCode == 108) {
                    File newFile = ImageCompressor.getInstance(this).compress(new File(path));
                    mediaList.add(new MediaItem(newFile.getAbsolutePath(), "0"));
                    photoCount++;
                } else {
                    mediaList.add(new MediaItem(path, "1"));
                    videoCount++;
                }
            }
            refreshMediaList(null);
        }
    }

    /**
     * The first call shows the media section and hides the upload panel. A deleted item is removed
     * and its counter lowered by its marker. totalCount keeps the full size, while items gets what
     * buildPreview returns for a limit of 6, so the grid can offer more than it shows.
     */
    public final void refreshMediaList(MediaItem itemDeleted) {
        if (binding.rowFour.getVisibility() == View.GONE) {
            binding.rowFour.setVisibility(View.VISIBLE);
            binding.panelTwo.setVisibility(View.GONE);
        }

        if (mediaAdapter != null) {
            if (itemDeleted != null) {
                mediaList.remove(itemDeleted);
                if (itemDeleted.isVideo.equalsIgnoreCase("1")) {
                    videoCount--;
                } else if (itemDeleted.isVideo.equalsIgnoreCase("0")) {
                    photoCount--;
                }
            }
            mediaAdapter.showAddButton = true;
            mediaAdapter.totalCount = mediaList.size();
            mediaAdapter.items = CollectionUtils.buildPreview(mediaList, 6, true, mediaList);
            mediaAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        switch (viewId) {
            case R.id.layout_center:
                showPrivacyTooltip(v);
                break;

            case R.id.cbtn_right:
                String errorMsg;
                boolean isValid = false;
                if (!AppUtils.isInternetConnected(this)) {
                    errorMsg = getString(R.string.error_no_internet);

                } else if (binding.phoneInput.getText().toString().trim().isEmpty()) {
                    errorMsg = getString(R.string.error_msg_empty_event_title);

                } else if (category == null) {
                    errorMsg = getString(R.string.error_msg_empty_select_event_category);

                } else if (!binding.buttonLabel.getText().toString().isEmpty() &&
                        binding.unitLabel.getText().toString().isEmpty()) {
                    errorMsg = getString(R.string.error_msg_empty_event_reg_end_time);

                } else if (Validator.isBlank(binding.linkLabel.getText().toString())) {
                    errorMsg = getString(R.string.error_msg_empty_event_start_time);

                } else if (Validator.isBlank(binding.valueLabel.getText().toString())) {
                    errorMsg = getString(R.string.error_msg_empty_event_end_time);

                } else if (binding.zipInput.getText().toString().trim().isEmpty()) {
                    errorMsg = getString(R.string.error_msg_empty_event_street_in_address);

                } else if (!binding.unitLabel.getText().toString().isEmpty() &&
                        endTimeCal != null && eventEndCal != null && endTimeCal.after(eventEndCal)) {
                    errorMsg = getString(R.string.error_msg_event_reg_end_time_not_valid);

                } else if (!binding.buttonLabel.getText().toString().isEmpty() &&
                        eventStartCal != null && startTimeCal != null && eventStartCal.before(startTimeCal)) {
                    errorMsg = getString(R.string.error_msg_event_start_time_not_valid);

                } else {
                    isValid = true;
                    errorMsg = null;
                }

                if (errorMsg != null) ToastHelper.showErrorToast(this, errorMsg);
                if (isValid) {
                    // Edit is chosen only from the details screen without the duplicate flag. When
                    // no cover is selected, the existing event.photo is sent instead of a file.
                    // When photoAdapter is null no request is made at all.
                    if (sourceScreen.equalsIgnoreCase(EventDetailsActivity.class.getSimpleName()) && !isDuplicate) {
                        JsonObject params = buildEventParams(event, true);
                        if (photoAdapter != null) {
                            MediaItem coverItem = photoAdapter.selectedCover;
                            if (CollectionUtils.isNotNull(coverItem)) {
                                if (coverItem.isVideo.equalsIgnoreCase("2")) {
                                    params.addProperty("photo", coverItem.path);

                                    showLoading();
                                    apiHelper.editEvent(params, CardUtils.buildPhotoBody("", "photo"), "api/?r=v2_0_10/event/edit");
                                    return;
                                }
                                showLoading();
                                apiHelper.editEvent(params, CardUtils.buildPhotoBody(coverItem.path, "photo"), "api/?r=v2_0_10/event/edit");

                            } else {
                                params.addProperty("photo", event.photo);

                                showLoading();
                                apiHelper.editEvent(params, CardUtils.buildPhotoBody("", "photo"), "api/?r=v2_0_10/event/edit");
                            }
                        }
                        return;
                    }
                    createEvent();
                }
                break;

            // Choosing a category clears the selected cover. A save before a new cover is chosen
            // then takes the no-cover path, which sends nothing in create mode and reuses
            // event.photo in edit mode.
            case R.id.ctv_select_category:
                clearEditTextFocus();

                EventCategoryListDialog categoryListDialog = new EventCategoryListDialog();
                categoryListDialog.sourceClassName = CreateEditEventActivity.class.getSimpleName();
                categoryListDialog.selectedCategory = category;
                categoryListDialog.categoryListener = this;
                categoryListDialog.show(getSupportFragmentManager(), categoryListDialog.getTag());

                if (photoAdapter != null)
                    photoAdapter.selectedCover = null;
                break;

            // The country dialog starts on the current choice or the default country;
            // PlaceDetailsResultListener receives the pick.
            case R.id.ctv_country:
                clearEditTextFocus();

                CountryListDialog countryDialog = new CountryListDialog();
                Bundle args = new Bundle();
                CollectionUtils.putCountryArgs(country == null ? CollectionUtils.getDefaultCountry(this) : country, args);
                countryDialog.setArguments(args);
                countryDialog.resultCallback = new PlaceDetailsResultListener(this);
                countryDialog.show(getSupportFragmentManager(), countryDialog.getTag());
                break;

            // The contact dialog gets the event and the currently selected co-hosts; its result
            // returns to onViewAction under CoHostContactDialog's name.
            case R.id.ctv_browse_cont:
                clearEditTextFocus();

                CoHostContactDialog contactDialog = new CoHostContactDialog();
                contactDialog.contactSource = event;
                contactDialog.selectionListener = this;
                contactDialog.selectedContacts = CardUtils.getSelectedUsers(contactAdapter.coHosts);
                contactDialog.show(getSupportFragmentManager(), contactDialog.getTag());
                break;

            // Both start pickers open on today with today as the earliest allowed date; the
            // listener passed in receives the picked date.
            case R.id.layout_reg_start:
                clearEditTextFocus();

                Calendar cal = Calendar.getInstance();
                DatePickerDialog startDateDialog = DatePickerDialog.newInstance(new StartDateListener(this, cal), cal);
                startDateDialog.setMinDate(cal);
                startDateDialog.setVersion(DatePickerDialog.Version.VERSION_2);
                startDateDialog.show(getSupportFragmentManager(), startDateDialog.getTag());
                break;

            case R.id.layout_event_start:
                clearEditTextFocus();

                Calendar cal2 = Calendar.getInstance();
                DatePickerDialog startDateDialog2 = DatePickerDialog.newInstance(new EndDateListener(this, cal2), cal2);
                startDateDialog2.setMinDate(cal2);
                startDateDialog2.setVersion(DatePickerDialog.Version.VERSION_2);
                startDateDialog2.show(getSupportFragmentManager(), startDateDialog2.getTag());
                break;

            // The registration end needs a registration start first, and the picker cannot go
            // earlier than startTimeCal.
            case R.id.layout_reg_end:
                clearEditTextFocus();

                if (!Validator.isBlank(binding.buttonLabel.getText().toString())) {
                    DatePickerDialog endDateDialog = DatePickerDialog.newInstance(new DefaultEndDateListener(this), startTimeCal);
                    endDateDialog.setMinDate(startTimeCal);
                    endDateDialog.setVersion(DatePickerDialog.Version.VERSION_2);
                    endDateDialog.show(getSupportFragmentManager(), endDateDialog.getTag());
                } else
                    ToastHelper.showErrorToast(this, getString(R.string.error_msg_empty_event_reg_start_time));
                break;

            // The event end picker works on a copy of eventStartCal. The copy is both its start
            // and its minimum, so the picker never changes eventStartCal itself.
            case R.id.layout_event_end:
                clearEditTextFocus();

                if (!Validator.isBlank(binding.linkLabel.getText().toString())) {
                    Calendar cal3 = Calendar.getInstance();
                    cal3.setTime(eventStartCal.getTime());
                    DatePickerDialog endDateDialog2 = DatePickerDialog.newInstance(new DateTimeSetListener(this, cal3), cal3);
                    endDateDialog2.setMinDate(cal3);
                    endDateDialog2.setVersion(DatePickerDialog.Version.VERSION_2);
                    endDateDialog2.show(getSupportFragmentManager(), endDateDialog2.getTag());
                } else
                    ToastHelper.showErrorToast(this, getString(R.string.error_msg_empty_event_start_time));
                break;

            // Both media controls ask for camera and storage permissions first;
            // MediaPickerListener continues once the request settles.
            case R.id.ctv_media_add:
            case R.id.layout_upload_media:
                clearEditTextFocus();

                PermissionRequest.Builder permissionBuilder = PermissionRequest.newBuilder(this);
                permissionBuilder.callback = new MediaPickerListener(this);
                permissionBuilder.message = AppUtils.getPermissionMessage(this);
                permissionBuilder.permissions = new String[]{Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
                permissionBuilder.request();
                break;

            // Unchecking drops the organization and turns off and hides the employee-invite
            // option. Checking opens the code dialog, which returns an Organization through
            // onViewAction.
            case R.id.civ_sw_business_ft:
                if (binding.switchOne.isChecked()) {
                    binding.organizationLabel.setText(getString(R.string.label_event_for_organization));
                    organization = null;
                    binding.switchOne.setChecked(false);

                    binding.switchFive.setChecked(false);
                    setBusinessVisibility(View.GONE);
                } else {
                    EventCodeJoinDialog codeJoinDialog = new EventCodeJoinDialog();
                    codeJoinDialog.resultListener = this;
                    codeJoinDialog.sourceScreen = CreateEditEventActivity.class.getSimpleName();
                    codeJoinDialog.show(getSupportFragmentManager(), codeJoinDialog.getTag());
                }
                break;

            case R.id.civ_camera:
                clearEditTextFocus();

                CustomCameraGalleryDialog bottomSheetDialog = new CustomCameraGalleryDialog();
                bottomSheetDialog.showRemovePhoto = false;
                bottomSheetDialog.circularCrop = false;
                bottomSheetDialog.listener = this;
                bottomSheetDialog.show(getSupportFragmentManager(), bottomSheetDialog.getTag());
                break;
        }
    }

    /**
     * Showing the employee-invite option also checks it; hiding it leaves the check state to the
     * caller.
     */
    public final void setBusinessVisibility(int visibility) {
        binding.actionLabel.setVisibility(visibility);
        binding.switchFive.setVisibility(visibility);
        if (visibility == View.VISIBLE)
            binding.switchFive.setChecked(true);
    }

    /**
     * Formats the calendar in local time and converts the string to UTC in the same pattern, which
     * is the form the server sends and convertDateFormat reverses.
     */
    public final String formatCalendar(Calendar calendar) {
        String date = ViewUtils.formatDate(calendar.getTime(), "yyyy-MM-dd HH:mm:ss");
        return AppUtils.convertLocalToUtc(date, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm:ss");
    }

    @Override
    public void onViewAction(View view, int type, Object object, Intent data, List list) {
        if (data != null && data.hasExtra("source_screen")) {
            if (data.getStringExtra("source_screen").equalsIgnoreCase(EventCodeJoinDialog.class.getSimpleName())) {
                if (object instanceof Organization) {
                    organization = (Organization) object;
                    showOrganizationEvent();
                }

            } else if (data.getStringExtra("source_screen").equalsIgnoreCase(CoHostAdapter.class.getSimpleName())) {
                if (hasSelectedUser(list)) {
                    setCoHostOptionsVisibility(View.VISIBLE);
                    return;
                }
                setCoHostOptionsVisibility(View.GONE);

            } else if (data.getStringExtra("source_screen").equalsIgnoreCase(CustomBottomSheetDialog.class.getSimpleName())) {
                // Type 0 picks photos and type 1 picks videos. When no slots remain, "#" in the
                // message is replaced by the cap, such as 20 for photos. Otherwise the picker
                // opens from the callback given to setScrollListener with the remaining slot
                // count, and mediaChanged is set then.
                if (type == 0) {
                    if (remainingMediaSlots(true) < 1) {
                        String msg = getString(R.string.error_maximum_media).replace("#", String.valueOf(maxPhotos));
                        ToastHelper.showErrorToast(this, msg);
                        return;
                    }
                    ScrollListener scrollCallback = new ScrollListener() {
                        @Override
                        public void onScrollStart() {
                            CardUtils.openMediaPicker(CreateEditEventActivity.this, null, true, true,
                                    remainingMediaSlots(true));
                            mediaChanged = true;
                        }

                        @Override
                        public void onScrollEnd() {
                        }
                    };
                    CollectionUtils.setScrollListener(this, scrollCallback);

                } else if (type == 1) {
                    if (remainingMediaSlots(false) < 1) {
                        String msg = getString(R.string.error_maximum_media).replace("#", String.valueOf(maxVideos));
                        ToastHelper.showErrorToast(this, msg);
                        return;
                    }
                    ScrollListener scrollCallback = new ScrollListener() {
                        @Override
                        public void onScrollStart() {
                            CardUtils.openMediaPicker(CreateEditEventActivity.this, null, true, false,
                                    remainingMediaSlots(false));
                            mediaChanged = true;
                        }

                        @Override
                        public void onScrollEnd() {
                        }
                    };
                    CollectionUtils.setScrollListener(this, scrollCallback);
                }

            } else if (data.getStringExtra("source_screen").equalsIgnoreCase(EventCoverAdapter.class.getSimpleName())) {
                if (object instanceof MediaItem) {
                    MediaItem item = (MediaItem) object;
                    showBanner(item.path);
                }

            } else if (data.getStringExtra("source_screen").equalsIgnoreCase(MediaGridAdapter.class.getSimpleName())) {
                // "See more" wraps mediaList in a new Event so the media list screen can show
                // every item, not only the grid preview.
                if (data.hasExtra("is_see_more")) {
                    if (data.getBooleanExtra("is_see_more", false)) {
                        Event event = new Event();
                        event.photoVideo = mediaList;
                        startActivity(createParcelIntent(event, EventMediaListActivity.class));
                    }

                } else if (view.getId() == R.id.civ_delete) {
                    MediaItem item = (MediaItem) object;
                    if (item.photoVideoId.isEmpty()) {
                        refreshMediaList(item);
                        return;
                    }

                    JsonObject params = new JsonObject();
                    params.addProperty("photo_video_id", item.photoVideoId);
                    CollectionUtils.addAuthParams(this, params);

                    EventSaveCallback callback = new EventSaveCallback(this, item);
                    RestClient client = new RestClient();
                    ApiInterface apiInterface = RestClient.getApiInterface();
                    client.callApi(this, callback, apiInterface.callMediaDelete(params), true);
                }

            } else if (data.getStringExtra("source_screen").equalsIgnoreCase(CoHostContactDialog.class.getSimpleName())) {
                // Returned contacts are taken out and appended again, then marked selected by
                // case-insensitive userId, then reordered with selected first. With coHosts [A, B,
                // C] and result [C, D], the order becomes [A, B, C, D] and then [C, D, A, B]. An
                // empty result only clears the selection.
                if (CollectionUtils.isNotEmpty(list)) {
                    contactAdapter.clearSelection(contactAdapter.coHosts);
                    contactAdapter.coHosts.removeAll(list);
                    contactAdapter.coHosts.addAll(list);

                    for (Object selected : list) {
                        for (Attendee attendee : contactAdapter.coHosts) {
                            if (attendee.userId.equalsIgnoreCase(((Attendee) selected).userId)) {
                                attendee.selected = true;
                            }
                        }
                    }
                    // selected co-hosts first, then the rest
                    List<Attendee> selectList = CollectionUtils.copyList(CardUtils.getSelectedUsers(contactAdapter.coHosts), Attendee.class);
                    List<Attendee> selectedList2 = new ArrayList<>(selectList);
                    List<Attendee> unselectedUsers = new ArrayList<>();
                    for (Attendee attendee : contactAdapter.coHosts) {
                        if (!attendee.selected) {
                            unselectedUsers.add(attendee);
                        }
                    }
                    List<Attendee> otherList = CollectionUtils.copyList(unselectedUsers, Attendee.class);
                    List<Attendee> otherList2 = new ArrayList<>(otherList);
                    contactAdapter.coHosts.clear();
                    contactAdapter.coHosts.addAll(selectedList2);
                    contactAdapter.coHosts.addAll(otherList2);
                    contactAdapter.notifyDataSetChanged();

                    if (hasSelectedUser(list)) setCoHostOptionsVisibility(View.VISIBLE);
                    else setCoHostOptionsVisibility(View.GONE);
                } else {
                    contactAdapter.clearSelection(contactAdapter.coHosts);
                    contactAdapter.notifyDataSetChanged();
                }

            } else if (data.getStringExtra("source_screen").equalsIgnoreCase(EventCategoryListDialog.class.getSimpleName())) {
                if (object instanceof EventCategory) {
                    category = (EventCategory) object;
                    loadEventCategoryCover();
                }
            }
        }
    }

    /**
     * Returns true at the first selected attendee and false for an empty list.
     */
    public final boolean hasSelectedUser(List<Attendee> selectedUsers) {
        for (Attendee attendee : selectedUsers) {
            if (attendee.selected)
                return true;
        }
        return false;
    }

    /**
     * When the screen comes from the details screen, only the event's creator may see or hide
     * these co-host options; for anyone else the call does nothing.
     */
    public final void setCoHostOptionsVisibility(int visibility) {
        if (sourceScreen.equalsIgnoreCase(EventDetailsActivity.class.getSimpleName())) {
            if (event == null || !event.createdUser.userId.equalsIgnoreCase(CollectionUtils.getUserId(this)))
                return;
        }
        binding.sectionLabel.setVisibility(visibility);
        binding.switchTwo.setVisibility(visibility);
        binding.hintLabel.setVisibility(visibility);
        binding.switchThree.setVisibility(visibility);
    }

    /**
     * Always shows the category name. Covers are requested only when catId is neither null nor
     * "0", and EventPhotoResponse handles the reply.
     */
    public final void loadEventCategoryCover() {
        binding.statusLabel.setText(AppUtils.nonNullOrDefault(category.eventCatName, ""));
        if (!AppUtils.nonNullOrDefault(category.catId, "0").equalsIgnoreCase("0")) {
            EventPhotoResponse callback = new EventPhotoResponse(this);
            RestClient client = new RestClient();
            ApiInterface apiInterface = RestClient.getApiInterface();
            JsonObject params = new JsonObject();
            CollectionUtils.addAuthParams(this, params);
            params.addProperty("category_id", category.catId);
            client.callApi(this, callback, apiInterface.callGetEventCover(params), false);
        }
    }

    /**
     * A blank string, or one that fails to parse, leaves the calendar unchanged, which is the
     * current time for a fresh Calendar.
     */
    public final void parseDateInto(Calendar calendar, String time) {
        if (AppUtils.isNotBlank(time)) {
            try {
                calendar.setTime(dateFormat.parse(time));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    public final String convertDateFormat(String inputDate) {
        return AppUtils.convertUtcToLocal(inputDate, "yyyy-MM-dd HH:mm:ss", "dd/MM/yyyy HH:mm:ss");
    }

    /**
     * Remaining picks for the given kind: with maxVideos 5 and videoCount 5 the result is 0, and
     * onViewAction then refuses to open the picker.
     */
    public final int remainingMediaSlots(boolean isPhoto) {
        int max = isPhoto ? maxPhotos : maxVideos;
        int addedCount = isPhoto ? photoCount : videoCount;
        return max - addedCount;
    }

    /**
     * Checks both switches, writes the label as the "event of" text followed by the quoted
     * organization name in two colours, and shows the employee-invite option.
     */
    public final void showOrganizationEvent() {
        binding.switchOne.setChecked(true);
        binding.switchFive.setChecked(true);
        Typeface typeface = ResourcesCompat.getFont(this, R.font.roboto_regular);
        binding.organizationLabel.setText(AppUtils.buildStyledText(getString(R.string.label_event_of),
                "\"" + organization.organizationName + "\"",
                typeface, typeface, ContextCompat.getColor(this, R.color.black),
                ContextCompat.getColor(this, R.color.colorBlue3a83)));
        setBusinessVisibility(View.VISIBLE);
    }

    /**
     * Marks the event's current cover with "2" as one already on the server, so saving sends its
     * path as the photo property instead of uploading a file.
     */
    public final void addCoverMedia() {
        MediaItem coverItem = new MediaItem(event.photo, "2");
        photoAdapter.selectedCover = coverItem;
        photoAdapter.notifyDataSetChanged();
        showBanner(coverItem.path);
    }

    /**
     * Shows the banner and loads the path into it, with the same placeholder used while loading
     * and on error.
     */
    public final void showBanner(String path) {
        binding.iconImage.setVisibility(View.VISIBLE);
        ViewUtils.loadImage(this, false, path,
                R.drawable.ic_placeholder_event_banner,
                R.drawable.ic_placeholder_event_banner,
                binding.iconImage);
    }

    /**
     * Copies the address and description into the inputs that buildEventParams reads, so a save
     * sends the same values back unless the user edits them.
     */
    public final void fillEventFields() {
        binding.zipInput.setText(AppUtils.firstNonEmpty(event.street, ""));
        binding.noteInput.setText(AppUtils.firstNonEmpty(event.street2, ""));
        binding.cityInput.setText(AppUtils.firstNonEmpty(event.city, ""));
        binding.emailInput.setText(AppUtils.firstNonEmpty(event.postalCode, ""));
        binding.addressInput.setText(AppUtils.firstNonEmpty(event.state, ""));
        binding.captionLabel.setText(AppUtils.firstNonEmpty(event.fullCountryName, ""));
        binding.nameInput.setText(AppUtils.firstNonEmpty(event.description, ""));
    }

    /**
     * setFocusable(false) drops the focus, and setFocusableInTouchMode(true) makes the input
     * focusable again, so the next tap still edits it.
     */
    public final void clearEditTextFocus() {
        if (CollectionUtils.isNotEmpty(editTexts)) {
            for (EditText editText : editTexts) {
                if (editText.hasFocus()) {
                    editText.setFocusable(false);
                    editText.setFocusableInTouchMode(true);
                }
            }
        }
    }

    /**
     * Anchored under the given view, the tooltip offers public and private choices. Each choice
     * writes its label into the toolbar text that buildEventParams reads back, then closes the
     * tooltip.
     */
    public final void showPrivacyTooltip(View view) {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final SimpleTooltip tooltip = new SimpleTooltip.Builder(this)
                .anchorView(view)
                .arrowColor(ContextCompat.getColor(this, R.color.white))
                .contentView(inflater.inflate(R.layout.tooltip_event_privacy, null, false), 0)
                .gravity(Gravity.BOTTOM)
                .dismissOnOutsideTouch(true)
                .dismissOnInsideTouch(false)
                .onDismissListener(new SimpleTooltip.OnDismissListener() {
                    @Override
                    public void onDismiss(SimpleTooltip dismissedTooltip) {
                    }
                })
                .onShowListener(new SimpleTooltip.OnShowListener() {
                    @Override
                    public void onShow(SimpleTooltip shownTooltip) {
                    }
                })
                .build();

        ViewGroup publicLayout = (CustomConstraintLayout) tooltip.findViewById(R.id.layout_public);
        ViewGroup privateLayout = (CustomConstraintLayout) tooltip.findViewById(R.id.layout_private);
        publicLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPrivacyText(getString(R.string.label_public));
                tooltip.dismiss();
            }
        });

        privateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPrivacyText(getString(R.string.label_private));
                tooltip.dismiss();
            }
        });
        tooltip.show();
    }

    public final void setPrivacyText(String privacyText) {
        binding.toolbarInclude.emailText.setText(AppUtils.firstNonEmpty(privacyText, ""));
    }

    /**
     * Stores the returned loader so hideLoader can later be given the same object.
     */
    public final void showLoading() {
        ProfileHeaderBinding3 toolbar = binding.toolbarInclude;
        this.loader = CardUtils.showLoader(this, toolbar.titleText, toolbar.subtitleText, toolbar.loadingBar, loader);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration done in initFromBundle.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(refreshReceiver);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The slide transition is applied only while a media picker has been opened and its result
        // has not yet arrived.
        if (mediaChanged)
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
    }

    @Override
    public void onStringIntent(Intent data, String path) {
        if (photoAdapter != null) {
            MediaItem item = new MediaItem(path, "1");
            photoAdapter.selectedCover = null;
            photoAdapter.covers.add(0, item);
            photoAdapter.notifyDataSetChanged();
        }
    }
}
