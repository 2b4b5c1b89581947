// Stand-in for the WeChat OpenSDK (ConstantsAPI): the request types the app compares.
package com.tencent.mm.opensdk.constants;

public interface ConstantsAPI {
    int COMMAND_PAY_BY_WX = 5;
}
