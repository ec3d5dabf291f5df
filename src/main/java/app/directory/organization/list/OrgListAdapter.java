/*
 * Shows organizations as avatar rows with a name line and a status line, plus loading and shimmer
 * placeholder rows. Each bind writes the organization name into emailText. It then picks what
 * nameText shows: a verification-status message, a member or sub-category label, or nothing. The
 * choice depends on the list's tabType, the organization's tag, and whether the current user is
 * linked to the organization. Linking is judged from the organization's assignedUsers or, failing
 * that, from a local Room lookup for a matching organization of type created. The avatar is loaded
 * from the photo string or falls back to a circle drawable. Row clicks are reported to the adapter
 * with an intent built for the clicked item.
 */
package app.directory.organization.list;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.text.Editable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.QUASATEC.WeCards.R;
import com.QUASATEC.WeCards.database.AppDatabase;

import app.util.AppUtils;
import ui.paging.BaseRecyclerAdapter;
import app.base.holder.BaseViewHolder;
import app.ui.holder.LoadingViewHolder;
import app.ui.holder.ShimmerViewHolder;
import app.callbacks2.ItemBindListener;
import app.ui.CollectionUtils;
import app.ui.ViewUtils;
import app.data.dao.CardDao;
import app.data.dao.CardDaoImpl;
import app.data.dao.Converters;
import app.card.model.Organization;
import app.card.actions2.CardUtils;
import app.card.actions2.CurrentUserPredicate;
import app.databinding2.AvatarCardBinding;
import app.common.AnalyticsLogger;

import java.util.List;
import java.util.Objects;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

public class OrgListAdapter extends BaseRecyclerAdapter {

