/*
 * Shows a pull-to-refresh recommendation list driven by MainAdapter, plus a search bar that opens
 * country search. onCreate reads a ViableCountryBean.Result from ACache under a fixed key string.
 * onCreateView wires the list, the adapter and the search click. A pull gesture calls onRefresh,
 * which asks the adapter to refresh, and the adapter's IRefresh callback then stops the pull
 * header. The cached result is handed to SearchCountryActivity when the search bar is tapped.
 */
package com.jalvino.thailandtong.view.recommend;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.jalvino.thailandtong.R;
import com.jalvino.thailandtong.adapter.MainAdapter;
import com.jalvino.thailandtong.bean.response.ViableCountryBean;
import com.jalvino.thailandtong.utils.ACache;
import com.jalvino.thailandtong.utils.LogUtil;
import com.jalvino.thailandtong.view.BaseFragment;
import com.jalvino.thailandtong.view.navigate.SearchCountryActivity;
import com.jalvino.thailandtong.widget.AudioManagerRelativeLayout;
import com.jalvino.thailandtong.widget.MainItemLayout;
import com.jalvino.thailandtong.widget.listView.XListView;

public class NewRecommendFragment extends BaseFragment implements XListView.IXListViewListener ,View.OnClickListener{
    private XListView pListView;
    private RelativeLayout mRlSearch;

    private ACache aCache;
    private String hotCountryUrl;

    private ViableCountryBean.Result result;
    private MainAdapter mainAdapter;

    public static AudioManagerRelativeLayout audioManagerRelativeLayout;

    public static int lastScenicBeanId;

    private Context mContext;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Used only as the key for the cache lookup below; no request is sent from this class, so
        // it must match the key the country list was stored under.
        hotCountryUrl = "http://mobile-api.tour.example/api/area/countrys/v2?test=2";
        // The cache handle is created once per fragment instance and reused if onCreate runs
        // again.
        if(aCache == null){
            aCache = ACache.get(getActivity());
        }
        // The cast assumes whatever was stored under this key is a ViableCountryBean.Result.
        result = (ViableCountryBean.Result) aCache.getAsObject(hotCountryUrl);
        mContext = getActivity();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recommend_new, container, false);
        mRlSearch = view.findViewById(R.id.rl_search);
        mRlSearch.setOnClickListener(this);

        pListView = view.findViewById(R.id.list_view);
        // Only pull-down refresh is enabled; with load-more and auto-load off, the paging
        // callbacks further down just log.
        pListView.setPullRefreshEnable(true);
        pListView.setPullLoadEnable(false);
        pListView.setAutoLoadEnable(false);
        pListView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        //去除listview的分割线
        pListView.setDividerHeight(0);
        pListView.setXListViewListener(this);

        mainAdapter = new MainAdapter(getActivity());
        // The adapter reports when its refresh has finished, and stopping the refresh here closes
        // the cycle begun in onRefresh so the pull header does not stay open.
        mainAdapter.setiRefresh(new MainItemLayout.IRefresh() {
            @Override
            public void onSuccess() {
                pListView.stopRefresh();

            }
        });
        pListView.setAdapter(mainAdapter);

        return view;
    }
    /**
     * Overload that builds an explicit intent for cls from packageContext and starts it from this
     * fragment.
     */
    public void startActivity(Context packageContext, Class cls) {
        Intent intent = new Intent(packageContext, cls);
        startActivity(intent);
    }

    @Override
    public void onRefresh() {
        mainAdapter.refresh();
    }

    @Override
    public void onLoadMore() {
        LogUtil.i("ycc","mainaaonloadmore");
    }

    @Override
    public void onNoMore() {
        LogUtil.i("ycc","mainaaonnomore");
    }

    //更新adapter
    @Override
    public void notifyAdapter(){
        LogUtil.i("ycc","scollstop22");
        // Reached through the BaseFragment hook; it makes the list rebind its rows from the
        // adapter's current data.
        mainAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        switch(view.getId()) {
            case R.id.rl_search:
                Intent intent = new Intent(getActivity(), SearchCountryActivity.class);
                // The cached result travels as "resultData", with "from" set to "recommend" to tag
                // the opening screen.
                intent.putExtra("resultData",result);
                intent.putExtra("from","recommend");
                startActivity(intent);

                break;
        }
    }

}
