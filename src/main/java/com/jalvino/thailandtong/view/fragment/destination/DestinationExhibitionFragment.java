/*
 * Builds a destination screen with three tabs (scenic spots, museums and exhibitions), a map
 * thumbnail, and a horizontally scrolling result grid. The host calls initView first; that binds
 * views, creates the managers and adapters, and starts the scenic-list request. Afterwards the
 * host pushes data in through the setters: setdata_NavMeum builds the tab titles and sub-menus,
 * and setDestinationScenic, setDestinationMuseum and setDestinationExhibition supply the default
 * list for each tab. Tapping a tab or sub-menu swaps the grid contents, either from those cached
 * beans or from a MuseumManager or ExhibitionManager callback. select_type and cityid then decide
 * which list activity the check-all row opens.
 */
package com.jalvino.thailandtong.view.fragment.destination;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.maps.model.LatLng;
import com.google.gson.Gson;
import com.jalvino.thailandtong.SMaoApplication;
import com.jalvino.thailandtong.R;
import com.jalvino.thailandtong.component.utils.view.DisplayUtil;
import com.jalvino.thailandtong.config.event.CitySelectEvent;
import com.jalvino.thailandtong.databinding.DestinationExhibitionFragmentBinding;
import com.jalvino.thailandtong.bean.ActivateScenicBean;
import com.jalvino.thailandtong.model.bean.response.CityEntity;
import com.jalvino.thailandtong.model.bean.response.ExhibitionMsgResponse;
import com.jalvino.thailandtong.model.bean.response.ImpressionResponse.DestinationScenicBean;
import com.jalvino.thailandtong.model.bean.response.ImpressionResponse.MapBean;
import com.jalvino.thailandtong.model.bean.response.ImpressionResponse.NavMeum;
import com.jalvino.thailandtong.model.bean.response.ImpressionResponse.TitleSelect;
import com.jalvino.thailandtong.model.bean.response.ImpressionResponse.TypeSelect;
import com.jalvino.thailandtong.model.bean.response.MuseumListResponse;
import com.bratetra.basecomponet.common.bean.ScenicBean;
import com.jalvino.thailandtong.model.bean.response.ScenicMapBean;
import com.jalvino.thailandtong.model.bean.response.SenicListBean;
import com.jalvino.thailandtong.bean.response.SingleCountryBean;
import com.jalvino.thailandtong.presenter.Interface.IGetData;
import com.jalvino.thailandtong.presenter.impression.ImpressionManager;
import com.jalvino.thailandtong.presenter.scenic.CityManager;
import com.jalvino.thailandtong.presenter.scenic.ExhibitionManager;
import com.jalvino.thailandtong.presenter.scenic.MuseumManager;
import com.jalvino.thailandtong.presenter.scenic.ScenicListManager;
import com.jalvino.thailandtong.manager.TransformScenicbean;
import com.bratetra.narration.ui.activity.ShowListActivity;
import com.calberel.smy_destination.ui.activity.ScenicMuseumListNewActivity;
import com.calberel.smy_destination.ui.activity.DiscriptionMapActivity;
import com.jalvino.thailandtong.view.adapter.DExhibitionTitleAdapter;
import com.jalvino.thailandtong.view.adapter.DExhibitonListAdapter;
import com.jalvino.thailandtong.view.adapter.DExhibitonTypeAdapter;
import com.jalvino.thailandtong.view.fragment.BaseFragmentEx;
import com.jalvino.thailandtong.view.widget.item.SpaceItemDecoration2;
import com.bratetra.basecomponet.bgabanner.BGABannerUtil;
import com.bratetra.basecomponet.common.bean.CityInfoBean;
import com.bratetra.basecomponet.common.tips.LoadingDialog;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.view.widget.imageloader.MainImageLoader;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 展览页面
 **/

public class DestinationExhibitionFragment extends BaseFragmentEx<DestinationExhibitionFragmentBinding> {

