/*
 * Exercises DestViewModel directly, without a screen: calls go in through its request methods, and
 * results come out as Resource values on its LiveData fields, collected into lists by
 * forever-observers. Cached pages are seeded and read through DestMMKV, and ScenicMMKV is cleared
 * before the fallback test; served and refused replies come from DestinationTestSupport, whose
 * request log shows what each call sent.
 */
package com.calberel.smy_destination.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_basemodule.mmkv.ScenicMMKV;
import com.calberel.smy_comlibrary.arch.Resource;
import com.calberel.smy_destination.DestinationTestSupport;
import com.calberel.smy_destination.dto.DestHomeDto;
import com.calberel.smy_destination.dto.MustTravelDto;
import com.calberel.smy_destination.mmkv.DestMMKV;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The request rules the destination screens rest on: the cached home page, the must-travel list's
 * fallback when the request fails, and the publish result codes the note screens read.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class DestViewModelTest {

    /**
     * Created anew in setUp before each test, so its LiveData fields carry no value left over from
     * an earlier test.
     */
    private DestViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        DestinationTestSupport.start();
        // DestFactory is given the application held in BaseApplicationOld.app, after start() has
        // run, and creates the view model through create(Class).
        viewModel = DestFactory.get(BaseApplicationOld.app).create(DestViewModel.class);
    }

    @Test
    public void cachedHomePageIsShownAndOnlyRefreshedBehindIt() throws Exception {
        // The cache key is DestinationHome followed by the city id, here 11; the cached page holds
        // only a header named 旧名, so it is easy to tell apart from the served 浙江 page.
        DestHomeDto cached = new Gson().fromJson("{\"header\":{\"name\":\"旧名\"}}", DestHomeDto.class);
        DestMMKV.get().saveObject("DestinationHome11", cached);
        // the page as the backend sends it: every part present
        DestinationTestSupport.serve("destination/home", "{\"header\":{\"name\":\"浙江\",\"level\":0},\"menu_title\":[],"
                + "\"culture\":[{\"id\":\"3\",\"title\":\"越文化\"}],\"gold_tour\":[{\"id\":7,\"product_name\":\"西湖金牌讲解\"}],\"myriads_vr\":[],\"destination_list\":{},\"didi_guider_list\":{\"guider_list\":[]},"
                + "\"must_travel_type\":[],\"product\":[],\"fm\":[],\"city_impression\":[]}");
        // Every posted value is appended in order, so the list's size and last element show what a
        // screen would have seen.
        List<Resource<DestHomeDto>> shown = new ArrayList<>();
        viewModel.getDestinationHome.observeForever(shown::add);

        // With true, the test expects the cached 旧名 page to be shown while the served page only
        // replaces the cache entry.
        viewModel.getDestinationHome("11", true);
        // The wait polls the cache, not the LiveData, because in this mode the server's page is
        // only written to DestMMKV.
        DestinationTestSupport.await(() -> {
            Object saved = DestMMKV.get().getObject("DestinationHome11");
            return saved != null && "浙江".equals(((DestHomeDto) saved).getHeader().getName());
        });

        // Exactly one value reached the observer: neither a LOADING value nor the server's page
        // was posted in cached mode.
        assertEquals(1, shown.size());
        assertEquals("旧名", shown.get(0).data.getHeader().getName());
        // the page is kept whole, its gold-tour products too
        assertEquals("西湖金牌讲解", ((DestHomeDto) DestMMKV.get().getObject("DestinationHome11")).getGold_tour().get(0).getProduct_name());
        // get(0) takes the first recorded home request, which must carry the city id 11 as id.
        assertEquals("11", DestinationTestSupport.requests("destination/home").get(0).queryParams.get("id"));

        // a pull-to-refresh skips the cache and shows the server's page
        viewModel.getDestinationHome("11", false);
        // postValue may fold the LOADING into the answer that follows it: wait for the answer itself
        DestinationTestSupport.await(() -> shown.size() > 1 && shown.get(shown.size() - 1).status == Resource.Status.SUCCESS);
        // Without the cache flag the server's page reaches the observer, its header name 浙江
        // replacing the cached 旧名.
        assertEquals("浙江", shown.get(shown.size() - 1).data.getHeader().getName());
    }

    @Test
    public void refusedHomePageKeepsTheCachedOne() throws Exception {
        // The cache for city 12 holds a page named 浙江 before the home path is set to refuse with a
        // reason.
        DestMMKV.get().saveObject("DestinationHome12", new Gson().fromJson("{\"header\":{\"name\":\"浙江\"}}", DestHomeDto.class));
        DestinationTestSupport.refuse("destination/home", "稍后再试");
        List<Resource<DestHomeDto>> shown = new ArrayList<>();
        viewModel.getDestinationHome.observeForever(shown::add);

        // false bypasses the cache for display, yet the refusal must leave the cached entry
        // untouched.
        viewModel.getDestinationHome("12", false);
        // The cache is read only once the last posted value is an ERROR, that is after the refusal
        // has been handled.
        DestinationTestSupport.await(() -> !shown.isEmpty() && shown.get(shown.size() - 1).status == Resource.Status.ERROR);
        assertEquals("浙江", ((DestHomeDto) DestMMKV.get().getObject("DestinationHome12")).getHeader().getName());
    }

    @Test
    public void mustTravelListFallsBackToTheLastListOfThatCityAndKindWhenTheRequestFails() throws Exception {
        // ScenicMMKV is cleared so no list kept by an earlier test can answer the fallback below.
        ScenicMMKV.get().clearAll();
        DestinationTestSupport.serve("v1/destination/must_travel_list",
                "{\"second_title\":\"必游景点\",\"items\":[{\"id\":5,\"name\":\"西湖\"}]}");
        List<Resource<MustTravelDto>> shown = new ArrayList<>();
        viewModel.must_travel_list.observeForever(shown::add);

        // City 33, kind 0 succeeds and shows 西湖; the later failing call for the same pair returns
        // this reply's sub-title.
        viewModel.must_travel_list("33", "0");
        DestinationTestSupport.await(() -> shown.size() == 1);
        assertEquals("西湖", shown.get(0).data.getItems().get(0).getName());

        // Once the path is unserved, the requests that follow fail.
        DestinationTestSupport.unserve("v1/destination/must_travel_list");
        // Kind 1 has no earlier list for city 33, so the failure arrives as an ERROR; the second
        // recorded request confirms type 1 was sent.
        viewModel.must_travel_list("33", "1");
        DestinationTestSupport.await(() -> shown.size() == 2);
        assertEquals(Resource.Status.ERROR, shown.get(1).status);
        assertEquals("1", DestinationTestSupport.requests("v1/destination/must_travel_list").get(1).queryParams.get("type"));
        // Kind 0 again, still failing: the value carries 必游景点 from the list kept for city 33 and
        // kind 0, so the fallback is keyed by city and kind together.
        viewModel.must_travel_list("33", "0");
        DestinationTestSupport.await(() -> shown.size() == 3);
        assertEquals("必游景点", shown.get(2).data.getSecond_title());
    }

    @Test
    public void publishReportsTheOutcomeAsTheNoteScreensRead() throws Exception {
        // The outcomes are told apart by Resource.code: 0 after the failed publish, 1 after the
        // served one.
        List<Resource<Object>> results = new ArrayList<>();
        viewModel.publishNoteResult.observeForever(results::add);

        // LOADING (-1) and the outcome are posted one after the other, so the screen may see only the outcome
        DestinationTestSupport.unserve("v1/note/add");
        // The arguments are positional; with note/add unserved this publish must end with code 0.
        viewModel.publishNote(false, 3, 33, null, "正文", null, 1, java.util.Arrays.asList(7, 8), 2, "标题", null, null);
        DestinationTestSupport.await(() -> !results.isEmpty() && results.get(results.size() - 1).code == 0);

        // The served result is an empty object; clear() drops the first call's values so the wait
        // sees only the second publish.
        DestinationTestSupport.serve("v1/note/add", "{}");
        results.clear();
        // Unlike the first call, this one passes 12, an empty image list and a video URL; its JSON
        // body is parsed below to check how they are sent.
        viewModel.publishNote(true, 3, 33, 12, "正文", null, 0, new ArrayList<>(), 3, "标题", "http://v/1.mp4", null);
        DestinationTestSupport.await(() -> !results.isEmpty() && results.get(results.size() - 1).code == 1);
        // get(1) takes the second recorded note/add request, the one sent by this publish.
        String body = DestinationTestSupport.requests("v1/note/add").get(1).body;
        Gson gson = new Gson();
        // Gson parses JSON numbers into a Map as Double, which is why the numeric fields are
        // compared to 12.0, 1.0 and 3.0.
        java.util.Map<?, ?> sent = gson.fromJson(body, java.util.Map.class);
        assertEquals(12.0, sent.get("comment_id"));
        assertEquals(1.0, sent.get("is_old_build"));
        assertEquals(3.0, sent.get("text_type"));
        assertEquals("http://v/1.mp4", sent.get("video_url"));
        // video_pic must be absent from the body, while img_list may be absent or JSON null, since
        // Map.get returns null for both.
        assertFalse(sent.containsKey("video_pic"));
        assertNull(sent.get("img_list"));
    }
}
