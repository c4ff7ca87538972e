/*
 * Registers a command named "watchatlas" whose execution does nothing and reports success.
 */
package uk.seltedor.baseball;

class c_WatchAtlasCommand extends c_Command{
   public final c_WatchAtlasCommand m_WatchAtlasCommand_new(){
      super.m_Command_new();
      this.p_AddCommandNames(new String[]{"watchatlas"});
      return this;
   }
   // Accepted but does nothing; always reports success.
   @Override
   public final boolean p_Execute(String[] t_param){
      return true;
   }
}
