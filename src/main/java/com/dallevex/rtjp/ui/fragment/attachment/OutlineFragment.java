/*
 * Shows a fixed course list in the same layout as the directory screen, with a header tap that
 * shows or hides it. Its request differs from the directory's only in its id and the second
 * argument, and it sets no item click handler, so entries do nothing when tapped.
 */
package com.dallevex.rtjp.ui.fragment.attachment;

import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dallevex.rtjp.R;
import com.dallevex.rtjp.adapter.DirectoryListAdapter;
import com.dallevex.rtjp.bean.CoursePageBean;
import com.dallevex.rtjp.databinding.FragmentDirectoryBinding;
import com.dallevex.rtjp.http.MyHttpRetrofit;
import com.xdlm.basemodule.BaseViewBindingFragment;
import com.xdlm.basemodule.request.BaseObserver;

public class OutlineFragment extends BaseViewBindingFragment<FragmentDirectoryBinding> {

    private DirectoryListAdapter adapter;
    /**
     * Starts false, so the first header tap shows the list and swaps in the open arrow icon.
     */
    private boolean isKc = false;


    @Override
    public void init(View view) {
        StaggeredGridLayoutManager stagGridManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        binding.jzfxView.setLayoutManager(stagGridManager);

        adapter = new DirectoryListAdapter();
        binding.jzfxView.setAdapter(adapter);

        binding.kecLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

        // The list is filled once from the response; on failure it stays as it was.
        MyHttpRetrofit.getCoursePage("0f15d29a-ea60-4109-a22e-fd8fb1fcadcf", 1, 1, 30, new BaseObserver<CoursePageBean>() {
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
