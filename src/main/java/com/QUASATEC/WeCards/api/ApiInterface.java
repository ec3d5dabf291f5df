/*
 * Declares the Retrofit endpoints of the app's backend, grouped into user, card, event, sync,
 * feedback, notification, organization and QR-code routes. Every POST method targets the same path
 * api/, and the r query value names the server action. The server therefore dispatches on that
 * string rather than on the URL path. Callers get an implementation from Retrofit, build a
 * JsonObject or RequestParams body or a multipart part map, then execute or enqueue the returned
 * Call. Every POST call decodes into the shared APICallHandler.Response type, while the two GET
 * methods take a full URL and return plain JsonObject.
 */
package com.QUASATEC.WeCards.api;

import com.QUASATEC.WeCards.api.APICallHandler.Response;

import com.google.gson.JsonObject;

import app.network.request.RequestParams;

import okhttp3.MultipartBody;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * All methods are abstract and Retrofit generates their implementation at runtime. Each relative
 * path resolves against the base URL of the Retrofit instance that creates this interface, so the
 * r value alone, including its version segment, decides which action runs.
 */
public interface ApiInterface {

    /*USER*/

    @POST("api/?r=v2_0_10/user/create")
    @Multipart
    Call<Response> userCreate(@PartMap() HashMap<String, JsonObject> params,
                              @Part MultipartBody.Part part);

    @POST("api/?r=v2_0_10/user/login")
    Call<Response> userLogin(@Body JsonObject params);

    @POST("api/?r=v2_0_10/user/getcounts")
    Call<Response> userGetCounts(@Body JsonObject params);

    /**
     * Multipart like userCreate: each part map entry becomes a form part named by its key, with
     * its JsonObject converted as the part body. A null map, key or value throws, while a null
     * image part is left out of the request.
     */
    @POST("api/?r=v2_0_10/user/sociallogin")
    @Multipart
    Call<Response> socialLogin(
            @PartMap() HashMap<String, JsonObject> params, @Part MultipartBody.Part part);

    @POST("api/?r=v2_0_10/user/passwordchange")
    Call<Response> callUserChangePassword(@Body JsonObject params);

    @POST("api/?r=v2_0_10/user/phonenumberchange")
    Call<Response> callUserPhoneNumberChange(@Body JsonObject params);

    @POST("api/?r=v2_0_10/user/edit")
    @Multipart
    Call<Response> callUserEdit(@PartMap() HashMap<String, JsonObject> params,
                                @Part MultipartBody.Part image);

    @POST("api/?r=v2_0_10/user/logout")
    Call<Response> callLogout(@Body JsonObject params);

    @POST("api/?r=v2_0_10/contactuser/list")
    Call<Response> userContactList(@Body JsonObject params);

    @POST("api/?r=v2_0_10/user/deleteaccount")
    Call<Response> callApiDeleteAccount(@Body JsonObject params);

    @POST("api/?r=v2_0_10/user/setpassword")
    Call<Response> setPassword(@Body JsonObject params);

    /**
     * Unlike the other user routes, this one uses the v1_2/open version in r, so it reaches a
     * separate server action. Changing the shared v2_0_10 prefix elsewhere does not move it.
     */
    @POST("api/?r=v1_2/open/user/appauthlogin")
    Call<Response> callUserAppAuthLogin(@Body JsonObject params);

    @POST("api/?r=v2_0_10/user/updatedevicetoken")
    Call<Response> callUpdateDeviceToken(@Body JsonObject params);

    @POST("api/?r=v2_0_10/auth/create")
    Call<Response> callAuthCreate(@Body JsonObject params);

    /*CARD*/

    @POST("api/?r=v2_0_10/card/create")
    @Multipart
    Call<Response> cardCreate(@PartMap() HashMap<String, JsonObject> params,
                              @Part MultipartBody.Part image);

    /**
     * Same part layout as cardCreate, so one builder can produce the map and image for both; only
     * the r action differs.
     */
    @POST("api/?r=v2_0_10/card/edit")
    @Multipart
    Call<Response> cardEdit(@PartMap() HashMap<String, JsonObject> params,
                            @Part MultipartBody.Part image);

    @POST("api/?r=v2_0_10/card/evententrypasses")
    Call<Response> cardEventEntryPasses(@Body JsonObject params);

    @POST("api/?r=v2_0_10/card/mycardlist")
    Call<Response> cardMyCardList(@Body JsonObject params);

