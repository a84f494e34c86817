/*
 * Adapts FirstAidKit entries to expandable rows. The click handler records which row is expanded,
 * and bindItem reads that state to show or hide each row's controls, rotate its play button and
 * fill its texts in the language chosen by sceneKey and sceneTextKey. After each click, the
 * handler refreshes the clicked row and any row it collapses, then notifies selectionListener. At
 * most one row is expanded at a time. Texts are picked by comparing keys with decoded strings, and
 * a key that matches none yields an empty string.
 */
package com.zalnonix.palmtranslator.ui.fragment.trans

import androidx.databinding.ViewDataBinding
import com.hd.trans.widgets.VoicePlayView
import com.zalnonix.palmtranslator.BindingAdapter
import com.zalnonix.palmtranslator.ItemClickListener3
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.SensorsReporter
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.VoicePlayLayoutBinding
import com.zalnonix.palmtranslator.model.bean.FirstAidKit

// 2131493202: layout resource of the item view
class FirstAidKitVM : BindingAdapter(2131493202) {

    var voicePlayListener: ((view: VoicePlayView, content: String) -> Unit)? = null
    var selectionListener: ((selectedIndex: Int) -> Unit)? = null
    /**
     * previousIndex and selectedIndex together encode the expanded row: a row counts as expanded
     * only when it equals selectedIndex and previousIndex differs, and -1 means none.
     */
    var previousIndex: Int = -2
    var selectedIndex: Int = -1
    var sceneKey: String = ""
    var sceneTextKey: String = ""

    init {
        setOnItemClickListener { _, dataIndex, _ ->
            previousIndex = selectedIndex
            selectedIndex = dataIndex
            // This refresh runs before the else branch resets selectedIndex. Equal previous and
            // selected values and the later -1 both make bindItem collapse the row.
            refresh(selectedIndex)
            // Clicking the already expanded item collapses it and reports 0
            var notifiedIndex = dataIndex
            if (previousIndex != selectedIndex) {
                // A negative value means no row was expanded, so no row needs collapsing.
                if (previousIndex >= 0) refresh(previousIndex)
            } else {
                notifiedIndex = 0
                // Resetting to -1 lets the next click on the same row expand it again, because
                // previousIndex then differs from selectedIndex.
                selectedIndex = -1
            }
            selectionListener?.invoke(notifiedIndex)
        }
    }

    override fun bindItem(dataBinding: ViewDataBinding, data: Any, itemIndex: Int, viewType: Int) {
        val item = data as FirstAidKit
        (dataBinding as VoicePlayLayoutBinding).apply {
            // The subtitle shows the item's scene name in the language matched by sceneKey. The
            // title and action texts come from the scene_text fields through getSceneText.
            subtitleView.text = item.run {
                when (sceneKey) {
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> scene_zh
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> scene_en
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> scene_es
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> scene_fr
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> scene_ja
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> scene_ko
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> scene_de
                    else -> ""
                }
            }
            titleView.text = getSceneText(sceneKey, item)
            actionView.text = getSceneText(sceneTextKey, item)
            voicePlayView.setOnClickListener(ItemClickListener3(this, this@FirstAidKitVM, item, itemIndex))

            // This mirrors the click state and is true only for the row just expanded.
            val selected = selectedIndex == itemIndex && previousIndex != selectedIndex

            ViewUtils.setVisible(controlsLayout, selected)
            playButton.rotation = if (selected) 180f else 0f

            if (selected)
                // The page name joins a fixed prefix with a name picked by scene_id 1 to 12. Any
                // other id falls back to the item's scene_zh field.
                SensorsReporter.trackView(pageName = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + when (item.scene_id) {
                    1 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    2 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    3 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    4 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    5 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    6 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    7 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    8 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    9 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    10 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    11 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    12 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    else -> item.scene_zh
                })
        }
    }

    /**
     * Maps a language key to the matching scene_text field. bindItem calls it with sceneKey for
     * the title and with sceneTextKey for the action text, and it returns an empty string when no
     * key matches.
     */
    fun getSceneText(key: String, item: FirstAidKit): String = when (key) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> item.scene_text_zh
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> item.scene_text_en
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> item.scene_text_es
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> item.scene_text_fr
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> item.scene_text_ja
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> item.scene_text_ko
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> item.scene_text_de
        else -> ""
    }
}
