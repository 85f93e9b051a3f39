/*
 * Shows a course detail screen with two tabs and lets the user claim and collect that course.
 * initView shows a loading view, fetches the course page, stores it in MyApplication.MyData,
 * builds the tabs, then reads the first entry's collect flag and unlock status into isS and isJS.
 * initData wires the claim and collect buttons; each calls the server only while its flag is false
 * and sets the flag true on success. The loading view is hidden on both success and failure.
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

import com.google.android.material.tabs.TabLayout;
import com.hjq.shape.view.ShapeView;
import com.dallevex.rtjp.MyApplication;
import com.dallevex.rtjp.R;
import com.dallevex.rtjp.Utils.satusbar.StatusBarUtil;
import com.dallevex.rtjp.adapter.FragmentAdapter;
import com.dallevex.rtjp.bean.CoursePageBean;
import com.dallevex.rtjp.databinding.ActivityNewEmployeeBenefitsBinding;
import com.dallevex.rtjp.http.MyHttpRetrofit;
import com.dallevex.rtjp.ui.fragment.attachment.BiographyFragment;
import com.dallevex.rtjp.ui.fragment.attachment.OutlineFragment;
import com.xdlm.basemodule.BaseFragment;
import com.xdlm.basemodule.BaseViewBindingActivity;
import com.xdlm.basemodule.request.BaseObserver;
import com.xdlm.basemodule.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class NewEmployeeBenefitsActivity extends BaseViewBindingActivity<ActivityNewEmployeeBenefitsBinding> {
    private FragmentAdapter tabFragmentAdapter;
    private List<BaseFragment> fragments = new ArrayList<>();
    /**
     * Tab labels, one per fragment built in initFragment; the array's length must match the
     * fragment count.
     */
    private String titles[] = {"详情", "大纲"};
    public static void start(Context context) {
        context.startActivity(new Intent(context, NewEmployeeBenefitsActivity.class));
    }

    /**
     * True once the fetched first entry reports isIsccollect or addCollect succeeds; no code here
     * sets it back to false.
     */
    private boolean isS = false;
    /**
     * Mirrors the first entry's unlock status, true only when it equals 1, and turns true after
     * addCourseUser succeeds.
     */
    private boolean isJS = false;
    @Override
    public void init() {
        setStatusBarColor(R.color.transparent);
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        binding.btnMainLeft.setOnClickListener(view -> {
            finish();
        });
        //viewPager切换
        binding.tabLayoutConversion.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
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
    }

    @Override
    protected void initView() {
        showLoadView();
        // The same call as the other course screen except for the second argument, 1 here instead
        // of 2.
        MyHttpRetrofit.getCoursePage("0", 1, 1, 30, new BaseObserver<CoursePageBean>() {
            @Override
            public void onSuccess(CoursePageBean coursePageBean) {
                MyApplication.MyData = coursePageBean;
                // Tabs are built before the flags are read, so MyApplication.MyData already holds
                // this response when the fragments are constructed.
                initFragment();
                if(coursePageBean.getList().get(0).isIsccollect()){
                    binding.ivCollect.setImageResource(R.mipmap.collect_yes_icon);
                    isS=true;
                }else {
                    binding.ivCollect.setImageResource(R.mipmap.collect_no_icon);
                }
                // Any other status, for example 0 or 2, leaves isJS false, so a tap on the claim
                // button still sends a request.
                if(coursePageBean.getList().get(0).getUnlockStatus()==1){
                    isJS=true;
                }else {
                    isJS=false;
                }
                hideLoadView();
            }
            @Override
            public void onFailure(int code, Throwable throwable) {
                // Hidden here too, so a failed request does not leave the loading view up; isS and
                // isJS then stay false and both buttons go to the server.
                hideLoadView();
            }
        });
    }

    @Override
    protected void initData() {
        binding.tvClaimNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Until the first fetch answers, isJS is still false, so a tap in that window also
                // sends the request.
                if(!isJS){
                    // The string literal is passed as it stands; on success only the flag changes,
                    // and the screen shows just a toast.
                    MyHttpRetrofit.addCourseUser("0f15d29a-ea60-4109-a22e-fd8fb1fcadcf", new BaseObserver<Object>() {
                        @Override
                        public void onSuccess(Object o) {
                            ToastUtil.showToast("领取成功");
                            isJS=true;
                        }

                        @Override
                        public void onFailure(int code, Throwable throwable) {
                            ToastUtil.showToast(throwable.getMessage());
                        }
                    });
                }else {
                    ToastUtil.showToast("已领取");
                }
            }
        });
        binding.collectLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isS) {
                    // Uses the same string literal as the claim request, with a fixed label and
                    // the number 4; on success the icon is swapped and isS is set, so later taps
                    // only show a toast.
                    MyHttpRetrofit.addCollect("0f15d29a-ea60-4109-a22e-fd8fb1fcadcf","新人福利", 4, new BaseObserver<Object>() {
                        @Override
                        public void onSuccess(Object o) {
                            ToastUtil.showToast("收藏成功");
                            binding.ivCollect.setImageResource(R.mipmap.collect_yes_icon);
                            isS=true;

                        }

                        @Override
                        public void onFailure(int code, Throwable throwable) {

                        }
                    });
                } else {
                    ToastUtil.showToast("已收藏");
                }
            }
        });
    }

    private void initFragment() {
        fragments.add(new BiographyFragment());
        fragments.add(new OutlineFragment());
        tabFragmentAdapter = new FragmentAdapter(mActivity, fragments);
        binding.viewPagerConversion.setAdapter(tabFragmentAdapter);
        // Two pages with a limit of 2, so both fragments are kept once created.
        binding.viewPagerConversion.setOffscreenPageLimit(2);//viewpager缓存留存页数
        for (int i = 0; i < titles.length; i++) {
            TabLayout.Tab tab = binding.tabLayoutConversion.newTab();
            tab.setCustomView(R.layout.tab_fluent_layout);
            TextView tv = tab.getCustomView().findViewById(R.id.item_tv);
            tv.setText(titles[i]);
            binding.tabLayoutConversion.addTab(tab);
            // addTab on an empty layout auto-selects this first tab, and the listener from init
            // restyles it; the explicit calls also style the tabs that are not selected.
            if (i == 0) {
                //默认选中第一个
                tabLayout(binding.tabLayoutConversion.getTabAt(i), true);
            } else {
                tabLayout(binding.tabLayoutConversion.getTabAt(i), false);
            }
        }
    }

    /**
     * Same styling as the fluent course screen: the text colour is the same in both branches, so
     * indicator visibility and bold versus normal type mark the selection.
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


    @Override
    public LinearLayoutCompat getBannerAdBox() {
        // No container is supplied for banner ads on this screen.
        return null;
    }
}
