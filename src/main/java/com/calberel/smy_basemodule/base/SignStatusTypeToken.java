/*
 * Gson type token that lets BaseViewModel.getSignStatus parse local JSON into a SignStatusEntity.
 */
package com.calberel.smy_basemodule.base;

import com.google.gson.reflect.TypeToken;
import com.bratetra.basecomponet.common.bean.SignStatusEntity;

class SignStatusTypeToken extends TypeToken<SignStatusEntity> {
    final BaseViewModel viewModel;

    SignStatusTypeToken(BaseViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
