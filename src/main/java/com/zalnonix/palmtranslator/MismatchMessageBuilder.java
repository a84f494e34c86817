/*
 * Static, stateless helpers that each wrap one small step: building strings with StringBuilder or
 * StringBuffer, simple integer and float arithmetic, reading typed values from SharedPreferences,
 * registering provider algorithms, and setting enabled, visible, alpha or text on Android views.
 * Many of the view and object helpers take an encoded byte array and key bytes, decode them with
 * StringDecoder, and pass the result together with one argument to a NullChecks call before doing
 * their real work. Several builder helpers consume one builder or list entry and hand back a fresh
 * one, so a caller can chain repeated steps. The class holds no fields, so calls share no state
 * beyond their arguments and need no particular order.
 */
package com.zalnonix.palmtranslator;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.camera.core.CameraControl;
import androidx.camera.core.impl.SurfaceConfig;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.Jzvd;

import com.hd.trans.network.PreferenceMgr;
import com.hd.trans.network.TranslatePreference;
import com.huawei.hms.support.log.HMSLog;
import com.itextpdf.kernel.pdf.PdfDictionary;
import com.itextpdf.kernel.pdf.PdfName;
import com.itextpdf.kernel.pdf.PdfNumber;
import com.zalnonix.palmtranslator.ui.view.CustomToggleButton;
import com.zalnonix.palmtranslator.utils.QuickToast;

import io.github.florent37.shapeofview.shapes.RoundRectView;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import javax.xml.namespace.QName;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

import org.apache.poi.util.HexDump;
import org.apache.xmlbeans.QNameSet;
import org.apache.xmlbeans.SchemaComponent;
import org.apache.xmlbeans.SchemaTypeSystem;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.impl.values.TypeStore;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1TaggedObject;
import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;
import org.xmlpull.v1.XmlPullParser;

import retrofit2.Retrofit;

public class MismatchMessageBuilder {

    /**
     * Relies on Java string concatenation, so the Uri contributes its toString form and a null Uri
     * appends the text "null".
     */
    public static String concatUri(String prefix, Uri uri) {
        return prefix + uri;
    }

    /**
     * The null check is made on button with the decoded text, but only cancelBtn has its enabled
     * state changed through ViewUtils; button itself is left untouched.
     */
    public static void setButtonTextAndState(byte[] encodedText, byte[] keyBytes, Button button, Button cancelBtn, boolean isEnabled) {
        NullChecks.checkNotNullParameter(button, StringDecoder.decode(encodedText, keyBytes));
        ViewUtils.setEnabled(cancelBtn, isEnabled);
    }

    /**
     * The char is appended as a character, not as its numeric code: "a" and 'b' give "ab".
     */
    public static String concatChar(String prefix, char c) {
        return prefix + c;
    }

    /**
     * defaultValue is unboxed when passed to getBoolean, so a null default raises
     * NullPointerException. The primitive result is boxed again on return.
     */
    public static Boolean getBooleanPref(Boolean defaultValue, SharedPreferences sharedPreferences, String key) {
        return sharedPreferences.getBoolean(key, defaultValue);
    }

    /**
     * The char is widened to its int code before the additions. Example: s = "AB", idx = 1, a = 2,
     * b = 3 gives 'B' (66) + 5 = 71. An idx outside the string throws
     * StringIndexOutOfBoundsException.
     */
    public static int charAtSum(String s, int idx, int a, int b) {
        return s.charAt(idx) + a + b;
    }

