/*
 * Throttles repeated clicks on a method marked with SingleClick. aroundJoinPoint finds the clicked
 * View among the call's arguments and lets the call proceed only when XClickUtil does not flag it
 * as a repeat within the annotation's interval.
 */
package com.hd.trans.framework.click;

import android.view.View;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;

import java.lang.reflect.Method;

/**
 * desc : 防快速点击拦截处理
 */
public class SingleClickAspect {
    public SingleClickAspect() {
    }

    // 切点占位方法
    public void methodAnnotated() {
    }

    public void aroundJoinPoint(ProceedingJoinPoint joinPoint) throws Throwable {
        View view = null;
        Object[] args = joinPoint.getArgs();
        int length = args.length;

        // Only the first View argument is used as the key.
        for (int i = 0; i < length; ++i) {
            Object arg = args[i];
            if (arg instanceof View) {
                view = (View) arg;
                break;
            }
        }

        // Calls that have no View argument run without throttling.
        if (view == null) {
            joinPoint.proceed();
            return;
        }

        Method method = ((MethodSignature) joinPoint.getSignature()).getMethod();
        if (!method.isAnnotationPresent(SingleClick.class)) {
            return;
        }

        SingleClick singleClick = method.getAnnotation(SingleClick.class);
        if (!XClickUtil.isFastDoubleClick(view, singleClick.value())) {
            joinPoint.proceed();
        }
    }
}
