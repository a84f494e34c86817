/*
 * Fills a route table for the ARouter group "app": one call to loadInto puts one entry per path
 * into the map it is given. Each entry names the target class, whether ARouter starts it as an
 * activity, creates it as a fragment or serves it as a provider, its lowercased path and its
 * group. The class keeps no state of its own, so the routes it produces live only in the caller's
 * map and last as long as that map does. Nothing checks for an existing key, so Map.put replaces
 * any entry already stored under the same path. Every entry passes null parameter types, priority
 * -1 and extra flags Integer.MIN_VALUE, so none carries parameter, priority or flag data.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalnonix.palmtranslator.AdvertisementFragment;
import com.zalnonix.palmtranslator.AudioPlayerFragment;
import com.zalnonix.palmtranslator.PermissionSettingFragment;
import com.zalnonix.palmtranslator.IdPhotoSpecActivity;
import com.zalnonix.palmtranslator.AboutUsActivity;
import com.zalnonix.palmtranslator.router.PretreatmentServiceImpl;
import com.zalnonix.palmtranslator.ui.activity.AiSparringActivity;
import com.zalnonix.palmtranslator.ui.activity.CameraTransActivity;
import com.zalnonix.palmtranslator.ui.activity.CashierActivity;
import com.zalnonix.palmtranslator.ui.activity.CashierDialogActivity;
import com.zalnonix.palmtranslator.ui.activity.ContainerNewActivity;
import com.zalnonix.palmtranslator.ui.activity.ContainerNewDialogActivity;
import com.zalnonix.palmtranslator.ui.activity.MainActivity;
import com.zalnonix.palmtranslator.ui.activity.SimultaneousActivity;
import com.zalnonix.palmtranslator.ui.activity.SonActivity;
import com.zalnonix.palmtranslator.ui.activity.TransparentDialogActivity;
import com.zalnonix.palmtranslator.ui.activity.qrcode.GenerateQRCodeFragment;
import com.zalnonix.palmtranslator.ui.activity.qrcode.ScanQRCodeActivity;
import com.zalnonix.palmtranslator.ui.fragment.AgreeWebFragment;
import com.zalnonix.palmtranslator.ui.fragment.CommonProblemsFragment;
import com.zalnonix.palmtranslator.ui.fragment.CropMoreFragment;
import com.zalnonix.palmtranslator.ui.fragment.CropOneFragment;
import com.zalnonix.palmtranslator.ui.fragment.DocumentTransFragment;
import com.zalnonix.palmtranslator.ui.fragment.ImageConvertFragment;
import com.zalnonix.palmtranslator.ui.fragment.ImageConvertResultFragment;
import com.zalnonix.palmtranslator.ui.fragment.MainFunctionFragment;
import com.zalnonix.palmtranslator.ui.fragment.OCRResultPreViewFragment;
import com.zalnonix.palmtranslator.ui.fragment.Pdf2HtmlPreviewFragment;
import com.zalnonix.palmtranslator.ui.fragment.Pdf2ImagePreviewFragment;
import com.zalnonix.palmtranslator.ui.fragment.PointIllustrateFragment;
import com.zalnonix.palmtranslator.ui.fragment.PointRecordFragment;
import com.zalnonix.palmtranslator.ui.fragment.QuickTransformFragment;
import com.zalnonix.palmtranslator.ui.fragment.QuickTransformResultDecryptionFragment;
import com.zalnonix.palmtranslator.ui.fragment.QuickTransformResultFragment;
import com.zalnonix.palmtranslator.ui.fragment.RCAddImageFragment;
import com.zalnonix.palmtranslator.ui.fragment.RCCheckTextFragment;
import com.zalnonix.palmtranslator.ui.fragment.RCCopyAndMoveRecordFragment;
import com.zalnonix.palmtranslator.ui.fragment.RCCreateSignFragment;
import com.zalnonix.palmtranslator.ui.fragment.RCCropTicketFragment;
import com.zalnonix.palmtranslator.ui.fragment.RCCropTranFragment;
import com.zalnonix.palmtranslator.ui.fragment.RCEditTicketFragment;
import com.zalnonix.palmtranslator.ui.fragment.RCFileManagerFragment;
import com.zalnonix.palmtranslator.ui.fragment.RCFolderFragment;
import com.zalnonix.palmtranslator.ui.fragment.RCIDListFragment;
import com.zalnonix.palmtranslator.ui.fragment.RCLoginActivity;
import com.zalnonix.palmtranslator.ui.fragment.RCManagerRecordFragment;
import com.zalnonix.palmtranslator.ui.fragment.RCMultipleImageOcrActivity;
import com.zalnonix.palmtranslator.ui.fragment.RCMultipleImagePreviewFragment;
import com.zalnonix.palmtranslator.ui.fragment.RCPDFPreviewFragment;
import com.zalnonix.palmtranslator.ui.fragment.RCPdfImagePreViewFragment;
import com.zalnonix.palmtranslator.ui.fragment.RCPhoneLoginFragment;
import com.zalnonix.palmtranslator.ui.fragment.RCQiyuFragment;
import com.zalnonix.palmtranslator.ui.fragment.RCReMakeCameraFragment;
import com.zalnonix.palmtranslator.ui.fragment.RCRecommendFragment;
import com.zalnonix.palmtranslator.ui.fragment.RCSearchFragment;
import com.zalnonix.palmtranslator.ui.fragment.RCSearchPDFFragment;
import com.zalnonix.palmtranslator.ui.fragment.RCSetSignFragment;
import com.zalnonix.palmtranslator.ui.fragment.RCSettingFragment;
import com.zalnonix.palmtranslator.ui.fragment.RCSuggestionFragment;
import com.zalnonix.palmtranslator.ui.fragment.RCTestOcrFragment;
import com.zalnonix.palmtranslator.ui.fragment.RCTicket540Fragment;
import com.zalnonix.palmtranslator.ui.fragment.RCTicketCropActivity;
import com.zalnonix.palmtranslator.ui.fragment.RCTranslationResultFragment;
import com.zalnonix.palmtranslator.ui.fragment.RCV550PuzzleFragment;
import com.zalnonix.palmtranslator.ui.fragment.RCWeChatLoginFragment;
import com.zalnonix.palmtranslator.ui.fragment.ScanFragment;
import com.zalnonix.palmtranslator.ui.fragment.ShareActivity;
import com.zalnonix.palmtranslator.ui.fragment.SingleImageConvertFragment;
import com.zalnonix.palmtranslator.ui.fragment.TbsBrowserFragment;
import com.zalnonix.palmtranslator.ui.fragment.TbsFragment;
import com.zalnonix.palmtranslator.ui.fragment.TextTranslateFragment;
import com.zalnonix.palmtranslator.ui.fragment.ToolsOrRecommendAppFragment;
import com.zalnonix.palmtranslator.ui.fragment.TransResultEditFragment;
import com.zalnonix.palmtranslator.ui.fragment.TxtPreviewFragment;
import com.zalnonix.palmtranslator.ui.fragment.UploadDocumentFragment;
import com.zalnonix.palmtranslator.ui.fragment.VideoToAudioFragment;
import com.zalnonix.palmtranslator.ui.fragment.VideoToAudioResultFragment;
import com.zalnonix.palmtranslator.ui.fragment.ai.AiChatFragment;
import com.zalnonix.palmtranslator.ui.fragment.ai.AiWriterFragment;
import com.zalnonix.palmtranslator.ui.fragment.ai.AiWriterFragmentResult;
import com.zalnonix.palmtranslator.ui.fragment.cashier.CashierFragmentA;
import com.zalnonix.palmtranslator.ui.fragment.cashier.CashierFragmentB;
import com.zalnonix.palmtranslator.ui.fragment.cashier.CashierFragmentC;
import com.zalnonix.palmtranslator.ui.fragment.cashier.CashierFragmentD;
import com.zalnonix.palmtranslator.ui.fragment.cashier.CashierFragmentPC;
import com.zalnonix.palmtranslator.ui.fragment.cashier.PointCashierFragment;
import com.zalnonix.palmtranslator.ui.fragment.home.HomeFilesFragment;
import com.zalnonix.palmtranslator.ui.fragment.home.ToolsManagerFragment;
import com.zalnonix.palmtranslator.ui.fragment.home.ToolsSearchFragment;
import com.zalnonix.palmtranslator.ui.fragment.identification.IdPhotoPreviewFragment;
import com.zalnonix.palmtranslator.ui.fragment.identification.MakeIdPhotoFragment;
import com.zalnonix.palmtranslator.ui.fragment.identification.SearchSpecFragment;
import com.zalnonix.palmtranslator.ui.fragment.identification.SpecInfoFragment;
import com.zalnonix.palmtranslator.ui.fragment.identification.SpecsFragment;
import com.zalnonix.palmtranslator.ui.fragment.pdf.PdfMergeFragment;
import com.zalnonix.palmtranslator.ui.fragment.pdf.PdfSplitFragment;
import com.zalnonix.palmtranslator.ui.fragment.picture.EnlargedPhotoPreviewFragment;
import com.zalnonix.palmtranslator.ui.fragment.picture.EnlargedPhotoSetScaleFragment;
import com.zalnonix.palmtranslator.ui.fragment.picture.PictureProcessingHomeFragment;
import com.zalnonix.palmtranslator.ui.fragment.picture.PictureProcessingResultPreviewFragment;
import com.zalnonix.palmtranslator.ui.fragment.scancount.ImageCountModelsFragment;
import com.zalnonix.palmtranslator.ui.fragment.scancount.ImageCountPreviewFragment;
import com.zalnonix.palmtranslator.ui.fragment.trans.ARTransFragment;
import com.zalnonix.palmtranslator.ui.fragment.trans.AiAnchorFragment;
import com.zalnonix.palmtranslator.ui.fragment.trans.AiSparringFragment;
import com.zalnonix.palmtranslator.ui.fragment.trans.CameraTransFragment;
import com.zalnonix.palmtranslator.ui.fragment.trans.FirstAidKitFragment;
import com.zalnonix.palmtranslator.ui.fragment.trans.LanguageDialogFragment;
import com.zalnonix.palmtranslator.ui.fragment.trans.OfflineTranslateFragment;
import com.zalnonix.palmtranslator.ui.fragment.trans.PhotoTransFragment;
import com.zalnonix.palmtranslator.ui.fragment.trans.SimultaneousNewFragment;
import com.zalnonix.palmtranslator.ui.fragment.trans.TextRecordDisplayFragment;
import com.zalnonix.palmtranslator.ui.fragment.trans.TextTransHistoryFragment;
import com.zalnonix.palmtranslator.ui.fragment.trans.VoiceTransFragment;
import com.zalnonix.palmtranslator.TutorialActivity;
import com.zalnonix.palmtranslator.CropImageFragment;
import com.zalnonix.palmtranslator.RCMultipleFullImagePreviewFragment;

import java.util.Map;

/**
 * Implements IRouteGroup, the ARouter interface for per-group route loaders: a caller creates an
 * instance and hands loadInto the shared route table to fill. With no fields and no constructor
 * logic, all instances behave alike. Calling loadInto twice on the same map leaves it as after one
 * call, because each second put rewrites the same key with an entry built from the same arguments.
 */
