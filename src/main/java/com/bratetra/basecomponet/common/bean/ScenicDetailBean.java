/*
 * Holds the details of one scenic place as a mutable Serializable bean: names in several language
 * variants, addresses, coordinates and map-corner bounds, tile settings, int and String flags,
 * media lists and nested beans such as a city, country, route and share info. Almost every member
 * is a plain get/set pair over one field, with no validation, so whatever is stored is what comes
 * back. The exceptions are getMap_pic, which chooses between two fields, and getAudios,
 * getMarkers, getTitles and getCenter_point, which create and keep an empty value when their field
 * is null. The nested TilesLevel groups a level range, two host strings and a string-keyed map of
 * metaData row/column ranges.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Java serialization of an instance also walks every non-transient reference field, including the
 * nested beans and lists, so each object stored here is written along with it.
 */
public class ScenicDetailBean implements Serializable {

    /**
     * No setter is declared for this flag, and the field is private, so code outside this class
     * cannot change it; like every int field it starts at 0.
     */
    private  int is_auto_nav;
    /**
     * A rectangular range of row and column indices; all four ints default to 0, and nothing
     * checks that a min value is not greater than its max.
     */
    public static class metaData implements Serializable {
                private int min_row;
                private int min_col;
                private int max_row;
                private int max_col;

        /**
         * Keeps a public no-argument constructor so an empty instance can be created and then
         * filled through the setters.
         */
        public metaData() {
        }

        public int getMin_row() {
            return min_row;
        }

        public void setMin_row(int min_row) {
            this.min_row = min_row;
        }

        public int getMin_col() {
            return min_col;
        }

        public void setMin_col(int min_col) {
            this.min_col = min_col;
        }

        public int getMax_row() {
            return max_row;
        }

        public void setMax_row(int max_row) {
            this.max_row = max_row;
        }

        public int getMax_col() {
            return max_col;
        }

        public void setMax_col(int max_col) {
            this.max_col = max_col;
        }
    }

    /**
     * Stores only what its setters are given; max_level and min_level start at 0 and the two host
     * strings and meta start as null.
     */
    public static class TilesLevel implements Serializable {
        private int max_level;
        private int min_level;
        private String host;
        private String urlHost;
        /**
         * A lookup here needs the exact key text; the map is the reference passed to setMeta and
         * stays null until then.
         */
        private Map<String, metaData> meta;

        public String getUrlHost() {
            return urlHost;
        }

        public void setUrlHost(String urlHost) {
            this.urlHost = urlHost;
        }

         public void setMax_level(int maxLevel) {
            this.max_level = maxLevel;
        }

        public int getMin_level() {
            return min_level;
        }

        public void setMin_level(int minLevel) {
            this.min_level = minLevel;
        }

        public int getMax_level() {
            return max_level;
        }

        public String getHost() {
            return host;
        }

        public void setHost(String host) {
            this.host = host;
        }

        public Map<String, metaData> getMeta() {
            return meta;
        }

        public void setMeta(Map<String, metaData> meta) {
            this.meta = meta;
        }

        @Override
        public String toString() {
            // Prints host but not urlHost, so two instances that differ only in urlHost produce
            // the same text.
            return "TilesLevel{" +
                    "max_level=" + max_level +
                    ", min_level=" + min_level +
                    ", host='" + host + '\'' +
                    ", meta=" + meta +
                    '}';
        }
    }


    /**
     * Java resolves fields regardless of declaration order, so these accessors can come before the
     * is_open_settlement and is_ocr_code_available declarations further down.
     */
    public int getIs_open_settlement() {        return is_open_settlement;    }

    public String getIs_ocr_code_available() {        return is_ocr_code_available;    }

    public void setIs_ocr_code_available(String is_ocr_code_available) {        this.is_ocr_code_available = is_ocr_code_available;    }

    public void setIs_open_settlement(int is_open_settlement) {        this.is_open_settlement = is_open_settlement;    }

    /**
     * Declared with no access modifier, so code in the same package can read and write it directly
     * without the setter; the same holds for scenic_logo, is_open_clock, is_kudan_available and
     * the other unmodified fields.
     */
    String is_ocr_code_available;
    ;
    /**
     * An int flag, whereas is_ocr_code_available just above is a String, so the two are read
     * through getters with different return types.
     */
    private int is_qr_code_available;


