// Stand-in for the StartApp ad SDK's native ad loader, which no registry serves. It loads no ads.
package com.startapp.android.publish.nativead;

import android.content.Context;

public class StartAppNativeAd {
    public StartAppNativeAd(Context context) {
    }
}
