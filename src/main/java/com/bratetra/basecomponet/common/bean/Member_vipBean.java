/*
 * Holds membership page data, a list of ad entries and a list of purchasable products, and makes
 * each level parcelable through matching writeToParcel and Parcel-constructor pairs. The outer
 * bean writes the two lists with writeTypedList and reads them back with createTypedArrayList
 * using each nested type's CREATOR. The writes and reads must therefore stay in the same order and
 * use matching creators. A ProductList can contain further ProductList items in
 * combination_product, which are parcelled recursively by the same code. Getters and setters store
 * and return the list references directly.
 */
package com.bratetra.basecomponet.common.bean;

import android.os.Parcel;

import com.bratetra.basecomponet.common.base.BaseEntity;

import java.util.List;

public class Member_vipBean extends BaseEntity {
    /**
     * Both lists stay null until set or read from a Parcel; writeTypedList records a null list and
     * createTypedArrayList gives null back, so callers must check for null, not just for an empty
     * list.
     */
    List<Ad_info> ad_vip_list;
    List<ProductList> product_vip_list;

    public List<Ad_info> getAd_vip_list() {
        return ad_vip_list;
    }

    public void setAd_vip_list(List<Ad_info> ad_vip_list) {
        this.ad_vip_list = ad_vip_list;
    }

    public List<ProductList> getProduct_vip_list() {
        return product_vip_list;
    }

    public void setProduct_vip_list(List<ProductList> product_vip_list) {
        this.product_vip_list = product_vip_list;
    }

    /**
     * One ad entry; its Parcel form is id, title, img_url and url in that order.
     */
    public static class Ad_info extends BaseEntity {
        int id;
        String title;
        String img_url;
        String url;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This order must match the Parcel constructor below, which reads the values back by
            // position; swapping two writeString calls would silently swap the title and URL
            // fields.
            dest.writeInt(this.id);
            dest.writeString(this.title);
            dest.writeString(this.img_url);
            dest.writeString(this.url);
        }

        public Ad_info() {
        }

        /**
         * Reached only through CREATOR; it reads the values in the exact order writeToParcel wrote
         * them.
         */
        protected Ad_info(Parcel in) {
            this.id = in.readInt();
            this.title = in.readString();
            this.img_url = in.readString();
            this.url = in.readString();
        }

