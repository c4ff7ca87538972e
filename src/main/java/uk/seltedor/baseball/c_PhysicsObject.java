/*
 * Each instance ties one gel to its rigid body. m_next chains instances for c_Physics, m__poolnxt
 * is a separate link, and m_pool is one static reference shared by all.
 */
package uk.seltedor.baseball;

/**
 * A list node that ties a gel to its rigid body for one physics step.
 */
class c_PhysicsObject extends Object {
    c_Physical m_phys = null;
    c_PhysicsObject m_next = null;
    c_Gel3D m_gel = null;
    static c_PhysicsObject m_pool;
    c_PhysicsObject m__poolnxt = null;
    
    public final c_PhysicsObject m_PhysicsObject_new()
    {
        return this;
    }

}
