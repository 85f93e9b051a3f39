/*
 * Shows exam questions, each with a number, a title and a nested list of answer options. Each row
 * makes its own option list and listens to taps on it. A tap updates the question's selected
 * options, clearing the others first when the question has a single answer. The whole question and
 * its row position are then passed to this adapter's listener.
 */
package com.dallevex.rtjp.adapter;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dallevex.rtjp.MyApplication;
import com.dallevex.rtjp.R;
import com.dallevex.rtjp.bean.ExamTopicListBean;
import com.dallevex.rtjp.databinding.ItemWritingListBinding;

public class WritingListAdapter extends BaseQuickAdapter<ExamTopicListBean, BaseViewHolder> {
    ItemWritingListBinding binding;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Replaced with a new nested adapter on every convert call. Each row's own adapter is the one
     * used inside that row.
     */
    private TopicListAdapter topicListAdapter;
    public WritingListAdapter() {
        super(R.layout.item_writing_list);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }



    @Override
    protected void convert(BaseViewHolder baseViewHolder, ExamTopicListBean data) {
        // Holders are kept out of recycling, so each question row keeps its own nested list and
        // adapter.
        baseViewHolder.setIsRecyclable(false);
        binding = ItemWritingListBinding.bind(baseViewHolder.itemView);
         // Example: the first row, with WritingNumber 20, reads "1/20、".
         binding.tvNumber.setText(baseViewHolder.getLayoutPosition()+1+"/"+ MyApplication.WritingNumber+"、");
         binding.tvName.setText(data.getTitle());

        // One column laid out vertically, so the options stack one per line.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        binding.contentView.setLayoutManager(staggeredGridLayoutManager);
        topicListAdapter = new TopicListAdapter();
        binding.contentView.setAdapter(topicListAdapter);

        // The question counts as single answer when the comma-separated answer string has one
        // part. Example: "A" gives 1 part (single answer), while "A,C" gives 2 parts (multiple
        // answer).
        boolean singleChoice = data.getAnswerOption().split(",").length <= 1;
        if (!singleChoice){
            // Only questions with more than one answer get this label. Single-answer rows keep the
            // layout's own text.
            binding.tvRadio.setText("【多项选择题】");
        }
        topicListAdapter.setOnItemClickListener(new TopicListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ExamTopicListBean.OptionListDTO dto, int position) {

                //单选题：先清除所有已选项
                if (data.getAnswerOption().split(",").length <= 1) {
                    for (int i = 0; i < data.getOptionList().size(); i++) {
                        data.getOptionList().get(i).setSelected(false);
                    }
                }
                // The list's own option is mutated in place.
                ExamTopicListBean.OptionListDTO option = data.getOptionList().get(position);
                // In a single-answer question every option was just cleared, so the tapped option
                // always ends up selected. In a multiple-answer question a tap toggles the option
                // on or off.
                option.setSelected(!option.isSelected());

                data.getOptionList().set(position,option);
                data.setOptionList(data.getOptionList());
                // Called on every tap. The outer listener has to be set first, because it is
                // called with no null check.
                mOnItemClickListener.onItemClick(data, baseViewHolder.getLayoutPosition());

            }
        });
        // The options are filled in after the tap handler is set, so every option row is bound
        // with a listener already in place.
        topicListAdapter.setList(data.getOptionList());

    }

    public interface OnItemClickListener {
        void onItemClick(ExamTopicListBean data, int position);
    }
}
