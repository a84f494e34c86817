/*
 * Builds a searchable list of tool entries from the UIDataProvider groups, then serves name
 * lookups and keyword searches over it through LiveData. init fills allItems once and sets the
 * volatile initialized flag; findByFunName and search read allItems and iterate a copy while that
 * flag is still false. Each entry's sort key is the first letter of its localized name's first
 * character, taken as pinyin for characters above code 128. Search results are filtered by name,
 * ordered by that key, and given a highlighted displayName.
 */
package com.zalnonix.palmtranslator.ui.fragment.home

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import androidx.lifecycle.MutableLiveData
import com.zalnonix.frame.base.BaseViewModel
import com.zalnonix.palmtranslator.AppContextHolder
import com.zalnonix.palmtranslator.AppHelper
import com.zalnonix.palmtranslator.AppPreferences
import com.zalnonix.palmtranslator.FeatureFlags
import com.zalnonix.palmtranslator.SearchItem
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.ZeroArgFunction
import com.zalnonix.palmtranslator.model.bean.HomeItemMenu
import com.zalnonix.palmtranslator.model.bean.UIDataProvider
import java.util.Locale
import net.sourceforge.pinyin4j.PinyinHelper
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination

class ToolsSearchViewModel : BaseViewModel() {
    /**
     * 页面数据加载是否完成
     */
    @Volatile
    var initialized: Boolean = false //页面加载的数据是否加载完成
    /**
     * Starts at ShowHot; search later switches it to ShowResult, or to ShowHotWithEmpty when
     * nothing matches or the search throws.
     */
    val viewState = MutableLiveData(ViewState.ShowHot)
    val searchResults: MutableLiveData<List<SearchItem>> = MutableLiveData()
    val funNames = MutableLiveData<List<String>?>()
    /**
     * Filled only by init and never cleared, so entries accumulate for each init run that gets
     * past the initialized check.
     */
    val allItems = ArrayList<SearchItem>()
    val homeMenuItems = MutableLiveData<List<HomeItemMenu>?>()
    /** The words searched before (AppPreferences.historyList), as the page last saved them. */
    val resultsLiveData = MutableLiveData<List<String>>()

    fun updateHistory(history: List<String>) {
        // Assigning value uses LiveData.setValue, which is only allowed on the main thread.
        resultsLiveData.value = history
    }

    /**
     * Runs the callback at once if data is already built; otherwise it runs after the build,
     * whether the build succeeded or threw.
     */
    fun init(function: ZeroArgFunction<Unit>?) {
        if (initialized) {
            function?.invoke()
            return
        }
        launch {
            call {
                AppContextHolder.runSuspend {
                    // The HashSet drops menus that HomeItemMenu's equals treats as the same, so a
                    // tool listed in several groups gives one entry, and iteration order is not
                    // group order.
                    val allTools: MutableSet<HomeItemMenu> = HashSet()
                    allTools.addAll(UIDataProvider.homeTransTools)
                    allTools.addAll(UIDataProvider.universalRecognition)
                    allTools.addAll(UIDataProvider.scanTools)
                    allTools.addAll(UIDataProvider.imageTools)
                    allTools.addAll(UIDataProvider.identificationPhotoTools)
                    // AI tools are included only when the preference enables them and the feature
                    // flag does not hide them.
                    if (AppPreferences.aiToolsEnabled && !FeatureFlags.hideAiTools) {
                        allTools.addAll(UIDataProvider.aiTools)
                    }
                    allTools.addAll(UIDataProvider.countTools)
                    allTools.addAll(UIDataProvider.qRCordTools)
                    allTools.addAll(UIDataProvider.other2textTools)
                    allTools.addAll(UIDataProvider.other2AudioTools)
                    allTools.addAll(UIDataProvider.pdfTools())
                    for (menu in allTools) {
                        var letter = ""
                        val name = AppContextHolder.application.resources.getString(menu.nameRes)
                        if (!TextUtils.isEmpty(name)) {
                            // Only the first character is used, so the key is at most one letter,
                            // for example "z" for a name whose first Han character reads "zhong".
                            letter = name.substring(0, 1)
                            //取第一个字的首字母
                            val sb = StringBuffer()
                            val arr = letter.toCharArray()
                            val defaultFormat = HanyuPinyinOutputFormat()
                            defaultFormat.toneType = HanyuPinyinToneType.WITHOUT_TONE
                            defaultFormat.caseType = HanyuPinyinCaseType.LOWERCASE
                            for (current in arr) {
                                if (current.code > 128) {
                                    try {
                                        val temp = PinyinHelper.toHanyuPinyinStringArray(current, defaultFormat)
                                        if (temp != null) {
                                            // Keeps the first letter of the first reading, because
                                            // polyphonic characters return several readings; a
                                            // null array, meaning no reading, adds nothing.
                                            sb.append(temp[0][0])
                                        }
                                    } catch (e: BadHanyuPinyinOutputFormatCombination) {
                                        e.printStackTrace()
                                    }
                                } else {
                                    // ASCII characters are kept as they are, with no change of
                                    // case, so "PDF" gives "P".
                                    sb.append(current)
                                }
                            }
                            // Removes matches of a pattern taken from StringDecoder, then trims
                            // the result.
                            letter = sb.toString().replace(StringDecoder.decode(byteArrayOf(), byteArrayOf()).toRegex(), "").trim { it <= ' ' }
                        }
                        allItems.add(SearchItem(menu.icon, name, letter, menu))
                    }
                }
                initialized = true
            }.exception?.let {
                // The flag is also set on failure so later calls stop copying allItems, even
                // though the list may be incomplete.
                initialized = true
            }
            function?.invoke()
        }
    }

