/*
 * Declares no members, so Gson skips every JSON field when reading it.
 */
package com.calberel.smy_comlibrary.http.bean;

public class Page {
}
