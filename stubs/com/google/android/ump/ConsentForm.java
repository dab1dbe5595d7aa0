// Stand-in for the User Messaging Platform (consent) SDK class com.google.android.ump.ConsentForm.
// Here show() displays nothing and reports the form dismissed at once (with no error).
package com.google.android.ump;

import android.app.Activity;

public class ConsentForm {

    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }

    ConsentForm() {
    }

    public void show(Activity activity, OnConsentFormDismissedListener listener) {
        if (listener != null) {
            listener.onConsentFormDismissed(null);
        }
    }
}
