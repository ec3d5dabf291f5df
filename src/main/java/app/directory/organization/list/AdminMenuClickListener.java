/*
 * Dispatches a selection from the admin tools menu of OrganizationDetailsActivity. The chosen
 * ContentItem's title is matched case-insensitively, as a substring, against localized labels, and
 * the first label checked that matches wins. The edit, people and membership branches only build
 * an intent and a request code, then fall through to one shared startActivityForResult at the end.
 * The share, delete, invite, card design and log entry branches act directly and return. Every
 * branch reads the activity's current organization at the moment of the click.
 */
package app.directory.organization.list;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.ui.carddesign.CardDesignActivity;
import com.QUASATEC.WeCards.ui.directory.addeditorganization.AddEditOrganizationActivity;
import com.QUASATEC.WeCards.ui.directory.organizationdetails.OrganizationDetailsActivity;
import com.QUASATEC.WeCards.ui.directory.organizationdetails.admintools.membership.MembershipActivity;
import com.QUASATEC.WeCards.ui.directory.organizationdetails.admintools.people.OrganizationPeopleActivity;
import com.QUASATEC.WeCards.ui.logentry.admin.AdminLogEntryActivity;

import java.util.ArrayList;

import app.callbacks2.ItemActionListener;
import app.card.model.Address2;
import app.card.model.Card;
import app.card.model.CardEmail;
import app.card.model.Organization;
import app.card.model.PhoneNumber;
import app.card.model.ContactField;
import app.model.ContentItem;
import app.ui.CollectionUtils;
import app.util.AppUtils;

public final class AdminMenuClickListener implements ItemActionListener {
    public final OrganizationDetailsActivity activity;

