/*
 * Base for components that keep a list of integer service ids they are active for, and that supply
 * lifecycle hooks which print a warning until a subclass overrides them.
 */
package uk.seltedor.baseball;

class c_SocialComponent {
    c_ArrayList5 m_activeServices = null;

    public final c_SocialComponent m_SocialComponent_new() {
        m_activeServices = new c_ArrayList5().m_ArrayList_new();
        return this;
    }

    /**
     * Adds the id only when p_Contains5 does not find it already, so repeated activation leaves a
     * single entry.
     */
    public final void p_Activate(int t_serviceId) {
        if (!m_activeServices.p_Contains5(new c_IntBox().m_IntBox_new(t_serviceId))) {
            m_activeServices.p_Add11(new c_IntBox().m_IntBox_new(t_serviceId));
        }
    }

    public String p_GetName() {
        return "Unnamed Social Component";
    }

    /**
     * Linear scan of the boxed ids; returns false when nothing has been activated.
     */
    public final boolean p_IsActive(int t_serviceId) {
        c_IDepEnumerator5 t_enumerator = m_activeServices.p_ObjectEnumerator();
        while (t_enumerator.p_HasNext()) {
            c_IntBox t_i = t_enumerator.p_NextObject();
            if (t_i.p_ToInt() == t_serviceId) {
                return true;
            }
        }
        return false;
    }

    public void p_OnPause() {
        bb_std_lang.print("Warning: " + p_GetName() + " does not implement OnPause");
    }

    public void p_OnResume() {
        bb_std_lang.print("Warning: " + p_GetName() + " does not implement OnResume");
    }

    public void p_OnStart() {
        bb_std_lang.print("Warning: " + p_GetName() + " does not implement OnStart");
    }

    public void p_Update() {
    }
}
