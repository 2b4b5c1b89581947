/*
 * Gives serial dispatchers two helpers built on the parent's ad-source status codes. One writes a
 * status onto a given list of ad sources; the other checks the inherited mWFAdSourceList for any
 * source at status 5.
 */
package xyz.calretra.amps.control.dispatch.base;

import java.util.List;
import java.util.Map;

import xyz.calretra.amps.manager.inter.IAMPSUploadLogListener;
import xyz.calretra.amps.model.config.response.AdSourceModel;
import xyz.calretra.amps.model.config.response.SpaceModel;

public abstract class BaseSerialDispatcher extends CalreTraMediationDispatcher {

    /**
     * Passes all three arguments unchanged to the parent constructor.
     */
    public BaseSerialDispatcher(SpaceModel tempSpaceModel, IAMPSUploadLogListener uploadLogListener, Map<String, AdSourceModel> tempWXAdSourceList) {
        super(tempSpaceModel, uploadLogListener, tempWXAdSourceList);
    }

    /**
     *  更新广告源广告状态
     * @param adSourceList 广告源列表
     * @param tempAdStatus 新的广告状态
     */
    protected void updateAdSourceAdStatus(List<AdSourceModel> adSourceList, int tempAdStatus) {
        // A null or empty list leaves every source untouched.
        if (adSourceList == null || adSourceList.size() == 0) return;
        for (AdSourceModel adSourceModel : adSourceList) {
            if (adSourceModel == null) continue;
            // Any status other than 6 overwrites unconditionally, so 2 replaces even a 5.
            if (tempAdStatus != 6) {
                adSourceModel.setAdStatus(tempAdStatus);
            } else {
                // With status 6, a source at 4 becomes 6 while one at 3 or 5 keeps its status.
                if (adSourceModel.getAdStatus() == 3 ||
                        adSourceModel.getAdStatus() == 5) {
                    // 状态 3 和 5 不被状态 6 覆盖
                } else {
                    adSourceModel.setAdStatus(tempAdStatus);
                }
            }
        }
    }

    /**
     * 判断是否有广告源已经加载完成（状态 5）
     */
    protected boolean judgeIsHasLoadingSuccessAdResource() {
        // A null or empty inherited list yields false without scanning.
        if (mWFAdSourceList == null || mWFAdSourceList.size() == 0) return false;
        for (AdSourceModel adSourceModel : mWFAdSourceList) {
            if (adSourceModel == null) continue;
            // Returns on the first status-5 source found, skipping null entries on the way.
            if (adSourceModel.getAdStatus() == 5) {
                return true;
            }
        }
        return false;
    }

}
