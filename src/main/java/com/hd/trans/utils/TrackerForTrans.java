/*
 * Defines String constants in an interface, so every field is implicitly public, static and final
 * and can be read directly or through implementing classes. The values are Chinese labels that
 * name features, screens and user actions, such as translation modes, playback, copying, recording
 * and settings. Several constants share one value: ShanChu and DELETE, ShouCang and COLLECTION,
 * SHARE and FenXiang, and RECORD and RECORD_START are equal strings. Code that tells events apart
 * by value cannot tell these pairs apart. The interface holds no methods, only these compile-time
 * constants.
 */
package com.hd.trans.utils;

public interface TrackerForTrans {
    String TRANS_JG = "翻译结果";
    String ZC_TRANS = "中藏互译";
    String ZR_TRANS = "中日互译";
    String CGJJB = "出国急救包";
    String AI_TRANS = "AI翻译";
    String YYFY = "语音翻译";
    String PZFY = "拍照翻译";
    String OFFLINE_TRANS = "离线翻译";
    String SHARE = "分享";
    String VOICE_PLAY = "语音播放";
    String FAVORITES = "收藏夹";
    String MZYYFY = "民族语言翻译";
    String FYSZ = "发音设置";
    String TSCY = "同声传译";
    String VIEW_AI_SETTING = "AI翻译嵌入设置";
    String WBFY = "文本翻译";
    String WBFYSZ = "文本翻译_设置";


    /**
     * Playback labels: ORIGINAL_VOICE_PLAY refers to the source text and TRANS_VOICE_PLAY to the
     * translated text.
     */
    String ORIGINAL_VOICE_PLAY = "原文播放";
    String TRANS_VOICE_PLAY = "译文播放";
    String AUTO_CLOSE = "自动发音-关闭";
    String AUTO_OPEN = "自动发音-打开";
    String LOCK_WORD = "锁定单词";
    String CANCEL_LOCK_WORD = "取消锁定";

    String TEXT_TRANS_RECORD = "文本翻译记录";


    String VIEW_SET_RECORDING = "同声传译设置录音";
    String START_TRANS = "开始翻译";
    String EXPERIENCE_VIEW = "体验新功能弹窗";
    String EXPERIENCE_SMALL_VIEW = "体验新功能小窗";
    String TranslateBianJi = "译文编辑";
    String AlbumUpload = "相册上传";
    String TakePhoto = "拍照";
    String UNFOLD = "展开";
    String VIEW_MERGE_SHOW = "同声传译合并显示";

    String GDGN = "更多功能";
    String SY = "首页";
    String WODE = "我的";
    String History = "翻译历史";
    String ShouCang = "收藏";
    String ShanChu = "删除";
    String SETTING = "设置";


    String WEB_TRANS = "网页翻译";
    String QuanPing = "全屏";
    String TRANS_PAGE = "翻译界面";

    String MERGE_SHOW = "合并显示";
    String COLUMNS_SHOW = "分栏显示";
    String BFYY = "播放语音";
    String FuZhi = "复制";
    String BianJi = "编辑";
    String SHOW = "显示";
    String CLEAR_TEXT = "清除";


    /**
     * RECORD and RECORD_START hold the same string, while RECORD_STOP holds a different label.
     */
    String RECORD = "录制";
    String RECORD_START = "录制";
    String RECORD_STOP = "暂停";

    String DELETE = "删除";
    String COPY_ORIGINAL_CONTENT = "原文复制";
    String COPY_TRANS_CONTENT = "翻译复制";
    String COPY_MERGE_CONTENT = "合并复制";
    String SPEED_AUDITION = "语速试听";
    String COPY_TRANS_RESULT = "复制翻译结果";
    String CLEAR_URL = "清空链接";
    String SWITCH_BUTTON = "分合按钮";


    String COLLECTION = "收藏";
    String DOWNLOAD = "下载";
    String CLEAR_ALL = "清空内容";
    String RETRY = "重试";


    String JG = "结果";


    String FenXiang = "分享";

    String WORD_TRANS = "取词翻译";

    String SELECT_RECORDING = "选择录音";

    String OriginalBianJi = "原文编辑";
    String TRANSFORM = "换位键";
}
