/*
 * Maps layout resource ids and view tags to data binding objects. A resource id is first turned
 * into a dense index by layoutIdMap. getDataBinder then reads the view's tag, splits the index
 * into groups of fifty and hands each group to its own switch. That switch builds the matching
 * binding only when the tag equals an expected decoded string, and throws when it does not.
 * getLayoutId goes the other way, from a name to a resource id through LayoutNameIds, and
 * convertBrIdToString reads names from IndexedNameTable. All three tables are filled once in
 * static initializers and are only read afterwards by the methods shown.
 */
package com.zalnonix.palmtranslator;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Carries no instance fields; every lookup goes through static tables filled once when the class
 * and its nested classes initialize, so separate instances behave identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to the mapper's internal layout indices.
  public static final SparseIntArray layoutIdMap = new SparseIntArray(295);

  static {
    // Keys are put in strictly ascending order from 2131492911 up to 2131493922, so each
    // binary-search insert lands after the last entry. Index 1 is in group 0 but has no case
    // there, so a view for this resource id gets null from getDataBinder once its tag is non-null.
    layoutIdMap.put(2131492911, 1);
    layoutIdMap.put(2131492928, 2);
    layoutIdMap.put(2131492976, 3);
    layoutIdMap.put(2131492977, 4);
    layoutIdMap.put(2131492978, 5);
    layoutIdMap.put(2131492979, 6);
    layoutIdMap.put(2131492980, 7);
    layoutIdMap.put(2131492981, 8);
    // Resource id 2131492983 becomes index 9, one of the four group-0 indices that getDataBinder
    // handles inline, building LayoutBinding9 after a tag match.
    layoutIdMap.put(2131492983, 9);
    layoutIdMap.put(2131492984, 10);
    layoutIdMap.put(2131492985, 11);
    layoutIdMap.put(2131492986, 12);
    layoutIdMap.put(2131492987, 13);
    layoutIdMap.put(2131492988, 14);
    layoutIdMap.put(2131492989, 15);
    layoutIdMap.put(2131492990, 16);
    layoutIdMap.put(2131492991, 17);
    layoutIdMap.put(2131492992, 18);
    layoutIdMap.put(2131492993, 19);
    layoutIdMap.put(2131492994, 20);
    layoutIdMap.put(2131492996, 21);
    layoutIdMap.put(2131492997, 22);
    layoutIdMap.put(2131492998, 23);
    layoutIdMap.put(2131492999, 24);
    layoutIdMap.put(2131493000, 25);
    layoutIdMap.put(2131493001, 26);
    layoutIdMap.put(2131493002, 27);
    layoutIdMap.put(2131493003, 28);
    layoutIdMap.put(2131493004, 29);
    layoutIdMap.put(2131493005, 30);
    layoutIdMap.put(2131493006, 31);
    layoutIdMap.put(2131493007, 32);
    // Resource ids skip from 2131493007 to 2131493011 while the indices go on from 32 to 33; the
    // indices stay gap-free, so the (index - 1) / 50 grouping in getDataBinder cuts them into
    // fixed blocks of fifty.
    layoutIdMap.put(2131493011, 33);
    layoutIdMap.put(2131493012, 34);
    layoutIdMap.put(2131493013, 35);
    layoutIdMap.put(2131493014, 36);
    layoutIdMap.put(2131493015, 37);
    layoutIdMap.put(2131493016, 38);
    layoutIdMap.put(2131493017, 39);
    layoutIdMap.put(2131493018, 40);
    layoutIdMap.put(2131493019, 41);
    layoutIdMap.put(2131493020, 42);
    layoutIdMap.put(2131493021, 43);
    layoutIdMap.put(2131493023, 44);
    layoutIdMap.put(2131493024, 45);
    layoutIdMap.put(2131493026, 46);
    layoutIdMap.put(2131493028, 47);
    layoutIdMap.put(2131493029, 48);
    layoutIdMap.put(2131493031, 49);
    // Index 50 is the last of group 0, since (50 - 1) / 50 = 0; the next entry, index 51, gives 50
    // / 50 = 1 and opens group 1.
    layoutIdMap.put(2131493033, 50);
    layoutIdMap.put(2131493034, 51);
    layoutIdMap.put(2131493035, 52);
    layoutIdMap.put(2131493038, 53);
    layoutIdMap.put(2131493039, 54);
    layoutIdMap.put(2131493043, 55);
    layoutIdMap.put(2131493045, 56);
    layoutIdMap.put(2131493048, 57);
    layoutIdMap.put(2131493049, 58);
    layoutIdMap.put(2131493050, 59);
    layoutIdMap.put(2131493051, 60);
    layoutIdMap.put(2131493056, 61);
    layoutIdMap.put(2131493057, 62);
    layoutIdMap.put(2131493058, 63);
    layoutIdMap.put(2131493059, 64);
    layoutIdMap.put(2131493060, 65);
    layoutIdMap.put(2131493061, 66);
    layoutIdMap.put(2131493062, 67);
    // Resource id 2131493063 becomes index 68, which is routed to getDataBinder2, where it builds
    // TranslatorBindingImpl.
    layoutIdMap.put(2131493063, 68);
    layoutIdMap.put(2131493064, 69);
    layoutIdMap.put(2131493066, 70);
    layoutIdMap.put(2131493069, 71);
    layoutIdMap.put(2131493071, 72);
    layoutIdMap.put(2131493072, 73);
    layoutIdMap.put(2131493073, 74);
    layoutIdMap.put(2131493074, 75);
    layoutIdMap.put(2131493075, 76);
    layoutIdMap.put(2131493076, 77);
    layoutIdMap.put(2131493077, 78);
    layoutIdMap.put(2131493078, 79);
    layoutIdMap.put(2131493079, 80);
    layoutIdMap.put(2131493080, 81);
    layoutIdMap.put(2131493081, 82);
    layoutIdMap.put(2131493082, 83);
    layoutIdMap.put(2131493083, 84);
    layoutIdMap.put(2131493084, 85);
    layoutIdMap.put(2131493085, 86);
    layoutIdMap.put(2131493086, 87);
    layoutIdMap.put(2131493087, 88);
    layoutIdMap.put(2131493088, 89);
    layoutIdMap.put(2131493089, 90);
    layoutIdMap.put(2131493090, 91);
    layoutIdMap.put(2131493091, 92);
    layoutIdMap.put(2131493092, 93);
    layoutIdMap.put(2131493093, 94);
    layoutIdMap.put(2131493094, 95);
    layoutIdMap.put(2131493096, 96);
    layoutIdMap.put(2131493097, 97);
    layoutIdMap.put(2131493098, 98);
    layoutIdMap.put(2131493099, 99);
    layoutIdMap.put(2131493100, 100);
    // Index 101 opens group 2, as (101 - 1) / 50 = 2; index 100 on the line above is the last
    // index of group 1.
    layoutIdMap.put(2131493101, 101);
    layoutIdMap.put(2131493102, 102);
    layoutIdMap.put(2131493103, 103);
    layoutIdMap.put(2131493104, 104);
    layoutIdMap.put(2131493105, 105);
    layoutIdMap.put(2131493106, 106);
    layoutIdMap.put(2131493107, 107);
    layoutIdMap.put(2131493108, 108);
    layoutIdMap.put(2131493109, 109);
    layoutIdMap.put(2131493110, 110);
    layoutIdMap.put(2131493111, 111);
    layoutIdMap.put(2131493112, 112);
    layoutIdMap.put(2131493113, 113);
    layoutIdMap.put(2131493114, 114);
    layoutIdMap.put(2131493115, 115);
    layoutIdMap.put(2131493116, 116);
    layoutIdMap.put(2131493117, 117);
    layoutIdMap.put(2131493118, 118);
    layoutIdMap.put(2131493119, 119);
    layoutIdMap.put(2131493121, 120);
    layoutIdMap.put(2131493122, 121);
    layoutIdMap.put(2131493123, 122);
    layoutIdMap.put(2131493124, 123);
    layoutIdMap.put(2131493125, 124);
    layoutIdMap.put(2131493126, 125);
    layoutIdMap.put(2131493127, 126);
    layoutIdMap.put(2131493128, 127);
    layoutIdMap.put(2131493129, 128);
    layoutIdMap.put(2131493130, 129);
    layoutIdMap.put(2131493131, 130);
    layoutIdMap.put(2131493132, 131);
    layoutIdMap.put(2131493133, 132);
    layoutIdMap.put(2131493134, 133);
    layoutIdMap.put(2131493135, 134);
    layoutIdMap.put(2131493136, 135);
    layoutIdMap.put(2131493137, 136);
    layoutIdMap.put(2131493138, 137);
    layoutIdMap.put(2131493139, 138);
    layoutIdMap.put(2131493140, 139);
    layoutIdMap.put(2131493141, 140);
    layoutIdMap.put(2131493142, 141);
    layoutIdMap.put(2131493143, 142);
    layoutIdMap.put(2131493144, 143);
    layoutIdMap.put(2131493145, 144);
    layoutIdMap.put(2131493146, 145);
    layoutIdMap.put(2131493147, 146);
    layoutIdMap.put(2131493148, 147);
    layoutIdMap.put(2131493149, 148);
    layoutIdMap.put(2131493150, 149);
    layoutIdMap.put(2131493151, 150);
    // Index 151 opens group 3, which createDataBinding handles; index 150 above closes group 2.
    layoutIdMap.put(2131493152, 151);
    layoutIdMap.put(2131493153, 152);
    layoutIdMap.put(2131493154, 153);
    layoutIdMap.put(2131493158, 154);
    layoutIdMap.put(2131493159, 155);
    layoutIdMap.put(2131493160, 156);
    layoutIdMap.put(2131493161, 157);
    layoutIdMap.put(2131493162, 158);
    layoutIdMap.put(2131493163, 159);
    layoutIdMap.put(2131493164, 160);
    layoutIdMap.put(2131493165, 161);
    layoutIdMap.put(2131493166, 162);
    layoutIdMap.put(2131493167, 163);
    layoutIdMap.put(2131493168, 164);
    layoutIdMap.put(2131493169, 165);
    layoutIdMap.put(2131493170, 166);
    layoutIdMap.put(2131493171, 167);
    layoutIdMap.put(2131493172, 168);
    layoutIdMap.put(2131493174, 169);
    layoutIdMap.put(2131493175, 170);
    layoutIdMap.put(2131493176, 171);
    layoutIdMap.put(2131493177, 172);
    layoutIdMap.put(2131493178, 173);
    layoutIdMap.put(2131493179, 174);
    layoutIdMap.put(2131493180, 175);
    layoutIdMap.put(2131493182, 176);
    layoutIdMap.put(2131493183, 177);
    layoutIdMap.put(2131493185, 178);
    layoutIdMap.put(2131493186, 179);
    layoutIdMap.put(2131493191, 180);
    layoutIdMap.put(2131493192, 181);
    layoutIdMap.put(2131493193, 182);
    layoutIdMap.put(2131493194, 183);
    layoutIdMap.put(2131493195, 184);
    layoutIdMap.put(2131493196, 185);
    layoutIdMap.put(2131493200, 186);
    layoutIdMap.put(2131493201, 187);
    layoutIdMap.put(2131493202, 188);
    layoutIdMap.put(2131493204, 189);
    layoutIdMap.put(2131493209, 190);
    layoutIdMap.put(2131493211, 191);
    layoutIdMap.put(2131493212, 192);
    layoutIdMap.put(2131493222, 193);
    layoutIdMap.put(2131493226, 194);
    layoutIdMap.put(2131493228, 195);
    layoutIdMap.put(2131493237, 196);
    layoutIdMap.put(2131493242, 197);
    layoutIdMap.put(2131493247, 198);
    layoutIdMap.put(2131493248, 199);
    layoutIdMap.put(2131493249, 200);
    // Index 201 opens group 4, which createLayoutBinding handles; index 200 above closes group 3.
    layoutIdMap.put(2131493259, 201);
    layoutIdMap.put(2131493315, 202);
    layoutIdMap.put(2131493316, 203);
    layoutIdMap.put(2131493317, 204);
    layoutIdMap.put(2131493323, 205);
    layoutIdMap.put(2131493324, 206);
    layoutIdMap.put(2131493325, 207);
    layoutIdMap.put(2131493326, 208);
    layoutIdMap.put(2131493327, 209);
    layoutIdMap.put(2131493328, 210);
    layoutIdMap.put(2131493329, 211);
    layoutIdMap.put(2131493330, 212);
    layoutIdMap.put(2131493331, 213);
    layoutIdMap.put(2131493332, 214);
    layoutIdMap.put(2131493333, 215);
    layoutIdMap.put(2131493334, 216);
    layoutIdMap.put(2131493335, 217);
    layoutIdMap.put(2131493336, 218);
    layoutIdMap.put(2131493337, 219);
    layoutIdMap.put(2131493338, 220);
    layoutIdMap.put(2131493339, 221);
    layoutIdMap.put(2131493340, 222);
    layoutIdMap.put(2131493365, 223);
    layoutIdMap.put(2131493366, 224);
    layoutIdMap.put(2131493367, 225);
    // Resource ids jump from 2131493367 to 2131493842 here, while the index simply continues from
    // 225 to 226, the first case in createLayoutBinding.
    layoutIdMap.put(2131493842, 226);
    layoutIdMap.put(2131493843, 227);
    layoutIdMap.put(2131493844, 228);
    layoutIdMap.put(2131493845, 229);
    layoutIdMap.put(2131493846, 230);
    layoutIdMap.put(2131493847, 231);
    layoutIdMap.put(2131493848, 232);
    layoutIdMap.put(2131493853, 233);
    layoutIdMap.put(2131493854, 234);
    layoutIdMap.put(2131493855, 235);
    layoutIdMap.put(2131493858, 236);
    layoutIdMap.put(2131493859, 237);
    layoutIdMap.put(2131493860, 238);
    layoutIdMap.put(2131493861, 239);
    layoutIdMap.put(2131493862, 240);
    layoutIdMap.put(2131493863, 241);
    layoutIdMap.put(2131493864, 242);
    layoutIdMap.put(2131493865, 243);
    layoutIdMap.put(2131493866, 244);
    layoutIdMap.put(2131493867, 245);
    layoutIdMap.put(2131493868, 246);
    layoutIdMap.put(2131493869, 247);
    layoutIdMap.put(2131493870, 248);
    layoutIdMap.put(2131493871, 249);
    layoutIdMap.put(2131493872, 250);
    // Index 251 opens group 5, the last group, which createBinding handles.
    layoutIdMap.put(2131493873, 251);
    layoutIdMap.put(2131493874, 252);
    layoutIdMap.put(2131493875, 253);
    layoutIdMap.put(2131493876, 254);
    layoutIdMap.put(2131493877, 255);
    layoutIdMap.put(2131493878, 256);
    layoutIdMap.put(2131493879, 257);
    layoutIdMap.put(2131493880, 258);
    layoutIdMap.put(2131493881, 259);
    layoutIdMap.put(2131493882, 260);
    layoutIdMap.put(2131493883, 261);
    layoutIdMap.put(2131493884, 262);
    layoutIdMap.put(2131493885, 263);
    layoutIdMap.put(2131493886, 264);
    layoutIdMap.put(2131493887, 265);
    layoutIdMap.put(2131493888, 266);
    layoutIdMap.put(2131493889, 267);
    layoutIdMap.put(2131493890, 268);
    layoutIdMap.put(2131493891, 269);
    layoutIdMap.put(2131493892, 270);
    layoutIdMap.put(2131493893, 271);
    layoutIdMap.put(2131493894, 272);
    layoutIdMap.put(2131493895, 273);
    layoutIdMap.put(2131493896, 274);
    layoutIdMap.put(2131493897, 275);
    layoutIdMap.put(2131493898, 276);
    layoutIdMap.put(2131493899, 277);
    layoutIdMap.put(2131493900, 278);
    layoutIdMap.put(2131493901, 279);
    layoutIdMap.put(2131493902, 280);
    layoutIdMap.put(2131493903, 281);
    layoutIdMap.put(2131493904, 282);
    layoutIdMap.put(2131493905, 283);
    layoutIdMap.put(2131493906, 284);
    layoutIdMap.put(2131493907, 285);
    layoutIdMap.put(2131493908, 286);
    // Resource id 2131493909 becomes index 287, the only index that createBinding turns into a
    // binding.
    layoutIdMap.put(2131493909, 287);
    layoutIdMap.put(2131493910, 288);
    layoutIdMap.put(2131493911, 289);
    layoutIdMap.put(2131493912, 290);
    layoutIdMap.put(2131493915, 291);
    layoutIdMap.put(2131493916, 292);
    layoutIdMap.put(2131493917, 293);
    layoutIdMap.put(2131493918, 294);
    // Index 295 is the largest stored value and gives group (295 - 1) / 50 = 5, so groups 0 to 5
    // cover every entry in the table.
    layoutIdMap.put(2131493922, 295);
  }

  /**
   * Resolves a binding for a single view in three steps: the resource id becomes a dense index
   * through layoutIdMap, the view's tag is read, and the index is routed by group to a switch that
   * checks the tag and constructs the binding. It returns null for a resource id unknown to
   * layoutIdMap and for an index whose group switch has no case for it. bindingComponent and view
   * are passed unchanged to the binding's constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get yields 0 for a missing key. For example, 2131492983 gives 9, while any id
    // not put in the static block gives 0 and skips straight to the final return null.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    // Stored indices start at 1, so this test separates known layouts from the default of 0; a
    // negative value cannot occur, because every put uses a positive index.
    if(localizedLayoutId > 0) {
      // The tag is read once here and handed to whichever group method runs, so every comparison
      // below sees the same object.
      final Object tag = view.getTag();
      // A null tag is rejected before any group dispatch. Even an index with no matching case
      // therefore throws RuntimeException here instead of returning null, with a message decoded
      // on this call.
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
      }
      // Layouts are handled in groups of 50, one method per group
      int group = (localizedLayoutId - 1) / 50;
      // Worked example: index 9 gives (9 - 1) / 50 = 0 and is handled inline below, index 50 gives
      // 49 / 50 = 0 too, and index 51 gives 50 / 50 = 1. Integer division makes each group cover
      // fifty consecutive indices: 1-50, 51-100 and so on.
      if (group == 0) {
        // Only indices 9, 23, 26 and 40 have cases in group 0; every other group-0 index leaves
        // the switch and returns null below.
        switch(localizedLayoutId) {
          case  9: {
            // String.equals takes any Object, so a tag that is not a String, or a String with
            // other content, is false here and goes to the throw. The expected text is decoded
            // anew on every call rather than kept in a field.
            if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
              // The binding is constructed only after the tag matches, so its constructor receives
              // a view whose tag equals the expected text for index 9.
              return new LayoutBinding9(bindingComponent, view);
            }
            // A tag mismatch is an error, not a null result. The message is built from a decoded
            // text, a fresh StringBuilder and the tag actually found, and IllegalArgumentException
            // goes to the caller.
            throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{},
                    new byte[]{}, new StringBuilder(), tag));
          }
          // Index 23 comes from resource id 2131492998 and follows the same check-then-construct
          // pattern as case 9.
          case  23: {
            if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
              return new LayoutBinding23(bindingComponent, view);
            }
            throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
          }
          case  26: {
            if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
              return new LayoutBinding26(bindingComponent, view);
            }
            throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{},
                    new byte[]{}, new StringBuilder(), tag));
          }
          // Index 40, from resource id 2131493018, is the highest index with a case in group 0;
          // indices 41 to 50 reach the null return below.
          case  40: {
            if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
              return new LayoutBinding40(bindingComponent, view);
            }
            throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{},
                    new byte[]{}, new StringBuilder(), tag));
          }
        }
        // Reached for group-0 indices with no case, such as 1 or 41. The tag has already passed
        // the null check, so null here only means that no binding class is listed for that index.
        return null;
      }
      // Indices 51 to 100 go to getDataBinder2 with the tag already read; for example, index 68
      // gives (68 - 1) / 50 = 1.
      if (group == 1) {
        return getDataBinder2(bindingComponent, view, localizedLayoutId, tag);
      }
      // Indices 101 to 150 go to getLayoutBinder; for example, index 122 gives 121 / 50 = 2.
      if (group == 2) {
        return getLayoutBinder(bindingComponent, view, localizedLayoutId, tag);
      }
      // Indices 151 to 200 go to createDataBinding; for example, index 185 gives 184 / 50 = 3.
      if (group == 3) {
        return createDataBinding(bindingComponent, view, localizedLayoutId, tag);
      }
      // Indices 201 to 250 go to createLayoutBinding; for example, index 226 gives 225 / 50 = 4.
      if (group == 4) {
        return createLayoutBinding(bindingComponent, view, localizedLayoutId, tag);
      }
      // Indices 251 to 300 go to createBinding. Index 287 gives 286 / 50 = 5, and the largest
      // stored index, 295, gives 294 / 50 = 5, so no group above 5 is reached.
      if (group == 5) {
        return createBinding(bindingComponent, view, localizedLayoutId, tag);
      }
    }
    // Reached only when layoutIdMap returned 0 for layoutId; each group branch above returns its
    // method's result directly and never falls through to here.
    return null;
  }

  /**
   * Handles group 1, indices 51 to 100, for getDataBinder, which has already rejected a null tag;
   * the int parameter here is the dense index, not a resource id. Cases exist for 52, 68, 70, 81,
   * 98 and 100: each returns its binding on a tag match and throws IllegalArgumentException on a
   * mismatch, and any other value returns null. If the method is called directly with a null tag,
   * every equals test fails, so a listed index throws.
   */
  public final ViewDataBinding getDataBinder2(DataBindingComponent component, View view, int layoutId,
      Object tag) {
    switch(layoutId) {
      // Index 52 corresponds to resource id 2131493035 in layoutIdMap.
      case 52: {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          return new LayoutBinding52(component, view);
        }
        throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
      // Index 68, from resource id 2131493063, is the case in this group that builds
      // TranslatorBindingImpl; the constructor gets the component and view exactly as
      // getDataBinder received them.
      case 68: {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          return new TranslatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
      case 70: {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          return new CustomAudioPlayerBinding(component, view);
        }
        throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
      case 81: {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          return new LayoutBinding81(component, view);
        }
        throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
      // Index 98 comes from resource id 2131493098. The offset between resource id and index
      // changes along the table, so a case number has to be looked up in layoutIdMap, not
      // computed.
      case 98: {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          return new TranslateActionsBinding(component, view);
        }
        throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
      // Index 100 is the last index that group 1 covers, since (100 - 1) / 50 = 1 but (101 - 1) /
      // 50 = 2.
      case 100: {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          return new LayoutBinding100(component, view);
        }
        throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
    }
    // Reached for group-1 indices without a case, for example 51 or 99, and for any value outside
    // the listed cases when the method is called directly.
    return null;
  }

  /**
   * Handles group 2, indices 101 to 150, under the same contract as getDataBinder2. The int
   * parameter is the dense index, a matching tag yields a new binding, and a wrong tag throws
   * IllegalArgumentException. Indices 122, 123 and 133 are the only ones with cases.
   */
  public final ViewDataBinding getLayoutBinder(DataBindingComponent component, View view, int layoutId, Object tag) {
    switch(layoutId) {
        // Index 122 maps back to resource id 2131493123, and index 123 below maps to 2131493124,
        // so these neighbouring indices have neighbouring resource ids.
        case 122: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new Layout122Binding(component, view);
          }
          throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
        }
        case 123: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new ContentLayoutBinding(component, view);
          }
          throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
        }
        // Index 133 comes from resource id 2131493134 and builds PdfViewBinding only after the tag
        // check passes.
        case 133: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new PdfViewBinding(component, view);
          }
          throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
        }
    }
    // Every group-2 index other than 122, 123 and 133, such as 101 or 150, ends here with null.
    return null;
  }

  /**
   * Handles group 3, indices 151 to 200. The cases are 161, 178, 184, 185, 187 and 198, and each
   * is tag-checked before construction. getDataBinder passes its bindingComponent and view
   * straight through and returns whatever this method gives, including null for indices without a
   * case.
   */
  public final ViewDataBinding createDataBinding(DataBindingComponent bindingComponent, View view,
      int layoutId, Object tag) {
    switch(layoutId) {
      // Index 161 is the first case of the group and comes from resource id 2131493165; indices
      // 151 to 160 return null.
      case 161: {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          return new LayoutBinding161(bindingComponent, view);
        }
        throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
      case 178: {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          return new LayoutBinding178(bindingComponent, view);
        }
        throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
      case 184: {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          return new LayoutBinding184(bindingComponent, view);
        }
        throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
      // Indices 184 and 185 are adjacent but map to different binding classes, so each needs its
      // own case even though the tag check is written the same way.
      case 185: {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          return new TextViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
      case 187: {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          return new LayoutBinding187(bindingComponent, view);
        }
        throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
      // Index 198, from resource id 2131493247, is the highest case in group 3; indices 199 and
      // 200 fall through to null.
      case 198: {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
          return new TitleBarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
      }
    }
    // Null here means the index is in group 3 but has no binding class listed. It never means a
    // wrong tag, because a wrong tag for a listed index throws above.
    return null;
  }

  /**
   * Handles group 4, indices 201 to 250, with cases only for 226 and 238. Each case reverses the
   * order used in the other groups, throwing first on a mismatch and constructing afterwards, but
   * every tag gets the same outcome as it would there.
   */
  public final ViewDataBinding createLayoutBinding(DataBindingComponent component, View view, int layoutId, Object tag) {
    switch(layoutId) {
                      case  226: {
          // The negated equals sends both a non-String tag and a different String to the throw.
          // Index 226 comes from resource id 2131493842, the first id after the jump from
          // 2131493367 in layoutIdMap.
          if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
          }
                      // Reached only when the tag matched, so the constructor sees the view whose
                      // tag was just checked.
                      return new ClickBindingImpl(component, view);
        }
                      // Index 238 comes from resource id 2131493860 and is checked the same way as
                      // case 226.
                      case  238: {
          if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            throw new IllegalArgumentException(MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, new StringBuilder(), tag));
          }
                      return new CardItemBinding(component, view);
        }
          }
    // Indices 201 to 225, 227 to 237 and 239 to 250 return null.
    return null;
  }

  /**
   * Handles group 5, indices 251 to 300, where 287 is the only case. The first parameter is the
   * binding component despite its name, and it is passed unchanged to the constructor.
   */
  public final ViewDataBinding createBinding(DataBindingComponent root, View view, int layoutId,
      Object tag) {
    switch (layoutId) {
      case 287: {
        // The decoded text is held in an Object local; equals on it still dispatches to
        // String.equals, so the comparison behaves as in the other groups.
        Object objectTag = StringDecoder.decode(new byte[]{}, new byte[]{});
        // A tag of another type also counts as a mismatch. Index 287 here comes from resource id
        // 2131493909.
        if (!objectTag.equals(tag)) {
          // A new StringBuilder is created for each failure, so text from earlier failures cannot
          // accumulate into this message.
          StringBuilder builder = new StringBuilder();
          String message = MismatchMessageBuilder.appendDecodedAndObject(new byte[]{}, new byte[]{}, builder, tag);
          throw new IllegalArgumentException(message);
        }
        // Constructed only after the check, matching the order-independent guarantee of the other
        // group methods: no binding exists for a mismatched tag.
        return new ShadowItemBinding(root, view);
      }
    }
    // Every other group-5 index, 251 to 295 apart from 287, returns null.
    return null;
  }

  /**
   * Variant for a layout whose binding spans several views; it takes the tag from the first view
   * only. After the tag check its switch has no cases, so every input that does not throw gives
   * null: a null or empty array, an unknown layout id, or a known id with a non-null tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // This check runs before views[0] is read below, so an empty array cannot cause an index
    // error; an empty array returns null even for a known layout id.
    if (views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view overload: an unknown resource id gives 0 and goes straight
    // to the final return.
    final int localizedLayoutId = layoutIdMap.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only the first view's tag is read; the tags of views[1] onward are never inspected.
      final Object tag = views[0].getTag();
      // A known layout whose first view has no tag throws RuntimeException, the same kind of error
      // the single-view overload raises.
      if (tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      // With no cases, any non-null tag passes through and control reaches the return null below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Turns a name into a resource id through LayoutNameIds and returns 0 for null or unknown names.
   * Passing 0 to getDataBinder fails its localizedLayoutId > 0 test, so an unknown name yields
   * null there rather than an exception.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null name short-circuits to 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    // The boxed Integer is null when the name is missing, so it cannot be unboxed straight into
    // the int return value.
    Integer tmpVal = LayoutNameIds.idsByName.get(tag);
    // Unboxing only after the null check avoids a NullPointerException. For a name mapped to
    // 2131492983, the result is that id, which layoutIdMap then turns into index 9.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Builds a new list on each call holding seven mappers, in a fixed order that the returned list
   * keeps. The first comes from the data binding base adapters library, the next four from other
   * packages, and the last two are UiDataBinderMapper and ScreenDataBinderMapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // An initial capacity of 8 holds the seven entries without the backing array growing.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    // Each entry is created with new on every call, so separate calls never share mapper
    // instances.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.fenvalix.adapter.DataBinderMapperImpl());
    result.add(new com.zalnonix.frame.DataBinderMapperImpl());
    result.add(new com.renvonex.invitesdk.DataBinderMapperImpl());
    result.add(new UiDataBinderMapper());
    result.add(new ScreenDataBinderMapper());
    // Because each call builds its own ArrayList, a caller that modifies the returned list does
    // not affect later calls.
    return result;
  }

  /**
   * Looks up a name for an integer id in IndexedNameTable. Ids 0 to 9 have entries; any other id
   * returns null, because SparseArray.get gives null for a missing key.
   */
  @Override
  public String convertBrIdToString(int id) {
    return IndexedNameTable.namesByIndex.get(id);
  }


  /**
   * Maps layout names to their layout resource ids.
   */
  public static class LayoutNameIds {

    /**
     * Keys are decoded strings and values are layout resource ids; getLayoutId is the reader shown
     * here. With the default 0.75 load factor, an initial capacity of 295 gives a 512-bucket table
     * that resizes at 384 entries, so the 295 puts below never trigger a resize.
     */
    public static final HashMap<String, Integer> idsByName = new HashMap<>(
        295);

    static {
      // Each key is decoded while the class initializes. If two keys decode to equal strings, the
      // later put replaces the earlier value, since HashMap keeps one value per key. The value
      // here, 2131492911, is also the first key of layoutIdMap and leads to index 1.
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131492911);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131492928);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131492976);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131492977);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131492978);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131492979);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131492980);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131492981);
      // Resource id 2131492983 maps to index 9 in layoutIdMap, so a name resolved here leads
      // getDataBinder to group 0 and LayoutBinding9.
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131492983);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131492984);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131492985);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131492986);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131492987);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131492988);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131492989);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131492990);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131492991);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131492992);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131492993);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131492994);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131492996);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131492997);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131492998);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131492999);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493000);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493001);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493002);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493003);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493004);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493005);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493006);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493007);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493011);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493012);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493013);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493014);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493015);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493016);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493017);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493018);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493019);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493020);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493021);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493023);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493024);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493026);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493028);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493029);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493031);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493033);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493034);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493035);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493038);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493039);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493043);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493045);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493048);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493049);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493050);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493051);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493056);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493057);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493058);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493059);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493060);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493061);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493062);
      // Resource id 2131493063 maps to index 68, which getDataBinder2 turns into
      // TranslatorBindingImpl when the tag matches.
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493063);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493064);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493066);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493069);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493071);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493072);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493073);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493074);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493075);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493076);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493077);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493078);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493079);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493080);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493081);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493082);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493083);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493084);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493085);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493086);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493087);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493088);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493089);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493090);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493091);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493092);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493093);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493094);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493096);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493097);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493098);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493099);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493100);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493101);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493102);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493103);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493104);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493105);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493106);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493107);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493108);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493109);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493110);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493111);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493112);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493113);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493114);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493115);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493116);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493117);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493118);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493119);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493121);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493122);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493123);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493124);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493125);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493126);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493127);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493128);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493129);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493130);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493131);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493132);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493133);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493134);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493135);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493136);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493137);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493138);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493139);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493140);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493141);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493142);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493143);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493144);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493145);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493146);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493147);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493148);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493149);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493150);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493151);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493152);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493153);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493154);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493158);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493159);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493160);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493161);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493162);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493163);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493164);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493165);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493166);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493167);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493168);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493169);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493170);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493171);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493172);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493174);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493175);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493176);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493177);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493178);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493179);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493180);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493182);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493183);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493185);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493186);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493191);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493192);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493193);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493194);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493195);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493196);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493200);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493201);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493202);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493204);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493209);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493211);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493212);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493222);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493226);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493228);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493237);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493242);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493247);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493248);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493249);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493259);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493315);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493316);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493317);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493323);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493324);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493325);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493326);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493327);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493328);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493329);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493330);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493331);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493332);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493333);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493334);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493335);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493336);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493337);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493338);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493339);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493340);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493365);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493366);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493367);
      // Values jump from 2131493367 to 2131493842 here, the same jump as in layoutIdMap, where the
      // indices nonetheless continue from 225 to 226.
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493842);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493843);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493844);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493845);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493846);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493847);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493848);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493853);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493854);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493855);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493858);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493859);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493860);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493861);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493862);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493863);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493864);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493865);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493866);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493867);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493868);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493869);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493870);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493871);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493872);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493873);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493874);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493875);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493876);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493877);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493878);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493879);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493880);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493881);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493882);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493883);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493884);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493885);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493886);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493887);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493888);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493889);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493890);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493891);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493892);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493893);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493894);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493895);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493896);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493897);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493898);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493899);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493900);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493901);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493902);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493903);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493904);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493905);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493906);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493907);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493908);
      // Resource id 2131493909 maps to index 287, the one index that createBinding handles.
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493909);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493910);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493911);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493912);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493915);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493916);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493917);
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493918);
      // The last entry, 2131493922, maps to index 295, the highest index and the end of group 5.
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493922);
    }
  }

  /**
   * Maps index positions to names.
   */
  public static class IndexedNameTable {

    /**
     * Holds names for the integer ids 0 to 9, which convertBrIdToString reads. The capacity of 10
     * matches the ten puts, and the keys are added in ascending order, so each insert appends.
     */
    public static final SparseArray<String> namesByIndex = new SparseArray<>(10);

    static {
      // Id 0 is a real key here, unlike in layoutIdMap where 0 means missing, so
      // convertBrIdToString(0) returns this decoded text instead of null.
      namesByIndex.put(0, 
          StringDecoder.decode(new byte[]{}, new byte[]{}));
      namesByIndex.put(1, 
          StringDecoder.decode(new byte[]{}, new byte[]{}));
      namesByIndex.put(2, 
          StringDecoder.decode(new byte[]{}, new byte[]{}));
      namesByIndex.put(3, 
          StringDecoder.decode(new byte[]{}, new byte[]{}));
      namesByIndex.put(4, 
          StringDecoder.decode(new byte[]{}, new byte[]{}));
      namesByIndex.put(5, 
          StringDecoder.decode(new byte[]{}, new byte[]{}));
      namesByIndex.put(6, 
          StringDecoder.decode(new byte[]{}, new byte[]{}));
      namesByIndex.put(7, 
          StringDecoder.decode(new byte[]{}, new byte[]{}));
      namesByIndex.put(8, 
          StringDecoder.decode(new byte[]{}, new byte[]{}));
      // Id 9 is the last entry; convertBrIdToString(10), any larger id or any negative id returns
      // null.
      namesByIndex.put(9, 
          StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }
}
