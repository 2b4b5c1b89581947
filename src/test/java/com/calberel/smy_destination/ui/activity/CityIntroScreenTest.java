/*
 * Builds the introduction screen directly from an explicit intent, with the city name under
 * smy_type and its text under smy_data, then reads three TextViews. No backend answer is served,
 * so the two texts can only come from the intent's extras.
 */
package com.calberel.smy_destination.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_destination.DestinationTestSupport;
import com.calberel.smy_destination.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The city introduction, opened from the city page's banner header with the city's name and text.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class CityIntroScreenTest {

    @Test
    public void cityIntroductionShowsTheCityAndItsText() throws Exception {
        // Still needed, because the activity runs on the started application even though it makes
        // no request here.
        DestinationTestSupport.start();
        Intent intent = new Intent(BaseApplicationOld.app, ScenicCityIntroActivity.class)
                .putExtra("smy_type", "杭州").putExtra("smy_data", "东南名郡，西湖所在。");
        ScenicCityIntroActivity activity = Robolectric.buildActivity(ScenicCityIntroActivity.class, intent).setup().get();

        assertEquals("杭州", ((TextView) activity.findViewById(R.id.tv_city)).getText().toString());
        assertEquals("东南名郡，西湖所在。", ((TextView) activity.findViewById(R.id.tv_city_content)).getText().toString());
        // The title is fixed text and does not come from the extras.
        assertEquals("城市简介", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
    }
}
