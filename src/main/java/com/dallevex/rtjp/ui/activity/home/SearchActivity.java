/*
 * Runs a paged keyword search with two states: a grid of hot words, or the result list. search
 * resets paging and hides the hot words, then getSearchData requests page pageNum with 30 hits. A
 * pull up waits one second, raises pageNum and loads again until a page shorter than 30 sets
 * isAllLoaded. searchId is shared by search, showHot and every request. Each request captures it
 * and drops its answer if it has changed, so hits for an old keyword never reach the list of a new
 * one. Each page is appended to dataList, which is then given to the adapter again.
 */
package com.dallevex.rtjp.ui.activity.home;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.dallevex.rtjp.R;
import com.dallevex.rtjp.Utils.satusbar.StatusBarUtil;
import com.dallevex.rtjp.adapter.SearchDataAdapter;
import com.dallevex.rtjp.adapter.TopSearchAdapter;
import com.dallevex.rtjp.bean.SearchPageBean;
import com.dallevex.rtjp.databinding.ActivitySearchBinding;
import com.dallevex.rtjp.http.MyHttpRetrofit;
import com.xdlm.basemodule.BaseViewBindingActivity;
import com.xdlm.basemodule.request.BaseObserver;
import com.xdlm.basemodule.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Keyword search. Before a search the hot words show; a search loads pages of 30 hits with the
 * keyword highlighted, more on a pull up. Tapping a hit is handled by SearchDataAdapter itself.
 */
public class SearchActivity extends BaseViewBindingActivity<ActivitySearchBinding> {

    /**
     * initData wraps each word in a ListDTO with only keyWord set.
     */
    private static final String[] HOT_WORDS = {"骨骼", "肌肉", "心脏", "神经", "血管", "关节"};

    private SearchDataAdapter adapter;
    private TopSearchAdapter hotAdapter;
    /**
     * Keyword of the current search, "" while the hot words show; getSearchData sends it.
     */
    private String key = "";
    /**
     * Goes up with each new search or clear, so answers to an older search are dropped.
     */
    private int searchId = 0;
    /**
     * Set when a page returns fewer than 30 hits; each new search resets it.
     */
    private boolean isAllLoaded = false;
    /**
     * 1-based page number, raised before loading more and stepped back when a request fails.
     */
    private int pageNum = 1;
    private List<SearchPageBean.ListDTO> dataList = new ArrayList<>();

    @Override
    public void init() {
        setStatusBarColor(R.color.transparent);
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        binding.btnMainLeft.setOnClickListener(view -> finish());

        binding.rvLx.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new SearchDataAdapter();
        binding.rvLx.setAdapter(adapter);

        // Three hot words per row.
        binding.rvHot.setLayoutManager(new GridLayoutManager(mContext, 3));
        hotAdapter = new TopSearchAdapter() {
            @Override
            protected void convert(BaseViewHolder holder, SearchPageBean.ListDTO item) {
                super.convert(holder, item);
                // item_top_search has no ids: its first TextView shows the hot word.
                ViewGroup root = (ViewGroup) holder.itemView;
                for (int i = 0; i < root.getChildCount(); i++) {
                    if (root.getChildAt(i) instanceof TextView) {
                        ((TextView) root.getChildAt(i)).setText(item.getKeyWord());
                        break;
                    }
                }
            }
        };
        binding.rvHot.setAdapter(hotAdapter);
        // A tapped hot word fills the box, moves the cursor to its end and searches at once,
        // taking the same path as typed input.
        hotAdapter.setOnItemClickListener((a, view, position) -> {
            String word = hotAdapter.getData().get(position).getKeyWord();
            binding.etSearch.setText(word);
            binding.etSearch.setSelection(word.length());
            search();
        });
    }

    @Override
    public LinearLayoutCompat getBannerAdBox() {
        return null;
    }

