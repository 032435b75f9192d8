package com.alibaba.android.arouter.routes;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.service.DegradeService;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Records the router requests for pages that are not part of this code (the larger program's),
 * through ARouter's DegradeService; also the route group that provides it.
 */
public class LostRoutes implements DegradeService, IRouteGroup {
    /**
     * Static and shared by all tests, so AppTest clears it before each one; copy-on-write because
     * tests read it while other threads may add to it.
     */
    public static final List<Postcard> LOST = new CopyOnWriteArrayList<>();
    /**
     * The path and group must match those in loadInto and in ARouter$$Root$$test.
     */
    static final RouteMeta ROUTE = RouteMeta.build(RouteType.PROVIDER, LostRoutes.class, "/test/lost", "test", null, -1, -2147483648);

    @Override
    public void onLost(Context context, Postcard postcard) {
        // Keeps every lost request in order, so the last one is the newest.
        LOST.add(postcard);
    }

    @Override
    public void init(Context context) {
    }

    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/test/lost", ROUTE);
    }
}
