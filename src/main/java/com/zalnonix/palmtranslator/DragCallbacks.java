package com.zalnonix.palmtranslator;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Lets the rows of a list be dragged to a new place (long press): each move goes to the
 * listener, and the listener hears when a drag has ended.
 */
public class DragCallbacks extends ItemTouchHelper.Callback {

    /** Takes the moves of a drag (adapter positions) and its end. */
    public interface ItemMoveListener {
        void onMove(int fromPosition, int toPosition);

        void onDataSetChanged();
    }

    /** The view type of the rows a list section shows. */
    public interface ViewTypeProvider {
        int getViewType();
    }

    public final ItemMoveListener listener;
    private boolean dragEnabled = true;

    public DragCallbacks(ItemMoveListener listener) {
        this.listener = listener;
    }

    public boolean isDragEnabled() {
        return dragEnabled;
    }

    public void setDragEnabled(boolean dragEnabled) {
        this.dragEnabled = dragEnabled;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Returning no flags stops both dragging and swiping for every row.
        if (!dragEnabled) {
            return 0;
        }
        // Rows can move in all four directions. The swipe flags are 0, so onSwiped is never
        // reached.
        int drag = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        return makeMovementFlags(drag, 0);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // Long-press dragging follows the same switch as the movement flags.
        return dragEnabled;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Passes adapter positions. Returning true tells ItemTouchHelper that the move took place,
        // so the drag goes on from the target.
        listener.onMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Runs once when a drag ends, after every onMove of that drag.
        listener.onDataSetChanged();
    }
}
