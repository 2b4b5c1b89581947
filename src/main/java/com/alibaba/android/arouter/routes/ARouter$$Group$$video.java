/*
 * Fills the router's path map for the video group with five activity routes built from class
 * literals, so every target class must be on the compile class path. Apart from key, class and raw
 * path, all five entries share group "video", no parameter map, priority -1 and extra
 * Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.bratetra.video.ui.activity.TopicDetailActivity;
import com.bratetra.video.ui.activity.VideoCateActivity;
import com.bratetra.video.ui.activity.VideoCateAlbumActivity;
import com.bratetra.video.ui.activity.VideoDetailNewActivity;
import com.bratetra.video.ui.activity.VideoTopicActivity;

import java.util.Map;

/**
 * Route table for the "video" group: the activities of the video module. The VideoDetailActivity path opens
 * VideoDetailNewActivity, as its @Route annotation says.
 */
public class ARouter$$Group$$video implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/video/path/TopicDetailActivity", RouteMeta.build(RouteType.ACTIVITY, TopicDetailActivity.class, "/video/path/topicdetailactivity", "video", null, -1, Integer.MIN_VALUE));
    atlas.put("/video/path/VideoCateActivity", RouteMeta.build(RouteType.ACTIVITY, VideoCateActivity.class, "/video/path/videocateactivity", "video", null, -1, Integer.MIN_VALUE));
    atlas.put("/video/path/VideoCateAlbumActivity", RouteMeta.build(RouteType.ACTIVITY, VideoCateAlbumActivity.class, "/video/path/videocatealbumactivity", "video", null, -1, Integer.MIN_VALUE));
    // The key and raw path name VideoDetailActivity, but the class registered is
    // VideoDetailNewActivity. A caller navigating to this path therefore lands on
    // VideoDetailNewActivity.
    atlas.put("/video/path/VideoDetailActivity", RouteMeta.build(RouteType.ACTIVITY, VideoDetailNewActivity.class, "/video/path/videodetailactivity", "video", null, -1, Integer.MIN_VALUE));
    atlas.put("/video/path/VideoTopicActivity", RouteMeta.build(RouteType.ACTIVITY, VideoTopicActivity.class, "/video/path/videotopicactivity", "video", null, -1, Integer.MIN_VALUE));
  }
}
