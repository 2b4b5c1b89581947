/*
 * Fills the router's path-to-RouteMeta map for the narration group, adding one activity route per
 * put call. Each target is looked up by class name through this class's own loader instead of by a
 * class literal, so no narration activity is imported, and a class the loader can't find drops
 * only its own route. Every entry shares group "narration", no parameter map, priority -1 and
 * extra Integer.MIN_VALUE. Only the key, the class name and the lower-cased raw path vary. The
 * keys are all distinct and sorted alphabetically, so a new route goes in as one put call at its
 * sorted place.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * Route table for the "narration" group: the audio-guide and AI activities of the narration module.
 */
public class ARouter$$Group$$narration implements IRouteGroup {
  /**
   * Maps a path to its activity by name, so that the table builds while some of the module's
   * screens are still out of the build; a path whose class is not there stays unmapped.
   */
  private static void put(Map<String, RouteMeta> atlas, String path, String className, String rawPath) {
    // Only ClassNotFoundException is caught. Any other error thrown while loading the class, such
    // as a linkage error, still propagates out of loadInto and stops the remaining puts.
    try {
      // Passing false for initialize loads the class without running its static initializers, so
      // building the table runs no activity code. The loader is the one that loaded this routes
      // class, so the activity must be visible on that same class path.
      Class<?> destination = Class.forName(className, false, ARouter$$Group$$narration.class.getClassLoader());
      // The map key is the mixed-case path that callers navigate with, while rawPath, its
      // lower-cased copy, is stored as the RouteMeta path. Group "narration" matches the name the
      // narration root table registers this class under.
      atlas.put(path, RouteMeta.build(RouteType.ACTIVITY, destination, rawPath, "narration", null, -1, Integer.MIN_VALUE));
    } catch (ClassNotFoundException e) {
      // not in the build yet
    }
  }

