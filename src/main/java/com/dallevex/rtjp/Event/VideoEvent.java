package com.dallevex.rtjp.Event;

/**
 * Posted by the main screen when its wiki page is entered (true: play) or left (false: pause).
 */
public class VideoEvent {
    private final boolean isPay;

    public VideoEvent(boolean isPay) {
        this.isPay = isPay;
    }

    public boolean isPay() {
        return isPay;
    }
}
