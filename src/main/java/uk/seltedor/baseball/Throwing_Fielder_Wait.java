/*
 * Idle fielder behaviour: on start, it only turns this fielder toward the named BallHitPos point.
 * It defines no pump of its own.
 */
package uk.seltedor.baseball;

class Throwing_Fielder_Wait extends Baseballer {

    public final Throwing_Fielder_Wait m_Throwing_Fielder_Wait_new(){
        super.m_Baseballer_new();
        return this;
    }

    @Override
    public final Baseballer p_Start2(Baseballer_Common m_com){
        this.m_com=m_com;
        m_com.p_Face5("BallHitPos");
        return this;
    }

    @Override
    public final String p___GetClassName(){
        return "Throwing_Fielder_Wait";
    }
}
