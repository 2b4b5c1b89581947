/*
 * Declares the accessors that each concrete scenic bean must supply, plus two protected string
 * fields that subclasses may fill; it holds no logic of its own.
 */
package com.bratetra.basecomponet.common.bean;

import java.io.Serializable;

/**
 * 景区类数据的公共部分，列表按同一组取值方法展示景区
 */
public abstract class BaseScenicBean implements Serializable {

    protected String name;
    protected String address;

    public abstract int getId();

    public abstract String getName();

    public abstract String getAdress();

    public abstract String getPicUrl();

    public abstract double getLat();

    public abstract double getLng();

    public abstract int getIndex();

    /**
     * getChecked and is_Checked are both abstract, so each subclass decides whether they read the
     * same flag.
     */
    public abstract boolean getChecked();

    public abstract boolean is_Checked();

    public abstract void setIs_Checked(boolean is_checked);
}
