package com.calberel.smy_comlibrary.retrofit;

/**
 * 接口成功但没有 result 时代替 result 发出的空对象
 */
public class Empty {
}
