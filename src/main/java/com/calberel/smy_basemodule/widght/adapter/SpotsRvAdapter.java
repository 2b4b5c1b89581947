/*
 * Feeds a RecyclerView with broadcast points, each row built as a SpotItem view wrapped in a
 * SpotViewHolder. The constructors differ only in which of the parent id, scenic flag, second id,
 * point flag and scenic name they set; the rest keep their defaults. These values go into every
 * SpotItem when it is created, and the scenic name is written onto each bean as it is bound. The
 * list, lock flag, route, source code and tab flags are stored here with getters and setters.
 * SpotItem receives a reference to this adapter, so it can read them.
 */
package com.calberel.smy_basemodule.widght.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calberel.smy_basemodule.widght.item.SpotItem;
import com.bratetra.basecomponet.common.bean.BroadCastPointBean;
import com.bratetra.basecomponet.common.bean.Route;

import java.util.ArrayList;

public class SpotsRvAdapter extends RecyclerView.Adapter<SpotViewHolder> {

    /**
     * Starts empty; setBeans replaces it with the caller's own list, so later changes to that list
     * show up here once the view is redrawn.
     */
    private ArrayList<BroadCastPointBean> beans = new ArrayList<>();

    private Activity activity;

    /**
     * Codes a caller can store with setFrom; this class itself never reads the from field.
     */
    public static  int FROM_LIST_GUIDE = 1 ;

    public static int FROM_SPOT_PLAY = 2 ;

    public static int FROM_SCENIC_DETAIL = 0 ;

    public static int FROM_SCENIC_SEARCH_AI = 11 ;
    /**
     * -1 matches none of the source codes above until setFrom is called.
     */
    int from = -1;
    Route route ;
    boolean is_lock ;
    int parent_id ;  //父景点id

    private boolean isScenic = false ;  // 父景点是否是景区

    boolean is_museum_online = false ;   //列表是否是博物馆直播

    boolean is_must_listen_tab = false ; //是否是必听 顶部tab

    /**
     * Left at 0 by constructors that take no second id.
     */
    int second_id ;

    /**
     * Set from the isSample constructor argument and passed to each SpotItem.
     */
    boolean showPoint = false ;
    private String scenic_name ;

    public SpotsRvAdapter(Activity activity, boolean is_lock, int parent_id){
        this.activity = activity ;
        this.is_lock = is_lock ;
        this.parent_id = parent_id ;
    }

    public SpotsRvAdapter(Activity activity, boolean is_lock, int parent_id, int second_id){
        this.activity = activity ;
        this.is_lock = is_lock ;
        this.parent_id = parent_id ;
        this.second_id = second_id ;
    }

    /**
     * isSample is stored as showPoint; it has no field of its own.
     */
    public SpotsRvAdapter(Activity activity, boolean is_lock, int parent_id, int second_id, boolean isSample){
        this.activity = activity ;
        this.is_lock = is_lock ;
        this.parent_id = parent_id ;
        this.second_id = second_id ;
        this.showPoint = isSample ;
    }

    public SpotsRvAdapter(Activity activity, boolean is_lock, int parent_id, boolean isScenic){
        this.activity = activity ;
        this.is_lock = is_lock ;
        this.parent_id = parent_id ;
        this.isScenic = isScenic ;
    }

    public SpotsRvAdapter(Activity activity, boolean is_lock, int parent_id, boolean isScenic, int second_id){
        this.activity = activity ;
        this.is_lock = is_lock ;
        this.parent_id = parent_id ;
        this.isScenic = isScenic ;
        this.second_id = second_id ;
    }

    public SpotsRvAdapter(Activity activity, boolean is_lock, int parent_id, boolean isScenic, int second_id, String scenic_name){
        this.activity = activity ;
        this.is_lock = is_lock ;
        this.parent_id = parent_id ;
        this.isScenic = isScenic ;
        this.second_id = second_id ;
        this.scenic_name = scenic_name ;
    }

    public SpotsRvAdapter(Activity activity, boolean is_lock, int parent_id, String scenic_name){
        this.activity = activity ;
        this.is_lock = is_lock ;
        this.parent_id = parent_id ;
        this.scenic_name = scenic_name ;
    }

    public SpotsRvAdapter(Activity activity, boolean is_lock, int parent_id, int second_id, boolean isSample, String scenic_name){
        this.activity = activity ;
        this.is_lock = is_lock ;
        this.parent_id = parent_id ;
        this.second_id = second_id ;
        this.showPoint = isSample ;
        this.scenic_name = scenic_name ;
    }

    @Override
    public int getItemCount() {
        // Covers setBeans(null), which would otherwise make size() throw.
        if(beans == null){
            return 0 ;
        }
        return beans.size();
    }

    @Override
    public long getItemId(int position) {
        // Uses the bean's hashCode as the id. RecyclerView only relies on this when stable ids are
        // enabled with setHasStableIds, which this class does not call.
        return beans.get(position).hashCode();
    }

    @NonNull
    @Override
    public SpotViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The ints and booleans are passed by value at creation, so a later setParent_id changes
        // the argument only for holders created after it.
        return new SpotViewHolder(new SpotItem( activity , this , parent_id  , isScenic , second_id , showPoint));
    }

    @Override
    public void onBindViewHolder(@NonNull SpotViewHolder holder, int position) {
        BroadCastPointBean bean = beans.get(position);
        // Overwrites the bean's scenic name on every bind before the row reads it, with null when
        // no constructor set one.
        bean.setScenic_name(scenic_name);
        holder.contentView.setData(bean, position);
    }

    public ArrayList<BroadCastPointBean> getBeans() {
        return beans;
    }

    /**
     * Does not notify the RecyclerView, so the caller must call notifyDataSetChanged or similar
     * afterwards.
     */
    public void setBeans(ArrayList<BroadCastPointBean> beans) {
        this.beans = beans;
    }

    public boolean isIs_lock() {
        return is_lock;
    }

    public void setIs_lock(boolean is_lock) {
        this.is_lock = is_lock;
    }

    public int getParent_id() {
        return parent_id;
    }

    public void setParent_id(int parent_id) {
        this.parent_id = parent_id;
    }

    public int getFrom() {
        return from;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public Route getRoute() {
        return route;
    }

    public void setRoute(Route route) {
        this.route = route;
    }

    public boolean isIs_museum_online() {
        return is_museum_online;
    }

    public void setIs_museum_online(boolean is_museum_online) {
        this.is_museum_online = is_museum_online;
    }

    public boolean isIs_must_listen_tab() {
        return is_must_listen_tab;
    }

    public void setIs_must_listen_tab(boolean is_must_listen_tab) {
        this.is_must_listen_tab = is_must_listen_tab;
    }
}
