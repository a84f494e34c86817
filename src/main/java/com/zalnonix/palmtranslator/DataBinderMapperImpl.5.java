/*
 * Turns a layout id and a root view into the binding class generated for that id, and names the
 * mappers of two other packages so their layouts can be resolved too. createBinding switches on
 * the id and decodes the one tag expected for that id. It compares that tag with the tag passed in
 * for the view, then either builds a LayoutBinding object from the component and view or throws
 * IllegalArgumentException with a message from MismatchMessageBuilder. Ids without a case give
 * null instead of an error, so a caller that holds several mappers can move on to the next one.
 * collectDependencies supplies those other mappers. No state is kept between calls; each call
 * builds fresh objects.
 */
package com.zalnonix.palmtranslator;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Declares no fields, so both methods depend only on their arguments and on the static helpers
 * they call. One instance can serve any id in the range handled below, and instances are
 * interchangeable.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Each layout id only accepts its own expected tag; any other tag is rejected.
  public final ViewDataBinding createBinding(DataBindingComponent root, View view, int layoutId,
      Object tag) {
    // The cases run from 251 to 295 in steps of one, except that 287 has no case. Every case body
    // repeats the same three steps: decode the expected tag, reject a mismatch, and construct the
    // binding. Adding a layout means adding one more such block with its own id constant and its
    // own binding class.
    switch (layoutId) {
      // Example: layoutId 251 with a tag equal to the value decoded here returns a new
      // LayoutBinding251. The same tag passed with layoutId 252 is tested against the value
      // decoded in case 252 instead, so each id is judged only by its own block.
      case 251: {
        // The expected tag is decoded again on every call rather than stored in a field. Each
        // binding creation therefore costs one decode, and the decoded object is used only for the
        // equality test that follows.
        Object objectTag = StringDecoder.decode(new byte[]{}, new byte[]{});
        // equals is called on the decoded object, not on tag. As long as that object's equals
        // follows the usual Object contract, a null tag returns false and takes the rejection
        // branch instead of causing a NullPointerException on this line.
        if (!objectTag.equals(tag)) {
          // A new builder is created only when a mismatch occurs, so the matching path allocates
          // nothing for messages. Builders from separate failing calls never share text.
          StringBuilder builder = new StringBuilder();
          // The helper is given the builder and the rejected tag together. Its return value is
          // used as-is for the exception text, so any change to the message format belongs in
          // MismatchMessageBuilder, not in these case blocks.
          String message = MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, builder, tag);
          // Throwing ends the call before any binding object is built. A caller therefore gets
          // either a binding created for a view whose tag matched, or an exception, never a partly
          // built result.
          throw new IllegalArgumentException(message);
        }
        // The component and the view are passed to the constructor unchanged. What the binding
        // does with them, such as which child views it looks up, is decided inside
        // LayoutBinding251, not here.
        return new LayoutBinding251(root, view);
      }
      // From here on, every case follows the 251 block exactly, and only the id constant and the
      // binding class change. The two must be kept paired by hand, since nothing in this method
      // checks that an id and its class belong together.
      case 252: {
        Object objectTag = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (!objectTag.equals(tag)) {
          StringBuilder builder = new StringBuilder();
          String message = MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, builder, tag);
          throw new IllegalArgumentException(message);
        }
        return new LayoutBinding252(root, view);
      }
      case 253: {
        Object objectTag = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (!objectTag.equals(tag)) {
          StringBuilder builder = new StringBuilder();
          String message = MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, builder, tag);
          throw new IllegalArgumentException(message);
        }
        return new LayoutBinding253(root, view);
      }
      case 254: {
        Object objectTag = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (!objectTag.equals(tag)) {
          StringBuilder builder = new StringBuilder();
          String message = MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, builder, tag);
          throw new IllegalArgumentException(message);
        }
        return new LayoutBinding254(root, view);
      }
      case 255: {
        Object objectTag = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (!objectTag.equals(tag)) {
          StringBuilder builder = new StringBuilder();
          String message = MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, builder, tag);
          throw new IllegalArgumentException(message);
        }
        return new LayoutBinding255(root, view);
      }
      case 256: {
        Object objectTag = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (!objectTag.equals(tag)) {
          StringBuilder builder = new StringBuilder();
          String message = MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, builder, tag);
          throw new IllegalArgumentException(message);
        }
        return new LayoutBinding256(root, view);
      }
      case 257: {
        Object objectTag = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (!objectTag.equals(tag)) {
          StringBuilder builder = new StringBuilder();
          String message = MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, builder, tag);
          throw new IllegalArgumentException(message);
        }
        return new LayoutBinding257(root, view);
      }
      case 258: {
        Object objectTag = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (!objectTag.equals(tag)) {
          StringBuilder builder = new StringBuilder();
          String message = MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, builder, tag);
          throw new IllegalArgumentException(message);
        }
        return new LayoutBinding258(root, view);
      }
      case 259: {
        Object objectTag = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (!objectTag.equals(tag)) {
          StringBuilder builder = new StringBuilder();
          String message = MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, builder, tag);
          throw new IllegalArgumentException(message);
        }
        return new LayoutBinding259(root, view);
      }
      case 260: {
        Object objectTag = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (!objectTag.equals(tag)) {
          StringBuilder builder = new StringBuilder();
          String message = MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, builder, tag);
          throw new IllegalArgumentException(message);
        }
        return new LayoutBinding260(root, view);
      }
      case 261: {
        Object objectTag = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (!objectTag.equals(tag)) {
          StringBuilder builder = new StringBuilder();
          String message = MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, builder, tag);
          throw new IllegalArgumentException(message);
        }
        return new LayoutBinding261(root, view);
      }
      case 262: {
        Object objectTag = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (!objectTag.equals(tag)) {
          StringBuilder builder = new StringBuilder();
          String message = MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, builder, tag);
          throw new IllegalArgumentException(message);
        }
        return new LayoutBinding262(root, view);
      }
      case 263: {
        Object objectTag = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (!objectTag.equals(tag)) {
          StringBuilder builder = new StringBuilder();
          String message = MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, builder, tag);
          throw new IllegalArgumentException(message);
        }
        return new LayoutBinding263(root, view);
      }
      case 264: {
        Object objectTag = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (!objectTag.equals(tag)) {
          StringBuilder builder = new StringBuilder();
          String message = MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, builder, tag);
          throw new IllegalArgumentException(message);
        }
        return new LayoutBinding264(root, view);
      }
      case 265: {
        Object objectTag = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (!objectTag.equals(tag)) {
          StringBuilder builder = new StringBuilder();
          String message = MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, builder, tag);
          throw new IllegalArgumentException(message);
        }
        return new LayoutBinding265(root, view);
      }
      case 266: {
        Object objectTag = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (!objectTag.equals(tag)) {
          StringBuilder builder = new StringBuilder();
          String message = MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, builder, tag);
          throw new IllegalArgumentException(message);
        }
        return new LayoutBinding266(root, view);
      }
      case 267: {
        Object objectTag = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (!objectTag.equals(tag)) {
          StringBuilder builder = new StringBuilder();
          String message = MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, builder, tag);
          throw new IllegalArgumentException(message);
        }
        return new LayoutBinding267(root, view);
      }
      case 268: {
        Object objectTag = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (!objectTag.equals(tag)) {
          StringBuilder builder = new StringBuilder();
          String message = MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, builder, tag);
          throw new IllegalArgumentException(message);
        }
        return new LayoutBinding268(root, view);
      }
      case 269: {
        Object objectTag = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (!objectTag.equals(tag)) {
          StringBuilder builder = new StringBuilder();
          String message = MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, builder, tag);
          throw new IllegalArgumentException(message);
        }
        return new LayoutBinding269(root, view);
      }
      // Ids are matched as plain int constants by value. The switch does no range check of its
      // own, so the order of the cases has no effect on which binding is returned.
      case 270: {
        Object objectTag = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (!objectTag.equals(tag)) {
          StringBuilder builder = new StringBuilder();
          String message = MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, builder, tag);
          throw new IllegalArgumentException(message);
        }
        return new LayoutBinding270(root, view);
      }
      case 271: {
        Object objectTag = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (!objectTag.equals(tag)) {
          StringBuilder builder = new StringBuilder();
          String message = MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, builder, tag);
          throw new IllegalArgumentException(message);
        }
        return new LayoutBinding271(root, view);
      }
      case 272: {
        Object objectTag = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (!objectTag.equals(tag)) {
          StringBuilder builder = new StringBuilder();
          String message = MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, builder, tag);
          throw new IllegalArgumentException(message);
        }
        return new LayoutBinding272(root, view);
      }
      case 273: {
        Object objectTag = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (!objectTag.equals(tag)) {
          StringBuilder builder = new StringBuilder();
          String message = MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, builder, tag);
          throw new IllegalArgumentException(message);
        }
        return new LayoutBinding273(root, view);
      }
      case 274: {
        Object objectTag = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (!objectTag.equals(tag)) {
          StringBuilder builder = new StringBuilder();
          String message = MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, builder, tag);
          throw new IllegalArgumentException(message);
        }
        return new LayoutBinding274(root, view);
      }
      case 275: {
        Object objectTag = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (!objectTag.equals(tag)) {
          StringBuilder builder = new StringBuilder();
          String message = MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, builder, tag);
          throw new IllegalArgumentException(message);
        }
        return new LayoutBinding275(root, view);
      }
      case 276: {
        Object objectTag = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (!objectTag.equals(tag)) {
          StringBuilder builder = new StringBuilder();
          String message = MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, builder, tag);
          throw new IllegalArgumentException(message);
        }
        return new LayoutBinding276(root, view);
      }
      case 277: {
        Object objectTag = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (!objectTag.equals(tag)) {
          StringBuilder builder = new StringBuilder();
          String message = MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, builder, tag);
          throw new IllegalArgumentException(message);
        }
        return new LayoutBinding277(root, view);
      }
      case 278: {
        Object objectTag = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (!objectTag.equals(tag)) {
          StringBuilder builder = new StringBuilder();
          String message = MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, builder, tag);
          throw new IllegalArgumentException(message);
        }
        return new LayoutBinding278(root, view);
      }
      case 279: {
        Object objectTag = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (!objectTag.equals(tag)) {
          StringBuilder builder = new StringBuilder();
          String message = MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, builder, tag);
          throw new IllegalArgumentException(message);
        }
        return new LayoutBinding279(root, view);
      }
      case 280: {
        Object objectTag = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (!objectTag.equals(tag)) {
          StringBuilder builder = new StringBuilder();
          String message = MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, builder, tag);
          throw new IllegalArgumentException(message);
        }
        return new LayoutBinding280(root, view);
      }
      case 281: {
        Object objectTag = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (!objectTag.equals(tag)) {
          StringBuilder builder = new StringBuilder();
          String message = MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, builder, tag);
          throw new IllegalArgumentException(message);
        }
        return new LayoutBinding281(root, view);
      }
      case 282: {
        Object objectTag = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (!objectTag.equals(tag)) {
          StringBuilder builder = new StringBuilder();
          String message = MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, builder, tag);
          throw new IllegalArgumentException(message);
        }
        return new LayoutBinding282(root, view);
      }
      case 283: {
        Object objectTag = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (!objectTag.equals(tag)) {
          StringBuilder builder = new StringBuilder();
          String message = MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, builder, tag);
          throw new IllegalArgumentException(message);
        }
        return new LayoutBinding283(root, view);
      }
      case 284: {
        Object objectTag = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (!objectTag.equals(tag)) {
          StringBuilder builder = new StringBuilder();
          String message = MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, builder, tag);
          throw new IllegalArgumentException(message);
        }
        return new LayoutBinding284(root, view);
      }
      case 285: {
        Object objectTag = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (!objectTag.equals(tag)) {
          StringBuilder builder = new StringBuilder();
          String message = MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, builder, tag);
          throw new IllegalArgumentException(message);
        }
        return new LayoutBinding285(root, view);
      }
      case 286: {
        Object objectTag = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (!objectTag.equals(tag)) {
          StringBuilder builder = new StringBuilder();
          String message = MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, builder, tag);
          throw new IllegalArgumentException(message);
        }
        return new LayoutBinding286(root, view);
      }
      // The case after 286 is 288. An id of 287 finds no case and leaves the switch, reaching the
      // final return null like any other unknown id.
      case 288: {
        Object objectTag = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (!objectTag.equals(tag)) {
          StringBuilder builder = new StringBuilder();
          String message = MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, builder, tag);
          throw new IllegalArgumentException(message);
        }
        return new LayoutBinding288(root, view);
      }
      case 289: {
        Object objectTag = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (!objectTag.equals(tag)) {
          StringBuilder builder = new StringBuilder();
          String message = MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, builder, tag);
          throw new IllegalArgumentException(message);
        }
        return new LayoutBinding289(root, view);
      }
      case 290: {
        Object objectTag = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (!objectTag.equals(tag)) {
          StringBuilder builder = new StringBuilder();
          String message = MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, builder, tag);
          throw new IllegalArgumentException(message);
        }
        return new LayoutBinding290(root, view);
      }
      case 291: {
        Object objectTag = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (!objectTag.equals(tag)) {
          StringBuilder builder = new StringBuilder();
          String message = MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, builder, tag);
          throw new IllegalArgumentException(message);
        }
        return new LayoutBinding291(root, view);
      }
      case 292: {
        Object objectTag = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (!objectTag.equals(tag)) {
          StringBuilder builder = new StringBuilder();
          String message = MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, builder, tag);
          throw new IllegalArgumentException(message);
        }
        return new LayoutBinding292(root, view);
      }
      case 293: {
        Object objectTag = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (!objectTag.equals(tag)) {
          StringBuilder builder = new StringBuilder();
          String message = MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, builder, tag);
          throw new IllegalArgumentException(message);
        }
        return new LayoutBinding293(root, view);
      }
      case 294: {
        Object objectTag = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (!objectTag.equals(tag)) {
          StringBuilder builder = new StringBuilder();
          String message = MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, builder, tag);
          throw new IllegalArgumentException(message);
        }
        return new LayoutBinding294(root, view);
      }
      // 295 is the highest id handled. Any larger id, like any id below 251, leaves the switch
      // without a match.
      case 295: {
        Object objectTag = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (!objectTag.equals(tag)) {
          StringBuilder builder = new StringBuilder();
          String message = MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, builder, tag);
          throw new IllegalArgumentException(message);
        }
        return new LayoutBinding295(root, view);
      }
    }
    // Reached only by ids with no case, such as 250, 287 or 296. Returning null instead of
    // throwing tells the caller that this mapper does not own the layout, so callers of
    // createBinding must handle a null result.
    return null;
  }

  /**
   * The androidx data binding runtime calls this when it merges mappers, so the two mappers listed
   * below join this one in layout lookups. Any dependencies they report in turn are collected the
   * same way.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 8 is only an initial size for the backing array. The list ends up with two
    // entries and can still grow past 8 if more add calls are placed here.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    // Fully qualified names are required because both dependency classes share the simple name
    // DataBinderMapperImpl with this class, and an import could not bring them in without a clash.
    result.add(new com.hd.trans.DataBinderMapperImpl());
    // The list keeps insertion order, so the com.hd.trans mapper comes before the album mapper.
    // Adding another module's mapper means adding one more call like this one.
    result.add(new com.zalnonix.album.DataBinderMapperImpl());
    // A new list and new mapper instances are built on every call. A caller may therefore change
    // the returned list without affecting what later calls return.
    return result;
  }
}
