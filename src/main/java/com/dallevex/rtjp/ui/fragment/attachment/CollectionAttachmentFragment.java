/*
 * Shows one page-by-page list of collected items, filtered by the collection name given in the
 * fragment arguments. getSearchData maps that name to a type and skip flag, fetches a page of 30
 * and appends it to dataList. A load-more pull advances pageNum after a one-second delay, while an
 * empty page sets isAllLoaded and stops further requests. A DelCollectAll event from EventBus
 * resets the list and the paging state and fetches the first page again.
 */
package com.dallevex.rtjp.ui.fragment.attachment;

import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.dallevex.rtjp.Event.DelCollectAll;
import com.dallevex.rtjp.adapter.MyCollectionListAdapter;
import com.dallevex.rtjp.bean.CollectPageBean;
import com.dallevex.rtjp.databinding.FragmentCollectionAttachmentBinding;
import com.dallevex.rtjp.http.MyHttpRetrofit;
import com.xdlm.basemodule.BaseViewBindingFragment;
import com.xdlm.basemodule.request.BaseObserver;
import com.xdlm.basemodule.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CollectionAttachmentFragment extends BaseViewBindingFragment<FragmentCollectionAttachmentBinding> {

    private String collection = "";//全部，课程，阅读区，题库
    private MyCollectionListAdapter adapter;
    private int type = 1;//1-课程，2-阅读区，3-题库

    /**
     * A 1-based page number, moved forward by LoadMore and back by a failed request.
     */
    private int pageNum = 1;
    /**
     * Becomes true once a page comes back empty, which stops further requests until a delete-all
     * starts paging again.
     */
    private boolean isAllLoaded = false; // 数据是否已全部加载
    private List<CollectPageBean.ListDTO> dataList = new ArrayList<>();

    @Override
    public void init(View view) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The arguments must carry a "collection" string. It is trimmed so that it matches the
        // switch cases exactly.
        collection = getArguments().getString("collection").trim();

        StaggeredGridLayoutManager stagGridManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        binding.collectionDataView.setLayoutManager(stagGridManager);

        adapter = new MyCollectionListAdapter(mActivity);
        binding.collectionDataView.setAdapter(adapter);

        adapter.setOnItemClickListener(new MyCollectionListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(CollectPageBean.ListDTO bean, int position) {

            }
        });

        // Pull-to-refresh is turned off, so only the load-more path requests data after the first
        // page.
        binding.personalDynamicPullRefresh.setCanRefresh(false);
        binding.personalDynamicPullRefresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {

            }

            @Override
            public void loadMore() {
                // The one-second delay keeps the loading indicator up before the end check or the
                // next request.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Once all pages are loaded, both indicators are finished without a
                        // request.
                        if (isAllLoaded){
                            ToastUtil.showToast("数据全部加载完毕");
                            binding.personalDynamicPullRefresh.finishRefresh();
                            binding.personalDynamicPullRefresh.finishLoadMore();
                        }else {
                            LoadMore();
                        }
                    }
                }, 1000);
            }
        });

        getSearchData();


    }

    /**
     * 加载更多
     *
     */
    private void LoadMore() {
        // Advances the page before requesting it. If page 2 fails, onFailure puts pageNum back to
        // 1, so the next pull asks for page 2 again.
        binding.personalDynamicPullRefresh.finishRefresh();
        pageNum++;
        getSearchData();
    }

    private void getSearchData(){
        boolean skipType = false;
        // The first name sets skipType true with type 1, and the other three set type 1, 2 or 3
        // with skipType false. A name matching no case leaves type as it was and skipType false.
        switch (collection){
            case "全部":
                skipType = true;
                type = 1;
                break;
            case "课程":
                skipType = false;
                type = 1;
                break;
            case "阅读区":
                skipType = false;
                type = 2;
                break;
            case "题库":
                skipType = false;
                type = 3;

                break;
        }
        MyHttpRetrofit.getCollectPage(pageNum, 30, type, skipType, new BaseObserver<CollectPageBean>() {
            @Override
            public void onSuccess(CollectPageBean bean) {
                // Both branches append the page to dataList, which keeps every loaded page, and
                // the same list object is handed to the adapter each time.
                if (dataList.size()==0){
                    dataList.addAll(bean.getList());
                }else {
                    for (int i = 0; i < bean.getList().size(); i++) {
                        dataList.add(bean.getList().get(i));
                    }
                }
                adapter.setList(dataList);
                binding.personalDynamicPullRefresh.finishLoadMore();
                // Only a page with no items marks the end; a short page of, say, 12 items still
                // allows another request.
                if (bean.getList().size()==0){
                    isAllLoaded = true;
                }
                binding.collectionDataView.setVisibility(View.VISIBLE);

                // The empty placeholder shows only when no page has returned any items, for
                // example when the first page is empty.
                if (dataList.size()==0){
                    binding.defaultLayout.setVisibility(View.VISIBLE);
                    binding.personalDynamicPullRefresh.setVisibility(View.GONE);
                }else {
                    binding.defaultLayout.setVisibility(View.GONE);
                    binding.personalDynamicPullRefresh.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(int code, Throwable ex) {
                // The page that failed is asked for again by the next pull.
                pageNum--;
                binding.personalDynamicPullRefresh.finishLoadMore();
                ToastUtil.showToast(ex.getMessage());
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DelCollectAll event) {
        // The list is cleared first so that the response is not appended to the deleted items,
        // and paging starts again from the first page.
        dataList.clear();
        pageNum = 1;
        isAllLoaded = false;
        getSearchData();
    }

    /**
     * Registered again by init when the view is made again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
