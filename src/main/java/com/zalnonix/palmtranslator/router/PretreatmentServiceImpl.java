/*
 * Pre-processes every ARouter navigation before it proceeds. Only fragment-type routes are
 * changed: their extras are checked for a series of boolean flags in a fixed order. The first flag
 * that is set picks a branch, and a final branch is taken when none is set. Every branch stores
 * the requested path as a string extra and then overwrites the route path; the first three also
 * attach a transition pair. Other route types pass through untouched, and because the method
 * always returns true, no navigation is stopped here.
 */
package com.zalnonix.palmtranslator.router;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.PretreatmentService;
import com.zalnonix.palmtranslator.StringDecoder;

/**
 * 预处理服务
 *
 */

@Route(path = "/app/service")
public class PretreatmentServiceImpl implements PretreatmentService {
    /**
     * Fragment routes are redirected to a host page; the original path is passed on as an extra.
     */
    @Override
    public boolean onPretreatment(Context context, Postcard postcard) {
        // Routes of any other type skip all rewriting and keep their path unchanged.
        if (postcard.getType() == RouteType.FRAGMENT) {
            // Flags are tested in order, and only the first true one counts, so if several are set
            // the earliest branch wins. A missing key reads as false through Bundle.getBoolean's
            // default.
            if (postcard.getExtras().getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // The path must be copied into the extras before setPath below, because afterwards
                // getPath would return the new value.
                postcard.withString(StringDecoder.decode(new byte[]{}, new byte[]{})
                        , postcard.getPath());
                // These values are passed straight to withTransition as the enter and exit
                // animations. Later branches skip this call and keep whatever transition the
                // postcard already had.
                postcard.withTransition(2130771991, 2130771981);

                postcard.setPath(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (postcard.getExtras().getBoolean(StringDecoder.decode(new byte[]{}
                    , new byte[]{}))) {
                postcard.withString(StringDecoder.decode(new byte[]{}, new byte[]{})
                        , postcard.getPath());
                postcard.withTransition(2130771991, 2130771981);

                postcard.setPath(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (postcard.getExtras().getBoolean(StringDecoder.decode(new byte[]{}
                    , new byte[]{}))) {
                postcard.withString(StringDecoder.decode(new byte[]{}, new byte[]{})
                        , postcard.getPath());
                postcard.withTransition(2130771991, 2130771981);

                postcard.setPath(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (postcard.getExtras().getBoolean(StringDecoder.decode(new byte[]{}
                    , new byte[]{}))) {
                postcard.withString(StringDecoder.decode(new byte[]{}
                        , new byte[]{}), postcard.getPath());
                postcard.setPath(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (postcard.getExtras().getBoolean(StringDecoder.decode(new byte[]{}
                    , new byte[]{}))) {
                postcard.withString(StringDecoder.decode(new byte[]{}
                        , new byte[]{}), postcard.getPath());
                postcard.setPath(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (postcard.getExtras().getBoolean(StringDecoder.decode(new byte[]{}
                    , new byte[]{}))) {
                postcard.withString(StringDecoder.decode(new byte[]{}
                        , new byte[]{}), postcard.getPath());
                postcard.setPath(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (postcard.getExtras().getBoolean(StringDecoder.decode(new byte[]{}
                    , new byte[]{}))) {
                postcard.withString(StringDecoder.decode(new byte[]{}
                        , new byte[]{}), postcard.getPath());
                postcard.setPath(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (postcard.getExtras().getBoolean(StringDecoder.decode(new byte[]{}
                    , new byte[]{}))) {
                postcard.withString(StringDecoder.decode(new byte[]{}
                        , new byte[]{}), postcard.getPath());
                postcard.setPath(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                // Reached when no flag is true, including when none is present, so every fragment
                // route ends up redirected.
                postcard.withString(StringDecoder.decode(new byte[]{}
                        , new byte[]{}), postcard.getPath());
                postcard.setPath(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        // Returning false would cancel the navigation; this service never does.
        return true;
    }

    @Override
    public void init(Context context) {
    }
}
