/*
 * Shows a non-cancelable dialog with the step count and reward, and forwards close and claim taps
 * to a Listener set after construction. Showing it also sends a pop_show analytics event named by
 * windowName.
 */
package com.bytedance.bdtracker;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.widget.TextView;

import com.quavafen.stepaward.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The step reward dialog: the steps walked and the reward, a close control and a claim control.
 */
public class StepRewardDialog extends Dialog {
    private final String windowName;
    private Listener listener;

    public StepRewardDialog(Activity activity, int stepCount, int rewardType, String windowName) {
        super(activity);
        this.windowName = windowName;
        setContentView(R.layout.dialog_step_reward);
        // Because it is not cancelable, the dialog closes only when the listener dismisses it
        // after a tap.
        setCancelable(false);
        ((TextView) findViewById(R.id.tv_step_count)).setText(String.valueOf(stepCount));
        ((TextView) findViewById(R.id.tv_reward)).setText(String.valueOf(rewardType));
        // Taps call the listener without a null check, so setListener must be called before the
        // dialog can be tapped.
        findViewById(R.id.iv_close).setOnClickListener(v -> listener.onClose());
        findViewById(R.id.tv_claim).setOnClickListener(v -> listener.onClaim());
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        super.show();
        // A null or empty window name skips the analytics event; the dialog is still shown.
        if (TextUtils.isEmpty(windowName)) return;
        try {
            Analytics.track("pop_show", new JSONObject().put("window_name", windowName));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public interface Listener {
        /** Close. */
        void onClose();

        /** Claim the reward. */
        void onClaim();
    }
}
