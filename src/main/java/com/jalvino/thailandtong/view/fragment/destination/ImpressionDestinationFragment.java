/*
 * Shows a destination's impression section: a five-column strip of photos shared in comments that
 * ends in an add entry, and a non-scrolling list of comments with like actions. The host pushes
 * data in through the setters. initView must run first, because the city-name and picture setters
 * use the binding and the picture adapter it creates. Tapping the add entry or the comment button
 * opens the note publishing screen for a logged-in user and the login screen otherwise. The more
 * button and the photo cells read the area and media results, so those setters must be called
 * before the user taps.
 */
package com.jalvino.thailandtong.view.fragment.destination;

import android.content.Intent;
import android.graphics.Rect;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.jalvino.thailandtong.R;
import com.jalvino.thailandtong.component.utils.view.DisplayUtil;
import com.jalvino.thailandtong.databinding.ImpressionDestinationFragmentBinding;
import com.jalvino.thailandtong.model.bean.response.CommentImgsBean;
import com.jalvino.thailandtong.model.bean.response.CommentListBean;
import com.jalvino.thailandtong.model.bean.response.ImpressionResponse.Area;
import com.jalvino.thailandtong.model.bean.response.ImpressionResponse.Media;
import com.jalvino.thailandtong.presenter.impression.ImpressionManager;
import com.calberel.smy_basemodule.manager.ImagesManager;
import com.jalvino.thailandtong.view.activity.base.MoreCommentActivity;
import com.bratetra.narration.ui.activity.PictureGridActivity;
import com.jalvino.thailandtong.view.activity.user.LoginActivity;
import com.calberel.smy_destination.ui.activity.PublishImageTextNotesActivity;
import com.jalvino.thailandtong.view.adapter.CommentSharePicAdapter;
import com.jalvino.thailandtong.view.adapter.ShowCommentAdapter;
import com.jalvino.thailandtong.view.fragment.BaseFragmentEx;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.user.presenter.SmuserManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ImpressionDestinationFragment extends BaseFragmentEx<ImpressionDestinationFragmentBinding> {


    ShowCommentAdapter showCommentAdapter;
    List<CommentListBean.Result.ItemsBean> commentlist;
    CommentSharePicAdapter commentSharePicAdapter;
    /**
     * Last picture response received, handed unchanged to the more-comments screen.
     */
    CommentImgsBean commentImg;

    public void setCommentlist(List<CommentListBean.Result.ItemsBean> commentlist) {
        this.commentlist = commentlist;
    }

    public void setDestination_city_id(String destination_city_id) {
        this.destination_city_id = destination_city_id;
    }

    /**
     * City passed to the publish screen; if it is still null when initView runs, it falls back to
     * the stored location city id.
     */
    private String destination_city_id;
    private ImpressionManager mImpressionManager;
    private String cityname = "";

    /**
     * Uses the binding, so it works only after the view is created; the header shows the city name
     * prefixed with the impression label.
     */
    public void setCityname(String cityname) {
        this.cityname = cityname;
        binding.tvModularname.setText("印象"+cityname);
    }

    @Override
    public int initContentView() {
        return R.layout.impression_destination_fragment;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

        mImpressionManager = new ImpressionManager(getActivity());

        // A city id set by the host before the view is built takes priority over the stored
        // location.
        if (destination_city_id == null){

            destination_city_id = SharedPreference.getLocationCityId();
        }

        binding.llComment.setOnClickListener(view -> {
            if (SmuserManager.isLogin()){

                startActivity(new Intent(getActivity(), PublishImageTextNotesActivity.class).putExtra("cityId", destination_city_id).putExtra("cityName", cityname));
            }else{

                startActivity(new Intent(getActivity(), LoginActivity.class));
            }
        });


        binding.llMore.setOnClickListener(view -> {

            // Area_Result must already be set when this is tapped; the stored comment image
            // response goes along with the city data.
            MoreCommentActivity.open(getActivity(),Area_Result.getCity_id()+"", Area_Result.getName(), Area_Result.getPic_url(), "Destination",commentImg);
        });

        // Five columns fit the at most five cells built by setImpressionDestinationImg: up to four
        // photos plus the add entry.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 5);

        commentSharePicAdapter = new CommentSharePicAdapter(getActivity(), manager, imgList);

        binding.rvCommentPic.setLayoutManager(manager);
        // One dp on both sides of each cell gives a two dp gap between neighbouring cells.
        binding.rvCommentPic.addItemDecoration(new SpaceItemDecoration3(DisplayUtil.dip2px(getActivity(), 1)));

        binding.rvCommentPic.setAdapter(commentSharePicAdapter);

        commentSharePicAdapter.setOnItemClick(new CommentSharePicAdapter.OnItemClick() {
            @Override
            public void goWhere(int i) {

                // An image url of "1" marks the add entry built in setImpressionDestinationImg,
                // not a real photo.
                if (imgList.get(i).getImg_url().equals(("1"))){

                    if (!SmuserManager.isLogin()){

                        ToastUtil.showLongToast(getActivity(), R.string.please_login_first);
                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                        getActivity().startActivity(intent);
                    }else{

                        if (SmuserManager.isLogin()){

                            startActivity(new Intent(getActivity(), PublishImageTextNotesActivity.class).putExtra("cityId", destination_city_id).putExtra("cityName", cityname));
                        }else{

                            startActivity(new Intent(getActivity(), LoginActivity.class));
                        }
                    }

                }else{

                    // Any other cell opens the city's full media grid rather than the tapped
                    // photo; Media_Result must be set, and nothing opens when it has no picture
                    // list.
                    if (Media_Result.getData().getPics() != null){

                        PictureGridActivity.open(getActivity(), Area_Result.getCity_id()+"", (Serializable) (Media_Result.getData().getPics() == null ? null : Media_Result.getData().getPics()), (Serializable) (Media_Result.getData().getVods() == null ? null : Media_Result.getData().getVods()), ImagesManager.IMG_FROM_DESTINATION, null);
                    }
                }
            }
        });
    }

    /**
     * 媒体资源
     */
    private Media.Result Media_Result;
    public void setMedia_Result(Media.Result Media_Result){

        this.Media_Result = Media_Result;

    }


    /**
     * 目的地详情数据
     */
    private Area.Result.Data Area_Result;

    public void setArea_Result(Area.Result.Data Area_Result){

        this.Area_Result = Area_Result;
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    //评论分享的图片列表
    List<CommentImgsBean.Result.ItemsBean> imgList = new ArrayList<>();

    /**
     * Rebuilds the strip from scratch on each call. Example: seven items give photos 0 to 3 plus
     * the add entry at index 4, and items past index 4 are dropped; three items give the three
     * photos plus a trailing add entry; an empty list gives only the add entry.
     */
    public void setImpressionDestinationImg(CommentImgsBean bean){

        imgList.clear();

        commentImg = bean;
        // A null result leaves the list cleared and does not call setPic on the adapter.
        if (bean.getResult() != null){

            for (int i = 0; i < bean.getResult().getItems().size(); i ++){

                if (i < 4){

                    imgList.add(bean.getResult().getItems().get(i));
                }else if (i == 4){

                    CommentImgsBean.Result.ItemsBean bean1 = new CommentImgsBean.Result.ItemsBean();
                    bean1.setImg_url("1");
                    imgList.add(bean1);
                }
            }

            CommentImgsBean.Result.ItemsBean bean1 = new CommentImgsBean.Result.ItemsBean();
            bean1.setImg_url("1");

            // 未满 5 项时在末尾追加一个添加入口
            if (imgList.size() == 0 || imgList.size() != 5){

                // With five entries the loop already placed the add entry at index 4, so adding
                // here would create a sixth cell.
                imgList.add(imgList.size(), bean1);
            }

            commentSharePicAdapter.setPic(imgList);
        }
    }

    /**
     * Sets horizontal spacing only; the top and bottom offsets stay zero.
     */
    public class SpaceItemDecoration3 extends RecyclerView.ItemDecoration {
        private int space;

        public SpaceItemDecoration3(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.left = space;
            outRect.right = space;

        }
    }

    /**
     * A null result changes nothing. An empty item list shows the placeholder and hides the list;
     * otherwise a fresh adapter is built on each call.
     */
    public void setImpressionDestinationComment(CommentListBean bean) {
        if (bean.getResult() != null) {
            // Any exception thrown while binding the comments is caught and dropped, so the views
            // may keep their previous state.
            try {
                commentlist = bean.getResult().getItems();

                if (commentlist.size() == 0) {
                    binding.llNone.setVisibility(View.VISIBLE);
                    binding.rvComment.setVisibility(View.GONE);
                } else {
                    binding.llNone.setVisibility(View.GONE);
                    // Vertical scrolling is turned off in the layout manager, so the comment list
                    // does not scroll on its own.
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity()) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    };
                    binding.rvComment.setLayoutManager(linearLayoutManager);
                    binding.rvComment.setVisibility(View.VISIBLE);

                    showCommentAdapter = new ShowCommentAdapter(getActivity(), "museum");
                    binding.rvComment.setLayoutManager(linearLayoutManager);
                    binding.rvComment.setAdapter(showCommentAdapter);
                    showCommentAdapter.setData(commentlist);
                    showCommentAdapter.notifyDataSetChanged();
                    // The callback's second argument goes to upvote_cnt for a logged-in user; a
                    // guest gets a toast and the login screen instead.
                    showCommentAdapter.setOnItemClick((i, s, view, isFaverite) -> {
                        //调用点赞接口
                        if (!SmuserManager.isLogin()) {
                            ToastUtil.showLongToast(getActivity(), R.string.please_login_first);
                            Intent intent = new Intent(getActivity(), LoginActivity.class);
                            getActivity().startActivity(intent);
                        } else {
                            mImpressionManager.upvote_cnt(s);

                        }
                    });
                }
            }catch (Exception e){

            }

        }
    }


}
