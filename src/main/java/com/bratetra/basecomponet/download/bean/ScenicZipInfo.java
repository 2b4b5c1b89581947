/*
 * ORMLite-mapped download record stored in the scenicZip table. It holds identity (generated id,
 * scenic id, file id and file type), city and country, URL and folder, byte counts, progress,
 * status, error text and extra json. The DatabaseField annotations define the columns; scenicId is
 * unique, and the database generates id. EventMsg reads these values to build its events and
 * divides loadedFileLength by originalFileLength for percentages, so a zero original length
 * suppresses those events. The checked flag has no annotation and is not persisted.
 */
package com.bratetra.basecomponet.download.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable(tableName = "scenicZip")
public class ScenicZipInfo implements Serializable {
    /**
     * Static final, so it is neither a table column nor part of the serialized state.
     */
    public final static String TEMP_FILE_SUFFIX = ".download";

    /**
     * The database assigns this key on insert, and EventMsg's pause callback sends it as the event
     * id.
     */
    @DatabaseField(generatedId = true)
    private int id;
    @DatabaseField(columnName = "cityId")
    private int cityId;
    @DatabaseField(columnName = "countryId")
    private int countryId;
    /**
     * Unique constraint: inserting a second row with the same scenic id fails.
     */
    @DatabaseField(columnName = "scenicId", unique = true)
    private int scenicId;
    @DatabaseField(columnName = "scenicName")
    private String scenicName;
    @DatabaseField(columnName = "versionId")
    private int versionId;
    @DatabaseField(columnName = "fileName")
    private String fileName;
    @DatabaseField(columnName = "folder")
    private String folder;
    @DatabaseField(columnName = "is_museum_online")
    private int is_museum_online;
    @DatabaseField(columnName = "downloadStatus")
    private int downloadStatus;
    @DatabaseField(columnName = "url")
    private String url;
    /**
     * Total byte count. EventMsg skips its percentage events when this is 0 and divides by it
     * otherwise.
     */
    @DatabaseField(columnName = "originalFileLength")
    private long originalFileLength;
    /**
     * Bytes received so far, the numerator of EventMsg's percentages: 3,000 of 8,000 gives 37.5.
     */
    @DatabaseField(columnName = "loadedFileLength")
    private long loadedFileLength;
    /**
     * For "fm" files, EventMsg reads this directly as the percent and rounds it to one decimal.
     */
    @DatabaseField(columnName = "progress")
    private float progress;
    @DatabaseField(columnName = "mapType")
    private int mapType;
    /**
     * "kudan" makes EventMsg use fileId as the event id, and "fm" makes it use the stored progress
     * instead of byte counts.
     */
    @DatabaseField(columnName = "fileType")
    private String fileType;
    @DatabaseField(columnName = "fileId")
    private int fileId;
    @DatabaseField(columnName = "errorMsg")
    private String errorMsg;

    @DatabaseField(columnName = "listenId")
    private String listenId;
    @DatabaseField(columnName = "json")
    private String json;
    @DatabaseField(columnName = "parentId")
    private int parentId;
    @DatabaseField(columnName = "idx")
    private int idx;
    /**
     * Without a DatabaseField annotation ORMLite does not store it, so it starts false whenever an
     * object is constructed.
     */
    private boolean isChecked = false;

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
    }

    public int getIdx() {
        return idx;
    }

    public void setIdx(int idx) {
        this.idx = idx;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public int getFileId() {
        return fileId;
    }

    public void setFileId(int fileId) {
        this.fileId = fileId;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getFolder() {
        return folder;
    }

    public void setFolder(String folder) {
        this.folder = folder;
    }

    public int getId() {
        return id;
    }

    public int getScenicId() {
        return scenicId;
    }


    public String getScenicName() {
        return scenicName;
    }


    public String getUrl() {
        return url;
    }

    public int getDownloadStatus() {
        return downloadStatus;
    }


    public long getOriginalFileLength() {
        return originalFileLength;
    }

    public long getLoadedFileLength() {
        return loadedFileLength;
    }


    public int getCountryId() {
        return countryId;
    }

    public int getCityId() {
        return cityId;
    }

    public String getFileName() {
        return fileName;
    }


    public void setScenicId(int scenicId) {
        this.scenicId = scenicId;
    }

    public void setScenicName(String scenicName) {
        this.scenicName = scenicName;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setDownloadStatus(int downloadStatus) {
        this.downloadStatus = downloadStatus;
    }

    public void setOriginalFileLength(long originalFileLength) {
        this.originalFileLength = originalFileLength;

    }

    public void setLoadedFileLength(long loadedFileLength) {
        this.loadedFileLength = loadedFileLength;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;

    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;

    }

    public int getIs_museum_online() {
        return is_museum_online;
    }

    public void setIs_museum_online(int is_museum_online) {
        this.is_museum_online = is_museum_online;
    }

    public int getVersionId() {
        return versionId;
    }

    public void setVersionId(int versionId) {
        this.versionId = versionId;
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }

    public String getListenId() {
        return listenId;
    }

    public void setListenId(String listenId) {
        this.listenId = listenId;
    }
}
