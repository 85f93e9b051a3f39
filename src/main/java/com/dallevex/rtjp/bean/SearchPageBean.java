package com.dallevex.rtjp.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of one page of search hits.
 */
public class SearchPageBean {

    @SerializedName("list")
    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public static class ListDTO {

        /**
         * The title of the hit.
         */
        @SerializedName("keyWord")
        private String keyWord;
        /**
         * 1 course, 2 reading item, 3 exam.
         */
        @SerializedName("type")
        private int type;
        /**
         * Id of the course, reading item or exam.
         */
        @SerializedName("keyId")
        private String keyId;

        public String getKeyWord() {
            return keyWord;
        }

        public void setKeyWord(String keyWord) {
            this.keyWord = keyWord;
        }

        public int getType() {
            return type;
        }

        public String getKeyId() {
            return keyId;
        }
    }
}
