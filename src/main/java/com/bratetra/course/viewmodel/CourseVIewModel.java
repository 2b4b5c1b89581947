/*
 * Serves course, ranking, lecturer, guide, comment and personal data to views, with one
 * MutableLiveData per kind of result. Each public load method subscribes to a Flowable from
 * CourseRepository or the shared ComRepository. It posts every emitted Resource into the matching
 * LiveData and registers the subscription with addDisposable. The constructor fills three lookup
 * maps from MyDataMMKV, so the follow and favourite getters answer by id from memory. getMyData
 * also keeps a copy in ScenicMMKV under "CourseOrder" and serves it for paid courses unless
 * isTuaning calls for a fresh one.
 */
package com.bratetra.course.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.calberel.smy_basemodule.base.BaseViewModel;
import com.calberel.smy_basemodule.base.repository.ComRepository;
import com.calberel.smy_basemodule.common.dto.CommentDto;
import com.calberel.smy_basemodule.entity.ChapterDetailEntity;
import com.calberel.smy_basemodule.entity.CourseDetailEntity;
import com.calberel.smy_basemodule.entity.CourseListEntity;
import com.calberel.smy_basemodule.entity.CourseMenuEntity;
import com.calberel.smy_basemodule.entity.MyDataEntity;
import com.calberel.smy_basemodule.entity.RankAuthorListEntity;
import com.calberel.smy_basemodule.entity.RankCourseListEntity;
import com.calberel.smy_basemodule.entity.RankFmListEntity;
import com.calberel.smy_basemodule.entity.RankVideoListEntity;
import com.calberel.smy_basemodule.entity.home.HomeIndexData;
import com.calberel.smy_basemodule.mmkv.MyDataMMKV;
import com.calberel.smy_basemodule.mmkv.ScenicMMKV;
import com.calberel.smy_comlibrary.arch.Resource;
import com.bratetra.basecomponet.common.bean.CourseDetailBean;
import com.bratetra.basecomponet.common.bean.GuiderInfoBean;
import com.bratetra.basecomponet.common.bean.TouristInfoBean;
import com.bratetra.course.bean.RankClockListEntity;
import com.bratetra.course.bean.Scenic5aRankListBean;
import com.bratetra.course.reponsitory.CourseRepository;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CourseVIewModel extends BaseViewModel {
    /**
     * Field initializers run after super(context) returns and before this body, so the maps
     * already exist when refMyData fills them here.
     */
    public CourseVIewModel(Context context, CourseRepository reconcilidationRepository, ComRepository mComRepository) {
        super(context);
        this.mRepository = reconcilidationRepository;
        this.mComRepository = mComRepository;
        refMyData();
    }

    /**
     * Two fields are shared: getCourseDetail receives both getCourseDetail and
     * getGuideCourseDetail, and getTouristDetail receives both getTouristDetail and
     * getLecturerHomepage. An observer of either field sees results from both calls.
     */
    public MutableLiveData<Resource<ChapterDetailEntity>> getChapterDetail = new MutableLiveData<>();
    public MutableLiveData<Resource<CourseDetailEntity>> getCourseDetail = new MutableLiveData<>();
    public MutableLiveData<Resource<RankAuthorListEntity>> getAuthorRankList = new MutableLiveData<>();
    public MutableLiveData<Resource<RankCourseListEntity>> getCourseRankList = new MutableLiveData<>();
    public MutableLiveData<Resource<RankVideoListEntity>> getVideoRankList = new MutableLiveData<>();
    public MutableLiveData<Resource<RankFmListEntity>> getFmRankList = new MutableLiveData<>();
    public MutableLiveData<Resource<GuiderInfoBean>> getTeacherDetail = new MutableLiveData<>();
    public MutableLiveData<Resource<TouristInfoBean>> getTouristDetail = new MutableLiveData<>();
    public MutableLiveData<Resource<HomeIndexData>> guider_infos = new MutableLiveData<>();
    public MutableLiveData<Resource<CourseMenuEntity>> getCourseMenu = new MutableLiveData<>();
    public MutableLiveData<Resource<CourseListEntity>> getCourseList = new MutableLiveData<>();
    public MutableLiveData<Resource<CommentDto>> getCommentList = new MutableLiveData<>();
    public MutableLiveData<Resource<String>> addCourseComment = new MutableLiveData<>();
    public MutableLiveData<Resource<MyDataEntity>> getMyData = new MutableLiveData<>();
    public MutableLiveData<Resource<Scenic5aRankListBean>> get_5a_scenic_list = new MutableLiveData<>();
    public MutableLiveData<Resource<RankClockListEntity>> getClockRankList = new MutableLiveData<>();
    /**
     * Follow maps are keyed by getObj_id and the favourite map by getFav_id. All three are public,
     * so code outside this class can change them.
     */
    public Map<String, MyDataEntity.CourseFollow> map_follow = new HashMap<>();
    public Map<String, MyDataEntity.CourseFollow> map_follow_guider = new HashMap<>();
    public Map<String, MyDataEntity.BaseFavorite> map_course_favorite = new HashMap<>();
    private CourseRepository mRepository;

    /**
     * Each stored list is cast without a check, and a missing (null) list leaves its map as it
     * was. The maps are never cleared here, so a repeated call adds and overwrites entries but
     * keeps ids no longer stored. A duplicate id keeps the later record.
     */
    @Override
    protected void  refMyData() {
        List<MyDataEntity.CourseFollow> course_follow = (List<MyDataEntity.CourseFollow>) MyDataMMKV.get().getObject(MyDataMMKV.course_follow);
        if (course_follow != null) {
            for (int i = 0; i < course_follow.size(); i++) {
                map_follow.put(course_follow.get(i).getObj_id(), course_follow.get(i));
            }
        }
        List<MyDataEntity.CourseFollow> guider_follow = (List<MyDataEntity.CourseFollow>) MyDataMMKV.get().getObject(MyDataMMKV.guider_follow);
        if (guider_follow != null) {
            for (int i = 0; i < guider_follow.size(); i++) {
                map_follow_guider.put(guider_follow.get(i).getObj_id(), guider_follow.get(i));
            }
        }

        List<MyDataEntity.BaseFavorite> course_favorite = (List<MyDataEntity.BaseFavorite>) MyDataMMKV.get().getObject(MyDataMMKV.course_favorite);
        if (course_favorite != null) {
            for (int i = 0; i < course_favorite.size(); i++) {
                map_course_favorite.put(course_favorite.get(i).getFav_id(), course_favorite.get(i));
            }
        }
    }

    public MyDataEntity.BaseFavorite getMap_course_favorite(String id) {
        return map_course_favorite.get(id);
    }


    public void getCourseList(Map<String, Object> maps) {
        // postValue is used because the subscription may emit off the main thread. Each emitted
        // Resource replaces the previous value, and LiveData may drop values posted before the
        // main thread delivers them.
        addDisposable(mRepository.getCourseList(maps).subscribe(resource -> getCourseList.postValue(resource)));

    }

    public void getCourseDetail(String id) {
        addDisposable(mRepository.getCourseDetail(id).subscribe(resource -> getCourseDetail.postValue(resource)));

    }

    public void getChapterDetail(String audio_id, String album_id) {
        addDisposable(mRepository.getChapterDetail(audio_id, album_id).subscribe(resource -> getChapterDetail.postValue(resource)));

    }

    public void getTeacherDetail(String id) {
        addDisposable(mRepository.getTeacherDetail(id).subscribe(resource -> getTeacherDetail.postValue(resource)));

    }

    public void getTouristDetail(String id) {
        addDisposable(mRepository.getTouristDetail(id).subscribe(resource -> getTouristDetail.postValue(resource)));
    }

    public void getLecturerHomepage(String id) {
        // The result goes into getTouristDetail, the same field getTouristDetail(id) fills.
        addDisposable(mRepository.getLecturerHomepage(id).subscribe(resource -> getTouristDetail.postValue(resource)));
    }

    public void getPersonalTourGuiderDetail(String id) {
        addDisposable(mRepository.getPersonalTourGuiderDetail(id).subscribe(resource -> guider_infos.postValue(resource)));
    }

    public void getAuthorRankList(String id) {
        addDisposable(mRepository.getAuthorRankList(id).subscribe(resource -> getAuthorRankList.postValue(resource)));

    }

    public void getCourseRankList(String id) {
        addDisposable(mRepository.getCourseRankList(id).subscribe(resource -> getCourseRankList.postValue(resource)));

    }

    public void getVideoRankList(String id) {
        addDisposable(mRepository.getVideoRankList(id).subscribe(resource -> getVideoRankList.postValue(resource)));

    }

    public void getFmRankList(String id) {
        addDisposable(mRepository.getFmRankList(id).subscribe(resource -> getFmRankList.postValue(resource)));
    }

    public void getClockRankList(String id) {
        addDisposable(mRepository.getClockRankList(id).subscribe(resource -> getClockRankList.postValue(resource)));
    }

    public void getGuideCourseDetail(String id) {
        // The result goes into getCourseDetail, typed the same as the plain course detail.
        addDisposable(mRepository.getGuideCourseDetail(id).subscribe(resource -> getCourseDetail.postValue(resource)));
    }

    public void get_5a_scenic_list(int type, int data_type) {
        addDisposable(mRepository.get_5a_scenic_list(type, data_type).subscribe(resource -> get_5a_scenic_list.postValue(resource)));
    }

    public void getCourseMenu() {
        addDisposable(mRepository.getCourseMenu().subscribe(resource -> getCourseMenu.postValue(resource)));

    }

    public void getCommentList(String relation_id, String type) {
        // Sends relation_id and type as query values through the shared ComRepository.
        Map<String, Object> maps = new HashMap<String, Object>();
        maps.put("relation_id", relation_id);
        maps.put("type", type);
        addDisposable(mComRepository.getCommentList(maps).subscribe(resource -> getCommentList.postValue(resource)));
    }

    public void addCourseComment(String content, String score, String relation_id) {
        Map<String, Object> maps = new HashMap<String, Object>();
        maps.put("content", content);
        maps.put("score", score);
        maps.put("relation_id", relation_id);
        // The comment type is fixed at "7" for every call, and score is sent as the caller's
        // string.
        maps.put("type", "7");
        maps.put("comment_id", "");
        addDisposable(mComRepository.addComment(maps).subscribe(resource -> addCourseComment.postValue(resource)));
    }

    /**
     * Reuses the cached MyDataEntity when one exists, the course is not free (price_type null or
     * not "0"), and isTuaning is false. Otherwise it fetches from the network. Example: price_type
     * "2", and the cached order holds course "15" with has_groupon "1"; isTuaning is false, so the
     * cache is served. If has_groupon were null, isTuaning would be true and the data would be
     * refetched.
     */
    public void getMyData(String includes, String course_id, String price_type) {

        MyDataEntity myDataEntity = (MyDataEntity) ScenicMMKV.get().getObject("CourseOrder");
        //如果是收费课程
        if (myDataEntity != null && (price_type == null || !price_type.equals("0"))) {

            if (!isTuaning(course_id, myDataEntity)) {
                // setValue delivers synchronously and, by LiveData's rule, must be called on the
                // main thread. The return skips the network fetch.
                getMyData.setValue(new Resource<>(myDataEntity));
                return;
            }

        }

        // Every emitted resource is both posted and written back under "CourseOrder", so the next
        // call can serve it from the cache.
        addDisposable(mComRepository.getMyData(includes).subscribe(resource -> {
            getMyData.postValue(resource);
            ScenicMMKV.get().saveObject("CourseOrder", resource.data);
        }));

    }

    /**
     * Returns true only when the course is found in the cached course_order and its has_groupon is
     * anything other than "1", including null. A course that is not found, or one with has_groupon
     * "1", gives false.
     */
    public boolean isTuaning(String course_id, MyDataEntity myDataEntity) {

        CourseDetailBean bean = getCourseFromMydata(course_id, myDataEntity);
        if (bean != null) {
            if (bean.getHas_groupon() != null && bean.getHas_groupon().equals("1")) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    public CourseDetailBean getCourseFromMydata(String course_id, MyDataEntity myDataEntity) {
        // Any exception during the scan, such as from a null order list or a null course id, ends
        // it with null, the same as no match.
        try {
            for (CourseDetailBean course : myDataEntity.getCourse_order()) {
                if (course.getId().equals(course_id)) {
                    return course;
                }
            }
            return null;
        } catch (Exception e) {
            return null;
        }
    }


    /**
     * Both follow getters return null for an id not loaded by refMyData.
     */
    public MyDataEntity.CourseFollow getMap_follow(String id) {
        return map_follow.get(id);
    }

    public MyDataEntity.CourseFollow getMap_follow_Guider(String id) {
        return map_follow_guider.get(id);
    }
}
