/*
 * The user-data singleton store. Whether SecureStorage reports the user store available picks the
 * ID, encryption key and process mode together when the singleton is built: a secure, encrypted,
 * multi-process store, or the plain single-process one under the legacy ID.
 */
package com.bratetra.basecomponet.mmkv;

import com.bratetra.basecomponet.security.SecureStorage;
import com.tencent.mmkv.MMKV;

/**
 * @Description: 用户相关 MMKV
 */
public class UserMMKV extends BaseMMKV {

    private static final String LEGACY_TAG = "UserMMKV";

    public static final String TRAVEL_AGENCY_TASK_SEARCH_WORD = "travel_agency_task_search_word";
    public static final String UNIVERSAL_COUPON_SEARCH_WORD = "universal_coupon_search_word";

    public static final String UserCenterDto = "UserCenterDto";
    public static final String Member_vipBean = "Member_vipBean";
    public static final String VIPHOMEBEAN = "VIPHOMEBEAN";
    public static final String HOME_SEARCH_WORD = "home_search_word";
    public static final String HOME_TRIP_CARD_DETAILS = "home_trip_card_details";
    public static final String HOME_TRIP_CARD = "home_trip_card";

    private static volatile UserMMKV sInstance;

    private UserMMKV() {
    }

    public static UserMMKV get() {
        if(sInstance == null) {
            synchronized (UserMMKV.class) {
                if(sInstance == null) {
                    sInstance = new UserMMKV();
                }
            }
        }
        return sInstance;
    }

    @Override
    protected String getMmapID() {
        // Called more than once while opening the store, so availability has to stay the same
        // during construction or the ID and key could be mixed.
        return SecureStorage.isUserMMKVAvailable()
                ? "UserMMKV_secure_v2"
                : LEGACY_TAG;
    }

    @Override
    protected String getCryptKey() {
        return SecureStorage.isUserMMKVAvailable() ? SecureStorage.getCryptKey() : null;
    }

    @Override
    protected int getMmapMode() {
        // Matches the ID choice: the secure store opens multi-process and the legacy one
        // single-process.
        return SecureStorage.isUserMMKVAvailable()
                ? MMKV.MULTI_PROCESS_MODE
                : MMKV.SINGLE_PROCESS_MODE;
    }
}
