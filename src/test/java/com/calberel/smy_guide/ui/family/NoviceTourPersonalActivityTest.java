/*
 * Robolectric tests that drive the guide profile screen against the local backend from
 * GuideTestSupport. Each test starts the backend, registers replies or refusals, opens the screen
 * and waits on adapter data or view-model values before it asserts. The first three tests store a
 * signed-in user with a uid before opening, because the info request is expected to carry it.
 * Refusals are observed through the TourGuideViewModel that the test fetches with the activity as
 * owner. The last test hosts the pictures fragment in a plain AppCompatActivity and recreates it,
 * and signOut runs after every test.
 */
package com.calberel.smy_guide.ui.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.bratetra.basecomponet.common.tips.LoadingDialog;
import com.bratetra.basecomponet.common.bean.AccountInfoBean;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.user.presenter.SmuserManager;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_basemodule.entity.TourCommunityBean.TourCommunityData.TourCommunityItem;
import com.calberel.smy_guide.GuideTestSupport;
import com.calberel.smy_guide.R;
import com.calberel.smy_guide.adapter.NoviceTourPersonalAdapter;
import com.calberel.smy_guide.ui.fragment.NoviceAboutPersonalFragment;
import com.calberel.smy_guide.viewmodel.TourGuideFactory;
import com.calberel.smy_guide.viewmodel.TourGuideViewModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The guide profile: the signed-in guide's profile is listed avatar first, then its fields, and
 * saving sends the profile back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class NoviceTourPersonalActivityTest {

    @Test
    public void listsTheSignedInGuidesProfileAndSavesIt() throws Exception {
        // Starts the backend first, since the serve calls below register their replies against it.
        GuideTestSupport.start();
        AccountInfoBean user = new AccountInfoBean();
        // The uid is stored before the screen opens because the info request made on opening is
        // checked for this uid as its query parameter.
        user.setUid("7001");
        SharedPreference.setUserInfo(user);
        // Replies are registered before the screen opens, since it requests its profile at start;
        // the name served here is the one expected in row 1 and in the saved body.
        GuideTestSupport.serve("v3/guider_certification/info", "{\"name\":\"张导\",\"phone\":\"13800000000\",\"avatar_url\":\"\"}");
        GuideTestSupport.serve("v3/guider_certification/edit_config", "{\"area\":[],\"language\":[]}");
        GuideTestSupport.serve("v3/guider_certification/save", "{}");

        NoviceTourPersonalActivity activity = GuideTestSupport.open(NoviceTourPersonalActivity.class);
        // The adapter is read once, but its data fills only after the backend replies, so the size
        // is awaited rather than asserted at once.
        NoviceTourPersonalAdapter rows = (NoviceTourPersonalAdapter) ((RecyclerView) activity.findViewById(R.id.rv)).getAdapter();
        // Ten rows once the profile has arrived: the avatar row at index 0 and the name row at
        // index 1.
        GuideTestSupport.await(() -> rows.getData().size() == 10);
        assertEquals(NoviceTourPersonalAdapter.TYPE_AVATAR, rows.getData().get(0).getItemType());
        assertEquals("张导", rows.getData().get(1).getContent());
        assertEquals("7001", GuideTestSupport.last("/api/v3/guider_certification/info").queryParams.get("uid"));

        // Holds the last save request, or null if there is none yet, so the wait below can spot a
        // new one by identity, whether or not an earlier save exists.
        server.BackendServer.RecordedRequest before = GuideTestSupport.lastOrNull("/api/v3/guider_certification/save");
        BaseLayerTestSupport.tap(activity.findViewById(R.id.tv_apply));
        GuideTestSupport.await(() -> GuideTestSupport.lastOrNull("/api/v3/guider_certification/save") != before);
        // The saved body must carry the name loaded from info, which shows the form sends back
        // what it listed.
        assertTrue(GuideTestSupport.last("/api/v3/guider_certification/save").body.contains("张导"));
    }

    @Test
    public void aRefusedSaveShowsTheServersReasonAndKeepsThePage() throws Exception {
        GuideTestSupport.start();
        AccountInfoBean user = new AccountInfoBean();
        user.setUid("7003");
        SharedPreference.setUserInfo(user);
        GuideTestSupport.serve("v3/guider_certification/info", "{\"name\":\"王导\",\"phone\":\"13800000002\",\"avatar_url\":\"\"}");
        GuideTestSupport.serve("v3/guider_certification/edit_config", "{\"area\":[],\"language\":[]}");
        // The save endpoint answers with an error carrying this message, and the same text is
        // expected in the view model's apply result.
        GuideTestSupport.refuse("v3/guider_certification/save", "手机号格式不正确");

        NoviceTourPersonalActivity activity = GuideTestSupport.open(NoviceTourPersonalActivity.class);
        NoviceTourPersonalAdapter rows = (NoviceTourPersonalAdapter) ((RecyclerView) activity.findViewById(R.id.rv)).getAdapter();
        GuideTestSupport.await(() -> rows.getData().size() == 10);
        BaseLayerTestSupport.tap(activity.findViewById(R.id.tv_apply));
        // With the activity as owner, the provider returns the view model already stored for that
        // activity, so the test reads the results the screen itself produced.
        TourGuideViewModel model = new ViewModelProvider(activity, TourGuideFactory.Companion.get(activity)).get(TourGuideViewModel.class);
        GuideTestSupport.await(() -> model.getApplyResults().getValue() != null);
        // Runs main-thread work queued by the result before the page's state is checked.
        ShadowLooper.idleMainLooper();
        assertEquals("手机号格式不正确", model.getApplyResults().getValue().message);
        // A refused save must leave the screen open.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aRefusedAvatarUploadClosesTheLoadingDialog() throws Exception {
        GuideTestSupport.start();
        AccountInfoBean user = new AccountInfoBean();
        user.setUid("7004");
        SharedPreference.setUserInfo(user);
        GuideTestSupport.serve("v3/guider_certification/info", "{\"name\":\"赵导\",\"avatar_url\":\"\"}");
        GuideTestSupport.serve("v3/guider_certification/edit_config", "{\"area\":[],\"language\":[]}");
        GuideTestSupport.refuse("upload/upload", "图片格式不支持");
        NoviceTourPersonalActivity activity = GuideTestSupport.open(NoviceTourPersonalActivity.class);

        LocalMedia picked = new LocalMedia();
        // A real temporary file gives the picked media a path that exists.
        picked.setRealPath(File.createTempFile("avatar", ".jpg").getPath());
        // Delivers the picker's result straight to the activity under REQUEST_PICTURE_ICON,
        // without opening the picker; putIntentResult packs the one picked item into the result
        // intent.
        activity.onActivityResult(NoviceTourPersonalActivity.REQUEST_PICTURE_ICON, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(picked))));
        // The static LoadingDialog.pd is expected to be set while the upload is running.
        assertNotNull(LoadingDialog.pd);
        TourGuideViewModel model = new ViewModelProvider(activity, TourGuideFactory.Companion.get(activity)).get(TourGuideViewModel.class);
        // The refused upload must still put a value into uploadImage, which marks the end of the
        // attempt.
        GuideTestSupport.await(() -> model.uploadImage.getValue() != null);
        ShadowLooper.idleMainLooper();
        // A null pd after the looper runs means the dialog was closed on failure.
        assertNull(LoadingDialog.pd);
    }

    /**
     * The guide's pictures and videos page of the guide details, rebuilt by the system (a turn of the
     * screen), keeps its items. It is hosted alone: the details screen stops at its blank suffix colour.
     */
    @Test
    public void theRebuiltPicturesPageKeepsItsItems() throws Exception {
        GuideTestSupport.start();
        TourCommunityItem picture = new TourCommunityItem();
        picture.setType(1);
        TourCommunityItem video = new TourCommunityItem();
        video.setType(2);
        // A bare AppCompatActivity, already set up, hosts the fragment under the system content
        // view.
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        // commitNow attaches the fragment at once, so it exists before the recreate.
        host.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new NoviceAboutPersonalFragment(List.of(picture, video)), "about").commitNow();

        // Recreation builds the fragment again from saved state rather than through the
        // constructor that took the list, so a count of 2 afterwards shows the items survived.
        host.recreate();
        // Looked up by its tag on the new activity instance that the controller now holds.
        NoviceAboutPersonalFragment page = (NoviceAboutPersonalFragment) host.get().getSupportFragmentManager().findFragmentByTag("about");
        RecyclerView list = page.requireView().findViewById(R.id.mRecyclerView);
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @After
    public void signOut() {
        // Clears the signed-in user so the next test starts without it.
        SmuserManager.logOut();
    }
}
