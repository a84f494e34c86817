/*
 * Accepts null and every String and rejects anything else, returning the result as a boxed
 * Boolean.
 */
package com.zalnonix.palmtranslator;

public class StringOrNullPredicate implements ValueChecks.Predicate {
   public Object test(Object value) {
      boolean matches;
      if (!(value instanceof String) && value != null) {
         matches = false;
      } else {
         matches = true;
      }

      return matches;
   }
}
