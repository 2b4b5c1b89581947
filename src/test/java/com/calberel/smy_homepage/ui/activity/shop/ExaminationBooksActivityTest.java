package com.calberel.smy_homepage.ui.activity.shop;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_user.UserTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.List;

import server.BackendServer;

/**
 * The exam books (route /home/path/ExaminationBooksActivity): one tab of the shop's type 4 goods,
 * asked through the user module's view model, so on the user tests' backend.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ExaminationBooksActivityTest {

    /** Rebuilt by the system (a turn of the screen), the list still asks for type 4 of the tour index. */
    @Test
    public void theRebuiltScreenStillAsksForTheExamBooks() throws Exception {
        UserTestSupport.start();
        UserTestSupport.serve("v1/pass_port/type_items", "{\"items\":[{\"id\":1},{\"id\":2}]}");
        int before = UserTestSupport.requests("v1/pass_port/type_items").size();
        ActivityController<ExaminationBooksActivity> screen = Robolectric.buildActivity(ExaminationBooksActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ExaminationBooksActivity.class)).setup().visible();
        UserTestSupport.await(() -> UserTestSupport.requests("v1/pass_port/type_items").size() == before + 1);

        screen.recreate();
        UserTestSupport.await(() -> UserTestSupport.requests("v1/pass_port/type_items").size() == before + 2);
        List<BackendServer.RecordedRequest> sent = UserTestSupport.requests("v1/pass_port/type_items");
        BackendServer.RecordedRequest request = sent.get(sent.size() - 1);
        assertEquals("4", request.queryParams.get("type_id"));
        assertEquals("1", request.queryParams.get("is_tour_index"));
    }
}
