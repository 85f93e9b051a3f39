/*
 * Gson model for a page of reading-item summaries. Each entry has an id, title, view count and
 * type name, plus the same ResourceDTO type as InfoBean, so media lists are parsed the same way in
 * the list and in the detail.
 */
package com.dallevex.rtjp.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of one page of reading items.
 */
public class InfoPageBean {

    @SerializedName("list")
    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public static class ListDTO {

        @SerializedName("id")
        private String id;
        @SerializedName("title")
        private String title;
        /**
         * 0 when the key is absent.
         */
        @SerializedName("viewNum")
        private int viewNum;
        @SerializedName("typeName")
        private String typeName;
        /**
         * Null when the key is absent, and its inner lists can be null too.
         */
        @SerializedName("resource")
        private InfoBean.ResourceDTO resource;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public int getViewNum() {
            return viewNum;
        }

        public String getTypeName() {
            return typeName;
        }

        public InfoBean.ResourceDTO getResource() {
            return resource;
        }
    }
}