    /**
     * Writes the parser's position description, then the suffix, into the caller's builder and
     * returns the builder's whole contents, including anything it held before.
     */
    public static String appendParserPosition(XmlPullParser parser, StringBuilder sb, String suffix) {
        sb.append(parser.getPositionDescription());
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * idx trims characters from the end and offset from the start. Example: s = "abcdef", idx = 2,
     * offset = 1 gives substring(1, 4) = "bcd". Throws when offset exceeds length minus idx.
     */
    public static String sliceStringRange(String s, int idx, int offset) {
        return s.substring(offset, s.length() - idx);
    }

    /**
     * The three ints are summed before indexing, so idx = 1, a = 2, b = 3 reads position 6 of
     * paintFactory.
     */
    public static char charAtIndexSum(int idx, int a, int b, PaintFactory paintFactory) {
        return paintFactory.charAt(idx + a + b);
    }

    /**
     * The check is made on the view, and a fresh empty builder is returned regardless of the
     * view's content.
     */
    public static StringBuilder newBuilderForAppCompatView(byte[] encodedText, byte[] keyBytes, AppCompatTextView appCompatTextView) {
        NullChecks.checkNotNullParameter(appCompatTextView, StringDecoder.decode(encodedText, keyBytes));
        return new StringBuilder();
    }

    /**
     * Shifts by offset, scales, then adds. Example: value 10, offset 2, scale 3, add 1 gives (10 -
     * 2) * 3 + 1 = 25.
     */
    public static float scaleAndOffset(float value, float offset, float scale, float add) {
        return (value - offset) * scale + add;
    }

    /**
     * The decoded text is computed and discarded; only the new empty builder is returned.
     */
    public static StringBuilder createEmptyBuilder(byte[] encodedText, byte[] keyBytes) {
        StringDecoder.decode(encodedText, keyBytes);
        return new StringBuilder();
    }

    /**
     * Registers name under the key built from provider followed by algorithm, then returns a new
     * builder seeded with initial so the next registration can start from it.
     */
    public static StringBuilder registerAlgorithmAndBuild(String provider, String algorithm, ConfigurableProvider configurableProvider, String name, String initial) {
        configurableProvider.addAlgorithm(name, provider + algorithm);
        return new StringBuilder().append(initial);
    }

    /**
     * A boolean appends as the text "true" or "false", followed by the delimiter; the returned
     * string is the builder's full contents.
     */
    public static String appendBoolAndChar(StringBuilder sb, boolean flag, char delimiter) {
        sb.append(flag);
        sb.append(delimiter);
        return sb.toString();
    }

    /**
     * Only anotherFrameLayout changes enabled state; frameLayout is used solely for the null
     * check.
     */
    public static void setFrameLayoutPair(byte[] encodedText, byte[] keyBytes, FrameLayout frameLayout, FrameLayout anotherFrameLayout, boolean isEnabled) {
        NullChecks.checkNotNullParameter(frameLayout, StringDecoder.decode(encodedText, keyBytes));
        ViewUtils.setEnabled(anotherFrameLayout, isEnabled);
    }

    /**
     * Uses the binary class name, so a nested class appears with a '$' separator, for example
     * "Outer$Inner".
     */
    public static void appendClassName(Class clazz, StringBuilder sb, String suffix) {
        sb.append(clazz.getName());
        sb.append(suffix);
    }

    /**
     * obj must be non-null, since getClass is called on it directly.
     */
    public static String objectClassNameOf(Object obj, StringBuilder sb) {
        sb.append(obj.getClass().getName());
        return sb.toString();
    }

    /**
     * Unlike getLiveDataValueRaw below, the current value is also passed to
     * NullChecks.checkNotNull before being returned, so a LiveData that was never set is not
     * handed back silently.
     */
    public static Object getLiveDataValue(byte[] encodedText, byte[] keyBytes, MutableLiveData liveData) {
        NullChecks.checkNotNullParameter(liveData, StringDecoder.decode(encodedText, keyBytes));
        Object value = liveData.getValue();
        NullChecks.checkNotNull(value);
        return value;
    }

    /**
     * Appends both parts in order and returns the builder's full text, which includes any earlier
     * contents.
     */
    public static String appendPairToString(StringBuilder sb, String firstPart, String secondPart) {
        sb.append(firstPart);
        sb.append(secondPart);
        return sb.toString();
    }

    public static void appendFourStrings(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
    }

    /**
     * The ints are appended as decimal text: ("w=", 3, ",h=", 4, "") gives "w=3,h=4".
     */
    public static StringBuilder buildMixedString(String a, int b, String c, int d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    /**
     * Each value contributes its toString form through concatenation, so a null adapter or layout
     * manager shows as "null" rather than failing.
     */
    public static String appendExceptionLabel(RecyclerView recyclerView, StringBuilder sb) {
        sb.append(" " + recyclerView + ", adapter:" + recyclerView.getAdapter() + ", layout:" + recyclerView.getLayoutManager() + ", context:" + recyclerView.getContext());
        return sb.toString();
    }

    /**
     * The style is set on the passed paint, but the returned object is a new Paint built from
     * flags alone, so it does not carry that style.
     */
    public static Paint createStyledPaint(Paint paint, Paint.Style style, int flags) {
        paint.setStyle(style);
        return new Paint(flags);
    }

    /**
     * The hex form comes from HexDump.shortToHex, followed by the char and then the string.
     */
    public static void appendHexShort(int value, StringBuffer sb, char a, String b) {
        sb.append(HexDump.shortToHex(value));
        sb.append(a);
        sb.append(b);
    }

    /**
     * Returns the builder rather than a String so callers can keep appending.
     */
    public static StringBuilder newBuilderWithThree(String a, String b, String c) {
        return new StringBuilder().append(a).append(b).append(c);
    }

    /**
     * Appends only the runtime class name of the parameters object, never its contents.
     */
    public static String appendCipherClassName(CipherParameters cipherParameters, StringBuilder sb) {
        sb.append(cipherParameters.getClass().getName());
        return sb.toString();
    }

    /**
     * Same result as a + b, built with a StringBuffer; a null argument appends "null".
     */
    public static String concatStringBuffer(String a, String b) {
        return new StringBuffer().append(a).append(b).toString();
    }

    /**
     * Appends the Kotlin class object obtained from the item's runtime Java class, so the text
     * reflects the concrete subclass, not BaseItem2.
     */
    public static String appendRuntimeClassName(BaseItem2 item, StringBuilder sb) {
        sb.append(Reflection.getOrCreateKotlinClass(item.getClass()));
        return sb.toString();
    }

    /**
     * Integer.toHexString gives lowercase digits without a prefix and treats negatives as
     * unsigned: 255 gives "ff", -1 gives "ffffffff".
     */
    public static void appendHexInt(int value, StringBuilder sb, String suffix) {
        sb.append(Integer.toHexString(value));
        sb.append(suffix);
    }

    /**
     * Multiplication binds first: a = 2, b = 3, c = 4, d = 5 gives 6 + 4 + 5 = 15. Results
     * overflow silently past Integer.MAX_VALUE.
     */
    public static int multiplyAddSum(int a, int b, int c, int d) {
        return a * b + c + d;
    }

    /**
     * primary is only checked; secondary is the view whose enabled state changes.
     */
    public static void setLinearLayoutCompatPair(byte[] encodedText, byte[] keyBytes, LinearLayoutCompat primary, LinearLayoutCompat secondary, boolean isEnabled) {
        NullChecks.checkNotNullParameter(primary, StringDecoder.decode(encodedText, keyBytes));
        ViewUtils.setEnabled(secondary, isEnabled);
    }

    /**
     * Type contributes its toString form through concatenation.
     */
    public static String concatType(String prefix, Type type) {
        return prefix + type;
    }

    /**
     * The element at index a + b matching the name set is removed from the store; the returned c +
     * d does not depend on the removal.
     */
    public static int removeElementAndSum(int a, int b, TypeStore store, QNameSet qnameSet, int c, int d) {
        store.remove_element(qnameSet, a + b);
        return c + d;
    }

    /**
     * Same as appendRuntimeClassName but for a ViewItem, again using the runtime class.
     */
    public static String appendViewItemClassName(ViewItem viewItem, StringBuilder sb) {
        sb.append(Reflection.getOrCreateKotlinClass(viewItem.getClass()));
        return sb.toString();
    }

    /**
     * Wraps the message in CameraX's OperationCanceledException and delivers it through onError
     * instead of throwing.
     */
    public static void reportCancellation(String message, ResultCallback callback) {
        callback.onError(new CameraControl.OperationCanceledException(message));
    }

    /**
     * The check is on name, while the toggle button receives value as its left text.
     */
    public static void setToggleLeftText(byte[] encodedText, byte[] keyBytes, String name, CustomToggleButton toggleButton, String value) {
        NullChecks.checkNotNullParameter(name, StringDecoder.decode(encodedText, keyBytes));
        toggleButton.setLeftText(value);
    }

    /**
     * The key and type are appended to the caller's builder, and its entire contents become the
     * value registered under algorithm, so earlier text in sb becomes part of that value.
     */
    public static void registerAlgorithmFromBuilder(StringBuilder sb, String key, String type, ConfigurableProvider configurableProvider, String algorithm) {
        sb.append(key);
        sb.append(type);
        configurableProvider.addAlgorithm(algorithm, sb.toString());
    }

    /**
     * Only secondary changes enabled state.
     */
    public static void setConstraintLayoutPair(byte[] encodedText, byte[] keyBytes, ConstraintLayout primary, ConstraintLayout secondary, boolean isEnabled) {
        NullChecks.checkNotNullParameter(primary, StringDecoder.decode(encodedText, keyBytes));
        ViewUtils.setEnabled(secondary, isEnabled);
    }

    /**
     * initCause returns Throwable, which is why the return type is not NoClassDefFoundError; the
     * cause can be set only once on the new error.
     */
    public static Throwable toNoClassDefError(ClassNotFoundException e) {
        return new NoClassDefFoundError().initCause(e);
    }

    /**
     * The decoded text comes first, then obj's toString form, and the full builder contents are
     * returned.
     */
    public static String appendDecodedAndObject(byte[] encodedText, byte[] keyBytes, StringBuilder sb, Object obj) {
        sb.append(StringDecoder.decode(encodedText, keyBytes));
        sb.append(obj);
        return sb.toString();
    }

    /**
     * Unlike the pair helpers, the checked view is the same one that is enabled or disabled.
     */
    public static void setTextViewEnabled(byte[] encodedText, byte[] keyBytes, TextView textView, boolean isEnabled) {
        NullChecks.checkNotNullParameter(textView, StringDecoder.decode(encodedText, keyBytes));
        textView.setEnabled(isEnabled);
    }

    /**
     * The int is appended as decimal text directly after the message, with no separator.
     */
    public static void logInfo(String message, int value, String tag) {
        HMSLog.i(tag, message + value);
    }

    /**
     * Returns the builder's full text, including anything appended before this call.
     */
    public static String appendDecoded(byte[] encodedText, byte[] keyBytes, StringBuilder sb) {
        sb.append(StringDecoder.decode(encodedText, keyBytes));
        return sb.toString();
    }

    /**
     * Returns the view's own TextPaint, so changes made to it affect how that view draws text.
     */
    public static TextPaint getTextViewPaint(byte[] encodedText, byte[] keyBytes, TextView textView) {
        NullChecks.checkNotNullParameter(textView, StringDecoder.decode(encodedText, keyBytes));
        return textView.getPaint();
    }

    /**
     * Uses the same lowercase, unsigned hex form as appendHexInt but on a StringBuffer.
     */
    public static String hexStringOf(int value, StringBuffer sb) {
        sb.append(Integer.toHexString(value));
        return sb.toString();
    }

    /**
     * Only anotherLayout's enabled state changes.
     */
    public static void setLinearLayoutPair(byte[] encodedText, byte[] keyBytes, LinearLayout layout, LinearLayout anotherLayout, boolean isEnabled) {
        NullChecks.checkNotNullParameter(layout, StringDecoder.decode(encodedText, keyBytes));
        ViewUtils.setEnabled(anotherLayout, isEnabled);
    }

    /**
     * Only anotherRecyclerView's enabled state changes.
     */
    public static void setRecyclerViewPair(byte[] encodedText, byte[] keyBytes, RecyclerView recyclerView, RecyclerView anotherRecyclerView, boolean isEnabled) {
        NullChecks.checkNotNullParameter(recyclerView, StringDecoder.decode(encodedText, keyBytes));
        ViewUtils.setEnabled(anotherRecyclerView, isEnabled);
    }

    /**
     * A null argument is appended as "null".
     */
    public static String concatThreeBuffer(String a, String b, String c) {
        return new StringBuffer().append(a).append(b).append(c).toString();
    }

    /**
     * Only anotherView's enabled state changes.
     */
    public static void setAppCompatTextViewPair(byte[] encodedText, byte[] keyBytes, AppCompatTextView view, AppCompatTextView anotherView, boolean isEnabled) {
        NullChecks.checkNotNullParameter(view, StringDecoder.decode(encodedText, keyBytes));
        ViewUtils.setEnabled(anotherView, isEnabled);
    }

    /**
     * Same as appendHexShort but with two string suffixes instead of a char and a string.
     */
    public static void appendHexAndTwo(int value, StringBuffer sb, String a, String b) {
        sb.append(HexDump.shortToHex(value));
        sb.append(a);
        sb.append(b);
    }

    /**
     * The fragment contributes its toString form between prefix and suffix.
     */
    public static String concatFragment(String prefix, Fragment fragment, String suffix) {
        return prefix + fragment + suffix;
    }

    public static String appendThreeAndGet(StringBuilder sb, String a, String b, String c) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        return sb.toString();
    }

    /**
     * Only anotherView's enabled state changes.
     */
    public static void setAppCompatImageViewPair(byte[] encodedText, byte[] keyBytes, AppCompatImageView view, AppCompatImageView anotherView, boolean isEnabled) {
        NullChecks.checkNotNullParameter(view, StringDecoder.decode(encodedText, keyBytes));
        ViewUtils.setEnabled(anotherView, isEnabled);
    }

    /**
     * The hash code is written in decimal, then the suffix, and the whole builder is logged at
     * info level under tag.
     */
    public static void logJzvdHash(Jzvd jzvd, StringBuilder sb, String suffix, String tag) {
        sb.append(jzvd.hashCode());
        sb.append(suffix);
        Log.i(tag, sb.toString());
    }

    /**
     * The int is appended as decimal text after the decoded text.
     */
    public static void appendDecodedInt(byte[] encodedText, byte[] keyBytes, StringBuilder sb, int value) {
        sb.append(StringDecoder.decode(encodedText, keyBytes));
        sb.append(value);
    }

    /**
     * The item contributes its toString form.
     */
    public static StringBuilder concatObjectSandwich(String a, BaseItem2 item, String b) {
        return new StringBuilder().append(a).append(item).append(b);
    }

    public static StringBuilder newBuilderWithFive(String a, String b, String c, String d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    public static StringBuffer newBufferWithThree(String a, String b, String c) {
        return new StringBuffer().append(a).append(b).append(c);
    }

    /**
     * The view is only checked; the item is read from list at index, which must be from 0 to size
     * minus 1.
     */
    public static Object getListItemForView(byte[] encodedText, byte[] keyBytes, TextView view, List list, int index) {
        NullChecks.checkNotNullParameter(view, StringDecoder.decode(encodedText, keyBytes));
        return list.get(index);
    }

    public static String concatFiveBuffer(String a, String b, String c, String d, String e) {
        return new StringBuffer().append(a).append(b).append(c).append(d).append(e).toString();
    }

    /**
     * Computes subtract minus the scaled distance. Example: value 5, offset 1, scale 2, subtract
     * 10 gives 10 - 8 = 2.
     */
    public static float scaleAndSubtract(float value, float offset, float scale, float subtract) {
        return subtract - (value - offset) * scale;
    }

    /**
     * Like appendClassName but also returns the builder's full text.
     */
    public static String appendClassNameAndReturn(Class clazz, StringBuilder sb, String suffix) {
        sb.append(clazz.getName());
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * Same shape as logInfo but through Android's Log at debug level.
     */
    public static void logDebug(String message, int value, String tag) {
        Log.d(tag, message + value);
    }

    /**
     * The checked radio button is the one whose checked state is set.
     */
    public static void setRadioChecked(byte[] encodedText, byte[] keyBytes, RadioButton radioButton, boolean isChecked) {
        NullChecks.checkNotNullParameter(radioButton, StringDecoder.decode(encodedText, keyBytes));
        radioButton.setChecked(isChecked);
    }

    /**
     * Uses checkNotNullExpression rather than checkNotNullParameter before asking the activity for
     * its default factory.
     */
    public static ViewModelProvider.Factory getViewModelFactory(byte[] encodedText, byte[] keyBytes, FragmentActivity activity) {
        NullChecks.checkNotNullExpression(activity, StringDecoder.decode(encodedText, keyBytes));
        return activity.getDefaultViewModelProviderFactory();
    }

    /**
     * defaultValue is narrowed with intValue, so a Double 2.9 becomes 2; a null default throws
     * NullPointerException.
     */
    public static Integer getIntPref(Number defaultValue, SharedPreferences sharedPreferences, String key) {
        return sharedPreferences.getInt(key, defaultValue.intValue());
    }

    /**
     * StringBuffer counterpart of appendFourStrings; returns nothing, so the caller reads the
     * buffer afterward.
     */
    public static void appendFourBuffer(StringBuffer sb, String a, String b, String c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
    }

    /**
     * getWidth reports 0 until the view has been laid out.
     */
    public static int getViewWidth(byte[] encodedText, byte[] keyBytes, AppCompatTextView view) {
        NullChecks.checkNotNullParameter(view, StringDecoder.decode(encodedText, keyBytes));
        return view.getWidth();
    }

    /**
     * The int is appended as decimal text before the string.
     */
    public static String appendIntAndString(StringBuilder sb, int a, String b) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }

    /**
     * Returns the builder's full contents after adding the string and delimiter.
     */
    public static String appendStringAndChar(StringBuilder sb, String a, char delimiter) {
        sb.append(a);
        sb.append(delimiter);
        return sb.toString();
    }

    /**
     * The duration is in milliseconds, and the animator's own return value is not passed back.
     */
    public static void setAnimatorDuration(byte[] encodedText, byte[] keyBytes, ViewPropertyAnimator animator, long duration) {
        NullChecks.checkNotNullParameter(animator, StringDecoder.decode(encodedText, keyBytes));
        animator.setDuration(duration);
    }

    /**
     * Example: (7, "x", 9) on an empty builder gives "7x9".
     */
    public static String appendIntStrInt(StringBuilder sb, int a, String b, int c) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        return sb.toString();
    }

    /**
     * The int is appended as decimal text after a.
     */
    public static String concatIntBuffer(String a, int b) {
        return new StringBuffer().append(a).append(b).toString();
    }

    /**
     * Concatenation is left to right, so the int is appended as text rather than added: ("a", 1,
     * "b") gives "a1b".
     */
    public static String concatIntSandwich(String a, int b, String c) {
        return a + b + c;
    }

    /**
     * The simple name is written twice: String with "<" and ">" gives "String<String>".
     */
    public static String appendSimpleClassNames(Class clazz, StringBuilder sb, String a, String b) {
        sb.append(clazz.getSimpleName());
        sb.append(a);
        sb.append(clazz.getSimpleName());
        sb.append(b);
        return sb.toString();
    }

    /**
     * The resolver receives the builder's full text, including anything it held before a and b
     * were added.
     */
    public static int appendAndResolve(StringBuilder sb, String a, String b, ResolverHolder.Resolver resolver) {
        sb.append(a);
        sb.append(b);
        return resolver.resolve(sb.toString());
    }

    /**
     * defaultValue is converted with floatValue, which may lose precision for a Double or Long
     * default.
     */
    public static Float getFloatPref(Number defaultValue, SharedPreferences sharedPreferences, String key) {
        return sharedPreferences.getFloat(key, defaultValue.floatValue());
    }

    /**
     * Appends in order int, string, int, string and returns nothing.
     */
    public static void appendIntStrIntStr(StringBuilder sb, int a, String b, int c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
    }

    /**
     * obj contributes its toString form, or "null".
     */
    public static String concatObject(String prefix, Object obj) {
        return prefix + obj;
    }

    public static StringBuffer newBufferFrom(String s) {
        return new StringBuffer().append(s);
    }

    /**
     * The decoded text goes with format into the null check before the toast is shown.
     */
    public static void showQuickToast(byte[] encodedText, byte[] keyBytes, String format, QuickToast quickToast, String message, int duration, int extra) {
        NullChecks.checkNotNullParameter(format, StringDecoder.decode(encodedText, keyBytes));
        // The null check covers format. The toast is shown through quickToast with message and
        // duration; extra is not used.
        quickToast.show(message, duration);
    }

    /**
     * The OID is appended to sb and the builder's full text becomes the key registered for
     * algorithm; a new builder seeded with suffix is returned for the next registration.
     */
    public static StringBuilder registerOidAlgorithm(StringBuilder sb, ASN1ObjectIdentifier oid, ConfigurableProvider configurableProvider, String algorithm, String suffix) {
        sb.append(oid);
        configurableProvider.addAlgorithm(sb.toString(), algorithm);
        return new StringBuilder().append(suffix);
    }

    public static StringBuilder newBuilderTwo(String a, String b) {
        return new StringBuilder().append(a).append(b);
    }

    public static StringBuilder newBuilderFrom(String s) {
        return new StringBuilder().append(s);
    }

    /**
     * Alpha runs from 0 (transparent) to 1 (opaque) and applies to the layout and all its
     * children.
     */
    public static void setLinearLayoutAlpha(byte[] encodedText, byte[] keyBytes, LinearLayout linearLayout, float alpha) {
        NullChecks.checkNotNullParameter(linearLayout, StringDecoder.decode(encodedText, keyBytes));
        linearLayout.setAlpha(alpha);
    }

    public static String appendTwoAndString(StringBuffer sb, String a, String b) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }

