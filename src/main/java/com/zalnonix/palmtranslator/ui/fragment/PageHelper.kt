/*
 * Manages the shared capture screen for each recognition mode. Each subclass decides how many
 * images may be gathered, how the main layout's buttons, switch and picker change as images
 * arrive, and where the images go when recognition starts. A caller sets up one helper with
 * handlerUI, feeds images in through addPath or setPaths, then calls submit, or calls reset to
 * drop the batch. The selectedPaths list is the only state each helper keeps, and the count badge,
 * thumbnail and enabled states are redrawn from it on each change. Batch modes let the spring
 * switch choose between recognizing each image at once and collecting a batch, while
 * OcrImageCounter, OcrIdScan and IDPhoto put a fragment in the pages container and pass images to
 * it.
 */
package com.zalnonix.palmtranslator.ui.fragment

import android.animation.ObjectAnimator
import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.zalnonix.palmtranslator.ImageLoader
import com.zalnonix.palmtranslator.MainLayoutBinding
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.RcPagesBinding
import com.zalnonix.palmtranslator.Router2
import androidx.fragment.app.FragmentTransaction
import com.zalnonix.palmtranslator.SensorsReporter
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.model.bean.OneInchSpecInfo
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import com.zalnonix.palmtranslator.model.bean.RCPages
import com.zalnonix.palmtranslator.router.RouterUtils
import com.zalnonix.palmtranslator.ui.fragment.identification.IdPhotoMaskFragment
import com.zalnonix.palmtranslator.ui.fragment.scancount.ImageCountMaskFragment

/**
 * Every helper writes to the same binding, so the control states left on screen are whatever the
 * most recent helper call set.
 */
