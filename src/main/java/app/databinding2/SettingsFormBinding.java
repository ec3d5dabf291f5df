/*
 * Exposes the views of a long settings form (text inputs, an autocomplete field, switches, lists,
 * labels and section containers) as typed public final fields, and bind attaches an instance to an
 * inflated view. The constructor passes setup to ViewDataBinding and then assigns fields by hand.
 * It stores a view under one descriptive name, sometimes several, and again under its argument
 * name, so many fields share one view.
 */
package app.databinding2;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.customviews.CustomEditText;
import com.belrovio.customviews.CustomImageView;
import com.belrovio.customviews.CustomRelativeLayout;
import com.belrovio.customviews.CustomTextView;
import com.suke.widget.SwitchButton;

public abstract class SettingsFormBinding extends ViewDataBinding {
    public final RelativeLayout formView;
    public final ProfileHeaderBinding3 toolbarInclude;
    public final CustomTextView actionLabel;
    public final CustomTextView browseContactsButton;
    public final CustomImageView businessSwitchButton;
    public final CustomTextView buttonLabel;
    public final CustomImageView cameraButton;
    public final CustomTextView captionLabel;
    public final AutoCompleteTextView cityInput;
    public final RecyclerView coHostList;
    public final CustomTextView countryText;
    public final RecyclerView coverList;
    public final CustomEditText emailInput;
    public final CustomTextView endDateText;
    public final CustomTextView endTimeText;
    public final CustomTextView errorLabel;
    public final CustomTextView eventEndText;
    public final CustomTextView eventStartText;
    public final CustomTextView footerLabel;
    public final CustomTextView hintLabel;
    public final ImageView iconImage;
    public final CustomTextView linkLabel;
    public final RecyclerView listOne;
    public final RecyclerView mediaGrid;
    public final ConstraintLayout mediaLayout;
    public final CustomEditText nameInput;
    public final CustomEditText noteInput;
    public final CustomTextView organizationLabel;
    public final CustomRelativeLayout panelTwo;
    public final CustomEditText phoneInput;
    public final ConstraintLayout rowFive;
    public final ConstraintLayout rowFour;
    public final ConstraintLayout rowSix;
    public final ConstraintLayout rowThree;
    public final ConstraintLayout rowTwo;
    public final AutoCompleteTextView searchView;
    public final CustomTextView sectionLabel;
    public final CustomTextView startTimeText;
    public final CustomTextView statusLabel;
    public final SwitchButton switchFive;
    public final SwitchButton switchFour;
    public final SwitchButton switchOne;
    public final SwitchButton switchThree;
    public final SwitchButton switchTwo;
    public final CustomTextView unitLabel;
    public final CustomTextView valueLabel;
    public final CustomEditText zipInput;
    public final CustomEditText addressInput;

