package com.talnotro.tencent.tic.demo.activities;

/**
 * 线下课堂：讲解员带团时不创建直播课堂，只把用户、房间号和课程资料带进课堂页；页面与逻辑同 TICClassMainActivity
 */
public class TICClassOfflineActivity extends TICClassMainActivity {
}
