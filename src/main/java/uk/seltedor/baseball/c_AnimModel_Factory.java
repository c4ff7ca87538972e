/*
 * Parses a tuple command giving a model name, a file path and an optional flag, then registers and
 * loads a new c_AnimModel unless that name is already mapped.
 */
package uk.seltedor.baseball;

class c_AnimModel_Factory extends c_BufferParsable {

    public final c_AnimModel_Factory m_AnimModel_Factory_new() {
        super.m_BufferParsable_new();
        return this;
    }

    @Override
    public final int p_Parse(String buffer) {
        c_Phrase cmd = c_Phrase.m_ParseFromBuffer(null).p_PopTupleContents();
        String name = cmd.p_PopString(bb_empty.g_emptyString);
        // A name that is already registered is skipped, and the command is still shelved.
        if (c_AnimModel.m_mapGet(name) != null) {
            cmd.p_Shelve();
            return 0;
        }
        String path = cmd.p_PopString(bb_empty.g_emptyString);
        c_AnimModel model1 = c_AnimModel.m_mapGet(name);
        if (model1 != null) {
            model1.p_Discard2();
        } else {
            model1 = new c_AnimModel().m_AnimModel_new(name, path);
        }
        // The optional third value chooses the data policy, either 0b11 or 0b00, with a default of
        // false.
        if (cmd.p_PopBool(false)) {
            model1.m_datapolicy = 0b11;
        } else {
            model1.m_datapolicy = 0b00;
        }
        c_AnimModel.m_map.p_Set6(name, model1);
        // The model is registered under its name before loading.
        model1.p_Load2();
        cmd.p_Shelve();
        return 0;
    }
}