    @Override
    protected void initView() {
        binding.tvSearch.setOnClickListener(view -> search());
        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action is handled; others return false so the default
            // handling still runs.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });
        binding.btClear.setOnClickListener(view -> {
            binding.etSearch.setText("");
            showHot();
        });

        // Pull-down refresh is turned off, so refresh() below is never needed; only pull-up
        // loading is used.
        binding.personalDynamicPullRefresh.setCanRefresh(false);
        binding.personalDynamicPullRefresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {

            }

            @Override
            public void loadMore() {
                // The delayed Runnable runs on the main thread. Example: with 30 hits on page 1, a
                // pull raises pageNum to 2 and asks for hits 31 to 60.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isAllLoaded) {
                            ToastUtil.showToast("数据全部加载完毕");
                            binding.personalDynamicPullRefresh.finishRefresh();
                            binding.personalDynamicPullRefresh.finishLoadMore();
                        } else {
                            binding.personalDynamicPullRefresh.finishRefresh();
                            pageNum++;
                            getSearchData();
                        }
                    }
                }, 1000);
            }
        });
    }

    @Override
    protected void initData() {
        List<SearchPageBean.ListDTO> hot = new ArrayList<>();
        for (String word : HOT_WORDS) {
            SearchPageBean.ListDTO bean = new SearchPageBean.ListDTO();
            bean.setKeyWord(word);
            hot.add(bean);
        }
        hotAdapter.setList(hot);
        showHot();
    }

    /**
     * Back to the state before a search: hot words shown, hits emptied, answers still on the way
     * dropped.
     */
    private void showHot() {
        // Raising searchId makes any request still on the way drop its answer.
        searchId++;
        key = "";
        dataList.clear();
        adapter.setList(dataList);
        binding.searchHotLayout.setVisibility(View.VISIBLE);
        binding.hotLayout.setVisibility(View.VISIBLE);
        binding.contentLayout.setVisibility(View.GONE);
        binding.tvLoading.setVisibility(View.GONE);
    }

    private void search() {
        String word = binding.etSearch.getText().toString().trim();
        // Input made only of spaces is trimmed to empty and refused here.
        if (TextUtils.isEmpty(word)) {
            ToastUtil.showToast("请输入搜索内容");
            return;
        }
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(binding.etSearch.getWindowToken(), 0);
        }
        // Raised before getSearchData, so the new request captures the new id and older ones are
        // dropped.
        searchId++;
        key = word;
        pageNum = 1;
        isAllLoaded = false;
        dataList.clear();
        adapter.setKey(key);
        adapter.setList(dataList);
        binding.searchHotLayout.setVisibility(View.GONE);
        binding.contentLayout.setVisibility(View.VISIBLE);
        // The empty-result view stays hidden until the first page answers.
        binding.defaultLayout.setVisibility(View.GONE);
        getSearchData();
    }

    private void getSearchData() {
        // Captured per request and compared with searchId in both callbacks.
        final int id = searchId;
        binding.tvLoading.setVisibility(View.VISIBLE);
        MyHttpRetrofit.getSearchPage(key, pageNum, 30, new BaseObserver<SearchPageBean>() {
            @Override
            public void onSuccess(SearchPageBean bean) {
                if (id != searchId) {
                    return;
                }
                binding.tvLoading.setVisibility(View.GONE);
                binding.personalDynamicPullRefresh.finishLoadMore();
                // A short page is the last one: the next pull only says all is loaded.
                if (bean.getList() == null || bean.getList().size() < 30) {
                    isAllLoaded = true;
                }
                // A null or empty list adds nothing, so earlier pages stay as they are.
                if (bean.getList() != null && bean.getList().size() != 0) {
                    dataList.addAll(bean.getList());
                    adapter.setList(dataList);
                }
                // Example: a first page with no hits shows the empty view; after a page with hits
                // it stays hidden, even if a later page is empty.
                binding.defaultLayout.setVisibility(dataList.size() == 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailure(int code, Throwable error) {
                if (id != searchId) {
                    return;
                }
                binding.tvLoading.setVisibility(View.GONE);
                binding.personalDynamicPullRefresh.finishLoadMore();
                // The same page is asked for again on the next pull.
                if (pageNum > 1) {
                    // Example: a failed page 3 puts pageNum back to 2; page 1 is never lowered
                    // below 1.
                    pageNum--;
                }
                ToastUtil.showToast("网络异常，请稍后重试");
            }
        });
    }
}
