/*
 * Fills a city's listening section from data the host pushes in: a horizontal list of culture
 * packages, a three-row horizontal grid of new courses with snapping, and a barrage of topics
 * whose levels come from reply counts and order. initView builds both adapters and must run before
 * setdata_Culture_package or setdata_Fm, which call them. The two spacing decorations read the
 * fields hot_list and new_course_list, which those setters replace, so the right margin on the
 * last item follows the newest data. Clicks go through onClick, which falls back to the stored
 * location city id before opening the topic list, the city audio classes or the new-topic dialog.
 */
package com.jalvino.thailandtong.view.fragment.destination;

import android.content.Intent;
import android.graphics.Rect;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.jalvino.thailandtong.R;
import com.jalvino.thailandtong.component.utils.view.DisplayUtil;
import com.jalvino.thailandtong.databinding.ListenDestinationFragmentBinding;
import com.jalvino.thailandtong.model.bean.response.ImpressionResponse.Area;
import com.jalvino.thailandtong.model.bean.response.ImpressionResponse.Culture_package;
import com.jalvino.thailandtong.model.bean.response.ImpressionResponse.Topic;
import com.calberel.smy_destination.ui.activity.Topic_ListActivity;
import com.bratetra.fmmodule.ui.activity.FmClassActivity;
import com.jalvino.thailandtong.view.adapter.ListenScrollAdapter;
import com.jalvino.thailandtong.view.adapter.WhjnScrollAdapter;
import com.jalvino.thailandtong.view.fragment.BaseFragmentEx;
import com.calberel.smy_basemodule.ui.dialog.DialogInitiateTopic;
import com.kd.easybarrage.Barrage_Lu;
import com.bratetra.basecomponet.common.bean.FmAudioItemBean;
import com.bratetra.basecomponet.imageload.GlideWrapper;
import com.bratetra.basecomponet.common.eventbean.ActivityEvent;
import com.bratetra.basecomponet.common.utils.StringUtils;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.user.presenter.SmuserManager;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class ListenDestinationFragment extends BaseFragmentEx<ListenDestinationFragmentBinding> implements View.OnClickListener {

    /**
     * 经典卖点
     */

    private Culture_package mCulture_package = new Culture_package();
    private List<FmAudioItemBean> items = new ArrayList<>();
    private WhjnScrollAdapter mWhjnScrollAdapter;


    /**
     * Static, so the topic image url and second language from the most recent setdata_tArea call
     * on any instance can be read from other classes.
     */
    public static String getTopic_url;
    public static String getLanguage2 = "...";



    @Override
    public int initContentView() {
        return R.layout.listen_destination_fragment;
    }

    @Override
    protected void initData() {
    }

    /**
     * Raw lists that the setters replace; the spacing decorations read them to find the last item.
     */
    private List hot_list = new ArrayList<>();
    private List new_course_list = new ArrayList<>();

    @Override
    protected void initView() {

        binding.rvWhjn.setNestedScrollingEnabled(false);

        // Default title taken from the stored location city, used when the host never calls
        // setTitle_name.
        title_name = SharedPreference.getLocationCityName();


        binding.lltListen.setOnClickListener(this);

        binding.tvFqht.setOnClickListener(this);

        binding.tvXMore.setOnClickListener(this);
        binding.rvWhjn.setFocusable(false);
        binding.rvWhjn.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // The list argument is stored, but getItemOffsets reads hot_list directly, so later
        // replacements of that field still apply.
        binding.rvWhjn.addItemDecoration(new SpaceItemDecoration2(DisplayUtil.dip2px(getActivity(), 12),hot_list));
        binding.rvWhjn.setSelected(true);
        mWhjnScrollAdapter = new WhjnScrollAdapter(mActivity, items);
        mWhjnScrollAdapter.setOnItemClickListener((view, position) -> {


        });
        binding.rvWhjn.setAdapter(mWhjnScrollAdapter);


        //新加的播放列表
        LinearSnapHelper snapHelper = new LinearSnapHelper();
        // The snap helper settles the closest item into place after a scroll or fling.
        snapHelper.attachToRecyclerView(binding.rvListen);
        // Three rows laid out horizontally, so items fill columns of three from top to bottom
        // before moving right.
        binding.rvListen.setLayoutManager(new GridLayoutManager(getActivity(), 3, LinearLayoutManager.HORIZONTAL, false));
        binding.rvListen.addItemDecoration(new ListenDestinationFragment.SpaceItemDecoration3(DisplayUtil.dip2px(getActivity(), 12),new_course_list));
        binding.rvListen.setSelected(true);
        mListenScrollAdapter = new ListenScrollAdapter(getActivity());
        binding.rvListen.setAdapter(mListenScrollAdapter);
    }




    /**
     * 经典卖点
     */
    public void setdata_Culture_package(Culture_package mCulture_package ) {


        this.mCulture_package = mCulture_package;

        // A null result keeps both the previous hot_list and the adapter contents.
        if (mCulture_package.getResult() != null){

            hot_list = mCulture_package.getResult().getItems();

        }


        if (mCulture_package.getResult()!=null){

            mWhjnScrollAdapter.setItems(mCulture_package.getResult().getItems());
        }

    }

    public void setdata_tArea(Area.Result result){
        // The topic url is kept in the static field and loaded into the bar background image.
        getTopic_url = result.getData().getTopic_url();
        GlideWrapper.loadImageGSMH(mActivity,  getTopic_url, binding.imgBarBg);

        getLanguage2 = result.getData().getLanguage2();
        binding.tvGwx.setText("" + result.getData().getLanguage());

        // Fills the title only when neither initView nor setTitle_name has set one; an empty title
        // is left alone here but replaced in onResume.
        if (title_name==null){

            title_name = SharedPreference.getLocationCityName();
        }
    }

    private String title_name;
    private String destination_city_id;

    /**
     * Updates the header with the listen label prefixed; the same name is later given to the
     * barrage and the topic list.
     */
    public  void setTitle_name(String name){
        this.title_name = name;
        binding.tvTtj.setText("听Ta讲" + name);
    }

    public void setDestination_city_id(String destination_city_id) {
        this.destination_city_id = destination_city_id;
    }



    @Override
    public void onResume() {
        super.onResume();

        // Both empty and null titles fall back to the location city name here.
        if (title_name == null || title_name.length() == 0){

            title_name = SharedPreference.getLocationCityName();
        }

    }


    /**
     * 最新课程
     */
    private ListenScrollAdapter mListenScrollAdapter; //新课程列表
    private List<FmAudioItemBean> Fm_items = new ArrayList<>(); //新课程列表

    /**
     * new_course_list is replaced as well, so the grid decoration finds the new last item; the
     * list is passed to the adapter without a null check.
     */
    public void setdata_Fm(List<FmAudioItemBean> items) {
        this.Fm_items = items;
        new_course_list = items;
        mListenScrollAdapter.setData(items);
    }


    /**
     * Levels: a topic with no replies always gets 4; otherwise the first two topics get 1, the
     * third to tenth get 2 and the eleventh onward get 3. The position counter counts every topic,
     * including those with no replies. Example: a third topic with five replies gets 2.
     */
    public void setdata_Topic(List<Topic.Result.Items> Topic_items){

        List<Barrage_Lu> list = new ArrayList<>();
        int nu = 0;
        for (Topic.Result.Items i:Topic_items
        ) {

            nu++;
            int j= 1;
            if (i.getReply_num()==0){
                j = 4;
            }else if (nu <=2){
                j=1;
            }else if (nu>=3&&nu<=10){
                j = 2;
            }else if (nu>=11){
                j=3;
            }
            list.add(new Barrage_Lu(i.getContent(),i.getReply_num() ,j,i.getId()));
        }

        // The barrage is always cleared first, so an empty topic list leaves it empty.
        binding.barrageView.destroy();
        if (Topic_items.size()!=0) {
            // The barrage needs a city id, so the stored location city is used when the host set
            // none.
            if (destination_city_id == null){

                destination_city_id = SharedPreference.getLocationCityId();
            }
            binding.barrageView.setTitle_name(title_name);
            binding.barrageView.setCity_id(destination_city_id);
            binding.barrageView.setActivity(getActivity());
            binding.barrageView.setTopic_list(Topic_items);
            binding.barrageView.setBarrages(list);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the barrage when the fragment itself is destroyed.
        binding.barrageView.destroy();
    }


    @Override
    public void onClick(View v) {

        // Every click falls back to the location city id when the host has not set one.
        if (destination_city_id == null){

            destination_city_id = SharedPreference.getLocationCityId();
        }

        switch (v.getId()) {


            case R.id.barrageView: //热门话题
                getActivity().startActivity(new Intent(getActivity(), Topic_ListActivity.class).putExtra("city_id", destination_city_id).putExtra("language", title_name));
                break;

            case R.id.llt_listen: //听城市
                Intent intent = new Intent(getActivity(), FmClassActivity.class);
                intent.putExtra("city_id", "" +destination_city_id);
                intent.putExtra("title", "");
                getActivity().startActivity(intent);
                break;


            case R.id.tvXMore: //更多话题
                getActivity().startActivity(new Intent(getActivity(), Topic_ListActivity.class).putExtra("city_id", destination_city_id).putExtra("language", title_name));

                break;


            case R.id.tv_fqht: //发起话题

                if (!SmuserManager.isLogin()) {
                    ToastUtil.showLongToast(getActivity(), StringUtils.getString(R.string.please_login_first));
                    // A guest is sent to login by posting an open event on the default EventBus,
                    // not by starting the activity here.
                    ActivityEvent activityEvent = new ActivityEvent("open", "LoginActivity");
                    EventBus.getDefault().post(activityEvent);
                } else {
                    // The dialog receives the city id, so the new topic belongs to that city.
                    DialogInitiateTopic.DShow(mActivity,destination_city_id);
                }
                break;

        }
    }


    /**
     * Every cell gets left and bottom spacing; only the cell at the last index of new_course_list
     * also gets right spacing. Example: with 7 courses, the cell at position 6 gets it.
     */
    public class SpaceItemDecoration3 extends RecyclerView.ItemDecoration {
        private int space;

        List list;

        public SpaceItemDecoration3(int space, List list ) {
            this.space = space;
            this.list = list;

        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.left = space;
            outRect.bottom = space;
            // When the list is null, no cell gets the right margin.
            if (new_course_list != null) {
                if (parent.getChildPosition(view) == new_course_list.size() - 1) {
                    outRect.right = space;
                }
            }
        }
    }

    /**
     * Same rule as SpaceItemDecoration3, but measured against hot_list for the culture package
     * list.
     */
    public class SpaceItemDecoration2 extends RecyclerView.ItemDecoration {
        private int space;

        List list;

        public SpaceItemDecoration2(int space, List list ) {
            this.space = space;
            this.list = list;

        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.left = space;
            outRect.bottom = space;
            if (hot_list != null) {
                if (parent.getChildPosition(view) == hot_list.size() - 1) {
                    outRect.right = space;
                }
            }
        }
    }
}
