/*
 * Models one section of a node-based list, with a title and a list of child nodes. The list
 * adapter reads those children through getChildNode. Equality and hashing depend on the title
 * alone.
 */
package com.zalnonix.palmtranslator;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;
import java.util.Objects;

public class LetterSection extends BaseNode implements MultiItemEntity {

    /**
     * 章节消息
     */
    public String title;

    /**
     * 子节点
     */
    public List<BaseNode> childNodes;

    @Override
    public int getItemType() {
        // Every section reports type 0, so all sections share one item type.
        return 0;
    }

    public LetterSection(){

    }

    public LetterSection(String title) {
        this.title = title;
    }

    @Override
    public List<BaseNode> getChildNode() {
        // Returns the field as it is, so a section whose childNodes was never assigned yields
        // null.
        return this.childNodes;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || LetterSection.class != o.getClass()) return false;
        LetterSection section = (LetterSection) o;
        // Sections with equal titles are equal even when their children differ, and two null
        // titles also count as equal.
        return Objects.equals(title, section.title);
    }

    @Override
    public int hashCode() {
        return Objects.hash(title);
    }
}
