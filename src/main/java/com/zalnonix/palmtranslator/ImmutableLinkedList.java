/*
 * Persistent singly linked list in which each node stores its value, the rest of the list and its
 * length. Every list ends in an empty node of size 0 with a null tail. Nodes never change, so
 * without copies only the nodes before the removed element and shares the rest. Iteration just
 * walks tail references.
 */
package com.zalnonix.palmtranslator;

import java.util.Iterator;

/**
 * 单链表的实现类，以 {@code null} 结尾。
 */
public final class ImmutableLinkedList<E> implements Iterable<E> {

    public static final ImmutableLinkedList<Object> EMPTY = new ImmutableLinkedList<>();

    /**
     * 单链表当前的长度
     */
    public final int size;

    /**
     * 当前位置的值
     */
    public final E head;

    /**
     * 剩余链表的引用
     */
    public final ImmutableLinkedList<E> tail;

    /**
     * 创建一个空链表
     */
    public ImmutableLinkedList() {
        this.size = 0;
        this.head = null;
        this.tail = null;
    }

    /**
     * 创建一个链表实例
     *
     * @param head 链表的节点值
     * @param tail 剩余的链表
     */
    public ImmutableLinkedList(E head, ImmutableLinkedList<E> tail) {
        this.head = head;
        this.tail = tail;
        // The tail must be non-null, because its size is read here. For example, new
        // ImmutableLinkedList<>(a, emptyList) has size 1.
        this.size = tail.size + 1;
    }

    /**
     * 获取匹配 {@code index} 的节点的引用
     *
     * @param index index
     * @return 节点
     */
    public final ImmutableLinkedList<E> nodeAt(final int index) {
        // An index equal to size is allowed and yields the terminating empty node: for size 2,
        // nodeAt(2) recurses twice and returns the empty end.
        if(index < 0 || index > size) {
            throw new IndexOutOfBoundsException();
        }

        return (index == 0) ? this : tail.nodeAt(index - 1);
    }

    /**
     * 返回从头节点开始的迭代器
     */
    @Override
    public Iterator<E> iterator() {
        return new ImmutableLinkedListIterator<>(nodeAt(0));
    }

    /**
     * 移除第一个与 {@code element} 相等的链表节点
     *
     * @param element 要移除的元素
     * @return 移除后的链表，未找到时返回自身
     */
    public final ImmutableLinkedList<E> without(final Object element) {
        // Reaching the empty end without a match returns the same node, so the caller's identity
        // check keeps its own node. Heads are compared with head.equals, so any head reached
        // before a match must be non-null.
        if(size == 0) {
            return this;
        } else if(head.equals(element)) {
            return tail;
        }

        ImmutableLinkedList<E> newTail = tail.without(element);
        // Identity check: if nothing below was removed, this node is reused. Removing b from [a,
        // b, c] returns a new a node that points at the original c node.
        return (newTail == tail) ? this : new ImmutableLinkedList<>(head, newTail);
    }

    public static class ImmutableLinkedListIterator<E> implements Iterator<E> {

        public ImmutableLinkedList<E> node;

        public ImmutableLinkedListIterator(ImmutableLinkedList<E> node) {
            this.node = node;
        }

        @Override
        public boolean hasNext() {
            return node.size > 0;
        }

        @Override
        public E next() {
            E value = node.head;
            node = node.tail;
            return value;
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException();
        }
    }
}
