/*
 * Shows a paged, pull-to-refresh list of activity entries fetched from a JSON endpoint, plus a
 * horizontal strip and a popup grid for filtering by city. onCreate reads the arguments and
 * onCreateView wires the views. onActivityCreated starts the first load; after that, onRefresh and
 * onLoadMore set the isRefresh/isLoading flags before calling loadData. getRequestBean turns those
 * flags, page, countryId and cityId into the request. On success the list, page counter,
 * noMoreData flag, city list and selected index mPosition are updated. Both city pickers share
 * mCitys and mPosition, and use view tags on mRecyclerView (highlighted TextView) and mCitysLl
 * (selected CityEntity) to track the selection.
 */
package com.jalvino.thailandtong.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jalvino.thailandtong.R;
import com.jalvino.thailandtong.adapter.StategyAdapter;
import com.jalvino.thailandtong.bean.request.ActivityListRequest;
import com.jalvino.thailandtong.bean.request.LocationParams;
import com.jalvino.thailandtong.bean.response.ActivityEntity;
import com.jalvino.thailandtong.bean.response.ActivityListResponse;
import com.jalvino.thailandtong.bean.response.CityEntity;
import com.jalvino.thailandtong.manager.CHttpExceptionHandler;
import com.jalvino.thailandtong.manager.EncryptionManager;
import com.jalvino.thailandtong.utils.ACache;
import com.jalvino.thailandtong.utils.DisplayUtil;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.jalvino.thailandtong.utils.LogUtil;
import com.jalvino.thailandtong.widget.ImageCheckBox;
import com.calberel.smy_basemodule.ui.activity.WebActivity;
import com.jalvino.thailandtong.widget.listView.XListView;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.response.Response;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class StategyFragment extends Fragment implements AdapterView.OnItemClickListener , XListView.IXListViewListener
{
    /**
     * Used as the Bundle key under which the caller passes the initial city id.
     */
    public static final String AREA_MODE_CITY="area_mode_city";
    public static final String AREA_MODE_COUNTRY="area_mode_country";

    public static final int COME_FROM_SEARCH = 110;

    public static final int DEFAULT_COUNTRY_ID=0;

    public static final int DEFAULT_CITY_ID=0;

    /**
     * Request type sent on every request unless the passed type equals COME_FROM_COLLECT.
     */
    public static final int REQUEST_TYPE = 1;

    //专题
    public static final int STATEGY = 5;

    //专题收藏
    public static final int COLLECT_STATEGY = 5;
    /**
     * When the passed type equals this, getRequestBean sends COLLECT_STATEGY as the request type
     * instead of REQUEST_TYPE.
     */
    public static final int COME_FROM_COLLECT = 111;

    /**
     * Backing list shared with StategyAdapter: a successful refresh clears it, and a successful
     * load-more appends to it.
     */
    private List<ActivityEntity> stategys;
    private List<ActivityEntity> tempStategys=new ArrayList<>();  //多城市切换时需要用到的缓存集合
    private XListView pListView;
    private StategyAdapter stategyAdapter;

    private int mCountryId = 0;
    private int countryId= DEFAULT_COUNTRY_ID;
    private int cityId=DEFAULT_CITY_ID;

    private ImageView noMoreAnim;
    private String cacheUrl="";

    /**
     * Last page loaded successfully: set to 1 after a refresh and incremented after a load-more;
     * the next load-more asks for page + 1.
     */
    private int page = 0; // 当前页
    /**
     * Page size sent to the server, and also the threshold: a response with fewer entries than
     * this marks the end of the data.
     */
    private int count = 10; // 每页加载个数
    private boolean isRefresh = true; // 是否刷新
    private boolean isLoading = false; // 是否加载中
    private boolean noMoreData = false; // 是否无更多数据了

    /**
     * Comes from the arguments; it chooses the request type and is forwarded to WebActivity, where
     * 112 makes actionStart append the access token.
     */
    private int type=0;

    private LinearLayout mCitysLl;
    private RecyclerView mRecyclerView;
    private CountryAdapter mCountryAdapter;
    /**
     * Index into mCitys of the selected city; both adapters highlight the entry at this index.
     */
    private int mPosition=0;
    private List<CityEntity> mCitys=new ArrayList<>();
    private String keyword = "";
    private String mCountry;

    private PopupWindow popupWindow;
    /**
     * 30dp in pixels, subtracted from centerX when the popup grid scrolls the strip.
     */
    private int padding;
    private TextView mSelectCityTv;
    private int centerX;
    private ImageCheckBox mCheckBox;
    private View mView;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Arguments must be read first because countryId, cityId, type and keyword feed the first
        // request.
        getPassedArguments();
        stategys = new ArrayList<>();
        padding = DisplayUtil.dip2px(getActivity(),30);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(R.layout.layout_pull_to_refresh, null);

        pListView = rootView.findViewById(R.id.list_view);

        // Only pull-to-refresh is on at start; load-more is enabled later, when a response returns
        // a full page.
        pListView.setPullRefreshEnable(true);
        pListView.setAutoLoadEnable(false);
        pListView.setPullLoadEnable(false);
        pListView.setDividerHeight(0);
        pListView.setOnItemClickListener(this);
        pListView.setXListViewListener(this);

        //多城市切换，显示控制
        mCitysLl = rootView.findViewById(R.id.ll_city_select);
        mView=rootView.findViewById(R.id.view);
        mRecyclerView = rootView.findViewById(R.id.rv_country_list);
        mCheckBox = rootView.findViewById(R.id.icb_check_box);
        // Checked means the popup is closed; the click listener opens the popup when a toggle
        // leaves the box unchecked.
        mCheckBox.setChecked(true);
        mSelectCityTv = rootView.findViewById(R.id.tv_select_city);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        mRecyclerView.addItemDecoration(new SpaceItemDecoration(DisplayUtil.dip2px(getActivity(), 30)));
        mRecyclerView.setSelected(true);
        mCountryAdapter = new CountryAdapter(getActivity());
        mRecyclerView.setAdapter(mCountryAdapter);
        // Restores the strip to the last selected city when the view is recreated, since mPosition
        // outlives the view.
        mRecyclerView.scrollToPosition(mPosition);
        // The list adapter is created once and kept across view recreation, always bound to the
        // same stategys list.
        if (stategyAdapter == null)
        {
            stategyAdapter = new StategyAdapter(getActivity(), stategys);
        }
        pListView.setAdapter(stategyAdapter);
        setListener();
        return rootView;
    }

    private void setListener()
    {
        //多城市切换，切换监听
        mCountryAdapter.setOnItemClickListener(new MyItemClickListener(){
            @Override
            public void onItemClick(View view, int position) {
                // The tag holds the TextView highlighted by onBindViewHolder; the old one is
                // recolored and the clicked one takes its place. With no tag yet, no recolor
                // happens.
                if (mRecyclerView.getTag() != null && !mRecyclerView.getTag().equals(view)) {

                    ((TextView)mRecyclerView.getTag()).setTextColor(getResources().getColor(R.color.text_color));
                    mRecyclerView.setTag(view);
                    LogUtil.i("更换新的TAG,onItemClick",((TextView) view).getText().toString());
                    ((TextView) mRecyclerView.getTag()).setTextColor(getResources().getColor(R.color.colorPrimary));
                }
                // Position comes from the holder and indexes mCitys directly, so the strip and
                // mCitys must stay in the same order.
                CityEntity entity = mCitys.get(position);
                mCitysLl.setTag(entity);//每切换一次，设置新的tag
                mPosition = position;
                // Every entry, including "all cities", replaces cityId and reloads from the
                // first page.
                if (position == 0) {//全部城市时，用当前列表填充tempStategys
                    tempStategys.clear();
                    tempStategys.addAll(stategys);
                    cityId = entity.getId();
                    setIsRefresh(true);
                    loadData();
                } else {//清空tempStategys，从服务器重新请求数据。
                    tempStategys.clear();
                    cityId = entity.getId();
                    setIsRefresh(true);
                    loadData();
                }
                // Centers the tapped item: if the strip is 1080 px wide and the item's decorated
                // width is 200 px, offset = 540 - 100 = 440, putting the item's midpoint at 540.
                centerX = mRecyclerView.getWidth() / 2;
                //计算偏移量
                Log.i("ycc","centerX###"+centerX+"###viewWidth###"+mRecyclerView.getLayoutManager().getDecoratedMeasuredWidth(view)+"###position###");
                int itemWidth = mRecyclerView.getLayoutManager().getDecoratedMeasuredWidth(view)/2;
                int offset = centerX-itemWidth;
                ((LinearLayoutManager)mRecyclerView.getLayoutManager()).scrollToPositionWithOffset(position, offset);
            }
        });

        //多城市切换，选择框显示监听
        mCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.i("ycc","cccbox===toggle");
                // The state is toggled first and then tested. Checked hides the prompt; unchecked
                // shows it and opens the city popup below mView.
                mCheckBox.toggle();
                if (mCheckBox.getIsChecked()) {//还原时，隐藏选择提示
                    mSelectCityTv.setVisibility(View.GONE);
                } else {//选中时候，弹框弹出
                    mSelectCityTv.setVisibility(View.VISIBLE);
                    showPopupWindow(mView);
                }
            }
        });
    }


    /**
     * description: 显示所有城市
     */
    private void showPopupWindow(View view) {
        // A new popup and grid are built on each opening, so the grid always reflects the current
        // mCitys.
        View popView = LayoutInflater.from(getActivity()).inflate(R.layout.select_city_popupwindow, null);
        GridView gridView = popView.findViewById(R.id.gv_select_city);
        // Tapping the popup's background closes it; the dismiss listener then forces the box back
        // to checked.
        popView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCheckBox.toggle();
                mSelectCityTv.setVisibility(View.GONE);
                popupWindow.dismiss();
            }
        });
        GvAdapter gvAdapter = new GvAdapter();
        gridView.setAdapter(gvAdapter);
        // Full-screen and focusable, so it takes input until it is dismissed.
        popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.translucence_bg));
        // Runs however the popup closes, keeping the checkbox and prompt in the closed state.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mCheckBox.setChecked(true);
                mSelectCityTv.setVisibility(View.GONE);
            }
        });
        popupWindow.showAsDropDown(view);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        // isRefresh starts true, so this first request asks for page 1; isLoading is not set here.
        loadData();
        pListView.autoRefresh();
    }


    public void getPassedArguments()
    {
        // Without arguments the defaults stay. Missing keys give 0 for the ints (except the city
        // key, which falls back to DEFAULT_CITY_ID) and null for the strings.
        Bundle bundle=getArguments();
        if(null!=bundle)
        {
            countryId = bundle.getInt("countryId");
            cityId= bundle.getInt(AREA_MODE_CITY,DEFAULT_CITY_ID);
            type = bundle.getInt("type", 0);
            mCountry = bundle.getString("countryName");
            keyword = bundle.getString("keyword");
        }
    }

    /**
     * Builds the request from current fields, so cityId, isRefresh and page must be set before
     * loadData is called.
     */
    private ActivityListRequest getRequestBean() {

        LogUtil.i("ycc", "asdfacc==" + countryId);
        ActivityListRequest requestBean = new ActivityListRequest();
        requestBean.setCountry_id(countryId);
        requestBean.setCity_id(cityId);
        requestBean.setKeyword(keyword);
        // Location comes from static fields on MainActivity, turned into strings.
        requestBean.setParams(new LocationParams("" + MainActivity.lat, "" + MainActivity.lng).toString());
        if(type == COME_FROM_COLLECT)
        {
            requestBean.setType(StategyFragment.COLLECT_STATEGY);
        }else{
            requestBean.setType(StategyFragment.REQUEST_TYPE);
        }
        requestBean.setAccess_token(EncryptionManager.getAccessToken(getActivity()));
        // Refresh always asks for page 1; for example, after page 3 has loaded, a load-more asks
        // for page 4.
        if (isRefresh)
        {
            requestBean.setPage(1);
        } else {
            requestBean.setPage(page + 1);
        }
        requestBean.setPage_size(count);

        return requestBean;
    }

    /**
     * 获取专题
     */
    private void loadData()
    {
        String url = "https://api.travelguide.example/api/tips/list/v2";
        // The request is built at call time, so each click or pull sends the state of that moment.
        ActivityListRequest requestBean = getRequestBean();
        JsonAbsRequest<ActivityListResponse> request = new JsonAbsRequest<ActivityListResponse>(url,
                requestBean){};
        request.setHttpListener(new HttpListener<ActivityListResponse>()
         {
            @Override
            public void onStart(AbstractRequest<ActivityListResponse> request)
            {
                super.onStart(request);
            }

            @Override
            public void onSuccess(ActivityListResponse activityList, Response<ActivityListResponse> response)
            {
                super.onSuccess(activityList, response);
                // A null activity means the fragment is no longer attached, so the response is
                // dropped.
                if(getActivity() !=null) {
                    // With count 10, a response of 7 tips marks the end and turns off load-more,
                    // while 10 tips keeps it on. A null result or tips list also keeps it on.
                    if (activityList.getResult() != null && activityList.getResult().getTips() != null && activityList.getResult().getTips().size() < count)
                    {
                        setNoMoreData(true);
                        pListView.setPullLoadEnable(false);
                    } else {
                        setNoMoreData(false);
                        pListView.setPullLoadEnable(true);
                    }

                    //xListView停止刷新和加载
                    if (isRefresh) {
                        // The old list is cleared only here on success, so a failed refresh leaves
                        // the shown entries in place.
                        stategys.clear();
                        page = 1;
                        pListView.stopRefresh();
                    } else {
                        page++;
                        pListView.stopLoadMore();
                    }

                    if (activityList.getResult() != null && activityList.getResult().getTips() != null) {
                        stategys.addAll(activityList.getResult().getTips());
                    }
                    if (isDetached()) {

                    } else {

                        // Stores the whole merged list in ACache under cacheUrl, with lifetime
                        // 86400.
                        ACache.get(getActivity()).put(cacheUrl, (ArrayList<ActivityEntity>) stategys, 86400);
                        //获取城市数据
                        if (activityList.getResult() != null && activityList.getResult().getAll_citys() != null && activityList.getResult().getAll_citys().size() > 0) {
                            // Rebuilds the city list as the server's cities with an entry named
                            // mCountry put in front, so index 0 is the entry both click handlers
                            // treat specially. For example, [A id 7, B id 9] with cityId 9 becomes
                            // [country, A, B] and mPosition 2; with no match, mPosition keeps its
                            // old value.
                            mCitys.clear();
                            mCitys.addAll(activityList.getResult().getAll_citys());
                            mCitys.add(0, new CityEntity(mCountry, "0"));
                            mCitysLl.setVisibility(View.VISIBLE);
                            int size = mCitys.size();
                            for (int i = 0; i < size; i++) {
                                if (mCitys.get(i).getId() == cityId) {
                                    mPosition = i;
                                    break;
                                }
                            }
                        }
                        // Notified after mPosition is settled, so binding highlights the right
                        // item and resets both tags.
                        mCountryAdapter.notifyDataSetChanged();
                        //记录列表中心位置
                        centerX = mRecyclerView.getWidth() / 2;
                        stategyAdapter.notifyDataSetChanged();
                        // 刷新后自动跳转到第二条
                        if (isRefresh) {
                            // After a refresh the list scrolls so that index 1 sits at the top.
                            pListView.smoothScrollToPositionFromTop(1, 0);
                        }
                        // isLoading is cleared only on this path; the failure and cancel callbacks
                        // clear it on their own.
                        setIsLoading(false);
                    }
                }
            }

            @Override
            public void onFailure(HttpException e, Response<ActivityListResponse> response)
            {
                super.onFailure(e, response);
                // Both indicators are stopped because either a refresh or a load-more may have
                // been in flight.
                pListView.stopRefresh();
                pListView.stopLoadMore();
                setIsLoading(false);
                // 处理请求异常
                new CHttpExceptionHandler(getContext()).handleException(e);
            }

            @Override
            public void onCancel(ActivityListResponse senicList, Response<ActivityListResponse> response)
            {
                super.onCancel(senicList, response);
                pListView.stopRefresh();
                pListView.stopLoadMore();
                setIsLoading(false);
            }

            @Override
            public void onLoading(AbstractRequest<ActivityListResponse> request, long total, long len)
            {
                super.onLoading(request, total, len);
            }
        });
        LiteHttpUtils.getInstance().executeAsync(request);

    }

    public void setIsRefresh(boolean isRefresh)
    {
        this.isRefresh = isRefresh;
    }

    public void setIsLoading(boolean isLoading)
    {
        this.isLoading = isLoading;
    }

    public void setNoMoreData(boolean noMoreData)
    {
        this.noMoreData = noMoreData;
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // The entry is read from the tag stored on the item's background image view, not from the
        // adapter by position.
        ActivityEntity ae = (ActivityEntity) view.findViewById(R.id.iv_stategy_bg).getTag();
        actionStart(getActivity(), ae.getName(), ae.getPage_url(), ae.getMain_pic(),
                ae.getAbout(), type, ae.getIs_fav(), ae.getId() + "");
    }

    public void actionStart(Context context, String title, String url, String image_url, String short_note,
                            int type, String isfav, String id) {

        // For type 112 the access token is URL-encoded as UTF-8 and appended as a query parameter;
        // if encoding throws, the raw token is appended.
        if (type == 112) {
            String accessToken = EncryptionManager.getAccessToken(getActivity());
            if (accessToken != null && !accessToken.equals("")) {
                try {
                    accessToken = URLEncoder.encode(accessToken, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            url += "?access_token=" + accessToken;
        }
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.putExtra("image_url", image_url);
        intent.putExtra("short_note", short_note);
        intent.putExtra("type", type);
        intent.putExtra("isfav", isfav);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    public void notifyAdapter() {

    }


    @Override
    public void onRefresh() {
        // 正在加载数据时，重复刷新、加载更多的事件被忽略
        if (isLoading) {
            // The indicator is stopped because a request is already running and this pull is
            // ignored.
            pListView.stopRefresh();
        } else {
            setIsRefresh(true);
            setIsLoading(true);
            loadData();
        }
    }


    @Override
    public void onLoadMore() {
        // 正在加载数据时、没有更多数据时，重复刷新、加载更多的事件被忽略
        if (!noMoreData && !isLoading) {
            setIsRefresh(false);
            setIsLoading(true);
            loadData();
        }
    }

    @Override
    public void onNoMore() {

    }

    /**
     * 设置左侧和顶部间距的 RecyclerView ItemDecoration
     */
    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        private int space;

        public SpaceItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // The first item gets half the left gap and every item gets half the gap on top; with
            // space 60 px, the first left inset is 30, the others are 60, and the top is 30.
            if (parent.getChildPosition(view) == 0) {//第一个
                outRect.left = space / 2;
            } else {
                outRect.left = space;
            }
            outRect.top = space / 2;
        }
    }

    //适配器
    /**
     * description: 多城市
     */
    public class CountryAdapter extends RecyclerView.Adapter<MyHolder> {

        private Context context;
        private MyItemClickListener mItemClickListener;

        public CountryAdapter(Context context) {
            this.context = context;
        }

        @Override
        public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each row is a TextView built in code: centered, at most 6 ems wide, and cut in the
            // middle when too long.
            TextView textView = new TextView(context);
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(12);
            textView.setMaxEms(6);
            textView.setEllipsize(TextUtils.TruncateAt.MIDDLE);
            textView.setTextColor(context.getResources().getColor(R.color.text_color));
            return new MyHolder(textView, mItemClickListener);
        }

        @Override
        public void onBindViewHolder(MyHolder holder, int position) {
            // The color is reset first because holders are recycled. The selected position then
            // rewrites both tags, so the click handler can unhighlight it later.
            holder.textView.setText(mCitys.get(position).getName());
            holder.textView.setTextColor(context.getResources().getColor(R.color.text_color));
            if (position == mPosition) {
                mRecyclerView.setTag(holder.textView);
                mCitysLl.setTag(mCitys.get(position));
                holder.textView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            }
        }

        @Override
        public int getItemCount() {
            return mCitys.size() == 0 ? 0 : mCitys.size();
        }

        public void setOnItemClickListener(MyItemClickListener listener) {
            this.mItemClickListener = listener;
        }
    }

    /**
     * description: ViewHolder
     */
    class MyHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private MyItemClickListener mListener;
        TextView textView;

        public MyHolder(View itemView, MyItemClickListener listener) {
            super(itemView);
            this.textView = (TextView) itemView;
            this.mListener = listener;
            textView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mListener != null) {
                // Passes the holder's position at click time, which the fragment uses as an index
                // into mCitys.
                mListener.onItemClick(v, getPosition());
            }
        }
    }

    /**
     * Lets the fragment handle strip clicks; CountryAdapter passes it to each holder it creates.
     */
    public interface MyItemClickListener {
        public void onItemClick(View view, int position);
    }

    /**
     * description: 弹框中的城市列表
     */
    class GvAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mCitys.size();
        }

        @Override
        public Object getItem(int i) {
            // Returns the index itself; getView reads the city from mCitys directly.
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }


        @Override
        public View getView(final int i, View view, ViewGroup viewGroup) {

            // Builds a new TextView for each cell, with the city from mCitys at the same index as
            // the strip.
            final CityEntity cityEntity = mCitys.get(i);
            TextView textView = new TextView(StategyFragment.this.getActivity());
            textView.setText(cityEntity.getName());
            textView.setGravity(Gravity.CENTER);
            textView.setPadding(0, 20, 0, 20);
            textView.setMaxEms(6);
            textView.setEllipsize(TextUtils.TruncateAt.MIDDLE);
            textView.setBackgroundColor(Color.WHITE);
            // Highlights the current city and sets the mCitysLl tag to it again.
            if (i == mPosition) {
                textView.setTextColor(getActivity().getResources().getColor(R.color.colorPrimary));
                mCitysLl.setTag(mCitys.get(mPosition));
            }
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Records the choice, closes the popup (the dismiss listener resets the
                    // checkbox) and reloads page 1 for the new cityId, just as a strip click does.
                    mPosition = i;
                    mCitysLl.setTag(cityEntity);
                    popupWindow.dismiss();
                    if (mPosition == 0) {//全部城市时，用当前列表填充tempStategys
                        tempStategys.clear();
                        tempStategys.addAll(stategys);
                        cityId = cityEntity.getId();
                        setIsRefresh(true);
                        loadData();
                    } else {//清空tempStategys，从服务器重新请求数据。
                        tempStategys.clear();
                        cityId = cityEntity.getId();
                        setIsRefresh(true);
                        loadData();
                    }
                    //计算偏移量
                    ((LinearLayoutManager) mRecyclerView.getLayoutManager()).scrollToPositionWithOffset(i, centerX - padding);
                    // Rebinds the strip so the highlight and the mRecyclerView tag follow the new
                    // mPosition.
                    mCountryAdapter.notifyDataSetChanged();
                }
            });
            return textView;
        }

    }
}
