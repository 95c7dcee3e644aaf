// Stand-in for the iFlytek MSC SDK's SpeechError (com.iflytek.cloud), not served by any registry.
package com.iflytek.cloud;

public class SpeechError {
    private final int errorCode;

    public SpeechError(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