    fun setFunNames(list: ArrayList<String>) {
        funNames.value = list
    }

    /**
     * For each requested name, takes the first item whose name matches exactly, keeping the
     * request order; names with no match are skipped.
     */
    fun findByFunName(nameList: List<String>) {
        launch {
            call {
                val menuList = ArrayList<HomeItemMenu>()
                AppContextHolder.runSuspend {
                    for (name in nameList) {
                        // 数据未加载完成时遍历副本
                        for (u in if (initialized) allItems else ArrayList(allItems)) {
                            if (u.name == name) {
                                menuList.add(u.menu)
                                break
                            }
                        }
                    }
                }
                homeMenuItems.value = menuList
                // The same list is also handed to AppHelper, so both consumers see identical
                // menus.
                AppHelper.INSTANCE.setMenuItems(menuList)
            }.exception?.let { homeMenuItems.value = emptyList() }
        }
    }

    fun search(searchKey: String) {
        launch {
            call {
                val results = AppContextHolder.runSuspend {
                    val cos = if (initialized) allItems else ArrayList(
                        allItems
                    )
                    val list: MutableList<SearchItem> = ArrayList()
                    for (u in cos) {
                        // Matching ignores case, and an empty key matches every item.
                        if (u.name.contains(searchKey, true)) {
                            list.add(u)
                        }
                    }
                    // compareValues orders by the key and puts null keys first.
                    val filtered = list.sortedWith { p1, p2 ->
                        compareValues(p1.pinyin, p2.pinyin)
                    }
                    val list2: MutableList<SearchItem> = ArrayList(filtered.size)
                    filtered.forEach {
                        val name: String = it.name
                        // Finds where the key starts for highlighting: with the name "Photo
                        // Translate" and the key "trans", the index is 6 and the span covers 6 to
                        // 11.
                        val index = name.lowercase(Locale.getDefault())
                            .indexOf(searchKey.lowercase(Locale.getDefault()), startIndex = 0, ignoreCase = false)
                        if (index != -1) {
                            val spannable = SpannableString(it.name)
                            // The highlight colour is parsed from a string that StringDecoder
                            // returns.
                            spannable.setSpan(ForegroundColorSpan(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))),
                                index,
                                index + searchKey.length,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                            // displayName is set on the shared SearchItem, so each search replaces
                            // the text shown for any earlier result that holds the same object.
                            it.displayName = spannable
                        } else {
                            // Reached when the locale-based lowercasing does not find the key that
                            // the ignore-case match found; the plain name is shown instead.
                            it.displayName = it.name
                        }
                        list2.add(it)
                    }
                    list2
                }
                viewState.value = if (results.isEmpty()) ViewState.ShowHotWithEmpty else ViewState.ShowResult
                searchResults.value = results
            }.exception?.let {
                // On failure, it shows the empty-hot state and clears the results.
                viewState.value = ViewState.ShowHotWithEmpty
                searchResults.value = emptyList()
            }
        }
    }
}
