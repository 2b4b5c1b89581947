/*
 * Exercises ScenicDetailActivity, the map guide, in tests that share one setup pattern. A
 * merge_guide answer is served, a real LocationService is created and registered so the screen's
 * bindService call gets that service's binder, and the activity is built from an intent carrying
 * the scenic id. One test routes a map-type ScenicBean through gotoScenicOrMuseum and checks the
 * spot list and the title. One checks that an orientation sensor listener is registered while the
 * screen is open and removed on destroy. One measures the bottom play button on its own, and one
 * serves a refused floor and checks that the loading dialog closes while the scenic detail stays.
 */
package com.bratetra.narration.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.bratetra.basecomponet.common.bean.ScenicBean;
import com.bratetra.basecomponet.common.tips.LoadingDialog;
import com.bratetra.basecomponet.service.LocationService;
import com.bratetra.ex.SmyContextKt;
import com.bratetra.narration.NarrationScreenTestSupport;
import com.bratetra.narration.R;
import com.bratetra.narration.widget.AudioPlayButton2;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_basemodule.widght.adapter.SpotsRvAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/**
 * The map guide of a scenic spot, opened as a search or feed row opens a map-type spot: the screen
 * asks the backend for the spot and lists its broadcast points under the spot's name.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ScenicDetailActivityTest {

    @Before
    public void setUp() throws Exception {
        NarrationScreenTestSupport.start();
    }

    @Test
    public void listsTheSpotsAudioFromTheBackend() throws Exception {
        // One marker spot, 迎客松, with one playable broadcast point; the title uses the scenic name
        // 黄山.
        NarrationScreenTestSupport.serve("api/scenic/merge_guide/5.json", "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"scenic\":"
                + "{\"id\":5,\"name\":\"黄山\",\"short_name\":\"黄山\",\"city_id\":0,\"map_type\":1,\"in_china\":\"1\",\"is_free\":1,\"price\":\"30\","
                + "\"center_point\":{\"center_lat\":30.1,\"center_lng\":118.1},\"routes\":[],\"titles\":[],"
                + "\"markers\":{\"spots\":[{\"id\":11,\"name\":\"迎客松\",\"can_listen\":1,\"lat\":30.1,\"lng\":118.1,\"broadcast_points\":"
                + "[{\"id\":21,\"name\":\"迎客松\",\"scenic_spot_id\":11,\"scenic_id\":5,\"can_listen\":1,"
                + "\"audios\":[{\"audio_url\":\"http://127.0.0.1/a.mp3\"}]}]}],\"pois\":[]}}}}");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ScenicBean scenic = new ScenicBean();
        scenic.setId(5);
        // map_type 1 is the value this test sets so that routing opens the map guide rather than
        // the museum screen; the class-name assertion below checks that.
        scenic.setMap_type(1);
        SmyContextKt.gotoScenicOrMuseum(caller, scenic);
        BaseLayerTestSupport.await(() -> Shadows.shadowOf(caller).peekNextStartedActivity() != null);
        Intent opened = Shadows.shadowOf(caller).getNextStartedActivity();
        assertEquals(ScenicDetailActivity.class.getName(), opened.getComponent().getClassName());

        // The screen binds the location service; Robolectric hands it the service's own binder.
        LocationService location = Robolectric.buildService(LocationService.class).create().get();
        // The binder comes from onBind on a created service, so the screen talks to a live
        // LocationService instance.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), LocationService.class), location.onBind(opened));
        ScenicDetailActivity activity = Robolectric.buildActivity(ScenicDetailActivity.class, opened).setup().get();
        // Polls until the backend answer has filled the adapter with at least one item.
        BaseLayerTestSupport.await(() -> activity.getAdapter() != null && activity.getAdapter().getItemCount() > 0);
        SpotsRvAdapter adapter = activity.getAdapter();
        // Reads the last item so that any entries the adapter puts before the spots do not matter.
        assertEquals("迎客松", adapter.getBeans().get(adapter.getItemCount() - 1).getName());
        assertEquals("黄山", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
    }

    /** The map guide turns its location arrow by the orientation sensor while open, and lets the sensor go when closed. */
    @Test
    public void leavingTheMapGuideLetsTheOrientationSensorGo() throws Exception {
        // An empty marker list is enough here, since this test only needs the screen to open.
        NarrationScreenTestSupport.serve("api/scenic/merge_guide/5.json", "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"scenic\":"
                + "{\"id\":5,\"name\":\"黄山\",\"short_name\":\"黄山\",\"city_id\":0,\"map_type\":1,\"in_china\":\"1\",\"is_free\":1,\"price\":\"30\","
                + "\"center_point\":{\"center_lat\":30.1,\"center_lng\":118.1},\"routes\":[],\"titles\":[],"
                + "\"markers\":{\"spots\":[],\"pois\":[]}}}}");
        android.hardware.SensorManager sensors = (android.hardware.SensorManager)
                RuntimeEnvironment.getApplication().getSystemService(android.content.Context.SENSOR_SERVICE);
        // Robolectric's SensorManager lists no sensors until one is added; adding an orientation
        // sensor gives the screen one to register with.
        Shadows.shadowOf(sensors).addSensor(org.robolectric.shadows.ShadowSensor.newInstance(android.hardware.Sensor.TYPE_ORIENTATION));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScenicDetailActivity.class).putExtra("id", "5");
        LocationService location = Robolectric.buildService(LocationService.class).create().get();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), LocationService.class), location.onBind(intent));
        org.robolectric.android.controller.ActivityController<ScenicDetailActivity> screen =
                Robolectric.buildActivity(ScenicDetailActivity.class, intent).setup();
        // Waits until the screen has registered at least one listener, which shows the sensor is
        // in use while the screen is open.
        BaseLayerTestSupport.await(() -> !Shadows.shadowOf(sensors).getListeners().isEmpty());

        screen.pause().stop().destroy();
        // After pause, stop and destroy no listener may remain; one left behind would keep
        // receiving sensor events for a closed screen.
        assertEquals(0, Shadows.shadowOf(sensors).getListeners().size());
    }

    @Test
    public void theBottomPlayButtonsCoverIsSquareSoItTurnsAboutItsMiddle() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The button is built inside a plain activity, so no screen layout around it affects the
        // cover's size.
        AudioPlayButton2 thumb = new AudioPlayButton2(host);
        ImageView cover = thumb.findViewById(R.id.iv_audio_pic);
        // A 120 by 80 bitmap is wider than it is tall, so a cover sized by its image would measure
        // non-square.
        cover.setImageBitmap(Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888));
        // AT_MOST 360 by 640 lets the button choose its own size within those bounds.
        thumb.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.AT_MOST));
        // Equal width and height keep the rotation centre in the middle of the cover.
        assertEquals(cover.getMeasuredWidth(), cover.getMeasuredHeight());
    }

    /** A floor whose detail the backend refuses closes the loading dialog and keeps the detail shown. */
    @Test
    public void aRefusedFloorClosesTheLoadingDialog() throws Exception {
        NarrationScreenTestSupport.serve("api/scenic/merge_guide/85.json", "{\"errorCode\":\"1\",\"errorMsg\":\"\",\"result\":{\"scenic\":"
                + "{\"id\":85,\"name\":\"黄山\",\"city_id\":0,\"map_type\":1,\"in_china\":\"1\",\"is_free\":1,\"price\":\"30\","
                + "\"center_point\":{\"center_lat\":30.1,\"center_lng\":118.1},\"routes\":[],\"titles\":[],\"markers\":{\"spots\":[],\"pois\":[]}}}}");
        // Error code 0 with a null result is the refused answer for floor 185; scenic 85 itself
        // loads normally.
        NarrationScreenTestSupport.serve("api/scenic/merge_guide/185.json", "{\"errorCode\":\"0\",\"errorMsg\":\"\",\"result\":null}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScenicDetailActivity.class).putExtra("id", "85");
        LocationService location = Robolectric.buildService(LocationService.class).create().get();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), LocationService.class), location.onBind(intent));
        ScenicDetailActivity activity = Robolectric.buildActivity(ScenicDetailActivity.class, intent).setup().get();
        // Waits until the main scenic detail has loaded before a floor is picked, so the later
        // non-null check is about a detail that was really there.
        BaseLayerTestSupport.await(() -> activity.getMScenicDetailBean() != null);

        // a floor picked in the hall list: its id and message 222, which shows the loading dialog
        activity.setBuildingId(185);
        ((Handler) ReflectionHelpers.getField(activity, "handler")).sendEmptyMessage(222);
        // Runs the 222 message on the main looper, so the loading dialog opens before the await.
        ShadowLooper.idleMainLooper();
        // The await passes once the static LoadingDialog.pd field is null, that is, once the
        // refused floor has closed the dialog.
        BaseLayerTestSupport.await(() -> LoadingDialog.pd == null);
        // The refusal must not clear the detail already loaded for scenic 85.
        assertNotNull(activity.getMScenicDetailBean());
    }
}
