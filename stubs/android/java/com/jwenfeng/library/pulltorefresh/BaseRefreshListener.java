// Stand-in for the jwenfeng pull-to-refresh library's listener: called by PullToRefreshLayout.
package com.jwenfeng.library.pulltorefresh;

public interface BaseRefreshListener {
    void refresh();

    void loadMore();
}
