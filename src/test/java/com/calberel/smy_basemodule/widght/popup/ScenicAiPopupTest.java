/*
 * Drives two AI chat popups and the result adapter inside Robolectric. The first test fills the
 * scenic popup from a parsed history entry and then sends a typed question; the second asks the
 * adapter for two video covers in a row on one image view; the third collapses the museum popup
 * twice with a layout pending between clicks. Each test first calls BaseLayerTestSupport.start,
 * then runs the paused main looper by hand, so that work the popups post has run before any
 * assertion reads a view.
 */
package com.calberel.smy_basemodule.widght.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.bratetra.basecomponet.common.bean.Coupon;
import com.bratetra.basecomponet.common.bean.ScenicDetailBean;
import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_basemodule.widght.adapter.ScenicAiResultAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.tencent.qcloud.tuikit.timcommon.component.RoundCornerImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.time.Duration;
import java.util.List;

/**
 * The scenic AI chat at phone size: an earlier answer names the spots it found, and a question
 * typed in keyboard mode is sent with the send button and shown as a new row.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ScenicAiPopupTest {

    @Test
    public void anAnswerNamesItsSpotsAndATypedQuestionIsSent() throws Exception {
        BaseLayerTestSupport.start();
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ScenicDetailBean scenic = new ScenicDetailBean();
        scenic.setShort_name("灵隐寺");
        ScenicAiPopup popup = new ScenicAiPopup(activity, scenic, true, null, false);
        new XPopup.Builder(activity).asCustom(popup).show();
        // Gson needs a TypeToken to build a List<Coupon>, because a plain List.class would give
        // untyped maps. The one entry carries two spot_list items, and that count is what the
        // answer row's heading must report.
        List<Coupon> history = new Gson().fromJson("[{\"question\":\"大雄宝殿有什么？\",\"answer\":\"大雄宝殿供奉释迦牟尼佛像。\","
                + "\"spot_list\":[{\"spot_name\":\"大雄宝殿\"},{\"spot_name\":\"飞来峰\"}]}]", new TypeToken<List<Coupon>>() {}.getType());
        popup.updateHistorys(history);
        // updateHistorys only hands the rows to the list; running the main looper lets the
        // RecyclerView lay them out, so that getChildAt below finds a view.
        ShadowLooper.idleMainLooper();

        RecyclerView list = popup.findViewById(R.id.rv_content);
        // One history entry gives two rows, the question at 0 and its answer at 1. The question
        // sent below therefore lands at position 2.
        View answer = list.getChildAt(1);
        // The 2 in the heading is the size of spot_list in the history JSON above.
        assertEquals("已为您找到2个相关讲解点，请选择", ((TextView) answer.findViewById(R.id.tv_spot_name)).getText().toString());
        assertTrue(answer.findViewById(R.id.tv_spot_name).isShown());

        // Switching to keyboard input has to come before the text is set and sent, because
        // et_input is the field of that mode.
        BaseLayerTestSupport.tap(popup.findViewById(R.id.iv_input_switch));
        ((EditText) popup.findViewById(R.id.et_input)).setText("飞来峰在哪里？");
        BaseLayerTestSupport.tap(popup.findViewById(R.id.iv_send));
        ShadowLooper.idleMainLooper();

        // The row is looked up by adapter position through the layout manager and not by child
        // index, so the check does not depend on how many rows are attached.
        View question = list.getLayoutManager().findViewByPosition(2);
        assertEquals("飞来峰在哪里？", ((TextView) question.findViewById(R.id.tv_title)).getText().toString());
        popup.dismiss();
    }

    /** A video cover rebound to another answer before its old frame came back does not show that frame. */
    @Test
    public void aLateFrameIsNotDrawnOnACoverReboundToAnotherVideo() throws Exception {
        BaseLayerTestSupport.start();
        // Only a.mp4 gets a frame, a 16x9 bitmap at time 1, and b.mp4 gets none. A drawable on the
        // cover at the end can therefore only be the stale a.mp4 frame.
        ShadowMediaMetadataRetriever.addFrame("http://127.0.0.1/a.mp4", 1, Bitmap.createBitmap(16, 9, Bitmap.Config.ARGB_8888));
        RoundCornerImageView cover = new RoundCornerImageView(RuntimeEnvironment.getApplication());
        ScenicAiResultAdapter adapter = new ScenicAiResultAdapter(false);
        // Running the looper here clears whatever building the adapter posted, so the idle check
        // in the wait loop below only turns false once the a.mp4 frame is queued.
        ShadowLooper.idleMainLooper();
        adapter.getVideoThumbnail(cover, "http://127.0.0.1/a.mp4");
        // the frame of a.mp4 is on its way to the main thread
        for (int i = 0; i < 500 && Shadows.shadowOf(Looper.getMainLooper()).isIdle(); i++) Thread.sleep(10);
        // The loop above polls every 10 ms, at most 500 times (about 5 s), until the main looper
        // holds a task. The rebind to b.mp4 therefore happens while the old frame is still waiting
        // to be delivered.
        adapter.getVideoThumbnail(cover, "http://127.0.0.1/b.mp4");
        ShadowLooper.idleMainLooper();
        // Running the queued task delivers the a.mp4 frame. A null drawable shows it was dropped
        // because the cover now belongs to b.mp4.
        assertNull(cover.getDrawable());
    }

    /** The museum AI chat, collapsed while a layout is already due, takes the height worked out from its title block. */
    @Test
    public void theMuseumChatCollapsesToTheHeightOfItsTitleBlock() throws Exception {
        BaseLayerTestSupport.start();
        // visible() attaches the window so the views get measured and laid out, and getHeight
        // below returns a real size instead of 0.
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().visible().get();
        MuseumAiPopup popup = new MuseumAiPopup(activity, new ScenicDetailBean(), true, false, false);
        new XPopup.Builder(activity).asCustom(popup).show();
        // Advances the paused clock by one second and runs every task that falls due, so the
        // popup's delayed show work has finished before any clicks.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View content = popup.findViewById(R.id.ll_content);
        popup.findViewById(R.id.iv_full).performClick();
        ShadowLooper.idleMainLooper();
        // e.g. an answer row changed in the same frame
        content.requestLayout();
        // This second toggle comes while the requestLayout above is still pending. That is the
        // case where the collapsed height must still win.
        popup.findViewById(R.id.iv_full).performClick();
        ShadowLooper.idleMainLooper();
        // Expects the content to end exactly at the popup's own minimum height.
        assertEquals(popup.getMinHeight(), content.getHeight());
        popup.dismiss();
    }
}
