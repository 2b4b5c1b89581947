/*
 * Holds one scenic area's details on top of BaseScenicBean, which supplies the name field. These
 * cover its audio, region and category lists, price and purchase fields, and download state. Most
 * members are plain getters and setters. Several overrides map base-class accessors onto this
 * class's fields, such as getAdress to the short intro and getPicUrl to the intro picture id.
 * There are two independent check flags: is_checked, used by is_Checked, getChecked, is_checked,
 * setIs_Checked and setIs_checked, and isChecked, used only by isChecked and setIsChecked. The
 * audio list handles null differently from the area and category lists.
 */
package com.jalvino.thailandtong.bean;

import com.bratetra.basecomponet.common.bean.AreaBean;
import com.bratetra.basecomponet.common.bean.AudioBean;
import com.bratetra.basecomponet.common.bean.BaseScenicBean;
import com.bratetra.basecomponet.common.bean.frommodule.CateBean;
import com.bratetra.basecomponet.common.bean.CenterPointBean;

import java.util.ArrayList;
import java.util.List;

public class ActivateScenicBean extends BaseScenicBean {
    /**
     * Both constants are public static but not final, so any code can reassign them; nothing in
     * this class reads them.
     */
    public static String BUY_URL_WEIXIN = "weixin_pay";
    public static String BUY_URL_HTTP = "http";

    private int countryId;
    private String countryName;
    private int id;                                                                                 //景区id
    private String en_name;                                                                         //景区英文名
    private String th_name;                                                                         //景区泰文名
    private String intro;                                                                           //详情
    private String short_intro;                                                                     //简介
    private String intro_pic_id;                                                                    //详情图片url
    private String cate_id;                                                                         //标签
    private int city_id;                                                                            //城市id
    private int is_hot;                                                                             //是否为热门
    private int map_type;                                                                           //什么地图
    /**
     * getLat and getLng override the base-class accessors and return these values as stored.
     */
    private double lat;
    private double lng;
    /**
     * Starts as an empty list, and setAudios ignores null, so getAudios returns a non-null list in
     * practice.
     */
    private List<AudioBean> audios = new ArrayList<>();                                             //所有的语音
    private int audios_count;
    /**
     * Like cate below, starts empty, but setAreas and setCate store null as given, so getAreas and
     * getCate can return null.
     */
    private List<AreaBean> areas = new ArrayList<>();                                               //所有的行政区域
    private List<CateBean> cate = new ArrayList<>();
    private int has_pay;

    private int versionId;
    private int index;
    /**
     * Read and written by is_Checked, getChecked, is_checked, setIs_Checked and setIs_checked;
     * independent of isChecked further down.
     */
    private boolean is_checked;

    //下载状态
    private int downloadStatus = 7;
    private String md5;
    private String data_url;
    private long zip_size;
    private String zpiHost;

    /**
     * Progress and distance are stored as given, with no range checks.
     */
    private float progress;
    private float distance;

    /**
     * Separate from is_checked: setting one never changes the other, so isChecked() and
     * getChecked() can disagree.
     */
    private boolean isChecked;
    private CenterPointBean center_point;
    private String price;
    private String buy_url;

    public int getHas_pay() {
        return has_pay;
    }

    public void setHas_pay(int has_pay) {
        this.has_pay = has_pay;
    }

    public ActivateScenicBean() {
    }

