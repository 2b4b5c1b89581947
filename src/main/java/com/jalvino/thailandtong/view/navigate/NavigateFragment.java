/*
 * Shows a pull-to-refresh list of countries grouped by continent. When the activity is created, it
 * first fills the list from a cached result stored under the request URL. It then starts a refresh
 * that fetches the countries over HTTP, caches the result, drops entries with status "2" and
 * regroups the rest by continent code. The adapter holds the same grouped list objects, so each
 * regroup takes effect after notifyDataSetChanged. The isLoading flag stops a second pull from
 * starting another request while one is running.
 */
package com.jalvino.thailandtong.view.navigate;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.jalvino.thailandtong.R;
import com.jalvino.thailandtong.adapter.CountryAdapter;
import com.jalvino.thailandtong.bean.response.SingleCountryBean;
import com.jalvino.thailandtong.bean.response.ViableCountryBean;
import com.jalvino.thailandtong.manager.CHttpExceptionHandler;
import com.jalvino.thailandtong.utils.ACache;
import com.jalvino.thailandtong.utils.ImageLoader.core.MainImageLoader;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.jalvino.thailandtong.utils.LogUtil;
import com.jalvino.thailandtong.utils.ScreenUtil;
import com.jalvino.thailandtong.view.BaseFragment;
import com.jalvino.thailandtong.widget.listView.XListView;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.response.Response;

import java.util.ArrayList;
import java.util.List;

