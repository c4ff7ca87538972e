/*
 * Maps an object to its reflection class record by testing its runtime type against a fixed list
 * of types, each matched to one entry of g__classes.
 */
package uk.seltedor.baseball;

class c___GetClass extends c__GetClass{
   public final c___GetClass m___GetClass_new(){
      super.m__GetClass_new();
      return this;
   }
   @Override
   public final c_ClassInfo p_GetClass(Object t_source){
      // Order matters: c_XMLParseException is tested before its base c_DiddyException, so an
      // instance of the subclass gets its own entry instead of its parent's.
      if(bb_std_lang.as(c_StringObject.class,t_source)!=null){
         return bb_reflection.g__classes[13];
      }
      if(bb_std_lang.as(c_FloatObject.class,t_source)!=null){
         return bb_reflection.g__classes[12];
      }
      if(bb_std_lang.as(c_IntObject.class,t_source)!=null){
         return bb_reflection.g__classes[11];
      }
      if(bb_std_lang.as(c_BoolObject.class,t_source)!=null){
         return bb_reflection.g__classes[10];
      }
      if(bb_std_lang.as(c_FormatException.class,t_source)!=null){
         return bb_reflection.g__classes[9];
      }
      if(bb_std_lang.as(c_UnsupportedOperationException.class,t_source)!=null){
         return bb_reflection.g__classes[8];
      }
      if(bb_std_lang.as(c_XMLParseException.class,t_source)!=null){
         return bb_reflection.g__classes[7];
      }
      if(bb_std_lang.as(c_IllegalArgumentException.class,t_source)!=null){
         return bb_reflection.g__classes[6];
      }
      if(bb_std_lang.as(c_IndexOutOfBoundsException.class,t_source)!=null){
         return bb_reflection.g__classes[5];
      }
      if(bb_std_lang.as(c_ConcurrentModificationException.class,t_source)!=null){
         return bb_reflection.g__classes[4];
      }
      if(bb_std_lang.as(c_AssertException.class,t_source)!=null){
         return bb_reflection.g__classes[3];
      }
      if(bb_std_lang.as(c_DiddyException.class,t_source)!=null){
         return bb_reflection.g__classes[2];
      }
      if(bb_std_lang.as(ThrowableObject.class,t_source)!=null){
         return bb_reflection.g__classes[1];
      }
      // Any other non-null object gets entry 0, so only null reaches g__unknownClass.
      if(t_source!=null){
         return bb_reflection.g__classes[0];
      }
      return bb_reflection.g__unknownClass;
   }
}
