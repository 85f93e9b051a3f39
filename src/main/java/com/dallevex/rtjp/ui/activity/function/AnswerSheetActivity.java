/*
 * Shows the result sheet for a finished exam. It reads the shared MyApplication.examList, lists
 * every topic in a grid, tallies right and wrong answers into the header labels, and posts a
 * result record for the examId from the launching intent. initView fills the answer and wrong
 * fields and initData reads them, so the record carries whatever those fields hold when initData
 * runs.
 */
package com.dallevex.rtjp.ui.activity.function;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dallevex.rtjp.MyApplication;
import com.dallevex.rtjp.R;
import com.dallevex.rtjp.Utils.satusbar.StatusBarUtil;
import com.dallevex.rtjp.adapter.AnswerListAdapter;
import com.dallevex.rtjp.bean.ExamTopicListBean;
import com.dallevex.rtjp.databinding.ActivityAnswerSheetBinding;
import com.dallevex.rtjp.http.MyHttpRetrofit;
import com.xdlm.basemodule.BaseViewBindingActivity;
import com.xdlm.basemodule.request.BaseObserver;
import com.xdlm.basemodule.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class AnswerSheetActivity extends BaseViewBindingActivity<ActivityAnswerSheetBinding> {

    private AnswerListAdapter adapter;
    private List<ExamTopicListBean> examList = new ArrayList<>();
    private int answer = 0;
    private int wrong = 0;

    @Override
    public LinearLayoutCompat getBannerAdBox() {
        // Returns null because this screen supplies no banner container.
        return null;
    }

    @Override
    public void init() {
        setStatusBarColor(R.color.transparent);
        StatusBarUtil.setTranslucentStatus(this);//状态栏透明
        StatusBarUtil.setStatusBarDarkTheme(this, true);//状态栏底色透明 布局显示状态栏
        binding.btnMainLeft.setOnClickListener(view -> finish());

        examList= MyApplication.examList;
        adapter=new AnswerListAdapter();
        binding.answerLayout.setAdapter(adapter);
        // Five columns, filled row by row: 12 topics give rows of 5, 5 and 2.
        binding.answerLayout.setLayoutManager(new StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL));
    }

    @Override
    protected void initView() {

        adapter.setList(MyApplication.examList);

        // getCorrect 1 counts as right and 2 as wrong. Any other value is in neither count.
        for (int i = 0; i <MyApplication.examList.size() ; i++) {
            if (MyApplication.examList.get(i).getCorrect()==1){
                answer++;//正确
            }else  if (MyApplication.examList.get(i).getCorrect()==2){
                wrong++;//错误
            }
        }

        binding.tvAnswer.setText("答对（"+answer+"）");
        binding.tvWrong.setText("答错（"+wrong+"）");
        // The score is the count of right answers at one point each: 7 right and 3 wrong shows
        // 共7分.
        binding.tvFs.setText("共"+answer+"分");

    }

    @Override
    protected void initData() {

        String examId = getIntent().getStringExtra("examId");

        // The request runs without blocking the screen. Success needs no action, and a failure
        // only shows its message.
        MyHttpRetrofit.addExamUser(examId, MyApplication.mGrade, answer, answer, new BaseObserver<Object>() {

            @Override
            public void onSuccess(Object o) {

            }

            @Override
            public void onFailure(int code, Throwable e) {
                ToastUtil.showToast(e.getMessage());
            }
        });

    }

    /**
     * Entry point; examId travels as the intent extra that initData reads back.
     */
    public static void start(Context activity, String examId) {
        Intent intent = new Intent(activity, AnswerSheetActivity.class);
        intent.putExtra("examId", examId);
        activity.startActivity(intent);
    }


}
