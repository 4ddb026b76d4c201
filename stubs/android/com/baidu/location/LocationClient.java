// Stand-in for Baidu's location SDK (not served by any registry). A device is not rebuilt: start()
// delivers one GPS fix on the main thread, whose address is the system property flyfreeze.location
// (default an address in 潍坊市); stop() drops a fix not yet delivered.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class LocationClient {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private BDLocationListener listener;
    private boolean started;

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        this.listener = listener;
    }

    public void setLocOption(LocationClientOption option) {
    }

    public void start() {
        if (started) {
            return;
        }
        started = true;
        final BDLocation fix = new BDLocation(BDLocation.TypeGpsLocation,
                System.getProperty("flyfreeze.location", "山东省潍坊市奎文区胜利东街"));
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (started && listener != null) {
                    listener.onReceiveLocation(fix);
                }
            }
        });
    }

    public void stop() {
        started = false;
        handler.removeCallbacksAndMessages(null);
    }
}
