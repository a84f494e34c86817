/*
 * Holds the views of the photo translate screen, each found once by id when the binding is built,
 * plus one shared click listener. setClick hands that listener to a fixed set of buttons and
 * panels, so the listener must tell them apart by the view it receives. The seek bars, the camera
 * preview and the two language text views are not in that set. The data-binding hooks do nothing,
 * as there are no variables or expressions.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.hd.trans.widgets.CustomCameraPreview;

/** The views of layout zbbee_photo_trans: the camera, its tools, the language bar, the tip, the guide and the example. */
public class PhotoTransBinding extends ViewDataBinding {
    public final CustomCameraPreview cameraView;
    public final ImageView btnBack;
    public final ImageView ivFlash;
    public final TextView btnBrightnessUp;
    public final SeekBar sbBrightness;
    public final TextView btnBrightnessDown;
    public final LinearLayout layoutTip;
    public final TextView btnTipClose;
    public final LinearLayout layoutExperience;
    public final LottieAnimationView lottieExperience;
    public final TextView btnZoomOut;
    public final SeekBar sbZoom;
    public final TextView btnZoomIn;
    public final LinearLayout llLanguageFrom;
    public final TextView tvLanguageFrom;
    public final ImageView ivSwitchLanguage;
    public final LinearLayout llLanguageTo;
    public final TextView tvLanguageTo;
    public final TextView itvAlbum;
    public final ImageView btnTakePhoto;
    public final TextView itvTranslateEntry;
    public final LinearLayout layoutGuide;
    public final TextView btnGuideConfirm;
    public final TextView btnGuideClose;
    /**
     * Kept only so getClick can return what was last set; each view holds its own reference to the
     * listener.
     */
    private View.OnClickListener click;

    public PhotoTransBinding(Object bindingComponent, View root) {
        // Zero local fields: nothing is observed, so onFieldChange has nothing to report.
        super(bindingComponent, root, 0);
        // Each lookup returns null if its id is missing from the inflated layout, and a null among
        // the views that setClick walks would make it throw.
        this.cameraView = root.findViewById(R.id.camera_view);
        this.btnBack = root.findViewById(R.id.btn_back);
        this.ivFlash = root.findViewById(R.id.iv_flash);
        this.btnBrightnessUp = root.findViewById(R.id.btn_brightness_up);
        this.sbBrightness = root.findViewById(R.id.sb_brightness);
        this.btnBrightnessDown = root.findViewById(R.id.btn_brightness_down);
        this.layoutTip = root.findViewById(R.id.layout_tip);
        this.btnTipClose = root.findViewById(R.id.btn_tip_close);
        this.layoutExperience = root.findViewById(R.id.layout_experience);
        this.lottieExperience = root.findViewById(R.id.lottie_experience);
        this.btnZoomOut = root.findViewById(R.id.btn_zoom_out);
        this.sbZoom = root.findViewById(R.id.sb_zoom);
        this.btnZoomIn = root.findViewById(R.id.btn_zoom_in);
        this.llLanguageFrom = root.findViewById(R.id.ll_language_from);
        this.tvLanguageFrom = root.findViewById(R.id.tv_language_from);
        this.ivSwitchLanguage = root.findViewById(R.id.iv_switch_language);
        this.llLanguageTo = root.findViewById(R.id.ll_language_to);
        this.tvLanguageTo = root.findViewById(R.id.tv_language_to);
        this.itvAlbum = root.findViewById(R.id.itv_album);
        this.btnTakePhoto = root.findViewById(R.id.btn_take_photo);
        this.itvTranslateEntry = root.findViewById(R.id.itv_translate_entry);
        this.layoutGuide = root.findViewById(R.id.layout_guide);
        this.btnGuideConfirm = root.findViewById(R.id.btn_guide_confirm);
        this.btnGuideClose = root.findViewById(R.id.btn_guide_close);
        // Clears the root's tag, then setRootTag stores this binding there so it can be looked up
        // from the root view.
        root.setTag(null);
        setRootTag(root);
    }

    public View.OnClickListener getClick() {
        return click;
    }

    public void setClick(View.OnClickListener click) {
        this.click = click;
        // Seventeen views share one listener, which must switch on the view or its id; passing
        // null takes the listener off all of them.
        for (View view : new View[]{btnBack, btnGuideConfirm, btnGuideClose, btnTipClose, layoutTip, lottieExperience, btnTakePhoto, itvAlbum, ivSwitchLanguage, llLanguageFrom, llLanguageTo, itvTranslateEntry, ivFlash, btnBrightnessDown, btnBrightnessUp, btnZoomOut, btnZoomIn}) {
            view.setOnClickListener(click);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // No variable id is accepted, so generic setVariable calls change nothing and setClick is
        // the only way to attach the listener.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // False because no expression waits to be evaluated.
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
        // Nothing is observed, so no change ever triggers a rebind.
        return false;
    }
}
