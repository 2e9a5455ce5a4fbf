// Stand-in for Google User Messaging Platform (com.google.android.ump), which no registry here serves; only the members this app calls.
package com.google.android.ump;

/** Parameters of a consent information update. */
public class ConsentRequestParameters {
    private ConsentRequestParameters() {
    }

    public static class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