    String scenic_logo;

    public int getIs_validate() {
        return is_validate;
    }

    public void setIs_validate(int is_validate) {
        this.is_validate = is_validate;
    }
    private int is_validate;

    public int getIs_ai_guide() {
        return is_ai_guide;
    }

    public void setIs_ai_guide(int is_ai_guide) {
        this.is_ai_guide = is_ai_guide;
    }

    private int is_ai_guide;


    int is_open_clock;

    public int getIs_open_clock() {
        return is_open_clock;
    }

    public void setIs_open_clock(int is_open_clock) {
        this.is_open_clock = is_open_clock;
    }

    private int is_open_settlement;


    /**
     * Uses the fully qualified ZipInfoBean from the download package; the matching setter and
     * field are declared further down.
     */
    public com.bratetra.basecomponet.download.bean.ZipInfoBean getZip_info() {
        return zip_info;
    }
    private int must_listen_cnt;


    String is_kudan_available;
    public int getMust_listen_cnt() {
        return must_listen_cnt;
    }
    int is_fm_story ;
    public void setMust_listen_cnt(int must_listen_cnt) {
        this.must_listen_cnt = must_listen_cnt;
    }
    private String short_name;
    private String scenic_name;
    public String getShort_name() {
        return short_name;
    }

    public void setShort_name(String short_name) {
        this.short_name = short_name;
    }

    public String getScenic_name() {
        return scenic_name;
    }

    public void setScenic_name(String scenic_name) {
        this.scenic_name = scenic_name;
    }
    private int is_guider_available;
    public int getIs_guider_available() {
        return is_guider_available;
    }

    public void setIs_guider_available(int is_guider_available) {
        this.is_guider_available = is_guider_available;
    }




    private String smy_test;

    public String getSmy_test() {
        return smy_test;
    }

    public void setSmy_test(String smy_test) {
        this.smy_test = smy_test;
    }

    int vr_can_read;

    public int getVr_can_read() {
        return vr_can_read;
    }

    public void setVr_can_read(int vr_can_read) {
        this.vr_can_read = vr_can_read;
    }

    /**
     * Same PassBean type as ScenicDetailEntity's jump_ar_info, but the two fields are independent;
     * setting one does not change the other.
     */
    PassBean jump_ar_info;

    public PassBean getJump_ar_info() {
        return jump_ar_info;
    }

    public void setJump_ar_info(PassBean jump_ar_info) {
        this.jump_ar_info = jump_ar_info;
    }
    String tour_map_pic ;

    public String getTour_map_pic() {
        return tour_map_pic;
    }

    public void setTour_map_pic(String tour_map_pic) {
        this.tour_map_pic = tour_map_pic;
    }
    /**
     * Stored as a String, unlike must_listen_cnt and spots_count, which are ints, so arithmetic on
     * it needs parsing by the caller.
     */
    String listen_cnt;

    public String getListen_cnt() {
        return listen_cnt;
    }

    public void setListen_cnt(String listen_cnt) {
        this.listen_cnt = listen_cnt;
    }
    String recommend_play_time;

    public String getRecommend_play_time() {
        return recommend_play_time;
    }

    public void setRecommend_play_time(String recommend_play_time) {
        this.recommend_play_time = recommend_play_time;
    }


    private String map_thumbnail;
    public String getMap_thumbnail() {
        return map_thumbnail;
    }

    public void setMap_thumbnail(String map_thumbnail) {
        this.map_thumbnail = map_thumbnail;
    }
    /**
     * Holds a GuiderInfoBean, while guider_scenic_info below holds a GuiderBean; they are separate
     * fields with separate setters.
     */
    GuiderInfoBean guider_info;
    public GuiderInfoBean getGuider_info() {
        return guider_info;
    }

    public void setGuider_info(GuiderInfoBean guider_info) {
        this.guider_info = guider_info;
    }
    /**
     * Typed as ArrayList rather than List, so setNew_goods accepts only ArrayList instances.
     */
    ArrayList<SalesPackage> new_goods ;

    public ArrayList<SalesPackage> getNew_goods() {
        return new_goods;
    }

