/*
 * Checks the destination page's impression tab, fed the way the page feeds it. An
 * ImpressionManager fetches the served home answer and hands its area, shared photos and comments
 * to the fragment. The test then checks the heading and the lists, and clicks the photo list's add
 * cell and the "more" row. The captured "more" intent is used to build the all-comments screen,
 * which must load the served comment by city id. One comment object, defined once, is shared by
 * the home answer and the comments answer.
 */
package com.jalvino.thailandtong.view.fragment.destination;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.jalvino.thailandtong.R;
import com.jalvino.thailandtong.presenter.impression.ImpressionManager;
import com.jalvino.thailandtong.view.activity.base.MoreCommentActivity;
import com.jalvino.thailandtong.view.activity.user.LoginActivity;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.BackendServer;

/**
 * The destination page's impression tab, fed from the destination answer as the page does: the
 * comments and the shared photos with an add cell; "more" opens all comments, which loads them,
 * and the add cell asks a logged-out user to log in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ImpressionDestinationFragmentTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(BaseLayerTestSupport.start()));
        backend = BaseLayerTestSupport.backend(folder.getRoot());
        // The same comment object serves both answers. It is embedded whole under "comment" in the
        // home answer. For the comments answer, substring(1) drops its opening brace, so its
        // fields follow the errorCode and errorMsg fields in one object.
        String comment = "{\"result\":{\"items\":[{\"id\":\"7\",\"nickname\":\"小王\",\"content\":\"红墙很美\",\"upvote_cnt\":3}]}}";
        BaseLayerTestSupport.serve(folder.getRoot(), "api/destination/home.json", "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{"
                + "\"area\":{\"result\":{\"data\":{\"city_id\":\"110\",\"name\":\"北京\",\"pic_url\":\"\"}}},"
                + "\"comment_img\":{\"result\":{\"items\":[{\"img_url\":\"a.jpg\"},{\"img_url\":\"b.jpg\"}]}},"
                + "\"comment\":" + comment + "}}");
        BaseLayerTestSupport.serve(folder.getRoot(), "api/destination_comment/destination_index.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\"," + comment.substring(1));
    }

    @After
    public void tearDown() {
        backend.close();
    }

    @Test
    public void showsTheCommentsAndPhotosAndOpensAllComments() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ImpressionDestinationFragment fragment = new ImpressionDestinationFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // The city name is set before the answer arrives, and the heading reads "印象" followed by
        // it.
        fragment.setCityname("北京");
        ImpressionManager manager = new ImpressionManager(activity);
        // Only area, comment images and comments are passed, and the flag is ignored.
        manager.setManagerInterface((r, flag) -> {
            fragment.setArea_Result(r.getResult().getArea().getResult().getData());
            fragment.setImpressionDestinationImg(r.getResult().getComment_img());
            fragment.setImpressionDestinationComment(r.getResult().getComment());
        });
        manager.getImpression(true, "110", "110");

        RecyclerView comments = fragment.getView().findViewById(R.id.rvComment);
        RecyclerView pics = fragment.getView().findViewById(R.id.rv_comment_pic);
        // The adapter null check keeps getItemCount from being called before the answer has set an
        // adapter.
        BaseLayerTestSupport.await(() -> comments.getAdapter() != null && comments.getAdapter().getItemCount() == 1);
        assertEquals("印象北京", ((TextView) fragment.getView().findViewById(R.id.tv_modularname)).getText().toString());
        // Two photos plus one add cell make three items, and the add cell is last, at position 2.
        assertEquals(3, pics.getAdapter().getItemCount());

        // The add cell is bound into a new holder of view type 0 and clicked. Nothing in setUp
        // logs a user in, and the click starts LoginActivity.
        RecyclerView.ViewHolder add = pics.getAdapter().createViewHolder(new FrameLayout(activity), 0);
        pics.getAdapter().bindViewHolder(add, 2);
        add.itemView.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The "more" row starts MoreCommentActivity with the area's city_id "110" as a string
        // extra.
        BaseLayerTestSupport.tap(fragment.getView().findViewById(R.id.ll_more));
        Intent more = shadowOf(activity).getNextStartedActivity();
        assertEquals(MoreCommentActivity.class.getName(), more.getComponent().getClassName());
        assertEquals("110", more.getStringExtra("city_id"));

        // The captured intent builds the comments screen, which loads the comments itself. Its
        // title shows the city name, and its list shows the one served comment.
        MoreCommentActivity all = Robolectric.buildActivity(MoreCommentActivity.class, more).setup().get();
        RecyclerView list = all.findViewById(R.id.rv_comment_list);
        BaseLayerTestSupport.await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("北京", ((TextView) all.findViewById(R.id.tv_title)).getText().toString());
        // The comments request must carry city_id=110, the id passed on by the "more" intent.
        BackendServer.RecordedRequest request = backend.getRequests().stream()
                .filter(q -> q.path.equals("/api/destination_comment/destination_index")).findFirst().get();
        assertTrue(request.query, request.query.contains("city_id=110"));
    }
}
