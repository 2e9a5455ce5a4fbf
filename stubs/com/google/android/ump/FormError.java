// Stand-in for Google User Messaging Platform (com.google.android.ump), which no registry here serves; only the members this app calls.
package com.google.android.ump;

/** Why consent information could not be updated or a consent form could not be shown. */
public class FormError {
    private final int errorCode;
    private final String message;

    FormError(int errorCode, String message) {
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
