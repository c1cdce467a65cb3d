/*
 * A full-screen translucent dialog that lets the user retype the text of a StickerTextView and
 * stores the last confirmed text in the "TextViewData" shared preferences. The constructor builds
 * the views through intiView. A caller then passes in the sticker with setUpdateText, which has to
 * happen before the confirm button is pressed, because textud writes into that sticker. Confirming
 * trims the input and copies it to the sticker, or sets "Double tap to edit" when both the input
 * and the sticker are empty. It then saves the result, hides the keyboard and dismisses.
 * Cancelling clears the field and dismisses without touching the sticker.
 */
package com.dalladex.menabseditor;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;

import com.dalladex.menabseditor.StickerProperties.StickerTextView;

public class DialogView_Window extends Dialog {

   public EditText editText;
    public InputMethodManager inputMethodManager;
    public ImageButton setTextButton;
    public ImageButton cancelButton;
    public StickerTextView updatedTextview;
    /**
     * Name of the preferences file. Its one key, "isCommingfromPreviousActivity", holds the last
     * confirmed text.
     */
    public final String preferenceName="TextViewData";

    public DialogView_Window(@NonNull Context context) {

        // Theme_Translucent_NoTitleBar gives the dialog a see-through background and no title bar.
        super(context,android.R.style.Theme_Translucent_NoTitleBar);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        intiView();

    }


     /**
      * Returns null until something has been saved under the key.
      */
     public String GetSharepreFerenceName(){
         Context mcontext=getContext();
         SharedPreferences prefs = mcontext.getSharedPreferences(preferenceName, getContext().MODE_PRIVATE);
         String newText= prefs.getString("isCommingfromPreviousActivity", null);
         System.out.println("!!!!!!!!!!!!! checkFirst " +newText);
         return newText;
     }

    public void InvisibleSoftKeyBoard() {
        // Closing the keyboard needs the focused view's window token, so with nothing focused the
        // keyboard is left as it is.
        View view = getCurrentFocus();
         if (view != null) {
            InputMethodManager imm = (InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

    }

     /**
      * Writes text under the same key that GetSharepreFerenceName reads, replacing the previous
      * value.
      */
     public void ShredPreferenceName(String text){
        SharedPreferences prefs = getContext().getSharedPreferences(preferenceName, getContext().MODE_PRIVATE);
        SharedPreferences.Editor editor=prefs.edit();
        editor.putString("isCommingfromPreviousActivity", text);
        editor.apply();
        editor.commit();
     }


    public void intiView(){

        setContentView(R.layout.dialog);
        cancelButton=findViewById(R.id.cancel_dialog);
        setTextButton=findViewById(R.id.setText_inStickerView);
        editText=findViewById(R.id.textEdit_update);



         if(editText.getText()==null){
             editText.setText("Double tap to edit");

         }

        // Puts the cursor after the existing text so typing adds to its end.
        editText.setSelection(editText.getText().length());



        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Posting delays the keyboard request until the focus change has been handled. The
                // flag b is not checked, so this runs whether focus was gained or lost.
                editText.post(new Runnable() {
                    @Override
                    public void run() {
                        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                        inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        // SHOW_FORCED keeps the keyboard up until it is hidden explicitly, which
                        // is why the exit paths call InvisibleSoftKeyBoard.
                        inputMethodManager.toggleSoftInputFromWindow(editText.getApplicationWindowToken(), InputMethodManager.SHOW_FORCED, 0);
                        editText.requestFocus();
                        editText.setPressed(true);
                    }
                });
            }});
        editText.requestFocus();

        /***********************************************************************
         * called when text edit by okey button
         */

        setTextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                textud();
            }
        });


        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the field means the next opening starts empty unless setUpdateText
                // fills it.
                editText.setText(null);
                InvisibleSoftKeyBoard();
                dismiss();


            }
        });




    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if(isShowing()){
            dismiss();
        }
        InvisibleSoftKeyBoard();
        dismiss();
    }

    @Override
    public final void  onStop(){
        // Hides the keyboard whenever the dialog stops, so the keyboard does not stay over the
        // screen beneath.
        super.onStop();
        InvisibleSoftKeyBoard();
        dismiss();
    }


    public  void setUpdateText(StickerTextView stickerTextView){
        this.updatedTextview=stickerTextView;
        System.out.println("############ stickerTextView .getText "+ stickerTextView.getText());

        // The default sticker text is not copied into the field, so the user does not have to
        // delete it before typing.
        if(!stickerTextView.getText().equals("Double tap to edit")){
            editText.setText(stickerTextView .getText());
        }

       // Fetched here because the listener set below uses this field without fetching it again.
       inputMethodManager=((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE));
        System.out.println( inputMethodManager.isAcceptingText()? "Software Keyboard was shown":"Software Keyboard was not shown");

        editText.setSelection(editText.getText().length());

        // Replaces the listener set in intiView, so only this one stays active.
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                editText.post(new Runnable() {
                    @Override
                    public void run() {
                        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                        inputMethodManager.toggleSoftInputFromWindow(editText.getApplicationWindowToken(), InputMethodManager.SHOW_FORCED, 0);
                        editText.requestFocus();
                        editText.setPressed(true);
                    }
                }); }});
    }


    /*******************************************************************************************************************
     *
     *
     * Update the text added
     */
    public void textud(){
        // Trimming means input made only of spaces counts as empty.
        String getDialogText=editText.getText().toString().trim();
        if(!getDialogText.isEmpty()){
            System.out.println("############# !!!!!!updatedTextview  "+ updatedTextview);
            updatedTextview.setText(getDialogText);
        }else{
            System.out.println("############# getDialogText isEmpty "+getDialogText);
            if(updatedTextview.equals("Double tap to edit")){
                System.out.println("############# updatedTextview  "+ updatedTextview);
            }else if(updatedTextview.getText().isEmpty()){
                updatedTextview.setText("Double tap to edit");
                getDialogText = "Double tap to edit";
            }
        }

        // Saves the typed text, the default text, or an empty string when the input was blank and
        // the sticker already had text.
        ShredPreferenceName(getDialogText);

        InvisibleSoftKeyBoard();
        dismiss();
        // Cleared after dismissing so the next opening starts from an empty field.
        editText.setText(null);
    }
}
