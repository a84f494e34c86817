/*
 * Screen that translates the text of a web page: the user enters a URL, the page text is fetched
 * or taken from a per-URL cache and sent to the translation component, and the result is shown,
 * stored as a record, and can be copied, shared or viewed full screen. Source and target
 * languages, the translation state (0 idle, 1 busy, 2 result shown) and the latest record live in
 * a HomeTextModel whose observers drive the views. Uncached pages go to a WebPageFetcher on a
 * thread pool; ParseSuccessRunnable caches fetched text and calls executeTranslate on the UI
 * thread. Limited actions pass isLimit4Use first, which records the action code that success()
 * charges after a translation completes; with no listener set by open(), every action is allowed.
 */
package com.hd.trans.ui.activity;

import translator.sdk.core.widget.loading.LoadTimeoutCallback;

import android.app.Application;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.hd.trans.R;
import com.hd.trans.db.DataBaseMgr;
import com.hd.trans.db.bean.SolneRoLanguage;
import com.hd.trans.db.bean.Limit4UseBean;
import com.hd.trans.db.bean.TranslateRecord;
import com.hd.trans.framework.click.XClickUtil;
import com.hd.trans.framework.dialog.LanguageDialog;
import com.hd.trans.framework.dialog.LanguageDialogType;
import com.hd.trans.framework.dialog.ShareDialog;
import com.hd.trans.framework.languages.ShareResultAdapter;
import com.hd.trans.framework.tools.ThreadPoolWrapper;
import com.hd.trans.limit4Use.Limit4UseListenner;
import com.hd.trans.network.PreferenceMgr;
import com.hd.trans.network.component.HdTranslateComponent;
import com.hd.trans.network.component.TranslateCallback;
import com.hd.trans.share.ShareTextFileManager;
import com.hd.trans.ui.base.BaseActivity;
import com.hd.trans.ui.base.TransInit;
import com.hd.trans.ui.bean.HomeTextModel;
import com.hd.trans.utils.ToastUtils;
import com.zalnonix.frame.views.title.ImageTextView;
import com.zalnonix.palmtranslator.WebPageFetcher;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Objects;

/**
 * Acts as its own click listener, so every button wired in initView is handled in onClick.
 */
public class WebHomeActivity extends BaseActivity implements View.OnClickListener {
    private View translateLayout, begin, viewAlpha;
    private TextView resultText, tvStartTrans, fromText, toText, clear;
    private ImageTextView ivContentSwitch;
    private View btnBack, exchange, leftBt, rightBt;
    private EditText edit;
    /**
     * Page text of the last successful translation; it is set to "" on failure, so a retry of the
     * same page is not treated as a repeat.
     */
    private String originalText;

    private String titleName;
    private HomeTextModel mDataModel;
    /**
     * Side the language dialog opens for: true for the source button, false for the target button.
     */
    private boolean isFromPage = true;
    private ShareDialog shareDialog;
    /**
     * 翻译请求类
     */
    private HdTranslateComponent mTranslateComponent;
    /**
     * Static so that open() can hand it to the activity it starts; each open() call replaces it
     * for all later instances. Null means no usage limits apply.
     */
    private static Limit4UseListenner limitListenner;
    /**
     * Action code from the most recent isLimit4Use call; success() charges against this code.
     */
    private int currentCode;
    /**
     * Record currently on screen, set only by the operate-record observer; the
     * original/translation switch and the repeat check in executeTranslate read it.
     */
    private TranslateRecord translateRecord;
    private SimpleDateFormat mFormat;
    /**
     * Language codes of the last request, stored before it is sent; together with originalText
     * they decide whether executeTranslate can replay translateRecord.
     */
    private String lastOriginalCode;
    private String lastTransCode;
    private ShareTextFileManager shareMG;
    /**
     * 以URL为Key的内容映射
     */
    HashMap<String, String> contentMap;

    /**
     * Keeps the listener in the static field because the started activity has no other reference
     * to it; the title travels in the intent extra read by initViewsAndEvents.
     */
    public static void open(Context context, Limit4UseListenner listenner, String titleName) {
        limitListenner = listenner;
        Intent intent = new Intent(context, WebHomeActivity.class);
        intent.putExtra("title_name", titleName);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_home;
    }