    @POST("api/?r=v2_0_10/card/publicdirectory")
    Call<Response> cardPublicDirectoryContact(@Body JsonObject params);

    @POST("api/?r=v2_0_10/card/share")
    Call<Response> cardShare(@Body JsonObject params);

    @POST("api/?r=v2_0_10/card/sharebyqrcode")
    Call<Response> cardShareByQrCode(@Body JsonObject params);

    @POST("api/?r=v2_0_10/card/receive")
    Call<Response> cardReceive(@Body JsonObject params);

    @POST("api/?r=v2_0_10/card/exchange")
    Call<Response> cardExchange(@Body JsonObject params);

    @POST("api/?r=v2_0_10/card/members")
    Call<Response> cardMembers(@Body JsonObject params);

    @POST("api/?r=v2_0_10/card/changestatus")
    Call<Response> cardChangeStatus(@Body JsonObject params);

    @POST("api/?r=v2_0_10/card/changecodestatus")
    Call<Response> cardChangeCodeStatus(@Body JsonObject params);

    @POST("api/?r=v2_0_10/card/delete")
    Call<Response> cardDelete(@Body JsonObject params);

    /**
     * Also declared near the end with a RequestParams body. Both overloads must keep this exact r
     * value or the two call sites reach different actions.
     */
    @POST("api/?r=v2_0_10/card/updatenick_name")
    Call<Response> cardUpdateNickName(@Body JsonObject params);

    @POST("api/?r=v2_0_10/card/updatesharedcard")
    Call<Response> cardUpdateSharedCard(@Body JsonObject params);

    @POST("api/?r=v2_0_10/card/publiccarduserlist")
    Call<Response> callPublicCardUserList(@Body JsonObject params);

    @POST("api/?r=v2_0_10/card/userpubliccardlist")
    Call<Response> callUserPublicCardList(@Body JsonObject params);

    @POST("api/?r=v2_0_10/card/receivepubliccard")
    Call<Response> callReceivePublicCard(@Body JsonObject params);

    /**
     * Same path and body type as cardReceiverDelete below, so the two methods send identical
     * requests and callers may use either.
     */
    @POST("api/?r=v2_0_10/card-receiver/delete")
    Call<Response> callCardReceiverDelete(@Body JsonObject params);

    @POST("api/?r=v2_0_10/card-receiver/delete")
    Call<Response> cardReceiverDelete(@Body JsonObject params);

    /**
     * Each element of files is added as its own part, in list order. A null list, or a null
     * element within it, adds nothing, so a design can be sent with no files.
     */
    @POST("api/?r=v2_0_10/card/design")
    @Multipart
    Call<Response> callCardDesign(
            @PartMap() HashMap<String, JsonObject> params,
            @Part() List<MultipartBody.Part> files);

    @POST("api/?r=v2_0_10/card/detail")
    Call<Response> callCardDetailsById(@Body JsonObject params);

    @POST("api/?r=v2_0_10/card/detailbycode")
    Call<Response> callCardDetailsByCode(@Body JsonObject params);

    @POST("api/?r=v2_0_10/card-receiver/updatenote")
    Call<Response> cardReceiverUpdateNote(@Body JsonObject params);

    @POST("api/?r=v2_0_10/card/downloadcount")
    Call<Response> callCardDownload(@Body JsonObject body);

    @POST("api/?r=v2_0_10/card-receiver/carddownloaduserlist")
    Call<Response> callUserCardDownloadList(@Body JsonObject body);

    /**
     * Overloaded with a RequestParams body at the end of the interface. Java picks the overload
     * from the argument's compile-time type, not its runtime contents.
     */
    @POST("api/?r=v2_0_10/card/templatecount")
    Call<Response> callCardTemplateCount(@Body JsonObject body);

    @POST("api/?r=v2_0_10/organization/templatecount")
    Call<Response> callOrganizationTemplateCount(@Body JsonObject body);

    /*Event*/

    @POST("api/?r=v2_0_10/event/create")
    @Multipart
    Call<Response> callEventCreate(@PartMap() HashMap<String, JsonObject> params,
                                   @Part MultipartBody.Part image);
    /**
     * Uses the same part-map plus optional single image shape as the event create and edit calls.
     */
    @POST("api/?r=v2_0_10/media/create")
    @Multipart
    Call<Response> callMediaCreate(@PartMap() HashMap<String, JsonObject> params,
                                   @Part MultipartBody.Part image);
    @POST("api/?r=v2_0_10/media/list")
    Call<Response> callMediaList(@Body JsonObject params);
    @POST("api/?r=v2_0_10/media/delete")
    Call<Response> callMediaDelete(@Body JsonObject params);

