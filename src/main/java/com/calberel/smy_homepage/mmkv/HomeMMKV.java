/*
 * Keeps one shared HomeMMKV store, created lazily on the first get(), and names the string keys
 * under which home-page entities are cached in it.
 */
package com.calberel.smy_homepage.mmkv;

import com.bratetra.basecomponet.mmkv.BaseMMKV;

public class HomeMMKV extends BaseMMKV {
    private static final String TAG = "HomeMMKV";
    /**
     * volatile lets a thread that reads a non-null sInstance in the unlocked check also see the
     * fully built object.
     */
    private static volatile HomeMMKV sInstance;
    public static  final  String HomeFmEntity   = "HomeFmEntity"  ; //轻鉴赏推荐
    public static  final  String HomeSchoolEntity   = "HomeSchoolEntity"  ; //学讲解

    public static  final  String HomeVideoEntity   = "HomeVideoEntity"  ; //轻鉴赏视频
    public static  final  String RecommendDto   = "RecommendDto"  ; //精彩推荐

    public static  final  String HomeNarrationEntity   = "HomeNarrationEntity"  ; //听故事
    public static  final  String HomeMuseumEntity   = "HomeMuseumEntity"  ; //逛博物馆

    public static  final  String HomeTitleEntity   = "HomeTitleEntity"  ;


    private HomeMMKV() {
        super();
    }

    public static HomeMMKV get() {
        if(sInstance == null) {
            synchronized (HomeMMKV.class) {
                // Checked again under the lock because two threads can both pass the outer check;
                // only the first one in creates the store.
                if(sInstance == null) {
                    sInstance = new HomeMMKV();
                }
            }
        }
        return sInstance;
    }

    /**
     * Hands TAG, "HomeMMKV", to the base class as this store's ID.
     */
    @Override
    protected String getMmapID() {
        return TAG;
    }
    }
