/*
 * Loads GIF resources or content URIs into an ImageView as GifDrawable, and reads the view's GIF
 * attributes from XML. parseAttributes builds ResourceAttributes, whose constructor already tries
 * to set the src and background drawables through setResourceDrawable. Only after that does
 * parseAttributes apply the loop count, so the count reaches the freshly set GIF drawables. A
 * resource id is kept in ResourceAttributes only when it is a raw, drawable or mipmap resource
 * that could not be loaded as a GIF.
 */
package com.zalnonix.palmtranslator;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public final class GifImageHelper {

    /**
     * Resource type names accepted as GIF sources; resources of any other type are never loaded as
     * a GIF.
     */
    public static final List<String> resourceTypes = Arrays.asList("raw", "drawable", "mipmap");

    public static ResourceAttributes parseAttributes(ImageView view, AttributeSet attrs, int defStyleAttr,
                                              int defStyleRes) {
        // With no attributes, or in the layout editor, defaults are returned: loop count -1 and
        // both resource ids 0, and no drawable is touched.
        if (attrs == null || view.isInEditMode()) {
            return new ResourceAttributes();
        }
        ResourceAttributes result = new ResourceAttributes(view, attrs, defStyleAttr, defStyleRes);
        if (result.loopCount >= 0) {
            setLoopCount(result.loopCount, view.getDrawable());
            setLoopCount(result.loopCount, view.getBackground());
        }
        return result;
    }


    /**
     * Returns false when resources are unavailable, the type is not accepted, or decoding throws
     * IOException or NotFoundException; the view is then left unchanged. setSrc chooses between
     * the image drawable and the background.
     */
    public static boolean setResourceDrawable(ImageView view, boolean setSrc, int resId) {
        Resources res = view.getResources();
        if (res == null) {
            return false;
        }
        try {
            String resourceTypeName = res.getResourceTypeName(resId);
            if (!resourceTypes.contains(resourceTypeName)) {
                return false;
            }
            GifDrawable gifDrawable = new GifDrawable(res, resId);

            if (setSrc) {
                view.setImageDrawable(gifDrawable);
            } else {
                view.setBackground(gifDrawable);
            }
            return true;
        } catch (IOException | Resources.NotFoundException ignored) {
        }
        return false;
    }

    public static boolean setUriDrawable(ImageView view, @Nullable Uri uri) {
        if (uri == null) {
            return false;
        }
        try {
            view.setImageDrawable(new GifDrawable(view.getContext().getContentResolver(), uri));
            return true;
        } catch (IOException ignored) {
        }
        return false;
    }


    /**
     * Does nothing unless the drawable is a GifDrawable, so null and non-GIF drawables are
     * ignored.
     */
    public static void setLoopCount(int loopCount, Drawable drawable) {
        if (drawable instanceof GifDrawable) {
            final GifDrawable gifDrawable = (GifDrawable) drawable;
            gifDrawable.nativeInfoHandle.setLoopCount(loopCount);
        }
    }

    public static class BaseAttributes {
        public boolean freezesAnimation = false;
        public final int loopCount;

        public BaseAttributes(View view, AttributeSet attrs, int defStyle, int defStyleRes) {
            TypedArray a = view.getContext().obtainStyledAttributes(attrs, pl.droidsonroids.gif.R.styleable.GifView, defStyle, defStyleRes);
            freezesAnimation = a.getBoolean(pl.droidsonroids.gif.R.styleable.GifView_freezesAnimation, false);
            // -1 means no loop count was given; parseAttributes applies the value only when it is
            // zero or more.
            loopCount = a.getInt(pl.droidsonroids.gif.R.styleable.GifView_loopCount, -1);
            a.recycle();

        }

        public BaseAttributes() {
            loopCount = -1;
        }
    }

    public static class ResourceAttributes extends BaseAttributes {
        public final int srcResId;
        public final int backgroundResId;

        public ResourceAttributes(ImageView view, AttributeSet attrs, int defStyle, int defStyleRes) {
            super(view, attrs, defStyle, defStyleRes);
            srcResId = getResourceId(view, attrs, true);
            backgroundResId = getResourceId(view, attrs, false);
        }

        public static int getResourceId(ImageView view, AttributeSet attrs, boolean isSrc) {
            // A default of 0 means the attribute is absent or is not a resource reference. For
            // example, a src pointing at a raw resource that loads as a GIF gives 0, while one
            // that fails to load gives back its id.
            int resourceId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", isSrc ? "src" : "background", 0);
            if (resourceId > 0) {
                String resourceTypeName = view.getResources().getResourceTypeName(resourceId);
                if (resourceTypes.contains(resourceTypeName)) {
                    if (!setResourceDrawable(view, isSrc, resourceId)) {
                        return resourceId;
                    }
                }
            }
            return 0;
        }

        public ResourceAttributes() {
            super();
            srcResId = 0;
            backgroundResId = 0;
        }
    }
}
