/*
 * Shows today's watched courses as a list that grows page by page when the user pulls up at the
 * bottom. initData fetches page 1. Pull-down refresh is turned off, and each pull-up waits one
 * second, then either reports that everything is loaded or bumps pageNum and fetches the next
 * page. getSearchCourseData appends each non-empty page to dataList, sets isAllLoaded when a page
 * comes back empty, and shows the empty-state layout only while dataList holds nothing. A failed
 * request steps pageNum back.
 */
package com.dallevex.rtjp.ui.activity.function;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.dallevex.rtjp.R;
import com.dallevex.rtjp.Utils.satusbar.StatusBarUtil;
import com.dallevex.rtjp.adapter.MoreWatchTodayListAdapter;
import com.dallevex.rtjp.bean.TodayCoursePageBean;
import com.dallevex.rtjp.databinding.ActivityCourseDirectoryBinding;
import com.dallevex.rtjp.http.MyHttpRetrofit;
import com.xdlm.basemodule.BaseViewBindingActivity;
import com.xdlm.basemodule.request.BaseObserver;
import com.xdlm.basemodule.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 今日观看记录
 */
public class WatchTodayDirectoryActivity extends BaseViewBindingActivity<ActivityCourseDirectoryBinding> {
    private MoreWatchTodayListAdapter adapter;
    /**
     * Set once and never cleared, so after one empty page every later pull only closes the footer.
     */
    private boolean isAllLoaded = false;
    /**
     * Page number of the latest request, starting at 1. LoadMore raises it before fetching, and a
     * failure lowers it again.
     */
    private int pageNum = 1;
    private List<TodayCoursePageBean.ListDTO> dataList = new ArrayList<>();

    /**
     * 跳转
     *
     * @param context
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, WatchTodayDirectoryActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void init() {
        setStatusBarColor(R.color.transparent);
        StatusBarUtil.setStatusBarDarkTheme(WatchTodayDirectoryActivity.this, true);
        binding.btnMainLeft.setOnClickListener(view -> {
            finish();
        });
        binding.tvTitle.setText("今日观看");
        // One column, so the staggered grid acts as a vertical list.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        binding.recordView.setLayoutManager(manager);
        adapter = new MoreWatchTodayListAdapter();
        binding.recordView.setAdapter(adapter);
    }

    @Override
    public LinearLayoutCompat getBannerAdBox() {
        // Unlike a page without ads, this one returns its bannerBox layout rather than null.
        return binding.bannerBox;
    }

    @Override
    protected void initView() {
        // Pull-down refresh is disabled, which is why refresh() is left empty; only loading more
        // is used.
        binding.personalDynamicPullRefresh.setCanRefresh(false);
        binding.personalDynamicPullRefresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
            }

            @Override
            public void loadMore() {
                // Waits one second after the pull before deciding whether to fetch.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // isAllLoaded is true once a page came back empty, so it means "nothing
                        // left". Further pulls only close the footer.
                        if (isAllLoaded) {
                            ToastUtil.showToast("数据全部加载完毕");
                            binding.personalDynamicPullRefresh.finishRefresh();
                            binding.personalDynamicPullRefresh.finishLoadMore();
                        } else {
                            LoadMore();
                        }
                    }
                }, 1000);
            }
        });
    }

    @Override
    protected void initData() {
        showLoadView();
        getSearchCourseData();
    }

    /**
     * 加载更多
     */
    private void LoadMore() {
        binding.personalDynamicPullRefresh.finishRefresh();
        // Increments before fetching, so after page 1 has loaded the first pull asks for page 2.
        pageNum++;
        getSearchCourseData();
    }

    /**
     * 获取数据
     */
    private void getSearchCourseData() {
        MyHttpRetrofit.getTodayCoursePage(pageNum, 30, new BaseObserver<TodayCoursePageBean>() {
            @Override
            public void onSuccess(TodayCoursePageBean result) {
                // An empty page leaves dataList and the adapter untouched. A non-empty one is
                // appended, either in one addAll or item by item, with the same result.
                if (result.getList().size() != 0) {
                    if (dataList.size() == 0) {
                        dataList.addAll(result.getList());
                    } else {
                        for (int i = 0; i < result.getList().size(); i++) {
                            dataList.add(result.getList().get(i));
                        }
                    }
                    adapter.setList(dataList);
                }

                binding.personalDynamicPullRefresh.finishLoadMore();
                // Only an empty page ends paging; a short but non-empty page does not.
                if (result.getList().size() == 0) {
                    isAllLoaded = true;
                }

                // For example, if page 1 is empty the default layout is shown. If page 3 is empty
                // after two filled pages, the list stays visible and only isAllLoaded changes.
                if (dataList.size() == 0) {
                    binding.defaultLayout.setVisibility(View.VISIBLE);
                    adapter.setList(dataList);
                } else {
                    binding.defaultLayout.setVisibility(View.GONE);
                }
                hideLoadView();
            }

            @Override
            public void onFailure(int code, Throwable error) {
                // The page that failed is asked for again by the next pull.
                pageNum--;
                // If page 1 fails, pageNum drops to 0 and the next pull asks for page 1 again.
                binding.personalDynamicPullRefresh.finishLoadMore();
                hideLoadView();
                ToastUtil.showToast(error.getMessage());
            }
        });
    }

}
