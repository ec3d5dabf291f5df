package com.QUASATEC.WeCards.api;

import com.QUASATEC.WeCards.api.APICallHandler.Response;

import d.o.d.t;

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
 * Retrofit declarations for the app's own server. Every path is relative, so it resolves against
 * the base URL of whichever Retrofit instance builds this interface. The route travels in the "r"
 * query parameter as version, controller and action, which is why every path starts with
 * "api/?r=". Most calls post one body object. The multipart calls send form fields through a part
 * map plus one or more file parts.
 */
public interface ApiInterface {

    /*USER*/

    @POST("api/?r=v2_0_10/user/create")
    @Multipart
    Call<Response> userCreate(@PartMap() HashMap<String, t> params,
                              @Part MultipartBody.Part part);

    /**
     * Body-only calls hand the whole parameter object to the instance's converter as the request
     * body. No field is added or checked here, so the caller must put in everything the route
     * expects.
     */
    @POST("api/?r=v2_0_10/user/login")
    Call<Response> userLogin(@Body t params);

    @POST("api/?r=v2_0_10/user/getcounts")
    Call<Response> userGetCounts(@Body t params);

    @POST("api/?r=v2_0_10/user/sociallogin")
    @Multipart
    Call<Response> socialLogin(
            @PartMap() HashMap<String, t> params, @Part MultipartBody.Part part);

    @POST("api/?r=v2_0_10/user/passwordchange")
    Call<Response> callUserChangePassword(@Body t params);

    @POST("api/?r=v2_0_10/user/phonenumberchange")
    Call<Response> callUserPhoneNumberChange(@Body t params);

    @POST("api/?r=v2_0_10/user/edit")
    @Multipart
    Call<Response> callUserEdit(@PartMap() HashMap<String, t> params,
                                @Part MultipartBody.Part image);

    @POST("api/?r=v2_0_10/user/logout")
    Call<Response> callLogout(@Body t params);

    @POST("api/?r=v2_0_10/contactuser/list")
    Call<Response> userContactList(@Body t params);

    @POST("api/?r=v2_0_10/user/deleteaccount")
    Call<Response> callApiDeleteAccount(@Body t params);

    @POST("api/?r=v2_0_10/user/setpassword")
    Call<Response> setPassword(@Body t params);

    /**
     * Only this route uses the v1_2 prefix with an "open" segment instead of v2_0_10. A bulk
     * change of the version string has to deal with it separately.
     */
    @POST("api/?r=v1_2/open/user/appauthlogin")
    Call<Response> callUserAppAuthLogin(@Body t params);

    @POST("api/?r=v2_0_10/user/updatedevicetoken")
    Call<Response> callUpdateDeviceToken(@Body t params);

    @POST("api/?r=v2_0_10/auth/create")
    Call<Response> callAuthCreate(@Body t params);

    /*CARD*/

    @POST("api/?r=v2_0_10/card/create")
    @Multipart
    Call<Response> cardCreate(@PartMap() HashMap<String, t> params,
                              @Part MultipartBody.Part image);

    @POST("api/?r=v2_0_10/card/edit")
    @Multipart
    Call<Response> cardEdit(@PartMap() HashMap<String, t> params,
                            @Part MultipartBody.Part image);

    @POST("api/?r=v2_0_10/card/evententrypasses")
    Call<Response> cardEventEntryPasses(@Body t params);

    @POST("api/?r=v2_0_10/card/mycardlist")
    Call<Response> cardMyCardList(@Body t params);

    @POST("api/?r=v2_0_10/card/publicdirectory")
    Call<Response> cardPublicDirectoryContact(@Body t params);

    @POST("api/?r=v2_0_10/card/share")
    Call<Response> cardShare(@Body t params);

    @POST("api/?r=v2_0_10/card/sharebyqrcode")
    Call<Response> cardShareByQrCode(@Body t params);

    @POST("api/?r=v2_0_10/card/receive")
    Call<Response> cardReceive(@Body t params);

    @POST("api/?r=v2_0_10/card/exchange")
    Call<Response> cardExchange(@Body t params);

    @POST("api/?r=v2_0_10/card/members")
    Call<Response> cardMembers(@Body t params);

    @POST("api/?r=v2_0_10/card/changestatus")
    Call<Response> cardChangeStatus(@Body t params);

    @POST("api/?r=v2_0_10/card/changecodestatus")
    Call<Response> cardChangeCodeStatus(@Body t params);

