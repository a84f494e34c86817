package com.zalnonix.palmtranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import org.robolectric.RuntimeEnvironment;

import com.zalnonix.palmtranslator.utils.FileUtils;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Cache rules and error paths of the root package (I-Z) that the translation and PDF jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class RootRulesIZTest {

    @Test
    public void translationCacheKeepsEntriesForOneDay() {
        TranslationCache.put("hello|en|fr", "bonjour");
        assertEquals("bonjour", TranslationCache.get("hello|en|fr"));
        // a null translation is kept as "", so it is not read as a miss
        TranslationCache.put("empty|en|fr", null);
        assertEquals("", TranslationCache.get("empty|en|fr"));
        assertNull(TranslationCache.get("never stored"));

        // an entry older than its time to live is dropped on read
        TranslationCache.cache.get("hello|en|fr").timestampMillis -= 24 * 3600 * 1000L + 1;
        assertNull(TranslationCache.get("hello|en|fr"));
        // The expired read removes the entry from the map as well as returning null.
        assertNull(TranslationCache.cache.get("hello|en|fr"));
    }

    @Test
    public void pdfExportReportsAnUnreadableFile() {
        // Set first so that code reaching the app through ViewUtils finds it.
        ViewUtils.INSTANCE.setApp(RuntimeEnvironment.getApplication());
        AtomicReference<String> error = new AtomicReference<>();
        AtomicReference<ArrayList<String>> done = new AtomicReference<>();
        PdfPageExporter.INSTANCE.convertPdfToImages("/nonexistent/file.pdf", null,
                RuntimeEnvironment.getApplication().getCacheDir().getPath(), new PdfPageExporter.ExportCallback() {
                    @Override public void onProgress(int progress) {}
                    @Override public void onError(String message) { error.set(message); }
                    @Override public void onComplete(ArrayList<String> paths) { done.set(paths); }
                });
        // A missing file must end in onError alone, with onComplete never called.
        assertTrue(error.get() != null);
        assertNull(done.get());
    }

    @Test
    public void offlineFlagNeedsTheLibraryFiles() throws Exception {
        ViewUtils.INSTANCE.setApp(RuntimeEnvironment.getApplication());
        // offline translation is off while its setting is off
        assertFalse(LibraryFilesChecker.getStoredFlag());
        // an engine file counts once it is in the app's files folder
        assertFalse(LibraryFilesChecker.allFilesPresent("libengine.so"));
        // The file goes to the path FileUtils reports, so the check and the test look in the same
        // folder.
        File dir = new File(FileUtils.INSTANCE.getFilesDirectoryPath());
        dir.mkdirs();
        new File(dir, "libengine.so").createNewFile();
        assertTrue(LibraryFilesChecker.allFilesPresent("libengine.so"));
    }

    @Test
    public void offlinePackagesSortByName() {
        ArrayList<ItemData> packs = new ArrayList<>();
        packs.add(new ItemData("fr", "French", "fr", "fr"));
        packs.add(new ItemData("xx", null, "xx", "xx"));
        packs.add(new ItemData("de", "German", "de", "de"));
        // Sorting happens in place, and a null name must not make the comparator throw.
        packs.sort(new PackageSortComparator<>(1));
        // a pack without a name comes first
        assertNull(packs.get(0).name);
        assertEquals("French", packs.get(1).name);
        assertEquals("German", packs.get(2).name);
    }
}
