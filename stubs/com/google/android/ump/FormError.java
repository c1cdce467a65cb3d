package com.google.android.ump;

/**
 * Stand-in for UMP's FormError: code and message of a consent update or form failure (the
 * stand-in never fails).
 */
public class FormError {
    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