    /**
     * Arguments are positional, and many are not stored in any field, among them several text
     * views and most dividers; when adding a view, update both this list and the assignments.
     */
    public SettingsFormBinding(Object bindingComponent, View root, int localFieldCount,
                                  AutoCompleteTextView autocompleteView, CustomEditText nameEdit, CustomEditText phoneEdit,
                                  CustomEditText emailEdit, CustomEditText addressEdit, CustomEditText zipEdit,
                                  CustomEditText noteEdit, CustomImageView avatarImage, CustomImageView bannerImage,
                                  CustomTextView titleText, CustomTextView secondNameText, CustomTextView monthsText,
                                  CustomTextView kmText, CustomTextView moreText, CustomTextView secondCarText,
                                  CustomTextView engineText, CustomTextView secondGearText, CustomTextView powerText,
                                  CustomTextView moveText, CustomTextView dateText, CustomTextView sendText, CustomTextView privacyText,
                                  CustomTextView maintenanceText, CustomTextView historyText, CustomTextView brandText,
                                  CustomTextView secondModelText, CustomTextView carListText, CustomTextView departmentText,
                                  CustomTextView cepHintText, CustomTextView statusText, CustomTextView footerText,
                                  CustomTextView labelText, CustomTextView captionText, CustomTextView noticeText,
                                  CustomTextView summaryText, ProfileHeaderBinding3 toolbarContent, ImageView menuIcon,
                                  RelativeLayout contactLayout, ConstraintLayout accountContainer, ConstraintLayout speedContainer,
                                  ConstraintLayout carContainer, ConstraintLayout gearContainer, ConstraintLayout movingContainer,
                                  ConstraintLayout infoContainer, RelativeLayout listContainer,
                                  CustomRelativeLayout engineToggleLayout, View firstDivider, View secondDivider,
                                  View commionDivider, View secondCarDivider, View fourthDivider, View fifthDivider,
                                  View historyDivider, RecyclerView detailsList, RecyclerView maintenanceList,
                                  RecyclerView optionsList, SwitchButton engineSwitch, SwitchButton ownerSwitch,
                                  SwitchButton secondCarSwitch, SwitchButton locationSwitch, SwitchButton notifySwitch,
                                  View trackingDivider, View backgroundView) {
        super(bindingComponent, root, localFieldCount);
        // Each edit field has two names: addressInput, zipInput, phoneInput, noteInput, nameInput
        // and emailInput hold the Edit argument with the same stem.
        this.addressInput = addressEdit;
        this.zipInput = zipEdit;
        // engineText is stored four times, as valueLabel, eventEndText, endDateText and
        // engineText, so text set on one shows in all four.
        this.valueLabel = engineText;
        // secondGearText backs unitLabel, endTimeText and its own field.
        this.unitLabel = secondGearText;
        // Switches map by argument, not order: switchOne is engineSwitch, switchTwo is
        // ownerSwitch, switchThree is secondCarSwitch, switchFour is locationSwitch and switchFive
        // is notifySwitch.
        this.switchTwo = ownerSwitch;
        this.switchThree = secondCarSwitch;
        this.switchOne = engineSwitch;
        this.switchFour = locationSwitch;
        this.switchFive = notifySwitch;
        // statusLabel holds carListText, startTimeText holds statusText and sectionLabel holds
        // monthsText.
        this.statusLabel = carListText;
        this.startTimeText = statusText;
        this.sectionLabel = monthsText;
        // searchView, cityInput and autocompleteView are one AutoCompleteTextView under three
        // names.
        this.searchView = autocompleteView;
        // Row fields are matched by argument: rowTwo is speedContainer, rowThree is
        // movingContainer, rowFour is gearContainer, rowFive is carContainer and rowSix is
        // infoContainer; there is no rowOne.
        this.rowTwo = speedContainer;
        this.rowThree = movingContainer;
        this.rowSix = infoContainer;
        this.rowFour = gearContainer;
        this.rowFive = carContainer;
        this.phoneInput = phoneEdit;
        // panelTwo is the engineToggleLayout, and organizationLabel holds dateText.
        this.panelTwo = engineToggleLayout;
        this.organizationLabel = dateText;
        this.noteInput = noteEdit;
        this.nameInput = nameEdit;
        // mediaLayout is the accountContainer constraint layout.
        this.mediaLayout = accountContainer;
        // mediaGrid is optionsList, and listOne is detailsList, which coHostList below also holds.
        this.mediaGrid = optionsList;
        this.listOne = detailsList;
        // cepHintText backs both linkLabel and eventStartText as well as its own field.
        this.linkLabel = cepHintText;
        // iconImage is the menuIcon ImageView.
        this.iconImage = menuIcon;
        // hintLabel is kmText, and footerLabel is footerText.
        this.hintLabel = kmText;
        this.footerLabel = footerText;
        this.eventStartText = cepHintText;
        this.eventEndText = engineText;
        // errorLabel holds maintenanceText.
        this.errorLabel = maintenanceText;
        this.endTimeText = secondGearText;
        this.endDateText = engineText;
        this.emailInput = emailEdit;
        // coverList is the maintenanceList RecyclerView.
        this.coverList = maintenanceList;
        // moreText backs both countryText and captionLabel.
        this.countryText = moreText;
        this.coHostList = detailsList;
        this.cityInput = autocompleteView;
        this.captionLabel = moreText;
        // cameraButton holds avatarImage and businessSwitchButton holds bannerImage; both are
        // custom image views, not switches.
        this.cameraButton = avatarImage;
        // buttonLabel and startTimeText are the same statusText view.
        this.buttonLabel = statusText;
        this.businessSwitchButton = bannerImage;
        // browseContactsButton is the titleText view, and actionLabel is departmentText.
        this.browseContactsButton = titleText;
        this.actionLabel = departmentText;
        // toolbarInclude and toolbarContent are one included header binding; formView is the
        // listContainer RelativeLayout.
        this.toolbarInclude = toolbarContent;
        this.formView = listContainer;
        // From here each stored argument also gets a field under its own name.
        this.autocompleteView = autocompleteView;
        this.nameEdit = nameEdit;
        this.phoneEdit = phoneEdit;
        this.emailEdit = emailEdit;
        this.addressEdit = addressEdit;
        this.zipEdit = zipEdit;
        this.noteEdit = noteEdit;
        this.avatarImage = avatarImage;
        this.bannerImage = bannerImage;
        this.titleText = titleText;
        this.monthsText = monthsText;
        this.kmText = kmText;
        this.moreText = moreText;
        this.engineText = engineText;
        this.secondGearText = secondGearText;
        this.dateText = dateText;
        this.maintenanceText = maintenanceText;
        this.carListText = carListText;
        this.departmentText = departmentText;
        this.cepHintText = cepHintText;
        this.statusText = statusText;
        this.footerText = footerText;
        this.toolbarContent = toolbarContent;
        this.menuIcon = menuIcon;
        this.accountContainer = accountContainer;
        this.speedContainer = speedContainer;
        this.carContainer = carContainer;
        this.gearContainer = gearContainer;
        this.movingContainer = movingContainer;
        this.infoContainer = infoContainer;
        this.listContainer = listContainer;
        this.engineToggleLayout = engineToggleLayout;
        this.detailsList = detailsList;
        this.maintenanceList = maintenanceList;
        this.optionsList = optionsList;
        this.engineSwitch = engineSwitch;
        this.ownerSwitch = ownerSwitch;
        this.secondCarSwitch = secondCarSwitch;
        this.locationSwitch = locationSwitch;
        this.notifySwitch = notifySwitch;
        // dividerView holds the last argument, backgroundView, not one of the divider arguments.
        this.dividerView = backgroundView;
    }

