package com.calvoria.ij.h;

/**
 * An ad load or show failure as reported to the library's listeners.
 */
public class ADError {
    private int errorCode;
    private String errorMsg;

    /**
     * Stores the code and message as given; neither is checked or defaulted.
     */
    public ADError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
