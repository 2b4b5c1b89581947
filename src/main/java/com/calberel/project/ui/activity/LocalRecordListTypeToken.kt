/*
 * Captures the generic type ArrayList<LocalRecordBean> for Gson to deserialize record lists.
 */
package com.calberel.project.ui.activity

import com.google.gson.reflect.TypeToken
import com.calberel.smy_basemodule.entity.LocalRecordBean

class LocalRecordListTypeToken : TypeToken<ArrayList<LocalRecordBean>>() {}
