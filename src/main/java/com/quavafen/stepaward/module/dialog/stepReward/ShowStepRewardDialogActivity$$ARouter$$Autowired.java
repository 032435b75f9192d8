/*
 * Copies the router's intent extras into ShowStepRewardDialogActivity's fields when ARouter's
 * inject is called with that activity.
 */
package com.quavafen.stepaward.module.dialog.stepReward;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class ShowStepRewardDialogActivity$$ARouter$$Autowired implements ISyringe {
    @Override
    public void inject(Object target) {
        ShowStepRewardDialogActivity substitute = (ShowStepRewardDialogActivity) target;
        // A missing int extra keeps the field's current value; a missing string extra, as at 371
        // and 373, sets null.
        substitute.rewardType = substitute.getIntent().getIntExtra("rewardType", substitute.rewardType);
        substitute.windowName = substitute.getIntent().getStringExtra("windowName");
        substitute.stepCount = substitute.getIntent().getIntExtra("stepCount", substitute.stepCount);
        substitute.coinConfig = substitute.getIntent().getStringExtra("coinConfig");
    }
}
