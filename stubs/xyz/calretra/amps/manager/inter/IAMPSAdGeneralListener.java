// Stand-in for the ad aggregator's core (xyz.calretra.amps), which is not in the tree: no ad network
// is here (IAMPSAdGeneralListener: the events every ad kind shares).
package xyz.calretra.amps.manager.inter;

import android.view.View;

import xyz.calretra.amps.common.AMPSError;

public interface IAMPSAdGeneralListener {

    default void onAmpsAdLoaded() {
    }

    default void onAmpsAdFailed(AMPSError error) {
    }

    default void onAmpsAdShow() {
    }

    /** The ad is shown with a complaint button the caller may place. */
    default void onAmpsAdShow(View complaintButton) {
    }

    default void onAmpsAdClicked() {
    }

    default void onAmpsAdDismiss() {
    }

    default void onAmpsComplaintSuccess(String platformAdSpaceId) {
    }
}
