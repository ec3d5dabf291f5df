/*
 * Moves the add/edit organization wizard forward one page at a time and, on the last page, submits
 * the organization. Pages 0 to 2 are each validated before moving to the next. Page 3 is
 * validated, and then either an edit or a create request is sent through RestClient. Both requests
 * send a post_data JSON object, with the logo, banner and document photos as further request
 * parts, and replace the activity's form validator. Edit sends an image path only when it differs
 * from the stored copy; create passes all of them.
 */
package app.directory.organization;

import com.QUASATEC.WeCards.api.ApiInterface;
import com.QUASATEC.WeCards.database.AppDatabase;
import com.QUASATEC.WeCards.ui.directory.addeditorganization.AddEditOrganizationActivity;
import com.QUASATEC.WeCards.ui.directory.organizationdetails.OrganizationDetailsActivity;

import app.util.AppUtils;
import app.ui.CollectionUtils;
import app.data.dao.CardDaoImpl;
import app.card.model.Organization;
import app.rest.RestClient;
import app.card.actions2.CardUtils;

import java.util.ArrayList;
import java.util.HashMap;
import com.google.gson.JsonObject;

public final class SaveOrganizationRunnable implements Runnable {
    public final AddEditOrganizationActivity activity;

    public SaveOrganizationRunnable(AddEditOrganizationActivity this$0) {
        this.activity = this$0;
    }

