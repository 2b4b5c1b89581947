package com.calberel.smy_user.upload;

/**
 * Maps a reference index to the class it stands for.
 */
public final class __ApkGuardRefs_d1f7c7338bcca9750e1e0ee9 {
    /**
     * Returns null for every index but 1164; callers must check.
     */
    public static Class get(int methodReferenceIndex) {
        switch (methodReferenceIndex) {


            case 1164:
                return GoodsUploadBean.class;


            default: return null;
        }
    }
}
