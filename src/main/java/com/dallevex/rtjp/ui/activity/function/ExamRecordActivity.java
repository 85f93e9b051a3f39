/*
 * Shows the user's exam summary. initView fetches getExamUserCount and fills three labels with the
 * number of attempts, the score and the grade. A dash is shown in place of a zero, a null or an
 * empty value. The screen also sets up a one-column list with ExamRecordListAdapter.
 */
package com.dallevex.rtjp.ui.activity.function;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dallevex.rtjp.R;
import com.dallevex.rtjp.Utils.satusbar.StatusBarUtil;
import com.dallevex.rtjp.adapter.ExamRecordListAdapter;
import com.dallevex.rtjp.bean.ExamUserCountBean;
import com.dallevex.rtjp.databinding.ActivityExamRecordBinding;
import com.dallevex.rtjp.http.MyHttpRetrofit;
import com.xdlm.basemodule.BaseViewBindingActivity;
import com.xdlm.basemodule.request.BaseObserver;

public class ExamRecordActivity extends BaseViewBindingActivity<ActivityExamRecordBinding> {

    private ExamRecordListAdapter adapter;

    @Override
    public LinearLayoutCompat getBannerAdBox() {
        // Returns null because this screen supplies no banner container.
        return null;
    }

    @Override
    public void init() {
        setStatusBarColor(R.color.transparent);
        StatusBarUtil.setStatusBarDarkTheme(this, true);//状态栏底色透明 布局显示状态栏
        binding.btnMainLeft.setOnClickListener(view -> finish());

        //1.如果是横向的排布 为水平方向滚动  ，如果是纵向排布则为垂直方向滚动
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        binding.contentView.setLayoutManager(layoutManager);
        adapter=new ExamRecordListAdapter();
        binding.contentView.setAdapter(adapter);



    }

    @Override
    protected void initView() {

        MyHttpRetrofit.getExamUserCount(new BaseObserver<ExamUserCountBean>() {

            @Override
            public void onSuccess(ExamUserCountBean bean) {

                // Zero attempts shows the dash instead of 0; any other count is shown as text, so
                // 4 becomes "4".
                if (bean.getTimes() == 0) {
                    binding.tvCs.setText("——");
                }else{
                    binding.tvCs.setText(""+bean.getTimes());
                }


                // A score of 0 is treated like no score and shows the dash.
                if (bean.getScore() == 0) {
                    binding.tvPjf.setText("——");
                }else{
                    binding.tvPjf.setText(""+bean.getScore());
                }


                // The null check comes first, so equals is never called on a null grade; null and
                // empty both show the dash.
                if (bean.getGrade() == null ||bean.getGrade().equals("") ) {
                    binding.tvDj.setText("——");
                }else{
                    binding.tvDj.setText(bean.getGrade());
                }

            }

            // Failure is silent: there is no toast, and the labels keep whatever they held before.
            @Override
            public void onFailure(int code, Throwable e) {

            }
        });


    }
    /**
     * Left empty; the only request on this screen is made in initView.
     */
    @Override
    protected void initData() {


    }

}
