/*
 * Maps remote URLs to local file paths under a download folder, keeps that map in a versioned
 * binary file, and tracks asynchronous downloads. p_LoadIfNotLoadedYet reads the map, and
 * p_StartUpdate starts a fetch whose progress comes back through p_DownloadUpdate. That callback
 * writes the file, records the URL and, once nothing is pending, saves the map. m_pending and
 * m_state together form the reported load state, and every add first drops other URLs mapped to
 * the same local path.
 */
package uk.seltedor.baseball;

class c_URLCache extends Object implements c_IOnDownloadUpdate{
	/**
	 * Key is the remote URL; value is the local path, which for downloaded and skipped files
	 * includes the m_dlcPath prefix.
	 */
	c_StringMap4 m_urlToLocal=new c_StringMap4().m_StringMap_new();
	public final c_URLCache m_URLCache_new(){
		return this;
	}
	/**
	 * Prefix joined to the cache file name and to every downloaded file name.
	 */
	String m_dlcPath=bb_empty.g_emptyString;
	int m_state=0;
	/**
	 * Downloads started but not yet finished; while above zero the reported state is loading.
	 */
	int m_pending=0;
	boolean m_loaded=false;
	static String m_cacheFile;
	static String m_versionStr;
	/**
	 * Pending downloads take precedence over m_state, so a failure recorded by one download still
	 * reads as loading until the count reaches zero.
	 */
	public final int p_AssetsGetLoadState(){
		if(this.m_pending>0){
			return bb_dlcservice.g_DLC_Loading;
		}
		return this.m_state;
	}
	public final int p_DebugPrint(String message){
		bb_std_lang.print("URLCache: "+message);
		return 0;
	}
	/**
	 * Removes every entry whose value equals localName, including one keyed by url itself, so the
	 * Set that follows leaves a single URL for that path.
	 */
	public final void p_RemoveFilesWithSameLocalName(String url,String localName){
		c_NodeEnumerator2 object_enumerator=this.m_urlToLocal.p_ObjectEnumerator();
		while(object_enumerator.p_HasNext()){
			c_Node9 node=object_enumerator.p_NextObject();
			String t_key=node.p_Key();
			String t_value=node.p_Value();
			if(localName.compareTo(t_value)==0){
				this.p_DebugPrint("Removing ["+t_key+"] because new ["+url+"] has same local name: ["+t_value+"]");
				this.m_urlToLocal.p_Remove(t_key);
			}
		}
	}
	public final void p_Add6(String url,String localName){
		this.p_RemoveFilesWithSameLocalName(url,localName);
		this.p_DebugPrint("Add: ["+url+"] - ["+localName+"]");
		this.m_urlToLocal.p_Set7(url,localName);
	}
	public final void p_LoadCache(){
		this.p_DebugPrint("LoadCache..");
		// A missing file leaves the map unchanged, which is the expected case before any cache has
		// been saved.
		c_FileStream t_f=c_FileStream.m_Open(this.m_dlcPath+m_cacheFile,"r");
		if(t_f==null){
			this.p_DebugPrint("Warning! URLCache LoadCache failed. Ignore this warning if there was no previous cache.");
			return;
		}
		c_DataBuffer t_buf=t_f.p_ReadAll2();
		int t_fileLen=t_f.p_Length2();
		int[] t_l=new int[]{0};
		int t_pos=0;
		boolean t_versionValid=false;
		// The file must start with the current version string; a shorter file or a different
		// prefix causes the whole file to be ignored.
		if(t_fileLen>=m_versionStr.length()){
			String t_savedVersion=t_buf.p_PeekString(0,m_versionStr.length(),"ascii");
			if(t_savedVersion.compareTo(m_versionStr)==0){
				this.p_DebugPrint("... savedVersion["+t_savedVersion+"] matches current version["+m_versionStr+"]. Loading rest of cache.");
				t_versionValid=true;
				t_pos=t_pos+m_versionStr.length();
			}else{
				this.p_DebugPrint("... savedVersion["+t_savedVersion+"] does NOT match current version["+m_versionStr+"]. . Deprecated data, discarding saved cache.");
			}
		}else{
			this.p_DebugPrint("... no version string saved in cache. Deprecated data, discarding saved cache.");
		}
		if(t_versionValid){
			// After the version string, each entry is a length-prefixed url followed by a length-prefixed local path
			while(t_pos<t_fileLen){
				// Reads one int into t_l[0]; each length field takes 4 bytes, followed by that
				// many ASCII characters.
				t_buf.p_PeekInts(t_pos,t_l,0,1);
				t_pos=t_pos+4;
				if(t_pos+t_l[0]>t_fileLen){
					this.p_DebugPrint("Error! Reading LoadCache cache file");
				}
				String t_key=t_buf.p_PeekString(t_pos,t_l[0],"ascii");
				t_pos=t_pos+t_l[0];
				t_buf.p_PeekInts(t_pos,t_l,0,1);
				t_pos=t_pos+4;
				if(t_pos+t_l[0]>t_fileLen){
					this.p_DebugPrint("Error! Reading LoadCache cache file");
				}
				String t_value=t_buf.p_PeekString(t_pos,t_l[0],"ascii");
				t_pos=t_pos+t_l[0];
				this.p_DebugPrint(".. cache line: ["+t_key+"]: "+t_value);
				// Going through p_Add6 keeps local paths unique even if the file held duplicates.
				this.p_Add6(t_key,t_value);
			}
		}
		t_f.p_Close();
		t_buf.Discard();
	}
	public final void p_LoadIfNotLoadedYet(){
		// m_loaded is set even when no file existed, so the file is read at most once.
		if(!this.m_loaded){
			this.p_LoadCache();
			this.m_loaded=true;
		}
	}
	public final boolean p_Contains(String url){
		if(this.m_urlToLocal.p_Contains(url)){
			return true;
		}
		return false;
	}
	c_URLCache(){
	}
	public final void p_StartUpdate(String url,String fileName){
		// Counted before the download is created, so the count already includes it when its
		// callback decrements it.
		this.m_pending++;
		// Passes this cache as the listener, so progress arrives in p_DownloadUpdate.
		new c_AsyncDownload().m_AsyncDownload_new(url,fileName,this,65536);
		this.m_state=bb_dlcservice.g_DLC_Loading;
	}
	public final void p_SaveCache(){
		// t_s sums key and value lengths; t_e counts length fields, two per entry.
		int t_s=0;
		int t_e=0;
		this.p_DebugPrint("SaveCache");
		c_NodeEnumerator2 object_enumerator=this.m_urlToLocal.p_ObjectEnumerator();
		while(object_enumerator.p_HasNext()){
			c_Node9 t_kv=object_enumerator.p_NextObject();
			String t_key=t_kv.p_Key();
			String t_value=t_kv.p_Value();
			t_s=t_s+t_key.length()+t_value.length();
			t_e=t_e+2;
		}
		// Example: one entry "ab" to "cd" with a 5-character version string gives 2*4+4+5 = 17
		// bytes.
		int t_fileSize=t_e*4+t_s+m_versionStr.length();
		c_DataBuffer t_buf=new c_DataBuffer().m_DataBuffer_new(t_fileSize,false);
		if(t_buf==null){
			this.p_DebugPrint("Error! URLCache SaveCache failed. Could not create DataBuffer.");
			t_buf.Discard();
			return;
		}
		int[] t_l=new int[]{0};
		int t_pos=0;
		// The layout must match what p_LoadCache reads: the version, then for each entry a length
		// and url followed by a length and path.
		t_buf.p_PokeString(t_pos,m_versionStr,"ascii");
		t_pos=t_pos+m_versionStr.length();
		c_NodeEnumerator2 object_enumerator2=this.m_urlToLocal.p_ObjectEnumerator();
		while(object_enumerator2.p_HasNext()){
			c_Node9 t_kv2=object_enumerator2.p_NextObject();
			String t_key2=t_kv2.p_Key();
			// String length equals byte count only for ASCII text, which is the encoding written.
			t_l[0]=t_key2.length();
			t_buf.p_PokeInts(t_pos,t_l,0,1);
			t_pos=t_pos+4;
			t_buf.p_PokeString(t_pos,t_key2,"ascii");
			t_pos=t_pos+t_l[0];
			String t_value2=t_kv2.p_Value();
			t_l[0]=t_value2.length();
			t_buf.p_PokeInts(t_pos,t_l,0,1);
			t_pos=t_pos+4;
			t_buf.p_PokeString(t_pos,t_value2,"ascii");
			t_pos=t_pos+t_l[0];
		}
		c_FileStream t_f=c_FileStream.m_Open(this.m_dlcPath+m_cacheFile,"w");
		if(t_f==null){
			this.p_DebugPrint("Error! URLCache SaveCache failed. Could not create FileStream.");
			t_buf.Discard();
			return;
		}
		t_f.p_WriteAll(t_buf,0,t_buf.Length());
		t_f.p_Close();
		t_buf.Discard();
	}
	/**
	 * Records a URL whose file needs no download, using the same m_dlcPath prefix as downloaded
	 * files, and saves the map at once because no download will finish and save it.
	 */
	public final void p_AddSkipped(String url,String fileName){
		fileName=this.m_dlcPath+fileName;
		this.p_RemoveFilesWithSameLocalName(url,fileName);
		this.p_DebugPrint("AddSkipped: ["+url+"] - ["+fileName+"]");
		this.m_urlToLocal.p_Set7(url,fileName);
		this.p_SaveCache();
	}
	/**
	 * Derives m_state from m_pending alone, replacing an earlier failure when nothing is pending.
	 */
	public final void p_SkipLoadRefreshState(){
		if(this.m_pending>0){
			this.m_state=bb_dlcservice.g_DLC_Loading;
		}else{
			this.m_state=bb_dlcservice.g_DLC_LoadSuccess;
		}
	}
	/**
	 * Compares against stored values, which carry the m_dlcPath prefix, so callers must pass the
	 * full path.
	 */
	public final boolean p_ContainsName(String localName){
		c_NodeEnumerator2 object_enumerator=this.m_urlToLocal.p_ObjectEnumerator();
		while(object_enumerator.p_HasNext()){
			if(localName.compareTo(object_enumerator.p_NextObject().p_Value())==0){
				return true;
			}
		}
		return false;
	}
	/**
	 * Called by the download as it progresses; only a finished download with a non-empty buffer is
	 * written, and every finished download is counted down.
	 */
	@Override
	public final void p_DownloadUpdate(c_AsyncDownload t_dl){
		if(t_dl.p_Finished()){
			this.p_DebugPrint(" DownloadUpdate finished for "+t_dl.m_refUrl);
			c_DataBuffer t_File=t_dl.p_File();
			// An empty or missing buffer marks the load as failed and counts the download down.
			if(t_File==null || t_File.Length()<=0){
				this.p_DebugPrint("NOT writing to file. Invalid buffer for "+t_dl.m_refUrl);
				this.m_pending--;
				this.m_state=bb_dlcservice.g_DLC_LoadFail;
				return;
			}
			// The log shows only the first 512 bytes, or the whole buffer if it is shorter.
			int t_peekSize=(int)(512);
			if(t_File.Length()<512){
				t_peekSize=t_File.Length();
			}
			String t_fullFileName=this.m_dlcPath+t_dl.m_ref;
			this.p_DebugPrint(" Writing to file START: "+t_fullFileName+"::: File[len:"+String.valueOf(t_File.Length())+"]:::\n"+t_File.p_PeekString(0,t_peekSize,"utf8"));
			c_FileStream t_fileStream=c_FileStream.m_Open(t_fullFileName,"w");
			if(t_fileStream==null){
				this.p_DebugPrint("Error! Could not open file for writing: "+t_fullFileName);
				this.m_pending--;
				this.m_state=bb_dlcservice.g_DLC_LoadFail;
				return;
			}
			t_fileStream.p_WriteAll(t_File,0,t_File.Length());
			t_fileStream.p_Close();
			this.p_DebugPrint(" Writing to file DONE");
			// Counts down before choosing the state, so the last download to finish sees zero.
			this.m_pending--;
			this.p_Add6(t_dl.m_refUrl,t_fullFileName);
			// The map is saved only when this was the last pending download.
			if(this.m_pending>0){
				this.m_state=bb_dlcservice.g_DLC_Loading;
			}else{
				this.m_state=bb_dlcservice.g_DLC_LoadSuccess;
				this.p_SaveCache();
			}
		}
		// Checked whether or not the download finished; a dead download marks failure without
		// changing m_pending.
		if(!t_dl.p_Alive()){
			this.p_DebugPrint("DownloadUpdate failed for "+t_dl.m_refUrl);
			this.m_state=bb_dlcservice.g_DLC_LoadFail;
		}
	}
}
