/*
 * Registers LostRoutes as the router's DegradeService, so navigation to an unknown path is
 * reported to LostRoutes.onLost, where tests can read it.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.service.DegradeService;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import java.util.Map;

public class ARouter$$Providers$$test implements IProviderGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> providers) {
        // The key is the service interface's class name, which is what a by-type provider lookup
        // uses.
        providers.put(DegradeService.class.getName(), LostRoutes.ROUTE);
    }
}