    @POST("api/?r=v2_0_10/event/edit")
    @Multipart
    Call<Response> callEventEdit(@PartMap() HashMap<String, JsonObject> params,
                                 @Part MultipartBody.Part image);

    @POST("api/?r=v2_0_10/event/delete")
    Call<Response> callEventDelete(@Body JsonObject body);

    @POST("api/?r=v2_0_10/event/getcount")
    Call<Response> callEventStatusCount(@Body JsonObject body);

    @POST("api/?r=v2_0_10/event/join")
    Call<Response> callEventJoin(@Body JsonObject body);

    @POST("api/?r=v2_0_10/event/unjoin")
    Call<Response> callEventUnJoin(@Body JsonObject body);

    /**
     * The event list routes that follow differ only in the r action. None of these POST methods
     * adds query parameters beyond the route, so any paging or filter fields travel inside the
     * JSON body.
     */
    @POST("api/?r=v2_0_10/event/list")
    Call<Response> callAllEventList(@Body JsonObject body);

    @POST("api/?r=v2_0_10/event/createdlist")
    Call<Response> callCreatedEventList(@Body JsonObject body);

    @POST("api/?r=v2_0_10/event/hostinglist")
    Call<Response> callHostingEventList(@Body JsonObject params);

    @POST("api/?r=v2_0_10/event/joinedlist")
    Call<Response> callJoinedEventList(@Body JsonObject body);

    @POST("api/?r=v2_0_10/event/interestedlist")
    Call<Response> callInterestedEventList(@Body JsonObject body);

    @POST("api/?r=v2_0_10/event/nearest")
    Call<Response> callNearByEventList(@Body JsonObject body);

    @POST("api/?r=v2_0_10/event/myevents")
    Call<Response> callMyEventList(@Body JsonObject body);

    @POST("api/?r=v2_0_10/event/saveinterest")
    Call<Response> callEventSaveInterest(@Body JsonObject body);

    @POST("api/?r=v2_0_10/event/invite")
    Call<Response> callEventInvite(@Body JsonObject body);

    @POST("api/?r=v2_0_10/event/interesteduserlist")
    Call<Response> callEventInterestedUserList(@Body JsonObject body);

    @POST("api/?r=v2_0_10/event/inviteduserlist")
    Call<Response> callEventInvitedUserList(@Body JsonObject body);

    @POST("api/?r=v2_0_10/event/detail")
    Call<Response> callEventDetails(@Body JsonObject body);

    @POST("api/?r=v2_0_10/event/partialdetail")
    Call<Response> callEventPartialDetails(@Body JsonObject body);

    @POST("api/?r=v2_0_10/event/joinedcardlist")
    Call<Response> callEventJoinCardList(@Body JsonObject body);

    @POST("api/?r=v2_0_10/event/coverlist")
    Call<Response> callGetEventCover(@Body JsonObject body);

    @POST("api/?r=v2_0_10/event/detailbycode")
    Call<Response> callEventDetailByCode(@Body JsonObject params);

    @POST("api/?r=v2_0_10/event/cohostlist")
    Call<Response> callEventCoHostList(@Body JsonObject params);

    @POST("api/?r=v2_0_10/event/createcomment")
    Call<Response> callEventAddComment(@Body JsonObject params);

    @POST("api/?r=v2_0_10/event/comments")
    Call<Response> callEventCommentList(@Body JsonObject params);

    @POST("api/?r=v2_0_10/event/deletecomment")
    Call<Response> callEventDeleteComment(@Body JsonObject params);

    @POST("api/?r=v2_0_10/event/editcomment")
    Call<Response> callEventEditComment(@Body JsonObject params);

    /*Sync*/

    @POST("api/?r=v2_0_10/contact/sync")
    Call<Response> contactSync(@Body JsonObject params);

    @POST("api/?r=v2_0_10/sms/create")
    Call<Response> smsCreate(@Body JsonObject params);

    @POST("api/?r=v2_0_10/code/verify")
    Call<Response> codeVerify(@Body JsonObject params);

