package com.calberel.smy_guide.ui.family;

import static org.junit.Assert.assertTrue;

import com.calberel.project.AppShellTestSupport;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_guide.GuideTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * Novice village: after its home, the newcomers' shared notes are listed, picture and video notes
 * alike.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class NoviceVillageActivityTest {

    @Before
    public void setUp() throws Exception {
        GuideTestSupport.start();
    }

    @Test
    public void listsTheSharedNotes() throws Exception {
        GuideTestSupport.serve("v3/new_guide/index", "{\"menu_title\":[]}");
        GuideTestSupport.serve("v3/new_guide/share_items", "{\"pagination\":{\"total\":2},\"items\":["
                + "{\"id\":1,\"type\":1,\"title\":\"第一次带团\",\"img_url\":\"http://127.0.0.1/1.jpg\",\"width\":300,\"height\":400,\"author_name\":\"小导\"},"
                + "{\"id\":2,\"type\":2,\"title\":\"讲解视频\",\"author_name\":\"老导\"}]}");

        NoviceVillageActivity activity = GuideTestSupport.open(NoviceVillageActivity.class);
        GuideTestSupport.await(() -> AppShellTestSupport.visibleTexts(activity.getWindow().getDecorView()).contains("讲解视频"));
        List<String> shown = AppShellTestSupport.visibleTexts(activity.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of("第一次带团", "小导", "老导")));
    }
}
