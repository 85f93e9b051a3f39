/*
 * Shows a fixed course list whose section opens and closes when its header is tapped. A tapped
 * entry that has a video posts a DirectoryEvent over EventBus carrying its title, first video URL,
 * id, collect id and the isIsccollect flag. The list is fetched once in init with fixed arguments.
 */
package com.dallevex.rtjp.ui.fragment.attachment;

import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dallevex.rtjp.Event.DirectoryEvent;
import com.dallevex.rtjp.R;
import com.dallevex.rtjp.adapter.DirectoryListAdapter;
import com.dallevex.rtjp.bean.CoursePageBean;
import com.dallevex.rtjp.databinding.FragmentDirectoryBinding;
import com.dallevex.rtjp.http.MyHttpRetrofit;
import com.xdlm.basemodule.BaseViewBindingFragment;
import com.xdlm.basemodule.request.BaseObserver;
import com.xdlm.basemodule.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class DirectoryFragment extends BaseViewBindingFragment<FragmentDirectoryBinding> {

    private DirectoryListAdapter adapter;
    /**
     * Tracks whether the list is shown; the first header tap makes it visible because the flag
     * starts false.
     */
    private boolean isKc = false;


    @Override
    public void init(View view) {
        StaggeredGridLayoutManager stagGridManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        binding.jzfxView.setLayoutManager(stagGridManager);

        adapter = new DirectoryListAdapter();
        binding.jzfxView.setAdapter(adapter);

        adapter.setOnItemClickListener(new DirectoryListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(CoursePageBean.ListDTO bean, int position) {
                // Sends the item's first video URL; an entry without one only shows a message.
                if (bean.getResource().getVideo().isEmpty()) {
                    ToastUtil.showToast("该课程暂无视频");
                    return;
                }
                // Only the first video URL of the entry goes into the event.
                EventBus.getDefault().post(new DirectoryEvent(bean.getTitle(),bean.getResource().getVideo().get(0),bean.getId(),bean.getCollectId(),bean.isIsccollect()));
            }
        });

        binding.kecLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips isKc, switching the list's visibility and the arrow icon
                // together.
                if (isKc){
                    isKc = false;
                    binding.jzfxView.setVisibility(View.GONE);
                    binding.ivJiantou.setImageResource(R.mipmap.directory_top_left_icon);
                }else {
                    isKc = true;
                    binding.jzfxView.setVisibility(View.VISIBLE);
                    binding.ivJiantou.setImageResource(R.mipmap.directory_top_icon);
                }
            }
        });

        // A failed request is ignored, so the list keeps whatever it held and stays empty on a
        // first failure.
        MyHttpRetrofit.getCoursePage("5132c900-8a44-4c57-b68b-63d7060a6087", 2, 1, 30, new BaseObserver<CoursePageBean>() {
            @Override
            public void onSuccess(CoursePageBean bean) {
                adapter.setList(bean.getList());
            }

            @Override
            public void onFailure(int code, Throwable ex) {

            }
        });


    }


}
