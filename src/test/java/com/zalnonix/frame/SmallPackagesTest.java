/*
 * Collects independent checks on small classes from the frame and bundled packages; each test
 * builds what it needs on its own. They cover the signature gate in the base activity,
 * AppException's code and message mapping, StateView's fallback views, tap versus drag in the
 * floating window, and translation error texts and offline precondition codes. They also cover
 * invite request signing, PDF page export, the invite page's login prompt and the analytics
 * reporter's logged events. Robolectric shadows for toasts, logs, package info and the main looper
 * take the place of real services.
 */
package com.zalnonix.frame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import org.robolectric.RuntimeEnvironment;

import com.belriza.assistant.manager.OfflineTranslatorManager;
import com.hd.trans.ui.base.TransInit;
import com.renvonex.invitesdk.InviteInterceptor;
import com.renvonex.invitesdk.ui.InviteMainActivity;
import com.renvonex.invitesdk.ui.RuleActivity;
import com.huawei.hms.ml.language.common.utils.ErrorMessage;
import com.huawei.hms.ml.language.common.utils.ResultsProcessingUtil;
import com.yy.floatserver.server.FloatingServer;
import com.zalnonix.frame.base.BetterBaseActivity;
import com.zalnonix.frame.exception.AppException;
import com.zalnonix.frame.views.stateview.SimpleEmptyView;
import com.zalnonix.frame.views.stateview.SimpleLoadingView;
import com.zalnonix.frame.views.stateview.StateView;
import com.zalnonix.palmtranslator.PdfPageExporter;
import com.zalnonix.palmtranslator.SensorsReporter;
import com.zalnonix.palmtranslator.SignatureCache;
import com.zalnonix.palmtranslator.StateViewProvider;
import com.zalnonix.palmtranslator.TranslateCallback2;
import com.zalnonix.palmtranslator.ViewUtils;

