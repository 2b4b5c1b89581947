/*
 * Gives several community screens one response shape. The top level carries page header data
 * (banner, association news and status, a name and contact block) plus several lists of
 * TourCommunityData. The same object can also act as a collapsible group row: it reports
 * TYPE_GROUP from getItemType, with expanded and subItems as its state. TourCommunityData is the
 * row type and reports its own type field as its item type. TourCommunityItem is a smaller object
 * nested inside rows. Any field a response does not fill keeps its default: 0, false or null.
 */
package com.calberel.smy_basemodule.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;
import java.util.List;

/**
 * 导游社区、导游协会、导游任务、旅行社等接口共用的返回：items 为列表，其余为页头数据
 */
public class TourCommunityBean implements Serializable, MultiItemEntity {
    /**
     * Uses the same Ad_info type as the scenic home's ad list. It is null when the response has no
     * banner.
     */
    private List<Ad_info> banner;

    public List<Ad_info> getBanner() {
        return banner;
    }

    public void setBanner(List<Ad_info> banner) {
        this.banner = banner;
    }

    /**
     * Holds TourCommunityData rows, so each news item carries its own type and is drawn by that
     * type in a multi-type list.
     */
    private List<TourCommunityData> associate_news;

    public List<TourCommunityData> getAssociate_news() {
        return associate_news;
    }

    public void setAssociate_news(List<TourCommunityData> associate_news) {
        this.associate_news = associate_news;
    }

    /**
     * An int status that reads 0 when absent. The class defines no named constants for its values,
     * so callers compare raw numbers.
     */
    private int associate_status;

    public int getAssociate_status() {
        return associate_status;
    }

    public void setAssociate_status(int associate_status) {
        this.associate_status = associate_status;
    }

    /** Row type when the bean is an expandable group of the community's area list. */
    public static final int TYPE_GROUP = 0;

    /**
     * Starts false, so a new group is collapsed until setExpanded(true) is called. Nothing here
     * changes it when subItems changes.
     */
    private boolean expanded;
    /**
     * The group row's children. Each child's getItemType returns its own type, so a child gets a
     * different layout from the group only when its type is not 0, the value of TYPE_GROUP.
     */
    private List<TourCommunityData> subItems;
    /**
     * Page counters of the PaginationData type that PageEntity also carries, so paging code can
     * read either.
     */
    private PaginationData pagination;

    /**
     * Ignores every field and returns TYPE_GROUP. Any TourCommunityBean placed in a multi-type
     * adapter is therefore drawn as a group row, even one built from a plain header response. A
     * TourCommunityData whose type is 0 reports the same number and is drawn with the group layout
     * too.
     */
    @Override
    public int getItemType() {
        return TYPE_GROUP;
    }

    /** Whether the group's areas (subItems) are shown. */
    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public List<TourCommunityData> getSubItems() {
        return subItems;
    }

    public void setSubItems(List<TourCommunityData> subItems) {
        this.subItems = subItems;
    }

    public PaginationData getPagination() {
        return pagination;
    }

    public void setPagination(PaginationData pagination) {
        this.pagination = pagination;
    }

    /**
     * items, icon, cate_arr, in_china_arr, out_china_arr and members all hold TourCommunityData.
     * Wherever an element is shown, its own type picks its layout, whichever list it came from.
     */
    private List<TourCommunityData> items;
    private List<TourCommunityData> icon;
    private List<TourCommunityData> cate_arr;
    private List<TourCommunityData> in_china_arr;
    private List<TourCommunityData> out_china_arr;
    private List<TourCommunityData> members;
    /**
     * A single row object, not a list. It is null when the response has none.
     */
    private TourCommunityData my_associate;
    /**
     * id and is_settle are ints that default to 0. TourCommunityData has its own is_settle with
     * the same name, so the page and each row carry separate values.
     */
    private int id;
    private int is_settle;
    private String name;
    private String title;
    private String desc;
    /**
     * At this level introduce is a TourCommunityData object, while TourCommunityData.introduce is
     * a String. The same key needs an object here and text in a row, so a response with text under
     * this key does not fit this field.
     */
    private TourCommunityData introduce;
    private String address;
    private String contact;
    private String language;
    private String credential;
    private String tag;
    /**
     * to_user_id is a String here and in both nested classes, so it is passed on as text and never
     * parsed as a number.
     */
    private String to_user_id;
    private String avatar_url;

