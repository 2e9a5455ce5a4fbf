// Stand-in for Google User Messaging Platform (com.google.android.ump), which no registry here serves; only the members this app calls.
package com.google.android.ump;

/** A consent form; only its dismissal listener is used. */
public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        /** formError is null when the form was dismissed normally or was not required. */
        void onConsentFormDismissed(FormError formError);
    }
}
