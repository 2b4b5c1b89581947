/*
 * Searches the museum's exhibits without any network answer. The museum entity is parsed from JSON
 * and saved in the key-value cache under the key the screen reads for its scenic_id. The screen is
 * then built, a name is typed and the search is tapped. The result count text and the adapter's
 * data are checked against the one exhibit whose name holds the typed text.
 */
package com.bratetra.narration.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.bratetra.basecomponet.common.bean.BroadCastPointBean;
import com.bratetra.basecomponet.common.bean.ScenicDetailEntity;
import com.bratetra.narration.NarrationScreenTestSupport;
import com.bratetra.narration.R;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_basemodule.mmkv.ScenicMMKV;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The museum's exhibit search, opened as the museum guide's menu opens it, over the museum the guide
 * has loaded (its cached answer): a typed name lists the halls' exhibits that contain it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ExhibitSearchActivityTest {

    @Before
    public void setUp() throws Exception {
        NarrationScreenTestSupport.start();
    }

    @Test
    public void aTypedNameListsTheMatchingExhibits() throws Exception {
        // One hall with one spot that holds two exhibits; only the first name contains the
        // searched text.
        ScenicDetailEntity museum = new Gson().fromJson("{\"scenic\":{\"id\":88,\"name\":\"湖南博物院\",\"city_id\":0,\"price\":\"0\","
                + "\"center_point\":{\"center_lat\":28.2,\"center_lng\":112.9},\"inside_scenics\":[{\"id\":1,\"name\":\"一号厅\",\"spots\":["
                + "{\"name\":\"青铜器\",\"can_listen\":1,\"broadcast_points\":["
                + "{\"id\":1,\"name\":\"皿方罍\",\"can_listen\":1,\"pics\":[{\"pic_url\":\"http://127.0.0.1/1.jpg\"}],\"audios\":[]},"
                + "{\"id\":2,\"name\":\"象纹大铜铙\",\"can_listen\":1,\"pics\":[{\"pic_url\":\"http://127.0.0.1/2.jpg\"}],\"audios\":[]}]}]}]}}",
                ScenicDetailEntity.class);
        // The key's suffix 88 matches the scenic_id extra below, which is how the screen finds
        // this cached museum.
        ScenicMMKV.get().saveObject("ScenicDataEntity_88", museum);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExhibitSearchActivity.class)
                .putExtra("scenic_id", "88").putExtra("scenic_name", "湖南博物院").putExtra("unlock", true);
        ExhibitSearchActivity activity = Robolectric.buildActivity(ExhibitSearchActivity.class, intent).setup().get();

        ((EditText) activity.findViewById(R.id.et_content)).setText("方罍");
        activity.findViewById(R.id.tv_search).performClick();
        TextView count = activity.findViewById(R.id.tv_result_count);
        // contentEquals compares directly with the CharSequence the TextView holds, and polling
        // covers a search that finishes after the click.
        BaseLayerTestSupport.await(() -> "1".contentEquals(count.getText()));
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("皿方罍", ((BroadCastPointBean) activity.getAdapter().getData().get(0)).getName());
    }
}
