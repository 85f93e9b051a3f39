/*
 * Shows a list of exam papers, each with its title and a label saying whether it has been taken. A
 * tap hands the paper and its row position to the listener set through setOnItemClickListener. The
 * adapter keeps no selection state of its own.
 */
package com.dallevex.rtjp.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dallevex.rtjp.R;
import com.dallevex.rtjp.bean.ExamPageBean;
import com.dallevex.rtjp.databinding.ItemWritingSelectListBinding;

public class WritingSelectListAdapter extends BaseQuickAdapter<ExamPageBean.ListDTO, BaseViewHolder> {
    ItemWritingSelectListBinding binding;
    private OnItemClickListener mOnItemClickListener;

    public WritingSelectListAdapter() {
        super(R.layout.item_writing_select_list);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ExamPageBean.ListDTO data) {
        // Rebound on every convert call, so the field only refers to the row bound most recently.
        binding = ItemWritingSelectListBinding.bind(baseViewHolder.itemView);
        binding.tvTitle.setText(data.getTitle());
        // Both branches set the label, so a reused row never keeps a previous paper's status.
        if (data.isIsscore()) {
            binding.tvCs.setText("已测试");
        } else {
            binding.tvCs.setText("未测试");
        }
        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener has to be set before any row is tapped, because it is called with
                // no null check.
                mOnItemClickListener.onItemClick(data, baseViewHolder.getLayoutPosition());
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(ExamPageBean.ListDTO data, int position);
    }
}
