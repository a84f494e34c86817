package com.zalnonix.palmtranslator;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public class FileGroupBindingImpl extends FileGroupBinding {

    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags;

    public final RelativeLayout mainLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_layout, 1);
        sViewsWithIds.put(R.id.first_layout, 2);
        sViewsWithIds.put(R.id.correct_button, 3);
        sViewsWithIds.put(R.id.text_copy, 4);
        sViewsWithIds.put(R.id.clear_button, 5);
        sViewsWithIds.put(R.id.second_layout, 6);
        sViewsWithIds.put(R.id.third_layout, 7);
    }

    public FileGroupBindingImpl(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 8, null, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object value, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        return true;
    }

    private FileGroupBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] rawBindings) {
        super(dataBindingComponent, root, 0, (TextView) rawBindings[5], (AppCompatImageView) rawBindings[3], (LinearLayout) rawBindings[6], (LinearLayout) rawBindings[2], (LottieAnimationView) rawBindings[7], (RecyclerView) rawBindings[1], (AppCompatTextView) rawBindings[4]);
        this.dirtyFlags = -1L;
        this.mainLayout = (RelativeLayout) rawBindings[0];
        this.mainLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