public class ARouter$$Group$$app implements IRouteGroup {
  /**
   * Adds every route of the group to atlas by plain put calls, each keyed by the mixed-case path
   * and valued with a fresh RouteMeta. The lines are sorted by key in character-code order, so
   * capitalised keys such as "/app/ARTrans" come before lowercase ones such as "/app/checkText".
   * The put order has no effect on lookups; it only keeps the list easy to scan. A null atlas
   * fails with NullPointerException at the first put, and a map that refuses changes throws before
   * any route is added.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key and the third build argument differ only in case. "/app/ARTrans" is stored under
    // exactly that key, while the route itself records "/app/artrans". Code that reads a route
    // back from this map must use the mixed-case key, because a map that compares keys with equals
    // treats the lowercase form as a different key. No two keys in this method lowercase to the
    // same path, so every stored path is distinct as well.
    atlas.put("/app/ARTrans", RouteMeta.build(RouteType.FRAGMENT, ARTransFragment.class, "/app/artrans", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/AboutUs", RouteMeta.build(RouteType.FRAGMENT, AboutUsActivity.class, "/app/aboutus", "app", null, -1, Integer.MIN_VALUE));
    // FRAGMENT entries are not started by ARouter. It creates an instance of the class
    // reflectively and returns it to the caller, who decides where to show it. That creation needs
    // a public no-argument constructor on the class.
    atlas.put("/app/AddImage", RouteMeta.build(RouteType.FRAGMENT, RCAddImageFragment.class, "/app/addimage", "app", null, -1, Integer.MIN_VALUE));
    // ACTIVITY entries are started by ARouter with an Intent aimed at the class. Android only
    // resolves that Intent if the activity is declared in the app manifest, so adding such a route
    // without that declaration makes navigation fail.
    atlas.put("/app/AiSparringActivity", RouteMeta.build(RouteType.ACTIVITY, AiSparringActivity.class, "/app/aisparringactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/CameraTrans", RouteMeta.build(RouteType.ACTIVITY, CameraTransActivity.class, "/app/cameratrans", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/Cashier", RouteMeta.build(RouteType.ACTIVITY, CashierActivity.class, "/app/cashier", "app", null, -1, Integer.MIN_VALUE));
    // Each cashier variant gets its own key: CashierA through CashierD here and CashierPC further
    // down. A caller picks the variant only by the path string it passes. The map records no link
    // between these entries beyond their shared "app" group.
    atlas.put("/app/CashierA", RouteMeta.build(RouteType.FRAGMENT, CashierFragmentA.class, "/app/cashiera", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/CashierB", RouteMeta.build(RouteType.FRAGMENT, CashierFragmentB.class, "/app/cashierb", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/CashierC", RouteMeta.build(RouteType.FRAGMENT, CashierFragmentC.class, "/app/cashierc", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/CashierD", RouteMeta.build(RouteType.FRAGMENT, CashierFragmentD.class, "/app/cashierd", "app", null, -1, Integer.MIN_VALUE));
    // Separate from "/app/Cashier" above. The two keys lead to two different activity classes, so
    // switching between the plain and dialog forms means navigating to a different path, not
    // passing a flag.
    atlas.put("/app/CashierDialogActivity", RouteMeta.build(RouteType.ACTIVITY, CashierDialogActivity.class, "/app/cashierdialogactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/CashierPC", RouteMeta.build(RouteType.FRAGMENT, CashierFragmentPC.class, "/app/cashierpc", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/CommonProblems", RouteMeta.build(RouteType.FRAGMENT, CommonProblemsFragment.class, "/app/commonproblems", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/CropImage", RouteMeta.build(RouteType.FRAGMENT, CropImageFragment.class, "/app/cropimage", "app", null, -1, Integer.MIN_VALUE));
    // The phone and WeChat login screens are fragment routes under their own keys. "/app/login"
    // further down is the only login route registered as an activity. A caller that wants a
    // started screen rather than a returned fragment has to use that path.
    atlas.put("/app/LoginPhone", RouteMeta.build(RouteType.FRAGMENT, RCPhoneLoginFragment.class, "/app/loginphone", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/LoginWechat", RouteMeta.build(RouteType.FRAGMENT, RCWeChatLoginFragment.class, "/app/loginwechat", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ManagerRecord", RouteMeta.build(RouteType.FRAGMENT, RCManagerRecordFragment.class, "/app/managerrecord", "app", null, -1, Integer.MIN_VALUE));
    // Lowercasing long camel-case keys just joins the words. "/app/MultipleFullImagePreview"
    // becomes "/app/multiplefullimagepreview", which is only a prefix match away from the next two
    // keys. Lookups are by whole key, so "/app/MultipleImageOcr" and "/app/MultipleImagePreview"
    // never match each other.
    atlas.put("/app/MultipleFullImagePreview", RouteMeta.build(RouteType.FRAGMENT, RCMultipleFullImagePreviewFragment.class, "/app/multiplefullimagepreview", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/MultipleImageOcr", RouteMeta.build(RouteType.ACTIVITY, RCMultipleImageOcrActivity.class, "/app/multipleimageocr", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/MultipleImagePreview", RouteMeta.build(RouteType.FRAGMENT, RCMultipleImagePreviewFragment.class, "/app/multipleimagepreview", "app", null, -1, Integer.MIN_VALUE));
    // Keys with a PATH_ prefix keep it in both forms. "/app/PATH_ADVERTISING" lowercases to
    // "/app/path_advertising", and the underscores pass through unchanged. The entries up to
    // PATH_VOICE_TRANS below all follow this pattern.
    atlas.put("/app/PATH_ADVERTISING", RouteMeta.build(RouteType.FRAGMENT, AdvertisementFragment.class, "/app/path_advertising", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/PATH_AGREE_WEB", RouteMeta.build(RouteType.FRAGMENT, AgreeWebFragment.class, "/app/path_agree_web", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/PATH_AI_ANCHOR", RouteMeta.build(RouteType.FRAGMENT, AiAnchorFragment.class, "/app/path_ai_anchor", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/PATH_AI_CHAT", RouteMeta.build(RouteType.FRAGMENT, AiChatFragment.class, "/app/path_ai_chat", "app", null, -1, Integer.MIN_VALUE));
    // Two routes refer to the AI sparring feature. This key yields a fragment, while
    // "/app/AiSparringActivity" above starts an activity. The wanted type is chosen by key, not
    // inferred from the class.
    atlas.put("/app/PATH_AI_SPARRING", RouteMeta.build(RouteType.FRAGMENT, AiSparringFragment.class, "/app/path_ai_sparring", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/PATH_AI_WRITER", RouteMeta.build(RouteType.FRAGMENT, AiWriterFragment.class, "/app/path_ai_writer", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/PATH_AI_WRITER_RESULT", RouteMeta.build(RouteType.FRAGMENT, AiWriterFragmentResult.class, "/app/path_ai_writer_result", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/PATH_AUDIO_PLAYER", RouteMeta.build(RouteType.FRAGMENT, AudioPlayerFragment.class, "/app/path_audio_player", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/PATH_CAMERA_TRANSLATE", RouteMeta.build(RouteType.FRAGMENT, CameraTransFragment.class, "/app/path_camera_translate", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/PATH_FIRST_AID_KIT", RouteMeta.build(RouteType.FRAGMENT, FirstAidKitFragment.class, "/app/path_first_aid_kit", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/PATH_LANGUAGE_DIALOG", RouteMeta.build(RouteType.FRAGMENT, LanguageDialogFragment.class, "/app/path_language_dialog", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/PATH_OFFLINE_TRANSLATE_PKG", RouteMeta.build(RouteType.FRAGMENT, OfflineTranslateFragment.class, "/app/path_offline_translate_pkg", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/PATH_POINT_CASHIER", RouteMeta.build(RouteType.FRAGMENT, PointCashierFragment.class, "/app/path_point_cashier", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/PATH_POINT_ILLUSTRATE", RouteMeta.build(RouteType.FRAGMENT, PointIllustrateFragment.class, "/app/path_point_illustrate", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/PATH_POINT_RECORD", RouteMeta.build(RouteType.FRAGMENT, PointRecordFragment.class, "/app/path_point_record", "app", null, -1, Integer.MIN_VALUE));
    // As with sparring, the simultaneous feature has a fragment route here and an activity route
    // at "/app/SimultaneousActivity" below, under different keys with different RouteType values.
    atlas.put("/app/PATH_SIMULTANEOUS_NEW", RouteMeta.build(RouteType.FRAGMENT, SimultaneousNewFragment.class, "/app/path_simultaneous_new", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/PATH_TBS_BROWSER", RouteMeta.build(RouteType.FRAGMENT, TbsBrowserFragment.class, "/app/path_tbs_browser", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/PATH_TEXT_TRANS_HISTORY", RouteMeta.build(RouteType.FRAGMENT, TextTransHistoryFragment.class, "/app/path_text_trans_history", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/PATH_TXT_PREVIEW", RouteMeta.build(RouteType.FRAGMENT, TxtPreviewFragment.class, "/app/path_txt_preview", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/PATH_VIDEO_TO_AUDIO", RouteMeta.build(RouteType.FRAGMENT, VideoToAudioFragment.class, "/app/path_video_to_audio", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/PATH_VIDEO_TO_AUDIO_RESULT", RouteMeta.build(RouteType.FRAGMENT, VideoToAudioResultFragment.class, "/app/path_video_to_audio_result", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/PATH_VOICE_TRANS", RouteMeta.build(RouteType.FRAGMENT, VoiceTransFragment.class, "/app/path_voice_trans", "app", null, -1, Integer.MIN_VALUE));
    // From here to "/app/UpdateImage" the keys start with capitals, so they sort after the PATH_
    // block and before all lowercase keys. Their lowercased paths, such as "/app/recommend" for
    // "/app/Recommend", follow the same rule as the first line.
    atlas.put("/app/Recommend", RouteMeta.build(RouteType.FRAGMENT, RCRecommendFragment.class, "/app/recommend", "app", null, -1, Integer.MIN_VALUE));
    // "/app/SEARCH_FUNC" is written fully in capitals without the PATH_ prefix. Its stored path is
    // "/app/search_func", and callers must still pass the capitalised key.
    atlas.put("/app/SEARCH_FUNC", RouteMeta.build(RouteType.FRAGMENT, ToolsSearchFragment.class, "/app/search_func", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/SearchRecord", RouteMeta.build(RouteType.FRAGMENT, RCSearchFragment.class, "/app/searchrecord", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/Setting", RouteMeta.build(RouteType.FRAGMENT, RCSettingFragment.class, "/app/setting", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/SimultaneousActivity", RouteMeta.build(RouteType.ACTIVITY, SimultaneousActivity.class, "/app/simultaneousactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/Suggestion", RouteMeta.build(RouteType.FRAGMENT, RCSuggestionFragment.class, "/app/suggestion", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/TEXT_RECORD_DISPLAY", RouteMeta.build(RouteType.FRAGMENT, TextRecordDisplayFragment.class, "/app/text_record_display", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/TOOLS_MANAGER_FRAGMENT", RouteMeta.build(RouteType.FRAGMENT, ToolsManagerFragment.class, "/app/tools_manager_fragment", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/TransparentDialogActivity", RouteMeta.build(RouteType.ACTIVITY, TransparentDialogActivity.class, "/app/transparentdialogactivity", "app", null, -1, Integer.MIN_VALUE));
    // The key "/app/UpdateImage" and the class RCReMakeCameraFragment share no words. The map
    // knows only the key, so renaming the class does not change how callers reach it, but renaming
    // the key breaks every caller still using the old string.
    atlas.put("/app/UpdateImage", RouteMeta.build(RouteType.FRAGMENT, RCReMakeCameraFragment.class, "/app/updateimage", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/checkText", RouteMeta.build(RouteType.FRAGMENT, RCCheckTextFragment.class, "/app/checktext", "app", null, -1, Integer.MIN_VALUE));
    // Keys with no capital letters, such as "/app/common", "/app/crop" and "/app/main", are the
    // only ones whose key and stored path are identical. For them a lowercase lookup matches the
    // key exactly.
    atlas.put("/app/common", RouteMeta.build(RouteType.ACTIVITY, ContainerNewActivity.class, "/app/common", "app", null, -1, Integer.MIN_VALUE));
    // "/app/commonDialog" is a separate activity route from "/app/common", not a variant chosen by
    // arguments. Its stored path is "/app/commondialog".
    atlas.put("/app/commonDialog", RouteMeta.build(RouteType.ACTIVITY, ContainerNewDialogActivity.class, "/app/commondialog", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/copyAndMove", RouteMeta.build(RouteType.FRAGMENT, RCCopyAndMoveRecordFragment.class, "/app/copyandmove", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/createQRCode", RouteMeta.build(RouteType.FRAGMENT, GenerateQRCodeFragment.class, "/app/createqrcode", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/createSign", RouteMeta.build(RouteType.FRAGMENT, RCCreateSignFragment.class, "/app/createsign", "app", null, -1, Integer.MIN_VALUE));
    // "/app/crop" is an activity route, while "/app/cropMore", "/app/cropOne", "/app/cropTicket"
    // and "/app/cropTran" below are fragments. Matching is by the whole key, so "/app/crop" never
    // resolves to any of them.
    atlas.put("/app/crop", RouteMeta.build(RouteType.ACTIVITY, RCTicketCropActivity.class, "/app/crop", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/cropMore", RouteMeta.build(RouteType.FRAGMENT, CropMoreFragment.class, "/app/cropmore", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/cropOne", RouteMeta.build(RouteType.FRAGMENT, CropOneFragment.class, "/app/cropone", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/cropTicket", RouteMeta.build(RouteType.FRAGMENT, RCCropTicketFragment.class, "/app/cropticket", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/cropTran", RouteMeta.build(RouteType.FRAGMENT, RCCropTranFragment.class, "/app/croptran", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/docTranslate", RouteMeta.build(RouteType.FRAGMENT, DocumentTransFragment.class, "/app/doctranslate", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/editTicket", RouteMeta.build(RouteType.FRAGMENT, RCEditTicketFragment.class, "/app/editticket", "app", null, -1, Integer.MIN_VALUE));
    // The two enlarged-photo routes differ only in their last word, and their keys sort next to
    // each other. Each lowercases independently, for example to "/app/enlargedphotoresultpreview".
    atlas.put("/app/enlargedPhotoResultPreview", RouteMeta.build(RouteType.FRAGMENT, EnlargedPhotoPreviewFragment.class, "/app/enlargedphotoresultpreview", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/enlargedPhotoSetScale", RouteMeta.build(RouteType.FRAGMENT, EnlargedPhotoSetScaleFragment.class, "/app/enlargedphotosetscale", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/fileManager", RouteMeta.build(RouteType.FRAGMENT, RCFileManagerFragment.class, "/app/filemanager", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/files", RouteMeta.build(RouteType.FRAGMENT, HomeFilesFragment.class, "/app/files", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/idList", RouteMeta.build(RouteType.FRAGMENT, RCIDListFragment.class, "/app/idlist", "app", null, -1, Integer.MIN_VALUE));
    // "/app/idPage" resolves to RCFolderFragment, and "/app/idList" just above to
    // RCIDListFragment. As elsewhere, the key alone decides the target, whatever the class is
    // called.
    atlas.put("/app/idPage", RouteMeta.build(RouteType.FRAGMENT, RCFolderFragment.class, "/app/idpage", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/idPhotoPreview", RouteMeta.build(RouteType.FRAGMENT, IdPhotoPreviewFragment.class, "/app/idphotopreview", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/idPhotoSpecs", RouteMeta.build(RouteType.FRAGMENT, SpecsFragment.class, "/app/idphotospecs", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/imageConvert", RouteMeta.build(RouteType.FRAGMENT, ImageConvertFragment.class, "/app/imageconvert", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/imageConvertResult", RouteMeta.build(RouteType.FRAGMENT, ImageConvertResultFragment.class, "/app/imageconvertresult", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/imageCountModels", RouteMeta.build(RouteType.FRAGMENT, ImageCountModelsFragment.class, "/app/imagecountmodels", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/imageCountPreview", RouteMeta.build(RouteType.FRAGMENT, ImageCountPreviewFragment.class, "/app/imagecountpreview", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/kitOrRecommendApp", RouteMeta.build(RouteType.FRAGMENT, ToolsOrRecommendAppFragment.class, "/app/kitorrecommendapp", "app", null, -1, Integer.MIN_VALUE));
    // The login activity class lives in the fragment package, yet its RouteType is ACTIVITY.
    // ARouter goes by the RouteType passed here, not by the package, when deciding how to open it.
    atlas.put("/app/login", RouteMeta.build(RouteType.ACTIVITY, RCLoginActivity.class, "/app/login", "app", null, -1, Integer.MIN_VALUE));
    // "/app/main" needs no lowercasing, since key and stored path are both "/app/main".
    atlas.put("/app/main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/app/main", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/makeIdPhoto", RouteMeta.build(RouteType.FRAGMENT, MakeIdPhotoFragment.class, "/app/makeidphoto", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/mergePdf", RouteMeta.build(RouteType.FRAGMENT, PdfMergeFragment.class, "/app/mergepdf", "app", null, -1, Integer.MIN_VALUE));
    // "/app/ocr" resolves to MainFunctionFragment, and "/app/ocrResult" below to
    // OCRResultPreViewFragment. The two keys share a prefix but are unrelated entries.
    atlas.put("/app/ocr", RouteMeta.build(RouteType.FRAGMENT, MainFunctionFragment.class, "/app/ocr", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ocrResult", RouteMeta.build(RouteType.FRAGMENT, OCRResultPreViewFragment.class, "/app/ocrresult", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/officePreview", RouteMeta.build(RouteType.FRAGMENT, TbsFragment.class, "/app/officepreview", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/pdf2HtmlPreview", RouteMeta.build(RouteType.FRAGMENT, Pdf2HtmlPreviewFragment.class, "/app/pdf2htmlpreview", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/pdf2ImagePreview", RouteMeta.build(RouteType.FRAGMENT, Pdf2ImagePreviewFragment.class, "/app/pdf2imagepreview", "app", null, -1, Integer.MIN_VALUE));
    // "/app/pdfImagePreView" has a capital V, so a caller writing "pdfImagePreview" would name a
    // different key. The stored path lowercases both spellings alike to "/app/pdfimagepreview",
    // while the next key, "/app/pdfPreview", lowercases to "/app/pdfpreview".
    atlas.put("/app/pdfImagePreView", RouteMeta.build(RouteType.FRAGMENT, RCPdfImagePreViewFragment.class, "/app/pdfimagepreview", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/pdfPreview", RouteMeta.build(RouteType.FRAGMENT, RCPDFPreviewFragment.class, "/app/pdfpreview", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/permissionSetting", RouteMeta.build(RouteType.FRAGMENT, PermissionSettingFragment.class, "/app/permissionsetting", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/photoTrans", RouteMeta.build(RouteType.FRAGMENT, PhotoTransFragment.class, "/app/phototrans", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/pictureProcessingHome", RouteMeta.build(RouteType.FRAGMENT, PictureProcessingHomeFragment.class, "/app/pictureprocessinghome", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/pictureProcessingResultPreview", RouteMeta.build(RouteType.FRAGMENT, PictureProcessingResultPreviewFragment.class, "/app/pictureprocessingresultpreview", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/puzzle", RouteMeta.build(RouteType.FRAGMENT, RCV550PuzzleFragment.class, "/app/puzzle", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/qiyu", RouteMeta.build(RouteType.FRAGMENT, RCQiyuFragment.class, "/app/qiyu", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/quickTransformResult", RouteMeta.build(RouteType.FRAGMENT, QuickTransformResultFragment.class, "/app/quicktransformresult", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/quickTransformResultDecryption", RouteMeta.build(RouteType.FRAGMENT, QuickTransformResultDecryptionFragment.class, "/app/quicktransformresultdecryption", "app", null, -1, Integer.MIN_VALUE));
    // Callers must pass "/app/quickTransforme" exactly as written, with the trailing letter. The
    // two result routes above are separate keys, and their shared prefix has no effect on
    // matching.
    atlas.put("/app/quickTransforme", RouteMeta.build(RouteType.FRAGMENT, QuickTransformFragment.class, "/app/quicktransforme", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/scanFile", RouteMeta.build(RouteType.FRAGMENT, ScanFragment.class, "/app/scanfile", "app", null, -1, Integer.MIN_VALUE));
    // Scanning a QR code is an activity route, while creating one ("/app/createQRCode" above) is a
    // fragment route. Both keys mix case, and both store the lowercase paths "/app/scanqrcode" and
    // "/app/createqrcode".
    atlas.put("/app/scanQRCode", RouteMeta.build(RouteType.ACTIVITY, ScanQRCodeActivity.class, "/app/scanqrcode", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/searchPDF", RouteMeta.build(RouteType.FRAGMENT, RCSearchPDFFragment.class, "/app/searchpdf", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/searchSpec", RouteMeta.build(RouteType.FRAGMENT, SearchSpecFragment.class, "/app/searchspec", "app", null, -1, Integer.MIN_VALUE));
    // The only PROVIDER entry in this method. ARouter treats provider routes as services: it
    // builds an instance the first time the path is requested and returns that same instance on
    // later requests, instead of starting a screen or returning a new fragment.
    atlas.put("/app/service", RouteMeta.build(RouteType.PROVIDER, PretreatmentServiceImpl.class, "/app/service", "app", null, -1, Integer.MIN_VALUE));
    // The route type here is FRAGMENT, and ARouter acts on that value as given, so this path is
    // handled on the fragment branch, which returns a created instance.
    atlas.put("/app/setIdPhotoSpec", RouteMeta.build(RouteType.FRAGMENT, IdPhotoSpecActivity.class, "/app/setidphotospec", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/setSign", RouteMeta.build(RouteType.FRAGMENT, RCSetSignFragment.class, "/app/setsign", "app", null, -1, Integer.MIN_VALUE));
    // "/app/share" is an activity route whose class sits in the fragment package. The ACTIVITY
    // type given here is what decides how ARouter opens it.
    atlas.put("/app/share", RouteMeta.build(RouteType.ACTIVITY, ShareActivity.class, "/app/share", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/singleImageConvert", RouteMeta.build(RouteType.FRAGMENT, SingleImageConvertFragment.class, "/app/singleimageconvert", "app", null, -1, Integer.MIN_VALUE));
    // "/app/son" is another activity route whose key has no capitals, so its stored path is
    // identical to the key.
    atlas.put("/app/son", RouteMeta.build(RouteType.ACTIVITY, SonActivity.class, "/app/son", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/specInfo", RouteMeta.build(RouteType.FRAGMENT, SpecInfoFragment.class, "/app/specinfo", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/splitPdf", RouteMeta.build(RouteType.FRAGMENT, PdfSplitFragment.class, "/app/splitpdf", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/testOcr", RouteMeta.build(RouteType.FRAGMENT, RCTestOcrFragment.class, "/app/testocr", "app", null, -1, Integer.MIN_VALUE));
    // The two text-translation keys differ in their endings, and both are fragment routes.
    // "/app/textTransResultEdit" and "/app/textTranslate" lowercase to "/app/texttransresultedit"
    // and "/app/texttranslate".
    atlas.put("/app/textTransResultEdit", RouteMeta.build(RouteType.FRAGMENT, TransResultEditFragment.class, "/app/texttransresultedit", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/textTranslate", RouteMeta.build(RouteType.FRAGMENT, TextTranslateFragment.class, "/app/texttranslate", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ticket", RouteMeta.build(RouteType.FRAGMENT, RCTicket540Fragment.class, "/app/ticket", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/translationResult", RouteMeta.build(RouteType.FRAGMENT, RCTranslationResultFragment.class, "/app/translationresult", "app", null, -1, Integer.MIN_VALUE));
    // Registered as a FRAGMENT route. Like every other entry, it carries null parameter types,
    // priority -1 and extra Integer.MIN_VALUE.
    atlas.put("/app/tutorial", RouteMeta.build(RouteType.FRAGMENT, TutorialActivity.class, "/app/tutorial", "app", null, -1, Integer.MIN_VALUE));
    // This is the last put. After loadInto returns, atlas holds every key added above plus
    // anything it held before, with earlier entries under the same keys replaced and nothing
    // removed.
    atlas.put("/app/uploadDoc2Translate", RouteMeta.build(RouteType.FRAGMENT, UploadDocumentFragment.class, "/app/uploaddoc2translate", "app", null, -1, Integer.MIN_VALUE));
  }
}
