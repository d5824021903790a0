/*
 * Maps layout resource ids and root-view tags to binding classes for the app's 83 layouts, as a
 * DataBinderMapper subclass. A caller passes a layout id and a root view to getDataBinder. The id
 * is first turned into a dense local number from 1 to 83 through INTERNAL_LAYOUT_ID_LOOKUP, and a
 * switch on that number checks the view's tag and constructs the matching binding. getLayoutId
 * does the reverse lookup, from tag string to layout id, through a lazily loaded HashMap.
 * convertBrIdToString turns the two ids in InnerBrLookup into names, and collectDependencies
 * returns two library mappers. Every table is filled once in a static initializer and only read
 * afterwards.
 */
package com.velmevan.myz;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.velmevan.myz.databinding.ActivityAboutUsBindingImpl;
import com.velmevan.myz.databinding.ActivityAllListBindingImpl;
import com.velmevan.myz.databinding.ActivityArticleDetailsBindingImpl;
import com.velmevan.myz.databinding.ActivityAuthenticationStateBindingImpl;
import com.velmevan.myz.databinding.ActivityBindingWechatBindingImpl;
import com.velmevan.myz.databinding.ActivityCaseRankingListBindingImpl;
import com.velmevan.myz.databinding.ActivityConsultationDetailsBindingImpl;
import com.velmevan.myz.databinding.ActivityDeputyprofessionaBindingImpl;
import com.velmevan.myz.databinding.ActivityEditPhoneMobileBindingImpl;
import com.velmevan.myz.databinding.ActivityExpertDetailsBindingImpl;
import com.velmevan.myz.databinding.ActivityExpertTeamBindingImpl;
import com.velmevan.myz.databinding.ActivityFamousDoctorsBindingImpl;
import com.velmevan.myz.databinding.ActivityFindPassWordBindingImpl;
import com.velmevan.myz.databinding.ActivityFootPrintBindingImpl;
import com.velmevan.myz.databinding.ActivityHisCaseBindingImpl;
import com.velmevan.myz.databinding.ActivityIntegralDistributionBindingImpl;
import com.velmevan.myz.databinding.ActivityInvitationFriendBindingImpl;
import com.velmevan.myz.databinding.ActivityLiteraryWorksBindingImpl;
import com.velmevan.myz.databinding.ActivityLocalDoctorConsultationBindingImpl;
import com.velmevan.myz.databinding.ActivityLoginBindingImpl;
import com.velmevan.myz.databinding.ActivityMainBindingImpl;
import com.velmevan.myz.databinding.ActivityMessageBindingImpl;
import com.velmevan.myz.databinding.ActivityMessageContentBindingImpl;
import com.velmevan.myz.databinding.ActivityMyCaseListBindingImpl;
import com.velmevan.myz.databinding.ActivityMyCommunityBindingImpl;
import com.velmevan.myz.databinding.ActivityMyConsultationBindingImpl;
import com.velmevan.myz.databinding.ActivityMyWalletBindingImpl;
import com.velmevan.myz.databinding.ActivityOpenClassDetailBindingImpl;
import com.velmevan.myz.databinding.ActivityPatientInquisitionBindingImpl;
import com.velmevan.myz.databinding.ActivityPersonalInformationBindingImpl;
import com.velmevan.myz.databinding.ActivityProductDetailsBindingImpl;
import com.velmevan.myz.databinding.ActivityPurchasedBindingImpl;
import com.velmevan.myz.databinding.ActivityPutForwardBindingImpl;
import com.velmevan.myz.databinding.ActivityReadCouponBindingImpl;
import com.velmevan.myz.databinding.ActivityRegisterAuthenticationBindingImpl;
import com.velmevan.myz.databinding.ActivityRegisterBindingImpl;
import com.velmevan.myz.databinding.ActivityRelatedContentBindingImpl;
import com.velmevan.myz.databinding.ActivityReleaseBindingImpl;
import com.velmevan.myz.databinding.ActivityRemoteInquiryBindingImpl;
import com.velmevan.myz.databinding.ActivityResetBindingImpl;
import com.velmevan.myz.databinding.ActivitySearchBindingImpl;
import com.velmevan.myz.databinding.ActivitySearchOtherBindingImpl;
import com.velmevan.myz.databinding.ActivitySeeOtherUserBindingImpl;
import com.velmevan.myz.databinding.ActivitySelectCaseListBindingImpl;
import com.velmevan.myz.databinding.ActivitySetAmountBindingImpl;
import com.velmevan.myz.databinding.ActivitySettingBindingImpl;
import com.velmevan.myz.databinding.ActivitySortAllListBindingImpl;
import com.velmevan.myz.databinding.ActivitySplashBindingImpl;
import com.velmevan.myz.databinding.ActivitySwitchSubmajorBindingImpl;
import com.velmevan.myz.databinding.ActivitySystemMessageBindingImpl;
import com.velmevan.myz.databinding.ActivityThemeBindingImpl;
import com.velmevan.myz.databinding.ActivityToolBindingImpl;
import com.velmevan.myz.databinding.ActivityUploadVideoBindingImpl;
import com.velmevan.myz.databinding.ActivityVideoDetailBindingImpl;
import com.velmevan.myz.databinding.ActivityVideoDetailsBindingImpl;
import com.velmevan.myz.databinding.ActivityWechatBindingBindingImpl;
import com.velmevan.myz.databinding.ActivityWechatLoginBindingImpl;
import com.velmevan.myz.databinding.FragmentAddNewCaseBindingImpl;
import com.velmevan.myz.databinding.FragmentBrowserImageBindingImpl;
import com.velmevan.myz.databinding.FragmentCaseBindingImpl;
import com.velmevan.myz.databinding.FragmentClassifyBindingImpl;
import com.velmevan.myz.databinding.FragmentEditInformationBindingImpl;
import com.velmevan.myz.databinding.FragmentIndexBindingImpl;
import com.velmevan.myz.databinding.FragmentIndexCaseBindingImpl;
import com.velmevan.myz.databinding.FragmentLiveBackBindingImpl;
import com.velmevan.myz.databinding.FragmentMineBindingImpl;
import com.velmevan.myz.databinding.FragmentMyCommunityListBindingImpl;
import com.velmevan.myz.databinding.FragmentMyConsultationListBindingImpl;
import com.velmevan.myz.databinding.FragmentOnlineCommentsBindingImpl;
import com.velmevan.myz.databinding.FragmentOnlineLiveDetailsBindingImpl;
import com.velmevan.myz.databinding.FragmentOpenClassListBindingImpl;
import com.velmevan.myz.databinding.FragmentPatientBindingImpl;
import com.velmevan.myz.databinding.FragmentPatientInquisitionBindingImpl;
import com.velmevan.myz.databinding.FragmentPayLiveBindingImpl;
import com.velmevan.myz.databinding.FragmentPurchasedArticleBindingImpl;
import com.velmevan.myz.databinding.FragmentPurchasedListBindingImpl;
import com.velmevan.myz.databinding.FragmentPurchasedLiveBindingImpl;
import com.velmevan.myz.databinding.FragmentPurchasedVideoBindingImpl;
import com.velmevan.myz.databinding.FragmentSerchLiveResultBindingImpl;
import com.velmevan.myz.databinding.FragmentSerchOtherResultBindingImpl;
import com.velmevan.myz.databinding.FragmentSerchResultBindingImpl;
import com.velmevan.myz.databinding.FragmentSubmajorDetailsBindingImpl;
import com.velmevan.myz.databinding.FragmentVideoDetailsCommentsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps three parallel tables that must agree for each layout: a LAYOUT_ constant, an
 * INTERNAL_LAYOUT_ID_LOOKUP entry from the resource id to that constant, and a switch case whose
 * tag string equals the InnerLayoutIdLookup key. Adding a layout means touching all of them.
 * Leaving out the lookup entry makes getDataBinder return null for it, and a tag string that
 * differs from the key makes getDataBinder throw IllegalArgumentException for every view of that
 * layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run densely from 1 to 83 in alphabetical order of layout name, activities
   * first and then fragments; the order carries no meaning for lookup. They must stay distinct,
   * because equal values would be duplicate case labels and the switch would not compile. They
   * must also stay above zero, because getDataBinder reads zero as the not-found result of
   * SparseIntArray.get.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYALLLIST = 2;

  private static final int LAYOUT_ACTIVITYARTICLEDETAILS = 3;

  private static final int LAYOUT_ACTIVITYAUTHENTICATIONSTATE = 4;

  private static final int LAYOUT_ACTIVITYBINDINGWECHAT = 5;

  private static final int LAYOUT_ACTIVITYCASERANKINGLIST = 6;

  private static final int LAYOUT_ACTIVITYCONSULTATIONDETAILS = 7;

  private static final int LAYOUT_ACTIVITYDEPUTYPROFESSIONA = 8;

  private static final int LAYOUT_ACTIVITYEDITPHONEMOBILE = 9;

  private static final int LAYOUT_ACTIVITYEXPERTDETAILS = 10;

  private static final int LAYOUT_ACTIVITYEXPERTTEAM = 11;

  private static final int LAYOUT_ACTIVITYFAMOUSDOCTORS = 12;

  private static final int LAYOUT_ACTIVITYFINDPASSWORD = 13;

  private static final int LAYOUT_ACTIVITYFOOTPRINT = 14;

  private static final int LAYOUT_ACTIVITYHISCASE = 15;

  private static final int LAYOUT_ACTIVITYINTEGRALDISTRIBUTION = 16;

  private static final int LAYOUT_ACTIVITYINVITATIONFRIEND = 17;

  private static final int LAYOUT_ACTIVITYLITERARYWORKS = 18;

  private static final int LAYOUT_ACTIVITYLOCALDOCTORCONSULTATION = 19;

  private static final int LAYOUT_ACTIVITYLOGIN = 20;

  /**
   * Worked example: R.layout.activity_main is stored under 21 in the lookup table, so
   * getDataBinder jumps to this constant's case and builds ActivityMainBindingImpl when the root
   * tag is layout/activity_main_0.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 21;

  private static final int LAYOUT_ACTIVITYMESSAGE = 22;

  private static final int LAYOUT_ACTIVITYMESSAGECONTENT = 23;

  private static final int LAYOUT_ACTIVITYMYCASELIST = 24;

  private static final int LAYOUT_ACTIVITYMYCOMMUNITY = 25;

  private static final int LAYOUT_ACTIVITYMYCONSULTATION = 26;

  private static final int LAYOUT_ACTIVITYMYWALLET = 27;

  private static final int LAYOUT_ACTIVITYOPENCLASSDETAIL = 28;

  private static final int LAYOUT_ACTIVITYPATIENTINQUISITION = 29;

  private static final int LAYOUT_ACTIVITYPERSONALINFORMATION = 30;

  private static final int LAYOUT_ACTIVITYPRODUCTDETAILS = 31;

  private static final int LAYOUT_ACTIVITYPURCHASED = 32;

  private static final int LAYOUT_ACTIVITYPUTFORWARD = 33;

  private static final int LAYOUT_ACTIVITYREADCOUPON = 34;

  private static final int LAYOUT_ACTIVITYREGISTER = 35;

  private static final int LAYOUT_ACTIVITYREGISTERAUTHENTICATION = 36;

  private static final int LAYOUT_ACTIVITYRELATEDCONTENT = 37;

  private static final int LAYOUT_ACTIVITYRELEASE = 38;

  private static final int LAYOUT_ACTIVITYREMOTEINQUIRY = 39;

  private static final int LAYOUT_ACTIVITYRESET = 40;

  private static final int LAYOUT_ACTIVITYSEARCH = 41;

  private static final int LAYOUT_ACTIVITYSEARCHOTHER = 42;

  private static final int LAYOUT_ACTIVITYSEEOTHERUSER = 43;

  private static final int LAYOUT_ACTIVITYSELECTCASELIST = 44;

  private static final int LAYOUT_ACTIVITYSETAMOUNT = 45;

  private static final int LAYOUT_ACTIVITYSETTING = 46;

  private static final int LAYOUT_ACTIVITYSORTALLLIST = 47;

  private static final int LAYOUT_ACTIVITYSPLASH = 48;

  private static final int LAYOUT_ACTIVITYSWITCHSUBMAJOR = 49;

  private static final int LAYOUT_ACTIVITYSYSTEMMESSAGE = 50;

  private static final int LAYOUT_ACTIVITYTHEME = 51;

  private static final int LAYOUT_ACTIVITYTOOL = 52;

  private static final int LAYOUT_ACTIVITYUPLOADVIDEO = 53;

  /**
   * activity_video_detail (54) and activity_video_details (55) are separate layouts with separate
   * numbers, tags and binding classes, even though their names differ by one letter.
   */
  private static final int LAYOUT_ACTIVITYVIDEODETAIL = 54;

  private static final int LAYOUT_ACTIVITYVIDEODETAILS = 55;

  private static final int LAYOUT_ACTIVITYWECHATBINDING = 56;

  private static final int LAYOUT_ACTIVITYWECHATLOGIN = 57;

  /**
   * Fragments continue the same numbering at 58 instead of starting again at 1, because activities
   * and fragments share one switch and one lookup table.
   */
  private static final int LAYOUT_FRAGMENTADDNEWCASE = 58;

  private static final int LAYOUT_FRAGMENTBROWSERIMAGE = 59;

  private static final int LAYOUT_FRAGMENTCASE = 60;

  private static final int LAYOUT_FRAGMENTCLASSIFY = 61;

  private static final int LAYOUT_FRAGMENTEDITINFORMATION = 62;

  private static final int LAYOUT_FRAGMENTINDEX = 63;

  private static final int LAYOUT_FRAGMENTINDEXCASE = 64;

  private static final int LAYOUT_FRAGMENTLIVEBACK = 65;

  private static final int LAYOUT_FRAGMENTMINE = 66;

  private static final int LAYOUT_FRAGMENTMYCOMMUNITYLIST = 67;

  private static final int LAYOUT_FRAGMENTMYCONSULTATIONLIST = 68;

  private static final int LAYOUT_FRAGMENTONLINECOMMENTS = 69;

  private static final int LAYOUT_FRAGMENTONLINELIVEDETAILS = 70;

  private static final int LAYOUT_FRAGMENTOPENCLASSLIST = 71;

  private static final int LAYOUT_FRAGMENTPATIENT = 72;

  private static final int LAYOUT_FRAGMENTPATIENTINQUISITION = 73;

  private static final int LAYOUT_FRAGMENTPAYLIVE = 74;

  private static final int LAYOUT_FRAGMENTPURCHASEDARTICLE = 75;

  private static final int LAYOUT_FRAGMENTPURCHASEDLIST = 76;

  private static final int LAYOUT_FRAGMENTPURCHASEDLIVE = 77;

  private static final int LAYOUT_FRAGMENTPURCHASEDVIDEO = 78;

  private static final int LAYOUT_FRAGMENTSERCHLIVERESULT = 79;

  private static final int LAYOUT_FRAGMENTSERCHOTHERRESULT = 80;

  private static final int LAYOUT_FRAGMENTSERCHRESULT = 81;

  private static final int LAYOUT_FRAGMENTSUBMAJORDETAILS = 82;

  /**
   * 83 is the highest local number and also the entry count, which is why both lookup tables are
   * sized 83.
   */
  private static final int LAYOUT_FRAGMENTVIDEODETAILSCOMMENTS = 83;

  /**
   * Converts an R.layout resource id, whose value comes from the resource build and is not known
   * here, into the local number the switch uses. The initial capacity of 83 equals the entry
   * count, so the array does not grow while it is filled. SparseIntArray.get returns 0 for an
   * absent key, which is why the local numbers start at 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(83);

  static {
    // Runs once during class initialization, before any method here can read the table. The field
    // declaration sits above this block so the array already exists when put is called. A layout
    // stored under another layout's constant would reach that other case and fail its tag check.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_list, LAYOUT_ACTIVITYALLLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_article_details, LAYOUT_ACTIVITYARTICLEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_authentication_state, LAYOUT_ACTIVITYAUTHENTICATIONSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_binding_wechat, LAYOUT_ACTIVITYBINDINGWECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_case_ranking_list, LAYOUT_ACTIVITYCASERANKINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_consultation_details, LAYOUT_ACTIVITYCONSULTATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_deputyprofessiona, LAYOUT_ACTIVITYDEPUTYPROFESSIONA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_phone_mobile, LAYOUT_ACTIVITYEDITPHONEMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_expert_details, LAYOUT_ACTIVITYEXPERTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_expert_team, LAYOUT_ACTIVITYEXPERTTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_famous_doctors, LAYOUT_ACTIVITYFAMOUSDOCTORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_find_pass_word, LAYOUT_ACTIVITYFINDPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_foot_print, LAYOUT_ACTIVITYFOOTPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_his_case, LAYOUT_ACTIVITYHISCASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_integral_distribution, LAYOUT_ACTIVITYINTEGRALDISTRIBUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invitation_friend, LAYOUT_ACTIVITYINVITATIONFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_literary_works, LAYOUT_ACTIVITYLITERARYWORKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_local_doctor_consultation, LAYOUT_ACTIVITYLOCALDOCTORCONSULTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    // Example lookup: INTERNAL_LAYOUT_ID_LOOKUP.get(R.layout.activity_main) returns 21, while the
    // id of a layout not listed in this block returns 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_content, LAYOUT_ACTIVITYMESSAGECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_case_list, LAYOUT_ACTIVITYMYCASELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_community, LAYOUT_ACTIVITYMYCOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_consultation, LAYOUT_ACTIVITYMYCONSULTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_wallet, LAYOUT_ACTIVITYMYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_open_class_detail, LAYOUT_ACTIVITYOPENCLASSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_patient_inquisition, LAYOUT_ACTIVITYPATIENTINQUISITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_information, LAYOUT_ACTIVITYPERSONALINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_details, LAYOUT_ACTIVITYPRODUCTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_purchased, LAYOUT_ACTIVITYPURCHASED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_put_forward, LAYOUT_ACTIVITYPUTFORWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_read_coupon, LAYOUT_ACTIVITYREADCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_authentication, LAYOUT_ACTIVITYREGISTERAUTHENTICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_related_content, LAYOUT_ACTIVITYRELATEDCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_release, LAYOUT_ACTIVITYRELEASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_remote_inquiry, LAYOUT_ACTIVITYREMOTEINQUIRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset, LAYOUT_ACTIVITYRESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_other, LAYOUT_ACTIVITYSEARCHOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_see_other_user, LAYOUT_ACTIVITYSEEOTHERUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_case_list, LAYOUT_ACTIVITYSELECTCASELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_amount, LAYOUT_ACTIVITYSETAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sort_all_list, LAYOUT_ACTIVITYSORTALLLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_switch_submajor, LAYOUT_ACTIVITYSWITCHSUBMAJOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_system_message, LAYOUT_ACTIVITYSYSTEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_theme, LAYOUT_ACTIVITYTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tool, LAYOUT_ACTIVITYTOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_video, LAYOUT_ACTIVITYUPLOADVIDEO);
    // activity_video_detail and activity_video_details get separate entries. Swapping the two
    // constants would send each layout to the other's case, and every view of either layout would
    // then throw IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_detail, LAYOUT_ACTIVITYVIDEODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_details, LAYOUT_ACTIVITYVIDEODETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wechat_binding, LAYOUT_ACTIVITYWECHATBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wechat_login, LAYOUT_ACTIVITYWECHATLOGIN);
    // The first fragment entry. Fragment layouts are registered exactly like activity layouts, and
    // the mapper draws no distinction between them.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_new_case, LAYOUT_FRAGMENTADDNEWCASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_browser_image, LAYOUT_FRAGMENTBROWSERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_case, LAYOUT_FRAGMENTCASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_classify, LAYOUT_FRAGMENTCLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_information, LAYOUT_FRAGMENTEDITINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_index, LAYOUT_FRAGMENTINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_index_case, LAYOUT_FRAGMENTINDEXCASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_back, LAYOUT_FRAGMENTLIVEBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_community_list, LAYOUT_FRAGMENTMYCOMMUNITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_consultation_list, LAYOUT_FRAGMENTMYCONSULTATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_online_comments, LAYOUT_FRAGMENTONLINECOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_online_live_details, LAYOUT_FRAGMENTONLINELIVEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_open_class_list, LAYOUT_FRAGMENTOPENCLASSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_patient, LAYOUT_FRAGMENTPATIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_patient_inquisition, LAYOUT_FRAGMENTPATIENTINQUISITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pay_live, LAYOUT_FRAGMENTPAYLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_purchased_article, LAYOUT_FRAGMENTPURCHASEDARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_purchased_list, LAYOUT_FRAGMENTPURCHASEDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_purchased_live, LAYOUT_FRAGMENTPURCHASEDLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_purchased_video, LAYOUT_FRAGMENTPURCHASEDVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_serch_live_result, LAYOUT_FRAGMENTSERCHLIVERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_serch_other_result, LAYOUT_FRAGMENTSERCHOTHERRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_serch_result, LAYOUT_FRAGMENTSERCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_submajor_details, LAYOUT_FRAGMENTSUBMAJORDETAILS);
    // The last of the 83 puts. A put whose key repeats an earlier one replaces the earlier value,
    // so each resource id appears only once here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_details_comments, LAYOUT_FRAGMENTVIDEODETAILSCOMMENTS);
  }

  /**
   * Builds the binding for one root view. It returns null when layoutId is not among the 83
   * registered layouts. For a registered layout it throws RuntimeException if the view has no tag,
   * and IllegalArgumentException if the tag differs from that layout's expected string. A
   * successful call constructs a new binding instance each time.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Unknown ids give 0 here. For example, the id of a layout that has no entry in
    // INTERNAL_LAYOUT_ID_LOOKUP skips straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only registered layouts need a tag. The tag check sits inside this branch, so a view of an
    // unregistered layout gets null even when it has no tag, rather than an exception.
    if(localizedLayoutId > 0) {
      // The root tag is the single value that every case compares against its expected layout
      // string, so it is read once here.
      final Object tag = view.getTag();
      if(tag == null) {
        // A registered layout whose root view has no tag cannot be matched, so the method throws
        // instead of returning null. After this check, tag is non-null in every equals call below.
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with exactly one string and then either returns the binding or
      // throws. No case falls through to the next, and a known local number never leaves the
      // switch without a result.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTUS: {
          // The literal sits on the left of equals, so a tag of another type simply compares
          // false. Only the _0 form is accepted: a tag such as layout/activity_about_us_1 reaches
          // the throw below.
          if ("layout/activity_about_us_0".equals(tag)) {
            // bindingComponent is handed on unchanged; this method never reads it.
            return new ActivityAboutUsBindingImpl(bindingComponent, view);
          }
          // The message names the expected layout and echoes the received tag. For example,
          // Received: layout/activity_all_list_0 would show that a view from another layout was
          // passed with this layout's id.
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALLLIST: {
          if ("layout/activity_all_list_0".equals(tag)) {
            return new ActivityAllListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_all_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYARTICLEDETAILS: {
          if ("layout/activity_article_details_0".equals(tag)) {
            return new ActivityArticleDetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_article_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTHENTICATIONSTATE: {
          if ("layout/activity_authentication_state_0".equals(tag)) {
            return new ActivityAuthenticationStateBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_authentication_state is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDINGWECHAT: {
          if ("layout/activity_binding_wechat_0".equals(tag)) {
            return new ActivityBindingWechatBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_binding_wechat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCASERANKINGLIST: {
          if ("layout/activity_case_ranking_list_0".equals(tag)) {
            return new ActivityCaseRankingListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_case_ranking_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONSULTATIONDETAILS: {
          if ("layout/activity_consultation_details_0".equals(tag)) {
            return new ActivityConsultationDetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_consultation_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEPUTYPROFESSIONA: {
          if ("layout/activity_deputyprofessiona_0".equals(tag)) {
            return new ActivityDeputyprofessionaBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_deputyprofessiona is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITPHONEMOBILE: {
          if ("layout/activity_edit_phone_mobile_0".equals(tag)) {
            return new ActivityEditPhoneMobileBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_phone_mobile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXPERTDETAILS: {
          if ("layout/activity_expert_details_0".equals(tag)) {
            return new ActivityExpertDetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_expert_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXPERTTEAM: {
          if ("layout/activity_expert_team_0".equals(tag)) {
            return new ActivityExpertTeamBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_expert_team is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAMOUSDOCTORS: {
          if ("layout/activity_famous_doctors_0".equals(tag)) {
            return new ActivityFamousDoctorsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_famous_doctors is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFINDPASSWORD: {
          if ("layout/activity_find_pass_word_0".equals(tag)) {
            return new ActivityFindPassWordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_find_pass_word is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFOOTPRINT: {
          if ("layout/activity_foot_print_0".equals(tag)) {
            return new ActivityFootPrintBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_foot_print is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHISCASE: {
          if ("layout/activity_his_case_0".equals(tag)) {
            return new ActivityHisCaseBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_his_case is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTEGRALDISTRIBUTION: {
          if ("layout/activity_integral_distribution_0".equals(tag)) {
            return new ActivityIntegralDistributionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_integral_distribution is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVITATIONFRIEND: {
          if ("layout/activity_invitation_friend_0".equals(tag)) {
            return new ActivityInvitationFriendBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_invitation_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLITERARYWORKS: {
          if ("layout/activity_literary_works_0".equals(tag)) {
            return new ActivityLiteraryWorksBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_literary_works is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOCALDOCTORCONSULTATION: {
          if ("layout/activity_local_doctor_consultation_0".equals(tag)) {
            return new ActivityLocalDoctorConsultationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_local_doctor_consultation is invalid. Received: " + tag);
        }
        // Trace: getDataBinder(component, view, R.layout.activity_login) with view tag
        // layout/activity_login_0 returns a new ActivityLoginBindingImpl. The same call with tag
        // layout/activity_main_0 throws IllegalArgumentException from the line below.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGE: {
          if ("layout/activity_message_0".equals(tag)) {
            return new ActivityMessageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGECONTENT: {
          if ("layout/activity_message_content_0".equals(tag)) {
            return new ActivityMessageContentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCASELIST: {
          if ("layout/activity_my_case_list_0".equals(tag)) {
            return new ActivityMyCaseListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_case_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCOMMUNITY: {
          if ("layout/activity_my_community_0".equals(tag)) {
            return new ActivityMyCommunityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_community is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCONSULTATION: {
          if ("layout/activity_my_consultation_0".equals(tag)) {
            return new ActivityMyConsultationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_consultation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYWALLET: {
          if ("layout/activity_my_wallet_0".equals(tag)) {
            return new ActivityMyWalletBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPENCLASSDETAIL: {
          if ("layout/activity_open_class_detail_0".equals(tag)) {
            return new ActivityOpenClassDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_open_class_detail is invalid. Received: " + tag);
        }
        // Shares its base name with fragment_patient_inquisition but is a different layout, with a
        // different local number and binding class; the activity_ and fragment_ prefixes keep the
        // two tags apart.
        case  LAYOUT_ACTIVITYPATIENTINQUISITION: {
          if ("layout/activity_patient_inquisition_0".equals(tag)) {
            return new ActivityPatientInquisitionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_patient_inquisition is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALINFORMATION: {
          if ("layout/activity_personal_information_0".equals(tag)) {
            return new ActivityPersonalInformationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_information is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTDETAILS: {
          if ("layout/activity_product_details_0".equals(tag)) {
            return new ActivityProductDetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPURCHASED: {
          if ("layout/activity_purchased_0".equals(tag)) {
            return new ActivityPurchasedBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_purchased is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUTFORWARD: {
          if ("layout/activity_put_forward_0".equals(tag)) {
            return new ActivityPutForwardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_put_forward is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREADCOUPON: {
          if ("layout/activity_read_coupon_0".equals(tag)) {
            return new ActivityReadCouponBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_read_coupon is invalid. Received: " + tag);
        }
        // activity_register and activity_register_authentication are distinct cases. Because
        // equals compares whole strings, the shorter name never matches a tag of the longer one.
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTERAUTHENTICATION: {
          if ("layout/activity_register_authentication_0".equals(tag)) {
            return new ActivityRegisterAuthenticationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_register_authentication is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRELATEDCONTENT: {
          if ("layout/activity_related_content_0".equals(tag)) {
            return new ActivityRelatedContentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_related_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRELEASE: {
          if ("layout/activity_release_0".equals(tag)) {
            return new ActivityReleaseBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_release is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREMOTEINQUIRY: {
          if ("layout/activity_remote_inquiry_0".equals(tag)) {
            return new ActivityRemoteInquiryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_remote_inquiry is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESET: {
          if ("layout/activity_reset_0".equals(tag)) {
            return new ActivityResetBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHOTHER: {
          if ("layout/activity_search_other_0".equals(tag)) {
            return new ActivitySearchOtherBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_other is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEEOTHERUSER: {
          if ("layout/activity_see_other_user_0".equals(tag)) {
            return new ActivitySeeOtherUserBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_see_other_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTCASELIST: {
          if ("layout/activity_select_case_list_0".equals(tag)) {
            return new ActivitySelectCaseListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_case_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETAMOUNT: {
          if ("layout/activity_set_amount_0".equals(tag)) {
            return new ActivitySetAmountBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_amount is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSORTALLLIST: {
          if ("layout/activity_sort_all_list_0".equals(tag)) {
            return new ActivitySortAllListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_sort_all_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSWITCHSUBMAJOR: {
          if ("layout/activity_switch_submajor_0".equals(tag)) {
            return new ActivitySwitchSubmajorBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_switch_submajor is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSYSTEMMESSAGE: {
          if ("layout/activity_system_message_0".equals(tag)) {
            return new ActivitySystemMessageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_system_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTHEME: {
          if ("layout/activity_theme_0".equals(tag)) {
            return new ActivityThemeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_theme is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOOL: {
          if ("layout/activity_tool_0".equals(tag)) {
            return new ActivityToolBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_tool is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPLOADVIDEO: {
          if ("layout/activity_upload_video_0".equals(tag)) {
            return new ActivityUploadVideoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_upload_video is invalid. Received: " + tag);
        }
        // The check is an exact equals, so a view tagged layout/activity_video_details_0 and
        // passed with the video_detail id throws here rather than being accepted as the
        // neighbouring layout.
        case  LAYOUT_ACTIVITYVIDEODETAIL: {
          if ("layout/activity_video_detail_0".equals(tag)) {
            return new ActivityVideoDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEODETAILS: {
          if ("layout/activity_video_details_0".equals(tag)) {
            return new ActivityVideoDetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWECHATBINDING: {
          if ("layout/activity_wechat_binding_0".equals(tag)) {
            return new ActivityWechatBindingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_wechat_binding is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWECHATLOGIN: {
          if ("layout/activity_wechat_login_0".equals(tag)) {
            return new ActivityWechatLoginBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_wechat_login is invalid. Received: " + tag);
        }
        // First fragment case. It follows the same compare-then-construct pattern, with the tag
        // prefix layout/fragment_ in place of layout/activity_.
        case  LAYOUT_FRAGMENTADDNEWCASE: {
          if ("layout/fragment_add_new_case_0".equals(tag)) {
            return new FragmentAddNewCaseBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_new_case is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBROWSERIMAGE: {
          if ("layout/fragment_browser_image_0".equals(tag)) {
            return new FragmentBrowserImageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_browser_image is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCASE: {
          if ("layout/fragment_case_0".equals(tag)) {
            return new FragmentCaseBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_case is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLASSIFY: {
          if ("layout/fragment_classify_0".equals(tag)) {
            return new FragmentClassifyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_classify is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITINFORMATION: {
          if ("layout/fragment_edit_information_0".equals(tag)) {
            return new FragmentEditInformationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_information is invalid. Received: " + tag);
        }
        // fragment_index and fragment_index_case are separate cases, and the exact string
        // comparison keeps the shorter tag from matching the longer layout.
        case  LAYOUT_FRAGMENTINDEX: {
          if ("layout/fragment_index_0".equals(tag)) {
            return new FragmentIndexBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_index is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINDEXCASE: {
          if ("layout/fragment_index_case_0".equals(tag)) {
            return new FragmentIndexCaseBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_index_case is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVEBACK: {
          if ("layout/fragment_live_back_0".equals(tag)) {
            return new FragmentLiveBackBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_back is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYCOMMUNITYLIST: {
          if ("layout/fragment_my_community_list_0".equals(tag)) {
            return new FragmentMyCommunityListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_community_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYCONSULTATIONLIST: {
          if ("layout/fragment_my_consultation_list_0".equals(tag)) {
            return new FragmentMyConsultationListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_consultation_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONLINECOMMENTS: {
          if ("layout/fragment_online_comments_0".equals(tag)) {
            return new FragmentOnlineCommentsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_online_comments is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONLINELIVEDETAILS: {
          if ("layout/fragment_online_live_details_0".equals(tag)) {
            return new FragmentOnlineLiveDetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_online_live_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOPENCLASSLIST: {
          if ("layout/fragment_open_class_list_0".equals(tag)) {
            return new FragmentOpenClassListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_open_class_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPATIENT: {
          if ("layout/fragment_patient_0".equals(tag)) {
            return new FragmentPatientBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_patient is invalid. Received: " + tag);
        }
        // The fragment counterpart of activity_patient_inquisition. A view of the activity layout
        // passed with this id fails here, because the prefixes differ.
        case  LAYOUT_FRAGMENTPATIENTINQUISITION: {
          if ("layout/fragment_patient_inquisition_0".equals(tag)) {
            return new FragmentPatientInquisitionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_patient_inquisition is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYLIVE: {
          if ("layout/fragment_pay_live_0".equals(tag)) {
            return new FragmentPayLiveBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pay_live is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPURCHASEDARTICLE: {
          if ("layout/fragment_purchased_article_0".equals(tag)) {
            return new FragmentPurchasedArticleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_purchased_article is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPURCHASEDLIST: {
          if ("layout/fragment_purchased_list_0".equals(tag)) {
            return new FragmentPurchasedListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_purchased_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPURCHASEDLIVE: {
          if ("layout/fragment_purchased_live_0".equals(tag)) {
            return new FragmentPurchasedLiveBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_purchased_live is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPURCHASEDVIDEO: {
          if ("layout/fragment_purchased_video_0".equals(tag)) {
            return new FragmentPurchasedVideoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_purchased_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSERCHLIVERESULT: {
          if ("layout/fragment_serch_live_result_0".equals(tag)) {
            return new FragmentSerchLiveResultBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_serch_live_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSERCHOTHERRESULT: {
          if ("layout/fragment_serch_other_result_0".equals(tag)) {
            return new FragmentSerchOtherResultBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_serch_other_result is invalid. Received: " + tag);
        }
        // Matching is exact, not by prefix. layout/fragment_serch_result_0 does not satisfy the
        // live or other result cases above, each of which expects its own full string.
        case  LAYOUT_FRAGMENTSERCHRESULT: {
          if ("layout/fragment_serch_result_0".equals(tag)) {
            return new FragmentSerchResultBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_serch_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBMAJORDETAILS: {
          if ("layout/fragment_submajor_details_0".equals(tag)) {
            return new FragmentSubmajorDetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_submajor_details is invalid. Received: " + tag);
        }
        // Last case, local number 83. Any new layout added after it needs a new constant, a lookup
        // entry, a case here and a key in InnerLayoutIdLookup.
        case  LAYOUT_FRAGMENTVIDEODETAILSCOMMENTS: {
          if ("layout/fragment_video_details_comments_0".equals(tag)) {
            return new FragmentVideoDetailsCommentsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_details_comments is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId has no entry in INTERNAL_LAYOUT_ID_LOOKUP, because every case
    // inside the switch returns or throws.
    return null;
  }

  /**
   * Overload that takes an array of root views. It returns null for a null or empty array, throws
   * RuntimeException when a registered layout's first view has no tag, and returns null on every
   * other path, because no branch here constructs a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Guards the views[0] access below. Without it, a null array would raise NullPointerException
    // and an empty array ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same translation as in the single-view overload. Unregistered ids skip the tag check and
    // end at null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and later elements of the array are never touched. A
      // null first element throws NullPointerException here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Uses the same message as the single-view path, so an untagged registered layout fails
        // the same way through either overload.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw reaches this line, so this overload returns null whenever it
    // returns.
    return null;
  }

  /**
   * Reverse lookup from a root tag string to the layout resource id. It returns 0 for a null or
   * unknown tag. For example, layout/activity_login_0 yields R.layout.activity_login, while
   * layout/activity_login_1 yields 0. The first call with a non-null tag loads
   * InnerLayoutIdLookup.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key, so get(null) would only miss. Returning early also keeps a null
    // tag from loading the inner table.
    if (tag == null) {
      return 0;
    }
    // Reading sKeys here is what triggers InnerLayoutIdLookup's static initializer. That
    // initializer runs once, so every later call reads the filled map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a miss becomes 0, the same
    // not-found value that SparseIntArray gives in getDataBinder.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name: 0 gives _all, 1 gives viewModel, and any other id,
   * including negative ones, gives null, because SparseArray.get returns null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // First use of InnerBrLookup.sKeys initializes that holder class, so both entries are present
    // before this read.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns two library mapper instances. Each call builds a new mutable ArrayList and new mapper
   * objects, so nothing is cached, and changing the returned list has no effect on later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two adds below. The order of the adds is the order of the returned
    // list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The fully qualified names are required because both dependency classes share the simple name
    // DataBinderMapperImpl with this class, and an import would clash with it.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Added second, so it sits at index 1 of the result. Its class is reached only through this
    // line and is not imported.
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the id-to-name table. As a nested static class, its initializer runs only
   * when sKeys is first read, which happens in convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 2 equals the number of entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // The keys must stay distinct: a second put with key 0 would replace _all and leave one name
      // fewer in the table.
      sKeys.put(0, "_all");
      // viewModel is the only name other than _all in this table, and convertBrIdToString(1)
      // returns exactly this string.
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-layout map read by getLayoutId. It is loaded on first access, not when
   * DataBinderMapperImpl is initialized, so calling only getDataBinder never builds it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A capacity of 83 rounds up to 128 buckets with a threshold of 96 at the default load factor,
     * so all 83 puts fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(83);

    static {
      // Each key must equal the string tested in the matching case of getDataBinder. If they
      // differed, getLayoutId would return an id whose binder then throws IllegalArgumentException
      // for that very tag.
      sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
      sKeys.put("layout/activity_all_list_0", R.layout.activity_all_list);
      sKeys.put("layout/activity_article_details_0", R.layout.activity_article_details);
      sKeys.put("layout/activity_authentication_state_0", R.layout.activity_authentication_state);
      sKeys.put("layout/activity_binding_wechat_0", R.layout.activity_binding_wechat);
      sKeys.put("layout/activity_case_ranking_list_0", R.layout.activity_case_ranking_list);
      sKeys.put("layout/activity_consultation_details_0", R.layout.activity_consultation_details);
      sKeys.put("layout/activity_deputyprofessiona_0", R.layout.activity_deputyprofessiona);
      sKeys.put("layout/activity_edit_phone_mobile_0", R.layout.activity_edit_phone_mobile);
      sKeys.put("layout/activity_expert_details_0", R.layout.activity_expert_details);
      sKeys.put("layout/activity_expert_team_0", R.layout.activity_expert_team);
      sKeys.put("layout/activity_famous_doctors_0", R.layout.activity_famous_doctors);
      sKeys.put("layout/activity_find_pass_word_0", R.layout.activity_find_pass_word);
      sKeys.put("layout/activity_foot_print_0", R.layout.activity_foot_print);
      sKeys.put("layout/activity_his_case_0", R.layout.activity_his_case);
      sKeys.put("layout/activity_integral_distribution_0", R.layout.activity_integral_distribution);
      sKeys.put("layout/activity_invitation_friend_0", R.layout.activity_invitation_friend);
      sKeys.put("layout/activity_literary_works_0", R.layout.activity_literary_works);
      sKeys.put("layout/activity_local_doctor_consultation_0", R.layout.activity_local_doctor_consultation);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_message_0", R.layout.activity_message);
      sKeys.put("layout/activity_message_content_0", R.layout.activity_message_content);
      sKeys.put("layout/activity_my_case_list_0", R.layout.activity_my_case_list);
      sKeys.put("layout/activity_my_community_0", R.layout.activity_my_community);
      sKeys.put("layout/activity_my_consultation_0", R.layout.activity_my_consultation);
      sKeys.put("layout/activity_my_wallet_0", R.layout.activity_my_wallet);
      sKeys.put("layout/activity_open_class_detail_0", R.layout.activity_open_class_detail);
      sKeys.put("layout/activity_patient_inquisition_0", R.layout.activity_patient_inquisition);
      sKeys.put("layout/activity_personal_information_0", R.layout.activity_personal_information);
      sKeys.put("layout/activity_product_details_0", R.layout.activity_product_details);
      sKeys.put("layout/activity_purchased_0", R.layout.activity_purchased);
      sKeys.put("layout/activity_put_forward_0", R.layout.activity_put_forward);
      sKeys.put("layout/activity_read_coupon_0", R.layout.activity_read_coupon);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_register_authentication_0", R.layout.activity_register_authentication);
      sKeys.put("layout/activity_related_content_0", R.layout.activity_related_content);
      sKeys.put("layout/activity_release_0", R.layout.activity_release);
      sKeys.put("layout/activity_remote_inquiry_0", R.layout.activity_remote_inquiry);
      sKeys.put("layout/activity_reset_0", R.layout.activity_reset);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_search_other_0", R.layout.activity_search_other);
      sKeys.put("layout/activity_see_other_user_0", R.layout.activity_see_other_user);
      sKeys.put("layout/activity_select_case_list_0", R.layout.activity_select_case_list);
      sKeys.put("layout/activity_set_amount_0", R.layout.activity_set_amount);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_sort_all_list_0", R.layout.activity_sort_all_list);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_switch_submajor_0", R.layout.activity_switch_submajor);
      sKeys.put("layout/activity_system_message_0", R.layout.activity_system_message);
      sKeys.put("layout/activity_theme_0", R.layout.activity_theme);
      sKeys.put("layout/activity_tool_0", R.layout.activity_tool);
      sKeys.put("layout/activity_upload_video_0", R.layout.activity_upload_video);
      sKeys.put("layout/activity_video_detail_0", R.layout.activity_video_detail);
      sKeys.put("layout/activity_video_details_0", R.layout.activity_video_details);
      sKeys.put("layout/activity_wechat_binding_0", R.layout.activity_wechat_binding);
      sKeys.put("layout/activity_wechat_login_0", R.layout.activity_wechat_login);
      sKeys.put("layout/fragment_add_new_case_0", R.layout.fragment_add_new_case);
      sKeys.put("layout/fragment_browser_image_0", R.layout.fragment_browser_image);
      sKeys.put("layout/fragment_case_0", R.layout.fragment_case);
      sKeys.put("layout/fragment_classify_0", R.layout.fragment_classify);
      sKeys.put("layout/fragment_edit_information_0", R.layout.fragment_edit_information);
      sKeys.put("layout/fragment_index_0", R.layout.fragment_index);
      sKeys.put("layout/fragment_index_case_0", R.layout.fragment_index_case);
      sKeys.put("layout/fragment_live_back_0", R.layout.fragment_live_back);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_my_community_list_0", R.layout.fragment_my_community_list);
      sKeys.put("layout/fragment_my_consultation_list_0", R.layout.fragment_my_consultation_list);
      sKeys.put("layout/fragment_online_comments_0", R.layout.fragment_online_comments);
      sKeys.put("layout/fragment_online_live_details_0", R.layout.fragment_online_live_details);
      sKeys.put("layout/fragment_open_class_list_0", R.layout.fragment_open_class_list);
      sKeys.put("layout/fragment_patient_0", R.layout.fragment_patient);
      sKeys.put("layout/fragment_patient_inquisition_0", R.layout.fragment_patient_inquisition);
      sKeys.put("layout/fragment_pay_live_0", R.layout.fragment_pay_live);
      sKeys.put("layout/fragment_purchased_article_0", R.layout.fragment_purchased_article);
      sKeys.put("layout/fragment_purchased_list_0", R.layout.fragment_purchased_list);
      sKeys.put("layout/fragment_purchased_live_0", R.layout.fragment_purchased_live);
      sKeys.put("layout/fragment_purchased_video_0", R.layout.fragment_purchased_video);
      sKeys.put("layout/fragment_serch_live_result_0", R.layout.fragment_serch_live_result);
      sKeys.put("layout/fragment_serch_other_result_0", R.layout.fragment_serch_other_result);
      sKeys.put("layout/fragment_serch_result_0", R.layout.fragment_serch_result);
      sKeys.put("layout/fragment_submajor_details_0", R.layout.fragment_submajor_details);
      // The last of the 83 entries; its key matches the string checked by the
      // LAYOUT_FRAGMENTVIDEODETAILSCOMMENTS case.
      sKeys.put("layout/fragment_video_details_comments_0", R.layout.fragment_video_details_comments);
    }
  }
}
