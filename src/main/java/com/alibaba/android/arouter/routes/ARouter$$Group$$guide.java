/*
 * Fills a caller-supplied map with route entries for the "guide" group, so a path string can later
 * be looked up to find the activity class to open. The class implements ARouter's IRouteGroup,
 * whose one method, loadInto, receives the route map and adds one RouteMeta per path. The class
 * keeps no state of its own. The only state is the map the caller owns, which this code writes
 * into but never reads or clears. Every entry uses RouteType.ACTIVITY, the group "guide", no
 * parameter-type map and the same two trailing numbers, so entries differ only by key, class and
 * lower-cased path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.calberel.smy_guide.ui.GuideCenterAllEvaluationActivity;
import com.calberel.smy_guide.ui.GuideRankActivity;
import com.calberel.smy_guide.ui.TourGuideAssociationActivity;
import com.calberel.smy_guide.ui.TourGuideAssociationAddMemberActivity;
import com.calberel.smy_guide.ui.TourGuideAssociationApplyJoinActivity;
import com.calberel.smy_guide.ui.TourGuideAssociationEditActivity;
import com.calberel.smy_guide.ui.TourGuideAssociationEditMemberActivity;
import com.calberel.smy_guide.ui.TourGuideAssociationNewsPublishActivity;
import com.calberel.smy_guide.ui.TourGuideCommunityActivity;
import com.calberel.smy_guide.ui.TourGuideGardenActivity;
import com.calberel.smy_guide.ui.TourGuideIndustryInformationActivity;
import com.calberel.smy_guide.ui.TourGuideIndustryInformationDetailActivity;
import com.calberel.smy_guide.ui.TourGuideIndustryInformationDetailNewActivity;
import com.calberel.smy_guide.ui.TourGuideIndustryInformationVideoActivity;
import com.calberel.smy_guide.ui.TourGuideIndustryNewsDetailActivity;
import com.calberel.smy_guide.ui.TourGuideShareImageTextDetailActivity;
import com.calberel.smy_guide.ui.TourGuideStarRankActivity;
import com.calberel.smy_guide.ui.auth_user.AuthGuiderActivity;
import com.calberel.smy_guide.ui.auth_user.AuthUserWebActivity;
import com.calberel.smy_guide.ui.chat.SmyConversationActivity;
import com.calberel.smy_guide.ui.chat.TaskSelectSendActivity;
import com.calberel.smy_guide.ui.course.AllCourseActivity;
import com.calberel.smy_guide.ui.course.AllCourseNewActivity;
import com.calberel.smy_guide.ui.family.NoviceBusinessActivity;
import com.calberel.smy_guide.ui.family.NoviceFollowGroupActivity;
import com.calberel.smy_guide.ui.family.NoviceGoodCourseActivity;
import com.calberel.smy_guide.ui.family.NovicePersonnelAskActivity;
import com.calberel.smy_guide.ui.family.NoviceShareImageTextDetailActivity;
import com.calberel.smy_guide.ui.family.NoviceSharePublishActivity;
import com.calberel.smy_guide.ui.family.NoviceTaskDetailsActivity;
import com.calberel.smy_guide.ui.family.NoviceTaskInPersonnelActivity;
import com.calberel.smy_guide.ui.family.NoviceTaskInformationActivity;
import com.calberel.smy_guide.ui.family.NoviceTourDetailsActivity;
import com.calberel.smy_guide.ui.family.NoviceTourPersonalActivity;
import com.calberel.smy_guide.ui.family.NoviceTourPersonalDescEditActivity;
import com.calberel.smy_guide.ui.family.NoviceTourPersonalNameEditActivity;
import com.calberel.smy_guide.ui.family.NoviceVillageActivity;
import com.calberel.smy_guide.ui.family.NoviceVillageDetailActivity;
import com.calberel.smy_guide.ui.family.NoviceVillageIndexActivity;
import com.calberel.smy_guide.ui.family.NoviceVillageVideoActivity;
import com.calberel.smy_guide.ui.task.TaskDetailActivity;
import com.calberel.smy_guide.ui.task.TaskFilterActivity;
import com.calberel.smy_guide.ui.task.TaskManagerActivity;
import com.calberel.smy_guide.ui.task.TaskSearchActivity;
import com.calberel.smy_guide.ui.task.TaskSquareActivity;
import com.calberel.smy_guide.ui.task.TaskTourGuideChatListActivity;
import com.calberel.smy_guide.ui.tour_word.TourWordActivity;
import com.calberel.smy_guide.ui.tour_word.TourWordDetailActivity;
import com.calberel.smy_guide.ui.trade.AllTradeActivity;
import com.calberel.smy_guide.ui.trade.TradeWebActivity;
import com.calberel.smy_guide.ui.travel_agency.TravelAgencyDetailActivity;
import com.calberel.smy_guide.ui.travel_agency.TravelAgencyJoinActivity;
import com.calberel.smy_guide.ui.travel_agency.TravelAgencyJoinInfoActivity;
import com.calberel.smy_guide.ui.travel_agency.TravelAgencyLicenceActivity;
import com.calberel.smy_guide.ui.travel_agency.TravelAgencyListActivity;
import com.calberel.smy_guide.ui.travel_agency.TravelAgencySubmitSuccessActivity;
import com.calberel.smy_guide.ui.video.VideoPlayActivity;
import com.calberel.smy_guide.ui.vip.TourGuideVipActivity;
import com.calberel.smy_guide.ui.vip.TourGuideVipPerquisiteActivity;
import com.calberel.smy_guide.ui.web.ArticleActivity;
import com.calberel.smy_guide.ui.web.ArticleWebActivity;
import com.calberel.smy_guide.ui.web.SimpleWebActivity;

import java.util.Map;

/**
 * Has no fields and no constructor of its own, so every instance behaves the same and needs no
 * setup before loadInto. The class name ends with the group name "guide", which is also the group
 * argument of every RouteMeta below. If a route moves to another group, both must be kept in step.
 */
