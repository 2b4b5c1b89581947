package com.calberel.smy_homepage.dto;

/**
 * 去导游页（首页切到 home_tour 标签）
 */
public class GoToGuide {
}
