// Stand-in for the StartApp ad SDK's entry point, which no registry serves. It contacts no ad server.
package com.startapp.android.publish;

import android.content.Context;

public class StartAppSDK {
    public static void init(Context context, String developerId, String appId, boolean returnAds) {
    }
}