    @Override
    public void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        this.titleName = getIntent().getStringExtra("title_name");
        // The cache has to exist before any click can reach parseTextByUrl, and it lives only as
        // long as this activity.
        contentMap = new HashMap<String, String>();
        mTranslateComponent = new HdTranslateComponent(this);
        // Registering the component as a lifecycle observer ties it to this activity's lifecycle;
        // onDestroy removes it again.
        getLifecycle().addObserver(mTranslateComponent);
        // initView runs first because the observers registered in initViewModel write to the views
        // found there.
        initView();
        initViewModel();
    }

    private void initView() {
        translateLayout = findViewById(R.id.result_layout);
        begin = findViewById(R.id.begin);
        viewAlpha = findViewById(R.id.view_alpha);
        resultText = findViewById(R.id.result_text);
        fromText = findViewById(R.id.tv_from);
        toText = findViewById(R.id.tv_to);
        clear = findViewById(R.id.clear_text);
        btnBack = findViewById(R.id.iv_left);
        exchange = findViewById(R.id.icon_exchange);
        edit = findViewById(R.id.input_edit);
        ivContentSwitch = findViewById(R.id.iv_content_switch);
        tvStartTrans = findViewById(R.id.tv_start_trans);
        leftBt = findViewById(R.id.left_bt);
        rightBt = findViewById(R.id.right_bt);
        edit.addTextChangedListener(mEditTextListener);

        translateLayout.setVisibility(View.GONE);
        findViewById(R.id.back).setVisibility(View.GONE);
        TextView textView = (TextView) findViewById(R.id.tv_title);
        // Falls back to the default page title when open() was given no title.
        textView.setText(this.titleName == null ? "网页翻译" : this.titleName);
        findViewById(R.id.copy_layout).setOnClickListener(this);
        findViewById(R.id.iv_menu_full).setOnClickListener(this);
        findViewById(R.id.share_layout).setOnClickListener(this);

        leftBt.setOnClickListener(this);
        rightBt.setOnClickListener(this);
        exchange.setOnClickListener(this);
        clear.setOnClickListener(this);
        begin.setOnClickListener(this);
        btnBack.setOnClickListener(this);
        ivContentSwitch.setOnClickListener(this);
    }

    /**
     * Returns whether the action with this code may go ahead, after recording the code for
     * success(). With no listener, or when rule(code) is true, it allows. Otherwise it allows only
     * while the stored quota row for the code has a count above zero; with no row or a zero count
     * it asks the listener to intercept and refuses. Example: code 1042, rule false, count 3 gives
     * true; count 0 calls intercept(1042) and gives false.
     */
    private boolean isLimit4Use(int currentCode) {
        this.currentCode = currentCode;
        if (limitListenner == null) {
            return true;
        }
        if (!limitListenner.rule(currentCode)) {//符合免费规则
            Limit4UseBean limit2Code = DataBaseMgr.getInstance().getLimit2Code(currentCode);
            if (limit2Code != null && limit2Code.getCount() > 0) {
                return true;
            } else {
                //拦截
                limitListenner.intercept(currentCode);
                return false;
            }
        }
        return true;
    }

    /**
     * Called only after a translation completes. Under the listener's rule it reports success with
     * zero values; otherwise it spends one unit of the stored quota for currentCode, leaving a
     * zero count untouched. Example: a count of 3 drops to 2 after one finished translation.
     */
    private void success() {
        if (limitListenner != null) {
            if (limitListenner.rule(currentCode)) {//符合正常规则
                limitListenner.success(currentCode, 0, 0l);
            } else {//扣费规则
                Limit4UseBean limit2Code = DataBaseMgr.getInstance().getLimit2Code(currentCode);
                if (limit2Code != null && limit2Code.getCount() > 0) {
                    DataBaseMgr.getInstance().subLimitCount(limit2Code);
                }
            }
        }
    }

    /**
     * 監聽翻譯狀態的變化
     */
    private void translateStateChanged(int state) {
        // State 0 re-enables input and hides the result and overlay; 1 locks begin, clear and the
        // editor; 2 unlocks them and shows the result. Any other value changes nothing.
        switch (state) {
            case 0:
                begin.setEnabled(true);
                edit.setEnabled(true);
                clear.setEnabled(true);
                translateLayout.setVisibility(View.GONE);
                viewAlpha.setVisibility(View.GONE);
                // The button label flips only between start and restart: state 0 turns restart
                // back into start, state 2 does the reverse, and any other label is left alone.
                if (tvStartTrans.getText().toString().equals(getResources().getString(R.string.restart_translating))){
                    tvStartTrans.setText(getResources().getString(R.string.start_translating));
                }
                break;
            case 1:
                begin.setEnabled(false);
                clear.setEnabled(false);
                edit.setEnabled(false);
                break;
            case 2:
                begin.setEnabled(true);
                edit.setEnabled(true);
                clear.setEnabled(true);
                translateLayout.setVisibility(View.VISIBLE);
                if (tvStartTrans.getText().toString().equals(getResources().getString(R.string.start_translating))){
                    tvStartTrans.setText(getResources().getString(R.string.restart_translating));
                }
                break;
        }
    }

    private void initViewModel() {
        mDataModel = new ViewModelProvider(this).get(HomeTextModel.class);
        // Both language observers skip null values, so an unset language leaves the previous label
        // in place.
        mDataModel.getLanguageFrom().observe(this, language -> {
            if (language != null) {
                fromText.setText(language.getName());
            }
        });
        mDataModel.getLanguageTo().observe(this, language -> {
            if (language != null) {
                toText.setText(language.getName());
            }
        });
        mDataModel.getTranslateState().observe(this, this::translateStateChanged);

        // The database must be ready before the language lookups below and before any record is
        // saved.
        if (DataBaseMgr.getInstance().getDaoSession() == null) {
            DataBaseMgr.init(this);
        }
        // Every record pushed into the model, new or replayed, is shown here: the languages follow
        // the record, the state moves to 2, and the switch starts on the view-original label
        // because the translation is the text displayed.
        mDataModel.getOperateRecord().observe(this, translateRecord -> {
            WebHomeActivity.this.translateRecord = translateRecord;
            mDataModel.setLanguageFrom(translateRecord.getLanguageFrom());
            mDataModel.setLanguageTo(translateRecord.getLanguageTo());
            mDataModel.setTranslateState(2);
            // The overlay covers the result until the TextWatcher sees non-empty input again.
            viewAlpha.setVisibility(View.VISIBLE);
            resultText.setText(translateRecord.getContentTranslate());
            ivContentSwitch.setText(getResources().getString(R.string.view_original_text));
        });
        // Restores the languages last saved by the language dialog.
        String tansFromLanguage = PreferenceMgr.getInstance().getTranslatePreference().getTansFromLanguage();
        String tansToLanguage = PreferenceMgr.getInstance().getTranslatePreference().getTansToLanguage();
        mDataModel.setLanguageFrom(DataBaseMgr.getInstance().getLanguageByName(tansFromLanguage));
        mDataModel.setLanguageTo(DataBaseMgr.getInstance().getLanguageByName(tansToLanguage));
        // Starting in state 0 puts the views into their idle layout.
        mDataModel.setTranslateState(0);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Taps on the same view closer together than XClickUtil.INTERVAL_MILLIS are ignored, but
        // the analytics tracking after this block still runs for them.
        if (!XClickUtil.isFastDoubleClick(view, XClickUtil.INTERVAL_MILLIS)) {
            int id = view.getId();
            if (id == R.id.iv_left) {
                finish();
            } else if (id == R.id.left_bt) {
                isFromPage = true;
                showSelectLanguageDialog();
            } else if (id == R.id.right_bt) {
                isFromPage = false;
                showSelectLanguageDialog();
            } else if (id == R.id.icon_exchange) {
                showTranslateAnimation();
            } else if (id == R.id.begin) {
                // 1042 is the action code checked for a page translation; the analytics click
                // below is recorded even when the limit blocks the translation.
                if(isLimit4Use(1042))
                    parseTextByUrl(edit.getText().toString().trim().replace("\\S", ""));

                TransInit.getTrackerListener().click("网页翻译", "开始翻译");
            } else if (id == R.id.clear_text) {
                clearAll();
                mDataModel.setTranslateState(0);
                TransInit.getTrackerListener().click("网页翻译", "清空链接");
            } else if (id == R.id.iv_content_switch) {
                // The switch's label doubles as its state: while it shows the view-original text
                // the translation is displayed, so a tap shows the stored original and flips the
                // label. Before the first record a tap does nothing.
                if (translateRecord != null) {
                    if (ivContentSwitch.getTextView().getText().toString().equals(getResources().getString(R.string.view_original_text))) {
                        ivContentSwitch.setText(getResources().getString(R.string.view_trans_text));
                        resultText.setText(translateRecord.getContentOrig());
                    } else {
                        resultText.setText(translateRecord.getContentTranslate());
                        ivContentSwitch.setText(getResources().getString(R.string.view_original_text));
                    }
                }
            } else if (id == R.id.iv_menu_full) {
                // getContent shows a toast when the result is empty, so full screen opens only
                // when there is text.
                String content = getContent();
                if (!TextUtils.isEmpty(content)) {
                    TransInit.getTrackerListener().click("网页翻译", "全屏");
                    Intent intent = new Intent(getActivity(), FullScreenActivity.class);
                    intent.putExtra("content", content);
                    startActivity(intent);
                }
            } else if (id == R.id.share_layout) {
                TransInit.getTrackerListener().click("网页翻译", "分享");
                // The share dialog and the ShareTextFileManager are each built on first use and
                // then reused.
                if (shareDialog == null) {
                    shareDialog = ShareDialog.builder()
                            .setButtonColor(TransInit.getPrimaryColor())
                            .setItemClickListenner(new ShareDialog.OnShareItemClickListenner() {
                                @Override
                                public void OnItemClick(Dialog dialog, ShareResultAdapter shareResultAdapter, int pos) {
                                    if (shareMG == null) {
                                        shareMG = new ShareTextFileManager((Application) TransInit.getTransApplicationContext(), getActivity());
                                    }
                                    // Positions 0, 1 and 2 map to action codes 1021, 1022, 1023
                                    // and file types 2, 7, 6 passed to shareTextFile; the dialog
                                    // closes whether or not the limit allowed sharing.
                                    switch (pos) {
                                        case 0:
                                            if(isLimit4Use(1021))// 埋點id , 1021代表 分享word , 1022代表 分享txt , 1023代表 分享pdf
                                                shareWord();
                                            break;
                                        case 1:
                                            if(isLimit4Use(1022))
                                                shareTxt();
                                            break;
                                        case 2:
                                            if(isLimit4Use(1023))
                                                sharePdf();
                                            break;
                                    }
                                    dialog.dismiss();
                                }
                            })
                            .build(false);
                }
                shareDialog.show(getSupportFragmentManager(), "WebHomeActivity");
            } else if (id == R.id.copy_layout) {
                TransInit.getTrackerListener().click("网页翻译", "复制");
                // The limit for code 1020 is checked before the text is read; an empty result only
                // produces getContent's toast.
                if(isLimit4Use(1020)){// 1020代表复制
                    String s = getContent();
                    if (!TextUtils.isEmpty(s)) {
                        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                        // 创建普通字符型ClipData
                        ClipData mClipData = ClipData.newPlainText("翻译结果", s);
                        // 将ClipData内容放到系统剪贴板里。
                        clipboardManager.setPrimaryClip(mClipData);
                        ToastUtils.showNormal(getResources().getString(R.string.copy_success_tips));
                    }
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Shares the shown result as a file of type 2 named by the current time; with no result it
     * returns false after getContent's toast.
     */
    private boolean shareWord() {
        String str = getContent();
        if (TextUtils.isEmpty(str)) {
            return false;
        }

        shareMG.shareTextFile(str, shareFileName(), 2);
        return true;
    }

    /**
     * Builds a name from the current time in the pattern yyyyMMdd_HHmmss, 15 characters, so two
     * shares in the same second get the same name. The formatter is created once and reused.
     */
    public String shareFileName() {
        if (mFormat == null) {
            mFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");
        }
        return mFormat.format(new Date().getTime());
    }

    /**
     * Same flow as shareWord, using file type 7.
     */
    private boolean shareTxt() {
        String str = getContent();
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        shareMG.shareTextFile(str, shareFileName(), 7);
        return true;
    }

    /**
     * Same flow as shareWord, using file type 6.
     */
    private boolean sharePdf() {
        String str = getContent();
        if (TextUtils.isEmpty(str)) {
            return false;
        }

        shareMG.shareTextFile(str, shareFileName(), 6);
        return true;
    }

    /**
     * Returns whatever the result view shows, which is the original or the translation depending
     * on the switch. On empty text it shows a toast but still returns the empty string, so callers
     * check it themselves.
     */
    private String getContent() {
        String result = resultText.getText().toString();
        if (TextUtils.isEmpty(result)) {
            ToastUtils.showNormal("文本内容为空");
        }
        return result;
    }

    private void clearAll() {
        clearFrom();
        clearTo();
    }

    private void clearFrom() {
        edit.setText("");
    }

    private void clearTo() {
        resultText.setText("");
    }

    /**
     * Opens the language picker for the side chosen by isFromPage. Both languages must already be
     * set in the model; a missing one throws NullPointerException before the dialog opens. On a
     * pick, both languages are set and both names are saved to preferences, even if only one
     * changed, so initViewModel restores them next time.
     */
    private void showSelectLanguageDialog() {
        SolneRoLanguage from = mDataModel.getLanguageFrom().getValue();
        Objects.requireNonNull(from);
        SolneRoLanguage to = mDataModel.getLanguageTo().getValue();
        Objects.requireNonNull(to);

        LanguageDialog dialog = new LanguageDialog(from, to, isFromPage,
                LanguageDialogType.TEXT, LanguageDialogType.TO_TEXT);
        dialog.show(getSupportFragmentManager(), "LanguageDialog");
        dialog.setOnLanguageChangedListener((from1, to1, isSelectFrom) -> {
            mDataModel.setLanguageFrom(from1);
            PreferenceMgr.getInstance().getTranslatePreference()
                    .saveTansFromLanguage(from1.getName());

            mDataModel.setLanguageTo(to1);
            PreferenceMgr.getInstance().getTranslatePreference()
                    .saveTansToLanguage(to1.getName());
        });
    }

    private void showTranslateAnimation() {
        // Swapping is refused while the source is the auto-detect entry, because the swap would
        // make it the target language.
        if ("自动检测".equals(mDataModel.getLanguageFrom().getValue().getName())) {
            ToastUtils.showNormal(getResources().getString(R.string.tips_to_not_auto));
            return;
        }

        // Each button slides across the other's width plus the exchange icon, so the two appear to
        // trade places. Example: left 120 px and icon 40 px moves the left button +160 px; a 100
        // px right button moves -140 px. fillAfter holds them there until the end callbacks run.
        int leftBtWidth = leftBt.getWidth();
        int exchangeWidth = exchange.getWidth();
        TranslateAnimation leftAnim = new TranslateAnimation(
                0, leftBtWidth + exchangeWidth, 0, 0);
        leftAnim.setDuration(600);
        leftAnim.setFillAfter(true);

        leftBt.startAnimation(leftAnim);
        leftBt.bringToFront();

        int rightBtWidth = rightBt.getWidth();
        TranslateAnimation rightAnim = new TranslateAnimation(
                0, -rightBtWidth - exchangeWidth, 0, 0);
        rightAnim.setDuration(600);
        rightAnim.setFillAfter(true);
        rightBt.startAnimation(rightAnim);
        rightBt.bringToFront();

        leftAnim.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Only the left animation's end swaps the languages, so the swap happens once per
                // tap; the observers then relabel both buttons, and state 0 hides the now outdated
                // result.
                SolneRoLanguage fromLanguage = mDataModel.getLanguageFrom().getValue();
                mDataModel.setLanguageFrom(mDataModel.getLanguageTo().getValue());
                mDataModel.setLanguageTo(fromLanguage);

                mDataModel.setTranslateState(0);

                animation.cancel();
            }
        });

        rightAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                animation.cancel();
            }
        });
    }

    private final TextWatcher mEditTextListener = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Non-empty text darkens the clear button if it is grey and hides the overlay; empty
            // text returns to state 0 unless already there and greys the button. Comparing the
            // current color first leaves an already correct color alone.
            if (!TextUtils.isEmpty(s)) {
                if (clear.getCurrentTextColor() == getResources().getColor(R.color.color_9DA9B9)) {
                    clear.setTextColor(getResources().getColor(R.color.color_282A43));
                }
                viewAlpha.setVisibility(View.GONE);
            } else {
                if (mDataModel.getTranslateState().getValue() != 0) {
                    mDataModel.setTranslateState(0);
                }
                if (clear.getCurrentTextColor() == getResources().getColor(R.color.color_282A43)) {
                    clear.setTextColor(getResources().getColor(R.color.color_9DA9B9));
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * 通过url解析网页内容
     */
    private void parseTextByUrl(final String url) {
        // The loading dialog closes itself after 500 * 10 = 5000 ms even if no result has arrived;
        // a result that comes later is still translated.
        this.showLoadDialog("处理中...", new LoadTimeoutCallback(500 * 10l) {
            @Override
            public void onTimeOut() {
                hideLoadDialog();
            }
        }, null);
        // The cache key is the trimmed editor text, so the same URL typed with surrounding spaces
        // hits the same entry.
        if (contentMap.containsKey(url)) { //若果之前已经缓存了网页内容，则直接复用即可。
            executeTranslate(contentMap.get(url));
        } else { //若没有，则重新搜索
            // An uncached URL is handed to a WebPageFetcher built with this activity and run on
            // the shared thread pool; ParseSuccessRunnable is where fetched text is cached and
            // passed to executeTranslate.
            ThreadPoolWrapper.getInstance().excuseThread(new WebPageFetcher(this, url));
        }
    }

    /**
     * 这个是在parseTextByUrl方法成功获取到了内容之后再调用的，此方法会真正执行翻译动作
     */
    final void executeTranslate(final String content) {
        // Package-private so that ParseSuccessRunnable can call it. Empty content returns at once
        // and leaves the loading dialog to its timeout.
        if (TextUtils.isEmpty(content))
            return;

        // If either language is unset, nothing is sent and the dialog also waits for its timeout.
        if (mDataModel.getLanguageTo().getValue() != null
                && mDataModel.getLanguageFrom().getValue() != null) {
            // A repeat of the last successful request (same text, same source and target codes) is
            // not sent again; the stored record is pushed back into the model, which redraws it.
            // Example: translating a page from A to B and tapping begin again unchanged replays
            // the record, while switching the target to C sends a new request.
            if (content.equals(originalText)
                    && mDataModel.getLanguageTo().getValue().getTranslateCode().equals(lastTransCode)
                    && mDataModel.getLanguageFrom().getValue().getTranslateCode().equals(lastOriginalCode)) {
                hideLoadDialog();
                mDataModel.setOperateRecord(translateRecord);
                ToastUtils.showNormal(R.string.fanyi_success_tip);
                return;
            }

            // The codes are stored before the request but originalText only on success, so a
            // failed request never matches the repeat check.
            lastTransCode = mDataModel.getLanguageTo().getValue().getTranslateCode();
            lastOriginalCode = mDataModel.getLanguageFrom().getValue().getTranslateCode();
            mTranslateComponent.translationText(this, content,
                    mDataModel.getLanguageFrom().getValue().getTranslateCode(),
                    mDataModel.getLanguageTo().getValue().getTranslateCode(), false,
                    new TranslateCallback() {
                        @Override
                        public void onTranslateCompleted(String transText,
                                                         String translateFrom, String translateTo,
                                                         boolean isVoice) {
                            // Set only here, so the repeat check needs a completed translation.
                            originalText = content;
                            hideLoadDialog();
                            // This local record shadows the field; the field is updated by the
                            // model's observer after setOperateRecord below.
                            TranslateRecord translateRecord = new TranslateRecord();
                            translateRecord.setIsVoice(false);
                            translateRecord.setIsNation(false);
                            translateRecord.setIsCollected(false);
                            translateRecord.setLanguageFrom(mDataModel.getLanguageFrom().getValue());
                            translateRecord.setLanguageTo(mDataModel.getLanguageTo().getValue());
                            translateRecord.setContentOrig(content);
                            translateRecord.setContentTranslate(transText);
                            translateRecord.setTriggerTime(System.currentTimeMillis());
                            DataBaseMgr dataBaseMgr = DataBaseMgr.getInstance();
                            dataBaseMgr.isContain(translateRecord);
                            dataBaseMgr.addTranslateRecord(translateRecord);
                            // Charges usage for the code recorded by the most recent isLimit4Use
                            // call.
                            success();
                            TransInit.getTrackerListener().click("网页翻译", "翻译结果");
                            // Pushing the record into the model shows it through the observer and
                            // moves the state to 2.
                            mDataModel.setOperateRecord(translateRecord);
                        }

                        @Override
                        public void onTranslateFailed(int code, String errorInfo) {
                            // Clearing originalText keeps a retry of the same page from being
                            // replayed as a repeat.
                            originalText = "";
                            hideLoadDialog();
                            mDataModel.setTranslateState(0);
                            // Codes 110 and 401 show the component's own message; every other code
                            // shows the generic failure text.
                            switch (code) {
                                case 110:
                                case 401:
                                    ToastUtils.showError(errorInfo);
                                    break;
                                default:
                                    ToastUtils.showError(R.string.fanyi_faith_tip);
                                    break;
                            }
                        }
                    });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cached page texts belong to this instance and are dropped with it.
        contentMap.clear();
        mDataModel.getTranslateState().removeObservers(this);
        mDataModel.getLanguageFrom().removeObservers(this);
        mDataModel.getLanguageTo().removeObservers(this);
        getLifecycle().removeObserver(mTranslateComponent);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reports a page view each time the screen starts, not only when it is created.
        TransInit.getTrackerListener().view("网页翻译");
    }
}
