/*
 * Static helpers for device information and for native dialogs that the game polls. ShowDialog
 * posts an AlertDialog to the UI thread and returns at once. The game then polls GetDialogButton
 * until it changes from 0. A tap sets 1, 2 or 3 for the positive, negative and neutral button, and
 * cancelling sets the caller's onBackPressed code.
 */
package uk.seltedor.baseball;

import android.app.AlertDialog;
import android.content.DialogInterface;

import java.util.Locale;

class CoreUtils {


    /**
     * Created by the first GetInstance call; the static methods do not need it.
     */
    static private CoreUtils s_instance = null;

    static public CoreUtils    GetInstance() {
        if (s_instance == null) {
            s_instance = new CoreUtils();
        }
        return s_instance;
     }

    static public          String                               GetDeviceType() {
        return "";
    }

    /**
     * Locale.toString gives language and country joined by an underscore, for example en_GB, or
     * just the language if no country is set.
     */
    static public          String                               GetLanguageCode() { return Locale.getDefault().toString(); }

    /**
     * Holds the last dialog choice; 0 means no choice has been made yet for the current dialog.
     */
    static public int dialogButton;

    static private void CreateDialog(final String Title, final String Message, final String Button1, final String Button2, final String Button3, final int onBackPressed) {
        // Reset here on the calling thread, before the UI thread builds the dialog, so a poll
        // right after ShowDialog reads 0 and not the previous dialog's answer.
        dialogButton = 0;
        BBAndroidGame.AndroidGame().GetActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AlertDialog.Builder builder = new AlertDialog.Builder(BBAndroidGame.AndroidGame().GetActivity());
                builder.setTitle(Title);
                builder.setMessage(Message);
                builder.setPositiveButton(Button1, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialogButton = 1;
                    }
                });
                // Button2 and Button3 must not be null, because length() is called on them; an
                // empty string leaves that button out.
                if (Button2.length() > 0) {
                    builder.setNegativeButton(Button2, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialogButton = 2;
                        }
                    });
                }
                if (Button3.length() > 0) {
                    builder.setNeutralButton(Button3, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialogButton = 3;
                        }
                    });
                }
                // A back press or a touch outside the dialog cancels it and reports onBackPressed.
                // For example, passing 2 makes Back count as the negative button.
                builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        dialogButton = onBackPressed;
                    }
                });
                builder.show();
            }

        });
    }

    static public void    ShowDialog( String Title,String Message,String Button1,String Button2,String Button3,int onBackPressed ){
        CreateDialog(Title,Message,Button1,Button2,Button3,onBackPressed);
    }


    static public void ShowDialog(final String Title, final String Message, final String Button1, final String Button2, final int onBackPressed) {
        CreateDialog(Title ,Message ,Button1 ,Button2 ,"" ,onBackPressed);
    }

    static public void ShowDialog(final String Title, final String Message, final String ButtonText, final int onBackPressed) {
        CreateDialog(Title,Message,ButtonText,"","",onBackPressed);
    }

    /**
     * Always returns -1 and never blocks; poll GetDialogButton instead.
     */
    static public int WaitForDialog() {
        return -1;
    }

    static public int GetDialogButton() {
        return dialogButton;
    }

    public boolean RateAppDialog() {
        return false;
    }

}