    public void setNew_goods(ArrayList<SalesPackage> new_goods) {
        this.new_goods = new_goods;
    }
    /**
     * These counts are Strings; pics_count further down is a separate int, and nothing keeps
     * either one in step with the size of the pics or vods lists.
     */
    private String vods_num;
    private String pics_num;

    public String getVods_num() {
        return vods_num;
    }

    public void setVods_num(String vods_num) {
        this.vods_num = vods_num;
    }

    public String getPics_num() {
        return pics_num;
    }

    public void setPics_num(String pics_num) {
        this.pics_num = pics_num;
    }

    private String qj_url;

    public String getQj_url() {
        return qj_url;
    }

    public void setQj_url(String qj_url) {
        this.qj_url = qj_url;
    }
    String recruit_actor;
    public String getRecruit_actor() {
        return recruit_actor;
    }

    public void setRecruit_actor(String recruit_actor) {
        this.recruit_actor = recruit_actor;
    }
    /**
     * Separate from goods, which holds a Good rather than a GoodInfo.
     */
    GoodInfo product_info;
    public GoodInfo getProduct_info() {
        return product_info;
    }

    public void setProduct_info(GoodInfo product_info) {
        this.product_info = product_info;
    }
    GuiderBean guider_scenic_info;
    private List<ScenicSpotsBean> trial_spots;

    public GuiderBean getGuider_scenic_info() {
        return guider_scenic_info;
    }

    public void setGuider_scenic_info(GuiderBean guider_scenic_info) {
        this.guider_scenic_info = guider_scenic_info;
    }

    public List<ScenicSpotsBean> getTrial_spots() {
        return trial_spots;
    }

    public void setTrial_spots(List<ScenicSpotsBean> trial_spots) {
        this.trial_spots = trial_spots;
    }

    public String getRecruit_guider() {
        return recruit_guider;
    }

    public void setRecruit_guider(String recruit_guider) {
        this.recruit_guider = recruit_guider;
    }

    private String recruit_guider;

    public ShareInfoAll getShare_info() {
        return share_info;
    }

    public void setShare_info(ShareInfoAll share_info) {
        this.share_info = share_info;
    }

    /**
     * Public, so it can be assigned directly as well as through setShare_info; both paths reach
     * the same field.
     */
    public ShareInfoAll share_info;

    public MuseumResultResponse getNew_scenic_info() {
        return new_scenic_info;
    }

    public void setNew_scenic_info(MuseumResultResponse new_scenic_info) {
        this.new_scenic_info = new_scenic_info;
    }

    MuseumResultResponse new_scenic_info ;
    public void setZip_info(com.bratetra.basecomponet.download.bean.ZipInfoBean zip_info) {
        this.zip_info = zip_info;
    }
    private com.bratetra.basecomponet.download.bean.ZipInfoBean zip_info;



    public int getHas_pay() {
        return has_pay;
    }

    public void setHas_pay(int has_pay) {
        this.has_pay = has_pay;
    }

    int has_pay;

    public String getIs_museum() {
        return is_museum;
    }

    public void setIs_museum(String is_museum) {
        this.is_museum = is_museum;
    }

    private String is_museum;
    public String getAudio_time() {
        return audio_time;
    }

    public void setAudio_time(String audio_time) {
        this.audio_time = audio_time;
    }

    public String getAudio_id() {
        return audio_id;
    }

    public void setAudio_id(String audio_id) {
        this.audio_id = audio_id;
    }

    public String getBpots_cnt() {
        return bpots_cnt;
    }

    public void setBpots_cnt(String bpots_cnt) {
        this.bpots_cnt = bpots_cnt;
    }

    private String audio_time;
    private String audio_id;
    private String bpots_cnt;
    private BroadCastPointBean intro_broadcast_point;

    public BroadCastPointBean getIntro_broadcast_point() {
        return intro_broadcast_point;
    }

    public void setIntro_broadcast_point(BroadCastPointBean intro_broadcast_point) {
        this.intro_broadcast_point = intro_broadcast_point;
    }

    /**
     * Defaults to 0, so getId alone cannot tell a bean with no assigned id from one whose id is 0.
     */
    private int id;


    /**
     * Starts as an empty list, so getInside_scenics returns non-null on a fresh instance, but
     * setInside_scenics(null) replaces it and the getter then returns null.
     */
    private List<InsideScenicBean> inside_scenics = new ArrayList<>();

