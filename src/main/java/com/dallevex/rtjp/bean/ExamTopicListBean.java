package com.dallevex.rtjp.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of one exam question. answerOption is the key, e.g. "A" (single choice) or "A,C"
 * (multiple choice). correct and selected are answer state kept by the app, not sent by the server.
 */
public class ExamTopicListBean {

    @SerializedName("title")
    private String title;
    @SerializedName("answerOption")
    private String answerOption;
    @SerializedName("answerAnalysis")
    private String answerAnalysis;
    @SerializedName("optionList")
    private List<OptionListDTO> optionList;

    /**
     * 0 unanswered, 1 right, 2 wrong.
     */
    private int correct;
    private boolean selected;

    public String getTitle() {
        return title;
    }

    public String getAnswerOption() {
        return answerOption;
    }

    public String getAnswerAnalysis() {
        return answerAnalysis;
    }

    public List<OptionListDTO> getOptionList() {
        return optionList;
    }

    public void setOptionList(List<OptionListDTO> optionList) {
        this.optionList = optionList;
    }

    public int getCorrect() {
        return correct;
    }

    public void setCorrect(int correct) {
        this.correct = correct;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public static class OptionListDTO {

        /**
         * Option letter, e.g. "A".
         */
        @SerializedName("seq")
        private String seq;
        @SerializedName("title")
        private String title;

        /**
         * Whether the user picked this option; kept by the app.
         */
        private boolean selected;

        public String getSeq() {
            return seq;
        }

        public String getTitle() {
            return title;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
