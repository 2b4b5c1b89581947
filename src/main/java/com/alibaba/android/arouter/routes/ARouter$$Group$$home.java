/*
 * Registers thirty-five screen routes of the "home" group into a map the caller supplies, where
 * each entry ties a path string to a RouteMeta that names an activity class. The router passes an
 * atlas map to loadInto, which only adds entries and returns nothing, so the caller owns the map
 * and decides when this group is loaded. Every entry uses RouteType.ACTIVITY, the group name
 * "home", a null parameter map, priority -1 and extra Integer.MIN_VALUE. Only the key, the target
 * class and the lowercase path differ from one entry to the next.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.calberel.smy_homepage.ui.activity.AllBaoActivity;
import com.calberel.smy_homepage.ui.activity.AllWorkOrderActivity;
import com.calberel.smy_homepage.ui.activity.AncientBuildScenicListActivity;
import com.calberel.smy_homepage.ui.activity.AncientWikiIndexActivity;
import com.calberel.smy_homepage.ui.activity.AppointmentSpeakerActivity;
import com.calberel.smy_homepage.ui.activity.BaoGalleryActivity;
import com.calberel.smy_homepage.ui.activity.BaoListByTypeActivity;
import com.calberel.smy_homepage.ui.activity.BaoTypeActivity;
import com.calberel.smy_homepage.ui.activity.CommonwealProductActivity;
import com.calberel.smy_homepage.ui.activity.EventListActivity;
import com.calberel.smy_homepage.ui.activity.GoldSayProductActivity;
import com.calberel.smy_homepage.ui.activity.GoldSayProductNewActivity;
import com.calberel.smy_homepage.ui.activity.HomeUpdateDetailActivity;
import com.calberel.smy_homepage.ui.activity.LivePreviewActivity;
import com.calberel.smy_homepage.ui.activity.Museum3DActivity;
import com.calberel.smy_homepage.ui.activity.NoteFollowFansActivity;
import com.calberel.smy_homepage.ui.activity.NotePersonalSpaceActivity;
import com.calberel.smy_homepage.ui.activity.PaintingGalleryActivity;
import com.calberel.smy_homepage.ui.activity.ResearchActivityDetailActivity;
import com.calberel.smy_homepage.ui.activity.ResearchListActivity;
import com.calberel.smy_homepage.ui.activity.ResearchProductActivity;
import com.calberel.smy_homepage.ui.activity.ResearchVideoActivity;
import com.calberel.smy_homepage.ui.activity.StrategyDetailActivity;
import com.calberel.smy_homepage.ui.activity.StrategyHomeActivity;
import com.calberel.smy_homepage.ui.activity.TripDetailActivity;
import com.calberel.smy_homepage.ui.activity.TripLookPdfActivity;
import com.calberel.smy_homepage.ui.activity.VideoDetailsNewActivity;
import com.calberel.smy_homepage.ui.activity.VideoDetailsNewActivity2;
import com.calberel.smy_homepage.ui.activity.VideoNewActivity;
import com.calberel.smy_homepage.ui.activity.VideoPlayActivity;
import com.calberel.smy_homepage.ui.activity.VideoPlayHActivity;
import com.calberel.smy_homepage.ui.activity.WorkOrderDetailActivity;
import com.calberel.smy_homepage.ui.activity.shop.ExaminationBooksActivity;
import com.calberel.smy_homepage.ui.activity.shop.ShoppingHomeActivity;
import com.calberel.smy_homepage.ui.activity.shop.ShoppingMallActivity;

import java.util.Map;

/**
 * Implements the library's IRouteGroup contract, so its one duty is to fill the map passed in. It
 * declares no fields and keeps no state between calls, so loading the group twice builds the same
 * entries.
 */
