/*
 * Exception type whose initializer only passes its message and cause on to c_DiddyException.
 */
package uk.seltedor.baseball;

class c_FormatException extends c_DiddyException {
  public final c_FormatException m_FormatException_new(String message,ThrowableObject cause) {
    super.m_DiddyException_new(message,cause);
    return this;
  }
}