    public List<InsideScenicBean> getInside_scenics() {
        return inside_scenics;
    }

    public void setInside_scenics(List<InsideScenicBean> inside_scenics) {
        this.inside_scenics = inside_scenics;
    }

    /**
     * Has no initial value, so getPics returns null until setPics, declared further down near
     * setId, is called; the getter returns the stored list itself.
     */
    private List<com.bratetra.basecomponet.showBigPhoto.PicBean> pics;

    public List<com.bratetra.basecomponet.showBigPhoto.PicBean> getPics() {
        return pics;
    }

    /**
     * Reached through getRoutes and setRoutes; it starts empty, but setRoutes can store any
     * ArrayList, including null.
     */
    private ArrayList<Route> route = new ArrayList<>();


    private int city_id;
    private int map_type;
    /**
     * Point coordinates that stay at 0.0 until set; the map corner coordinates are separate fields
     * further down.
     */
    private double lat;
    private double lng;
    private String name;
    private String en_name;
    private String th_name;
    private String thumbnail_id;
    private String short_intro;
    private String intro;
    private String intro_pic_id;
    private String normal_price;

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * price, normal_price and ticket_price are three separate Strings; setting one leaves the
     * others unchanged.
     */
    private String price;

    /**
     * A boolean getter named with get rather than is; the field defaults to false.
     */
    public boolean getUnlock() {
        return unlock;
    }

    public void setUnlock(boolean unlock) {
        this.unlock = unlock;
    }

    private boolean unlock;
    private String ticket_price;
    private String sequence;
    private String tel;
    private String address;
    private String en_address;
    private String th_address;
    private String level;
    private String is_ai_available ;

    /**
     * Returns the raw map_pic value with no fallback, unlike getMap_pic below, which may return
     * map_thumbnail instead.
     */
    public String getMap_pic_Real() {
        return map_pic;
    }

    public void setMap_pic(String map_pic) {
        this.map_pic = map_pic;
    }

    private String map_pic;

    /**
     * Prefers map_thumbnail whenever it is non-null and non-empty, otherwise returns map_pic,
     * which may itself be null. For example, with map_thumbnail "a.png" and map_pic "b.png" it
     * returns "a.png"; with map_thumbnail null or empty it returns "b.png". While a thumbnail is
     * set, a new value from setMap_pic is visible only through getMap_pic_Real.
     */
    public String getMap_pic() {
        // isEmpty tests only for length 0, so a thumbnail made of spaces still counts as present
        // and is returned.
        if( map_thumbnail!=null && !map_thumbnail.isEmpty()){
            return map_thumbnail;
        }else{
            return  map_pic;
        }

    }
    private Good goods;
    private String in_china;
    public void setNormal_price(String normal_price) {
        this.normal_price = normal_price;
    }
    private int zoom;
    MuseumBean kudan_info;

    public MuseumBean getKudan_info() {
        return kudan_info;
    }

    public void setKudan_info(MuseumBean kudan_info) {
        this.kudan_info = kudan_info;
    }

    public String getIs_kudan_available() {
        return is_kudan_available;
    }

    public void setIs_kudan_available(String is_kudan_available) {
        this.is_kudan_available = is_kudan_available;
    }

    public int getIs_fm_story() {
        return is_fm_story;
    }

    public void setIs_fm_story(int is_fm_story) {
        this.is_fm_story = is_fm_story;
    }



    public int getEnter_spot_id() {
        return enter_spot_id;
    }

    public void setEnter_spot_id(int enter_spot_id) {
        this.enter_spot_id = enter_spot_id;
    }

    private int enter_spot_id;


    public String getIn_china() {
        return in_china;
    }

    public void setIn_china(String in_china) {
        this.in_china = in_china;
    }

    /**
     * city_id and city_name are separate fields, and nothing keeps them consistent with this
     * SingleCityBean.
     */
    private SingleCityBean city;

    public SingleCityBean getCity() {
        return city;
    }

    public void setCity(SingleCityBean city) {
        this.city = city;
    }
    /**
     * Starts as an empty list, like inside_scenics, route and cate; setAreas can replace it with
     * null.
     */
    private List<AreaBean> areas = new ArrayList<>();

