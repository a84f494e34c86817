package com.zalnonix.palmtranslator

import com.chad.library.adapter.base.entity.node.BaseNode

/** The space at the top of a letter section of the language picker. */
class SectionHeaderItem : BaseNode() {
    /**
     * Null makes this a leaf node with no children to expand.
     */
    override val childNode: MutableList<BaseNode>? = null
}
