package com.calberel.smy_homepage.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.bratetra.narration.NarrationScreenTestSupport;
import com.calberel.project.AppShellTestSupport;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_homepage.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * Another user's note space (smy_id the user): the profile and its counts are shown, and the
 * user's notes below them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class NotePersonalSpaceActivityTest {

    @Before
    public void setUp() throws Exception {
        NarrationScreenTestSupport.start();
    }

    @Test
    public void theUsersProfileAndCountsAreShown() throws Exception {
        NarrationScreenTestSupport.serve("api/v2/user_note/personal.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"nick_name\":\"行者阿明\",\"autograph\":\"走遍名山\","
                        + "\"follow_count\":12,\"fans_count\":34,\"like_count\":56,\"is_follow\":0}}");
        NarrationScreenTestSupport.serve("api/v2/user_note/list.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"items\":[{\"id\":\"1\",\"title\":\"山中笔记\",\"itemType\":1,"
                        + "\"file_list\":[{\"file_url\":\"http://127.0.0.1/1.jpg\",\"width\":300,\"height\":400}]},{\"id\":\"2\",\"title\":\"湖边短片\",\"itemType\":3}]}}");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NotePersonalSpaceActivity.class).putExtra("smy_id", "4242");
        NotePersonalSpaceActivity screen = Robolectric.buildActivity(NotePersonalSpaceActivity.class, intent).setup().get();
        TextView name = screen.findViewById(R.id.tv_name);
        BaseLayerTestSupport.await(() -> "行者阿明".contentEquals(name.getText()));

        assertEquals("4242", NarrationScreenTestSupport.last("/api/v2/user_note/personal").queryParams.get("user_id"));
        assertEquals("34", ((TextView) screen.findViewById(R.id.tv_fans)).getText().toString());
        assertEquals("走遍名山", ((TextView) screen.findViewById(R.id.tv_content)).getText().toString());
        BaseLayerTestSupport.await(() -> AppShellTestSupport.visibleTexts(screen.getWindow().getDecorView()).containsAll(List.of("山中笔记", "湖边短片")));
    }
}
