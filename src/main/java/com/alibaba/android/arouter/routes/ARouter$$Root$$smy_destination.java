package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Root table of the destination module: maps the "dest" group and the "Comment" group to their group tables.
 * AppRouter.init registers it with ARouter.
 */
public class ARouter$$Root$$smy_destination implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("dest", ARouter$$Group$$dest.class);
    routes.put("Comment", ARouter$$Group$$Comment.class);
  }
}