    /**
     * The manager is checked, then its translate preference object is returned unchanged.
     */
    public static TranslatePreference getTranslatePreferenceFrom(byte[] encodedText, byte[] keyBytes, PreferenceMgr preferenceMgr) {
        NullChecks.checkNotNullParameter(preferenceMgr, StringDecoder.decode(encodedText, keyBytes));
        return preferenceMgr.getTranslatePreference();
    }

    public static StringBuffer newBufferFive(String a, String b, String c, String d, String e) {
        return new StringBuffer().append(a).append(b).append(c).append(d).append(e);
    }

    /**
     * Example: ("id=", 42) gives "id=42".
     */
    public static String concatInt(String prefix, int value) {
        return prefix + value;
    }

    /**
     * toString on an exception gives its class name, followed by ": " and the message when one is
     * set.
     */
    public static String appendExceptionString(Exception exception, StringBuilder sb) {
        sb.append(exception.toString());
        return sb.toString();
    }

    public static void appendMixedChars(StringBuilder sb, String a, char delimiter, String b) {
        sb.append(a);
        sb.append(delimiter);
        sb.append(b);
    }

    /**
     * Same as removeElementAndSum but matches a single QName; the return value is independent of
     * the store.
     */
    public static int removeQNameElement(int a, int b, TypeStore typeStore, QName qname, int c, int d) {
        typeStore.remove_element(qname, a + b);
        return c + d;
    }

