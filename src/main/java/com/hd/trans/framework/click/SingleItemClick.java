package com.hd.trans.framework.click;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * desc : Recyclerview、listview item 快速点击注解，使用在 {@link android.widget.AdapterView.OnItemClickListener#onItemClick(AdapterView, View, int, long)} 方法上，
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface SingleItemClick {

    /**
     * 点击间隔时间
     */
    long value() default 500;

}
