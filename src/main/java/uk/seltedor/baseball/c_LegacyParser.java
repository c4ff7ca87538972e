/*
 * Reads a command's parameters from c_ParseBuffer and then looks in the rest of the line for
 * optional keywords, each enabled by one bit of flags. Results go into static m_got_* fields,
 * which callers read after the call returns. Too few parameters report a parse error and throw
 * ThrowableObject. On success the buffer moves to the next line.
 */
package uk.seltedor.baseball;

class c_LegacyParser {
	static boolean m_got_hide;
	static String m_got_ref;
	static boolean m_got_force;
	static boolean m_got_soft;
	static int m_got_simple;
	static float m_got_scale;
	static float m_got_lowscale;
	static String m_got_pack;
	static String m_got_packcol;
	static String m_got_vol;

	//-------------- LEGACY HANDLING


	public static String[] m_ParseParamsFromBuffer(int minparams, int flags, String defaultSimple) {
		c_ParseBuffer.m_ExpandLine2(true);
		String[] proparray;
		proparray = c_StringUtils.m_ParseParamsFromBuffer(defaultSimple);
		// With minparams 1, an empty first parameter counts as missing; with minparams 2, a single
		// parameter fails.
		if ((bb_std_lang.length(proparray) < minparams) || ((minparams == 1) && (proparray[0].length() == 0))) {
			c_Language.m_ParseError("Too few parameters! Command needs at least " + minparams, false);
			throw new ThrowableObject();
		}
		m_got_hide = false;
		if ((flags & 1) != 0) {
			int hidepos = c_ParseBuffer.m_FindUnparsed("$HIDE");
			m_got_hide = hidepos >= 0;
			if (m_got_hide) {
				// Moves the parse position past the five characters of "$HIDE"; FORCE, SOFT and
				// SIMPLE below do the same with their own lengths.
				c_ParseBuffer.m_parse = hidepos + 5;
			}
		}
		// m_got_ref is assigned only when bit 2 is set; otherwise it keeps the previous call's
		// value.
		if ((flags & 2) != 0) {
			int refpos = c_ParseBuffer.m_FindUnparsed("ref:");
			if (refpos >= 0) {
				m_got_ref = bb_std_lang.fromCharsRange(c_ParseBuffer.m_activeBuff, refpos + 4, c_ParseBuffer.m_endparse);
				c_Doodad_Ref doodad;
				doodad = c_Doodad_Ref.m__Inst_Allocate();
				doodad.m_ref = m_got_ref;
				c_SceneFactory.m_gelForDoodads.p_AppendDoodad(doodad);
			} else {
				m_got_ref = bb_empty.g_emptyString;
			}
		}
		m_got_force = false;
		if ((flags & 128) != 0) {
			int forcepos = c_ParseBuffer.m_FindUnparsed("FORCE");
			if (forcepos >= 0) {
				m_got_force = true;
				c_ParseBuffer.m_parse = forcepos + 5;
			}
		}
		m_got_soft = false;
		if ((flags & 64) != 0) {
			int softpos = c_ParseBuffer.m_FindUnparsed("SOFT");
			if (softpos >= 0) {
				m_got_soft = true;
				c_ParseBuffer.m_parse = softpos + 4;
			}
		}
		m_got_simple = 0;
		if ((flags & 32) != 0) {
			int simplea = c_ParseBuffer.m_FindUnparsed("SIMPLE");
			if (simplea >= 0) {
				// 1 for SIMPLE, 2 for NOTRIM, 0 when neither is found or bit 32 is clear.
				m_got_simple = 1;
				c_ParseBuffer.m_parse = simplea + 6;
			} else {
				simplea = c_ParseBuffer.m_FindUnparsed("NOTRIM");
				if (simplea >= 0) {
					m_got_simple = 2;
					c_ParseBuffer.m_parse = simplea + 6;
				}
			}
		}
		// Defaults: scale 1 and low scale 0.5. Scale:3 alone gives low 1.5, and an explicit Low:
		// overrides that.
		m_got_scale = 1.0f;
		m_got_lowscale = 0.5f;
		if ((flags & 4) != 0) {
			int parseSaveA = c_ParseBuffer.m_parse;
			int ascale = c_ParseBuffer.m_FindUnparsed("Scale:");
			if (ascale >= 0) {
				m_got_scale = c_MathUtils.m_ParseFloat2(c_ParseBuffer.m_activeBuff, ascale + 6, c_ParseBuffer.m_endparse);
				// Resumes the Low: search after the closing bracket of the scale value; if there
				// is no Scale:, it resumes at the saved position.
				parseSaveA = c_MathUtils.m_closingBracket;
				m_got_lowscale = m_got_scale * 0.5f;
			}
			c_ParseBuffer.m_parse = parseSaveA;
			int aposA = c_ParseBuffer.m_FindUnparsed("Low:");
			if (aposA >= 0) {
				m_got_lowscale = c_MathUtils.m_ParseFloat2(c_ParseBuffer.m_activeBuff, aposA + 4, c_ParseBuffer.m_endparse);
			}
		}

		// Check for pack if desired...

		m_got_pack = c_ParseCategory.m_currentcat != null ? c_ParseCategory.m_currentcat.m_packName : bb_empty.g_emptyString;
		m_got_packcol = bb_empty.g_emptyString;
		m_got_vol = bb_empty.g_emptyString;

		if (((flags & 8) != 0) && ((flags & 16) != 0)) {
			int packa = c_ParseBuffer.m_FindUnparsed("Volpack:");
			if (packa >= 0) {
				m_got_pack = bb_std_lang.fromCharsRange(c_ParseBuffer.m_activeBuff, packa + 8, c_ParseBuffer.m_endparse);
				int pComma = m_got_pack.indexOf(":", 0);
				// "a:b" gives volatile "a" and pack "b"; with no colon, or a colon first, both
				// take the whole text.
				if (pComma > 0) {
					m_got_vol = bb_std_lang.slice(m_got_pack, 0, pComma);
					m_got_pack = bb_std_lang.slice(m_got_pack, pComma + 1);
				} else {
					m_got_vol = m_got_pack;
				}
			}
		}

		// A later Pack: or Volatile: overrides what Volpack: set, since these run after it.
		if ((flags & 8) != 0) {
			int packa = c_ParseBuffer.m_FindUnparsed("Pack:");
			if (packa >= 0) {
				m_got_pack = bb_std_lang.fromCharsRange(c_ParseBuffer.m_activeBuff, packa + 5, c_ParseBuffer.m_endparse);
			} else {
				c_ParseBuffer.m_FindUnparsed("PackCol:");
			}
		}

		if ((flags & 16) != 0) {
			int packa = c_ParseBuffer.m_FindUnparsed("Volatile:");
			if (packa >= 0) {
				m_got_vol = bb_std_lang.fromCharsRange(c_ParseBuffer.m_activeBuff, packa + 9, c_ParseBuffer.m_endparse);
			}
		}
		c_ParseBuffer.m_NextLine();
		return proparray;
	}
}