    @POST("api/?r=v2_0_10/card/delete")
    Call<Response> cardDelete(@Body t params);

    /**
     * The route keeps its underscore exactly as written. The other card routes have none, so it
     * must not be normalised with them.
     */
    @POST("api/?r=v2_0_10/card/updatenick_name")
    Call<Response> cardUpdateNickName(@Body t params);

    @POST("api/?r=v2_0_10/card/updatesharedcard")
    Call<Response> cardUpdateSharedCard(@Body t params);

    @POST("api/?r=v2_0_10/card/publiccarduserlist")
    Call<Response> callPublicCardUserList(@Body t params);

    @POST("api/?r=v2_0_10/card/userpubliccardlist")
    Call<Response> callUserPublicCardList(@Body t params);

    @POST("api/?r=v2_0_10/card/receivepubliccard")
    Call<Response> callReceivePublicCard(@Body t params);

    /**
     * This method and cardReceiverDelete below post to the same route with the same kind of body.
     * A change to that route has to be made in both.
     */
    @POST("api/?r=v2_0_10/card-receiver/delete")
    Call<Response> callCardReceiverDelete(@Body t params);

    @POST("api/?r=v2_0_10/card-receiver/delete")
    Call<Response> cardReceiverDelete(@Body t params);

    /**
     * Each element of files becomes its own part, in list order, after the part-map fields. An
     * empty list sends the fields alone.
     */
    @POST("api/?r=v2_0_10/card/design")
    @Multipart
    Call<Response> callCardDesign(
            @PartMap() HashMap<String, t> params,
            @Part() List<MultipartBody.Part> files);

    @POST("api/?r=v2_0_10/card/detail")
    Call<Response> callCardDetailsById(@Body t params);

    @POST("api/?r=v2_0_10/card/detailbycode")
    Call<Response> callCardDetailsByCode(@Body t params);

    @POST("api/?r=v2_0_10/card-receiver/updatenote")
    Call<Response> cardReceiverUpdateNote(@Body t params);

    @POST("api/?r=v2_0_10/card/downloadcount")
    Call<Response> callCardDownload(@Body t body);

    @POST("api/?r=v2_0_10/card-receiver/carddownloaduserlist")
    Call<Response> callUserCardDownloadList(@Body t body);

    @POST("api/?r=v2_0_10/card/templatecount")
    Call<Response> callCardTemplateCount(@Body t body);

    @POST("api/?r=v2_0_10/organization/templatecount")
    Call<Response> callOrganizationTemplateCount(@Body t body);

    /*Event*/

    @POST("api/?r=v2_0_10/event/create")
    @Multipart
    Call<Response> callEventCreate(@PartMap() HashMap<String, t> params,
                                   @Part MultipartBody.Part image);
    /**
     * The media calls sit in the Event block but use their own media/ routes.
     */
    @POST("api/?r=v2_0_10/media/create")
    @Multipart
    Call<Response> callMediaCreate(@PartMap() HashMap<String, t> params,
                                   @Part MultipartBody.Part image);
    @POST("api/?r=v2_0_10/media/list")
    Call<Response> callMediaList(@Body t params);
    @POST("api/?r=v2_0_10/media/delete")
    Call<Response> callMediaDelete(@Body t params);

    @POST("api/?r=v2_0_10/event/edit")
    @Multipart
    Call<Response> callEventEdit(@PartMap() HashMap<String, t> params,
                                 @Part MultipartBody.Part image);

    @POST("api/?r=v2_0_10/event/delete")
    Call<Response> callEventDelete(@Body t body);

    @POST("api/?r=v2_0_10/event/getcount")
    Call<Response> callEventStatusCount(@Body t body);

    @POST("api/?r=v2_0_10/event/join")
    Call<Response> callEventJoin(@Body t body);

    @POST("api/?r=v2_0_10/event/unjoin")
    Call<Response> callEventUnJoin(@Body t body);

    @POST("api/?r=v2_0_10/event/list")
    Call<Response> callAllEventList(@Body t body);

    @POST("api/?r=v2_0_10/event/createdlist")
    Call<Response> callCreatedEventList(@Body t body);

    @POST("api/?r=v2_0_10/event/hostinglist")
    Call<Response> callHostingEventList(@Body t params);

    @POST("api/?r=v2_0_10/event/joinedlist")
    Call<Response> callJoinedEventList(@Body t body);

    @POST("api/?r=v2_0_10/event/interestedlist")
    Call<Response> callInterestedEventList(@Body t body);

