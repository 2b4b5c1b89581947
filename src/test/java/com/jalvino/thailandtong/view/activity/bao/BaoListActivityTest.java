/*
 * Runs the treasure and painting list activities against a BackendServer that serves one day's
 * section for each. Both answers are written in setUp, and each test waits for the item count of a
 * day title plus its entries. The list is then measured and laid out so that view holders exist,
 * an item is clicked, and the started intent is checked.
 */
package com.jalvino.thailandtong.view.activity.bao;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.bratetra.basecomponet.common.bean.BaoBean;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_homepage.ui.activity.BaoGalleryActivity;
import com.jalvino.thailandtong.R;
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

import java.text.SimpleDateFormat;
import java.util.Date;

import server.BackendServer;

/**
 * The older generation's list of all treasures: this month's page is asked for and shown as one
 * section per day (the day's title, then its treasures); a tap on an item of either list opens its gallery.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class BaoListActivityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        // The image loader the application sets up at its start.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(BaseLayerTestSupport.start()));
        // The server reads the files that serve() writes into this folder.
        backend = BaseLayerTestSupport.backend(folder.getRoot());
        // The painting answer: one day holding one painting, id 52, which gives a title row plus
        // one item.
        BaseLayerTestSupport.serve(folder.getRoot(), "api/draw_talk/index.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"date\":\"2026-11\",\"data\":["
                        + "{\"date\":\"12月15日\",\"date_list\":[{\"id\":\"52\",\"title\":\"山水图\"}]}]}}");
        // The treasure answer: one day holding two treasures, which gives a title row plus two
        // items.
        BaseLayerTestSupport.serve(folder.getRoot(), "api/treasure/index.json",
                "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"date\":\"2026-11\",\"data\":["
                        + "{\"date\":\"12月15日\",\"date_list\":[{\"id\":\"42\",\"title\":\"青铜鼎\"},{\"id\":\"43\",\"title\":\"玉璧\"}]}]}}");
    }

    @After
    public void tearDown() {
        backend.close();
    }

    @Test
    public void thisMonthsTreasuresAreShownByDay() throws Exception {
        BaoListActivity activity = Robolectric.buildActivity(BaoListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_bao_list);
        // 3 = the day's title row plus its two treasures.
        BaseLayerTestSupport.await(() -> list.getAdapter().getItemCount() == 3);

        // The month comes from the clock when the test runs, so the request must carry the current
        // month and not one written in the served answer.
        String month = new SimpleDateFormat("yyyy-MM").format(new Date());
        // The first recorded request is the treasure index that the activity sends on creation.
        BackendServer.RecordedRequest request = backend.getRequests().get(0);
        assertEquals("/api/treasure/index", request.path);
        assertEquals(true, (request.query + request.body).contains(month));

        // a tap on a treasure opens the gallery on it
        list.measure(0, 0);
        // The items arrive after setup's layout, so the list is laid out again to bind view
        // holders; without it the holder lookup returns null.
        list.layout(0, 0, 1080, 1920);
        // Position 1 is the first treasure, since position 0 holds the day title.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BaoGalleryActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aTappedPaintingOpensTheGallery() throws Exception {
        PaintingListActivity activity = Robolectric.buildActivity(PaintingListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_bao_list);
        // 2 = the day's title row plus its one painting.
        BaseLayerTestSupport.await(() -> list.getAdapter().getItemCount() == 2);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);

        // The click goes to layout_main inside the item, not to the item view itself.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.layout_main).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PaintingGalleryActivity.class.getName(), next.getComponent().getClassName());
        // The gallery is given the whole BaoBean as a serializable extra under "bean".
        assertEquals("52", ((BaoBean) next.getSerializableExtra("bean")).getId());
    }
}
