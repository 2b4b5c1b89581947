/*
 * Adds the four routes of the "main" group to the caller's map, for GuideActivityKotlin,
 * LauncherActivityKotlin, MainActivity and MainElderActivity. Each uses the same route type, null
 * parameter map, priority and extra value as the home group, with the lowercased key as its path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.calberel.project.ui.activity.GuideActivityKotlin;
import com.calberel.project.ui.activity.LauncherActivityKotlin;
import com.calberel.project.ui.activity.MainActivity;
import com.calberel.project.ui.activity.MainElderActivity;

import java.util.Map;

public class ARouter$$Group$$main implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key says GuideActivity but points at GuideActivityKotlin. The stored path
    // "/main/path/guideactivity" follows the key, not the class name.
    atlas.put("/main/path/GuideActivity", RouteMeta.build(RouteType.ACTIVITY, GuideActivityKotlin.class, "/main/path/guideactivity", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/path/LauncherActivityKotlin", RouteMeta.build(RouteType.ACTIVITY, LauncherActivityKotlin.class, "/main/path/launcheractivitykotlin", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/path/MainActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/main/path/mainactivity", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/path/MainElderActivity", RouteMeta.build(RouteType.ACTIVITY, MainElderActivity.class, "/main/path/mainelderactivity", "main", null, -1, Integer.MIN_VALUE));
  }
}
