// Stand-in for the Umeng share SDK (Config): the Weibo redirect URL setting.
package com.umeng.socialize;

public class Config {
    public static String REDIRECT_URL = "";
}