    /**
     * The builder starts as a copy of first, and protobuf merging then overwrites singular fields
     * set in second and appends second's repeated fields. buildPartial skips the check for
     * required fields.
     */
    public static ProtoBuf.Type mergeTypes(ProtoBuf.Type first, ProtoBuf.Type second) {
        ProtoBuf.Type.Builder builder = ProtoBuf.Type.newBuilder(first);
        builder.mergeFrom(second);
        return builder.buildPartial();
    }

    public static String concatFourStrings(String a, String b, String c, String d) {
        return a + b + c + d;
    }

    /**
     * context is the checked argument, but the inflater comes from ctxCheck. When container is
     * non-null the view is attached to it and container is what comes back.
     */
    public static View inflateLayout(byte[] encodedText, byte[] keyBytes, Context context, Context ctxCheck, int layoutId, ViewGroup container) {
        NullChecks.checkNotNull(context, StringDecoder.decode(encodedText, keyBytes));
        return LayoutInflater.from(ctxCheck).inflate(layoutId, container);
    }

    /**
     * start is inclusive and end exclusive: ("abcdef", 1, 3) appends "bc" before the suffix.
     */
    public static void appendSubstring(String s, int start, int end, StringBuilder sb, String suffix) {
        sb.append(s.substring(start, end));
        sb.append(suffix);
    }

