/*
 * Gson maps the JSON keys of one reading item onto these fields, and the nested types hold the
 * ordered content sections and the media URL lists. Every field is read-only after parsing. A key
 * missing from the JSON leaves its field at Java's default, null or false.
 */
package com.dallevex.rtjp.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of one reading item: its content sections (title + HTML), its media and the user's
 * collect state.
 */
public class InfoBean {

    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    @SerializedName("subtitle")
    private String subtitle;
    /**
     * False when the key is absent, so a missing value reads as not collected.
     */
    @SerializedName("isccollect")
    private boolean isccollect;
    @SerializedName("collectId")
    private String collectId;
    /**
     * Sections keep their JSON order; the list is null, not empty, when the key is absent.
     */
    @SerializedName("content")
    private List<ContentDTO> content;
    /**
     * InfoPageBean list entries reuse this type, so a change to ResourceDTO affects both models.
     */
    @SerializedName("resource")
    private ResourceDTO resource;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public boolean isIsccollect() {
        return isccollect;
    }

    public String getCollectId() {
        return collectId;
    }

    public List<ContentDTO> getContent() {
        return content;
    }

    public ResourceDTO getResource() {
        return resource;
    }

    /**
     * One section: a title and its HTML body, taken from the same JSON object.
     */
    public static class ContentDTO {

        @SerializedName("title")
        private String title;
        /**
         * HTML text.
         */
        @SerializedName("content")
        private String content;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }

    /**
     * Media URLs of a reading item; a list is null when its key is missing.
     */
    public static class ResourceDTO {

        @SerializedName("coverImg")
        private List<String> coverImg;
        @SerializedName("contentImg")
        private List<String> contentImg;
        @SerializedName("video")
        private List<String> video;

        public List<String> getCoverImg() {
            return coverImg;
        }

        public List<String> getContentImg() {
            return contentImg;
        }

        public List<String> getVideo() {
            return video;
        }
    }
}
