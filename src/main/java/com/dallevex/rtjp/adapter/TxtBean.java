package com.dallevex.rtjp.adapter;

/**
 * One row of the wiki page: a section (title and HTML content) or a picture (image URL).
 */
public class TxtBean {
    private String title;
    private String content;
    private String image;

    public TxtBean(String title, String content, String image) {
        this.title = title;
        this.content = content;
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getImage() {
        return image;
    }
}