public class ARouter$$Group$$guide implements IRouteGroup {
  /**
   * Adds 62 entries to atlas with Map.put, one per line, and returns nothing. Keys are mixed-case
   * paths such as "/guide/path/TaskDetailActivity", so a lookup must match that exact case. A null
   * atlas throws NullPointerException at the first put. Because put replaces existing values,
   * calling loadInto twice on one map leaves the same 62 mappings. Any earlier value stored under
   * one of these keys is overwritten.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // RouteMeta.build takes, in order, the route type, the destination class, the path, the group,
    // a parameter-type map, a priority and an extra int. Here the path argument is the key in
    // lower case, so "/guide/path/AllCourseActivity" becomes "/guide/path/allcourseactivity". The
    // null means no parameter types are declared. The priority is -1, and -2147483648 equals
    // Integer.MIN_VALUE.
    atlas.put("/guide/path/AllCourseActivity", RouteMeta.build(RouteType.ACTIVITY, AllCourseActivity.class, "/guide/path/allcourseactivity", "guide", null, -1, -2147483648));
    // AllCourseActivity and AllCourseNewActivity are separate classes with separate keys. A caller
    // picks one by the exact key string. A key that differs in spelling or case finds no entry in
    // this map.
    atlas.put("/guide/path/AllCourseNewActivity", RouteMeta.build(RouteType.ACTIVITY, AllCourseNewActivity.class, "/guide/path/allcoursenewactivity", "guide", null, -1, -2147483648));
    atlas.put("/guide/path/AllTradeActivity", RouteMeta.build(RouteType.ACTIVITY, AllTradeActivity.class, "/guide/path/alltradeactivity", "guide", null, -1, -2147483648));
    atlas.put("/guide/path/ArticleActivity", RouteMeta.build(RouteType.ACTIVITY, ArticleActivity.class, "/guide/path/articleactivity", "guide", null, -1, -2147483648));
    atlas.put("/guide/path/ArticleWebActivity", RouteMeta.build(RouteType.ACTIVITY, ArticleWebActivity.class, "/guide/path/articlewebactivity", "guide", null, -1, -2147483648));
    atlas.put("/guide/path/AuthGuiderActivity", RouteMeta.build(RouteType.ACTIVITY, AuthGuiderActivity.class, "/guide/path/authguideractivity", "guide", null, -1, -2147483648));
    atlas.put("/guide/path/AuthUserWebActivity", RouteMeta.build(RouteType.ACTIVITY, AuthUserWebActivity.class, "/guide/path/authuserwebactivity", "guide", null, -1, -2147483648));
    // Every key here starts with "/guide/path/" and every group argument is "guide". A new entry
    // should follow both so it matches its neighbours.
    atlas.put("/guide/path/GuideCenterAllEvaluationActivity", RouteMeta.build(RouteType.ACTIVITY, GuideCenterAllEvaluationActivity.class, "/guide/path/guidecenterallevaluationactivity", "guide", null, -1, -2147483648));
    atlas.put("/guide/path/GuideRankActivity", RouteMeta.build(RouteType.ACTIVITY, GuideRankActivity.class, "/guide/path/guiderankactivity", "guide", null, -1, -2147483648));
    // Keys use the simple class name, not the package. Two classes with the same simple name in
    // different packages would therefore share one key, and the later put would replace the
    // earlier one.
    atlas.put("/guide/path/NoviceBusinessActivity", RouteMeta.build(RouteType.ACTIVITY, NoviceBusinessActivity.class, "/guide/path/novicebusinessactivity", "guide", null, -1, -2147483648));
    atlas.put("/guide/path/NoviceFollowGroupActivity", RouteMeta.build(RouteType.ACTIVITY, NoviceFollowGroupActivity.class, "/guide/path/novicefollowgroupactivity", "guide", null, -1, -2147483648));
    atlas.put("/guide/path/NoviceGoodCourseActivity", RouteMeta.build(RouteType.ACTIVITY, NoviceGoodCourseActivity.class, "/guide/path/novicegoodcourseactivity", "guide", null, -1, -2147483648));
    atlas.put("/guide/path/NovicePersonnelAskActivity", RouteMeta.build(RouteType.ACTIVITY, NovicePersonnelAskActivity.class, "/guide/path/novicepersonnelaskactivity", "guide", null, -1, -2147483648));
    // NoviceShareImageTextDetailActivity and TourGuideShareImageTextDetailActivity, further down,
    // share a suffix but are different classes under different keys.
    atlas.put("/guide/path/NoviceShareImageTextDetailActivity", RouteMeta.build(RouteType.ACTIVITY, NoviceShareImageTextDetailActivity.class, "/guide/path/noviceshareimagetextdetailactivity", "guide", null, -1, -2147483648));
    atlas.put("/guide/path/NoviceSharePublishActivity", RouteMeta.build(RouteType.ACTIVITY, NoviceSharePublishActivity.class, "/guide/path/novicesharepublishactivity", "guide", null, -1, -2147483648));
    atlas.put("/guide/path/NoviceTaskDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, NoviceTaskDetailsActivity.class, "/guide/path/novicetaskdetailsactivity", "guide", null, -1, -2147483648));
    // The lower-cased path keeps every character and only changes case. For example,
    // "NoviceTaskInPersonnelActivity" becomes "novicetaskinpersonnelactivity", with the same
    // length.
    atlas.put("/guide/path/NoviceTaskInPersonnelActivity", RouteMeta.build(RouteType.ACTIVITY, NoviceTaskInPersonnelActivity.class, "/guide/path/novicetaskinpersonnelactivity", "guide", null, -1, -2147483648));
    atlas.put("/guide/path/NoviceTaskInformationActivity", RouteMeta.build(RouteType.ACTIVITY, NoviceTaskInformationActivity.class, "/guide/path/novicetaskinformationactivity", "guide", null, -1, -2147483648));
    atlas.put("/guide/path/NoviceTourDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, NoviceTourDetailsActivity.class, "/guide/path/novicetourdetailsactivity", "guide", null, -1, -2147483648));
    atlas.put("/guide/path/NoviceTourPersonalActivity", RouteMeta.build(RouteType.ACTIVITY, NoviceTourPersonalActivity.class, "/guide/path/novicetourpersonalactivity", "guide", null, -1, -2147483648));
    atlas.put("/guide/path/NoviceTourPersonalDescEditActivity", RouteMeta.build(RouteType.ACTIVITY, NoviceTourPersonalDescEditActivity.class, "/guide/path/novicetourpersonaldesceditactivity", "guide", null, -1, -2147483648));
    atlas.put("/guide/path/NoviceTourPersonalNameEditActivity", RouteMeta.build(RouteType.ACTIVITY, NoviceTourPersonalNameEditActivity.class, "/guide/path/novicetourpersonalnameeditactivity", "guide", null, -1, -2147483648));
    atlas.put("/guide/path/NoviceVillageActivity", RouteMeta.build(RouteType.ACTIVITY, NoviceVillageActivity.class, "/guide/path/novicevillageactivity", "guide", null, -1, -2147483648));
    atlas.put("/guide/path/NoviceVillageDetailActivity", RouteMeta.build(RouteType.ACTIVITY, NoviceVillageDetailActivity.class, "/guide/path/novicevillagedetailactivity", "guide", null, -1, -2147483648));
    atlas.put("/guide/path/NoviceVillageIndexActivity", RouteMeta.build(RouteType.ACTIVITY, NoviceVillageIndexActivity.class, "/guide/path/novicevillageindexactivity", "guide", null, -1, -2147483648));
    atlas.put("/guide/path/NoviceVillageVideoActivity", RouteMeta.build(RouteType.ACTIVITY, NoviceVillageVideoActivity.class, "/guide/path/novicevillagevideoactivity", "guide", null, -1, -2147483648));
    // Entries are ordered alphabetically by simple class name, not by package. That is why
    // SimpleWebActivity, from the web package, sits between the family and chat entries. The order
    // only helps reading, because the keys are distinct and put order does not change the result.
    atlas.put("/guide/path/SimpleWebActivity", RouteMeta.build(RouteType.ACTIVITY, SimpleWebActivity.class, "/guide/path/simplewebactivity", "guide", null, -1, -2147483648));
    // SmyConversationActivity comes from the chat package but is keyed like all the others, by its
    // simple name under "/guide/path/".
    atlas.put("/guide/path/SmyConversationActivity", RouteMeta.build(RouteType.ACTIVITY, SmyConversationActivity.class, "/guide/path/smyconversationactivity", "guide", null, -1, -2147483648));
    atlas.put("/guide/path/TaskDetailActivity", RouteMeta.build(RouteType.ACTIVITY, TaskDetailActivity.class, "/guide/path/taskdetailactivity", "guide", null, -1, -2147483648));
    atlas.put("/guide/path/TaskFilterActivity", RouteMeta.build(RouteType.ACTIVITY, TaskFilterActivity.class, "/guide/path/taskfilteractivity", "guide", null, -1, -2147483648));
    atlas.put("/guide/path/TaskManagerActivity", RouteMeta.build(RouteType.ACTIVITY, TaskManagerActivity.class, "/guide/path/taskmanageractivity", "guide", null, -1, -2147483648));
    atlas.put("/guide/path/TaskSearchActivity", RouteMeta.build(RouteType.ACTIVITY, TaskSearchActivity.class, "/guide/path/tasksearchactivity", "guide", null, -1, -2147483648));
    // TaskSelectSendActivity is in the chat package, yet it sits among the task-package entries
    // because sorting goes by simple name.
    atlas.put("/guide/path/TaskSelectSendActivity", RouteMeta.build(RouteType.ACTIVITY, TaskSelectSendActivity.class, "/guide/path/taskselectsendactivity", "guide", null, -1, -2147483648));
    atlas.put("/guide/path/TaskSquareActivity", RouteMeta.build(RouteType.ACTIVITY, TaskSquareActivity.class, "/guide/path/tasksquareactivity", "guide", null, -1, -2147483648));
    atlas.put("/guide/path/TaskTourGuideChatListActivity", RouteMeta.build(RouteType.ACTIVITY, TaskTourGuideChatListActivity.class, "/guide/path/tasktourguidechatlistactivity", "guide", null, -1, -2147483648));
    atlas.put("/guide/path/TourGuideAssociationActivity", RouteMeta.build(RouteType.ACTIVITY, TourGuideAssociationActivity.class, "/guide/path/tourguideassociationactivity", "guide", null, -1, -2147483648));
    atlas.put("/guide/path/TourGuideAssociationAddMemberActivity", RouteMeta.build(RouteType.ACTIVITY, TourGuideAssociationAddMemberActivity.class, "/guide/path/tourguideassociationaddmemberactivity", "guide", null, -1, -2147483648));
    atlas.put("/guide/path/TourGuideAssociationApplyJoinActivity", RouteMeta.build(RouteType.ACTIVITY, TourGuideAssociationApplyJoinActivity.class, "/guide/path/tourguideassociationapplyjoinactivity", "guide", null, -1, -2147483648));
    // TourGuideAssociationEditActivity and TourGuideAssociationEditMemberActivity differ only by
    // the word "Member". A lookup with the shorter key returns only the first class, never the
    // second.
    atlas.put("/guide/path/TourGuideAssociationEditActivity", RouteMeta.build(RouteType.ACTIVITY, TourGuideAssociationEditActivity.class, "/guide/path/tourguideassociationeditactivity", "guide", null, -1, -2147483648));
    atlas.put("/guide/path/TourGuideAssociationEditMemberActivity", RouteMeta.build(RouteType.ACTIVITY, TourGuideAssociationEditMemberActivity.class, "/guide/path/tourguideassociationeditmemberactivity", "guide", null, -1, -2147483648));
    atlas.put("/guide/path/TourGuideAssociationNewsPublishActivity", RouteMeta.build(RouteType.ACTIVITY, TourGuideAssociationNewsPublishActivity.class, "/guide/path/tourguideassociationnewspublishactivity", "guide", null, -1, -2147483648));
    atlas.put("/guide/path/TourGuideCommunityActivity", RouteMeta.build(RouteType.ACTIVITY, TourGuideCommunityActivity.class, "/guide/path/tourguidecommunityactivity", "guide", null, -1, -2147483648));
    atlas.put("/guide/path/TourGuideGardenActivity", RouteMeta.build(RouteType.ACTIVITY, TourGuideGardenActivity.class, "/guide/path/tourguidegardenactivity", "guide", null, -1, -2147483648));
    atlas.put("/guide/path/TourGuideIndustryInformationActivity", RouteMeta.build(RouteType.ACTIVITY, TourGuideIndustryInformationActivity.class, "/guide/path/tourguideindustryinformationactivity", "guide", null, -1, -2147483648));
    atlas.put("/guide/path/TourGuideIndustryInformationDetailActivity", RouteMeta.build(RouteType.ACTIVITY, TourGuideIndustryInformationDetailActivity.class, "/guide/path/tourguideindustryinformationdetailactivity", "guide", null, -1, -2147483648));
    // Detail and DetailNew are registered separately, so both stay reachable. Removing either
    // class means deleting its put line and its import, or compilation fails on the missing class
    // literal.
    atlas.put("/guide/path/TourGuideIndustryInformationDetailNewActivity", RouteMeta.build(RouteType.ACTIVITY, TourGuideIndustryInformationDetailNewActivity.class, "/guide/path/tourguideindustryinformationdetailnewactivity", "guide", null, -1, -2147483648));
    atlas.put("/guide/path/TourGuideIndustryInformationVideoActivity", RouteMeta.build(RouteType.ACTIVITY, TourGuideIndustryInformationVideoActivity.class, "/guide/path/tourguideindustryinformationvideoactivity", "guide", null, -1, -2147483648));
    atlas.put("/guide/path/TourGuideIndustryNewsDetailActivity", RouteMeta.build(RouteType.ACTIVITY, TourGuideIndustryNewsDetailActivity.class, "/guide/path/tourguideindustrynewsdetailactivity", "guide", null, -1, -2147483648));
    atlas.put("/guide/path/TourGuideShareImageTextDetailActivity", RouteMeta.build(RouteType.ACTIVITY, TourGuideShareImageTextDetailActivity.class, "/guide/path/tourguideshareimagetextdetailactivity", "guide", null, -1, -2147483648));
    atlas.put("/guide/path/TourGuideStarRankActivity", RouteMeta.build(RouteType.ACTIVITY, TourGuideStarRankActivity.class, "/guide/path/tourguidestarrankactivity", "guide", null, -1, -2147483648));
    // The two VIP screens come from the vip package and follow the same argument pattern as every
    // other entry.
    atlas.put("/guide/path/TourGuideVipActivity", RouteMeta.build(RouteType.ACTIVITY, TourGuideVipActivity.class, "/guide/path/tourguidevipactivity", "guide", null, -1, -2147483648));
    atlas.put("/guide/path/TourGuideVipPerquisiteActivity", RouteMeta.build(RouteType.ACTIVITY, TourGuideVipPerquisiteActivity.class, "/guide/path/tourguidevipperquisiteactivity", "guide", null, -1, -2147483648));
    // The tour_word package name never appears in a key. Only the simple class name follows
    // "/guide/path/", so no key contains an underscore.
    atlas.put("/guide/path/TourWordActivity", RouteMeta.build(RouteType.ACTIVITY, TourWordActivity.class, "/guide/path/tourwordactivity", "guide", null, -1, -2147483648));
    atlas.put("/guide/path/TourWordDetailActivity", RouteMeta.build(RouteType.ACTIVITY, TourWordDetailActivity.class, "/guide/path/tourworddetailactivity", "guide", null, -1, -2147483648));
    atlas.put("/guide/path/TradeWebActivity", RouteMeta.build(RouteType.ACTIVITY, TradeWebActivity.class, "/guide/path/tradewebactivity", "guide", null, -1, -2147483648));
    // The six travel-agency entries share the prefix "TravelAgency". A lookup must spell each name
    // exactly as in its key, for example "TravelAgencyLicenceActivity".
    atlas.put("/guide/path/TravelAgencyDetailActivity", RouteMeta.build(RouteType.ACTIVITY, TravelAgencyDetailActivity.class, "/guide/path/travelagencydetailactivity", "guide", null, -1, -2147483648));
    atlas.put("/guide/path/TravelAgencyJoinActivity", RouteMeta.build(RouteType.ACTIVITY, TravelAgencyJoinActivity.class, "/guide/path/travelagencyjoinactivity", "guide", null, -1, -2147483648));
    atlas.put("/guide/path/TravelAgencyJoinInfoActivity", RouteMeta.build(RouteType.ACTIVITY, TravelAgencyJoinInfoActivity.class, "/guide/path/travelagencyjoininfoactivity", "guide", null, -1, -2147483648));
    atlas.put("/guide/path/TravelAgencyLicenceActivity", RouteMeta.build(RouteType.ACTIVITY, TravelAgencyLicenceActivity.class, "/guide/path/travelagencylicenceactivity", "guide", null, -1, -2147483648));
    atlas.put("/guide/path/TravelAgencyListActivity", RouteMeta.build(RouteType.ACTIVITY, TravelAgencyListActivity.class, "/guide/path/travelagencylistactivity", "guide", null, -1, -2147483648));
    atlas.put("/guide/path/TravelAgencySubmitSuccessActivity", RouteMeta.build(RouteType.ACTIVITY, TravelAgencySubmitSuccessActivity.class, "/guide/path/travelagencysubmitsuccessactivity", "guide", null, -1, -2147483648));
    // To add a route, add one more put of the same shape: the key, the class literal, the key in
    // lower case, "guide", null, -1 and -2147483648, plus an import for the class. If the
    // lower-cased path is typed by hand, it must match the key apart from case, as
    // "/guide/path/VideoPlayActivity" matches "/guide/path/videoplayactivity".
    atlas.put("/guide/path/VideoPlayActivity", RouteMeta.build(RouteType.ACTIVITY, VideoPlayActivity.class, "/guide/path/videoplayactivity", "guide", null, -1, -2147483648));
  }
}
