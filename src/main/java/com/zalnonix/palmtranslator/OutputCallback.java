/*
 * Implements HostCallback for a host component, using the Context given at construction. It
 * supplies an identifier, the app id, the user token and a fixed share code, and it carries out
 * share, navigation and reporting requests. Both share methods first create an IWXAPI for
 * WxShareUtil.APP_ID and show a toast if AppHelper reports it unsupported. Otherwise they build a
 * WXMediaMessage with a 150 by 150 thumbnail encoded by WxShareUtil.bitmapToByteArray, register
 * the app and send a SendMessageToWX request. showMessage forwards success and failure outcomes to
 * SensorsReporter.
 */
package com.zalnonix.palmtranslator;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class OutputCallback implements HostCallback {
   /**
    * Used to create the API instances, load the thumbnail resource, and as the navigation context
    * in openPage.
    */
   public final Context context;

   public OutputCallback(@NotNull Context context) {
      NullChecks.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
      this.context = context;
   }

   @Override
   @NotNull
   public String getIdentifier() {
      return StringDecoder.decode(new byte[]{}, new byte[]{});
   }

   @Override
   @NotNull
   public String getShareCode() {
      // The share code is always the string "489".
      String code = String.valueOf(489);
      return code;
   }

   @Override
   public void shareWebpage(@NotNull String webPageUrl) {
      NullChecks.checkNotNullParameter(webPageUrl, StringDecoder.decode(new byte[]{}, new byte[]{}));
      WxShareUtil app = WxShareUtil.INSTANCE;
      Context ctx = this.context;
      NullChecks.checkNotNullParameter(ctx, StringDecoder.decode(new byte[]{}, new byte[]{}));
      NullChecks.checkNotNullParameter(webPageUrl, StringDecoder.decode(new byte[]{}, new byte[]{}));
      String appId = WxShareUtil.APP_ID;
      IWXAPI api = WXAPIFactory.createWXAPI(ctx, appId);
      AppHelper helper = AppHelper.INSTANCE;
      NullChecks.checkNotNullExpressionValue(api, StringDecoder.decode(new byte[]{}, new byte[]{}));
      // The support check uses the first API instance; if it fails, only a toast is shown and no
      // request is built.
      if (!helper.isWeChatSupported(api)) {
         ViewUtils.showToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
      } else {
         WXWebpageObject webpage = new WXWebpageObject();
         webpage.webpageUrl = webPageUrl;
         WXMediaMessage msg = new WXMediaMessage(webpage);
         msg.title = StringDecoder.decode(new byte[]{}, new byte[]{});
         msg.description = StringDecoder.decode(new byte[]{}, new byte[]{});
         // Thumbnail is taken from a bundled image resource
         Bitmap bmp = BitmapFactory.decodeResource(ctx.getResources(), 2131624754);
         // The resource bitmap is scaled to exactly 150 by 150 with filtering whatever its shape,
         // so a 300 by 200 image is squeezed to 150 by 150.
         int desWidth = 150;
         int desHeight = 150;
         boolean filter = true;
         bmp = Bitmap.createScaledBitmap(bmp, desWidth, desHeight, filter);
         NullChecks.checkNotNullExpressionValue(bmp, StringDecoder.decode(new byte[]{}, new byte[]{}));
         msg.thumbData = WxShareUtil.bitmapToByteArray(bmp, true);
         SendMessageToWX.Req req = new SendMessageToWX.Req();
         // The transaction is the current time in milliseconds as a string.
         req.transaction = String.valueOf(System.currentTimeMillis());
         req.message = msg;
         req.scene = 0;
         // The request is sent through a second instance created with the extra true argument,
         // which is registered with the app id before sendReq.
         api = WXAPIFactory.createWXAPI(ctx, appId, true);
         api.registerApp(appId);
         api.sendReq(req);
      }
   }

   @Override
   public void openPage() {
      Context ctx = this.context;
      NullChecks.checkNotNullParameter(ctx, StringDecoder.decode(new byte[]{}, new byte[]{}));
      // Builds a route from a decoded path and navigates to it with the stored context.
      PageRouter.build(StringDecoder.decode(new byte[]{}, new byte[]{})).navigation(ctx);
   }

   @Override
   public void shareImage(@NotNull Bitmap bmp) {
      NullChecks.checkNotNullParameter(bmp, StringDecoder.decode(new byte[]{}, new byte[]{}));
      WxShareUtil app = WxShareUtil.INSTANCE;
      Context ctx = this.context;
      NullChecks.checkNotNullParameter(ctx, StringDecoder.decode(new byte[]{}, new byte[]{}));
      NullChecks.checkNotNullParameter(bmp, StringDecoder.decode(new byte[]{}, new byte[]{}));
      String appId = WxShareUtil.APP_ID;
      IWXAPI api = WXAPIFactory.createWXAPI(ctx, appId);
      AppHelper helper = AppHelper.INSTANCE;
      NullChecks.checkNotNullExpressionValue(api, StringDecoder.decode(new byte[]{}, new byte[]{}));
      if (!helper.isWeChatSupported(api)) {
         ViewUtils.showToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
      } else {
         int desWidth = 150;
         int desHeight = 150;
         boolean filter = true;
         api = WXAPIFactory.createWXAPI(ctx, appId, true);
         api.registerApp(appId);
         // The full-size bitmap becomes the image object, and the thumbnail is a separate 150 by
         // 150 scaled copy.
         WXImageObject mo = new WXImageObject(bmp);
         WXMediaMessage msg = new WXMediaMessage();
         msg.mediaObject = mo;
         Bitmap thumb = Bitmap.createScaledBitmap(bmp, desWidth, desHeight, filter);
         NullChecks.checkNotNullExpressionValue(thumb, StringDecoder.decode(new byte[]{}, new byte[]{}));
         msg.thumbData = WxShareUtil.bitmapToByteArray(thumb, true);
         SendMessageToWX.Req req = new SendMessageToWX.Req();
         String suffix = StringDecoder.decode(new byte[]{}, new byte[]{});
         // The transaction joins the time, the shared WxShareUtil.transactionCounter and a decoded
         // suffix with underscores; the counter is read and then incremented, so a time T with
         // counter 2 gives T_2_ plus the suffix and leaves the counter at 3.
         req.transaction = System.currentTimeMillis() + "_" + WxShareUtil.transactionCounter++ + "_" + suffix;
         req.message = msg;
         req.scene = 0;
         api.sendReq(req);
      }
   }

   @Override
   @NotNull
   public ArrayList<String> getTextList() {
      // Returns a list built from an empty array, so the host receives no entries.
      return ListUtils.arrayListOf(new String[]{});
   }

   @Override
   @NotNull
   public String getAppId() {
      return AppHelper.INSTANCE.getAppId();
   }

   @Override
   @NotNull
   public String getUserToken() {
      // A token is returned only when the stored user info reports a real login; otherwise the
      // result is an empty string.
      return AppPreferences.INSTANCE.getUserInfo().isRealLogin() ? AppPreferences.INSTANCE.getUserInfo().getUsertoken() : "";
   }

   @Override
   public void showMessage(boolean isSuccess, @NotNull String topic, @NotNull String msg) {
      NullChecks.checkNotNullParameter(topic, StringDecoder.decode(new byte[]{}, new byte[]{}));
      NullChecks.checkNotNullParameter(msg, StringDecoder.decode(new byte[]{}, new byte[]{}));
      if (isSuccess) {
         String msgTemp = StringDecoder.decode(new byte[]{}, new byte[]{});
         String msgTemp2 = StringDecoder.decode(new byte[]{}, new byte[]{});
         // A msg matching either of two decoded texts is replaced by a third decoded text before
         // it is reported.
         if (NullChecks.areEqual(msg, msgTemp) || NullChecks.areEqual(msg, msgTemp2)) {
            msg = StringDecoder.decode(new byte[]{}, new byte[]{});
         }

         // Success is tracked as an event that carries msg, with the unused arguments left null or
         // zero.
         SensorsReporter.trackEvent(SensorsReporter.INSTANCE, StringDecoder.decode(new byte[]{}, new byte[]{}), null, null, msg, 0, null, null, 118);
      } else {
         // Failure is tracked without topic or msg, which are used only on the success path.
         SensorsReporter.trackFailure(SensorsReporter.INSTANCE, null, null, StringDecoder.decode(new byte[]{}, new byte[]{}), null, 11);
      }

   }

   @Override
   public boolean isAvailable() {
      // This callback always reports itself as unavailable.
      return false;
   }
}