    public OrgListAdapter(Context context, RecyclerView recyclerView, List items, Intent intent,
                          String screenLabel, String tabType, ItemBindListener itemClickListener) {
        // The intent handed in becomes the base adapter's intent. The other four flags are passed
        // as false.
        super(context, recyclerView, items, intent, screenLabel, tabType, false, false,
                false, false, itemClickListener);

        Organization orgSelected = null;
        // orgSelected stays null when the intent has no extra or the extra is some other type.
        if (CollectionUtils.hasExtra(intent) &&
                CollectionUtils.getExtra(intent) instanceof Organization) {
            orgSelected = (Organization) CollectionUtils.getExtra(intent);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType 1 gives a real organization row and 2 a loading row. Any other value, including
        // 0, yields a shimmer placeholder.
        if (1 == viewType) {
            View view = AnalyticsLogger.inflate(parent, R.layout.item_org_list, parent, false);
            AvatarCardBinding binding = AvatarCardBinding.bind(view);
            return new OrgListViewHolder(view, binding);

        } else if (2 == viewType) {
            View view = AnalyticsLogger.inflate(parent, R.layout.item_loading_layout, parent, false);
            return new LoadingViewHolder(view);

        } else {
            View view = AnalyticsLogger.inflate(parent, R.layout.item_shimmer_card_list, parent, false);
            return new ShimmerViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Loading and shimmer holders fail the instanceof test and get no binding. -1 is
        // RecyclerView.NO_POSITION.
        if (position == -1 || !(holder instanceof OrgListViewHolder)) {
            return;
        }
        OrgListViewHolder viewHolder = (OrgListViewHolder) holder;
        // Any exception from the cast or from binding, including the database lookup below, is
        // caught and printed, so one bad row does not stop the list. Fields set before the throw
        // keep their new values.
        try {
            Organization organization = (Organization) getItem(position);
            if (organization != null) {
                bindOrganization(viewHolder, organization, position);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void bindOrganization(OrgListViewHolder holder, Organization org, int position) {
        // Every write in this method is gated by the base adapter's shouldBind for this holder,
        // item and position.
        if (shouldBind(holder, org, position)) {
            holder.binding.emailText.setText(org.organizationName);

            // The checks run in order and the first match wins. tabType created shows verification
            // status, and tabType joined shows the member label. Otherwise an organization tagged
            // created shows verification status, and only then is membership worked out. The
            // literals sit on the left, so a null tabType or tag just fails the test. For example,
            // tabType joined with tag created shows the member label, because the tabType test
            // comes first.
            if ("created".equalsIgnoreCase(tabType)) {
                bindVerificationStatus(holder, org);
            } else if ("joined".equalsIgnoreCase(tabType)) {
                bindMemberLabel(holder, org);
            }
            else if ("created".equalsIgnoreCase(org.tag)) {
                bindVerificationStatus(holder, org);
            }
            else {

                // isJoined is true when the current user is among assignedUsers. When that list is
                // empty, it is true when a created organization with the same id exists locally.
                // An id of 0 or less with no assigned users counts as not joined.
                boolean isJoined;
                if (CollectionUtils.isNotEmpty(org.assignedUsers)) {
                    // CurrentUserPredicate keeps the assigned users that match the current user,
                    // and any match makes the filtered list non-empty.
                    isJoined = CollectionUtils.isNotEmpty(CollectionUtils.filter(
                            org.assignedUsers, new CurrentUserPredicate(context)));
                } else if (org.organizationId > 0L) {
                    // Looks up a locally stored organization of type "created" with the same id
                    CardDao cardDao = AppDatabase.getInstance(context).getCardDao();
                    long organizationId = org.organizationId;
                    // The cast assumes the DAO is a CardDaoImpl. Any other CardDao implementation
                    // throws ClassCastException, which onBindViewHolder catches.
                    CardDaoImpl cardDaoImpl = (CardDaoImpl) cardDao;
                    Objects.requireNonNull(cardDaoImpl);
                    // Two placeholders: 1 is the organization id and 2 is the type string, both
                    // bound below with 1-based indexes.
                    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Organization WHERE organizationId =? AND type =?", 2);
                    query.bindLong(1, organizationId);
                    query.bindString(2, "created");
                    // The query runs synchronously on the binding thread. Room's assertion throws
                    // if this is called inside a suspending transaction.
                    cardDaoImpl.database.assertNotSuspendingTransaction();
                    // The last argument, false, tells DBUtil not to copy the cursor into memory
                    // first.
                    Cursor cursor = DBUtil.query(cardDaoImpl.database, query, false);
                    Organization createdOrganization;
                    try {
                        // Each column index is resolved by name before any row is read.
                        // getColumnIndexOrThrow throws IllegalArgumentException if the result
                        // lacks a column. That exception escapes to onBindViewHolder after finally
                        // has closed the cursor.
                        int primaryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "primaryId");
                        int deletePhoneNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deletePhoneNumber");
                        int deleteEmailIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deleteEmail");
                        int deleteWebsiteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deleteWebsite");
                        int deleteAddressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deleteAddress");
                        int deleteOrganizationAssignedUserIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deleteOrganizationAssignedUserId");
                        int deleteSubOrganizationIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deleteSubOrganizationId");
                        int deleteDesignationIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deleteDesignationId");
                        int organizationIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "organizationId");
                        int organizationCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "organizationCode");
                        int organizationNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "organizationName");
                        int photoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "photo");
                        int orgLogoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "orgLogo");
                        int organizationTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "organizationType");
                        int phoneNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "phoneNumber");
                        int emailIndex = CursorUtil.getColumnIndexOrThrow(cursor, "email");
                        int websiteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "website");
                        int addressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "address");
                        int designationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "designation");
                        int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                        int approvedStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "approvedStatus");
                        int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                        int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
                        int subCategoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subCategoryId");
                        int membershipSettingsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "membershipSettings");
                        int askQuestionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "askQuestion");
                        int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                        int cardDesignIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cardDesign");
                        int subOrganizationListIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subOrganizationList");
                        int assignedAdminListIndex = CursorUtil.getColumnIndexOrThrow(cursor, "assignedAdminList");
                        int photoVideoListIndex = CursorUtil.getColumnIndexOrThrow(cursor, "photoVideoList");
                        int documentPhotoListIndex = CursorUtil.getColumnIndexOrThrow(cursor, "documentPhotoList");
                        int membershipQuestionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "membershipQuestion");
                        int tempIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tempId");
                        int documentPhotosCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "documentPhotosCount");
                        int deleteDocumentPhotosIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deleteDocumentPhotos");
                        int parentOrganizationIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parentOrganizationId");
                        int photoVideoCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "photoVideoCount");
                        int bannerPhotoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bannerPhoto");
                        int categoryStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryStatus");
                        int isJoinedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isJoined");
                        int removePhotoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "removePhoto");
                        int removeBannerPhotoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "removeBannerPhoto");
                        int cUserIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cUserId");
                        // Only the first matching row is read, and any further row with the same
                        // id and type is ignored. When no row matches, createdOrganization is
                        // null.
                        if (cursor.moveToFirst()) {
                            createdOrganization = new Organization();
                            // The primaryId column fills localId, not organizationId.
                            createdOrganization.localId = cursor.getLong(primaryIdIndex);
                            createdOrganization.deletePhoneNumber = cursor.getString(deletePhoneNumberIndex);
                            createdOrganization.deleteEmail = cursor.getString(deleteEmailIndex);
                            createdOrganization.deleteWebsite = cursor.getString(deleteWebsiteIndex);
                            createdOrganization.deleteAddress = cursor.getString(deleteAddressIndex);
                            createdOrganization.deleteAssignedUserId = cursor.getString(deleteOrganizationAssignedUserIdIndex);
                            createdOrganization.deleteSubOrganizationId = cursor.getString(deleteSubOrganizationIdIndex);
                            createdOrganization.deleteDesignationId = cursor.getString(deleteDesignationIdIndex);
                            createdOrganization.organizationId = cursor.getLong(organizationIdIndex);
                            createdOrganization.organizationCode = cursor.getString(organizationCodeIndex);
                            createdOrganization.organizationName = cursor.getString(organizationNameIndex);
                            createdOrganization.photo = cursor.getString(photoIndex);
                            createdOrganization.orgLogo = cursor.getString(orgLogoIndex);
                            createdOrganization.organizationType = cursor.getString(organizationTypeIndex);
                            // List-valued columns are stored as strings and turned back into
                            // objects by the Converters helpers, one helper per column type.
                            createdOrganization.phoneNumbers = Converters.toPhoneNumbers(cursor.getString(phoneNumberIndex));
                            createdOrganization.emails = Converters.toEmails(cursor.getString(emailIndex));
                            createdOrganization.websites = Converters.toWebsites(cursor.getString(websiteIndex));
                            createdOrganization.addresses = Converters.toAddresses(cursor.getString(addressIndex));
                            createdOrganization.designations = Converters.toDesignations(cursor.getString(designationIndex));
                            createdOrganization.status = cursor.getString(statusIndex);
                            createdOrganization.approvedStatus = cursor.getString(approvedStatusIndex);
                            // The type column feeds tag, the same field bindOrganization tests
                            // against created for other organizations.
                            createdOrganization.tag = cursor.getString(typeIndex);
                            createdOrganization.categoryId = cursor.getString(categoryIdIndex);
                            createdOrganization.subCategoryId = cursor.getString(subCategoryIdIndex);
                            createdOrganization.membershipSettings = cursor.getString(membershipSettingsIndex);
                            createdOrganization.askQuestion = cursor.getString(askQuestionIndex);
                            createdOrganization.description = cursor.getString(descriptionIndex);
                            createdOrganization.cardDesign = Converters.toCardTheme(cursor.getString(cardDesignIndex));
                            createdOrganization.subOrganizations = Converters.toSubOrganizations(cursor.getString(subOrganizationListIndex));
                            // The assignedAdminList column fills assignedUsers, the list used by
                            // the first membership test.
                            createdOrganization.assignedUsers = Converters.toOrganizationMembers(cursor.getString(assignedAdminListIndex));
                            createdOrganization.photoVideos = Converters.toMediaItems(cursor.getString(photoVideoListIndex));
                            createdOrganization.documentPhotos = Converters.toLabeledValues(cursor.getString(documentPhotoListIndex));
                            createdOrganization.membershipQuestion = cursor.getString(membershipQuestionIndex);
                            createdOrganization.tempId = cursor.getString(tempIdIndex);
                            createdOrganization.documentPhotosCount = cursor.getString(documentPhotosCountIndex);
                            createdOrganization.deleteDocumentPhotos = cursor.getString(deleteDocumentPhotosIndex);
                            // parentOrganizationId is read as a long, unlike most id-like columns
                            // here, which are read as strings.
                            createdOrganization.parentOrganizationId = cursor.getLong(parentOrganizationIdIndex);
                            createdOrganization.photoVideoCount = cursor.getString(photoVideoCountIndex);
                            createdOrganization.bannerPhoto = cursor.getString(bannerPhotoIndex);
                            createdOrganization.categoryStatus = cursor.getString(categoryStatusIndex);
                            // The isJoined column fills the joined string. The local isJoined flag
                            // does not read it, only whether a row was found.
                            createdOrganization.joined = cursor.getString(isJoinedIndex);
                            createdOrganization.removePhoto = cursor.getString(removePhotoIndex);
                            createdOrganization.removeBannerPhoto = cursor.getString(removeBannerPhotoIndex);
                            createdOrganization.cUserId = cursor.getString(cUserIdIndex);
                        } else {
                            createdOrganization = null;
                        }
                    } finally {
                        // finally closes the cursor and returns the query object to Room's pool on
                        // every path, including when a column lookup throws.
                        cursor.close();
                        query.release();
                    }
                    // Only whether a row was found decides isJoined.
                    isJoined = createdOrganization != null;
                } else {
                    isJoined = false;
                }
                if (!isJoined) {
                    // When not linked, the member label is shown only for members or when
                    // categoryStatus is "2". Otherwise nameText is cleared.
                    if (CardUtils.isOrgMember(org) || (AppUtils.isValidString(org.categoryStatus) &&
                            "2".equalsIgnoreCase(org.categoryStatus))) {
                        bindMemberLabel(holder, org);
                    } else {
                        // Clearing matters because holders are recycled, and nameText may still
                        // hold text from a previous organization.
                        holder.binding.nameText.setText("");
                    }
                } else {
                    // A linked user sees the same verification status as rows in the created tab.
                    bindVerificationStatus(holder, org);
                }
            }

            // A non-empty photo string is loaded with the circle drawable passed for both fallback
            // images. Otherwise the circle is set directly, replacing any previous avatar on a
            // recycled holder.
            if (AppUtils.isValidString(org.photo)) {
                ViewUtils.loadImage(context, false, org.photo, R.drawable.circle,
                        R.drawable.circle, holder.binding.avatarImage);
            } else {
                holder.binding.avatarImage.setImageResource(R.drawable.circle);
            }
        }
    }

    public final void bindMemberLabel(OrgListViewHolder holder, Organization organization) {
        // Writes only when the base adapter's canBindItem accepts this holder and organization.
        if (canBindItem(holder, organization)) {
            // Members see the label_member string. Anyone else sees the sub-category name looked
            // up from subCategoryId.
            if (CardUtils.isOrgMember(organization)) {
                holder.binding.nameText.setText(getString(R.string.label_member));
            } else {
                holder.binding.nameText.setText(CardUtils.getSubCategoryName(
                        context, organization.subCategoryId));
            }
        }
    }

    public final void bindVerificationStatus(OrgListViewHolder holder, Organization org) {
        if (canBindItem(holder, org)) {
            // Starts empty, so unknown approvedStatus values and a null context clear nameText
            // rather than leave stale text.
            SpannableString message = new SpannableString("");
            if (context != null) {
                // approvedStatus codes map as follows. 1 and 2 give the verification-process text,
                // and 3 the require-more-information text in colorRedFF. 4 gives the organization
                // code, and 5 the rejected text in colorRedFF. Anything else, including null,
                // leaves the empty message.
                if ("1".equalsIgnoreCase(org.approvedStatus) ||
                        "2".equalsIgnoreCase(org.approvedStatus)) {
                    message = new SpannableString(context.getString(R.string.label_on_verification_process));

                } else if ("3".equalsIgnoreCase(org.approvedStatus)) {
                    message = AppUtils.createColoredText(context.getString(R.string.label_require_more_information),
                            ContextCompat.getColor(context, R.color.colorRedFF));

                } else if ("4".equalsIgnoreCase(org.approvedStatus)) {
                    // Every '#' is stripped from the label before the code is appended.
                    String orgCode = context.getString(R.string.label_organization_code_colon).replace("#", "");
                    // startIndex marks where the code begins, and the spans assume the code
                    // follows the label directly. For example, a 6-character label and the code
                    // AB12 give a colorGrey8e span from 0 to 6 and a colorGreen65 span from 6 to
                    // 10.
                    int startIndex = orgCode.length();
                    int textColor = ContextCompat.getColor(context, R.color.colorGrey8e);
                    message = new SpannableString(AnalyticsLogger.concat(orgCode, org.organizationCode));
                    // A color of 0 skips its span, so that part keeps the view's default color.
                    if (textColor != 0) {
                        message.setSpan(new ForegroundColorSpan(textColor), 0, startIndex, 0);
                    }

                    int greenTextColor = ContextCompat.getColor(context, R.color.colorGreen65);
                    if (greenTextColor != 0) {
                        // The span end uses organizationCode's length. A null code ends this
                        // method with an exception, which onBindViewHolder catches.
                        message.setSpan(new ForegroundColorSpan(greenTextColor), startIndex,
                                startIndex + org.organizationCode.length(), 0);
                    }
                } else if ("5".equalsIgnoreCase(org.approvedStatus)) {
                    message = AppUtils.createColoredText(context.getString(R.string.label_rejected),
                            ContextCompat.getColor(context, R.color.colorRedFF));
                }
            }
            holder.binding.nameText.setText(message);
        }
    }

    public class OrgListViewHolder extends BaseViewHolder implements View.OnClickListener {

        public AvatarCardBinding binding;

        public OrgListViewHolder(View itemView, AvatarCardBinding binding) {
            super(itemView, OrgListAdapter.this);
            this.binding = binding;
            // The holder sets itself as the base class's onClickListener before init() runs.
            onClickListener = this;
            init();
        }

        @Override
        public View[] getTouchViews() {
            return new View[0];
        }

        @Override
        public View[] getClickViews() {
            // Only itemView is listed. The avatar and texts inside the row are not.
            return new View[]{itemView};
        }

        @Override
        public boolean isSelectable() {
            return false;
        }

        @Override
        public boolean isDraggable() {
            return false;
        }

        @Override
        public boolean isSwipeable() {
            return false;
        }

        @Override
        public EditText[] getEditTexts() {
            return new EditText[0];
        }

        @Override
        public void onEditTextChanged(EditText editText, Editable editable, String text) {
        }

        @Override
        public void onClick(View v) {
            // Builds the intent from the item at the current adapter position and passes the view,
            // position and intent to the base adapter's click handler.
            OrgListAdapter.this.onItemClickWithIntent(v, getAdapterPosition(),
                    OrgListAdapter.this.getItemIntent(OrgListAdapter.this.getItem(getAdapterPosition())));
        }
    }
}
