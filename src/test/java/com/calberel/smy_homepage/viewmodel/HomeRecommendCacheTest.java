/*
 * Runs the home view model against a local BackendServer rooted in a temporary folder, whose
 * answer files are rewritten between requests. This turns a good answer into a refused one, or
 * page 1 into page 2. HomeFactory's static instance is cleared before each test, and the HomeMMKV
 * entries are emptied before and after, so nothing kept by one test reaches another. Two tests
 * check that the recommend answer is stored and shown again when the server refuses, and that a
 * later school page is not hidden by the stored first page. Two tests check that RecommendDto and
 * HomeSchoolEntity keep their sections through a Parcel round trip.
 */
package com.calberel.smy_homepage.viewmodel;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;
import com.calberel.project.AppShellTestSupport;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_basemodule.entity.HomeSchoolEntity;
import com.calberel.smy_basemodule.entity.home.RecommendDto;
import com.calberel.smy_homepage.mmkv.HomeMMKV;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import server.BackendServer;

/**
 * The home recommend answer is kept (HomeMMKV "RecommendDto") when it arrives, and the next
 * request shows the kept answer first: its course albums, themes, exhibitions, hot activities and
 * live previews come back as they were. Passed through a Parcel, it keeps its travel card, live
 * previews, guiders and tips.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class HomeRecommendCacheTest {

    /**
     * Each test gets a fresh directory, which is the backend's data root; the serve calls write
     * answer files into it.
     */
    @Rule
    public TemporaryFolder data = new TemporaryFolder();
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        AppShellTestSupport.start();
        // The backend is bound to this test's folder and closed in tearDown.
        backend = BaseLayerTestSupport.backend(data.getRoot());
        AppShellTestSupport.consent();
        // Clearing the static INSTANCE makes HomeFactory.get build a new factory, so a factory
        // cached by an earlier test is not reused.
        ReflectionHelpers.setStaticField(HomeFactory.class, "INSTANCE", null);
        // Empties the kept recommend answer, so a test's first request cannot be answered from a
        // cache left by an earlier run.
        HomeMMKV.get().saveObject(HomeMMKV.RecommendDto, null);
    }

    @After
    public void tearDown() {
        HomeMMKV.get().saveObject(HomeMMKV.RecommendDto, null);
        // The school answer is cleared too, because the last test stores one under its own key.
        HomeMMKV.get().saveObject(HomeMMKV.HomeSchoolEntity, null);
        // Closes the backend so its files and listener are not held past the test.
        backend.close();
    }

    @Test
    public void theAnswerIsKeptAndReadBackOnTheNextRequest() throws Exception {
        // The first answer succeeds and fills every section the later assertions read back from
        // the kept copy.
        BaseLayerTestSupport.serve(data.getRoot(), "api/v2/home/index.json", "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{"
                + "\"banner\":[{\"id\":\"1\",\"img_url\":\"http://127.0.0.1/b.png\"}],"
                + "\"menu_icon\":[{\"id\":\"2\",\"title\":\"每日一宝\",\"key\":\"4\"}],"
                + "\"hot_activity\":[{\"id\":\"3\",\"title\":\"春日游园\",\"img_url\":\"http://127.0.0.1/h.png\",\"url\":\"http://127.0.0.1/h\"}],"
                + "\"topic_recommend\":[{\"id\":\"4\",\"title\":\"丝路\",\"tag\":[\"历史\",\"人文\"]}],"
                + "\"exhibition\":[{\"id\":\"5\",\"title\":\"宋瓷特展\",\"link\":\"http://127.0.0.1/e\"}],"
                + "\"best_course_list\":[{\"id\":\"6\",\"title\":\"读懂故宫\",\"course_count\":\"12\",\"read_count\":\"300\"}],"
                + "\"live_preview\":[{\"content\":\"今晚直播\",\"id\":7,\"type\":1,\"is_related\":0}]}}");
        HomeVIewModel model = HomeFactory.get(BaseApplicationOld.app).create(HomeVIewModel.class);
        model.getHomeRecommend();
        // instanceof is false for null, so the wait also covers the case where nothing has been
        // stored yet.
        BaseLayerTestSupport.await(() -> HomeMMKV.get().getObject(HomeMMKV.RecommendDto) instanceof RecommendDto);

        // the next request: the server is down, the kept answer is shown
        BaseLayerTestSupport.serve(data.getRoot(), "api/v2/home/index.json", "{\"errorCode\":\"0\",\"errorMsg\":\"维护中\",\"result\":null}");
        // A second model is used, so the kept answer must come from HomeMMKV and not from the
        // first model's LiveData.
        HomeVIewModel next = HomeFactory.get(BaseApplicationOld.app).create(HomeVIewModel.class);
        next.getHomeRecommend();
        // Delivers the posted LiveData value on the main looper before getValue reads it.
        ShadowLooper.idleMainLooper();
        // The resource's data holds the kept answer even though this request's server answer was
        // refused.
        RecommendDto kept = next.getHomeRecommend.getValue().data;
        assertEquals("读懂故宫", kept.getCourse().get(0).getTitle());
        assertEquals("12", kept.getCourse().get(0).getCourse_count());
        // The tag field is an array, so index 1 reads the second served tag, "人文".
        assertEquals("人文", kept.getRecommend_theme().get(0).getTag()[1]);
        assertEquals("宋瓷特展", kept.getExhibition().get(0).getTitle());
        assertEquals("http://127.0.0.1/h", kept.getHotevents().get(0).getUrl());
        assertEquals("今晚直播", kept.getLive_preview().get(0).getContent());
        // JSON keys and getter names differ: menu_icon comes back through getChanel, hot_activity
        // through getHotevents, best_course_list through getCourse.
        assertEquals("每日一宝", kept.getChanel().get(0).getTitle());
    }

    @Test
    public void theAnswerKeepsItsLivePreviewTripCardGuidersAndTipsThroughAParcel() {
        // Gson builds the dto straight from the JSON keys, so this test needs no backend.
        RecommendDto answer = new Gson().fromJson("{"
                + "\"video_cate\":[{\"id\":\"1\",\"title\":\"纪录片\"}],"
                + "\"travel_card\":{\"is_teacher\":1,\"list\":[{\"product_name\":\"故宫一日游\"}]},"
                + "\"live_preview\":[{\"content\":\"今晚直播\",\"id\":7,\"type\":1,\"is_related\":0}],"
                + "\"best_guider_param\":[{\"uid\":\"8\",\"nickname\":\"小王导游\"}],"
                + "\"gold_tips\":\"金牌讲解说明\",\"explain_tips\":\"讲解说明\"}", RecommendDto.class);
        Parcel parcel = Parcel.obtain();
        answer.writeToParcel(parcel, 0);
        // The position must be rewound to 0 after writing; otherwise createFromParcel would start
        // reading at the end of the data.
        parcel.setDataPosition(0);
        RecommendDto back = RecommendDto.CREATOR.createFromParcel(parcel);
        // The parcel is recycled only after createFromParcel has read everything from it.
        parcel.recycle();

        assertEquals("纪录片", back.getVideo_cate().get(0).getTitle());
        // The travel_card object comes back through getTripCardData, not a getter named after its
        // key.
        assertEquals("故宫一日游", back.getTripCardData().getList().get(0).getProduct_name());
        assertEquals("今晚直播", back.getLive_preview().get(0).getContent());
        assertEquals("小王导游", back.getBest_guider_param().get(0).getNickname());
        assertEquals("金牌讲解说明", back.getGold_tips());
        assertEquals("讲解说明", back.getExplain_tips());
    }

    @Test
    public void theSchoolAnswerKeepsItsSectionsThroughAParcel() {
        HomeSchoolEntity answer = new Gson().fromJson("{"
                + "\"course_cate_v7\":[{\"id\":\"1\",\"title\":\"入门\"}],"
                + "\"hot_course\":[{\"id\":\"2\",\"title\":\"读懂故宫\"}],"
                + "\"menu_list\":[{\"id\":\"3\",\"title\":\"名师\"}]}", HomeSchoolEntity.class);
        Parcel parcel = Parcel.obtain();
        answer.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        HomeSchoolEntity back = HomeSchoolEntity.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        // The course_cate_v7 key comes back through getCourse_cate.
        assertEquals("入门", back.getCourse_cate().get(0).getTitle());
        assertEquals("读懂故宫", back.getHot_course().get(0).getTitle());
        assertEquals("名师", back.getMenu_list().get(0).getTitle());
    }

    @Test
    public void aLaterSchoolPageShowsItsOwnAnswerNotTheKeptFirstPage() throws Exception {
        BaseLayerTestSupport.serve(data.getRoot(), "api/v2/home/school.json", "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{"
                + "\"hot_course\":[{\"id\":\"1\",\"title\":\"第一页\"}]}}");
        HomeVIewModel model = HomeFactory.get(BaseApplicationOld.app).create(HomeVIewModel.class);
        model.getHomeSchool(1);
        // Page 1's answer is stored under the HomeSchoolEntity key, which gives the second request
        // a kept first page that could mask its own answer.
        BaseLayerTestSupport.await(() -> HomeMMKV.get().getObject(HomeMMKV.HomeSchoolEntity) instanceof HomeSchoolEntity);

        BaseLayerTestSupport.serve(data.getRoot(), "api/v2/home/school.json", "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{"
                + "\"hot_course\":[{\"id\":\"2\",\"title\":\"第二页\"}]}}");
        HomeVIewModel next = HomeFactory.get(BaseApplicationOld.app).create(HomeVIewModel.class);
        // Page 2 is requested after the file now answers "第二页".
        next.getHomeSchool(2);
        // The looper is idled inside the condition, so each poll delivers any posted value before
        // checking it; the wait passes only once page 2's own title shows.
        BaseLayerTestSupport.await(() -> {
            ShadowLooper.idleMainLooper();
            return next.getHomeSchool.getValue() != null && next.getHomeSchool.getValue().data != null
                    && "第二页".equals(next.getHomeSchool.getValue().data.getHot_course().get(0).getTitle());
        });
    }
}
