// Stand-in for the jwenfeng pull-to-refresh library's PullToRefreshLayout: a container that calls
// refresh() on a pull down at the top of its list and loadMore() on a pull up at its end.
package com.jwenfeng.library.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Records where each gesture goes down, then on each move or lift checks how far the finger has
 * travelled vertically. Once it passes the touch slop, a pull up while the first visible scrolling
 * view inside (or the first child) cannot scroll further down calls loadMore, and a pull down
 * while it cannot scroll up calls refresh. Each call fires at most once per gesture and is then
 * blocked until finishLoadMore or finishRefresh.
 */
public class PullToRefreshLayout extends FrameLayout {
    private final int touchSlop;
    private boolean canRefresh = true;
    private boolean canLoadMore = true;
    private boolean refreshing;
    private boolean loadingMore;
    private BaseRefreshListener refreshListener;
    private float downY;
    private boolean handled;

    public PullToRefreshLayout(Context context) {
        this(context, null);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setCanRefresh(boolean canRefresh) {
        this.canRefresh = canRefresh;
    }

    public void setCanLoadMore(boolean canLoadMore) {
        this.canLoadMore = canLoadMore;
    }

    public void setRefreshListener(BaseRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    public void finishRefresh() {
        refreshing = false;
    }

    public void finishLoadMore() {
        loadingMore = false;
    }

    /** Watches every gesture on its way to the children, which still scroll as usual. */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                handled = false;
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                if (!handled && refreshListener != null) {
                    checkPull(ev.getY() - downY);
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private void checkPull(float dy) {
        View target = findScrollTarget(this);
        if (target == null && getChildCount() > 0) {
            target = getChildAt(0);
        }
        if (target == null) {
            return;
        }
        if (dy < -touchSlop && canLoadMore && !loadingMore && !target.canScrollVertically(1)) {
            handled = true;
            loadingMore = true;
            refreshListener.loadMore();
        } else if (dy > touchSlop && canRefresh && !refreshing && !target.canScrollVertically(-1)) {
            handled = true;
            refreshing = true;
            refreshListener.refresh();
        }
    }

    /** The first visible vertically scrolling view inside, or null. */
    private static View findScrollTarget(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child.getVisibility() != VISIBLE) {
                continue;
            }
            if (child instanceof RecyclerView) {
                RecyclerView.LayoutManager manager = ((RecyclerView) child).getLayoutManager();
                if (manager == null || manager.canScrollVertically()) {
                    return child;
                }
            } else if (child instanceof NestedScrollView || child instanceof ScrollView
                    || child instanceof AbsListView) {
                return child;
            } else if (child instanceof ViewGroup) {
                View found = findScrollTarget((ViewGroup) child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