    /**
     * Fills the inherited name and eight of this class's fields. Everything else keeps its initial
     * value: empty lists, a download status of 7, zero counts and null strings.
     */
    public ActivateScenicBean(String name,int id, String intro_pic_id, int map_type,
                              double lat, double lng, int index, boolean is_checked,
                              String short_intro) {
        this.name = name;
        this.id = id;
        this.intro_pic_id = intro_pic_id;
        this.map_type = map_type;
        this.lat = lat;
        this.lng = lng;
        this.index = index;
        this.is_checked = is_checked;
        this.short_intro = short_intro;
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
     * is_Checked, getChecked and is_checked all return is_checked, so they always agree with each
     * other.
     */
    @Override
    public boolean is_Checked() {
        return is_checked;
    }

    @Override
    public void setIs_Checked(boolean is_checked) {
        this.is_checked = is_checked;
    }

    /**
     * Returns short_intro, so the base-class address is the short introduction text, the same
     * value getShort_intro gives.
     */
    @Override
    public String getAdress() {
        return short_intro;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * Declared here among the methods but an ordinary field like the others, defaulting to 0.
     */
    private int spots_count;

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

    public String getShort_intro() {
        return short_intro;
    }

    public void setShort_intro(String short_intro) {
        this.short_intro = short_intro;
    }

    public String getIntro_pic_id() {
        return intro_pic_id;
    }

    public void setIntro_pic_id(String intro_pic_id) {
        this.intro_pic_id = intro_pic_id;
    }

    public String getCate_id() {
        return cate_id;
    }

    public void setCate_id(String cate_id) {
        this.cate_id = cate_id;
    }

    public int getCity_id() {
        return city_id;
    }

    public void setCity_id(int city_id) {
        this.city_id = city_id;
    }

    public int getIs_hot() {
        return is_hot;
    }

    public void setIs_hot(int is_hot) {
        this.is_hot = is_hot;
    }

    public List<AudioBean> getAudios() {
        // Replaces a null list with a new empty one and keeps it, so later calls return the same
        // instance.
        if (audios == null) {
            audios = new ArrayList<AudioBean>();
        }
        return audios;
    }

    public void setAudios(List<AudioBean> audios) {
        // A null argument is ignored and the previous list stays; for example, setAudios(null)
        // after setAudios(list) leaves list in place.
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

    @Override
    public double getLat() {
        return lat;
    }

    @Override
    public double getLng() {
        return lng;
    }

    /**
     * Returns intro_pic_id unchanged, the same value getIntro_pic_id gives.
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

    public List<CateBean> getCate() {
        return cate;
    }

    public void setCate(List<CateBean> cate) {
        this.cate = cate;
    }

    public boolean is_checked() {
        return is_checked;
    }

    public int getDownloadStatus() {
        return downloadStatus;
    }

    public String getMd5() {
        return md5;
    }

    public String getData_url() {
        return data_url;
    }

    public int getVersionId() {
        return versionId;
    }

    public long getZip_size() {
        return zip_size;
    }

    public String getZpiHost() {
        return zpiHost;
    }

    public float getProgress() {
        return progress;
    }

    public float getDistance() {
        return distance;
    }

    /**
     * Reads the separate isChecked field, not is_checked.
     */
    public boolean isChecked() {
        return isChecked;
    }

    public CenterPointBean getCenter_point() {
        return center_point;
    }

    public void setIs_checked(boolean is_checked) {
        this.is_checked = is_checked;
    }

    public void setDownloadStatus(int downloadStatus) {
        this.downloadStatus = downloadStatus;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setData_url(String data_url) {
        this.data_url = data_url;
    }

    public void setVersionId(int versionId) {
        this.versionId = versionId;
    }

    public void setZip_size(long zip_size) {
        this.zip_size = zip_size;
    }

    public void setZpiHost(String zpiHost) {
        this.zpiHost = zpiHost;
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

    public void setCenter_point(CenterPointBean center_point) {
        this.center_point = center_point;
    }

    public int getCountryId() {
        return countryId;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    /**
     * No method in this class assigns countryName, so within this class it stays null.
     */
    public String getCountryName() {
        return countryName;
    }

    @Override
    public String toString() {
        // Labels the output "ScenicBean" and includes only the descriptive fields plus the audio
        // and area lists, whose entries print through their own toString. Price, purchase, country
        // and download fields are left out.
        return "ScenicBean{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", en_name='" + en_name + '\'' +
                ", th_name='" + th_name + '\'' +
                ", short_intro='" + short_intro + '\'' +
                ", intro='" + intro + '\'' +
                ", intro_pic_id='" + intro_pic_id + '\'' +
                ", cate_id='" + cate_id + '\'' +
                ", city_id=" + city_id +
                ", is_hot=" + is_hot +
                ", map_type=" + map_type +
                ", audios=" + audios +
                ", audios_count=" + audios_count +
                ", areas=" + areas +
                '}';
    }
}
