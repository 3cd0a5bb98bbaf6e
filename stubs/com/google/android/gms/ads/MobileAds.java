// Stand-in for the ad service's entry point: it only marks the service initialised.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    public interface OnInitialized {
        void a(B0.b_2 status);
    }

    public static volatile boolean initialized;

    public static void a(Context context, OnInitialized listener) {
        initialized = true;
        listener.a(new B0.b_2());
    }
}
