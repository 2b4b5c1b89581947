/*
 * Describes a museum with its id, name, a list of code strings, an integer version, several
 * feature flags and download details for recognition data, all stored as raw strings or numbers
 * with no parsing.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;
import java.util.List;

public class MuseumBean implements Serializable {

    private String id;
    private String name;
    /**
     * code may be null; the getter returns the same list, not a copy.
     */
    private List<String> code;
    /**
     * versionId reads 0 when never set.
     */
    private int versionId;
    /**
     * The is_* availability flags are Strings rather than booleans, so callers must compare their
     * text; null means the value was never set.
     */
    private String is_ocr_available;
    private String is_ocr_code_available;
    private String is_kudan_available;
    private String kudan_data_url;
    /**
     * The data size is kept as a String although its name marks it numeric, so any arithmetic
     * needs an explicit parse that can fail on non-numeric text.
     */
    private String kudan_data_size_numeric;
    private String is_qr_code_available;
    private String price;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<String> getCode() {
        return code;
    }

    public void setCode(List<String> code) {
        this.code = code;
    }

    public int getVersionId() {
        return versionId;
    }

    public void setVersionId(int versionId) {
        this.versionId = versionId;
    }

    public String getIs_ocr_available() {
        return is_ocr_available;
    }

    public void setIs_ocr_available(String is_ocr_available) {
        this.is_ocr_available = is_ocr_available;
    }

    public String getIs_ocr_code_available() {
        return is_ocr_code_available;
    }

    public void setIs_ocr_code_available(String is_ocr_code_available) {
        this.is_ocr_code_available = is_ocr_code_available;
    }

    public String getIs_kudan_available() {
        return is_kudan_available;
    }

    public void setIs_kudan_available(String is_kudan_available) {
        this.is_kudan_available = is_kudan_available;
    }

    public String getKudan_data_url() {
        return kudan_data_url;
    }

    public void setKudan_data_url(String kudan_data_url) {
        this.kudan_data_url = kudan_data_url;
    }

    public String getKudan_data_size_numeric() {
        return kudan_data_size_numeric;
    }

    public void setKudan_data_size_numeric(String kudan_data_size_numeric) {
        this.kudan_data_size_numeric = kudan_data_size_numeric;
    }

    public String getIs_qr_code_available() {
        return is_qr_code_available;
    }

    public void setIs_qr_code_available(String is_qr_code_available) {
        this.is_qr_code_available = is_qr_code_available;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
