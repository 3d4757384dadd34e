/*
 * Holds app-wide constants read by other classes: external page addresses, ad unit ids, a native
 * ad count and the review prompt interval.
 */
package com.selvato.intervalreminder.models.utils

object Common {
    const val URL_PRIVACY_POLICY = "http://maker.example/en/policy/privacy_policy.html"
    const val URL_STORE = "https://play.google.com/store/apps/details?id=com.selvato.intervalreminder"
    const val URL_MORE_APPS = "https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID"
    /**
     * Ten days in milliseconds, 864,000,000, which still fits in an Int.
     */
    const val REQUEST_REVIEW_INTERVAL = 10 * 24 * 60 * 60 * 1000

    const val NATIVE_AD_UNIT_ID = "YOUR_NATIVE_AD_UNIT_ID"
    const val BANNER_AD_UNIT_ID = "YOUR_BANNER_AD_UNIT_ID"
    const val NATIVE_AD_COUNT:Int = 5
}
