/*
 * Adapts Play services task callbacks to a database token-completion listener. Each success or
 * failure goes to a static handler of either the App Check token provider or the auth token
 * provider, chosen by an integer fixed at construction.
 */
package com.google.firebase.database.android;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.appcheck.AppCheckTokenResult;
import com.google.firebase.auth.GetTokenResult;
import com.google.firebase.database.core.TokenProvider;

public final class a_2 implements OnSuccessListener, OnFailureListener {
    // Selects which provider callback this instance forwards to.
    public final int a;
    public final TokenProvider.GetTokenCompletionListener b;

    public a_2(TokenProvider.GetTokenCompletionListener getTokenCompletionListener, int i) {
        this.a = i;
        this.b = getTokenCompletionListener;
    }

    @Override
    public final void onFailure(Exception exc) {
        // Failures go to the App Check provider only when the selector is 1; any other value goes
        // to the auth provider.
        switch (this.a) {
            case 1:
                AndroidAppCheckTokenProvider.f(this.b, exc);
                return;
            default:
                AndroidAuthTokenProvider.e(this.b, exc);
                return;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        // With selector 0 the result is cast to AppCheckTokenResult; with any other value it is
        // cast to GetTokenResult, so a result of the other type throws ClassCastException.
        switch (this.a) {
            case 0:
                AndroidAppCheckTokenProvider.e(this.b, (AppCheckTokenResult) obj);
                return;
            default:
                AndroidAuthTokenProvider.b(this.b, (GetTokenResult) obj);
                return;
        }
    }
}
