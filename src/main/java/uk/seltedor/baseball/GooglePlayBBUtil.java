/*
 * Static logging helpers and activity lookup used by the billing classes. Verbose output is
 * switched by EnableLog, while errors always log under one fixed tag.
 */
package uk.seltedor.baseball;

import android.app.Activity;
import android.util.Log;

import java.util.List;

/**
 * Miscellaneous static helpers for GooglePlayBB
 */
class GooglePlayBBUtil {
    //Return the active activity
    public static Activity GetActivity()
    {
        // A null activity is returned as it is, after an error is logged; the success line shows
        // only when logging is enabled.
        Activity activity = BBAndroidGame.AndroidGame().GetActivity();
        if (activity == null)
        {
            GooglePlayBBUtil.PrintError("Error! Invalid activity!\n");
        }
        else
        {
            GooglePlayBBUtil.Print("Got activity\n");
        }
        return activity;
    }

    //Print stuff
    public static void Print(String message)
    {
        if (!m_enableDebugging) {return;}
        Log.v(m_tag, message);
    }

    public static void PrintError(String message)
    {
        Log.e(m_tag, "Error! " + message);
    }

    public static void PrintList(List<String> stringList) {
        String printOut = "";
        for (String v : stringList) {
            printOut += v + "\n";
        }
        Log.v(m_tag, printOut);
    }

    public static void WarnOnce(String message)
    {
        // One flag covers every message. After the first warning from any caller, every later
        // WarnOnce call in the process is silent.
        if (warningDone){return;}
        Log.e(m_tag, "Error! " + message);
        warningDone = true;
    }

    //Accessors
    public static String GetTag(){
        return m_tag;
    }

    public static void EnableLog(boolean enable)
    {
        m_enableDebugging = enable;
    }

    //Private stuff:
    private static String m_tag = "Monkey|GooglePlayBB";
    private static boolean warningDone;
    private static boolean m_enableDebugging;
}
