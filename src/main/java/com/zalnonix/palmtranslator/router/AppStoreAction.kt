/*
 * Opens an external activity for a package name by building a URI from a decoded prefix plus the
 * name, and shows a toast if starting it fails.
 */
package com.zalnonix.palmtranslator.router

import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.ZeroArgFunction

class AppStoreAction(private val packageName:String,private val activity: AppCompatActivity):ZeroArgFunction<Any>{
    override fun invoke(): Any {
        try {
            val uri = Uri.parse(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + packageName)
            val goToMarketActivity = Intent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), uri)
            // FLAG_ACTIVITY_NEW_TASK asks Android to start the target activity in a new task.
            goToMarketActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            activity.startActivity(goToMarketActivity)
        } catch (e: java.lang.Exception) {
            // Any exception ends here, including the one thrown when no app can handle the intent,
            // so invoke still returns normally.
            ViewUtils.showToast(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        return Unit
    }

}
