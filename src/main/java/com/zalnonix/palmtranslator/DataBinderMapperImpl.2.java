/*
 * Turns a layout id and the tag found on a view into the matching binding object for layouts in
 * the 101 to 150 range. For each id it handles, getLayoutBinder decodes an expected tag from a
 * pair of byte arrays and compares it with the given tag. On a match it builds the binding from
 * the component and view; otherwise it throws an IllegalArgumentException whose message is
 * assembled from another byte pair and the tag. Ids it does not handle produce null. The class
 * keeps no fields, so calls share no state, need no set-up order, and each call decodes its
 * strings anew.
 */
package com.zalnonix.palmtranslator;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Subclass of the data binding library's DataBinderMapper. The mapping work sits in
 * getLayoutBinder, which is declared final so a further subclass cannot swap out this
 * id-to-binding table. The class holds no state of its own, so one instance can serve any number
 * of lookups from any caller.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Layouts 101 to 150; the expected tags and the error text are stored encoded.
  public final ViewDataBinding getLayoutBinder(DataBindingComponent component, View view, int layoutId, Object tag) {
    // Dispatch is on the raw layout id alone. Every case ends in either a return or a throw, so
    // control never falls into the next case and no break statements are needed. The only way out
    // of the switch without leaving the method is an id that matches no case, and that id reaches
    // the final return.
    switch(layoutId) {
        // Each case follows the same three steps, traced here for 101: decode the expected tag,
        // compare it with the given tag, then build the binding or throw. The braces give every
        // case its own scope, so locals added to one case stay out of the others.
        case 101: {
          // The decoded value is the receiver of equals and the tag is the argument, so the
          // comparison uses the decoded value's equals rather than the tag's. A tag that differs
          // in any character or in letter case fails the test. The decode runs again on every
          // call, and nothing is cached between lookups.
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            // On a match the binding is built from the component and view exactly as received; the
            // tag is used only for the check and is not passed on to the binding.
            return new Layout101Binding(component, view);
          }
          // On a mismatch the method throws instead of returning null, so a caller can tell a view
          // whose tag is wrong for its id apart from an id this mapper does not know. A fresh
          // StringBuilder is passed in for each failure, and the tag is handed to the message
          // builder along with the encoded bytes.
          throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
        }
        // Cases from 102 onward repeat the pattern of 101, and only the binding class constructed
        // changes. A new layout therefore needs a case with its own id, its own tag check and its
        // own constructor call.
        case 102: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new Layout102Binding(component, view);
          }
          // The error path is the same in every case, but each throw builds its message
          // separately, so a change to the message has to be repeated in each case.
          throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
        }
        case 103: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new Layout103Binding(component, view);
          }
          throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
        }
        case 104: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new Layout104Binding(component, view);
          }
          throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
        }
        case 105: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new Layout105Binding(component, view);
          }
          throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
        }
        case 106: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new Layout106Binding(component, view);
          }
          throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
        }
        case 107: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new Layout107Binding(component, view);
          }
          throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
        }
        case 108: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new Layout108Binding(component, view);
          }
          throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
        }
        case 109: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new Layout109Binding(component, view);
          }
          throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
        }
        case 110: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new Layout110Binding(component, view);
          }
          throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
        }
        case 111: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new Layout111Binding(component, view);
          }
          throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
        }
        case 112: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new Layout112Binding(component, view);
          }
          throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
        }
        case 113: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new Layout113Binding(component, view);
          }
          throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
        }
        case 114: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new Layout114Binding(component, view);
          }
          throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
        }
        case 115: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new Layout115Binding(component, view);
          }
          throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
        }
        case 116: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new Layout116Binding(component, view);
          }
          throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
        }
        case 117: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new Layout117Binding(component, view);
          }
          throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
        }
        case 118: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new Layout118Binding(component, view);
          }
          throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
        }
        case 119: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new Layout119Binding(component, view);
          }
          throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
        }
        case 120: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new Layout120Binding(component, view);
          }
          throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
        }
        case 121: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new Layout121Binding(component, view);
          }
          throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
        }
        // The ids jump from 121 to 124 here. Neither 122 nor 123 has a case, so a call with either
        // id skips every check and returns null rather than throwing.
        case 124: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new Layout124Binding(component, view);
          }
          throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
        }
        case 125: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new Layout125Binding(component, view);
          }
          throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
        }
        case 126: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new Layout126Binding(component, view);
          }
          throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
        }
        case 127: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new Layout127Binding(component, view);
          }
          throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
        }
        case 128: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new Layout128Binding(component, view);
          }
          throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
        }
        case 129: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new Layout129Binding(component, view);
          }
          throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
        }
        case 130: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new Layout130Binding(component, view);
          }
          throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
        }
        case 131: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new Layout131Binding(component, view);
          }
          throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
        }
        case 132: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new Layout132Binding(component, view);
          }
          throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
        }
        // Likewise 133 has no case and returns null; the run of handled ids resumes at 134.
        case 134: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new Layout134Binding(component, view);
          }
          throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
        }
        case 135: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new Layout135Binding(component, view);
          }
          throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
        }
        case 136: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new Layout136Binding(component, view);
          }
          throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
        }
        case 137: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new Layout137Binding(component, view);
          }
          throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
        }
        // Example: layoutId 138 with a tag equal to the decoded value returns a new
        // CameraFragmentBinding, while the same id with any other tag throws
        // IllegalArgumentException.
        case 138: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            // This binding class does not follow the LayoutNNNBinding naming of its neighbours, so
            // the link between id 138 and its class is visible only in this case.
            return new CameraFragmentBinding(component, view);
          }
          throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
        }
        case 139: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new Layout139Binding(component, view);
          }
          throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
        }
        case 140: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            // Id 140 is the other case whose class breaks the numbered naming; renaming either of
            // these two classes means updating its constructor call here.
            return new ComparisonBinding(component, view);
          }
          throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
        }
        case 141: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new Layout141Binding(component, view);
          }
          throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
        }
        case 142: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new Layout142Binding(component, view);
          }
          throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
        }
        case 143: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new Layout143Binding(component, view);
          }
          throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
        }
        case 144: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new Layout144Binding(component, view);
          }
          throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
        }
        case 145: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new Layout145Binding(component, view);
          }
          throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
        }
        case 146: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new Layout146Binding(component, view);
          }
          throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
        }
        case 147: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new Layout147Binding(component, view);
          }
          throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
        }
        case 148: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new Layout148Binding(component, view);
          }
          throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
        }
        case 149: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new Layout149Binding(component, view);
          }
          throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
        }
        // 150 is the highest id handled. Any larger id, like any id below 101, passes through the
        // switch untouched.
        case 150: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            // As in every case, the tag check must pass before construction, so a binding is never
            // built for a view whose tag fails the comparison.
            return new Layout150Binding(component, view);
          }
          throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
        }
    }
    // Reaching this line means the id matched no case, either because it lies outside 101 to 150
    // or because it is one of the skipped ids 122, 123 or 133. Null signals that this mapper has
    // no binding for that id, so callers must check the result before using it.
    return null;
  }
}