        /**
         * Lets Parcel rebuild Ad_info objects, including the elements of Member_vipBean's typed ad
         * list.
         */
        public static final Creator<Ad_info> CREATOR = new Creator<Ad_info>() {
            @Override
            public Ad_info createFromParcel(Parcel source) {
                return new Ad_info(source);
            }

            @Override
            public Ad_info[] newArray(int size) {
                return new Ad_info[size];
            }
        };
    }

    /**
     * One product offer. Its fields are declared in scattered positions, and the Parcel format is
     * set by writeToParcel, not by declaration order.
     */
    public static class ProductList extends BaseEntity {
        /**
         * apply_price, desc, discount_price, new_product_url and product_url are not written to
         * the Parcel, so they are null on an instance rebuilt from one.
         */
        String apply_price;

        public String getApply_price() {
            return apply_price;
        }

        public void setApply_price(String apply_price) {
            this.apply_price = apply_price;
        }

        int id;

        String member_name;
        String img_url;
        String icon;
        String price;
        String sell_price;
        String desc;
        String discount_price;
        String new_product_url;
        String product_url;
        String url;
        String name;
        String vip_type;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getVip_type() {
            return vip_type;
        }

        public void setVip_type(String vip_type) {
            this.vip_type = vip_type;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public int getIs_show_tag() {
            return is_show_tag;
        }

        public void setIs_show_tag(int is_show_tag) {
            this.is_show_tag = is_show_tag;
        }

        public long getCountdown() {
            return countdown;
        }

        public void setCountdown(long countdown) {
            this.countdown = countdown;
        }

        String tag;
        int is_show_tag;
        /**
         * Written with writeLong and read with readLong; changing its type means changing both
         * calls.
         */
        long countdown;

        public String getVip_renew_text() {
            return vip_renew_text;
        }

        public void setVip_renew_text(String vip_renew_text) {
            this.vip_renew_text = vip_renew_text;
        }

        String vip_renew_text;

        public int getStock_count() {
            return stock_count;
        }

        public void setStock_count(int stock_count) {
            this.stock_count = stock_count;
        }

        public int getStock() {
            return stock;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }

        public String getStock_proportion() {
            return stock_proportion;
        }

        public void setStock_proportion(String stock_proportion) {
            this.stock_proportion = stock_proportion;
        }

        int stock_count;
        int stock;

        public String getRights_card_url() {
            return rights_card_url;
        }

        public void setRights_card_url(String rights_card_url) {
            this.rights_card_url = rights_card_url;
        }

        String rights_card_url;
        String stock_proportion;

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getDiscount_price() {
            return discount_price;
        }

        public void setDiscount_price(String discount_price) {
            this.discount_price = discount_price;
        }

        public String getNew_product_url() {
            return new_product_url;
        }

        public void setNew_product_url(String new_product_url) {
            this.new_product_url = new_product_url;
        }

        public String getProduct_url() {
            return product_url;
        }

        public void setProduct_url(String product_url) {
            this.product_url = product_url;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getMember_name() {
            return member_name;
        }

        public void setMember_name(String member_name) {
            this.member_name = member_name;
        }

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getSell_price() {
            return sell_price;
        }

        public void setSell_price(String sell_price) {
            this.sell_price = sell_price;
        }

        int is_combination;
        String union_id;
        /**
         * Nested products of the same type, parcelled recursively through ProductList.CREATOR, so
         * each child carries its own full sequence of values.
         */
        List<ProductList> combination_product;
        int obj_type;
        String product_no;

        public int getIs_combination() {
            return is_combination;
        }

        public void setIs_combination(int is_combination) {
            this.is_combination = is_combination;
        }

        public String getUnion_id() {
            return union_id;
        }

        public void setUnion_id(String union_id) {
            this.union_id = union_id;
        }

        public List<ProductList> getCombination_product() {
            return combination_product;
        }

        public void setCombination_product(List<ProductList> combination_product) {
            this.combination_product = combination_product;
        }

        public int getObj_type() {
            return obj_type;
        }

        public void setObj_type(int obj_type) {
            this.obj_type = obj_type;
        }

        public String getProduct_no() {
            return product_no;
        }

        public void setProduct_no(String product_no) {
            this.product_no = product_no;
        }

        /**
         * 0 because no file descriptors are written.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        public ProductList() {
        }
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes 22 values in a fixed order that the Parcel constructor reads back by
            // position; a new field must be added at the same place in both methods.
            dest.writeInt(this.id);
            dest.writeString(this.member_name);
            dest.writeString(this.img_url);
            dest.writeString(this.icon);
            dest.writeString(this.price);
            dest.writeString(this.sell_price);
            dest.writeInt(this.is_combination);
            dest.writeString(this.union_id);
            // The nested list sits in the middle of the stream, so the children's values come
            // before obj_type and the reader must consume them through CREATOR at exactly this
            // point.
            dest.writeTypedList(this.combination_product);
            dest.writeInt(this.obj_type);
            dest.writeString(this.product_no);
            dest.writeString(this.url);
            dest.writeString(this.rights_card_url);
            dest.writeString(this.stock_proportion);
            dest.writeInt(this.stock_count);
            dest.writeInt(this.stock);
            dest.writeString(this.vip_renew_text);
            dest.writeString(this.name);
            dest.writeString(this.vip_type);
            dest.writeString(this.tag);
            dest.writeInt(this.is_show_tag);
            dest.writeLong(this.countdown);
        }

        protected ProductList(Parcel in) {
            this.id = in.readInt();
            this.member_name = in.readString();
            this.img_url = in.readString();
            this.icon = in.readString();
            this.price = in.readString();
            this.sell_price = in.readString();
            this.is_combination = in.readInt();
            this.union_id = in.readString();
            // CREATOR here is ProductList's own, which re-enters this constructor for each child;
            // a null list written above reads back as null.
            this.combination_product = in.createTypedArrayList(CREATOR);
            this.obj_type = in.readInt();
            this.product_no = in.readString();
            this.url = in.readString();
            this.rights_card_url = in.readString();
            this.stock_proportion = in.readString();
            this.stock_count = in.readInt();
            this.stock = in.readInt();
            this.vip_renew_text = in.readString();
            this.name = in.readString();
            this.vip_type = in.readString();
            this.tag = in.readString();
            this.is_show_tag = in.readInt();
            this.countdown = in.readLong();
        }

        /**
         * Used by Parcel for ProductList entries, including the recursive read of
         * combination_product.
         */
        public static final Creator<ProductList> CREATOR = new Creator<ProductList>() {
            @Override
            public ProductList createFromParcel(Parcel source) {
                return new ProductList(source);
            }

            @Override
            public ProductList[] newArray(int size) {
                return new ProductList[size];
            }
        };
    }



    /**
     * Empty constructor for building the bean through setters; the Parcel constructor is protected
     * and is reached through CREATOR.
     */
    public Member_vipBean() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The ad list goes first and the product list second; the Parcel constructor reads them in
        // this order with the matching CREATORs.
        dest.writeTypedList(this.ad_vip_list);
        dest.writeTypedList(this.product_vip_list);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected Member_vipBean(Parcel in) {
        this.ad_vip_list = in.createTypedArrayList(Ad_info.CREATOR);
        this.product_vip_list = in.createTypedArrayList(ProductList.CREATOR);
    }

    /**
     * Parcel uses createFromParcel to rebuild the bean and newArray to allocate arrays of it.
     */
    public static final Creator<Member_vipBean> CREATOR = new Creator<Member_vipBean>() {
        @Override
        public Member_vipBean createFromParcel(Parcel source) {
            return new Member_vipBean(source);
        }

        @Override
        public Member_vipBean[] newArray(int size) {
            return new Member_vipBean[size];
        }
    };
}
