/*
 * On click, toggles the shared native-ad view when the device reports a connection. Without a
 * connection it shows a short toast asking the user to connect.
 */
package com.dalladex.menabseditor.EraseImageSelection;

import android.view.View;
import android.widget.Toast;

    class EraserImageSel$16 implements View.OnClickListener {
        public final EraserImageSel editor;

        public EraserImageSel$16(EraserImageSel editor){
            this.editor = editor;
        }

        public void onClick(View view) {
            if(editor.isConnectingToInternet()) {
                // Shows the ad only if one has loaded and the view is currently invisible. In
                // every other case, such as a loaded ad already showing or no ad loaded yet, the
                // view is set invisible, so repeated taps alternate.
                if (editor.nativeAdLoaded && EraserImageSel.admobNativeShow.getVisibility()==View.INVISIBLE) {
                    EraserImageSel.admobNativeShow.setVisibility(View.VISIBLE);
                } else {
                    EraserImageSel.admobNativeShow.setVisibility(View.INVISIBLE);
                }
            }else{
                Toast.makeText(editor, "Please connect to internet", Toast.LENGTH_SHORT).show();
            }
        }
    }
