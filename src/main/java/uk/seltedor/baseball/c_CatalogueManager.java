/*
 * Tracks named download catalogues and runs their index and file downloads one at a time through a
 * first-in, first-out request queue, telling registered listeners about each result. Callers get
 * the shared instance from m_Get and call p_Setup2 once. They then add listeners and catalogues
 * and queue work with p_RequestCatalogue or p_DownloadAssets. p_Update is called repeatedly: it
 * polls the c_DLCService load state, starts the head request when the service is idle, and
 * finishes that request on success or failure. A catalogue's m_state becomes 1 once its index has
 * loaded, 2 once its files have loaded and -1 after a failure. A failure before any success
 * switches to safe mode and a later one to block mode; in both modes requests are answered without
 * loading.
 */
package uk.seltedor.baseball;

class c_CatalogueManager extends Object
{
	int m_cataloguesCount=0;
	int m_listenersCount=0;
	c_CatalogueStack m_catalogues=null;
	c_StringMap2 m_nameToIndex=null;
	c_ListenerStack m_listeners=null;
	c_CatalogueReqDeque m_requestQueue=null;
	/**
	 * True while the head request has a load running in c_DLCService. p_Update only finishes a
	 * request on LoadSuccess or LoadFail when this is set.
	 */
	boolean m_pendingRequest=false;
	/**
	 * Stays true until the first successful request or until safe mode is entered. A failure while
	 * it is true goes to p_FailSafe instead of block mode.
	 */
	boolean m_SafeToFail=true;
	/**
	 * Set by a failure that comes after a success. From then on p_StartRequest reports each
	 * request as failed without loading, and p_FlushUnusedAssets does nothing.
	 */
	boolean m_BlockMode=false;
	/**
	 * Progress value the current download work should reach. It is set by p_DownloadAssets and
	 * copied into m_progress when a files request ends.
	 */
	float m_targetProgress=0.0f;
	/**
	 * Set by p_FailSafe. Requests are then answered with empty results, and p_Update no longer
	 * waits for the asset system to be ready.
	 */
	boolean m_SafeMode=false;
	float m_progress=0.0f;
	/**
	 * Interpolated between m_progress and m_targetProgress by the service's load fraction on each
	 * p_Update that gets past the readiness check.
	 */
	float m_currentProgress=0.0f;
	/**
	 * Only zeroes the counts. The stacks, map and queue stay null until p_Setup2 runs.
	 */
	public final c_CatalogueManager m_CatalogueManager_new(){
		this.m_cataloguesCount = 0;
		this.m_listenersCount = 0;
		return this;
	}
	static c_CatalogueManager m_instance;
	/**
	 * Creates the one shared manager lazily on the first call.
	 */
	public static c_CatalogueManager m_Get(){
		if(m_instance==null){
			m_instance=new c_CatalogueManager().m_CatalogueManager_new();
		}
		return m_instance;
	}
	/**
	 * Folder listed by p_FlushUnusedAssets and p_FailSafe. Entries from its listing are appended
	 * to it directly to build the delete paths.
	 */
	static String m_assetsPath;
	/**
	 * Must run before any other method, since it creates the stacks, the name map and the queue.
	 * Calling it again discards all catalogues, listeners and queued requests.
	 */
	public final int p_Setup2(){
		this.m_catalogues=new c_CatalogueStack().m_CatalogueStack_new2();
		this.m_cataloguesCount=0;
		this.m_nameToIndex=new c_StringMap2().m_StringMap_new();
		this.m_listeners=new c_ListenerStack().m_ListenerStack_new2();
		this.m_listenersCount=0;
		this.m_requestQueue=new c_CatalogueReqDeque().m_CatalogueReqDeque_new();
		this.m_pendingRequest=false;
		return 0;
	}
	/**
	 * The whole listener stack is re-sorted after each push, so notifications follow the stack's
	 * sort order rather than the order in which listeners were added.
	 */
	public final int p_AddListener(c_CatalogueListener t_listener){
		this.m_listeners.p_Push31(t_listener);
		this.m_listeners.p_Sort(true);
		this.m_listenersCount+=1;
		return 0;
	}
	/**
	 * A catalogue's index is its position in m_catalogues, handed out in order of addition: the
	 * first is 0 and the next is 1. Nothing here removes a catalogue, so an index stays valid. A
	 * duplicate name raises an assert error.
	 */
	public final int p_AddCatalogue(String t_name){
		if(this.m_nameToIndex.p_Contains(t_name)){
			bb_assert.g_AssertError("Adding duplicate catalogue name! : "+t_name);
		}
		int t_index=this.m_cataloguesCount;
		this.m_catalogues.p_Push28(new c_Catalogue().m_Catalogue_new(t_name));
		this.m_nameToIndex.p_Insert2(t_name,t_index);
		this.m_cataloguesCount+=1;
		return t_index;
	}
	/**
	 * Returns the existing index for the name, or registers the name as a new catalogue.
	 */
	public final int p_GetCatalogue(String t_name){
		if(this.m_nameToIndex.p_Contains(t_name)){
			return this.m_nameToIndex.p_Get(t_name);
		}
		return p_AddCatalogue(t_name);
	}
	public final int p_AddRequest(int t_reqType,int t_catIndex){
		c_CatalogueRequest t_request=new c_CatalogueRequest().m_CatalogueRequest_new(t_reqType,t_catIndex);
		this.m_requestQueue.p_PushLast2(t_request);
		return 0;
	}
	/**
	 * Queues only an index request (type 0); the catalogue's files are not fetched.
	 */
	public final int p_RequestCatalogue(String t_name){
		int t_index=p_GetCatalogue(t_name);
		this.m_catalogues.p_Get4(t_index);
		bb_catalogue.g_CataloguePrint("RequestCatalogue added for "+t_name+" (index "+String.valueOf(t_index)+")");
		p_AddRequest(0,t_index);
		return 0;
	}
	/**
	 * Queues an index request and then a files request for the same catalogue. The files request
	 * therefore runs after the index has loaded and the catalogue has reached state 1.
	 */
	public final int p_DownloadAssets(String t_name,boolean t_ovewrite,float t_progress){
		this.m_targetProgress=t_progress;
		int t_index=p_GetCatalogue(t_name);
		this.m_catalogues.p_Get4(t_index);
		bb_catalogue.g_CataloguePrint("DownloadAssets added for "+t_name+" (index "+String.valueOf(t_index)+")");
		p_AddRequest(0,t_index);
		p_AddRequest(1,t_index);
		return 0;
	}
	/**
	 * Returns 1 if the last path segment equals a catalogue's index file name (its name plus .txt)
	 * or any name in its m_files, and 0 otherwise. For example, "dl/intro.png" is checked as
	 * "intro.png".
	 */
	public final int p_IsAssetInAnyCatalogue(String t_assetPath){
		String[] t_parts=bb_std_lang.split(t_assetPath,"/");
		if(bb_std_lang.length(t_parts)==0){
			return 0;
		}
		String t_fileName=t_parts[bb_std_lang.length(t_parts)-1];
		for(int t_index=0;t_index<this.m_cataloguesCount;t_index++){
			c_Catalogue t_cat=this.m_catalogues.p_Get4(t_index);
			if(t_fileName.compareTo(t_cat.m_name+".txt")==0){
				return 1;
			}
			for(int t_i=0;t_i<bb_std_lang.length(t_cat.m_files);t_i++){
				if(t_cat.m_files[t_i].compareTo(t_fileName)==0){
					return 1;
				}
			}
		}
		return 0;
	}
	/**
	 * Deletes each file in the assets folder that no catalogue claims, then marks the folder
	 * dirty. Nothing is deleted while in block mode or safe mode.
	 */
	public final int p_FlushUnusedAssets(){
		bb_catalogue.g_CataloguePrint("Flushing assets");
		if(this.m_BlockMode || this.m_SafeMode){
			return 0;
		}
		String[] t_allAssets=bb_filesystem.g_LoadDir(m_assetsPath,false,false);
		String t_f=null;
		String[] t_assets=t_allAssets;
		int t_i=0;
		while(t_i<bb_std_lang.length(t_assets)){
			t_f=t_assets[t_i];
			t_i=t_i+1;
			if(p_IsAssetInAnyCatalogue(t_f)==0){
				bb_catalogue.g_CataloguePrint(" Dele "+t_f);
				bb_filesystem.g_DeleteFile(m_assetsPath+t_f);
			}else{
				bb_catalogue.g_CataloguePrint(" Keep "+t_f);
			}
		}
		c_PathStack.m_DirtyPath(m_assetsPath);
		return 0;
	}
	/**
	 * Each notifier first converts the paths with c_DLCService.m_GetNamesOnly. It then calls the
	 * listeners in stack order, up to m_listenersCount.
	 */
	public final int p_NotifyListeners_CatalogueIndexReady(String t_name,String[] t_files){
		String[] t_fileNames=c_DLCService.m_GetNamesOnly(t_files);
		for(int t_i=0;t_i<this.m_listenersCount;t_i=t_i+1){
			this.m_listeners.p_Get4(t_i).p_CatalogueIndexReady(t_name,t_fileNames);
		}
		return 0;
	}
	public final int p_NotifyListeners_CatalogueFilesReady(String t_name,String[] t_files,boolean[] t_fileIsNew){
		String[] t_fileNames=c_DLCService.m_GetNamesOnly(t_files);
		c_PathStack.m_DirtyPath(m_assetsPath);
		for(int t_i=0;t_i<this.m_listenersCount;t_i=t_i+1){
			this.m_listeners.p_Get4(t_i).p_CatalogueFilesReady(t_name,t_fileNames,t_fileIsNew);
		}
		return 0;
	}
	public final int p_NotifyListeners_CatalogueSafeModeFilesReady(String[] t_files){
		String[] t_fileNames=c_DLCService.m_GetNamesOnly(t_files);
		for(int t_i=0;t_i<this.m_listenersCount;t_i=t_i+1){
			this.m_listeners.p_Get4(t_i).p_CatalogueSafeModeFilesReady(t_fileNames);
		}
		return 0;
	}
	/**
	 * Enters safe mode for good, since nothing here clears m_SafeMode. A given catalogue is set to
	 * state 2 and reported with an empty index and empty files. Listeners then receive the raw
	 * assets-folder listing as the safe-mode file set. p_Update calls this with null when session
	 * registration has failed.
	 */
	public final int p_FailSafe(c_Catalogue t_cat){
		bb_std_lang.print("Catalogue Manager Entering Safe Mode.");
		this.m_SafeMode=true;
		this.m_SafeToFail=false;
		if(t_cat!=null){
			t_cat.m_state=2;
			p_NotifyListeners_CatalogueIndexReady(t_cat.m_name,bb_std_lang.stringArray(0));
			p_NotifyListeners_CatalogueFilesReady(t_cat.m_name,bb_std_lang.stringArray(0),new boolean[0]);
		}
		String[] t_files=bb_filesystem.g_LoadDir(m_assetsPath,false,false);
		p_NotifyListeners_CatalogueSafeModeFilesReady(t_files);
		return 0;
	}
	public final int p_NotifyListeners_CatalogueIndexFail(String t_name){
		for(int t_i=0;t_i<this.m_listenersCount;t_i=t_i+1){
			this.m_listeners.p_Get4(t_i).p_CatalogueIndexFail(t_name);
		}
		return 0;
	}
	public final int p_NotifyListeners_CatalogueFilesFail(String t_name){
		for(int t_i=0;t_i<this.m_listenersCount;t_i=t_i+1){
			this.m_listeners.p_Get4(t_i).p_CatalogueFilesFail(t_name);
		}
		return 0;
	}
	/**
	 * Returns true only when a load has been handed to c_DLCService and p_Update must wait for its
	 * result. False means the request is already finished, and p_Update drops it. Only the upper
	 * bound of the index is checked.
	 */
	public final boolean p_StartRequest(c_CatalogueRequest t_req){
		if(t_req.m_catalogueIndex>=this.m_cataloguesCount){
			bb_std_lang.print("Error: Request index out of range.");
			return false;
		}
		c_Catalogue t_cat=this.m_catalogues.p_Get4(t_req.m_catalogueIndex);
		bb_catalogue.g_CataloguePrint("StartRequest for "+t_cat.m_name+" ...");
		// In safe mode each request is answered at once with empty lists. A files request also
		// jumps progress straight to the target.
		if(this.m_SafeMode){
			if(t_req.m_type==0){
				t_cat.m_state=1;
				p_NotifyListeners_CatalogueIndexReady(t_cat.m_name,bb_std_lang.stringArray(0));
			}else{
				if(t_req.m_type==1){
					t_cat.m_state=2;
					p_NotifyListeners_CatalogueFilesReady(t_cat.m_name,bb_std_lang.stringArray(0),new boolean[0]);
					this.m_progress=this.m_targetProgress;
				}
			}
			return false;
		}
		// In block mode the request is reported as failed and the state is set to 1 or 2. The
		// state checks below then return false, so no load starts.
		if(this.m_BlockMode){
			if(t_req.m_type==0){
				t_cat.m_state=1;
				p_NotifyListeners_CatalogueIndexFail(t_cat.m_name);
			}else{
				if(t_req.m_type==1){
					t_cat.m_state=2;
					this.m_progress=this.m_targetProgress;
					p_NotifyListeners_CatalogueFilesFail(t_cat.m_name);
				}
			}
		}
		if(t_req.m_type==0){
			// Index loads start only from state 0 or -1, so a catalogue that already has its index
			// is skipped.
			if(t_cat.m_state!=0 && t_cat.m_state!=-1){
				bb_catalogue.g_CataloguePrint("... but alreay HaveIndex");
				return false;
			}
			bb_catalogue.g_CataloguePrint("... GetIndex");
			// The index is a single file, named after the catalogue with .txt appended.
			String[] t_fileArray=bb_std_lang.stringArray(1);
			t_fileArray[0]=t_cat.m_name+".txt";
			c_DLCService.m_AssetsLoad(t_fileArray,false);
		}else{
			if(t_req.m_type==1){
				// Files need the index first. State 2 means the files are already loaded and is
				// skipped quietly; any other state is an error.
				if(t_cat.m_state!=1){
					if(t_cat.m_state==2){
						return false;
					}else{
						bb_std_lang.print("Error! Trying to get files with no index file");
						return false;
					}
				}
				String t_names=bb_empty.g_emptyString;
				for(int t_i=0;t_i<bb_std_lang.length(t_cat.m_files);t_i=t_i+1){
					t_names=t_names+t_cat.m_files[t_i]+" ";
				}
				bb_catalogue.g_CataloguePrint("... GetAssets: "+t_names);
				// The catalogue's unwanted assets are removed and its timestamps updated before
				// the load for its m_files is issued.
				t_cat.p_RemoveUnwantedAssets();
				t_cat.p_UpdateFileTimeStamps();
				c_DLCService.m_AssetsLoad(t_cat.m_files,false);
			}
		}
		return true;
	}
	public final int p_EndRequestSuccess(c_CatalogueRequest t_req){
		if(t_req.m_catalogueIndex>=this.m_cataloguesCount){
			bb_std_lang.print("Error: Request index out of range.");
			return 0;
		}
		c_Catalogue t_cat=this.m_catalogues.p_Get4(t_req.m_catalogueIndex);
		bb_catalogue.g_CataloguePrint("EndRequestSuccess for "+t_cat.m_name+" ...");
		// Any success ends the window in which a failure would enter safe mode, so later failures
		// go to block mode.
		this.m_SafeToFail=false;
		if(t_req.m_type==0){
			if(t_cat.m_state==0 || t_cat.m_state==-1){
				bb_catalogue.g_CataloguePrint("... now HasIndex");
				t_cat.m_state=1;
				t_cat.p_LoadFileNamesFromIndex();
				p_NotifyListeners_CatalogueIndexReady(t_cat.m_name,t_cat.m_files);
			}else{
				bb_catalogue.g_CataloguePrint("... but alreay HaveIndex");
			}
		}else{
			if(t_req.m_type==1){
				// Progress moves to the target for every files result, even when the catalogue
				// already had its files. The next interpolation therefore starts from that value.
				this.m_progress=this.m_targetProgress;
				if(t_cat.m_state==1){
					bb_catalogue.g_CataloguePrint("... now HasIndexAndFiles");
					t_cat.m_state=2;
					t_cat.p_UpdateNewFilesState();
					p_NotifyListeners_CatalogueFilesReady(t_cat.m_name,t_cat.m_files,t_cat.m_fileIsNew);
				}else{
					bb_catalogue.g_CataloguePrint("... but alreay HasIndexAndFiles");
				}
			}
		}
		return 0;
	}
	public final int p_EndRequestFail(c_CatalogueRequest t_req){
		if(t_req.m_catalogueIndex>=this.m_cataloguesCount){
			bb_std_lang.print("Error: Request index out of range.");
			return 0;
		}
		c_Catalogue t_cat=this.m_catalogues.p_Get4(t_req.m_catalogueIndex);
		bb_catalogue.g_CataloguePrint("EndRequestFail for "+t_cat.m_name+" ...");
		// A failure before any success switches to safe mode and skips the per-request failure
		// notices.
		if(this.m_SafeToFail){
			p_FailSafe(t_cat);
			return 0;
		}
		if(!this.m_BlockMode){
			this.m_BlockMode=true;
		}
		if(t_req.m_type==0){
			// An index failure is reported only from state 0; a catalogue already at -1 fails
			// silently.
			if(t_cat.m_state==0){
				bb_catalogue.g_CataloguePrint("... failed GetIndex");
				p_NotifyListeners_CatalogueIndexFail(t_cat.m_name);
			}
		}else{
			if(t_req.m_type==1){
				bb_catalogue.g_CataloguePrint("... failed GetFiles");
				p_NotifyListeners_CatalogueFilesFail(t_cat.m_name);
			}
		}
		// Every failure leaves the catalogue at -1, a state that p_StartRequest accepts for a new
		// index load.
		t_cat.m_state=-1;
		return 0;
	}
	public final int p_Update(){
		// A failed session registration forces safe mode. The !m_SafeMode test keeps this from
		// running again on later calls.
		if(c_DLCService.m_SessionRegisterFailed() && !this.m_SafeMode){
			p_FailSafe(null);
		}
		// Outside safe mode nothing happens until the asset system is ready. In safe mode,
		// requests are answered without it.
		if(!c_DLCService.m_AssetsSystemReady() && !this.m_SafeMode){
			return 0;
		}
		// Example: with m_progress 0.2, m_targetProgress 0.6 and a load fraction of 0.5, the
		// result is 0.2 + 0.4 * 0.5 = 0.4.
		this.m_currentProgress=this.m_progress+(this.m_targetProgress-this.m_progress)*c_DLCService.m_AssetsGetLoadProgress();
		if(this.m_requestQueue.p_Length2()>0){
			c_CatalogueRequest t_request=this.m_requestQueue.p_First();
			boolean t_tryNext=false;
			int t_loadState=c_DLCService.m_AssetsGetLoadState();
			// Idle means no load is running, so the head request is started. If it needed no load,
			// it is dropped straight away below.
			if(t_loadState==c_DLCService.m_Idle()){
				if(p_StartRequest(t_request)){
					this.m_pendingRequest=true;
				}else{
					t_tryNext=true;
				}
			}else{
				// Still loading, so nothing is done until a later call.
				if(t_loadState==c_DLCService.m_Loading()){
				}else{
					if(t_loadState==c_DLCService.m_LoadSuccess()){
						// A success or failure only counts when this manager started the load.
						if(this.m_pendingRequest){
							p_EndRequestSuccess(t_request);
							this.m_pendingRequest=false;
							t_tryNext=true;
						}
					}else{
						if(t_loadState==c_DLCService.m_LoadFail()){
							if(this.m_pendingRequest){
								bb_std_lang.print("Error! Download for catalogue "+String.valueOf(t_request.m_catalogueIndex)+" failed");
								p_EndRequestFail(t_request);
								this.m_pendingRequest=false;
								t_tryNext=true;
							}
						}
					}
				}
			}
			// Drop the finished request and start the next one that can be started
			while(t_tryNext && this.m_requestQueue.p_Length2()!=0){
				// Requests that need no load are popped within the same pass, so one p_Update can
				// clear several of them.
				t_tryNext=false;
				this.m_requestQueue.p_PopFirst();
				if(this.m_requestQueue.p_Length2()>0){
					if(p_StartRequest(this.m_requestQueue.p_First())){
						this.m_pendingRequest=true;
					}else{
						t_tryNext=true;
						this.m_pendingRequest=false;
					}
				}
			}
		}
		return 0;
	}
	/**
	 * Works like p_AddCatalogue but stores a catalogue built by the caller, under its own m_name.
	 */
	public final int p_AddCatalogue_Manual(c_Catalogue t_cat){
		if(this.m_nameToIndex.p_Contains(t_cat.m_name)){
			bb_assert.g_AssertError("Adding duplicate catalogue name! : "+t_cat.m_name);
		}
		int t_index=this.m_cataloguesCount;
		this.m_catalogues.p_Push28(t_cat);
		this.m_nameToIndex.p_Insert2(t_cat.m_name,t_index);
		this.m_cataloguesCount+=1;
		return t_index;
	}
}
