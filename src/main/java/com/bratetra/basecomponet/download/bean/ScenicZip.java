/*
 * Serializable record of ids, city and country, names, URLs, zip sizes, version, validity dates
 * and order data, plus UI state such as status, sort status, checked flag and progress. Several
 * values are stored twice under two spellings: zip_size/zipSize, data_url/dataUrl,
 * scenic_id/scenicId, scenic_name/scenicName and zip_https_host/zpiHttpsHost. No getter reads one
 * spelling through the other, so callers must use the spelling that was filled. The only derived
 * value is getScenicId, which falls back to id.
 */
package com.bratetra.basecomponet.download.bean;

import java.io.Serializable;
import java.util.List;

public class ScenicZip implements Serializable {
    private int order_id;
    private int obj_id;
    private int obj_type;
    private int scenic_num;
    private String product_no;
    private String valid_start_date;
    private String valid_end_date;
    private String zip_https_host;
    private String zpiHttpsHost;
    private String data_url;
    private String dataUrl;
    /**
     * Raw scenic id, read only through getScenicId, which substitutes id when this value is below
     * 1.
     */
    private int scenicId;
    /**
     * Stored apart from scenicId and returned as is by getScenic_id, with no fallback.
     */
    private int scenic_id;
    private int is_museum_online;
    private int map_type;

    /**
     * Reads zip_size only; zipSize, set by setZipSize and read by getZipSize, is a separate field.
     */
    public long getZip_size() {
        return zip_size;
    }

    public void setZip_size(long zip_size) {
        this.zip_size = zip_size;
    }

    public String getZip_https_host() {
        return zip_https_host;
    }

    public void setZip_https_host(String zip_https_host) {
        this.zip_https_host = zip_https_host;
    }

    public String getData_url() {
        return data_url;
    }

    public void setData_url(String data_url) {
        this.data_url = data_url;
    }

    public int getScenic_id() {
        return scenic_id;
    }

    public void setScenic_id(int scenic_id) {
        this.scenic_id = scenic_id;
    }

    private String scenic_name;

    public String getScenic_name() {
        return scenic_name;
    }

    public void setScenic_name(String scenic_name) {
        this.scenic_name = scenic_name;
    }

    public int getIs_museum_online() {
        return is_museum_online;
    }

    public void setIs_museum_online(int is_museum_online) {
        this.is_museum_online = is_museum_online;
    }

    public List<Integer> getScenic_list() {
        return scenic_list;
    }

    public void setScenic_list(List<Integer> scenic_list) {
        this.scenic_list = scenic_list;
    }

    public int getOrder_id() {
        return order_id;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public int getObj_id() {
        return obj_id;
    }

    public void setObj_id(int obj_id) {
        this.obj_id = obj_id;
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

    public String getValid_start_date() {
        return valid_start_date;
    }

    public void setValid_start_date(String valid_start_date) {
        this.valid_start_date = valid_start_date;
    }

    public String getValid_end_date() {
        return valid_end_date;
    }

    public void setValid_end_date(String valid_end_date) {
        this.valid_end_date = valid_end_date;
    }

    public int getScenic_num() {
        return scenic_num;
    }

    public void setScenic_num(int scenic_num) {
        this.scenic_num = scenic_num;
    }

    public int getMap_type() {
        return map_type;
    }

    public void setMap_type(int map_type) {
        this.map_type = map_type;
    }

    public int getCountryId() {
        return countryId;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    /** 旧调用名，与 zpiHttpsHost 为同一值 */
    public String getZpiHost() {
        return zpiHttpsHost;
    }

    public String getZpiHttpsHost() {
        return zpiHttpsHost;
    }

    public void setZpiHttpsHost(String zpiHttpsHost) {
        this.zpiHttpsHost = zpiHttpsHost;
    }

    /**
     * Besides its own getter, this is the fallback value of getScenicId.
     */
    private int id;
    private int cityId;
    private int countryId;
    private String cityName;
    private String intro;
    private String md5;
    private int versionId;
    private long zip_size;
    private long zipSize;
    private long updateTime;
    private long createTime;
    private String scenicName;
    private float progress;
    private List<Integer> scenic_list;

    public int getId() {
        return id;
    }

    public int getCityId() {
        return cityId;
    }

    // Falls back to id when no scenic id is set
    public int getScenicId() {
        // Any value below 1 counts as unset: scenicId 0 with id 12 returns 12, scenicId -3 also
        // returns 12, and scenicId 5 returns 5.
        return scenicId < 1 ? id : scenicId;
    }


    public String getIntro() {
        return intro;
    }

    public String getMd5() {
        return md5;
    }

    public String getDataUrl() {
        return dataUrl;
    }

    public int getVersionId() {
        return versionId;
    }

    public long getZipSize() {
        return zipSize;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getScenicName() {
        return scenicName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setScenicId(int scenicId) {
        this.scenicId = scenicId;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setDataUrl(String dataUrl) {
        this.dataUrl = dataUrl;
    }

    public void setVersionId(int versionId) {
        this.versionId = versionId;
    }

    public void setZipSize(long zipSize) {
        this.zipSize = zipSize;
    }

    /**
     * The int overload widens into the long field, and setUpdateTime(long) further down writes the
     * same field. setCreateTime below accepts only an int.
     */
    public void setUpdateTime(int updateTime) {
        this.updateTime = updateTime;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    public void setScenicName(String scenicName) {
        this.scenicName = scenicName;
    }

    /**
     * A new instance starts with status 7 until setStatus changes it.
     */
    private int status = 7;


    /**
     * Starts unchecked; isChecked reads it and setIsChecked sets it.
     */
    private boolean isChecked = false;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * A new instance starts with sort status 1.
     */
    private int sort_status = 1;

    public int getSort_status() {
        return sort_status;
    }

    public void setSort_status(int sort_status) {
        this.sort_status = sort_status;
    }


    public boolean isChecked() {
        return isChecked;
    }

    public void setIsChecked(boolean checked) {
        isChecked = checked;
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    @Override
    public String toString() {
        // Prints every field under its raw name. This includes both spellings of each duplicated
        // value and the raw scenicId, not the fallback from getScenicId.
        return "ScenicZip{" +
                "order_id=" + order_id +
                ", obj_id=" + obj_id +
                ", obj_type=" + obj_type +
                ", scenic_num=" + scenic_num +
                ", product_no='" + product_no + '\'' +
                ", valid_start_date='" + valid_start_date + '\'' +
                ", valid_end_date='" + valid_end_date + '\'' +
                ", zip_https_host='" + zip_https_host + '\'' +
                ", zpiHttpsHost='" + zpiHttpsHost + '\'' +
                ", data_url='" + data_url + '\'' +
                ", dataUrl='" + dataUrl + '\'' +
                ", scenicId=" + scenicId +
                ", scenic_id=" + scenic_id +
                ", is_museum_online=" + is_museum_online +
                ", map_type=" + map_type +
                ", id=" + id +
                ", cityId=" + cityId +
                ", countryId=" + countryId +
                ", cityName='" + cityName + '\'' +
                ", intro='" + intro + '\'' +
                ", md5='" + md5 + '\'' +
                ", versionId=" + versionId +
                ", zip_size=" + zip_size +
                ", zipSize=" + zipSize +
                ", updateTime=" + updateTime +
                ", createTime=" + createTime +
                ", scenicName='" + scenicName + '\'' +
                ", scenic_name='" + scenic_name + '\'' +
                ", progress=" + progress +
                ", scenic_list=" + scenic_list +
                ", isChecked=" + isChecked +
                ", status=" + status +
                ", sort_status=" + sort_status +
                '}';
    }
}