    /**
     * The checked view is the one enabled or disabled.
     */
    public static void setViewEnabled(byte[] encodedText, byte[] keyBytes, View view, boolean isEnabled) {
        NullChecks.checkNotNullParameter(view, StringDecoder.decode(encodedText, keyBytes));
        view.setEnabled(isEnabled);
    }

    /**
     * Appends everything from idx to the end; idx equal to the length appends nothing.
     */
    public static String appendSubstringFrom(String s, int idx, StringBuilder sb) {
        sb.append(s.substring(idx));
        return sb.toString();
    }

    /**
     * Hashtable rejects null keys with NullPointerException; an existing key has its value
     * replaced.
     */
    public static void putIntegerInTable(int value, Hashtable table, String key) {
        table.put(key, new Integer(value));
    }

    /**
     * a is only checked; the result comes from b, and TextUtils.isEmpty is true for both null and
     * zero-length text.
     */
    public static boolean isTextEmpty(byte[] encodedText, byte[] keyBytes, String a, String b) {
        NullChecks.checkNotNull(a, StringDecoder.decode(encodedText, keyBytes));
        return TextUtils.isEmpty(b);
    }

    /**
     * The long is appended as decimal text between a and c.
     */
    public static StringBuilder concatLongBuilder(String a, long b, String c) {
        return new StringBuilder().append(a).append(b).append(c);
    }

