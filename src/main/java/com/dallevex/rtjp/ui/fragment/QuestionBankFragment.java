/*
 * Shows the question-bank tab: a list of exams with a collect toggle on each row, plus links to
 * the English practice and exam-record screens. init sends two requests, one for the exam list and
 * one for the user's exam statistics. A row tap flips its collect flag at once and calls collect
 * or uncollect, and a failed request flips it back. The field list holds the rows the adapter
 * shows, and collectId passes the collection id to uncollect.
 */
package com.dallevex.rtjp.ui.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dallevex.rtjp.adapter.BankListAdapter;
import com.dallevex.rtjp.bean.ExamPageBean;
import com.dallevex.rtjp.bean.ExamUserCountBean;
import com.dallevex.rtjp.databinding.FragmentQuestionBankBinding;
import com.dallevex.rtjp.http.MyHttpRetrofit;
import com.dallevex.rtjp.ui.activity.function.ExamRecordActivity;
import com.dallevex.rtjp.ui.activity.function.FluentEnglishDetailsActivity;
import com.xdlm.basemodule.BaseViewBindingFragment;
import com.xdlm.basemodule.request.BaseObserver;
import com.xdlm.basemodule.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class QuestionBankFragment extends BaseViewBindingFragment<FragmentQuestionBankBinding> {

    private BankListAdapter adapter;
    /**
     * After the first successful load this points to the server's list, so the list.set calls in
     * the click handler edit the list the adapter was given.
     */
    private List<ExamPageBean.ListDTO> list = new ArrayList<>();
    /**
     * Holds the collection id to delete. It is set just before uncollect reads it.
     */
    private String collectId = "";

    @Override
    public void init(View view) {
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        binding.tingmingView.setLayoutManager(gridLayoutManager);
        adapter = new BankListAdapter();
        binding.tingmingView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BankListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ExamPageBean.ListDTO data, int position) {
                // The current flag picks the request: a collected row is uncollected using its
                // stored collect id, and any other row is collected by its exam id and title.
                if (data.isIsccollect()) {
                    collectId = data.getCollectId();
                    uncollect(data);
                } else {
                    collect(data.getExamId(), data.getTitle(), data);
                }

                // The flag flips locally right after the request is sent, and back if it fails.
                data.setIsccollect(!data.isIsccollect());
                // Writes the changed item back and redraws only that row.
                list.set(position, data);
                adapter.setList(list);
                adapter.notifyItemChanged(position);
            }
        });

        binding.fluentEnglishLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FluentEnglishDetailsActivity.start(mActivity);
            }
        });
        binding.jilLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mActivity, ExamRecordActivity.class));
            }
        });

        // The rows stay empty until this returns. On failure only the error message is shown.
        MyHttpRetrofit.getExamPage(1, 50, new BaseObserver<ExamPageBean>() {
            @Override
            public void onSuccess(ExamPageBean examPageBean) {
                list = examPageBean.getList();
                adapter.setList(list);
            }

            @Override
            public void onFailure(int code, Throwable e) {
                ToastUtil.showToast(e.getMessage());

            }
        });
        MyHttpRetrofit.getExamUserCount(new BaseObserver<ExamUserCountBean>() {
            @Override
            public void onSuccess(ExamUserCountBean bean) {
                // A zero count, a zero score, or a null or empty grade each shows "——" instead of
                // the value. For example, 0 times shows "——" and 3 times shows "3".
                if (bean.getTimes() == 0){
                    binding.tvCs.setText("——");
                } else {
                    binding.tvCs.setText(bean.getTimes() +"");
                }
                if (bean.getScore() == 0){
                    binding.tvPjf.setText("——");
                } else {
                    binding.tvPjf.setText(bean.getScore() +"");

                }

                if (bean.getGrade() == null || bean.getGrade().equals("")){
                    binding.tvDj.setText("——");
                }else {
                    binding.tvDj.setText(bean.getGrade());
                }

            }

            @Override
            public void onFailure(int code, Throwable e) {
                ToastUtil.showToast(e.getMessage());
            }
        });
    }

    private void uncollect(ExamPageBean.ListDTO data) {
        // Uses the same type value 3 as collect. On failure the row is set back to collected and
        // the whole list is redrawn.
        MyHttpRetrofit.delCollect(collectId, 3, new BaseObserver<Object>() {
            @Override
            public void onSuccess(Object o) {
                ToastUtil.showToast("取消成功");
            }

            @Override
            public void onFailure(int code, Throwable e) {
                ToastUtil.showToast("取消失败");
                data.setIsccollect(true);
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void collect(String relateId, String title, ExamPageBean.ListDTO data) {
        MyHttpRetrofit.addCollect(relateId, title, 3, new BaseObserver<Object>() {
            @Override
            public void onSuccess(Object o) {
                ToastUtil.showToast("收藏成功");
                // Stores the server's response as text in the row's collect id, which uncollect
                // later sends to remove this item.
                data.setCollectId(String.valueOf(o));
            }

            @Override
            public void onFailure(int code, Throwable e) {
                ToastUtil.showToast("收藏失败");
                data.setIsccollect(false);
                adapter.notifyDataSetChanged();
            }
        });
    }


}
