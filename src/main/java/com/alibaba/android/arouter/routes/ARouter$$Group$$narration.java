package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.bratetra.narration.ui.activity.AiLiveGuideActivity;
import com.bratetra.narration.ui.activity.AiMuseumScanActivity;
import com.bratetra.narration.ui.activity.AiNorriTecActivity;
import com.bratetra.narration.ui.activity.AiNorriTecCameraActivity;
import com.bratetra.narration.ui.activity.AiOcrActivity;
import com.bratetra.narration.ui.activity.AncientAlbumVideoActivity;
import com.bratetra.narration.ui.activity.AncientBuildScenicHomeActivity;
import com.bratetra.narration.ui.activity.AncientBuildWeeklyHomeActivity;
import com.bratetra.narration.ui.activity.BowenActivity;
import com.bratetra.narration.ui.activity.CodeGuideActivity;
import com.bratetra.narration.ui.activity.ExhibitSearchActivity;
import com.bratetra.narration.ui.activity.ListGuideActivity;
import com.bratetra.narration.ui.activity.ListGuideMuseumActivity;
import com.bratetra.narration.ui.activity.MapGuideActivity;
import com.bratetra.narration.ui.activity.MoreClockScenicActivity;
import com.bratetra.narration.ui.activity.MuseumDetailActivity;
import com.bratetra.narration.ui.activity.PictureGridActivity;
import com.bratetra.narration.ui.activity.PlantRecognizeActivity;
import com.bratetra.narration.ui.activity.PlayNavigateActivity;
import com.bratetra.narration.ui.activity.PunchClockEditInfoActivity;
import com.bratetra.narration.ui.activity.PunchClockGuideActivity;
import com.bratetra.narration.ui.activity.PunchClockHistoryActivity;
import com.bratetra.narration.ui.activity.PunchClockHomeActivity;
import com.bratetra.narration.ui.activity.PunchClockMoodActivity;
import com.bratetra.narration.ui.activity.PunchClockShareActivity;
import com.bratetra.narration.ui.activity.PunchClockVideoShareActivity;
import com.bratetra.narration.ui.activity.PunchClockWordTemplateActivity;
import com.bratetra.narration.ui.activity.ScenicAllEvaluationActivity;
import com.bratetra.narration.ui.activity.ScenicDetailActivity;
import com.bratetra.narration.ui.activity.ScenicGuideActivity;
import com.bratetra.narration.ui.activity.ScenicHomeActivity2;
import com.bratetra.narration.ui.activity.ShareUnlockIndexActivity;
import com.bratetra.narration.ui.activity.ShareUnlockRecordActivity;
import com.bratetra.narration.ui.activity.ShowActivity;
import com.bratetra.narration.ui.activity.ShowAllEvaluationActivity;
import com.bratetra.narration.ui.activity.ShowEvaluateActivity;
import com.bratetra.narration.ui.activity.ShowListActivity;
import com.bratetra.narration.ui.activity.SimpleVideoPlayerActivity;
import com.bratetra.narration.ui.activity.SpotPlayActivity;
import com.bratetra.narration.ui.activity.TestGLTFActivity;
import com.bratetra.narration.ui.add_explain_picture.AddPictureActivity;
import com.bratetra.narration.ui.combined_package.CombinedExplanationPackageActivity;

import java.util.Map;

/**
 * Route table for the "narration" group: the audio-guide and AI activities of the narration module.
 */
