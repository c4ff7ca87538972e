/*
 * Shapes Arabic text for display, falling back to the input when ICU can't shape it.
 */
package uk.seltedor.baseball;

import android.icu.text.ArabicShaping;
import android.icu.text.ArabicShapingException;

/**
 * Turns Arabic letters into their contextual presentation forms (and lam-alef ligatures), the
 * glyphs the font tables hold; other text passes unchanged.
 */
class ArabicConverter {
	static String ConvertArabic(String text){
		try{
			// LENGTH_GROW_SHRINK lets the result's length differ from the input's, as when lam and
			// alef become one ligature.
			return new ArabicShaping(ArabicShaping.LETTERS_SHAPE|ArabicShaping.LENGTH_GROW_SHRINK|ArabicShaping.TEXT_DIRECTION_LOGICAL).shape(text);
		}catch(ArabicShapingException e){
			return text;
		}
	}
}
