/*
 * Shows the scenic spots of one country as a list, with a horizontal city bar and a popup city
 * grid that filter it by city. onCreate reads the arguments and registers for download events, and
 * onActivityCreated binds the download service. Once the service connects, the list is requested
 * from the network, and the callback caches the result, merges local download state and hands it
 * to showUI. Four pieces of state are shared: scenics holds the full list, tempScenics the
 * filtered rows on screen, mCitys the city choices, and mPosition the selection used by both
 * pickers.
 */
package com.jalvino.thailandtong.view;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.IBinder;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jalvino.thailandtong.R;
import com.jalvino.thailandtong.adapter.RecommendBaseAdapter;
import com.jalvino.thailandtong.bean.ActivateScenicBean;
import com.bratetra.basecomponet.download.bean.ScenicZipInfo;
import com.jalvino.thailandtong.bean.response.CityEntity;
import com.jalvino.thailandtong.bean.response.SenicListBean;
import com.jalvino.thailandtong.bean.response.SingleCountryBean;
import com.bratetra.basecomponet.download.database.ScenicZipDao;
import com.bratetra.basecomponet.download.DownloadService;
import com.bratetra.basecomponet.download.DownloadEvent;
import com.bratetra.basecomponet.download.core.SmdownloadService;
import com.jalvino.thailandtong.manager.AcacheManager;
import com.jalvino.thailandtong.manager.DownloadEventManager;
import com.jalvino.thailandtong.manager.ScenicListManager;
import com.jalvino.thailandtong.manager.TransformScenicbean;
import com.jalvino.thailandtong.utils.DisplayUtil;
import com.jalvino.thailandtong.utils.LogUtil;
import com.jalvino.thailandtong.widget.ImageCheckBox;
import com.jalvino.thailandtong.widget.listView.XListView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 景点列表
 */

