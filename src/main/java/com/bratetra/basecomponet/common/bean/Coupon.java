/*
 * A wide serializable record that also implements MultiItemEntity from
 * BaseRecyclerViewAdapterHelper, so one adapter can show rows with different layouts by reading
 * getItemType. Beyond coupon fields such as prices, rules, scope, validity times and usage codes,
 * it carries question and answer text, image and video links, nested lists of AiAnswerItem and
 * IntendSearchSpot, scenic fields and three boolean flags. Every field has a plain getter and
 * setter with no logic, so callers decide what the int codes and string amounts mean.
 */
package com.bratetra.basecomponet.common.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 优惠券
 */
public class Coupon implements Serializable, MultiItemEntity {

    private int id;
    private String name;
    private String title;
    private String icon;
    private String desc;
    /**
     * desc and description are separate fields; setting one never changes the other.
     */
    private String description;
    private String remark;
    private String question;
    private String answer;
    /**
     * Returned by reference, so edits through the getter change this coupon; null until set.
     */
    private List<String> img_arr;
    /**
     * The three AiAnswerItem lists share an element type but are held apart. Each is stored and
     * returned by reference and is null until set.
     */
    private List<AiAnswerItem> question_arr;
    private List<AiAnswerItem> guess_question_arr;
    private List<AiAnswerItem> course_arr;
    private String video_pic;
    private String video_url;
    /**
     * Same reference rule as the other lists: null until set, with no copy made on get or set.
     */
    private List<IntendSearchSpot> spot_list;
    private String rule;
    private String rule_msg;
    private String scope;
    private String use_desc_text;
    /**
     * These int codes have no named constants here. An unset code reads 0, the same as an explicit
     * 0.
     */
    private int type;
    private int status;
    private int is_new;
    /**
     * is_use and is_used are distinct ints despite their near-identical names; each setter touches
     * only its own field.
     */
    private int is_use;
    private int is_used;
    private int use_status;
    private int is_time_out;
    /**
     * Money values are kept as Strings with no parsing helper in this class, so arithmetic needs
     * parsing by the caller.
     */
    private String price;
    private String discount;
    private String amount;
    private String balance;
    private String pay_price;
    private String consume_price;
    /**
     * The only numeric field in this price group; it reads 0 when absent.
     */
    private int price_count;
    private String product_name;
    private String out_trade_no;
    /**
     * Times are kept as text in whatever form they were set. Nothing checks that start_time comes
     * before end_time.
     */
    private String pay_time;
    private String start_time;
    private String end_time;
    /**
     * Defaults to false and is not derived from status, use_status or any other code.
     */
    private boolean isChecked;
    private boolean isExpand;
    private String cost_value;
    private String note;
    /**
     * Read through getStartAnimator, a get prefix unlike isChecked and isExpand. Code that finds
     * boolean accessors by name must expect both styles.
     */
    private boolean startAnimator;
    private String create_time;
    private String scenic_pic;
    private String scenic_name;
    /**
     * cdate and create_time are distinct strings; neither is filled from the other.
     */
    private String cdate;
    private String audit_res;
    private String phone;
    /**
     * An int id, while scenic_name and scenic_pic are strings; none is checked against the others.
     */
    private int scenic_id;
    /**
     * Backs getItemType. It reads 0 until setItemType is called, so an adapter needs a layout for
     * 0 or every item must be typed before display.
     */
    private int itemType;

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

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public List<String> getImg_arr() {
        return img_arr;
    }

    public void setImg_arr(List<String> img_arr) {
        this.img_arr = img_arr;
    }

    public List<AiAnswerItem> getQuestion_arr() {
        return question_arr;
    }

    public void setQuestion_arr(List<AiAnswerItem> question_arr) {
        this.question_arr = question_arr;
    }

    public List<AiAnswerItem> getGuess_question_arr() {
        return guess_question_arr;
    }

    public void setGuess_question_arr(List<AiAnswerItem> guess_question_arr) {
        this.guess_question_arr = guess_question_arr;
    }

    public List<AiAnswerItem> getCourse_arr() {
        return course_arr;
    }

    public void setCourse_arr(List<AiAnswerItem> course_arr) {
        this.course_arr = course_arr;
    }

    public String getVideo_pic() {
        return video_pic;
    }

    public void setVideo_pic(String video_pic) {
        this.video_pic = video_pic;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public List<IntendSearchSpot> getSpot_list() {
        return spot_list;
    }

    public void setSpot_list(List<IntendSearchSpot> spot_list) {
        this.spot_list = spot_list;
    }

    public String getRule() {
        return rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public String getRule_msg() {
        return rule_msg;
    }

    public void setRule_msg(String rule_msg) {
        this.rule_msg = rule_msg;
    }

    public String getScope() {
        return scope;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public String getUse_desc_text() {
        return use_desc_text;
    }

    public void setUse_desc_text(String use_desc_text) {
        this.use_desc_text = use_desc_text;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getIs_new() {
        return is_new;
    }

    public void setIs_new(int is_new) {
        this.is_new = is_new;
    }

    public int getIs_use() {
        return is_use;
    }

    public void setIs_use(int is_use) {
        this.is_use = is_use;
    }

    public int getIs_used() {
        return is_used;
    }

    public void setIs_used(int is_used) {
        this.is_used = is_used;
    }

    public int getUse_status() {
        return use_status;
    }

    public void setUse_status(int use_status) {
        this.use_status = use_status;
    }

    public int getIs_time_out() {
        return is_time_out;
    }

    public void setIs_time_out(int is_time_out) {
        this.is_time_out = is_time_out;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getPay_price() {
        return pay_price;
    }

    public void setPay_price(String pay_price) {
        this.pay_price = pay_price;
    }

    public String getConsume_price() {
        return consume_price;
    }

    public void setConsume_price(String consume_price) {
        this.consume_price = consume_price;
    }

    public int getPrice_count() {
        return price_count;
    }

    public void setPrice_count(int price_count) {
        this.price_count = price_count;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }

    public String getPay_time() {
        return pay_time;
    }

    public void setPay_time(String pay_time) {
        this.pay_time = pay_time;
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

    public boolean isChecked() {
        return isChecked;
    }

    /**
     * The parameter shadows the field, so this.isChecked is needed for the assignment to reach the
     * field.
     */
    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean isExpand) {
        this.isExpand = isExpand;
    }

    public String getCost_value() {
        return cost_value;
    }

    public void setCost_value(String cost_value) {
        this.cost_value = cost_value;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public boolean getStartAnimator() {
        return startAnimator;
    }

    public void setStartAnimator(boolean startAnimator) {
        this.startAnimator = startAnimator;
    }

    public String getScenic_pic() {
        return scenic_pic;
    }

    public void setScenic_pic(String scenic_pic) {
        this.scenic_pic = scenic_pic;
    }

    public String getScenic_name() {
        return scenic_name;
    }

    public void setScenic_name(String scenic_name) {
        this.scenic_name = scenic_name;
    }

    public String getCdate() {
        return cdate;
    }

    public void setCdate(String cdate) {
        this.cdate = cdate;
    }

    public String getAudit_res() {
        return audit_res;
    }

    public void setAudit_res(String audit_res) {
        this.audit_res = audit_res;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Returns the stored itemType unchanged; it is not derived from type or status.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    /**
     * Independent of id; setting one never changes the other.
     */
    public int getScenic_id() {
        return scenic_id;
    }

    public void setScenic_id(int scenic_id) {
        this.scenic_id = scenic_id;
    }
}
