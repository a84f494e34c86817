/*
 * Publishes the app's launcher shortcuts on devices whose system supports them. One call builds
 * shortcuts for voice, camera and text translation, each opening its own activity. It adds a
 * fourth shortcut to the cashier screen only for a non-VIP current user. The whole list is then
 * handed to the system in a single call.
 */
package com.zalnonix.palmtranslator;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import com.zalnonix.palmtranslator.ui.activity.shortcuts.CameraTransShortActivity;
import com.zalnonix.palmtranslator.ui.activity.shortcuts.CashierActivity;
import com.zalnonix.palmtranslator.ui.activity.shortcuts.TextTransActivity;
import com.zalnonix.palmtranslator.ui.activity.shortcuts.VoiceTransActivity;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class AppInitializer {
    public static final void setupShortcuts(@NotNull Context context) {
        NullChecks.checkNotNull(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Dynamic shortcuts and ShortcutManager exist only from API level 25, so older devices get
        // no shortcuts and the method does nothing there.
        if (Build.VERSION.SDK_INT >= 25) {
            Object systemService = context.getSystemService(ShortcutManager.class);
            NullChecks.checkNotNullValue(systemService, StringDecoder.decode(new byte[]{}, new byte[]{}));
            ShortcutManager shortcutManager = (ShortcutManager) systemService;
            ArrayList<ShortcutInfo> arrayList = new ArrayList<>();
            Intent intent = new Intent(context, VoiceTransActivity.class);
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Short and long labels reuse the same string resource, and the icon comes from a
            // drawable resource; the shortcut ID must differ from the other shortcuts' IDs, or the
            // system treats them as the same shortcut.
            ShortcutInfo build = new ShortcutInfo.Builder(context, StringDecoder.decode(new byte[]{}, new byte[]{})).setShortLabel(context.getString(R.string.voice_translation)).setLongLabel(context.getString(R.string.voice_translation)).setIcon(Icon.createWithResource(context, R.drawable.ic_shortcut_voice)).setIntent(intent).build();
            NullChecks.checkNotNullValue(build, StringDecoder.decode(new byte[]{}, new byte[]{}));
            arrayList.add(build);
            Intent intent2 = new Intent(context, CameraTransShortActivity.class);
            intent2.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            ShortcutInfo build2 = new ShortcutInfo.Builder(context, StringDecoder.decode(new byte[]{}, new byte[]{})).setShortLabel(context.getString(R.string.camera_translation)).setLongLabel(context.getString(R.string.camera_translation)).setIcon(Icon.createWithResource(context, R.drawable.ic_shortcut_camera)).setIntent(intent2).build();
            NullChecks.checkNotNullValue(build2, StringDecoder.decode(new byte[]{}, new byte[]{}));
            arrayList.add(build2);
            Intent intent3 = new Intent(context, TextTransActivity.class);
            intent3.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            ShortcutInfo build3 = new ShortcutInfo.Builder(context, StringDecoder.decode(new byte[]{}, new byte[]{})).setShortLabel(context.getString(R.string.text_translation_plus)).setLongLabel(context.getString(R.string.text_translation_plus)).setIcon(Icon.createWithResource(context, R.drawable.ic_shortcut_text)).setIntent(intent3).build();
            NullChecks.checkNotNullValue(build3, StringDecoder.decode(new byte[]{}, new byte[]{}));
            arrayList.add(build3);
            // The VIP state is read at call time from the current user in AppPreferences, so a
            // user who becomes VIP keeps the cashier shortcut until this method runs again.
            if (!AppPreferences.INSTANCE.getCurrentUser().isVip()) {
                Intent intent4 = new Intent(context, CashierActivity.class);
                intent4.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // -65536 is the ARGB int 0xFFFF0000, which is opaque red.
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(-65536);
                String string = context.getResources().getString(R.string.tab_me);
                NullChecks.checkNotNullValue(string, StringDecoder.decode(new byte[]{}, new byte[]{}));
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(string);
                // Colors characters at index 2 to 5 of the label; flag 18 is
                // Spanned.SPAN_INCLUSIVE_INCLUSIVE. A tab_me string shorter than 6 characters
                // makes setSpan throw an IndexOutOfBoundsException.
                spannableStringBuilder.setSpan(foregroundColorSpan, 2, 6, 18);
                ShortcutInfo build4 = new ShortcutInfo.Builder(context, StringDecoder.decode(new byte[]{}, new byte[]{})).setShortLabel(spannableStringBuilder).setLongLabel(spannableStringBuilder).setIcon(Icon.createWithResource(context, R.drawable.ic_shortcut_vip)).setIntent(intent4).build();
                NullChecks.checkNotNullValue(build4, StringDecoder.decode(new byte[]{}, new byte[]{}));
                arrayList.add(build4);
            }
            // setDynamicShortcuts replaces the app's whole dynamic set. Calling again for a VIP
            // user therefore drops a cashier shortcut published earlier.
            shortcutManager.setDynamicShortcuts(arrayList);
        }
    }
}
