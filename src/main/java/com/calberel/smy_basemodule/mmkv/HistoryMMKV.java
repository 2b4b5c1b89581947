/*
 * Keeps a newest-first browsing history for five kinds of content (scenic spots, museums, courses,
 * FM audio and ancient buildings) in one singleton store, each as an ArrayList of
 * FabulousDto.Items under its own key. Each add method turns a detail object into an item, loads
 * the list, drops an older entry for the same item, puts the new one at index 0 and writes the
 * whole list back. removeHistory maps an item's type code back to its key, and removeAllHistory
 * writes null to all five keys.
 */
package com.calberel.smy_basemodule.mmkv;

import com.calberel.smy_basemodule.common.dto.FabulousDto;
import com.calberel.smy_basemodule.common.dto.FmProgramDto;
import com.calberel.smy_basemodule.entity.CourseDetailEntity;
import com.calberel.smy_basemodule.entity.HomeAncientEntity;
import com.bratetra.basecomponet.common.bean.FmAlbumItemBean;
import com.bratetra.basecomponet.common.bean.FmAudioItemBean;
import com.bratetra.basecomponet.common.bean.ScenicDetailBean;
import com.bratetra.basecomponet.mmkv.BaseMMKV;

import java.util.ArrayList;

public class HistoryMMKV extends BaseMMKV {

    /**
     * The five list keys. The type code put on each item (5 scenic, 6 museum, 8 course, 2 FM, 12
     * ancient build) is what removeHistory uses to find the key again, so a code and its key must
     * change together.
     */
    public static final String HistoryScenic = "HistoryScenic";
    public static final String HistoryMuseum = "HistoryMuseum";
    public static final String HistoryCourse = "HistoryCourse";
    public static final String HistoryAncientBuild = "HistoryAncientBuild";
    public static final String HistoryFM = "HistoryFM";
    /**
     * volatile so that the double-checked locking in get() hands out only a fully built instance.
     */
    private static volatile HistoryMMKV sInstance;
    private final static String TAG = HistoryMMKV.class.getSimpleName();

    /**
     * The outer null check skips locking once the instance exists; the inner one stops two threads
     * that both saw null from each building an instance.
     */
    public static HistoryMMKV get() {
        if (sInstance == null) {
            synchronized (HistoryMMKV.class) {
                if (sInstance == null) {
                    sInstance = new HistoryMMKV();
                }
            }
        }
        return sInstance;
    }

    /**
     * Private, so get() is the only way to reach an instance, and the calls to HistoryMMKV.get()
     * inside the methods below reach this same object.
     */
    private HistoryMMKV() {
    }

    @Override
    protected String getMmapID() {
        return TAG;
    }

    public void addHistoryScenicMuseum(ScenicDetailBean scenicDetailBean) {
        FabulousDto.Items items = new FabulousDto.Items();
        String key = "";
        // A museum only when is_museum_online is exactly "1" (type 6, museum key). Any other
        // value, null included, files the item as scenic (type 5), and calling equals on the
        // literal keeps a null flag from throwing.
        if ("1".equals(scenicDetailBean.getIs_museum_online())) {
            items.setType(6);
            key = HistoryMuseum;
        } else {
            items.setType(5);
            key = HistoryScenic;
        }
        ArrayList<FabulousDto.Items> itemsList = (ArrayList<FabulousDto.Items>) HistoryMMKV.get().getObject(key);
        if (itemsList == null) {
            itemsList = new ArrayList<>();
        }
        items.setId(scenicDetailBean.getId());
        items.setImg_url(scenicDetailBean.getIntro_pic_id());
        items.setTitle(scenicDetailBean.getName());
        // Country and city names are copied only when both objects are present; if either is
        // missing, neither name is set. The city's name goes into province_name.
        if (scenicDetailBean.getCountry() != null && scenicDetailBean.getCity() != null) {
            items.setCountry_name(scenicDetailBean.getCountry().getName());
            items.setProvince_name(scenicDetailBean.getCity().getName());
        }
        items.setBpots_cnt(scenicDetailBean.getBpots_cnt());
        // Removes the stored entry with the same id, so viewing an item again moves it to the
        // front instead of listing it twice.
        for (int i = 0; i < itemsList.size(); i++) {
            if (itemsList.get(i).getId() == scenicDetailBean.getId()) {
                itemsList.remove(itemsList.get(i));
            }
        }
        // Index 0 keeps the list newest first; nothing here caps its length.
        itemsList.add(0, items);
        HistoryMMKV.get().saveObject(key, itemsList);
    }