    @POST("api/?r=v2_0_10/event/nearest")
    Call<Response> callNearByEventList(@Body t body);

    @POST("api/?r=v2_0_10/event/myevents")
    Call<Response> callMyEventList(@Body t body);

    @POST("api/?r=v2_0_10/event/saveinterest")
    Call<Response> callEventSaveInterest(@Body t body);

    @POST("api/?r=v2_0_10/event/invite")
    Call<Response> callEventInvite(@Body t body);

    @POST("api/?r=v2_0_10/event/interesteduserlist")
    Call<Response> callEventInterestedUserList(@Body t body);

    @POST("api/?r=v2_0_10/event/inviteduserlist")
    Call<Response> callEventInvitedUserList(@Body t body);

    @POST("api/?r=v2_0_10/event/detail")
    Call<Response> callEventDetails(@Body t body);

    @POST("api/?r=v2_0_10/event/partialdetail")
    Call<Response> callEventPartialDetails(@Body t body);

    @POST("api/?r=v2_0_10/event/joinedcardlist")
    Call<Response> callEventJoinCardList(@Body t body);

    @POST("api/?r=v2_0_10/event/coverlist")
    Call<Response> callGetEventCover(@Body t body);

    @POST("api/?r=v2_0_10/event/detailbycode")
    Call<Response> callEventDetailByCode(@Body t params);

    @POST("api/?r=v2_0_10/event/cohostlist")
    Call<Response> callEventCoHostList(@Body t params);

    @POST("api/?r=v2_0_10/event/createcomment")
    Call<Response> callEventAddComment(@Body t params);

    @POST("api/?r=v2_0_10/event/comments")
    Call<Response> callEventCommentList(@Body t params);

    @POST("api/?r=v2_0_10/event/deletecomment")
    Call<Response> callEventDeleteComment(@Body t params);

    @POST("api/?r=v2_0_10/event/editcomment")
    Call<Response> callEventEditComment(@Body t params);

    /*Sync*/

    @POST("api/?r=v2_0_10/contact/sync")
    Call<Response> contactSync(@Body t params);

    @POST("api/?r=v2_0_10/sms/create")
    Call<Response> smsCreate(@Body t params);

    @POST("api/?r=v2_0_10/code/verify")
    Call<Response> codeVerify(@Body t params);

    @GET
    Call<t> getInstagramAccessToken(@Url String url, @Query("client_id") String clientid,
                                    @Query("redirect_uri") String redirecturl, @Query("response_type") String code);

    /**
     * This call also takes its full address from url. access_token goes in the query string, so it
     * is part of the request URL.
     */
    @GET
    Call<t> getUserInfo(@Url String url, @Query("access_token") String access_token);


    /*Feedback*/
    @POST("api/?r=v2_0_10/feedback/create")
    @Multipart
    Call<Response> callFeedbackCreate(
            @PartMap() HashMap<String, t> params,
            @Part() List<MultipartBody.Part> files);

    /*notification*/

    @POST("api/?r=v2_0_10/notification/list")
    Call<Response> callNotificationList(@Body t params);

    @POST("api/?r=v2_0_10/notification/remove")
    Call<Response> callNotificationDelete(@Body t params);

    /*organization*/

    @POST("api/?r=v2_0_10/organization/list")
    Call<Response> createdOrganizationList(@Body t params);

    @POST("api/?r=v2_0_10/organization/myorganizations")
    Call<Response> joinedOrganizationList(@Body t params);

    @POST("api/?r=v2_0_10/organization/detail")
    Call<Response> organizationDetail(@Body t params);

    @POST("api/?r=v2_0_10/organization/detailbycode")
    Call<Response> organizationDetailByCode(@Body t params);



    @POST("api/?r=v2_0_10/organization/join")
    @Multipart
    Call<Response> callOrganizationJoin(
            @PartMap() HashMap<String, t> params,
            @Part() MultipartBody.Part documentFile);


    @POST("api/?r=v2_0_10/organization/unjoin")
    Call<Response> organizationUnJoin(@Body t params);

    @POST("api/?r=v2_0_10/organization/memberrequestlist")
    Call<Response> callOrgMemberRequestList(@Body t params);

    @POST("api/?r=v2_0_10/organization/employeerequestlist")
    Call<Response> callOrgEmployeeRequestList(@Body t params);

    @POST("api/?r=v2_0_10/organization/approvereject")
    Call<Response> callOrgApproveReject(@Body t params);