    @GET
    Call<JsonObject> getInstagramAccessToken(@Url String url, @Query("client_id") String clientid,
                                    @Query("redirect_uri") String redirecturl, @Query("response_type") String code);

    @GET
    Call<JsonObject> getUserInfo(@Url String url, @Query("access_token") String access_token);


    /*Feedback*/
    @POST("api/?r=v2_0_10/feedback/create")
    @Multipart
    Call<Response> callFeedbackCreate(
            @PartMap() HashMap<String, JsonObject> params,
            @Part() List<MultipartBody.Part> files);

    /*notification*/

    @POST("api/?r=v2_0_10/notification/list")
    Call<Response> callNotificationList(@Body JsonObject params);

    @POST("api/?r=v2_0_10/notification/remove")
    Call<Response> callNotificationDelete(@Body JsonObject params);

    /*organization*/

    @POST("api/?r=v2_0_10/organization/list")
    Call<Response> createdOrganizationList(@Body JsonObject params);

    @POST("api/?r=v2_0_10/organization/myorganizations")
    Call<Response> joinedOrganizationList(@Body JsonObject params);

    @POST("api/?r=v2_0_10/organization/detail")
    Call<Response> organizationDetail(@Body JsonObject params);

    @POST("api/?r=v2_0_10/organization/detailbycode")
    Call<Response> organizationDetailByCode(@Body JsonObject params);



    @POST("api/?r=v2_0_10/organization/join")
    @Multipart
    Call<Response> callOrganizationJoin(
            @PartMap() HashMap<String, JsonObject> params,
            @Part() MultipartBody.Part documentFile);


    @POST("api/?r=v2_0_10/organization/unjoin")
    Call<Response> organizationUnJoin(@Body JsonObject params);

    @POST("api/?r=v2_0_10/organization/memberrequestlist")
    Call<Response> callOrgMemberRequestList(@Body JsonObject params);

    @POST("api/?r=v2_0_10/organization/employeerequestlist")
    Call<Response> callOrgEmployeeRequestList(@Body JsonObject params);

    @POST("api/?r=v2_0_10/organization/approvereject")
    Call<Response> callOrgApproveReject(@Body JsonObject params);

    @POST("api/?r=v2_0_10/organization/invitebyqrcode")
    Call<Response> callOrgInviteByCode(@Body JsonObject params);

    @POST("api/?r=v2_0_10/organization/employeeinvitationlist")
    Call<Response> callOrgInvitedList(@Body JsonObject params);

    @POST("api/?r=v2_0_10/organization/memberlist")
    Call<Response> callOrgMemberList(@Body JsonObject params);

    @POST("api/?r=v2_0_10/organization/delete")
    Call<Response> callDeleteOrganization(@Body JsonObject params);


    /**
     * Parts are written in parameter order: the mapped fields, the profile image, the cover image,
     * then each list element. Any null single part or null list is skipped, so an edit can omit
     * either image.
     */
    @POST("api/?r=v2_0_10/organization/edit")
    @Multipart
    Call<Response> callEditOrganization(@PartMap() HashMap<String, JsonObject> params, @Part MultipartBody.Part orgProfileImg, @Part MultipartBody.Part orgCoverImg, @Part() List<MultipartBody.Part> part);

    /**
     * Same multipart layout as callEditOrganization, so the part map and image parts can be built
     * by shared code for create and edit.
     */
    @POST("api/?r=v2_0_10/organization/create")
    @Multipart
    Call<Response> callCreateOrganization(@PartMap() HashMap<String, JsonObject> params, @Part MultipartBody.Part orgProfileImg, @Part MultipartBody.Part orgCoverImg, @Part() List<MultipartBody.Part> part);

    @POST("api/?r=v2_0_10/organization/designationlist")
    Call<Response> callApiOrgDesignationList(@Body JsonObject params);

    /**
     * Its route sits under receivedcard, not card-receiver, so it is a different server action
     * from callCardReceiverDelete.
     */
    @POST("api/?r=v2_0_10/receivedcard/delete")
    Call<Response> callApiReceivedCardDelete(@Body JsonObject params);

    @POST("api/?r=v2_0_10/organization/membershipsetting")
    Call<Response> callOrgMembershipSettings(@Body JsonObject params);

    @POST("api/?r=v2_0_10/organization/membershipanswer")
    Call<Response> callOrgMembershipAnswerDetail(@Body JsonObject params);

    @POST("api/?r=v2_0_10/organization/removeemployeemember")
    Call<Response> callOrgRemoveEmployeeMember(@Body JsonObject params);

