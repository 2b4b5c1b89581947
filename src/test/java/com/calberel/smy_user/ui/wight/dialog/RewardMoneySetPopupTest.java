package com.calberel.smy_user.ui.wight.dialog;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_user.R;
import com.lxj.xpopup.XPopup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The reward amount popup: a dot typed in front of the digits is dropped and the amount stays.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class RewardMoneySetPopupTest {

    @Test
    public void aDotTypedBeforeTheDigitsIsDroppedAndTheAmountKept() {
        BaseLayerTestSupport.start();
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RewardMoneySetPopup popup = new RewardMoneySetPopup(activity, 1.0, 500.0);
        new XPopup.Builder(activity).asCustom(popup).show();
        ShadowLooper.idleMainLooper();

        EditText money = popup.findViewById(R.id.et_money);
        money.setText("123");
        // the cursor moved to the start, then a dot typed
        money.getText().insert(0, ".");

        assertEquals("123", money.getText().toString());
        popup.dismiss();
        ShadowLooper.idleMainLooper();
    }
}
