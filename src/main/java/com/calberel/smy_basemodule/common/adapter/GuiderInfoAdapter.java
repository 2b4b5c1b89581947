package com.calberel.smy_basemodule.common.adapter;

/**
 * The recommended guiders row of the school page: the same rows as HomeGuiderInfoAdapter (avatar,
 * nickname, slogan of each GuiderInfoBean).
 */
public class GuiderInfoAdapter extends HomeGuiderInfoAdapter {
}
