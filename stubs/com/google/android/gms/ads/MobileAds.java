// Stand-in for the Mobile Ads SDK: MobileAds (initializes with no adapters).
package com.google.android.gms.ads;

import android.content.Context;

import java.util.Collections;
import java.util.Map;

public class MobileAds {
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Completes at once with no adapters; the real SDK reports back asynchronously.
        listener.onInitializationComplete(Collections::emptyMap);
    }

    public interface OnInitializationCompleteListener {
        void onInitializationComplete(InitializationStatus initializationStatus);
    }

    public interface InitializationStatus {
        Map<String, AdapterStatus> getAdapterStatusMap();
    }

    public interface AdapterStatus {
        String getDescription();

        int getLatency();
    }
}
