/*
 * Shows one numbered cell per exam topic and colours it by the topic's getCorrect value. Tapping a
 * cell opens TopicDetailsActivity for that position. BaseQuickAdapter calls convert for each
 * visible row. The number shown is the layout position plus one, so the first row reads "1", while
 * the tap passes the zero-based position rather than the shown number.
 */
package com.dallevex.rtjp.adapter;

import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dallevex.rtjp.R;
import com.dallevex.rtjp.bean.ExamTopicListBean;
import com.dallevex.rtjp.databinding.AnswerListItemBinding;
import com.dallevex.rtjp.ui.activity.function.TopicDetailsActivity;

public class AnswerListAdapter extends BaseQuickAdapter<ExamTopicListBean, BaseViewHolder> {
    /**
     * Holds only the most recently bound row. Each convert call overwrites it, so it is meaningful
     * only inside convert.
     */
    AnswerListItemBinding binding;

    public AnswerListAdapter() {
        super(R.layout.answer_list_item);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ExamTopicListBean examTopicListBean) {
        binding = AnswerListItemBinding.bind(baseViewHolder.itemView);
        // The number comes from the row's place in the list, not from any field of the bean. The
        // string concatenation turns the int into text.
        binding.tvNumber.setText((baseViewHolder.getLayoutPosition() + 1) + "");
        // getCorrect 1 gives a blue fill, 2 gives a red fill, and any other value gives a white
        // fill with a grey stroke. Every branch sets both the background and the text colour so
        // that recycled rows drop the previous row's colours.
        if (examTopicListBean.getCorrect() == 1) {
            binding.answerLayout.getShapeDrawableBuilder()
                    .setSolidColor(Color.parseColor("#26ADFF"))
                    .setStrokeColor(Color.parseColor("#26ADFF"))
                    .intoBackground();
            binding.tvNumber.setTextColor(Color.parseColor("#FFFFFF"));
        } else if (examTopicListBean.getCorrect() == 2) {
            binding.answerLayout.getShapeDrawableBuilder()
                    .setSolidColor(Color.parseColor("#E5270F"))
                    .setStrokeColor(Color.parseColor("#E5270F"))
                    .intoBackground();
            binding.tvNumber.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            binding.answerLayout.getShapeDrawableBuilder()
                    .setSolidColor(Color.parseColor("#FFFFFF"))
                    .setStrokeColor(Color.parseColor("#BFBFBF"))
                    .intoBackground();
            binding.tvNumber.setTextColor(Color.parseColor("#999999"));
        }

        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read when the tap happens, so it reflects any moves since the
                // row was bound.
                TopicDetailsActivity.start(getContext(),baseViewHolder.getLayoutPosition());
            }
        });
    }
}
