/*
 * Manages the player's profile picture. It stores the chosen image, or a default one, in the atlas
 * database under "PlayerProfile", records its size and placement in the "PlayerProfile" tweak
 * category, and crops it to a square. SetAtlasImage and ResetProfilePositionAndSize write the
 * tweaks that ApplyProfileImageScale reads.
 */
package uk.seltedor.baseball;

class c_PlayerProfile {
    c_TweakCategory m_currentTweaks = null;
    int m_profileNumber = 0;

    /**
     * Methods that read m_currentTweaks need an instance built by this constructor, because the
     * other constructor leaves the field null.
     */
    public final c_PlayerProfile m_PlayerProfile_new(int t_profileNum) {
        m_profileNumber = t_profileNum;
        m_currentTweaks = c_Tweaks.m_GetCategory("PlayerProfile");
        return this;
    }

    public final c_PlayerProfile m_PlayerProfile_new2() {
        return this;
    }

    public final void p_SetAtlasImage(c_GImage t_image) {
        c_GImage t_default = null;
        // A null image restores the default and resets the offsets and scale. A custom image keeps
        // the current offsets and scale and only updates its size.
        if (t_image == null) {
            t_default = c_AtlasManager.m_GetAtlasedImage("DefaultPlayerProfile");
            c_AtlasManager.m_database.p_Set6("PlayerProfile",t_default);
            m_currentTweaks.p_Set19("CustomImageSet",0.0f);
            m_currentTweaks.p_Set19("CustomImageX",0.0f);
            m_currentTweaks.p_Set19("CustomImageY",0.0f);
            m_currentTweaks.p_Set19("CustomImageWidth",t_default.p_DefaultWidth());
            m_currentTweaks.p_Set19("CustomImageHeight",t_default.p_DefaultHeight());
            m_currentTweaks.p_Set19("CustomImageXScale",1.0f);
            m_currentTweaks.p_Set19("CustomImageYScale",1.0f);
        } else {
            c_AtlasManager.m_database.p_Set6("PlayerProfile",t_image);
            m_currentTweaks.p_Set19("CustomImageSet",1.0f);
            m_currentTweaks.p_Set19("CustomImageWidth",t_image.p_DefaultWidth());
            m_currentTweaks.p_Set19("CustomImageHeight",t_image.p_DefaultHeight());
        }
        p_ApplyProfileImageScale();
    }

    public final void p_SelectImage() {
    }

    public final int p_ApplyProfileImageScale() {
        float t_x = 0.0f;
        float t_y = 0.0f;
        float t_size = 0.0f;
        float t_offsize = 0.0f;
        c_GImage t_pFrom = c_AtlasManager.m_TryGetAtlasedImage("PlayerProfile");
        if (t_pFrom == null) {
            return 0;
        }
        // Crops a square whose side is the shorter image edge divided by CustomImageXScale,
        // centred on the image middle shifted by the X/Y offsets. For example, a 200x100 image at
        // scale 2 with zero offsets gives a 50-pixel square starting at (75, 25).
        t_x = t_pFrom.m_originalImageWidth / 2.0f - m_currentTweaks.p_Get("CustomImageX");
        t_y = t_pFrom.m_originalImageHeight / 2.0f - m_currentTweaks.p_Get("CustomImageY");
        t_size = bb_math2.g_Min2(t_pFrom.m_originalImageWidth,t_pFrom.m_originalImageHeight) / m_currentTweaks.p_Get("CustomImageXScale");
        t_offsize = 0.5f * t_size;
        t_pFrom.p_Crop(t_x - t_offsize,t_y - t_offsize,t_size,t_size,true);
        return 0;
    }

    public final void p_LoadImage(boolean t_resetTweaks, boolean t_force) {
        p_SetAtlasImage(null);
    }

    public final void p_ResetProfilePositionAndSize() {
        m_currentTweaks.p_Set19("CustomImageX",0.0f);
        m_currentTweaks.p_Set19("CustomImageY",0.0f);
        m_currentTweaks.p_Set19("CustomImageXScale",1.0f);
        m_currentTweaks.p_Set19("CustomImageYScale",1.0f);
    }
}
