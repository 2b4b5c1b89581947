/*
 * Drives the feedback screens under Robolectric against the test backend that UserTestSupport
 * starts and serves canned answers from. It covers the submit form, the history list's picture
 * preview, the picture adapter's handling of a reused row, and the location picker's result. Each
 * network test starts the server and signs in, then registers the answer for its path before
 * building the activity. It then polls with await for the recorded request or view change, because
 * those results land asynchronously. The adapter test binds one holder twice to model recycling.
 * The location test calls the activity's listeners directly instead of relying on real positioning
 * or map gestures.
 */
package com.calberel.smy_user.ui.activity.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.luck.picture.lib.entity.LocalMedia;

import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_user.R;
import com.calberel.smy_user.UserTestSupport;
import com.calberel.smy_user.adapter.FeedbackAddPictureAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;

/**
 * Feedback: the chosen option's label is the type sent with the text; without a type nothing is sent,
 * and an accepted submission clears the form.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class FeedbackScreenTest {

    /**
     * Submits once before any type is picked and expects no request. It then picks the second
     * option and submits again. The sent body must pair that option's label 吐槽类型2 with the typed
     * text, and afterwards the text box must be empty.
     */
    @Test
    public void theChosenTypeAndTextAreSentAndTheFormClears() throws Exception {
        UserTestSupport.start();
        UserTestSupport.signIn("7001");
        UserTestSupport.serve("user/add_feedback", "{}");
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        EditText text = activity.findViewById(R.id.et);
        text.setText("地图打不开");

        // With no type chosen, this click must send nothing. The check right after can be
        // immediate because no request at all is expected, not a late one.
        activity.findViewById(R.id.commitTv).performClick();
        assertTrue(UserTestSupport.requests("user/add_feedback").isEmpty());

        activity.findViewById(R.id.option2).performClick();
        activity.findViewById(R.id.commitTv).performClick();
        // Only after a type is picked does a request appear, and it is awaited since it is sent
        // asynchronously.
        UserTestSupport.await(() -> !UserTestSupport.requests("user/add_feedback").isEmpty());
        String body = UserTestSupport.requests("user/add_feedback").get(0).body;
        // The body is matched by substring, so key order and extra fields in the JSON do not
        // matter. Passing the body as the message makes a failure show what was actually sent.
        assertTrue(body, body.contains("\"back_title\":\"吐槽类型2\""));
        assertTrue(body, body.contains("\"back_content\":\"地图打不开\""));
        // Emptying the form is awaited like the request rather than asserted at once, as it
        // follows the asynchronous answer.
        UserTestSupport.await(() -> text.getText().length() == 0);
    }

    /**
     * Two feedback rows are served, the first with two pictures and the second with one. Tapping
     * the first row's second picture must start the preview with only that row's two pictures,
     * positioned on a2.png.
     */
    @Test
    public void aTapOnAPictureOfTheFirstFeedbackPreviewsThatFeedbacksPictures() throws Exception {
        UserTestSupport.start();
        UserTestSupport.signIn("7001");
        UserTestSupport.serve("user/feedback_list", "{\"items\":["
                + "{\"back_title\":\"吐槽类型1\",\"back_content\":\"地图打不开\",\"img_list\":[\"https://img.test/a1.png\",\"https://img.test/a2.png\"]},"
                + "{\"back_title\":\"吐槽类型2\",\"back_content\":\"语音卡顿\",\"img_list\":[\"https://img.test/b1.png\"]}]}");
        FeedbackHistoryActivity activity = Robolectric.buildActivity(FeedbackHistoryActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv);
        // Waits until the adapter reports both rows before reaching into them.
        UserTestSupport.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // The returned view is unused; only the call's effect on the list matters before row 0 is
        // read.
        BaseLayerTestSupport.row(list, 1);

        RecyclerView pictures = BaseLayerTestSupport.row(list, 0).findViewById(R.id.pictureRv);
        BaseLayerTestSupport.tap(BaseLayerTestSupport.row(pictures, 1));
        Intent preview = Shadows.shadowOf(activity).getNextStartedActivity();
        // previewSelectList and position are read from the started intent. position indexes into
        // the shown list, so a tap on the second picture gives index 1, whose path must be a2.png.
        // A missing extra yields -1.
        List<LocalMedia> shown = preview.getParcelableArrayListExtra("previewSelectList");
        assertEquals(2, shown.size());
        assertEquals("https://img.test/a2.png", shown.get(preview.getIntExtra("position", -1)).getPath());
    }

    /** The add slot bound to a row that showed a photo shows no photo. */
    @Test
    public void theAddSlotOfARecycledPhotoRowDropsThePhoto() throws Exception {
        // Writes a real 8x8 PNG to a temp file so slot 0 points at a file that decodes to an
        // image.
        File photo = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        FeedbackAddPictureAdapter adapter = new FeedbackAddPictureAdapter(RuntimeEnvironment.getApplication(), R.layout.item_feedback_record_image);
        // One photo path followed by null; the null entry is the add slot.
        adapter.setNewData(Arrays.asList(photo.getPath(), null));
        BaseViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        // Gives the item a fixed 300x300 size before any binding, as a row on screen would have.
        holder.itemView.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        holder.itemView.layout(0, 0, 300, 300);
        ImageView iv = holder.getView(R.id.iv);

        // Binding position 0 and then position 1 to the same holder reproduces a recycled row. The
        // photo must appear first, and then the add-slot bind must leave the ImageView empty.
        adapter.onBindViewHolder(holder, 0);
        UserTestSupport.await(() -> iv.getDrawable() != null);
        adapter.onBindViewHolder(holder, 1);
        // Drains pending main-thread work so that any late photo delivery has run before the null
        // check.
        ShadowLooper.idleMainLooper();
        assertNull(iv.getDrawable());
    }

    /** A point picked by moving the map after a fix is not handed back with the fix's address. */
    @Test
    public void aPointMovedToAfterAFixDropsTheFixsAddress() throws Exception {
        UserTestSupport.start();
        // The activity is built without signing in; the main looper is then idled so setup's
        // posted work is done before the listeners are used.
        SelectLocationActivity activity = Robolectric.buildActivity(SelectLocationActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // Overriding getAddress gives the reported location a known address without a real
        // locating service.
        AMapLocation fix = new AMapLocation("gps") {
            @Override
            public String getAddress() {
                return "北京市东城区景山前街4号";
            }
        };
        fix.setLatitude(39.91);
        fix.setLongitude(116.39);
        // Hands the location straight to the activity's listener, as if positioning had reported
        // it.
        activity.getLocationListener().onLocationChanged(fix);

        AMap map = ((MapView) activity.findViewById(R.id.mapView)).getMap();
        // Reads AMap's private cameraChangeListeners list by reflection and takes its first entry.
        // The test expects this to be the listener the activity registered during setup.
        java.lang.reflect.Field field = AMap.class.getDeclaredField("cameraChangeListeners");
        field.setAccessible(true);
        AMap.OnCameraChangeListener camera = ((List<AMap.OnCameraChangeListener>) field.get(map)).get(0);
        // The first camera stop is at the reported location's own coordinates. The second, at
        // 39.95, 116.42, is the point the map is moved to.
        camera.onCameraChangeFinish(new CameraPosition(new LatLng(39.91, 116.39), 15f, 0f, 0f));
        camera.onCameraChangeFinish(new CameraPosition(new LatLng(39.95, 116.42), 15f, 0f, 0f));
        ShadowLooper.idleMainLooper();

        // Confirming must return the last camera point, latitude 39.95 with an exact comparison,
        // and no smy_address at all.
        activity.findViewById(R.id.tvOk).performClick();
        Intent result = Shadows.shadowOf(activity).getResultIntent();
        assertEquals(39.95, result.getDoubleExtra("smy_lat", 0), 0);
        assertNull(result.getStringExtra("smy_address"));
    }
}
