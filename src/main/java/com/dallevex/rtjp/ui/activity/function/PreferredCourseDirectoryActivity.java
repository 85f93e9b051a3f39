/*
 * Shows a single-column list of courses from the server, one page at a time, and adds the next
 * page each time the user pulls up. initData requests the first page. Each pull waits one second,
 * then either reports that everything is loaded or raises pageNum and requests again. onSuccess
 * appends the page to dataList, hands the list to the adapter, marks the end of the data when a
 * page comes back empty, and toggles the empty-state layout. Tapping a course opens its first
 * video, but only after a VIP check when the stored paySwitch flag is on.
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

public class PreferredCourseDirectoryActivity extends BaseViewBindingActivity<ActivityCourseDirectoryBinding> {


    public static void start(Context context) {
        context.startActivity(new Intent(context, PreferredCourseDirectoryActivity.class));
    }

    private HomeCourseListAdapter adapter;

    /**
     * Set once a page comes back empty and never reset. After that, each pull only shows the
     * all-loaded toast and sends no request.
     */
    private boolean isAllLoaded = false;

    /**
     * The page that the next getSearchCourseData call asks for. It starts at 1, LoadMore raises it
     * by one, and a failed request lowers it by one.
     */
    private int pageNum = 1;
    /**
     * Every course received so far, in page order. The adapter is handed this same list after each
     * non-empty page.
     */
    private   List<CoursePageBean.ListDTO> dataList=new ArrayList<>();
    @Override
    public void init() {
        setStatusBarColor(R.color.transparent);
        StatusBarUtil.setStatusBarDarkTheme(this, true);

        binding.btnMainLeft.setOnClickListener(view -> finish());

        // 创建每行显示一列的瀑布流布局管理器
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);

// 将瀑布流布局管理器设置给RecyclerView
        binding.recordView.setLayoutManager(layoutManager);

        adapter = new HomeCourseListAdapter();
        binding.recordView.setAdapter(adapter);
        adapter.setOnItemClickListener(new HomeCourseListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(CoursePageBean.ListDTO data, int pos) {

                // A non-VIP user goes through the VIP screen only when paySwitch is true. When it
                // is false, any user opens the course directly.
                if (SharedPrefUtil.getLoginInfo().isVip()) {
                    //詳情
                    openCourse(data);

                } else {

                    if (SharedPrefUtil.getBoolean("paySwitch")) {
                        ToastUtil.showToast("亲，此功能需要开通会员，请开通会员后使用！");
                        // The course opens only if the VIP screen reports true through the
                        // callback. A false result leaves the user on this list.
                        VipActivity.start(mContext, new VipActivity.IVipCallback() {
                            @Override
                            public void vipResult(boolean b) {
                                if (b) {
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

    @Override
    public LinearLayoutCompat getBannerAdBox() {
        return binding.bannerBox;
    }

    @Override
    protected void initView() {


        // Only pull-up loading is used. Pull-down refresh is turned off, which is why refresh()
        // does nothing.
        binding.personalDynamicPullRefresh.setCanRefresh(false);
        binding.personalDynamicPullRefresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {

            }

            @Override
            public void loadMore() {

                // The check runs one second after the pull, posted through a Handler on the
                // current thread's looper.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        if (isAllLoaded) {
                            ToastUtil.showToast("数据全部加载完毕");
                            // Both finish calls are needed here because no request is sent, so no
                            // response callback would end the indicators.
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
        // The loading view stays up until the first response calls hideLoadView, on success or on
        // failure.
        showLoadView();
        getSearchCourseData();
    }

    /**
     * Opens the first video of the item's resource, passing along its collect state and view
     * count. An item without a video only shows a message.
     */
    private void openCourse(CoursePageBean.ListDTO data) {
        if (data.getResource().getVideo().isEmpty()) {
            ToastUtil.showToast("该课程暂无视频");
            return;
        }
        VideoDetailsActivity.start(mActivity, data.getTitle(),   data.getResource().getVideo().get(0), data.getId(),data.getCollectId(),
                data.isIsccollect(), data.getViewNum());
    }


    private void LoadMore() {
        binding.personalDynamicPullRefresh.finishRefresh();
        // pageNum is raised before the request so the next page is fetched. For example, after the
        // first page it goes from 1 to 2.
        pageNum++;
        getSearchCourseData();
    }

    private void getSearchCourseData() {
      // The current pageNum is sent together with fixed arguments. The result comes back through
      // the BaseObserver callbacks.
      MyHttpRetrofit.getCoursePage("0", 1, 0, 2, pageNum, 30, new BaseObserver<CoursePageBean>() {
          @Override
          public void onSuccess(CoursePageBean bean) {
              // Both branches append the new items in order, so the first page and later pages end
              // up the same. The adapter then receives the whole accumulated list.
              if (bean.getList().size()!=0){
                  if (dataList.size()==0){
                      dataList.addAll(bean.getList());
                  }else {
                      for (int i = 0; i < bean.getList().size(); i++) {
                          dataList.add(bean.getList().get(i));
                      }

                  }

                  adapter.setList(dataList);
              }
              binding.personalDynamicPullRefresh.finishLoadMore();

              // An empty page marks the end of the data. For example, if page 3 returns nothing,
              // no later pull sends a request.
              if (bean.getList().size()==0){
                  isAllLoaded=true;
              }

              // The default layout appears only when nothing at all has been loaded. Then the
              // adapter is given the empty list.
              if (dataList.size()==0){
                  binding.defaultLayout.setVisibility(View.VISIBLE);
                  adapter.setList(dataList);
              }else {
                  binding.defaultLayout.setVisibility(View.GONE);
              }
              hideLoadView();
          }

          @Override
          public void onFailure(int code, Throwable error) {
              // The page that failed is asked for again by the next pull.
              pageNum--;
              binding.personalDynamicPullRefresh.finishLoadMore();
              hideLoadView();
              ToastUtil.showToast(error.getMessage());
          }
      });

    }



}
