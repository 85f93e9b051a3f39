/*
 * Vertical, non-reversed layout manager that aligns the target item's top with the list's top,
 * both when scrolling instantly and when animating.
 */
package com.dallevex.rtjp.Utils;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A vertical LinearLayoutManager that brings the item scrolled to up to the top: at once for
 * scrollToPosition, smoothly for smoothScrollToPosition.
 */
public class LinearLayoutManagerWithSmoothScroller extends LinearLayoutManager {
    /**
     * Kept so that a new LinearSmoothScroller can be built on each smooth scroll.
     */
    private final Context context;

    public LinearLayoutManagerWithSmoothScroller(Context context) {
        super(context, VERTICAL, false);
        this.context = context;
    }

    @Override
    public void scrollToPosition(int position) {
        // Offset 0 puts the item's top edge at the list's top edge, where a plain scrollToPosition
        // only scrolls until the item is visible.
        scrollToPositionWithOffset(position, 0);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(context) {
            @Override
            protected int getVerticalSnapPreference() {
                // SNAP_TO_START makes the animation end with the item at the top, whether it
                // starts above or below the viewport.
                return SNAP_TO_START;
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
