/*
 * Finds five views of fragment_add_image by id in the constructor and keeps them as final fields;
 * three of them are typed only as View. The thumbnail image and the count text get no listener
 * here and are filled in by callers. No variables or observed fields exist, so setVariable refuses
 * every id and executeBindings does nothing.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** The views of layout fragment_add_image: shutter, album button, the thumbnail of the pictures taken and their count; [click] goes to the three buttons. */
public class FragmentAddImageBinding extends ViewDataBinding {
    public final View ivTakePhoto;
    public final View btnCameraScan;
    public final View clCameraScan;
    public final ImageView ivCameraThumbnail;
    public final TextView tvAlbumSelectCount;
    /**
     * Kept only for getClick; a second setClick replaces the listener on all three views.
     */
    private View.OnClickListener click;

    public FragmentAddImageBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.ivTakePhoto = root.findViewById(R.id.iv_take_photo);
        this.btnCameraScan = root.findViewById(R.id.btn_camera_scan);
        this.clCameraScan = root.findViewById(R.id.cl_camera_scan);
        this.ivCameraThumbnail = root.findViewById(R.id.iv_camera_thumbnail);
        this.tvAlbumSelectCount = root.findViewById(R.id.tv_album_select_count);
        root.setTag(null);
        setRootTag(root);
    }

    public View.OnClickListener getClick() {
        return click;
    }

    public void setClick(View.OnClickListener click) {
        // One listener is shared by the three views, so its handler must tell them apart by the
        // clicked view, for example by its id.
        this.click = click;
        ivTakePhoto.setOnClickListener(click);
        btnCameraScan.setOnClickListener(click);
        clCameraScan.setOnClickListener(click);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // No variables exist, so every id is refused with false.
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
