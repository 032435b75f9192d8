/*
 * Registers three activity pages of the route group "main" into the route table passed in by the
 * router. ARouter$$Root$$app maps the group name "main" to this class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.quavafen.stepaward.module.dialog.stepReward.ShowStepRewardDialogActivity;
import com.quavafen.stepaward.module.dialog.videoReward.VideoDialogRewardActivity;
import com.quavafen.stepaward.module.main.MainActivity;

import java.util.Map;

/**
 * The app's @Route pages of group "main", written by hand as the route compiler would.
 */
public class ARouter$$Group$$main implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // Each entry is keyed by its path, and the path is repeated inside the RouteMeta along
        // with the group. The last two arguments, priority and extra, are left at -1 and
        // Integer.MIN_VALUE.
        atlas.put("/main/MainPage", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/main/MainPage", "main", null, -1, -2147483648));
        atlas.put("/main/Dialog/VideoDialogPage", RouteMeta.build(RouteType.ACTIVITY, VideoDialogRewardActivity.class, "/main/Dialog/VideoDialogPage", "main", null, -1, -2147483648));
        atlas.put("/main/Dialog/ShowStepRewardDialogActivity", RouteMeta.build(RouteType.ACTIVITY, ShowStepRewardDialogActivity.class, "/main/Dialog/ShowStepRewardDialogActivity", "main", null, -1, -2147483648));
    }
}
