package com.dallevex.rtjp.popup;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dallevex.rtjp.R;
import com.dallevex.rtjp.adapter.WritingSelectListAdapter;
import com.dallevex.rtjp.bean.ExamPageBean;
import com.dallevex.rtjp.databinding.PopupWritingSelectBinding;
import com.dallevex.rtjp.http.MyHttpRetrofit;
import com.xdlm.basemodule.request.BaseObserver;
import com.xdlm.basemodule.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import razerdp.basepopup.BasePopupWindow;

/**
 * Lists the exams from page 1 of getExamPage. The chosen one, picked by tap or at random, goes to
 * onExamSelected before the popup closes.
 */
public abstract class WritingSelectPopup extends BasePopupWindow {
    PopupWritingSelectBinding binding;
    int min = 1;
    int max = 100;
    int randomInRange = 1;
    Random random = new Random();
    private WritingSelectListAdapter adapter;
    private List<ExamPageBean.ListDTO> list = new ArrayList<>();
    String examId;
    public WritingSelectPopup(Context context,String examId) {
        super(context);
        setContentView(R.layout.popup_writing_select);
        this.examId = examId;
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        binding = PopupWritingSelectBinding.bind(contentView);
        //1.如果是横向的排布 为水平方向滚动  ，如果是纵向排布则为垂直方向滚动
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        binding.contentView.setLayoutManager(layoutManager);
        adapter=new WritingSelectListAdapter();
        binding.contentView.setAdapter(adapter);

        adapter.setOnItemClickListener(new WritingSelectListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ExamPageBean.ListDTO data, int position) {
                // The subclass receives the item first, then the popup closes.
                onExamSelected(data);
                dismiss();
            }
        });


        // Requests page 1 with a page size of 50, so at most 50 exams are offered. A failed
        // request shows its message and leaves the list unchanged.
        MyHttpRetrofit.getExamPage(1, 50, new BaseObserver<ExamPageBean>() {
            @Override
            public void onSuccess(ExamPageBean bean) {
                // max follows the loaded list size so the random pick stays within the list.
                max = bean.getList().size();
                adapter.setList(bean.getList());
                list=bean.getList();
            }

            @Override
            public void onFailure(int code, Throwable e) {
                ToastUtil.showToast(e.getMessage());
            }
        });


        binding.tvSuiji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing to pick from until a non-empty list has loaded.
                if (list.isEmpty()) {
                    return;
                }
                // Picks from min to max inclusive. With 7 items, nextInt(7) + 1 gives 1 to 7.
                randomInRange = random.nextInt(max - min + 1) + min;
                // randomInRange runs from 1 to max, list indices from 0
                onExamSelected(list.get(randomInRange - 1));
                dismiss();
            }
        });

    }

    /**
     * 选中-取消
     */
    public abstract void onExamSelected(ExamPageBean.ListDTO exam);

}
