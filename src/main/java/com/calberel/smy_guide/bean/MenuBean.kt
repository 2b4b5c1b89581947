package com.calberel.smy_guide.bean

/**
 * 导游首页菜单行的一项
 */
class MenuBean
