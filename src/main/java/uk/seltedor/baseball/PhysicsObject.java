package uk.seltedor.baseball;

/**
 * A list node that ties a gel to its rigid body for one physics step.
 */
class PhysicsObject extends Object {
    Physical phys = null;
    PhysicsObject next = null;
    Gel3D gel = null;
    static PhysicsObject pool;
    PhysicsObject poolNext = null;
    
    public final PhysicsObject initPhysicsObject()
    {
        return this;
    }

}
