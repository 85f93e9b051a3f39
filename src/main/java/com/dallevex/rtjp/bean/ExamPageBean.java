/*
 * Gson model whose entries carry an exam's id, title and grade together with the user's result and
 * collect state. Only the two collect fields have setters, so an entry's collect state can be
 * changed in place while every other field stays as parsed.
 */
package com.dallevex.rtjp.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of one page of exams with the user's score and collect state.
 */
public class ExamPageBean {

    @SerializedName("list")
    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public static class ListDTO {

        @SerializedName("examId")
        private String examId;
        @SerializedName("title")
        private String title;
        @SerializedName("grade")
        private String grade;
        /**
         * True once the user has handed in this exam; score is then the latest result.
         */
        @SerializedName("isscore")
        private boolean isscore;
        /**
         * Gson leaves 0 when the key is missing, which looks the same as a real score of 0; check
         * isscore first.
         */
        @SerializedName("score")
        private int score;
        /**
         * False, with collectId null, when these keys are absent from the JSON.
         */
        @SerializedName("isccollect")
        private boolean isccollect;
        @SerializedName("collectId")
        private String collectId;

        public String getExamId() {
            return examId;
        }

        public String getTitle() {
            return title;
        }

        public String getGrade() {
            return grade;
        }

        public boolean isIsscore() {
            return isscore;
        }

        public int getScore() {
            return score;
        }

        public boolean isIsccollect() {
            return isccollect;
        }

        /**
         * Change this together with setCollectId so that the flag and the id never disagree.
         */
        public void setIsccollect(boolean isccollect) {
            this.isccollect = isccollect;
        }

        public String getCollectId() {
            return collectId;
        }

        public void setCollectId(String collectId) {
            this.collectId = collectId;
        }
    }
}
