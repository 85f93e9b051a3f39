/*
 * Shows a course detail screen: a video player above a two-page pager whose tabs are built only
 * after the course page request succeeds. initView fetches the course page, plays the first
 * entry's first video when it has one, stores the response in MyApplication.MyData and then calls
 * initFragment, so the fragments are created after that shared field is set. The tab and pager
 * listeners set up in init keep the selected tab and the current page in step, and restyle tabs
 * through tabLayout. Each DirectoryEvent posted on the EventBus switches the player to a new URL,
 * and the player is released on pause and destroy.
 */
package com.dallevex.rtjp.ui.activity.function;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager2.widget.ViewPager2;

import cn.jzvd.Jzvd;

import com.google.android.material.tabs.TabLayout;
import com.hjq.shape.view.ShapeView;
import com.dallevex.rtjp.Event.DirectoryEvent;
import com.dallevex.rtjp.MyApplication;
import com.dallevex.rtjp.R;
import com.dallevex.rtjp.Utils.satusbar.StatusBarUtil;
import com.dallevex.rtjp.adapter.FragmentAdapter;
import com.dallevex.rtjp.bean.CoursePageBean;
import com.dallevex.rtjp.databinding.ActivityFluentEnglishDetailsBinding;
import com.dallevex.rtjp.http.MyHttpRetrofit;
import com.dallevex.rtjp.ui.activity.home.VipActivity;
import com.dallevex.rtjp.ui.fragment.attachment.BiographyFragment;
import com.dallevex.rtjp.ui.fragment.attachment.DirectoryFragment;
import com.xdlm.basemodule.BaseFragment;
import com.xdlm.basemodule.BaseViewBindingActivity;
import com.xdlm.basemodule.request.BaseObserver;
import com.xdlm.basemodule.utils.SharedPrefUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FluentEnglishDetailsActivity extends BaseViewBindingActivity<ActivityFluentEnglishDetailsBinding> {
    private FragmentAdapter tabFragmentAdapter;
    /**
     * Filled once by initFragment: index 0 holds the BiographyFragment and index 1 the
     * DirectoryFragment, matching the order of titles.
     */
    private List<BaseFragment> fragments = new ArrayList<>();
    /**
     * Tab labels, one per fragment; initFragment makes one tab per entry, so this array's length
     * must equal the fragment count.
     */
    private String titles[] = {"简介", "目录"};

    public static void start(Context context) {
        context.startActivity(new Intent(context, FluentEnglishDetailsActivity.class));
    }

    @Override
    public void init() {
        setStatusBarColor(R.color.transparent);
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        binding.btnMainLeft.setOnClickListener(view -> {
            finish();
        });
        // EventBus throws if the same subscriber is registered twice, so the check guards any
        // repeat of init; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        //viewPager切换
        binding.tabLayoutConversion.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab is restyled first, then the pager moves; the pager's onPageSelected
                // selects this same tab again, which only reaches the empty onTabReselected, so
                // the two listeners do not loop.
                tabLayout(tab, true);
                binding.viewPagerConversion.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tabLayout(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        binding.viewPagerConversion.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                binding.tabLayoutConversion.selectTab(binding.tabLayoutConversion.getTabAt(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // paySwitch defaults to true when it was never stored, so the VIP banner shows unless the
        // stored value is false.
        if (SharedPrefUtil.getBoolean("paySwitch", true)) {
            binding.vipBannerLayout.setVisibility(View.VISIBLE);
        } else {
            binding.vipBannerLayout.setVisibility(View.GONE);
        }
        binding.vipBannerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mActivity, VipActivity.class));
            }
        });
    }

    @Override
    protected void initView() {
        // If this request fails, onFailure does nothing and initFragment never runs, so no tabs or
        // fragments are created.
        MyHttpRetrofit.getCoursePage("0", 2, 1, 30, new BaseObserver<CoursePageBean>() {
            @Override
            public void onSuccess(CoursePageBean coursePageBean) {
                // Only the first list entry is consulted, and only element 0 of its video list is
                // played; the empty string leaves the player title blank.
                if (coursePageBean.getList().get(0).getResource().getVideo() != null) {
                    binding.jzVideo.setUp(coursePageBean.getList().get(0).getResource().getVideo().get(0), "");
                    binding.jzVideo.startVideo();
                }
                // Set before initFragment, so MyApplication.MyData already holds this response
                // when the fragments are constructed.
                MyApplication.MyData = coursePageBean;
                initFragment();
            }

            @Override
            public void onFailure(int code, Throwable throwable) {

            }
        });
    }


    @Override
    protected void initData() {
    }

    /**
     * Each call appends to fragments and adds tabs, so running it a second time would double both.
     */
    private void initFragment() {
        fragments.add(new BiographyFragment());
        fragments.add(new DirectoryFragment());
        tabFragmentAdapter = new FragmentAdapter(mActivity, fragments);
        binding.viewPagerConversion.setAdapter(tabFragmentAdapter);
        // A limit of 2 with only two pages keeps both fragments alive once created, so switching
        // tabs does not rebuild them.
        binding.viewPagerConversion.setOffscreenPageLimit(2);//viewpager缓存留存页数
        for (int i = 0; i < titles.length; i++) {
            TabLayout.Tab tab = binding.tabLayoutConversion.newTab();
            tab.setCustomView(R.layout.tab_fluent_layout);
            TextView tv = tab.getCustomView().findViewById(R.id.item_tv);
            tv.setText(titles[i]);
            binding.tabLayoutConversion.addTab(tab);
            // addTab on an empty layout selects that first tab, which fires the listener; the
            // explicit calls set every tab's style regardless of that.
            if (i == 0) {
                //默认选中第一个
                tabLayout(binding.tabLayoutConversion.getTabAt(i), true);
            } else {
                tabLayout(binding.tabLayoutConversion.getTabAt(i), false);
            }
        }
    }

    /**
     * Both branches set the same text colour, so the selection shows only through the indicator's
     * visibility and bold versus normal type; INVISIBLE keeps the indicator's space, so tab size
     * does not change.
     */
    private void tabLayout(TabLayout.Tab tab, boolean selected) {
        TextView textView = tab.getCustomView().findViewById(R.id.item_tv);
        ShapeView viewIndicator = tab.getCustomView().findViewById(R.id.viewIndicator);
        if (selected) {
            textView.setTextColor(Color.parseColor("#333333"));
            viewIndicator.setVisibility(View.VISIBLE);
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            textView.setTextColor(Color.parseColor("#333333"));
            viewIndicator.setVisibility(View.INVISIBLE);
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    /**
     * Delivered on the main thread, where the player's views must be touched; each event replaces
     * whatever is playing with the event's URL.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DirectoryEvent dataEvent) {
        binding.jzVideo.setUp(dataEvent.getVideoUrl(), "");
        binding.jzVideo.startVideo();
    }

    @Override
    public void onBackPressed() {
        /**
         * 处理用户点击返回键事件
         */
        if (Jzvd.backPress()) {
            // 回退按钮打断
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops and releases every player whenever the screen is paused.
        Jzvd.releaseAllVideos();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Jzvd.releaseAllVideos();
        // Pairs with the register in init, so the destroyed activity receives no more
        // DirectoryEvent posts.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public LinearLayoutCompat getBannerAdBox() {
        // No container is supplied for banner ads on this screen.
        return null;
    }
}
