/*
 * Lists the user's collected items in four tabs, each a CollectionAttachmentFragment given its tab
 * title as the "collection" argument. init builds the fragments and tabs first, then attaches the
 * listeners that keep tab selection and pager position in step. Tapping tvCancel opens a
 * confirmation dialog, and only after the user agrees is the server asked to delete every
 * collection; success shows a toast and posts DelCollectAll.
 */
package com.dallevex.rtjp.ui.activity.function;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.hjq.shape.view.ShapeView;
import com.dallevex.rtjp.Event.DelCollectAll;
import com.dallevex.rtjp.R;
import com.dallevex.rtjp.Utils.Dialog.DialogToolClass;
import com.dallevex.rtjp.Utils.satusbar.StatusBarUtil;
import com.dallevex.rtjp.adapter.FragmentAdapter;
import com.dallevex.rtjp.databinding.ActivityMyCollectionBinding;
import com.dallevex.rtjp.http.MyHttpRetrofit;
import com.dallevex.rtjp.ui.fragment.attachment.CollectionAttachmentFragment;
import com.xdlm.basemodule.BaseFragment;
import com.xdlm.basemodule.BaseViewBindingActivity;
import com.xdlm.basemodule.request.BaseObserver;
import com.xdlm.basemodule.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyCollectionActivity extends BaseViewBindingActivity<ActivityMyCollectionBinding> {
    private FragmentAdapter tabFragmentAdapter;
    /**
     * Overwritten on each pass of initFragment's loop, so afterwards this field holds the last
     * tab's fragment.
     */
    private BaseFragment fragment = new CollectionAttachmentFragment();
    private List<BaseFragment> fragments = new ArrayList<>();
    /**
     * One fragment and one tab are built per entry, and each title also becomes that fragment's
     * "collection" argument.
     */
    private String titles[] = {"全部","课程", "阅读区","题库"};
    @Override
    public void init() {
        setStatusBarColor(R.color.transparent);
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        binding.btnMainLeft.setOnClickListener(v -> {
            finish();
        });

        // Runs before the tab listener is attached, so the automatic selection of the first added
        // tab reaches no listener; initFragment's explicit tabLayout calls style the tabs instead.
        initFragment();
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
                // Page swipes select the matching tab; selecting the tab that is already selected
                // only reaches the empty onTabReselected, so this does not loop back into
                // setCurrentItem.
                binding.tabLayoutConversion.selectTab(binding.tabLayoutConversion.getTabAt(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void initView() {
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only onAgree sends a request; onCancel does nothing, so dismissing the dialog
                // leaves the collections untouched.
                DialogToolClass.netWorkErrorDialog(MyCollectionActivity.this, "确认删除", "删除后该内容将无法恢复", new DialogToolClass.onDeleteDialogClickListener() {
                    @Override
                    public void onAgree() {
                        MyHttpRetrofit.delCollectAll( new BaseObserver<Object>() {
                            @Override
                            public void onSuccess(Object o) {
                                ToastUtil.showToast("删除成功");
                                // Posted only after the server reports success, so listeners
                                // refresh only on a real delete. A failure shows its message.
                                EventBus.getDefault().post(new DelCollectAll());
                            }

                            @Override
                            public void onFailure(int code, Throwable throwable) {
                                // The toast shows the throwable's message as it is.
                                ToastUtil.showToast(throwable.getMessage());
                            }
                        });
                    }

                    @Override
                    public void onCancel() {

                    }
                });

            }
        });
    }

    @Override
    protected void initData() {

    }

    private void initFragment() {
        for (int i = 0; i < titles.length; i++) {
            // A fresh instance on each pass, since each pager page needs its own fragment object.
            fragment = new CollectionAttachmentFragment();
            Bundle bundle = new Bundle();
            // For example, the second fragment receives "课程" under the key "collection".
            bundle.putString("collection", titles[i]);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        tabFragmentAdapter = new FragmentAdapter(mActivity, fragments);
        binding.viewPagerConversion.setAdapter(tabFragmentAdapter);
        // With four pages, every page is within 3 of the current one from any position, so all
        // four fragments stay alive.
        binding.viewPagerConversion.setOffscreenPageLimit(3);//viewpager缓存留存页数
        for (int i = 0; i < titles.length; i++) {
            TabLayout.Tab tab = binding.tabLayoutConversion.newTab();
            tab.setCustomView(R.layout.tab_collection_layout);
            TextView tv = tab.getCustomView().findViewById(R.id.item_tv);
            tv.setText(titles[i]);
            binding.tabLayoutConversion.addTab(tab);
            if (i == 0) {
                //默认选中第一个
                tabLayout(binding.tabLayoutConversion.getTabAt(i), true);
            } else {
                tabLayout(binding.tabLayoutConversion.getTabAt(i), false);
            }
        }
    }

    /**
     * Both branches set the same text colour and leave the typeface alone, so only the indicator's
     * visibility marks the selection.
     */
    private void tabLayout(TabLayout.Tab tab, boolean selected) {
        TextView textView = tab.getCustomView().findViewById(R.id.item_tv);
        ShapeView viewIndicator = tab.getCustomView().findViewById(R.id.viewIndicator);
        if (selected) {
            textView.setTextColor(Color.parseColor("#333333"));
            viewIndicator.setVisibility(View.VISIBLE);
        } else {
            textView.setTextColor(Color.parseColor("#333333"));
            viewIndicator.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public LinearLayoutCompat getBannerAdBox() {
        // No container is supplied for banner ads on this screen.
        return null;
    }




}
