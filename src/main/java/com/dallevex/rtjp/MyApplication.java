package com.dallevex.rtjp;

import android.app.Application;

import com.dallevex.rtjp.bean.CoursePageBean;
import com.dallevex.rtjp.bean.ExamTopicListBean;
import com.xdlm.basemodule.BaseConstants;

import java.util.ArrayList;
import java.util.List;

public class MyApplication extends Application {

    /**
     * Questions of the exam being taken; the answer sheet and the question review read them.
     */
    public static List<ExamTopicListBean> examList = new ArrayList<>();
    /**
     * Grade of the exam being taken.
     */
    public static String mGrade = "";
    /**
     * Number of questions of the exam being taken.
     */
    public static int WritingNumber;
    /**
     * Chapters of the course whose detail screen is open.
     */
    public static CoursePageBean MyData;
    /**
     * Base address of the feedback form's server (setting feedback_url, or the system property rtjp.feedback_url).
     */
    public static String feedbackUrl;

    @Override
    public void onCreate() {
        super.onCreate();
        BaseConstants.init(this);
        // The server address is a setting: res/values/settings.xml, or the system property of the same name.
        BaseConstants.setServerUrl(System.getProperty("rtjp.server_url", getString(R.string.server_url)));
        feedbackUrl = System.getProperty("rtjp.feedback_url", getString(R.string.feedback_url));
    }
}
