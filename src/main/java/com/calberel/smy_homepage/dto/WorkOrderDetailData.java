/*
 * Models a guide work-order detail using Gson field naming: status, product, group date, meeting
 * time and place, courseware, assistant contact, a PDF link, reading flags, scenic, room and owner
 * ids, and the group list. The group list nests two levels. Each People entry is a row for a
 * multi-type list adapter, and each row holds its own PeopleTraveler members. Every type in the
 * tree implements Serializable, so the whole detail can be serialized as one object.
 */
package com.calberel.smy_homepage.dto;

import com.google.gson.annotations.SerializedName;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;
import java.util.List;

/**
 * 导游工单详情
 */
public class WorkOrderDetailData implements Serializable {
    private int id;
    /**
     * status is a raw int with no constants defined here, and an absent key leaves it 0.
     */
    private int status;
    private String product_name;
    private String group_type_str;
    private String group_date;
    /**
     * The meeting time comes in three forms: collection_time and collection_time_str as text, and
     * collection_time_stamp as a long. Nothing keeps them consistent, so code that compares or
     * sorts times should rely on one of them.
     */
    private String collection_time;
    private String collection_time_str;
    private long collection_time_stamp;
    private String collection_place;
    /**
     * The people count is kept only as display text, not as a number.
     */
    private String collection_people_count_str;
    private String courseware_name;
    private String courseware_id;
    private String assistant_name;
    private String assistant_phone;
    private String pdf_url;
    private String remark;
    /**
     * is_read_text is an int while can_read_text is a String, so the two flags are read
     * differently, one by number and one by text.
     */
    private int is_read_text;
    private String can_read_text;
    private String scenic_id;
    private String room_id;
    private String owner_id;
    /**
     * user_list stays null, not empty, when absent, so it must be null-checked before iterating.
     */
    private List<People> user_list;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getGroup_type_str() {
        return group_type_str;
    }

    public void setGroup_type_str(String group_type_str) {
        this.group_type_str = group_type_str;
    }

    public String getGroup_date() {
        return group_date;
    }

    public void setGroup_date(String group_date) {
        this.group_date = group_date;
    }

    public String getCollection_time() {
        return collection_time;
    }

    public void setCollection_time(String collection_time) {
        this.collection_time = collection_time;
    }

    public String getCollection_time_str() {
        return collection_time_str;
    }

    public void setCollection_time_str(String collection_time_str) {
        this.collection_time_str = collection_time_str;
    }

    public long getCollection_time_stamp() {
        return collection_time_stamp;
    }

    public void setCollection_time_stamp(long collection_time_stamp) {
        this.collection_time_stamp = collection_time_stamp;
    }

    public String getCollection_place() {
        return collection_place;
    }

    public void setCollection_place(String collection_place) {
        this.collection_place = collection_place;
    }

    public String getCollection_people_count_str() {
        return collection_people_count_str;
    }

    public void setCollection_people_count_str(String collection_people_count_str) {
        this.collection_people_count_str = collection_people_count_str;
    }

    public String getCourseware_name() {
        return courseware_name;
    }

    public void setCourseware_name(String courseware_name) {
        this.courseware_name = courseware_name;
    }

    public String getCourseware_id() {
        return courseware_id;
    }

    public void setCourseware_id(String courseware_id) {
        this.courseware_id = courseware_id;
    }

    public String getAssistant_name() {
        return assistant_name;
    }

    public void setAssistant_name(String assistant_name) {
        this.assistant_name = assistant_name;
    }

    public String getAssistant_phone() {
        return assistant_phone;
    }

    public void setAssistant_phone(String assistant_phone) {
        this.assistant_phone = assistant_phone;
    }

    public String getPdf_url() {
        return pdf_url;
    }

    public void setPdf_url(String pdf_url) {
        this.pdf_url = pdf_url;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getIs_read_text() {
        return is_read_text;
    }

    public void setIs_read_text(int is_read_text) {
        this.is_read_text = is_read_text;
    }

    public String getCan_read_text() {
        return can_read_text;
    }

    public void setCan_read_text(String can_read_text) {
        this.can_read_text = can_read_text;
    }

    public String getScenic_id() {
        return scenic_id;
    }

    public void setScenic_id(String scenic_id) {
        this.scenic_id = scenic_id;
    }

    public String getRoom_id() {
        return room_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public String getOwner_id() {
        return owner_id;
    }

    public void setOwner_id(String owner_id) {
        this.owner_id = owner_id;
    }

    public List<People> getUser_list() {
        return user_list;
    }

    public void setUser_list(List<People> user_list) {
        this.user_list = user_list;
    }

    /**
     * 出团名单的一组（type 1 为标题行）
     */
    public static class People implements MultiItemEntity, Serializable {
        /**
         * type is the row kind. getItemType returns it unchanged, so the adapter's registered view
         * types must match the values received.
         */
        private int type;
        private String name;
        private String desc;
        @SerializedName("package")
        private String package_;
        private String num;
        private String people_count_str;
        private String level_group_type;
        /**
         * refund_status is a raw int, so an absent value reads as 0.
         */
        private int refund_status;
        /**
         * traveler lists the individual members of this group and may be null.
         */
        private List<PeopleTraveler> traveler;

        /**
         * Required by MultiItemEntity. It returns the same field as getType, so calling setType
         * also changes the row's view type.
         */
        @Override
        public int getItemType() {
            return type;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getPackage() {
            return package_;
        }

        public void setPackage(String package_) {
            this.package_ = package_;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getPeople_count_str() {
            return people_count_str;
        }

        public void setPeople_count_str(String people_count_str) {
            this.people_count_str = people_count_str;
        }

        public String getLevel_group_type() {
            return level_group_type;
        }

        public void setLevel_group_type(String level_group_type) {
            this.level_group_type = level_group_type;
        }

        public int getRefund_status() {
            return refund_status;
        }

        public void setRefund_status(int refund_status) {
            this.refund_status = refund_status;
        }

        public List<PeopleTraveler> getTraveler() {
            return traveler;
        }

        public void setTraveler(List<PeopleTraveler> traveler) {
            this.traveler = traveler;
        }

        /**
         * One member of a group. age and card_no are kept as strings, so leading zeros in a card
         * number survive and any numeric age check needs parsing.
         */
        public static class PeopleTraveler implements Serializable {
            private String name;
            private String age;
            private String phone;
            private String card_no;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getAge() {
                return age;
            }

            public void setAge(String age) {
                this.age = age;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getCard_no() {
                return card_no;
            }

            public void setCard_no(String card_no) {
                this.card_no = card_no;
            }
        }
    }
}
