/*
 * Records the font faces and point sizes in use, together with the version, texture size and dummy
 * font size, and writes them out as "#Meta" lines. It can then check lines read back against this
 * record. p_Setup2 must run before entries are added. A check runs p_CheckClear, then p_CheckLine
 * once per line with a running count, then p_ChecksOK.
 */
package uk.seltedor.baseball;

class c_FontsMetadata{
	int m_entriesCount=0;
	c_FontsMetadataEntry[] m_entries=new c_FontsMetadataEntry[0];
	int m_version=0;
	int m_textureW=0;
	int m_textureH=0;
	int m_dummyFontW=0;
	int m_dummyFontH=0;
	boolean m_versionCheck=false;
	boolean m_textureCheck=false;
	boolean m_dummyFontCheck=false;
	
	/**
	 * There are 16 fixed slots, and p_GetEntry and p_AddSize append with no bounds check, so a
	 * 17th entry throws.
	 */
	public void p_Setup2(){
		m_entriesCount=0;
		m_entries=new c_FontsMetadataEntry[16];
		for(int i=0;i<16;i=i+1){
			m_entries[i]=new c_FontsMetadataEntry().m_FontsMetadataEntry_new();
		}
	}
	
	public void p_SetVersion(int version){
		m_version=version;
	}
	
	public void p_SetTextureSize(int w,int h){
		m_textureW=w;
		m_textureH=h;
	}
	
	/**
	 * Returns the first entry with this faceId, appending a new entry with point size 0 if none
	 * exists.
	 */
	public c_FontsMetadataEntry p_GetEntry(int faceId){
		int idx=-1;
		for(int idx2=0;idx2<m_entriesCount;idx2=idx2+1){
			if(m_entries[idx2].m_faceId==faceId){
				idx=idx2;
				break;
			}
		}
		if(idx==-1){
			c_FontsMetadataEntry e=new c_FontsMetadataEntry().m_FontsMetadataEntry_new();
			e.m_faceId=faceId;
			e.m_pointSize=0;
			m_entries[m_entriesCount]=e;
			idx=m_entriesCount;
			m_entriesCount=m_entriesCount+1;
		}
		return m_entries[idx];
	}
	
	public void p_AddName(int faceId,String fontName){
		c_FontsMetadataEntry entry=p_GetEntry(faceId);
		entry.m_fontName=bb_filepath.g_StripDir(fontName);
	}
	
	public void p_AddSize(int faceId,float pointSize){
		c_FontsMetadataEntry entry=p_GetEntry(faceId);
		// The point size is stored in truncated tenths: 12.5 becomes 125 and 12.34 becomes 123.
		int ps=(int)((pointSize)*10.0f);
		// The first size fills the face's own entry; each later size, even a repeated one, appends
		// a copy. p_AddName must come before the extra sizes, because the copies take the name at
		// this moment.
		if(entry.m_pointSize==0){
			entry.m_pointSize=ps;
		}else{
			c_FontsMetadataEntry newEntry=new c_FontsMetadataEntry().m_FontsMetadataEntry_new();
			newEntry.m_fontName=entry.m_fontName;
			newEntry.m_faceId=faceId;
			newEntry.m_pointSize=ps;
			m_entries[m_entriesCount]=newEntry;
			m_entriesCount=m_entriesCount+1;
		}
	}
	
	public void p_SetDummyFont(int w,int h){
		m_dummyFontW=w;
		m_dummyFontH=h;
	}
	
	public void p_CheckClear(){
		m_versionCheck=false;
		m_textureCheck=false;
		m_dummyFontCheck=false;
		for(int idx=0;idx<m_entriesCount;idx=idx+1){
			m_entries[idx].m_checked=false;
		}
	}
	
	public void p_CheckLine(String line,int lineCount){
		String[] parts=bb_std_lang.split(line,",");
		String key=parts[1];
		if(lineCount==0){
			if(key.compareTo("Version")!=0){
				m_versionCheck=false;
			}
		}else{
			if(m_versionCheck==false){
				return;
			}
		}
		if(key.compareTo("Version")==0){
			int lineVer=Integer.parseInt(parts[2].trim());
			if(lineVer==m_version){
				m_versionCheck=true;
			}else{
				m_versionCheck=false;
			}
		}else if(key.compareTo("TexSize")==0){
			int lineW=Integer.parseInt(parts[2].trim());
			int lineH=Integer.parseInt(parts[3].trim());
			m_textureCheck=true;
			if(lineW!=m_textureW){
				m_textureCheck=false;
			}
			if(lineH!=m_textureH){
				m_textureCheck=false;
			}
		}else if(key.compareTo("DummyFont")==0){
			int fontW=Integer.parseInt(parts[2].trim());
			int fontH=Integer.parseInt(parts[3].trim());
			m_dummyFontCheck=true;
			if(fontW!=m_dummyFontW){
				m_dummyFontCheck=false;
			}
			if(fontH!=m_dummyFontH){
				m_dummyFontCheck=false;
			}
		}else if(key.compareTo("Font")==0){
			String fontName=parts[2];
			int fontSize=Integer.parseInt(parts[3].trim());
			int idx=-1;
			for(int idx2=0;idx2<m_entriesCount;idx2=idx2+1){
				// Each Font line marks the first unchecked entry with the same name and size, so
				// duplicate entries need one line each. Unmatched lines are ignored and do not
				// cause a failure.
				if(m_entries[idx2].m_checked==false && m_entries[idx2].m_pointSize==fontSize && m_entries[idx2].m_fontName.compareTo(fontName)==0){
					idx=idx2;
					break;
				}
			}
			if(idx!=-1){
				m_entries[idx].m_checked=true;
			}
		}
	}
	
	/**
	 * Passes only if the version, texture and dummy font all matched and every entry was marked;
	 * prints the first failure it finds.
	 */
	public boolean p_ChecksOK(){
		if(m_versionCheck==false){
			bb_std_lang.print("FontsMetadata: Failed versionCheck");
			return false;
		}
		if(m_textureCheck==false){
			bb_std_lang.print("FontsMetadata: Failed textureCheck");
			return false;
		}
		if(m_dummyFontCheck==false){
			bb_std_lang.print("FontsMetadata: Failed dummyFontCheck");
			return false;
		}
		for(int idx=0;idx<m_entriesCount;idx=idx+1){
			if(m_entries[idx].m_checked==false){
				bb_std_lang.print("FontsMetadata: Failed entries check for entry: "+String.valueOf(idx));
				return false;
			}
		}
		return true;
	}
	
	public String p_GetVersionStr(){
		return "#Meta ,Version,"+String.valueOf(m_version);
	}
	
	public String p_GetTextureStr(){
		return "#Meta ,TexSize,"+String.valueOf(m_textureW)+","+String.valueOf(m_textureH);
	}
	
	public String p_GetDummyFontStr(){
		return "#Meta ,DummyFont,"+String.valueOf(m_dummyFontW)+","+String.valueOf(m_dummyFontH);
	}
	
	public int p_Count(){
		return m_entriesCount;
	}
	
	/**
	 * Produces the same layout that p_CheckLine reads back: the name in parts[2] and the size, in
	 * tenths, in parts[3].
	 */
	public String p_GetSaveStr(int idx){
		return "#Meta ,Font,"+m_entries[idx].m_fontName+","+String.valueOf(m_entries[idx].m_pointSize);
	}
	
	public c_FontsMetadata m_FontsMetadata_new(){
		return this;
	}
}
