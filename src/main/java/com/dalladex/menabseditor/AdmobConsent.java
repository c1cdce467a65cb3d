/*
 * The constructor opens the consent preferences and starts an asynchronous consent-info request.
 * After that, loadForm either stores the current status or loads a form and shows it, and it loads
 * the form again after each dismissal. The three static fields are shared with other classes and
 * are overwritten by every new instance. The stored flag is only ever set to true here and is
 * never cleared.
 */
package com.dalladex.menabseditor;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Asks for ad consent with the User Messaging Platform. Creating one stores the consent
 * preferences in sharedPreferences_consent and requests a consent update; when a form is
 * available it is loaded (kept in consentForm for the privacy button) and shown while consent is
 * required. Once consent is obtained or not required, "consent" is stored true, and the screens
 * request ads on their next visit.
 */
public class AdmobConsent {
    /**
     * Stays null until the first instance is built; AppOpenManager checks for that null before it
     * reads the flag.
     */
    public static SharedPreferences sharedPreferences_consent;
    public static ConsentInformation consentInformation;
    public static ConsentForm consentForm;

    public final Activity activity;

    public AdmobConsent(Activity activity) {
        this.activity = activity;
        // MODE_PRIVATE keeps the file to this app, and the same name returns the same preferences,
        // so every later instance reads the flag stored earlier.
        sharedPreferences_consent = activity.getSharedPreferences("AdmobConsent", Context.MODE_PRIVATE);
        consentInformation = UserMessagingPlatform.getConsentInformation(activity);
        // Only the under-age tag is set, to false; no other request option is given.
        ConsentRequestParameters params = new ConsentRequestParameters.Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();
        // Success goes to showConsentForm through ConsentPurchaseCallback; a failed update keeps
        // the stored choice.
        consentInformation.requestConsentInfoUpdate(activity, params,
                new ConsentPurchaseCallback(this, 0),
                formError -> {
                });
    }

    public static void showConsentForm(AdmobConsent admobConsent) {
        admobConsent.loadForm();
    }

    private void loadForm() {
        // When there is no form, the status returned by the update alone decides whether the flag
        // is stored.
        if (!consentInformation.isConsentFormAvailable()) {
            storeConsent();
            return;
        }
        UserMessagingPlatform.loadConsentForm(activity, form -> {
            consentForm = form;
            if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
                // Nothing is shown on a finishing activity and the flag is left as it was, but the
                // loaded form stays in consentForm.
                if (activity.isFinishing()) {
                    return;
                }
                form.show(activity, formError -> {
                    // The form is used up once shown: load the next one for the privacy button
                    loadForm();
                });
            } else {
                // The reload after a shown form is dismissed also comes here, because the answered
                // form leaves the status no longer REQUIRED; that is how an answer gets stored.
                storeConsent();
            }
        }, formError -> {
        });
    }

    private void storeConsent() {
        // UNKNOWN or REQUIRED leaves the stored value untouched, so a flag set true on an earlier
        // run stays true.
        int status = consentInformation.getConsentStatus();
        if (status == ConsentInformation.ConsentStatus.OBTAINED
                || status == ConsentInformation.ConsentStatus.NOT_REQUIRED) {
            sharedPreferences_consent.edit().putBoolean("consent", true).apply();
        }
    }
}