    /**
     * Records an FM audio under the FM key with type 2. Ids are kept as strings, so audio 57 is
     * stored and matched as "57".
     */
    public void addHistoryFM(FmAlbumItemBean bean, FmProgramDto fmProgramDto) {
        ArrayList<FabulousDto.Items> itemsList = (ArrayList<FabulousDto.Items>) HistoryMMKV.get().getObject(HistoryFM);
        if (itemsList == null) {
            itemsList = new ArrayList<>();
        }
        FabulousDto.Items items = new FabulousDto.Items();
        items.setAlbum_id(bean.getId() + "");
        items.setAudio_id(fmProgramDto.getAudio_detail().getId() + "");
        // The cover comes from the first image, so the audio detail must carry at least one image;
        // an empty list throws here before anything is saved.
        items.setImg_url(fmProgramDto.getAudio_detail().getImgs().get(0).getImg_url());
        items.setType(2);
        items.setAlbum_title(bean.getTitle());
        items.setTitle(fmProgramDto.getAudio_detail().getTitle());
        // Tags are copied into a String[] only when the list is non-null and non-empty; otherwise
        // the item's tags stay unset.
        if (fmProgramDto.getAudio_detail().getTags() != null && fmProgramDto.getAudio_detail().getTags().size() > 0) {
            String[] tags = new String[fmProgramDto.getAudio_detail().getTags().size()];
            for (int j = 0; j < fmProgramDto.getAudio_detail().getTags().size(); j++) {
                tags[j] = fmProgramDto.getAudio_detail().getTags().get(j).getTag();
            }
            items.setTags(tags);
        }
        for (int i = 0; i < itemsList.size(); i++) {
            if (itemsList.get(i).getAudio_id().equals(fmProgramDto.getAudio_detail().getId() + "")) {
                itemsList.remove(itemsList.get(i));
            }
        }
        itemsList.add(0, items);
        HistoryMMKV.get().saveObject(HistoryFM, itemsList);
    }

    /**
     * Records a course under the course key with type 8. The detail id is a string parsed to int,
     * so a non-numeric id throws NumberFormatException before anything is saved.
     */
    public void addHistoryCourse(CourseDetailEntity courseDetailEntity) {
        FabulousDto.Items items = new FabulousDto.Items();
        items.setType(8);
        ArrayList<FabulousDto.Items> itemsList = (ArrayList<FabulousDto.Items>) HistoryMMKV.get().getObject(HistoryCourse);
        if (itemsList == null) {
            itemsList = new ArrayList<>();
        }
        items.setId(Integer.parseInt(courseDetailEntity.getDetail_info().getId()));
        items.setImg_url(courseDetailEntity.getDetail_info().getCover_img());
        items.setTitle(courseDetailEntity.getDetail_info().getTitle());
        items.setTags(courseDetailEntity.getDetail_info().getTags());
        for (int i = 0; i < itemsList.size(); i++) {
            // Turns the stored int back into a string to compare: id "42" is stored as 42, and a
            // later "42" equals 42 + "", so the old entry is removed.
            if (courseDetailEntity.getDetail_info().getId().equals(itemsList.get(i).getId() + "")) {
                itemsList.remove(itemsList.get(i));
            }
        }
        itemsList.add(0, items);
        HistoryMMKV.get().saveObject(HistoryCourse, itemsList);
    }

