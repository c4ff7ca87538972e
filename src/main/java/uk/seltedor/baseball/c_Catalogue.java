/*
 * Keeps the list of asset files named in a catalogue's index text file and detects which of them
 * have changed on disk. The calls need an order: LoadFileNamesFromIndex fills m_files,
 * RemoveUnwantedAssets may shorten it, UpdateFileTimeStamps records one time per file, and
 * UpdateNewFilesState later compares current times with those records by index.
 */
package uk.seltedor.baseball;

class c_Catalogue {
    int m_state = 0;
    String m_name = bb_empty.g_emptyString;
    /**
     * Lines up by index with m_fileTimeStamps and m_fileIsNew, so changing this array after
     * timestamps are taken puts them out of step.
     */
    String[] m_files = bb_empty.g_emptyStringArray;
    int[] m_fileTimeStamps = bb_empty.g_emptyIntArray;
    boolean[] m_fileIsNew = bb_empty.g_emptyBoolArray;
    public final c_Catalogue m_Catalogue_new(String t_n) {
        m_state = 0;
        m_name = t_n;
        return this;
    }
    public final c_Catalogue m_Catalogue_new2() {
        return this;
    }
    //Delete DLC assets whose entries start with "#DEL " and drop them from the file list
    public final int p_RemoveUnwantedAssets() {
        // Compacts in place, sliding kept names down to t_newCount. For example, a list of a, #DEL
        // b and c removes asset b (the text after the five-character prefix) and leaves a and c,
        // with a count of 2.
        int t_newCount = 0;
        int t_1 = bb_std_lang.length(m_files);
        int t_i = 0;
        while (t_i < t_1) {
            if (m_files[t_i].startsWith("#DEL ")) {
                c_DLCService.m_RemoveAsset(bb_std_lang.slice(m_files[t_i], 5));
            } else {
                m_files[t_newCount] = m_files[t_i];
                t_newCount += 1;
            }
            t_i += 1;
        }
        // Resizes only when an entry was dropped. m_fileTimeStamps is left as it is, so timestamps
        // must be taken afterwards.
        if (t_newCount < bb_std_lang.length(m_files)) {
            m_files = bb_std_lang.resize(m_files, t_newCount);
        }
        return 0;
    }
    public final int p_UpdateFileTimeStamps() {
        int t_len = bb_std_lang.length(m_files);
        // Rebuilt to the current file count, which keeps it in step with m_files.
        m_fileTimeStamps = new int[t_len];
        bb_catalogue.g_CataloguePrint("UpdateFileTimeStamps start");
        for (int t_i = 0; t_i < t_len; t_i = t_i + 1) {
            String t_fullname = c_CatalogueManager.m_assetsPath + m_files[t_i];
            m_fileTimeStamps[t_i] = bb_filesystem.g_FileTime(t_fullname);
            bb_catalogue.g_CataloguePrint(" " + m_files[t_i] + " Timestamp : " + String.valueOf(m_fileTimeStamps[t_i]));
        }
        return 0;
    }
    public final boolean p_IsValidFileLine(String t_s) {
        if (t_s.length() == 0) {
            return false;
        }
        if (t_s.startsWith("//")) {
            return false;
        }
        return true;
    }
    public final int p_LoadFileNamesFromIndex() {
        String t_indexfilename = c_CatalogueManager.m_assetsPath + m_name + ".txt";
        String t_text = bb_app.g_LoadString(t_indexfilename);
        bb_catalogue.g_CataloguePrint("Populate file list from " + t_indexfilename);
        // An unreadable index only prints an error, and parsing goes on with the returned text.
        if (t_text.compareTo(bb_empty.g_emptyString) == 0) {
            bb_std_lang.print("Error! Could not open " + t_indexfilename + " to load asset list");
        }
//Convert carriage returns
        String t_newline = "\n";
        String[] t_sp = bb_std_lang.split(t_text, t_newline);
        int t_nameCount = 0;
        // The first pass strips carriage returns and surrounding spaces, so "  // note" counts as
        // a comment. It also counts valid lines so that m_files is sized exactly, and the second
        // pass copies those lines in order.
        for (int t_i = 0; t_i < bb_std_lang.length(t_sp); t_i = t_i + 1) {
            t_sp[t_i] = bb_std_lang.replace(t_sp[t_i], "\r", bb_empty.g_emptyString);
            t_sp[t_i] = t_sp[t_i].trim();
            if (p_IsValidFileLine(t_sp[t_i])) {
                t_nameCount += 1;
            }
        }
        bb_catalogue.g_CataloguePrint("Full populated asset list:  ");
        m_files = bb_std_lang.stringArray(t_nameCount);
        int t_fileIndex = 0;
        for (int t_i2 = 0; t_i2 < bb_std_lang.length(t_sp); t_i2 = t_i2 + 1) {
            if (p_IsValidFileLine(t_sp[t_i2])) {
                m_files[t_fileIndex] = t_sp[t_i2];
                t_fileIndex += 1;
                bb_catalogue.g_CataloguePrint("  " + t_sp[t_i2]);
            }
        }
        return 0;
    }
    public final int p_UpdateNewFilesState() {
        int t_len = bb_std_lang.length(m_files);
        m_fileIsNew = new boolean[t_len];
        int t_fTime = 0;
        bb_catalogue.g_CataloguePrint("UpdateNewFilesState start");
        for (int t_i = 0; t_i < t_len; t_i = t_i + 1) {
            t_fTime = bb_filesystem.g_FileTime(c_CatalogueManager.m_assetsPath + m_files[t_i]);
            // Any difference counts as new, whether the file is newer or older. m_fileTimeStamps
            // needs at least as many entries as m_files, or the index fails.
            if (t_fTime == m_fileTimeStamps[t_i]) {
                m_fileIsNew[t_i] = false;
            } else {
                m_fileIsNew[t_i] = true;
            }
            bb_catalogue.g_CataloguePrint(" " + m_files[t_i] + " is new? : " + String.valueOf((m_fileIsNew[t_i] ? 1 : 0)));
        }
        return 0;
    }
}
