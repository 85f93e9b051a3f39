/*
 * Binds exam-paper rows that show a title, a grade, a score or a dash placeholder, and a collected
 * or not-collected icon. Each row has two tap targets. Taps on scLayout go to the listener given
 * through setOnItemClickListener, with the bean and its current position. Taps on contentLayout
 * first store the paper's grade in MyApplication.mGrade and then open WritingActivity with the
 * exam id. The order matters because the start call passes only the exam id.
 */
package com.dallevex.rtjp.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dallevex.rtjp.MyApplication;
import com.dallevex.rtjp.R;
import com.dallevex.rtjp.bean.ExamPageBean;
import com.dallevex.rtjp.databinding.ItemBankListBinding;
import com.dallevex.rtjp.ui.activity.function.WritingActivity;

public class BankListAdapter extends BaseQuickAdapter<ExamPageBean.ListDTO, BaseViewHolder> {
    ItemBankListBinding binding;
    /**
     * Receives scLayout taps with the row's bean and its position at tap time.
     */
    private OnItemClickListener mOnItemClickListener;

    public BankListAdapter() {
        super(R.layout.item_bank_list);
    }

    public interface OnItemClickListener {
        void onItemClick(ExamPageBean.ListDTO data, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ExamPageBean.ListDTO data) {
        binding = ItemBankListBinding.bind(baseViewHolder.itemView);
        binding.tvTitle.setText(data.getTitle());
        binding.tvDj.setText("等级："+data.getGrade());

        // The score is shown only when isIsscore is true, so a scored paper with score 0 still
        // shows "0" rather than the dash.
        if (data.isIsscore()){
            binding.tvCj.setText("成绩："+data.getScore());
        }else {
            binding.tvCj.setText("成绩：——");
        }

        binding.scLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemClickListener.onItemClick(data,baseViewHolder.getLayoutPosition());
            }
        });

        // The icon is set on every bind, so a recycled row never keeps the previous row's
        // collected state.
        if (data.isIsccollect()){
            binding.ivSc.setImageResource(R.mipmap.tm_yes_icon);
        }else {
            binding.ivSc.setImageResource(R.mipmap.tm_no_icon);
        }

        binding.contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This is static shared state that the writing screen can read, since
                // WritingActivity.start receives only the exam id.
                MyApplication.mGrade = data.getGrade();
                WritingActivity.start(getContext(),data.getExamId());
            }
        });
    }
}
