/*
 * A doodad that sets a gel's draw depth from its baked y position plus a parsed offset expression
 * and passes that depth to the current strata.
 */
package uk.seltedor.baseball;

class c_YDepth extends c_Doodad_1{
   public final c_YDepth m_YDepth_new(){
      super.m_Doodad_1_new();
      return this;
   }
   static c_YDepth m__inst_pool;
   public static c_YDepth m__Inst_CreatePool(){
      return new c_YDepth().m_YDepth_new();
   }
   @Override
   public final c_Instantiatable p__Inst_Pool(){
      return m__inst_pool;
   }
   @Override
   public final c_Instantiatable p__Inst_Fact(){
      return new c_YDepth().m_YDepth_new();
   }
   public static c_YDepth m__Inst_Allocate(){
      if(m__inst_pool.p_Alone()){
         return (c_YDepth)m__inst_pool.p__Inst_Fact();
      }
      m__inst_pool.m_nxt.m__flags=0;
      return (c_YDepth)m__inst_pool.m_nxt.p_Remove2();
   }
   @Override
   public final int p_Parse(String t_whole){
      c_Phrase.m_ParseFromBuffer(null);
      // Captures one expression, which p_Update2 reads from m_exps0 as the depth offset.
      c_YDepth.m__Inst_Allocate().p_CaptureExps(1);
      return 0;
   }
   @Override
   public final int p_Update2(c_Gel t_gel){
      // The baked transform is rebuilt first so the depth uses this update's position.
      t_gel.m_bakedTrans.p_Concat(c_Gel.m_transtack,t_gel.m_trans);
      // The sum is truncated toward zero, e.g. baked y 200.7 plus offset 10 gives depth 210.
      t_gel.m_depth=(int)(t_gel.m_bakedTrans.m_y+this.m_exps0.p_AsFloat());
      c_GStrata.m_current.p_UpdateDepth(t_gel.m_depth);
      return 0;
   }
}
