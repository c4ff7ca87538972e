/*
 * Supplies the diddy module's native calls on Android. These are a millisecond clock and a date
 * and time snapshot, which cacheTime takes and the getCached methods read field by field. They
 * also open a URL with an ACTION_VIEW intent and save a string as UTF-8 to a file in the app's
 * external files directory.
 */
package uk.seltedor.baseball;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

/**
 * Native helpers of the diddy module: wall-clock time, a cached local date/time snapshot, the
 * browser and a text file on external storage.
 */
class diddy {
	/**
	 * Starts as the time the class was loaded; every getter reads this one snapshot, so year
	 * through milliseconds agree with each other until cacheTime replaces it.
	 */
	static Calendar cachedTime=Calendar.getInstance();

	public static int systemMillisecs(){
		// The cast keeps only the low 32 bits of the epoch milliseconds, so the value wraps and
		// may be negative; subtracting two readings in int arithmetic still gives the gap while it
		// is under about 24 days.
		return (int)System.currentTimeMillis();
	}

	public static void cacheTime(){
		cachedTime=Calendar.getInstance();
	}

	public static int getCachedYear(){ return cachedTime.get(Calendar.YEAR); }
	// Calendar months start at 0; diddy's start at 1.
	public static int getCachedMonth(){ return cachedTime.get(Calendar.MONTH)+1; }
	public static int getCachedDayOfMonth(){ return cachedTime.get(Calendar.DAY_OF_MONTH); }
	/**
	 * HOUR_OF_DAY runs 0 to 23, not the 12-hour clock.
	 */
	public static int getCachedHours(){ return cachedTime.get(Calendar.HOUR_OF_DAY); }
	public static int getCachedMinutes(){ return cachedTime.get(Calendar.MINUTE); }
	public static int getCachedSeconds(){ return cachedTime.get(Calendar.SECOND); }
	public static int getCachedMilliSeconds(){ return cachedTime.get(Calendar.MILLISECOND); }

	/**
	 * Android has one browser window, so the target ("_blank" or "_self") makes no difference.
	 */
	public static void launchBrowser(String t_url,String t_target){
		Activity t_activity=BBAndroidGame.AndroidGame().GetActivity();
		t_activity.startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse(t_url)));
	}

	/**
	 * Writes the text to the app's external files folder, as FontNative does with its glyph files.
	 */
	public static void saveStringToExternalFile(String t_content,String t_fileName){
		File t_dir=BBAndroidGame.AndroidGame().GetActivity().getApplicationContext().getExternalFilesDir(null);
		try{
			// A file of the same name is overwritten, and any exception is logged instead of
			// thrown.
			FileOutputStream t_out=new FileOutputStream(new File(t_dir,t_fileName));
			t_out.write(t_content.getBytes("UTF-8"));
			t_out.close();
		}catch(Exception e){
			bb_std_lang.print("saveStringToExternalFile failed: "+e);
		}
	}
}
