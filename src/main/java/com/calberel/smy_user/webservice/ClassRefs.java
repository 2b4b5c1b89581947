/*
 * Maps a numeric module id to its service class: only 1303 is known, and any other id returns
 * null.
 */
package com.calberel.smy_user.webservice;

/**
 * 按 id 返回对应模块的服务类
 */
public final class ClassRefs {
    public static Class get(int id) {
        switch (id) {
            case 1303://用户module的door
                return UserWebService.class;
        }
        return null;
    }
}