  /**
   * Each put below either adds exactly one entry or, when its class can't be loaded, adds nothing.
   * The finished map can therefore hold fewer routes than are listed, with no error reported.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // This is one of two targets outside the ui.activity package; its key still uses the shared
    // /narration/path/ prefix.
    put(atlas, "/narration/path/AddPictureActivity", "com.bratetra.narration.ui.add_explain_picture.AddPictureActivity", "/narration/path/addpictureactivity");
    put(atlas, "/narration/path/AiLiveGuideActivity", "com.bratetra.narration.ui.activity.AiLiveGuideActivity", "/narration/path/ailiveguideactivity");
    put(atlas, "/narration/path/AiMuseumScanActivity", "com.bratetra.narration.ui.activity.AiMuseumScanActivity", "/narration/path/aimuseumscanactivity");
    // AiNorriTecActivity and AiNorriTecCameraActivity are separate routes. The atlas is keyed by
    // the exact path string, so one key being a prefix of the other has no effect on lookup.
    put(atlas, "/narration/path/AiNorriTecActivity", "com.bratetra.narration.ui.activity.AiNorriTecActivity", "/narration/path/ainorritecactivity");
    put(atlas, "/narration/path/AiNorriTecCameraActivity", "com.bratetra.narration.ui.activity.AiNorriTecCameraActivity", "/narration/path/ainorriteccameraactivity");
    put(atlas, "/narration/path/AiOcrActivity", "com.bratetra.narration.ui.activity.AiOcrActivity", "/narration/path/aiocractivity");
    put(atlas, "/narration/path/AncientAlbumVideoActivity", "com.bratetra.narration.ui.activity.AncientAlbumVideoActivity", "/narration/path/ancientalbumvideoactivity");
    put(atlas, "/narration/path/AncientBuildScenicHomeActivity", "com.bratetra.narration.ui.activity.AncientBuildScenicHomeActivity", "/narration/path/ancientbuildscenichomeactivity");
    put(atlas, "/narration/path/AncientBuildWeeklyHomeActivity", "com.bratetra.narration.ui.activity.AncientBuildWeeklyHomeActivity", "/narration/path/ancientbuildweeklyhomeactivity");
    put(atlas, "/narration/path/BowenActivity", "com.bratetra.narration.ui.activity.BowenActivity", "/narration/path/bowenactivity");
    put(atlas, "/narration/path/CodeGuideActivity", "com.bratetra.narration.ui.activity.CodeGuideActivity", "/narration/path/codeguideactivity");
    // This is the second target outside ui.activity, in ui.combined_package. A wrong package
    // string here still compiles but leaves this route out of the map at runtime, because the
    // lookup goes through Class.forName.
    put(atlas, "/narration/path/CombinedExplanationPackageActivity", "com.bratetra.narration.ui.combined_package.CombinedExplanationPackageActivity", "/narration/path/combinedexplanationpackageactivity");
    put(atlas, "/narration/path/ExhibitSearchActivity", "com.bratetra.narration.ui.activity.ExhibitSearchActivity", "/narration/path/exhibitsearchactivity");
    put(atlas, "/narration/path/ListGuideActivity", "com.bratetra.narration.ui.activity.ListGuideActivity", "/narration/path/listguideactivity");
    put(atlas, "/narration/path/ListGuideMuseumActivity", "com.bratetra.narration.ui.activity.ListGuideMuseumActivity", "/narration/path/listguidemuseumactivity");
    put(atlas, "/narration/path/MapGuideActivity", "com.bratetra.narration.ui.activity.MapGuideActivity", "/narration/path/mapguideactivity");
    put(atlas, "/narration/path/MoreClockScenicActivity", "com.bratetra.narration.ui.activity.MoreClockScenicActivity", "/narration/path/moreclockscenicactivity");
    put(atlas, "/narration/path/MuseumDetailActivity", "com.bratetra.narration.ui.activity.MuseumDetailActivity", "/narration/path/museumdetailactivity");
    put(atlas, "/narration/path/PictureGridActivity", "com.bratetra.narration.ui.activity.PictureGridActivity", "/narration/path/picturegridactivity");
    put(atlas, "/narration/path/PlantRecognizeActivity", "com.bratetra.narration.ui.activity.PlantRecognizeActivity", "/narration/path/plantrecognizeactivity");
    put(atlas, "/narration/path/PlayNavigateActivity", "com.bratetra.narration.ui.activity.PlayNavigateActivity", "/narration/path/playnavigateactivity");
    // Eight consecutive PunchClock routes start here, EditInfo through WordTemplate, kept in the
    // same alphabetical key order as the rest of the table.
    put(atlas, "/narration/path/PunchClockEditInfoActivity", "com.bratetra.narration.ui.activity.PunchClockEditInfoActivity", "/narration/path/punchclockeditinfoactivity");
    put(atlas, "/narration/path/PunchClockGuideActivity", "com.bratetra.narration.ui.activity.PunchClockGuideActivity", "/narration/path/punchclockguideactivity");
    put(atlas, "/narration/path/PunchClockHistoryActivity", "com.bratetra.narration.ui.activity.PunchClockHistoryActivity", "/narration/path/punchclockhistoryactivity");
    put(atlas, "/narration/path/PunchClockHomeActivity", "com.bratetra.narration.ui.activity.PunchClockHomeActivity", "/narration/path/punchclockhomeactivity");
    put(atlas, "/narration/path/PunchClockMoodActivity", "com.bratetra.narration.ui.activity.PunchClockMoodActivity", "/narration/path/punchclockmoodactivity");
    put(atlas, "/narration/path/PunchClockShareActivity", "com.bratetra.narration.ui.activity.PunchClockShareActivity", "/narration/path/punchclockshareactivity");
    put(atlas, "/narration/path/PunchClockVideoShareActivity", "com.bratetra.narration.ui.activity.PunchClockVideoShareActivity", "/narration/path/punchclockvideoshareactivity");
    put(atlas, "/narration/path/PunchClockWordTemplateActivity", "com.bratetra.narration.ui.activity.PunchClockWordTemplateActivity", "/narration/path/punchclockwordtemplateactivity");
    put(atlas, "/narration/path/ScenicAllEvaluationActivity", "com.bratetra.narration.ui.activity.ScenicAllEvaluationActivity", "/narration/path/scenicallevaluationactivity");
    put(atlas, "/narration/path/ScenicDetailActivity", "com.bratetra.narration.ui.activity.ScenicDetailActivity", "/narration/path/scenicdetailactivity");
    put(atlas, "/narration/path/ScenicGuideActivity", "com.bratetra.narration.ui.activity.ScenicGuideActivity", "/narration/path/scenicguideactivity");
    // The key keeps the trailing 2 of ScenicHomeActivity2; lower-casing leaves digits unchanged,
    // giving raw path /narration/path/scenichomeactivity2.
    put(atlas, "/narration/path/ScenicHomeActivity2", "com.bratetra.narration.ui.activity.ScenicHomeActivity2", "/narration/path/scenichomeactivity2");
    put(atlas, "/narration/path/ShareUnlockIndexActivity", "com.bratetra.narration.ui.activity.ShareUnlockIndexActivity", "/narration/path/shareunlockindexactivity");
    put(atlas, "/narration/path/ShareUnlockRecordActivity", "com.bratetra.narration.ui.activity.ShareUnlockRecordActivity", "/narration/path/shareunlockrecordactivity");
    put(atlas, "/narration/path/ShowActivity", "com.bratetra.narration.ui.activity.ShowActivity", "/narration/path/showactivity");
    put(atlas, "/narration/path/ShowAllEvaluationActivity", "com.bratetra.narration.ui.activity.ShowAllEvaluationActivity", "/narration/path/showallevaluationactivity");
    put(atlas, "/narration/path/ShowEvaluateActivity", "com.bratetra.narration.ui.activity.ShowEvaluateActivity", "/narration/path/showevaluateactivity");
    put(atlas, "/narration/path/ShowListActivity", "com.bratetra.narration.ui.activity.ShowListActivity", "/narration/path/showlistactivity");
    put(atlas, "/narration/path/SimpleVideoPlayerActivity", "com.bratetra.narration.ui.activity.SimpleVideoPlayerActivity", "/narration/path/simplevideoplayeractivity");
    put(atlas, "/narration/path/SpotPlayActivity", "com.bratetra.narration.ui.activity.SpotPlayActivity", "/narration/path/spotplayactivity");
    // The stamp page is navigated to as StampActivity; it stands in the tree as TestGLTFActivity.
    put(atlas, "/narration/path/StampActivity", "com.bratetra.narration.ui.activity.TestGLTFActivity", "/narration/path/stampactivity");
    // TestGLTFActivity is the target of two keys, this one and the StampActivity path just above.
    // Both paths open the same class, each with its own raw path.
    put(atlas, "/narration/path/TestGLTFActivity", "com.bratetra.narration.ui.activity.TestGLTFActivity", "/narration/path/testgltfactivity");
  }
}
