/*
 * Runs a polled, static state machine that downloads a root configuration and a per-cohort
 * configuration, gathers the cohort's requested files into a name-to-URL map, and hands that map
 * to the catalogue manager for download. When offline, it checks the same files on local disk
 * instead. m_Setup or m_Setup_Internal must run first; m_Update is then called repeatedly and
 * dispatches on m_state to one step method per state. Between loading the cohort file and
 * compiling, outside code queues file commands through the m_Command methods and then calls
 * m_PrepDLC. Every state change is reported to m_cloudCallbacks and can be polled with the m_Flow
 * methods.
 */
package uk.seltedor.baseball;

class c_Cloud
{
	// States
	static int m_state;
	/**
	 * Millisecond time of the most recent m_SetState call. m_Timeout measures each wait state's
	 * limit from it, so entering a state again restarts its clock.
	 */
	static float m_stateEnterTime;
	/**
	 * State codes carry no initializer here, and m_Flow_HasFailed treats any negative value as
	 * failure, so the m_CLD_Disabled_ codes count as failures only when they are negative.
	 */
	static int m_CLD_Uninitialized; 
	/// Reference to internet to get configuration values
	static int m_CLD_GetRootConfig; 
	static int m_CLD_WaitForRootConfig;
	
	static int m_CLD_WaitForCohortReady;
	static int m_CLD_WaitForCohortRootConfig;
	static int m_CLD_WaitForPrepDLC;
	static int m_CLD_WaitForCohortFileCompilation;
	static int m_CLD_WaitForCohortFileCatalogue;
	
	static int m_CLD_GetRootConfig_Offline;
	static int m_CLD_WaitForCohortReady_Offline;
	static int m_CLD_WaitForCohortFileCompilation_Offline;
	static int m_CLD_CheckAndParseAllOfflineFiles;
	
	/// All done
	static int m_CLD_Ready; 
	/// Something went wrong to disable configs
	static int m_CLD_Disabled_FailedToGetRootConfig; 
	static int m_CLD_Disabled_RootConfigFileHasNoCohort; 
	static int m_CLD_Disabled_FailedToGetCohortRootConfig; 
	static int m_CLD_Disabled_CohortDidNotRequestFiles; 
	static int m_CLD_Disabled_FailedToGetCohortFiles; 
	static int m_CLD_Disabled_FailedToCollectFilesForInternalRequest; 
	static int m_CLD_Disabled_OfflineModeMissingFiles; 
	
	/**
	 * Compared against milliseconds elapsed since the state was entered. An expired root-config
	 * wait falls back to the offline flow, while the other two limits disable the flow.
	 */
	static float m_WaitForRootConfig_Timeout;
	static float m_WaitForCohortRootConfig_Timeout;
	static float m_WaitForCohortFileCatalogue_Timeout;
	
	static String m_externalRootURL;
	static String m_localServerPath;
	static String m_assetsPath;
	static c_CloudCallbacks m_cloudCallbacks;
	static c_CloudListener m_catListener;
	
	/**
	 * Set when the online root config arrives and cleared only by m_SetupFlowDone. While it is
	 * true, m_GetRootConfig_Offline disables the flow instead of starting offline mode.
	 */
	static boolean m_mustFinishUpdating;
	
	/**
	 * Cached directory listing of the catalogue manager's assets path. m_ExistsFile checks against
	 * it, so it reflects the disk only as of the last m_RefreshDiskFileList call.
	 */
	static String[] m_allCatalogFilesOnDisk;
	
	/**
	 * Identifier-to-value map filled by m_ParseConfigStringsFile and read by the game
	 * configuration getters.
	 */
	static c_StringMap4 m_configStrings;
	
	/**
	 * Map from bare file name to download URL. A later entry for the same name overwrites an
	 * earlier one, and exclude commands remove entries.
	 */
	static c_StringMap4 m_allCohortFiles;
	
	/**
	 * Queued commands and the position of the one the online compilation is on. The index advances
	 * only when a command finishes or fails, so one command may span several updates.
	 */
	static c_ArrayList14 m_commands;
	static int m_commandIndex;
	
	/**
	 * Set only after the offline root-config check passes; m_PrepDLC uses it to choose the offline
	 * or online compilation state.
	 */
	static boolean m_offlineModeActive;
	
