/*
 * Static helpers that the generated classes call for Monkey semantics. Null arrays read as length
 * 0, strings are never null, slices clamp instead of throwing, and errors become unchecked
 * exceptions after logging. Resizing and slicing go through java.lang.reflect.Array, so one method
 * serves every element type.
 */
package uk.seltedor.baseball;

import java.lang.reflect.Array;
import java.util.ArrayList;

/**
 * The translator's language runtime: casts, array lengths and copies, the string helpers Monkey
 * strings and arrays need, and the print/error hooks.
 */
class bb_std_lang {
	/**
	 * Float degree/radian factors; for example, 90*D2R gives about 1.5708.
	 */
	static final float D2R=(float)(Math.PI/180.0);
	static final float R2D=(float)(180.0/Math.PI);
	/**
	 * Shared zero-length arrays; having no slots, they can be handed out without copying.
	 */
	static String[] emptyStringArray=new String[0];
	static int[] emptyIntArray=new int[0];
	static float[] emptyFloatArray=new float[0];
	static boolean[] emptyBoolArray=new boolean[0];

	/**
	 * Checked down-cast: null when o is not a t_type.
	 */
	public static <T> T as(Class<T> t_type,Object t_o){
		// A null t_o fails isInstance, so the result is null too.
		return t_type.isInstance(t_o) ? t_type.cast(t_o) : null;
	}

	// An array that was never assigned counts as empty.
	public static int length(boolean[] t_a){ return t_a==null ? 0 : t_a.length; }
	public static int length(byte[] t_a){ return t_a==null ? 0 : t_a.length; }
	public static int length(short[] t_a){ return t_a==null ? 0 : t_a.length; }
	public static int length(int[] t_a){ return t_a==null ? 0 : t_a.length; }
	public static int length(long[] t_a){ return t_a==null ? 0 : t_a.length; }
	public static int length(float[] t_a){ return t_a==null ? 0 : t_a.length; }
	public static int length(double[] t_a){ return t_a==null ? 0 : t_a.length; }
	public static int length(char[] t_a){ return t_a==null ? 0 : t_a.length; }
	public static int length(Object[] t_a){ return t_a==null ? 0 : t_a.length; }

	public static void print(String t_s){
		// Goes to the Android log under the [Monkey] tag and to standard output.
		android.util.Log.i("[Monkey]",t_s);
		System.out.println(t_s);
	}

	/**
	 * Script errors are fatal: the message is logged and thrown unchecked.
	 */
	public static void error(String t_msg){
		// Printed before the throw, so the message reaches the log even if a caller catches the
		// exception.
		print("Monkey Runtime Error : "+t_msg);
		throw new RuntimeException(t_msg);
	}

	/**
	 * Debugger break; a release build only logs where it was reached.
	 */
	public static void debugStop(){
		// Frame 0 is debugStop itself, so index 1 names the caller.
		print("DebugStop: "+new Throwable().getStackTrace()[1]);
	}

	/**
	 * Every occurrence of t_find, taken literally.
	 */
	public static String replace(String t_s,String t_find,String t_with){
		// String.replace takes no regex; an empty t_find inserts t_with before every character and
		// at the end.
		return t_s.replace(t_find,t_with);
	}

	// Monkey slice rules: a negative index counts from the end, both ends are clamped to
	// [0,length], and an end before the start gives an empty result.
	static int sliceFrom(int t_i,int t_len){
		// Example with length 5: -2 gives 3, -9 gives 0, and 7 gives 5.
		if(t_i<0){
			t_i+=t_len;
			if(t_i<0) t_i=0;
		}else if(t_i>t_len){
			t_i=t_len;
		}
		return t_i;
	}

	public static String slice(String t_s,int t_from){
		return slice(t_s,t_from,t_s.length());
	}

	public static String slice(String t_s,int t_from,int t_to){
		int t_len=t_s.length();
		t_from=sliceFrom(t_from,t_len);
		t_to=sliceFrom(t_to,t_len);
		// Example: slice("hello",-3) keeps indices 2 to 5, giving "llo"; slice("hello",3,1) gives
		// "".
		return t_to>t_from ? t_s.substring(t_from,t_to) : "";
	}

	public static Object sliceArray(Object t_a,int t_from){
		return sliceArray(t_a,t_from,Array.getLength(t_a));
	}

	/**
	 * A new array of the same component type holding [t_from,t_to).
	 */
	public static Object sliceArray(Object t_a,int t_from,int t_to){
		int t_len=Array.getLength(t_a);
		t_from=sliceFrom(t_from,t_len);
		t_to=sliceFrom(t_to,t_len);
		int t_n=t_to>t_from ? t_to-t_from : 0;
		Object t_r=Array.newInstance(t_a.getClass().getComponentType(),t_n);
		// A count of 0 copies nothing and returns an empty array.
		System.arraycopy(t_a,t_from,t_r,0,t_n);
		return t_r;
	}

	/**
	 * String arrays grow with "" in the new slots, as Monkey strings are never null.
	 */
	public static String[] resize(String[] t_a,int t_n){
		String[] t_r=stringArray(t_n);
		// Shrinking truncates; a null t_a yields t_n empty strings.
		if(t_a!=null) System.arraycopy(t_a,0,t_r,0,Math.min(t_a.length,t_n));
		return t_r;
	}

	/**
	 * A copy of t_a with t_n elements of t_elemType (primitive classes too); a null t_a counts as
	 * empty.
	 */
	public static Object resize(Object t_a,int t_n,Class<?> t_elemType){
		Object t_r=Array.newInstance(t_elemType,t_n);
		if(t_a!=null) System.arraycopy(t_a,0,t_r,0,Math.min(Array.getLength(t_a),t_n));
		return t_r;
	}

	/**
	 * Literal split that keeps every field, empty ones included: "a,,b," gives "a","","b","".
	 */
	public static String[] split(String t_s,String t_sep){
		// An empty separator would match everywhere, so the whole string comes back as one field;
		// an empty t_s gives one empty field.
		if(t_sep.length()==0) return new String[]{t_s};
		ArrayList<String> t_parts=new ArrayList<String>();
		int t_start=0;
		int t_i;
		while((t_i=t_s.indexOf(t_sep,t_start))!=-1){
			t_parts.add(t_s.substring(t_start,t_i));
			t_start=t_i+t_sep.length();
		}
		t_parts.add(t_s.substring(t_start));
		return t_parts.toArray(new String[t_parts.size()]);
	}

	public static String[] stringArray(int t_n){
		String[] t_r=new String[t_n];
		java.util.Arrays.fill(t_r,"");
		return t_r;
	}

	public static String fromChars(int[] t_chars){
		return fromCharsRange(t_chars,0,t_chars.length);
	}

	/**
	 * The UTF-16 code units t_chars[t_start..t_end).
	 */
	public static String fromCharsRange(int[] t_chars,int t_start,int t_end){
		char[] t_c=new char[t_end-t_start];
		// Each int is cast to char, which keeps only its low 16 bits.
		for(int t_i=0;t_i<t_c.length;t_i++) t_c[t_i]=(char)t_chars[t_start+t_i];
		return new String(t_c);
	}

	public static int[] toChars(String t_s){
		int[] t_r=new int[t_s.length()];
		// Characters outside the BMP become two entries, one per surrogate.
		for(int t_i=0;t_i<t_r.length;t_i++) t_r[t_i]=t_s.charAt(t_i);
		return t_r;
	}
}
