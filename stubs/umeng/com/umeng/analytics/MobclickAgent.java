package com.umeng.analytics;

import android.content.Context;

/**
 * Stand-in for the Umeng analytics SDK, which is not served here: the four calls the activities
 * make, each doing nothing, so that the screens run without the analytics service.
 */
public class MobclickAgent {

    public static void onPageStart(String page) {
    }

    public static void onPageEnd(String page) {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
