// Stand-in for the Baidu location SDK (BDLocation): a location result; none is produced here.
package com.baidu.location;

public class BDLocation {
}
