/*
 * Maps tags 34 to 38 to this package's page and response types, including the nested
 * PageResponse.PageInfo; any other tag returns null.
 */
package com.calberel.smy_comlibrary.http.bean;

/**
 * 按编号返回本包内的类引用
 */
public final class ClassRefs {
    public static Class get(int tag) {
        switch (tag) {
            case 34:
                return Page.class;
            case 35:
                return PageResponse.class;
            case 36:
                return PageResponse.PageInfo.class;
            case 37:
                return ResData.class;
            case 38:
                return Response.class;
        }
        return null;
    }
}
