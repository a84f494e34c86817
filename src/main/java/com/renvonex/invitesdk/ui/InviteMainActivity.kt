/*
 * Runs an invite screen. On create it copies the host values from InviteManager's helper into
 * InviteParams, requests the invite code and the inviter list through InviteViewModel, and
 * observes both results. The invite-code observer builds the share link and QR bitmap that the
 * share and QR buttons use later. The list observer counts active invitees and chooses a reward
 * tier. needRefresh connects a click made without a token to onResume, which rereads the token and
 * requests again.
 */
package com.renvonex.invitesdk.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.zalnonix.palmtranslator.ActivityInviteMainBinding
import com.zalnonix.palmtranslator.BannerConfig
import com.zalnonix.palmtranslator.ClickBinder
import com.zalnonix.palmtranslator.InviteHelper
import com.zalnonix.palmtranslator.InviteManager
import com.zalnonix.palmtranslator.InviteParams
import com.zalnonix.palmtranslator.NeedRefreshUserInfo
import com.zalnonix.palmtranslator.UrlConfig
import com.zalnonix.palmtranslator.ViewUtils
import com.renvonex.invitesdk.R
import com.renvonex.invitesdk.viewmodel.InviteViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Random

class InviteMainActivity : BaseActivity() {

    lateinit var viewModel: InviteViewModel

    private lateinit var dataBinding: ActivityInviteMainBinding

    /**
     * Filled once in onCreate with one line per BannerConfig.textList entry, then handed to the
     * banner view.
     */
    var bannerTexts = ArrayList<String>()

    /**
     * Stays empty until the invite-code observer fires; runIfLoggedIn and the share dialog treat
     * an empty value as not yet loaded.
     */
    var inviteLink = ""

    /**
     * Read once when the activity is constructed; if it is null, every tracking, copy and share
     * call made through ?. is skipped and InviteParams keeps its earlier values.
     */
    val eventTracker: InviteHelper? = InviteManager.getInstance().inviteHelper

    var qrCodeBitmap: Bitmap? = null

    /**
     * Set by runIfLoggedIn when there is no token, so the next onResume rereads the token and
     * requests again; startReques clears it after both calls return.
     */
    var needRefresh = false

    /**
     * Returns with a toast when offline. Otherwise both view-model calls run in order on an IO
     * coroutine that is not tied to the activity lifecycle.
     */
    fun startReques() {
        if (!isNetworkAvailable(this)) {
            Toast.makeText(this, "请检查网络连接", Toast.LENGTH_SHORT).show()
            return
        }
        CoroutineScope(Dispatchers.IO).launch {
            viewModel.getInvitecode(InviteParams.token)
            viewModel.inviterLists(InviteParams.token)
            needRefresh = false
        }
    }

