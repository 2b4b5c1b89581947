// Stand-in for the JuggleIM SDK (PushChannel): the vendor push channels the app names.
package com.juggle.im.push;

public enum PushChannel {
    HUAWEI, XIAOMI, OPPO, VIVO, HONOR
}
