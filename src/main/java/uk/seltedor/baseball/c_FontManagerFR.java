/*
 * Loads a font configuration file, selects one named font set from it, and turns each line of that
 * set into either a sized font or an icon attached to a sized font, passing both to a
 * c_FontRenderer. m_Get builds one shared manager the first time it is called. p_SetConfig must
 * name the config file, and the static m_fontPath must be set, before p_Load runs, because p_Load
 * and both line parsers resolve paths through it. p_Load fills m_fonts and m_padding, both indexed
 * by font id. p_Reload discards the renderer and the face cache, then loads again using the set id
 * that the last p_Load matched.
 */
package uk.seltedor.baseball;

class c_FontManagerFR {

	c_FontRenderer m_fontRend=null;
	
	c_StringMap2 m_nameToId= null;
	int m_currentSizedFont = 0;	// the most recently sized font, which injected icons are attached to
	
	public c_FontManagerFR m_FontManagerFR_new() {
		m_fontRend = new c_FontRenderer().m_FontRenderer_new();
		m_nameToId = new c_StringMap2().m_StringMap_new();
		// -1 means no font has been sized yet, so an Inject line that comes before any font line
		// passes -1 to p_InsertIconData.
		m_currentSizedFont = -1;
		m_gradientImgs = new c_List().m_List_new();
		return this;
	}
	
	static c_FontManagerFR m_instance; 
	/**
	 * Creates the shared manager on first use; after p_Unload clears m_instance, the next call
	 * builds a fresh one.
	 */
	public static c_FontManagerFR m_Get() {
		if(m_instance==null) {
			m_instance = new c_FontManagerFR().m_FontManagerFR_new();
		}
		return m_instance;
	}
	
	public int p_Unload()
	{
		m_fontRend.p_Shutdown();
		m_instance = null;
		return 0;
	}
	
	c_List		m_gradientImgs = null;
	String m_conffile = "";
	public int p_SetConfig(String conffile) {
		m_conffile = conffile;
		return 0;
	}
	
	/**
	 * bits[0] holds the word Inject and is not read, and at least six fields are required. For
	 * example, "Inject : 3 : star.png : 1 : 12 : 14" gives icon 3, bearing (1,12), advance 14 and
	 * flags 0.
	 */
	public int p_ParseInject(String line) {

		// aim for the format
		//		Inject : iconID : iconName : bearingX : bearingY : advance : flags

		String bits[] = bb_std_lang.split(line,":");
		
		int iconID = Integer.parseInt(bits[1].trim());

		// The icon name is passed to p_FindPath without trimming, so any spaces around it stay in
		// the name.
		String path = c_FontManagerFR.m_fontPath.p_FindPath(bits[2]);
			
		int iconbx = Integer.parseInt(bits[3].trim());
		int iconby = Integer.parseInt(bits[4].trim());
		int adv = Integer.parseInt(bits[5].trim());

		int flags = 0;
		if(bb_std_lang.length(bits) > 6) {
			// optional flags
			flags = Integer.parseInt(bits[6].trim());
		}

		c_IconData icd = new c_IconData().m_IconData_new();
		icd.m_bearingX = iconbx;
		icd.m_bearingY = iconby;
		icd.m_advance = adv;
		icd.m_imgPath = path;
		icd.m_flags = flags;
		
		// The icon is attached to whichever font line was parsed last, so each Inject line must
		// follow the font it belongs to.
		m_fontRend.p_InsertIconData(m_currentSizedFont, iconID, icd);			
			
		return 0;
	}
	