public class NavigateFragment extends BaseFragment implements XListView.IXListViewListener,
        AdapterView.OnItemClickListener ,View.OnClickListener{


    /**
     * After a network load this holds only entries whose status is not "2". After a cache load it
     * holds every cached entry, and sortCountrys does the filtering instead.
     */
    private List<SingleCountryBean> viableCountries = new ArrayList<SingleCountryBean>();
    /**
     * Replaced on each network success. The cache path appends to it without clearing.
     */
    private List<SingleCountryBean> allCountries = new ArrayList<SingleCountryBean>();
    /**
     * Holds the non-empty continent buckets in the fixed order Asia, Europe, Americas, Africa,
     * Oceania. The adapter keeps this same object, so sortCountrys rebuilds it in place rather
     * than replacing it.
     */
    private List<List<SingleCountryBean>> allLists = new ArrayList<List<SingleCountryBean>>();
    /**
     * The five buckets are cleared and refilled on every sort rather than recreated, so allLists
     * always points at the same list objects.
     */
    private List<SingleCountryBean> mAsians = new ArrayList<SingleCountryBean>();
    private List<SingleCountryBean> mEuropes = new ArrayList<SingleCountryBean>();
    private List<SingleCountryBean> mAmericas  = new ArrayList<SingleCountryBean>();
    private List<SingleCountryBean> mAricas = new ArrayList<SingleCountryBean>();
    private List<SingleCountryBean> mOceanias = new ArrayList<SingleCountryBean>();
    private XListView pListView;
    private MainImageLoader imageLoader;
    private String url;
    private CountryAdapter adapter;
    /**
     * Set when a request starts and cleared in the success, failure and cancel callbacks.
     */
    private boolean isLoading = false;
    private ImageView noMoreAnim;
    private int mImageWidth = 0;
    private DisplayMetrics metrics;
    private ACache aCache;
    /**
     * The last result read from the cache or the network. It stays null until one of them supplies
     * a value, and it is what the search screen receives.
     */
    private ViableCountryBean.Result result;
    private RelativeLayout mSearchRl;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imageLoader = new MainImageLoader(getActivity(), this.getClass().getName());
        // Serves as both the request address and the cache key.
        url = "http://api.travelguide.example/api/area/countrys/v2?test=2";
        metrics = ScreenUtil.getDisplayMetrics(getActivity());
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.layout_pull_to_refresh_listview, null);
        pListView = rootView.findViewById(R.id.list_view);
        pListView.setPullRefreshEnable(true);
        // Load-more is off, which leaves onLoadMore and onNoMore empty.
        pListView.setPullLoadEnable(false);
        pListView.setAutoLoadEnable(false);
        pListView.setScrollBarStyle(XListView.SCROLLBARS_OUTSIDE_OVERLAY);
        pListView.setXListViewListener(this);
        pListView.setHeaderDividersEnabled(false);
        pListView.setOnItemClickListener(this);

        adapter = new CountryAdapter(getContext());
        mSearchRl = rootView.findViewById(R.id.rl_search);
        mSearchRl.setOnClickListener(this);

        // The adapter starts empty here. onActivityCreated fills it.
        pListView.setAdapter(adapter);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The cached copy is shown first so the list is not blank while the network request runs.
        // A successful fetch then overwrites it.
        loadDatafromCache();

        pListView.autoRefresh();

    }

    private void loadDatafromCache() {
        // aCache is assigned only here. onSuccess writes through it, so this method must run
        // before any request completes.
        aCache = ACache.get(getActivity());
        // The entry read here is the one onSuccess stores under the same url.
        result = (ViableCountryBean.Result)aCache.getAsObject(url);
        if(result == null){
            return;
        }
        List<SingleCountryBean> viableCountries = result.getAll_countrys();
        if(viableCountries == null){
            return;
        }
        LogUtil.i("navigate","数据来自缓存");
        this.viableCountries.clear();
        this.viableCountries.addAll(viableCountries);

        allCountries.addAll(this.viableCountries);

        sortCountrys();
        adapter.setAllLists(allLists);
        adapter.notifyDataSetChanged();
    }

    private void loadData() {
        LogUtil.i("navigate","数据来自网络");
        JsonAbsRequest<ViableCountryBean> request = new JsonAbsRequest<ViableCountryBean>(url){};
        request.setHttpListener(new HttpListener<ViableCountryBean>() {
            @Override
            public void onStart(AbstractRequest<ViableCountryBean> request) {
                super.onStart(request);
            }

            @Override
            public void onSuccess(ViableCountryBean viableCountryBean, Response<ViableCountryBean> response) {
                super.onSuccess(viableCountryBean, response);
                result = viableCountryBean.getResult();
                // Stored under url so the next loadDatafromCache finds it. The lifetime is 60*60*3
                // = 10800.
                aCache.put(url,result,60*60*3); //3小时

                viableCountries.clear();

                allCountries.clear();
                allCountries.addAll(result.getAll_countrys());

                // status "2" marks a country that is not offered
                for (SingleCountryBean allCountryItem : allCountries) {
                    // For example, statuses "1", "2", "1" leave two viable countries.
                    if(!allCountryItem.getStatus().equals("2")){
                        viableCountries.add(allCountryItem);
                    }
                }

                sortCountrys();

                adapter.setAllLists(allLists);
                adapter.notifyDataSetChanged();
                LogUtil.i("navigate","网络请求成功");
                // Every end path (success, failure, cancel) stops the header and clears isLoading.
                // Without this, onRefresh would keep treating a request as running, and no later
                // pull would start a new one.
                pListView.stopRefresh();
                setIsLoading(false);

            }

            @Override
            public void onFailure(HttpException e, Response<ViableCountryBean> response) {
                super.onFailure(e, response);
                pListView.stopRefresh();
                setIsLoading(false);
                // Refresh state is reset before the error is passed to the handler.
                new CHttpExceptionHandler(NavigateFragment.this.getContext()).handleException(e);
            }

            @Override
            public void onCancel(ViableCountryBean viableCountryBean, Response<ViableCountryBean> response) {
                super.onCancel(viableCountryBean, response);
                pListView.stopRefresh();
                setIsLoading(false);
            }

            @Override
            public void onLoading(AbstractRequest<ViableCountryBean> request, long total, long len) {
                super.onLoading(request, total, len);
            }
        });
        LiteHttpUtils.getInstance().executeAsync(request);
    }

    /**
     * Buckets the viable countries by continent code 1 to 5. Any other code is dropped. The status
     * check repeats the network filter so that cached data is filtered as well. For example,
     * continents 1, 3, 3 give allLists = [Asia(1), Americas(2)]. Empty continents are left out, so
     * an index in allLists does not map to a fixed continent.
     */
    private void sortCountrys() {
        mAsians.clear();
        mEuropes.clear();
        mAmericas.clear();
        mAricas.clear();
        mOceanias.clear();
        for (SingleCountryBean singleCountryBean : viableCountries) {
            if(!singleCountryBean.getStatus().equals("2")){
                switch (singleCountryBean.getContinent()){
                    case 1:
                        mAsians.add(singleCountryBean);
                        break;
                    case 2:
                        mEuropes.add(singleCountryBean);
                        break;
                    case 3:
                        mAmericas.add(singleCountryBean);
                        break;
                    case 4:
                        mAricas.add(singleCountryBean);
                        break;
                    case 5:
                        mOceanias.add(singleCountryBean);
                        break;
                }
            }
        }
        // The adds below fix the section order. Only non-empty buckets are added.
        allLists.clear();
        if(mAsians.size() > 0){
            allLists.add(mAsians);
        }
        if(mEuropes.size() > 0){
            allLists.add(mEuropes);
        }
        if(mAmericas.size() > 0){
            allLists.add(mAmericas);
        }
        if(mAricas.size() > 0){
            allLists.add(mAricas);
        }
        if(mOceanias.size() > 0){
            allLists.add(mOceanias);
        }
    }

    @Override
    public void notifyAdapter() {
        // Refreshes the rows without touching the grouped data.
        LogUtil.i("listview","scollstop22");
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh() {
        LogUtil.i("listview","bbbbmainaaonrefresh");
        // If a request is already running, a new pull only closes the header and does not send a
        // second request.
        if( isLoading() ) {
            pListView.stopRefresh();
        } else {
            setIsLoading(true);
            loadData();
        }
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onNoMore() {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.rl_search:
                Intent searchIntent = new Intent(getActivity(), SearchCountryActivity.class);
                // result can still be null here if there is no cached copy and no request has
                // succeeded yet.
                searchIntent.putExtra("resultData",result);
                startActivity(searchIntent);
                break;
        }
    }

    public boolean isLoading() {
        return isLoading;
    }

    /**
     * Public, so code outside the fragment can change the guard that onRefresh checks.
     */
    public void setIsLoading( boolean isLoading ) {
        this.isLoading = isLoading;
    }

}
