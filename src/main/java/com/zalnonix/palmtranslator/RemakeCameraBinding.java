/*
 * Holds the three views of one inflated camera screen: the container, the shutter button and the
 * album button. setClick routes the clicks of both buttons to one listener, and the container gets
 * none. The views are looked up once and the binding then attaches to the root. The layout has no
 * variables, so the data-binding overrides are empty.
 */
package com.zalnonix.palmtranslator;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The views of layout remake_camera: the camera's place, the shutter and the album button; [click] goes to both buttons. */
public class RemakeCameraBinding extends ViewDataBinding {
    public final View flContainer;
    public final View btnTakePhoto;
    public final View btnAlbum;
    private View.OnClickListener click;

    public RemakeCameraBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.flContainer = root.findViewById(R.id.fl_container);
        this.btnTakePhoto = root.findViewById(R.id.btn_take_photo);
        this.btnAlbum = root.findViewById(R.id.btn_album);
        root.setTag(null);
        setRootTag(root);
    }

    public View.OnClickListener getClick() {
        return click;
    }

    public void setClick(View.OnClickListener click) {
        // Both buttons share this listener, which must tell them apart by view.
        this.click = click;
        btnTakePhoto.setOnClickListener(click);
        btnAlbum.setOnClickListener(click);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
