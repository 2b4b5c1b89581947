package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IInterceptorGroup;
import com.calberel.smy_comlibrary.arouter.interceptor.LoginInterceptorImpl;

import java.util.Map;

/**
 * Interceptor table of the comlibrary module: the login interceptor at its priority 9.
 * AppRouter.init registers it with ARouter.
 */
public class ARouter$$Interceptors$$smy_comlibrary implements IInterceptorGroup {
  @Override
  public void loadInto(Map<Integer, Class<? extends IInterceptor>> interceptors) {
    interceptors.put(9, LoginInterceptorImpl.class);
  }
}