    @POST("api/?r=v2_0_10/organization/invitebyqrcode")
    Call<Response> callOrgInviteByCode(@Body t params);

    @POST("api/?r=v2_0_10/organization/employeeinvitationlist")
    Call<Response> callOrgInvitedList(@Body t params);

    @POST("api/?r=v2_0_10/organization/memberlist")
    Call<Response> callOrgMemberList(@Body t params);

    @POST("api/?r=v2_0_10/organization/delete")
    Call<Response> callDeleteOrganization(@Body t params);


    /**
     * Parts are written in parameter order: fields, profile image, cover image, then the list.
     * Retrofit skips a null single part, so either image can be left out of an edit.
     */
    @POST("api/?r=v2_0_10/organization/edit")
    @Multipart
    Call<Response> callEditOrganization(@PartMap() HashMap<String, t> params, @Part MultipartBody.Part orgProfileImg, @Part MultipartBody.Part orgCoverImg, @Part() List<MultipartBody.Part> part);

    /**
     * Same part order as callEditOrganization: fields, profile image, cover image, then the extra
     * parts.
     */
    @POST("api/?r=v2_0_10/organization/create")
    @Multipart
    Call<Response> callCreateOrganization(@PartMap() HashMap<String, t> params, @Part MultipartBody.Part orgProfileImg, @Part MultipartBody.Part orgCoverImg, @Part() List<MultipartBody.Part> part);

    @POST("api/?r=v2_0_10/organization/designationlist")
    Call<Response> callApiOrgDesignationList(@Body t params);

    @POST("api/?r=v2_0_10/receivedcard/delete")
    Call<Response> callApiReceivedCardDelete(@Body t params);

    @POST("api/?r=v2_0_10/organization/membershipsetting")
    Call<Response> callOrgMembershipSettings(@Body t params);

    @POST("api/?r=v2_0_10/organization/membershipanswer")
    Call<Response> callOrgMembershipAnswerDetail(@Body t params);

    @POST("api/?r=v2_0_10/organization/removeemployeemember")
    Call<Response> callOrgRemoveEmployeeMember(@Body t params);

    @POST("api/?r=v2_0_10/organization/publicdirectory")
    Call<Response> callOrgPublicDirectory(@Body t params);

    @POST("api/?r=v2_0_10/organization/workingpeople")
    Call<Response> callOrgWorkingPeople(@Body t params);

    @POST("api/?r=v2_0_10/organization/employeelist")
    Call<Response> callOrgEmployeeList(@Body t params);

    @POST("api/?r=v2_0_10/organization/commentlist")
    Call<Response> callOrgCommentList(@Body t params);

    @POST("api/?r=v2_0_10/organization/invite")
    Call<Response> callOrganizationInvite(@Body t params);

    @POST("api/?r=v2_0_10/organization/adminlist")
    Call<Response> callOrganizationAdminList(@Body t params);

    @POST("api/?r=v2_0_10/organization/removeadmin")
    Call<Response> callOrgRemoveAdmin(@Body t params);

    @POST("api/?r=v2_0_10/organization/carddesign")
    @Multipart
    Call<Response> callOrganizationCardDesign(
            @PartMap() HashMap<String, t> params,
            @Part() List<MultipartBody.Part> files);


    /**
     * The qr-code routes use hyphenated segments, unlike most routes here, so they must be copied
     * exactly.
     */
    @POST("api/?r=v2_0_10/qr-code/my-logs")
    Call<Response> callQrCodeMyLogList(@Body t params);

    @POST("api/?r=v2_0_10/qr-code/organization-logs")
    Call<Response> callQrCodeOrgLogsList(@Body t params);

    @POST("api/?r=v2_0_10/qr-code/scan-detail")
    Call<Response> callQrCodeScanDetails(@Body t params);


    @POST("api/?r=v2_0_10/qr-code/checkin")
    Call<Response> callQrCodeCheckIn(@Body t params);

    @POST("api/?r=v2_0_10/qr-code/checkout")
    Call<Response> callQrCodeCheckOut(@Body t params);

    @POST("api/?r=v2_0_10/qr-code/add-notes")
    Call<Response> callQrCodeAddNotes(@Body t params);


    @POST("api/?r=v2_0_10/organization/get-qr-code")
    Call<Response> callOrganizationGetQrCodeDetails(@Body t params);

    @POST("api/?r=v2_0_10/organization/save-qr-code")
    Call<Response> callOrganizationSaveQrCodeDetails(@Body t params);
}
