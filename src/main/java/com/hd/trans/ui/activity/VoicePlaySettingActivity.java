/*
 * Shows the speech playback settings page, either as a full white page with a title bar or as a
 * transparent pop-up sheet that dims its backdrop and closes on a quick downward swipe. Callers go
 * through the static open overloads, which store the limit listener, offline callback and title in
 * static fields before starting the activity, so these values belong to the most recent open call.
 * initViewsAndEvents reads each stored preference (auto play, offline mode, speed, repeat count,
 * foreign and Chinese voice) to highlight one option per row, and each click rewrites that
 * preference and the highlight. A preview row runs a storage permission check and then synthesizes
 * the sample text through VoicePlayUtil. The playback service bound at start is released in
 * onPause, but only after onBackPressed has marked the page as closing.
 */
package com.hd.trans.ui.activity;

import app.network.PermissionHelper2;
import app.network.PermissionGrantListener;
import app.network.VoiceNames;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.hd.trans.R;
import com.hd.trans.common.interf.Callback;
import com.hd.trans.common.interf.VoiceComposeListener;
import com.hd.trans.db.DataBaseMgr;
import com.hd.trans.db.bean.TranslateRecord;
import com.hd.trans.framework.click.XClickUtil;
import com.hd.trans.framework.tools.SolneRoEvent;
import com.hd.trans.limit4Use.Limit4UseListenner;
import com.hd.trans.network.PreferenceMgr;
import com.hd.trans.ui.base.BaseActivity;
import com.hd.trans.ui.base.TransInit;
import com.hd.trans.utils.PermissionCallback;
import com.hd.trans.utils.VoicePlayUtil;
import com.hd.trans.widgets.VoicePlayView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class VoicePlaySettingActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Time and position of the last ACTION_DOWN. dispatchTouchEvent compares them with the
     * ACTION_UP values to detect a quick downward swipe.
     */
    private long lastTime;
    private float lastTouchX;
    private float lastTouchY;
    /**
     * True for the full-page layout. False for the pop-up sheet, which is the only mode with a
     * dimmed backdrop and swipe-down closing.
     */
    private boolean isTitleVisible;
    private View viewOutside;
    private TextView tvContent;
    private LinearLayout llOffline,llSpeed,llTimes,llForeign,llChinese;
    private VoicePlayUtil voicePlayUtil;
    /**
     * Built once from the sample text and holds the text and languages the preview speaks. Speed
     * and voice changes reset its trigger time, so it must exist before those rows are restored.
     */
    private TranslateRecord translateRecord;
    /** 正在播放音频的按钮 */
    private VoicePlayView mCurrentViewVoice;
    /**
     * The only view ever passed to voicePlayback, so mCurrentViewVoice is either null or this
     * view.
     */
    private VoicePlayView voicePlayView;
    /**
     * Static and shared by every instance, so each open call overwrites them. A null mCallback
     * hides the offline section.
     */
    private static Limit4UseListenner limitListenner;
    private static Callback mCallback;
    private static String mTitleName;//title名称

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Example: down at (100,100) and up at (120,300) 300 ms later gives dy=200 > 150, dx=20 <
        // 250 and elapsed < 500, so the pop-up closes.
        int action = ev.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            lastTime = System.currentTimeMillis();
            lastTouchX = ev.getX();
            lastTouchY = ev.getY();
        } else if (action == MotionEvent.ACTION_UP) {
            if (!isTitleVisible &&//pop对话窗时才能手势隐藏
                    ev.getY() - lastTouchY > 150
                    && ev.getX() - lastTouchX < 250
                    && System.currentTimeMillis() - lastTime < 500) {
                onBackPressed();
            }
        }
        // The event is always passed on, so child views still receive the touch even when the
        // swipe closes the page.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean isBindEventBusHere() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_voice_play_setting;
    }

    @Override
    public void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        // The extra is missing when the activity is started other than through open, in which case
        // the page uses the pop-up layout.
        isTitleVisible= getIntent().getBooleanExtra("isTitleVisible", false);
        TransInit.getTrackerListener().view(mTitleName);
        findViewById(R.id.rl_root).setBackgroundColor(isTitleVisible?getResources().getColor(R.color.white):getResources().getColor(R.color.transparent));
        findViewById(R.id.tv_title).setVisibility(isTitleVisible ? View.GONE : View.VISIBLE);
        findViewById(R.id.iv_close).setVisibility(isTitleVisible ? View.GONE : View.VISIBLE);
        findViewById(R.id.ll_title).setVisibility(isTitleVisible ? View.VISIBLE : View.GONE);
        String titleName = mTitleName;
        // mTitleName is also the tracker page name. Only its displayed form is shortened here.
        // mTitleName may be null when the page is restored after the process was killed.
        if ("文本翻译_设置".equals(mTitleName)){
            titleName = "设置";
        }
        ((TextView)findViewById(R.id.tilte)).setText(titleName);
        findViewById(R.id.ll_right_title).setVisibility(View.GONE);
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.iv_close).setOnClickListener(this);
        findViewById(R.id.view_outside).setOnClickListener(this);
        findViewById(R.id.ll_voice_play).setOnClickListener(this);
        findViewById(R.id.btn_to_offline).setOnClickListener(this);
        voicePlayView = findViewById(R.id.voice_play_view);
        tvContent = findViewById(R.id.tv_content);
        viewOutside = findViewById(R.id.view_outside);
        // Pop-up mode only: after 600 ms the backdrop fades to alpha 0.6 over 200 ms. onPause sets
        // it back to 0 when the page is closing.
        if (!isTitleVisible){
            mXHandler.postDelayed(() -> {
                viewOutside.animate().alpha(0.6f).setDuration(200).setListener(null);
            },600);
        }

        Switch mBtnSwitch = findViewById(R.id.switch_view);
        // The stored state is set before the listener is attached, so restoring it saves nothing
        // and reports no tracker click.
        mBtnSwitch.setChecked(PreferenceMgr.getInstance().getTranslatePreference().getVoiceAuto());
        mBtnSwitch.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            PreferenceMgr.getInstance().getTranslatePreference().saveVoiceAuto(isChecked);
            if (isChecked){
                TransInit.getTrackerListener().click(mTitleName, "自动发音-打开");
            }else {
                TransInit.getTrackerListener().click(mTitleName, "自动发音-关闭");
            }
        });

        // Must run before the speed, foreign and Chinese rows are restored, because their change
        // methods write translateRecord's trigger time.
        makeTranslateRecord();

        findViewById(R.id.tv_title_offline).setVisibility(mCallback == null ? View.GONE : View.VISIBLE);
        llOffline = findViewById(R.id.ll_offline);
        // The offline mode row is offered only when open received a callback to act on it.
        llOffline.setVisibility(mCallback == null ? View.GONE : View.VISIBLE);
        for (int i = 0; i < llOffline.getChildCount(); i++) {
            View view = llOffline.getChildAt(i);
            view.setOnClickListener(this);
        }
        // Child 0 means offline translation is on and child 1 means it is off. Restoring the
        // highlight also rewrites the preference with the same value.
        changeOfflineSwitch(llOffline.getChildAt(PreferenceMgr.getInstance().isOpenOfflineTrans() ? 0 : 1));

        llSpeed = findViewById(R.id.ll_speed);
        for (int i = 0; i < llSpeed.getChildCount(); i++) {
            View view = llSpeed.getChildAt(i);
            view.setOnClickListener(this);
        }
        // Example: a stored speed of 7 maps to index 3, the fourth option. A speed outside 1, 3,
        // 5, 7 and 10 falls back to the first option.
        changeLlSpeedStatus(llSpeed.getChildAt(getIndexBySpeed(PreferenceMgr.getInstance().getTranslatePreference().getVoiceSpeed())));

        llTimes = findViewById(R.id.ll_times);
        for (int i = 0; i < llTimes.getChildCount(); i++) {
            if (llTimes.getChildAt(i) instanceof TextView){
                View view = llTimes.getChildAt(i);
                view.setOnClickListener(this);
            }
        }
        // The repeat count is stored 1-based. Example: a count of 3 gives (3-1)%4 = 2, the third
        // child.
        changeLlTimesStatus(llTimes.getChildAt((PreferenceMgr.getInstance().getTranslatePreference().getVoiceTimes()-1)%4));

        llForeign = findViewById(R.id.ll_foreign);
        for (int i = 0; i < llForeign.getChildCount(); i++) {
            if (llForeign.getChildAt(i) instanceof TextView){
                View view = llForeign.getChildAt(i);
                view.setOnClickListener(this);
            }
        }
        // isEvent is false so restoring the selection reports no tracker click. The stored index
        // picks the child directly.
        changeLlForeignStatus(llForeign.getChildAt(PreferenceMgr.getInstance().getTranslatePreference().getVoiceFLTagIndex()), false);

        llChinese = findViewById(R.id.ll_chinese);
        for (int i = 0; i < llChinese.getChildCount(); i++) {
            if (llChinese.getChildAt(i) instanceof TextView){
                View view = llChinese.getChildAt(i);
                view.setOnClickListener(this);
            }
        }
        changeLlChineseStatus(llChinese.getChildAt(PreferenceMgr.getInstance().getTranslatePreference().getVoiceCNTagIndex()), false);

        // The instance is obtained with this class as key. TTS setup and the service bind here are
        // undone in onPause.
        voicePlayUtil = VoicePlayUtil.getInstance(VoicePlaySettingActivity.class);
        voicePlayUtil.initTtsComponent(this);
        voicePlayUtil.bindService(this);
    }

    private boolean isDestroy;
    @Override
    public void onBackPressed() {
        // Must be set before finish so that the onPause it triggers releases the TTS component and
        // service.
        isDestroy = true;
        finish();
        // The exit animation mirrors the entry in open: the pop-up slides out downward and the
        // full page slides out to the right.
        if (!isTitleVisible){
            overridePendingTransition(R.anim.trans_no_change, R.anim.trans_bottom_out);
        }else{
            overridePendingTransition(R.anim.trans_no_change, R.anim.trans_right_out);
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // A rapid repeat click is still reported to analytics but is otherwise ignored.
        if (XClickUtil.isFastDoubleClick(view, XClickUtil.INTERVAL_MILLIS)) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        int id = view.getId();
        // Every click except the preview row stops current playback first, so changing a setting
        // never lets old audio keep playing.
        if (id != R.id.ll_voice_play){
            stopPlaying();
        }
        if (id == R.id.back) {
            onBackPressed();
        }else if (id == R.id.view_outside) {
            onBackPressed();
        }else if (id == R.id.iv_close) {
            onBackPressed();
        }else if (id == R.id.tv_offline_1) {
            changeOfflineSwitch(view);
            TransInit.getTrackerListener().click(mTitleName, "打开", getString(R.string.offline_setting));
        } else if (id == R.id.tv_offline_2) {
            changeOfflineSwitch(view);
            TransInit.getTrackerListener().click(mTitleName, "关闭", getString(R.string.offline_setting));
        } else if (id == R.id.btn_to_offline) {
            TransInit.getTrackerListener().click(mTitleName, "离线翻译入口");
            if (mCallback!=null){
                mCallback.onCallback();
            }
        } else if (id == R.id.tv_speed_1) {
            // Each speed or voice change clears all synthesized TTS files after saving the new
            // preference. Repeat count changes below do not clear them.
            changeLlSpeedStatus(view);
            voicePlayUtil.deleteAllTtsFiles();
        } else if (id == R.id.tv_speed_2) {
            changeLlSpeedStatus(view);
            voicePlayUtil.deleteAllTtsFiles();
        } else if (id == R.id.tv_speed_3) {
            changeLlSpeedStatus(view);
            voicePlayUtil.deleteAllTtsFiles();
        } else if (id == R.id.tv_speed_4) {
            changeLlSpeedStatus(view);
            voicePlayUtil.deleteAllTtsFiles();
        } else if (id == R.id.tv_speed_5) {
            changeLlSpeedStatus(view);
            voicePlayUtil.deleteAllTtsFiles();
        } else if (id == R.id.tv_times_1) {
            changeLlTimesStatus(view);
        } else if (id == R.id.tv_times_2) {
            changeLlTimesStatus(view);
        } else if (id == R.id.tv_times_3) {
            changeLlTimesStatus(view);
        } else if (id == R.id.tv_times_4) {
            changeLlTimesStatus(view);
        } else if (id == R.id.tv_foreign_1) {
            changeLlForeignStatus(view, true);
            voicePlayUtil.deleteAllTtsFiles();
        } else if (id == R.id.tv_foreign_2) {
            changeLlForeignStatus(view, true);
            voicePlayUtil.deleteAllTtsFiles();
        } else if (id == R.id.tv_chinese_1) {
            changeLlChineseStatus(view, true);
            voicePlayUtil.deleteAllTtsFiles();
        } else if (id == R.id.tv_chinese_2) {
            changeLlChineseStatus(view, true);
            voicePlayUtil.deleteAllTtsFiles();
        } else if (id == R.id.tv_chinese_3) {
            changeLlChineseStatus(view, true);
            voicePlayUtil.deleteAllTtsFiles();
        } else if (id == R.id.ll_voice_play) {
            // The view is clicked first. Playback itself only starts in doNext, once the
            // permission check passes.
            voicePlayView.performClick();
            TransInit.getTrackerListener().click(mTitleName, "语速试听");
            String[] mustPermissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE};
            // When a limit listener was supplied it owns the permission flow (request code 1041).
            // Otherwise the inherited permissionUtil checks, or asks with request code 9988.
            if (limitListenner != null) {
                limitListenner.interceptPermission(this, 1041, mustPermissions, new PermissionCallback() {
                    @Override
                    public void doNext() {
                        voicePlayback(voicePlayView);
                    }
                });
            } else {
                PermissionHelper2 permissionUtil = this.permissionUtil;
                PermissionCallback callback = new PermissionCallback() {
                    @Override
                    public void doNext() {
                        voicePlayback(voicePlayView);
                    }
                };
                // If both storage permissions are already granted, playback starts at once without
                // a prompt.
                if (permissionUtil.hasPermissions(this, mustPermissions)) {
                    callback.doNext();
                } else {
                    permissionUtil.showPermissionTip(this, mustPermissions, 9988,
                            new PermissionGrantListener(permissionUtil, callback, this));
                }
            }
        }
        // Reached by every click that passed the fast-click guard, whichever branch ran.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Highlights the clicked child and greys the rest, skipping non-text children. The offline
     * flag is saved as true only when child 0 is the match.
     */
    private void changeOfflineSwitch(View view) {
        for (int i = 0; i < llOffline.getChildCount(); i++) {
            if (llOffline.getChildAt(i) instanceof TextView) {
                TextView tvTemp = (TextView) llOffline.getChildAt(i);
                if (tvTemp.getId() == view.getId()) {
                    tvTemp.setBackgroundResource(R.drawable.shape_corner_bule_x8);
                    tvTemp.setTextColor(getResources().getColor(R.color.white));
                    boolean isOpen = (i == 0);
                    PreferenceMgr.getInstance().setOpenOfflineTrans(isOpen);
                } else {
                    tvTemp.setBackgroundResource(R.drawable.shape_corner_f3f6f9_x8);
                    tvTemp.setTextColor(getResources().getColor(R.color.color_282A43));
                }
            }
        }
    }

    /**
     * Inverse of getSpeedByIndex over speeds 1, 3, 5, 7, 10 and indices 0 to 4. Any other speed
     * maps to index 0.
     */
    private int getIndexBySpeed(int speed){
        if (speed == 1){
            return 0;
        }else if (speed == 3){
            return 1;
        }else if (speed == 5){
            return 2;
        }else if (speed == 7){
            return 3;
        }else if (speed == 10){
            return 4;
        }
        return 0;
    }

    /**
     * Any index outside 0 to 4 returns 0, which is none of the five speeds.
     */
    private int getSpeedByIndex(int index){
        if (index == 0){
            return 1;
        }else if (index == 1){
            return 3;
        }else if (index == 2){
            return 5;
        }else if (index == 3){
            return 7;
        }else if (index == 4){
            return 10;
        }
        return 0;
    }

    private void changeLlSpeedStatus(View view) {
        translateRecord.setTriggerTime(System.currentTimeMillis());
        for (int i = 0; i < llSpeed.getChildCount(); i++) {
            // Unlike the other rows, every child is cast without a type check, so this row must
            // contain only TextViews.
            TextView tvTemp = (TextView) llSpeed.getChildAt(i);
            if (tvTemp.getId() == view.getId()) {
                tvTemp.setBackgroundResource(R.drawable.shape_corner_bule_x8);
                tvTemp.setTextColor(getResources().getColor(R.color.white));
                // Example: a click on the third child (i=2) saves speed 5.
                PreferenceMgr.getInstance().getTranslatePreference().saveVoiceSpeed(getSpeedByIndex(i));
            } else {
                tvTemp.setBackgroundResource(R.drawable.shape_corner_f3f6f9_x8);
                tvTemp.setTextColor(getResources().getColor(R.color.color_282A43));
            }
        }
    }

    /**
     * Saves the 1-based position of the clicked child. Example: the second child saves a repeat
     * count of 2, which initViewsAndEvents turns back into index 1.
     */
    private void changeLlTimesStatus(View view) {
        for (int i = 0; i < llTimes.getChildCount(); i++) {
            if (llTimes.getChildAt(i) instanceof TextView){
                TextView tvTemp = (TextView) llTimes.getChildAt(i%4);
                if (tvTemp.getId() == view.getId()) {
                    tvTemp.setBackgroundResource(R.drawable.shape_corner_bule_x8);
                    tvTemp.setTextColor(getResources().getColor(R.color.white));
                    PreferenceMgr.getInstance().getTranslatePreference().saveVoiceTimes(i+1);
                } else {
                    tvTemp.setBackgroundResource(R.drawable.shape_corner_f3f6f9_x8);
                    tvTemp.setTextColor(getResources().getColor(R.color.color_282A43));
                }
            }
        }
    }

    /**
     * Saves three values for the matched child i. The tag index is what initViewsAndEvents uses to
     * restore the highlight.
     */
    private void changeLlForeignStatus(View view, boolean isEvent) {
        translateRecord.setTriggerTime(System.currentTimeMillis());
        for (int i = 0; i < llForeign.getChildCount(); i++) {
            if (llForeign.getChildAt(i) instanceof TextView){
                TextView tvTemp = (TextView) llForeign.getChildAt(i);
                if (tvTemp.getId() == view.getId()) {
                    tvTemp.setBackgroundResource(R.drawable.shape_corner_bule_x8);
                    tvTemp.setTextColor(getResources().getColor(R.color.white));
                    PreferenceMgr.getInstance().getTranslatePreference().saveVoiceFLTag(VoiceNames.getEnglishVoice(i));
                    // Both saved values come from VoiceNames at the same index i as the clicked
                    // child.
                    PreferenceMgr.getInstance().getTranslatePreference().saveVoiceGender(VoiceNames.getArabicVoice(i));
                    PreferenceMgr.getInstance().getTranslatePreference().saveVoiceFLTagIndex(i);
                    if (isEvent){
                        // The tracker label is the third '&'-separated field of the voice string,
                        // so that string needs at least three fields. The Chinese row uses the
                        // last field instead.
                        TransInit.getTrackerListener().click(mTitleName, VoiceNames.getEnglishVoice(i).split("&")[2]);
                    }
                } else {
                    tvTemp.setBackgroundResource(R.drawable.shape_corner_f3f6f9_x8);
                    tvTemp.setTextColor(getResources().getColor(R.color.color_282A43));
                }
            }
        }
    }

    private void changeLlChineseStatus(View view, boolean isEvent) {
        translateRecord.setTriggerTime(System.currentTimeMillis());
        for (int i = 0; i < llChinese.getChildCount(); i++) {
            if (llChinese.getChildAt(i) instanceof TextView){
                TextView tvTemp = (TextView) llChinese.getChildAt(i);
                if (tvTemp.getId() == view.getId()) {
                    tvTemp.setBackgroundResource(R.drawable.shape_corner_bule_x8);
                    tvTemp.setTextColor(getResources().getColor(R.color.white));
                    // Saves the Chinese voice string and its index. The index restores the
                    // highlight when the page opens.
                    PreferenceMgr.getInstance().getTranslatePreference().saveVoiceCNTag(VoiceNames.getChineseVoice(i));
                    PreferenceMgr.getInstance().getTranslatePreference().saveVoiceCNTagIndex(i);
                    if (isEvent){
                        String[] vn = VoiceNames.getChineseVoice(i).split("&");
                        TransInit.getTrackerListener().click(mTitleName, vn[vn.length-1]);
                    }
                } else {
                    tvTemp.setBackgroundResource(R.drawable.shape_corner_f3f6f9_x8);
                    tvTemp.setTextColor(getResources().getColor(R.color.color_282A43));
                }
            }
        }
    }

    /**
     * Stops the view's play state only if it is playing, but always stops VoicePlayUtil.
     */
    private void stopPlaying() {
        if (mCurrentViewVoice != null) {
            if (mCurrentViewVoice.isPlaying()) {
                mCurrentViewVoice.stopPlay();
            }
        }
        voicePlayUtil.stopPlay();
    }

    private void makeTranslateRecord() {
        translateRecord = new TranslateRecord();
        // The trimmed sample text serves as both original and translation. Both languages are
        // English looked up by name, and a failed lookup makes voicePlayback do nothing.
        translateRecord.setContentTranslate(tvContent.getText().toString().trim());
        translateRecord.setContentOrig(tvContent.getText().toString().trim());
        translateRecord.setTriggerTime(System.currentTimeMillis());
        translateRecord.setLanguageFrom(DataBaseMgr.getInstance().getLanguageByName("英语"));
        translateRecord.setLanguageTo(DataBaseMgr.getInstance().getLanguageByName("英语"));
    }

    /**
     * Acts as a toggle. Any running audio stops, and pressing the view that is already playing
     * only stops it. Otherwise the sample text is synthesized and played.
     */
    private void voicePlayback(VoicePlayView v) {
        if (voicePlayUtil.isPlaying()) {
            voicePlayUtil.stopPlay();
        }
        if (mCurrentViewVoice != null) {
            // Clears any loading state left on the previous view before deciding whether to stop
            // or restart.
            mCurrentViewVoice.loadingComplete();
            if (mCurrentViewVoice.isPlaying()) {
                mCurrentViewVoice.stopPlay();
                if (mCurrentViewVoice == v) {
                    return;
                }
            }
        }
        mCurrentViewVoice = v;
        // Nothing is played unless both languages were found and the text is non-empty.
        // mCurrentViewVoice is still updated above.
        if (translateRecord != null
                && translateRecord.getLanguageFrom() != null
                && translateRecord.getLanguageTo() != null
                && !TextUtils.isEmpty(translateRecord.getContentTranslate())
                && !TextUtils.isEmpty(translateRecord.getContentOrig())) {
            // The reverse flag picks the source language instead of the target. Both are English
            // here, so the result is the same.
            String ttsLanguage = (translateRecord.getIsReverse()
                    ? translateRecord.getLanguageFrom()
                    : translateRecord.getLanguageTo()).getTtsCode();
            String tts = translateRecord.getContentTranslate();
            // The callbacks use mCurrentViewVoice as it is when they fire, not the view passed in.
            voicePlayUtil.executeCompositeFile(ttsLanguage, tts, new VoiceComposeListener() {
                @Override
                public void onStarting() {
                    mCurrentViewVoice.loading();
                }

                @Override
                public void onCompleted(String ttsPath) {
                    mCurrentViewVoice.startPlay();
                    // The view enters its playing state before VoicePlayUtil starts the
                    // synthesized file at ttsPath.
                    voicePlayUtil.startPlay(ttsPath);
                }

                @Override
                public void onDownloadFailed() {
                    mCurrentViewVoice.loadingFailed();
                    voicePlayUtil.stopPlay();
                }
            });
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Every pause stops playback. Teardown happens only when onBackPressed set isDestroy;
        // other ways of leaving skip it.
        stopPlaying();
        if (isDestroy){
            viewOutside.setAlpha(0);
            voicePlayUtil.unBindService(this);
            voicePlayUtil.releaseTtsComponent(this);
        }
    }

    @Override
    public void onXEventRecv(SolneRoEvent<?> event) {
        super.onXEventRecv(event);
        // Event code 110 only resets the view's play state. VoicePlayUtil is not stopped here.
        if (event.getEventCode() == 110) {
            if (mCurrentViewVoice!=null){
                mCurrentViewVoice.stopPlay();
            }
        }
    }

    /**
     * Uses the default title and no callback, so the offline section stays hidden.
     */
    public static void open(Context context, Limit4UseListenner limitListenner, boolean isTitleVisible){
        open(context, limitListenner, isTitleVisible, "发音设置");
    }

    public static void open(Context context, Limit4UseListenner limitListenner, boolean isTitleVisible, String title){
        open(context, limitListenner, isTitleVisible, title, null);
    }

    /**
     * The statics are written before startActivity so initViewsAndEvents reads this call's values.
     * context must be an Activity because of the cast below.
     */
    public static void open(Context context, Limit4UseListenner limitListenner, boolean isTitleVisible, String title,Callback callback){
        VoicePlaySettingActivity.limitListenner = limitListenner;
        VoicePlaySettingActivity.mCallback = callback;
        VoicePlaySettingActivity.mTitleName = title;
        Intent intent = new Intent(context, VoicePlaySettingActivity.class);
        intent.putExtra("isTitleVisible", isTitleVisible);
        context.startActivity(intent);
        // The entry animation matches the mode: the full page slides in from the right and the
        // pop-up rises from the bottom.
        if (isTitleVisible){
            ((Activity)context).overridePendingTransition(R.anim.trans_right_in, R.anim.trans_no_change);
        }else{
            ((Activity)context).overridePendingTransition(R.anim.trans_bottom_in, R.anim.trans_no_change);
        }
    }
}