import java.io.File;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.encryption.AccessPermission;
import org.apache.pdfbox.pdmodel.encryption.StandardProtectionPolicy;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Rules of the frame base classes and small packages that the screens and jobs rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SmallPackagesTest {

    @Test
    public void unsignedBuildShowsOnlyTheLicenceToast() {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        // The package info gets an arbitrary signature and the cached value is emptied, so the
        // activity has to read the signature again on creation.
        info.signatures = new Signature[]{new Signature("0102030405")};
        SignatureCache.signature = "";
        Intent intent = new Intent(app, BetterBaseActivity.class).putExtras(new Bundle());
        BetterBaseActivity activity = Robolectric.buildActivity(BetterBaseActivity.class, intent).setup().get();

        // A toast appears, the normal content container is never inflated, and the cache now holds
        // the newly read signature.
        assertTrue(ShadowToast.getTextOfLatestToast().length() > 0);
        assertNull(activity.findViewById(R.id.activity_container));
        assertFalse(SignatureCache.signature.isEmpty());
    }

    @Test
    public void appExceptionMapsCausesToCodesAndMessages() {
        ViewUtils.INSTANCE.setApp(RuntimeEnvironment.getApplication());
        // ConnectException and SocketTimeoutException map to their own codes, and an AppException
        // given as the cause passes its code 42 through.
        assertEquals(AppException.NETWORK_ERROR, new AppException(new ConnectException()).getErrorCode());
        assertEquals(AppException.SOCKET_TIMEOUT_ERROR, new AppException(new SocketTimeoutException()).getErrorCode());
        assertEquals(42, new AppException(new AppException(42)).getErrorCode());
        // an unknown cause shows the generic server text, not its own message
        String generic = ViewUtils.context.getString(R.string.better_error_serer);
        assertEquals(generic, new AppException(new IllegalStateException("raw")).getMessage());
        // A bare message string is replaced by the generic text as well.
        assertEquals(generic, new AppException("raw").getMessage());
    }

    @Test
    public void stateViewFallsBackToSimpleViews() {
        StateView stateView = new StateView(RuntimeEnvironment.getApplication(), null);
        // The provider returns null for every view, so StateView must substitute its simple
        // defaults.
        stateView.setSetErrorView(new StateViewProvider() {
            @Override
            public View getEmptyView() {
                return null;
            }

            @Override
            public View getErrorView(int errorCode, String msg) {
                return null;
            }

            @Override
            public <T extends View & com.zalnonix.palmtranslator.LoadingIndicator> T getLoadingView() {
                return null;
            }
        });
        // viewProvider is read back directly: the empty and loading views come back as the simple
        // classes.
        assertTrue(stateView.viewProvider.getEmptyView() instanceof SimpleEmptyView);
        assertTrue(stateView.viewProvider.<SimpleLoadingView>getLoadingView() instanceof SimpleLoadingView);
    }

    @Test
    public void floatWindowTapOpensTargetButDragDoesNot() {
        FloatingServer server = Robolectric.buildService(FloatingServer.class).create().get();
        // A one-element array, because a lambda can only capture effectively final locals.
        int[] clicks = {0};
        server.setMClickHandler(() -> clicks[0]++);
        View window = server.mWindowView;

        // A press and a release one pixel apart count as a tap.
        touch(window, MotionEvent.ACTION_DOWN, 100, 100);
        touch(window, MotionEvent.ACTION_UP, 101, 101);
        assertEquals(1, clicks[0]);

        // Moving 200 pixels on each axis turns the gesture into a drag, so the release does not
        // click and the count stays 1.
        touch(window, MotionEvent.ACTION_DOWN, 100, 100);
        touch(window, MotionEvent.ACTION_MOVE, 300, 300);
        touch(window, MotionEvent.ACTION_UP, 300, 300);
        assertEquals(1, clicks[0]);
        assertTrue(server.containerLayout instanceof FrameLayout);
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // obtain builds a single-pointer event with no meta state at the given point; recycle
        // returns it to the pool after dispatch.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        event.setLocation(x, y);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void translateErrorTextsFallBack() {
        // null gives the cloud-empty text, the max-length code gives its own message, and an
        // unknown code gives the parameter-error text.
        assertEquals(ErrorMessage.ERROR_MESSAGE_CLOUD_EMPTY, ResultsProcessingUtil.getMessage(null));
        assertEquals(ErrorMessage.ERROR_MESSAGE_IS_MAX_LENGTH, ResultsProcessingUtil.getMessage(ErrorMessage.ERROR_MESSAGE_MAX_LENGTH));
        assertEquals(ErrorMessage.ERROR_MESSAGE_PARAMETER, ResultsProcessingUtil.getMessage("unknown"));
    }

    @Test
    public void offlineTranslationChecksTextAndLanguagesBeforeTheEngine() {
        OfflineTranslatorManager manager = new OfflineTranslatorManager(RuntimeEnvironment.getApplication());
        // The sensitive word is registered before translating, so the second call is refused.
        TransInit.setSensitiveWords(Collections.singletonList("forbidden"));
        List<Integer> codes = new ArrayList<>();
        TranslateCallback2 callback = new TranslateCallback2() {
            @Override
            public void onSuccess(String text, String langFrom, String langTo, boolean offline) {
                codes.add(0);
            }

            @Override
            public void onError(int code, String msg) {
                codes.add(code);
            }
        };
        // Each call fails a different check and adds its code: empty text gives 1001, a sensitive
        // word 1005, an unsupported source 1002, an unsupported target 1003, and the engine itself
        // 1004.
        manager.translateOffline("", "ka", "ka", callback);
        manager.translateOffline("a forbidden word", "ka", "ka", callback);
        manager.translateOffline("text", "xx", "ka", callback);
        manager.translateOffline("text", "ka", "xx", callback);
        // "ka" is normalised to a supported code; without a downloaded model the engine fails
        manager.translateOffline("text", "ka", "ka", callback);
        assertEquals(List.of(1001, 1005, 1002, 1003, 1004), codes);
        // normalizeLangCode maps jy to ka.
        assertEquals("ka", manager.normalizeLangCode("jy"));
    }

    @Test
    public void inviteFormRequestsAreSignedAsJson() throws Exception {
        ViewUtils.INSTANCE.setApp(RuntimeEnvironment.getApplication());
        // One-element array so the lambda can store the captured request.
        Request[] sent = new Request[1];
        // Interceptors run in the order added, so the second one sees the request as
        // InviteInterceptor rewrote it. It answers the call itself with an empty 200 reply.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new InviteInterceptor())
                .addInterceptor(chain -> {
                    sent[0] = chain.request();
                    return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                            .code(200).message("OK").body(ResponseBody.create("", null)).build();
                }).build();
        // A form with a token and an empty field; the empty field must be left out of the JSON.
        FormBody form = new FormBody.Builder().add("usertoken", "t").add("none", "").build();
        client.newCall(new Request.Builder().url("http://localhost/invite").post(form).build()).execute();

        Buffer body = new Buffer();
        sent[0].body().writeTo(body);
        JSONObject json = new JSONObject(body.readUtf8());
        assertEquals("t", json.getString("usertoken"));
        assertFalse(json.has("none"));
        assertTrue(json.has("timestamp") && json.has("deviceid"));
        // Besides the token, the interceptor adds timestamp and deviceid, and datasign must be
        // exactly 32 lowercase hex digits.
        assertTrue(json.getString("datasign").matches("[0-9a-f]{32}"));
    }

    @Test
    public void pdfPagesExportAsImagesUnlessLocked() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        File plain = new File(dir, "plain.pdf");
        File locked = new File(dir, "locked.pdf");
        // One two-page document is saved twice: first plain, then protected with the user password
        // secret and default permissions, so opening the second file needs a password.
        try (PDDocument doc = new PDDocument()) {
            doc.addPage(new PDPage());
            doc.addPage(new PDPage());
            doc.save(plain);
            doc.protect(new StandardProtectionPolicy("owner", "secret", new AccessPermission()));
            doc.save(locked);
        }
        List<String> done = new ArrayList<>();
        List<String> errors = new ArrayList<>();
        PdfPageExporter.ExportCallback callback = new PdfPageExporter.ExportCallback() {
            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onError(String message) {
                // Records the locked file's name whatever the message says; only the count is
                // checked.
                errors.add(locked.getName());
            }

            @Override
            public void onComplete(ArrayList<String> paths) {
                done.addAll(paths);
            }
        };
        // Both exports write into the same pages directory with no password. The plain file gives
        // one path per page, and the locked file only an error.
        PdfPageExporter.convertPdfToImages(plain.getPath(), null, new File(dir, "pages").getPath(), callback);
        PdfPageExporter.convertPdfToImages(locked.getPath(), null, new File(dir, "pages").getPath(), callback);

        // Two pages were exported, and the first image file is not empty.
        assertEquals(2, done.size());
        assertTrue(new File(done.get(0)).length() > 0);
        assertEquals(1, errors.size());
    }

    @Test
    public void invitePageAsksForLoginBeforeSharing() {
        ViewUtils.INSTANCE.setApp(RuntimeEnvironment.getApplication());
        InviteMainActivity activity = Robolectric.buildActivity(InviteMainActivity.class).setup().get();
        // The looper is drained so work posted during creation has run before the clicks.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        // The share tap only shows the login-needed toast and marks the page for refresh.
        activity.findViewById(com.renvonex.invitesdk.R.id.btn_transmit).performClick();
        assertEquals("当前活动需登录参加", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.getNeedRefresh());

        // Cleared between the two taps so the second tap is not measured against the first.
        com.zalnonix.palmtranslator.ClickUtils.lastClickTime = 0L;
        activity.findViewById(com.renvonex.invitesdk.R.id.btn_rule).performClick();
        // The rule button starts RuleActivity.
        assertEquals(RuleActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void analyticsTimesOnlyStartedTasksAndFillsClickDefaults() {
        // Events are read back from the log under the tag SA.track, so the log is cleared first.
        ShadowLog.clear();
        // Finishing a task that was never started logs nothing.
        SensorsReporter.INSTANCE.finishTiming("scan", true);
        assertTrue(events().isEmpty());

        SensorsReporter.INSTANCE.startTiming("scan");
        // A started task finished with false is logged as HdEventTask with result Fail, and the
        // click with empty fields is logged as HdEventClick with click type Button.
        SensorsReporter.INSTANCE.finishTiming("scan", false);
        SensorsReporter.INSTANCE.trackClick("home", "", "", "ocr", 0, "", com.solnero.sensors.bean.HdClickType.Button);
        List<String> events = events();
        assertEquals(2, events.size());
        assertTrue(events.get(0).startsWith("HdEventTask") && events.get(0).contains("\"hd_result\":\"Fail\""));
        assertTrue(events.get(1).startsWith("HdEventClick") && events.get(1).contains("\"hd_click_type\":\"Button\""));
    }

    /**
     * Messages logged under SA.track, in log order.
     */
    private static List<String> events() {
        List<String> events = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("SA.track")) {
            events.add(item.msg);
        }
        return events;
    }
}
