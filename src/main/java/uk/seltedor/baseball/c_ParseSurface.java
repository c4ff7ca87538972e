/*
 * Declares a render-to-texture surface by name and size in the atlas database. An existing surface
 * with that name is kept as it is; a size mismatch is only logged, and only when not re-parsing on
 * resume. A new surface is created as an atlased image, and the exclusive flag marks it with atlas
 * -2.
 */
package uk.seltedor.baseball;

class c_ParseSurface extends c_BufferParsable {
    public final c_ParseSurface m_ParseSurface_new() {
        super.m_BufferParsable_new();
        return this;
    }

    @Override public final int p_Parse(String t_line) {
        c_Phrase.m_ParseFromBuffer(null);
        c_Phrase t_pp = c_Phrase.m_parsed.p_PopTupleContents();
        String t_name = t_pp.p_PopString(bb_empty.g_emptyString);
        if (t_name.charAt(0) != 36) {
            bb_disclog.g_DiscLog("ERROR! RTT Surface name declaration does not begin with $!");
            bb_std_lang.error("Check log for details");
        }
        int t_width = t_pp.p_PopInt(0);
        int t_height = t_pp.p_PopInt(0);
        c_GImage t_surf = (c_GImage)c_AtlasManager.m_database.p_Get(t_name);
        // Example: an existing 256 x 128 surface declared again as 256 x 256 logs the error, then
        // returns below without changing it.
        if (!c_GShell.m_reparseOnResume && t_surf != null && (t_surf.m_image.m_width != t_width || t_surf.m_image.m_height != t_height)) {
            bb_disclog.g_DiscLog("ERROR! Attempting to redefine a RTT surface's width or height! (" + String.valueOf(t_surf.m_image.m_width) + " x " + String.valueOf(t_surf.m_image.m_height) + " to " + String.valueOf(t_width) + " x " + String.valueOf(t_height) + ")");
        }
        if (t_surf != null) {
            t_pp.p_Shelve();
            return 0;
        }
        // The exclusive flag must be popped before the integer passed to the creation call,
        // matching the tuple order.
        boolean t_exclusive = t_pp.p_PopBool(false);
        int t_oldflags = c_Image.m_DefaultFlags;
        c_GImage t_surf2 = c_AtlasManager.m_CreateAtlasedImage(t_name, t_width, t_height, true, t_pp.p_PopInt(0));
        if (t_exclusive) {
            t_surf2.m_atlas = -2;
        }
        t_pp.p_Shelve();
        return 0;
    }
}
