/*
 * Gson type token that lets BaseViewModel.getScenicGuide parse local JSON into a
 * ScenicDetailEntity.
 */
package com.calberel.smy_basemodule.base;

import com.google.gson.reflect.TypeToken;
import com.bratetra.basecomponet.common.bean.ScenicDetailEntity;

class ScenicDetailTypeToken extends TypeToken<ScenicDetailEntity> {
    final BaseViewModel viewModel;

    ScenicDetailTypeToken(BaseViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
