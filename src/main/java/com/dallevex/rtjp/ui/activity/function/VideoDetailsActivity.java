/*
 * Plays one course video handed in through the intent, lists courses beneath it, and lets the user
 * collect or uncollect the course. start packs the title, video URL, ids, collected flag and a
 * number into extras. init reads them, starts playback and reports progress 0 through getCurrent.
 * A tapped list item swaps the playing video, requestData loads the list and attaches the collect
 * toggle, and collect and uncollect share isColl and collectId. onPause reports the watched
 * percentage for courseId and then releases the players.
 */
package com.dallevex.rtjp.ui.activity.function;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.jzvd.Jzvd;

import com.dallevex.rtjp.R;
import com.dallevex.rtjp.Utils.satusbar.StatusBarUtil;
import com.dallevex.rtjp.adapter.HomeCourseListAdapter;
import com.dallevex.rtjp.bean.CoursePageBean;
import com.dallevex.rtjp.databinding.ActivityVideoDetailsBinding;
import com.dallevex.rtjp.http.MyHttpRetrofit;
import com.xdlm.basemodule.BaseViewBindingActivity;
import com.xdlm.basemodule.request.BaseObserver;
import com.xdlm.basemodule.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频详情
 */
public class VideoDetailsActivity extends BaseViewBindingActivity<ActivityVideoDetailsBinding> {
    private HomeCourseListAdapter courseListAdapter;
    private List<CoursePageBean.ListDTO> list = new ArrayList<>();
    /**
     * Tracks whether the course is collected. The collect icon sends uncollect when it is true and
     * collect when it is false, and only a successful reply flips it.
     */
    private boolean isColl;
    private String title;
    private String videoUrl;
    private String courseId;
    /**
     * Empty until it is read from the intent or set by a successful collect; uncollect sends
     * whatever it holds at the time.
     */
    private String collectId = "";

    /**
     * 跳转
     * @param context
     */
    public static void start(Context context, String title, String videoUrl, String courseId, String collectId, Boolean isCollect, int number) {
        Intent intent = new Intent(context, VideoDetailsActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("videoUrl", videoUrl);
        intent.putExtra("courseId", courseId);
        intent.putExtra("collectId", collectId);
        intent.putExtra("isCollect", isCollect);
        intent.putExtra("number", number);
        context.startActivity(intent);
    }

    @Override
    public void init() {
        setStatusBarColor(R.color.transparent);
        StatusBarUtil.setTranslucentStatus(VideoDetailsActivity.this);
        StatusBarUtil.setStatusBarDarkTheme(VideoDetailsActivity.this, true);
        binding.btnMainLeft.setOnClickListener(view -> {
            finish();
        });
        title = getIntent().getStringExtra("title");
        videoUrl = getIntent().getStringExtra("videoUrl");
        courseId = getIntent().getStringExtra("courseId");
        // Appending "" turns the int into text, so setText takes a CharSequence instead of
        // treating the number as a string resource id. A missing extra shows 0.
        binding.tvNumber.setText(getIntent().getIntExtra("number", 0) + "");
        binding.videoName.setText(title);
        binding.jzVideo.setUp(videoUrl, "");
        binding.jzVideo.startVideo();

        isColl = getIntent().getBooleanExtra("isCollect", false);
        if (isColl) {
            binding.ivCollect.setImageResource(R.mipmap.collect_yes_icon);
            // collectId is taken from the intent when the course starts as collected; otherwise
            // a successful collect gives it.
            collectId = getIntent().getStringExtra("collectId");
        } else {
            binding.ivCollect.setImageResource(R.mipmap.collect_no_icon);
        }

        // Opening the page reports progress "0" for courseId; onPause later reports the real
        // percentage for the same course.
        getCurrent("0");
    }

    @Override
    public LinearLayoutCompat getBannerAdBox() {
        return null;
    }

    @Override
    protected void initView() {
        // One column, so the staggered grid behaves as a plain vertical list.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        binding.videoItemView.setLayoutManager(manager);
        courseListAdapter = new HomeCourseListAdapter();
        binding.videoItemView.setAdapter(courseListAdapter);
        courseListAdapter.setOnItemClickListener(new HomeCourseListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(CoursePageBean.ListDTO dto, int position) {
                if (dto.getResource().getVideo().isEmpty()) {
                    ToastUtil.showToast("该课程暂无视频");
                    return;
                }
                binding.videoName.setText(dto.getTitle());
                // Plays the first video of the tapped item; an item without one only shows a message.
                // courseId is not changed, so progress is still reported against the course passed
                // to start.
                binding.jzVideo.setUp(dto.getResource().getVideo().get(0), "");
                binding.jzVideo.startVideo();
            }
        });
    }

