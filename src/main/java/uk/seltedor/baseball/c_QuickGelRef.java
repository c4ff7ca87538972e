/*
 * Base for gel references; m_pending is a static slot shared by all subclasses, and no method here
 * reads or writes it.
 */
package uk.seltedor.baseball;

/**
 * Gives access to a Gel through the subject method that subclasses must implement.
 */
abstract class c_QuickGelRef {

  // Fields
  static c_QuickGelRef m_pending;

  // Constructor
  public final c_QuickGelRef m_QuickGelRef_new() {
    return this;
  }

  // Methods
  public abstract c_Gel p_subject();

}
