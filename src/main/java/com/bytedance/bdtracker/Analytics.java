package com.bytedance.bdtracker;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's analytics events, sent through Sensors Analytics.
 */
public final class Analytics {
    private Analytics() {
    }

    /** A click on an element of a page. */
    public static void trackClick(String page, String element) {
        // If a put throws, the exception is only printed and the click event is not sent.
        try {
            track("element_click", new JSONObject().put("page_name", page).put("element_name", element));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void track(String event, JSONObject properties) {
        SensorsDataAPI.sharedInstance().track(event, properties);
    }
}
