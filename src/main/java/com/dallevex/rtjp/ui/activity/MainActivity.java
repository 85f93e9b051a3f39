/*
 * Builds the main screen from a ViewPager2 of five fragment pages kept in step with a custom
 * bottom tab bar. init fills the pager and builds navigationController, which initView then uses,
 * so init has to run first. A tab selection moves the pager without animation. The pager's page
 * callback selects the matching tab and compares the new page with currentPage to post VideoEvent
 * only when the wiki page is entered or left. The three tab arrays are read by the same index as
 * the fragment list, so their order and length must match it.
 */
package com.dallevex.rtjp.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.dallevex.rtjp.Event.VideoEvent;
import com.dallevex.rtjp.R;
import com.dallevex.rtjp.Utils.satusbar.StatusBarUtil;
import com.dallevex.rtjp.adapter.FragmentAdapter;
import com.dallevex.rtjp.databinding.ActivityMainBinding;
import com.dallevex.rtjp.databinding.SpecialTabBinding;
import com.dallevex.rtjp.ui.fragment.CourseFragment;
import com.dallevex.rtjp.ui.fragment.HomeFragment;
import com.dallevex.rtjp.ui.fragment.MyFragment;
import com.dallevex.rtjp.ui.fragment.QuestionBankFragment;
import com.dallevex.rtjp.ui.fragment.WikipediaFragment;
import com.xdlm.basemodule.BaseFragment;
import com.xdlm.basemodule.BaseViewBindingActivity;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.PageNavigationView;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

/**
 * Main screen: five pages (home, course, wiki, question bank, me) in a ViewPager2 with the bottom
 * tab bar. Entering the wiki page posts VideoEvent(true), leaving it posts VideoEvent(false).
 */
public class MainActivity extends BaseViewBindingActivity<ActivityMainBinding> {

    /** Page index of the wiki tab, also selected by the raised wikipedia_layout button. */
    private static final int WIKI_INDEX = 2;

    /**
     * Entry i of titles, checkedIcons and uncheckedIcons together make tab i, which must be the
     * tab for fragment i added in init.
     */
    private final String[] titles = {"首页", "课程", "百科", "题库", "我的"};
    private final int[] checkedIcons = {R.mipmap.tab_home_yes, R.mipmap.tab_course_yes,
            R.mipmap.tab_wiki_yes, R.mipmap.tab_bank_yes, R.mipmap.tab_my_yes};
    private final int[] uncheckedIcons = {R.mipmap.tab_home_no, R.mipmap.tab_course_no,
            R.mipmap.tab_wiki_no, R.mipmap.tab_bank_no, R.mipmap.tab_my_no};

    /**
     * Built at the end of init; initView calls it without a null check.
     */
    private NavigationController navigationController;
    /**
     * Page shown before the latest onPageSelected; starts at 0, the home page, so the first move
     * to the wiki page counts as entering it.
     */
    private int currentPage = 0;

    @Override
    public LinearLayoutCompat getBannerAdBox() {
        return null;
    }

    @Override
    public void init() {
        setStatusBarColor(R.color.transparent);
        StatusBarUtil.setStatusBarDarkTheme(this, true);

        List<BaseFragment> fragments = new ArrayList<>();
        fragments.add(new HomeFragment());
        fragments.add(new CourseFragment());
        fragments.add(new WikipediaFragment());
        fragments.add(new QuestionBankFragment());
        fragments.add(new MyFragment());
        // Fragment order here sets the page indexes, so the wiki fragment must stay third to match
        // WIKI_INDEX.
        binding.mainVp.setAdapter(new FragmentAdapter(mActivity, fragments));
        // Every page stays alive, so switching tabs keeps each page's state.
        binding.mainVp.setOffscreenPageLimit(fragments.size() - 1);

        PageNavigationView.CustomBuilder builder = binding.pnv.custom();
        for (int i = 0; i < titles.length; i++) {
            // titles.length sets how many tabs are built, so it must equal the number of fragments
            // or a tab would point at no page.
            builder.addItem(new SpecialTab(mContext, titles[i], checkedIcons[i], uncheckedIcons[i]));
        }
        navigationController = builder.build();
    }

    @Override
    protected void initView() {
        navigationController.addTabItemSelectedListener(new OnTabItemSelectedListener() {
            @Override
            public void onSelected(int index, int old) {
                // false turns off the slide animation, so the page changes at once.
                binding.mainVp.setCurrentItem(index, false);
            }

            @Override
            public void onRepeat(int index) {

            }
        });
        binding.mainVp.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // A swipe selects the matching tab; a tab selection lands here too.
                navigationController.setSelect(position);
                // Example: from page 1 to page 2 posts VideoEvent(true); from 2 to 3 posts
                // VideoEvent(false); from 0 to 3 posts nothing, since neither side is the wiki
                // page.
                if (position == WIKI_INDEX && currentPage != WIKI_INDEX) {
                    EventBus.getDefault().post(new VideoEvent(true));
                } else if (position != WIKI_INDEX && currentPage == WIKI_INDEX) {
                    EventBus.getDefault().post(new VideoEvent(false));
                }
                // Set after the checks, so both branches compare against the page shown before
                // this one.
                currentPage = position;
            }
        });
        binding.wikipediaLayout.setOnClickListener(v -> navigationController.setSelect(WIKI_INDEX));
    }

    @Override
    protected void initData() {

    }

    /**
     * One bottom tab from special_tab: icon and title, with a checked and an unchecked look.
     */
    static class SpecialTab extends BaseTabItem {
        private final SpecialTabBinding tabBinding;
        private final int checkedIcon;
        private final int uncheckedIcon;

        SpecialTab(Context context, String title, int checkedIcon, int uncheckedIcon) {
            super(context);
            this.checkedIcon = checkedIcon;
            this.uncheckedIcon = uncheckedIcon;
            // Inflated into this tab and attached, so the item itself holds the icon and title
            // views; setTitle and setChecked below use tabBinding, so this must come first.
            tabBinding = SpecialTabBinding.inflate(LayoutInflater.from(context), this, true);
            setTitle(title);
            // Each new tab starts with the unchecked icon and grey title until the bar checks one.
            setChecked(false);
        }

        @Override
        public void setChecked(boolean checked) {
            tabBinding.icon.setImageResource(checked ? checkedIcon : uncheckedIcon);
            tabBinding.title.setTextColor(Color.parseColor(checked ? "#2E7CF6" : "#999999"));
        }

        @Override
        public void setTitle(String title) {
            tabBinding.title.setText(title);
        }

        @Override
        public String getTitle() {
            // Read back from the TextView, so it returns whatever setTitle last set.
            return tabBinding.title.getText().toString();
        }
    }
}