	static public void m_Setup(String externalRootURL, String localServerPath, String assetsPath, c_CloudCallbacks callbacks){
		m_externalRootURL = externalRootURL;		
		
		m_Setup_Internal(localServerPath, assetsPath, callbacks);
	}
	
	/**
	 * m_cloudCallbacks must be assigned before the first m_SetState, since every state change
	 * reports to it. Online status is sampled once here to pick the starting state.
	 * m_externalRootURL is left unchanged, so online fetches use whatever value m_Setup last
	 * stored.
	 */
	static public void m_Setup_Internal(String localServerPath, String assetsPath, 
			c_CloudCallbacks callbacks){
		m_localServerPath = localServerPath;
		m_assetsPath = assetsPath;
		m_cloudCallbacks = callbacks;
		
		m_commands.p_Clear();
		
		boolean online = Skn3CheckOnline.IsOnline();
		m_SetState(online? 
				m_CLD_GetRootConfig : 
				m_CLD_GetRootConfig_Offline);
		
		c_CatalogueManager.m_Get().p_AddListener(m_catListener);
		// Cleared after the starting state is chosen; m_GetRootConfig_Offline sets it on a later
		// update once the offline path is confirmed.
		m_offlineModeActive = false;
	}

	/**
	 * Runs at most one step per call. Ready and the disabled states have no branch, so the machine
	 * idles there until setup runs again.
	 */
	static public void m_Update(){
		if (m_state == m_CLD_GetRootConfig){
			m_GetRootConfig();
		}else
		if (m_state == m_CLD_WaitForRootConfig){
			m_WaitForRootConfig();
		}else
		if (m_state == m_CLD_WaitForCohortReady){
			m_WaitForCohortReady();
		}else
		if (m_state == m_CLD_WaitForCohortRootConfig){
			m_WaitForCohortRootConfig();
		}else
		if (m_state == m_CLD_WaitForPrepDLC){
			m_WaitForPrepDLC();
		}else
		if (m_state == m_CLD_WaitForCohortFileCompilation){
			m_WaitForCohortFileCompilation();
		}else
		if (m_state == m_CLD_WaitForCohortFileCatalogue){
			m_WaitForCohortFileCatalogue();
		}else			
		if (m_state == m_CLD_GetRootConfig_Offline){
			m_GetRootConfig_Offline();
		}else
		if (m_state == m_CLD_WaitForCohortReady_Offline){
			m_WaitForCohortReady_Offline();
		}else
		if (m_state == m_CLD_WaitForCohortFileCompilation_Offline){
			m_WaitForCohortFileCompilation_Offline();
		}else
		if (m_state == m_CLD_CheckAndParseAllOfflineFiles){
			m_CheckAndParseAllOfflineFiles();
		}
	}
	
	/**
	 * Ends the command-queueing window and only acts in WaitForPrepDLC. It sorts the queued
	 * commands with p_Sort2, so they run in that order rather than call order, and empties the
	 * file map. Exclusions only remove names already in the map, so the sorted order decides
	 * whether an exclude takes effect.
	 */
	static public void m_PrepDLC(){		
		if (m_state != m_CLD_WaitForPrepDLC){
			return;
		}
	
		m_commandIndex = 0;
		m_commands.p_Sort2(false, null);
		m_allCohortFiles.p_Clear();
		
		m_SetState(m_offlineModeActive? m_CLD_WaitForCohortFileCompilation_Offline : m_CLD_WaitForCohortFileCompilation);
	}
		
	/**
	 * Shared finish for both paths: clears m_mustFinishUpdating, saves through the callbacks, then
	 * enters Ready.
	 */
	static public void m_SetupFlowDone(){
		m_mustFinishUpdating = false;
		m_cloudCallbacks.p_Save();
		m_SetState(m_CLD_Ready);
	}
	
	/**
	 * Acts only while waiting for the generated catalogue; in any other state the call is ignored,
	 * so a repeated signal cannot finish the flow twice. Stale DLC files are purged before
	 * finishing.
	 */
	static public void m_CohortFileCatalogueReady(){
		if (m_state != m_CLD_WaitForCohortFileCatalogue){
			return;
		}
		
		c_DLCService.m_PurgeStaleDLCFiles();
		m_SetupFlowDone();
	}
	
	/**
	 * Same state guard as the success signal; it disables the flow with the cohort-files failure
	 * code.
	 */
	static public void m_CohortFileCatalogueFail(){
		if (m_state != m_CLD_WaitForCohortFileCatalogue){
			return;
		}
		
		m_SetState(m_CLD_Disabled_FailedToGetCohortFiles);
	}
	
