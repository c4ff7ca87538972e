/*
 * Sorts an array slice in place with recursive quicksort, using the middle element as the pivot.
 * Elements that implement c_IDepComparable order themselves, and the rest go through the given
 * comparator.
 */
package uk.seltedor.baseball;

class bb_collections {
	static c_DefaultComparator g_DEFAULT_COMPARATOR;
	
	public static void g_DepQuickSort(Object[] t_arr, int t_left, int t_right, c_IDepComparator t_comp, boolean t_reverse) {
		// A range of one element or fewer ends the recursion. The pivot's final slot is left out
		// of both halves.
		if (t_right > t_left) {
			int stIndex = t_left + (t_right - t_left) / 2;
			stIndex = g_DepQuickSortPartition(t_arr, t_left, t_right, stIndex, t_comp, t_reverse);
			g_DepQuickSort(t_arr, t_left, stIndex - 1, t_comp, t_reverse);
			g_DepQuickSort(t_arr, stIndex + 1, t_right, t_comp, t_reverse);
		}
	}
	
	/**
	 * Moves the pivot to right, sweeps smaller-or-equal elements to the front, then swaps the
	 * pivot into slot i2 and returns it. For example [3,1,2] with pivot index 1 becomes [3,2,1];
	 * neither 3 nor 2 is <= 1, so i2 stays 0 and the result is [1,2,3] with 0 returned.
	 */
	public static int g_DepQuickSortPartition(Object[] arr, int left, int right, int pivotIndex, c_IDepComparator t_comp, boolean reverse) {
		Object p = arr[pivotIndex];
		 
		arr[pivotIndex] = arr[right];
		arr[right] = p;
		int i2 = left;
		Object temp;
		for (int i = left; i < right; i = i + 1) {
			// elements that compare themselves take precedence over the comparator
			if (bb_std_lang.as(c_IDepComparable.class, arr[i]) != null) {
				// Reverse keeps elements that compare >= 0 instead, so the sort runs descending.
				if ((!reverse && bb_std_lang.as(c_IDepComparable.class, arr[i]).p_Compare8(p) <= 0) || (reverse && bb_std_lang.as(c_IDepComparable.class, arr[i]).p_Compare8(p) >= 0)) {
					temp = arr[i];
					arr[i] = arr[i2];
					arr[i2] = temp;
					i2 += 1;
				}
			} else {
				if ((!reverse && t_comp.p_Compare10(arr[i], p) <= 0) || (reverse && t_comp.p_Compare10(arr[i], p) >= 0)) {
					temp = arr[i];
					arr[i] = arr[i2];
					arr[i2] = temp;
					i2 += 1;
				}
			}
		}
		temp = arr[i2];
		arr[i2] = arr[right];
		arr[right] = temp;
		return i2;
	}

}
