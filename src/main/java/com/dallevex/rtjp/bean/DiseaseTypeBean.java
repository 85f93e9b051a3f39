/*
 * Pairs a title with a boolean flag; the constructor sets both, and mSelect, which has no
 * @SerializedName, can be changed later through setmSelect.
 */
package com.dallevex.rtjp.bean;

import com.google.gson.annotations.SerializedName;

public class DiseaseTypeBean {

    public DiseaseTypeBean(String title,boolean select){
        this.title = title;
        this.mSelect = select;
    }

    @SerializedName("title")
    private String title;

    private boolean mSelect;

    public boolean ismSelect() {
        return mSelect;
    }

    public void setmSelect(boolean mSelect) {
        this.mSelect = mSelect;
    }

    public String getTitle() { return title; }

    public void setTitle(String title) { this.title = title; }
}
