/*
 * Opens the terms page in a browser when the device reports a connected network, and otherwise
 * shows a short toast asking the user to connect. The address is Constants.contentServer()
 * followed by "/termandconditions.php".
 */
package com.dalladex.menabseditor;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class TermsClickListener implements View.OnClickListener {
    public final SubscriptionActivity activity;

    public TermsClickListener(SubscriptionActivity subscriptionActivity) {
        this.activity = subscriptionActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        if (this.activity.isConnectingToInternet().booleanValue()) {
            this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(Constants.contentServer() + "/termandconditions.php")));
        } else {
            Toast.makeText(this.activity.activityContext, "please try to connect the internet", 0).show();
        }
    }
}
