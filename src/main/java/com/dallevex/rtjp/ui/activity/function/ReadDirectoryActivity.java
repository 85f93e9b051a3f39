/*
 * Shows a single-column, pull-up-paged list of reading items under the title set in init, with no
 * item click handling. initData fetches the first page. Each pull waits one second, then either
 * shows the all-loaded toast or raises pageNum and fetches again. Successful pages are appended to
 * dataList and passed to the adapter. An empty page stops further requests, and the empty-state
 * layout shows while nothing is loaded.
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
import com.dallevex.rtjp.adapter.ReadingAreaListAdapter;
import com.dallevex.rtjp.bean.InfoPageBean;
import com.dallevex.rtjp.databinding.ActivityCourseDirectoryBinding;
import com.dallevex.rtjp.http.MyHttpRetrofit;
import com.xdlm.basemodule.BaseViewBindingActivity;
import com.xdlm.basemodule.request.BaseObserver;
import com.xdlm.basemodule.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ReadDirectoryActivity extends BaseViewBindingActivity<ActivityCourseDirectoryBinding> {


    public static void start(Context context) {
        context.startActivity(new Intent(context, ReadDirectoryActivity.class));
    }

    private ReadingAreaListAdapter adapter;

    /**
     * Becomes true after the first empty page and is never cleared, so later pulls send no
     * request.
     */
    private boolean isAllLoaded = false;

    /**
     * The next page to request. It starts at 1, goes up in LoadMore, and goes back down when a
     * request fails.
     */
    private int pageNum = 1;
    /**
     * The accumulated items of every page received, which the adapter shows.
     */
    private   List<InfoPageBean.ListDTO> dataList=new ArrayList<>();
    @Override
    public void init() {
        setStatusBarColor(R.color.transparent);
        StatusBarUtil.setStatusBarDarkTheme(this, true);

        binding.btnMainLeft.setOnClickListener(view -> finish());
// This screen reuses the course directory layout, so the title is replaced here.
binding.tvTitle.setText("阅读区");
        // 创建每行显示一列的瀑布流布局管理器
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);

// 将瀑布流布局管理器设置给RecyclerView
        binding.recordView.setLayoutManager(layoutManager);

        adapter = new ReadingAreaListAdapter();
        binding.recordView.setAdapter(adapter);

    }

    @Override
    public LinearLayoutCompat getBannerAdBox() {
        return binding.bannerBox;
    }

    @Override
    protected void initView() {


        // Pull-down refresh is disabled. Only pull-up loading adds pages.
        binding.personalDynamicPullRefresh.setCanRefresh(false);
        binding.personalDynamicPullRefresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {

            }

            @Override
            public void loadMore() {

                // The decision is made one second after the pull, on the looper of the thread that
                // created the Handler.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        if (isAllLoaded) {
                            ToastUtil.showToast("数据全部加载完毕");
                            // No request is sent in this branch, so the indicators have to be
                            // finished here.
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
        // The loading view is hidden by either callback of the first request.
        showLoadView();
        getSearchCourseData();
    }


    private void LoadMore() {
        binding.personalDynamicPullRefresh.finishRefresh();
        // Raised before the request so the following page is fetched, for example 1 becomes 2.
        pageNum++;
        getSearchCourseData();
    }

    private void getSearchCourseData() {
      // getInfoPage receives the current pageNum along with fixed arguments.
      MyHttpRetrofit.getInfoPage( 2, pageNum, 30, new BaseObserver<InfoPageBean>() {
          @Override
          public void onSuccess(InfoPageBean bean) {
              // New items are added after the existing ones, and the adapter is given the full
              // list.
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

              // An empty page sets isAllLoaded, which ends paging for the rest of this screen's
              // life.
              if (bean.getList().size()==0){
                  isAllLoaded=true;
              }

              // The default layout is visible only while dataList holds no items.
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
