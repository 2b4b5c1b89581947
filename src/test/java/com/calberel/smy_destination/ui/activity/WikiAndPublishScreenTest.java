/*
 * Drives the ancient-building wiki article and the long-note publish screen under Robolectric with
 * answers served by DestinationTestSupport. The wiki tests open the article with the int extra
 * smy_id 8 and read the like and collect counts from the served info. One of them refuses the like
 * endpoint and checks that the like count still reads "12" afterwards. The publish test hands the
 * screen a NoteInfoDto parsed by Gson, taps publish, and parses the recorded request body back
 * into a Map to check the fields that were sent.
 */
package com.calberel.smy_destination.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.bratetra.basecomponet.common.bean.AccountInfoBean;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_destination.DestinationTestSupport;
import com.calberel.smy_destination.R;
import com.calberel.smy_destination.dto.NoteInfoDto;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Map;

/**
 * The ancient-building wiki article and publishing a note.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class WikiAndPublishScreenTest {

    @Test
    public void wikiArticleShowsTheArticleItWasOpenedWith() throws Exception {
        DestinationTestSupport.start();
        DestinationTestSupport.serve("v1/old_build/wiki_detail",
                "{\"info\":{\"title\":\"应县木塔\",\"like_num_str\":\"12\",\"favorite_num_str\":\"3\"},\"recommend\":[],\"items\":[]}");
        // smy_id is passed as the int 8, and the request is expected to carry it as the query
        // parameter id "8".
        Intent intent = new Intent(BaseApplicationOld.app, AncientBuildWikiDetailActivity.class).putExtra("smy_id", 8);
        AncientBuildWikiDetailActivity activity = Robolectric.buildActivity(AncientBuildWikiDetailActivity.class, intent).setup().get();

        TextView likes = activity.findViewById(R.id.tvLikeCount);
        DestinationTestSupport.await(() -> "12".equals(likes.getText().toString()));
        // The collect count is read only after the like count has appeared, once the served answer
        // has been applied.
        assertEquals("3", ((TextView) activity.findViewById(R.id.tvCollectCount)).getText().toString());
        assertEquals("8", DestinationTestSupport.requests("v1/old_build/wiki_detail").get(0).queryParams.get("id"));
    }

    @Test
    public void refusedLikeLeavesTheCountAsItWas() throws Exception {
        DestinationTestSupport.start();
        // A user with uid "5" is stored before the activity starts, so the screen is built with a
        // user on record.
        AccountInfoBean user = new AccountInfoBean();
        user.setUid("5");
        SharedPreference.setUserInfo(user);
        DestinationTestSupport.serve("v1/old_build/wiki_detail",
                "{\"info\":{\"title\":\"应县木塔\",\"like_num_str\":\"12\",\"favorite_num_str\":\"3\"},\"recommend\":[],\"items\":[]}");
        DestinationTestSupport.refuse("v2/old_build_wiki/like", "稍后再试");
        Intent intent = new Intent(BaseApplicationOld.app, AncientBuildWikiDetailActivity.class).putExtra("smy_id", 8);
        AncientBuildWikiDetailActivity activity = Robolectric.buildActivity(AncientBuildWikiDetailActivity.class, intent).setup().get();
        TextView likes = activity.findViewById(R.id.tvLikeCount);
        DestinationTestSupport.await(() -> "12".equals(likes.getText().toString()));

        BaseLayerTestSupport.tap(activity.findViewById(R.id.ivLike));
        // This waits for the like request to be recorded first, so the next check on "12" runs
        // after the refused like has been handled rather than before the tap takes effect.
        DestinationTestSupport.await(() -> !DestinationTestSupport.requests("v2/old_build_wiki/like").isEmpty());
        DestinationTestSupport.await(() -> "12".equals(likes.getText().toString()));
    }

    @Test
    public void editedLongNoteIsPublishedWithItsPlaceAndCategory() throws Exception {
        DestinationTestSupport.start();
        DestinationTestSupport.serve("v1/note/add", "{}");
        // The note carries id 21, one city (14) and one category (4), and the publish body is
        // checked against those values.
        NoteInfoDto note = new Gson().fromJson("{\"id\":21,\"title\":\"塔下一日\",\"content\":\"<div>木塔九层</div>\",\"is_public\":1,"
                + "\"city_arr\":[{\"id\":14,\"name\":\"朔州\"}],\"cate_arr\":[{\"id\":4,\"name\":\"古建\"}],\"cate_str\":\"古建\"}", NoteInfoDto.class);
        Intent intent = new Intent(BaseApplicationOld.app, PublishLongNotesActivity.class).putExtra("noteInfoDto", note);
        PublishLongNotesActivity activity = Robolectric.buildActivity(PublishLongNotesActivity.class, intent).setup().get();

        activity.findViewById(R.id.tv_publish).performClick();
        DestinationTestSupport.await(() -> !DestinationTestSupport.requests("v1/note/add").isEmpty());
        // Gson reads JSON numbers into a Map as Double values, which is why the expected values
        // are 21.0, 14.0 and so on.
        Map<?, ?> sent = new Gson().fromJson(DestinationTestSupport.requests("v1/note/add").get(0).body, Map.class);
        assertEquals(21.0, sent.get("comment_id"));
        assertEquals(14.0, sent.get("city_id"));
        assertEquals(4.0, sent.get("cate_id"));
        // text_type does not appear in the note JSON, so the value 2 comes from the publish screen
        // itself.
        assertEquals(2.0, sent.get("text_type"));
        assertEquals(1.0, sent.get("is_public"));
        assertEquals("塔下一日", sent.get("title"));
    }
}
