/*
 * Lists courses of one type, thirty per page, and opens a tapped course's first video. initData
 * asks getCoursePageS for page 1. Each pull-up waits a second, raises pageNum and asks again, and
 * the results are appended to dataList and pushed to the adapter. pageNum, dataList and
 * isAllLoaded are the paging state shared by these callbacks. Before a course opens, membership is
 * checked: members go straight in, non-members go to the VIP screen when the paySwitch preference
 * is on, and are let through when it is off.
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
import com.dallevex.rtjp.adapter.HomeCourseListAdapter;
import com.dallevex.rtjp.bean.CoursePageBean;
import com.dallevex.rtjp.databinding.ActivityCourseDirectoryBinding;
import com.dallevex.rtjp.http.MyHttpRetrofit;
import com.dallevex.rtjp.ui.activity.home.VipActivity;
import com.xdlm.basemodule.BaseViewBindingActivity;
import com.xdlm.basemodule.request.BaseObserver;
import com.xdlm.basemodule.utils.SharedPrefUtil;
import com.xdlm.basemodule.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class CourseDirectoryActivity extends BaseViewBindingActivity<ActivityCourseDirectoryBinding> {

    /**
     * Set once a page comes back empty; from then on a pull only shows a toast.
     */
    private boolean isAllLoaded = false;
    /**
     * The page to request next. It is raised before each load-more request and lowered again if
     * that request fails.
     */
    private int pageNum = 1;
    private HomeCourseListAdapter adapter;
    private List<CoursePageBean.ListDTO> dataList = new ArrayList<>();
    /**
     * init replaces this with the type extra, which falls back to 1 when the extra is absent.
     */
    private int type = 2;

    @Override
    public LinearLayoutCompat getBannerAdBox() {
        return binding.bannerBox;
    }

    @Override
    public void init() {
        setStatusBarColor(R.color.transparent);
        StatusBarUtil.setStatusBarDarkTheme(this, true);//状态栏底色透明 布局显示状态栏
        binding.btnMainLeft.setOnClickListener(view -> finish());
        type = getIntent().getIntExtra("type", 1);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        binding.recordView.setLayoutManager(layoutManager);
        adapter = new HomeCourseListAdapter();
        binding.recordView.setAdapter(adapter);

        adapter.setOnItemClickListener(new HomeCourseListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(CoursePageBean.ListDTO data, int position) {
                // Three paths lead here. A VIP opens the course at once. A non-VIP with paySwitch
                // true goes through VipActivity and the course opens only if the callback reports
                // vip true. A non-VIP with paySwitch false opens it as well.
                if (SharedPrefUtil.getLoginInfo().isVip()) {
                    openCourse(data);
                } else {
                    if (SharedPrefUtil.getBoolean("paySwitch")) {
                        ToastUtil.showToast("亲，此功能需要开通会员，请开通会员后使用！");
                        VipActivity.start(mContext, new VipActivity.IVipCallback() {
                            @Override
                            public void vipResult(boolean vip) {
                                if (vip) {
                                    openCourse(data);
                                }
                            }
                        });
                    } else {
                        openCourse(data);
                    }
                }
            }
        });

    }


    /**
     * 视频详情
     */
    private void openCourse(CoursePageBean.ListDTO data) {
        // Uses the first video of the course resource; a course without one only shows a message.
        if (data.getResource().getVideo().isEmpty()) {
            ToastUtil.showToast("该课程暂无视频");
            return;
        }
        // Besides the chosen video, the title, id, collect id, collected flag and view count are
        // passed on to the detail screen.
        VideoDetailsActivity.start(mActivity, data.getTitle(), data.getResource().getVideo().get(0), data.getId(), data.getCollectId(), data.isIsccollect(),data.getViewNum());
    }


    @Override
    protected void initView() {
        // Pull-down refresh is off, so refresh() stays empty and only load-more is used.
        binding.personalDynamicPullRefresh.setCanRefresh(false);
        binding.personalDynamicPullRefresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {

            }

            @Override
            public void loadMore() {
                // Waits one second before the next page. Once isAllLoaded is set, later pulls only
                // show the "all loaded" toast and close the spinner.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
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
     * 上拉加载
     */
    private void LoadMore() {
        // Closes any refresh spinner before the next page is requested.
        binding.personalDynamicPullRefresh.finishRefresh();
        pageNum += 1;
        getSearchCourseData();
    }

    /**
     * 章节目录数据
     */
    private void getSearchCourseData() {
        // Asks for page pageNum of the current type, 30 items per page; the first argument "0" is
        // passed as it stands.
        MyHttpRetrofit.getCoursePageS("0", type, pageNum, 30, new BaseObserver<CoursePageBean>() {
            @Override
            public void onSuccess(CoursePageBean bean) {
                // Each non-empty page is appended, so the adapter always gets the whole list
                // loaded so far; after pages of 30 and 12 it holds 42.
                if (bean.getList().size() != 0) {
                    if (dataList.size() == 0) {
                        dataList.addAll(bean.getList());
                    } else {
                        for (int i = 0; i < bean.getList().size(); i++) {
                            dataList.add(bean.getList().get(i));
                        }
                    }
                    adapter.setList(dataList);
                }

                // Ends the load-more spinner whether the page had items or not.
                binding.personalDynamicPullRefresh.finishLoadMore();
                // An empty page marks the end. isAllLoaded is never reset in this class, so no
                // further pages are requested.
                if (bean.getList().size() == 0) {
                    isAllLoaded = true;
                }
                //判断空布局
                if (dataList.size() == 0) {
                    binding.defaultLayout.setVisibility(View.VISIBLE);
                    adapter.setList(dataList);
                } else {
                    binding.defaultLayout.setVisibility(View.GONE);
                }
                hideLoadView();
            }

            @Override
            public void onFailure(int code, Throwable e) {
                // The page that failed is asked for again by the next pull.
                pageNum--;
                binding.personalDynamicPullRefresh.finishLoadMore();
                // The loading view is hidden on both success and failure, so the first load never
                // leaves it on screen.
                hideLoadView();
                ToastUtil.showToast(e.getMessage());
            }
        });
    }



    /**
     * The type is carried as an int extra that init reads back.
     */
    public static void start(Context activity, int type) {
        Intent intent = new Intent(activity, CourseDirectoryActivity.class);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }
}
