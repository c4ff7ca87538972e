package uk.seltedor.baseball;

/**
 * Statics carry the two objects and the speed of the collision that raised the packet.
 */
class PhysicsPacket extends FlowPacket {
    static PhysicsPacket trigger;

    static PhysicsObject firstObject;
    static PhysicsObject secondObject;

    static float impactSpeed;
    
    public final PhysicsPacket initPhysicsPacket(String pName)
    {
        super.initFlowPacket2();
        this.name = pName;
        return this;
    }

    public final PhysicsPacket initPhysicsPacket2()
    {
        super.initFlowPacket2();
        return this;
    }


    
}