	// **********************************************************************
	// ************************ Flow states *********************************
	// **********************************************************************
	/// Fetch root config file from root server
	static public void m_GetRootConfig(){
		// Online status is checked again here; losing it disables the flow rather than falling
		// back to offline.
		if (!Skn3CheckOnline.IsOnline()){
			m_SetState(m_CLD_Disabled_FailedToGetRootConfig);
			return;
		}
		
		m_commands.p_Clear();
		// Fetched without the cohort folder, so the URL is m_externalRootURL followed directly by
		// rootConfig.uis.
		m_FetchFiles(new String[]{"rootConfig.uis"}, false);
		m_SetState(m_CLD_WaitForRootConfig);
	}
	
	static public void m_GetRootConfig_Offline(){
		// Passing true refreshes the disk listing. The later offline existence checks reuse that
		// listing without refreshing.
		if (m_mustFinishUpdating || !m_ExistsFile("rootConfig.uis", true)){
			m_SetState(m_CLD_Disabled_FailedToGetRootConfig);
			return;
		}			
		
		m_offlineModeActive = true;
		// Resets the cohort decision to 0, so WaitForCohortReady_Offline waits until outside code
		// reports 1.
		m_cloudCallbacks.p_SetCohortReady(0);
		m_SetState(m_CLD_WaitForCohortReady_Offline);
	}
		
	static public void m_WaitForRootConfig(){
		// A timeout switches to the offline flow instead of failing, and a load failure disables
		// the flow. While the DLC service reports neither success nor failure, the state simply
		// waits.
		if (m_Timeout(m_WaitForRootConfig_Timeout)){
			m_CLPrint("WaitForRootConfig Timeout!");
			m_SetState(m_CLD_GetRootConfig_Offline);
			return;
		}
		
		int dlcState = c_DLCService.m_AssetsGetLoadState();
		if (dlcState == c_DLCService.m_LoadSuccess()){
			// On success the cohort decision is reset to 0, m_mustFinishUpdating is set and saved,
			// and the random seed is reset from the clock before waiting for the cohort to be
			// chosen.
			m_cloudCallbacks.p_SetCohortReady(0);
			c_PathStack.m_DirtyPath(m_assetsPath);
			m_mustFinishUpdating = true;
			m_cloudCallbacks.p_Save();
			
			bb_random.g_Seed = bb_app.g_Millisecs();
			m_SetState(m_CLD_WaitForCohortReady);
		}else
		if (dlcState == c_DLCService.m_LoadFail()){
			m_SetState(m_CLD_Disabled_FailedToGetRootConfig);
		}
	}
	
	static public void m_WaitForCohortReady(){	
		// Polls until outside code sets cohort ready to 1, then fetches from the cohort folder.
		// For example, a cohort named B gives m_externalRootURL + "Cohorts/B/cohort_B.uis".
		if (m_cloudCallbacks.p_GetCohortReady() == 1){
			m_FetchFiles(new String[]{m_GetCohortFileID()+".uis"}, true);
			m_SetState(m_CLD_WaitForCohortRootConfig);
		}
	}
	
	static public void m_WaitForCohortReady_Offline(){	
		if (m_cloudCallbacks.p_GetCohortReady() == 1){			
			// Uses the listing cached by the offline root-config check; the cohort file must
			// already be on disk, since nothing is downloaded here.
			m_SetState(m_ExistsFile(m_GetCohortFileID()+".uis", false)? 
					m_CLD_WaitForPrepDLC :
					m_CLD_Disabled_FailedToGetCohortRootConfig);
		}
	}
		
	static public void m_WaitForCohortRootConfig(){
		// Unlike the root config, a timeout or load failure here disables the flow with no offline
		// fallback.
		if (m_Timeout(m_WaitForCohortRootConfig_Timeout)){
			m_CLPrint("WaitForCohortRootConfig Timeout!");
			m_SetState(m_CLD_Disabled_FailedToGetCohortRootConfig);
			return;
		}
		
		int dlcState = c_DLCService.m_AssetsGetLoadState();
		if (dlcState == c_DLCService.m_LoadSuccess()){
			c_PathStack.m_DirtyPath(m_assetsPath);

			m_SetState(m_CLD_WaitForPrepDLC);
		}else
		if (dlcState == c_DLCService.m_LoadFail()){
			m_SetState(m_CLD_Disabled_FailedToGetCohortRootConfig);
		}
	}	
		
