// Stand-in for ShareSDK's entry class, which no registry serves. A social service is not rebuilt:
// there is nothing to set up, so initSDK does nothing.
package cn.sharesdk.framework;

import android.content.Context;

public class ShareSDK {

    public static void initSDK(Context context) {
    }
}
