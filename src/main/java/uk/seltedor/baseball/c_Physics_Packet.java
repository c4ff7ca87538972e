/*
 * Both constructors run the no-argument c_FlowPacket setup, and only the first sets m_name.
 * Because m_trigger, m_po1, m_po2 and m_impactSpeed are static, a later collision overwrites what
 * an earlier packet exposed.
 */
package uk.seltedor.baseball;

/**
 * Statics carry the two objects and the speed of the collision that raised the packet.
 */
class c_Physics_Packet extends c_FlowPacket {
    static c_Physics_Packet m_trigger;

    static c_PhysicsObject m_po1;
    static c_PhysicsObject m_po2;

    static float m_impactSpeed;
    
    public final c_Physics_Packet m_Physics_Packet_new(String pName)
    {
        super.m_FlowPacket_new2();
        this.m_name = pName;
        return this;
    }

    public final c_Physics_Packet m_Physics_Packet_new2()
    {
        super.m_FlowPacket_new2();
        return this;
    }


    
}
