// Stand-in for the StartApp ad SDK's native ad details, which no registry serves.
package com.startapp.android.publish.nativead;

public interface NativeAdDetails {
}
