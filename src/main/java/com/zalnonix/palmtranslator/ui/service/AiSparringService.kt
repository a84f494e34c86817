/*
 * Runs one AI conversation-practice session as a bound Android service. onBind reads the language
 * and voice choice from the intent extras, builds an AiSparingConfig, and hands it to a new
 * AiSparringManager together with a listener, then queues the greeting for speech synthesis.
 * Helper runnables and listeners are given this service and work through its public fields: chat
 * turns go into records through addRecord, and audio clips go through playQueue and playNext on
 * one MediaPlayer. onCreate must run before playNext or onStartCommand touch the player. onDestroy
 * tears everything down and may report the session length.
 */
package com.zalnonix.palmtranslator.ui.service

import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.MediaPlayer
import android.os.Binder
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.SystemClock
import android.text.TextUtils
import com.hd.trans.network.bean.UserInfoBean
import com.hd.trans.network.component.AiSparingConfig
import com.hd.trans.network.component.AiSparringListener
import com.hd.trans.network.component.AiSparringManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalnonix.palmtranslator.AppFlags
import com.zalnonix.palmtranslator.AiSparringCallback
import com.zalnonix.palmtranslator.ChatMessage
import com.zalnonix.palmtranslator.AppPreferences
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.ConvertReporter
import com.zalnonix.palmtranslator.DifferenceRunnable
import com.zalnonix.palmtranslator.PlayNoSpeakRunnable
import com.zalnonix.palmtranslator.SparringResultListener
import com.zalnonix.palmtranslator.StartSparringRunnable
import com.zalnonix.palmtranslator.PlayCompletionListener
import com.zalnonix.palmtranslator.PlayPreparedListener
import com.zalnonix.palmtranslator.model.bean.Gender
import com.zalnonix.palmtranslator.model.bean.NationalLang
import com.zalnonix.palmtranslator.model.bean.RCEvent
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import com.zalnonix.palmtranslator.utils.FileUtils
import java.io.IOException

class AiSparringService : Service() {
    /**
     * Services are constructed on the main thread, so this handler uses the main looper and every
     * runnable posted to it runs there.
     */
    @JvmField val handler = Handler(Looper.myLooper()!!)
    private var aiSparringEnabled = true
    var autoPlayEnabled = true
    var translateEnabled = true
    @JvmField var ttsEnabled = true
    var femaleVoice = true
    private var firstStart = true
    private var gender = Gender.WOMAN
    var currentQuestion = ""
    @JvmField var lastText = ""
    @JvmField var pendingText = ""
    /**
     * Set only in playNext, after a temporary audio file has been used up; onDestroy reads it
     * before reporting.
     */
    private var ttsPending = false//是否发生过交流，过滤无交流的会话
    /**
     * Wall-clock start time, set in onCreate. onDestroy reads it and then zeroes it, so the
     * duration is reported at most once.
     */
    private var startTime = 0L
    private var startElapsedTime = 0L
    private var nationalLang: NationalLang? = null
    var greetingAudioPath = ""
    var idleAudioPath = ""
    /**
     * Path of a temporary audio file. playNext deletes the file and clears this path once it takes
     * the next queue item.
     */
    private var tempAudioPath = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    var callback: AiSparringCallback? = null
    lateinit var mediaPlayer: MediaPlayer
    lateinit var aiSparringManager: AiSparringManager
    /**
     * Built lazily, so each helper is made once with a fully built service. removeCallbacks
     * matches by identity, so the same instance must be used for both posting and cancelling.
     */
    private val differenceRunnable: Runnable by lazy { DifferenceRunnable(this) }
    private val playNoSpeakRunnable: Runnable by lazy { PlayNoSpeakRunnable(this) }
    private val aiSparringListener: AiSparringListener by lazy { SparringResultListener(this) }
    val startAiSparringRunnable: Runnable by lazy { StartSparringRunnable(this) }
    private lateinit var closeReceiver: BroadcastReceiver
    /**
     * Chat history in which consecutive messages with the same role are merged into one entry by
     * addRecord.
     */
    val records = arrayListOf<ChatMessage>()
    /**
     * Each entry pairs the question text with an audio path. playNext takes entries from the
     * front, and an empty path leaves the player untouched.
     */
    @JvmField val playQueue = arrayListOf<Pair<String, String>>()

    /**
     * Gives in-process clients direct access to this service instance.
     */
    inner class LocalBinder : Binder() { val service get() = this@AiSparringService }

