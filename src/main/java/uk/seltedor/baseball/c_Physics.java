package uk.seltedor.baseball;

/**
 * Holds every object registered for the current step in a singly linked list; each pair is tested
 * once per step, since the collision pass only compares an object with the ones after it.
 */
class c_Physics extends Object {
    static c_PhysicsObject activeObjects;
    
    // Step all physics objects forward by dt. The scale value scales the per-step gravity and drag:
    // 1 is a simple update, 0 or less skips them.
    public static int process(float dt, float scale)
    {
        c_PhysicsObject obj;
        
        // let the Gels update first
        obj = c_Physics.activeObjects;
        while (obj != null) { 
            obj.gel.fixedUpdate();
            obj = obj.next;
        }
        
        // Do collisions
        obj = c_Physics.activeObjects;
        while (obj != null) {
            int mask = obj.phys.mask;
            int layer = obj.phys.collisionLayer;
            c_PhysicsObject comp = obj.next;
            while (comp != null) {
                // Check the bitmasks against each other, to see whether any bit is set in both masks
                if ((comp.phys.collisionLayer & mask) + (comp.phys.mask & layer) != 0) {
                    // Two kinematic bodies (both invmass 0) never collide with each other, so the
                    // handler is skipped for them.
                    if (obj.phys.invmass + comp.phys.invmass > 0.0F) {
                        // one of them is not kinematic
                        c_CollisionHandler.matrix[obj.phys.collider + comp.phys.collider * 10].collide(obj, comp);
                    }
                }
                comp = comp.next;
            }
            obj = obj.next;
        } 
        
        obj = c_Physics.activeObjects;
        while (obj != null) {
            // Kinematic bodies keep whatever position their gel sets; only dynamic bodies are
            // integrated.
            if (!obj.phys.kinematic) {
                // post collision - final velocity sampling
                obj.gel.setPos(obj.gel.getPos().plusScaled(obj.phys.velocity, dt));
                
                c_Quaternion rot = obj.gel.getQuat();
                rot = rot.applyAngularVelocity(obj.phys.spin, dt);
                obj.gel.setQuat(rot);
                
                // Handle physics timestep scaling
                if (scale == 1) {
                    // regular speed
                    obj.phys.velocity.add12(obj.phys.gravity);
                    obj.phys.velocity.scale2(obj.phys.drag);
                    obj.phys.spin.scale2(obj.phys.angularDrag);
                } else if (scale > 0.0F) {
                    obj.phys.velocity.addScaled(obj.phys.gravity, scale);
                    // Raising drag to the power of scale keeps decay per unit time constant: drag
                    // 0.9 at scale 0.5 gives about 0.949 per step, and two such steps give 0.9.
                    obj.phys.velocity.scale2((float) Math.pow(obj.phys.drag, scale));
                    obj.phys.spin.scale2((float) Math.pow(obj.phys.angularDrag, scale));
                }
            }
            obj = obj.next;
        } 
        
        return 0;
    }

    // Place the given gel's rigid body into the activeObjects linked-list.
    public static int requestUpdate(c_Gel3D gel)
    {
        // New entries go to the head, so the most recently requested body is visited first in
        // every pass.
        c_PhysicsObject obj = c_ScratchPool15.allocate();
        obj.gel = gel;
        obj.phys = gel.rigidBody;
        // insert at beginning of linked list
        obj.next = c_Physics.activeObjects;
        c_Physics.activeObjects = obj;
        return 0;
    }

    // Clear activeObjects
    public static int reset()
    {
        c_PhysicsObject obj = c_Physics.activeObjects;
        while (obj != null) {
            // Kinematic flags are cleared here, so bodies must be set kinematic again after each
            // reset.
            obj.phys.kinematic = false;
            c_PhysicsObject next = obj.next;
            // Links are cut so that list nodes no longer reference each other.
            obj.next = null;
            obj = next;
        }
        c_Physics.activeObjects = null;
        return 0;
    }


}