sealed class PageHelper(
    val binding: MainLayoutBinding,
    val pageKey: String,
) {
    /**
     * Paths waiting for the next submit, in the order they were added. setPaths shows the last one
     * as the thumbnail. The base class only clears this list, and only subclasses add to it.
     */
    var selectedPaths: ArrayList<String> = ArrayList()

    /**
     * Replaces the whole selection at once. This base version ignores the list, so modes that do
     * not override it never hold a batch through this path.
     */
    open fun setPaths(list: ArrayList<String>) {}

    /**
     * Clears the list only and leaves every control as it is. Subclasses that change controls in
     * addPath also restore them here.
     */
    open fun reset() {
        selectedPaths.clear()
    }

    /**
     * Sets the starting state for a newly chosen mode: the close button, top round rect and action
     * button are on, the picker dispatches, and the other controls are off. Subclasses call super
     * first and then change single controls. Calling super afterwards would undo their changes.
     */
    open fun handlerUI() {
        binding.closeButton.isEnabled = true
        ViewUtils.setEnabledState(binding.closeButton, true)
        binding.pickerView.setIsDispatch(true)
        ViewUtils.setEnabledState(binding.bottomFrame, false)
        ViewUtils.setEnabledState(binding.modeGroup, false)
        ViewUtils.setEnabledState(binding.titleText, false)
        ViewUtils.setEnabledState(binding.topRoundRect, true)
        ViewUtils.setEnabledState(binding.springSwitch, false)
        ViewUtils.setEnabledState(binding.actionButton, true)
        ViewUtils.setEnabledState(binding.rootLayout, false)
        // Turning the switch on means that, in batch modes, addPath recognizes each image at once
        // instead of collecting it, until the user turns the switch off.
        binding.springSwitch.setSwitchState(true)
        ViewUtils.setEnabledState(binding.colorButton, false)
    }

    /**
     * Starts recognition for list. In the shown subclasses, startIfWeakReference reaches
     * RouterUtils.start only for a single image, and multi-image starts always get false.
     */
    abstract fun recognize(list: ArrayList<String>, activity: Activity, startIfWeakReference: Boolean = false)

    /**
     * By default an image is recognized at once, as a one-element list with the flag set to true,
     * and is never stored.
     */
    open fun addPath(s: String, activity: Activity) {
        recognize(arrayListOf(s), activity, true)
    }

    /**
     * The count limits default to exactly one image. Batch subclasses raise getMaxCount and
     * compute getRemainingSlots from selectedPaths. canAddMore and isAddable default to true, and
     * only the fragment-based modes tighten them.
     */
    open fun getMinCount(): Int = 1

    open fun getMaxCount(): Int = 1

    open fun isAddable(): Boolean = true

    open fun canAddMore(): Boolean = true

    open fun getRemainingSlots(): Int = 1

    open fun hasSelection(): Boolean = selectedPaths.size > 0

    /**
     * Does nothing for single-shot modes. Batch modes override it to send selectedPaths to
     * recognize.
     */
    open fun submit(activity: Activity) {

    }

    /**
     * Among the helpers here, only OcrIdScan returns true.
     */
    open fun usesFragment(): Boolean = false

    /**
     * i is a rotation in degrees, as OcrIdScan applies it to View rotation. The base class ignores
     * it.
     */
    open fun rotateIcon(i: Int) {}

    /**
     * Batch mode holding up to 30 images. The recognition subclasses below extend it and change
     * only the RCOcrType they pass to RouterUtils.
     */
    open class CameraWords(binding: MainLayoutBinding, pageKey: String) : PageHelper(binding, pageKey) {
        /**
         * An empty list puts the controls back in the capture state. Otherwise the badge shows the
         * count and the thumbnail shows the last path. For example, three paths give secondaryText
         * "3" and shapeImage loads list[2]. Unlike TypedPageHelper, this does not change picker
         * dispatch.
         */
        override fun setPaths(list: ArrayList<String>) {
            selectedPaths.clear()
            selectedPaths.addAll(list)
            if (selectedPaths.isEmpty()) {
                ViewUtils.setEnabledState(binding.actionButton, true)
                ViewUtils.setEnabledState(binding.rootLayout, false)
                ViewUtils.setEnabledState(binding.titleText, false)
                ViewUtils.setEnabledState(binding.topRoundRect, true)
                ViewUtils.setEnabledState(binding.springSwitch, true)
            } else {
                ViewUtils.setEnabledState(binding.springSwitch, false)
                ViewUtils.setEnabledState(binding.titleText, true)
                ViewUtils.setEnabledState(binding.topRoundRect, false)
                ViewUtils.setEnabledState(binding.actionButton, false)
                ViewUtils.setEnabledState(binding.rootLayout, true)
                binding.secondaryText.text = selectedPaths.size.toString()
                // size - 1 is used only in the non-empty branch, so the index is always at least
                // 0.
                ImageLoader.loadImage(binding.shapeImage, selectedPaths[selectedPaths.size - 1], 2131624565)
            }
        }

        /**
         * With the switch on, the image is recognized at once and not stored. Otherwise it joins
         * the batch and the switch is disabled while the batch exists. This method does not check
         * canAddMore, so the 30 limit holds only if the caller checks canAddMore first.
         */
        override fun addPath(s: String, activity: Activity) {
            if (binding.springSwitch.switchState) {
                recognize(arrayListOf(s), activity, true)
                return
            }
            ViewUtils.setEnabledState(binding.springSwitch, false)
            selectedPaths.add(s)
            ViewUtils.setEnabledState(binding.titleText, true)
            ViewUtils.setEnabledState(binding.topRoundRect, false)
            ViewUtils.setEnabledState(binding.actionButton, false)
            ViewUtils.setEnabledState(binding.rootLayout, true)
            binding.pickerView.setIsDispatch(false)
            ImageLoader.loadImage(binding.shapeImage, s, 2131624565)
            binding.secondaryText.text = selectedPaths.size.toString()
        }

        /**
         * With 29 paths this returns true and getRemainingSlots returns 1. At 30 paths it returns
         * false and the remaining count is 0.
         */
        override fun canAddMore(): Boolean = selectedPaths.size < 30

        override fun getMaxCount(): Int = 30

        override fun hasSelection(): Boolean = selectedPaths.size > 0

        override fun getRemainingSlots(): Int = 30 - selectedPaths.size

        /**
         * Passes selectedPaths itself. recognize then picks single or multi start by its size, and
         * an empty selection goes to startMulti because only a size of 1 picks start.
         */
        override fun submit(activity: Activity) {
            recognize(selectedPaths, activity)
        }

        /**
         * Empties the batch and restores the capture state: the switch is usable again, the
         * preview group is hidden and the picker dispatches again.
         */
        override fun reset() {
            selectedPaths.clear()

            ViewUtils.setEnabledState(binding.springSwitch, true)

            ViewUtils.setEnabledState(binding.titleText, false)
            ViewUtils.setEnabledState(binding.topRoundRect, true)
            ViewUtils.setEnabledState(binding.actionButton, true)
            ViewUtils.setEnabledState(binding.rootLayout, false)
            binding.pickerView.setIsDispatch(true)
        }

        /**
         * After the base settings, turns the switch on so the user can choose between immediate
         * and batch capture.
         */
        override fun handlerUI() {
            super.handlerUI()
            ViewUtils.setEnabledState(binding.modeGroup, false)

            ViewUtils.setEnabledState(binding.springSwitch, true)
            ViewUtils.setEnabledState(binding.actionButton, true)
        }

        /**
         * Exactly one path uses start with the caller's flag. Any other count, including zero,
         * uses startMulti with false.
         */
        override fun recognize(list: ArrayList<String>, activity: Activity, startIfWeakReference: Boolean) {
            if (list.size == 1) {
                RouterUtils.start(activity, list, RCOcrType.CameraWords, startIfWeakReference)
            } else {
                RouterUtils.startMulti(activity, list, RCOcrType.CameraWords, false)
            }
        }
    }

    /**
     * Same batch behavior as CameraWords, but sends the HandWriteOcr type.
     */
    class HandWriteOcr(binding: MainLayoutBinding, pageKey: String) : CameraWords(binding, pageKey) {
        override fun recognize(list: ArrayList<String>, activity: Activity, startIfWeakReference: Boolean) {
            if (list.size == 1) {
                RouterUtils.start(activity, list, RCOcrType.HandWriteOcr, startIfWeakReference)
            } else {
                RouterUtils.startMulti(activity, list, RCOcrType.HandWriteOcr, false)
            }
        }
    }

    /**
     * Batch mode for up to 50 images with the type given at construction. setPaths and reset keep
     * the switch disabled for PicToPDF, while handlerUI turns it on for every type.
     */
    open class TypedPageHelper(binding: MainLayoutBinding, pageKey: String, val ocrType: RCOcrType) : PageHelper(binding, pageKey) {
        override fun setPaths(list: ArrayList<String>) {
            selectedPaths.clear()
            selectedPaths.addAll(list)
            if (selectedPaths.isEmpty()) {
                ViewUtils.setEnabledState(binding.actionButton, true)
                ViewUtils.setEnabledState(binding.rootLayout, false)
                ViewUtils.setEnabledState(binding.titleText, false)
                ViewUtils.setEnabledState(binding.topRoundRect, true)
                // When the list is emptied, the switch stays disabled for PicToPDF and becomes
                // usable again for any other type.
                ViewUtils.setEnabledState(binding.springSwitch, ocrType != RCOcrType.PicToPDF)
                binding.pickerView.setIsDispatch(true)
            } else {
                ViewUtils.setEnabledState(binding.springSwitch, false)
                ViewUtils.setEnabledState(binding.titleText, true)
                ViewUtils.setEnabledState(binding.topRoundRect, false)
                ViewUtils.setEnabledState(binding.actionButton, false)
                ViewUtils.setEnabledState(binding.rootLayout, true)
                binding.secondaryText.text = selectedPaths.size.toString()
                // Unlike CameraWords, picker dispatch follows the list here: it is on when the
                // list is empty and off while images are held.
                binding.pickerView.setIsDispatch(false)
                ImageLoader.loadImage(binding.shapeImage, selectedPaths[selectedPaths.size - 1], 2131624565)
            }
        }

        /**
         * Same branching as CameraWords.addPath: with the switch on the image goes straight to
         * recognize, and otherwise it is stored without a limit check.
         */
        override fun addPath(s: String, activity: Activity) {
            if (binding.springSwitch.switchState) {
                recognize(arrayListOf(s), activity, true)
                return
            }
            selectedPaths.add(s)
            ViewUtils.setEnabledState(binding.springSwitch, false)
            ViewUtils.setEnabledState(binding.titleText, true)
            ViewUtils.setEnabledState(binding.topRoundRect, false)
            ViewUtils.setEnabledState(binding.actionButton, false)
            ViewUtils.setEnabledState(binding.rootLayout, true)
            ImageLoader.loadImage(binding.shapeImage, s, 2131624565)
            binding.secondaryText.text = selectedPaths.size.toString()
            binding.pickerView.setIsDispatch(false)
        }

        /**
         * For example, 48 stored paths give canAddMore true and getRemainingSlots 2. At 50 paths
         * they give false and 0.
         */
        override fun canAddMore(): Boolean = selectedPaths.size < 50

        override fun getMaxCount(): Int = 50

        override fun hasSelection(): Boolean = selectedPaths.size > 0

        override fun getRemainingSlots(): Int = 50 - selectedPaths.size

        override fun submit(activity: Activity) {
            recognize(selectedPaths, activity)
        }

        override fun reset() {
            selectedPaths.clear()
            ViewUtils.setEnabledState(binding.springSwitch, ocrType != RCOcrType.PicToPDF)

            ViewUtils.setEnabledState(binding.titleText, false)
            ViewUtils.setEnabledState(binding.topRoundRect, true)
            ViewUtils.setEnabledState(binding.actionButton, true)
            ViewUtils.setEnabledState(binding.rootLayout, false)
            binding.pickerView.setIsDispatch(true)
        }

        override fun handlerUI() {
            super.handlerUI()

            ViewUtils.setEnabledState(binding.springSwitch, true)

            ViewUtils.setEnabledState(binding.actionButton, true)
        }

        /**
         * An empty list starts nothing. One path uses start with the caller's flag, and two or
         * more use startMulti.
         */
        override fun recognize(list: ArrayList<String>, activity: Activity, startIfWeakReference: Boolean) {
            if (list.isNotEmpty()) {
                if (list.size == 1) {
                    RouterUtils.start(activity, list, ocrType, startIfWeakReference)
                } else {
                    RouterUtils.startMulti(activity, list, ocrType, false)
                }
            }
        }
    }

    /**
     * TypedPageHelper fixed to PicToPDF, so its switch stays disabled after setPaths with an empty
     * list and after reset.
     */
    class PicToPdf(binding: MainLayoutBinding, pageKey: String) : TypedPageHelper(binding, pageKey, RCOcrType.PicToPDF)

    /**
     * Works like CameraWords but caps the batch at 10 and sends Image2Word.
     */
    class ImageToWord(binding: MainLayoutBinding, pageKey: String) : PageHelper(binding, pageKey) {
        override fun setPaths(list: ArrayList<String>) {
            selectedPaths.clear()
            selectedPaths.addAll(list)
            if (selectedPaths.isEmpty()) {
                ViewUtils.setEnabledState(binding.actionButton, true)
                ViewUtils.setEnabledState(binding.rootLayout, false)
                ViewUtils.setEnabledState(binding.titleText, false)
                ViewUtils.setEnabledState(binding.topRoundRect, true)
                ViewUtils.setEnabledState(binding.springSwitch, true)
            } else {
                ViewUtils.setEnabledState(binding.springSwitch, false)
                ViewUtils.setEnabledState(binding.titleText, true)
                ViewUtils.setEnabledState(binding.topRoundRect, false)
                ViewUtils.setEnabledState(binding.actionButton, false)
                ViewUtils.setEnabledState(binding.rootLayout, true)
                binding.secondaryText.text = selectedPaths.size.toString()
                ImageLoader.loadImage(binding.shapeImage, selectedPaths[selectedPaths.size - 1], 2131624565)
            }
        }

        override fun addPath(s: String, activity: Activity) {
            if (binding.springSwitch.switchState) {
                recognize(arrayListOf(s), activity, true)
                return
            }
            ViewUtils.setEnabledState(binding.springSwitch, false)
            selectedPaths.add(s)
            ViewUtils.setEnabledState(binding.titleText, true)
            ViewUtils.setEnabledState(binding.topRoundRect, false)
            ViewUtils.setEnabledState(binding.actionButton, false)
            ViewUtils.setEnabledState(binding.rootLayout, true)
            binding.pickerView.setIsDispatch(false)
            ImageLoader.loadImage(binding.shapeImage, s, 2131624565)
            binding.secondaryText.text = selectedPaths.size.toString()
        }

        /**
         * For example, 9 paths leave 1 slot and canAddMore returns true. At 10 paths, canAddMore
         * returns false and 0 slots remain.
         */
        override fun canAddMore(): Boolean = selectedPaths.size < 10

        override fun getMaxCount(): Int = 10

        override fun hasSelection(): Boolean = selectedPaths.size > 0

        override fun getRemainingSlots(): Int = 10 - selectedPaths.size

        override fun submit(activity: Activity) {
            recognize(selectedPaths, activity)
        }

        override fun reset() {
            selectedPaths.clear()

            ViewUtils.setEnabledState(binding.springSwitch, true)
            ViewUtils.setEnabledState(binding.titleText, false)
            ViewUtils.setEnabledState(binding.topRoundRect, true)
            ViewUtils.setEnabledState(binding.actionButton, true)
            ViewUtils.setEnabledState(binding.rootLayout, false)
            binding.pickerView.setIsDispatch(true)
        }

        override fun handlerUI() {
            super.handlerUI()
            ViewUtils.setEnabledState(binding.modeGroup, false)
            ViewUtils.setEnabledState(binding.springSwitch, true)

            ViewUtils.setEnabledState(binding.actionButton, true)
        }

        /**
         * One path uses start and any other count uses startMulti, so an empty submit also goes
         * through startMulti.
         */
        override fun recognize(list: ArrayList<String>, activity: Activity, startIfWeakReference: Boolean) {
            if (list.size == 1) {
                RouterUtils.start(activity, list, RCOcrType.Image2Word, startIfWeakReference)
            } else {
                RouterUtils.startMulti(activity, list, RCOcrType.Image2Word, false)
            }
        }
    }

    /**
     * Single-shot mode. After starting, it turns off midRoundRect and spacer through
     * setEnabledState.
     */
    class AreaMeasure(binding: MainLayoutBinding, pageKey: String) : PageHelper(binding, pageKey) {
        override fun recognize(list: ArrayList<String>, activity: Activity, startIfWeakReference: Boolean) {
            RouterUtils.start(activity, list, RCOcrType.AreaMeasure, startIfWeakReference)
            ViewUtils.setEnabledState(binding.midRoundRect, false)
            ViewUtils.setEnabledState(binding.spacer, false)
        }
    }

    /**
     * Uses startTranslate instead of start, with the same list whatever its size, so it has no
     * single or multi split.
     */
    class CameraTranslate(binding: MainLayoutBinding, pageKey: String) : PageHelper(binding, pageKey) {
        override fun recognize(list: ArrayList<String>, activity: Activity, startIfWeakReference: Boolean) {
            RouterUtils.startTranslate(activity, list, RCOcrType.CameraTranslate, startIfWeakReference)
        }
    }

    /**
     * Passes images to an ImageCountMaskFragment placed in the pages container. Whether more
     * images are accepted depends on that fragment.
     */
    class OcrImageCounter(ocrType: RCOcrType?, binding: MainLayoutBinding, val fragmentManager: FragmentManager,
        pageKey: String,
    ) : PageHelper(binding, pageKey) {
        /**
         * Created on first access and then reused, so repeated handlerUI calls place the same
         * instance. The possibly null ocrType travels in its arguments under a key from
         * StringDecoder.
         */
        val maskFragment: ImageCountMaskFragment by lazy {
            ImageCountMaskFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ocrType)
                }
            }
        }

        /**
         * Once the fragment is attached, a visible tip blocks more images. Before it is attached,
         * images are allowed. isAddable applies the same rule.
         */
        override fun canAddMore(): Boolean {
            if (maskFragment.isAdded) {
                return !maskFragment.checkTipVisible()
            }
            return true
        }

        override fun isAddable(): Boolean {
            if (maskFragment.isAdded) {
                return !maskFragment.checkTipVisible()
            }
            return true
        }

        /**
         * The base settings turn bottomFrame off, so it is turned back on here before the fragment
         * is placed. commit is asynchronous, so isAdded may still be false right after this
         * returns.
         */
        override fun handlerUI() {
            super.handlerUI()
            binding.pickerView.setIsDispatch(true)
            ViewUtils.setEnabledState(binding.bottomFrame, true)

            val transaction: FragmentTransaction = fragmentManager.beginTransaction()
            transaction.replace(R.id.pages_container, maskFragment, null)
            transaction.commit()
        }

        /**
         * Images that arrive before the fragment is attached are dropped without any message.
         */
        override fun recognize(list: ArrayList<String>, activity: Activity, startIfWeakReference: Boolean) {
            if (maskFragment.isAdded) {
                maskFragment.checkAndStart(list, activity)
            }
        }
    }

    /**
     * ID scanning through RCPagesFragment. Each page takes one capture, or two in paper ID mode,
     * and selectedPaths holds only the captures not yet sent.
     */
    class OcrIdScan(binding: MainLayoutBinding, var fragmentManager: FragmentManager,
        pageKey: String, var ocrType: RCOcrType?,) : PageHelper(binding, pageKey) {
        val mPagesFragment: RCPagesFragment by lazy {
            RCPagesFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(StringDecoder.decode(byteArrayOf(), byteArrayOf()), this@OcrIdScan.ocrType)
                }
            }
        }

        /**
         * In paper ID mode, the first capture leaves 1 path, shows the other side and turns off
         * the action button. The second capture sends both paths and clears the list. In other
         * modes every capture is sent alone. If the fragment is not attached, the path stays in
         * selectedPaths.
         */
        override fun addPath(s: String, activity: Activity) {
            selectedPaths.add(s)
            binding.pickerView.setIsDispatch(false)
            binding.pickerView.setGray(false)
            if (mPagesFragment.isAdded) {
                // In paper ID mode the first of two captures only switches the side
                if (mPagesFragment.isPaperIdMode() && selectedPaths.size == 1) {
                    mPagesFragment.showIdCardSide(true)
                    ViewUtils.setEnabledState(binding.actionButton, false)
                } else {
                    // A copy is passed because selectedPaths is cleared on the next line.
                    mPagesFragment.toNextPage(ArrayList(selectedPaths), activity, true)
                    selectedPaths.clear()

                    ViewUtils.setEnabledState(binding.actionButton, true)

                    binding.closeButton.isEnabled = true

                    if (mPagesFragment.isPaperIdMode()) {
                        mPagesFragment.showIdCardSide(false)
                    }
                }
            }
        }

        override fun hasSelection(): Boolean = selectedPaths.size > 0

        override fun usesFragment(): Boolean = true

        /**
         * The minimum equals the slots left. For example, in paper ID mode after one capture both
         * values are 1.
         */
        override fun getMinCount(): Int = getRemainingSlots()

        /**
         * In paper ID mode, 0 captures give 2 and 1 capture gives 1. In every other case this
         * returns 1 whatever the list holds.
         */
        override fun getRemainingSlots(): Int {
            if (mPagesFragment.isAdded && mPagesFragment.isPaperIdMode()) {
                return 2 - selectedPaths.size
            }
            return 1
        }

        /**
         * Forwards the list only while the fragment is attached, and otherwise ignores it.
         */
        override fun recognize(list: ArrayList<String>, activity: Activity, startIfWeakReference: Boolean) {
            if (mPagesFragment.isAdded) {
                mPagesFragment.toNextPage(list, activity, startIfWeakReference)
            }
        }

        /**
         * Restores the state before capture: the color button on, the close button off and
         * disabled, the demo image hidden and the page list shown. Unlike rotateIcon, this reads
         * the fragment's binding without checking isAdded, so it expects handlerUI to have shown
         * the fragment first.
         */
        override fun reset() {
            selectedPaths.clear()
            ViewUtils.setEnabledState(binding.colorButton, true)
            ViewUtils.setEnabledState(binding.closeButton, false)

            binding.closeButton.isEnabled = false
            binding.pickerView.setIsDispatch(true)
            binding.pickerView.setGray(false)
            ViewUtils.setEnabledState(binding.titleText, false)
            ViewUtils.setEnabledState(binding.topRoundRect, true)

            ViewUtils.setEnabledState(binding.actionButton, false)

            val pagesFragment = mPagesFragment
            val dataBinding = pagesFragment.mDataBinding as RcPagesBinding
            ViewUtils.setEnabledState(dataBinding.ivDemo, false)
            ViewUtils.setEnabledState(dataBinding.recyclerView, true)
        }

        /**
         * Animates ivDemo from its current rotation to i degrees over 200 ms, while tvTips turns
         * to i at once. For example, going from 0 to 90 turns the icon through a quarter turn.
         */
        override fun rotateIcon(i: Int) {
            if (mPagesFragment.isAdded) {
                val dataBinding = mPagesFragment.mDataBinding as RcPagesBinding
                val objectAnimator = ObjectAnimator.ofFloat(dataBinding.ivDemo, StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    dataBinding.ivDemo.rotation, i.toFloat(),)
                objectAnimator.duration = 200
                objectAnimator.start()
                dataBinding.tvTips.rotation = i.toFloat()
            }
        }

        /**
         * Works in two phases. First it shows the pre-capture state and commits the fragment. Then
         * a block posted on colorButton switches to the capture-ready state on a later main-thread
         * pass. That block reads mDataBinding, so the committed fragment's view must exist by the
         * time it runs.
         */
        override fun handlerUI() {
            super.handlerUI()
            binding.closeButton.isEnabled = false
            binding.pickerView.setIsDispatch(true)
            ViewUtils.setEnabledState(binding.bottomFrame, true)

            ViewUtils.setEnabledState(binding.actionButton, false)
            ViewUtils.setEnabledState(binding.colorButton, true)
            ViewUtils.setEnabledState(binding.closeButton, false)

            val transaction: FragmentTransaction = fragmentManager.beginTransaction()
            transaction.replace(R.id.pages_container, mPagesFragment, null)
            transaction.commit()
            binding.colorButton.post {
                ViewUtils.setEnabledState(binding.colorButton, false)
                ViewUtils.setEnabledState(binding.closeButton, true)
                binding.closeButton.isEnabled = true
                binding.pickerView.setIsDispatch(false)

                ViewUtils.setEnabledState(binding.titleText, true)
                ViewUtils.setEnabledState(binding.topRoundRect, false)

                ViewUtils.setEnabledState(binding.actionButton, true)

                val pagesFragment = mPagesFragment
                val dataBinding = pagesFragment.mDataBinding as RcPagesBinding
                ViewUtils.setEnabledState(dataBinding.ivDemo, true)
                ViewUtils.setEnabledState(dataBinding.recyclerView, false)
                pagesFragment.updateTipsForType(pagesFragment.pageType)

                // If the adapter has no item at pageType, the click report is skipped. Otherwise
                // the page title goes with it.
                val rcPages = pagesFragment.pagesAdapter.getItem(pagesFragment.pageType)
                rcPages?.run {
                    SensorsReporter.trackClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), null, StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0, this.title, null)
                }
            }
        }
    }

    /**
     * CameraWords batch behavior with the VegetablesRecognition type.
     */
    class VegetablesRecognition(binding: MainLayoutBinding, pageKey: String) : CameraWords(binding, pageKey) {
        override fun recognize(list: ArrayList<String>, activity: Activity, startIfWeakReference: Boolean) {
            if (list.size == 1) {
                RouterUtils.start(activity, list, RCOcrType.VegetablesRecognition, startIfWeakReference)
            } else {
                RouterUtils.startMulti(activity, list, RCOcrType.VegetablesRecognition, false)
            }
        }
    }

    /**
     * CameraWords batch behavior with the FruitsRecognition type.
     */
    class FruitsRecognition(binding: MainLayoutBinding, pageKey: String) : CameraWords(binding, pageKey) {
        override fun recognize(list: ArrayList<String>, activity: Activity, startIfWeakReference: Boolean) {
            if (list.size == 1) {
                RouterUtils.start(activity, list, RCOcrType.FruitsRecognition, startIfWeakReference)
            } else {
                RouterUtils.startMulti(activity, list, RCOcrType.FruitsRecognition, false)
            }
        }
    }

    /**
     * CameraWords batch behavior with the AnimalsRecognition type.
     */
    class AnimalsRecognition(binding: MainLayoutBinding, pageKey: String) : CameraWords(binding, pageKey) {
        override fun recognize(list: ArrayList<String>, activity: Activity, startIfWeakReference: Boolean) {
            if (list.size == 1) {
                RouterUtils.start(activity, list, RCOcrType.AnimalsRecognition, startIfWeakReference)
            } else {
                RouterUtils.startMulti(activity, list, RCOcrType.AnimalsRecognition, false)
            }
        }
    }

    /**
     * CameraWords batch behavior with the PlantRecognition type.
     */
    class PlantRecognition(binding: MainLayoutBinding, pageKey: String) : CameraWords(binding, pageKey) {
        override fun recognize(list: ArrayList<String>, activity: Activity, startIfWeakReference: Boolean) {
            if (list.size == 1) {
                RouterUtils.start(activity, list, RCOcrType.PlantRecognition, startIfWeakReference)
            } else {
                RouterUtils.startMulti(activity, list, RCOcrType.PlantRecognition, false)
            }
        }
    }

    /**
     * CameraWords batch behavior with the FlowersRecognition type.
     */
    class FlowersRecognition(binding: MainLayoutBinding, pageKey: String) : CameraWords(binding, pageKey) {
        override fun recognize(list: ArrayList<String>, activity: Activity, startIfWeakReference: Boolean) {
            if (list.size == 1) {
                RouterUtils.start(activity, list, RCOcrType.FlowersRecognition, startIfWeakReference)
            } else {
                RouterUtils.startMulti(activity, list, RCOcrType.FlowersRecognition, false)
            }
        }
    }

    /**
     * CameraWords batch behavior with the UniversalRecognition type.
     */
    class UniversalRecognition(binding: MainLayoutBinding, pageKey: String) : CameraWords(binding, pageKey) {
        override fun recognize(list: ArrayList<String>, activity: Activity, startIfWeakReference: Boolean) {
            if (list.size == 1) {
                RouterUtils.start(activity, list, RCOcrType.UniversalRecognition, startIfWeakReference)
            } else {
                RouterUtils.startMulti(activity, list, RCOcrType.UniversalRecognition, false)
            }
        }
    }

    /**
     * Single-shot mode that passes the list to start with Image2Excel. It has no batch or control
     * changes beyond the base settings.
     */
    class ImageToExcel(binding: MainLayoutBinding, pageKey: String) : PageHelper(binding, pageKey) {
        override fun recognize(list: ArrayList<String>, activity: Activity, startIfWeakReference: Boolean) {
            RouterUtils.start(activity, list, RCOcrType.Image2Excel, startIfWeakReference)
        }
    }

    /**
     * Passes a chosen image on to a route once the IdPhotoMaskFragment placed by handlerUI is
     * attached.
     */
    open class IDPhoto(binding: MainLayoutBinding, pageKey: String, val fragmentManager: FragmentManager,
        val ocrType: RCOcrType,
    ) : PageHelper(binding, pageKey) {
        /**
         * Created once on first access. It carries ocrType in its arguments under a key from
         * StringDecoder.
         */
        val idMaskFragment: IdPhotoMaskFragment by lazy {
            IdPhotoMaskFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(StringDecoder.decode(byteArrayOf(), byteArrayOf()), this@IDPhoto.ocrType)
                }
            }
        }

        /**
         * The base settings turn bottomFrame off, so it is turned back on, midRoundRect and spacer
         * are turned off, and the mask fragment replaces the pages container content.
         */
        override fun handlerUI() {
            super.handlerUI()
            binding.pickerView.setIsDispatch(true)
            ViewUtils.setEnabledState(binding.bottomFrame, true)

            ViewUtils.setEnabledState(binding.midRoundRect, false)

            ViewUtils.setEnabledState(binding.spacer, false)
            val transaction: FragmentTransaction = fragmentManager.beginTransaction()
            transaction.replace(R.id.pages_container, idMaskFragment, null)
            transaction.commit()
        }

        /**
         * Does nothing until the fragment is attached. An empty list only shows a toast.
         * Otherwise, if the fragment has no spec yet, it gets OneInchSpecInfo, and only list[0] is
         * sent on, so any extra paths are ignored.
         */
        override fun recognize(list: ArrayList<String>, activity: Activity, startIfWeakReference: Boolean) {
            if (idMaskFragment.isAdded) {
                val fragment = idMaskFragment
                if (list.size < 1) {
                    val toast = fragment.quickToast
                    val string = fragment.getString(R.string.please_select_image)
                    toast.show(string)
                } else {
                    if (fragment.photoCardConfig.specInfo == null) {
                        fragment.photoCardConfig.specInfo = OneInchSpecInfo
                    }
                    val str = list[0]
                    Router2.build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        .withString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), str)
                        .navigation(activity)
                }
            }
        }
    }
}
