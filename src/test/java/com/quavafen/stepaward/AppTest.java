package com.quavafen.stepaward;

import static org.junit.Assert.fail;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.LostRoutes;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Base of the app's tests: the app as its manifest starts it, the analytics events it sends, and
 * the router requests for pages that this code does not hold.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * Copy-on-write because the analytics callback adds events from the SDK's thread while the
     * test reads them.
     */
    protected final List<String> events = new CopyOnWriteArrayList<>();

    @Before
    public void recordEvents() {
        // LOST is static, so without clearing it a test would see requests left by earlier tests.
        LostRoutes.LOST.clear();
        SensorsDataAPI.sharedInstance().setTrackEventCallBack((name, properties) -> {
            // Recorded as "name window page element", with window_name and page_name joined; for
            // example "click  go" when neither is set.
            events.add(name + " " + properties.optString("window_name", "")
                    + properties.optString("page_name", "") + " " + properties.optString("element_name", ""));
            // Returning true lets the event go on as usual.
            return true;
        });
    }

    @After
    public void resetRouter() {
        // Runs what is still queued, such as ButterKnife's re-enabling of clicks.
        ShadowLooper.idleMainLooper();
        // ARouter only destroys itself in debug mode, so debug is switched on first; the next test
        // starts a fresh router.
        ARouter.openDebug();
        ARouter.getInstance().destroy();
    }

    /** Waits for the analytics worker to hand on the event. */
    protected void awaitEvent(String event) throws InterruptedException {
        // Waits up to 100 × 50 ms = 5 s.
        for (int i = 0; i < 100 && !events.contains(event); i++) {
            Thread.sleep(50);
        }
        if (!events.contains(event)) {
            fail(event + " not in " + events);
        }
    }

    /** Runs the main looper until the condition holds: the app's server answers on other threads. */
    protected static void await(BooleanSupplier condition) throws InterruptedException {
        // Up to 250 × 20 ms = 5 s; idling each round runs the answers that Api posts to the main
        // thread.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        if (!condition.getAsBoolean()) {
            fail("timed out");
        }
    }

    /** The last router request for a page that is not part of this code. */
    protected static Postcard lost() {
        // Runs pending navigations first, so the latest request is already recorded.
        ShadowLooper.idleMainLooper();
        return LostRoutes.LOST.isEmpty() ? null : LostRoutes.LOST.get(LostRoutes.LOST.size() - 1);
    }
}
