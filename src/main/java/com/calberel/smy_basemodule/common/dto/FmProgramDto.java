/*
 * Bundles one audio item's detail with its comments and a list of promoted audio entries, parceled
 * as a BaseEntity so it can pass between Android components. The parcel holds the three fields in
 * declaration order, and the constructor reads them back in that same order.
 */
package com.calberel.smy_basemodule.common.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.calberel.smy_basemodule.entity.Promote_by_geo_list;
import com.bratetra.basecomponet.common.base.BaseEntity;
import com.bratetra.basecomponet.common.bean.CommentBean;
import com.bratetra.basecomponet.common.bean.FmAudioItemBean;

import java.util.List;

public class FmProgramDto extends BaseEntity {

    private FmAudioItemBean audio_detail;
    private List<CommentBean> audio_comment;
    private List<Promote_by_geo_list> promote_audio_list;


    public FmAudioItemBean getAudio_detail() {
        return audio_detail;
    }

    public void setAudio_detail(FmAudioItemBean audio_detail) {
        this.audio_detail = audio_detail;
    }

    public List<CommentBean> getAudio_comment() {
        return audio_comment;
    }

    public void setAudio_comment(List<CommentBean> audio_comment) {
        this.audio_comment = audio_comment;
    }

    public List<Promote_by_geo_list> getPromote_audio_list() {
        return promote_audio_list;
    }

    public void setPromote_audio_list(List<Promote_by_geo_list> promote_audio_list) {
        this.promote_audio_list = promote_audio_list;
    }

    public FmProgramDto() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the class name before the data, so the read needs
        // FmAudioItemBean's class loader, and a null detail reads back as null.
        dest.writeParcelable(this.audio_detail, flags);
        // Both lists use typed writes, so each element type must expose a CREATOR, and a null list
        // comes back null.
        dest.writeTypedList(this.audio_comment);
        dest.writeTypedList(this.promote_audio_list);
    }

    protected FmProgramDto(Parcel in) {
        this.audio_detail = in.readParcelable(FmAudioItemBean.class.getClassLoader());
        this.audio_comment = in.createTypedArrayList(CommentBean.CREATOR);
        this.promote_audio_list = in.createTypedArrayList(Promote_by_geo_list.CREATOR);
    }

    /**
     * Android uses this static CREATOR to rebuild instances and arrays from a parcel.
     */
    public static final Parcelable.Creator<FmProgramDto> CREATOR = new Parcelable.Creator<FmProgramDto>() {
        @Override
        public FmProgramDto createFromParcel(Parcel source) {
            return new FmProgramDto(source);
        }

        @Override
        public FmProgramDto[] newArray(int size) {
            return new FmProgramDto[size];
        }
    };
}
