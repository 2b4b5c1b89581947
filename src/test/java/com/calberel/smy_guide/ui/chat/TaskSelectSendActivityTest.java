/*
 * Robolectric tests of the task invitation screen opened from IM chat, with the partner's id and a
 * type passed as extras. The first test signs in a user, serves one shareable task and a send
 * endpoint, fires the row's child-click listener and waits for the page to finish. It then checks
 * the send request's JSON body. The second binds a row that showed a task with a destination to a
 * task without one and checks that the destination text is cleared. The @After sign-out removes
 * the user each test stored.
 */
package com.calberel.smy_guide.ui.chat;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.basecomponet.BaseLayerTestSupport;
import com.bratetra.basecomponet.common.bean.AccountInfoBean;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.user.presenter.SmuserManager;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_guide.GuideTestSupport;
import com.calberel.smy_guide.R;
import com.calberel.smy_guide.adapter.TaskSelectSendAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Map;

/**
 * IM chat: inviting the chat partner to a task lists the tasks the two can share, sends the
 * chosen one as an invitation message and closes the page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class TaskSelectSendActivityTest {

    @Test
    public void sendsTheChosenTaskAsAnInvitation() throws Exception {
        // The server starts inside each test, since this class has no @Before.
        GuideTestSupport.start();
        AccountInfoBean user = new AccountInfoBean();
        // The stored uid becomes from_user_id in the sent message.
        user.setUid("7001");
        SharedPreference.setUserInfo(user);
        GuideTestSupport.serve("v3/travel_agency_task/chat_tasks", "{\"items\":[{\"id\":31,\"title\":\"故宫讲解\"}]}");
        GuideTestSupport.serve("v3/tim/send_chat_msg", "{}");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TaskSelectSendActivity.class)
                .putExtra("to_user_id", "88").putExtra("smy_type", 2);
        TaskSelectSendActivity activity = GuideTestSupport.open(TaskSelectSendActivity.class, intent);
        RecyclerView list = activity.findViewById(R.id.rv);
        TaskSelectSendAdapter tasks = (TaskSelectSendAdapter) list.getAdapter();
        GuideTestSupport.await(() -> tasks.getData().size() == 1);
        assertEquals("选择您要邀请的任务", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());

        // Calls the adapter's child-click listener for position 0 directly, with no view tap
        // involved.
        tasks.getOnItemChildClickListener().onItemChildClick(tasks, list, 0);
        // Finishing is awaited first, so the send request has been recorded before its body is
        // read.
        GuideTestSupport.await(activity::isFinishing);
        // Gson reads JSON numbers in an untyped Map as Double, hence 31.0 and 2.0 below.
        Map<?, ?> sent = new Gson().fromJson(GuideTestSupport.last("/api/v3/tim/send_chat_msg").body, Map.class);
        assertEquals("88", sent.get("to_user_id"));
        assertEquals("7001", sent.get("from_user_id"));
        assertEquals(31.0, sent.get("task_id"));
        assertEquals(2.0, sent.get("type"));
    }

    /** A row bound again to a task with no destination no longer shows the destinations of the task it showed before. */
    @Test
    public void aRecycledRowClearsTheDestinationsOfTheTaskBefore() throws Exception {
        GuideTestSupport.start();
        AccountInfoBean user = new AccountInfoBean();
        user.setUid("7001");
        SharedPreference.setUserInfo(user);
        // Task 31 has one destination and task 32 has none, so rebinding shows whether old text
        // remains.
        GuideTestSupport.serve("v3/travel_agency_task/chat_tasks", "{\"items\":[{\"id\":31,\"name\":\"故宫讲解\",\"end_area_name_arr\":[\"北京\"]},"
                + "{\"id\":32,\"name\":\"长城一日游\"}]}");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TaskSelectSendActivity.class).putExtra("to_user_id", "88");
        TaskSelectSendActivity activity = GuideTestSupport.open(TaskSelectSendActivity.class, intent);
        RecyclerView list = activity.findViewById(R.id.rv);
        TaskSelectSendAdapter tasks = (TaskSelectSendAdapter) list.getAdapter();
        GuideTestSupport.await(() -> tasks.getData().size() == 2);
        // Row 0's holder first shows 北京, the destination of task 31.
        RecyclerView.ViewHolder row = list.getChildViewHolder(BaseLayerTestSupport.row(list, 0));
        assertEquals("北京", ((TextView) row.itemView.findViewById(R.id.tv_dest_info)).getText().toString());

        // Binding the same holder to position 1 stands in for the recycling the list would do.
        tasks.onBindViewHolder((BaseViewHolder) row, 1);
        assertEquals("长城一日游", ((TextView) row.itemView.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("", ((TextView) row.itemView.findViewById(R.id.tv_dest_info)).getText().toString());
    }

    @After
    public void signOut() {
        // Signs out after each test, so the user stored here does not carry into the next test.
        SmuserManager.logOut();
    }
}
