package com.zalnonix.palmtranslator

import android.app.Application
import android.content.pm.Signature
import android.os.Build
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.tencent.mmkv.MMKV
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import java.lang.reflect.Proxy

/** A repository of [type] whose method [name] answers [answer] and records its arguments. */
fun <T> repository(type: Class<T>, name: String, answer: Any?, calls: MutableList<List<Any?>>): T =
    type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
        if (method.name == name) { calls.add(args.dropLast(1)); answer } else null
    })

/** A repository of [type] whose methods answer from [answers] by name and record their names. */
fun <T> repository(type: Class<T>, answers: Map<String, Any?>, calls: MutableList<String>): T =
    type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ ->
        calls.add(method.name); answers[method.name]
    })

/** Runs the main looper until [done] holds, for at most five seconds. */
fun idleUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 5000
    while (!done() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}

/** The application with what the app's start sets for its views and settings: ViewUtils' application and context, and MMKV. */
fun startedApp(): Application {
    val app: Application = RuntimeEnvironment.getApplication()
    ViewUtils.application = app
    ViewUtils.appContext = app
    MMKV.initialize(app)
    return app
}

/** A started activity in the app's theme, which the app's views and dialogs need. */
fun themedActivity(): AppCompatActivity {
    val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
    controller.get().setTheme(R.style.AppTheme)
    return controller.setup().get()
}

/** Runs [block] as on API 24: an injected live user sets shortcuts whose ids are hidden (""), which API 25+ refuses. */
fun <T> asOnApi24(block: () -> T): T {
    val sdk = Build.VERSION.SDK_INT
    ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 24)
    try {
        return block()
    } finally {
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
    }
}

/** Installs the app with a certificate that is not the publisher's: the activities' signature check reads it and fails, so their screens stay blank while their fragments still attach. */
fun installWithATestCertificate() {
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signatures = arrayOf(Signature("308201"))
}
