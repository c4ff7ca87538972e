/*
 * Gel float attribute bound to the turn rate of layer 0 in the current animation controller.
 */
package uk.seltedor.baseball;

//Class EX_Turn extends EX_Gel_Float_Attr
//A gel attribute to alter how fast the gel will 'turn to face'.

class c_EX_Turn extends c_EX_Gel_Float_Attr{
    public final c_EX_Turn m_EX_Turn_new() {
        super.m_EX_Gel_Float_Attr_new();
        return this;
    }

    @Override public final String p_token() {
        return c_EX_Turn.m_TOKEN;
    }

    static c_EX_Turn m__inst_pool;
    static c_EX_Turn m_inst;
    public static c_EX_Turn m__Inst_CreatePool(){return new c_EX_Turn().m_EX_Turn_new();}
    @Override public final c_Instantiatable p__Inst_Pool(){return c_EX_Turn.m__inst_pool;}
    static String m_TOKEN;
    @Override public final c_Instantiatable p__Inst_Fact(){return new c_EX_Turn().m_EX_Turn_new();}

    //Method AsFloat:Float()
    @Override public final float p_AsFloat() {
        // Reads from whichever controller is current at call time, so m_current must be set before
        // any read or write.
        return c_GelAnimationController.m_current.m_layers[0].m_turnRate;
    }

    //Method Set(b:Expression)
    @Override public final int p_Set9(c_Expression b) {
        c_AnimationLayer t_l=c_GelAnimationController.m_current.m_layers[0];
        t_l.m_turnRate = b.p_AsFloat();
        // Assigning a rate also switches turn-to-face on, so a write both sets the speed and
        // enables turning to face.
        t_l.m_turnToFace = true;
        return 0;
    }
}
