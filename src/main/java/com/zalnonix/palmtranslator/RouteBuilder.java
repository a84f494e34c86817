/*
 * A stateless singleton of helpers that turn model objects into display strings and assemble
 * request URLs from fields held by EventTracker. getRequestUrl and getFallbackUrl read
 * EventTracker.config only to require that it is set, then choose among baseUrl, subPath and
 * fallbackUrl. getRequestUrl builds the joined form through joinPaths. The label helpers delegate
 * to ViewUtils or to the app context's string resources.
 */
package com.zalnonix.palmtranslator;

import android.text.TextUtils;

import com.zalnonix.palmtranslator.model.bean.PictureConvertTypeInfo;
import com.zalnonix.palmtranslator.model.bean.RCOcrType;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RouteBuilder {

    @NotNull
    public static final RouteBuilder INSTANCE;

    @NotNull
    public final String getTypeTitle(@NotNull PictureConvertTypeInfo pictureConvertTypeInfo) {
        String str = StringDecoder.decode(new byte[]{}, new byte[]{});
        // Fails fast on a null argument before the resource lookup.
        NullChecks.checkNotNull(pictureConvertTypeInfo, str);
        // Resolves the title resource id through the application context; an id with no resource
        // makes getString throw.
        String string = ViewUtils.appContext.getString(pictureConvertTypeInfo.getTitleRes());
        NullChecks.checkNotNullExpressionValue(string, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return string;
    }

    @NotNull
    public final String joinPaths(@NotNull List<String> list) {
        String str = StringDecoder.decode(new byte[]{}, new byte[]{});
        NullChecks.checkNotNull(list, str);
        // The list is copied into an array because joinStrings takes varargs.
        String[] strings = list.toArray(new String[0]);
        if (strings != null) {
            // Joins all elements in list order, separated by the decoded separator.
            return ViewUtils.joinStrings(StringDecoder.decode(new byte[]{}, new byte[]{}), Arrays.copyOf(strings, strings.length));
        }
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @NotNull
    public final String getRequestUrl() {
        // Throws NullPointerException when config is unset, before either URL field is read.
        Objects.requireNonNull(EventTracker.config);
        // Example: with subPath null or empty, baseUrl is returned unchanged; otherwise baseUrl
        // and subPath are joined, in that order.
        if (TextUtils.isEmpty(EventTracker.subPath)) {
            return EventTracker.baseUrl;
        }
        String[] strArr = {EventTracker.baseUrl, EventTracker.subPath};
        List listOf = CollectionUtils.listOf(strArr);
        return joinPaths(listOf);
    }

    @NotNull
    public final String getOcrTypeLabel(@NotNull RCOcrType rCOcrType) {
        String str = StringDecoder.decode(new byte[]{}, new byte[]{});
        NullChecks.checkNotNull(rCOcrType, str);
        // All label formatting happens in ViewUtils.formatOcrType.
        return ViewUtils.formatOcrType(rCOcrType);
    }

    @Nullable
    public final String getFallbackUrl() {
        Objects.requireNonNull(EventTracker.config);
        // The guard tests baseUrl, not fallbackUrl, so with a non-empty baseUrl the result is
        // fallbackUrl even when that is null or empty.
        if (TextUtils.isEmpty(EventTracker.baseUrl)) {
            return null;
        }
        return EventTracker.fallbackUrl;
    }

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // The singleton is created last in the static initializer, after the decode calls have
        // run.
        INSTANCE = new RouteBuilder();
    }
}