    /**
     * Merges with the last record when the roles match, otherwise appends. Example: the last
     * record is from the assistant with "Hel" and an assistant "lo" arrives; with isAdd true it
     * becomes "Hello", with isAdd false it becomes "lo". An appended record is stored as the same
     * object, so later merges change it in place.
     */
    fun addRecord(record: ChatMessage, isAdd: Boolean) {
        if (records.isNotEmpty()) {
            val last = records.last()
            if (last.role == record.role) {
                if (isAdd) {
                    val newValue = StringBuilder().append(last.content).append(record.content)
                        .toString()
                    last.content = newValue
                } else last.content = record.content
            } else records.add(record)
        } else records.add(record)
        // The callback gets the incoming record even when it was merged into the last entry rather
        // than stored.
        callback?.onRecordsChanged(records, record)
    }

    /**
     * Without extras, nationalLang stays null, the builder gets no language or TTS settings, and
     * the audio paths keep their defaults.
     */
    override fun onBind(intent: Intent?): IBinder {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        intent?.extras?.let { extras ->
            nationalLang = extras.getParcelable(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            femaleVoice = extras.getBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            gender = (if (femaleVoice) Gender.WOMAN else Gender.MAN)
            if (femaleVoice) {
                greetingAudioPath = FileUtils.exampleNoSpeakWoman
                idleAudioPath = FileUtils.exampleSpeakWoman
            } else {
                greetingAudioPath = FileUtils.exampleNoSpeakMan
                idleAudioPath = FileUtils.exampleSpeakMan
            }
        }
        val builder = AiSparingConfig.Builder()
        nationalLang?.let {
            // The female or male anchor code follows the femaleVoice extra read above.
            val voiceCode = if (femaleVoice) it.wAnchor else it.mAnchor
            builder.setTtsCode(voiceCode)
            builder.setLang(it.code)
            builder.setAiSetting(it.profile)
            // The engine, voice and type are overridden only when searchHistory contains a decoded
            // marker and the language code matches one of two decoded codes.
            if (AppPreferences.searchHistory.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf())) &&
                (it.code == StringDecoder.decode(byteArrayOf(), byteArrayOf()) ||
                        it.code == StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            ) {
                val voice = if (femaleVoice) StringDecoder.decode(byteArrayOf(), byteArrayOf())
                else StringDecoder.decode(byteArrayOf(), byteArrayOf())
                builder.setEngine(2)
                builder.setVoice(voice)
                builder.setType(
                    if (it.code == StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    else StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            }
        }
        // The current user's token, name, portrait and uid are copied into the config.
        val pref = AppPreferences.currentUser
        val config = builder.setAiAnchor(AiSparringManager.AiAnchor.W1_0)
            .setUserInfoBean(UserInfoBean(pref.usertoken, pref.username, pref.head_portrait, pref.uid))
            .setAiSparing(aiSparringEnabled)
            .setMediaType(AiSparringManager.MediaType.Audio)
            .setAiModel(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .build()

        aiSparringManager = AiSparringManager()
        aiSparringManager.setAiSparingConfig(config)
        aiSparringManager.setAiSparringListener(aiSparringListener)
        // The history is seeded with greeting2 passed twice.
        nationalLang?.greeting2?.let {
            aiSparringManager.setHistory(listOf(it, it))
        }
        nationalLang?.greeting?.let {
            // Queues speech synthesis of the greeting text; its result comes back through
            // aiSparringListener.
            aiSparringManager.createText2VoiceTask(it, false)
        }
        return LocalBinder()
    }

    /**
     * Runs before onBind, so the player and the receiver exist before the manager does. The
     * running flag set here is cleared in onDestroy.
     */
    override fun onCreate() {
        startTime = System.currentTimeMillis()
        startElapsedTime = SystemClock.elapsedRealtime()
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        AppFlags.isAiSparringRunning = true
        mediaPlayer = MediaPlayer().apply {
            setOnCompletionListener(PlayCompletionListener(this@AiSparringService))
        }
        mediaPlayer.setOnPreparedListener(PlayPreparedListener(this))

        // On the matching action, the service stops itself and posts an event on the LiveEventBus
        // channel.
        closeReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (intent.action == StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
                    stopSelf()
                    LiveEventBus.get<Any>(StringDecoder.decode(byteArrayOf(), byteArrayOf())).post(Any())
                }
            }
        }.also {
            val filter = IntentFilter()
            filter.addAction(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            registerReceiver(it, filter)
        }

        super.onCreate()
    }

    /**
     * With an empty queue, the pending start runnable is rescheduled: it runs after 2,000 ms while
     * a manager task is still running, or at once otherwise. removeCallbacks first makes sure at
     * most one start is pending.
     */
    fun playNext(context: AiSparringService) {
        if (context.playQueue.size == 0) {
            context.handler.removeCallbacks(context.startAiSparringRunnable)
            if (context.aiSparringManager.isTaskRunning) {
                context.handler.postDelayed(context.startAiSparringRunnable, 2_000)
            } else {
                context.handler.post(context.startAiSparringRunnable)
            }
        } else {
            context.handler.removeCallbacks(context.startAiSparringRunnable)
            // An uninitialized player, a player whose string form contains a decoded marker, or an
            // IllegalStateException all count as not playing.
            val isPlaying = run {
                if (!context::mediaPlayer.isInitialized) return@run false//没有在播放
                if (context.mediaPlayer.toString().contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) return@run false
                try {
                    context.mediaPlayer.isPlaying
                } catch (e: IllegalStateException) {
                    false//未播放
                }
            }
            // While audio is playing, the item stays queued and nothing else happens in this call.
            if (!isPlaying) {
                val item = context.playQueue.removeAt(0)
                context.currentQuestion = item.first
                // An item with an empty path still updates currentQuestion but loads nothing.
                if (!TextUtils.isEmpty(item.second)) {
                    try {
                        // reset returns the player to idle so setDataSource is accepted, and
                        // prepare loads the file synchronously. On an IOException the item has
                        // already been removed, so it is dropped.
                        context.mediaPlayer.pause()
                        context.mediaPlayer.reset()
                        context.mediaPlayer.setDataSource(item.second)
                        context.mediaPlayer.prepare()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }

                // Deleting the temporary file marks that a real exchange happened, which lets
                // onDestroy report the session.
                if (context.tempAudioPath != "") {
                    FileUtils.deleteFile(context.tempAudioPath)
                    context.tempAudioPath = ""
                    context.ttsPending = true
                }
            }
        }
    }

    override fun onDestroy() {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // Pending runnables are removed first, so none of them reach the manager or player after
        // they are destroyed.
        handler.removeCallbacksAndMessages(null)
        unregisterReceiver(closeReceiver)
        aiSparringManager.onDestroy()
        try {
            // Pause and release each sit in their own try block, so a failed pause does not
            // prevent release.
            if (::mediaPlayer.isInitialized && mediaPlayer.isPlaying) mediaPlayer.pause()
        } catch (e: IllegalStateException) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            e.message
        }
        try {
            if (::mediaPlayer.isInitialized) mediaPlayer.release()
        } catch (e: IllegalStateException) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            e.message
        }
        LiveEventBus.get<Any>(StringDecoder.decode(byteArrayOf(), byteArrayOf())).post(RCEvent.AiFloatWindow(false))
        AppFlags.isAiSparringRunning = false
        val startTimeMillis = startTime
        startTime = 0L
        // A report is sent only for VIP users, only with a recorded start time, and only when
        // ttsPending is set. Example: a start at 1,000,000 ms and a destroy at 1,090,000 ms report
        // a duration of 90,000.
        if (AppPreferences.currentUser.isVip && startTimeMillis > 0L && ttsPending) {//过滤没有真实交流的会话
            val duration = System.currentTimeMillis() - startTimeMillis
            // A non-positive duration, for example after the wall clock moves backwards, is not
            // reported.
            if (duration > 0L) ConvertReporter.report((duration), RCOcrType.AiSparring)
        }
        super.onDestroy()
    }

    /**
     * The first call only clears firstStart. Later calls replay state to the callback: all records
     * with a null record, an audio path chosen by whether the player is playing, then a refresh.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        if (!firstStart) {
            callback?.onRecordsChanged(records, null)
            // mediaPlayer is initialized here because onCreate always runs before onStartCommand.
            if (mediaPlayer.isPlaying) callback?.onAudioPathChanged(idleAudioPath)
            else callback?.onAudioPathChanged(greetingAudioPath)
            callback?.onRefresh()
        }
        firstStart = false
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * Returns the default result of Service.onUnbind, which is false, so onRebind is not
     * requested.
     */
    override fun onUnbind(intent: Intent?): Boolean {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        return super.onUnbind(intent)
    }
}
