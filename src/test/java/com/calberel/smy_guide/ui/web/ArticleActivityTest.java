/*
 * Opens the article screen with smy_id 12 against staged article and comment replies. It then
 * checks that the comment request names article 12 and that both comments become visible. The
 * article reply has an empty button_arr, and the comment request is awaited before any check
 * because it is sent off the main thread.
 */
package com.calberel.smy_guide.ui.web;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.project.AppShellTestSupport;
import com.calberel.smy_guide.GuideTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Articles: the article page binds the article it was opened with and, the article having no
 * buttons, asks for its comments.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ArticleActivityTest {

    @Before
    public void setUp() throws Exception {
        GuideTestSupport.start();
    }

    @Test
    public void showsTheArticleAndAsksForItsComments() throws Exception {
        // An empty button_arr is the case in which the screen goes on to ask for comments.
        GuideTestSupport.serve("v3/article/info", "{\"id\":12,\"title\":\"带团礼仪\",\"publish_time\":\"2026-12-01\",\"button_arr\":[]}");
        GuideTestSupport.serve("comment/list", "{\"items\":[{\"id\":\"1\",\"nickname\":\"小周\",\"content\":\"讲得细\"},"
                + "{\"id\":\"2\",\"nickname\":\"老李\",\"content\":\"有用\"}]}");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticleActivity.class).putExtra("smy_id", 12);
        ArticleActivity activity = GuideTestSupport.open(ArticleActivity.class, intent);
        GuideTestSupport.await(() -> GuideTestSupport.lastOrNull("/api/comment/list") != null);

        // relation_id must be the id the screen was opened with, 12, sent as a string query
        // parameter.
        assertEquals("12", GuideTestSupport.last("/api/comment/list").queryParams.get("relation_id"));
        // the list's divider rows between and after the comments have their own row layouts
        View root = activity.getWindow().getDecorView();
        // Waits until both comment texts show somewhere in the window, since they are bound only
        // after the reply arrives.
        GuideTestSupport.await(() -> AppShellTestSupport.visibleTexts(root).containsAll(java.util.Arrays.asList("讲得细", "有用")));
    }
}
