/*
 * Builds a fixed list of three payment prompts, each pairing a drawable resource id with
 * HTML-tagged text that includes the given price. The constructor fills the list once, and
 * getWpDatalist hands out that same list.
 */
package com.jalvino.thailandtong.bean;

import com.jalvino.thailandtong.R;

import java.util.ArrayList;
import java.util.List;

public class WeixinPayDataManager {
    /**
     * Non-static inner class, so creating one outside the manager needs an enclosing
     * WeixinPayDataManager instance.
     */
    public class WeixinPayData{
        private int imageId;
        private String content;
        public WeixinPayData(int imageId,String content){
            this.imageId = imageId;
            this.content = content;
        }
        public int getImageId() {
            return imageId;
        }
        public void setImageId(int imageId) {
            this.imageId = imageId;
        }
        public String getContent() {
            return content;
        }
        public void setContent(String content) {
            this.content = content;
        }
    }

    private List<WeixinPayData> wpDatalist = new ArrayList<WeixinPayData>();

    /**
     * Builds three texts marked up with HTML tags, with price inserted as given. For example,
     * price "6" gives "...赏个<font ...>6元</font>买个泡面" followed by unlockLine, and a
     * null price prints as "null元".
     */
    public WeixinPayDataManager(String price){
        // Appended to the end of every one of the three texts.
        String unlockLine = "<br/>打赏后解锁<font color=\"#34CE7B\">该景区全部讲解点</font>";
        wpDatalist.add(new WeixinPayData(R.mipmap.weixin_pay_1, "程序猿加班很辛苦<br/>赏个<font color=\"#34CE7B\">" +
                price + "元</font>买个泡面"+unlockLine));

        wpDatalist.add(new WeixinPayData(R.mipmap.weixin_pay_2, "陛下，主播嗓子哑了，就打<br/>赏<font color=\"#34CE7B\">" +
                price + "元</font>买包喉片润润嗓子吧！" + unlockLine));

        wpDatalist.add(new WeixinPayData(R.mipmap.weixin_pay_3, "只须<font color=\"#34CE7B\">" +
                price + "元</font>，<br/>马上杜绝走马观花！" + unlockLine));
    }

    /**
     * Returns the internal list itself, so changes by the caller alter the manager's entries. The
     * order is weixin_pay_1, weixin_pay_2, then weixin_pay_3.
     */
    public List<WeixinPayData> getWpDatalist() {
        return wpDatalist;
    }
}