    /**
     * Same lowercase, unsigned hex as appendHexInt, then returns the builder's text.
     */
    public static String appendHexOf(int value, StringBuilder sb) {
        sb.append(Integer.toHexString(value));
        return sb.toString();
    }

    public static String appendClassNameOnly(Class clazz, StringBuilder sb) {
        sb.append(clazz.getName());
        return sb.toString();
    }

    /**
     * The File contributes its path through toString.
     */
    public static String concatFileBuffer(String a, File file, String b) {
        return new StringBuffer().append(a).append(file).append(b).toString();
    }

    /**
     * Appends the element count of the sequence as decimal text.
     */
    public static String appendSequenceSize(ASN1Sequence sequence, StringBuilder sb) {
        sb.append(sequence.size());
        return sb.toString();
    }

    /**
     * Same alpha range as setLinearLayoutAlpha, applied to a TextView.
     */
    public static void setTextViewAlpha(byte[] encodedText, byte[] keyBytes, TextView view, float alpha) {
        NullChecks.checkNotNullParameter(view, StringDecoder.decode(encodedText, keyBytes));
        view.setAlpha(alpha);
    }

    /**
     * offset is added to the size, so a negative offset counts from the end: size 5 and offset -1
     * read index 4; offset 0 throws IndexOutOfBoundsException.
     */
    public static Object getListItemOffset(List list, int offset) {
        return list.get(list.size() + offset);
    }

    /**
     * Same as newBuilderForAppCompatView but for a plain TextView.
     */
    public static StringBuilder newBuilderForTextView(byte[] encodedText, byte[] keyBytes, TextView textView) {
        NullChecks.checkNotNullParameter(textView, StringDecoder.decode(encodedText, keyBytes));
        return new StringBuilder();
    }

    public static StringBuilder newBuilderFromChar(char c) {
        return new StringBuilder().append(c);
    }

