/*
 * Holds an int flag and three lists of the same local-data record, passed around through Java
 * serialization rather than Parcel. The nested record is also Serializable, so the whole object
 * graph can be written as long as each list's runtime class is serializable too. No method relates
 * the three lists to each other or checks their contents.
 */
package com.calberel.smy_basemodule.common.dto;

import java.io.Serializable;
import java.util.List;

public class GoldSayLocalDto implements Serializable {
    /**
     * is_get is an int rather than a boolean and is 0 on a new instance.
     */
    private int is_get;
    private List<GoldSayLocalData> items;
    private List<GoldSayLocalData> list;
    private List<GoldSayLocalData> download_list;

    public List<GoldSayLocalData> getItems() {
        return items;
    }

    public void setItems(List<GoldSayLocalData> items) {
        this.items = items;
    }

    public List<GoldSayLocalData> getDownload_list() {
        return download_list;
    }

    public void setDownload_list(List<GoldSayLocalData> download_list) {
        this.download_list = download_list;
    }

    public int getIs_get() {
        return is_get;
    }

    public void setIs_get(int is_get) {
        this.is_get = is_get;
    }

    public List<GoldSayLocalData> getList() {
        return list;
    }

    public void setList(List<GoldSayLocalData> list) {
        this.list = list;
    }

    /**
     * As a static nested class, records can be created and serialized without an enclosing
     * GoldSayLocalDto.
     */
    public static class GoldSayLocalData implements Serializable {

        /**
         * Every field is a primitive or a String, so the record serializes with no further
         * Serializable members to check.
         */
        private int country_id;
        private String scenic_name;
        private int scenic_id;
        private String zip_https_host;
        private String data_url;
        /**
         * zip_size and update_time are longs, so values past the int range fit; the ids, the
         * version and the type are ints.
         */
        private long zip_size;
        private int version_id;
        private String name;
        private int type;
        private long update_time;
        private String file_url;

        public int getCountry_id() {
            return country_id;
        }

        public void setCountry_id(int country_id) {
            this.country_id = country_id;
        }

        public String getScenic_name() {
            return scenic_name;
        }

        public void setScenic_name(String scenic_name) {
            this.scenic_name = scenic_name;
        }

        public int getScenic_id() {
            return scenic_id;
        }

        public void setScenic_id(int scenic_id) {
            this.scenic_id = scenic_id;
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

        public long getZip_size() {
            return zip_size;
        }

        public void setZip_size(long zip_size) {
            this.zip_size = zip_size;
        }

        public int getVersion_id() {
            return version_id;
        }

        /**
         * The parameter is named version, but the setter stores it in version_id, which
         * getVersion_id returns.
         */
        public void setVersion_id(int version) {
            this.version_id = version;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public long getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(long update_time) {
            this.update_time = update_time;
        }

        public String getFile_url() {
            return file_url;
        }

        public void setFile_url(String file_url) {
            this.file_url = file_url;
        }
    }
}
