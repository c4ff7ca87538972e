/*
 * A doodad that wraps a gel's position on one axis around the range from m_min to m_max. p_Parse
 * is called on a template holding axis and mode; it takes a pooled or new instance, reads min and
 * max from the parsed phrase, copies the template's settings and attaches it to the current doodad
 * gel. p_Update2 applies the wrap on each update. p_ImprintInstance copies all four settings into
 * a duplicate, and spare instances are kept in a list headed by m__inst_pool.
 */
package uk.seltedor.baseball;

class c_Wrap extends c_Doodad{
   int m_axis;
   boolean m_loc;
   float m_min;
   float m_max;
   public final c_Wrap m_Wrap_new(int t_axis,boolean t_location){
      super.m_Doodad_new();
      this.m_axis=t_axis;
      this.m_loc=t_location;
      return this;
   }
   public final c_Wrap m_Wrap_new2(){
      super.m_Doodad_new();
      return this;
   }
   static c_Wrap m__inst_pool;
   public static c_Wrap m__Inst_CreatePool(){
      return new c_Wrap().m_Wrap_new2();
   }
   @Override
   public final c_Instantiatable p__Inst_Pool(){
      return m__inst_pool;
   }
   @Override
   public final c_Instantiatable p__Inst_Fact(){
      return new c_Wrap().m_Wrap_new2();
   }
   @Override
   public final int p_ImprintInstance(){
      super.p_ImprintInstance();
      c_Wrap t_t=bb_std_lang.as(c_Wrap.class,this.m_instance);
      t_t.m_axis=this.m_axis;
      t_t.m_min=this.m_min;
      t_t.m_max=this.m_max;
      t_t.m_loc=this.m_loc;
      return 0;
   }
   public static c_Wrap m__Inst_Allocate(){
      // When the pool head has no neighbours a fresh instance is made; otherwise the first pooled
      // node has its flags cleared and is unlinked for reuse.
      if(m__inst_pool.p_Alone()){
         return (c_Wrap)m__inst_pool.p__Inst_Fact();
      }
      m__inst_pool.m_nxt.m__flags=0;
      return (c_Wrap)m__inst_pool.m_nxt.p_Remove2();
   }
   @Override
   public final int p_Parse(String t_whole){
      c_Wrap t_gb=c_Wrap.m__Inst_Allocate();
      t_gb.p_SetAllFlags(c_Language.m_Flags);
      c_Phrase t_p=c_Phrase.m_ParseFromBuffer(null).p_PopTupleContents();
      // Missing values default to 0; if both are missing the length is 0 and the wrap moves
      // nothing.
      t_gb.m_min=t_p.p_PopFloat(0.0f);
      t_gb.m_max=t_p.p_PopFloat(0.0f);
      t_gb.m_axis=this.m_axis;
      t_gb.m_loc=this.m_loc;
      t_gb.p_ParseCaveats();
      c_Doodad.m_gelForDoodads().p_AppendDoodad(t_gb);
      t_p.p_Shelve();
      return 0;
   }
   @Override
   public final int p_Update2(c_Gel t_gel){
      // Only one length is applied per update: with min 0 and max 100, x = 130 becomes 30, but x =
      // 250 becomes 150 and needs another update. Axis values other than 0 and 1 do nothing.
      float t_length=this.m_max-this.m_min;
      if(this.m_loc){
         if(this.m_axis==0){
            if(t_gel.m_trans.m_x>this.m_max){
               t_gel.m_trans.m_x-=t_length;
            }else{
               if(t_gel.m_trans.m_x<this.m_min){
                  t_gel.m_trans.m_x+=t_length;
               }
            }
         }else{
            if(this.m_axis==1){
               if(t_gel.m_trans.m_y>this.m_max){
                  t_gel.m_trans.m_y-=t_length;
               }else{
                  if(t_gel.m_trans.m_y<this.m_min){
                     t_gel.m_trans.m_y+=t_length;
                  }
               }
            }
         }
      }else{
         // In this mode the baked transform is tested but the local translation is what gets
         // shifted.
         if(this.m_axis==0){
            if(t_gel.m_bakedTrans.m_x>this.m_max){
               t_gel.m_trans.m_x-=t_length;
            }else{
               if(t_gel.m_bakedTrans.m_x<this.m_min){
                  t_gel.m_trans.m_x+=t_length;
               }
            }
         }else{
            if(this.m_axis==1){
               if(t_gel.m_bakedTrans.m_y>this.m_max){
                  t_gel.m_trans.m_y-=t_length;
               }else{
                  if(t_gel.m_bakedTrans.m_y<this.m_min){
                     t_gel.m_trans.m_y+=t_length;
                  }
               }
            }
         }
      }
      return 0;
   }
}
