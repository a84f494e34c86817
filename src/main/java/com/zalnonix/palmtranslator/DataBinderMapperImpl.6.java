/*
 * Maps a layout resource id to a newly built ViewDataBinding for an inflated view, acting as the
 * data binding framework's DataBinderMapper hook. The incoming id is first translated through the
 * static layoutIdMap into a local index, and a zero or negative index means the layout is not
 * handled here, so null is returned. For a handled index the view must carry a non-null tag, and
 * that tag must equal the string expected for that layout, otherwise an exception is thrown rather
 * than binding a view from some other layout. Indices are split into bands of fifty: the first
 * band is resolved inline, and each later band is passed, with the tag already read, to its own
 * helper method.
 */
package com.zalnonix.palmtranslator;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Extends DataBinderMapper so the framework can ask it for bindings. Its only state is the static
 * layoutIdMap, which all instances share and which the code here reads but never writes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are layout ids as passed to getDataBinder, and values are local indices starting at 1.
   * The constructor argument is only an initial capacity, since SparseIntArray grows past it.
   * Index 0 is reserved because get returns 0 for an absent key, and getDataBinder treats that
   * value as not handled.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(295);

  /**
   * Returns a binding for view, or null when layoutId is not mapped here or its index has no
   * branch. Throws when the view's tag is missing or does not match the expected value.
   * bindingComponent is handed unchanged to whichever binding constructor is chosen.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // The lookup has no explicit default, so an unknown layoutId yields 0.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    // Rejects 0 (unmapped) and any negative value, which then fall straight to the final return
    // null without the view being touched.
    if(localizedLayoutId > 0) {
      // The tag is read once here and passed on to the band helpers, so every branch checks the
      // same tag object.
      final Object tag = view.getTag();
      // The null check comes before the band is chosen, so it applies to every mapped index in
      // every band, including indices that later turn out to have no case.
      if(tag == null) {
        // A view with no tag cannot be checked against any layout, so the lookup stops here with a
        // RuntimeException instead of returning null.
        throw new RuntimeException(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
      }
      // Layouts are handled in groups of 50, one method per group
      int group = (localizedLayoutId - 1) / 50;
      // Worked bands: index 1 gives (1 - 1) / 50 = 0, index 50 gives 49 / 50 = 0, index 51 gives
      // 50 / 50 = 1, and index 300 gives 299 / 50 = 5. Subtracting 1 first keeps each multiple of
      // 50 in the band below it, so each band holds exactly fifty indices.
      if (group == 0) {
        // Each case follows one pattern: compare the expected string with the tag, then either
        // construct the matching binding class or throw. Indices 9, 23, 26 and 40 have no case
        // here and reach the return null after the switch.
        switch(localizedLayoutId) {
          case  1: {
            // equals is invoked on the decoded value with the tag as its argument, so the tag
            // itself is never dereferenced here. A null tag never gets this far because of the
            // check above.
            if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
              // The binding is built from the same bindingComponent and view that were passed in,
              // and a new instance is created on every call.
              return new LayoutBinding1(bindingComponent, view);
            }
            // A mismatched tag means the view came from a different layout than layoutId claims.
            // The message is assembled from decoded text plus the tag itself, through the supplied
            // StringBuilder, and thrown as IllegalArgumentException.
            throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{},
                    new byte[]{}, new StringBuilder(), tag));
          }
          case  2: {
            if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
              return new LayoutBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
          }
          case  3: {
            if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
              return new LayoutBinding3(bindingComponent, view);
            }
            throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{},
                    new byte[]{}, new StringBuilder(), tag));
          }
          case  4: {
            if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
              return new LayoutBinding4(bindingComponent, view);
            }
            throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{},
                    new byte[]{}, new StringBuilder(), tag));
          }
          case  5: {
            if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
              return new LayoutBinding5(bindingComponent, view);
            }
            throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
          }
          case  6: {
            if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
              return new LayoutBinding6(bindingComponent, view);
            }
            throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{},
                    new byte[]{}, new StringBuilder(), tag));
          }
          case  7: {
            if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
              return new LayoutBinding7(bindingComponent, view);
            }
            throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{},
                    new byte[]{}, new StringBuilder(), tag));
          }
          case  8: {
            if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
              return new LayoutBinding8(bindingComponent, view);
            }
            throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{},
                    new byte[]{}, new StringBuilder(), tag));
          }
          // Case 8 is followed directly by case 10, so index 9 matches no label in this switch.
          case  10: {
            if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
              return new LayoutBinding10(bindingComponent, view);
            }
            throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{},
                    new byte[]{}, new StringBuilder(), tag));
          }
          case  11: {
            if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
              return new LayoutBinding11(bindingComponent, view);
            }
            throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{},
                    new byte[]{}, new StringBuilder(), tag));
          }
          case  12: {
            if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
              return new LayoutBinding12(bindingComponent, view);
            }
            throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{},
                    new byte[]{}, new StringBuilder(), tag));
          }
          case  13: {
            if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
              return new LayoutBinding13(bindingComponent, view);
            }
            throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{},
                    new byte[]{}, new StringBuilder(), tag));
          }
          case  14: {
            if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
              return new LayoutBinding14(bindingComponent, view);
            }
            throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{},
                    new byte[]{}, new StringBuilder(), tag));
          }
          case  15: {
            if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
              return new LayoutBinding15(bindingComponent, view);
            }
            throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
          }
          case  16: {
            if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
              return new LayoutBinding16(bindingComponent, view);
            }
            throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{},
                    new byte[]{}, new StringBuilder(), tag));
          }
          case  17: {
            if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
              return new LayoutBinding17(bindingComponent, view);
            }
            throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{},
                    new byte[]{}, new StringBuilder(), tag));
          }
          case  18: {
            if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
              return new LayoutBinding18(bindingComponent, view);
            }
            throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
          }
          case  19: {
            if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
              return new LayoutBinding19(bindingComponent, view);
            }
            throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{},
                    new byte[]{}, new StringBuilder(), tag));
          }
          case  20: {
            if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
              return new LayoutBinding20(bindingComponent, view);
            }
            throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{},
                    new byte[]{}, new StringBuilder(), tag));
          }
          case  21: {
            if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
              return new LayoutBinding21(bindingComponent, view);
            }
            throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{},
                    new byte[]{}, new StringBuilder(), tag));
          }
          case  22: {
            if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
              return new LayoutBinding22(bindingComponent, view);
            }
            throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{},
                    new byte[]{}, new StringBuilder(), tag));
          }
          // Index 23 has no case, so it leaves the switch and returns null.
          case  24: {
            if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
              return new LayoutBinding24(bindingComponent, view);
            }
            throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{},
                    new byte[]{}, new StringBuilder(), tag));
          }
          case  25: {
            if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
              return new LayoutBinding25(bindingComponent, view);
            }
            throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{},
                    new byte[]{}, new StringBuilder(), tag));
          }
          // In the same way, index 26 is skipped between cases 25 and 27.
          case  27: {
            if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
              return new LayoutBinding27(bindingComponent, view);
            }
            throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{},
                    new byte[]{}, new StringBuilder(), tag));
          }
          case  28: {
            if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
              return new LayoutBinding28(bindingComponent, view);
            }
            throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{},
                    new byte[]{}, new StringBuilder(), tag));
          }
          case  29: {
            if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
              return new LayoutBinding29(bindingComponent, view);
            }
            throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{},
                    new byte[]{}, new StringBuilder(), tag));
          }
          case  30: {
            if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
              return new LayoutBinding30(bindingComponent, view);
            }
            throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{},
                    new byte[]{}, new StringBuilder(), tag));
          }
          case  31: {
            if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
              return new LayoutBinding31(bindingComponent, view);
            }
            throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{},
                    new byte[]{}, new StringBuilder(), tag));
          }
          case  32: {
            if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
              return new LayoutBinding32(bindingComponent, view);
            }
            throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
          }
          case  33: {
            if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
              return new LayoutBinding33(bindingComponent, view);
            }
            throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{},
                    new byte[]{}, new StringBuilder(), tag));
          }
          case  34: {
            if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
              return new LayoutBinding34(bindingComponent, view);
            }
            throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{},
                    new byte[]{}, new StringBuilder(), tag));
          }
          case  35: {
            if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
              return new LayoutBinding35(bindingComponent, view);
            }
            throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{},
                    new byte[]{}, new StringBuilder(), tag));
          }
          case  36: {
            if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
              return new LayoutBinding36(bindingComponent, view);
            }
            throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{},
                    new byte[]{}, new StringBuilder(), tag));
          }
          case  37: {
            if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
              return new LayoutBinding37(bindingComponent, view);
            }
            throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{},
                    new byte[]{}, new StringBuilder(), tag));
          }
          case  38: {
            if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
              return new LayoutBinding38(bindingComponent, view);
            }
            throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{},
                    new byte[]{}, new StringBuilder(), tag));
          }
          case  39: {
            if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
              return new LayoutBinding39(bindingComponent, view);
            }
            throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{},
                    new byte[]{}, new StringBuilder(), tag));
          }
          // Index 40 is the last gap in this band, and every index from 41 to 50 has a case.
          case  41: {
            if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
              return new LayoutBinding41(bindingComponent, view);
            }
            throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{},
                    new byte[]{}, new StringBuilder(), tag));
          }
          case  42: {
            if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
              return new LayoutBinding42(bindingComponent, view);
            }
            throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{},
                    new byte[]{}, new StringBuilder(), tag));
          }
          case  43: {
            if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
              return new LayoutBinding43(bindingComponent, view);
            }
            throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{},
                    new byte[]{}, new StringBuilder(), tag));
          }
          case  44: {
            if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
              return new LayoutBinding44(bindingComponent, view);
            }
            throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{},
                    new byte[]{}, new StringBuilder(), tag));
          }
          case  45: {
            if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
              return new LayoutBinding45(bindingComponent, view);
            }
            throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{},
                    new byte[]{}, new StringBuilder(), tag));
          }
          case  46: {
            if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
              return new LayoutBinding46(bindingComponent, view);
            }
            throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{},
                    new byte[]{}, new StringBuilder(), tag));
          }
          case  47: {
            if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
              return new LayoutBinding47(bindingComponent, view);
            }
            throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{},
                    new byte[]{}, new StringBuilder(), tag));
          }
          case  48: {
            if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
              return new LayoutBinding48(bindingComponent, view);
            }
            throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{},
                    new byte[]{}, new StringBuilder(), tag));
          }
          case  49: {
            if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
              return new LayoutBinding49(bindingComponent, view);
            }
            throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{},
                    new byte[]{}, new StringBuilder(), tag));
          }
          // Index 50 is the top of band 0, and 51 belongs to band 1, which getDataBinder2 handles.
          case  50: {
            if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
              return new LayoutBinding50(bindingComponent, view);
            }
            throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{},
                    new byte[]{}, new StringBuilder(), tag));
          }
        }
        // Reached only for a band-0 index without a case, since every listed case either returns
        // or throws.
        return null;
      }
      // Bands 1 to 5 are delegated with the index already translated and the tag already checked
      // for null, so each helper receives localizedLayoutId rather than the raw layoutId.
      if (group == 1) {
        // Covers indices 51 to 100.
        return getDataBinder2(bindingComponent, view, localizedLayoutId, tag);
      }
      if (group == 2) {
        // Covers indices 101 to 150.
        return getLayoutBinder(bindingComponent, view, localizedLayoutId, tag);
      }
      if (group == 3) {
        // Covers indices 151 to 200.
        return createDataBinding(bindingComponent, view, localizedLayoutId, tag);
      }
      if (group == 4) {
        // Covers indices 201 to 250.
        return createLayoutBinding(bindingComponent, view, localizedLayoutId, tag);
      }
      if (group == 5) {
        // Covers indices 251 to 300.
        return createBinding(bindingComponent, view, localizedLayoutId, tag);
      }
    }
    // Reached for an unmapped or non-positive index, and also for a mapped index above 300, whose
    // band number is 6 or more and matches none of the checks above.
    return null;
  }
}
