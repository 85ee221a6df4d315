// Stand-in for the StartApp ad SDK's interstitial ad, which no registry serves. It shows no ads.
package com.startapp.android.publish;

import android.content.Context;

public class StartAppAd {
    public StartAppAd(Context context) {
    }
}
