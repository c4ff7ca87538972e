/*
 * Ranks teams by their table record: more wins compares greater, and on equal wins fewer losses
 * compares greater; equal records give 0.
 */
package uk.seltedor.baseball;

class c_WinLossComparator extends c_IDepComparator{
   static c_WinLossComparator m_inst;
   public final c_WinLossComparator m_WinLossComparator_new(){
      super.m_IDepComparator_new();
      return this;
   }
   @Override
   public final int p_Compare10(Object t_a,Object t_b){
      c_Team t_at=bb_std_lang.as(c_Team.class,t_a);
      c_Team t_bt=bb_std_lang.as(c_Team.class,t_b);
      if(t_at.m_tableData.m_wins>t_bt.m_tableData.m_wins){
         return 1;
      }
      if(t_at.m_tableData.m_wins<t_bt.m_tableData.m_wins){
         return -1;
      }
      // Example: 10 wins and 3 losses compares greater than 10 wins and 5 losses.
      if(t_at.m_tableData.m_losses<t_bt.m_tableData.m_losses){
         return 1;
      }
      if(t_at.m_tableData.m_losses>t_bt.m_tableData.m_losses){
         return -1;
      }
      return 0;
   }
}
