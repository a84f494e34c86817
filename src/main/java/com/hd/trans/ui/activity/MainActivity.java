/*
 * Home screen that lists translation features in a two-column grid and launches the matching
 * screen for a given position. initIcon builds iconList before initView hands it to HomeAdapter,
 * and the cases in start follow the order of that list, from 0 for text translation to 24 for the
 * float window test. Launches that need runtime permissions go through checkPermissionAndStart,
 * which runs the launch at once when the permissions are held or otherwise passes it to
 * PermissionGrantListener with request code 9988. The document entry instead uses the base class's
 * permission dialog with a PermissionListener.
 */
package com.hd.trans.ui.activity;

import app.framework.permission.PermissionListener;
import app.network.PermissionHelper2;
import app.network.PermissionGrantListener;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hd.trans.R;
import com.hd.trans.ui.adapter.HomeAdapter;
import com.hd.trans.ui.base.BaseActivity;
import com.hd.trans.ui.bean.HomeIconBean;
import com.hd.trans.utils.OpenKotlinAty;
import com.hd.trans.utils.PermissionCallback;
import com.hd.trans.widgets.views.floatwindow.apply.OnFloatClickListener;
import com.hd.trans.widgets.views.floatwindow.apply.SimultaneousFloatWindow;
import com.hd.trans.widgets.views.floatwindow.component.ShowType;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity {

    private RecyclerView mRecycler;//首页模块列表
    private LinearLayout filesButton;
    private ArrayList<HomeIconBean> iconList;

    /**
     * permissionUtil comes from the base class. When every permission in per is held,
     * callback.doNext runs immediately. Otherwise the request is sent with code 9988, and the
     * callback is handed, together with the helper and this activity, to PermissionGrantListener,
     * which receives the outcome of the request.
     */
    private void checkPermissionAndStart(final String[] per, final PermissionCallback callback) {
        final PermissionHelper2 permissionHelper = permissionUtil;
        if (permissionHelper.hasPermissions(MainActivity.this, per)) {
            //有权限的情况下正常跳转
            callback.doNext();
        } else {
            permissionHelper.requestPermissions(this, per, 9988,
                    new PermissionGrantListener(permissionHelper, callback, MainActivity.this));
        }
    }

    /**
     * The index of each entry is the position that start handles. For example, entry 4 (document)
     * matches case 4 and entry 19 (favorites manager) matches case 19. Positions 5 to 8 (AR,
     * video, audio, paint) have no case in start and fall through to default. Entries built with
     * four arguments carry no target class, and the last entry passes null.
     */
    private void initIcon() {
        iconList = new ArrayList<>();
        iconList.add(new HomeIconBean(R.mipmap.icon_home_module_text, getResources().getString(R.string.text_translate), "#0A6BFC",TextHomeActivity.class));
        iconList.add(new HomeIconBean(R.mipmap.icon_home_module_voice, getResources().getString(R.string.voice_translate), "#404DDF", VoiceHomeActivity2.class));
        iconList.add(new HomeIconBean(R.mipmap.icon_home_module_simultaneous, getResources().getString(R.string.simultaneous_translate), "#7572FF", SimulHomeActivity3.class));
        iconList.add(new HomeIconBean(R.mipmap.icon_home_module_photograph, getResources().getString(R.string.photograph_translate), "#0050FC",CameraHomeActivity.class));
        iconList.add(new HomeIconBean(R.mipmap.icon_home_module_document, getResources().getString(R.string.document_translate), "#0A6BFC"));
        iconList.add(new HomeIconBean(R.mipmap.icon_home_module_ar, getResources().getString(R.string.ar_translate), "#404DDF"));
        iconList.add(new HomeIconBean(R.mipmap.icon_home_module_video, getResources().getString(R.string.video_translate), "#7572FF"));
        iconList.add(new HomeIconBean(R.mipmap.icon_home_module_audio, getResources().getString(R.string.audio_translate), "#0050FC"));
        iconList.add(new HomeIconBean(R.mipmap.icon_home_module_paint, getResources().getString(R.string.paint_translate), "#0A6BFC"));
        // Reuses the text translation icon and class. start(9) tells this entry apart from entry 0
        // by adding is_nation true.
        iconList.add(new HomeIconBean(R.mipmap.icon_home_module_text, getResources().getString(R.string.text_mzyy_translate), "#0A6BFC",TextHomeActivity.class));
        iconList.add(new HomeIconBean(R.mipmap.ic_launcher, getResources().getString(R.string.translate_sdk), "#0050FC", MyHomeActivity.class));
        iconList.add(new HomeIconBean(R.mipmap.icon_home_module_voice, getResources().getString(R.string.voice_translate), "#0A6BFC", VoiceHomeTwoActivity.class));
        iconList.add(new HomeIconBean(R.mipmap.ic_launcher, getResources().getString(R.string.voice_first_aid_kit_str), "#7572FF", VoiceFirstAidKitActivity.class));
        iconList.add(new HomeIconBean(R.mipmap.ic_launcher, getResources().getString(R.string.favorites), "#404DDF",FavoritesActivity.class));
        iconList.add(new HomeIconBean(R.mipmap.ic_launcher, getResources().getString(R.string.web_trans), "#0A6BFC",WebHomeActivity.class));
        iconList.add(new HomeIconBean(R.mipmap.ic_launcher, getResources().getString(R.string.ar_recognition), "#0A6BFC",TextRecognitionActivity.class));
        iconList.add(new HomeIconBean(R.mipmap.ic_launcher, getResources().getString(R.string.ai_sparring), "#0050FC",Text2VoiceActivity.class));
        iconList.add(new HomeIconBean(R.mipmap.ic_launcher, getResources().getString(R.string.word_translate), "#0A6BFC", WordTranslateActivity.class));
        iconList.add(new HomeIconBean(R.mipmap.ic_launcher, getResources().getString(R.string.voice_setting), "#404DDF", VoicePlaySettingActivity.class));
        iconList.add(new HomeIconBean(R.mipmap.ic_launcher, getResources().getString(R.string.favorites_manager), "#0050FC", FavoritesManagerActivity.class));
        iconList.add(new HomeIconBean(R.mipmap.ic_launcher, getResources().getString(R.string.file_trans_test), "#0A6BFC", PictureTransActivity.class));
        iconList.add(new HomeIconBean(R.mipmap.ic_launcher, getResources().getString(R.string.text_translate_new), "#AA6BFC", TextTransActivity.class));//文本翻译
        iconList.add(new HomeIconBean(R.mipmap.ic_launcher, getResources().getString(R.string.ai_translate), "#0050FC", AiChatActivity.class));
        iconList.add(new HomeIconBean(R.mipmap.ic_launcher, getResources().getString(R.string.offline_translate), "#0A6BFC", OfflineHomeActivity.class));//离线翻译
        iconList.add(new HomeIconBean(R.mipmap.ic_launcher, getResources().getString(R.string.float_window), "#AA6BFC", null));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initViewsAndEvents(Bundle savedInstanceState) {
        // Order matters: initView passes iconList to HomeAdapter, so the list must be built first.
        initIcon();
        initView();
    }

    private void initView() {
        //顶部跳转文件
        filesButton = findViewById(R.id.home_file);

        mRecycler = findViewById(R.id.home_recycler);
        // With two columns, the 25 entries fill 13 rows, and the last row holds only the float
        // window item.
        mRecycler.setLayoutManager(new GridLayoutManager(this, 2));
        HomeAdapter homeAdapter = new HomeAdapter(this, iconList);
        mRecycler.setAdapter(homeAdapter);
    }

    /**
     * Maps a grid position to a launch. A single intent is created up front and filled in by the
     * cases that use it, while other cases open their screens through their own open helpers or
     * through OpenKotlinAty. Positions without a case reach default and launch nothing.
     */
    public void start(int postion) {
        Intent intent = new Intent();
        switch (postion) {
            case 0://文本翻译
                intent.setClass(this, TextHomeActivity.class);
                startActivity(intent);
                break;
            case 1://语音翻译
                intent.setClass(this, VoiceHomeActivity2.class);
                startActivity(intent);
                break;
            case 2://同声传译
                SimulHomeActivity3.open(MainActivity.this, null);
                break;
            case 3://拍照翻译
                // The camera screen opens only once camera permission is held or has been granted
                // through the request.
                checkPermissionAndStart(new String[]{Manifest.permission.CAMERA}, new PermissionCallback() {
                    @Override
                    public void doNext() {
                        OpenKotlinAty.openCameraHomeActivity(MainActivity.this, null, null);
                    }
                });
                break;
            case 4://文档翻译
                // Document translation asks for both storage permissions through the base class's
                // showPermissionDialogPreposition rather than checkPermissionAndStart, using the
                // same request code.
                String[] per = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE};
                if (permissionUtil.hasPermissions(this, per)) {
                    //有权限的情况下正常跳转
                    gotoActivity(FilesHomeActivity.class);
                } else {
                    showPermissionDialogPreposition(per, 9988, new PermissionListener() {
                        @Override
                        public void onGranted(int requestCode) {
                            gotoActivity(FilesHomeActivity.class);
                        }

                        @Override
                        public void onDenied(int requestCode, List<String> deniedPermissions) {
                        }

                        @Override
                        public void onShouldShowRationale(boolean never, int requestCode, List<String> deniedPermissions) {
                            // When never is false, the app settings page is opened; when never is
                            // true, nothing further happens.
                            if (!never) {
                                PermissionHelper2.openAppSettings(getActivity());
                            }
                        }
                    });
                }
                break;
            case 9://中文方言
                intent.setClass(this, TextHomeActivity.class);
                // is_nation true is the only difference from case 0, which opens the same screen
                // without the extra.
                intent.putExtra("is_nation",true);
                startActivity(intent);
                break;
            case 10://机器翻译
                intent.setClass(this, MyHomeActivity.class);
                // Opens the SDK home screen with is_nation set to false.
                intent.putExtra("is_nation",false);
                startActivity(intent);
                break;
            case 11://语音翻译2
                intent.setClass(this, VoiceHomeTwoActivity.class);
                startActivity(intent);
                break;
            case 12://语音急救包
                intent.setClass(this, VoiceFirstAidKitActivity.class);
                startActivity(intent);
                break;
            case 13:// 收藏夹
                // Opens through the screen's own helper with a fixed title and no listener.
                FavoritesActivity.open(MainActivity.this, null, "收藏夹");
                break;
            case 14:// web翻译
                WebHomeActivity.open(MainActivity.this, null, "网页翻译");
                break;
            case 15:// AR识别
                checkPermissionAndStart(new String[]{Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE}, new PermissionCallback() {
                    @Override
                    public void doNext() {
                        // The intent created at the top of start is captured here and gets its
                        // target class only when the callback runs, which is after the permission
                        // check or the grant.
                        intent.setClass(MainActivity.this, TextRecognitionActivity.class);
                        MainActivity.this.startActivity(intent);
                    }
                });
                break;
            case 16:// ai拍照对练
                checkPermissionAndStart(new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE}, new PermissionCallback() {
                    @Override
                    public void doNext() {
                        // Same pattern as case 15, but only the two storage permissions are needed
                        // before the launch.
                        intent.setClass(MainActivity.this, Text2VoiceActivity.class);
                        MainActivity.this.startActivity(intent);
                    }
                });
                break;
            case 17:// 单词翻译
                checkPermissionAndStart(new String[]{Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE}, new PermissionCallback() {
                    @Override
                    public void doNext() {
                        // Camera and storage permissions are both required before the word
                        // translation screen opens.
                        intent.setClass(MainActivity.this, WordTranslateActivity.class);
                        MainActivity.this.startActivity(intent);
                    }
                });
                break;
            case 18://声音设置
                // Opens through the screen's own helper, passing true as its last argument.
                VoicePlaySettingActivity.open(MainActivity.this,null,true);
                break;
            case 19://收藏夹管理
                // The title passed here becomes the header, the delete button label and the
                // removal toast on that screen.
                FavoritesManagerActivity.open(MainActivity.this, null, "收藏夹管理");
                break;
            case 20:// 文件翻译
                checkPermissionAndStart(new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE}, new PermissionCallback() {
                    @Override
                    public void doNext() {
                        // Storage permissions are required before the file translation screen
                        // opens.
                        intent.setClass(MainActivity.this, PictureTransActivity.class);
                        MainActivity.this.startActivity(intent);
                    }
                });
                break;
            case 21:// 文本翻译
                // Opens directly, with no permission check.
                intent.setClass(MainActivity.this, TextTransActivity.class);
                MainActivity.this.startActivity(intent);
                break;
            case 22:// ai翻译
                // Opens through OpenKotlinAty with null arguments and 0 as the last value.
                OpenKotlinAty.openAiChatActivity(MainActivity.this, null, null, 0);
                break;
            case 23:// 离线翻译
                checkPermissionAndStart(new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE}, new PermissionCallback() {
                    @Override
                    public void doNext() {
                        // Storage permissions are required before the offline translation screen
                        // opens.
                        intent.setClass(MainActivity.this, OfflineHomeActivity.class);
                        MainActivity.this.startActivity(intent);
                    }
                });
                break;
            case 24:// 测试悬浮窗
                checkPermissionAndStart(new String[]{
                        Manifest.permission.SYSTEM_ALERT_WINDOW,
                        Settings.ACTION_MANAGE_OVERLAY_PERMISSION}, new PermissionCallback() {
                    @Override
                    public void doNext() {
                        // The window's listener only logs each event under the
                        // SimultaneousFloatWindow tag. changeLang sets the two language labels
                        // before show displays the window.
                        SimultaneousFloatWindow window = new SimultaneousFloatWindow(MainActivity.this, getPackageName(), new OnFloatClickListener() {
                            @Override
                            public void closeFloatWindow(@Nullable View view) {
                                Log.d("SimultaneousFloatWindow","closeFloatWindow");
                            }

                            @Override
                            public void screenRecover(@Nullable View view) {
                                Log.d("SimultaneousFloatWindow","screenRecover");
                            }

                            @Override
                            public void setting(@Nullable View view) {
                                Log.d("SimultaneousFloatWindow","setting");
                            }

                            @Override
                            public void showType(@Nullable View view,@NonNull ShowType type) {
                                Log.d("SimultaneousFloatWindow","showType");
                            }
                        });
                        window.changeLang("英语","中文（简体）");
                        window.show();
                    }
                });
                break;
            // Positions 5 to 8, and any position above 24, end up here and do nothing.
            default:
                break;
        }

    }

}
