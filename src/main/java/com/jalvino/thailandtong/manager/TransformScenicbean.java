/*
 * Converts between scenic-spot beans by copying fields one setter at a time; the class holds no
 * fields. The two directions copy different sets. ActivateToScenic copies intro, cate_id,
 * center_point, th_name, lat and lng but not has_pay or map_type. ScenicToActivate copies has_pay
 * and map_type but none of those six. The list methods pass each element through the single-bean
 * methods.
 */
package com.jalvino.thailandtong.manager;

import com.jalvino.thailandtong.bean.ActivateScenicBean;
import com.bratetra.basecomponet.common.bean.ScenicBean;
import com.bratetra.basecomponet.common.bean.ScenicDetailBean;

import java.util.ArrayList;
import java.util.List;

/***
 * ScenicBean 与 ActivateScenicBean 之间的转换
 */
public class TransformScenicbean {
    /**
     * @param activateScenicBean
     * @return ScenicBean
     */
    public ScenicBean ActivateToScenic(ActivateScenicBean activateScenicBean) {
        // Every field is read from the input without a null check, so a null bean throws
        // NullPointerException.
        ScenicBean scenicBean = new ScenicBean();
        scenicBean.setId(activateScenicBean.getId());
        scenicBean.setName(activateScenicBean.getName());
        scenicBean.setIntro(activateScenicBean.getIntro());
        scenicBean.setAreas(activateScenicBean.getAreas());
        scenicBean.setAudios(activateScenicBean.getAudios());
        scenicBean.setAudios_count(activateScenicBean.getAudios_count());
        scenicBean.setCate(activateScenicBean.getCate());
        scenicBean.setCate_id(activateScenicBean.getCate_id());
        scenicBean.setPrice(activateScenicBean.getPrice());
        scenicBean.setSpots_count(activateScenicBean.getSpots_count());
        scenicBean.setCenter_point(activateScenicBean.getCenter_point());
        scenicBean.setCity_id(activateScenicBean.getCity_id());
        scenicBean.setBuy_url(activateScenicBean.getBuy_url());
        scenicBean.setEn_name(activateScenicBean.getEn_name());
        scenicBean.setIntro_pic_id(activateScenicBean.getIntro_pic_id());
        scenicBean.setTh_name(activateScenicBean.getTh_name());
        scenicBean.setLat(activateScenicBean.getLat());
        scenicBean.setLng(activateScenicBean.getLng());
        return scenicBean;
    }

    /**
     * @param scenicBean
     * @return ActivateScenicBean
     */
    public ActivateScenicBean ScenicToActivate(ScenicBean scenicBean) {
        // Fields left out here, such as intro, lat and lng, keep whatever a new ActivateScenicBean
        // starts with.
        ActivateScenicBean activatescenicBean = new ActivateScenicBean();
        activatescenicBean.setHas_pay(scenicBean.getHas_pay());
        activatescenicBean.setId(scenicBean.getId());
        activatescenicBean.setAudios(scenicBean.getAudios());
        activatescenicBean.setAudios_count(scenicBean.getAudios_count());
        activatescenicBean.setName(scenicBean.getName());
        activatescenicBean.setAreas(scenicBean.getAreas());
        activatescenicBean.setAudios_count(scenicBean.getAudios_count());
        activatescenicBean.setCate(scenicBean.getCate());
        activatescenicBean.setCity_id(scenicBean.getCity_id());
        activatescenicBean.setPrice(scenicBean.getPrice());
        activatescenicBean.setSpots_count(scenicBean.getSpots_count());
        activatescenicBean.setBuy_url(scenicBean.getBuy_url());
        activatescenicBean.setEn_name(scenicBean.getEn_name());
        activatescenicBean.setMap_type(scenicBean.getMap_type());
        activatescenicBean.setIntro_pic_id(scenicBean.getIntro_pic_id());
        return activatescenicBean;
    }

    /**
     * Copies intro, th_name, lat, lng and the country id from the detail bean, but not price,
     * buy_url, has_pay or audios_count.
     */
    public ActivateScenicBean ScenicDetailBeanToActivate(ScenicDetailBean scenicBean) {
        ActivateScenicBean activatescenicBean = new ActivateScenicBean();
        activatescenicBean.setId(scenicBean.getId());
        activatescenicBean.setName(scenicBean.getName());
        activatescenicBean.setIntro(scenicBean.getIntro());
        activatescenicBean.setAreas(scenicBean.getAreas());
        activatescenicBean.setAudios(scenicBean.getAudios());
        activatescenicBean.setCate(scenicBean.getCate());
        activatescenicBean.setCity_id(scenicBean.getCity_id());
        // The country id is read through getCountry(), so a detail bean whose country is null
        // throws NullPointerException here.
        activatescenicBean.setCountryId(scenicBean.getCountry().getId());
        activatescenicBean.setSpots_count(scenicBean.getSpots_count());
        activatescenicBean.setEn_name(scenicBean.getEn_name());
        activatescenicBean.setIntro_pic_id(scenicBean.getIntro_pic_id());
        activatescenicBean.setTh_name(scenicBean.getTh_name());
        activatescenicBean.setLat(scenicBean.getLat());
        activatescenicBean.setLng(scenicBean.getLng());
        activatescenicBean.setMap_type(scenicBean.getMap_type());
        return activatescenicBean;
    }


    /**
     * @param scenics
     * @return List<ScenicBean>
     */
    public List<ScenicBean> ActivateToScenicList(List<ActivateScenicBean> scenics) {
        // A null input list gives an empty list rather than null. Order is kept, and each element
        // goes through ActivateToScenic, so a null element throws.
        List<ScenicBean> tempScenics = new ArrayList<>();
        if (scenics != null) {
            for (ActivateScenicBean scenic : scenics) {
                tempScenics.add(ActivateToScenic(scenic));
            }
        }
        return tempScenics;
    }

    /**
     * @param scenics
     * @return List<ActivateScenicBean>
     */
    public List<ActivateScenicBean> ScenicToActivateList(List<ScenicBean> scenics) {
        // Same contract as ActivateToScenicList: null gives an empty list, order is kept, and
        // ScenicToActivate converts each element.
        List<ActivateScenicBean> tempScenics = new ArrayList<>();
        if (scenics != null) {
            for (ScenicBean scenic : scenics) {
                tempScenics.add(ScenicToActivate(scenic));
            }
        }
        return tempScenics;
    }
}
