// Stand-in for the Douyin OpenSDK (Authorization): the sign-in answer (type 2).
package com.bytedance.sdk.open.aweme.authorize.model;

import com.bytedance.sdk.open.aweme.common.model.BaseResp;

public class Authorization {

    public static class Response extends BaseResp {
        public String grantedPermissions;

        @Override
        public int getType() {
            return 2;
        }
    }
}
