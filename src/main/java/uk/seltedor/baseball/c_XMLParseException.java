/*
 * Exception for XML parsing failures, passing its message and cause to the base exception.
 */
package uk.seltedor.baseball;

class c_XMLParseException extends c_DiddyException{
   public final c_XMLParseException m_XMLParseException_new(String t_message,ThrowableObject t_cause){
      super.m_DiddyException_new(t_message,t_cause);
      return this;
   }
}
