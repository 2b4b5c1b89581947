/*
 * Carries a product list together with its filter options as two plain properties, read and
 * written through getters and setters. The nested WhereParam groups the filter lists. Both classes
 * are Serializable, so they can pass through Java serialization.
 */
package com.calberel.smy_homepage.dto;

import com.bratetra.basecomponet.common.bean.GoldSay;
import com.bratetra.basecomponet.common.bean.Menu_list;

import java.io.Serializable;
import java.util.List;

/**
 * 金牌说全部产品：筛选条件和产品列表
 */
public class AllProductDTO implements Serializable {
    private List<GoldSay> list;
    /**
     * The snake_case name is kept as it stands; the field stays null until a setter assigns it.
     */
    private WhereParam where_params;

    public List<GoldSay> getList() {
        return list;
    }

    public void setList(List<GoldSay> list) {
        this.list = list;
    }

    public WhereParam getWhere_params() {
        return where_params;
    }

    public void setWhere_params(WhereParam where_params) {
        this.where_params = where_params;
    }

    /**
     * 筛选条件：排序、国内城市、海外城市
     */
    public static class WhereParam implements Serializable {
        private List<String> sort;
        private List<String> in_china;
        private List<String> out_china;
        /**
         * Unlike the other three filter lists, this one is typed as List<Menu_list> rather than
         * strings.
         */
        private List<Menu_list> product_type;

        public List<Menu_list> getProduct_type() {
            return product_type;
        }

        public void setProduct_type(List<Menu_list> product_type) {
            this.product_type = product_type;
        }

        public List<String> getSort() {
            return sort;
        }

        public void setSort(List<String> sort) {
            this.sort = sort;
        }

        public List<String> getIn_china() {
            return in_china;
        }

        public void setIn_china(List<String> in_china) {
            this.in_china = in_china;
        }

        public List<String> getOut_china() {
            return out_china;
        }

        public void setOut_china(List<String> out_china) {
            this.out_china = out_china;
        }
    }
}
