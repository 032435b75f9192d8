/*
 * Fills VideoDialogRewardActivity's @Autowired fields from its launch intent when ARouter injects
 * into it. Each int and boolean extra falls back to the field's current value when its key is
 * absent. windowName is overwritten with whatever getStringExtra returns, which is null when the
 * extra is missing.
 */
package com.quavafen.stepaward.module.dialog.videoReward;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VideoDialogRewardActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // The cast throws ClassCastException if inject is handed any other object.
        VideoDialogRewardActivity substitute = (VideoDialogRewardActivity) target;
        substitute.rewardCoin = substitute.getIntent().getIntExtra("rewardCoin", substitute.rewardCoin);
substitute.coinId = substitute.getIntent().getIntExtra("coinId", substitute.coinId);
substitute.coinCode = substitute.getIntent().getIntExtra("coinCode", substitute.coinCode);
substitute.coinType = substitute.getIntent().getIntExtra("coinType", substitute.coinType);
substitute.hasShowCloseAd = substitute.getIntent().getBooleanExtra("hasShowCloseAd", substitute.hasShowCloseAd);
substitute.windowName = substitute.getIntent().getStringExtra("windowName");
    }
}
