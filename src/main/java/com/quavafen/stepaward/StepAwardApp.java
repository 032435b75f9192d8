package com.quavafen.stepaward;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

/**
 * The application: starts the router and Sensors Analytics, and is the Context of the static
 * helpers that have none.
 */
public class StepAwardApp extends Application {
    private static StepAwardApp instance;

    public static StepAwardApp get() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the SDKs start, so static helpers such as Api can reach the Context from here
        // on; get() is null before onCreate.
        instance = this;
        ARouter.init(this);
        // The analytics server address comes from a string resource.
        SensorsDataAPI.startWithConfigOptions(this, new SAConfigOptions(getString(R.string.sensors_server_url)));
    }
}