    /**
     * The menu bean from the last setdata_NavMeum call. The tab and sub-menu listeners use the
     * parameter captured at registration, which is the same object.
     */
    NavMeum.Result.DataBean dataBean;
    private RecyclerView rv_title;
    private RecyclerView rv_type;
    private RecyclerView rv_type2;
    private RecyclerView rv_list;
    private LinearLayout ll_checkall;
    private TextView tvModularname;
    private ImageView iv_map;
    View rl_nothing;
    /**
     * Updated by the scenic-list callback to the first city's name, with countryName as the
     * fallback when the map is tapped.
     */
    private  String  currentAreaName;
    /**
     * Comes from province_city when a province_id is known, otherwise from all_citys.
     */
    private List<CityEntity> cityEntities;
    private DestinationScenicBean destinationScenicBean;
    private DestinationScenicBean destinationMuseumBean;
    private DestinationScenicBean destinationExhibitionBean;
    private ImpressionManager impressionManager;
    public DExhibitionTitleAdapter dExhibitionTitleAdapter;
    /**
     * Map points from the scenic-list response, passed as "SL" to the map activity. It stays null
     * until that response arrives.
     */
    private ScenicMapBean scenicMapBean;
    private DExhibitonTypeAdapter dExhibitonTypeAdapter;
    private DExhibitonListAdapter dExhibitonListAdapter;
    private DExhibitonTypeAdapter dExhibitonTypeAdapter2;
    /**
     * Set to true and never changed here, so the map click listener is always installed.
     */
    private boolean isNeedMap = true;
    /**
     * The id of the last tapped sub-menu entry, as text. "0" means the cached default list and any
     * other value triggers a network request.
     */
    private String type;
    /**
     * Empty means no city is known. The click handlers return early on empty because they call
     * Integer.parseInt on this value.
     */
    private String cityid = "";
    private LatLng center;
    /**
     * Tab titles in the order scenic, museum, exhibition, skipping any section the menu lacks. The
     * list is filled only on the first setdata_NavMeum call.
     */
    private List<TitleSelect> titleSelectList = new ArrayList<>();
    private String cityname = "";
    private MuseumManager manager;
    private ExhibitionManager mExhibitionManager;
    private String countryName = "";
    private SenicListBean senicListBean;

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Needs initView to have run, because tvModularname and dExhibitionTitleAdapter are created
     * there. Besides storing the name, it moves the tab highlight back to the first title. It
     * leaves select_type and the grid contents unchanged.
     */
    public void setCityname(String cityname) {
        this.cityname = cityname;
        // The header shows the city name followed by the fixed suffix, for example a name "X"
        // becomes "X旅图".
        tvModularname.setText(cityname + "旅图");
        // If setdata_NavMeum has not run yet there are no titles, so only the header text changes.
        if (titleSelectList.size() > 0) {
            for (int i = 0; i < titleSelectList.size(); i++) {
                titleSelectList.get(i).setSelect(false);
            }

            titleSelectList.get(0).setSelect(true);
            dExhibitionTitleAdapter.notifyDataSetChanged();
        }
    }

    public void setCityid(String cityid) {
        this.cityid = cityid;
    }

    @Override
    protected void initView() {
        rv_title = binding.rvTitle;
        rv_type = binding.rvType;
        rv_type2 = binding.rvType2;
        rv_list = binding.rvList;
        tvModularname = binding.tvModularname;
        iv_map = binding.ivMap;
        ll_checkall = binding.llCheckall;
        rl_nothing = binding.rlNothing;

        initViews();
        initLisener();
    }

    @Override
    public int initContentView() {
        return R.layout.destination_exhibition_fragment;
    }

    @Override
    protected void initData() {

    }

    public void initLisener() {

    }

    /**
     * Which tab is active: 0 scenic, 1 museum, 2 exhibition. Title taps set it, and the check-all
     * handler reads it.
     */
    private int select_type = 0;

