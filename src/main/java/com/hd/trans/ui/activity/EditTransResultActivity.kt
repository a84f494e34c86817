/*
 * Lets the user edit either the original or the translated text of a stored file translation
 * record, then returns the edited text as an activity result. open starts the screen for a result,
 * passing the record's createTime and which side to edit. initViewsAndEvents reads those extras
 * and binds the layout. The ViewModel's operateRecord observer then loads the chosen file into the
 * editor and keeps that text as editContent, the baseline that needSave compares against. Leaving
 * with changed text shows a confirmation dialog. A layout listener pads a bottom spacer by the
 * keyboard height so the touched line stays visible.
 */
package com.hd.trans.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.hd.trans.R
import com.hd.trans.databinding.ActivityEditTransResultBinding
import com.hd.trans.db.bean.FileTranslateRecord
import com.hd.trans.framework.click.XClickUtil
import com.hd.trans.framework.dialog.TipsNormalDlg
import com.hd.trans.framework.rom.IOUtils
import com.hd.trans.limit4Use.Limit4UseListenner
import com.hd.trans.ui.base.BaseActivity
import com.hd.trans.ui.base.TransInit
import com.hd.trans.ui.bean.PictureTransModel
import app.base.core.common.listener.OnNegativeClickListener
import app.base.core.common.listener.OnPositiveClickListener
import java.io.FileInputStream

class EditTransResultActivity : BaseActivity(), View.OnClickListener {
    /**
     * -1 means no createTime extra was supplied, and it is passed unchanged to the record lookup.
     */
    private var createTime: Long = -1
    private var isTransPart: Boolean = false
    /**
     * Raw screen Y of the last finger lift on the editor, used to decide whether the keyboard will
     * cover the touched line.
     */
    private var clickY = 0f

    lateinit var mDataBinding: ActivityEditTransResultBinding
    lateinit var mDataModel: PictureTransModel
    lateinit var fileTranslateRecord: FileTranslateRecord
    /**
     * Holds the text as loaded from the file and stays empty until the record arrives, so any
     * non-empty input typed before then counts as a change.
     */
    private var editContent: String = ""
    /**
     * Built only on the first back press with changed text. The negative button, labelled exit,
     * finishes without saving; the positive listener, labelled cancel, is empty.
     */
    private val dialog by lazy {
        val dlgBuild = TipsNormalDlg.TipsDlgData.TipsDlgBuilder().apply {
            content = resources.getString(R.string.confirm_tip4)
            cancelText = resources.getString(R.string.exit)
            confirmText = getString(R.string.cancel)
            canceledOnTouchOutside = false
        }
        val data = TipsNormalDlg.TipsDlgData(dlgBuild)
        TipsNormalDlg.newInstance(data).apply {
            setOnPositiveClick(object : OnPositiveClickListener {
                override fun onPositiveClick() {
                }

            })
            setOnNegativeClick(object : OnNegativeClickListener {
                override fun onNegativeClick() {
                    finish()
                }

            })
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_edit_trans_result
    }

    override fun initViewsAndEvents(savedInstanceState: Bundle?) {
        super.initViewsAndEvents(savedInstanceState)
        // Both extras are set by open, and missing extras fall back to -1 and false.
        createTime = intent.getLongExtra("createTime", -1)
        isTransPart = intent.getBooleanExtra("isTransPart", false)
        mDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_edit_trans_result)
        mDataModel = ViewModelProvider(this).get(PictureTransModel::class.java)
        val track = TransInit.getTrackerListener()
        track.view(
            "拍照翻译" + (if (isTransPart) "译文编辑" else "原文编辑")
        )
        initView()
        initData()
    }