    /**
     * Records an ancient building under its key with type 12, copying tags, city, category string
     * and is_exit from the entity's info block, and matches duplicates by numeric id.
     */
    public void addHistoryAncientBuild(HomeAncientEntity homeAncientEntity) {
        FabulousDto.Items items = new FabulousDto.Items();
        items.setType(12);

        ArrayList<FabulousDto.Items> itemsList = (ArrayList<FabulousDto.Items>) HistoryMMKV.get().getObject(HistoryAncientBuild);
        if (itemsList == null) {
            itemsList = new ArrayList<>();
        }
        items.setId(homeAncientEntity.getInfo().getId());
        items.setImg_url(homeAncientEntity.getInfo().getPic_url());
        items.setTitle(homeAncientEntity.getInfo().getName());
        items.setShow_tag(homeAncientEntity.getInfo().getTag_arr());
        items.setCity_name(homeAncientEntity.getInfo().getCity_name());
        items.setCate_str(homeAncientEntity.getInfo().getCate_str());
        items.setIs_exit(homeAncientEntity.getInfo().getIs_exit());
        items.setType(12);
        for (int i = 0; i < itemsList.size(); i++) {
            if (homeAncientEntity.getInfo().getId() == itemsList.get(i).getId()) {
                itemsList.remove(itemsList.get(i));
            }
        }
        itemsList.add(0, items);
        HistoryMMKV.get().saveObject(HistoryAncientBuild, itemsList);
    }

    /**
     * Deletes one item, chosen by type code and id. A type other than 6, 5, 8, 2 or 12 leaves the
     * list null, so nothing is read back or written.
     */
    public void removeHistory(int type, int id) {
        // Any exception, such as a stored value that is not an ArrayList, is swallowed, so the
        // caller gets no sign of failure.
        try {
            String key = "";
            ArrayList<FabulousDto.Items> itemsList = null;
            switch (type) {
                case 6:
                    key = HistoryMuseum;
                    itemsList = (ArrayList<FabulousDto.Items>) HistoryMMKV.get().getObject(HistoryMuseum);
                    break;
                case 5:
                    key = HistoryScenic;
                    itemsList = (ArrayList<FabulousDto.Items>) HistoryMMKV.get().getObject(HistoryScenic);
                    break;
                case 8:
                    key = HistoryCourse;
                    itemsList = (ArrayList<FabulousDto.Items>) HistoryMMKV.get().getObject(HistoryCourse);
                    break;
                case 2:
                    key = HistoryFM;
                    itemsList = (ArrayList<FabulousDto.Items>) HistoryMMKV.get().getObject(HistoryFM);
                    break;
                case 12:
                    key = HistoryAncientBuild;
                    itemsList = (ArrayList<FabulousDto.Items>) HistoryMMKV.get().getObject(HistoryAncientBuild);
                    break;
            }
            FabulousDto.Items items = null;
            if (itemsList != null && itemsList.size() > 0) {
                for (FabulousDto.Items item : itemsList) {
                    // FM items match on their string audio id and all others on numeric id; for
                    // example removeHistory(2, 57) matches audio id "57". If several entries
                    // match, the last one in the list is the one removed.
                    if (type == 2 ? (id + "").equals(item.getAudio_id()) : item.getId() == id) {
                        items = item;
                    }
                }
            }
            // The list is saved back only when a match was found, so an unknown id causes no
            // write.
            if (items != null) {
                itemsList.remove(items);
                HistoryMMKV.get().saveObject(key, itemsList);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Clears all five lists by saving null under each key. The add methods treat a null read as an
     * empty list, so the next add starts afresh. An exception from one save is swallowed and skips
     * the saves after it.
     */
    public void removeAllHistory() {
        try {
            HistoryMMKV.get().saveObject(HistoryAncientBuild, null);
            HistoryMMKV.get().saveObject(HistoryMuseum, null);
            HistoryMMKV.get().saveObject(HistoryScenic, null);
            HistoryMMKV.get().saveObject(HistoryFM, null);
            HistoryMMKV.get().saveObject(HistoryCourse, null);
        } catch (Exception e) {
        }
    }

}
