// Stand-in for the User Messaging Platform (consent) SDK class com.google.android.ump.FormError.
// Here it only carries a message; UserMessagingPlatform.loadConsentForm reports one because
// there is no consent form.
package com.google.android.ump;

public class FormError {

    private final String message;

    FormError(String message) {
        this.message = message;
    }
}