public class ARouter$$Group$$narration implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/narration/path/AddPictureActivity", RouteMeta.build(RouteType.ACTIVITY, AddPictureActivity.class, "/narration/path/addpictureactivity", "narration", null, -1, Integer.MIN_VALUE));
    atlas.put("/narration/path/AiLiveGuideActivity", RouteMeta.build(RouteType.ACTIVITY, AiLiveGuideActivity.class, "/narration/path/ailiveguideactivity", "narration", null, -1, Integer.MIN_VALUE));
    atlas.put("/narration/path/AiMuseumScanActivity", RouteMeta.build(RouteType.ACTIVITY, AiMuseumScanActivity.class, "/narration/path/aimuseumscanactivity", "narration", null, -1, Integer.MIN_VALUE));
    atlas.put("/narration/path/AiNorriTecActivity", RouteMeta.build(RouteType.ACTIVITY, AiNorriTecActivity.class, "/narration/path/ainorritecactivity", "narration", null, -1, Integer.MIN_VALUE));
    atlas.put("/narration/path/AiNorriTecCameraActivity", RouteMeta.build(RouteType.ACTIVITY, AiNorriTecCameraActivity.class, "/narration/path/ainorriteccameraactivity", "narration", null, -1, Integer.MIN_VALUE));
    atlas.put("/narration/path/AiOcrActivity", RouteMeta.build(RouteType.ACTIVITY, AiOcrActivity.class, "/narration/path/aiocractivity", "narration", null, -1, Integer.MIN_VALUE));
    atlas.put("/narration/path/AncientAlbumVideoActivity", RouteMeta.build(RouteType.ACTIVITY, AncientAlbumVideoActivity.class, "/narration/path/ancientalbumvideoactivity", "narration", null, -1, Integer.MIN_VALUE));
    atlas.put("/narration/path/AncientBuildScenicHomeActivity", RouteMeta.build(RouteType.ACTIVITY, AncientBuildScenicHomeActivity.class, "/narration/path/ancientbuildscenichomeactivity", "narration", null, -1, Integer.MIN_VALUE));
    atlas.put("/narration/path/AncientBuildWeeklyHomeActivity", RouteMeta.build(RouteType.ACTIVITY, AncientBuildWeeklyHomeActivity.class, "/narration/path/ancientbuildweeklyhomeactivity", "narration", null, -1, Integer.MIN_VALUE));
    atlas.put("/narration/path/BowenActivity", RouteMeta.build(RouteType.ACTIVITY, BowenActivity.class, "/narration/path/bowenactivity", "narration", null, -1, Integer.MIN_VALUE));
    atlas.put("/narration/path/CodeGuideActivity", RouteMeta.build(RouteType.ACTIVITY, CodeGuideActivity.class, "/narration/path/codeguideactivity", "narration", null, -1, Integer.MIN_VALUE));
    atlas.put("/narration/path/CombinedExplanationPackageActivity", RouteMeta.build(RouteType.ACTIVITY, CombinedExplanationPackageActivity.class, "/narration/path/combinedexplanationpackageactivity", "narration", null, -1, Integer.MIN_VALUE));
    atlas.put("/narration/path/ExhibitSearchActivity", RouteMeta.build(RouteType.ACTIVITY, ExhibitSearchActivity.class, "/narration/path/exhibitsearchactivity", "narration", null, -1, Integer.MIN_VALUE));
    atlas.put("/narration/path/ListGuideActivity", RouteMeta.build(RouteType.ACTIVITY, ListGuideActivity.class, "/narration/path/listguideactivity", "narration", null, -1, Integer.MIN_VALUE));
    atlas.put("/narration/path/ListGuideMuseumActivity", RouteMeta.build(RouteType.ACTIVITY, ListGuideMuseumActivity.class, "/narration/path/listguidemuseumactivity", "narration", null, -1, Integer.MIN_VALUE));
    atlas.put("/narration/path/MapGuideActivity", RouteMeta.build(RouteType.ACTIVITY, MapGuideActivity.class, "/narration/path/mapguideactivity", "narration", null, -1, Integer.MIN_VALUE));
    atlas.put("/narration/path/MoreClockScenicActivity", RouteMeta.build(RouteType.ACTIVITY, MoreClockScenicActivity.class, "/narration/path/moreclockscenicactivity", "narration", null, -1, Integer.MIN_VALUE));
    atlas.put("/narration/path/MuseumDetailActivity", RouteMeta.build(RouteType.ACTIVITY, MuseumDetailActivity.class, "/narration/path/museumdetailactivity", "narration", null, -1, Integer.MIN_VALUE));
    atlas.put("/narration/path/PictureGridActivity", RouteMeta.build(RouteType.ACTIVITY, PictureGridActivity.class, "/narration/path/picturegridactivity", "narration", null, -1, Integer.MIN_VALUE));
    atlas.put("/narration/path/PlantRecognizeActivity", RouteMeta.build(RouteType.ACTIVITY, PlantRecognizeActivity.class, "/narration/path/plantrecognizeactivity", "narration", null, -1, Integer.MIN_VALUE));
    atlas.put("/narration/path/PlayNavigateActivity", RouteMeta.build(RouteType.ACTIVITY, PlayNavigateActivity.class, "/narration/path/playnavigateactivity", "narration", null, -1, Integer.MIN_VALUE));
    atlas.put("/narration/path/PunchClockEditInfoActivity", RouteMeta.build(RouteType.ACTIVITY, PunchClockEditInfoActivity.class, "/narration/path/punchclockeditinfoactivity", "narration", null, -1, Integer.MIN_VALUE));
    atlas.put("/narration/path/PunchClockGuideActivity", RouteMeta.build(RouteType.ACTIVITY, PunchClockGuideActivity.class, "/narration/path/punchclockguideactivity", "narration", null, -1, Integer.MIN_VALUE));
    atlas.put("/narration/path/PunchClockHistoryActivity", RouteMeta.build(RouteType.ACTIVITY, PunchClockHistoryActivity.class, "/narration/path/punchclockhistoryactivity", "narration", null, -1, Integer.MIN_VALUE));
    atlas.put("/narration/path/PunchClockHomeActivity", RouteMeta.build(RouteType.ACTIVITY, PunchClockHomeActivity.class, "/narration/path/punchclockhomeactivity", "narration", null, -1, Integer.MIN_VALUE));
    atlas.put("/narration/path/PunchClockMoodActivity", RouteMeta.build(RouteType.ACTIVITY, PunchClockMoodActivity.class, "/narration/path/punchclockmoodactivity", "narration", null, -1, Integer.MIN_VALUE));
    atlas.put("/narration/path/PunchClockShareActivity", RouteMeta.build(RouteType.ACTIVITY, PunchClockShareActivity.class, "/narration/path/punchclockshareactivity", "narration", null, -1, Integer.MIN_VALUE));
    atlas.put("/narration/path/PunchClockVideoShareActivity", RouteMeta.build(RouteType.ACTIVITY, PunchClockVideoShareActivity.class, "/narration/path/punchclockvideoshareactivity", "narration", null, -1, Integer.MIN_VALUE));
    atlas.put("/narration/path/PunchClockWordTemplateActivity", RouteMeta.build(RouteType.ACTIVITY, PunchClockWordTemplateActivity.class, "/narration/path/punchclockwordtemplateactivity", "narration", null, -1, Integer.MIN_VALUE));
    atlas.put("/narration/path/ScenicAllEvaluationActivity", RouteMeta.build(RouteType.ACTIVITY, ScenicAllEvaluationActivity.class, "/narration/path/scenicallevaluationactivity", "narration", null, -1, Integer.MIN_VALUE));
    atlas.put("/narration/path/ScenicDetailActivity", RouteMeta.build(RouteType.ACTIVITY, ScenicDetailActivity.class, "/narration/path/scenicdetailactivity", "narration", null, -1, Integer.MIN_VALUE));
    atlas.put("/narration/path/ScenicGuideActivity", RouteMeta.build(RouteType.ACTIVITY, ScenicGuideActivity.class, "/narration/path/scenicguideactivity", "narration", null, -1, Integer.MIN_VALUE));
    atlas.put("/narration/path/ScenicHomeActivity2", RouteMeta.build(RouteType.ACTIVITY, ScenicHomeActivity2.class, "/narration/path/scenichomeactivity2", "narration", null, -1, Integer.MIN_VALUE));
    atlas.put("/narration/path/ShareUnlockIndexActivity", RouteMeta.build(RouteType.ACTIVITY, ShareUnlockIndexActivity.class, "/narration/path/shareunlockindexactivity", "narration", null, -1, Integer.MIN_VALUE));
    atlas.put("/narration/path/ShareUnlockRecordActivity", RouteMeta.build(RouteType.ACTIVITY, ShareUnlockRecordActivity.class, "/narration/path/shareunlockrecordactivity", "narration", null, -1, Integer.MIN_VALUE));
    atlas.put("/narration/path/ShowActivity", RouteMeta.build(RouteType.ACTIVITY, ShowActivity.class, "/narration/path/showactivity", "narration", null, -1, Integer.MIN_VALUE));
    atlas.put("/narration/path/ShowAllEvaluationActivity", RouteMeta.build(RouteType.ACTIVITY, ShowAllEvaluationActivity.class, "/narration/path/showallevaluationactivity", "narration", null, -1, Integer.MIN_VALUE));
    atlas.put("/narration/path/ShowEvaluateActivity", RouteMeta.build(RouteType.ACTIVITY, ShowEvaluateActivity.class, "/narration/path/showevaluateactivity", "narration", null, -1, Integer.MIN_VALUE));
    atlas.put("/narration/path/ShowListActivity", RouteMeta.build(RouteType.ACTIVITY, ShowListActivity.class, "/narration/path/showlistactivity", "narration", null, -1, Integer.MIN_VALUE));
    atlas.put("/narration/path/SimpleVideoPlayerActivity", RouteMeta.build(RouteType.ACTIVITY, SimpleVideoPlayerActivity.class, "/narration/path/simplevideoplayeractivity", "narration", null, -1, Integer.MIN_VALUE));
    atlas.put("/narration/path/SpotPlayActivity", RouteMeta.build(RouteType.ACTIVITY, SpotPlayActivity.class, "/narration/path/spotplayactivity", "narration", null, -1, Integer.MIN_VALUE));
    // The stamp page is navigated to as StampActivity; it stands in the tree as TestGLTFActivity.
    atlas.put("/narration/path/StampActivity", RouteMeta.build(RouteType.ACTIVITY, TestGLTFActivity.class, "/narration/path/stampactivity", "narration", null, -1, Integer.MIN_VALUE));
    atlas.put("/narration/path/TestGLTFActivity", RouteMeta.build(RouteType.ACTIVITY, TestGLTFActivity.class, "/narration/path/testgltfactivity", "narration", null, -1, Integer.MIN_VALUE));
  }
}
