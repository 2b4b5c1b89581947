/*
 * Types a city with spaces around it and searches. It then checks the request's city parameter and
 * the three day lines. Each line is built from the served day's fields. A day that comes back null
 * leaves its line empty.
 */
package com.calberel.smy_user.ui.activity.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_user.R;
import com.calberel.smy_user.UserTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The weather tool of the "My" page: a city typed in is asked of the backend, and its three days
 * are shown, one line a day.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class WeatherScreenTest {

    @Test
    public void aCitysThreeDaysAreShown() throws Exception {
        UserTestSupport.start();
        // day2 is null, so its line is expected to stay empty; day1 has no wind fields.
        UserTestSupport.serve("app/weather", "{\"day0\":{\"status1\":\"晴\",\"status2\":\"多云\",\"temperature1\":\"32\","
                + "\"temperature2\":\"24\",\"direction1\":\"南风\",\"power1\":\"3-4级\"},"
                + "\"day1\":{\"status1\":\"小雨\",\"status2\":\"小雨\",\"temperature1\":\"28\",\"temperature2\":\"22\"},"
                + "\"day2\":null}");
        WeatherActivity activity = Robolectric.buildActivity(WeatherActivity.class).setup().get();

        ((EditText) activity.findViewById(R.id.et_city)).setText(" 杭州 ");
        // The search sends the request; the await below waits for today's line to be filled.
        activity.findViewById(R.id.tv_search).performClick();
        TextView today = activity.findViewById(R.id.tv_day0);
        UserTestSupport.await(() -> today.getText().length() > 0);

        // The spaces around the typed city are trimmed before it is sent.
        assertEquals("杭州", UserTestSupport.requests("app/weather").get(0).queryParams.get("city_name"));
        // Traced from day0: 晴 and 多云 differ, so they are joined with 转; temperature2 then
        // temperature1 gives 24~32℃; direction1 and power1 join as 南风3-4级.
        assertEquals("今天  晴转多云  24~32℃  南风3-4级", today.getText().toString());
        // day1's two statuses are equal and shown once; only the start is checked, since day1 has
        // no wind fields.
        assertTrue(((TextView) activity.findViewById(R.id.tv_day1)).getText().toString().startsWith("明天  小雨  22~28℃"));
        assertEquals("", ((TextView) activity.findViewById(R.id.tv_day2)).getText().toString());
    }
}
