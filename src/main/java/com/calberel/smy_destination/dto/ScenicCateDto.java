/*
 * Holds five category menu lists for the scenic list and moves them across an Android Parcel.
 * writeToParcel writes the lists as typed lists. The protected Parcel constructor, which CREATOR
 * calls, reads them back in the same order through Menu_list.CREATOR.
 */
package com.calberel.smy_destination.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.bratetra.basecomponet.common.base.BaseEntity;
import com.bratetra.basecomponet.common.bean.Menu_list;

import java.util.ArrayList;
import java.util.List;

/**
 * Category menus for the scenic list. Each of the five lists is parcelled as a typed list of
 * Menu_list.
 */
public class ScenicCateDto extends BaseEntity {
    List<Menu_list> explain_type;
    List<Menu_list> parent_cate;
    List<Menu_list> level_type;
    List<Menu_list> nav_type;
    List<Menu_list> sort;

    public List<Menu_list> getExplain_type() {
        return explain_type;
    }

    public void setExplain_type(List<Menu_list> explain_type) {
        this.explain_type = explain_type;
    }

    public List<Menu_list> getParent_cate() {
        return parent_cate;
    }

    public void setParent_cate(List<Menu_list> parent_cate) {
        this.parent_cate = parent_cate;
    }

    public List<Menu_list> getLevel_type() {
        return level_type;
    }

    public void setLevel_type(List<Menu_list> level_type) {
        this.level_type = level_type;
    }

    public List<Menu_list> getNav_type() {
        return nav_type;
    }

    public void setNav_type(List<Menu_list> nav_type) {
        this.nav_type = nav_type;
    }

    public List<Menu_list> getSort() {
        return sort;
    }

    public void setSort(List<Menu_list> sort) {
        this.sort = sort;
    }



    @Override
    public int describeContents() {
        // Returning 0 reports that no member is a file descriptor, which is the normal Parcelable
        // answer for plain data.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // The Parcel constructor reads these five lists in this same order. Reordering one side
        // only would load each list into the wrong field.
        dest.writeTypedList(this.explain_type);
        dest.writeTypedList(this.parent_cate);
        dest.writeTypedList(this.level_type);
        dest.writeTypedList(this.nav_type);
        dest.writeTypedList(this.sort);
    }

    /**
     * Starts four lists empty so callers can add to them without a null check. sort is not
     * assigned here and stays null until setSort or parcel reading sets it.
     */
    public ScenicCateDto() {
        this.explain_type = new ArrayList<>();
        this.parent_cate = new ArrayList<>();
        this.level_type = new ArrayList<>();
        this.nav_type = new ArrayList<>();
    }

    /**
     * createTypedArrayList returns null for a list that writeTypedList wrote as null. A null field
     * therefore comes back null rather than empty after a round trip.
     */
    protected ScenicCateDto(Parcel in) {
        this.explain_type = in.createTypedArrayList(Menu_list.CREATOR);
        this.parent_cate = in.createTypedArrayList(Menu_list.CREATOR);
        this.level_type = in.createTypedArrayList(Menu_list.CREATOR);
        this.nav_type = in.createTypedArrayList(Menu_list.CREATOR);
        this.sort = in.createTypedArrayList(Menu_list.CREATOR);
    }

    /**
     * Android finds this static CREATOR field to rebuild instances from a Parcel. createFromParcel
     * delegates to the Parcel constructor, and newArray only allocates an array of nulls.
     */
    public static final Parcelable.Creator<ScenicCateDto> CREATOR = new Parcelable.Creator<ScenicCateDto>() {
        @Override
        public ScenicCateDto createFromParcel(Parcel source) {
            return new ScenicCateDto(source);
        }

        @Override
        public ScenicCateDto[] newArray(int size) {
            return new ScenicCateDto[size];
        }
    };
}
