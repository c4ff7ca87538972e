/*
 * Reads a layer name from the next phrase in the parse buffer and points the doodad gel at the
 * matching layer index of the loading screen; the t_packagePath argument is not used.
 */
package uk.seltedor.baseball;

class c_LayerHelper extends c_SceneFactory {

        // Methods:
        @Override
        public final int p_Parse(String t_packagePath) {
                c_Phrase.m_ParseFromBuffer(null);
                c_Phrase t_sentence = c_Phrase.m_parsed.p_PopTupleContents();
                String t_name = t_sentence.p_PopString(bb_empty.g_emptyString);
                // The layer is assigned only when neither image-usage data nor a preload screen is
                // being produced. The sentence is shelved in every case.
                if (!c_ImageUsageDepot.m_generateImageUsageData && !c_ImageUsageDepot.m_creatingPreloadScreen) {
                        c_SceneFactory.m_gelForDoodads.m_layer = c_GScreen.m_loading.m_strata.m_layerIndices.p_Get(t_name);
                }
                t_sentence.p_Shelve();
                return 0;
        }

        public final c_LayerHelper m_LayerHelper_new() {
                super.m_SceneFactory_new();
                return this;
        }
}
