/*
 * Serves a destination list with two kinds. Recommend holds one group of two cities; domestic is
 * empty. The activity is built directly, and each expected text is awaited anywhere under the
 * decor view through DestinationTestSupport.shows.
 */
package com.calberel.smy_destination.ui.activity;

import android.content.Intent;

import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_destination.DestinationTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The destination picker: the first kind of the backend's list is chosen, and its groups show
 * their cities.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class DestinationListScreenTest {

    @Test
    public void theFirstKindShowsItsGroupsAndCities() throws Exception {
        DestinationTestSupport.start();
        // Only the first kind, recommend, has groups. The cities can only appear if that kind is
        // chosen and its key is used to look up its list.
        DestinationTestSupport.serve("v1/destination/list", "{\"type_list\":[{\"key\":\"recommend\",\"name\":\"推荐\"},{\"key\":\"domestic\",\"name\":\"国内\"}],"
                + "\"recommend\":[{\"name\":\"热门城市\",\"city_list\":[{\"id\":\"1\",\"name\":\"北京\"},{\"id\":\"2\",\"name\":\"上海\"}]}],\"domestic\":[]}");
        DestinationListActivity activity = Robolectric.buildActivity(DestinationListActivity.class,
                new Intent(BaseApplicationOld.app, DestinationListActivity.class)).setup().get();

        // The lists fill asynchronously, so each text is polled for rather than read once. shows()
        // matches a TextView's full text, not a substring.
        DestinationTestSupport.await(() -> DestinationTestSupport.shows(activity.getWindow().getDecorView(), "上海"));
        DestinationTestSupport.await(() -> DestinationTestSupport.shows(activity.getWindow().getDecorView(), "北京"));
        DestinationTestSupport.await(() -> DestinationTestSupport.shows(activity.getWindow().getDecorView(), "热门城市"));
    }
}