    /**
     * Creates the managers and registers their callbacks before calling loadData, so the
     * scenic-list response always finds its listener. The list adapter is created after loadData;
     * the scenic callback never touches it, and the museum and exhibition callbacks only fire
     * after a sub-menu tap.
     */
    public void initViews() {
        // Falls back to "" when no location city has been stored.
        cityid = SharedPreference.getLocationCityId() == null ? "" : SharedPreference.getLocationCityId();

        impressionManager = new ImpressionManager(getActivity());
        mExhibitionManager = new ExhibitionManager(getActivity());
        if (isNeedMap) {
            iv_map.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Returns early because Integer.parseInt on an empty cityid would throw
                    // NumberFormatException.
                    if (cityid.isEmpty()) return;
                    Intent intent = new Intent(getActivity(), DiscriptionMapActivity.class);
                    if (currentAreaName==null || currentAreaName.equals(""))
                    {
                        currentAreaName  = countryName;
                    }
                    Log.e("lu", "cityName11===" + cityname);
                    // The map activity receives the id as an int, while the exhibition list at
                    // select_type 2 receives it as a String.
                    intent.putExtra("city_id", Integer.parseInt(cityid));
                    intent.putExtra("smy_city", cityname);
                    intent.putExtra("SL", scenicMapBean);
                    getActivity().startActivity(intent);
                }
            });
        }

        scenicListManager = new ScenicListManager(getActivity());
        scenicListManager.setIGetScenicListData((response, bean) -> {
            // The loading dialog is dismissed before the null check, so it closes even when the
            // response carries no bean.
            LoadingDialog.DDismiss();
            if (bean == null) {
                return;
            }
            this.senicListBean = bean;
            if (bean != null) {
                // The first converted scenic supplies countryName, which the map click uses when
                // currentAreaName is empty.
                activateScenicBeen = transformScenicbean.ScenicToActivateList(bean.getResult().getScenics());
                if (activateScenicBeen != null && activateScenicBeen.size() > 0)
                {
                    countryName = activateScenicBeen.get(0).getCountryName();
                }
            }
            if (bean != null) {
                // A province_id is set only by the city-info branch of loadData. With a province,
                // the province's cities are used; otherwise the country-wide list is used.
                if (province_id!=null&&!province_id.equals(""))
                {
                    cityEntities=   bean.getResult().getProvince_city();
                }else
                {
                    cityEntities = bean.getResult().getAll_citys();

                }
                // An empty or null city list makes get(0) throw; the exception is caught and
                // printed, and currentAreaName keeps its old value.
                try {
                    currentAreaName  = cityEntities.get(0).getName();
                }catch (Exception e)
                {
                    e.printStackTrace();
                }
                scenicMapBean = bean.getResult().getScenic_pois();
            }
        });
        // Routes the check-all row to the full list for the active tab. For example, select_type 1
        // with cityid "12" opens the list with smy_city 12 and smy_type 2.
        ll_checkall.setOnClickListener(v -> {
            if (select_type == 0) {
                // Integer.parseInt needs a numeric cityid. The "" default used when no location
                // city is stored is not opened.
                if (cityid.isEmpty()) return;
                startActivity(new Intent(getActivity(), ScenicMuseumListNewActivity.class).putExtra("smy_city", Integer.parseInt(cityid)).putExtra("smy_type", 1).putExtra("smy_name", cityname));
            } else if (select_type == 1) {
                if (cityid.isEmpty()) return;
                Intent intent = new Intent(getActivity(), ScenicMuseumListNewActivity.class);
                intent.putExtra("smy_city", Integer.parseInt(cityid));
                intent.putExtra("smy_type", 2);
                intent.putExtra("smy_name", cityname);
                startActivity(intent);

                // For museums, the chosen city also becomes the app-wide location city id. A
                // CitySelectEvent flagged as coming from both a city and a location is posted on
                // the default EventBus, so any subscriber can follow the change.
                SMaoApplication.locationCityId = Integer.parseInt(cityid);
                CityInfoBean.CityBean selBean = new CityInfoBean.CityBean();
                selBean.setName(cityname);
                selBean.setId(cityid);
                selBean.setCity(true);
                CitySelectEvent citySelectEvent = new CitySelectEvent();
                citySelectEvent.setCityBean(selBean);
                citySelectEvent.setFromCity(true);
                citySelectEvent.setFromLocate(true);
                EventBus.getDefault().post(citySelectEvent);
            } else if (select_type == 2) {
                // The exhibition list takes cityid as a String, so this branch does not parse it
                // and has no empty check.
                Intent intent = new Intent(getActivity(), ShowListActivity.class);
                intent.putExtra("city_id", cityid);
                intent.putExtra("tType", 7);
                startActivity(intent);


            }
        });
        // Museum results for a sub-menu choice other than "0" arrive here and replace the grid
        // contents.
        manager = new MuseumManager(getActivity(), 0);
        manager.setiMuseumList(new MuseumManager.IMuseumList() {
            @Override
            public void onSuccess(MuseumListResponse museumListResponse) {
                List<ScenicBean> mDataList = new ArrayList<>();
                // The list sits under museum_list_by_distance. A null list falls through to the
                // empty-state branch below.
                mDataList = museumListResponse.getResult().getMuseum_list_by_distance().getResult().getItems();
                // Every list update follows the same pattern: hand the list to the adapter, then
                // show rv_list when it has items, or show the rl_nothing placeholder otherwise.
                dExhibitonListAdapter.setList(mDataList);
                if (mDataList != null && mDataList.size() > 0) {
                    rv_list.setVisibility(View.VISIBLE);
                    rl_nothing.setVisibility(View.GONE);
                } else {
                    rv_list.setVisibility(View.GONE);
                    rl_nothing.setVisibility(View.VISIBLE);

                }

            }
        });