    @Override
    public final void run() {
        // Each page moves forward only when its own validation passes; a failed validation leaves
        // the pager where it is.
        if (this.activity.binding.viewPager.getCurrentItem() == 0) {
            if (this.activity.validatePage(0)) {
                this.activity.binding.viewPager.setCurrentItem(1);
            }
        } else if (this.activity.binding.viewPager.getCurrentItem() == 1) {
            if (this.activity.validatePage(1)) {
                this.activity.binding.viewPager.setCurrentItem(2);
            }
        } else if (this.activity.binding.viewPager.getCurrentItem() == 2) {
            if (this.activity.validatePage(2)) {
                this.activity.binding.viewPager.setCurrentItem(3);
            }
        } else if (this.activity.binding.viewPager.getCurrentItem() == 3 && this.activity.validatePage(3)) {
            // Edit is chosen only for editable organizations whose activity title equals the
            // organization details screen's simple name, case ignored. Everything else goes
            // through create.
            boolean update = CardUtils.isEditable(this.activity.organization) && OrganizationDetailsActivity.class.getSimpleName().equalsIgnoreCase(this.activity.title);
            if (update) {
                // A new validator is built from the header title, subtitle and progress bar,
                // taking the previous validator, and replaces it.
                this.activity.formValidator = CardUtils.createFormValidator(this.activity, this.activity.binding.header.tvHeaderTitle, this.activity.binding.header.tvHeaderSubtitle, this.activity.binding.header.pbHeader, this.activity.formValidator);
                SaveResponseHandler responseCallback = new SaveResponseHandler(this.activity);
                RestClient restClient = new RestClient();
                ApiInterface apiInterface = RestClient.getApiInterface();
                HashMap<String, JsonObject> requestParams = new HashMap<>();
                // Blank category and sub-category ids are sent as "0". These writes change the
                // activity's organization object itself.
                if (AppUtils.isEmpty(this.activity.organization.categoryId)) {
                    this.activity.organization.categoryId = "0";
                }
                if (AppUtils.isEmpty(this.activity.organization.subCategoryId)) {
                    this.activity.organization.subCategoryId = "0";
                }
                // Zero document photos give "0". Otherwise the count is the size of filterList's
                // result for PhotoIdFilterAlt, turned into a string.
                this.activity.organization.documentPhotosCount = CollectionUtils.isEmpty(this.activity.organization.documentPhotos) ? "0" : String.valueOf(((ArrayList) CollectionUtils.filterList(this.activity.organization.documentPhotos, PhotoIdFilterAlt.INSTANCE, new NameTransformer(this.activity))).size());
                // pickFields receives the organization, two false flags and the listed keys. Its
                // result passes through addFields, applyTypes, applyDefaults and cleanFields,
                // innermost first, before buildPostData wraps it.
                JsonObject postParams = CollectionUtils.buildPostData(this.activity, CardUtils.cleanFields(CardUtils.applyDefaults(CardUtils.applyTypes(CardUtils.addFields(CollectionUtils.pickFields(this.activity.organization, false, false, "is_selected", "photo", "banner_photo", "phone_number", "email", "website", "address", "sub_organization", "parent_organization_id", "c_user_id", "membership_question", "type"), this.activity.organization), this.activity.organization), this.activity.organization), this.activity.organization));
                // temp_id is set to 4 only when the organization has no tempId.
                if (AppUtils.isEmpty(this.activity.organization.tempId)) {
                    postParams.addProperty("temp_id", 4);
                }
                // organization_id is always sent as a string; Gson's addProperty replaces any
                // value the chain already put under that key.
                postParams.addProperty("organization_id", String.valueOf(this.activity.organization.organizationId));
                requestParams.put("post_data", postParams);

                // Photos are only sent when they differ from the stored organization.
                Organization organization = this.activity.organization;
                // photoPath stays empty unless the logo differs from the reference copy.
                String photoPath = "";
                if (organization != null) {
                    try {
                        // With organizationId -1 no lookup happens and the path stays empty.
                        if (organization.organizationId != -1L) {
                            // The stored database row is the first reference; the activity's
                            // originalOrganization is used only when no row is found. Comparison
                            // ignores case, so a path that differs only in letter case counts as
                            // unchanged.
                            Organization saved = ((CardDaoImpl) AppDatabase.getInstance(this.activity).getCardDao()).findOrganizationById(organization.organizationId);
                            if (saved != null) {
                                if (!AppUtils.isEqualIgnoreCase(saved.photo, organization.photo)) {
                                    // The logo path goes through localPathOrEmpty, while the
                                    // banner below is sent as its raw value.
                                    photoPath = this.activity.localPathOrEmpty(organization.photo);
                                }
                            } else if (this.activity.originalOrganization != null && !AppUtils.isEqualIgnoreCase(this.activity.originalOrganization.photo, organization.photo)) {
                                photoPath = this.activity.localPathOrEmpty(organization.photo);
                            }
                        }
                    } catch (Exception ex) {
                        // A failed lookup is printed and leaves the path empty, so the save still
                        // goes ahead.
                        ex.printStackTrace();
                    }
                }

                // Repeats the logo comparison for bannerPhoto, with a second database lookup.
                String bannerPath = "";
                organization = this.activity.organization;
                if (organization != null) {
                    try {
                        if (organization.organizationId != -1L) {
                            Organization saved = ((CardDaoImpl) AppDatabase.getInstance(this.activity).getCardDao()).findOrganizationById(organization.organizationId);
                            if (saved != null) {
                                if (!AppUtils.isEqualIgnoreCase(saved.bannerPhoto, organization.bannerPhoto)) {
                                    bannerPath = organization.bannerPhoto;
                                }
                            } else if (this.activity.originalOrganization != null && !AppUtils.isEqualIgnoreCase(this.activity.originalOrganization.bannerPhoto, organization.bannerPhoto)) {
                                bannerPath = organization.bannerPhoto;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Document parts are built by filterList from the photos with PhotoIdFilter and
                // OrgNameFunction.
                restClient.callApi(this.activity, responseCallback, apiInterface.callEditOrganization(requestParams, CollectionUtils.toFilePart(photoPath), CollectionUtils.buildImagePart(bannerPath, "banner_photo"), CollectionUtils.buildDocumentParts(this.activity, "document_photos", CollectionUtils.filterList(this.activity.organization.documentPhotos, PhotoIdFilter.INSTANCE, new OrgNameFunction(this.activity)))), false);
            } else {
                this.activity.formValidator = CardUtils.createFormValidator(this.activity, this.activity.binding.header.tvHeaderTitle, this.activity.binding.header.tvHeaderSubtitle, this.activity.binding.header.pbHeader, this.activity.formValidator);
                OrgSaveCallback responseCallback = new OrgSaveCallback(this.activity);
                RestClient restClient = new RestClient();
                ApiInterface apiInterface = RestClient.getApiInterface();
                HashMap<String, JsonObject> requestParams = new HashMap<>();
                JsonObject postParams;
                if (this.activity.organization != null) {
                    // Create calls pickFields with true as its first flag and organization_id in
                    // the key list, and then sets organization_id to an empty string.
                    JsonObject fields = CollectionUtils.pickFields(this.activity.organization, true, false, "organization_id", "is_selected", "banner_photo", "photo", "address", "email", "website", "phone_number", "c_user_id", "membership_question", "type");
                    fields.addProperty("organization_id", "");
                    // parent_organization_id is the parent id cast to int and turned into a string
                    // when it is positive, and empty otherwise. For example, 12 gives "12" and 0
                    // gives "".
                    CollectionUtils.setField(fields, "parent_organization_id", this.activity.organization.parentOrganizationId > 0L ? String.valueOf((int) this.activity.organization.parentOrganizationId) : "", true);
                    postParams = CardUtils.cleanFields(CardUtils.applyDefaults(CardUtils.applyTypes(CardUtils.addFields(fields, this.activity.organization), this.activity.organization), this.activity.organization), this.activity.organization);
                } else {
                    // With no organization, postParams is null and is passed to buildPostData as
                    // is.
                    postParams = null;
                }
                JsonObject postData = CollectionUtils.buildPostData(this.activity, postParams);
                // Unlike edit, create sets temp_id to 4 every time.
                postData.addProperty("temp_id", 4);
                requestParams.put("post_data", postData);
                // The logo, banner and all document photos are passed with no change check, the
                // documents mapped through OrgLabelFunction.
                restClient.callApi(this.activity, responseCallback, apiInterface.callCreateOrganization(requestParams, CollectionUtils.toFilePart(this.activity.organization.photo), CollectionUtils.buildImagePart(this.activity.organization.bannerPhoto, "banner_photo"), CollectionUtils.buildDocumentParts(this.activity, "document_photos", CollectionUtils.transformList(this.activity.organization.documentPhotos, new OrgLabelFunction(this.activity)))), false);
            }
        }
    }
}
