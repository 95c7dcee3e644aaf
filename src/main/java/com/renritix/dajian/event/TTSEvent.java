/*
 * Immutable event carrying the text to be spoken; content is stored unchecked.
 */
package com.renritix.dajian.event;

/**
 * 语音播报内容
 */
public class TTSEvent {
    private String content;

    public TTSEvent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
