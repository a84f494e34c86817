/*
 * Maps an integer layout id to a newly built binding object for one view. Before building, it
 * checks that the view's tag equals a string that StringDecoder decodes from byte arrays. The
 * single method switches on the id, and each of its 48 cases decodes its expected tag and compares
 * it with the supplied tag. On a mismatch the case throws IllegalArgumentException with a message
 * from MismatchMessageBuilder; otherwise it constructs the binding class tied to that id. Ids with
 * no case, including the gaps at 226 and 238, fall through to a null return.
 */
package com.zalnonix.palmtranslator;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Extends the androidx DataBinderMapper base class and declares no fields, so a call's result
 * depends only on its arguments and never on earlier calls.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Creates the binding for the given layout id; the view's tag must match the expected one.
  public final ViewDataBinding createLayoutBinding(DataBindingComponent component, View view, int layoutId, Object tag) {
    // The handled ids run from 201 to 250 with 226 and 238 left out, 48 cases in all. Each case is
    // its own block that ends in a return or a throw, so no case falls through into the next one.
    // For example, id 205 with a matching tag yields Binding205, while id 200 or 251 matches no
    // case and reaches the null return at the end.
    switch(layoutId) {
                // Every block from here on repeats the same steps: decode the expected tag,
                // compare it with the supplied one, then construct. To add a layout, copy one
                // block and change its id, the bytes passed to the decoder and the class it
                // builds.
                case  201: {
          // The decoded value is the receiver of equals and tag is only its argument, so tag
          // itself is never dereferenced here. Any tag for which this equals returns false leads
          // to the throw on the next line.
          if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            // The check comes before the constructor, so a view whose tag does not match never has
            // a binding built for it. The message is assembled only on this failing path, using a
            // new StringBuilder each time. MismatchMessageBuilder receives the tag object itself
            // along with the byte arrays.
            throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
          }
                      // Reached only after the tag matched; the view and component go straight to
                      // the binding class for id 201.
                      return new Binding201(component, view);
        }
                      case  202: {
          if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
          }
                      return new Binding202(component, view);
        }
                      case  203: {
          if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
          }
                      return new Binding203(component, view);
        }
                      case  204: {
          if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
          }
                      return new Binding204(component, view);
        }
                      case  205: {
          if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
          }
                      // Worked example for id 205: when the decoded value equals tag, this line
                      // returns new Binding205(component, view). Any other tag has already thrown
                      // on the line above, so this constructor is not reached.
                      return new Binding205(component, view);
        }
                      case  206: {
          if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
          }
                      return new Binding206(component, view);
        }
                      case  207: {
          if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
          }
                      return new Binding207(component, view);
        }
                      case  208: {
          if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
          }
                      return new Binding208(component, view);
        }
                      case  209: {
          if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
          }
                      return new Binding209(component, view);
        }
                      case  210: {
          if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
          }
                      return new Binding210(component, view);
        }
                      case  211: {
          if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
          }
                      return new Binding211(component, view);
        }
                      case  212: {
          if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
          }
                      return new Binding212(component, view);
        }
                      case  213: {
          if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
          }
                      return new Binding213(component, view);
        }
                      case  214: {
          if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
          }
                      return new Binding214(component, view);
        }
                      case  215: {
          if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
          }
                      return new Binding215(component, view);
        }
                      case  216: {
          if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
          }
                      return new Binding216(component, view);
        }
                      case  217: {
          if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
          }
                      return new Binding217(component, view);
        }
                      case  218: {
          if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
          }
                      return new Binding218(component, view);
        }
                      case  219: {
          if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
          }
                      return new Binding219(component, view);
        }
                      case  220: {
          if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
          }
                      return new Binding220(component, view);
        }
                      case  221: {
          if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
          }
                      return new Binding221(component, view);
        }
                      case  222: {
          if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
          }
                      return new Binding222(component, view);
        }
                      case  223: {
          if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
          }
                      return new Binding223(component, view);
        }
                      case  224: {
          if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
          }
                      return new Binding224(component, view);
        }
                      case  225: {
          if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
          }
                      return new Binding225(component, view);
        }
                      // No case exists for 226, which lies between 225 and 227. That id gets no
                      // tag check and leaves the switch to reach the null return, with no
                      // exception.
                      case  227: {
          if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
          }
                      return new Binding227(component, view);
        }
                      case  228: {
          if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
          }
                      return new Binding228(component, view);
        }
                      case  229: {
          if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
          }
                      return new Binding229(component, view);
        }
                      case  230: {
          if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
          }
                      return new Binding230(component, view);
        }
                      case  231: {
          if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
          }
                      return new Binding231(component, view);
        }
                      case  232: {
          if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
          }
                      return new Binding232(component, view);
        }
                      case  233: {
          if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
          }
                      // This case and the next two build classes whose constructors take a View
                      // array instead of a single View. The one view is therefore wrapped in a new
                      // one-element array. Through this method those classes can only ever receive
                      // exactly one view.
                      return new ItemBinding2(component, new View[]{view});
        }
                      case  234: {
          if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
          }
                      // Same one-element wrapping as for id 233; the array is created inside this
                      // call, so no two bindings share the same array instance.
                      return new ContentBinding(component, new View[]{view});
        }
                      case  235: {
          if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
          }
                      // Last of the three array-taking cases; from 236 onward the constructors
                      // again receive the view itself.
                      return new DialogBinding(component, new View[]{view});
        }
                      case  236: {
          if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
          }
                      return new Binding236(component, view);
        }
                      case  237: {
          if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
          }
                      return new Binding237(component, view);
        }
                      // No case exists for 238 either, so, like 226, it skips the tag check and
                      // yields null rather than an exception.
                      case  239: {
          if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
          }
                      return new Binding239(component, view);
        }
                      case  240: {
          if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
          }
                      return new Binding240(component, view);
        }
                      case  241: {
          if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
          }
                      return new Binding241(component, view);
        }
                      case  242: {
          if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
          }
                      return new Binding242(component, view);
        }
                      case  243: {
          if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
          }
                      return new Binding243(component, view);
        }
                      case  244: {
          if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
          }
                      return new Binding244(component, view);
        }
                      case  245: {
          if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
          }
                      return new Binding245(component, view);
        }
                      case  246: {
          if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
          }
                      return new Binding246(component, view);
        }
                      case  247: {
          if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
          }
                      return new Binding247(component, view);
        }
                      case  248: {
          if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
          }
                      return new Binding248(component, view);
        }
                      case  249: {
          if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
          }
                      return new Binding249(component, view);
        }
                      // 250 is the highest handled id; any larger id, like any other unhandled
                      // value, goes straight to the null return.
                      case  250: {
          if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
          }
                      return new Binding250(component, view);
        }
          }
    // Reached only for ids with no case; a handled id with a wrong tag throws above instead. A
    // null result therefore means the id was not recognised, never that the tag was wrong, and
    // callers must handle null themselves.
    return null;
  }
}
