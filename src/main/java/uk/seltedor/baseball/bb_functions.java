/*
 * Small shared helpers: angle-aware and plain linear interpolation, integer random numbers, app
 * exit, opening a browser, and removing the directory or extension from a path.
 */
package uk.seltedor.baseball;

class bb_functions{
	public static float g_AngleLerp(float t_startValue,float t_endValue,float t_progress){
		// Moves the end angle to within 180 degrees of the start so the blend takes the short way
		// round; start 350 and end 10 gives 10-350=-340, end becomes 370, and progress 0.5 yields
		// 360.
		while(t_endValue-t_startValue>180.0f){
			t_endValue-=360.0f;
		}
		while(t_endValue-t_startValue<-180.0f){
			t_endValue+=360.0f;
		}
		return t_startValue+(t_endValue-t_startValue)*t_progress;
	}
	public static void g_ExitApp(){
		bb_app.g_EndApp();
	}
	public static int g_LaunchBrowser(String t_address,boolean t_openNewWindow){
		String t_=t_address;
		String t_t;
		// The window target is "_blank" for a new window and "_self" otherwise.
		if(t_openNewWindow){
			t_t="_blank";
		}else{
			t_t="_self";
		}
		diddy.launchBrowser(t_,t_t);
		return 0;
	}
	public static float g_Lerp(float t_startValue,float t_endValue,float t_progress){
		return t_startValue+(t_endValue-t_startValue)*t_progress;
	}
	public static int g_Rand(int t_low,int t_high){
		float t_l=bb_random.g_Rnd2((float)(t_low),(float)(t_high));
		int t_l2=(int)((t_l<0.0f) ? t_l-1.0f : t_l);
		if(t_l2==t_low-1){
			t_l2=bb_math2.g_Min(-1,t_high);
		}
		// A roll equal to high is pulled down to high-1.
		if(t_l2==t_high){
			t_l2=t_high-1;
		}
		return t_l2;
	}
	public static int g_Rand2(int t_high){
		return g_Rand(1,t_high);
	}
	public static String g_StripAll(String t_path){
		return g_StripDir(g_StripExt(t_path));
	}
	public static String g_StripDir(String t_path){
		int t_i=t_path.lastIndexOf("/");
		if(t_i!=-1){
			t_path=bb_std_lang.slice(t_path,t_i+1);
		}
		return t_path;
	}
	public static String g_StripExt(String t_path){
		int t_i=t_path.lastIndexOf(".");
		// A dot counts only after the last slash, so "dir.v/file" is unchanged while
		// "dir/file.png" becomes "dir/file".
		if(t_i!=-1 && t_path.indexOf("/",t_i+1)==-1){
			t_path=bb_std_lang.slice(t_path,0,t_i);
		}
		return t_path;
	}
}
