/*
 * Starts from open(), which packs the city id, name and comment image bean into intent extras.
 * onCreate reads them back, fills the photo grid once from the bean, and then requests the first
 * page of comments. The comment request runs asynchronously through LiteHttpUtils, and both its
 * success and failure handlers stop the refresh spinner and decide whether the empty view shows.
 * Pull-to-refresh calls the same loader, so a refresh replaces the list with page 1 again. Login
 * is checked when a button is tapped, not when the screen opens.
 */
package com.jalvino.thailandtong.view.activity.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.common.view.activity.BaseActivity;
import com.bratetra.basecomponet.user.presenter.SmuserManager;
import com.calberel.smy_basemodule.common.dto.setLikesRequest;
import com.calberel.smy_destination.ui.activity.PublishImageTextNotesActivity;
import com.jalvino.thailandtong.R;
import com.jalvino.thailandtong.databinding.ActivityCommentMoreBinding;
import com.jalvino.thailandtong.model.bean.response.CommentImgsBean;
import com.jalvino.thailandtong.model.bean.response.CommentListBean;
import com.jalvino.thailandtong.presenter.impression.ImpressionManager;
import com.jalvino.thailandtong.view.activity.user.LoginActivity;
import com.jalvino.thailandtong.view.adapter.CommentSharePicAdapter;
import com.jalvino.thailandtong.view.adapter.ShowCommentAdapter;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.response.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * 目的地的全部点评：标题是目的地名，上面是点评分享的图片，下面是点评列表（下拉刷新）；
 * “写点评”进入发布页（未登录先登录），点赞走 ImpressionManager
 */
public class MoreCommentActivity extends BaseActivity {

    private ActivityCommentMoreBinding binding;
    private String city_id;
    private String name;
    private ShowCommentAdapter commentAdapter;
    private ImpressionManager impressionManager;

    public static void open(Activity activity, String city_id, String name, String pic_url, String type, CommentImgsBean commentImg) {
        Intent intent = new Intent(activity, MoreCommentActivity.class);
        intent.putExtra("city_id", city_id);
        intent.putExtra("name", name);
        intent.putExtra("pic_url", pic_url);
        intent.putExtra("type", type);
        // commentImg may be null; onCreate then leaves the picture list empty and hides the photo
        // section.
        intent.putExtra("commentImg", commentImg);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCommentMoreBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        city_id = getIntent().getStringExtra("city_id");
        name = getIntent().getStringExtra("name");
        impressionManager = new ImpressionManager(this);

        binding.tvTitle.setText(name);
        binding.ivExit.setOnClickListener(v -> finish());
        binding.tvSummit.setOnClickListener(v -> {
            // Checked at tap time, so a user who logs in and comes back can publish without
            // reopening this screen.
            if (SmuserManager.isLogin()) {
                // Passes the city id and name under the extra keys cityId and cityName.
                startActivity(new Intent(this, PublishImageTextNotesActivity.class).putExtra("cityId", city_id).putExtra("cityName", name));
            } else {
                ToastUtil.showLongToast(this, R.string.please_login_first);
                startActivity(new Intent(this, LoginActivity.class));
            }
        });

        CommentImgsBean commentImg = (CommentImgsBean) getIntent().getSerializableExtra("commentImg");
        List<CommentImgsBean.Result.ItemsBean> pics = new ArrayList<>();
        // Any level of the bean may be null; a null at any level leaves the list empty instead of
        // throwing.
        if (commentImg != null && commentImg.getResult() != null && commentImg.getResult().getItems() != null) {
            pics.addAll(commentImg.getResult().getItems());
        }
        // Five columns; the adapter sizes each cell from this span count, so a 1080 px wide screen
        // gives 216 px squares.
        GridLayoutManager manager = new GridLayoutManager(this, 5);
        binding.rvCommentPic.setLayoutManager(manager);
        binding.rvCommentPic.setAdapter(new CommentSharePicAdapter(this, manager, pics));
        // Hidden when there are no pictures, so an empty grid takes no space.
        binding.llSharePhoto.setVisibility(pics.isEmpty() ? View.GONE : View.VISIBLE);

        commentAdapter = new ShowCommentAdapter(this, "Destination");
        binding.rvCommentList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvCommentList.setAdapter(commentAdapter);
        // The login check comes first, so a guest is sent to LoginActivity instead of voting.
        commentAdapter.setOnItemClick((i, comment_id, view, isFaverite) -> {
            if (SmuserManager.isLogin()) {
                impressionManager.upvote_cnt(comment_id);
            } else {
                ToastUtil.showLongToast(this, R.string.please_login_first);
                startActivity(new Intent(this, LoginActivity.class));
            }
        });
        // A pull reruns loadComments; both request callbacks stop the spinner.
        binding.swRefreshlayout.setOnRefreshListener(this::loadComments);
        loadComments();
    }

    private void loadComments() {
        setLikesRequest param = new setLikesRequest();
        param.setCity_id(city_id);
        // Always page 1: each load replaces the whole list rather than adding to it.
        param.setPage(1);
        // The empty braces make an anonymous subclass, which keeps CommentListBean as a type
        // argument that can be read at run time.
        JsonAbsRequest<CommentListBean> request = new JsonAbsRequest<CommentListBean>(APIURL.URL_destination_index(), param) {
        };
        request.setHttpListener(new HttpListener<CommentListBean>() {
            @Override
            public void onSuccess(CommentListBean result, Response<CommentListBean> response) {
                super.onSuccess(result, response);
                binding.swRefreshlayout.setRefreshing(false);
                // A missing result gives null, which setData turns into an empty list.
                List<CommentListBean.Result.ItemsBean> items = result.getResult() == null ? null : result.getResult().getItems();
                commentAdapter.setData(items);
                // setData does not notify the adapter, so this call is needed for the rows to
                // redraw.
                commentAdapter.notifyDataSetChanged();
                // getItemCount is read after setData, so the empty view follows the new list.
                binding.rlNothing.setVisibility(commentAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailure(HttpException e, Response<CommentListBean> response) {
                super.onFailure(e, response);
                binding.swRefreshlayout.setRefreshing(false);
                // On failure the earlier list stays, and the empty view shows only if nothing has
                // loaded yet.
                binding.rlNothing.setVisibility(commentAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
            }
        });
        // Returns at once; the listener runs when the response arrives.
        LiteHttpUtils.getInstance().executeAsync(request);
    }
}