    @Override
    protected void initData() {
        requestData();
    }

    /**
     * 请求课程列表
     */
    private void requestData() {
        showLoadView();
        // The course list is requested with fixed arguments, so every call asks for the same page
        // and appends it to list.
        MyHttpRetrofit.getCoursePage("0", 0, 1, 1, 1, 30, new BaseObserver<CoursePageBean>() {
                    @Override
                    public void onSuccess(CoursePageBean result) {
                        // Both branches append. With 0 items held the page is added in one call,
                        // otherwise item by item, so 3 held items plus a 30-item page give 33. The
                        // same list instance is handed to the adapter each time.
                        if (list.size() == 0) {
                            list.addAll(result.getList());
                        } else {
                            for (int i = 0; i < result.getList().size(); i++) {
                                list.add(result.getList().get(i));
                            }
                        }
                        courseListAdapter.setList(list);
                        hideLoadView();
                    }

                    @Override
                    public void onFailure(int code, Throwable error) {
                        hideLoadView();
                    }

                });

        // The collect icon gets its click listener only here, so it does nothing before
        // requestData has run.
        binding.ivCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isColl) {
                    uncollect();
                } else {
                    collect();
                }
            }
        });
    }

    /**
     * 取消收藏
     */
    private void uncollect() {
        // Sends the stored collectId. On failure, isColl and the icon stay as they were.
        MyHttpRetrofit.delCollect(collectId, 1, new BaseObserver<Object>() {
            @Override
            public void onSuccess(Object result) {
                ToastUtil.showToast("取消成功");
                isColl = false;
                binding.ivCollect.setImageResource(R.mipmap.collect_no_icon);
            }

            @Override
            public void onFailure(int code, Throwable error) {
                ToastUtil.showToast("取消失败");
            }
        });
    }

    /**
     * 收藏
     */
    private void collect() {
        // The course is collected under the intent's courseId and the current title. The reply is
        // turned into text and kept as collectId, so a later uncollect can name this record.
        MyHttpRetrofit.addCollect(getIntent().getStringExtra("courseId"), title, 1, new BaseObserver<Object>() {
            @Override
            public void onSuccess(Object result) {
                ToastUtil.showToast("收藏成功");
                collectId = String.valueOf(result);
                isColl = true;
                binding.ivCollect.setImageResource(R.mipmap.collect_yes_icon);
            }

            @Override
            public void onFailure(int code, Throwable error) {
                ToastUtil.showToast("收藏失败");
            }
        });
    }

    @Override
    public void onBackPressed() {
        // When the player consumes the back press, such as when leaving full screen, the activity
        // stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        long proCurrent = binding.jzVideo.getCurrentPositionWhenPlaying(); // 当前位置
        long proTotal = binding.jzVideo.getDuration(); // 当前总时长
        // Watched share as a whole percentage. For example, 45000 ms of 180000 ms gives 25.0 and
        // sends "25". The int cast truncates, so 33.9 becomes 33, and 0 of 0 gives NaN, which
        // casts to 0.
        double current = ((double) proCurrent / proTotal) * 100;
        getCurrent(String.valueOf((int) current));

        // Players are released only after position and duration have been read, since the report
        // needs both.
        Jzvd.releaseAllVideos();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Jzvd.releaseAllVideos();
    }

    private void getCurrent(String current) {
        // Sends the given percentage text with courseId. Success is ignored, and a failure only
        // shows the error message.
        MyHttpRetrofit.addTodayCourse(current, courseId, new BaseObserver<Object>() {
            @Override
            public void onSuccess(Object result) {

            }

            @Override
            public void onFailure(int code, Throwable error) {
                ToastUtil.showToast(error.getMessage());
            }
        });
    }
}
