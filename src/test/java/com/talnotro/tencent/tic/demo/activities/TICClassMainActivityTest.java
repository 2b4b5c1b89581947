/*
 * Builds a courseware entity with two components and opens the class room activity as a teacher,
 * with the extras the screen reads. It waits until the board view is in its container and the
 * title shows the first component. It then checks the board's tool type, pages right, and checks
 * the title, the tool type and the component saved in ScenicMMKV for the room.
 */
package com.talnotro.tencent.tic.demo.activities;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.bratetra.basecomponet.common.bean.ClassComponentBean;
import com.bratetra.basecomponet.common.bean.ClassDetailEntity;
import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_basemodule.mmkv.ScenicMMKV;
import com.talnotro.tencent.tic.core.BoardManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The live class room, opened by the teacher with the extras the guide screen passes: the board joins
 * the class and shows in its container, the first component of the courseware is put on the board,
 * and paging right puts the next one there and keeps it as the room's choice.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class TICClassMainActivityTest {

    @Before
    public void setUp() {
        BaseLayerTestSupport.start();
    }

    /**
     * Builds one courseware component. The url uses the reserved .invalid domain, so it never
     * resolves, and items start as an empty list, not null.
     */
    private static ClassComponentBean component(int id, String title, int type) {
        ClassComponentBean bean = new ClassComponentBean();
        bean.setId(id);
        bean.setTitle(title);
        bean.setType(type);
        bean.setUrl("https://example.invalid/" + id);
        bean.setItems(new ArrayList<>());
        return bean;
    }

    @Test
    public void theTeacherPutsTheCoursewareOnTheBoard() throws Exception {
        ClassDetailEntity courseware = new ClassDetailEntity();
        // Two components of types 2 and 4. The tool type checks below pair type 2 with tool 12 and
        // type 4 with tool 0.
        courseware.setCourse_list(new ArrayList<>(Arrays.asList(component(1, "第一节", 2), component(2, "第二节", 4))));
        Intent opened = new Intent(RuntimeEnvironment.getApplication(), TICClassMainActivity.class)
                .putExtra("USER_ID", "u1").putExtra("USER_SIG", "sig").putExtra("USER_ROOM", 9001)
                .putExtra("schedule_id", "s1").putExtra("isTeacher", true).putExtra("mClassDetailEntity", courseware);

        TICClassMainActivity activity = Robolectric.buildActivity(TICClassMainActivity.class, opened).setup().get();
        FrameLayout board = activity.findViewById(R.id.board_view_container);
        TextView title = activity.findViewById(R.id.tv_room_id);
        // Polled until true and not asserted at once, since the board view and the first title may
        // appear only after setup returns.
        BaseLayerTestSupport.await(() -> board.getChildCount() == 1 && "第一节".contentEquals(title.getText()));
        assertEquals(12, BoardManager.getInstance().getBoardController().getToolType());

        activity.onRightPage();
        assertEquals("第二节", title.getText().toString());
        assertEquals(0, BoardManager.getInstance().getBoardController().getToolType());
        // The chosen component is read back from ScenicMMKV under a key built from the room number
        // 9001 passed as USER_ROOM, and it must be the second one, id 2.
        assertEquals(2, ((ClassComponentBean) ScenicMMKV.get().getObject("ClassComponentBean_9001")).getId());
    }
}