	/**
	 * At least four fields are required. For example, "2:a.ttf:18:1,2:0,0,3,0,1:1.5" gives font id
	 * 2, size 18, kerning (1,2), five padding values and scale 1.5, with the later fields left at
	 * their defaults.
	 */
	public int p_ParseFont(String line) {

		// font format, aim for
		//		fontid:ttf:size:kernXY:oxl,oxr,oyt,oymid,oyb:xscale:yscale:gradientimg:flags:RTL
			
		String bits[] = bb_std_lang.split(line,":");

		int fontid = Integer.parseInt(bits[0].trim());

		String fontPath = c_FontManagerFR.m_fontPath.p_FindPath(bits[1]);

		String size_str = bits[2].trim();

		float size = Float.parseFloat(size_str);			

		String posd[] = bb_std_lang.split(bits[3], ",");

		// fontid must be below the count given on the FONTSET header, because m_padding is sized
		// from it. A padding object is stored even when the line has no offsets field.
		m_padding[fontid] = new c_PaddingInfo().m_PaddingInfo_new();
		if(bb_std_lang.length(bits)>4) {
			String offsets[] = bb_std_lang.split(bits[4],",");
			m_padding[fontid].m_Left = Float.parseFloat(offsets[0].trim());
			m_padding[fontid].m_Right = Float.parseFloat(offsets[1].trim());
			m_padding[fontid].m_Top = Float.parseFloat(offsets[2].trim());
			m_padding[fontid].m_Middle = Float.parseFloat(offsets[3].trim());
			m_padding[fontid].m_Bottom = Float.parseFloat(offsets[4].trim());
		}

		if( bb_std_lang.length(posd) != 2 ) {
			bb_assert.g_AssertError("Incorrect kerningStr in font line: " + line);
		}
		float kern_x,kern_y;
		
		// Only the exact text "0,0" skips parsing; any other form of zero is parsed and gives the
		// same result.
		if(bits[3].compareTo("0,0") != 0) {
			kern_x = Float.parseFloat(posd[0].trim());
			kern_y = Float.parseFloat(posd[1].trim());
		} else {
			kern_x = 0.0f;
			kern_y = 0.0f;
		}

		float scale = 1.0f;
		if( bb_std_lang.length(bits) > 5) {
			scale = Float.parseFloat(bits[5].trim());
		}
		
		float yScaleMod = 0.0f;
		if( bb_std_lang.length(bits) > 6) {
			yScaleMod = Float.parseFloat(bits[6].trim());
		}
		
		c_Image gradientImg = null;
		if( bb_std_lang.length(bits) > 7) {
			String gradientImgStr = bits[7];
			// An empty field means no gradient; each loaded image is also kept in m_gradientImgs.
			if(gradientImgStr.compareTo("") !=0) {
				gradientImg = bb_graphics.g_LoadImage(gradientImgStr, 1, 8,false);
				m_gradientImgs.p_AddLast(gradientImg);
			}
		}
		
		int sizeFlags = 0;
		if( bb_std_lang.length(bits) > 8) {
			sizeFlags = Integer.parseInt(bits[8].trim());
		}
		
		boolean isRTL = false;
		if( bb_std_lang.length(bits) > 9) {
			// The match is exact and case-sensitive against the untrimmed field.
			isRTL = (bits[9].compareTo("RTL") == 0);
		}
		
		// finally load the fonts
		
		int faceID = 0;
		// Faces are cached by resolved path, so several font ids that use the same file load the
		// face once and each gets its own sized font.
		if( m_nameToId.p_Contains(fontPath) ) {
			faceID = m_nameToId.p_Get(fontPath);			
		} else {
			// load a new font!
			faceID = m_fontRend.p_LoadFace(fontPath);
			m_nameToId.p_Insert2(fontPath, faceID);
		}
		
		m_fonts[fontid] = m_fontRend.p_GetSizedFont(faceID, size, kern_x, kern_y, scale, yScaleMod, gradientImg, sizeFlags,isRTL);
		m_currentSizedFont = m_fonts[fontid];	// store ready for any incoming icons

		return 0;
	}
	
	/**
	 * A line whose trimmed text starts with Inject is an icon; every other line, including unknown
	 * ones, is parsed as a font.
	 */
	public int p_ParseLine(String line) {
		String trimmed = line.trim();
		if(trimmed.startsWith("Inject")) {
			p_ParseInject(trimmed);		
		} else {
			p_ParseFont(line);
		}
		return 0;
	}

	c_PaddingInfo[] m_padding = new c_PaddingInfo[0];
	int[] m_fonts= new int[0];
	String m_fontIdLoaded = "";
	
