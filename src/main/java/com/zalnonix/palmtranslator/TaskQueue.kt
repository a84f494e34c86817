/*
 * Holds a FIFO ring buffer of QueuedTask items plus a holder count. Here size is the read index
 * and modCount the write index. acquire and release change pendingCount, and shutdown runs when
 * the count drops to zero after any acquire(false).
 */
package com.zalnonix.palmtranslator

abstract class TaskQueue : TaskDispatcher()
{
    
    @JvmField
    var pendingCount : Long = 0

    
    @JvmField
    var taskQueue : ElementBuffer <QueuedTask<*>>? = null

    @JvmField
    var shutdownRequested : Boolean = false
    
    // Appends to the circular buffer and doubles its capacity once it is full
    fun enqueue (task : QueuedTask<*>)
    {
        var sa = taskQueue
        if (sa == null) 
        {
            sa = ElementBuffer<QueuedTask < * >> ()
            taskQueue = sa
        }
        
        val queue = sa
        run {
            val elements = queue.elements
            val i = queue.modCount
            elements [i] = task
            // Masking wraps the index only when the capacity is a power of two, and doubling keeps
            // that true.
            var index = i + 1
            index = elements.size - 1 and index
            queue.modCount = index
            // When the write index catches up with the read index, the buffer is full. For
            // example, with capacity 8, read 3 and write 2, write becomes 3, so capacity grows to
            // 16 with read 0 and write 8.
            if (index == queue.size) 
            {
                val size = elements.size 
                val arrayOfNulls = arrayOfNulls <Any> (size shl 1)
                
                ListUtils.copyInto (elements, arrayOfNulls, 0, queue.size, 0, 10)
                ListUtils.copyInto (queue.elements, arrayOfNulls, queue.elements.size - queue.size, 0, queue.size, 4)
                
                queue.elements = arrayOfNulls
                queue.size = 0
                queue.modCount = size
            }
        }
    
    }
    fun isBusy () : Boolean 
    {
        // This is true once any untrusted holder exists, because a single one adds 2^32.
        return pendingCount >= countFor(true )
    }

    
    fun runNextTask () : Boolean 
    {
        val sa = taskQueue
        var s : QueuedTask<*>? = null
        if (sa != null) 
        {
            var index = sa.size
            val elements = sa.elements ;
            // Equal indices mean the buffer is empty, so nothing is removed and the method returns
            // false.
            if (index != sa.modCount) 
            {
                val sb = elements [index]
                
                elements [index] = null
                sa.size = index + 1 and elements.size - 1
                s = sb as QueuedTask<*>
            }  
        }  
        
        val task = s
        
        if (task == null) 
        {
            return false
        }  

        
        task.run ()
        return true
    }
     
    fun acquire(untrusted: Boolean) {
        pendingCount += countFor(untrusted)
        if (!untrusted) shutdownRequested = true
    }

    
    fun release(untrusted: Boolean) {
        pendingCount -= countFor(untrusted)
        // A trusted acquire/release pair goes from 1 to 0 and calls shutdown. An untrusted-only
        // pair does not, because shutdownRequested stays false.
        if (pendingCount > 0L) {
            return
        }

        
        if (shutdownRequested) {
            shutdown()
        }
    }

    // Untrusted holders are counted in the upper 32 bits of pendingCount
    fun countFor(untrusted: Boolean) = if (untrusted) 0x100000000L else 1L

    open fun shutdown ()
    {
    }
}
