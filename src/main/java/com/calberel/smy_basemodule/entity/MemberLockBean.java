/*
 * Holds is_shared and unlock_count as plain ints with getters and setters; it implements neither
 * Serializable nor Parcelable.
 */
package com.calberel.smy_basemodule.entity;

public class MemberLockBean {
    private int is_shared;
    private int unlock_count;

    public int getIs_shared() {
        return is_shared;
    }

    public void setIs_shared(int is_shared) {
        this.is_shared = is_shared;
    }

    public int getUnlock_count() {
        return unlock_count;
    }

    public void setUnlock_count(int unlock_count) {
        this.unlock_count = unlock_count;
    }
}