    /**
     * Created lazily, so one dialog instance is reused. Its callback shows a toast when the link
     * is empty, passes the link to the helper's copyLink when refresh is true, and otherwise puts
     * the link on the system clipboard.
     */
    val mShareDialog by lazy {
        NeedRefreshUserInfo { refresh ->
            if (inviteLink.isEmpty()) {
                Toast.makeText(this, "无效链接", Toast.LENGTH_SHORT).show()
            } else {
                if (refresh) {
                    eventTracker?.copyLink(inviteLink)
                } else {
                    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip = ClipData.newPlainText("label", inviteLink)
                    clipboard.setPrimaryClip(clip)
                    Toast.makeText(this, "已复制到剪贴板", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * The token is checked before the network. If the link has not loaded yet, a request is
     * started but the action still runs right away, so the action can see an empty link or a null
     * QR bitmap.
     */
    fun runIfLoggedIn(login: () -> Unit) {
        if (InviteParams.token.isEmpty()) {
            Toast.makeText(this, "当前活动需登录参加", Toast.LENGTH_SHORT).show()
            eventTracker?.reset()
            needRefresh = true
            return
        } else if (!this@InviteMainActivity.isNetworkAvailable(this)) {
            Toast.makeText(this, "请检查网络连接", Toast.LENGTH_SHORT).show()
            return
        }
        if (inviteLink.isEmpty()) {
            startReques()
        }
        login.invoke()
    }


    /**
     * Returns true only when an active network exists and reports itself connected.
     */
    fun isNetworkAvailable(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = cm.activeNetworkInfo
        return activeNetwork?.isConnected == true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding = ActivityInviteMainBinding.inflate(layoutInflater)
        setContentView(dataBinding.root)
        dataBinding.click = this
        // Only a non-empty helper list replaces BannerConfig.textList; otherwise the current list
        // is kept.
        eventTracker?.textList?.apply {
            if (this.isNotEmpty()) {
                BannerConfig.textList = this
            }
        }
        // Must run before startReques, because the requests read InviteParams.token.
        eventTracker?.apply {
            InviteParams.productId = this.productId
            InviteParams.channel = this.channel
            InviteParams.clientId = this.clientId
            InviteParams.token = this.token
            InviteParams.isLoggedIn = this.isLoggedIn
        }

        viewModel = ViewModelProvider(this)[InviteViewModel::class.java]

        startReques()

        viewModel.inviteCode.observe(this) { data ->
            val imgWidth = resources.getDimensionPixelSize(R.dimen.q468)
            // The same link is encoded into a square QR bitmap whose side is the q468 dimension in
            // pixels.
            inviteLink = "${UrlConfig.baseUrl}m/h5-link/?productId=${InviteParams.productId}&inviteid=${data.invite_id}&invitecode=${data.invitecode}"
            qrCodeBitmap = ViewUtils.createQrCode(inviteLink, imgWidth)
        }

        viewModel.inviterLists.observe(this) { data ->
            val nPeople = data.invitelistsdata?.count { it.active_status == "1" } ?: 0

            dataBinding.tvPrompt.visibility = if (nPeople == 0) View.VISIBLE else View.GONE
            dataBinding.llRewardData.visibility = if (nPeople != 0) View.VISIBLE else View.GONE
            dataBinding.tvInvitaNumberofpeople.text = "$nPeople"
            dataBinding.tvMemberUnits.visibility = View.VISIBLE
            // Tiers: 1–2 active invitees show 30 days, 3–4 show 1 year, and 0 or 5 or more reach
            // the else branch. For example, 3 gives "1" with year units. For 0, the reward row is
            // hidden anyway.
            when (nPeople) {
                in 1..2 -> {
                    dataBinding.tvRewardMembertime.text = "30"
                    dataBinding.tvMemberUnits.text = "天会员"
                }

                in 3..4 -> {
                    dataBinding.tvRewardMembertime.text = "1"
                    dataBinding.tvMemberUnits.text = "年会员"
                }

                else -> {
                    dataBinding.tvRewardMembertime.text = "终身会员"
                    // This branch hides the units view; it is made visible again before the when
                    // on every later update.
                    dataBinding.tvMemberUnits.visibility = View.GONE
                }
            }
            Log.i("TAG", "invitelistsdata: ${data.invitelistsdata}")
            eventTracker?.track(false, "邀请有礼界面_${nPeople}人", "")
        }

        // shuffle reorders BannerConfig.textList in place, so the shared list keeps the new order.
        val textData = BannerConfig.textList
        textData.shuffle()
        for (n in textData.indices) {
            val nickName = textData[n]
            bannerTexts.add(buildString {
                append(nickName)
                append(" 刚刚成功邀请获得")
                // weighted random pick of the reward
                val probabilities = BannerConfig.probabilities
                val random = Random()
                // Weighted pick. With weights A=1 and B=3, the total is 4; if rand is 2.5,
                // subtracting 1 leaves 1.5, subtracting 3 leaves -1.5, which is ≤ 0, so B is
                // chosen. With no entries, no reward text is appended.
                val totalProbability = probabilities.values.sum()
                var rand = random.nextDouble() * totalProbability
                var selectedReward: String = ""
                for ((reward, probability) in probabilities) {
                    rand -= probability
                    if (rand <= 0) {
                        selectedReward = reward
                        break
                    }
                }
                append(selectedReward)
            })
        }
        dataBinding.bannerView.apply {
            textSize = 11
            gravity = Gravity.CENTER
            texts = bannerTexts
            // Rows are built only when there are texts. The flipper is cleared first so existing
            // children are not kept alongside the new rows.
            if (bannerTexts.isNotEmpty()) {
                flipper.removeAllViews()
                // one row per text, alternating male and female icons
                for (i in bannerTexts.indices) {
                    val textView = TextView(context)
                    bindText(textView, i)
                    textView.compoundDrawablePadding = 4
                    // Converts 19dp to pixels and rounds to the nearest integer; at density 2.0
                    // this gives 38.
                    val iconSize = (19 * resources.displayMetrics.density + 0.5f).toInt()
                    // Even indices get the ic_man icon and odd indices get the ic_girl icon, so
                    // the icons alternate down the rows.
                    val drawable: Drawable = if (i % 2 == 0) {
                        ContextCompat.getDrawable(context, R.mipmap.ic_man)!!
                    } else {
                        ContextCompat.getDrawable(context, R.mipmap.ic_girl)!!
                    }
                    drawable.setBounds(0, 0, iconSize, iconSize)
                    textView.setCompoundDrawables(drawable, null, null, null)
                    val row = LinearLayout(context)
                    row.orientation = LinearLayout.HORIZONTAL
                    row.gravity = gravity
                    row.addView(
                        textView,
                        LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    )
                    flipper.addView(row, i)
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        dataBinding.bannerView.stopFlipping()
    }

    override fun onResume() {
        super.onResume()
        // The token is reread on an IO coroutine; startReques is then posted to the UI thread
        // because it can show a toast.
        if (needRefresh) {
            CoroutineScope(Dispatchers.IO).launch {
                eventTracker?.apply {
                    InviteParams.token = this.token
                }
                runOnUiThread { startReques() }
            }
        }
        // Flipping restarts on every resume and is stopped in onPause.
        dataBinding.bannerView.startFlipping()
    }

    override fun onViewClick(view: View) {
        when (view) {
            dataBinding.btnBack -> {
                finish()
            }

            dataBinding.tvRule -> {
                eventTracker?.track(true, "邀请有礼界面", "活动规则")
                startActivity(Intent(this, RuleActivity::class.java))
            }

            dataBinding.btnShare -> {
                eventTracker?.track(true, "邀请有礼界面", "转发邀请")
                runIfLoggedIn {
                    mShareDialog.show(supportFragmentManager, "bottom_dialog")
                }
            }

            // Unlike the share button, this button tracks only inside runIfLoggedIn, so clicks
            // without a token or network go untracked. If the bitmap has not been built yet,
            // nothing is shown.
            dataBinding.btnQrCode -> runIfLoggedIn {
                eventTracker?.track(true, "邀请有礼界面", "二维码邀请")
                qrCodeBitmap?.let {
                    ClickBinder(it) { isSave, bitmap ->
                        if (isSave) {
                            eventTracker?.track(true, "二维码海报", "保存到系统相册")
                        } else {
                            eventTracker?.track(true, "二维码海报", "分享给好友")
                            eventTracker?.shareImage(bitmap!!)
                        }
                    }.show(supportFragmentManager, "bottom_dialog")
                }
            }

            else -> {}
        }
    }
}
