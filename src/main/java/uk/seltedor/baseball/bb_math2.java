/*
 * Gives int and float versions of absolute value, clamp, max and min, each built from plain
 * comparisons.
 */
package uk.seltedor.baseball;

class bb_math2{
public static int g_Abs(int value){
	if(value>=0){
		return value;
	}
	// Integer.MIN_VALUE times -1 overflows back to Integer.MIN_VALUE, so that input stays
	// negative.
	return value*-1;
}
public static float g_Abs2(float value){
	if(value>=0){
		return value;
	}
	return value*-1.0f;
}
/**
 * The min test runs first, so if min is above max, a value below min returns min.
 */
public static int g_Clamp(int value,int min,int max){	
	if(value<min){
		return min;
	}
	if(value>max){
		return max;
	}
	return value;	
}
public static float g_Clamp2(float value,float min,float max){
	if(value<min){
		return min;
	}
	if(value>max){
		return max;
	}
	return value;
}
/**
 * On a tie, max and min return second; in the float versions, a NaN comparison also falls through
 * to second.
 */
public static int g_Max(int first,int second){
	if(first>second){
		return first;
	}
	return second;
}
public static float g_Max2(float first,float second){
	if(first>second){
		return first;
	}
	return second;
}
public static int g_Min(int first,int second){
	if(first<second){
		return first;
	}
	return second;
}
public static float g_Min2(float first,float second){
	if(first<second){
		return first;
	}
	return second;
}
}
