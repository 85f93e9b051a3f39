/*
 * Immutable message object: the constructor fixes a chapter's title, video URL, id, collect id and
 * collect flag, and the receiver reads the URL back through its only getter.
 */
package com.dallevex.rtjp.Event;

/**
 * Posted by DirectoryFragment when a chapter is tapped; FluentEnglishDetailsActivity plays its video.
 */
public class DirectoryEvent {
    private final String title;
    private final String videoUrl;
    private final String id;
    private final String collectId;
    private final boolean isccollect;

    public DirectoryEvent(String title, String videoUrl, String id, String collectId, boolean isccollect) {
        this.title = title;
        this.videoUrl = videoUrl;
        this.id = id;
        this.collectId = collectId;
        this.isccollect = isccollect;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
