/*
 * Maps a numeric layout id and a view's tag to a newly built binding object for that layout. The
 * single method switches on the id. For each handled id it gets the expected tag from
 * StringDecoder.decode and compares it with the supplied tag. A match constructs the binding class
 * numbered like the id from the component and view; a mismatch throws an IllegalArgumentException
 * whose message comes from MismatchMessageBuilder. Ids with no case leave the switch and yield
 * null, and no state is kept between calls, so each result depends only on the arguments and on
 * what the two helper classes return.
 */
package com.zalnonix.palmtranslator;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Declares no fields and relies on the implicit no-argument constructor, so every instance behaves
 * the same and can be used wherever the androidx DataBinderMapper type is expected.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Creates the binding for the given layout id once the view's tag matches the expected one.
  public final ViewDataBinding createDataBinding(DataBindingComponent bindingComponent, View view,
      int layoutId, Object tag) {
    // Handled ids run from 151 to 200 but are not contiguous. 161, 178, 184, 185, 187 and 198 have
    // no case, so they behave like any id outside the range: they reach the null return at the end
    // instead of throwing.
    switch(layoutId) {
      // Each case follows the same two-way pattern: return a binding when the tag matches,
      // otherwise throw. Control therefore never leaves a case block normally and no case falls
      // through into the next. A new case added here must also end in return or throw to keep that
      // property.
      case 151: {
        // The tag is the argument of equals rather than its receiver, so a null tag is never
        // dereferenced by this comparison. The expected value is decoded anew on every call and
        // nothing is cached between calls.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          // A fresh binding is constructed on each successful call, receiving the component and
          // view exactly as passed in; this method keeps no reference to the result.
          return new Layout151Binding(bindingComponent, view);
        }
        // A wrong tag is treated as an error, not a miss: the method throws instead of returning
        // null, so callers can tell an unknown id (null) from a known id with a wrong tag
        // (exception). A new StringBuilder is created for each throw, and the tag is handed to the
        // message builder along with the two byte arrays.
        throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
      // Worked example: layoutId 152 with a tag equal to the decoded value returns a new
      // Layout152Binding. The same id with any other tag, null included, throws and never reaches
      // the null return.
      case 152: {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          return new Layout152Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
      case 153: {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          return new Layout153Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
      case 154: {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          return new Layout154Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
      case 155: {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          return new Layout155Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
      case 156: {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          return new Layout156Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
      case 157: {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          return new Layout157Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
      case 158: {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          return new Layout158Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
      case 159: {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          return new Layout159Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
      // Case 160 is followed directly by 162. Id 161 matches no case and returns null even when
      // the view carries a tag.
      case 160: {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          return new Layout160Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
      case 162: {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          return new Layout162Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
      case 163: {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          return new Layout163Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
      case 164: {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          return new Layout164Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
      case 165: {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          return new Layout165Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
      // The id and the binding class number agree in every case, so 166 builds Layout166Binding;
      // keep the two in step when adding or renumbering a case.
      case 166: {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          return new Layout166Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
      case 167: {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          return new Layout167Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
      case 168: {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          return new Layout168Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
      case 169: {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          return new Layout169Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
      case 170: {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          return new Layout170Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
      // The order of the cases does not affect which branch runs, since a switch jumps straight to
      // the matching label; the ascending order makes the gaps easy to spot.
      case 171: {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          return new Layout171Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
      case 172: {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          return new Layout172Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
      case 173: {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          return new Layout173Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
      case 174: {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          return new Layout174Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
      case 175: {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          return new Layout175Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
      case 176: {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          return new Layout176Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
      // After 177 the next case is 179, so a call with 178 skips the tag check entirely and
      // returns null.
      case 177: {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          return new Layout177Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
      case 179: {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          return new Layout179Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
      case 180: {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          return new Layout180Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
      case 181: {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          return new Layout181Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
      case 182: {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          return new Layout182Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
      // 183 is followed by 186, so ids 184 and 185 are unhandled and return null without the tag
      // being looked at.
      case 183: {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          return new Layout183Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
      case 186: {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          return new Layout186Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
      // 187 has no case, so a call with that id returns null even if its tag would have matched.
      case 188: {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          return new Layout188Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
      case 189: {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          return new Layout189Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
      case 190: {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          return new Layout190Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
      case 191: {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          return new Layout191Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
      case 192: {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          return new Layout192Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
      // Java rejects duplicate case labels at compile time, so each id can map to at most one
      // binding class in this switch.
      case 193: {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          return new Layout193Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
      case 194: {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          return new Layout194Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
      case 195: {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          return new Layout195Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
      case 196: {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          return new Layout196Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
      case 197: {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          return new Layout197Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
      // 198 is skipped between 197 and 199 and likewise yields null.
      case 199: {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          return new Layout199Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
      // 200 is the highest handled id. Any id above it, like any id below 151, leaves the switch
      // without a match.
      case 200: {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          return new Layout200Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
    }
    // Reached only when layoutId matched no case, because every case block returns or throws. The
    // view and tag are not examined on this path, and callers must be ready for a null result.
    return null;
  }

}
