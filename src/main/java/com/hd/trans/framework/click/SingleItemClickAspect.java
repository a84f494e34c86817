/*
 * Throttles item clicks on a method marked with SingleItemClick. The View and the int position
 * taken from the arguments form the key that XClickUtil checks.
 */
package com.hd.trans.framework.click;

import android.view.View;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;

import java.lang.reflect.Method;

/**
 * desc : 防快速点击拦截处理
 */
public class SingleItemClickAspect {
    public SingleItemClickAspect() {
    }

    // 切点占位方法
    public void methodAnnotated() {
    }

    public void aroundJoinPoint(ProceedingJoinPoint joinPoint) throws Throwable {
        View view = null;
        int position = -1;

        // A later View argument replaces an earlier one until an Integer has also been seen. For
        // onItemClick(parent, view, position, id), the AdapterView is replaced by the item view,
        // position stops the loop, and the long id is never taken as a position.
        for (Object object : joinPoint.getArgs()) {
            if (object instanceof View) {
                view = (View) object;
            } else if (object instanceof Integer) {
                position = (int) object;
            }
            if (view != null && position != -1) break;
        }

        if (view == null || position == -1) {
            joinPoint.proceed();
            return;
        }

        Method method = ((MethodSignature) joinPoint.getSignature()).getMethod();
        // 判断该方法是否包含注解
        if (!method.isAnnotationPresent(SingleItemClick.class)) return;
        // 取得注解对象
        SingleItemClick singleItemClick = method.getAnnotation(SingleItemClick.class);
        if (!XClickUtil.isFastDoubleItemClick(view, position, singleItemClick.value()))
            joinPoint.proceed();
    }

}
