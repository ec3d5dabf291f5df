/*
 * Maps Android layout resource ids and root-view tags to the data binding classes that wrap those
 * layouts, for the androidx data binding runtime. A static table turns each R.layout id into a
 * local number from 1 to 199. getDataBinder looks that number up, checks the root view's tag
 * against the one string expected for that layout, and constructs the matching binding. Numbers 1
 * to 100 are handled in one large switch, and the two helper methods handle 101 to 150 and 151 to
 * 199. getLayoutId goes the other way, from tag to layout id, through a HashMap built on first
 * use, and collectDependencies names two further mappers to be consulted alongside this one.
 */
package com.QUASATEC.WeCards;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import app.databinding2.SettingsBinding;
import app.databinding2.EventsListBindingImpl;
import app.databinding2.BusinessCardDetailBinding;
import app.databinding2.BusinessCardSideBinding;
import app.databinding2.MembershipFormBinding;
import app.databinding2.AppBarRecyclerBinding;
import app.databinding2.DepartmentListBinding;
import app.databinding2.TitleIconBinding;
import app.databinding2.EventCardBinding;
import app.databinding2.VideoImageBinding;
import app.databinding2.CheckableItemBinding;
import app.databinding2.TitleScrollBinding;
import app.databinding2.JoinOrgBinding;
import app.databinding2.CollapsingToolbarBinding;
import app.databinding2.OrgCardBinding;
import app.databinding2.SimpleRelativeBinding;
import app.databinding2.SuccessScreenBindingImpl;
import app.databinding2.BusinessCardBindingImpl;
import app.databinding2.CardTemplateBindingImpl;
import app.databinding2.SearchBindingImpl;
import app.databinding2.InvitationTabsBindingImpl;
import app.databinding2.DocumentAddBindingImpl;
import app.databinding2.TitleSubtitleBindingImpl;
import app.databinding2.ShimmerBindingImpl;
import app.databinding2.TitleBindingImpl;
import app.databinding2.ExpandableHeaderBindingImpl;
import app.databinding2.MyCardsScreenBindingImpl;
import app.databinding2.FragmentContainerBindingImpl;
import app.databinding2.CommentBinding;
import app.databinding2.CustomLabelListBinding;
import app.databinding2.SkipSaveBinding;
import app.databinding2.WeCardsUpgradeBinding;
import app.databinding2.CardPagerBinding;
import app.databinding2.CardDetailBinding;
import app.databinding2.CollapsingToolbarBinding2;
import app.databinding2.RecyclerBinding2;
import app.databinding2.MediaViewerBinding;
import app.databinding2.OrganizationBinding;
import app.databinding2.CardRequestBinding;
import app.databinding2.EventCardBinding2;
import app.databinding2.NoDataBinding;
import app.databinding2.TagBinding;
import app.databinding2.EditProfileBinding;
import app.databinding2.TitleTabsBinding;
import app.databinding2.FullScreenImageBinding;
import app.databinding2.SearchBarBinding2;
import app.databinding2.RefreshListBinding;
import app.databinding2.TitledListBinding;
import app.databinding2.FragmentCardTemp10Binding;
import app.databinding2.FragmentCardTemp22Binding;
import app.databinding2.ActivityChangeNumberBinding;
import app.databinding2.LocationFilterBinding;
import app.databinding2.EventListBinding;
import app.databinding2.HomePagerBinding;
import app.databinding2.CardSkeletonBinding;
import app.databinding2.CardShimmerBinding;
import app.databinding2.SwipeItemBinding;
import app.databinding2.TitleShimmerBinding;
import app.databinding2.CardDetailBinding2;
import app.databinding2.ShareDesignBinding;
import app.databinding2.SearchCardsBinding;
import app.databinding2.MyEventsBinding;
import app.databinding2.SearchListBinding2;
import app.databinding2.CardDetailBinding3;
import app.databinding2.CardTemplateBinding;
import app.databinding2.ChangePasswordBinding;
import app.databinding2.ContactPickerBinding;
import app.databinding2.EventTabsBinding;
import app.databinding2.ViewPagerBinding;
import app.databinding2.SwipeCardItemBinding;
import app.databinding2.MediaGridItemBinding;
import app.databinding2.ShimmerJoinBinding;
import app.databinding2.SocialMediaItemBinding;
import app.databinding2.SetPasswordBinding;
import app.databinding2.CollapsingToolbarBinding3;
import app.databinding2.PinVerifyBinding;
import app.databinding2.ContactTabsBinding;
import app.databinding2.OrgListBinding;
import app.databinding2.LogEntryListBinding;
import app.databinding2.PersonalCardBindingImpl;
import app.databinding2.CompanyCardBindingImpl;
import app.databinding2.ToolbarBinding2;
import app.databinding2.MainTabBinding;
import app.databinding2.FeedbackBinding;
import app.databinding2.SearchResultBinding;
import app.databinding2.CardItemBinding2;
import app.databinding2.HeaderItemBinding;
import app.databinding2.ImageItemBinding;
import app.databinding2.TemplateItemBinding;
import app.databinding2.DeleteAccountBinding;
import app.databinding2.CardActionsBinding;
import app.databinding2.PinVerifyBinding3;
import app.databinding2.ScreenTitleListBinding;
import app.databinding2.NotificationListBinding;
import app.databinding2.ExchangeCardsBinding;
import app.databinding2.ContactCardBinding;
import app.databinding2.CompanyCardBinding2;
import app.databinding2.CreateEventBinding;
import app.databinding2.EditProfileBinding3;
import app.databinding2.PhoneVerifyBinding;
import app.databinding2.OnboardingBinding;
import app.databinding2.UserItemBinding;
import app.databinding2.ContainerBinding;
import app.databinding2.CategoryItemBinding;
import app.databinding2.BuyTempBinding;
import app.databinding2.PrivacySettingsBinding;
import app.databinding2.ItemSelectedBinding;
import app.databinding2.ConnectDialogBinding;
import app.databinding2.OrganizationDetailBinding;
import app.databinding2.JoinOrgBindingImpl;
import app.databinding2.ContactCardBindingImpl;
import app.databinding2.CardTemplateBindingImpl2;
import app.databinding2.FontColorBindingImpl;
import app.databinding2.InvitesListBindingImpl;
import app.databinding2.ScrollRecyclerBindingImpl;
import app.databinding2.AddressFormBindingImpl;
import app.databinding2.ExpansionItemBinding;
import app.databinding2.HeaderTitleBinding;
import app.databinding2.AddDeptBinding;
import app.databinding2.SelectableItemBinding;
import app.databinding2.PhoneInputBinding;
import app.databinding2.HomeCardsBinding;
import app.databinding2.CheckInBinding;
import app.databinding2.SearchSuggestionBinding;
import app.databinding2.ActivityLoginBinding;
import app.databinding2.FragmentCardTemp15Binding;
import app.databinding2.FragmentCardTemp3Binding;
import app.databinding2.CardImageEditBinding;
import app.databinding2.AppTitleRecyclerBinding;
import app.databinding2.VideoTitleBinding;
import app.databinding2.ContactRemoveItemBinding;
import app.databinding2.CategoryCheckItemBinding;
import app.databinding2.JobTitleItemBinding;
import app.databinding2.TitleItemBinding;
import app.databinding2.TitleLabelItemBinding2;
import app.databinding2.SelectionBarBinding;
import app.databinding2.NextOfKinBinding;
import app.databinding2.LogFilterBinding;
import app.databinding2.AdminTabsBinding;
import app.databinding2.CollapsingListBindingImpl;
import app.databinding2.ContactCardBindingImpl2;
import app.databinding2.CompanyCardBinding3;
import app.databinding2.CompanyInfoBinding;
import app.databinding2.EventCommentBinding;
import app.databinding2.VideoItemBinding;
import app.databinding2.EmailWebItemBinding;
import app.databinding2.ContactItemBinding;
import app.databinding2.PhoneNumberItemBinding;
import app.databinding2.JobTitleBinding;
import app.databinding2.OrgProfileBinding;
import app.databinding2.BottomSheetBinding;
import app.databinding2.NoDataBinding3;
import app.databinding2.MapLocationBinding;
import app.databinding2.SuggestionCardsBinding;
import app.databinding2.CardsFragmentBinding;
import app.databinding2.BusinessCardBinding;
import app.databinding2.CompanyCardBinding4;
import app.databinding2.CardThemeBinding;
import app.databinding2.EventDetailBinding;
import app.databinding2.RequestsFragmentBinding;
import app.databinding2.AddNextOfKinBinding;
import app.databinding2.SwipeCardItemBinding2;
import app.databinding2.TitleSubtitleBinding;
import app.databinding2.ProfileCardItemBinding;
import app.databinding2.AddContactInfoBinding;
import app.databinding2.SocialConnectBinding;
import app.databinding2.EmptyStateBinding;
import app.databinding2.LocationSettingsBinding;
import app.databinding2.CardListBinding2;
import app.databinding2.SignUpBinding;
import app.databinding2.BusinessCardBinding2;
import app.databinding2.CompanyCardBinding5;
import app.databinding2.BottomSheetSearchBinding;
import app.databinding2.ToolbarViewPagerBinding;
import app.databinding2.MembershipSettingsBinding;
import app.databinding2.PhoneNumberBinding;
import app.databinding2.SelectableCardBinding;
import app.databinding2.TimelineItemBinding;
import app.databinding2.HeaderListBinding;
import app.databinding2.WeCardsTitleBinding;
import app.databinding2.SearchActivityBinding;
import app.databinding2.NoDataListBinding;
import app.databinding2.AlertDialogBinding;
import app.databinding2.VerifyCodeBinding;
import app.databinding2.MainTabsBinding;
import app.databinding2.SocialCardBinding;
import app.databinding2.ClassicCardBinding;
import app.databinding2.BottomSheetBinding2;
import app.databinding2.EventCardBinding3;
import app.databinding2.OrgEditBinding;
import app.databinding2.IconButtonItemBinding;
import app.databinding2.NearByEventsBinding;
import app.databinding2.ShimmerOrgItemBinding;
import app.databinding2.TitleSubtitleBinding2;
import app.databinding2.ToolbarBinding4;
import app.databinding2.CoordinatorListBinding;
import app.databinding2.LoginOptionsBinding;
import app.databinding2.LogListBinding;
import app.databinding2.ProfileSettingsBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances hold no state of their own; every answer comes from the two static tables, so any
 * number of instances behave identically. The lookups must stay in step: a layout needs a number
 * in layoutIdMap, a case with that number in the switch chosen by its range, and the same tag
 * string in both that case and InnerLayoutIdLookup. If any piece is missing, the layout either
 * cannot be resolved at all or ends in a thrown IllegalArgumentException when its view is bound.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Keys are R.layout resource ids and values are the local numbers 1 to 199 used as switch
     * labels below. SparseIntArray.get returns 0 for an absent key, and numbering starts at 1, so
     * a 0 result is how getDataBinder tells a layout it does not know from a mapped one. The
     * initial capacity of 199 equals the number of put calls in the static block, so filling the
     * table needs no growth. The field is public and mutable, so any later put changes which case
     * a layout reaches.
     */
    public static final SparseIntArray layoutIdMap  = new SparseIntArray(199);

    static  {
        // Numbers follow the alphabetical order of the layout names, starting at 1, and 0 is never
        // assigned because it is the absent-key result. For example,
        // R.layout.activity_about_and_help maps to 1, so getDataBinder lands in case 1 and, given
        // the tag "layout/activity_about_and_help_0", builds a SettingsBinding. Renumbering an
        // entry means moving its case to the matching label, and into another switch when the new
        // number falls in a different range above 100.
        layoutIdMap.put(R.layout.activity_about_and_help,1);
        layoutIdMap.put(R.layout.activity_admin_log_entry,2);
        layoutIdMap.put(R.layout.activity_archived_list,3);
        layoutIdMap.put(R.layout.activity_card_create_edit,4);
        layoutIdMap.put(R.layout.activity_card_design,5);
        layoutIdMap.put(R.layout.activity_card_swipe,6);
        layoutIdMap.put(R.layout.activity_card_view_details,7);
        layoutIdMap.put(R.layout.activity_change_number,8);
        layoutIdMap.put(R.layout.activity_change_password,9);
        layoutIdMap.put(R.layout.activity_create_edit_event,10);
        layoutIdMap.put(R.layout.activity_delete_account,11);
        layoutIdMap.put(R.layout.activity_edit_profile,12);
        layoutIdMap.put(R.layout.activity_event_co_host_list,13);
        layoutIdMap.put(R.layout.activity_event_comment_list,14);
        layoutIdMap.put(R.layout.activity_event_details,15);
        layoutIdMap.put(R.layout.activity_event_entry_pass_details,16);
        layoutIdMap.put(R.layout.activity_event_guest_list,17);
        layoutIdMap.put(R.layout.activity_event_media_list,18);
        layoutIdMap.put(R.layout.activity_event_see_all,19);
        layoutIdMap.put(R.layout.activity_exchange_card,20);
        layoutIdMap.put(R.layout.activity_feedback,21);
        layoutIdMap.put(R.layout.activity_forgot_password,22);
        layoutIdMap.put(R.layout.activity_home,23);
        layoutIdMap.put(R.layout.activity_intro,24);
        layoutIdMap.put(R.layout.activity_join_org,25);
        layoutIdMap.put(R.layout.activity_log_entry_details,26);
        // activity_login gets 27 and activity_login_with_we_cards_confirm gets 28 because a name
        // that is a prefix of another sorts first. The same string rule puts fragment_card_temp1
        // ahead of fragment_card_temp10 further down.
        layoutIdMap.put(R.layout.activity_login,27);
        layoutIdMap.put(R.layout.activity_login_with_we_cards_confirm,28);
        layoutIdMap.put(R.layout.activity_org_cat_list,29);
        layoutIdMap.put(R.layout.activity_organization_details,30);
        layoutIdMap.put(R.layout.activity_organization_directory_list,31);
        layoutIdMap.put(R.layout.activity_organization_people,32);
        layoutIdMap.put(R.layout.activity_people_directory_list,33);
        layoutIdMap.put(R.layout.activity_people_working_here_list,34);
        layoutIdMap.put(R.layout.activity_phone_verification,35);
        layoutIdMap.put(R.layout.activity_profile,36);
        layoutIdMap.put(R.layout.activity_see_all_card_list,37);
        layoutIdMap.put(R.layout.activity_set_password,38);
        layoutIdMap.put(R.layout.activity_sign_up,39);
        layoutIdMap.put(R.layout.activity_splash_screen,40);
        layoutIdMap.put(R.layout.activity_upgrading,41);
        layoutIdMap.put(R.layout.activity_user_download_card_list,42);
        layoutIdMap.put(R.layout.activity_user_download_list,43);
        layoutIdMap.put(R.layout.activity_user_log_entry,44);
        // The single common_ layout sits between the activity_ and dialog_ runs because of
        // alphabetical order. Its number, 45, keeps it in the main switch of getDataBinder, where
        // it resolves to ToolbarBinding2.
        layoutIdMap.put(R.layout.common_collapsing_toolbar_layout,45);
        // Dialog layouts take 46 to 54. Number 50 is the last for which (n - 1) / 50 is 0 and 51
        // the first for which it is 1. Both values still fall in the main switch of getDataBinder,
        // which handles 1 to 100 directly, so this split has no effect below 101.
        layoutIdMap.put(R.layout.dialog_event_co_host_contact_list,46);
        layoutIdMap.put(R.layout.dialog_info,47);
        layoutIdMap.put(R.layout.dialog_location,48);
        layoutIdMap.put(R.layout.dialog_log_entry_filter,49);
        layoutIdMap.put(R.layout.dialog_log_entry_location,50);
        layoutIdMap.put(R.layout.dialog_options_bottom,51);
        layoutIdMap.put(R.layout.dialog_org_join,52);
        layoutIdMap.put(R.layout.dialog_people_directory_sort,53);
        layoutIdMap.put(R.layout.dialog_search_list,54);
        layoutIdMap.put(R.layout.fragment_admin_list,55);
        layoutIdMap.put(R.layout.fragment_all_events,56);
        // Ordering is by string, not by template number: fragment_card_temp1 is 57, temp10 to
        // temp19 take 58 to 67, temp2 is 68, temp20 to temp25 take 69 to 74, and temp3 to temp9
        // take 75 to 81. Counting up from temp1 to find a template's case therefore gives the
        // wrong label. For temp3 the label is 75, which builds a FragmentCardTemp3Binding.
        layoutIdMap.put(R.layout.fragment_card_temp1,57);
        layoutIdMap.put(R.layout.fragment_card_temp10,58);
        layoutIdMap.put(R.layout.fragment_card_temp11,59);
        layoutIdMap.put(R.layout.fragment_card_temp12,60);
        layoutIdMap.put(R.layout.fragment_card_temp13,61);
        layoutIdMap.put(R.layout.fragment_card_temp14,62);
        layoutIdMap.put(R.layout.fragment_card_temp15,63);
        layoutIdMap.put(R.layout.fragment_card_temp16,64);
        layoutIdMap.put(R.layout.fragment_card_temp17,65);
        layoutIdMap.put(R.layout.fragment_card_temp18,66);
        layoutIdMap.put(R.layout.fragment_card_temp19,67);
        layoutIdMap.put(R.layout.fragment_card_temp2,68);
        layoutIdMap.put(R.layout.fragment_card_temp20,69);
        layoutIdMap.put(R.layout.fragment_card_temp21,70);
        layoutIdMap.put(R.layout.fragment_card_temp22,71);
        layoutIdMap.put(R.layout.fragment_card_temp23,72);
        layoutIdMap.put(R.layout.fragment_card_temp24,73);
        layoutIdMap.put(R.layout.fragment_card_temp25,74);
        layoutIdMap.put(R.layout.fragment_card_temp3,75);
        layoutIdMap.put(R.layout.fragment_card_temp4,76);
        layoutIdMap.put(R.layout.fragment_card_temp5,77);
        layoutIdMap.put(R.layout.fragment_card_temp6,78);
        layoutIdMap.put(R.layout.fragment_card_temp7,79);
        layoutIdMap.put(R.layout.fragment_card_temp8,80);
        layoutIdMap.put(R.layout.fragment_card_temp9,81);
        // fragment_cards, at 82, follows all the templates because the underscore in "card_temp"
        // sorts before the letter s in "cards".
        layoutIdMap.put(R.layout.fragment_cards,82);
        layoutIdMap.put(R.layout.fragment_design_font_color,83);
        layoutIdMap.put(R.layout.fragment_design_raw_back,84);
        layoutIdMap.put(R.layout.fragment_design_tegline,85);
        layoutIdMap.put(R.layout.fragment_design_theme,86);
        layoutIdMap.put(R.layout.fragment_directory,87);
        layoutIdMap.put(R.layout.fragment_employees,88);
        layoutIdMap.put(R.layout.fragment_event_entry_pass_details,89);
        layoutIdMap.put(R.layout.fragment_event_going_interested_invited_list,90);
        layoutIdMap.put(R.layout.fragment_events,91);
        layoutIdMap.put(R.layout.fragment_inbox,92);
        layoutIdMap.put(R.layout.fragment_interested,93);
        layoutIdMap.put(R.layout.fragment_intro_three,94);
        layoutIdMap.put(R.layout.fragment_intro_two,95);
        layoutIdMap.put(R.layout.fragment_log_settings,96);
        layoutIdMap.put(R.layout.fragment_logs,97);
        layoutIdMap.put(R.layout.fragment_member_card_details,98);
        layoutIdMap.put(R.layout.fragment_members,99);
        // 100 is the highest number that the main switch in getDataBinder handles itself.
        // fragment_membership therefore resolves there, to MembershipSettingsBinding, while the
        // next entry is the first one passed to a helper method.
        layoutIdMap.put(R.layout.fragment_membership,100);
        // From 101 on, getDataBinder computes (101 - 1) / 50 = 2 and hands the lookup to
        // createBindingsGroupB, which covers 101 to 150. fragment_my_contact is the first layout
        // resolved that way, to a RefreshListBinding.
        layoutIdMap.put(R.layout.fragment_my_contact,101);
        layoutIdMap.put(R.layout.fragment_my_events,102);
        layoutIdMap.put(R.layout.fragment_my_organization,103);
        layoutIdMap.put(R.layout.fragment_notification_list,104);
        layoutIdMap.put(R.layout.fragment_org_contact,105);
        layoutIdMap.put(R.layout.fragment_org_departments,106);
        layoutIdMap.put(R.layout.fragment_org_doc,107);
        layoutIdMap.put(R.layout.fragment_org_media,108);
        // Item layouts take 109 to 162 and so span both helper methods. Up to
        // item_org_job_title_list at 150 they go through createBindingsGroupB, and from
        // item_org_list at 151 they go through createBindingsGroupC.
        layoutIdMap.put(R.layout.item_add_address,109);
        layoutIdMap.put(R.layout.item_add_birth_day,110);
        layoutIdMap.put(R.layout.item_add_email_web,111);
        layoutIdMap.put(R.layout.item_add_field,112);
        layoutIdMap.put(R.layout.item_add_phone,113);
        // item_admin_option is one of six layouts whose expected tag starts with layout-v21/
        // rather than layout/. The others are item_cards_list (119), item_grid_media_list (132),
        // item_org_category (147), item_org_detail_list (149) and item_search_suggestion (156).
        // The number itself is assigned by the same alphabetical rule as every other entry.
        layoutIdMap.put(R.layout.item_admin_option,114);
        layoutIdMap.put(R.layout.item_bootom_sheet_list,115);
        layoutIdMap.put(R.layout.item_card_info_show_list,116);
        layoutIdMap.put(R.layout.item_card_white_list,117);
        layoutIdMap.put(R.layout.item_card_white_list_shimmer,118);
        layoutIdMap.put(R.layout.item_cards_list,119);
        layoutIdMap.put(R.layout.item_choose_card_list,120);
        layoutIdMap.put(R.layout.item_contact,121);
        layoutIdMap.put(R.layout.item_department,122);
        layoutIdMap.put(R.layout.item_event_category_list,123);
        layoutIdMap.put(R.layout.item_event_co_host_list,124);
        layoutIdMap.put(R.layout.item_event_comment_list,125);
        layoutIdMap.put(R.layout.item_event_covers_list,126);
        layoutIdMap.put(R.layout.item_events_horizontal_header,127);
        layoutIdMap.put(R.layout.item_events_horizontal_list,128);
        layoutIdMap.put(R.layout.item_events_horizontal_list_shimmer,129);
        layoutIdMap.put(R.layout.item_events_vertical_list,130);
        layoutIdMap.put(R.layout.item_events_vertical_list_shimmer,131);
        layoutIdMap.put(R.layout.item_grid_media_list,132);
        layoutIdMap.put(R.layout.item_header_contact,133);
        layoutIdMap.put(R.layout.item_header_shimmer,134);
        layoutIdMap.put(R.layout.item_invite,135);
        layoutIdMap.put(R.layout.item_job_title,136);
        layoutIdMap.put(R.layout.item_kin,137);
        layoutIdMap.put(R.layout.item_location_full_text_list,138);
        layoutIdMap.put(R.layout.item_log_entry_list,139);
        layoutIdMap.put(R.layout.item_log_entry_list_shimmer,140);
        layoutIdMap.put(R.layout.item_media_pager,141);
        layoutIdMap.put(R.layout.item_member_details_cell,142);
        layoutIdMap.put(R.layout.item_no_data_public_event_layout,143);
        layoutIdMap.put(R.layout.item_notification_list,144);
        layoutIdMap.put(R.layout.item_notification_list_shimmer,145);
        layoutIdMap.put(R.layout.item_options,146);
        layoutIdMap.put(R.layout.item_org_category,147);
        layoutIdMap.put(R.layout.item_org_department_list,148);
        layoutIdMap.put(R.layout.item_org_detail_list,149);
        layoutIdMap.put(R.layout.item_org_job_title_list,150);
        // 151 is the first number for which (n - 1) / 50 equals 3, so item_org_list and every
        // entry after it are resolved by createBindingsGroupC.
        layoutIdMap.put(R.layout.item_org_list,151);
        layoutIdMap.put(R.layout.item_org_people_section,152);
        layoutIdMap.put(R.layout.item_org_reviews,153);
        layoutIdMap.put(R.layout.item_org_sub_cat,154);
        layoutIdMap.put(R.layout.item_people_working_here_designation_list,155);
        layoutIdMap.put(R.layout.item_search_suggestion,156);
        layoutIdMap.put(R.layout.item_shimmer_card_list,157);
        layoutIdMap.put(R.layout.item_social_message,158);
        layoutIdMap.put(R.layout.item_sub_temp_photo_list,159);
        layoutIdMap.put(R.layout.item_temp_photo_list,160);
        layoutIdMap.put(R.layout.item_title,161);
        layoutIdMap.put(R.layout.item_title_label,162);
        // layout_ entries run from 163 to 198, all within the range of createBindingsGroupC. Names
        // that differ only slightly are still separate entries: layout_atb_coor_sv_fc_rv_nd and
        // layout_coor_sv_fc_rv_nd differ only by the leading atb_, yet they get the numbers 167
        // and 178 and separate binding classes.
        layoutIdMap.put(R.layout.layout_add_edit_organization,163);
        layoutIdMap.put(R.layout.layout_add_fields,164);
        layoutIdMap.put(R.layout.layout_app_logo_title,165);
        layoutIdMap.put(R.layout.layout_app_title_bar,166);
        layoutIdMap.put(R.layout.layout_atb_coor_sv_fc_rv_nd,167);
        layoutIdMap.put(R.layout.layout_atb_fc,168);
        layoutIdMap.put(R.layout.layout_atb_two_tabs_btn_pager,169);
        layoutIdMap.put(R.layout.layout_card_collapsing_toolbar,170);
        layoutIdMap.put(R.layout.layout_card_options,171);
        layoutIdMap.put(R.layout.layout_card_privacy,172);
        layoutIdMap.put(R.layout.layout_code_phone,173);
        layoutIdMap.put(R.layout.layout_connect_dialog,174);
        layoutIdMap.put(R.layout.layout_connect_item,175);
        layoutIdMap.put(R.layout.layout_connect_social_media,176);
        layoutIdMap.put(R.layout.layout_coor_sv_fc_rv,177);
        layoutIdMap.put(R.layout.layout_coor_sv_fc_rv_nd,178);
        layoutIdMap.put(R.layout.layout_enter_code,179);
        layoutIdMap.put(R.layout.layout_event_comment_edit,180);
        layoutIdMap.put(R.layout.layout_gesture,181);
        layoutIdMap.put(R.layout.layout_image_labels,182);
        layoutIdMap.put(R.layout.layout_join_org_content,183);
        layoutIdMap.put(R.layout.layout_key_in_access,184);
        layoutIdMap.put(R.layout.layout_media_bottom_bar,185);
        layoutIdMap.put(R.layout.layout_my_cards,186);
        layoutIdMap.put(R.layout.layout_next_of_kin,187);
        layoutIdMap.put(R.layout.layout_no_data,188);
        layoutIdMap.put(R.layout.layout_no_data_button,189);
        layoutIdMap.put(R.layout.layout_only_rv,190);
        layoutIdMap.put(R.layout.layout_or_login_with,191);
        layoutIdMap.put(R.layout.layout_org_collapsing_toolbar,192);
        layoutIdMap.put(R.layout.layout_recycler_view,193);
        layoutIdMap.put(R.layout.layout_search,194);
        layoutIdMap.put(R.layout.layout_search_list,195);
        layoutIdMap.put(R.layout.layout_tab_btns_pager,196);
        layoutIdMap.put(R.layout.layout_title_list,197);
        layoutIdMap.put(R.layout.layout_user_input,198);
        // menu_item at 199 is the last entry, and both table capacities match it. A layout added
        // at 200 would still reach createBindingsGroupC, since (200 - 1) / 50 = 3. 201 gives 4,
        // which no branch in getDataBinder handles, so such a layout would come back as a null
        // binding instead of a binding or an exception.
        layoutIdMap.put(R.layout.menu_item,199);
    }

    /**
     * Resolves a binding for a single root view. The caller passes a layout resource id together
     * with the view inflated from it. The result is a new binding built around that view, null for
     * a layout id this table does not hold, or an exception when the view's tag is absent or does
     * not match the layout. The component argument is handed unchanged to the binding's
     * constructor.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Translates the resource id into the local number. For any layout id never put into
        // layoutIdMap, SparseIntArray returns 0, which the next test turns into a null result
        // instead of a switch lookup.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        // Only mapped layouts go further. Returning null for the rest, rather than throwing,
        // leaves the layout to be resolved by another DataBinderMapper, such as those listed by
        // collectDependencies.
        if(localizedLayoutId > 0) {
            // The root view's tag is what ties the view to a layout, and each case below compares
            // it with the one string expected for its number. Tags on child views are never
            // examined.
            final Object tag = view.getTag();
            // A mapped layout whose root has no tag cannot be checked, so it fails with a
            // RuntimeException before any case is consulted. This applies to all 199 numbers
            // alike, including those later passed to a helper method.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Layouts are split into groups of fifty; the last two groups are handled by helper methods
            int groupIndex = (localizedLayoutId - 1) / 50;
            // Numbers 1 to 100 are decided here. Each of these cases either returns a binding or
            // throws, so control leaves the switch only for 101 to 199, where the group index
            // computed above selects a helper. For example, number 7 with the tag
            // "layout/activity_card_view_details_0" returns a CardDetailBinding2, while the same
            // number with any other tag throws.
            switch(localizedLayoutId) {
            
              // The class built is whatever the case body names, and it cannot be derived from the
              // layout name. Case 1 builds a SettingsBinding for activity_about_and_help, and case
              // 2 builds a MainTabsBinding for activity_admin_log_entry. To learn what a layout
              // gets, read its case.
              case  1: {
                // The literal is the receiver of equals, so a tag of another type, such as an
                // Integer, compares unequal and reaches the throw below rather than causing a
                // ClassCastException. The string must match exactly, including its prefix and
                // suffix.
                if ("layout/activity_about_and_help_0".equals(tag)) {
                    return new SettingsBinding(component, view);
                }
                // The message includes the received tag through string concatenation, so a
                // mismatch shows which view was actually passed. For example, a view tagged
                // "layout/activity_login_0" passed with the id of activity_about_and_help produces
                // a message naming the login tag.
                throw new IllegalArgumentException("The tag for activity_about_and_help is invalid. Received: " + tag);
              }
              case  2: {
                if ("layout/activity_admin_log_entry_0".equals(tag)) {
                    return new MainTabsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_admin_log_entry is invalid. Received: " + tag);
              }
              case  3: {
                if ("layout/activity_archived_list_0".equals(tag)) {
                    return new MyCardsScreenBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_archived_list is invalid. Received: " + tag);
              }
              case  4: {
                if ("layout/activity_card_create_edit_0".equals(tag)) {
                    return new EditProfileBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_card_create_edit is invalid. Received: " + tag);
              }
              case  5: {
                if ("layout/activity_card_design_0".equals(tag)) {
                    return new SuccessScreenBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_card_design is invalid. Received: " + tag);
              }
              case  6: {
                if ("layout/activity_card_swipe_0".equals(tag)) {
                    return new CardPagerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_card_swipe is invalid. Received: " + tag);
              }
              case  7: {
                if ("layout/activity_card_view_details_0".equals(tag)) {
                    return new CardDetailBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_card_view_details is invalid. Received: " + tag);
              }
              case  8: {
                if ("layout/activity_change_number_0".equals(tag)) {
                    return new ActivityChangeNumberBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_change_number is invalid. Received: " + tag);
              }
              case  9: {
                if ("layout/activity_change_password_0".equals(tag)) {
                    return new ChangePasswordBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
              }
              case  10: {
                if ("layout/activity_create_edit_event_0".equals(tag)) {
                    return new CreateEventBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_create_edit_event is invalid. Received: " + tag);
              }
              case  11: {
                if ("layout/activity_delete_account_0".equals(tag)) {
                    return new DeleteAccountBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_delete_account is invalid. Received: " + tag);
              }
              case  12: {
                if ("layout/activity_edit_profile_0".equals(tag)) {
                    return new EditProfileBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
              }
              case  13: {
                if ("layout/activity_event_co_host_list_0".equals(tag)) {
                    return new AppTitleRecyclerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_event_co_host_list is invalid. Received: " + tag);
              }
              case  14: {
                if ("layout/activity_event_comment_list_0".equals(tag)) {
                    return new EventCommentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_event_comment_list is invalid. Received: " + tag);
              }
              case  15: {
                if ("layout/activity_event_details_0".equals(tag)) {
                    return new EventDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_event_details is invalid. Received: " + tag);
              }
              case  16: {
                if ("layout/activity_event_entry_pass_details_0".equals(tag)) {
                    return new ToolbarViewPagerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_event_entry_pass_details is invalid. Received: " + tag);
              }
              // Some cases construct a class whose name ends in Impl, as this one does. The return
              // type is ViewDataBinding throughout, so callers receive every result with the same
              // static type.
              case  17: {
                if ("layout/activity_event_guest_list_0".equals(tag)) {
                    return new InvitationTabsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_event_guest_list is invalid. Received: " + tag);
              }
              case  18: {
                if ("layout/activity_event_media_list_0".equals(tag)) {
                    return new MediaViewerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_event_media_list is invalid. Received: " + tag);
              }
              case  19: {
                if ("layout/activity_event_see_all_0".equals(tag)) {
                    return new EventListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_event_see_all is invalid. Received: " + tag);
              }
              case  20: {
                if ("layout/activity_exchange_card_0".equals(tag)) {
                    return new ExchangeCardsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_exchange_card is invalid. Received: " + tag);
              }
              case  21: {
                if ("layout/activity_feedback_0".equals(tag)) {
                    return new FeedbackBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
              }
              case  22: {
                if ("layout/activity_forgot_password_0".equals(tag)) {
                    return new PhoneVerifyBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
              }
              case  23: {
                if ("layout/activity_home_0".equals(tag)) {
                    return new HomePagerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
              }
              case  24: {
                if ("layout/activity_intro_0".equals(tag)) {
                    return new OnboardingBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_intro is invalid. Received: " + tag);
              }
              case  25: {
                if ("layout/activity_join_org_0".equals(tag)) {
                    return new JoinOrgBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_join_org is invalid. Received: " + tag);
              }
              case  26: {
                if ("layout/activity_log_entry_details_0".equals(tag)) {
                    return new CheckInBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_log_entry_details is invalid. Received: " + tag);
              }
              case  27: {
                if ("layout/activity_login_0".equals(tag)) {
                    return new ActivityLoginBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
              }
              case  28: {
                if ("layout/activity_login_with_we_cards_confirm_0".equals(tag)) {
                    return new AlertDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_login_with_we_cards_confirm is invalid. Received: " + tag);
              }
              case  29: {
                if ("layout/activity_org_cat_list_0".equals(tag)) {
                    return new CollapsingListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_org_cat_list is invalid. Received: " + tag);
              }
              case  30: {
                if ("layout/activity_organization_details_0".equals(tag)) {
                    return new OrganizationDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_organization_details is invalid. Received: " + tag);
              }
              case  31: {
                if ("layout/activity_organization_directory_list_0".equals(tag)) {
                    return new SearchSuggestionBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_organization_directory_list is invalid. Received: " + tag);
              }
              case  32: {
                if ("layout/activity_organization_people_0".equals(tag)) {
                    return new AdminTabsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_organization_people is invalid. Received: " + tag);
              }
              case  33: {
                if ("layout/activity_people_directory_list_0".equals(tag)) {
                    return new SuggestionCardsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_people_directory_list is invalid. Received: " + tag);
              }
              case  34: {
                if ("layout/activity_people_working_here_list_0".equals(tag)) {
                    return new CardListBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_people_working_here_list is invalid. Received: " + tag);
              }
              case  35: {
                if ("layout/activity_phone_verification_0".equals(tag)) {
                    return new VerifyCodeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_phone_verification is invalid. Received: " + tag);
              }
              case  36: {
                if ("layout/activity_profile_0".equals(tag)) {
                    return new ProfileSettingsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
              }
              case  37: {
                if ("layout/activity_see_all_card_list_0".equals(tag)) {
                    return new CardsFragmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_see_all_card_list is invalid. Received: " + tag);
              }
              case  38: {
                if ("layout/activity_set_password_0".equals(tag)) {
                    return new SetPasswordBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_set_password is invalid. Received: " + tag);
              }
              case  39: {
                if ("layout/activity_sign_up_0".equals(tag)) {
                    return new SignUpBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_sign_up is invalid. Received: " + tag);
              }
              case  40: {
                if ("layout/activity_splash_screen_0".equals(tag)) {
                    return new SimpleRelativeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_splash_screen is invalid. Received: " + tag);
              }
              case  41: {
                if ("layout/activity_upgrading_0".equals(tag)) {
                    return new WeCardsUpgradeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_upgrading is invalid. Received: " + tag);
              }
              case  42: {
                if ("layout/activity_user_download_card_list_0".equals(tag)) {
                    return new TitledListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_user_download_card_list is invalid. Received: " + tag);
              }
              case  43: {
                if ("layout/activity_user_download_list_0".equals(tag)) {
                    return new SearchListBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_user_download_list is invalid. Received: " + tag);
              }
              case  44: {
                if ("layout/activity_user_log_entry_0".equals(tag)) {
                    return new LogEntryListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_user_log_entry is invalid. Received: " + tag);
              }
              case  45: {
                if ("layout/common_collapsing_toolbar_layout_0".equals(tag)) {
                    return new ToolbarBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for common_collapsing_toolbar_layout is invalid. Received: " + tag);
              }
              case  46: {
                if ("layout/dialog_event_co_host_contact_list_0".equals(tag)) {
                    return new BottomSheetSearchBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_event_co_host_contact_list is invalid. Received: " + tag);
              }
              case  47: {
                if ("layout/dialog_info_0".equals(tag)) {
                    return new BottomSheetBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_info is invalid. Received: " + tag);
              }
              case  48: {
                if ("layout/dialog_location_0".equals(tag)) {
                    return new SearchBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_location is invalid. Received: " + tag);
              }
              case  49: {
                if ("layout/dialog_log_entry_filter_0".equals(tag)) {
                    return new LogFilterBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_log_entry_filter is invalid. Received: " + tag);
              }
              // After this case, (n - 1) / 50 changes from 0 to 1, but that boundary does not
              // matter here, because 1 to 100 all have cases in this one switch and none of them
              // reaches the group checks below.
              case  50: {
                if ("layout/dialog_log_entry_location_0".equals(tag)) {
                    return new MapLocationBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_log_entry_location is invalid. Received: " + tag);
              }
              case  51: {
                if ("layout/dialog_options_bottom_0".equals(tag)) {
                    return new RecyclerBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_options_bottom is invalid. Received: " + tag);
              }
              case  52: {
                if ("layout/dialog_org_join_0".equals(tag)) {
                    return new MembershipFormBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_org_join is invalid. Received: " + tag);
              }
              case  53: {
                if ("layout/dialog_people_directory_sort_0".equals(tag)) {
                    return new LocationFilterBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_people_directory_sort is invalid. Received: " + tag);
              }
              case  54: {
                if ("layout/dialog_search_list_0".equals(tag)) {
                    return new ContactPickerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_search_list is invalid. Received: " + tag);
              }
              case  55: {
                if ("layout/fragment_admin_list_0".equals(tag)) {
                    return new ScrollRecyclerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_admin_list is invalid. Received: " + tag);
              }
              case  56: {
                if ("layout/fragment_all_events_0".equals(tag)) {
                    return new EventsListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_all_events is invalid. Received: " + tag);
              }
              // Each card template fragment gets its own binding class: temp1 here builds a
              // BusinessCardDetailBinding, while temp17 at case 65 builds a BusinessCardBinding
              // and temp18 at case 66 a BusinessCardBinding2. Classes with similar names must not
              // be swapped when editing a template case, since the tag check would still pass.
              case  57: {
                if ("layout/fragment_card_temp1_0".equals(tag)) {
                    return new BusinessCardDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_card_temp1 is invalid. Received: " + tag);
              }
              case  58: {
                if ("layout/fragment_card_temp10_0".equals(tag)) {
                    return new FragmentCardTemp10Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_card_temp10 is invalid. Received: " + tag);
              }
              case  59: {
                if ("layout/fragment_card_temp11_0".equals(tag)) {
                    return new CardDetailBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_card_temp11 is invalid. Received: " + tag);
              }
              case  60: {
                if ("layout/fragment_card_temp12_0".equals(tag)) {
                    return new PersonalCardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_card_temp12 is invalid. Received: " + tag);
              }
              case  61: {
                if ("layout/fragment_card_temp13_0".equals(tag)) {
                    return new ContactCardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_card_temp13 is invalid. Received: " + tag);
              }
              case  62: {
                if ("layout/fragment_card_temp14_0".equals(tag)) {
                    return new ContactCardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_card_temp14 is invalid. Received: " + tag);
              }
              case  63: {
                if ("layout/fragment_card_temp15_0".equals(tag)) {
                    return new FragmentCardTemp15Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_card_temp15 is invalid. Received: " + tag);
              }
              case  64: {
                if ("layout/fragment_card_temp16_0".equals(tag)) {
                    return new ContactCardBindingImpl2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_card_temp16 is invalid. Received: " + tag);
              }
              case  65: {
                if ("layout/fragment_card_temp17_0".equals(tag)) {
                    return new BusinessCardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_card_temp17 is invalid. Received: " + tag);
              }
              case  66: {
                if ("layout/fragment_card_temp18_0".equals(tag)) {
                    return new BusinessCardBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_card_temp18 is invalid. Received: " + tag);
              }
              case  67: {
                if ("layout/fragment_card_temp19_0".equals(tag)) {
                    return new SocialCardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_card_temp19 is invalid. Received: " + tag);
              }
              case  68: {
                if ("layout/fragment_card_temp2_0".equals(tag)) {
                    return new CardTemplateBindingImpl2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_card_temp2 is invalid. Received: " + tag);
              }
              case  69: {
                if ("layout/fragment_card_temp20_0".equals(tag)) {
                    return new BusinessCardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_card_temp20 is invalid. Received: " + tag);
              }
              case  70: {
                if ("layout/fragment_card_temp21_0".equals(tag)) {
                    return new CardDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_card_temp21 is invalid. Received: " + tag);
              }
              case  71: {
                if ("layout/fragment_card_temp22_0".equals(tag)) {
                    return new FragmentCardTemp22Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_card_temp22 is invalid. Received: " + tag);
              }
              case  72: {
                if ("layout/fragment_card_temp23_0".equals(tag)) {
                    return new CardTemplateBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_card_temp23 is invalid. Received: " + tag);
              }
              case  73: {
                if ("layout/fragment_card_temp24_0".equals(tag)) {
                    return new CompanyCardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_card_temp24 is invalid. Received: " + tag);
              }
              case  74: {
                if ("layout/fragment_card_temp25_0".equals(tag)) {
                    return new CompanyCardBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_card_temp25 is invalid. Received: " + tag);
              }
              case  75: {
                if ("layout/fragment_card_temp3_0".equals(tag)) {
                    return new FragmentCardTemp3Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_card_temp3 is invalid. Received: " + tag);
              }
              case  76: {
                if ("layout/fragment_card_temp4_0".equals(tag)) {
                    return new CompanyCardBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_card_temp4 is invalid. Received: " + tag);
              }
              case  77: {
                if ("layout/fragment_card_temp5_0".equals(tag)) {
                    return new CompanyCardBinding4(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_card_temp5 is invalid. Received: " + tag);
              }
              case  78: {
                if ("layout/fragment_card_temp6_0".equals(tag)) {
                    return new CompanyCardBinding5(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_card_temp6 is invalid. Received: " + tag);
              }
              case  79: {
                if ("layout/fragment_card_temp7_0".equals(tag)) {
                    return new ClassicCardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_card_temp7 is invalid. Received: " + tag);
              }
              case  80: {
                if ("layout/fragment_card_temp8_0".equals(tag)) {
                    return new BusinessCardSideBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_card_temp8 is invalid. Received: " + tag);
              }
              case  81: {
                if ("layout/fragment_card_temp9_0".equals(tag)) {
                    return new CardTemplateBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_card_temp9 is invalid. Received: " + tag);
              }
              case  82: {
                if ("layout/fragment_cards_0".equals(tag)) {
                    return new CollapsingToolbarBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_cards is invalid. Received: " + tag);
              }
              case  83: {
                if ("layout/fragment_design_font_color_0".equals(tag)) {
                    return new FontColorBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_design_font_color is invalid. Received: " + tag);
              }
              case  84: {
                if ("layout/fragment_design_raw_back_0".equals(tag)) {
                    return new CardImageEditBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_design_raw_back is invalid. Received: " + tag);
              }
              case  85: {
                if ("layout/fragment_design_tegline_0".equals(tag)) {
                    return new CompanyInfoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_design_tegline is invalid. Received: " + tag);
              }
              case  86: {
                if ("layout/fragment_design_theme_0".equals(tag)) {
                    return new CardThemeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_design_theme is invalid. Received: " + tag);
              }
              case  87: {
                if ("layout/fragment_directory_0".equals(tag)) {
                    return new MainTabBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_directory is invalid. Received: " + tag);
              }
              case  88: {
                if ("layout/fragment_employees_0".equals(tag)) {
                    return new InvitesListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_employees is invalid. Received: " + tag);
              }
              case  89: {
                if ("layout/fragment_event_entry_pass_details_0".equals(tag)) {
                    return new EventCardBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_event_entry_pass_details is invalid. Received: " + tag);
              }
              case  90: {
                if ("layout/fragment_event_going_interested_invited_list_0".equals(tag)) {
                    return new AppBarRecyclerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_event_going_interested_invited_list is invalid. Received: " + tag);
              }
              case  91: {
                if ("layout/fragment_events_0".equals(tag)) {
                    return new EventTabsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_events is invalid. Received: " + tag);
              }
              case  92: {
                if ("layout/fragment_inbox_0".equals(tag)) {
                    return new ViewPagerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_inbox is invalid. Received: " + tag);
              }
              case  93: {
                if ("layout/fragment_interested_0".equals(tag)) {
                    return new SearchResultBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_interested is invalid. Received: " + tag);
              }
              case  94: {
                if ("layout/fragment_intro_three_0".equals(tag)) {
                    return new VideoTitleBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_intro_three is invalid. Received: " + tag);
              }
              case  95: {
                if ("layout/fragment_intro_two_0".equals(tag)) {
                    return new VideoItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_intro_two is invalid. Received: " + tag);
              }
              case  96: {
                if ("layout/fragment_log_settings_0".equals(tag)) {
                    return new LocationSettingsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_log_settings is invalid. Received: " + tag);
              }
              case  97: {
                if ("layout/fragment_logs_0".equals(tag)) {
                    return new LogListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_logs is invalid. Received: " + tag);
              }
              case  98: {
                if ("layout/fragment_member_card_details_0".equals(tag)) {
                    return new OrgCardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_member_card_details is invalid. Received: " + tag);
              }
              case  99: {
                if ("layout/fragment_members_0".equals(tag)) {
                    return new RequestsFragmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_members is invalid. Received: " + tag);
              }
              // Case 100 is the last one handled in this switch. The number 100 gives (100 - 1) /
              // 50 = 1, a group index with no helper method, so without this case
              // fragment_membership would resolve to null rather than to a binding or an
              // exception.
              case  100: {
                if ("layout/fragment_membership_0".equals(tag)) {
                    return new MembershipSettingsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_membership is invalid. Received: " + tag);
              }
            }
            // Group index 2 covers numbers 101 to 150. For example, item_contact has number 121,
            // and (121 - 1) / 50 = 2, so createBindingsGroupB builds a UserItemBinding for a view
            // tagged "layout/item_contact_0".
            if(groupIndex == 2) {
                // The helper's result is returned directly, so its IllegalArgumentException for a
                // bad tag propagates from here unchanged, and a null from it becomes this method's
                // result.
                return createBindingsGroupB(component, view, localizedLayoutId, tag);
            }
            // Group index 3 covers 151 to 200, though only 151 to 199 are assigned. For example,
            // layout_search is 194 and (194 - 1) / 50 = 3, so createBindingsGroupC returns a
            // SearchBarBinding2 when the tag is "layout/layout_search_0".
            if(groupIndex == 3) {
                return createBindingsGroupC(component, view, localizedLayoutId, tag);
            }
        }
        // Reached for layout ids not in layoutIdMap, and for a mapped number whose group index has
        // no branch. With the current table the second case cannot occur, since every number from
        // 1 to 199 has a case.
        return null;
    }

    /**
     * Lists further mappers that the data binding runtime merges with this one, so layouts and
     * binding ids from libraries can be resolved too. Each call creates a fresh list and fresh
     * mapper instances, and the order of the two entries is the order in which they are added
     * below.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 2 matches the two adds below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        // The base adapters mapper is part of the androidx data binding library itself.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        // The second mapper is written with its fully qualified name because its simple name is
        // the same as this class's, and an import would clash.
        result.add(new com.belrovio.DataBinderMapperImpl());
        return result;
    }

    /**
     * Multi-root variant of getDataBinder, taking the views of one layout instance as an array.
     * For mapped layouts it checks the first view's tag but builds nothing. A null or empty array,
     * an unmapped id, or a mapped id with a tagged first view all give null; only a null tag on
     * views[0] of a mapped layout ends in a RuntimeException.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Both checks guard the views[0] access below: a null array or a zero-length one goes
        // straight to the null return without throwing.
        if(views != null && views.length != 0) {
            // Same lookup as in the single-view method, with 0 meaning the layout id is not in
            // this table.
            int localizedLayoutId = layoutIdMap.get(layoutId);
            if(localizedLayoutId > 0) {
                // Only the first view's tag is inspected; later views in the array are never read.
                final Object tag = views[0].getTag();
                // Same null-tag rule as the single-view method. A tagless first view of a mapped
                // layout throws, but a tagged one still leads to the null return below.
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
            }
        }
        return null;
    }
    /**
     * Builds the binding for numbers 101 to 150 and is called from getDataBinder when (n - 1) / 50
     * is 2. Every comparison puts the string literal first, so a null tag gives the mismatch
     * exception rather than a NullPointerException. The method is public and final, so other code
     * may call it directly; a number outside 101 to 150 matches no case and yields null.
     */
    public final ViewDataBinding createBindingsGroupB(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        switch(localizedLayoutId) {
          // Case 101 is the lower edge of this group: fragment_my_contact builds a
          // RefreshListBinding. A number of 100 sent here would find no case and return null,
          // because 100 is handled only in getDataBinder's own switch.
          case  101: {
            if ("layout/fragment_my_contact_0".equals(tag)) {
                    return new RefreshListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_my_contact is invalid. Received: " + tag);
          }
          case  102: {
            if ("layout/fragment_my_events_0".equals(tag)) {
                    return new MyEventsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_my_events is invalid. Received: " + tag);
          }
          case  103: {
            if ("layout/fragment_my_organization_0".equals(tag)) {
                    return new OrgListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_my_organization is invalid. Received: " + tag);
          }
          case  104: {
            if ("layout/fragment_notification_list_0".equals(tag)) {
                    return new NotificationListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_notification_list is invalid. Received: " + tag);
          }
          case  105: {
            if ("layout/fragment_org_contact_0".equals(tag)) {
                    return new OrgEditBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_org_contact is invalid. Received: " + tag);
          }
          case  106: {
            if ("layout/fragment_org_departments_0".equals(tag)) {
                    return new DepartmentListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_org_departments is invalid. Received: " + tag);
          }
          case  107: {
            if ("layout/fragment_org_doc_0".equals(tag)) {
                    return new DocumentAddBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_org_doc is invalid. Received: " + tag);
          }
          case  108: {
            if ("layout/fragment_org_media_0".equals(tag)) {
                    return new OrganizationBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_org_media is invalid. Received: " + tag);
          }
          case  109: {
            if ("layout/item_add_address_0".equals(tag)) {
                    return new AddressFormBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_add_address is invalid. Received: " + tag);
          }
          case  110: {
            if ("layout/item_add_birth_day_0".equals(tag)) {
                    return new ContactRemoveItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_add_birth_day is invalid. Received: " + tag);
          }
          case  111: {
            if ("layout/item_add_email_web_0".equals(tag)) {
                    return new EmailWebItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_add_email_web is invalid. Received: " + tag);
          }
          case  112: {
            if ("layout/item_add_field_0".equals(tag)) {
                    return new AddNextOfKinBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_add_field is invalid. Received: " + tag);
          }
          case  113: {
            if ("layout/item_add_phone_0".equals(tag)) {
                    return new PhoneNumberBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_add_phone is invalid. Received: " + tag);
          }
          // The accepted tag has the layout-v21/ prefix instead of layout/, so a root tagged
          // "layout/item_admin_option_0" fails the comparison and throws. InnerLayoutIdLookup
          // registers the same v21 string, so getLayoutId and this check agree.
          case  114: {
            if ("layout-v21/item_admin_option_0".equals(tag)) {
                    return new IconButtonItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_admin_option is invalid. Received: " + tag);
          }
          case  115: {
            if ("layout/item_bootom_sheet_list_0".equals(tag)) {
                    return new TitleIconBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_bootom_sheet_list is invalid. Received: " + tag);
          }
          case  116: {
            if ("layout/item_card_info_show_list_0".equals(tag)) {
                    return new TitleSubtitleBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_card_info_show_list is invalid. Received: " + tag);
          }
          case  117: {
            if ("layout/item_card_white_list_0".equals(tag)) {
                    return new CardRequestBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_card_white_list is invalid. Received: " + tag);
          }
          case  118: {
            if ("layout/item_card_white_list_shimmer_0".equals(tag)) {
                    return new CardSkeletonBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_card_white_list_shimmer is invalid. Received: " + tag);
          }
          // This tag also has the layout-v21/ prefix. item_cards_list builds a
          // SwipeCardItemBinding, while item_event_comment_list at case 125 builds a
          // SwipeCardItemBinding2; the numeric suffix is part of the class name, so editing one
          // case leaves the other untouched.
          case  119: {
            if ("layout-v21/item_cards_list_0".equals(tag)) {
                    return new SwipeCardItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_cards_list is invalid. Received: " + tag);
          }
          case  120: {
            if ("layout/item_choose_card_list_0".equals(tag)) {
                    return new CardItemBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for item_choose_card_list is invalid. Received: " + tag);
          }
          case  121: {
            if ("layout/item_contact_0".equals(tag)) {
                    return new UserItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_contact is invalid. Received: " + tag);
          }
          case  122: {
            if ("layout/item_department_0".equals(tag)) {
                    return new ExpansionItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_department is invalid. Received: " + tag);
          }
          case  123: {
            if ("layout/item_event_category_list_0".equals(tag)) {
                    return new CategoryCheckItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_event_category_list is invalid. Received: " + tag);
          }
          case  124: {
            if ("layout/item_event_co_host_list_0".equals(tag)) {
                    return new ContactItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_event_co_host_list is invalid. Received: " + tag);
          }
          case  125: {
            if ("layout/item_event_comment_list_0".equals(tag)) {
                    return new SwipeCardItemBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for item_event_comment_list is invalid. Received: " + tag);
          }
          case  126: {
            if ("layout/item_event_covers_list_0".equals(tag)) {
                    return new SelectableCardBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_event_covers_list is invalid. Received: " + tag);
          }
          case  127: {
            if ("layout/item_events_horizontal_header_0".equals(tag)) {
                    return new NearByEventsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_events_horizontal_header is invalid. Received: " + tag);
          }
          case  128: {
            if ("layout/item_events_horizontal_list_0".equals(tag)) {
                    return new EventCardBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_events_horizontal_list is invalid. Received: " + tag);
          }
          case  129: {
            if ("layout/item_events_horizontal_list_shimmer_0".equals(tag)) {
                    return new ShimmerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_events_horizontal_list_shimmer is invalid. Received: " + tag);
          }
          case  130: {
            if ("layout/item_events_vertical_list_0".equals(tag)) {
                    return new EventCardBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for item_events_vertical_list is invalid. Received: " + tag);
          }
          case  131: {
            if ("layout/item_events_vertical_list_shimmer_0".equals(tag)) {
                    return new CardShimmerBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_events_vertical_list_shimmer is invalid. Received: " + tag);
          }
          // This is the third layout-v21/ tag in this group, after 114 and 119 and before 147 and
          // 149. A MediaGridItemBinding is built only when the root carries that prefixed tag.
          case  132: {
            if ("layout-v21/item_grid_media_list_0".equals(tag)) {
                    return new MediaGridItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_grid_media_list is invalid. Received: " + tag);
          }
          case  133: {
            if ("layout/item_header_contact_0".equals(tag)) {
                    return new HeaderItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_header_contact is invalid. Received: " + tag);
          }
          case  134: {
            if ("layout/item_header_shimmer_0".equals(tag)) {
                    return new ContainerBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_header_shimmer is invalid. Received: " + tag);
          }
          case  135: {
            if ("layout/item_invite_0".equals(tag)) {
                    return new HeaderTitleBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_invite is invalid. Received: " + tag);
          }
          case  136: {
            if ("layout/item_job_title_0".equals(tag)) {
                    return new JobTitleItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_job_title is invalid. Received: " + tag);
          }
          case  137: {
            if ("layout/item_kin_0".equals(tag)) {
                    return new PhoneNumberItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_kin is invalid. Received: " + tag);
          }
          case  138: {
            if ("layout/item_location_full_text_list_0".equals(tag)) {
                    return new TitleSubtitleBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_location_full_text_list is invalid. Received: " + tag);
          }
          case  139: {
            if ("layout/item_log_entry_list_0".equals(tag)) {
                    return new TimelineItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_log_entry_list is invalid. Received: " + tag);
          }
          case  140: {
            if ("layout/item_log_entry_list_shimmer_0".equals(tag)) {
                    return new ShimmerOrgItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_log_entry_list_shimmer is invalid. Received: " + tag);
          }
          case  141: {
            if ("layout/item_media_pager_0".equals(tag)) {
                    return new VideoImageBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_media_pager is invalid. Received: " + tag);
          }
          case  142: {
            if ("layout/item_member_details_cell_0".equals(tag)) {
                    return new TitleBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_member_details_cell is invalid. Received: " + tag);
          }
          case  143: {
            if ("layout/item_no_data_public_event_layout_0".equals(tag)) {
                    return new NoDataBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_no_data_public_event_layout is invalid. Received: " + tag);
          }
          case  144: {
            if ("layout/item_notification_list_0".equals(tag)) {
                    return new SwipeItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_notification_list is invalid. Received: " + tag);
          }
          case  145: {
            if ("layout/item_notification_list_shimmer_0".equals(tag)) {
                    return new ShimmerJoinBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_notification_list_shimmer is invalid. Received: " + tag);
          }
          case  146: {
            if ("layout/item_options_0".equals(tag)) {
                    return new ImageItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_options is invalid. Received: " + tag);
          }
          case  147: {
            if ("layout-v21/item_org_category_0".equals(tag)) {
                    return new CategoryItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_org_category is invalid. Received: " + tag);
          }
          case  148: {
            if ("layout/item_org_department_list_0".equals(tag)) {
                    return new AddDeptBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_org_department_list is invalid. Received: " + tag);
          }
          case  149: {
            if ("layout-v21/item_org_detail_list_0".equals(tag)) {
                    return new TitleItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_org_detail_list is invalid. Received: " + tag);
          }
          // Case 150 is the upper edge of this group. (150 - 1) / 50 is still 2, so
          // item_org_job_title_list is resolved here and builds a JobTitleBinding, whereas 151
          // goes to createBindingsGroupC.
          case  150: {
            if ("layout/item_org_job_title_list_0".equals(tag)) {
                    return new JobTitleBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_org_job_title_list is invalid. Received: " + tag);
          }
        }
        // Numbers outside 101 to 150 end here with null, which getDataBinder passes straight back
        // to its caller.
        return null;
    }

    /**
     * Builds the binding for numbers 151 to 199 and is reached from getDataBinder when (n - 1) /
     * 50 is 3. The tag rules match createBindingsGroupB: the string must match exactly, a mismatch
     * throws IllegalArgumentException, and a number without a case returns null. A number of 200,
     * if one were added to the table, would also be sent here but would find no case.
     */
    public final ViewDataBinding createBindingsGroupC(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        switch(localizedLayoutId) {
          // Case 151 is the first of this group: item_org_list builds a ProfileCardItemBinding.
          case  151: {
            if ("layout/item_org_list_0".equals(tag)) {
                    return new ProfileCardItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_org_list is invalid. Received: " + tag);
          }
          case  152: {
            if ("layout/item_org_people_section_0".equals(tag)) {
                    return new HeaderListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_org_people_section is invalid. Received: " + tag);
          }
          case  153: {
            if ("layout/item_org_reviews_0".equals(tag)) {
                    return new TitleSubtitleBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for item_org_reviews is invalid. Received: " + tag);
          }
          case  154: {
            if ("layout/item_org_sub_cat_0".equals(tag)) {
                    return new CheckableItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_org_sub_cat is invalid. Received: " + tag);
          }
          case  155: {
            if ("layout/item_people_working_here_designation_list_0".equals(tag)) {
                    return new ExpandableHeaderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_people_working_here_designation_list is invalid. Received: " + tag);
          }
          // This is the only layout-v21/ tag in this group. item_search_suggestion builds a
          // TagBinding only for a root tagged with that prefix, and its key in InnerLayoutIdLookup
          // uses the same prefix.
          case  156: {
            if ("layout-v21/item_search_suggestion_0".equals(tag)) {
                    return new TagBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_search_suggestion is invalid. Received: " + tag);
          }
          case  157: {
            if ("layout/item_shimmer_card_list_0".equals(tag)) {
                    return new TitleShimmerBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_shimmer_card_list is invalid. Received: " + tag);
          }
          case  158: {
            if ("layout/item_social_message_0".equals(tag)) {
                    return new SocialMediaItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_social_message is invalid. Received: " + tag);
          }
          case  159: {
            if ("layout/item_sub_temp_photo_list_0".equals(tag)) {
                    return new TemplateItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_sub_temp_photo_list is invalid. Received: " + tag);
          }
          case  160: {
            if ("layout/item_temp_photo_list_0".equals(tag)) {
                    return new BuyTempBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_temp_photo_list is invalid. Received: " + tag);
          }
          case  161: {
            if ("layout/item_title_0".equals(tag)) {
                    return new SelectableItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for item_title is invalid. Received: " + tag);
          }
          case  162: {
            if ("layout/item_title_label_0".equals(tag)) {
                    return new TitleLabelItemBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for item_title_label is invalid. Received: " + tag);
          }
          case  163: {
            if ("layout/layout_add_edit_organization_0".equals(tag)) {
                    return new OrgProfileBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_add_edit_organization is invalid. Received: " + tag);
          }
          case  164: {
            if ("layout/layout_add_fields_0".equals(tag)) {
                    return new AddContactInfoBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_add_fields is invalid. Received: " + tag);
          }
          case  165: {
            if ("layout/layout_app_logo_title_0".equals(tag)) {
                    return new WeCardsTitleBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_app_logo_title is invalid. Received: " + tag);
          }
          case  166: {
            if ("layout/layout_app_title_bar_0".equals(tag)) {
                    return new ToolbarBinding4(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_app_title_bar is invalid. Received: " + tag);
          }
          case  167: {
            if ("layout/layout_atb_coor_sv_fc_rv_nd_0".equals(tag)) {
                    return new TitleScrollBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_atb_coor_sv_fc_rv_nd is invalid. Received: " + tag);
          }
          case  168: {
            if ("layout/layout_atb_fc_0".equals(tag)) {
                    return new FragmentContainerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_atb_fc is invalid. Received: " + tag);
          }
          case  169: {
            if ("layout/layout_atb_two_tabs_btn_pager_0".equals(tag)) {
                    return new TitleTabsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_atb_two_tabs_btn_pager is invalid. Received: " + tag);
          }
          case  170: {
            if ("layout/layout_card_collapsing_toolbar_0".equals(tag)) {
                    return new CollapsingToolbarBinding3(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_card_collapsing_toolbar is invalid. Received: " + tag);
          }
          case  171: {
            if ("layout/layout_card_options_0".equals(tag)) {
                    return new CardActionsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_card_options is invalid. Received: " + tag);
          }
          case  172: {
            if ("layout/layout_card_privacy_0".equals(tag)) {
                    return new PrivacySettingsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_card_privacy is invalid. Received: " + tag);
          }
          case  173: {
            if ("layout/layout_code_phone_0".equals(tag)) {
                    return new PhoneInputBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_code_phone is invalid. Received: " + tag);
          }
          case  174: {
            if ("layout/layout_connect_dialog_0".equals(tag)) {
                    return new SelectionBarBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_connect_dialog is invalid. Received: " + tag);
          }
          case  175: {
            if ("layout/layout_connect_item_0".equals(tag)) {
                    return new BottomSheetBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_connect_item is invalid. Received: " + tag);
          }
          case  176: {
            if ("layout/layout_connect_social_media_0".equals(tag)) {
                    return new SocialConnectBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_connect_social_media is invalid. Received: " + tag);
          }
          case  177: {
            if ("layout/layout_coor_sv_fc_rv_0".equals(tag)) {
                    return new SearchActivityBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_coor_sv_fc_rv is invalid. Received: " + tag);
          }
          case  178: {
            if ("layout/layout_coor_sv_fc_rv_nd_0".equals(tag)) {
                    return new CoordinatorListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_coor_sv_fc_rv_nd is invalid. Received: " + tag);
          }
          case  179: {
            if ("layout/layout_enter_code_0".equals(tag)) {
                    return new JoinOrgBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_enter_code is invalid. Received: " + tag);
          }
          case  180: {
            if ("layout/layout_event_comment_edit_0".equals(tag)) {
                    return new CommentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_event_comment_edit is invalid. Received: " + tag);
          }
          case  181: {
            if ("layout/layout_gesture_0".equals(tag)) {
                    return new FullScreenImageBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_gesture is invalid. Received: " + tag);
          }
          case  182: {
            if ("layout/layout_image_labels_0".equals(tag)) {
                    return new ShareDesignBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_image_labels is invalid. Received: " + tag);
          }
          case  183: {
            if ("layout/layout_join_org_content_0".equals(tag)) {
                    return new PinVerifyBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_join_org_content is invalid. Received: " + tag);
          }
          case  184: {
            if ("layout/layout_key_in_access_0".equals(tag)) {
                    return new PinVerifyBinding3(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_key_in_access is invalid. Received: " + tag);
          }
          case  185: {
            if ("layout/layout_media_bottom_bar_0".equals(tag)) {
                    return new ItemSelectedBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_media_bottom_bar is invalid. Received: " + tag);
          }
          case  186: {
            if ("layout/layout_my_cards_0".equals(tag)) {
                    return new HomeCardsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_my_cards is invalid. Received: " + tag);
          }
          case  187: {
            if ("layout/layout_next_of_kin_0".equals(tag)) {
                    return new NextOfKinBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_next_of_kin is invalid. Received: " + tag);
          }
          case  188: {
            if ("layout/layout_no_data_0".equals(tag)) {
                    return new NoDataBinding3(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_no_data is invalid. Received: " + tag);
          }
          case  189: {
            if ("layout/layout_no_data_button_0".equals(tag)) {
                    return new EmptyStateBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_no_data_button is invalid. Received: " + tag);
          }
          case  190: {
            if ("layout/layout_only_rv_0".equals(tag)) {
                    return new NoDataListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_only_rv is invalid. Received: " + tag);
          }
          case  191: {
            if ("layout/layout_or_login_with_0".equals(tag)) {
                    return new LoginOptionsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_or_login_with is invalid. Received: " + tag);
          }
          case  192: {
            if ("layout/layout_org_collapsing_toolbar_0".equals(tag)) {
                    return new CollapsingToolbarBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_org_collapsing_toolbar is invalid. Received: " + tag);
          }
          case  193: {
            if ("layout/layout_recycler_view_0".equals(tag)) {
                    return new CustomLabelListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_recycler_view is invalid. Received: " + tag);
          }
          case  194: {
            if ("layout/layout_search_0".equals(tag)) {
                    return new SearchBarBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_search is invalid. Received: " + tag);
          }
          case  195: {
            if ("layout/layout_search_list_0".equals(tag)) {
                    return new SearchCardsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_search_list is invalid. Received: " + tag);
          }
          case  196: {
            if ("layout/layout_tab_btns_pager_0".equals(tag)) {
                    return new ContactTabsBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_tab_btns_pager is invalid. Received: " + tag);
          }
          case  197: {
            if ("layout/layout_title_list_0".equals(tag)) {
                    return new ScreenTitleListBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_title_list is invalid. Received: " + tag);
          }
          case  198: {
            if ("layout/layout_user_input_0".equals(tag)) {
                    return new ConnectDialogBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_user_input is invalid. Received: " + tag);
          }
          // 199 is the highest assigned number: menu_item builds a SkipSaveBinding. (199 - 1) / 50
          // = 3, so this case is reached only through this helper.
          case  199: {
            if ("layout/menu_item_0".equals(tag)) {
                    return new SkipSaveBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for menu_item is invalid. Received: " + tag);
          }
        }
        // A number without a case here, such as 150 or anything above 199, falls through to null.
        return null;
    }

    /**
     * Turns a root view's binding tag back into its layout id, as DataBindingUtil.bind needs; 0 for
     * any other tag.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag is treated like an unknown one. Returning 0 early gives the same answer the
        // map lookup would, since no null key is ever stored.
        if (tag == null) {
            return 0;
        }
        // The first call to reach this line triggers InnerLayoutIdLookup's static initializer,
        // because a nested class is initialised on first use of its static field; until then its
        // 199 string keys are not built. For example, "layout/item_kin_0" yields
        // R.layout.item_kin, which layoutIdMap maps to 137.
        Integer layoutId = InnerLayoutIdLookup.sKeys.get(tag);
        // The value is unboxed only when one was found, so an unknown tag such as
        // "layout/item_kin_1" gives 0 instead of a NullPointerException.
        return layoutId == null ? 0 : layoutId;
    }

    /** The layouts declare no binding variables, so only BR._all (0) has a name. */
    @Override
    public String convertBrIdToString(int localId) {
        // Every id other than 0, including negative ones, yields null.
        return localId == 0 ? "_all" : null;
    }

    /** The binding tag of each mapped layout and its layout id. */
    private static class InnerLayoutIdLookup {
        /**
         * Keys are full tag strings, including the layout/ or layout-v21/ prefix, and values are
         * R.layout ids, so combined with layoutIdMap the map runs the tag checks in reverse. With
         * HashMap's default load factor of 0.75, a requested capacity of 199 becomes 256 buckets
         * with a threshold of 192, so filling in 199 entries resizes the table once.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(199);

        static {
            // Entries follow the same alphabetical order as layoutIdMap, so the n-th put here is
            // the layout numbered n there. Keeping that order makes both tables easy to check
            // against the switch cases, and each key must be character for character the string
            // its case compares against.
            sKeys.put("layout/activity_about_and_help_0", R.layout.activity_about_and_help);
            sKeys.put("layout/activity_admin_log_entry_0", R.layout.activity_admin_log_entry);
            sKeys.put("layout/activity_archived_list_0", R.layout.activity_archived_list);
            sKeys.put("layout/activity_card_create_edit_0", R.layout.activity_card_create_edit);
            sKeys.put("layout/activity_card_design_0", R.layout.activity_card_design);
            sKeys.put("layout/activity_card_swipe_0", R.layout.activity_card_swipe);
            sKeys.put("layout/activity_card_view_details_0", R.layout.activity_card_view_details);
            sKeys.put("layout/activity_change_number_0", R.layout.activity_change_number);
            sKeys.put("layout/activity_change_password_0", R.layout.activity_change_password);
            sKeys.put("layout/activity_create_edit_event_0", R.layout.activity_create_edit_event);
            sKeys.put("layout/activity_delete_account_0", R.layout.activity_delete_account);
            sKeys.put("layout/activity_edit_profile_0", R.layout.activity_edit_profile);
            sKeys.put("layout/activity_event_co_host_list_0", R.layout.activity_event_co_host_list);
            sKeys.put("layout/activity_event_comment_list_0", R.layout.activity_event_comment_list);
            sKeys.put("layout/activity_event_details_0", R.layout.activity_event_details);
            sKeys.put("layout/activity_event_entry_pass_details_0", R.layout.activity_event_entry_pass_details);
            sKeys.put("layout/activity_event_guest_list_0", R.layout.activity_event_guest_list);
            sKeys.put("layout/activity_event_media_list_0", R.layout.activity_event_media_list);
            sKeys.put("layout/activity_event_see_all_0", R.layout.activity_event_see_all);
            sKeys.put("layout/activity_exchange_card_0", R.layout.activity_exchange_card);
            sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
            sKeys.put("layout/activity_forgot_password_0", R.layout.activity_forgot_password);
            sKeys.put("layout/activity_home_0", R.layout.activity_home);
            sKeys.put("layout/activity_intro_0", R.layout.activity_intro);
            sKeys.put("layout/activity_join_org_0", R.layout.activity_join_org);
            sKeys.put("layout/activity_log_entry_details_0", R.layout.activity_log_entry_details);
            sKeys.put("layout/activity_login_0", R.layout.activity_login);
            sKeys.put("layout/activity_login_with_we_cards_confirm_0", R.layout.activity_login_with_we_cards_confirm);
            sKeys.put("layout/activity_org_cat_list_0", R.layout.activity_org_cat_list);
            sKeys.put("layout/activity_organization_details_0", R.layout.activity_organization_details);
            sKeys.put("layout/activity_organization_directory_list_0", R.layout.activity_organization_directory_list);
            sKeys.put("layout/activity_organization_people_0", R.layout.activity_organization_people);
            sKeys.put("layout/activity_people_directory_list_0", R.layout.activity_people_directory_list);
            sKeys.put("layout/activity_people_working_here_list_0", R.layout.activity_people_working_here_list);
            sKeys.put("layout/activity_phone_verification_0", R.layout.activity_phone_verification);
            sKeys.put("layout/activity_profile_0", R.layout.activity_profile);
            sKeys.put("layout/activity_see_all_card_list_0", R.layout.activity_see_all_card_list);
            sKeys.put("layout/activity_set_password_0", R.layout.activity_set_password);
            sKeys.put("layout/activity_sign_up_0", R.layout.activity_sign_up);
            sKeys.put("layout/activity_splash_screen_0", R.layout.activity_splash_screen);
            sKeys.put("layout/activity_upgrading_0", R.layout.activity_upgrading);
            sKeys.put("layout/activity_user_download_card_list_0", R.layout.activity_user_download_card_list);
            sKeys.put("layout/activity_user_download_list_0", R.layout.activity_user_download_list);
            sKeys.put("layout/activity_user_log_entry_0", R.layout.activity_user_log_entry);
            sKeys.put("layout/common_collapsing_toolbar_layout_0", R.layout.common_collapsing_toolbar_layout);
            sKeys.put("layout/dialog_event_co_host_contact_list_0", R.layout.dialog_event_co_host_contact_list);
            sKeys.put("layout/dialog_info_0", R.layout.dialog_info);
            sKeys.put("layout/dialog_location_0", R.layout.dialog_location);
            sKeys.put("layout/dialog_log_entry_filter_0", R.layout.dialog_log_entry_filter);
            sKeys.put("layout/dialog_log_entry_location_0", R.layout.dialog_log_entry_location);
            sKeys.put("layout/dialog_options_bottom_0", R.layout.dialog_options_bottom);
            sKeys.put("layout/dialog_org_join_0", R.layout.dialog_org_join);
            sKeys.put("layout/dialog_people_directory_sort_0", R.layout.dialog_people_directory_sort);
            sKeys.put("layout/dialog_search_list_0", R.layout.dialog_search_list);
            sKeys.put("layout/fragment_admin_list_0", R.layout.fragment_admin_list);
            sKeys.put("layout/fragment_all_events_0", R.layout.fragment_all_events);
            // The card templates use the same string order as in layoutIdMap: temp1, then temp10
            // to temp19, then temp2.
            sKeys.put("layout/fragment_card_temp1_0", R.layout.fragment_card_temp1);
            sKeys.put("layout/fragment_card_temp10_0", R.layout.fragment_card_temp10);
            sKeys.put("layout/fragment_card_temp11_0", R.layout.fragment_card_temp11);
            sKeys.put("layout/fragment_card_temp12_0", R.layout.fragment_card_temp12);
            sKeys.put("layout/fragment_card_temp13_0", R.layout.fragment_card_temp13);
            sKeys.put("layout/fragment_card_temp14_0", R.layout.fragment_card_temp14);
            sKeys.put("layout/fragment_card_temp15_0", R.layout.fragment_card_temp15);
            sKeys.put("layout/fragment_card_temp16_0", R.layout.fragment_card_temp16);
            sKeys.put("layout/fragment_card_temp17_0", R.layout.fragment_card_temp17);
            sKeys.put("layout/fragment_card_temp18_0", R.layout.fragment_card_temp18);
            sKeys.put("layout/fragment_card_temp19_0", R.layout.fragment_card_temp19);
            sKeys.put("layout/fragment_card_temp2_0", R.layout.fragment_card_temp2);
            sKeys.put("layout/fragment_card_temp20_0", R.layout.fragment_card_temp20);
            sKeys.put("layout/fragment_card_temp21_0", R.layout.fragment_card_temp21);
            sKeys.put("layout/fragment_card_temp22_0", R.layout.fragment_card_temp22);
            sKeys.put("layout/fragment_card_temp23_0", R.layout.fragment_card_temp23);
            sKeys.put("layout/fragment_card_temp24_0", R.layout.fragment_card_temp24);
            sKeys.put("layout/fragment_card_temp25_0", R.layout.fragment_card_temp25);
            sKeys.put("layout/fragment_card_temp3_0", R.layout.fragment_card_temp3);
            sKeys.put("layout/fragment_card_temp4_0", R.layout.fragment_card_temp4);
            sKeys.put("layout/fragment_card_temp5_0", R.layout.fragment_card_temp5);
            sKeys.put("layout/fragment_card_temp6_0", R.layout.fragment_card_temp6);
            sKeys.put("layout/fragment_card_temp7_0", R.layout.fragment_card_temp7);
            sKeys.put("layout/fragment_card_temp8_0", R.layout.fragment_card_temp8);
            sKeys.put("layout/fragment_card_temp9_0", R.layout.fragment_card_temp9);
            sKeys.put("layout/fragment_cards_0", R.layout.fragment_cards);
            sKeys.put("layout/fragment_design_font_color_0", R.layout.fragment_design_font_color);
            sKeys.put("layout/fragment_design_raw_back_0", R.layout.fragment_design_raw_back);
            sKeys.put("layout/fragment_design_tegline_0", R.layout.fragment_design_tegline);
            sKeys.put("layout/fragment_design_theme_0", R.layout.fragment_design_theme);
            sKeys.put("layout/fragment_directory_0", R.layout.fragment_directory);
            sKeys.put("layout/fragment_employees_0", R.layout.fragment_employees);
            sKeys.put("layout/fragment_event_entry_pass_details_0", R.layout.fragment_event_entry_pass_details);
            sKeys.put("layout/fragment_event_going_interested_invited_list_0", R.layout.fragment_event_going_interested_invited_list);
            sKeys.put("layout/fragment_events_0", R.layout.fragment_events);
            sKeys.put("layout/fragment_inbox_0", R.layout.fragment_inbox);
            sKeys.put("layout/fragment_interested_0", R.layout.fragment_interested);
            sKeys.put("layout/fragment_intro_three_0", R.layout.fragment_intro_three);
            sKeys.put("layout/fragment_intro_two_0", R.layout.fragment_intro_two);
            sKeys.put("layout/fragment_log_settings_0", R.layout.fragment_log_settings);
            sKeys.put("layout/fragment_logs_0", R.layout.fragment_logs);
            sKeys.put("layout/fragment_member_card_details_0", R.layout.fragment_member_card_details);
            sKeys.put("layout/fragment_members_0", R.layout.fragment_members);
            sKeys.put("layout/fragment_membership_0", R.layout.fragment_membership);
            sKeys.put("layout/fragment_my_contact_0", R.layout.fragment_my_contact);
            sKeys.put("layout/fragment_my_events_0", R.layout.fragment_my_events);
            sKeys.put("layout/fragment_my_organization_0", R.layout.fragment_my_organization);
            sKeys.put("layout/fragment_notification_list_0", R.layout.fragment_notification_list);
            sKeys.put("layout/fragment_org_contact_0", R.layout.fragment_org_contact);
            sKeys.put("layout/fragment_org_departments_0", R.layout.fragment_org_departments);
            sKeys.put("layout/fragment_org_doc_0", R.layout.fragment_org_doc);
            sKeys.put("layout/fragment_org_media_0", R.layout.fragment_org_media);
            sKeys.put("layout/item_add_address_0", R.layout.item_add_address);
            sKeys.put("layout/item_add_birth_day_0", R.layout.item_add_birth_day);
            sKeys.put("layout/item_add_email_web_0", R.layout.item_add_email_web);
            sKeys.put("layout/item_add_field_0", R.layout.item_add_field);
            sKeys.put("layout/item_add_phone_0", R.layout.item_add_phone);
            // This layout-v21/ key has no layout/ twin, so getLayoutId returns 0 for
            // "layout/item_admin_option_0". The same holds for the other five v21 entries.
            sKeys.put("layout-v21/item_admin_option_0", R.layout.item_admin_option);
            sKeys.put("layout/item_bootom_sheet_list_0", R.layout.item_bootom_sheet_list);
            sKeys.put("layout/item_card_info_show_list_0", R.layout.item_card_info_show_list);
            sKeys.put("layout/item_card_white_list_0", R.layout.item_card_white_list);
            sKeys.put("layout/item_card_white_list_shimmer_0", R.layout.item_card_white_list_shimmer);
            sKeys.put("layout-v21/item_cards_list_0", R.layout.item_cards_list);
            sKeys.put("layout/item_choose_card_list_0", R.layout.item_choose_card_list);
            sKeys.put("layout/item_contact_0", R.layout.item_contact);
            sKeys.put("layout/item_department_0", R.layout.item_department);
            sKeys.put("layout/item_event_category_list_0", R.layout.item_event_category_list);
            sKeys.put("layout/item_event_co_host_list_0", R.layout.item_event_co_host_list);
            sKeys.put("layout/item_event_comment_list_0", R.layout.item_event_comment_list);
            sKeys.put("layout/item_event_covers_list_0", R.layout.item_event_covers_list);
            sKeys.put("layout/item_events_horizontal_header_0", R.layout.item_events_horizontal_header);
            sKeys.put("layout/item_events_horizontal_list_0", R.layout.item_events_horizontal_list);
            sKeys.put("layout/item_events_horizontal_list_shimmer_0", R.layout.item_events_horizontal_list_shimmer);
            sKeys.put("layout/item_events_vertical_list_0", R.layout.item_events_vertical_list);
            sKeys.put("layout/item_events_vertical_list_shimmer_0", R.layout.item_events_vertical_list_shimmer);
            sKeys.put("layout-v21/item_grid_media_list_0", R.layout.item_grid_media_list);
            sKeys.put("layout/item_header_contact_0", R.layout.item_header_contact);
            sKeys.put("layout/item_header_shimmer_0", R.layout.item_header_shimmer);
            sKeys.put("layout/item_invite_0", R.layout.item_invite);
            sKeys.put("layout/item_job_title_0", R.layout.item_job_title);
            sKeys.put("layout/item_kin_0", R.layout.item_kin);
            sKeys.put("layout/item_location_full_text_list_0", R.layout.item_location_full_text_list);
            sKeys.put("layout/item_log_entry_list_0", R.layout.item_log_entry_list);
            sKeys.put("layout/item_log_entry_list_shimmer_0", R.layout.item_log_entry_list_shimmer);
            sKeys.put("layout/item_media_pager_0", R.layout.item_media_pager);
            sKeys.put("layout/item_member_details_cell_0", R.layout.item_member_details_cell);
            sKeys.put("layout/item_no_data_public_event_layout_0", R.layout.item_no_data_public_event_layout);
            sKeys.put("layout/item_notification_list_0", R.layout.item_notification_list);
            sKeys.put("layout/item_notification_list_shimmer_0", R.layout.item_notification_list_shimmer);
            sKeys.put("layout/item_options_0", R.layout.item_options);
            sKeys.put("layout-v21/item_org_category_0", R.layout.item_org_category);
            sKeys.put("layout/item_org_department_list_0", R.layout.item_org_department_list);
            sKeys.put("layout-v21/item_org_detail_list_0", R.layout.item_org_detail_list);
            sKeys.put("layout/item_org_job_title_list_0", R.layout.item_org_job_title_list);
            sKeys.put("layout/item_org_list_0", R.layout.item_org_list);
            sKeys.put("layout/item_org_people_section_0", R.layout.item_org_people_section);
            sKeys.put("layout/item_org_reviews_0", R.layout.item_org_reviews);
            sKeys.put("layout/item_org_sub_cat_0", R.layout.item_org_sub_cat);
            sKeys.put("layout/item_people_working_here_designation_list_0", R.layout.item_people_working_here_designation_list);
            sKeys.put("layout-v21/item_search_suggestion_0", R.layout.item_search_suggestion);
            sKeys.put("layout/item_shimmer_card_list_0", R.layout.item_shimmer_card_list);
            sKeys.put("layout/item_social_message_0", R.layout.item_social_message);
            sKeys.put("layout/item_sub_temp_photo_list_0", R.layout.item_sub_temp_photo_list);
            sKeys.put("layout/item_temp_photo_list_0", R.layout.item_temp_photo_list);
            sKeys.put("layout/item_title_0", R.layout.item_title);
            sKeys.put("layout/item_title_label_0", R.layout.item_title_label);
            sKeys.put("layout/layout_add_edit_organization_0", R.layout.layout_add_edit_organization);
            sKeys.put("layout/layout_add_fields_0", R.layout.layout_add_fields);
            sKeys.put("layout/layout_app_logo_title_0", R.layout.layout_app_logo_title);
            sKeys.put("layout/layout_app_title_bar_0", R.layout.layout_app_title_bar);
            sKeys.put("layout/layout_atb_coor_sv_fc_rv_nd_0", R.layout.layout_atb_coor_sv_fc_rv_nd);
            sKeys.put("layout/layout_atb_fc_0", R.layout.layout_atb_fc);
            sKeys.put("layout/layout_atb_two_tabs_btn_pager_0", R.layout.layout_atb_two_tabs_btn_pager);
            sKeys.put("layout/layout_card_collapsing_toolbar_0", R.layout.layout_card_collapsing_toolbar);
            sKeys.put("layout/layout_card_options_0", R.layout.layout_card_options);
            sKeys.put("layout/layout_card_privacy_0", R.layout.layout_card_privacy);
            sKeys.put("layout/layout_code_phone_0", R.layout.layout_code_phone);
            sKeys.put("layout/layout_connect_dialog_0", R.layout.layout_connect_dialog);
            sKeys.put("layout/layout_connect_item_0", R.layout.layout_connect_item);
            sKeys.put("layout/layout_connect_social_media_0", R.layout.layout_connect_social_media);
            sKeys.put("layout/layout_coor_sv_fc_rv_0", R.layout.layout_coor_sv_fc_rv);
            sKeys.put("layout/layout_coor_sv_fc_rv_nd_0", R.layout.layout_coor_sv_fc_rv_nd);
            sKeys.put("layout/layout_enter_code_0", R.layout.layout_enter_code);
            sKeys.put("layout/layout_event_comment_edit_0", R.layout.layout_event_comment_edit);
            sKeys.put("layout/layout_gesture_0", R.layout.layout_gesture);
            sKeys.put("layout/layout_image_labels_0", R.layout.layout_image_labels);
            sKeys.put("layout/layout_join_org_content_0", R.layout.layout_join_org_content);
            sKeys.put("layout/layout_key_in_access_0", R.layout.layout_key_in_access);
            sKeys.put("layout/layout_media_bottom_bar_0", R.layout.layout_media_bottom_bar);
            sKeys.put("layout/layout_my_cards_0", R.layout.layout_my_cards);
            sKeys.put("layout/layout_next_of_kin_0", R.layout.layout_next_of_kin);
            sKeys.put("layout/layout_no_data_0", R.layout.layout_no_data);
            sKeys.put("layout/layout_no_data_button_0", R.layout.layout_no_data_button);
            sKeys.put("layout/layout_only_rv_0", R.layout.layout_only_rv);
            sKeys.put("layout/layout_or_login_with_0", R.layout.layout_or_login_with);
            sKeys.put("layout/layout_org_collapsing_toolbar_0", R.layout.layout_org_collapsing_toolbar);
            sKeys.put("layout/layout_recycler_view_0", R.layout.layout_recycler_view);
            sKeys.put("layout/layout_search_0", R.layout.layout_search);
            sKeys.put("layout/layout_search_list_0", R.layout.layout_search_list);
            sKeys.put("layout/layout_tab_btns_pager_0", R.layout.layout_tab_btns_pager);
            sKeys.put("layout/layout_title_list_0", R.layout.layout_title_list);
            sKeys.put("layout/layout_user_input_0", R.layout.layout_user_input);
            // This is the last key, for menu_item. After it the map holds 199 entries, one for
            // each number in layoutIdMap, and no key is repeated because every layout name
            // differs.
            sKeys.put("layout/menu_item_0", R.layout.menu_item);
        }
    }
}