    /**
     * Appends an int followed by two strings and returns nothing.
     */
    public static void appendIntTwoStrings(StringBuilder sb, int a, String b, String c) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
    }

    /**
     * Only a is appended here; the whole builder text becomes the value registered for algorithm,
     * and a new builder seeded with initial is returned.
     */
    public static StringBuilder registerAlgorithmAndAppend(StringBuilder sb, String a, ConfigurableProvider provider, String algorithm, String initial) {
        sb.append(a);
        provider.addAlgorithm(algorithm, sb.toString());
        return new StringBuilder().append(initial);
    }

    /**
     * A Class prints as "class" or "interface" followed by its name.
     */
    public static String concatClass(String prefix, Class clazz) {
        return prefix + clazz;
    }

    /**
     * Example: value 2, scale 3, offset 1, add 4 gives 6 + 1 + 4 = 11.
     */
    public static float linearTransform(float value, float scale, float offset, float add) {
        return value * scale + offset + add;
    }

    /**
     * The check is on layout; visibility is set on anotherLayout through ViewUtils.setVisible.
     */
    public static void setRelativeLayoutVisible(byte[] encodedText, byte[] keyBytes, RelativeLayout layout, RelativeLayout anotherLayout, boolean isVisible) {
        NullChecks.checkNotNullParameter(layout, StringDecoder.decode(encodedText, keyBytes));
        ViewUtils.setVisible(anotherLayout, isVisible);
    }

    /**
     * Only anotherLayout's enabled state changes.
     */
    public static void setRelativeLayoutPair(byte[] encodedText, byte[] keyBytes, RelativeLayout layout, RelativeLayout anotherLayout, boolean isEnabled) {
        NullChecks.checkNotNullParameter(layout, StringDecoder.decode(encodedText, keyBytes));
        ViewUtils.setEnabled(anotherLayout, isEnabled);
    }

    /**
     * Unlike getLiveDataValue, the value is returned without a check and may be null.
     */
    public static Object getLiveDataValueRaw(byte[] encodedText, byte[] keyBytes, MutableLiveData liveData) {
        NullChecks.checkNotNullParameter(liveData, StringDecoder.decode(encodedText, keyBytes));
        return liveData.getValue();
    }

    /**
     * defaultValue is converted with longValue, dropping any fraction.
     */
    public static Long getLongPref(Number defaultValue, SharedPreferences sharedPreferences, String key) {
        return sharedPreferences.getLong(key, defaultValue.longValue());
    }

    public static StringBuilder newBuilderIntSandwich(String a, int b, String c) {
        return new StringBuilder().append(a).append(b).append(c);
    }

    /**
     * The exception contributes its toString form, class name plus message.
     */
    public static String concatException(String prefix, IOException e) {
        return prefix + e;
    }

    /**
     * The sum and product overflow silently in int arithmetic.
     */
    public static int hashTimes(String s, int a, int b) {
        return (s.hashCode() + a) * b;
    }

    /**
     * The given entry is added first, then a new entry built from type and size is returned for
     * the caller to add on its next call.
     */
    public static SurfaceConfigEntry addConfigEntry(List targetList, SurfaceConfigEntry entry, SurfaceConfig.ConfigType type, SurfaceConfig.ConfigSize size) {
        targetList.add(entry);
        return new SurfaceConfigEntry(type, size);
    }

    public static boolean fileExists(String path) {
        return new File(path).exists();
    }

    /**
     * Checked with checkNotNullExpression, like getViewModelFactory.
     */
    public static ViewModelStore getViewModelStore(byte[] encodedText, byte[] keyBytes, FragmentActivity activity) {
        NullChecks.checkNotNullExpression(activity, StringDecoder.decode(encodedText, keyBytes));
        return activity.getViewModelStore();
    }

    /**
     * Appends the tag number of the tagged object in decimal.
     */
    public static String appendTagNumber(ASN1TaggedObject taggedObject, StringBuilder sb) {
        sb.append(taggedObject.getTagNo());
        return sb.toString();
    }

    /**
     * Counts back from the size: size 5 and offset 1 read index 4; offset 0 throws
     * IndexOutOfBoundsException.
     */
    public static Object getListItemFromEnd(List list, int offset) {
        return list.get(list.size() - offset);
    }

    public static String concatCharSandwich(String a, char c, String b) {
        return a + c + b;
    }

    public static String concatFiveStrings(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    /**
     * Left-to-right concatenation turns both ints into text.
     */
    public static String concatIntPair(String a, int b, String c, int d) {
        return a + b + c + d;
    }

    public static String concatMixedFive(String a, int b, String c, int d, String e) {
        return a + b + c + d + e;
    }

    public static StringBuffer newBufferTwo(String a, String b) {
        return new StringBuffer().append(a).append(b);
    }

    public static String concatFile(String prefix, File file) {
        return prefix + file;
    }

    /**
     * Reports 0 before the first layout pass.
     */
    public static int getLinearLayoutWidth(byte[] encodedText, byte[] keyBytes, LinearLayout linearLayout) {
        NullChecks.checkNotNullParameter(linearLayout, StringDecoder.decode(encodedText, keyBytes));
        return linearLayout.getWidth();
    }

    /**
     * Retrofit.create returns a proxy implementing clazz, which must be an interface or Retrofit
     * throws IllegalArgumentException.
     */
    public static Object getInstanceOfClass(byte[] encodedText, byte[] keyBytes, Retrofit instanceProvider, Class clazz) {
        NullChecks.checkNotNull(instanceProvider, StringDecoder.decode(encodedText, keyBytes));
        return instanceProvider.create(clazz);
    }

    /**
     * Only anotherButton's enabled state changes.
     */
    public static void setImageButtonPair(byte[] encodedText, byte[] keyBytes, AppCompatImageButton button, AppCompatImageButton anotherButton, boolean isEnabled) {
        NullChecks.checkNotNullParameter(button, StringDecoder.decode(encodedText, keyBytes));
        ViewUtils.setEnabled(anotherButton, isEnabled);
    }

    public static int sumFourInts(int a, int b, int c, int d) {
        return a + b + c + d;
    }

    public static String concatTwo(String a, String b) {
        return a + b;
    }

    public static StringBuilder newBuilderWithViewItem(String a, ViewItem viewItem, String b) {
        return new StringBuilder().append(a).append(viewItem).append(b);
    }

    public static void setTextViewText(byte[] encodedText, byte[] keyBytes, TextView textView, String value) {
        NullChecks.checkNotNullParameter(textView, StringDecoder.decode(encodedText, keyBytes));
        textView.setText(value);
    }

    /**
     * The key serves as the check's message; the Boolean is unboxed on return, so a null value
     * that got past the check would throw NullPointerException.
     */
    public static boolean getBooleanFromIndex(IndexedValues.Accessor accessor, int index, String key) {
        Boolean value = accessor.getBoolean(index);
        NullChecks.checkNotNullParameter(value, key);
        return value;
    }

    /**
     * Only anotherTextView's enabled state changes.
     */
    public static void setTextViewPairEnabled(byte[] encodedText, byte[] keyBytes, TextView textView, TextView anotherTextView, boolean isEnabled) {
        NullChecks.checkNotNullParameter(textView, StringDecoder.decode(encodedText, keyBytes));
        ViewUtils.setEnabled(anotherTextView, isEnabled);
    }

    public static String concatThree(String a, String b, String c) {
        return a + b + c;
    }

    /**
     * Example: (1, 2, 3, 4) gives (1 + 2) * 3 + 4 = 13.
     */
    public static int sumScaleAdd(int a, int b, int c, int d) {
        return (a + b) * c + d;
    }

    public static void appendDecodedString(byte[] encodedText, byte[] keyBytes, StringBuilder sb, String suffix) {
        sb.append(StringDecoder.decode(encodedText, keyBytes));
        sb.append(suffix);
    }

    /**
     * format is only checked. Fragment.getResources throws IllegalStateException when the fragment
     * is not attached to a context.
     */
    public static String getFragmentString(byte[] encodedText, byte[] keyBytes, String format, Fragment fragment, int resId) {
        NullChecks.checkNotNullParameter(format, StringDecoder.decode(encodedText, keyBytes));
        Resources resources = fragment.getResources();
        return resources.getString(resId);
    }

    /**
     * The OID contributes its dotted identifier text.
     */
    public static String concatOidString(ASN1ObjectIdentifier oid, String param) {
        return oid + param;
    }

    public static String appendIntChar(StringBuilder sb, int a, char c) {
        sb.append(a);
        sb.append(c);
        return sb.toString();
    }

    /**
     * Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
     * IllegalArgumentException for text it cannot parse.
     */
    public static void setImageTint(String colorString, ImageView imageView) {
        ColorStateList tint = ColorStateList.valueOf(Color.parseColor(colorString));
        imageView.setImageTintList(tint);
    }

    public static void appendIntThreeStrings(StringBuilder sb, int a, String b, String c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
    }

    /**
     * The value registered for algorithm is the builder's full text; an empty new builder is
     * returned.
     */
    public static StringBuilder appendAndRegister(StringBuilder sb, String a, String b, ConfigurableProvider provider, String algorithm) {
        sb.append(a);
        sb.append(b);
        provider.addAlgorithm(algorithm, sb.toString());
        return new StringBuilder();
    }

    /**
     * offset is added to the length, so a negative offset trims the end: "abcdef", offset -2, b 1
     * gives "bcd".
     */
    public static String substringEndOffset(String s, int offset, int b) {
        return s.substring(b, s.length() + offset);
    }

    /**
     * The three ints are summed into one index before the lookup.
     */
    public static char getCharAtSum(int a, int b, int c, CharProvider charProvider) {
        return charProvider.charAt(a + b + c);
    }

    public static String appendStrCharChar(StringBuilder sb, String a, char c, char d) {
        sb.append(a);
        sb.append(c);
        sb.append(d);
        return sb.toString();
    }

    /**
     * getText returns the editable content, copied here into an immutable String.
     */
    public static String getEditTextString(byte[] encodedText, byte[] keyBytes, EditText editText) {
        NullChecks.checkNotNullParameter(editText, StringDecoder.decode(encodedText, keyBytes));
        return editText.getText().toString();
    }

    /**
     * A null exception message is appended as "null"; the logEnabled flag is passed through
     * unchanged to MessageLogger.
     */
    public static void appendMessageAndLog(Exception exception, StringBuilder sb, String tag, boolean logEnabled) {
        sb.append(exception.getMessage());
        MessageLogger.logErrorMasked(tag, sb.toString(), logEnabled);
    }

    public static String appendIOMessage(IOException e, StringBuilder sb) {
        sb.append(e.getMessage());
        return sb.toString();
    }

    public static String concatLong(String prefix, long value) {
        return prefix + value;
    }

    /**
     * Only anotherRoundRectView's enabled state changes.
     */
    public static void setRoundRectViewPair(byte[] encodedText, byte[] keyBytes, RoundRectView roundRectView, RoundRectView anotherRoundRectView, boolean isEnabled) {
        NullChecks.checkNotNullParameter(roundRectView, StringDecoder.decode(encodedText, keyBytes));
        ViewUtils.setEnabled(anotherRoundRectView, isEnabled);
    }

    /**
     * Division truncates toward zero: (10 - 3) / 2 + 1 = 4. A zero c throws ArithmeticException.
     */
    public static int divideOffset(int a, int b, int c, int d) {
        return (a - b) / c + d;
    }

    /**
     * The entry and the item go to separate lists, and a new ResultItem is returned for the next
     * round.
     */
    public static ResultItem addToBothLists(List list1, SurfaceConfigEntry entry, ArrayList list2, ResultItem resultItem) {
        list1.add(entry);
        list2.add(resultItem);
        return new ResultItem();
    }

    /**
     * Wraps the int in a PdfNumber so the dictionary stores a PDF numeric object; an existing key
     * is replaced.
     */
    public static void putNumberInDict(int value, PdfDictionary dictionary, PdfName key) {
        dictionary.put(key, new PdfNumber(value));
    }

    public static void appendThreeVoid(StringBuilder sb, String a, String b, String c) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
    }

    /**
     * The type system is looked up by name through clazz's class loader, then the handle is
     * resolved within it.
     */
    public static SchemaComponent resolveSchemaComponent(Class clazz, String param, String handleName) {
        SchemaTypeSystem typeSystem = XmlBeans.typeSystemForClassLoader(clazz.getClassLoader(), param);
        return typeSystem.resolveHandle(handleName);
    }

    /**
     * The stack trace text is appended after any existing builder content and logged at error
     * level under tag.
     */
    public static void logErrorWithStack(Exception exception, StringBuilder sb, String tag) {
        String stackTrace = Log.getStackTraceString(exception);
        sb.append(stackTrace);
        Log.e(tag, sb.toString());
    }
}
