/*
 * Holds the views of the camera translation screen, each found once by id in the constructor.
 * There is no layout variable or binding expression, so setVariable rejects every id,
 * executeBindings does nothing and the screen fills the views through direct calls. setClick is
 * the only wiring: it keeps one OnClickListener and sets it on the fifteen tappable views. The
 * listener therefore has to tell the views apart itself, for example by the view's id.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.rallalio.garretix.ArCameraView;

/** The views of layout camera_trans: the camera, its tools (flash, brightness, zoom), the language bar and the mode buttons. */
public class CameraTransBinding extends ViewDataBinding {
    /**
     * Each field is set once in the constructor and is null if its id is missing from the inflated
     * layout.
     */
    public final ArCameraView cameraView;
    public final ImageView scaleImageView;
    public final View scanLine;
    public final ProgressBar progressBar;
    public final ImageView backButton;
    public final TextView hintText;
    public final ImageView flashButton;
    public final TextView brightnessUp;
    public final SeekBar brightnessSeekBar;
    public final TextView brightnessDown;
    public final TextView zoomOut;
    public final SeekBar zoomSeekBar;
    public final TextView zoomIn;
    public final LinearLayout leftPanel;
    public final TextView tvLanguageFrom;
    public final ImageView bottomPanel;
    public final LinearLayout rightPanel;
    public final TextView tvLanguageTo;
    public final TextView albumButton;
    public final TextView scanButton;
    public final ImageView cameraModeButton;
    public final ImageView thumbnailView;
    public final TextView offlineButton;
    public final TextView arModeButton;
    /**
     * The listener last passed to setClick. It stays null until setClick runs.
     */
    private View.OnClickListener click;

    public CameraTransBinding(Object bindingComponent, View root) {
        // The count of zero means the binding watches no observable fields, which is why
        // onFieldChange can always return false.
        super(bindingComponent, root, 0);
        this.cameraView = root.findViewById(R.id.camera_view);
        this.scaleImageView = root.findViewById(R.id.scale_image_view);
        this.scanLine = root.findViewById(R.id.scan_line);
        this.progressBar = root.findViewById(R.id.progress_bar);
        this.backButton = root.findViewById(R.id.back_button);
        this.hintText = root.findViewById(R.id.hint_text);
        this.flashButton = root.findViewById(R.id.flash_button);
        this.brightnessUp = root.findViewById(R.id.brightness_up);
        this.brightnessSeekBar = root.findViewById(R.id.brightness_seek_bar);
        this.brightnessDown = root.findViewById(R.id.brightness_down);
        this.zoomOut = root.findViewById(R.id.zoom_out);
        this.zoomSeekBar = root.findViewById(R.id.zoom_seek_bar);
        this.zoomIn = root.findViewById(R.id.zoom_in);
        this.leftPanel = root.findViewById(R.id.left_panel);
        this.tvLanguageFrom = root.findViewById(R.id.tv_language_from);
        this.bottomPanel = root.findViewById(R.id.bottom_panel);
        this.rightPanel = root.findViewById(R.id.right_panel);
        this.tvLanguageTo = root.findViewById(R.id.tv_language_to);
        this.albumButton = root.findViewById(R.id.album_button);
        this.scanButton = root.findViewById(R.id.scan_button);
        this.cameraModeButton = root.findViewById(R.id.camera_mode_button);
        this.thumbnailView = root.findViewById(R.id.thumbnail_view);
        this.offlineButton = root.findViewById(R.id.offline_button);
        this.arModeButton = root.findViewById(R.id.ar_mode_button);
        // Clears the root's plain tag. setRootTag then stores this binding on the root, so
        // DataBindingUtil.getBinding(root) returns it.
        root.setTag(null);
        setRootTag(root);
    }

    /**
     * Returns the stored listener and does not read it back from the views.
     */
    public View.OnClickListener getClick() {
        return click;
    }

    public void setClick(View.OnClickListener click) {
        this.click = click;
        // Every view in this array must exist in the layout, or the loop throws a
        // NullPointerException. The camera view, seek bars, language texts, hint and progress
        // views are not in the array and get no click from here.
        for (View view : new View[]{backButton, albumButton, offlineButton, scanButton, bottomPanel, leftPanel, rightPanel, flashButton, thumbnailView, arModeButton, brightnessDown, brightnessUp, zoomOut, zoomIn, cameraModeButton}) {
            view.setOnClickListener(click);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // The binding has no layout variables, so no variable id is accepted.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Nothing is ever queued for binding, so there is never pending work.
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
