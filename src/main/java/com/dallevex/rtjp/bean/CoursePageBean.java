package com.dallevex.rtjp.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of one page of courses. Each entry is a CourseBean plus the user's unlock state.
 */
public class CoursePageBean {

    @SerializedName("list")
    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public static class ListDTO extends CourseBean {

        /**
         * 1 once the user has claimed the course, 0 otherwise.
         */
        @SerializedName("unlockStatus")
        private int unlockStatus;

        public int getUnlockStatus() {
            return unlockStatus;
        }
    }
}
