/*
 * Shows seven emergency-phrase scene cards. Tapping a card slides the list away and fills the
 * source and target text from a phrase map, which is parsed from an asset JSON and keyed by
 * language name; a TranslateRecord is updated in the same step. Tapping the play view synthesizes
 * and plays the translated text through VoicePlayUtil, after a usage-limit check and a
 * storage-permission check. The language pair is held in SimultaneousModel LiveData, and its
 * observers re-run changeScene whenever either side changes. initViewsAndEvents must run initView,
 * which creates the model, before setListener and initData, because both use it.
 */
package com.hd.trans.ui.activity;

import app.network.PermissionHelper2;
import app.network.PermissionGrantListener;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hd.trans.R;
import com.hd.trans.common.interf.VoiceComposeListener;
import com.hd.trans.db.DataBaseMgr;
import com.hd.trans.db.bean.SolneRoLanguage;
import com.hd.trans.db.bean.Limit4UseBean;
import com.hd.trans.db.bean.TranslateRecord;
import com.hd.trans.db.bean.VoiceFirstAidKit;
import com.hd.trans.framework.click.XClickUtil;
import com.hd.trans.framework.dialog.SelectVoiceLanguageDialog;
import com.hd.trans.framework.rom.IOUtils;
import com.hd.trans.framework.tools.SolneRoEvent;
import com.hd.trans.framework.tools.ThreadPoolWrapper;
import com.hd.trans.limit4Use.Limit4UseListenner;
import com.hd.trans.network.PreferenceMgr;
import com.hd.trans.ui.base.BaseActivity;
import com.hd.trans.ui.base.TransInit;
import com.hd.trans.ui.model.SimultaneousModel;
import com.hd.trans.utils.PermissionCallback;
import com.hd.trans.utils.ToastUtils;
import com.hd.trans.utils.VoicePlayUtil;
import com.hd.trans.widgets.VoicePlayView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class VoiceFirstAidKitActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Used twice: the scroll view is hidden this many ms after a scene opens, and autoplay is
     * posted at this value plus 100, which is 450 ms.
     */
    private static final int DELAY_MS = 350;
    private RelativeLayout rlScene; // 场景 布局
    private RelativeLayout rlSceneItem; // 场景 具体内容布局
    private VoicePlayView voicePlayView;  // 播放翻译
    private TextView tvScene; // 场景 名称
    private TextView tvOriginal; // 翻译源文本
    private TextView tvTransContent; // 翻译 目标文本
    private TextView fromText;
    private TextView toText;
    private View exchange;// 互换语言
    private View leftBt; // 左侧 按钮视图
    private View rightBt;// 右侧 按钮视图

    private View scrollView; // 滚动视图
    /**
     * Set true when a scene opens and false when it closes. The language observers pass it to
     * changeScene, so while the list is shown a language change only updates the labels.
     */
    private boolean isVisible = false; // 场景是否显示
    /**
     * Kept so the language observers can refresh the open scene after the pair changes.
     */
    private String currentSceneStr; // 当前场景
    /**
     * Read by inAnimation to mirror the directions that outAnimation used for the same card.
     */
    private int currentPosition;  // 当前场景在集合中的位置
    private String[] scenes; // 场景数组
    /**
     * Keyed by each entry's getName() and looked up with the text of fromText and toText, so the
     * label text must equal a name in the JSON. It is null until the worker thread in initData
     * finishes.
     */
    private HashMap<String, VoiceFirstAidKit> voiceFakHashMap; // 急救包 包含对应的翻译文本
    private RelativeLayout rlIll; // 生病了
    private RelativeLayout rlLostPassport;// 护照丢失
    private RelativeLayout rlRobbed;// 被抢劫
    private RelativeLayout rlGetLost;// 走丢了
    private RelativeLayout rlSmallChange;// 零钱不足
    private RelativeLayout rlPlaneTackOff;// 飞机要起飞
    private RelativeLayout rlTrainLeave;// 火车要发车

    private SimultaneousModel mDataModel;

    private List<RelativeLayout> rlList; // 场景布局集合
    private TranslateRecord translateRecord;

    private VoicePlayUtil voicePlayUtil;
    private VoicePlayView mCurrentViewVoice;
    /**
     * Static, so the listener passed to open() also applies to later instances until it is
     * replaced. When it is null, every limit check passes.
     */
    private static Limit4UseListenner limitListenner;
    /**
     * Written by isLimitUse and read later by success, so success applies to the code that was
     * checked last.
     */
    private int currentCode;

    /**
     * Autoplay. It checks the limit without showing a dialog and requires the permissions to be
     * granted already. performClick then runs the normal onClick path, which checks the limit
     * again and decrements the count.
     */
    private Runnable playRunnable = new Runnable() {
        @Override
        public void run() {
            String[] permissionArr = {Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE};
            if (isLimitUse(1041,false) && permissionUtil.hasPermissions(VoiceFirstAidKitActivity.this, permissionArr)) {
                voicePlayView.performClick();
            }
        }
    };


    /**
     * Returns at once when visible is false, so a language change while the list is shown does
     * nothing here. After the lookups succeed, it writes the phrase pair into the views and into
     * translateRecord, which voicePlayback reads.
     */
    private void changeScene(boolean visible, String sceneStr) {

        if(!visible){
            return;
        }

        isVisible = true;
        currentSceneStr = sceneStr;
        rlScene.setVisibility(visible ? View.VISIBLE : View.GONE);
        tvScene.setText(sceneStr);

        String fromSceneStr = fromText.getText().toString().trim();
        String toSceneStr = toText.getText().toString().trim();
        if (voiceFakHashMap == null) {
            ToastUtils.showNormal("未找到对应" + fromSceneStr + "的翻译文件");
            return;
        }
        VoiceFirstAidKit fromVoiceFak = voiceFakHashMap.get(fromSceneStr);
        VoiceFirstAidKit toVoiceFak = voiceFakHashMap.get(toSceneStr);

        if(fromVoiceFak == null) {
            ToastUtils.showNormal("未找到对应" + fromSceneStr + "的翻译文件");
            return;
        }

        if(toVoiceFak == null) {
            ToastUtils.showNormal("未找到对应" + toSceneStr + "的翻译文件");
            return;
        }

        String content = null, transContent = null;
        long triggerTime = 0L;
        // sceneStr comes from the scenes array, so a branch matches only if that array entry
        // equals the matching string resource. When no branch matches, content and transContent
        // stay null and both text views show empty text.
        if (sceneStr.equals(getResources().getString(R.string.scene_ill_str))) {

            content = fromVoiceFak.getSceneIll();
            transContent = toVoiceFak.getSceneIll();
            // The trigger time takes the scene id of the target-language entry rather than a clock
            // value.
            triggerTime = toVoiceFak.getSceneIllId();

        } else if (sceneStr.equals(getResources().getString(R.string.scene_lost_passport_str))) {

            content = fromVoiceFak.getSceneLostPassport();
            transContent = toVoiceFak.getSceneLostPassport();
            triggerTime = toVoiceFak.getSceneLostPassportId();

        } else if (sceneStr.equals(getResources().getString(R.string.scene_robbed_str))) {

            content = fromVoiceFak.getSceneRobbed();
            transContent = toVoiceFak.getSceneRobbed();
            triggerTime = toVoiceFak.getSceneRobbedId();

        } else if (sceneStr.equals(getResources().getString(R.string.scene_get_lost_str))) {

            content = fromVoiceFak.getSceneGetLost();
            transContent = toVoiceFak.getSceneGetLost();
            triggerTime = toVoiceFak.getSceneGetLostId();

        } else if (sceneStr.equals(getResources().getString(R.string.scene_small_str))) {

            content = fromVoiceFak.getSceneSmallChange();
            transContent = toVoiceFak.getSceneSmallChange();
            triggerTime = toVoiceFak.getSceneSmallChangeId();

        } else if (sceneStr.equals(getResources().getString(R.string.scene_plane_tack_str))) {

            content = fromVoiceFak.getScenePlaneTackOff();
            transContent = toVoiceFak.getScenePlaneTackOff();
            triggerTime = toVoiceFak.getScenePlaneTackOffId();

        } else if (sceneStr.equals(getResources().getString(R.string.scene_train_leave_str))) {

            content = fromVoiceFak.getSceneTrainLeave();
            transContent = toVoiceFak.getSceneTrainLeave();
            triggerTime = toVoiceFak.getSceneTrainLeaveId();

        }

        tvOriginal.setText(content);
        tvTransContent.setText(transContent);

        // Both languages are looked up by the label text, the same string that was used as the map
        // key.
        translateRecord.setLanguageFrom(DataBaseMgr.getInstance().getLanguageByName(fromSceneStr));
        translateRecord.setLanguageTo(DataBaseMgr.getInstance().getLanguageByName(toSceneStr));
        translateRecord.setTriggerTime(triggerTime);
        translateRecord.setContentOrig(content);
        translateRecord.setContentTranslate(transContent);

        // 自动播放，延迟 450ms
        if(PreferenceMgr.getInstance().getTranslatePreference().getVoiceAuto())
        {
            // Removing the pending runnable first means a quick series of scene or language
            // changes leaves only one autoplay queued. The 450 ms delay lands after the 350 ms
            // scroll-view hide, which voicePlayback's onCompleted requires.
            mXHandler.removeCallbacks(playRunnable);
            mXHandler.postDelayed(playRunnable,  DELAY_MS + 100);
        }
    }

    /**
     * 场景回退重置动画
     */
    private void inAnimation() {
        // Reverses outAnimation. Cards at or above the opened position slide in from the top, and
        // the rest slide in from the bottom. For example, with position 2, cards 0 to 2 use
        // trans_top_in and cards 3 to 6 use trans_bottom_in.
        int position = currentPosition;
        for (int i = 0; i < rlList.size(); i++) {
            RelativeLayout rl = rlList.get(i);
            Animation itemAnim = null;
            if (i <= position) {
                itemAnim = AnimationUtils.loadAnimation(this, R.anim.trans_top_in);
            } else if (i > position) {
                itemAnim = AnimationUtils.loadAnimation(this, R.anim.trans_bottom_in);
            }

            rl.startAnimation(itemAnim);
        }

        // The list is shown right away so the slide-in animations are visible, while the scene
        // panel fades out.
        scrollView.setVisibility(View.VISIBLE);
        Animation sceneAnim = AnimationUtils.loadAnimation(this, R.anim.trans_alpha_out);
        rlScene.startAnimation(sceneAnim);

    }

    private void initData() {
        // The phrase map is made on a worker thread. Until then, or when the file can't be read,
        // voiceFakHashMap is null, so a scene opened, or a language change observed, before
        // parsing finishes only shows a toast in changeScene.
        ThreadPoolWrapper.getInstance().excuseThread(() -> {
            InputStream inputStream = null;

            try {
                // On an IOException the map stays null, and changeScene then only shows its toast.
                inputStream = getAssets().open("voice_first_aid_kit.json");
                String json = IOUtils.toString(inputStream);
                Gson gson = new Gson();
                List<VoiceFirstAidKit> beans = gson.fromJson(json, new TypeToken<List<VoiceFirstAidKit>>() {
                }.getType());
                voiceFakHashMap = new HashMap<>();
                for (VoiceFirstAidKit item : beans) {
                    // If two entries share a name, the later one replaces the earlier one.
                    voiceFakHashMap.put(item.getName(), item);
                }

                // Only the list is emptied; the map still holds the item objects.
                beans.clear();

            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                IOUtils.closeQuietly(inputStream);
            }

        });

        // outAnimation indexes this array with positions 0 to 6, which follow the card order in
        // rlList.
        scenes = getApplication().getResources().getStringArray(R.array.first_aid_kit_scene);

        // Reads tvOriginal and tvTransContent, so initView must already have run.
        makeTranslateRecord();

        // The defaults are set through the model so the observers fill the labels. isVisible is
        // still false here, so changeScene does nothing more.
        mDataModel.setLanguageFrom(DataBaseMgr.getInstance().getLanguageByName("中文（简体）"));
        mDataModel.setLanguageTo(DataBaseMgr.getInstance().getLanguageByName("英语"));

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_voice_first_aid_kit;
    }

    @Override
    public void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);

        TransInit.getTrackerListener().view("出国急救包");

        voicePlayUtil = VoicePlayUtil.getInstance(VoiceFirstAidKitActivity.class);
        voicePlayUtil.initTtsComponent(this);
        voicePlayUtil.bindService(this);

        initView();
        setListener();
        initData();
    }

    @Override
    public void onBackPressed() {
        // A GONE scroll view means a scene is open. Clicking rlSceneItem goes through onClick,
        // which closes the scene and stops playback.
        if (scrollView.getVisibility() == View.GONE) {
            rlSceneItem.performClick();
        } else {
            finish();
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {

        // A second tap within the interval is dropped but still reported to tracking.
        if (XClickUtil.isFastDoubleClick(view, XClickUtil.INTERVAL_MILLIS)) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        int id = view.getId();

        if (id == R.id.back) {
            onBackPressed();
        } else if (id == R.id.rl_ill) {
            // Each index is the card's place in rlList and in the scenes array.
            outAnimation(0);
        } else if (id == R.id.rl_lost_passport) {
            outAnimation(1);
        } else if (id == R.id.rl_robbed) {
            outAnimation(2);
        } else if (id == R.id.rl_get_lost) {
            outAnimation(3);
        } else if (id == R.id.rl_small_change) {
            outAnimation(4);
        } else if (id == R.id.rl_plane_tack_off) {
            outAnimation(5);
        } else if (id == R.id.rl_train_leave) {
            outAnimation(6);
        } else if (id == R.id.rl_scene_item) {
            // isVisible is cleared before the animation so later language changes do not reopen
            // the scene.
            isVisible = false;
            stopPlaying();
            inAnimation();
        } else if (id == R.id.voice_play_view) {
            String[] permissionArr = {Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE};
            // When a listener was supplied through open(), it handles permissions. Otherwise the
            // base activity's permissionUtil checks them and asks for any that are missing.
            if (limitListenner != null) {
                limitListenner.interceptPermission(this, 1041, permissionArr, new PermissionCallback() {
                    @Override
                    public void doNext() {
                        // Passing true lets isLimitUse show the interception dialog when no uses
                        // remain. success runs only after playback has started.
                        if (isLimit4Use(1041)) {
                            voicePlayback(voicePlayView);
                            success();
                        }
                    }
                });
            } else {
                PermissionHelper2 helper = permissionUtil;
                PermissionCallback callback = new PermissionCallback() {
                    @Override
                    public void doNext() {
                        if (isLimit4Use(1041)) {
                            voicePlayback(voicePlayView);
                            success();
                        }
                    }
                };
                if (helper.hasPermissions(this, permissionArr)) {
                    callback.doNext();
                } else {
                    helper.showPermissionTip(this, permissionArr, 9988, new PermissionGrantListener(helper, callback, this));
                }
            }

        } else if (id == R.id.left_bt) {
            // Opening the language dialog also stops any audio for the current phrase.
            showSelectLanguageDialog(true);
            stopPlaying();
        } else if (id == R.id.right_bt) {
            showSelectLanguageDialog(false);
            stopPlaying();
        } else if (id == R.id.icon_exchange) {
            showTranslateAnimation();
            stopPlaying();
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        voiceFakHashMap.clear();
        voicePlayUtil.unBindService(this);
        voicePlayUtil.releaseTtsComponent(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        stopPlaying();

    }

    @Override
    public void onXEventRecv(SolneRoEvent<?> event) {
        super.onXEventRecv(event);
        // On event code 110 only the current play view's indicator is stopped; voicePlayUtil is
        // not told to stop.
        int code = event.getEventCode();
        if (code == 110) {
            if (mCurrentViewVoice != null) {
                mCurrentViewVoice.stopPlay();
            }
        }
    }

    @Override
    public boolean isBindEventBusHere() {
        return true;
    }

    public static void open(Context context, Limit4UseListenner listenner) {
        // Stored before the activity starts so the new instance sees it in its first limit check.
        limitListenner = listenner;
        Intent intent = new Intent(context, VoiceFirstAidKitActivity.class);
        context.startActivity(intent);
    }

    /**
     * 成功回调
     */
    private void success() {
        // When rule returns true, use is not counted. Otherwise the stored count is decremented,
        // and the listener gets the count re-read after subLimitCount.
        if (limitListenner == null || limitListenner.rule(currentCode)) {
            return;
        }
        Limit4UseBean limit4UseBean = DataBaseMgr.getInstance().getLimit2Code(currentCode);
        // Does nothing when there is no record or the count is already zero or less, so the count
        // never drops below zero here.
        if (limit4UseBean == null || limit4UseBean.getCount() <= 0) {
            return;
        }
        DataBaseMgr.getInstance().subLimitCount(limit4UseBean);
        limitListenner.success(currentCode, DataBaseMgr.getInstance().getLimit2Code(currentCode).getCount(), 0L);

    }

    /**
     * @return true为可用，false为不可用
     */
    private boolean isLimitUse(int code, boolean isShowDialog) {
        // The code is recorded even when the check passes, so a later success() charges this code.
        currentCode = code;
        // Order of checks: no listener passes, rule(code) passes, and a stored count above zero
        // passes. Otherwise the call fails. For example, with a count of 0 and isShowDialog true,
        // it calls intercept(1041) and returns false.
        if (limitListenner == null) {
            return true;
        }
        if (limitListenner.rule(code)) {
            return true;
        } else {
            Limit4UseBean limit4UseBean = DataBaseMgr.getInstance().getLimit2Code(code);
            if (limit4UseBean != null && limit4UseBean.getCount() > 0) {
                return true;
            } else {
                if (isShowDialog) {
                    limitListenner.intercept(code);
                }
                return false;
            }
        }
    }

    private boolean isLimit4Use(int code) {
        return isLimitUse(code, true);
    }


    private void outAnimation(int position) {
        // changeScene runs before currentPosition is updated. Only inAnimation reads
        // currentPosition, so the order does not affect the scene content.
        TransInit.getTrackerListener().click("出国急救包",scenes[position],"展开");
        changeScene(true, scenes[position]);
        currentPosition = position;
        // The list is hidden only after DELAY_MS so its slide-out animations can play.
        mXHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                scrollView.setVisibility(View.GONE);
            }
        }, DELAY_MS);

        for (int i = 0; i < rlList.size(); i++) {
            RelativeLayout rl = rlList.get(i);
            Animation itemAnim = null;
            // For example, with position 4, cards 0 to 4 slide out to the top and cards 5 and 6
            // slide out to the bottom.
            if (i <= position) {
                itemAnim = AnimationUtils.loadAnimation(this, R.anim.trans_top_out);
            } else if (i > position) {
                itemAnim = AnimationUtils.loadAnimation(this, R.anim.trans_bottom_out);
            }

            rl.startAnimation(itemAnim);
        }


        Animation sceneAnim = AnimationUtils.loadAnimation(this, R.anim.trans_alpha_in);
        rlScene.startAnimation(sceneAnim);
    }


    private void setListener() {
        // Null values are ignored. Each change re-runs changeScene with the current scene, which
        // refreshes the texts and may schedule autoplay.
        mDataModel.getLanguageFrom().observe(this, new Observer<SolneRoLanguage>() {
            @Override
            public void onChanged(SolneRoLanguage solneRoLanguage) {
                if (null != solneRoLanguage) {
                    fromText.setText(solneRoLanguage.getName());

                    changeScene(isVisible, currentSceneStr);
                }
            }
        });

        mDataModel.getLanguageTo().observe(this, new Observer<SolneRoLanguage>() {
            @Override
            public void onChanged(SolneRoLanguage solneRoLanguage) {
                if (null != solneRoLanguage) {
                    toText.setText(solneRoLanguage.getName());

                    changeScene(isVisible, currentSceneStr);
                }
            }
        });
    }

    private void initView() {
        rlScene = findViewById(R.id.rl_scene);
        rlSceneItem = findViewById(R.id.rl_scene_item);
        voicePlayView = findViewById(R.id.voice_play_view);
        tvOriginal = findViewById(R.id.tv_original);
        tvTransContent = findViewById(R.id.tv_trans_content);
        fromText = findViewById(R.id.tv_from);
        toText = findViewById(R.id.tv_to);
        tvScene = findViewById(R.id.tv_scene);
        scrollView = findViewById(R.id.scroll_view);

        voicePlayView.setOnClickListener(this);
        rlSceneItem.setOnClickListener(this);
        leftBt = findViewById(R.id.left_bt);
        rightBt = findViewById(R.id.right_bt);
        leftBt.setOnClickListener(this);
        rightBt.setOnClickListener(this);


        exchange = findViewById(R.id.icon_exchange);
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.icon_exchange).setOnClickListener(this);
        rlIll = findViewById(R.id.rl_ill);
        rlLostPassport = findViewById(R.id.rl_lost_passport);
        rlRobbed = findViewById(R.id.rl_robbed);
        rlGetLost = findViewById(R.id.rl_get_lost);
        rlSmallChange = findViewById(R.id.rl_small_change);
        rlPlaneTackOff = findViewById(R.id.rl_plane_tack_off);
        rlTrainLeave = findViewById(R.id.rl_train_leave);

        rlIll.setOnClickListener(this);
        rlLostPassport.setOnClickListener(this);
        rlRobbed.setOnClickListener(this);
        rlGetLost.setOnClickListener(this);
        rlSmallChange.setOnClickListener(this);
        rlPlaneTackOff.setOnClickListener(this);
        rlTrainLeave.setOnClickListener(this);

        // 初始化场景布局集合
        rlList = new ArrayList<>();
        rlList.add(rlIll);
        rlList.add(rlLostPassport);
        rlList.add(rlRobbed);
        rlList.add(rlGetLost);
        rlList.add(rlSmallChange);
        rlList.add(rlPlaneTackOff);
        rlList.add(rlTrainLeave);

        // Created last in initView, but setListener and initData both depend on it.
        mDataModel = new ViewModelProvider(this).get(SimultaneousModel.class);

    }


    private void showSelectLanguageDialog(boolean isFrom) {
        // The dialog receives both current languages and which side is being edited. Its callback
        // writes back to the model, which triggers the observers above.
        SelectVoiceLanguageDialog
                .newInstance(mDataModel.getLanguageFrom().getValue(), mDataModel.getLanguageTo().getValue(), isFrom)
                .setOnLanguageChangedListener((language, isFrom1) -> {
                    if(isFrom1){
                        mDataModel.setLanguageFrom(language);
                    }else{
                        mDataModel.setLanguageTo(language);
                    }
                })
                .show(getSupportFragmentManager(), "VoiceFirstAidKitActivity");
    }

    private void makeTranslateRecord() {

        // The starting record uses the default pair and the current time. changeScene overwrites
        // these fields when a scene opens. Until then getContentOrig is unset, so voicePlayback
        // returns early.
        translateRecord = new TranslateRecord();
        translateRecord.setTriggerTime(System.currentTimeMillis());
        translateRecord.setLanguageFrom(DataBaseMgr.getInstance().getLanguageByName("中文（简体）"));
        translateRecord.setLanguageTo(DataBaseMgr.getInstance().getLanguageByName("英语"));
        translateRecord.setContentTranslate(tvOriginal.getText().toString().trim());
        translateRecord.setContentTranslate(tvTransContent.getText().toString().trim());

    }

    /**
     * 语言转换动画
     */
    private void showTranslateAnimation() {

        // Swapping is refused when the source language name is "自动检测", because that name has no
        // fixed target.
        if("自动检测".equals(mDataModel.getLanguageFrom().getValue().getName())) {
            ToastUtils.showNormal(getResources().getString(R.string.tips_to_not_auto));
            return;
        }
        int leftBtWidth = leftBt.getWidth();
        int exchangeWidth = exchange.getWidth();
        int rightBtWidth = rightBt.getWidth();

        // Each button slides across the other by its own width plus the exchange width. For
        // example, with button widths of 200 and an exchange width of 48, the left button moves
        // +248 px and the right button moves -248 px.
        float fromX = leftBtWidth + exchangeWidth;
        TranslateAnimation leftAnim = new TranslateAnimation(0, fromX, 0, 0);
        leftAnim.setDuration(600);
        leftAnim.setFillAfter(true);
        leftBt.startAnimation(leftAnim);
        leftBt.bringToFront();

        float toX = -rightBtWidth - exchangeWidth;
        TranslateAnimation rightAnim = new TranslateAnimation(0, toX, 0, 0);
        rightAnim.setDuration(600);
        rightAnim.setFillAfter(true);
        rightBt.startAnimation(rightAnim);
        rightBt.bringToFront();

        leftAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

                // The swap runs only in the left animation's end callback. Between the two setters
                // both labels name the same language, so an open scene is refreshed once with that
                // pair and then with the swapped pair.
                SolneRoLanguage from = mDataModel.getLanguageFrom().getValue();
                mDataModel.setLanguageFrom(mDataModel.getLanguageTo().getValue());
                mDataModel.setLanguageTo(from);
                animation.cancel();

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        rightAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

                // The right listener only cancels its animation; the language swap is done by the
                // left one.
                animation.cancel();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    private void voicePlayback(VoicePlayView view) {



        // Any running audio is stopped first, whichever view started it.
        if (voicePlayUtil.isPlaying()) {
            voicePlayUtil.stopPlay();
        }


        if (mCurrentViewVoice != null) {
            mCurrentViewVoice.loadingComplete();
            if (mCurrentViewVoice.isPlaying()) {
                mCurrentViewVoice.stopPlay();
                // Tapping the view that is playing works as a stop toggle: playback stops and
                // nothing new starts.
                if(mCurrentViewVoice == view){
                    return;
                }
            }
        }

        mCurrentViewVoice = view;

        // Returns when the record is incomplete, for example before any scene has been opened.
        if (translateRecord == null || translateRecord.getLanguageFrom() == null || translateRecord.getLanguageTo() == null
                || TextUtils.isEmpty(translateRecord.getContentTranslate()) || TextUtils.isEmpty(translateRecord.getContentOrig())) {
            return;
        }

        // The TTS code comes from the target language unless the record is marked reverse. In both
        // cases the text spoken is getContentTranslate.
        String tts = translateRecord.getIsReverse() ? translateRecord.getLanguageFrom().getTtsCode() : translateRecord.getLanguageTo().getTtsCode();
        voicePlayUtil.executeCompositeFile(tts,
                translateRecord.getContentTranslate(), new VoiceComposeListener() {
            @Override
            public void onStarting() {
                mCurrentViewVoice.loading();
            }

            @Override
            public void onCompleted(String dir) {
                // Plays only if the scene panel is still open. If the user went back to the list
                // while synthesis ran, the result is not played.
                if (scrollView.getVisibility() == View.GONE) {
                    mCurrentViewVoice.startPlay();
                    voicePlayUtil.startPlay(dir);
                }
            }

            @Override
            public void onDownloadFailed() {
                mCurrentViewVoice.loadingFailed();
                voicePlayUtil.stopPlay();
            }
        });
    }

    private void stopPlaying() {
        // Stops both the indicator and the player. It is called on pause, when a scene closes and
        // before a language change.
        if (mCurrentViewVoice != null && mCurrentViewVoice.isPlaying()) {
            mCurrentViewVoice.stopPlay();
        }

        voicePlayUtil.stopPlay();
    }

}
