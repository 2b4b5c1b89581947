/*
 * Callback interface that delivers a Resource wrapping GuideRankData.
 */
package com.calberel.smy_basemodule.common;

import com.calberel.smy_comlibrary.arch.Resource;

public interface OnVRLockListener {
    public void onVRLockResult(Resource<GuideRankData> result);
}
