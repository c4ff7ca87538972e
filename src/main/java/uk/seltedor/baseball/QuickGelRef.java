package uk.seltedor.baseball;

/**
 * Gives access to a Gel through the subject method that subclasses must implement.
 */
abstract class QuickGelRef {

  // Fields
  static QuickGelRef pending;

  // Constructor
  public final QuickGelRef init() {
    return this;
  }

  // Methods
  public abstract Gel subject();

}
