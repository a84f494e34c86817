package com.zalnonix.palmtranslator

import com.chad.library.adapter.base.entity.node.BaseNode

/** The space at the end of a letter section of the language picker. */
class SectionFooterItem : BaseNode() {
    /**
     * Null makes this a leaf node with no children to expand.
     */
    override val childNode: MutableList<BaseNode>? = null
}
