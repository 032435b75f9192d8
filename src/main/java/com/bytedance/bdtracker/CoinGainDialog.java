/*
 * Shows a dialog with the gained coins and a button that dismisses it.
 */
package com.bytedance.bdtracker;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.quavafen.stepaward.R;

/**
 * Tells the coins gained since the page last looked.
 */
public class CoinGainDialog extends Dialog {
    /**
     * The coins text is shown as given after a plus sign, so "50" appears as "+50".
     */
    public CoinGainDialog(Context context, String coins) {
        super(context);
        setContentView(R.layout.dialog_coin_gain);
        ((TextView) findViewById(R.id.tv_coin)).setText("+" + coins);
        findViewById(R.id.tv_button).setOnClickListener(v -> dismiss());
    }
}