    public List<AreaBean> getAreas() {
        return areas;
    }

    public void setAreas(List<AreaBean> areas) {
        this.areas = areas;
    }
    /**
     * An int count kept apart from bpots_cnt, which is a String, and from the size of any spot
     * list; nothing keeps them in step.
     */
    private  int spots_count ;

    public int getSpots_count() {
        return spots_count;
    }

    public void setSpots_count(int spots_count) {
        this.spots_count = spots_count;
    }
    private ScenicInfoBean info;

    public ScenicInfoBean getInfo() {
        return info;
    }

    public void setInfo(ScenicInfoBean info) {
        this.info = info;
    }

    public String getScenic_logo() {
        return scenic_logo;
    }

    public void setScenic_logo(String scenic_logo) {
        this.scenic_logo = scenic_logo;
    }

    public int getIs_qr_code_available() {
        return is_qr_code_available;
    }

    public void setIs_qr_code_available(int is_qr_code_available) {
        this.is_qr_code_available = is_qr_code_available;
    }

    public int getIs_auto_nav() {
        return is_auto_nav;
    }

    /**
     * Has no setter in this class; getMarkers creates and stores an empty MarkersBean on its first
     * call, so the field is null only until then.
     */
    private MarkersBean  markers;

    public String getIs_ai_available() {
        return is_ai_available;
    }

    public void setIs_ai_available(String is_ai_available) {
        this.is_ai_available = is_ai_available;
    }

