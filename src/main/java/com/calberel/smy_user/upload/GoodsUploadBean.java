/*
 * Mutable data holder with one getter and one setter per field and no other logic; the accessors
 * keep the snake_case field names. Review fields and category fields sit side by side, and any
 * field not set stays at 0 or null.
 */
package com.calberel.smy_user.upload;

import com.calberel.smy_user.dto.EvaluateFile;
import java.util.List;

/**
 * 商品订单评价（提交与回显）；商城分类列表也用它的 id、name 与 product_type
 */
public class GoodsUploadBean {

    private int relation_id;
    private int totality;
    private int is_anonymous;
    private String content;
    /**
     * Two separate file lists, plain strings and EvaluateFile objects; neither is initialised, so
     * both start as null.
     */
    private List<String> file_resource;
    private List<EvaluateFile> file_list;
    private int id;
    private String name;
    /**
     * Holds children of the same type, so categories can nest to any depth.
     */
    private List<GoodsUploadBean> product_type;

    public int getRelation_id() {
        return relation_id;
    }

    public void setRelation_id(int relation_id) {
        this.relation_id = relation_id;
    }

    public int getTotality() {
        return totality;
    }

    public void setTotality(int totality) {
        this.totality = totality;
    }

    public int getIs_anonymous() {
        return is_anonymous;
    }

    public void setIs_anonymous(int is_anonymous) {
        this.is_anonymous = is_anonymous;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getFile_resource() {
        return file_resource;
    }

    public void setFile_resource(List<String> file_resource) {
        this.file_resource = file_resource;
    }

    public List<EvaluateFile> getFile_list() {
        return file_list;
    }

    public void setFile_list(List<EvaluateFile> file_list) {
        this.file_list = file_list;
    }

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

    public List<GoodsUploadBean> getProduct_type() {
        return product_type;
    }

    public void setProduct_type(List<GoodsUploadBean> product_type) {
        this.product_type = product_type;
    }
}
