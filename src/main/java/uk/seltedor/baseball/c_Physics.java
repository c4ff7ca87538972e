/*
 * Runs one physics step over the bodies in the list. Every gel first gets its fixed update. Then
 * each pair whose layers match goes to a collision handler. Last, dynamic bodies move by their
 * velocity and spin and get gravity and drag. m_RequestUpdate adds bodies at the head, and m_Reset
 * empties the list and clears kinematic flags.
 */
package uk.seltedor.baseball;

/**
 * Holds every object registered for the current step in a singly linked list; each pair is tested
 * once per step, since the collision pass only compares an object with the ones after it.
 */
class c_Physics extends Object {
    /**
     * Head of the list of registered bodies; while it is null, every loop in m_Process does
     * nothing.
     */
    static c_PhysicsObject m_activeObjects;
    
    // Step all physics objects forward by dt. The scale value scales the per-step gravity and drag:
    // 1 is a simple update, 0 or less skips them.
    public static int m_Process(float dt, float scale)
    {
        c_PhysicsObject obj;
        
        // let the Gels update first
        obj = c_Physics.m_activeObjects;
        while (obj != null) { 
            obj.m_gel.p_FixedUpdate();
            obj = obj.m_next;
        }
        
        // Do collisions
        obj = c_Physics.m_activeObjects;
        while (obj != null) {
            // obj's mask is tested against comp's layer and obj's layer against comp's mask. For
            // example, mask 6 and layer 4 share bit 4, so the pair goes on even if the other test
            // gives 0.
            int mask = obj.m_phys.m_mask;
            int layer = obj.m_phys.m_collisionLayer;
            c_PhysicsObject comp = obj.m_next;
            // Handlers come from a table indexed by obj's collider plus ten times comp's collider,
            // so colliders 2 and 3 use entry 32, while the reverse order would use 23.
            while (comp != null) {
                // Check the bitmasks against each other, to see whether any bit is set in both masks
                if ((comp.m_phys.m_collisionLayer & mask) + (comp.m_phys.m_mask & layer) != 0) {
                    // Two kinematic bodies (both invmass 0) never collide with each other, so the
                    // handler is skipped for them.
                    if (obj.m_phys.m_invmass + comp.m_phys.m_invmass > 0.0F) {
                        // one of them is not kinematic
                        c_CollisionHandler.m_matrix[obj.m_phys.m_collider + comp.m_phys.m_collider * 10].p_Collide(obj, comp);
                    }
                }
                comp = comp.m_next;
            }
            obj = obj.m_next;
        } 
        
        // Positions here move by the velocity the handlers left; the gravity and drag applied
        // below first show in position on the next m_Process call.
        obj = c_Physics.m_activeObjects;
        while (obj != null) {
            // Kinematic bodies keep whatever position their gel sets; only dynamic bodies are
            // integrated.
            if (!obj.m_phys.m_kinematic) {
                // post collision - final velocity sampling
                obj.m_gel.p_SetPos(obj.m_gel.p_GetPos().p_PlusScaled(obj.m_phys.m_velocity, dt));
                
                c_Quaternion rot = obj.m_gel.p_GetQuat();
                rot = rot.p_ApplyAngularVelocity(obj.m_phys.m_spin, dt);
                obj.m_gel.p_SetQuat(rot);
                
                // Handle physics timestep scaling
                if (scale == 1) {
                    // regular speed
                    obj.m_phys.m_velocity.p_Add12(obj.m_phys.m_gravity);
                    // Drag multiplies after gravity has been added, so gravity is damped in the
                    // same step: velocity 10, gravity -1 and drag 0.9 give 8.1.
                    obj.m_phys.m_velocity.p_Scale2(obj.m_phys.m_drag);
                    obj.m_phys.m_spin.p_Scale2(obj.m_phys.m_angularDrag);
                } else if (scale > 0.0F) {
                    // Gravity is added in proportion to scale, so scale 0.5 adds half of it.
                    obj.m_phys.m_velocity.p_AddScaled(obj.m_phys.m_gravity, scale);
                    // Raising drag to the power of scale keeps decay per unit time constant: drag
                    // 0.9 at scale 0.5 gives about 0.949 per step, and two such steps give 0.9.
                    obj.m_phys.m_velocity.p_Scale2((float) Math.pow(obj.m_phys.m_drag, scale));
                    obj.m_phys.m_spin.p_Scale2((float) Math.pow(obj.m_phys.m_angularDrag, scale));
                }
            }
            obj = obj.m_next;
        } 
        
        return 0;
    }

    // Place the given gel's rigid body into the activeObjects linked-list.
    public static int m_RequestUpdate(c_Gel3D gel)
    {
        // New entries go to the head, so the most recently requested body is visited first in
        // every pass.
        c_PhysicsObject obj = c_ScratchPool15.m_Allocate();
        obj.m_gel = gel;
        // The rigid body is read from the gel when the request is made, so the node keeps that
        // body for the rest of the step.
        obj.m_phys = gel.m_rigidBody;
        // insert at beginning of linked list
        obj.m_next = c_Physics.m_activeObjects;
        c_Physics.m_activeObjects = obj;
        return 0;
    }

    // Clear activeObjects
    public static int m_Reset()
    {
        c_PhysicsObject obj = c_Physics.m_activeObjects;
        while (obj != null) {
            // Kinematic flags are cleared here, so bodies must be set kinematic again after each
            // reset.
            obj.m_phys.m_kinematic = false;
            // next must be read before m_next is cleared, or the walk would stop at the first
            // node.
            c_PhysicsObject next = obj.m_next;
            // Links are cut so that list nodes no longer reference each other.
            obj.m_next = null;
            obj = next;
        }
        c_Physics.m_activeObjects = null;
        return 0;
    }


}
