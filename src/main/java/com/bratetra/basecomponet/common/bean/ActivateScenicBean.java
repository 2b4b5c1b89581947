/*
 * Describes a scenic spot for lists and maps: location, names in several languages, pictures,
 * audio guides, areas, categories, purchase data and download progress, and supplies the values
 * that BaseScenicBean asks for through its overridden getters. Two separate checked flags live
 * here, and the base-class selection methods use only is_checked. Lists start as empty ArrayLists,
 * and getAudios never returns null.
 */
package com.bratetra.basecomponet.common.bean;

import java.util.ArrayList;
import java.util.List;

public class ActivateScenicBean extends BaseScenicBean {


    public String address;
    public String countryName;

    /**
     * isChecked is set through setChecked or setIsChecked and read through isChecked(); it is not
     * linked to is_checked, which backs is_Checked, getChecked, isIs_checked and the two setters
     * for it.
     */
    private boolean isChecked;

    private float distance;//距离
    private String en_name;
    private String th_name;
    private String intro_pic_id;
    private String intro;
    private int audios_count;
    private int id;
    private String is_ai_available;
    private int city_id;
    private boolean is_checked;
    private String listen_count;
    private String is_museum_online;

    private String is_museum;// 是否是博物院


    /**
     * Package-private, so code in the same package can read or set it without the accessors.
     */
    int is_simple_scenic;

    private int countryId;
    private List<AudioBean> audios = new ArrayList<>();

    private double lat;
    private double lng;
    private String buy_url;
    private String price;


    private int is_auto_nav;

    private int has_pay;


    private String cate_id;

    private String data_url;
    private int zip_size;

    private CenterPointBean center_point;


    private int map_type;

    public boolean isIs_checked() {
        return is_checked;
    }

