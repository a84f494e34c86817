/*
 * Wraps a TypedArray of styled attribute values together with the Context it came from, adding
 * resource-aware lookups. The two static factories obtain the array from the context, with or
 * without a default style, and most getters pass straight through to it. Drawables, color state
 * lists and fonts instead try to resolve the attribute's resource id first and fall back to the
 * array's own value.
 */
package com.zalnonix.palmtranslator;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;

public class StyledAttributes {
    public final TypedArray typedArray;
    /**
     * Scratch TypedValue for font loading, created on the first font lookup and reused after that.
     */
    public TypedValue tempValue;
    public final Context context;

    public StyledAttributes(Context context, TypedArray value){
        this.context = context;
        this.typedArray = value;
    }

    public static StyledAttributes obtain(Context context, AttributeSet attrs, int[] attrIds){
        TypedArray typedArray = context.obtainStyledAttributes(attrs, attrIds);
        return new StyledAttributes(context, typedArray);
    }

    public static StyledAttributes obtainWithDefStyle(Context context, AttributeSet attrs, int[] attrIds, int defStyleAttr, int defStyleRes){
        TypedArray typedArray = context.obtainStyledAttributes(attrs, attrIds, defStyleAttr, defStyleRes);
        return new StyledAttributes(context, typedArray);
    }

    public int getColor(int index, int defValue){
        return typedArray.getColor(index, defValue);
    }

    public CharSequence getText(int index){
        return this.typedArray.getText(index);
    }

    public int getLayoutDimension(int index, int defValue){
        return typedArray.getLayoutDimension(index, defValue);
    }

    public int getDimensionPixelSize(int index, int defValue){
        return this.typedArray.getDimensionPixelSize(index, defValue);
    }

    public float getDimension(int index, float defValue){
        return this.typedArray.getDimension(index, defValue);
    }

    public boolean hasValue(int index){
        return this.typedArray.hasValue(index);
    }

    public Drawable getDrawable(int index){
        // If the attribute holds a non-zero resource id, DrawableLoader.load resolves it with the
        // context; otherwise, or when there is no value, the array's own getDrawable result is
        // returned.
        if(typedArray.hasValue(index)){
            int resourceId = typedArray.getResourceId(index, 0);
            if(resourceId != 0){
                return DrawableLoader.load(context, resourceId);
            }
        }
        return this.typedArray.getDrawable(index);
    }

    public Typeface getFont(int index, int style, FontCallback callback){
        // A missing attribute or one without a resource id yields null rather than a default
        // typeface.
        int resourceId = this.typedArray.getResourceId(index, 0);
        if(resourceId == 0){
            return null;
        }else{
            if(tempValue == null){
                tempValue = new TypedValue();
            }
            // A restricted context also yields null, so no font loading is tried there.
            if(context.isRestricted()){
                return null;
            }else {
                // The callback and style go to FontResourceLoader.loadFont along with the shared
                // tempValue.
                return FontResourceLoader.loadFont(this.context, resourceId, tempValue, style, callback, null, true, false);
            }
        }
    }

    public String getString(int index){
        return this.typedArray.getString(index);
    }

    public int getInt(int index, int defValue){
        return this.typedArray.getInt(index, defValue);
    }

    public int getResourceId(int index, int defValue){
        return this.typedArray.getResourceId(index, defValue);
    }

    public int getInteger(int index, int defValue){
        return this.typedArray.getInteger(index, defValue);
    }

    public int getDimensionPixelOffset(int index, int defValue){
        return this.typedArray.getDimensionPixelOffset(index, defValue);
    }

    public Drawable getCachedDrawable(int index){
        // Unlike getDrawable there is no fallback: the result is null unless the attribute carries
        // a non-zero resource id.
        if(this.typedArray.hasValue(index)){
            int resourceId = this.typedArray.getResourceId(index, 0);
            if(resourceId != 0){
                ResourceManager manager = ResourceManager.getInstance();
                Context context = this.context;
                Drawable drawable;
                // The lookup runs while holding the ResourceManager singleton's monitor, so calls
                // from several threads take turns on its delegate.
                synchronized (manager) {
                    drawable = manager.delegate.getDrawable(context, resourceId, true);
                }
                return drawable;
            }
        }
        return null;
    }

    public ColorStateList getColorStateList(int index){
        Context context = this.context;
        TypedArray typedArray = this.typedArray;
        if(typedArray.hasValue(index)){
            int resourceId = typedArray.getResourceId(index, 0);
            if(resourceId != 0){
                ThreadLocal<TypedValue> typedValueHolder = DrawableLoader.typedValueHolder;
                // A resource id is turned into a ColorStateList through the context first; when
                // that gives null or there is no id, the TypedArray's own getColorStateList is
                // used.
                ColorStateList colorStateList = context.getColorStateList(resourceId);
                if(colorStateList != null){
                    return colorStateList;
                }
            }
        }
        return typedArray.getColorStateList(index);
    }

    public boolean getBoolean(int index, boolean defValue){
        return this.typedArray.getBoolean(index, defValue);
    }
}