    public List<TourCommunityData> getItems() {
        return items;
    }

    public void setItems(List<TourCommunityData> items) {
        this.items = items;
    }

    public List<TourCommunityData> getIcon() {
        return icon;
    }

    public void setIcon(List<TourCommunityData> icon) {
        this.icon = icon;
    }

    public List<TourCommunityData> getCate_arr() {
        return cate_arr;
    }

    public void setCate_arr(List<TourCommunityData> cate_arr) {
        this.cate_arr = cate_arr;
    }

    public List<TourCommunityData> getIn_china_arr() {
        return in_china_arr;
    }

    public void setIn_china_arr(List<TourCommunityData> in_china_arr) {
        this.in_china_arr = in_china_arr;
    }

    public List<TourCommunityData> getOut_china_arr() {
        return out_china_arr;
    }

    public void setOut_china_arr(List<TourCommunityData> out_china_arr) {
        this.out_china_arr = out_china_arr;
    }

    public List<TourCommunityData> getMembers() {
        return members;
    }

    public void setMembers(List<TourCommunityData> members) {
        this.members = members;
    }

    public TourCommunityData getMy_associate() {
        return my_associate;
    }

    public void setMy_associate(TourCommunityData my_associate) {
        this.my_associate = my_associate;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIs_settle() {
        return is_settle;
    }

    public void setIs_settle(int is_settle) {
        this.is_settle = is_settle;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public TourCommunityData getIntroduce() {
        return introduce;
    }

    public void setIntroduce(TourCommunityData introduce) {
        this.introduce = introduce;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getCredential() {
        return credential;
    }

    public void setCredential(String credential) {
        this.credential = credential;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTo_user_id() {
        return to_user_id;
    }

    public void setTo_user_id(String to_user_id) {
        this.to_user_id = to_user_id;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    /**
     * 列表中的一条（资讯、任务、成员、协会、课程等），type 为列表行样式（getItemType）
     */
    public static class TourCommunityData implements Serializable, MultiItemEntity {
        /**
         * is_public, like the other is_ fields in this class, is an int flag, not a boolean. It
         * reads 0 when unset.
         */
        private int is_public;

        public int getIs_public() {
            return is_public;
        }

        public void setIs_public(int is_public) {
            this.is_public = is_public;
        }

        /**
         * width and height sit beside img_width and img_height further down. The two pairs are
         * separate fields, so setting one pair leaves the other at 0.
         */
        private int width;

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        private int height;

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        /**
         * jump_type is a plain number, with jump_url, original_id, mini_program_name and path as
         * separate fields beside it. This class does not check which of them is filled for a given
         * jump_type.
         */
        private int jump_type;

        public int getJump_type() {
            return jump_type;
        }

        public void setJump_type(int jump_type) {
            this.jump_type = jump_type;
        }

        private String original_id;

        public String getOriginal_id() {
            return original_id;
        }

        public void setOriginal_id(String original_id) {
            this.original_id = original_id;
        }

        private String jump_url;

        public String getJump_url() {
            return jump_url;
        }

        public void setJump_url(String jump_url) {
            this.jump_url = jump_url;
        }

        private int is_vip;

        public int getIs_vip() {
            return is_vip;
        }

        public void setIs_vip(int is_vip) {
            this.is_vip = is_vip;
        }

        private String mini_program_name;

        public String getMini_program_name() {
            return mini_program_name;
        }

        public void setMini_program_name(String mini_program_name) {
            this.mini_program_name = mini_program_name;
        }

        private String path;

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        /**
         * pics and imgs are lists of strings, unlike Promote_album_list.imgs, which holds Imgs
         * objects. Code moving data between the two has to convert each element.
         */
        private List<String> pics;

        public List<String> getPics() {
            return pics;
        }

        public void setPics(List<String> pics) {
            this.pics = pics;
        }

        private int is_edit;

        public int getIs_edit() {
            return is_edit;
        }

        public void setIs_edit(int is_edit) {
            this.is_edit = is_edit;
        }

        /**
         * city_id and start_area_id are numeric ids. city_name and start_area_name further down
         * are separate fields, and neither kind is derived from the other.
         */
        private int city_id;

        public int getCity_id() {
            return city_id;
        }

        public void setCity_id(int city_id) {
            this.city_id = city_id;
        }

        private String user_name;

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        /**
         * user_idcard and user_telephone are plain strings. As part of a Serializable row, they
         * are written out with everything else whenever the row is serialized.
         */
        private String user_idcard;

        public String getUser_idcard() {
            return user_idcard;
        }

        public void setUser_idcard(String user_idcard) {
            this.user_idcard = user_idcard;
        }

        private String user_telephone;

        public String getUser_telephone() {
            return user_telephone;
        }

        public void setUser_telephone(String user_telephone) {
            this.user_telephone = user_telephone;
        }

        private List<String> imgs;

        public List<String> getImgs() {
            return imgs;
        }

        public void setImgs(List<String> imgs) {
            this.imgs = imgs;
        }

        /**
         * work_year and education_background are numbers, while work_year_name and
         * education_background_name further down are text. Each setter changes only its own field,
         * so the number and its name can drift apart.
         */
        private int work_year;

        public int getWork_year() {
            return work_year;
        }

        public void setWork_year(int work_year) {
            this.work_year = work_year;
        }

        private int education_background;

        public int getEducation_background() {
            return education_background;
        }

        public void setEducation_background(int education_background) {
            this.education_background = education_background;
        }

        private int start_area_id;

        public int getStart_area_id() {
            return start_area_id;
        }

        public void setStart_area_id(int start_area_id) {
            this.start_area_id = start_area_id;
        }

        /**
         * day, sex and age are plain ints with 0 as the default, so an unset value cannot be told
         * apart from a real 0.
         */
        private int day;

        public int getDay() {
            return day;
        }

        public void setDay(int day) {
            this.day = day;
        }

        private int sex;

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        /**
         * Kept as text, not a number: it is shown as received and has to be parsed before any
         * arithmetic.
         */
        private String score;

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        /**
         * server_count is a plain int, like recept_count and chat_guide_count further down. This
         * class changes none of them except through their setters.
         */
        private int server_count;

        public int getServer_count() {
            return server_count;
        }

        public void setServer_count(int server_count) {
            this.server_count = server_count;
        }

        /**
         * guider_rank_name and guider_level_name are separate strings. This class keeps both and
         * links neither to the other.
         */
        private String guider_rank_name;

        public String getGuider_rank_name() {
            return guider_rank_name;
        }

        public void setGuider_rank_name(String guider_rank_name) {
            this.guider_rank_name = guider_rank_name;
        }

        /**
         * Holds area names, while area_id_arr further down holds Integer ids. The two lists are
         * separate, and nothing here keeps them the same length or in the same order.
         */
        private List<String> area_name_arr;

        public List<String> getArea_name_arr() {
            return area_name_arr;
        }

        public void setArea_name_arr(List<String> area_name_arr) {
            this.area_name_arr = area_name_arr;
        }

        private int age;

        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
        }

        private String guider_tips;

        public String getGuider_tips() {
            return guider_tips;
        }

        public void setGuider_tips(String guider_tips) {
            this.guider_tips = guider_tips;
        }

        /**
         * Holds TourCommunityItem, which has video_url and image size fields but, not being a
         * MultiItemEntity, reports no item type to an adapter.
         */
        private List<TourCommunityItem> video_arr;

        public List<TourCommunityItem> getVideo_arr() {
            return video_arr;
        }

        public void setVideo_arr(List<TourCommunityItem> video_arr) {
            this.video_arr = video_arr;
        }

        /** The IM signature of the IM sign-in answer (get_tim_sign), passed to TUILogin. */
        private String sign;

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        /**
         * Starts false. isSelect and setSelect are its only accessors, so Kotlin sees it as the
         * property isSelect.
         */
        private boolean select;
        /** The association a pushed news item belongs to (opens its detail with the item id). */
        private int associate_id;

        public int getAssociate_id() {
            return associate_id;
        }

        public void setAssociate_id(int associate_id) {
            this.associate_id = associate_id;
        }

        /**
         * province_id and country_id default to 0, like city_id and start_area_id, so a row
         * without them reads 0 for each.
         */
        private int province_id;
        private int country_id;

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public int getProvince_id() {
            return province_id;
        }

        public void setProvince_id(int province_id) {
            this.province_id = province_id;
        }

        public int getCountry_id() {
            return country_id;
        }

        public void setCountry_id(int country_id) {
            this.country_id = country_id;
        }

        private int id;
        private int pid;
        /**
         * getItemType returns this field, so it decides the row's layout in a multi-type adapter.
         * A row of type 0 reports the same number as TourCommunityBean.TYPE_GROUP.
         */
        private int type;
        private String type_name;
        private String name;
        private String title;
        private String content;
        private String desc;
        private String remark;
        /**
         * A String here, while the page-level introduce on TourCommunityBean is a
         * TourCommunityData object.
         */
        private String introduce;
        private String one_word;
        private String fullname;
        private String nickname;
        private String position;
        private String icon;
        private String pic;
        private String pic_url;
        private String img_url;
        /**
         * img_width and img_height are ints that are 0 when absent. An aspect ratio computed with
         * integer division by either one throws ArithmeticException in that case.
         */
        private int img_width;
        private int img_height;
        private String cover_img;
        private String cover_pic;
        private String headimg;
        private String avatar_url;
        private String author_name;
        private String author_avatar;
        private String associate_name;
        private String phone;
        private String contact;
        private String address;
        private String city_name;
        private String area_name;
        private String start_area_name;
        private String scenic_name;
        private String product_name;
        /**
         * Kept as text, so a price is shown exactly as received and must be parsed before it can
         * be compared.
         */
        private String min_price;
        private String tag;
        private String subscript_desc;
        /**
         * cdate, invite_time and the start and end dates and times are strings. This class never
         * parses them, so their format is whatever the response sent.
         */
        private String cdate;
        private String invite_time;
        private String start_date;
        private String end_date;
        private String start_time;
        private String end_time;
        private String route;
        private String language;
        private String credential;
        private String to_user_id;
        private String guider_level_name;
        private String education_background_name;
        private String work_year_name;
        private int guide_height;
        private int guide_weight;
        /**
         * like_count (int), like (boolean), like_count_str (String) and is_like (int) are four
         * separate fields. No setter touches the others, so changing one leaves the rest as they
         * were.
         */
        private int like_count;
        private String cate_name;
        private String comment_count_str;
        private String video_url;
        private boolean like;
        private String like_count_str;
        private List<String> prove_img;
        /**
         * identity_type, guide_identity, guide_status and show_name_type are int codes with no
         * named constants here. An absent value reads as 0.
         */
        private int identity_type;
        private int guide_identity;
        private int guide_status;
        private int show_name_type;
        private int salary_type;
        /**
         * salary and max_salary are set independently. The class does not check that salary stays
         * at or below max_salary, and salary_type does not change how either is read.
         */
        private int salary;
        private int max_salary;
        private int recept_count;
        private int chat_guide_count;
        private int is_like;
        private int is_certification;
        /**
         * is_emergency is an int flag next to emergency_end_time. Neither one is cleared when the
         * other changes.
         */
        private int is_emergency;
        private int is_settle;
        /**
         * The only long in the row, so values beyond the int range fit without overflow. It
         * defaults to 0 when absent.
         */
        private long emergency_end_time;
        private int travel_agency_id;
        private int travel_agency_task;
        /**
         * tag_arr, credential_arr and language_arr are lists beside the single strings tag,
         * credential and language. Neither form is built from the other here.
         */
        private List<String> tag_arr;
        private List<String> credential_arr;
        private List<String> language_arr;
        private List<String> guide_need_arr;
        /**
         * Holds boxed Integers, so an element can be null. Unboxing such an element into an int
         * throws NullPointerException.
         */
        private List<Integer> area_id_arr;
        /**
         * These items hold TourCommunityItem, a different element type from the page-level items
         * list of TourCommunityData.
         */
        private List<TourCommunityItem> items;
        /**
         * Holds TourCommunityData, the same class as the row, so a member can carry members of its
         * own. Serializing a row walks that whole tree, and a loop back to an object already
         * written is kept as a back reference, because Java serialization tracks the objects it
         * has written.
         */
        private List<TourCommunityData> members;
        private List<TourCommunityItem> end_area_arr;
        /**
         * guide_info and travel_agency_info are single TourCommunityItem objects and are null when
         * absent. items and end_area_arr hold lists of the same class.
         */
        private TourCommunityItem guide_info;
        private TourCommunityItem travel_agency_info;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getPid() {
            return pid;
        }

        public void setPid(int pid) {
            this.pid = pid;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getItemType() {
            return type;
        }

        public String getType_name() {
            return type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public String getOne_word() {
            return one_word;
        }

        public void setOne_word(String one_word) {
            this.one_word = one_word;
        }

        public String getFullname() {
            return fullname;
        }

        public void setFullname(String fullname) {
            this.fullname = fullname;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getPic_url() {
            return pic_url;
        }

        public void setPic_url(String pic_url) {
            this.pic_url = pic_url;
        }

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public int getImg_width() {
            return img_width;
        }

        public void setImg_width(int img_width) {
            this.img_width = img_width;
        }

        public int getImg_height() {
            return img_height;
        }

        public void setImg_height(int img_height) {
            this.img_height = img_height;
        }

        public String getCover_img() {
            return cover_img;
        }

        public void setCover_img(String cover_img) {
            this.cover_img = cover_img;
        }

        public String getCover_pic() {
            return cover_pic;
        }

        public void setCover_pic(String cover_pic) {
            this.cover_pic = cover_pic;
        }

        public String getHeadimg() {
            return headimg;
        }

        public void setHeadimg(String headimg) {
            this.headimg = headimg;
        }

        public String getAvatar_url() {
            return avatar_url;
        }

        public void setAvatar_url(String avatar_url) {
            this.avatar_url = avatar_url;
        }

        public String getAuthor_name() {
            return author_name;
        }

        public void setAuthor_name(String author_name) {
            this.author_name = author_name;
        }

        public String getAuthor_avatar() {
            return author_avatar;
        }

        public void setAuthor_avatar(String author_avatar) {
            this.author_avatar = author_avatar;
        }

        public String getAssociate_name() {
            return associate_name;
        }

        public void setAssociate_name(String associate_name) {
            this.associate_name = associate_name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getContact() {
            return contact;
        }

        public void setContact(String contact) {
            this.contact = contact;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getCity_name() {
            return city_name;
        }

        public void setCity_name(String city_name) {
            this.city_name = city_name;
        }

        public String getArea_name() {
            return area_name;
        }

        public void setArea_name(String area_name) {
            this.area_name = area_name;
        }

        public String getStart_area_name() {
            return start_area_name;
        }

        public void setStart_area_name(String start_area_name) {
            this.start_area_name = start_area_name;
        }

        public String getScenic_name() {
            return scenic_name;
        }

        public void setScenic_name(String scenic_name) {
            this.scenic_name = scenic_name;
        }

        public String getProduct_name() {
            return product_name;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public String getMin_price() {
            return min_price;
        }

        public void setMin_price(String min_price) {
            this.min_price = min_price;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public String getSubscript_desc() {
            return subscript_desc;
        }

        public void setSubscript_desc(String subscript_desc) {
            this.subscript_desc = subscript_desc;
        }

        public String getCdate() {
            return cdate;
        }

        public void setCdate(String cdate) {
            this.cdate = cdate;
        }

        public String getInvite_time() {
            return invite_time;
        }

        public void setInvite_time(String invite_time) {
            this.invite_time = invite_time;
        }

        public String getStart_date() {
            return start_date;
        }

        public void setStart_date(String start_date) {
            this.start_date = start_date;
        }

        public String getEnd_date() {
            return end_date;
        }

        public void setEnd_date(String end_date) {
            this.end_date = end_date;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getRoute() {
            return route;
        }

        public void setRoute(String route) {
            this.route = route;
        }

        public String getLanguage() {
            return language;
        }

        public void setLanguage(String language) {
            this.language = language;
        }

        public String getCredential() {
            return credential;
        }

        public void setCredential(String credential) {
            this.credential = credential;
        }

        public String getTo_user_id() {
            return to_user_id;
        }

        public void setTo_user_id(String to_user_id) {
            this.to_user_id = to_user_id;
        }

        public String getGuider_level_name() {
            return guider_level_name;
        }

        public void setGuider_level_name(String guider_level_name) {
            this.guider_level_name = guider_level_name;
        }

        public String getEducation_background_name() {
            return education_background_name;
        }

        public void setEducation_background_name(String education_background_name) {
            this.education_background_name = education_background_name;
        }

        public String getWork_year_name() {
            return work_year_name;
        }

        public void setWork_year_name(String work_year_name) {
            this.work_year_name = work_year_name;
        }

        public int getGuide_height() {
            return guide_height;
        }

        public void setGuide_height(int guide_height) {
            this.guide_height = guide_height;
        }

        public int getGuide_weight() {
            return guide_weight;
        }

        public void setGuide_weight(int guide_weight) {
            this.guide_weight = guide_weight;
        }

        public int getLike_count() {
            return like_count;
        }

        public void setLike_count(int like_count) {
            this.like_count = like_count;
        }

        public String getCate_name() {
            return cate_name;
        }

        public void setCate_name(String cate_name) {
            this.cate_name = cate_name;
        }

        public String getComment_count_str() {
            return comment_count_str;
        }

        public void setComment_count_str(String comment_count_str) {
            this.comment_count_str = comment_count_str;
        }

        public String getVideo_url() {
            return video_url;
        }

        public void setVideo_url(String video_url) {
            this.video_url = video_url;
        }

        public boolean isLike() {
            return like;
        }

        public void setLike(boolean like) {
            this.like = like;
        }

        public String getLike_count_str() {
            return like_count_str;
        }

        public void setLike_count_str(String like_count_str) {
            this.like_count_str = like_count_str;
        }

        public List<String> getProve_img() {
            return prove_img;
        }

        public void setProve_img(List<String> prove_img) {
            this.prove_img = prove_img;
        }

        public int getIdentity_type() {
            return identity_type;
        }

        public void setIdentity_type(int identity_type) {
            this.identity_type = identity_type;
        }

        public int getGuide_identity() {
            return guide_identity;
        }

        public void setGuide_identity(int guide_identity) {
            this.guide_identity = guide_identity;
        }

        public int getGuide_status() {
            return guide_status;
        }

        public void setGuide_status(int guide_status) {
            this.guide_status = guide_status;
        }

        public int getShow_name_type() {
            return show_name_type;
        }

        public void setShow_name_type(int show_name_type) {
            this.show_name_type = show_name_type;
        }

        public int getSalary_type() {
            return salary_type;
        }

        public void setSalary_type(int salary_type) {
            this.salary_type = salary_type;
        }

        public int getSalary() {
            return salary;
        }

        public void setSalary(int salary) {
            this.salary = salary;
        }

        public int getMax_salary() {
            return max_salary;
        }

        public void setMax_salary(int max_salary) {
            this.max_salary = max_salary;
        }

        public int getRecept_count() {
            return recept_count;
        }

        public void setRecept_count(int recept_count) {
            this.recept_count = recept_count;
        }

        public int getChat_guide_count() {
            return chat_guide_count;
        }

        public void setChat_guide_count(int chat_guide_count) {
            this.chat_guide_count = chat_guide_count;
        }

        public int getIs_like() {
            return is_like;
        }

        public void setIs_like(int is_like) {
            this.is_like = is_like;
        }

        public int getIs_certification() {
            return is_certification;
        }

        public void setIs_certification(int is_certification) {
            this.is_certification = is_certification;
        }

        public int getIs_emergency() {
            return is_emergency;
        }

        public void setIs_emergency(int is_emergency) {
            this.is_emergency = is_emergency;
        }

        public int getIs_settle() {
            return is_settle;
        }

        public void setIs_settle(int is_settle) {
            this.is_settle = is_settle;
        }

        public long getEmergency_end_time() {
            return emergency_end_time;
        }

        public void setEmergency_end_time(long emergency_end_time) {
            this.emergency_end_time = emergency_end_time;
        }

        public int getTravel_agency_id() {
            return travel_agency_id;
        }

        public void setTravel_agency_id(int travel_agency_id) {
            this.travel_agency_id = travel_agency_id;
        }

        public int getTravel_agency_task() {
            return travel_agency_task;
        }

        public void setTravel_agency_task(int travel_agency_task) {
            this.travel_agency_task = travel_agency_task;
        }

        public List<String> getTag_arr() {
            return tag_arr;
        }

        public void setTag_arr(List<String> tag_arr) {
            this.tag_arr = tag_arr;
        }

        public List<String> getCredential_arr() {
            return credential_arr;
        }

        public void setCredential_arr(List<String> credential_arr) {
            this.credential_arr = credential_arr;
        }

        public List<String> getLanguage_arr() {
            return language_arr;
        }

        public void setLanguage_arr(List<String> language_arr) {
            this.language_arr = language_arr;
        }

        public List<String> getGuide_need_arr() {
            return guide_need_arr;
        }

        public void setGuide_need_arr(List<String> guide_need_arr) {
            this.guide_need_arr = guide_need_arr;
        }

        public List<Integer> getArea_id_arr() {
            return area_id_arr;
        }

        public void setArea_id_arr(List<Integer> area_id_arr) {
            this.area_id_arr = area_id_arr;
        }

        public List<TourCommunityItem> getItems() {
            return items;
        }

        public void setItems(List<TourCommunityItem> items) {
            this.items = items;
        }

        public List<TourCommunityData> getMembers() {
            return members;
        }

        public void setMembers(List<TourCommunityData> members) {
            this.members = members;
        }

        public List<TourCommunityItem> getEnd_area_arr() {
            return end_area_arr;
        }

        public void setEnd_area_arr(List<TourCommunityItem> end_area_arr) {
            this.end_area_arr = end_area_arr;
        }

        public TourCommunityItem getGuide_info() {
            return guide_info;
        }

        public void setGuide_info(TourCommunityItem guide_info) {
            this.guide_info = guide_info;
        }

        public TourCommunityItem getTravel_agency_info() {
            return travel_agency_info;
        }

        public void setTravel_agency_info(TourCommunityItem travel_agency_info) {
            this.travel_agency_info = travel_agency_info;
        }

        /**
         * 条目里的子项（地区、成员、导游、旅行社信息等）
         */
        public static class TourCommunityItem implements Serializable {
            /**
             * A plain field. TourCommunityItem is not a MultiItemEntity, so no adapter reads this
             * value as an item type through this class.
             */
            private int type;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            /**
             * img_url, img_width and img_height match the names on TourCommunityData, but these
             * belong to the nested item and are set separately. The sizes are 0 when absent.
             */
            private String img_url;

            public String getImg_url() {
                return img_url;
            }

            public void setImg_url(String img_url) {
                this.img_url = img_url;
            }

            private int img_width;

            public int getImg_width() {
                return img_width;
            }

            public void setImg_width(int img_width) {
                this.img_width = img_width;
            }

            private int img_height;

            public int getImg_height() {
                return img_height;
            }

            public void setImg_height(int img_height) {
                this.img_height = img_height;
            }

            private String video_url;

            public String getVideo_url() {
                return video_url;
            }

            public void setVideo_url(String video_url) {
                this.video_url = video_url;
            }

            /**
             * Same name as the row's guider_level_name but a separate field, filled only when the
             * response puts it inside this nested object.
             */
            private String guider_level_name;

            public String getGuider_level_name() {
                return guider_level_name;
            }

            public void setGuider_level_name(String guider_level_name) {
                this.guider_level_name = guider_level_name;
            }

            /**
             * An int, while to_user_id in this class is a String, so the two ids arrive in
             * different types.
             */
            private int guide_uid;

            public int getGuide_uid() {
                return guide_uid;
            }

            public void setGuide_uid(int guide_uid) {
                this.guide_uid = guide_uid;
            }

            /**
             * end_area_id and end_area_name are set separately, and nothing keeps them in step.
             */
            private int end_area_id;

            public int getEnd_area_id() {
                return end_area_id;
            }

            public void setEnd_area_id(int end_area_id) {
                this.end_area_id = end_area_id;
            }

            private String end_area_name;

            public String getEnd_area_name() {
                return end_area_name;
            }

            public void setEnd_area_name(String end_area_name) {
                this.end_area_name = end_area_name;
            }

            private int id;
            private String name;
            private String title;
            private String logo;
            private String city_name;
            private String one_sentence;
            private String avatar_url;
            private String headimg;
            private String nickname;
            private String to_user_id;
            /**
             * A list of strings that is null when the response has none, so iterating over it
             * needs a null check.
             */
            private List<String> business_tag_arr;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public String getCity_name() {
                return city_name;
            }

            public void setCity_name(String city_name) {
                this.city_name = city_name;
            }

            public String getOne_sentence() {
                return one_sentence;
            }

            public void setOne_sentence(String one_sentence) {
                this.one_sentence = one_sentence;
            }

            public String getAvatar_url() {
                return avatar_url;
            }

            public void setAvatar_url(String avatar_url) {
                this.avatar_url = avatar_url;
            }

            public String getHeadimg() {
                return headimg;
            }

            public void setHeadimg(String headimg) {
                this.headimg = headimg;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getTo_user_id() {
                return to_user_id;
            }

            public void setTo_user_id(String to_user_id) {
                this.to_user_id = to_user_id;
            }

            public List<String> getBusiness_tag_arr() {
                return business_tag_arr;
            }

            public void setBusiness_tag_arr(List<String> business_tag_arr) {
                this.business_tag_arr = business_tag_arr;
            }
        }
    }
}
