// Stand-in for the Umeng share SDK (UMShareListener): the share callback type the app passes on.
package com.umeng.socialize;

public interface UMShareListener {
}
