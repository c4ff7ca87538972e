/*
 * Answers file and folder questions for game paths. Data paths are looked up in the app's assets
 * through the activity's AssetManager, and other paths on the file system. Only FixPath rewrites
 * internal paths; the query methods take non-data paths as they are.
 */
package uk.seltedor.baseball;

import android.content.res.AssetManager;

import java.io.File;
import java.io.IOException;

/**
 * Files and folders by Monkey path. FixPath turns "monkey://internal/" into the app's private files
 * folder; "monkey://data/" paths stay as they are and are answered from the bundled assets.
 */
class BBFileSystem {
    static String FixPath(String path) {
        if (path.startsWith(BBAndroidGame.INTERNAL)) {
            return new File(BBAndroidGame.AndroidGame().GetActivity().getFilesDir(), path.substring(BBAndroidGame.INTERNAL.length())).getPath();
        }
        return path;
    }

    static AssetManager Assets() {
        return BBAndroidGame.AndroidGame().GetActivity().getAssets();
    }

    /**
     * The asset name of a data path, without a closing '/'.
     */
    static String AssetName(String path) {
        String name = path.substring(BBAndroidGame.DATA.length());
        return name.endsWith("/") ? name.substring(0, name.length() - 1) : name;
    }

    /**
     * 1 for a file, 2 for a folder, 0 for nothing.
     */
    static int FileType(String path) {
        if (!path.startsWith(BBAndroidGame.DATA)) {
            File f = new File(path);
            return f.isFile() ? 1 : f.isDirectory() ? 2 : 0;
        }
        String name = AssetName(path);
        try {
            // An asset that opens is a file. Open fails for folders, which are then told apart
            // from nothing by listing, so an empty folder counts as 0.
            Assets().open(name).close();
            return 1;
        } catch (IOException e) {
            return LoadDir(path).length > 0 ? 2 : 0;
        }
    }

    /**
     * Last change in seconds; assets and missing files give 0.
     */
    static int FileTime(String path) {
        return (int) (new File(path).lastModified() / 1000L);
    }

    /**
     * The entry names of a folder; none when it isn't one.
     */
    static String[] LoadDir(String path) {
        String[] names = null;
        if (path.startsWith(BBAndroidGame.DATA)) {
            try {
                names = Assets().list(AssetName(path));
            } catch (IOException e) {
                names = null;
            }
        } else {
            // File.list returns null for anything that isn't a folder, and on error.
            names = new File(path).list();
        }
        return names != null ? names : new String[0];
    }

    static boolean CreateDir(String path) {
        // mkdir makes one level only, and gives false when the folder exists or its parent
        // doesn't.
        return new File(path).mkdir();
    }

    static boolean DeleteFile(String path) {
        File f = new File(path);
        // Folders are never deleted here.
        return f.isFile() && f.delete();
    }
}
