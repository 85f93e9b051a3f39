package com.dallevex.rtjp.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the user's exam totals: number of results, average score and latest grade.
 */
public class ExamUserCountBean {

    @SerializedName("times")
    private int times;
    @SerializedName("score")
    private int score;
    @SerializedName("grade")
    private String grade;

    public int getTimes() {
        return times;
    }

    public int getScore() {
        return score;
    }

    public String getGrade() {
        return grade;
    }
}
