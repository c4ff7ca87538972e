/*
 * Registers the physics parse tokens with the shared language table and the velocity properties
 * with the property map, then fills the 10×10 collision handler matrix. Each entry in the matrix
 * is indexed by the first shape code plus ten times the second. Every cell first gets one shared
 * default handler, and then only the pairs involving shape code 2 are replaced with specific
 * handlers. The language table's ignore flag is set for the duration of the registrations and is
 * cleared at the end, so it does not persist after init.
 */
package uk.seltedor.baseball;

class bb_physics_framework {
    public static int g_Init_Physics_Framework(boolean t_forExport, boolean t_forpreload) {
        // Parse registrations below run with the ignore flag set to the export setting; it is
        // forced back to false before returning.
        bb_parsable_framework.g_LangPair.m_ignore = t_forExport;
        // Each token includes its opening parenthesis, so the helper object is keyed to the call
        // form (for example "Mass(") rather than the bare word.
        bb_parsable_framework.g_LangPair.p_Set8("Physical(", new c_Physical().m_Physical_new(), bb_empty.g_emptyString);
        // A single helper class serves three tokens, told apart only by the integer passed in (1,
        // 2 or 3).
        bb_parsable_framework.g_LangPair.p_Set8("Collider(", new c_Collider_Helper().m_Collider_Helper_new(1), bb_empty.g_emptyString);
        bb_parsable_framework.g_LangPair.p_Set8("TriggerVol(", new c_Collider_Helper().m_Collider_Helper_new(2), bb_empty.g_emptyString);
        bb_parsable_framework.g_LangPair.p_Set8("ColliderTrigger(", new c_Collider_Helper().m_Collider_Helper_new(3), bb_empty.g_emptyString);
        bb_parsable_framework.g_LangPair.p_Set8("Mass(", new c_Mass_Helper().m_Mass_Helper_new(), bb_empty.g_emptyString);
        bb_parsable_framework.g_LangPair.p_Set8("Restitution(", new c_Restitution_Helper().m_Restitution_Helper_new(), bb_empty.g_emptyString);
        bb_parsable_framework.g_LangPair.p_Set8("Spin(", new c_Spin_Helper().m_Spin_Helper_new(), bb_empty.g_emptyString);
        bb_parsable_framework.g_LangPair.p_Set8("Velocity(", new c_Velocity_Helper().m_Velocity_Helper_new(), bb_empty.g_emptyString);
        bb_parsable_framework.g_LangPair.p_Set8("Friction(", new c_Friction_Helper().m_Friction_Helper_new(), bb_empty.g_emptyString);
        bb_parsable_framework.g_LangPair.p_Set8("Drag(", new c_Drag_Helper().m_Drag_Helper_new(), bb_empty.g_emptyString);
        bb_parsable_framework.g_LangPair.p_Set8("AngularDrag(", new c_AngularDrag_Helper().m_AngularDrag_Helper_new(), bb_empty.g_emptyString);
        bb_parsable_framework.g_LangPair.p_Set8("Gravity(", new c_Gravity_Helper().m_Gravity_Helper_new(), bb_empty.g_emptyString);
        bb_parsable_framework.g_LangPair.p_Set8("NetPhysics:(", new c_NetPhysics_Factory().m_NetPhysics_Factory_new(), bb_empty.g_emptyString);
        bb_parsable_framework.g_LangPair.p_Set8("ColLayer(", new c_CollisionLayer_Helper().m_CollisionLayer_Helper_new(), bb_empty.g_emptyString);
        bb_parsable_framework.g_LangPair.p_Set8("ColMask(", new c_Mask_Helper().m_Mask_Helper_new(), bb_empty.g_emptyString);
        // Each velocity component is keyed by its own token, so a later registration with the same
        // token would replace the earlier one.
        c_EX_Gel.m_propertyMap.p_Set6(c_EX_Gel_Velocity_X.m_inst.p_token(), c_EX_Gel_Velocity_X.m_inst);
        c_EX_Gel.m_propertyMap.p_Set6(c_EX_Gel_Velocity_Y.m_inst.p_token(), c_EX_Gel_Velocity_Y.m_inst);
        c_EX_Gel.m_propertyMap.p_Set6(c_EX_Gel_Velocity_Z.m_inst.p_token(), c_EX_Gel_Velocity_Z.m_inst);
        // Any previous matrix is discarded and rebuilt, so calling init again resets every
        // override made after it.
        c_CollisionHandler.m_matrix = new c_CollisionHandler[100];
        // Every shape pair gets the default handler; specific pairs are overridden below.
        c_CollisionHandler t_nullHandler = new c_CollisionHandler().m_CollisionHandler_new2();
        for (int t_ax = 0; t_ax < 10; t_ax = t_ax + 1) {
            for (int t_bx = 0; t_bx < 10; t_bx = t_bx + 1) {
                // Index example: ax=3, bx=2 gives 3 + 20 = 23.
                c_CollisionHandler.m_matrix[t_ax + t_bx * 10] = t_nullHandler;
            }
        }
        // Index 12 is ax=2, bx=1 and index 21 is ax=1, bx=2; the mirrored cell uses the same
        // handler type with the flag set to true.
        c_CollisionHandler.m_matrix[12] = new c_Collide_Sphere_Plane().m_Collide_Sphere_Plane_new(false);
        c_CollisionHandler.m_matrix[21] = new c_Collide_Sphere_Plane().m_Collide_Sphere_Plane_new(true);
        c_CollisionHandler.m_matrix[32] = new c_Collide_Sphere_Hoop().m_Collide_Sphere_Hoop_new(false);
        c_CollisionHandler.m_matrix[23] = new c_Collide_Sphere_Hoop().m_Collide_Sphere_Hoop_new(true);
        c_CollisionHandler.m_matrix[42] = new c_Collide_Sphere_Net().m_Collide_Sphere_Net_new(false);
        c_CollisionHandler.m_matrix[24] = new c_Collide_Sphere_Net().m_Collide_Sphere_Net_new(true);
        c_CollisionHandler.m_matrix[52] = new c_Collide_Sphere_AABB().m_Collide_Sphere_AABB_new(false);
        c_CollisionHandler.m_matrix[25] = new c_Collide_Sphere_AABB().m_Collide_Sphere_AABB_new(true);
        // Index 22 is code 2 against itself, so only one handler is registered, with no mirrored
        // variant.
        c_CollisionHandler.m_matrix[22] = new c_Collide_Sphere_Sphere().m_Collide_Sphere_Sphere_new();
        bb_parsable_framework.g_LangPair.m_ignore = false;
        return 0;
    }
}
