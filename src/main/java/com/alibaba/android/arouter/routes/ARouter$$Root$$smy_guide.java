package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Root table of the tour-guide module: maps the "guide" group to its group table.
 * AppRouter.init registers it with ARouter.
 */
public class ARouter$$Root$$smy_guide implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("guide", ARouter$$Group$$guide.class);
  }
}
