/*
 * Keeps the lifestyle item tables. It ages each item's games-left count, fetches an item by index,
 * and picks an owned item from slots 40 to 59 to name. When no such item is owned, it falls back
 * to a localized phrase carrying the player's full name.
 */
package uk.seltedor.baseball;

class bb_class_products {
	public static String g_getSkuPrefix() {
		return "uk.seltedor.baseball.";
	}
	public static void g_DegradeAllLifestyleItems() {
		int[] gl = bb_generated.g_tLifestyle_GamesLeft.m_values;
		int[] st = bb_generated.g_tLifestyle_Status.m_values;
		// Slots at zero are skipped, so ended items are not touched again. A count of 10 with
		// status 0 becomes 9 with status 1, and a count of 1 becomes 0 with status 3.
		for (var i = 0; i < bb_std_lang.length(gl); i = i + 1) {
			if (gl[i] != 0) {
				gl[i] -= 1;
				if (gl[i] == 0) {
					st[i] = 3;	
				} else {
					if (gl[i] < 10 && st[i] == 0) {
						st[i] = 1;
					}
				}
			}		
		}	
	}

	public static c_LifestyleItem g_GetLifestyleItem(int t_i) {
		return bb_std_lang.as(c_LifestyleItem.class, bb_generated.g_tLifestyle.p_GetContent(t_i));
	}	
	
	
	public static String g_GetRandomOwnedPropertyName() {
		c_Serialisable p = g_GetRandomownedProperty();
		
		if (p != null) {			
			return p.p_GetContent2("Name").p_AsString();
		}	
		
		return  bb_std_lang.replace(bb_locale.g_GetLocaleText("YourPlace"),"$playername", bb_generated.g_tPlayer_FullName.m_value);
	}
		
	public static c_Serialisable g_GetRandomownedProperty() {	
		//get their owned properties!
		int cnt = 1;
		int idx = -1;
		// The first slot with games left is always taken. Each later one replaces it when
		// g_Rand2(cnt) returns 0, and cnt rises only on a pick.
		for (var i=40;i<60;i+=1) {
			if (bb_generated.g_tLifestyle_GamesLeft.m_values[i]>0) {
				if (idx == -1 || bb_functions.g_Rand2(cnt) == 0) {
					cnt+=1;	
					idx = i;
				}
			}
		}
		if (idx >= 0) {
			return bb_generated.g_tLifestyle.p_GetContent(idx);
		}	
		
		return null;	
	}
	
}
