package com.dallevex.rtjp.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one exam, as found by its id.
 */
public class ExamBean {

    @SerializedName("examId")
    private String examId;

    @SerializedName("grade")
    private String grade;

    public String getExamId() {
        return examId;
    }

    public String getGrade() {
        return grade;
    }
}
