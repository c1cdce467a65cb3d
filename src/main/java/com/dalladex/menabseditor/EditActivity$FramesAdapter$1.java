/*
 * Click handler for a frame thumbnail at a fixed adapter position. With a connection it shows a
 * progress dialog and has Glide fetch the matching webp frame, which the target then saves;
 * without one it only shows a toast.
 */
package com.dalladex.menabseditor;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;

class EditActivity$FramesAdapter$1 implements View.OnClickListener {
    public final EditActivity.FramesAdapter adapter;
    public final int position;

    public EditActivity$FramesAdapter$1(EditActivity.FramesAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.activity.isConnectingToInternet()) {
            final ProgressDialog dialog = ProgressDialog.show(adapter.activity, "Please wait", "Image is downloading");
            // Position is zero-based, so position 0 requests "/BeforeAfter/gym_1.webp" under the
            // address from Constants.contentServer().
            Glide.with(adapter.activity)
                    .asBitmap()
                    .load(Constants.contentServer() + "/BeforeAfter/gym_" + (position + 1) + ".webp")
                    .into(new EditActivity$FramesAdapter$1$1(this, dialog));
        } else {
            Toast.makeText(adapter.activity, "Please connect to Internet", Toast.LENGTH_SHORT).show();
        }
    }
}