	/**
	 * Returns the sized-font handles indexed by font id, or the array from the previous load if no
	 * FONTSET matched.
	 */
	public int[] p_Load(String config, String langName, int screenW, int screenH) {
		m_fontRend.p_Setup(2048,2048);

		String filePathSP = c_FontManagerFR.m_fontPath.p_FindFile(m_conffile);

		bb_std_lang.print("FontManagerFR conffile:filePath ["+filePathSP + "]");
		
		String wholeFile = bb_app.g_LoadString(filePathSP);
		if(wholeFile.compareTo("") == 0) {
			bb_std_lang.print("Error: Fonts file [" + filePathSP + "] could not be open");					
		}

		// Only parts[1], the text after the first marker, is parsed.
		if( wholeFile.indexOf("#ANDROID") != -1 ) {
			// if #ANDROID exists, can salvage the second half of the file
			String [] parts = bb_std_lang.split(wholeFile,"#ANDROID");
			wholeFile = parts[1];
		}
		
		String[] lines = bb_std_lang.split(wholeFile,"\n");

		// Stays 0 until a matching FONTSET header is seen, then becomes 1.
		int inForSection = 0;
		for(int i=0;i <= bb_std_lang.length(lines)-1;i+=1) {
			String line = lines[i];
			line = line.trim();
			if (line.length() == 0) { continue;} 
			if (line.startsWith("//")) { continue;}

			// ENDSET ends the loop only inside a matching set, so the ENDSET of a skipped set is
			// ignored. It is checked before parsing so that it is never itself parsed as a font.
			if(line.startsWith("ENDSET")) {
				if(inForSection != 0) {
					break;
				}
			}
				
			// Parsing happens before the header check, so the FONTSET line that turns parsing on
			// is never parsed itself.
			if(inForSection != 0) {
				p_ParseLine(line);
			}
			
			if( line.startsWith("FONTSET") ) {
				String words[] = bb_std_lang.split(line," ");
				String setID = words[1];
				setID = setID.trim();
				// The requested set and "default" both match, and the loop stops at the first
				// matching set's ENDSET, so whichever of the two comes first in the file is the
				// one loaded.
				if(setID.compareTo(config) == 0 || setID.compareTo("default") ==0) {
					m_fontIdLoaded=  setID;
					String szstr = words[2].trim();
					szstr = szstr.trim();
					int maxFontID = Integer.parseInt(szstr);					
					// Font ids therefore run from 0 to maxFontID-1.
					m_fonts = new int[maxFontID];						
					m_padding = new c_PaddingInfo[maxFontID];					
					inForSection = 1;
				}
			}
		}		
		// create the default font library slots
		m_fontRend.p_GenerateSlots(langName, screenW, screenH);

		// add icons as glyphs
		m_fontRend.p_AddIconsAsGlyphs();
		
		return m_fonts;
	}
    
	/**
	 * Does nothing until some p_Load has matched a set.
	 */
	public int p_Reload(String langName, int screenW, int screenH) {
	
		if(this.m_fontIdLoaded.length() == 0) {	// if no fonts were previously loaded
			return 0;
		}
		
		p_Unload();
		// p_Unload cleared the static instance; restoring it keeps m_Get returning this same
		// object.
		m_instance = this;
		m_fontRend = new c_FontRenderer().m_FontRenderer_new();
		m_nameToId = new c_StringMap2().m_StringMap_new();
		
		p_Load( m_fontIdLoaded, langName, screenW, screenH);

		return 0;
	}
	
	public static c_FontRenderer m_GetFR() {
		return m_Get().m_fontRend;		
	}

	// --------------------------------------------------------------------------------------------
	public void p_Render() {
		m_fontRend.p_Render();
	}

	// --------------------------------------------------------------------------------------------
	public c_PaddingInfo p_GetPaddingInfo(int idx) {
		// An entry stays null if no font line was parsed for that id.
		return m_padding[idx];
	}
	
	/**
	 * True only once a p_Load on the shared instance has matched a FONTSET header.
	 */
	public static boolean m_Ready() {
		if( m_instance== null) {
			return false;
		}
		
		if( m_instance.m_fontIdLoaded.length() == 0) {
			return false;
		}
		
		return true;
	}
	
	static c_PathStack m_fontPath;

	public void p_Update() {
		m_fontRend.p_Update();
	}
}
