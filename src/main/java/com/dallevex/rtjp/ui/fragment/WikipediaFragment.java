/*
 * Loads one info record and shows its text sections as tabs and list items, followed by image-only
 * items, and puts its first video in the header player. init wires listeners that share state. Tab
 * taps scroll the list, list scrolls select the matching tab, and the collapsing app bar shows
 * tabTopLayout only when fully collapsed. The selectingFromScroll flag keeps the tab and scroll
 * listeners from driving each other. VideoEvent messages from EventBus play or pause the player
 * once the URL has loaded, with the subscription held from init to onDestroyView.
 */
package com.dallevex.rtjp.ui.fragment;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.jzvd.JzvdStd;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.hjq.shape.view.ShapeView;
import com.dallevex.rtjp.Event.VideoEvent;
import com.dallevex.rtjp.R;
import com.dallevex.rtjp.Utils.LinearLayoutManagerWithSmoothScroller;
import com.dallevex.rtjp.adapter.TxtBean;
import com.dallevex.rtjp.adapter.WikipediaTxtListAdapter;
import com.dallevex.rtjp.bean.DiseaseTypeBean;
import com.dallevex.rtjp.bean.InfoBean;
import com.dallevex.rtjp.databinding.FragmentWikipediaBinding;
import com.dallevex.rtjp.http.MyHttpRetrofit;
import com.xdlm.basemodule.BaseViewBindingFragment;
import com.xdlm.basemodule.request.BaseObserver;
import com.xdlm.basemodule.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WikipediaFragment extends BaseViewBindingFragment<FragmentWikipediaBinding> {
    /**
     * One bean per text section, in response order, so index i here is tab i; only index 0 is
     * built as selected.
     */
    private List<DiseaseTypeBean> titleList = new ArrayList<>();
    /**
     * Text items come first and image items after them, so the item for section i sits at position
     * i and matches tab i.
     */
    private List<TxtBean> list = new ArrayList<>();

    private WikipediaTxtListAdapter adapter;

    /**
     * Stays empty until the request succeeds; the VideoEvent handler checks it before touching the
     * player.
     */
    private String videoUrl = "";
    /**
     * True while the list's own scroll selects a tab, which then leaves the list where it is.
     */
    private boolean selectingFromScroll;

    @Override
    public void init(View view) {
        // The guard matters because EventBus rejects registering the same subscriber twice when
        // init runs again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // A single-column vertical staggered grid; the first tab tap replaces it with a
        // LinearLayoutManagerWithSmoothScroller.
        StaggeredGridLayoutManager stagGridManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        binding.contentView.setLayoutManager(stagGridManager);

        adapter = new WikipediaTxtListAdapter();
        binding.contentView.setAdapter(adapter);

        MyHttpRetrofit.getInfo("134ddcf0-7b09-4408-b373-706e789a87cf", new BaseObserver<InfoBean>() {
            @Override
            public void onSuccess(InfoBean infoBean) {
                // A view made again starts from empty lists, as its tabs do.
                list.clear();
                titleList.clear();
                // Each section adds one list item with title and content and an empty image field,
                // plus one tab bean.
                for (int i = 0; i < infoBean.getContent().size(); i++) {
                    list.add(new TxtBean(infoBean.getContent().get(i).getTitle(),infoBean.getContent().get(i).getContent(),""));
                    DiseaseTypeBean bean;
                    if (i==0){
                        bean = new DiseaseTypeBean(infoBean.getContent().get(i).getTitle(),true);
                    }else {
                        bean = new DiseaseTypeBean(infoBean.getContent().get(i).getTitle(),false);
                    }
                    titleList.add(bean);
                }

                // Image items carry only the image value and get no tab. With 3 sections and 2
                // images, items 0 to 2 are text and items 3 and 4 are images.
                for (int i = 0; i < infoBean.getResource().getContentImg().size(); i++) {
                    list.add(new TxtBean("","",infoBean.getResource().getContentImg().get(i)));
                }

                adapter.setList(list);

                // Each tab uses the custom layout, whose title and indicator tabLayout styles;
                // only the first starts styled as selected.
                for (int i = 0; i < titleList.size(); i++) {
                    TabLayout.Tab tabItem = binding.tabLayoutConversion.newTab();
                    tabItem.setCustomView(R.layout.tab_layout_collect);

                    TextView tvTitle = tabItem.getCustomView().findViewById(R.id.item_tv);
                    tvTitle.setText(titleList.get(i).getTitle());
                    binding.tabLayoutConversion.addTab(tabItem);

                    if (i == 0) {
                        tabLayout(binding.tabLayoutConversion.getTabAt(i), true);
                    } else {
                        tabLayout(binding.tabLayoutConversion.getTabAt(i), false);
                    }
                }

                // Only the first video of the resource is used for the header player.
                videoUrl = infoBean.getResource().getVideo().get(0);
                binding.jzVideo.setUp(videoUrl, "");
            }

            @Override
            public void onFailure(int code, Throwable ex) {
                ToastUtil.showToast(ex.getMessage());
            }
        });

        binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.BaseOnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
                // The offset is zero or negative and reaches minus the total scroll range when
                // fully collapsed. With a range of 300, an offset of -300 gives 0 and shows the
                // top layout, while -120 gives -180 and hides it.
                int scrollMaxHeight = Math.abs(offset) - appBarLayout.getTotalScrollRange();
                if (scrollMaxHeight == 0) {
                    if (binding.tabTopLayout.getVisibility() == View.GONE) {
                        binding.tabTopLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (binding.tabTopLayout.getVisibility() == View.VISIBLE) {
                        binding.tabTopLayout.setVisibility(View.GONE);
                    }
                }
            }
        });

        binding.tabLayoutConversion.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tabItem) {
                tabLayout(tabItem, true);
                // A tapped tab scrolls to the section's item, whose position equals the tab's
                // position. A tab selected by the list's own scroll leaves the list as it is.
                if (!selectingFromScroll) {
                    // A new manager is installed on every tap, and the scroll listener reads the
                    // manager as a LinearLayoutManager.
                    binding.contentView.setLayoutManager(new LinearLayoutManagerWithSmoothScroller(mContext));
                    binding.contentView.scrollToPosition(tabItem.getPosition());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tabItem) {
                tabLayout(tabItem, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tabItem) {
            }
        });

        binding.contentView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Starts at -1 so the first scroll callback always differs and selects a tab.
            int lastPosition = -1;

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Keep the selected tab in sync with the first visible item
                LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();
                int firstPosition = lm.findFirstVisibleItemPosition();
                // Tabs change only when the first visible item changes, so scrolling within item 2
                // selects nothing new.
                if (firstPosition != lastPosition) {
                    lastPosition = firstPosition;
                    // The flag is raised only around the selectTab call, during which
                    // onTabSelected runs and sees it set.
                    selectingFromScroll = true;
                    binding.tabLayoutConversion.selectTab(binding.tabLayoutConversion.getTabAt(lastPosition));
                    selectingFromScroll = false;
                }
            }
        });
    }

    /**
     * Registered again by init when the view is made again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Ignored until the video URL has loaded. Plays the video when isPlay is true and pauses it
     * otherwise.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(VideoEvent event) {
        if (!TextUtils.isEmpty(videoUrl)){
            // The player is set up again before each start or pause.
            binding.jzVideo.setUp(videoUrl, "");
            if (event.isPlay()){
                binding.jzVideo.startVideo();
            }else {
                JzvdStd.goOnPlayOnPause();
            }
        }
    }

    /**
     * Styles a tab's custom view: selected tabs get dark bold text and a visible indicator, and
     * others get grey plain text. Both keep 16sp text, so only the color, weight and indicator
     * change.
     */
    private void tabLayout(TabLayout.Tab tab, boolean selected){
        TextView tvTitle = tab.getCustomView().findViewById(R.id.item_tv);
        ShapeView indicator = tab.getCustomView().findViewById(R.id.viewIndicator);
        if (selected){
            tvTitle.setTextColor(Color.parseColor("#1A1A1A"));
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            tvTitle.getPaint().setFakeBoldText(true);
            indicator.setVisibility(View.VISIBLE);
        }else {
            tvTitle.setTextColor(Color.parseColor("#808080"));
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            tvTitle.getPaint().setFakeBoldText(false);
            // INVISIBLE rather than GONE keeps the indicator's space, so the tab's layout does not
            // shift when selection moves.
            indicator.setVisibility(View.INVISIBLE);
        }
    }
}
