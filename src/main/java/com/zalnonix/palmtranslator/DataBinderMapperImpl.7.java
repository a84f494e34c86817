/*
 * Turns a layout id and an inflated view into the matching generated binding object for a
 * data-binding mapper. A single method switches on the id, and each listed id compares a decoded
 * expected value with the view's tag before building that id's binding around the given component
 * and view. On a match the new binding is returned. On a mismatch an IllegalArgumentException is
 * thrown with a message built from decoded text and the tag, and an id with no case yields null.
 * The class has no fields, so calls share no state and may come in any order.
 */
package com.zalnonix.palmtranslator;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

// Maps a layout id to its generated binding. The view's tag is checked first and a wrong tag
// throws; an unknown layout id gives null.
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Takes the binding component, the root view, the layout id and the tag read from that view, and
   * returns a new binding for the view or null. Once the id has a case, the tag alone decides
   * between returning and throwing. The component and view are passed unchanged to the binding's
   * constructor. Callers must read null as an id this mapper does not handle, and an
   * IllegalArgumentException as a tag that differs from the one the id requires.
   */
  public final ViewDataBinding getDataBinder2(DataBindingComponent component, View view, int layoutId,
      Object tag) {
    // The case labels are not contiguous. The ids 52, 68, 70, 81 and 98 lie inside the covered
    // range 51 to 99 but have no case. For example, layoutId 68 skips every branch and ends at the
    // final return null, just like 50 or 100.
    switch(layoutId) {
      // The first handled id is 51, so any id below it, including 0 and negative values, matches
      // no label and ends at null.
      case 51: {
        // equals is called on the decoded value rather than on tag, so a tag of any runtime type
        // is compared without a cast. Under the equals contract, a null tag is not equal and goes
        // on to the throw.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          // A new binding is built on every matching call and nothing is cached, so two calls with
          // the same view give two distinct objects.
          return new LayoutBinding51(component, view);
        }
        // The throw follows the if with no else, so it is reached only when the comparison fails.
        // A new StringBuilder is made for each throw, which keeps text from earlier failures out
        // of this message. The tag is passed along with the decoded text to form the message.
        throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
      // Each case block ends in either a return or a throw, so none falls through to the next
      // label. A case added without one of those two exits would let control slide into the
      // following case's tag check.
      case 53: {
        // The expected value is decoded again from the two byte arrays on every call rather than
        // held in a field, so the class keeps no state between calls.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          return new LayoutBinding53(component, view);
        }
        throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
      case 54: {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          return new LayoutBinding54(component, view);
        }
        throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
      case 55: {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          return new LayoutBinding55(component, view);
        }
        throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
      case 56: {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          return new LayoutBinding56(component, view);
        }
        throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
      case 57: {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          return new LayoutBinding57(component, view);
        }
        throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
      case 58: {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          return new LayoutBinding58(component, view);
        }
        throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
      case 59: {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          return new LayoutBinding59(component, view);
        }
        throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
      case 60: {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          return new LayoutBinding60(component, view);
        }
        throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
      case 61: {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          return new LayoutBinding61(component, view);
        }
        throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
      case 62: {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          return new LayoutBinding62(component, view);
        }
        throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
      case 63: {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          return new LayoutBinding63(component, view);
        }
        throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
      case 64: {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          return new LayoutBinding64(component, view);
        }
        throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
      case 65: {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          return new LayoutBinding65(component, view);
        }
        throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
      case 66: {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          return new LayoutBinding66(component, view);
        }
        throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
      case 67: {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          return new LayoutBinding67(component, view);
        }
        throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
      // Case 69 follows 67 directly, so id 68 has no branch and gets null instead of an exception,
      // even with a mismatching tag.
      case 69: {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          return new LayoutBinding69(component, view);
        }
        throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
      case 71: {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          return new LayoutBinding71(component, view);
        }
        throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
      case 72: {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          return new LayoutBinding72(component, view);
        }
        throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
      // Id 73 builds MainFragmentBinding rather than a numbered binding class, so the pairing of
      // label and class here cannot be inferred from the number. Keep the label and class together
      // if ids are renumbered.
      case 73: {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          return new MainFragmentBinding(component, view);
        }
        throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
      case 74: {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          return new LayoutBinding74(component, view);
        }
        throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
      case 75: {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          return new LayoutBinding75(component, view);
        }
        throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
      case 76: {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          return new LayoutBinding76(component, view);
        }
        throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
      case 77: {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          return new LayoutBinding77(component, view);
        }
        throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
      case 78: {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          return new LayoutBinding78(component, view);
        }
        throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
      case 79: {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          return new LayoutBinding79(component, view);
        }
        throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
      case 80: {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          return new LayoutBinding80(component, view);
        }
        throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
      // Id 81 is skipped between 80 and 82, so a view inflated under 81 reaches the null return
      // without its tag being examined.
      case 82: {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          return new LayoutBinding82(component, view);
        }
        throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
      case 83: {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          return new LayoutBinding83(component, view);
        }
        throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
      case 84: {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          return new LayoutBinding84(component, view);
        }
        throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
      case 85: {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          return new LayoutBinding85(component, view);
        }
        throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
      case 86: {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          return new LayoutBinding86(component, view);
        }
        throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
      case 87: {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          return new LayoutBinding87(component, view);
        }
        throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
      case 88: {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          return new LayoutBinding88(component, view);
        }
        throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
      case 89: {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          return new LayoutBinding89(component, view);
        }
        throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
      // Like 73, id 90 maps to a named class, TranslatorLayoutBinding. Its tag check and exception
      // path are otherwise the same as in every other case.
      case 90: {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          return new TranslatorLayoutBinding(component, view);
        }
        throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
      case 91: {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          return new LayoutBinding91(component, view);
        }
        throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
      case 92: {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          return new LayoutBinding92(component, view);
        }
        throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
      case 93: {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          return new LayoutBinding93(component, view);
        }
        throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
      case 94: {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          return new LayoutBinding94(component, view);
        }
        throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
      case 95: {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          return new LayoutBinding95(component, view);
        }
        throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
      case 96: {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          return new LayoutBinding96(component, view);
        }
        throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
      case 97: {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          return new LayoutBinding97(component, view);
        }
        throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
      // Id 99 is the highest handled id. Any larger id, and 98 just below it, goes to the null
      // return.
      case 99: {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          return new LayoutBinding99(component, view);
        }
        throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
    }
    // Reached only when layoutId matched no case label, since every case exits by return or throw.
    // The tag is never examined on this path, so an unhandled id with a wrong tag still yields
    // null rather than an exception.
    return null;
  }
}