    public static final int DEFAULT_ID = 0;

    /**
     * These argument-named fields cover only the arguments kept above; each shares its view with
     * the descriptive field or fields that hold the same argument.
     */
    public final AutoCompleteTextView autocompleteView;
    public final CustomEditText nameEdit;
    public final CustomEditText phoneEdit;
    public final CustomEditText emailEdit;
    public final CustomEditText addressEdit;
    public final CustomEditText zipEdit;
    public final CustomEditText noteEdit;
    public final CustomImageView avatarImage;
    public final CustomImageView bannerImage;
    public final CustomTextView titleText;
    public final CustomTextView monthsText;
    public final CustomTextView kmText;
    public final CustomTextView moreText;
    public final CustomTextView engineText;
    public final CustomTextView secondGearText;
    public final CustomTextView dateText;
    public final CustomTextView maintenanceText;
    public final CustomTextView carListText;
    public final CustomTextView departmentText;
    public final CustomTextView cepHintText;
    public final CustomTextView statusText;
    public final CustomTextView footerText;
    public final ProfileHeaderBinding3 toolbarContent;
    public final ImageView menuIcon;
    public final ConstraintLayout accountContainer;
    public final ConstraintLayout speedContainer;
    public final ConstraintLayout carContainer;
    public final ConstraintLayout gearContainer;
    public final ConstraintLayout movingContainer;
    public final ConstraintLayout infoContainer;
    public final RelativeLayout listContainer;
    public final CustomRelativeLayout engineToggleLayout;
    /**
     * detailsList is also reachable as listOne and coHostList.
     */
    public final RecyclerView detailsList;
    public final RecyclerView maintenanceList;
    public final RecyclerView optionsList;
    /**
     * The five switches here are also reachable as switchOne to switchFive.
     */
    public final SwitchButton engineSwitch;
    public final SwitchButton ownerSwitch;
    public final SwitchButton secondCarSwitch;
    public final SwitchButton locationSwitch;
    public final SwitchButton notifySwitch;
    public final View dividerView;

    /** Binds a view inflated from one of this binding's layouts. */
    public static SettingsFormBinding bind(View view) {
        // Returns the binding already attached to the view when present, instead of making a new
        // one.
        return DataBindingUtil.bind(view);
    }
}