public class ARouter$$Group$$home implements IRouteGroup {
  /**
   * Calling this again on the same map puts the same keys again. Map.put replaces the earlier
   * value, so repeated loads still leave one entry per path. A null atlas throws
   * NullPointerException at the first put, before any route is added.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // RouteMeta.build takes, in order, the route type, the target class, the route path, the group
    // name, a parameter-type map, a priority and an extra int. The path argument is the key
    // lowercased, so "/home/path/AllWorkOrderActivity" becomes "/home/path/allworkorderactivity",
    // while the map key keeps its mixed case. In a map that compares keys with String.equals, a
    // lookup must therefore use the exact-case key. Null records no parameter types for this
    // route.
    atlas.put("/home/path/AllWorkOrderActivity", RouteMeta.build(RouteType.ACTIVITY, AllWorkOrderActivity.class, "/home/path/allworkorderactivity", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/path/AncientBuildScenicListActivity", RouteMeta.build(RouteType.ACTIVITY, AncientBuildScenicListActivity.class, "/home/path/ancientbuildsceniclistactivity", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/path/AncientWikiIndexActivity", RouteMeta.build(RouteType.ACTIVITY, AncientWikiIndexActivity.class, "/home/path/ancientwikiindexactivity", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/path/AppointmentSpeakerActivity", RouteMeta.build(RouteType.ACTIVITY, AppointmentSpeakerActivity.class, "/home/path/appointmentspeakeractivity", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/path/BaoGalleryActivity", RouteMeta.build(RouteType.ACTIVITY, BaoGalleryActivity.class, "/home/path/baogalleryactivity", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/path/BaoListByTypeActivity", RouteMeta.build(RouteType.ACTIVITY, BaoListByTypeActivity.class, "/home/path/baolistbytypeactivity", "home", null, -1, Integer.MIN_VALUE));
    // The key names BaoListNewActivity, but the target is AllBaoActivity, so the key, not the
    // class name, decides which screen opens. Renaming the class or the key must keep this
    // pairing, or callers using this path reach a different screen or none.
    atlas.put("/home/path/BaoListNewActivity", RouteMeta.build(RouteType.ACTIVITY, AllBaoActivity.class, "/home/path/baolistnewactivity", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/path/BaoTypeActivity", RouteMeta.build(RouteType.ACTIVITY, BaoTypeActivity.class, "/home/path/baotypeactivity", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/path/CommonwealProductActivity", RouteMeta.build(RouteType.ACTIVITY, CommonwealProductActivity.class, "/home/path/commonwealproductactivity", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/path/EventListActivity", RouteMeta.build(RouteType.ACTIVITY, EventListActivity.class, "/home/path/eventlistactivity", "home", null, -1, Integer.MIN_VALUE));
    // ExaminationBooksActivity, ShoppingHomeActivity and ShoppingMallActivity are imported from
    // the shop subpackage, yet they register under /home/path and the group "home". The path
    // string, not the Java package, puts a route in a group.
    atlas.put("/home/path/ExaminationBooksActivity", RouteMeta.build(RouteType.ACTIVITY, ExaminationBooksActivity.class, "/home/path/examinationbooksactivity", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/path/GoldSayProductActivity", RouteMeta.build(RouteType.ACTIVITY, GoldSayProductActivity.class, "/home/path/goldsayproductactivity", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/path/GoldSayProductNewActivity", RouteMeta.build(RouteType.ACTIVITY, GoldSayProductNewActivity.class, "/home/path/goldsayproductnewactivity", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/path/HomeUpdateDetailActivity", RouteMeta.build(RouteType.ACTIVITY, HomeUpdateDetailActivity.class, "/home/path/homeupdatedetailactivity", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/path/LivePreviewActivity", RouteMeta.build(RouteType.ACTIVITY, LivePreviewActivity.class, "/home/path/livepreviewactivity", "home", null, -1, Integer.MIN_VALUE));
    // Lowercasing leaves digits as they are and folds only letters: "Museum3DActivity" becomes
    // "museum3dactivity". The stored path and the key still differ only in case.
    atlas.put("/home/path/Museum3DActivity", RouteMeta.build(RouteType.ACTIVITY, Museum3DActivity.class, "/home/path/museum3dactivity", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/path/NoteFollowFansActivity", RouteMeta.build(RouteType.ACTIVITY, NoteFollowFansActivity.class, "/home/path/notefollowfansactivity", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/path/NotePersonalSpaceActivity", RouteMeta.build(RouteType.ACTIVITY, NotePersonalSpaceActivity.class, "/home/path/notepersonalspaceactivity", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/path/PaintingGalleryActivity", RouteMeta.build(RouteType.ACTIVITY, PaintingGalleryActivity.class, "/home/path/paintinggalleryactivity", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/path/ResearchActivityDetailActivity", RouteMeta.build(RouteType.ACTIVITY, ResearchActivityDetailActivity.class, "/home/path/researchactivitydetailactivity", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/path/ResearchListActivity", RouteMeta.build(RouteType.ACTIVITY, ResearchListActivity.class, "/home/path/researchlistactivity", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/path/ResearchProductActivity", RouteMeta.build(RouteType.ACTIVITY, ResearchProductActivity.class, "/home/path/researchproductactivity", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/path/ResearchVideoActivity", RouteMeta.build(RouteType.ACTIVITY, ResearchVideoActivity.class, "/home/path/researchvideoactivity", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/path/ShoppingHomeActivity", RouteMeta.build(RouteType.ACTIVITY, ShoppingHomeActivity.class, "/home/path/shoppinghomeactivity", "home", null, -1, Integer.MIN_VALUE));
    // The two shop routes sit between ResearchVideoActivity and StrategyDetailActivity because the
    // entries are sorted by key, not by the package of their target class.
    atlas.put("/home/path/ShoppingMallActivity", RouteMeta.build(RouteType.ACTIVITY, ShoppingMallActivity.class, "/home/path/shoppingmallactivity", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/path/StrategyDetailActivity", RouteMeta.build(RouteType.ACTIVITY, StrategyDetailActivity.class, "/home/path/strategydetailactivity", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/path/StrategyHomeActivity", RouteMeta.build(RouteType.ACTIVITY, StrategyHomeActivity.class, "/home/path/strategyhomeactivity", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/path/TripDetailActivity", RouteMeta.build(RouteType.ACTIVITY, TripDetailActivity.class, "/home/path/tripdetailactivity", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/path/TripLookPdfActivity", RouteMeta.build(RouteType.ACTIVITY, TripLookPdfActivity.class, "/home/path/triplookpdfactivity", "home", null, -1, Integer.MIN_VALUE));
    // VideoDetailsNewActivity and VideoDetailsNewActivity2 are separate keys only because of the
    // trailing "2". Keys must stay unique, since a second put with the same key would silently
    // replace the first route.
    atlas.put("/home/path/VideoDetailsNewActivity", RouteMeta.build(RouteType.ACTIVITY, VideoDetailsNewActivity.class, "/home/path/videodetailsnewactivity", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/path/VideoDetailsNewActivity2", RouteMeta.build(RouteType.ACTIVITY, VideoDetailsNewActivity2.class, "/home/path/videodetailsnewactivity2", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/path/VideoNewActivity", RouteMeta.build(RouteType.ACTIVITY, VideoNewActivity.class, "/home/path/videonewactivity", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/path/VideoPlayActivity", RouteMeta.build(RouteType.ACTIVITY, VideoPlayActivity.class, "/home/path/videoplayactivity", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/path/VideoPlayHActivity", RouteMeta.build(RouteType.ACTIVITY, VideoPlayHActivity.class, "/home/path/videoplayhactivity", "home", null, -1, Integer.MIN_VALUE));
    // Entries run in alphabetical order of key, and no key repeats. The order therefore does not
    // change the map's final contents; it only keeps the list easy to scan when adding a route.
    atlas.put("/home/path/WorkOrderDetailActivity", RouteMeta.build(RouteType.ACTIVITY, WorkOrderDetailActivity.class, "/home/path/workorderdetailactivity", "home", null, -1, Integer.MIN_VALUE));
  }
}