public class ScenicListFragment extends BaseFragment
        implements View.OnTouchListener, AdapterView.OnItemClickListener, ViewPager.OnPageChangeListener, XListView.IXListViewListener{
    private XListView pListView;
    public final static String AREA_MODE_COUNTRY = "area_mode_country";
    public final static int DEFAULT_COUNTRY_ID = 0;
    public final static String AREA_MODE_CITY = "area_mode_city";
    public final static int DEFAULT_CITY_ID = 0;
    /**
     * Built in onCreate before getPassedArguments, which passes the sort and banner modes into it.
     */
    private ScenicListManager scenicListManager;
    private TransformScenicbean transformScenicbean = new TransformScenicbean();
    /**
     * Keeps its default of 0 when the arguments lack a countryId; this id is sent in the request
     * and used as a cache key.
     */
    private int countryId = DEFAULT_COUNTRY_ID;
    private String countryName = "";
    private String keyword;
    public static final int COME_FROM_SEARCH = 113;
    private boolean isLoading = false;
    private boolean noMoreData = false;
    private AcacheManager acacheManager;
    public static final String BANNER_MODE = "banner_mode";
    public static final int BANNER_MODE_HOME = 1;
    public static final int BANNER_MODE_STATEGY = 2;
    public static final int BANNER_MODE_NONE = 0;
    public final static String SORT_MODE = "sort_mode";
    public static final int CHANGE_BANNER = 1001;
    public static int TYPE = 0;
    private CountryAdapter mCountryAdapter;
    private RecyclerView mRecyclerView;
    private LinearLayout mCitysLl;
    private ImageCheckBox mCheckBox;
    private TextView mSelectCityTv;
    /**
     * Full scenic list from the latest network result, kept so each city filter can rebuild
     * tempScenics from it.
     */
    private List<ActivateScenicBean> scenics = new ArrayList<>();
    /**
     * Rows actually shown and updated by download events; the city filters clear and refill this
     * same list in place rather than replacing it.
     */
    private List<ActivateScenicBean> tempScenics = new ArrayList<>();
    private PopupWindow popupWindow;
    private View mView;
    /**
     * After showUI, index 0 is a synthetic entry named after the country that stands for "all
     * cities"; the real cities follow from index 1.
     */
    private List<CityEntity> mCitys = new ArrayList<>();
    public static final int SORT_MODE_HOT = 1;
    public static final int SORT_MODE_NEWEST = 2;
    public static final int SORT_MODE_DEFAULT = 3;
    private boolean isRecommend = false;
    /**
     * Null until the service connects; checkDBData dereferences it, so the list is only loaded
     * after onServiceConnected.
     */
    private SmdownloadService downloadManager;
    private boolean isBound = false;
    private static final int MOVE_LEFT = 0x00000065;
    private static final int MOVE_RIGHT = 0x00000066;
    /**
     * Horizontal center of the city bar in pixels, recomputed from the RecyclerView width right
     * before each scroll; the display-width value set in onCreate is only a starting value.
     */
    private int centerX;
    /**
     * 30dp in pixels, the same gap the item decoration adds to the left of each city; the grid
     * click uses it as the scroll offset.
     */
    private int padding;
    private int mPosition = 0; //选中条目索引
    public static final int COME_FROM_NAVIGATE = 112;

    public interface MyItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * The listener is captured when the holder is created, so it must be set on the adapter before
     * the first layout; setListener does this in onCreateView.
     */
    class MyHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView textView;
        private MyItemClickListener mListener;

        public MyHolder(View view, MyItemClickListener listener) {
            super(view);
            textView = (TextView) view;
            mListener = listener;
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getPosition gives the holder's current adapter position, which indexes mCitys.
            if (mListener != null)
                mListener.onItemClick(view, this.getPosition());
        }
    }

    /**
     * Drives the horizontal city bar from mCitys and marks the entry at mPosition as selected.
     */
    public class CountryAdapter extends RecyclerView.Adapter<MyHolder> {
        private Context context;
        private MyItemClickListener mItemClickListener;

        public CountryAdapter(Context context) {
            this.context = context;
        }

        @Override
        public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each row is a bare TextView, and MyHolder casts the whole item view back to
            // TextView.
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
            holder.textView.setText(mCitys.get(position).getName());
            // The color is reset on every bind because holders are recycled; otherwise a reused
            // view would keep the highlight of an earlier position.
            holder.textView.setTextColor(context.getResources().getColor(R.color.text_color));

            if (position == mPosition) {
                LogUtil.i("更换新的TAG,onBindViewHolder", holder.textView.getText().toString());
                // The highlighted TextView is stored as the RecyclerView's tag so a later click
                // can find it and clear its color, and the selected CityEntity is stored on the
                // city layout's tag.
                mRecyclerView.setTag(holder.textView);
                mCitysLl.setTag(mCitys.get(position));
                holder.textView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            }
        }

        @Override
        public int getItemCount() {
            // Both branches yield mCitys.size(), so an empty city list shows an empty bar.
            return mCitys.size() == 0 ? 0 : mCitys.size();
        }

        public void setOnItemClickListener(MyItemClickListener listener) {
            mItemClickListener = listener;
        }

    }

    /**
     * Backs the popup grid with the same mCitys and mPosition as the city bar, so both pickers
     * show the same selection.
     */
    class GvAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mCitys.size();
        }

        @Override
        public Object getItem(int i) {
            // Returns the index itself rather than the city, and getItemId does the same.
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int i, View view, ViewGroup viewGroup) {
            final CityEntity cityEntity = mCitys.get(i);
            // A new TextView is built for each call, with the recycled view ignored; its click
            // listener captures i and the city.
            TextView textView = new TextView(getActivity());
            textView.setText(cityEntity.getName());
            textView.setGravity(Gravity.CENTER);
            textView.setPadding(0, 20, 0, 20);
            textView.setMaxEms(6);
            textView.setEllipsize(TextUtils.TruncateAt.MIDDLE);
            textView.setBackgroundColor(Color.WHITE);
            if (i == mPosition) {
                textView.setTextColor(getActivity().getResources().getColor(R.color.colorPrimary));
                mCitysLl.setTag(mCitys.get(mPosition));
            }

            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mPosition = i;
                    mCitysLl.setTag(cityEntity);
                    // Dismissing triggers the popup's dismiss listener, which sets the checkbox
                    // back to checked and hides the label.
                    popupWindow.dismiss();
                    // Position 0 is the country entry that showUI inserts, so it restores the full
                    // list; any other position keeps only the scenics whose city_id equals that
                    // city's id.
                    if (mPosition == 0) {
                        //将所有景点添加到列表中
                        tempScenics.clear();
                        tempScenics.addAll(scenics);
                    } else {
                        tempScenics.clear();
                        int cityId = cityEntity.getId();
                        for (ActivateScenicBean scenicBean : scenics) {
                            if (scenicBean.getCity_id() == cityId) {
                                tempScenics.add(scenicBean);
                            }
                        }
                    }
                    // Scrolls the bar so the chosen city starts centerX - padding pixels from the
                    // left edge; for example, a 1080px bar with a 90px padding gives an offset of
                    // 540 - 90 = 450.
                    centerX = mRecyclerView.getWidth() / 2;
                    ((LinearLayoutManager) mRecyclerView.getLayoutManager()).scrollToPositionWithOffset(i, centerX - padding);
                    adapter.notifyDataSetChanged();
                    // Both adapters are notified so the list shows the filtered rows and the bar
                    // rebinds with the new mPosition highlighted.
                    mCountryAdapter.notifyDataSetChanged();
                }
            });

            return textView;
        }

    }

    /**
     * Adds the spacing between city labels in the horizontal bar.
     */
    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        private int space;

        public SpaceItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view,
                                   RecyclerView parent, RecyclerView.State state) {
            // The first item gets only half the left gap, so with 30dp it sits 15dp from the edge
            // while later items are 30dp apart, and every item gets half the gap on top.
            if (parent.getChildPosition(view) == 0) {
                outRect.left = space / 2;
            } else {
                outRect.left = space;
            }
            outRect.top = space / 2;

        }
    }

    private DownloadEventManager downloadEventManager;
    private RecommendBaseAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        acacheManager = new AcacheManager(getActivity());
        scenicListManager = new ScenicListManager(getActivity());
        // Runs after each network load started by loadData.
        scenicListManager.setIGetScenicListFromNet(new ScenicListManager.IGetScenicListFromNet() {
            @Override
            public void onSuccess(SingleCountryBean country, SenicListBean senicList) {
                List<ActivateScenicBean> activateScenicBeen = transformScenicbean.ScenicToActivateList(senicList.getResult().getScenics());
                // The scenics are cached under the id of the country object built in loadData and
                // the cities under countryId; both come from the same countryId.
                acacheManager.setActivatedScenicRecords(country.getId(), activateScenicBeen);
                acacheManager.setActivatedCountryCitysSelector(countryId, senicList.getResult().getAll_citys());
                // When the fragment is in recommend mode, the raw network list is shown without
                // local download state being merged in.
                if (!isRecommend) {
                    activateScenicBeen = checkDBData(activateScenicBeen);
                }
                showUI(activateScenicBeen,senicList.getResult().getAll_citys());
            }
        });

        centerX = getActivity().getWindowManager().getDefaultDisplay().getWidth() / 2;
        // Must run after scenicListManager is created above, because it passes the sort and banner
        // modes into it.
        getPassedArguments();
        downloadEventManager = new DownloadEventManager(getActivity());
        // Registration is paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView =inflater.inflate(R.layout.layout_pull_to_refresh, null);
        LogUtil.i("ycc", "aaaaa=====222adf");
        pListView = rootView.findViewById(R.id.list_view);
        // Pull-to-refresh, load-more and auto-load are all turned off, so the XListView callbacks
        // below are not driven by those gestures.
        pListView.setPullRefreshEnable(false);
        pListView.setPullLoadEnable(false);
        pListView.setAutoLoadEnable(false);
        pListView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        pListView.setXListViewListener(this);
        pListView.setHeaderDividersEnabled(false);
        pListView.setOnItemClickListener(this);
        adapter = new RecommendBaseAdapter(getActivity());
        pListView.setAdapter(adapter);

        mCitysLl = rootView.findViewById(R.id.ll_city_select);
        mView = rootView.findViewById(R.id.view);
        mRecyclerView = rootView.findViewById(R.id.rv_country_list);
        mCheckBox = rootView.findViewById(R.id.icb_check_box);
        mCheckBox.setChecked(true);
        mSelectCityTv = rootView.findViewById(R.id.tv_select_city);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // The decoration and the padding field both use 30dp, so a grid selection scrolls its city
        // by the same amount as the gap.
        mRecyclerView.addItemDecoration(new SpaceItemDecoration(DisplayUtil.dip2px(getActivity(), 30)));
        mRecyclerView.setSelected(true);
        mCountryAdapter = new ScenicListFragment.CountryAdapter(getActivity());
        mRecyclerView.setAdapter(mCountryAdapter);
        padding = DisplayUtil.dip2px(getActivity(), 30);
        // Must come after mCountryAdapter is created, since it installs the click listener that
        // new holders capture.
        setListener();
        return rootView;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DownloadEvent event) {
        // Download events are applied to tempScenics, so only the rows currently on screen are
        // updated.
        downloadEventManager.doDownloadEvent(event, tempScenics, pListView);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The binding is released whenever bindService succeeded, even if the service never
        // connected.
        if (isBound) {
            getActivity().unbindService(conn);
            isBound = false;
        }
    }

    /**
     * Missing keys leave countryId at 0 and isRecommend false, countryName and keyword null, and
     * the sort and banner modes at 3 and 0.
     */
    public void getPassedArguments() {
        // With no arguments bundle at all, countryName stays "" and the sort and banner modes are
        // never passed to scenicListManager.
        Bundle bundle = getArguments();
        if (bundle != null) {
            countryId = bundle.getInt("countryId");
            isRecommend = bundle.getBoolean("isRecommend");
            LogUtil.i("ycc", "asdfas=1=" + countryId);
            countryName = bundle.getString("countryName");
            keyword = bundle.getString("keyword");
            scenicListManager.setModes(bundle.getInt(SORT_MODE, SORT_MODE_DEFAULT), bundle.getInt(BANNER_MODE, BANNER_MODE_NONE));
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LogUtil.i("ycc", "asdfasdfaa==" + isRecommend + "###" + countryId);
        Intent intent = new Intent(getActivity(), DownloadService.class);

        // bindService returns whether binding was requested; onDestroy unbinds only when this flag
        // is true.
        isBound = getActivity().bindService(intent, conn, Context.BIND_AUTO_CREATE);
    }

    private ServiceConnection conn = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // 下载的服务
            DownloadService.TaskManager taskManager = (DownloadService.TaskManager) service;

            // loadData runs only after the download manager is available, because checkDBData
            // calls hasTask on it.
            downloadManager = taskManager.getDownloadManager();

            loadData();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };

    private void loadData() {
        SingleCountryBean country = new SingleCountryBean();
        country.setId(countryId);
        scenicListManager.getScenicListFromNet(country,keyword);

    }

    /**
     * Merges stored download records and active download tasks into each network bean, sets its
     * country id, and moves beans with status 6 to the front.
     */
    private List<ActivateScenicBean> checkDBData(List<ActivateScenicBean> sc) {
        ScenicZipDao dao = new ScenicZipDao(getContext());
        List<ScenicZipInfo> scenicZipInfos = dao.query();
        // A null or empty input is replaced by a new empty list, so callers never receive null.
        if (sc == null || sc.size() < 1) {
            sc = new ArrayList<>();
        } else {
            for (int i = 0; i < sc.size(); i++) {
                ActivateScenicBean activateScenicBean = sc.get(i);
                if (scenicZipInfos != null && scenicZipInfos.size() > 0) {
                    for (ScenicZipInfo scenicZipInfo : scenicZipInfos) {
                        // Beans and stored records are matched by scenic id, and the loop stops at
                        // the first matching record.
                        if (scenicZipInfo.getScenicId() == activateScenicBean.getId()) {
                            if (scenicZipInfo.getDownloadStatus() == 6) {
                                activateScenicBean.setDownloadStatus(6);
                                activateScenicBean.setProgress(100);
                            } else {
                                activateScenicBean.setDownloadStatus(3);
                                // Progress is the loaded share as a percentage with two decimals:
                                // 1234 of 5000 bytes gives 1234 * 10000 / 5000 = 2468, which
                                // becomes 24.68.
                                activateScenicBean.setProgress(Math.round(scenicZipInfo.getLoadedFileLength() * 10000L / scenicZipInfo.getOriginalFileLength()) / 100.0F);
                            }
                            break;
                        }
                    }
                }
                activateScenicBean.setCountryId(countryId);
                // An active task overrides whatever status the stored record gave, so such a bean
                // is not moved to the front below.
                if (downloadManager.hasTask(activateScenicBean.getId())) {
                    activateScenicBean.setDownloadStatus(1); //已经在下载管理中
                }
                // Removing the bean at i and reinserting it at 0 shifts the earlier beans down by
                // one, so the next index is still unvisited; [A6, B, C6] becomes [C6, A6, B], with
                // later matches ahead of earlier ones.
                if (activateScenicBean.getDownloadStatus() == 6) {
                    sc.remove(activateScenicBean);
                    sc.add(0, activateScenicBean);
                }
            }

        }
        return sc;
    }

    public void showUI(List<ActivateScenicBean> scenicList,List<CityEntity> citys) {
        LogUtil.i("ycc", "asdfafaa==2999aaaaattt");
        // A null or empty city list leaves mCitys and the bar as they were, and the city selector
        // stays hidden.
        if (citys != null && citys.size() > 0) {
            mCitys.clear();
            mCitys.addAll(citys);
            // This country-named entry is what position 0 in both pickers refers to; when no
            // arguments were passed its name is "".
            mCitys.add(0, new CityEntity(countryName));
            mCountryAdapter.notifyDataSetChanged();
            centerX = mRecyclerView.getWidth()/2;
            mCitysLl.setVisibility(View.VISIBLE);
        }
        LogUtil.i("ycc", "asdfafaa==2999bbbb");

        // A null list leaves the current rows in place; otherwise both the full and the displayed
        // lists are replaced, which drops any city filter.
        if (scenicList != null) {
            LogUtil.i("ycc", "asdfafaa==2999cccc");
            scenics.clear();
            scenics.addAll(scenicList);
            tempScenics.clear();
            tempScenics.addAll(scenicList);
            adapter.setScenics(tempScenics);
            adapter.notifyDataSetChanged();
            LogUtil.i("ycc", "asdfafaa==2999dddd");
        }
    }

    private void setListener() {
        mCountryAdapter.setOnItemClickListener(new MyItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The highlight moves only when a previously highlighted view is stored and
                // differs from the clicked one; with no stored tag, the color is left to the next
                // rebind.
                if (mRecyclerView.getTag()!=null&&!(mRecyclerView.getTag().equals(view))){
                    ((TextView) mRecyclerView.getTag()).setTextColor(getResources().getColor(R.color.text_color));
                    mRecyclerView.setTag(view);
                    LogUtil.i("更换新的TAG,onItemClick", ((TextView) view).getText().toString());
                    ((TextView) mRecyclerView.getTag()).setTextColor(getResources().getColor(R.color.colorPrimary));
                }

                // The same filtering rules as in the grid's click handler apply: position 0
                // restores every scenic, and other positions keep only the matching city_id.
                CityEntity entity = mCitys.get(position);
                mCitysLl.setTag(entity);
                mPosition = position;
                if (position == 0) {
                    //将所有景点添加到列表中
                    tempScenics.clear();
                    tempScenics.addAll(scenics);
                } else {
                    tempScenics.clear();
                    int cityId = entity.getId();
                    for (ActivateScenicBean scenicBean : scenics) {
                        if (scenicBean.getCity_id() == cityId) {
                            tempScenics.add(scenicBean);
                        }
                    }
                }
                centerX = mRecyclerView.getWidth()/2;

                Log.i("ycc", "centerX###" + centerX+"###viewWidth###"+mRecyclerView.getLayoutManager().getDecoratedMeasuredWidth(view)+"###position###");
                // Subtracting half the item's width centers it in the bar; in a 1080px bar a 200px
                // item gets an offset of 540 - 100 = 440.
                int distanceX = centerX-(mRecyclerView.getLayoutManager().getDecoratedMeasuredWidth(view)/2);

                ((LinearLayoutManager) mRecyclerView.getLayoutManager()).scrollToPositionWithOffset(position, distanceX);
                adapter.notifyDataSetChanged();
            }
        });

        mCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogUtil.i("ycc", "cccbox===toggle");
                // Checked means no popup is open; unchecking opens the city grid below mView, and
                // the popup's own listeners set the box back to checked.
                mCheckBox.toggle();
                if (mCheckBox.getIsChecked()) {
                    mSelectCityTv.setVisibility(View.GONE);
                } else {
                    mSelectCityTv.setVisibility(View.VISIBLE);
                    showPopupWindow(mView);
                }
            }
        });
    }


    private void showPopupWindow(View view) {

        View popView = LayoutInflater.from(getActivity()).inflate(R.layout.select_city_popupwindow, null);
        GridView gridView = popView.findViewById(R.id.gv_select_city);
        // A tap on the popup's background, outside the grid cells, undoes the toggle and closes
        // the popup.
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
        // Both sizes are -1, the value of MATCH_PARENT, so the popup covers the full width and
        // height below its anchor; it is also focusable.
        popupWindow = new PopupWindow(popView, -1, -1, true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.translucence_bg));
        // Every way of closing the popup ends with the checkbox set back to checked and the label
        // hidden.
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
    public void onPause() {
        super.onPause();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                LogUtil.i("发送了消息", "发送");
                break;
        }
        // Returning false lets the touch go on to the view's other handlers; the listener only
        // logs on release or cancel.
        return false;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onRefresh() {
        // stopRefresh is called only while isLoading is true; otherwise the refresh callback does
        // nothing.
        if (!isLoading) {
        } else {
            pListView.stopRefresh();
        }
    }

    @Override
    public void notifyAdapter() {
        // Lets the list view ask for a redraw of the scenic rows.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadMore() {
        // Both branches are empty, so a load-more request never fetches data.
        if (noMoreData || !isLoading) {
        }
    }

    @Override
    public void onNoMore() {

    }

}
