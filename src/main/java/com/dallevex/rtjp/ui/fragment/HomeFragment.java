/*
 * Shows the home tab: a three-page image banner, a list of courses fetched from the server, and
 * shortcut views that open course directories, search, preferred courses and new-employee
 * benefits. Tapping a course goes through a membership check that uses the stored login info and
 * the "paySwitch" preference. It either opens the course's first video or first sends the user to
 * the VIP screen. init builds the banner and the list adapter before initView starts the request,
 * so the response always has an adapter to fill.
 */
package com.dallevex.rtjp.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.dallevex.rtjp.R;
import com.dallevex.rtjp.adapter.HomeCourseListAdapter;
import com.dallevex.rtjp.bean.CoursePageBean;
import com.dallevex.rtjp.databinding.FragmentHomeBinding;
import com.dallevex.rtjp.http.MyHttpRetrofit;
import com.dallevex.rtjp.ui.activity.function.CourseDirectoryActivity;
import com.dallevex.rtjp.ui.activity.function.NewEmployeeBenefitsActivity;
import com.dallevex.rtjp.ui.activity.function.PreferredCourseDirectoryActivity;
import com.dallevex.rtjp.ui.activity.function.VideoDetailsActivity;
import com.dallevex.rtjp.ui.activity.home.SearchActivity;
import com.dallevex.rtjp.ui.activity.home.VipActivity;
import com.stx.xhb.xbanner.XBanner;
import com.xdlm.basemodule.BaseViewBindingFragment;
import com.xdlm.basemodule.request.BaseObserver;
import com.xdlm.basemodule.utils.SharedPrefUtil;
import com.xdlm.basemodule.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseViewBindingFragment<FragmentHomeBinding> {

    /**
     * Created in init before initView sends the course request, because onSuccess writes into it.
     */
    private HomeCourseListAdapter adapter;

    @Override
    public void init(View view) {
        mBanner();
        // A staggered grid with a span count of 1 lays the courses out as a single vertical
        // column.
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        binding.contentView.setLayoutManager(gridLayoutManager);
        adapter = new HomeCourseListAdapter();
        binding.contentView.setAdapter(adapter);
        adapter.setOnItemClickListener(new HomeCourseListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(CoursePageBean.ListDTO data, int position) {
                // Three outcomes: a VIP opens the course at once; a non-VIP with "paySwitch" on
                // sees a toast and the VIP screen, and the course opens only if that screen
                // reports true; a non-VIP with "paySwitch" off opens the course directly.
                if (SharedPrefUtil.getLoginInfo().isVip()) {
                    openCourse(data);
                } else {
                    if (SharedPrefUtil.getBoolean("paySwitch")) {
                        ToastUtil.showToast("亲，此功能需要开通会员，请开通会员后使用！");
                        // The callback keeps a reference to the tapped item, so the same course
                        // opens once membership is granted, without the user tapping it again.
                        VipActivity.start(mContext, new VipActivity.IVipCallback() {
                            @Override
                            public void vipResult(boolean open) {
                                if (open) {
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
        // Runs after the adapter is attached, because the request callback in initView calls
        // adapter.setList.
        initView();
    }

    /**
     * Sends the course-page request and attaches a click listener to each shortcut view in the
     * layout.
     */
    private void initView() {

        // On failure the message shows and the list keeps whatever it already held, which is empty
        // on first load.
        MyHttpRetrofit.getCoursePage("0", 1, 0, 2, 1, 5, new BaseObserver<CoursePageBean>() {

            @Override
            public void onSuccess(CoursePageBean coursePageBean) {
                adapter.setList(coursePageBean.getList());
            }

            @Override
            public void onFailure(int code, Throwable e) {
                ToastUtil.showToast(e.getMessage());
            }
        });

        // The six tabs all open the same course directory screen and differ only in the integer
        // passed, 3 through 8 in order.
        binding.tab1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CourseDirectoryActivity.start(getContext(), 3);
            }
        });

        binding.tab2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CourseDirectoryActivity.start(getContext(), 4);
            }
        });

        binding.tab3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CourseDirectoryActivity.start(getContext(), 5);
            }
        });
        binding.tab4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CourseDirectoryActivity.start(getContext(), 6);
            }
        });
        binding.tab5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CourseDirectoryActivity.start(getContext(), 7);
            }
        });
        binding.tab6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CourseDirectoryActivity.start(getContext(), 8);
            }
        });


        // The search and preferred-course entries open their screens without the membership check
        // used for course items.
        binding.ssLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(mActivity, SearchActivity.class));
            }
        });

        binding.yxLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PreferredCourseDirectoryActivity.start(getContext());
            }
        });

        binding.xrflLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NewEmployeeBenefitsActivity.start(getContext());
            }
        });

    }

    private void openCourse(CoursePageBean.ListDTO data) {
        // Only the first video of the course resource is passed. A course whose video list is
        // empty only shows a message.
        if (data.getResource().getVideo().isEmpty()) {
            ToastUtil.showToast("该课程暂无视频");
            return;
        }
        // Title, id, collect id, collect flag and view count all come from the same list item.
        // Index 0 is safe here because the empty case returned above.
        VideoDetailsActivity.start(mActivity,
                data.getTitle(), data.getResource().getVideo().get(0), data.getId(), data.getCollectId(),
                data.isIsccollect(), data.getViewNum());
    }

    /***轮播图***/
    public void mBanner() {
        // The banner loader never reads these strings. Only the list size matters: three entries
        // give XBanner three pages, and loadBanner picks the image by page position.
        List bannerData = new ArrayList();
        for (int i = 0; i < 3; i++) {
            bannerData.add(String.valueOf(i));
        }
        binding.xBannerView.setData(bannerData, null);
        binding.xBannerView.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // Positions 0, 1 and 2 load banner images 1, 2 and 3. Any other position matches
                // no case and leaves the view as it is.
                switch (position) {
                    case 1:
                        Glide.with(mActivity).load(R.mipmap.home_banner_2).into(((ImageView) view));
                        break;
                    case 0:
                        Glide.with(mActivity).load(R.mipmap.home_banner_1).into(((ImageView) view));
                        break;
                    case 2:
                        Glide.with(mActivity).load(R.mipmap.home_banner_3).into(((ImageView) view));
                        break;
                }
            }
        });
        binding.xBannerView.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
            }
        });
        // Auto-play turns the pages every 8000 ms, and the 20 margin sets the spacing XBanner
        // leaves around each page.
        binding.xBannerView.setAutoPlayAble(true);
        binding.xBannerView.setViewPagerMargin(20);
        binding.xBannerView.setAutoPalyTime(8000);
    }

}