	/**
	 * Does nothing and has no timeout. The flow leaves this state only when outside code calls
	 * m_PrepDLC, and the m_Command methods accept commands only while the state is here.
	 */
	static public void m_WaitForPrepDLC(){
	}

	static public void m_WaitForCohortFileCatalogue(){
		// Only the timeout is checked here; success or failure arrives through
		// m_CohortFileCatalogueReady or m_CohortFileCatalogueFail.
		if (m_Timeout(m_WaitForCohortFileCatalogue_Timeout)){
			m_CLPrint("WaitForCohortFileCatalogue Timeout!");
			m_SetState(m_CLD_Disabled_FailedToGetCohortFiles);
		}
	}

	static public void m_WaitForCohortFileCompilation(){
		// Handles at most the current command per update. Once every command is consumed, an empty
		// map skips downloading and finishes at once.
		if (m_commandIndex < m_commands.p_Size()){
			c_CloudCommand command = m_commands.p_Get4(m_commandIndex);
		
			// Command types: 0 = catalogue, 1 = add file, 2 = exclude file
			if (command.m_type == 0){
				m_ProcessCommandCatalogue(command);					
			}else
			if (command.m_type == 1){
				m_ProcessCommandAddFile(command);						
			}else
			if (command.m_type == 2){
				m_ProcessCommandExcludeFile(command);	
			}
			// A failed command disables the flow immediately. m_commandIndex has already advanced,
			// but the disabled state has no handler, so no further command runs.
			if (command.m_state == -1){
				m_SetState(m_CLD_Disabled_FailedToCollectFilesForInternalRequest);
			}
		}else{
			if (m_allCohortFiles.p_Count() > 0){
				m_GenerateAndFetchDownloadCatalogue();
				m_SetState(m_CLD_WaitForCohortFileCatalogue);
			}else{
				m_SetupFlowDone();
			}
		}
	}
	
	static public void m_WaitForCohortFileCompilation_Offline(){			
		for (int i = 0; i < m_commands.p_Size(); i++){						
			c_CloudCommand command = m_commands.p_Get4(i);
	
			if (command.m_type == 0){
				if (m_ExistsFile(command.m_file+".txt", false)){
					m_AddCatalogueContentsToDownloadList(command.m_file);
				}else{
					command.m_state = -1;
				}
			}else
			if (command.m_type == 1){
				// This also advances m_commandIndex, which the offline loop does not use.
				m_ProcessCommandAddFile(command);						
			}else
			if (command.m_type == 2){
				m_ProcessCommandExcludeFile(command);	
			}
			if (command.m_state == -1){
				m_SetState(m_CLD_Disabled_FailedToCollectFilesForInternalRequest);
				return;
			}
		}
				
		if (m_allCohortFiles.p_Count() > 0){
			m_SetState(m_CLD_CheckAndParseAllOfflineFiles);
		}else{
			m_SetupFlowDone();
		}
	}
	
	/**
	 * First checks every collected file name against the cached disk listing and disables the flow
	 * if any is missing. It then reports the whole list to catalogue listeners as already complete
	 * and finishes.
	 */
	static public void m_CheckAndParseAllOfflineFiles(){
		m_CLPrint("CheckAndParseAllOfflineFiles: ");
		c_NodeEnumerator2 e = m_allCohortFiles.p_ObjectEnumerator();
		
		while (e.p_HasNext()){
			c_Node9 node = e.p_NextObject();
			String fileName = node.p_Key();								
			
			if (!m_ExistsFile(fileName, false)){							
				m_SetState(m_CLD_Disabled_OfflineModeMissingFiles);
				return;
			}
		}
		
		// Full list
		String[] list = bb_std_lang.stringArray(m_allCohortFiles.p_Count());
		// Parallel to list; every entry is marked true because each file was just found on disk.
		boolean[] listDone = new boolean[m_allCohortFiles.p_Count()];
		int index = 0;
		
		c_NodeEnumerator2 e2 = m_allCohortFiles.p_ObjectEnumerator();
		while (e2.p_HasNext()){
			c_Node9 node = e2.p_NextObject();
			
			String line = node.p_Key() + " " + node.p_Value();
			m_CLPrint("> "+line);
			list[index] = line;
			listDone[index++] = true;
		}
		
		// Reported under the same catalogue name the online path gives its generated catalogue.
		c_CatalogueManager.m_Get().p_NotifyListeners_CatalogueFilesReady("CohortFiles_CloudInternal", list, listDone);		
		m_SetupFlowDone();
	}
			