    public void setIs_checked(boolean is_checked) {
        this.is_checked = is_checked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getAddress() {
        return address;
    }

    public String getIs_museum_online() {
        return is_museum_online;
    }

    public void setIs_museum_online(String is_museum_online) {
        this.is_museum_online = is_museum_online;
    }

    public int getIs_simple_scenic() {
        return is_simple_scenic;
    }

    public void setIs_simple_scenic(int is_simple_scenic) {
        this.is_simple_scenic = is_simple_scenic;
    }

    public String getListen_count() {
        return listen_count;
    }

    public void setListen_count(String listen_count) {
        this.listen_count = listen_count;
    }

    /**
     * Returns "0" when no value was set, so callers can compare the result without a null check;
     * any stored string, including an empty one, is returned unchanged.
     */
    public String getIs_ai_available() {
        return is_ai_available == null ? "0" : is_ai_available;
    }

    public void setIs_ai_available(String is_ai_available) {
        this.is_ai_available = is_ai_available;
    }

    /**
     * Overrides the base-class accessor spelled getAdress and returns the same address field as
     * getAddress, so both names always agree.
     */
    @Override
    public String getAdress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getData_url() {
        return data_url;
    }

    public void setData_url(String data_url) {
        this.data_url = data_url;
    }

    public int getZip_size() {
        return zip_size;
    }

    public void setZip_size(int zip_size) {
        this.zip_size = zip_size;
    }

    public String getCate_id() {
        return cate_id;
    }

    public void setCate_id(String cate_id) {
        this.cate_id = cate_id;
    }

    public CenterPointBean getCenter_point() {
        return center_point;
    }

    public void setCenter_point(CenterPointBean center_point) {
        this.center_point = center_point;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public int getHas_pay() {
        return has_pay;
    }

    public void setHas_pay(int has_pay) {
        this.has_pay = has_pay;
    }

    public int getIs_auto_nav() {
        return is_auto_nav;
    }

    public void setIs_auto_nav(int is_auto_nav) {
        this.is_auto_nav = is_auto_nav;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getBuy_url() {
        return buy_url;
    }

    public void setBuy_url(String buy_url) {
        this.buy_url = buy_url;
    }

    /**
     * The base-class selection methods here all go through is_checked, so calling setChecked or
     * setIsChecked does not change what they return.
     */
    @Override
    public boolean is_Checked() {
        return is_checked;
    }

    @Override
    public void setIs_Checked(boolean is_checked) {
        this.is_checked = is_checked;
    }

    private int spots_count;

    private int index;

    @Override
    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getSpots_count() {
        return spots_count;
    }

    public void setSpots_count(int spots_count) {
        this.spots_count = spots_count;
    }

    @Override
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * name is not declared in this class; it comes from BaseScenicBean, and this override returns
     * it as is while setName writes to that same inherited field.
     */
    @Override
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEn_name() {
        return en_name;
    }

    public void setEn_name(String en_name) {
        this.en_name = en_name;
    }

    public String getTh_name() {
        return th_name;
    }

    public void setTh_name(String th_name) {
        this.th_name = th_name;
    }

    public String getIntro_pic_id() {
        return intro_pic_id;
    }

    public void setIntro_pic_id(String intro_pic_id) {
        this.intro_pic_id = intro_pic_id;
    }

    public int getCity_id() {
        return city_id;
    }

    public void setCity_id(int city_id) {
        this.city_id = city_id;
    }

    /**
     * Starts as an empty list, but setAreas stores whatever it is given, including null, so
     * getAreas can return null after such a call.
     */
    private List<AreaBean> areas = new ArrayList<>();

    /**
     * Replaces a null field with a new empty list before returning, so this never returns null
     * even if the field was cleared outside setAudios.
     */
    public List<AudioBean> getAudios() {
        if (audios == null) {
            audios = new ArrayList<>();
        }
        return audios;
    }

    /**
     * A null argument is ignored and the current list kept; a non-null list is stored by
     * reference, so later changes to it by the caller show up here.
     */
    public void setAudios(List<AudioBean> audios) {
        if (audios != null) {
            this.audios = audios;
        }
    }

    public int getAudios_count() {
        return audios_count;
    }

    public void setAudios_count(int audios_count) {
        this.audios_count = audios_count;
    }

    public List<AreaBean> getAreas() {
        return areas;
    }

    public void setAreas(List<AreaBean> areas) {
        this.areas = areas;
    }

    public int getMap_type() {
        return map_type;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    /**
     * getLat and getLng return the stored coordinates for the base class, and setLat and setLng
     * replace them directly.
     */
    @Override
    public double getLat() {
        return lat;
    }

    @Override
    public double getLng() {
        return lng;
    }

    /**
     * The picture URL reported to the base class is intro_pic_id, so getPicUrl and getIntro_pic_id
     * return the same value.
     */
    @Override
    public String getPicUrl() {
        return intro_pic_id;
    }

    @Override
    public boolean getChecked() {
        return is_checked;
    }

    public void setMap_type(int map_type) {
        this.map_type = map_type;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    /**
     * Uses the fully qualified CateBean from the frommodule package; like areas it starts empty
     * and setCate stores null as given.
     */
    private List<com.bratetra.basecomponet.common.bean.frommodule.CateBean> cate = new ArrayList<>();

    public List<com.bratetra.basecomponet.common.bean.frommodule.CateBean> getCate() {
        return cate;
    }

    public void setCate(List<com.bratetra.basecomponet.common.bean.frommodule.CateBean> cate) {
        this.cate = cate;
    }

    /**
     * A new instance starts with downloadStatus 7 and progress 0; both are plain stored values
     * that other code updates through the setters.
     */
    private int downloadStatus = 7;
    private float progress;

    public int getDownloadStatus() {
        return downloadStatus;
    }

    public float getProgress() {
        return progress;
    }

    public float getDistance() {
        return distance;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setDownloadStatus(int downloadStatus) {
        this.downloadStatus = downloadStatus;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public void setIsChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public int getCountryId() {
        return countryId;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    public String getIs_museum() {
        return is_museum;
    }

    public void setIs_museum(String is_museum) {
        this.is_museum = is_museum;
    }
}
