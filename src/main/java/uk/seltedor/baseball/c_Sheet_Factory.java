/*
 * Builds a sheet or camera gel from a parsed tuple and appends it to the screen. p_Parse reads the
 * next phrase from the parse buffer, then p_Configure4 takes its tuple, fills in translation,
 * rotation, field of view and scale, and picks a perspective or orthographic projection from the
 * size of the loading viewport. The phrase is shelved once the sheet is appended.
 */
package uk.seltedor.baseball;

class c_Sheet_Factory extends c_SceneFactory {
    /**
     * Set at construction; true makes p_Configure4 allocate a c_GelCamera instead of a plain
     * c_GelSheet.
     */
    boolean m_isCamera = false;

    public final c_Sheet_Factory m_Sheet_Factory_new(boolean isCamera) {
        super.m_SceneFactory_new();
        this.m_isCamera = isCamera;
        return this;
    }

    public final c_Sheet_Factory m_Sheet_Factory_new2() {
        super.m_SceneFactory_new();
        return this;
    }

    public final int p_Configure4() {
        float zNear;
        // Relies on c_Phrase.m_parsed having been filled by m_ParseFromBuffer, as p_Parse does
        // just before this call.
        c_Phrase phrase = c_Phrase.m_parsed.p_PopTupleContents();
        c_GelSheet sheet = this.m_isCamera ? c_GelCamera.m__Inst_Allocate() : c_GelSheet.m__Inst_Allocate();
        // Ten floats in order: translation, rotation, fov, then scale; missing ones default to 0,
        // and scale defaults to 1.
        float tx = phrase.p_PopFloat(0.0f);
        float ty = phrase.p_PopFloat(0.0f);
        float tz = phrase.p_PopFloat(0.0f);
        float rx = phrase.p_PopFloat(0.0f);
        float ry = phrase.p_PopFloat(0.0f);
        float rz = phrase.p_PopFloat(0.0f);
        float fov = phrase.p_PopFloat(0.0f);
        float sx = phrase.p_PopFloat(1.0f);
        float sy = phrase.p_PopFloat(1.0f);
        float sz = phrase.p_PopFloat(1.0f);
        sheet.m_camera.m_fov = fov;
        c_GelViewport viewport = c_GelViewport.m_loading.p_Top();
        if (fov > 0.0f) {
            // perspective projection: near plane derived from the field of view
            float f = viewport.m_dvwidth * 0.1f;
            float f2 = viewport.m_dvheight * 0.1f;
            // With a tan term of 1 and an 800-wide viewport, zNear is 400 * 0.01 = 4.
            zNear = ((viewport.m_vwidth / 2.0f) / ((float) Math.tan(((fov / 2.0f) * bb_std_lang.D2R)))) * 0.01f;
            sheet.m_camera.m_projection.p_Set29(bb_mat4.g_FrustumMatrix((-f) / 20.0f, f / 20.0f, f2 / 20.0f, (-f2) / 20.0f, zNear, 10000.0f));
        } else {
            // A fov of zero or below, including the default, selects an orthographic view that
            // covers the viewport with depth from -10000 to 10000.
            zNear = 0.0f;
            sheet.m_camera.m_projection.p_Set29(bb_mat4.g_OrthoMatrix(viewport.m_dvleft, viewport.m_dvwidth + viewport.m_dvleft, viewport.m_dvheight + viewport.m_dvtop, viewport.m_dvtop, -10000.0f, 10000.0f));
        }
        sheet.m_zNear = zNear;
        sheet.p_InitTRS(tx, ty, tz, rx, ry, rz, sx, sy, sz);
        c_SceneFactory.m_AppendToScreen(sheet);
        phrase.p_Shelve();
        return 0;
    }

    @Override
    public final int p_Parse(String str) {
        c_Phrase.m_ParseFromBuffer(null);
        p_Configure4();
        return 0;
    }
}
