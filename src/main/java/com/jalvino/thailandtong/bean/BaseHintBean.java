/*
 * Declares only a protected string id for subclasses, with no methods.
 */
package com.jalvino.thailandtong.bean;

public class BaseHintBean {

    protected String id;
}
