/*
 * Registers the app's one route interceptor with ARouter. ARouter calls loadInto and keys the map
 * by priority, here 1.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IInterceptorGroup;
import com.zalnonix.palmtranslator.router.RouterInterceptor;

import java.util.Map;

/**
 * The app's route interceptors, by priority.
 */
public class ARouter$$Interceptors$$app implements IInterceptorGroup {
  @Override
  public void loadInto(Map<Integer, Class<? extends IInterceptor>> interceptors) {
    interceptors.put(1, RouterInterceptor.class);
  }
}
