/*
 * Build and feature settings for an Android target, held as package-private String constants with
 * no behavior. Every value is text, so on/off flags are "0" or "1". Numeric settings such as
 * ANDROID_VERSION_CODE and RENDER_MODE are digits inside a String, which a reader must compare as
 * text or parse. Nothing here is computed, so changing a value only matters where other code reads
 * the constant.
 */
package uk.seltedor.baseball;

class MonkeyConfig {
    static final String ADMOB_ANDROID_TEST_DEVICE1 = "TEST_EMULATOR";
    static final String ADMOB_ANDROID_TEST_DEVICE2 = "ABCDABCDABCDABCDABCDABCDABCDABCD";
    static final String ADMOB_ANDROID_TEST_DEVICE3 = "";
    static final String ADMOB_ANDROID_TEST_DEVICE4 = "";
    static final String ADMOB_PUBLISHER_ID = "abcdabcdabcdabc";
    static final String ANDROID_APP_LABEL = "Monkey Game";
    static final String ANDROID_APP_PACKAGE = "uk.seltedor.baseball";
    static final String ANDROID_GAMEPAD_ENABLED = "0";
    /**
     * The signing fields sit beside ANDROID_SIGN_APP below, which is "0". The key store path is
     * relative, so it resolves against the directory the build runs in.
     */
    static final String ANDROID_KEY_ALIAS = "release-key-alias";
    static final String ANDROID_KEY_ALIAS_PASSWORD = "password";
    static final String ANDROID_KEY_STORE = "../../release-key.keystore";
    static final String ANDROID_KEY_STORE_PASSWORD = "password";
    static final String ANDROID_LANGUTIL_ENABLED = "1";
    static final String ANDROID_LIBGOOGLEPLAY_AVAILABLE = "1";
    /**
     * Each of the three manifest fields holds a single newline, so inserting one adds a line break
     * and no manifest content.
     */
    static final String ANDROID_MANIFEST_ACTIVITY = "\n";
    static final String ANDROID_MANIFEST_APPLICATION = "\n";
    static final String ANDROID_MANIFEST_MAIN = "\n";
    static final String ANDROID_NATIVE_GL_ENABLED = "1";
    static final String ANDROID_SCREEN_ORIENTATION = "user";
    static final String ANDROID_SIGN_APP = "0";
    static final String ANDROID_SUPPORT_APS_DEPRECATED = "1";
    static final String ANDROID_VERSION_CODE = "1";
    static final String ANDROID_VERSION_NAME = "1.0";
    /**
     * APP_VARIANT is "0", the same as APP_VARIANT_NORMAL and different from APP_VARIANT_JAPAN, so
     * comparing it with the named variants selects the normal one.
     */
    static final String APP_VARIANT = "0";
    static final String APP_VARIANT_JAPAN = "1";
    static final String APP_VARIANT_NORMAL = "0";
    static final String BHPRINT = "0";
    /**
     * File-type lists are wildcard patterns separated by "|", with ";" splitting the string into
     * two groups. A pattern may appear in both groups, as "*.ttf" and "*.metrics" do here.
     */
    static final String BINARY_FILES = "*.bin|*.dat|*.ttf|*.key|*.3DA|*.3DM|*.metrics|*.spinary|*.spine|*.CRV|*.SAP;|*.ttf|*.metrics";
    static final String BRL_DATABUFFER_IMPLEMENTED = "1";
    static final String BRL_FILESTREAM_IMPLEMENTED = "1";
    static final String BRL_FILESYSTEM_IMPLEMENTED = "1";
    static final String BRL_GAMETARGET_IMPLEMENTED = "1";
    static final String BRL_HTTPREQUEST_IMPLEMENTED = "1";
    static final String BRL_SOCKET_IMPLEMENTED = "1";
    static final String BRL_STREAM_IMPLEMENTED = "1";
    static final String BRL_THREAD_IMPLEMENTED = "1";
    /**
     * CONFIG, HOST, LANG and TARGET describe the build in plain words rather than as 0/1 flags.
     */
    static final String CONFIG = "release";
    static final String CORRECT_TEXTBOXLOC = "1";
    static final String DEFAULT_TO_FR = "1";
    static final String DEPRECATE_TWEAKS = "1";
    static final String DIDDY_FRAMEWORK = "1";
    static final String DISABLE_DLCSERVICE_FUSE = "1";
    static final String DLCSERVICE_DEFAULT = "1";
    static final String ENABLE_CLOUD = "1";
    static final String ENABLE_FLOWLOG = "1";
    static final String ENABLE_LANGSELECT = "1";
    static final String EXPRESSIONS_SUPPORT_GUISCRIPT = "1";
    static final String FACEBOOK_ENABLED = "1";
    static final String FONTRENDERER_ENABLED = "1";
    static final String FR_FORCE_OLD_BEHAVIOR = "0";
    static final String FR_IMAGE_DEBUG = "0";
    static final String FR_STATS_TRACKING = "0";
    static final String HOST = "winnt";
    static final String IMAGE_FILES = "*.png|*.jpg|*.gif|*.bmp;*.png|*.jpg|*.gif|*.bmp";
    static final String LANG = "java";
    /**
     * A ";"-separated list of absolute jar paths on the build machine, so moving the module folder
     * means editing every entry.
     */
    static final String LIBS = "D:/Projects/IFH/IFH/GL2/MonkeyXPro86e/modules/flurry/native/android/FlurryAnalytics_6.7.0.jar;D:/Projects/IFH/IFH/GL2/MonkeyXPro86e/modules/admob/native/android/Chartboost/chartboost.jar;D:/Projects/IFH/IFH/GL2/MonkeyXPro86e/modules/admob/native/android/Chartboost/ChartboostAdapter.jar;D:/Projects/IFH/IFH/GL2/MonkeyXPro86e/modules/admob/native/android/Unity/UnityAdsAdapter.jar;D:/Projects/IFH/IFH/GL2/MonkeyXPro86e/modules/admob/native/android/Vungle/dagger-2.7.jar;D:/Projects/IFH/IFH/GL2/MonkeyXPro86e/modules/admob/native/android/Vungle/javax.inject-1.jar;D:/Projects/IFH/IFH/GL2/MonkeyXPro86e/modules/admob/native/android/Vungle/vungle-publisher-adaptive-id-4.0.3.jar";
    static final String LOG_INSTANTIATABLE_USAGE = "0";
    static final String LOG_READABLE = "0";
    static final String MAP_SPLITSTRING = "1";
    static final String MOJO_DRIVER_IMPLEMENTED = "1";
    static final String MOJO_HICOLOR_TEXTURES = "1";
    static final String MOJO_IMAGE_FILTERING_ENABLED = "1";
    /**
     * The music and sound lists each repeat one pattern on both sides of the ";".
     */
    static final String MUSIC_FILES = "*.mp3;*.mp3";
    static final String NOTIFY_NATIVELOCAL_AVAILABLE = "1";
    static final String NOTIFY_NATIVEMANAGER_AVAILABLE = "0";
    static final String OPENGL_DEPTH_BUFFER_ENABLED = "1";
    static final String OPENGL_GLES20_ENABLED = "1";
    static final String REFLECTION_FILTER = "diddy.exception";
    static final String RENDER_DIAGNOSTICS = "0";
    static final String RENDER_MODE = "2";
    static final String SAFEMODE = "0";
    static final String SOUND_FILES = "*.mp3;*.mp3";
    static final String SPINE_ATLAS_ROTATE = "0";
    static final String SPINE_DEBUG_RENDER = "0";
    static final String TARGET = "android";
    static final String TEXT_FILES = "*.txt|*.xml|*.json|*.uis|*.uih|*.glsl|*.ant|*.h|*.cfg|*.ser|*.fix;*.atlas|*.json";
    static final String TEXT_IS_DRAW_CACHED_SAFE = "1";
    static final String THREADED_RENDERING = "0";
    static final String USE_INT_REF = "0";

}
