/*
 * Declares no fields, and the nested PageInfo declares none either, so both parse empty.
 */
package com.calberel.smy_comlibrary.http.bean;

public class PageResponse {

    public static class PageInfo {
    }
}
