// Stand-in for Baidu's location SDK (not served by any registry): the listener it calls back.
package com.baidu.location;

public interface BDLocationListener {

    void onReceiveLocation(BDLocation location);

    void onConnectHotSpotMessage(String s, int i);
}
