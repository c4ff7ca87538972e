/*
 * Named set of tweak values held in a string map, plus a chain of saved snapshots reached through
 * m_stack. p_Push44 saves a copy built from p_Clone4 of every value onto the chain, and p_Pop
 * writes the newest snapshot back into the live values and drops it. p_ApplyTemplate merges in
 * newer template values, and p_ResetTweaksVersion marks career-saved values so that a later merge
 * replaces them.
 */
package uk.seltedor.baseball;

class c_TweakCategory {
    String m_name;
    c_StringMap3 m_tweaks;
    /**
     * Save mode for the category; in p_ResetTweaksVersion, a value whose own mode is -1 follows a
     * category mode of 2.
     */
    int m_saveLocally = 1;
    c_TweakCategory m_stack;

    c_TweakCategory() {
        this.m_name = bb_empty.g_emptyString;
        this.m_tweaks = new c_StringMap3().m_StringMap_new();
        this.m_stack = null;
    }

    public final c_TweakCategory m_TweakCategory_new(String t_s) {
        this.m_name = t_s;
        return this;
    }

    public final c_TweakCategory m_TweakCategory_new2() {
        return this;
    }

    public final int p_Push44() {
        c_TweakCategory t_e = new c_TweakCategory().m_TweakCategory_new2();
        c_NodeEnumerator t_enumerator = this.m_tweaks.p_ObjectEnumerator();
        while (t_enumerator.p_HasNext()) {
            c_Node5 t_key = t_enumerator.p_NextObject();
            t_e.m_tweaks.p_Set6(t_key.p_Key(), ((c_TweakValue) t_key.p_Value()).p_Clone4());
        }
        t_e.m_name = this.m_name;
        t_e.m_saveLocally = this.m_saveLocally;
        // The new snapshot links to the older one, so two pushes give this -> second snapshot ->
        // first snapshot.
        t_e.m_stack = this.m_stack;
        this.m_stack = t_e;
        return 0;
    }

    public final c_TweakValue p_tweaksGet(String t_ref) {
        return (c_TweakValue) this.m_tweaks.p_Get(t_ref);
    }

    public final int p_ApplyTemplate(c_TweakCategory t_cat) {
        c_NodeEnumerator t_enumerator = t_cat.m_tweaks.p_ObjectEnumerator();
        while (t_enumerator.p_HasNext()) {
            c_Node5 t_key = t_enumerator.p_NextObject();
            c_TweakValue t_value = p_tweaksGet(t_key.p_Key());
            c_TweakValue t_templateValue = (c_TweakValue) t_key.p_Value();
            // A template entry is copied in when the key is missing or the template has a higher
            // version; equal or older versions keep the local value.
            if (t_value == null || t_value.m_version < t_templateValue.m_version) {
                this.m_tweaks.p_Set6(t_key.p_Key(), t_templateValue.p_Clone4());
            }
        }
        return 0;
    }

    public final c_TweakValue p_SafeGet(String t_s) {
        return p_tweaksGet(t_s);
    }

    /**
     * Post-order walk of the map's tree from node t_n; with t_careerOnly false it changes nothing.
     */
    public final void p_ResetTweaksVersion(boolean t_careerOnly, c_Node5 t_n) {
        if (t_n.m_left != null) {
            p_ResetTweaksVersion(t_careerOnly, t_n.m_left);
        }
        if (t_n.m_right != null) {
            p_ResetTweaksVersion(t_careerOnly, t_n.m_right);
        }
        c_TweakValue t_value = (c_TweakValue) t_n.p_Value();
        boolean t_catSaveInCareer = false;
        if (this.m_saveLocally == 2 && t_value.m_saveLocally == -1) {
            t_catSaveInCareer = true;
        }
        if (t_careerOnly && (t_catSaveInCareer || t_value.m_saveLocally == 2)) {
            // Version -1 lets p_ApplyTemplate overwrite this value with any template whose version
            // is 0 or more.
            t_value.m_version = -1;
        }
    }

    public final int p_Set19(String t_name, float t_val) {
        // Expects t_name to exist as a c_TweakValueFloat.
        bb_std_lang.as(c_TweakValueFloat.class, this.m_tweaks.p_Get(t_name)).m_value = t_val;
        return 0;
    }

    public final float p_Get(String t_name) {
        // Returns the value's p_Output rather than its raw m_value.
        return bb_std_lang.as(c_TweakValueFloat.class, this.m_tweaks.p_Get(t_name)).p_Output();
    }

    public final boolean p_Pop() {
        if (this.m_stack != null) {
            // Only keys present in the live map are restored, each from the same key in the newest
            // snapshot.
            c_NodeEnumerator t_enumerator = this.m_tweaks.p_ObjectEnumerator();
            while (t_enumerator.p_HasNext()) {
                c_Node5 t_key = t_enumerator.p_NextObject();
                ((c_TweakValue) t_key.p_Value()).p_SetFrom(this.m_stack.p_tweaksGet(t_key.p_Key()));
            }
            // Drops the newest snapshot; returns false when nothing was pushed.
            this.m_stack = this.m_stack.m_stack;
            return true;
        }
        return false;
    }
}
