/*
 * Each test drives one helper of the root package with small hand-built inputs and checks the
 * exact results. Local builders turn a test's parameters into the object the helper takes: a
 * response with optional headers, a Lottie JSON reader, or a Moshi adapter for a parameterised
 * type. The share sheet test differs, showing a real sheet on an activity and idling the main
 * looper around each click.
 */
package com.zalnonix.palmtranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.airbnb.lottie.parser.moshi.JsonReader;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okio.Buffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** Cache, parser, comparator and converter rules of the root package that the jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class RootRulesTest {

    /**
     * A null cacheControl or requestCacheControl leaves that header off, so a test can set either
     * side alone.
     */
    private static Response response(int code, String cacheControl, String requestCacheControl) {
        Request.Builder request = new Request.Builder().url("http://localhost/");
        if (requestCacheControl != null) {
            request.header("Cache-Control", requestCacheControl);
        }
        Response.Builder builder = new Response.Builder().request(request.build())
                .protocol(Protocol.HTTP_1_1).code(code).message("m");
        if (cacheControl != null) {
            builder.header("Cache-Control", cacheControl);
        }
        return builder.build();
    }

    private static boolean cacheable(Response response) {
        // The response is passed together with its own request, so a request-side header takes
        // part in the decision.
        return CacheStrategy.isCacheable(response, response.request());
    }

    @Test
    public void responsesAreCachedByStatusAndHeaders() {
        assertTrue(cacheable(response(200, null, null)));
        assertFalse(cacheable(response(200, "no-store", null)));
        // no-store on the request alone also blocks caching.
        assertFalse(cacheable(response(200, null, "no-store")));
        // a temporary redirect is stored only when its headers allow it
        assertFalse(cacheable(response(302, null, null)));
        assertTrue(cacheable(response(302, "max-age=60", null)));
        // A 500 is not stored, even with no header.
        assertFalse(cacheable(response(500, null, null)));
    }

    @Test
    public void directoriesSortBeforeFilesThenByName() throws IOException {
        // Real files in a fresh temp directory let the comparator tell the directory from the
        // files.
        File root = Files.createTempDirectory("sort").toFile();
        File b = new File(root, "b.txt");
        File a = new File(root, "a.txt");
        File dir = new File(root, "z");
        assertTrue(b.createNewFile() && a.createNewFile() && dir.mkdir());
        List<File> files = new ArrayList<>(Arrays.asList(b, dir, a));
        Collections.sort(files, new FileSortComparator());
        // By name alone "z" would sort last, so its coming first shows that directories go before
        // files; the files then follow as a, b.
        assertEquals(Arrays.asList(dir, a, b), files);
    }

    private static int color(String json) throws IOException {
        // The JSON text is wrapped in an okio Buffer for Lottie's JsonReader, and the result is
        // unboxed to an ARGB int.
        return (Integer) ColorJsonParser.INSTANCE.parse(JsonReader.of(new Buffer().writeUtf8(json)), 1f);
    }

    @Test
    public void colorsInTheUnitRangeAreScaledAndAlphaIsOptional() throws IOException {
        // Values within 0..1 are scaled by 255, with the fraction dropped: 0.5 gives 127, so alpha
        // is 127, red 255, green 127 and blue 0.
        assertEquals(Color.argb(127, 255, 127, 0), color("[1, 0.5, 0, 0.5]"));
        // With three entries, alpha defaults to 255.
        assertEquals(Color.argb(255, 255, 0, 0), color("[1, 0, 0]"));
        // Values above 1 are taken as they stand on the 0..255 scale.
        assertEquals(Color.argb(255, 200, 100, 50), color("[200, 100, 50, 255]"));
    }

    /**
     * A local enum gives the enum adapter a type of its own to round-trip.
     */
    enum Mode { TEXT, VOICE }

    @Test
    public void storedValuesConvertBackAndOnlyForTheirTypes() {
        DateLongConverter dates = new DateLongConverter();
        Date date = new Date(1234L);
        // A Date of 1234 ms comes back as an equal Date after serialize and deserialize.
        assertEquals(date, dates.deserialize(dates.serialize(date), Date.class));
        assertFalse(dates.supports(String.class));
        EnumTypeAdapter enums = new EnumTypeAdapter();
        assertEquals(Mode.VOICE, enums.deserialize(enums.serialize(Mode.VOICE), Mode.class));
        assertTrue(enums.supports(Mode.class));
        assertFalse(enums.supports(Integer.class));
    }

    @Test
    public void convertersAreFoundForAssignableOrRegisteredTypes() {
        ConverterRegistry registry = new ConverterRegistry();
        // With no entries, String to Object is found because String is assignable to Object,
        // giving Object as the one match. String to Integer finds none.
        assertEquals(Collections.singletonList(Object.class), registry.findConverters(String.class, Object.class));
        assertTrue(registry.findConverters(String.class, Integer.class).isEmpty());
        // Registering an explicit String to Integer entry makes that pair found.
        registry.converters.add(new ConverterRegistry.ConverterEntry<>(String.class, Integer.class, null));
        assertEquals(Collections.singletonList(Integer.class), registry.findConverters(String.class, Integer.class));
    }

    @SuppressWarnings("unchecked")
    private static <T> JsonAdapter<T> collectionAdapter(Class<?> rawType) {
        return (JsonAdapter<T>) CollectionSource.FACTORY.create(
                Types.newParameterizedType(rawType, String.class), Collections.emptySet(), new Moshi.Builder().build());
    }

    @Test
    public void jsonArraysReadIntoListsOrSetsAndNullStaysNull() throws IOException {
        JsonAdapter<List<String>> lists = collectionAdapter(List.class);
        // A list keeps order and duplicates.
        assertEquals(Arrays.asList("b", "a", "b"), lists.fromJson("[\"b\",\"a\",\"b\"]"));
        assertEquals(null, lists.fromJson("null"));
        JsonAdapter<Set<String>> sets = collectionAdapter(Set.class);
        // A set drops the second "b" but keeps first-seen order: b, then a.
        assertEquals(Arrays.asList("b", "a"), new ArrayList<>(sets.fromJson("[\"b\",\"a\",\"b\"]")));
        assertEquals("[\"b\",\"a\"]", sets.toJson(new LinkedHashSet<>(Arrays.asList("b", "a"))));
        // A type that is not a collection gets null from the factory, which in Moshi means the
        // factory declines it.
        assertEquals(null, CollectionSource.FACTORY.create(Date.class, Collections.emptySet(),
                new Moshi.Builder().build()));
    }

    /** The invite link sheet: share hands on true, copy false, cancel nothing; each closes the sheet. */
    @Test
    public void inviteShareSheetHandsTheChoiceOnAndCloses() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<Boolean> choices = new ArrayList<>();
        // Each pass builds a fresh sheet under its own tag and clicks a different button: 0
        // shares, 1 copies, 2 cancels.
        for (int button = 0; button < 3; button++) {
            NeedRefreshUserInfo sheet = new NeedRefreshUserInfo(choice -> {
                choices.add(choice);
                return kotlin.Unit.INSTANCE;
            });
            sheet.show(activity.getSupportFragmentManager(), "share" + button);
            // Idling runs the fragment transaction, so the sheet is shown and its binding is set
            // before the click.
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            ShareDialogBinding2 binding = sheet.databinding;
            (button == 0 ? binding.btnWxshare : button == 1 ? binding.btnCopy : binding.btnCancel).performClick();
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            // The dialog may be gone or only hidden; either counts as closed.
            assertTrue(sheet.getDialog() == null || !sheet.getDialog().isShowing());
        }
        // Cancel adds nothing, so three clicks leave two choices.
        assertEquals(Arrays.asList(true, false), choices);
    }
}
