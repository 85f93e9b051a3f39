/*
 * Reviews one answered exam question held in the shared MyApplication.examList, chosen by the int
 * "id" extra used as a list position. The screen shows the question number, title, options,
 * correct answer, the user's selected options and the analysis. The selection is colored by
 * whether it matches the answer exactly. The option list reacts to no taps.
 */
package com.dallevex.rtjp.ui.activity.function;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dallevex.rtjp.MyApplication;
import com.dallevex.rtjp.R;
import com.dallevex.rtjp.Utils.satusbar.StatusBarUtil;
import com.dallevex.rtjp.adapter.TopicListAdapter;
import com.dallevex.rtjp.bean.ExamTopicListBean;
import com.dallevex.rtjp.databinding.ActivityTopicDetailsBinding;
import com.xdlm.basemodule.BaseViewBindingActivity;

import java.util.ArrayList;
import java.util.List;

public class TopicDetailsActivity extends BaseViewBindingActivity<ActivityTopicDetailsBinding> {

    /**
     * id is a position in MyApplication.examList and is shown one-based.
     */
    public static void start(Context context, int id) {
        Intent intent = new Intent(context, TopicDetailsActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    private TopicListAdapter adapter;

    private List<ExamTopicListBean> list = new ArrayList<>();

    @Override
    public void init() {
        setStatusBarColor(R.color.transparent);
        StatusBarUtil.setStatusBarDarkTheme(this, true);

        binding.btnMainLeft.setOnClickListener(view -> finish());

        // 创建两列的瀑布流布局管理器
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
// 将瀑布流布局管理器设置给RecyclerView
        binding.contentView.setLayoutManager(layoutManager);
        adapter = new TopicListAdapter();
        binding.contentView.setAdapter(adapter);
        // The review only shows the answer, so tapping an option changes nothing.
        adapter.setOnItemClickListener((data, position) -> {
        });


        // The adapter shows the option list of the question at that position, with the selected
        // flags it already holds.
        adapter.setList(MyApplication.examList.get(getIntent().getIntExtra("id", 0)).getOptionList());
    }

    @Override
    public LinearLayoutCompat getBannerAdBox() {
        return null;
    }

    @Override
    protected void initView() {

        // The sum is computed before the string concatenation. For example, id 0 with
        // WritingNumber 20 shows 1/20、.
        binding.tvNumber.setText(  getIntent().getIntExtra("id", 0)+1 + "/" + MyApplication.WritingNumber + "、");

        binding.tvName.setText(MyApplication.examList.get(getIntent().getIntExtra("id", 0)).getTitle());

        // A question counts as multiple choice when its answer splits on commas into more than one
        // part. For example, A,C gives two parts. Otherwise tvRadio keeps its layout text.
        boolean mSingleChoices = MyApplication.examList.get(getIntent().getIntExtra("id", 0)).getAnswerOption().split(",").length > 1 ? false : true;

        if (!mSingleChoices) {
            //多选
            binding.tvRadio.setText("【多项选择题】");
        }

        binding.tvAnswer.setText(MyApplication.examList.get(getIntent().getIntExtra("id", 0)).getAnswerOption());

        // Builds the user's choice from the seq values of the selected options, joined by commas
        // in list order. For example, selected A and C give A,C.
        String tvs = "";

        for (int i = 0; i < MyApplication.examList.get(getIntent().getIntExtra("id", 0)).getOptionList().size(); i++) {
            if (MyApplication.examList.get(getIntent().getIntExtra("id", 0)).getOptionList().get(i).isSelected()) {
                if (tvs.equals("")) {
                    tvs = tvs + MyApplication.examList.get(getIntent().getIntExtra("id", 0)).getOptionList().get(i).getSeq();

                } else {
                    tvs = tvs + "," + MyApplication.examList.get(getIntent().getIntExtra("id", 0)).getOptionList().get(i).getSeq();
                }

            }

        }
        binding.tvSelect.setText(tvs);

        // The choice counts as correct only on an exact string match, so the order and separators
        // must match the answer. For example, C,A does not match A,C.
        if (MyApplication.examList.get(getIntent().getIntExtra("id", 0)).getAnswerOption().equals(tvs)) {
            binding.tvSelect.setTextColor(Color.parseColor("#26ADFF"));
        } else {
            binding.tvSelect.setTextColor(Color.parseColor("#F80706"));
        }

        binding.tvAnalysis.setText(MyApplication.examList.get(getIntent().getIntExtra("id", 0)).getAnswerAnalysis());
    }

    @Override
    protected void initData() {

    }
}
