/*
 * Holds a video detail, an album video and a list of further videos as VideoEntity values, with
 * plain getters and setters. Its Parcelable hooks carry no data, so an instance recreated through
 * CREATOR has all three fields null.
 */
package com.calberel.smy_basemodule.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;
import com.bratetra.basecomponet.common.bean.VideoEntity;

import java.util.List;

public class VideoDetailEntity extends BaseEntity {

    VideoEntity detail;
    List<VideoEntity> rand_video_list;
    VideoEntity album_video_data;

    public VideoEntity getAlbum_video_data() {
        return album_video_data;
    }

    public void setAlbum_video_data(VideoEntity album_video_data) {
        this.album_video_data = album_video_data;
    }

    public VideoEntity getDetail() {
        return detail;
    }

    public void setDetail(VideoEntity detail) {
        this.detail = detail;
    }

    public List<VideoEntity> getRand_video_list() {
        return rand_video_list;
    }

    public void setRand_video_list(List<VideoEntity> rand_video_list) {
        this.rand_video_list = rand_video_list;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing. Adding a field here needs the matching read, in the same order, in the
     * Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    /**
     * The only declared constructor; it reads nothing from the Parcel.
     */
    protected VideoDetailEntity(Parcel in) {
    }

    public static final Parcelable.Creator<VideoDetailEntity> CREATOR = new Parcelable.Creator<VideoDetailEntity>() {
        @Override
        public VideoDetailEntity createFromParcel(Parcel source) {
            return new VideoDetailEntity(source);
        }

        @Override
        public VideoDetailEntity[] newArray(int size) {
            return new VideoDetailEntity[size];
        }
    };
}
