package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.calberel.smy_destination.ui.activity.CommentDetailsActivity;

import java.util.Map;

/**
 * Route table for the "Comment" group: the comment detail activity of the destination module.
 */
public class ARouter$$Group$$Comment implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/Comment/path/CommentDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, CommentDetailsActivity.class, "/comment/path/commentdetailsactivity", "comment", null, -1, Integer.MIN_VALUE));
  }
}
