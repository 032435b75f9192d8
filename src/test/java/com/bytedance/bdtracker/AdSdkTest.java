/*
 * Robolectric tests that check two ad helpers only through what they report. BroadcastAdHandler is
 * judged by the errors its listener gets and the hook calls recorded in calls. PlaybackTracker is
 * judged by the lines logged under TrackerManager's tag. Broadcasts go to the application context,
 * and the main looper is idled so receivers have run before anything is asserted.
 */
package com.bytedance.bdtracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.util.Log;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.sigmob.sdk.base.common.EventForwardingBroadcastReceiver;
import com.sigmob.sdk.base.common.a_2;
import com.sigmob.sdk.base.models.BaseAdUnit;
import com.sigmob.sdk.base.models.SigmobError;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AdSdkTest {
    /**
     * What the handler's error listener received, in order.
     */
    private final List<String> errors = new ArrayList<>();
    private final List<String> calls = new ArrayList<>();
    private final BaseAdUnit unit = new BaseAdUnit();

    /**
     * isValid accepts any non-null unit; the two other hooks only record that they ran, plus the
     * identifier known when the listener is attached.
     */
    private final BroadcastAdHandler handler = new BroadcastAdHandler((adUnit, error) -> errors.add(error)) {
        @Override
        protected boolean isValid(BaseAdUnit baseAdUnit) {
            return baseAdUnit != null;
        }

        @Override
        protected void onPrepare(BaseAdUnit baseAdUnit) {
            calls.add("prepare");
        }

        @Override
        protected void onListenerAttached(ErrorListener listener) {
            // The test expects 42 here, the value passed under broadcastIdentifier to loadAd.
            calls.add("attached " + broadcastIdentifier);
        }
    };

    private void broadcast(Context context, long identifier, String error) {
        context.sendBroadcast(new Intent(EventForwardingBroadcastReceiver.ACTION_AD_ERROR)
                .putExtra(EventForwardingBroadcastReceiver.EXTRA_IDENTIFIER, identifier)
                .putExtra(EventForwardingBroadcastReceiver.EXTRA_ERROR, error));
        // sendBroadcast only queues delivery on the main looper; without idling it, the receiver
        // would not have run before the assertions.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void handlerLoadsAndForwardsItsOwnBroadcasts() {
        Context context = RuntimeEnvironment.getApplication();
        // The identifier is passed as a Long; the second test shows a String under the same key is
        // refused.
        handler.loadAd(context, Collections.singletonMap("broadcastIdentifier", 42L), unit);
        assertEquals(List.of("prepare", "attached 42"), calls);

        handler.registerReceiver(context, unit);
        // Identifier 7 belongs to another ad and is ignored, and the broadcast after
        // unregisterReceiver is not received, so only "play failed" reaches errors.
        broadcast(context, 7L, "other ad");
        broadcast(context, 42L, "play failed");
        handler.unregisterReceiver();
        broadcast(context, 42L, "after unregister");
        assertEquals(List.of("play failed"), errors);
    }

    @Test
    public void invalidUnitOrIdentifierReportsInformationLoss() {
        Context context = RuntimeEnvironment.getApplication();
        // A String identifier and a null unit each report the information-loss error once. Only
        // one of the two calls reaches onPrepare, neither attaches a listener, and the wrong type
        // is logged under DebugLog's tag.
        handler.loadAd(context, Collections.singletonMap("broadcastIdentifier", "42"), unit);
        handler.loadAd(context, Collections.singletonMap("broadcastIdentifier", 42L), null);
        String lose = SigmobError.ERROR_SIGMOB_INFORMATION_LOSE.toString();
        assertEquals(List.of(lose, lose), errors);
        assertEquals(List.of("prepare"), calls);
        assertTrue(ShadowLog.getLogsForTag(DebugLog.TAG).get(0).msg.contains("incorrect type"));
    }

    /**
     * The messages logged under TrackerManager.TAG, oldest first.
     */
    private static List<String> tracked() {
        return ShadowLog.getLogsForTag(TrackerManager.TAG).stream().map(l -> l.msg).collect(Collectors.toList());
    }

    @Test
    @Config(qualifiers = "land")
    public void playbackEventsBecomeTrackingEvents() {
        PlaybackTracker tracker = new PlaybackTracker();
        assertTrue(tracker.init(unit, "sig-1"));
        // The 30 given here is the vtime on every line that follows.
        tracker.onVideoPrepared(new View(RuntimeEnvironment.getApplication()), 30);
        tracker.onEvent(a_2.AD_START, 0);
        // Mute and unmute both become "silent" events, with sub_category 1 and 0.
        tracker.onEvent(a_2.AD_MUTE, 40);
        tracker.onEvent(a_2.AD_UNMUTE, 50);
        tracker.onEvent(a_2.AD_ROTATION, 60);
        tracker.onEvent(a_2.AD_PAUSE, 70);
        assertEquals(List.of(
                "SIGMOB_TRACKING REWARDED_VIDEO sig-1 start {platform=sigmob, play_process=0, vtime=30}",
                "SIGMOB_TRACKING REWARDED_VIDEO sig-1 silent {platform=sigmob, play_process=40, sub_category=1, vtime=30}",
                "SIGMOB_TRACKING REWARDED_VIDEO sig-1 silent {platform=sigmob, play_process=50, sub_category=0, vtime=30}",
                "SIGMOB_TRACKING REWARDED_VIDEO sig-1 screenswitch {platform=sigmob, play_process=60, sub_category=landscape, vtime=30}",
                "SIGMOB_TRACKING REWARDED_VIDEO sig-1 pause {platform=sigmob, play_process=70, sub_category=landscape, vtime=30}"),
                tracked());
    }

    @Test
    public void withoutKnownOrientationRotationIsDroppedOtherEventsKept() {
        // An undefined orientation makes getOrientation return null; the rotation at 683 is then
        // not logged at all, while skip and pause are, without a sub_category.
        android.content.res.Resources.getSystem().getConfiguration().orientation = Configuration.ORIENTATION_UNDEFINED;
        assertNull(ConfigProvider.getOrientation());
        PlaybackTracker tracker = new PlaybackTracker();
        // A null id leaves an empty field in each line, hence the double space; with no
        // onVideoPrepared call, vtime is 0.
        tracker.init(unit, null);
        tracker.onEvent(a_2.AD_ROTATION, 10);
        tracker.onEvent(a_2.AD_SKIP, 10);
        tracker.onEvent(a_2.AD_PAUSE, 20);
        assertEquals(List.of("SIGMOB_TRACKING REWARDED_VIDEO  skip {platform=sigmob, play_process=10, vtime=0}",
                "SIGMOB_TRACKING REWARDED_VIDEO  pause {platform=sigmob, play_process=20, vtime=0}"), tracked());
    }
}
