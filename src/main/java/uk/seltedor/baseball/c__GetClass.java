package uk.seltedor.baseball;

/**
 * Maps a runtime object to its reflection class entry.
 */
abstract class c__GetClass{
   public final c__GetClass m__GetClass_new(){
      return this;
   }
   // Resolves the reflection class info for the given object.
   abstract public c_ClassInfo p_GetClass(Object t_source);
}