	static public void m_ProcessCommandCatalogue(c_CloudCommand command){
		if (command.m_state == 0){
			command.m_state = 1;
			m_CLPrint("Process command Catalogue ["+command.m_file+"]");
			m_FetchFiles(new String[]{command.m_file+".txt"}, true);
		}else
		if (command.m_state == 1){
			int dlcState = c_DLCService.m_AssetsGetLoadState();
			if (dlcState == c_DLCService.m_LoadSuccess()){
				command.m_state = 2;
				
				// Fetch catalogue, add all files into the list
				m_AddCatalogueContentsToDownloadList(command.m_file);
				
				m_commandIndex++;
			}else
			if (dlcState == c_DLCService.m_LoadFail()){
				command.m_state = -1;
				m_CLPrint("- Process command Catalogue ["+command.m_file+"] failed!");
				m_commandIndex++;
			}
		}
	}

	/**
	 * Runs once per command. An empty file name or URL fails with state -1; otherwise the pair is
	 * stored as "file url". The index advances either way.
	 */
	static public void m_ProcessCommandAddFile(c_CloudCommand command){
		if (command.m_state != 0){
			return;
		}
		m_CLPrint("Process command AddFile ["+command.m_file+", "+command.m_url+" ]");
		if (command.m_file.compareTo("") == 0 || command.m_url.compareTo("") == 0){
			m_CLPrint("- Process command AddFile ["+command.m_file+","+command.m_url+"] failed!");
			command.m_state = -1;			
		}else{
			command.m_state = 2;
			m_AddToDownloadList(command.m_file+" "+command.m_url);
		}
		m_commandIndex++;
	}
	
	static public void m_ProcessCommandExcludeFile(c_CloudCommand command){
		// The log line prints even when the command was already handled and is skipped.
		m_CLPrint("Process command ExcludeFile ["+command.m_file+" ]");
		if (command.m_state != 0){
			return;
		}

		// Removes only names already in the map; a name added by a later command stays.
		m_RemoveFromDownloadList(command.m_file);
		
		command.m_state = 2;
		m_commandIndex++;
	}
	
	/**
	 * The three m_Command methods accept input only during WaitForPrepDLC and drop calls in any
	 * other state; new commands start at state 0. The catalogue url is stored, but the catalogue
	 * fetch builds its own URL from the cohort folder.
	 */
	static public void m_CommandAddCatalogue(String file, String url){		
		if (m_state != m_CLD_WaitForPrepDLC){
			return;
		}
		
		c_CloudCommand command = new c_CloudCommand().m_CloudCommand_new();
		command.m_type = 0;
		command.m_file = file;
		command.m_url = url;
		m_commands.p_Add24(command);
	}
	
	static public void m_CommandAddFile(String file, String url){
		if (m_state != m_CLD_WaitForPrepDLC){
			return;
		}
		
		c_CloudCommand command = new c_CloudCommand().m_CloudCommand_new();
		command.m_type = 1;
		command.m_file = file;
		command.m_url = url;
		m_commands.p_Add24(command);
	}
	
	static public void m_CommandExcludeFile(String file){
		if (m_state != m_CLD_WaitForPrepDLC){
			return;
		}
		
		c_CloudCommand command = new c_CloudCommand().m_CloudCommand_new();
		command.m_type = 2;
		command.m_file = file;
		m_commands.p_Add24(command);
	}
	
	/**
	 * Builds an in-memory catalogue from the map, one "name url" line per file, registers it with
	 * the catalogue manager and starts its download. The flow then waits for
	 * m_CohortFileCatalogueReady, m_CohortFileCatalogueFail or the timeout.
	 */
	static public void m_GenerateAndFetchDownloadCatalogue(){
		m_CLPrint("Generating catalogue CohortFiles_CloudInternal: ");		
		String cohortFolder = m_GetCohortFolderPath();
		c_Catalogue cat = new c_Catalogue().m_Catalogue_new2();
		cat.m_name = "CohortFiles_CloudInternal";
		cat.m_state = 1;
		cat.m_files = bb_std_lang.stringArray(m_allCohortFiles.p_Count());
		c_NodeEnumerator2 e = m_allCohortFiles.p_ObjectEnumerator();
		int idx = 0;
		while (e.p_HasNext()){
			c_Node9 node = e.p_NextObject();
			String line = node.p_Key() + " " + node.p_Value();
			m_CLPrint("> "+line);
			cat.m_files[idx++] = line;
		}
		
		c_DLCService.m_urlCacheCur.m_state = bb_dlcservice.g_DLC_Idle;
		
		c_CatalogueManager.m_Get().p_AddCatalogue_Manual(cat);
		c_CatalogueManager.m_Get().p_DownloadAssets(cat.m_name, false, 50.0F);
	}
	
