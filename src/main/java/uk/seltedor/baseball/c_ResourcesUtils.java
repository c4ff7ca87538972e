/*
 * Loads an image with a resolution choice and fallbacks, and never returns null.
 */
package uk.seltedor.baseball;

class c_ResourcesUtils {

    static public c_Image m_LoadMyImage(String t_url,int t_frames,int t_flags,boolean t_forceLoadSmall) {
        c_Image t_i=null;
        // At drawing scale 1.0, unless small images are forced, the path switches folders, for
        // example "Images/bat.jpg" becomes "Images2x/bat.jpg".
        if(c_GScreen.m_drawingScale==1.0f && !t_forceLoadSmall){
            t_url=bb_std_lang.replace(t_url,"Images","Images2x");
            t_i=bb_graphics.g_LoadImage(t_url,t_frames,t_flags,false);
        }else{
            t_i=bb_graphics.g_LoadImage(t_url,t_frames,t_flags,false);
            // Only the normal-resolution path tries a .png file after a failed .jpg load.
            if(t_i==null && t_url.indexOf(".jpg")!=-1){
                String t_url3=bb_std_lang.replace(t_url,".jpg",".png");
                t_i=bb_graphics.g_LoadImage(t_url3,t_frames,t_flags,false);
            }
        }
        // On failure the warning names the last path tried before any .png swap, and an 8x8 image
        // is returned in its place.
        if(t_i==null){
            bb_std_lang.print("WARNING: Could not load image:"+t_url);
            t_i=bb_graphics.g_CreateImage(8,8,1,c_Image.m_DefaultFlags);
        }
        return t_i;
    }
}
