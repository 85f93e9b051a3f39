package com.dallevex.rtjp.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of one page of the courses the user watched today, newest first.
 */
public class TodayCoursePageBean {

    @SerializedName("list")
    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public static class ListDTO {

        @SerializedName("course")
        private CourseBean course;

        public CourseBean getCourse() {
            return course;
        }
    }
}
