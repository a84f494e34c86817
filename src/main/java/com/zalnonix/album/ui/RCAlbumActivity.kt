/*
 * Hosts a fragment named by the KEY_FRAGMENT_NAME extra and passes the full extras to it as
 * arguments. Every startActivity call becomes startActivityForResult with request code 1. A
 * returned "checkList" of paths is wrapped as MediaItems and passed to the fragment through
 * AlbumViewCallback. AlbumHelper.resultCallback is stored in onCreate and written back in
 * onRestart.
 */
package com.zalnonix.album.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.fragment.app.Fragment
import com.zalnonix.album.AlbumHelper
import com.zalnonix.album.bean.MediaItem
import com.zalnonix.frame.base.BetterBaseActivity
import com.zalnonix.palmtranslator.AlbumViewCallback
import com.zalnonix.palmtranslator.EmptyFragment

class RCAlbumActivity : BetterBaseActivity() {

    var callback : ((Activity, ArrayList<String>) -> Unit)? = null

    var fragment: Fragment? = null

    override fun createFragmentFromIntent(): Fragment {
        val extras = intent.extras
        val cls = extras?.getString("KEY_FRAGMENT_NAME")
        // 无法实例化时回退到空页面
        val fragment = (if (TextUtils.isEmpty(cls)) EmptyFragment() else try {
            supportFragmentManager.fragmentFactory.instantiate(classLoader, cls!!)
        } catch (e: Exception) {
            null
        }) ?: EmptyFragment()

        fragment.arguments = extras
        this.fragment = fragment
        return fragment
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Code 1 matches the startActivity overrides below.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            // A missing extra gives an empty list, so the fragment is still called, with no items.
            val checkList = (data.getStringArrayListExtra("checkList") ?: arrayListOf<String>())
            checkList.let {
                val mediaItemList = ArrayList<MediaItem>()
                it.forEach {
                    mediaItemList.add(MediaItem().apply {
                        path = it
                    })
                }
                if (fragment != null) {
                    // A fragment that does not implement AlbumViewCallback gets nothing.
                    val albumCallback = fragment as? AlbumViewCallback
                    albumCallback?.onCheckListChanged(mediaItemList)
                }
            }
        }
    }

    override fun startActivity(intent: Intent?) {
        startActivityForResult(intent,1)
    }

    /**
     * The options bundle is not passed on.
     */
    override fun startActivity(intent: Intent?, options: Bundle?) {
        startActivityForResult(intent,1)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        callback = AlbumHelper.resultCallback
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d("AlbumActivity", "AlbumActivity onDestroy() called")
    }

    override fun onRestart() {
        super.onRestart()
        // Puts back the callback captured at creation, so a value that replaced it while this
        // activity was stopped is overwritten.
        AlbumHelper.resultCallback = callback
    }
}
