/*
 * Inflates item_exam_record_list rows for CoursePageBean.ListDTO items. convert binds the row view
 * but fills in no fields from the bean and attaches no click handler.
 */
package com.dallevex.rtjp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dallevex.rtjp.R;
import com.dallevex.rtjp.bean.CoursePageBean;
import com.dallevex.rtjp.databinding.ItemExamRecordListBinding;

public class ExamRecordListAdapter extends BaseQuickAdapter<CoursePageBean.ListDTO, BaseViewHolder> {
    ItemExamRecordListBinding binding;
    private OnItemClickListener mOnItemClickListener;

    public ExamRecordListAdapter() {
        super(R.layout.item_exam_record_list);
    }

    public interface OnItemClickListener {
        void onItemClick(CoursePageBean.ListDTO data, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CoursePageBean.ListDTO data) {
        // Only the binding is refreshed, and nothing is read from data.
        binding = ItemExamRecordListBinding.bind(baseViewHolder.itemView);
    }
}
