/*
 * Runs a written mock exam. It loads the question list for an exam id, grades a question each time
 * the user taps an option, lets the user switch to another exam through a popup, and opens the
 * answer sheet. getData stores the loaded questions and their count in static fields on
 * MyApplication and gives the adapter that same list. This lets the click handler write a graded
 * question back at its position and refresh that row. examId starts from the intent and is
 * replaced whenever another exam is picked.
 */
package com.dallevex.rtjp.ui.activity.function;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dallevex.rtjp.MyApplication;
import com.dallevex.rtjp.R;
import com.dallevex.rtjp.Utils.satusbar.StatusBarUtil;
import com.dallevex.rtjp.adapter.WritingListAdapter;
import com.dallevex.rtjp.bean.ExamPageBean;
import com.dallevex.rtjp.bean.ExamTopicListBean;
import com.dallevex.rtjp.databinding.ActivityWritingBinding;
import com.dallevex.rtjp.http.MyHttpRetrofit;
import com.dallevex.rtjp.popup.WritingSelectPopup;
import com.xdlm.basemodule.BaseViewBindingActivity;
import com.xdlm.basemodule.request.BaseObserver;
import com.xdlm.basemodule.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 筆試模考
 */
public class WritingActivity extends BaseViewBindingActivity<ActivityWritingBinding> {
    private WritingListAdapter adapter;
    private String grade;
    /**
     * Exam currently shown; both getData and the answer-sheet button use it.
     */
    private String examId;

    /**
     * 跳转
     *
     * @param context
     */
    public static void start(Context context, String examId) {
        Intent intent = new Intent(context, WritingActivity.class);
        intent.putExtra("examId", examId);
        context.startActivity(intent);
    }

    @Override
    public void init() {
        setStatusBarColor(R.color.transparent);
        StatusBarUtil.setStatusBarDarkTheme(WritingActivity.this, true);
        binding.btnMainLeft.setOnClickListener(view -> {
            finish();
        });

        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        binding.contentView.setLayoutManager(manager);
        adapter = new WritingListAdapter();
        binding.contentView.setAdapter(adapter);
        adapter.setOnItemClickListener(new WritingListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ExamTopicListBean bean, int position) {
                //多选
                String answer;
                // A key containing a comma marks a multiple-choice question: "A,C" splits into 2
                // parts, while "B" gives 1.
                if (bean.getAnswerOption().split(",").length > 1) {
                    answer = "";

                    // Joins the seq of each selected option in list order with commas, so picking
                    // A and C gives "A,C" and picking nothing leaves the answer empty.
                    for (int i = 0; i < bean.getOptionList().size(); i++) {
                        if (bean.getOptionList().get(i).isSelected()) {
                            if (answer.equals("")) {
                                answer = answer + bean.getOptionList().get(i).getSeq();
                            } else {
                                answer = answer + "," + bean.getOptionList().get(i).getSeq();
                            }
                        }
                    }

                } else {
                    //单选
                    answer = "";
                    // For a single-choice question, the last selected option in list order wins.
                    for (int i = 0; i < bean.getOptionList().size(); i++) {
                        if (bean.getOptionList().get(i).isSelected()) {
                            answer = bean.getOptionList().get(i).getSeq();
                        }
                    }

                }
                // The comparison is exact text, so order and separators must match the key.
                // correct is set to 1 on a match and 2 otherwise.
                if (bean.getAnswerOption().equals(answer)) {
                    bean.setCorrect(1);
                } else {
                    bean.setCorrect(2);
                }
                bean.setSelected(true);
                // The adapter's position indexes examList directly, which holds because getData
                // gives the adapter that same list.
                MyApplication.examList.set(position, bean);
                adapter.setList(MyApplication.examList);
                adapter.notifyItemChanged(position);
            }
        });

        examId = getIntent().getStringExtra("examId");
        getData(examId);
    }

    @Override
    public LinearLayoutCompat getBannerAdBox() {
        return null;
    }

    @Override
    protected void initView() {
        binding.ivSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is given the exam id from the intent, not any examId picked since.
                new WritingSelectPopup(mContext, getIntent().getStringExtra("examId")) {
                    @Override
                    public void onExamSelected(ExamPageBean.ListDTO bean) {
                        // Reloading replaces the shown questions; the picked exam is the one handed in.
                        examId = bean.getExamId();
                        MyApplication.mGrade = bean.getGrade();
                        getData(examId);
                    }
                }.showPopupWindow();
            }
        });

        binding.tvJj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The answer sheet receives the exam being taken, the one picked in the popup if any.
                AnswerSheetActivity.start(mActivity, examId);
            }
        });
    }

    /**
     * Nothing is loaded here; the first request is started in init with the intent's examId.
     */
    @Override
    protected void initData() {

    }

    private void getData(String examId) {
        // Both callbacks hide the loading view again.
        showLoadView();
        MyHttpRetrofit.getExamTopicList(examId, new BaseObserver<List<ExamTopicListBean>>() {
            @Override
            public void onSuccess(List<ExamTopicListBean> result) {
                // Count and list live in static fields, so they outlive this screen and are
                // replaced on every successful load.
                MyApplication.WritingNumber = result.size();
                MyApplication.examList = result;
                adapter.setList(result);
                hideLoadView();
            }

            @Override
            public void onFailure(int code, Throwable error) {
                // No questions are kept from another exam, so none are handed in under this one.
                MyApplication.WritingNumber = 0;
                MyApplication.examList = new ArrayList<>();
                adapter.setList(MyApplication.examList);
                hideLoadView();
                ToastUtil.showToast(error.getMessage());
            }
        });
    }
}
