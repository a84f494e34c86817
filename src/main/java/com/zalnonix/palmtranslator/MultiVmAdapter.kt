/*
 * Joins several data sections into one RecyclerView list. A row position maps to a section and an
 * offset by walking the sections' display counts in order. View types pack the section index with
 * the section's own type, so holder creation routes back to that section.
 */
package com.zalnonix.palmtranslator

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenvalix.adapter.BaseViewHolder

/** A RecyclerView adapter showing its sections ([BaseDataVm]s) one after the other. */
class MultiVmAdapter(vararg vms: BaseDataVm<*>) : RecyclerView.Adapter<BaseViewHolder<Any?>>() {
    private val vms = vms.toList()

    init {
        // Links every section to this adapter before any row is requested.
        this.vms.forEach { it.adapter = this }
    }

    /** The first row of [vm]. */
    fun startOf(vm: BaseDataVm<*>): Int = vms.takeWhile { it !== vm }.sumOf { it.getDisplayCount() }

    override fun getItemCount(): Int = vms.sumOf { it.getDisplayCount() }

    private fun find(position: Int): Pair<Int, Int> {
        // With counts 3, 0, 2 and position 4: 4≥3 leaves 1, 1≥0 leaves 1, then 1<2 gives section 2
        // at offset 1. A position past the total throws.
        var rest = position
        vms.forEachIndexed { index, vm ->
            if (rest < vm.getDisplayCount()) return index to rest
            rest -= vm.getDisplayCount()
        }
        throw IndexOutOfBoundsException("No section for row $position")
    }

    /** Section index times [TYPES], plus the section's own type ([EMPTY] for its empty row). */
    override fun getItemViewType(position: Int): Int {
        val (index, pos) = find(position)
        val vm = vms[index]
        // Type 5 in section 2 gives 2005. Section types must stay within 0 to 998, because 999 is
        // EMPTY and 1000 would decode as the next section.
        return index * TYPES + if (vm.items.isEmpty()) EMPTY else vm.getItemViewType(pos)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Any?> {
        val vm = vms[viewType / TYPES]
        val holder = if (viewType % TYPES == EMPTY) vm.onCreateEmptyViewHolder(parent) ?: DefaultEmptyVh(parent)
        else vm.onCreateViewHolder(parent, viewType % TYPES)
        return holder as BaseViewHolder<Any?>
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: BaseViewHolder<Any?>, position: Int) {
        val (index, pos) = find(position)
        val vm = vms[index] as BaseDataVm<Any?>
        if (vm.items.isEmpty()) {
            holder.bindData(EmptyData, pos, position, null)
            return
        }
        holder.clickListener = vm.itemClickListener
        holder.bindData(vm.items[pos], pos, position, null)
    }

    companion object {
        const val TYPES = 1000
        const val EMPTY = TYPES - 1
    }
}