    public int getId() {
        return id;
    }
    public int getCity_id() {
        return city_id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPics(List<com.bratetra.basecomponet.showBigPhoto.PicBean> pics) {
        this.pics = pics;
    }
    public void setCity_id(int city_id) {
        this.city_id = city_id;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }



    public void setName(String name) {
        this.name = name;
    }

    public void setEn_name(String en_name) {
        this.en_name = en_name;
    }

    public void setThumbnail_id(String thumbnail_id) {
        this.thumbnail_id = thumbnail_id;
    }



    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setIntro_pic_id(String intro_pic_id) {
        this.intro_pic_id = intro_pic_id;
    }



    public void setLevel(String level) {
        this.level = level;
    }

    /**
     * Reads fields directly rather than through the getters, so audios, markers, tiles and
     * center_point print as null until their lazy getter has run, and map_pic prints its raw
     * value, not the thumbnail fallback. Fields such as is_validate, is_open_settlement and
     * scenic_logo are left out. Nested beans and lists are appended through their own toString, so
     * the output grows with the size of the lists.
     */
    @Override
    public String toString() {
        return "ScenicDetailBean{" +
                "id=" + id +
                ", pics=" + pics +
                ", route=" + route +
                ", goods=" + goods +
                ", in_china='" + in_china + '\'' +
                ", city_id=" + city_id +
                ", map_type=" + map_type +
                ", lat=" + lat +
                ", lng=" + lng +
                ", name='" + name + '\'' +
                ", en_name='" + en_name + '\'' +
                ", th_name='" + th_name + '\'' +
                ", thumbnail_id='" + thumbnail_id + '\'' +
                ", short_intro='" + short_intro + '\'' +
                ", intro='" + intro + '\'' +
                ", intro_pic_id='" + intro_pic_id + '\'' +
                ", normal_price='" + normal_price + '\'' +
                ", ticket_price='" + ticket_price + '\'' +
                ", sequence='" + sequence + '\'' +
                ", tel='" + tel + '\'' +
                ", address='" + address + '\'' +
                ", en_address='" + en_address + '\'' +
                ", th_address='" + th_address + '\'' +
                ", level='" + level + '\'' +
                ", map_thumbnail='" + map_thumbnail + '\'' +
                ", map_level='" + map_level + '\'' +
                ", enter_spot_id=" + enter_spot_id +
                ", unlock=" + unlock +
                ", price='" + price + '\'' +
                ", map_pic='" + map_pic + '\'' +
                ", zoom=" + zoom +
                ", kudan_info=" + kudan_info +
                ", is_kudan_available='" + is_kudan_available + '\'' +
                ", is_fm_story=" + is_fm_story +
                ", is_museum='" + is_museum + '\'' +
                ", audio_time='" + audio_time + '\'' +
                ", audio_id='" + audio_id + '\'' +
                ", bpots_cnt='" + bpots_cnt + '\'' +
                ", intro_broadcast_point=" + intro_broadcast_point +
                ", inside_scenics=" + inside_scenics +
                ", has_pay=" + has_pay +
                ", zip_info=" + zip_info +
                ", new_scenic_info=" + new_scenic_info +
                ", share_info=" + share_info +
                ", is_museum_online='" + is_museum_online + '\'' +
                ", cate=" + cate +
                ", has_fav=" + has_fav +
                ", website='" + website + '\'' +
                ", pics_count=" + pics_count +
                ", vods=" + vods +
                ", is_simple_scenic=" + is_simple_scenic +
                ", recruit_guider='" + recruit_guider + '\'' +
                ", guider_scenic_info=" + guider_scenic_info +
                ", product_info=" + product_info +
                ", recruit_actor='" + recruit_actor + '\'' +
                ", qj_url='" + qj_url + '\'' +
                ", trial_spots=" + trial_spots +
                ", country=" + country +
                ", city=" + city +
                ", audios=" + audios +
                ", areas=" + areas +
                ", spots_count=" + spots_count +
                ", info=" + info +
                ", markers=" + markers +
                ", tiles=" + tiles +
                ", map_height=" + map_height +
                ", map_width=" + map_width +
                ", right_bottom_lat=" + right_bottom_lat +
                ", right_bottom_lng=" + right_bottom_lng +
                ", left_top_lat=" + left_top_lat +
                ", left_top_lng=" + left_top_lng +
                ", is_ai_available='" + is_ai_available + '\'' +
                ", is_fav=" + is_fav +
                ", tiles_level=" + tiles_level +
                ", is_auto_nav=" + is_auto_nav +
                ", center_point=" + center_point +
                ", lable_name='" + lable_name + '\'' +
                '}';
    }

    public int getMap_type() {
        return map_type;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getName() {
        return name;
    }

    public String getEn_name() {
        return en_name;
    }

    public String getTh_name() {
        return th_name;
    }

    public void setTh_name(String th_name) {
        this.th_name = th_name;
    }

    public String getThumbnail_id() {
        return thumbnail_id;
    }

    public String getShort_intro() {
        return short_intro;
    }

    public String getIntro() {
        return intro;
    }

    public String getIntro_pic_id() {
        return intro_pic_id;
    }

    public String getNormal_price() {
        return normal_price;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getEn_address() {
        return en_address;
    }

    public void setEn_address(String en_address) {
        this.en_address = en_address;
    }

    public String getTh_address() {
        return th_address;
    }

    public void setTh_address(String th_address) {
        this.th_address = th_address;
    }

    public String getLevel() {
        return level;
    }


    private List<AudioBean> audios;
    /**
     * Never returns null: when audios is null, because it was never set or was set to null, a new
     * empty ArrayList is stored and returned. Items a caller adds to that list therefore stay in
     * this bean, and later calls return the same list.
     */
    public List<AudioBean> getAudios() {
        if (audios ==null){
            audios = new ArrayList<>();
        }        return audios;
    }

    public void setAudios(List<AudioBean> audios) {
        this.audios = audios;
    }

    /**
     * When no MarkersBean is stored, creates one and keeps it, so callers can read or change the
     * result without a null check and later calls see the same object.
     */
    public MarkersBean getMarkers() {
        if (markers==null){
            markers = new MarkersBean();
        }
        return markers;
    }

    /**
     * Shares the tiles field with getTiles and setTiles: this getter stores and returns a new
     * empty list when tiles is null, while getTiles returns the field as it is. After one call
     * here, getTiles also returns that non-null list; before it, getTiles may return null.
     */
    public List<TileBean> getTitles() {

        if(tiles ==null){
            tiles = new ArrayList<>();
        }
        return tiles;
    }

    /**
     * The four corner values keep their 0.0 default unless something inside this class assigns
     * them, since no setter for them is declared.
     */
    public double getRight_bottom_lat() {
        return right_bottom_lat;
    }

    public double getRight_bottom_lng() {
        return right_bottom_lng;
    }

    public double getLeft_top_lat() {
        return left_top_lat;
    }

    public double getLeft_top_lng() {
        return left_top_lng;
    }

    /**
     * Follows the same lazy pattern as getMarkers: a null center_point is replaced by a new
     * CenterPointBean, which is kept and returned on every later call.
     */
    public CenterPointBean getCenter_point() {
        if (center_point ==null){
            center_point = new CenterPointBean();
        }
        return center_point;
    }

    /**
     * Unlike the lazy getters above, returns null until setTiles_level supplies a TilesLevel.
     */
    public TilesLevel getTiles_level() {
        return tiles_level;
    }

    public void setTiles_level(TilesLevel tiles_level) {
        this.tiles_level = tiles_level;
    }
    private TilesLevel tiles_level;
    private CenterPointBean center_point;
    private SingleCountryBean country;

    public void setTiles(List<TileBean> tiles) {
        this.tiles = tiles;
    }

    public void setCountry(SingleCountryBean country) {
        this.country = country;
    }

    private List<TileBean> tiles;
    public SingleCountryBean getCountry() {
        return country;
    }
    public List<TileBean> getTiles() {
        return tiles;

    }
    /**
     * Returns the stored list itself, so changes the caller makes to it change this bean's routes.
     */
    public ArrayList<Route> getRoutes() {
        return route;
    }

    public void setRoutes(ArrayList<Route> route) {
        this.route = route;
    }

    public Good getGoods() {
        return goods;
    }

    public void setGoods(Good goods) {
        this.goods = goods;
    }


    int is_simple_scenic;
    public int getZoom() {
        return zoom;
    }

    public void setZoom(int zoom) {
        this.zoom = zoom;
    }

    public String getIs_museum_online() {
        return is_museum_online;
    }

    public void setIs_museum_online(String is_museum_online) {
        this.is_museum_online = is_museum_online;
    }

    /**
     * Defaults to the String "0" rather than null, so a fresh instance returns that value until
     * setIs_museum_online replaces it.
     */
    private String is_museum_online ="0";
    /**
     * Starts as an empty list of the CateBean type from the frommodule package; setCate can
     * replace it with null.
     */
    private List<com.bratetra.basecomponet.common.bean.frommodule.CateBean> cate=new ArrayList<>();

    public List<com.bratetra.basecomponet.common.bean.frommodule.CateBean> getCate() {
        return cate;
    }

    public void setCate(List<com.bratetra.basecomponet.common.bean.frommodule.CateBean> cate) {
        this.cate = cate;
    }

    public int getHas_fav() {
        return has_fav;
    }

    public void setHas_fav(int has_fav) {
        this.has_fav = has_fav;
    }

    /**
     * has_fav and is_fav are independent fields with their own accessors; setting one leaves the
     * other unchanged, and toString prints both.
     */
    int has_fav;

    private int is_fav;

    public int getIs_fav() {
        return is_fav;
    }

    public void setIs_fav(int is_fav) {
        this.is_fav = is_fav;
    }

    private String website;
    int pics_count;

    public List<com.bratetra.basecomponet.showBigPhoto.VideoBean> getVods() {
        return vods;
    }

    public void setVods(List<com.bratetra.basecomponet.showBigPhoto.VideoBean> vods) {
        this.vods = vods;
    }

    private List<com.bratetra.basecomponet.showBigPhoto.VideoBean> vods;

    public int getIs_simple_scenic() {
        return is_simple_scenic;
    }

    public void setIs_simple_scenic(int is_simple_scenic) {
        this.is_simple_scenic = is_simple_scenic;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public int getPics_count() {
        return pics_count;
    }

    public void setPics_count(int pics_count) {
        this.pics_count = pics_count;
    }
    private String rank;
    private int map_width;
    private int map_height;
    private int map_level;
    private double right_bottom_lat;
    private double right_bottom_lng;
    private double left_top_lat;
    private double left_top_lng;

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public int getMap_level() {
        return map_level;
    }

    public void setMap_level(int map_level) {
        this.map_level = map_level;
    }

    /**
     * A single Route kept apart from the route list behind getRoutes; setting one does not change
     * the other.
     */
    public Route getTour_route() {
        return tour_route;
    }

    public void setTour_route(Route tour_route) {
        this.tour_route = tour_route;
    }

    Route tour_route  ;
    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    private String city_name;

    private String lable_name;
}