	static public void m_RefreshDiskFileList(){
		// Enumerate all files on disk, just so we can check against them instead of constantly hitting the HDD
		m_allCatalogFilesOnDisk = bb_filesystem.g_LoadDir(c_CatalogueManager.m_assetsPath, false, false);
	}
	
	/**
	 * Exact, case-sensitive match against the cached listing; with refresh false, the answer
	 * reflects the last refresh.
	 */
	static public boolean m_ExistsFile(String fileName, boolean refresh){
		if (refresh){
			m_RefreshDiskFileList();
		}

		for (int i = 0; i < bb_std_lang.length(m_allCatalogFilesOnDisk); i++){
			String str2 = m_allCatalogFilesOnDisk[i];
			if (str2.compareTo(fileName) == 0){								
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Loads the named catalogue's file index and feeds each line through m_AddToDownloadList, so
	 * lines must be "name url"; lines without a space are skipped.
	 */
	static public void m_AddCatalogueContentsToDownloadList(String catfileName){			
		c_Catalogue cat = new c_Catalogue().m_Catalogue_new2();
		cat.m_name = catfileName;
		cat.m_state = 1;
		
		cat.p_LoadFileNamesFromIndex();
		for (int i = 0; i < bb_std_lang.length(cat.m_files); i++){
			m_AddToDownloadList(cat.m_files[i]);
		}				
	}
	
	static public void m_AddToDownloadList(String fileName){
		// Splits on the last space, so names may contain spaces but URLs may not. For example,
		// "intro.ogg files/intro.ogg" gives key "intro.ogg" and value "files/intro.ogg", both
		// trimmed.
		int endIndex = fileName.lastIndexOf(" ");
		if (endIndex == -1){
			m_CLPrint("Skipping file ["+fileName+"] - Invalid format. ");
			return;
		}
		
		String fileNameOnly = bb_std_lang.slice(fileName, 0, endIndex).trim();
		String url = bb_std_lang.slice(fileName, endIndex+1).trim();
		
		m_CLPrint("Adding [" + fileName + "] to download list");
		// Always set to be sure
		m_allCohortFiles.p_Set7(fileNameOnly, url);
	}
	
	static public void m_RemoveFromDownloadList(String fileName){
		// A return of 1 from p_Remove is taken to mean the entry existed; removing an absent name
		// logs nothing.
		if (m_allCohortFiles.p_Remove(fileName) == 1){
			m_CLPrint("Removing [" + fileName + "] from download list");
		}
	}
		
	static public boolean m_HasGameConfigurationValue(String identifier){
		if (m_configStrings.p_Contains(identifier)){
			return true;
		}
		return false;
	}
	
	/**
	 * Returns defaultValue when the identifier was never parsed; the value is logged only when
	 * found.
	 */
	static public String m_GetGameConfigurationString(String identifier, String defaultValue){
		if (m_configStrings.p_Contains(identifier)){
			m_CLPrint("Get GCS: ["+identifier+"] : ["+m_configStrings.p_Get(identifier)+"]");
		}
		return m_configStrings.p_Contains(identifier)?
				m_configStrings.p_Get(identifier) : 
					defaultValue;
	}
	
	/**
	 * Splits on newlines, trims each line, and skips blank lines and lines starting with //. Other
	 * lines need exactly one tab-separated key and value: "Speed\t1.5" stores Speed -> 1.5, while
	 * "Key\t" trims to one part and is reported as malformed. A repeated key keeps its last value.
	 */
	static public void m_ParseConfigStringsFile(String filePath){
		String[] lines = bb_std_lang.split(bb_app.g_LoadString(filePath),"\n");
		
		for (int index = 0; index < bb_std_lang.length(lines); index++){
			String line = lines[index];
			line = line.trim();
			
			if (line.compareTo("") == 0){ // Ignore empty lines
				continue;
			}
			if (line.startsWith("//")){
				continue;
			}
			
			String[] parts = bb_std_lang.split(line, "\t");
			
			if (bb_std_lang.length(parts) != 2){
				bb_std_lang.print("Error. Parsing ["+filePath+"] - Line ["+line+"] malformed. ");
			}else{
				m_CLPrint("Add config string ["+parts[0]+"]["+parts[1]+"]");
				m_configStrings.p_Set7(parts[0], parts[1]);
			}
		}
		
	}
	
	/**
	 * The only place m_state changes. It stamps the entry time used by m_Timeout and reports the
	 * new code to the callbacks, so m_cloudCallbacks must already be set.
	 */
	static public void m_SetState(int state){
		m_state = state;
		m_stateEnterTime = bb_app.g_Millisecs();		
		m_CLPrint("> New state: "+m_GetStateString());
		
		m_cloudCallbacks.p_SetSetupState(m_state);
	}
	
	/**
	 * The cohort-related messages call m_GetCohortFileID and so read the cohort name from the
	 * callbacks; unrecognised codes yield a warning string.
	 */
	static public String m_GetStateString(){
		String s = "";
		
		if (m_state == m_CLD_Disabled_FailedToGetRootConfig){
		  s += "Code["+String.valueOf(m_CLD_Disabled_FailedToGetRootConfig)+"] - FAILED: Could not fetch [rootConfig.uis]";			  
		}else
		if (m_state == m_CLD_Disabled_RootConfigFileHasNoCohort){
		  s += "Code["+String.valueOf(m_CLD_Disabled_RootConfigFileHasNoCohort)+"] - FAILED: Fetched [rootConfig.uis.uis] but failed to get CohortReady. File might be invalid.";
		}else
		if (m_state == m_CLD_Disabled_FailedToGetCohortRootConfig){
		  s += "Code["+String.valueOf(m_CLD_Disabled_FailedToGetCohortRootConfig)+"] - FAILED: Could not fetch ["+m_GetCohortFileID()+".uis]";			  
		}else
		if (m_state == m_CLD_Disabled_CohortDidNotRequestFiles){
		  s += "Code["+String.valueOf(m_CLD_Disabled_CohortDidNotRequestFiles)+"] - FAILED: Fetched ["+m_GetCohortFileID()+".uis] but there is no PrepDLC call.";			  
		}else
		if (m_state == m_CLD_Disabled_FailedToGetCohortFiles){
		  s += "Code["+String.valueOf(m_CLD_Disabled_FailedToGetCohortFiles)+"] - FAILED: Could not fetch cohort files";			  
		}else
		if (m_state == m_CLD_Disabled_FailedToCollectFilesForInternalRequest){
		  s += "Code["+String.valueOf(m_CLD_Disabled_FailedToCollectFilesForInternalRequest)+"] - FAILED: Could not complete all the file comands in cohort file.";			  
		}else
		if (m_state == m_CLD_Disabled_OfflineModeMissingFiles){
		  s += "Code["+String.valueOf(m_CLD_Disabled_OfflineModeMissingFiles)+"] - FAILED: One or more files were missing from the offline list.";			  
		}else
		if (m_state == m_CLD_Uninitialized){
		  s += "Code["+String.valueOf(m_CLD_Uninitialized)+"] - Uninitialized";			  
		}else
		if (m_state == m_CLD_GetRootConfig){
		  s += "Code["+String.valueOf(m_CLD_GetRootConfig)+"] - Requesting [rootConfig.uis]";			  
		}else
		if (m_state == m_CLD_WaitForRootConfig){
		  s += "Code["+String.valueOf(m_CLD_WaitForRootConfig)+"] - Waiting for [rootConfig.uis]";			  
		}else		
		if (m_state == m_CLD_WaitForCohortReady){
		  s += "Code["+String.valueOf(m_CLD_WaitForCohortReady)+"] - Waiting for cohort to be decided";			  
		}else
		if (m_state == m_CLD_WaitForCohortRootConfig){
		  s += "Code["+String.valueOf(m_CLD_WaitForCohortRootConfig)+"] - Waiting for cohort file ["+m_GetCohortFileID()+".uis]";			  
		}else
		if (m_state == m_CLD_WaitForPrepDLC){
		  s += "Code["+String.valueOf(m_CLD_WaitForPrepDLC)+"] - Waiting for PrepDLC command";			  
		}else
		if (m_state == m_CLD_WaitForCohortFileCompilation){
		  s += "Code["+String.valueOf(m_CLD_WaitForCohortFileCompilation)+"] - Waiting for cohort-specific files to be compiled.";			  
		}else
		if (m_state == m_CLD_WaitForCohortFileCatalogue){
		  s += "Code["+String.valueOf(m_CLD_WaitForCohortFileCatalogue)+"] - Waiting for cohort catalogue download complete";			  
		}else
			
		if (m_state == m_CLD_GetRootConfig_Offline){
		  s += "Code["+String.valueOf(m_CLD_GetRootConfig_Offline)+"] - OFFLINE: Getting offline rootconfig";			  
		}else
		if (m_state == m_CLD_WaitForCohortReady_Offline){
		  s += "Code["+String.valueOf(m_CLD_WaitForCohortReady_Offline)+"] - OFFLINE: Getting offline cohort uis file";			  
		}else
		if (m_state == m_CLD_WaitForCohortFileCompilation_Offline){
		  s += "Code["+String.valueOf(m_CLD_WaitForCohortFileCompilation_Offline)+"] - OFFLINE: Putting together full offline list of files";			  
		}else
		if (m_state == m_CLD_CheckAndParseAllOfflineFiles){
		  s += "Code["+String.valueOf(m_CLD_CheckAndParseAllOfflineFiles)+"] - OFFLINE: Checking and parsing all offline files";			  
		}else				
		if (m_state == m_CLD_Ready){
		  s += "Code["+String.valueOf(m_CLD_Ready)+"] - DONE: All files ready.";			  
		}else
		{
		  s += "Code ["+String.valueOf(m_state)+"] - WARNING! Unknown state.";			  
		}
		return s;
	}
	
	/**
	 * Builds one "name url" entry per file, where the URL is m_externalRootURL plus the optional
	 * cohort folder plus the name. It queues them all with the DLC service in one call, and
	 * callers then poll m_AssetsGetLoadState for the combined result.
	 */
	static public void m_FetchFiles(String[] fileNames, boolean useCohortDirForLocalPath){
		m_CLPrint("FetchFiles start ");
		
		String[] fileURLS = bb_std_lang.stringArray(bb_std_lang.length(fileNames));
		
		
        for (int i = 0; i < bb_std_lang.length(fileNames); i = i + 1) {
        	String currentFileName = fileNames[i];
        	
        	String localPath = useCohortDirForLocalPath? m_GetCohortFolderPath() : ""; 
              		
        	String url = m_externalRootURL + localPath + currentFileName;
        	
        	fileURLS[i] = currentFileName + " " + url;
        	
			m_CLPrint("- ["+fileURLS[i]+"]");
		}
        
 		c_DLCService.m_AssetsLoad(fileURLS, true);
	}
	
	/**
	 * Both helpers read the cohort name from the callbacks at call time; name B gives "Cohorts/B/"
	 * and "cohort_B".
	 */
	static public String m_GetCohortFolderPath(){
		return "Cohorts/"+m_cloudCallbacks.p_GetCohortName()+"/";
	}
	
	static public String m_GetCohortFileID(){
		return "cohort_"+ m_cloudCallbacks.p_GetCohortName();
	}
		
	static public void m_CLPrint(String s){
		bb_std_lang.print("Cloud: "+s);
	}
	
	static public boolean m_Flow_HasFinishedOK(){
		return m_GetState() == m_CLD_Ready;
	}
	
	/**
	 * Depends on failure codes being negative and every waiting or Ready code being zero or above.
	 */
	static public boolean m_Flow_HasFailed(){
		return m_GetState() < 0;
	}
	
	static public boolean m_Flow_ReadyForCohort(){
		return m_GetState() == m_CLD_WaitForPrepDLC;
	}
	
	/**
	 * True in both the online and offline states that wait for the cohort to be set ready.
	 */
	static public boolean m_Flow_ReadyForRootConfig(){
		if (m_GetState() == m_CLD_WaitForCohortReady){
			return true;
		}
		if (m_GetState() == m_CLD_WaitForCohortReady_Offline){
			return true;
		}
		return false;
	}
	
	static public int m_GetState(){
		return m_state;
	}
	
	/// Returns true if the given duration (in milliseconds) has elapsed since the last state change.
	static public boolean m_Timeout(float duration){
		return bb_app.g_Millisecs() - m_stateEnterTime > duration;
	}
}
