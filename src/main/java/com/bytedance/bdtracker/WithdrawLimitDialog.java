package com.bytedance.bdtracker;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.quavafen.stepaward.R;

/**
 * The withdraw limit dialog: a message dialog that also shows today's withdrawals of the maximum.
 */
public class WithdrawLimitDialog extends CommonDialog {
    public WithdrawLimitDialog(Context context, String title, String text, int used, int max, String button, OnButtonClickListener listener) {
        super(context, title, text, button, listener, true);
        // super must already have set a layout that holds tv_times; otherwise findViewById gives
        // null and setText throws.
        TextView times = findViewById(R.id.tv_times);
        // For example, used 2 and max 3 show "今日已提现2/3次".
        times.setText("今日已提现" + used + "/" + max + "次");
        times.setVisibility(View.VISIBLE);
    }
}