//        展览 接口
        mExhibitionManager.setExhibitionMsg(new ExhibitionManager.IExhibition() {
            @Override
            public void onSuccess(ExhibitionMsgResponse response) {
                List<ScenicBean> mDataList = new ArrayList<>();

                for (int i = 0; i < response.getResult().getZhanlan_list_type().getResult().getItems().size(); i++) {
                    ExhibitionMsgResponse.Result.ZhanlanListTypeBean.ResultBean.ItemsBean itemsBean = response.getResult().getZhanlan_list_type().getResult().getItems().get(i);
                    ScenicBean scenicBean = new ScenicBean();
                    // Item ids arrive as text. A non-numeric id throws NumberFormatException here
                    // and stops the whole conversion.
                    scenicBean.setId(Integer.parseInt(itemsBean.getId()));
                    scenicBean.setStart_time(itemsBean.getStart_time());
                    scenicBean.setEnd_time(itemsBean.getEnd_time());
                    scenicBean.setName(itemsBean.getName());
                    scenicBean.setWriter(itemsBean.getWriter());
                    scenicBean.setIntro_pic_id(itemsBean.getMain_pic());
                    mDataList.add(scenicBean);
                }
                dExhibitonListAdapter.setList(mDataList);
                if (mDataList != null && mDataList.size() > 0) {
                    rv_list.setVisibility(View.VISIBLE);
                    rl_nothing.setVisibility(View.GONE);
                } else {
                    rv_list.setVisibility(View.GONE);
                    rl_nothing.setVisibility(View.VISIBLE);

                }

            }
        });


        // Starts the scenic-list request that supplies the map points, city list and country name.
        loadData();
        // In a horizontal GridLayoutManager the span count is the number of rows, so items fill
        // three rows and scroll sideways.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        gridLayoutManager.setOrientation(GridLayoutManager.HORIZONTAL);
        rv_list.setLayoutManager(gridLayoutManager);
        // The 12dp gap is converted to pixels before it is passed to the decoration.
        rv_list.addItemDecoration(new SpaceItemDecoration2(DisplayUtil.dip2px(getActivity(), 12)));
        dExhibitonListAdapter = new DExhibitonListAdapter(getActivity(), "0");
        rv_list.setAdapter(dExhibitonListAdapter);


        rv_title.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // The title row passes a raw pixel value of 15, while the two type rows convert 5dp with
        // dip2px.
        rv_title.addItemDecoration(new SpacesItemDecoration(15));
        dExhibitionTitleAdapter = new DExhibitionTitleAdapter();
        rv_title.setAdapter(dExhibitionTitleAdapter);

        // rv_type holds the museum sub-menu and rv_type2 the exhibition sub-menu. Each has its own
        // adapter and click handler.
        rv_type.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        rv_type.addItemDecoration(new SpacesItemDecoration(DisplayUtil.dip2px(getActivity(), 5)));
        dExhibitonTypeAdapter = new DExhibitonTypeAdapter();
        rv_type.setAdapter(dExhibitonTypeAdapter);

        rv_type2.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        rv_type2.addItemDecoration(new SpacesItemDecoration(DisplayUtil.dip2px(getActivity(), 5)));
        dExhibitonTypeAdapter2 = new DExhibitonTypeAdapter();
        rv_type2.setAdapter(dExhibitonTypeAdapter2);
    }

    /**
     * Starts at 0 and changes only when the city-info response in loadData supplies a pid.
     */
    private int countryId = 0;
    private SingleCountryBean country = new SingleCountryBean();
    private TransformScenicbean transformScenicbean = new TransformScenicbean();
    private ScenicListManager scenicListManager;
    /**
     * Stays null unless the city-info response supplies one. It is passed to the scenic-list
     * request and decides which city list the callback uses.
     */
    private String province_id;
    private CityManager cityManager;
    private List<ActivateScenicBean> activateScenicBeen;

    /**
     * Requests the scenic list for the current country, using page 1 each time. From initViews,
     * countryId is still 0, so the else branch makes the request directly. The first branch first
     * looks up the city by cityname to learn its country and province, then makes the same
     * request.
     */
    private void loadData() {

        if (countryId == 5695 && province_id == null) {
            cityManager.setiGetData(new IGetData() {
                @Override
                public void onSuccess(Object o) {

                    CityInfoBean result = (CityInfoBean) o;
                    XLog.i("ycc", "fooppppp==" + new Gson().toJson(result));

                    // When there is no city info, the dialog's confirm button calls loadData
                    // again. The retry repeats the lookup while countryId and province_id are
                    // unchanged; cancel does nothing.
                    if (o == null || result.getResult() == null) {

                        new AlertDialog.Builder(getActivity())
                                .setTitle(R.string.friend_hint)
                                .setMessage(R.string.enter_go_beijing)
                                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {

                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {


                                    }
                                }).setPositiveButton(R.string.enter, new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                loadData();
                            }
                        }).create().show();
                    } else {
                        try {
                            // pid becomes the country id. If parsing fails, the exception is
                            // printed and the previous countryId is kept.
                            countryId = Integer.parseInt(result.getResult().getPid());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        scenicListManager.setPage(1);
                        country.setId(countryId);

                        try {
                            // Storing province_id here makes the scenic callback read
                            // province_city, and it also sends later loadData calls to the direct
                            // branch.
                            province_id = result.getResult().getProvince_id();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        scenicListManager.getScenicListData(country, countryId, "", null, province_id);

                    }


                }

                @Override
                public void onFailed(Object o) {

                }
            });
            cityManager.getCityInfo(cityname);
        } else {
            country.setId(countryId);
            scenicListManager.setPage(1);
            scenicListManager.getScenicListData(country, countryId, "", null, province_id);
        }

    }

    /**
     * Needs initViews to have run, since it uses the adapters created there. Both sub-menu rows
     * start hidden; a title tap reveals the matching row. Every call re-registers the three click
     * listeners, so they always use the latest dataBean.
     */
    public void setdata_NavMeum(NavMeum.Result.DataBean dataBean) {
        this.dataBean = dataBean;
        rv_type.setVisibility(View.GONE);
        rv_type2.setVisibility(View.GONE);
        // Titles are built only on the first call. Later calls keep the existing tab list and only
        // swap the data the listeners read.
        if (titleSelectList.size() == 0) {
            if (dataBean.getScenic() != null) {
                TitleSelect select = new TitleSelect();
                select.setTitle(dataBean.getScenic().getMenu());
                titleSelectList.add(select);
            }
            if (dataBean.getMuseum() != null) {
                TitleSelect select = new TitleSelect();
                select.setTitle(dataBean.getMuseum().getMenu());
                titleSelectList.add(select);
            }
            if (dataBean.getZhanlan() != null) {
                TitleSelect select = new TitleSelect();
                select.setTitle(dataBean.getZhanlan().getMenu());
                titleSelectList.add(select);
            }

            // The first available section starts selected, which matches select_type's initial 0
            // only when a scenic section exists.
            titleSelectList.get(0).setSelect(true);
            dExhibitionTitleAdapter.setList(titleSelectList);
            if (titleSelectList.get(0).equals("景区")) {
                if (dataBean.getScenic().getSub_menu().size() == 0) {
                    rv_type.setVisibility(View.GONE);
                    rv_type2.setVisibility(View.GONE);
                }

            } else if (titleSelectList.get(0).equals("博物馆")) {
                if (dataBean.getMuseum().getSub_menu().size() == 0) {
                    rv_type.setVisibility(View.GONE);

                }


            } else if (titleSelectList.get(0).equals("展览")) {
                if (dataBean.getZhanlan().getSub_menu().size() == 0) {
                    rv_type.setVisibility(View.GONE);

                }


            }
        }


        dExhibitionTitleAdapter.setOnclickItem(new DExhibitionTitleAdapter.OnClickItem() {
            @Override
            public void itemOnclick(String text) {
                Log.e("title", text);
                // Scrolls back to the start so the new tab's list is not shown mid-way.
                rv_list.smoothScrollToPosition(0);
                // The exhibition display mode is cleared on every tap and set again only in the
                // exhibition branch.
                dExhibitonListAdapter.setIszZL(false);
                if (text.equals("景区")) {
                    select_type = 0;
                    // The scenic tab hides both sub-menu rows only when its sub_menu is empty.
                    // Otherwise the rows keep whatever visibility they had.
                    if (dataBean.getScenic().getSub_menu().size() == 0) {
                        rv_type.setVisibility(View.GONE);
                        rv_type2.setVisibility(View.GONE);
                    }


                    List<ScenicBean> mDataList = new ArrayList<>();
                    // Reads the bean given to setDestinationScenic, so that setter must have been
                    // called before the scenic title is tapped.
                    mDataList = destinationScenicBean.getResult().getItems();
                    dExhibitonListAdapter.setList(mDataList);
                    if (mDataList != null && mDataList.size() > 0) {
                        rv_list.setVisibility(View.VISIBLE);
                        rl_nothing.setVisibility(View.GONE);
                    } else {
                        rv_list.setVisibility(View.GONE);
                        rl_nothing.setVisibility(View.VISIBLE);
                    }


                } else if (text.equals("博物馆")) {
                    // Check-all now opens the museum list and updates the app-wide city.
                    select_type = 1;
                    if (dataBean.getMuseum().getSub_menu().size() == 0) {
                        rv_type.setVisibility(View.GONE);

                    } else {
                        rv_type.setVisibility(View.VISIBLE);
                        rv_type2.setVisibility(View.GONE);
                    }

//                    博物馆
                    dExhibitonTypeAdapter.setAllFalse(dataBean.getMuseum().getSub_menu());
                    // The first sub-menu entry is preselected. An empty sub_menu has nothing
                    // to preselect.
                    if (dataBean.getMuseum().getSub_menu().size() > 0) {
                        dataBean.getMuseum().getSub_menu().get(0).setSelect(true);
                    }
                    dExhibitonTypeAdapter.setList(dataBean.getMuseum().getSub_menu());

                    List<ScenicBean> mDataList = new ArrayList<>();
                    // Shows the default museum list from setDestinationMuseum, matching the
                    // preselected first sub-menu entry.
                    mDataList = destinationMuseumBean.getResult().getItems();
                    dExhibitonListAdapter.setList(mDataList);
                    if (mDataList != null && mDataList.size() > 0) {
                        rv_list.setVisibility(View.VISIBLE);
                        rl_nothing.setVisibility(View.GONE);
                    } else {
                        rv_list.setVisibility(View.GONE);
                        rl_nothing.setVisibility(View.VISIBLE);

                    }


                } else if (text.equals("展览")) {
                    select_type = 2;

                    dExhibitonListAdapter.setIszZL(true);
                    // Exhibitions use the second row, rv_type2, and hide rv_type whether or not a
                    // sub-menu exists.
                    if (dataBean.getZhanlan().getSub_menu().size() == 0) {
                        rv_type.setVisibility(View.GONE);

                    } else {
                        rv_type.setVisibility(View.GONE);
                        rv_type2.setVisibility(View.VISIBLE);
                    }
//                   展览
                    dExhibitonTypeAdapter.setAllFalse(dataBean.getZhanlan().getSub_menu());
                    if (dataBean.getZhanlan().getSub_menu().size() > 0) {
                        dataBean.getZhanlan().getSub_menu().get(0).setSelect(true);
                    }
                    dExhibitonTypeAdapter2.setList(dataBean.getZhanlan().getSub_menu());


                    List<ScenicBean> mDataList = new ArrayList<>();
                    // Shows the default list from setDestinationExhibition, which must have been
                    // set before this tab is tapped.
                    mDataList = destinationExhibitionBean.getResult().getItems();
                    dExhibitonListAdapter.setList(mDataList);
                    if (mDataList != null && mDataList.size() > 0) {
                        rv_list.setVisibility(View.VISIBLE);
                        rl_nothing.setVisibility(View.GONE);
                    } else {
                        rv_list.setVisibility(View.GONE);
                        rl_nothing.setVisibility(View.VISIBLE);

                    }


                }
            }
        });

//        博物馆
        dExhibitonTypeAdapter.setOnClickItem(position -> {

            // Single selection: every entry is cleared before the tapped one is marked. For
            // example, tapping position 2 leaves only entry 2 selected, and its id becomes type.
            for (int i = 0; i < dataBean.getMuseum().getSub_menu().size(); i++) {
                dataBean.getMuseum().getSub_menu().get(i).setSelect(false);
            }
            dataBean.getMuseum().getSub_menu().get(position).setSelect(true);
            type = "" + dataBean.getMuseum().getSub_menu().get(position).getId();

            dExhibitonTypeAdapter.notifyDataSetChanged();

            // Id "0" means the cached default museum list. Any other id asks MuseumManager for
            // that category in cityid, and the result lands in onSuccess above.
            if (type.equals("0")) {
                List<ScenicBean> mDataList = new ArrayList<>();
                mDataList = destinationMuseumBean.getResult().getItems();
                dExhibitonListAdapter.setList(mDataList);
                if (mDataList != null && mDataList.size() > 0) {
                    rv_list.setVisibility(View.VISIBLE);
                    rl_nothing.setVisibility(View.GONE);
                } else {
                    rv_list.setVisibility(View.GONE);
                    rl_nothing.setVisibility(View.VISIBLE);
                }


            } else {

                manager.getNewMuseumList(cityid, "7", type);
            }

        });

//        展览
        dExhibitonTypeAdapter2.setOnClickItem(position -> {
            for (int i = 0; i < dataBean.getZhanlan().getSub_menu().size(); i++) {
                dataBean.getZhanlan().getSub_menu().get(i).setSelect(false);
            }
            dataBean.getZhanlan().getSub_menu().get(position).setSelect(true);
            // Exhibition entries are keyed by getTtype rather than getId, unlike the museum row.
            type = "" + dataBean.getZhanlan().getSub_menu().get(position).getTtype();

            dExhibitonTypeAdapter2.notifyDataSetChanged();

            if (type.equals("0")) {
                List<ScenicBean> mDataList = new ArrayList<>();
                mDataList = destinationExhibitionBean.getResult().getItems();
                dExhibitonListAdapter.setList(mDataList);
                if (mDataList != null && mDataList.size() > 0) {
                    rv_list.setVisibility(View.VISIBLE);
                    rl_nothing.setVisibility(View.GONE);
                } else {
                    rv_list.setVisibility(View.GONE);
                    rl_nothing.setVisibility(View.VISIBLE);

                }


            } else {

                // Requests page 1 for the chosen exhibition type. The response is converted in the
                // ExhibitionManager callback in initViews.
                mExhibitionManager.getExbitionMsg(cityid, "7", type, 1);
            }

        });


    }

    /**
     * 景区
     *
     * @param destinationScenic
     */
    public void setDestinationScenic(DestinationScenicBean destinationScenic) {
        // The bean is stored even when null. Only this setter fills the grid right away; the
        // museum and exhibition beans are shown when their title is tapped.
        this.destinationScenicBean = destinationScenic;
        if (destinationScenic != null) {
            List<ScenicBean> mDataList = new ArrayList<>();
            // A null items list takes the empty-state branch and shows rl_nothing.
            mDataList = destinationScenic.getResult().getItems();
            dExhibitonListAdapter.setList(mDataList);
            if (mDataList != null && mDataList.size() > 0) {
                rv_list.setVisibility(View.VISIBLE);
                rl_nothing.setVisibility(View.GONE);
            } else {
                rv_list.setVisibility(View.GONE);
                rl_nothing.setVisibility(View.VISIBLE);

            }

        }

    }

    /**
     * Only stores the bean. It is read when the museum title is tapped or museum sub-menu "0" is
     * chosen.
     */
    public void setDestinationMuseum(DestinationScenicBean destinationMuseum) {
        this.destinationMuseumBean = destinationMuseum;
    }

    /**
     * Only stores the bean. It is read when the exhibition title is tapped or exhibition sub-menu
     * "0" is chosen.
     */
    public void setDestinationExhibition(DestinationScenicBean destinationExhibition) {
        this.destinationExhibitionBean = destinationExhibition;
    }

    /**
     * Loads the map picture into iv_map with a radius of 5 on each of the four corners. A null
     * bean leaves the image unchanged.
     */
    public void setDestinationMap(MapBean mapBean) {
        if (mapBean != null) {
            MainImageLoader loader = new MainImageLoader(getActivity(), getClass().getName());
            loader.setCustomradiusImage(getActivity(), mapBean.getResult().getData().getMap_pic(), iv_map, 5, 5, 5, 5);
        }

    }


    /**
     * Adds horizontal gaps between items in the title and sub-menu rows. space is in pixels, as
     * converted by the caller.
     */
    public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
        private int space;

        public SpacesItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view,
                                   RecyclerView parent, RecyclerView.State state) {
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.left = BGABannerUtil.dp2px(getActivity(), 15);
                outRect.right = space;
            }
            // This assignment runs for every item, including the first, so each item ends with
            // left and right offsets equal to space.
            outRect.right = outRect.left = space;
        }
    }
}
