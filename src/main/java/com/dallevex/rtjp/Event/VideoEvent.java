package com.dallevex.rtjp.Event;

/**
 * Posted by the main screen when its wiki page is entered (true: play) or left (false: pause).
 */
public class VideoEvent {
    private final boolean isPlay;

    public VideoEvent(boolean isPlay) {
        this.isPlay = isPlay;
    }

    public boolean isPlay() {
        return isPlay;
    }
}
