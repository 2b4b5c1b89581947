/*
 * Carries a user-profile update as one flat object. type picks the kind of change, and the fields
 * for every kind sit side by side. A caller sets type plus the fields that kind uses and leaves
 * the rest at null or 0. Nothing here ties fields to a type or validates them.
 */
package com.calberel.smy_user.request;

import java.util.List;

/**
 * 修改用户信息；type 区分修改的内容（0 头像，1 换绑手机，2 昵称，3 性别，4 密码/分销商名称，5 资料）
 */
public class userUpdateRequest {

    /**
     * Defaults to 0, which is the avatar kind, so a request built without setType is sent as an
     * avatar update.
     */
    private int type;
    /**
     * img and avatar_url are separate fields; nothing here says which one a given type reads.
     */
    private String img;
    /**
     * nick_name and nickname are independent fields, so setting one leaves the other null.
     */
    private String nick_name;
    private String nickname;
    /**
     * gender and birthday are strings, so no format is enforced here.
     */
    private String gender;
    private String birthday;
    private String nationality;
    private String autograph;
    private String guider_introduce;
    private String emergency_telephone;
    /**
     * Type 4 is shared by the password fields and fx_name, so type alone does not tell those two
     * changes apart.
     */
    private String fx_name;
    /**
     * Passwords are held as plain strings, and password is not compared with confirm_password
     * here.
     */
    private String old_password;
    private String password;
    private String confirm_password;
    private String avatar_url;
    /**
     * Tag ids as a list, null when unset.
     */
    private List<Integer> tag_id_arr;
    /**
     * These four fields mirror the ones sendForgetPassInfo in LoginManager sends: telephone,
     * captcha, send_type and phone_code. The difference is that send_type is an int here rather
     * than a string.
     */
    private String telephone;
    private String captcha;
    private int send_type;
    private String phone_code;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getNationality() {
        return nationality;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public String getAutograph() {
        return autograph;
    }

    public void setAutograph(String autograph) {
        this.autograph = autograph;
    }

    public String getGuider_introduce() {
        return guider_introduce;
    }

    public void setGuider_introduce(String guider_introduce) {
        this.guider_introduce = guider_introduce;
    }

    public String getEmergency_telephone() {
        return emergency_telephone;
    }

    public void setEmergency_telephone(String emergency_telephone) {
        this.emergency_telephone = emergency_telephone;
    }

    public String getFx_name() {
        return fx_name;
    }

    public void setFx_name(String fx_name) {
        this.fx_name = fx_name;
    }

    public String getOld_password() {
        return old_password;
    }

    public void setOld_password(String old_password) {
        this.old_password = old_password;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getConfirm_password() {
        return confirm_password;
    }

    public void setConfirm_password(String confirm_password) {
        this.confirm_password = confirm_password;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    public List<Integer> getTag_id_arr() {
        return tag_id_arr;
    }

    public void setTag_id_arr(List<Integer> tag_id_arr) {
        this.tag_id_arr = tag_id_arr;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getCaptcha() {
        return captcha;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    public int getSend_type() {
        return send_type;
    }

    public void setSend_type(int send_type) {
        this.send_type = send_type;
    }

    public String getPhone_code() {
        return phone_code;
    }

    public void setPhone_code(String phone_code) {
        this.phone_code = phone_code;
    }
}
