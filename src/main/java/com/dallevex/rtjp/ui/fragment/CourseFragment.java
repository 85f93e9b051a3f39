/*
 * Course tab with two switchable views: today's courses with a reading list, and a paged list of
 * all courses. init styles the tabs, wires the collapsible calendar and the "more" links, and sets
 * up the three lists, then initData sends three requests. The all-courses list loads 30 items per
 * page into one shared list. pageNum moves forward on each load-more pull and back on failure, and
 * an empty page sets isAllLoaded, which turns later pulls into a toast. Tapping an all-courses row
 * opens its video behind a membership check.
 */
package com.dallevex.rtjp.ui.fragment;

import android.graphics.Color;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.dallevex.rtjp.R;
import com.dallevex.rtjp.adapter.HomeCourseListAdapter;
import com.dallevex.rtjp.adapter.ReadingAreaListAdapter;
import com.dallevex.rtjp.adapter.WatchTodayListAdapter;
import com.dallevex.rtjp.bean.CoursePageBean;
import com.dallevex.rtjp.bean.InfoPageBean;
import com.dallevex.rtjp.bean.TodayCoursePageBean;
import com.dallevex.rtjp.databinding.FragmentCourseBinding;
import com.dallevex.rtjp.http.MyHttpRetrofit;
import com.dallevex.rtjp.ui.activity.function.ReadDirectoryActivity;
import com.dallevex.rtjp.ui.activity.function.VideoDetailsActivity;
import com.dallevex.rtjp.ui.activity.function.WatchTodayDirectoryActivity;
import com.dallevex.rtjp.ui.activity.home.VipActivity;
import com.xdlm.basemodule.BaseViewBindingFragment;
import com.xdlm.basemodule.request.BaseObserver;
import com.xdlm.basemodule.utils.SharedPrefUtil;
import com.xdlm.basemodule.utils.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CourseFragment extends BaseViewBindingFragment<FragmentCourseBinding> {

    private WatchTodayListAdapter adapter;
    private ReadingAreaListAdapter readingAdapter;
    private HomeCourseListAdapter allAdapter;
    /**
     * Today's date as text; year, month and day are parsed from its three dash-separated parts, so
     * a month of "03" becomes 3.
     */
    private String time;
    private int year,month,day;
    /**
     * Only ever set to true, by an empty page, and never cleared, so once set it holds for the
     * fragment's life.
     */
    private boolean isAllLoaded = false;
    /**
     * The page number of the last all-courses request; it starts at 1, goes up before each
     * load-more fetch and down when a fetch fails.
     */
    private int pageNum = 1;
    /**
     * Collects every loaded page in arrival order; the adapter is handed this same list after each
     * page.
     */
    private List<CoursePageBean.ListDTO> list = new ArrayList<>();

    @Override
    public void init(View view) {
        // Formats with the device's default time zone and locale.
        time = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis()));

        year = Integer.parseInt(time.split("-")[0]);
        month = Integer.parseInt(time.split("-")[1]);
        day = Integer.parseInt(time.split("-")[2]);

        // Picking a date only updates the year and month labels; none of the lists are filtered by
        // it.
        binding.calendarView.setOnDateSelectedListener(new CalendarView.OnDateSelectedListener() {
            @Override
            public void onDateSelected(Calendar calendar, boolean isClick) {
                binding.tvYear.setText(calendar.getYear() + "");
                binding.tvMonth.setText(calendar.getMonth() + "");
            }
        });

        // The two tabs are exclusive: each click styles its own tab as selected, greys out the
        // other, and shows only its own layout.
        binding.tvToday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.tvToday.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#FFFFFF")).intoBackground();
                binding.tvToday.setTextColor(Color.parseColor("#26ADFF"));
                binding.todayLayout.setVisibility(View.VISIBLE);

                binding.tvAll.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#F8F8F8")).intoBackground();
                binding.tvAll.setTextColor(Color.parseColor("#999999"));
                binding.allLayout.setVisibility(View.GONE);
            }
        });

        binding.tvAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.tvAll.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#FFFFFF")).intoBackground();
                binding.tvAll.setTextColor(Color.parseColor("#26ADFF"));
                binding.allLayout.setVisibility(View.VISIBLE);

                binding.tvToday.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#F8F8F8")).intoBackground();
                binding.tvToday.setTextColor(Color.parseColor("#999999"));
                binding.todayLayout.setVisibility(View.GONE);

            }
        });

        // The label and icon always name what the next tap will do: "展开" (expand) while collapsed,
        // "收起" (collapse) while expanded.
        binding.moreLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (binding.calendarLayout.isExpand()) {
                    binding.tvZk.setText("展开");
                    binding.ivMore.setImageResource(R.mipmap.downward_icon);
                    binding.calendarLayout.shrink();
                } else {
                    binding.tvZk.setText("收起");
                    binding.ivMore.setImageResource(R.mipmap.in_top_icon);
                    binding.calendarLayout.expand();
                }
            }
        });

        binding.ydMoreLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ReadDirectoryActivity.start(getContext());
            }
        });

        binding.jrMoreLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WatchTodayDirectoryActivity.start(getContext());
            }
        });

        binding.contentView.setNestedScrollingEnabled(false);
        // One span laid out horizontally gives a single row that scrolls sideways.
        StaggeredGridLayoutManager todayLayoutManager = new StaggeredGridLayoutManager(1,StaggeredGridLayoutManager.HORIZONTAL);
        binding.contentView.setLayoutManager(todayLayoutManager);
        adapter = new WatchTodayListAdapter();
        binding.contentView.setAdapter(adapter);

        StaggeredGridLayoutManager readingLayoutManager = new StaggeredGridLayoutManager(1,StaggeredGridLayoutManager.VERTICAL);
        binding.readingView.setLayoutManager(readingLayoutManager);
        readingAdapter = new ReadingAreaListAdapter();
        binding.readingView.setAdapter(readingAdapter);

        StaggeredGridLayoutManager allLayoutManager = new StaggeredGridLayoutManager(1,StaggeredGridLayoutManager.VERTICAL);
        binding.allCourseView.setLayoutManager(allLayoutManager);
        allAdapter = new HomeCourseListAdapter();
        binding.allCourseView.setAdapter(allAdapter);
        // A row opens its course behind the membership gate, as in the other course lists; with no
        // listener set, a tap threw a NullPointerException.
        allAdapter.setOnItemClickListener((data, position) -> {
            // Opens at once for a VIP user or when the stored "paySwitch" flag is false; otherwise
            // it shows a toast and opens VipActivity, whose callback opens the course only if
            // membership was opened.
            if (SharedPrefUtil.getLoginInfo().isVip() || !SharedPrefUtil.getBoolean("paySwitch")) {
                openCourse(data);
            } else {
                ToastUtil.showToast("亲，此功能需要开通会员，请开通会员后使用！");
                VipActivity.start(mContext, open -> {
                    if (open) {
                        openCourse(data);
                    }
                });
            }
        });

        initData();
    }

    /**
     * A course with no videos only shows a toast; otherwise its first video is opened, together
     * with its id, collect state and view count.
     */
    private void openCourse(CoursePageBean.ListDTO data) {
        if (data.getResource().getVideo().isEmpty()) {
            ToastUtil.showToast("该课程暂无视频");
            return;
        }
        VideoDetailsActivity.start(mActivity, data.getTitle(), data.getResource().getVideo().get(0), data.getId(),
                data.getCollectId(), data.isIsccollect(), data.getViewNum());
    }

    private void initData(){
        // Pull-to-refresh is turned off, so only load-more is live.
        binding.personalDynamicPullRefresh.setCanRefresh(false);
        binding.personalDynamicPullRefresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {

            }

            @Override
            public void loadMore() {
                // Load-more waits 1000 ms. Once isAllLoaded is true, set by an empty page, a pull
                // only shows a toast and stops the indicators instead of fetching.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isAllLoaded){
                            ToastUtil.showToast("数据全部加载完毕");
                            binding.personalDynamicPullRefresh.finishRefresh();
                            binding.personalDynamicPullRefresh.finishLoadMore();
                        }else {
                            LoadMore();
                        }
                    }
                },1000);
            }
        });

        // Today's courses: page 1, up to 30 items. An empty list hides the whole today section.
        MyHttpRetrofit.getTodayCoursePage(1,30, new BaseObserver<TodayCoursePageBean>() {
            @Override
            public void onSuccess(TodayCoursePageBean response) {
                adapter.setList(response.getList());

                if (response.getList().size() == 0){
                    binding.todayContentLayout.setVisibility(View.GONE);
                }else{
                    binding.todayContentLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(int errorCode, Throwable e) {
                ToastUtil.showToast(e.getMessage());
            }
        });

        MyHttpRetrofit.getInfoPage(2,1,30,new BaseObserver<InfoPageBean>() {
            @Override
            public void onSuccess(InfoPageBean response) {
                readingAdapter.setList(response.getList());
            }

            @Override
            public void onFailure(int errorCode, Throwable e) {
                ToastUtil.showToast(e.getMessage());
            }
        });

        // The first all-courses fetch uses pageNum 1, so it needs no increment.
        getSearchCourseData();
    }

    /**
     * Stops any refresh indicator, then asks for the next page: after page 1, a pull requests page
     * 2.
     */
    private void LoadMore(){
        binding.personalDynamicPullRefresh.finishRefresh();
        pageNum++;
        getSearchCourseData();
    }

    private void getSearchCourseData(){
        MyHttpRetrofit.getCoursePageAll("0",0,0,pageNum,30,new BaseObserver<CoursePageBean>() {
            @Override
            public void onSuccess(CoursePageBean response) {
                // Either way the new page is added after the items already loaded.
                if (list.size() == 0){
                    list.addAll(response.getList());
                }else{
                    for (int i = 0; i < response.getList().size(); i++){
                        list.add(response.getList().get(i));
                    }
                }
                allAdapter.setList(list);

                binding.personalDynamicPullRefresh.finishLoadMore();

                // an empty page means everything has been loaded
                if (response.getList().size() == 0){
                    isAllLoaded = true;
                }
            }

            @Override
            public void onFailure(int errorCode, Throwable e) {
                // The page that failed is asked for again by the next pull.
                pageNum--;
                // Stepping back makes the next pull ask for the same page: if page 3 fails,
                // pageNum goes back to 2 and the next pull requests 3 again. If the first load
                // fails, pageNum becomes 0 and the next pull asks for page 1.
                binding.personalDynamicPullRefresh.finishLoadMore();
                ToastUtil.showToast(e.getMessage());
            }
        });
    }

}