    @POST("api/?r=v2_0_10/organization/publicdirectory")
    Call<Response> callOrgPublicDirectory(@Body JsonObject params);

    @POST("api/?r=v2_0_10/organization/workingpeople")
    Call<Response> callOrgWorkingPeople(@Body JsonObject params);

    @POST("api/?r=v2_0_10/organization/employeelist")
    Call<Response> callOrgEmployeeList(@Body JsonObject params);

    @POST("api/?r=v2_0_10/organization/commentlist")
    Call<Response> callOrgCommentList(@Body JsonObject params);

    @POST("api/?r=v2_0_10/organization/invite")
    Call<Response> callOrganizationInvite(@Body JsonObject params);

    @POST("api/?r=v2_0_10/organization/adminlist")
    Call<Response> callOrganizationAdminList(@Body JsonObject params);

    @POST("api/?r=v2_0_10/organization/removeadmin")
    Call<Response> callOrgRemoveAdmin(@Body JsonObject params);

    /**
     * Takes a file list exactly like callCardDesign but posts to the organization route.
     */
    @POST("api/?r=v2_0_10/organization/carddesign")
    @Multipart
    Call<Response> callOrganizationCardDesign(
            @PartMap() HashMap<String, JsonObject> params,
            @Part() List<MultipartBody.Part> files);


    @POST("api/?r=v2_0_10/qr-code/my-logs")
    Call<Response> callQrCodeMyLogList(@Body JsonObject params);

    @POST("api/?r=v2_0_10/qr-code/organization-logs")
    Call<Response> callQrCodeOrgLogsList(@Body JsonObject params);

    @POST("api/?r=v2_0_10/qr-code/scan-detail")
    Call<Response> callQrCodeScanDetails(@Body JsonObject params);


    /**
     * Check-in and check-out are separate actions. Nothing here keeps state between calls, so any
     * required order is up to callers or the server.
     */
    @POST("api/?r=v2_0_10/qr-code/checkin")
    Call<Response> callQrCodeCheckIn(@Body JsonObject params);

    @POST("api/?r=v2_0_10/qr-code/checkout")
    Call<Response> callQrCodeCheckOut(@Body JsonObject params);

    @POST("api/?r=v2_0_10/qr-code/add-notes")
    Call<Response> callQrCodeAddNotes(@Body JsonObject params);


    /**
     * Pairs with callOrganizationSaveQrCodeDetails below; both send only a JSON body.
     */
    @POST("api/?r=v2_0_10/organization/get-qr-code")
    Call<Response> callOrganizationGetQrCodeDetails(@Body JsonObject params);

    @POST("api/?r=v2_0_10/organization/save-qr-code")
    Call<Response> callOrganizationSaveQrCodeDetails(@Body JsonObject params);

    /*
     * The routes some screens call with a RequestParams body; it is sent as the same flat object.
     */

    @POST("api/?r=v2_0_10/card/userpubliccardlist")
    Call<Response> callUserPublicCardList(@Body RequestParams params);

    /**
     * Overloads the JsonObject version above. Retrofit builds and caches request setup per Java
     * method, so each overload is configured independently and both must keep the same
     * annotations.
     */
    @POST("api/?r=v2_0_10/card/updatenick_name")
    Call<Response> cardUpdateNickName(@Body RequestParams params);

    @POST("api/?r=v2_0_10/card-receiver/carddownloaduserlist")
    Call<Response> callUserCardDownloadList(@Body RequestParams params);

    @POST("api/?r=v2_0_10/card/publicdirectory")
    Call<Response> cardPublicDirectoryContact(@Body RequestParams params);

    @POST("api/?r=v2_0_10/organization/membershipanswer")
    Call<Response> callOrgMembershipAnswerDetail(@Body RequestParams params);

    @POST("api/?r=v2_0_10/organization/approvereject")
    Call<Response> callOrgApproveReject(@Body RequestParams params);

    /**
     * A RequestParams body needs a converter that can serialize that type. Without one, Retrofit
     * fails when it first sets up the method rather than at compile time.
     */
    @POST("api/?r=v2_0_10/card/templatecount")
    Call<Response> callCardTemplateCount(@Body RequestParams params);

    @POST("api/?r=v2_0_10/organization/templatecount")
    Call<Response> callOrganizationTemplateCount(@Body RequestParams params);
}
