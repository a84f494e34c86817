package com.zalnonix.palmtranslator;

import androidx.databinding.DataBinderMapper;
import android.util.SparseArray;
import java.util.HashMap;

/**
 * Holds the nested lookup tables that map layout names to resource ids and
 * index positions to names.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps layout names to their layout resource ids.
   */
  public static class LayoutNameIds {

    public static final HashMap<String, Integer> idsByName = new HashMap<>(
        295);

    static {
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
      idsByName.put(
          StringDecoder.decode(new byte[]{}, new byte[]{}), 
          2131493922);
    }
  }

  /**
   * Maps index positions to names.
   */
  public static class IndexedNameTable {

    public static final SparseArray<String> namesByIndex = new SparseArray<>(10);

    static {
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
      namesByIndex.put(9, 
          StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }
}