    public AdminMenuClickListener(OrganizationDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemAction(View view, int position, Intent extraIntent, Object[] args) {
        // The menu dialog is dismissed before the item is examined, so it closes even when the
        // intent has no item or no label matches.
        activity.adminToolsDialog.dismiss();
        if (CollectionUtils.hasData(extraIntent)) {
            ContentItem item = (ContentItem) CollectionUtils.getExtraItem(extraIntent);
            if (item != null) {
                // These defaults stay null and -1 unless a launching branch matches, so an
                // unmatched title starts nothing.
                Intent intentToLaunch = null;
                int requestCode = -1;
                // containsIgnoreCase matches substrings, so a title containing several labels is
                // handled by whichever branch is checked first in this chain.
                if (AppUtils.containsIgnoreCase(item.title, activity.getString(R.string.label_edit))) {
                    intentToLaunch = activity.createParcelIntent(activity.organization, AddEditOrganizationActivity.class);
                    // The request codes 6 here, 10 for people and 11 for membership let the
                    // activity tell these launches' results apart.
                    requestCode = 6;
                } else if (AppUtils.containsIgnoreCase(item.title, activity.getString(R.string.label_share))) {
                    // Sharing is skipped without an organization, because the message is built
                    // from its name and code.
                    if (activity.organization != null) {
                        // String.replace swaps every occurrence: each '#' in the template becomes
                        // the organization name, each '*' becomes its code, and each '@' becomes
                        // the link, whose own '$' is first replaced by the code.
                        AppUtils.shareText(activity, activity.getString(R.string.label_msg_organization_share_link)
                                .replace("#", activity.organization.organizationName)
                                .replace("*", activity.organization.organizationCode)
                                .replace("@", "https://share.example/r?o=$"
                                        .replace("$", activity.organization.organizationCode))
                        );
                    }
                    // The return is what keeps share from reaching the shared launch below.
                    return;
                } else if (AppUtils.containsIgnoreCase(item.title, activity.getString(R.string.label_delete))) {
                    // The organization is captured now, so the delete listener acts on the
                    // organization shown when the dialog opened.
                    Organization organization = activity.organization;
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setMessage(activity.getString(R.string.label_are_you_sure_you_want_to_delete_this_organization));
                    // Only the positive button runs DeleteOrgClickListener. The negative button
                    // uses the shared DialogCancelClickListener.INSTANCE.
                    builder.setPositiveButton(activity.getString(R.string.label_yes), new DeleteOrgClickListener(activity, organization));
                    builder.setNegativeButton(activity.getString(R.string.label_no), DialogCancelClickListener.INSTANCE);
                    builder.create().show();
                    return;
                } else if (AppUtils.containsIgnoreCase(item.title, activity.getString(R.string.label_people))) {
                    intentToLaunch = activity.createParcelIntent(activity.organization, OrganizationPeopleActivity.class);
                    requestCode = 10;
                } else if (AppUtils.containsIgnoreCase(item.title, activity.getString(R.string.label_membership))) {
                    intentToLaunch = activity.createParcelIntent(activity.organization, MembershipActivity.class);
                    requestCode = 11;
                } else if (AppUtils.containsIgnoreCase(item.title, activity.getString(R.string.label_invite))) {
                    // openInvite handles the whole invite flow, so no intent is launched from
                    // here.
                    activity.openInvite();
                    return;
                } else if (AppUtils.containsIgnoreCase(item.title, activity.getString(R.string.label_card_design))) {
                    Organization organization = activity.organization;
                    if (organization != null) {
                        // Builds a sample card to preview the organization's card design
                        Card card = new Card();
                        // Card stores the organization id as a String, so the numeric id is
                        // converted.
                        card.organizationId = String.valueOf(organization.organizationId);
                        card.companyName = activity.organization.organizationName;
                        card.companyPhoto = activity.organization.photo;
                        card.firstName = activity.getString(R.string.label_test_first_name);
                        card.lastName = activity.getString(R.string.label_test_last_name);
                        card.firstName = activity.getString(R.string.label_test_card_name);
                        card.jobTitle = activity.getString(R.string.label_test_job_title);
                        ArrayList<PhoneNumber> phones = new ArrayList<>();
                        PhoneNumber phone = new PhoneNumber();
                        // The sample phone gets a fixed country code, and its number comes from a
                        // test string resource.
                        phone.countryCode = "65";
                        phone.phoneNumber = activity.getString(R.string.label_test_phone_number);
                        phones.add(phone);
                        card.phoneNumbers = phones;
                        ArrayList<CardEmail> emails = new ArrayList<>();
                        CardEmail email = new CardEmail();
                        email.email = activity.getString(R.string.label_test_email);
                        emails.add(email);
                        card.emails = emails;
                        ArrayList<Address2> addresses = new ArrayList<>();
                        Address2 address = new Address2();
                        address.address = activity.getString(R.string.label_test_address);
                        addresses.add(address);
                        card.addresses = addresses;
                        ArrayList<ContactField> websites = new ArrayList<>();
                        ContactField website = new ContactField();
                        website.url = activity.getString(R.string.label_test_website);
                        websites.add(website);
                        card.websites = websites;
                        card.tagLine = "2";
                        // The card's tempId comes from the organization when
                        // AppUtils.isValidString accepts it, and otherwise falls back to "4".
                        card.tempId = AppUtils.isValidString(activity.organization.tempId) ? activity.organization.tempId : String.valueOf(4);
                        // The organization's current design is carried over, so the design screen
                        // starts from it.
                        card.cardDesign = activity.organization.cardDesign;
                        Intent designIntent = activity.createParcelIntent(card, CardDesignActivity.class);
                        // The sample card is the only item passed, so its position is 0.
                        designIntent.putExtra("position", 0);
                        // Request code 101 marks results coming back from the card design screen.
                        activity.startActivityForResult(designIntent, 101);
                    }
                    return;
                } else if (AppUtils.containsIgnoreCase(item.title, activity.getString(R.string.label_log_entry))) {
                    // The flag is set before the log screen opens. OrganizationUpdateCallback
                    // later passes refreshOnResume into the result intent it builds.
                    activity.refreshOnResume = true;
                    activity.startActivity(activity.createParcelIntent(activity.organization, AdminLogEntryActivity.class));
                    return;
                }
                // This point is reached only by the edit, people and membership branches, or when
                // nothing matched and the intent is still null.
                if (intentToLaunch != null) {
                    activity.startActivityForResult(intentToLaunch, requestCode);
                }
            }
        }
    }
}
