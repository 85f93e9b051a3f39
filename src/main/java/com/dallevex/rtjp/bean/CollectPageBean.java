/*
 * Gson fills the list, and each entry's title and creation time, from the matching JSON keys; the
 * getters expose them read-only.
 */
package com.dallevex.rtjp.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of one page of the user's collections, newest first.
 */
public class CollectPageBean {

    @SerializedName("list")
    private List<ListDTO> list;

    /**
     * Null when the response has no list key.
     */
    public List<ListDTO> getList() {
        return list;
    }

    public static class ListDTO {

        @SerializedName("title")
        private String title;
        /**
         * "yyyy-MM-dd HH:mm:ss".
         */
        @SerializedName("createTime")
        private String createTime;

        public String getTitle() {
            return title;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