    private fun initData() {
        // The observer is registered before the lookup is triggered so the result is not missed.
        // Each emission reloads the editor and resets the baseline.
        mDataModel.operateRecord.observe(this, Observer {
            fileTranslateRecord = it
            // The record fields hold file paths rather than text, and the chosen file is read
            // whole into memory.
            val path =
                if (isTransPart) fileTranslateRecord.translateText else fileTranslateRecord.originalText
            // A missing or unreadable file leaves both the editor and the baseline empty.
            try {
                editContent = IOUtils.toString(FileInputStream(path))
                mDataBinding.etContent.setText(editContent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })
        mDataModel.getFileTranslateRecordByTime(createTime)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initView() {
        mDataBinding.click = this
        // ADJUST_RESIZE shrinks the visible frame when the keyboard opens, which is what the
        // layout listener below measures.
        activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        mDataBinding.middleView.text = getString(if (isTransPart) R.string.edit_translate else R.string.edit_original)

        // Returning false lets the EditText still handle the touch normally; only the lift
        // position is recorded.
        mDataBinding.etContent.setOnTouchListener { v, event ->
            val x = event.x
            if (event.action == MotionEvent.ACTION_UP) {
                clickY = event.rawY
            }
            false

        }
        // On every layout pass, keyboard height is taken as root height minus the visible frame
        // bottom, and the listener acts only when that value changes.
        mDataBinding.spaceDownEdit.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            private var lastHeight = 0
            private var lastScrollY = 0
            override fun onGlobalLayout() {
                val r = Rect()
                val decorView = activity.window.decorView
                decorView.getWindowVisibleDisplayFrame(r)
                //获得屏幕整体的高度
                val hight = decorView.rootView.height
                //获得键盘高度
                val keyboardHeight = hight - r.bottom
                if (lastHeight == keyboardHeight) {
                    return
                }
                lastHeight = keyboardHeight
                val layoutParams = mDataBinding.spaceDownEdit.layoutParams
                // Below 200 px the keyboard counts as closed: the spacer collapses and, after 100
                // ms, the scroll position saved when it opened is restored.
                if (keyboardHeight < 200) {
                    layoutParams.height = resources.getDimensionPixelOffset(R.dimen.dp_0dp)
                    mDataBinding.spaceDownEdit.setLayoutParams(layoutParams)
                    mDataBinding.spaceDownEdit.invalidate()
                    mDataBinding.nestedScrollView.postDelayed({ mDataBinding.nestedScrollView.scrollTo(0, lastScrollY) }, 100)
                } else {
                    // The spacer grows to the keyboard height so content can scroll above it, and
                    // the current scroll is saved for the close case.
                    layoutParams.height = keyboardHeight
                    lastScrollY = mDataBinding.nestedScrollView.scrollY
                    mDataBinding.spaceDownEdit.setLayoutParams(layoutParams)
                    mDataBinding.spaceDownEdit.invalidate()
                    mDataBinding.nestedScrollView.postDelayed({
                        //获得整体屏幕的高度
                        val hightDetail = decorView.rootView.height
                        // Example: with root 2000, clickY 1500 and keyboard 800, the gap of 500 is
                        // less than 800. The view then scrolls by 1500 minus the visible bottom of
                        // 1200, plus 30, which is 330 px, lifting the touched line above the
                        // keyboard.
                        var finalHight = hightDetail - clickY
                        if (finalHight < keyboardHeight) {
                            mDataBinding.nestedScrollView.scrollBy(0, (clickY - r.bottom + 30).toInt())
                        }
                    }, 100)
                }
            }
        })
    }

    override fun onBackPressed() {
        // Changed text intercepts back so the user is asked before the edits are discarded.
        if (needSave()) {
            showTipsDialog()
        } else {
            super.onBackPressed()
        }
    }

    private fun showTipsDialog() {
        dialog.show(activity.supportFragmentManager, "EditTransResultActivity")
    }

    override fun onClick(v: View) {
        // Repeated taps inside XClickUtil's interval are ignored.
        if (XClickUtil.isFastDoubleClick(v, XClickUtil.INTERVAL_MILLIS)) {
            return
        }
        if (v == mDataBinding.backView) {
            onBackPressed()
        } else if (v == mDataBinding.saveView) {
            // A result is set only when the text changed. Otherwise finish returns without one,
            // which the caller receives as RESULT_CANCELED.
            if (needSave()) {
                val editTxt = mDataBinding.etContent.text.toString()
                val intent = Intent()
                intent.putExtra("edit_content_result", editTxt)
                // edit_content_type tells the caller which side was edited, with true meaning the
                // translation.
                intent.putExtra("edit_content_type", isTransPart)
                setResult(Activity.RESULT_OK, intent)
            }
            finish()
        }
    }

    /**
     * Cleared text never counts as a change, so empty content is neither returned nor prompted
     * for.
     */
    fun needSave(): Boolean {
        var editTxt = mDataBinding.etContent.text.toString()
        return !TextUtils.isEmpty(editTxt) && editTxt != editContent
    }

    companion object {
        @JvmStatic
        fun open(context: Activity, id: Long, isTransPart: Boolean, requestCode: Int) {
            // id is the record's createTime, which the ViewModel uses as its lookup key.
            val intent = Intent(context, EditTransResultActivity::class.java)
            intent.putExtra("createTime", id)
            intent.putExtra("isTransPart", isTransPart)
            context.startActivityForResult(intent, requestCode)
        }

        @JvmStatic
        var limitListener: Limit4UseListenner? = null
    }
}
