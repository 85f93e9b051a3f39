/*
 * Holds one course record as Gson reads it from JSON, with each field bound to the key named in
 * its @SerializedName annotation, so Java names and JSON keys can differ. Media lists sit in a
 * nested ResourceDTO held by the resource field, and the collect fields sit on the same object as
 * the course fields. Getters and setters read and write the fields directly, with no checks or
 * conversion, so a field the JSON lacks stays null, 0 or false.
 */
package com.dallevex.rtjp.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CourseBean {

    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    @SerializedName("subtitle")
    private String subtitle;
    /**
     * Primitive int fields such as viewNum, sort and the is-prefixed ones read as 0 when their key
     * is absent, so a real 0 cannot be told apart from a missing value.
     */
    @SerializedName("viewNum")
    private int viewNum;
    /**
     * resourceMinutes, classHour and periodValidity are kept as strings, so callers have to parse
     * them before doing any arithmetic.
     */
    @SerializedName("resourceMinutes")
    private String resourceMinutes;
    @SerializedName("sort")
    private int sort;
    @SerializedName("isrecom")
    private int isrecom;
    @SerializedName("isofficial")
    private int isofficial;
    @SerializedName("type")
    private int type;
    @SerializedName("parentId")
    private String parentId;
    @SerializedName("classHour")
    private String classHour;
    @SerializedName("periodValidity")
    private String periodValidity;
    @SerializedName("isvip")
    private int isvip;
    @SerializedName("isoptimization")
    private int isoptimization;
    @SerializedName("vipFreeDuration")
    private int vipFreeDuration;
    /**
     * Null when the JSON has no resource object, so callers reaching into coverImg or video need
     * to check it first.
     */
    @SerializedName("resource")
    private ResourceDTO resource;
    @SerializedName("collectId")
    private String collectId;
    @SerializedName("collectTime")
    private String collectTime;
    /**
     * A primitive boolean, so a missing isccollect key reads as false.
     */
    @SerializedName("isccollect")
    private boolean isccollect;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public int getViewNum() {
        return viewNum;
    }

    public void setViewNum(int viewNum) {
        this.viewNum = viewNum;
    }

    public String getResourceMinutes() {
        return resourceMinutes;
    }

    public void setResourceMinutes(String resourceMinutes) {
        this.resourceMinutes = resourceMinutes;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getIsrecom() {
        return isrecom;
    }

    public void setIsrecom(int isrecom) {
        this.isrecom = isrecom;
    }

    public int getIsofficial() {
        return isofficial;
    }

    public void setIsofficial(int isofficial) {
        this.isofficial = isofficial;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getClassHour() {
        return classHour;
    }

    public void setClassHour(String classHour) {
        this.classHour = classHour;
    }

    public String getPeriodValidity() {
        return periodValidity;
    }

    public void setPeriodValidity(String periodValidity) {
        this.periodValidity = periodValidity;
    }

    public int getIsvip() {
        return isvip;
    }

    public void setIsvip(int isvip) {
        this.isvip = isvip;
    }

    public int getIsoptimization() {
        return isoptimization;
    }

    public void setIsoptimization(int isoptimization) {
        this.isoptimization = isoptimization;
    }

    public int getVipFreeDuration() {
        return vipFreeDuration;
    }

    public void setVipFreeDuration(int vipFreeDuration) {
        this.vipFreeDuration = vipFreeDuration;
    }

    public ResourceDTO getResource() {
        return resource;
    }

    public void setResource(ResourceDTO resource) {
        this.resource = resource;
    }

    public String getCollectId() {
        return collectId;
    }

    public void setCollectId(String collectId) {
        this.collectId = collectId;
    }

    public String getCollectTime() {
        return collectTime;
    }

    public void setCollectTime(String collectTime) {
        this.collectTime = collectTime;
    }

    /**
     * The getter follows the JavaBean boolean style of putting is before the field name, which
     * gives the doubled isIsccollect.
     */
    public boolean isIsccollect() {
        return isccollect;
    }

    public void setIsccollect(boolean isccollect) {
        this.isccollect = isccollect;
    }

    /**
     * A static nested class, so it can be created without a CourseBean instance; it carries the
     * media lists for one course.
     */
    public static class ResourceDTO {

        /**
         * Null rather than empty when coverImg is absent, while an empty JSON array gives an empty
         * list.
         */
        @SerializedName("coverImg")
        private List<String> coverImg;
        /**
         * Typed Object, so Gson fills it with whatever shape the JSON holds, such as a List, a
         * LinkedTreeMap, a String or a Double for a number; callers must check the runtime type
         * before casting.
         */
        @SerializedName("contentImg")
        private Object contentImg;
        @SerializedName("video")
        private List<String> video;
        /**
         * Like contentImg, its runtime type follows the JSON value, and it is null when the key is
         * missing or null.
         */
        @SerializedName("audio")
        private Object audio;

        public List<String> getCoverImg() {
            return coverImg;
        }

        public void setCoverImg(List<String> coverImg) {
            this.coverImg = coverImg;
        }

        public Object getContentImg() {
            return contentImg;
        }

        public void setContentImg(Object contentImg) {
            this.contentImg = contentImg;
        }

        public List<String> getVideo() {
            return video;
        }

        public void setVideo(List<String> video) {
            this.video = video;
        }

        public Object getAudio() {
            return audio;
        }

        public void setAudio(Object audio) {
            this.audio = audio;
        }
    }
}
