/*
 * Pairs a file name with a second value, both stored as strings, in a Serializable bean that the
 * constructor fills and the setters can later overwrite.
 */
package com.calberel.smy_basemodule.common.dto;

import java.io.Serializable;

public class AudioRecordBean implements Serializable {
    private String fileName;
    private String second;

    public AudioRecordBean(String fileName, String second) {
        this.fileName = fileName;
        this.second = second;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getSecond() {
        return second;
    }

    public void setSecond(String second) {
        this.second = second;
    }
}
