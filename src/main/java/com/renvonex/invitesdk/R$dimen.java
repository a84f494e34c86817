/*
 * Integer identifiers for 1083 dimension resources named q followed by a number. The fields are
 * ordered by name compared as text, not as a number, so q1 is followed by q10, q100 and q1000.
 * Each value is one above the field before it, except that q131 is two above q130. All are
 * compile-time constants that javac copies into every class that reads them, so a changed value
 * reaches callers only once they are recompiled. Code that needs a particular size has to name its
 * field, and arithmetic between fields holds only inside an unbroken run.
 */
package com.renvonex.invitesdk;

public final class R$dimen {
    /**
     * Lowest value in the class, 2131165989, while q999 holds the highest, 2131167072; that span
     * covers 1084 numbers, one more than the field count, because one number is skipped.
     */
    public static final int q1 = 2131165989;

    /**
     * Text order puts q10 directly after q1, so q10 is q1 plus one, 2131165990, even though q2
     * sits far away at 2131166185.
     */
    public static final int q10 = 2131165990;

    /**
     * Still inside the q1 run: the string q100 sorts after q10 and before q1000, so its value is
     * 2131165991.
     */
    public static final int q100 = 2131165991;

    /**
     * Begins the four-digit names q1000 to q1080, numbered without gaps in their names; q1000 is
     * 2131165992.
     */
    public static final int q1000 = 2131165992;

    public static final int q1001 = 2131165993;

    public static final int q1002 = 2131165994;

    public static final int q1003 = 2131165995;

    public static final int q1004 = 2131165996;

    public static final int q1005 = 2131165997;

    public static final int q1006 = 2131165998;

    public static final int q1007 = 2131165999;

    public static final int q1008 = 2131166000;

    /**
     * q1009 is 2131166001, the last of the ten four-digit names that extend q100, and q101 takes
     * the next value.
     */
    public static final int q1009 = 2131166001;

    /**
     * From q101 to q107, each three-digit name is followed by its ten four-digit extensions, so
     * neighbouring three-digit fields differ by eleven: q101 is 2131166002 and q102 is 2131166013.
     */
    public static final int q101 = 2131166002;

    /**
     * First extension of q101, one above it at 2131166003; this run of ten ends with q1019 at
     * 2131166012.
     */
    public static final int q1010 = 2131166003;

    public static final int q1011 = 2131166004;

    public static final int q1012 = 2131166005;

    public static final int q1013 = 2131166006;

    public static final int q1014 = 2131166007;

    public static final int q1015 = 2131166008;

    public static final int q1016 = 2131166009;

    public static final int q1017 = 2131166010;

    public static final int q1018 = 2131166011;

    public static final int q1019 = 2131166012;

    /**
     * q102 is eleven above q101: 2131166002 plus 11 gives 2131166013.
     */
    public static final int q102 = 2131166013;

    public static final int q1020 = 2131166014;

    public static final int q1021 = 2131166015;

    public static final int q1022 = 2131166016;

    public static final int q1023 = 2131166017;

    public static final int q1024 = 2131166018;

    public static final int q1025 = 2131166019;

    public static final int q1026 = 2131166020;

    public static final int q1027 = 2131166021;

    public static final int q1028 = 2131166022;

    public static final int q1029 = 2131166023;

    /**
     * q103 is 2131166024, again eleven above q102, which is one three-digit field plus ten
     * four-digit ones.
     */
    public static final int q103 = 2131166024;

    public static final int q1030 = 2131166025;

    public static final int q1031 = 2131166026;

    public static final int q1032 = 2131166027;

    public static final int q1033 = 2131166028;

    public static final int q1034 = 2131166029;

    public static final int q1035 = 2131166030;

    public static final int q1036 = 2131166031;

    public static final int q1037 = 2131166032;

    public static final int q1038 = 2131166033;

    public static final int q1039 = 2131166034;

    /**
     * q104 is 2131166035, and its extensions q1040 to q1049 take the ten values after it.
     */
    public static final int q104 = 2131166035;

    public static final int q1040 = 2131166036;

    public static final int q1041 = 2131166037;

    public static final int q1042 = 2131166038;

    public static final int q1043 = 2131166039;

    public static final int q1044 = 2131166040;

    public static final int q1045 = 2131166041;

    /**
     * Worked lookup: q1046 is seven places after q104, because q1040 comes first, so 2131166035
     * plus 7 gives 2131166042.
     */
    public static final int q1046 = 2131166042;

    public static final int q1047 = 2131166043;

    public static final int q1048 = 2131166044;

    public static final int q1049 = 2131166045;

    /**
     * q105 at 2131166046 keeps the eleven-step pattern, and its block ends with q1059 at
     * 2131166056.
     */
    public static final int q105 = 2131166046;

    public static final int q1050 = 2131166047;

    public static final int q1051 = 2131166048;

    public static final int q1052 = 2131166049;

    public static final int q1053 = 2131166050;

    public static final int q1054 = 2131166051;

    public static final int q1055 = 2131166052;

    public static final int q1056 = 2131166053;

    public static final int q1057 = 2131166054;

    public static final int q1058 = 2131166055;

    public static final int q1059 = 2131166056;

    /**
     * q106 is 2131166057, eleven above q105.
     */
    public static final int q106 = 2131166057;

    public static final int q1060 = 2131166058;

    public static final int q1061 = 2131166059;

    public static final int q1062 = 2131166060;

    public static final int q1063 = 2131166061;

    public static final int q1064 = 2131166062;

    public static final int q1065 = 2131166063;

    public static final int q1066 = 2131166064;

    public static final int q1067 = 2131166065;

    public static final int q1068 = 2131166066;

    public static final int q1069 = 2131166067;

    /**
     * q107 is 2131166068; q1079 at 2131166078 closes its block, and q108 follows at 2131166079.
     */
    public static final int q107 = 2131166068;

    public static final int q1070 = 2131166069;

    public static final int q1071 = 2131166070;

    public static final int q1072 = 2131166071;

    public static final int q1073 = 2131166072;

    public static final int q1074 = 2131166073;

    public static final int q1075 = 2131166074;

    public static final int q1076 = 2131166075;

    public static final int q1077 = 2131166076;

    public static final int q1078 = 2131166077;

    public static final int q1079 = 2131166078;

    /**
     * q108 has one extension only, q1080, so its block is two fields long rather than eleven.
     */
    public static final int q108 = 2131166079;

    /**
     * q1080, at 2131166080, is the highest name in the four-digit run that starts at q1000.
     */
    public static final int q1080 = 2131166080;

    /**
     * q109 at 2131166081 has no four-digit extensions, so the two-digit q11 comes straight after
     * it.
     */
    public static final int q109 = 2131166081;

    /**
     * From q11 on, each two-digit name heads a block made of itself and its ten three-digit
     * extensions; q11 is 2131166082 and q12 is 2131166094, twelve apart, because q1196 sits inside
     * the q11 block.
     */
    public static final int q11 = 2131166082;

    /**
     * q110 is q11 plus one, 2131166083, and the names q110 to q119 run up to 2131166092.
     */
    public static final int q110 = 2131166083;

    public static final int q111 = 2131166084;

    public static final int q112 = 2131166085;

    public static final int q113 = 2131166086;

    public static final int q114 = 2131166087;

    public static final int q115 = 2131166088;

    public static final int q116 = 2131166089;

    public static final int q117 = 2131166090;

    public static final int q118 = 2131166091;

    /**
     * q119 is 2131166092; the next field is q1196, not q12, because text order compares q119 with
     * q1196 before it reaches q12.
     */
    public static final int q119 = 2131166092;

    /**
     * q1196 takes 2131166093, which pushes q12 and every later field one higher than a plain
     * eleven-step layout would give.
     */
    public static final int q1196 = 2131166093;

    /**
     * q12 is 2131166094, and its block of q12 plus q120 to q129 is a plain eleven fields ending at
     * 2131166104.
     */
    public static final int q12 = 2131166094;

    public static final int q120 = 2131166095;

    public static final int q121 = 2131166096;

    public static final int q122 = 2131166097;

    public static final int q123 = 2131166098;

    public static final int q124 = 2131166099;

    public static final int q125 = 2131166100;

    public static final int q126 = 2131166101;

    public static final int q127 = 2131166102;

    public static final int q128 = 2131166103;

    public static final int q129 = 2131166104;

    /**
     * q13 at 2131166105 heads a block longer than eleven: it holds the extra name q1394 and also
     * the one skipped number.
     */
    public static final int q13 = 2131166105;

    /**
     * q130 is 2131166106 and the next field, q131, is 2131166108; no field in this class holds
     * 2131166107, so the plus-one rule does not reach across this point.
     */
    public static final int q130 = 2131166106;

    /**
     * From q131 onward, each value equals 2131165989 plus the field's zero-based position plus
     * one, the extra one being the skipped number; q131 is position 118, which gives 2131166108.
     */
    public static final int q131 = 2131166108;

    public static final int q132 = 2131166109;

    public static final int q133 = 2131166110;

    public static final int q134 = 2131166111;

    public static final int q135 = 2131166112;

    public static final int q136 = 2131166113;

    public static final int q137 = 2131166114;

    public static final int q138 = 2131166115;

    public static final int q139 = 2131166116;

    /**
     * q1394 sorts between q139 and q14, takes 2131166117, and makes q14 land at 2131166118.
     */
    public static final int q1394 = 2131166117;

    /**
     * q14 at 2131166118 heads the third block that holds an extra four-digit name, q1440.
     */
    public static final int q14 = 2131166118;

    public static final int q140 = 2131166119;

    public static final int q141 = 2131166120;

    public static final int q142 = 2131166121;

    public static final int q143 = 2131166122;

    public static final int q144 = 2131166123;

    /**
     * q1440 sorts after q144 at 2131166123 and before q145, so it takes 2131166124.
     */
    public static final int q1440 = 2131166124;

    /**
     * q145 is 2131166125; q1440 fills the place just before it, so q145 is two above q144 rather
     * than one.
     */
    public static final int q145 = 2131166125;

    public static final int q146 = 2131166126;

    public static final int q147 = 2131166127;

    public static final int q148 = 2131166128;

    public static final int q149 = 2131166129;

    /**
     * q15 is 2131166130, and from here through q19 the blocks hold no extra names, so each
     * two-digit head is eleven above the one before.
     */
    public static final int q15 = 2131166130;

    public static final int q150 = 2131166131;

    public static final int q151 = 2131166132;

    public static final int q152 = 2131166133;

    public static final int q153 = 2131166134;

    public static final int q154 = 2131166135;

    public static final int q155 = 2131166136;

    public static final int q156 = 2131166137;

    public static final int q157 = 2131166138;

    public static final int q158 = 2131166139;

    public static final int q159 = 2131166140;

    /**
     * q16 is 2131166141, eleven above q15 as the pattern predicts.
     */
    public static final int q16 = 2131166141;

    public static final int q160 = 2131166142;

    public static final int q161 = 2131166143;

    public static final int q162 = 2131166144;

    public static final int q163 = 2131166145;

    public static final int q164 = 2131166146;

    public static final int q165 = 2131166147;

    public static final int q166 = 2131166148;

    public static final int q167 = 2131166149;

    public static final int q168 = 2131166150;

    public static final int q169 = 2131166151;

    public static final int q17 = 2131166152;

    public static final int q170 = 2131166153;

    public static final int q171 = 2131166154;

    public static final int q172 = 2131166155;

    public static final int q173 = 2131166156;

    public static final int q174 = 2131166157;

    public static final int q175 = 2131166158;

    public static final int q176 = 2131166159;

    public static final int q177 = 2131166160;

    public static final int q178 = 2131166161;

    public static final int q179 = 2131166162;

    public static final int q18 = 2131166163;

    public static final int q180 = 2131166164;

    public static final int q181 = 2131166165;

    public static final int q182 = 2131166166;

    public static final int q183 = 2131166167;

    public static final int q184 = 2131166168;

    public static final int q185 = 2131166169;

    public static final int q186 = 2131166170;

    public static final int q187 = 2131166171;

    public static final int q188 = 2131166172;

    public static final int q189 = 2131166173;

    /**
     * q19 is 2131166174, and its block ends at q199.
     */
    public static final int q19 = 2131166174;

    public static final int q190 = 2131166175;

    public static final int q191 = 2131166176;

    public static final int q192 = 2131166177;

    public static final int q193 = 2131166178;

    public static final int q194 = 2131166179;

    public static final int q195 = 2131166180;

    public static final int q196 = 2131166181;

    public static final int q197 = 2131166182;

    public static final int q198 = 2131166183;

    /**
     * q199, at 2131166184, is the last field whose name starts with q1.
     */
    public static final int q199 = 2131166184;

    /**
     * q2 is 2131166185, which is 196 above q1: 195 fields start with q1 (q1 itself, ten two-digit,
     * one hundred three-digit, eighty-one from q1000 to q1080, and q1196, q1394, q1440), plus the
     * one skipped number.
     */
    public static final int q2 = 2131166185;

    /**
     * Every single-digit head from q2 to q9 is followed by its ten two-digit and one hundred
     * three-digit extensions, so the heads are 111 apart and a two-digit field qdX equals qd plus
     * 1 plus 11 times X.
     */
    public static final int q20 = 2131166186;

    /**
     * q200 is q20 plus one, 2131166187, and within the q2 block every two-digit block is eleven
     * fields long.
     */
    public static final int q200 = 2131166187;

    public static final int q201 = 2131166188;

    public static final int q202 = 2131166189;

    public static final int q203 = 2131166190;

    public static final int q204 = 2131166191;

    public static final int q205 = 2131166192;

    public static final int q206 = 2131166193;

    public static final int q207 = 2131166194;

    public static final int q208 = 2131166195;

    public static final int q209 = 2131166196;

    /**
     * Check of the rule: q2 at 2131166185 plus 1 plus 11 gives 2131166197, the value of q21.
     */
    public static final int q21 = 2131166197;

    public static final int q210 = 2131166198;

    public static final int q211 = 2131166199;

    public static final int q212 = 2131166200;

    public static final int q213 = 2131166201;

    public static final int q214 = 2131166202;

    public static final int q215 = 2131166203;

    public static final int q216 = 2131166204;

    public static final int q217 = 2131166205;

    public static final int q218 = 2131166206;

    public static final int q219 = 2131166207;

    /**
     * q22 is 2131166185 plus 1 plus 22, which gives 2131166208.
     */
    public static final int q22 = 2131166208;

    public static final int q220 = 2131166209;

    public static final int q221 = 2131166210;

    public static final int q222 = 2131166211;

    public static final int q223 = 2131166212;

    public static final int q224 = 2131166213;

    public static final int q225 = 2131166214;

    public static final int q226 = 2131166215;

    public static final int q227 = 2131166216;

    public static final int q228 = 2131166217;

    public static final int q229 = 2131166218;

    public static final int q23 = 2131166219;

    public static final int q230 = 2131166220;

    public static final int q231 = 2131166221;

    public static final int q232 = 2131166222;

    public static final int q233 = 2131166223;

    public static final int q234 = 2131166224;

    public static final int q235 = 2131166225;

    public static final int q236 = 2131166226;

    public static final int q237 = 2131166227;

    public static final int q238 = 2131166228;

    public static final int q239 = 2131166229;

    public static final int q24 = 2131166230;

    public static final int q240 = 2131166231;

    public static final int q241 = 2131166232;

    public static final int q242 = 2131166233;

    public static final int q243 = 2131166234;

    public static final int q244 = 2131166235;

    public static final int q245 = 2131166236;

    public static final int q246 = 2131166237;

    public static final int q247 = 2131166238;

    public static final int q248 = 2131166239;

    public static final int q249 = 2131166240;

    /**
     * q25 is 2131166185 plus 1 plus 55, which gives 2131166241, and q250 to q259 take the next ten
     * values.
     */
    public static final int q25 = 2131166241;

    public static final int q250 = 2131166242;

    public static final int q251 = 2131166243;

    public static final int q252 = 2131166244;

    public static final int q253 = 2131166245;

    public static final int q254 = 2131166246;

    public static final int q255 = 2131166247;

    public static final int q256 = 2131166248;

    public static final int q257 = 2131166249;

    public static final int q258 = 2131166250;

    /**
     * q259, at 2131166251, ends the q25 block; q26 follows at 2131166252.
     */
    public static final int q259 = 2131166251;

    public static final int q26 = 2131166252;

    public static final int q260 = 2131166253;

    public static final int q261 = 2131166254;

    public static final int q262 = 2131166255;

    public static final int q263 = 2131166256;

    public static final int q264 = 2131166257;

    public static final int q265 = 2131166258;

    public static final int q266 = 2131166259;

    public static final int q267 = 2131166260;

    public static final int q268 = 2131166261;

    public static final int q269 = 2131166262;

    public static final int q27 = 2131166263;

    public static final int q270 = 2131166264;

    public static final int q271 = 2131166265;

    public static final int q272 = 2131166266;

    public static final int q273 = 2131166267;

    public static final int q274 = 2131166268;

    public static final int q275 = 2131166269;

    public static final int q276 = 2131166270;

    public static final int q277 = 2131166271;

    public static final int q278 = 2131166272;

    public static final int q279 = 2131166273;

    public static final int q28 = 2131166274;

    public static final int q280 = 2131166275;

    public static final int q281 = 2131166276;

    public static final int q282 = 2131166277;

    public static final int q283 = 2131166278;

    public static final int q284 = 2131166279;

    public static final int q285 = 2131166280;

    public static final int q286 = 2131166281;

    public static final int q287 = 2131166282;

    public static final int q288 = 2131166283;

    public static final int q289 = 2131166284;

    public static final int q29 = 2131166285;

    public static final int q290 = 2131166286;

    public static final int q291 = 2131166287;

    public static final int q292 = 2131166288;

    public static final int q293 = 2131166289;

    public static final int q294 = 2131166290;

    public static final int q295 = 2131166291;

    public static final int q296 = 2131166292;

    public static final int q297 = 2131166293;

    public static final int q298 = 2131166294;

    public static final int q299 = 2131166295;

    /**
     * q3 is 2131166296, 111 above q2, and its block runs to q399.
     */
    public static final int q3 = 2131166296;

    /**
     * q30 is q3 plus one, 2131166297, since the string q30 sorts right after q3.
     */
    public static final int q30 = 2131166297;

    public static final int q300 = 2131166298;

    public static final int q301 = 2131166299;

    public static final int q302 = 2131166300;

    public static final int q303 = 2131166301;

    public static final int q304 = 2131166302;

    public static final int q305 = 2131166303;

    public static final int q306 = 2131166304;

    public static final int q307 = 2131166305;

    public static final int q308 = 2131166306;

    public static final int q309 = 2131166307;

    public static final int q31 = 2131166308;

    public static final int q310 = 2131166309;

    public static final int q311 = 2131166310;

    public static final int q312 = 2131166311;

    public static final int q313 = 2131166312;

    public static final int q314 = 2131166313;

    public static final int q315 = 2131166314;

    public static final int q316 = 2131166315;

    public static final int q317 = 2131166316;

    public static final int q318 = 2131166317;

    public static final int q319 = 2131166318;

    public static final int q32 = 2131166319;

    public static final int q320 = 2131166320;

    public static final int q321 = 2131166321;

    public static final int q322 = 2131166322;

    public static final int q323 = 2131166323;

    public static final int q324 = 2131166324;

    public static final int q325 = 2131166325;

    public static final int q326 = 2131166326;

    public static final int q327 = 2131166327;

    public static final int q328 = 2131166328;

    public static final int q329 = 2131166329;

    /**
     * Worked lookup in q3: q33 is 2131166296 plus 1 plus 33, which gives 2131166330, matching its
     * field.
     */
    public static final int q33 = 2131166330;

    public static final int q330 = 2131166331;

    public static final int q331 = 2131166332;

    public static final int q332 = 2131166333;

    public static final int q333 = 2131166334;

    public static final int q334 = 2131166335;

    public static final int q335 = 2131166336;

    public static final int q336 = 2131166337;

    public static final int q337 = 2131166338;

    public static final int q338 = 2131166339;

    public static final int q339 = 2131166340;

    public static final int q34 = 2131166341;

    public static final int q340 = 2131166342;

    public static final int q341 = 2131166343;

    public static final int q342 = 2131166344;

    public static final int q343 = 2131166345;

    public static final int q344 = 2131166346;

    public static final int q345 = 2131166347;

    public static final int q346 = 2131166348;

    public static final int q347 = 2131166349;

    public static final int q348 = 2131166350;

    public static final int q349 = 2131166351;

    /**
     * q35 is 2131166296 plus 1 plus 55, which gives 2131166352.
     */
    public static final int q35 = 2131166352;

    public static final int q350 = 2131166353;

    public static final int q351 = 2131166354;

    public static final int q352 = 2131166355;

    public static final int q353 = 2131166356;

    public static final int q354 = 2131166357;

    public static final int q355 = 2131166358;

    public static final int q356 = 2131166359;

    public static final int q357 = 2131166360;

    public static final int q358 = 2131166361;

    public static final int q359 = 2131166362;

    public static final int q36 = 2131166363;

    public static final int q360 = 2131166364;

    public static final int q361 = 2131166365;

    public static final int q362 = 2131166366;

    public static final int q363 = 2131166367;

    public static final int q364 = 2131166368;

    public static final int q365 = 2131166369;

    public static final int q366 = 2131166370;

    public static final int q367 = 2131166371;

    public static final int q368 = 2131166372;

    public static final int q369 = 2131166373;

    public static final int q37 = 2131166374;

    public static final int q370 = 2131166375;

    public static final int q371 = 2131166376;

    public static final int q372 = 2131166377;

    public static final int q373 = 2131166378;

    public static final int q374 = 2131166379;

    public static final int q375 = 2131166380;

    public static final int q376 = 2131166381;

    public static final int q377 = 2131166382;

    public static final int q378 = 2131166383;

    public static final int q379 = 2131166384;

    public static final int q38 = 2131166385;

    public static final int q380 = 2131166386;

    public static final int q381 = 2131166387;

    public static final int q382 = 2131166388;

    public static final int q383 = 2131166389;

    public static final int q384 = 2131166390;

    public static final int q385 = 2131166391;

    public static final int q386 = 2131166392;

    public static final int q387 = 2131166393;

    public static final int q388 = 2131166394;

    public static final int q389 = 2131166395;

    /**
     * q39 is 2131166396; its ten extensions close the q3 block.
     */
    public static final int q39 = 2131166396;

    public static final int q390 = 2131166397;

    public static final int q391 = 2131166398;

    public static final int q392 = 2131166399;

    public static final int q393 = 2131166400;

    public static final int q394 = 2131166401;

    public static final int q395 = 2131166402;

    public static final int q396 = 2131166403;

    public static final int q397 = 2131166404;

    public static final int q398 = 2131166405;

    /**
     * q399, at 2131166406, is exactly 110 above q3, the size of the block after its head.
     */
    public static final int q399 = 2131166406;

    /**
     * q4 is 2131166407; by the two-digit rule q47 should be 2131166407 plus 1 plus 77, which is
     * 2131166485, and it is.
     */
    public static final int q4 = 2131166407;

    public static final int q40 = 2131166408;

    public static final int q400 = 2131166409;

    public static final int q401 = 2131166410;

    public static final int q402 = 2131166411;

    public static final int q403 = 2131166412;

    public static final int q404 = 2131166413;

    public static final int q405 = 2131166414;

    public static final int q406 = 2131166415;

    public static final int q407 = 2131166416;

    public static final int q408 = 2131166417;

    public static final int q409 = 2131166418;

    public static final int q41 = 2131166419;

    public static final int q410 = 2131166420;

    public static final int q411 = 2131166421;

    public static final int q412 = 2131166422;

    public static final int q413 = 2131166423;

    public static final int q414 = 2131166424;

    public static final int q415 = 2131166425;

    public static final int q416 = 2131166426;

    public static final int q417 = 2131166427;

    public static final int q418 = 2131166428;

    public static final int q419 = 2131166429;

    public static final int q42 = 2131166430;

    public static final int q420 = 2131166431;

    public static final int q421 = 2131166432;

    public static final int q422 = 2131166433;

    public static final int q423 = 2131166434;

    public static final int q424 = 2131166435;

    public static final int q425 = 2131166436;

    public static final int q426 = 2131166437;

    public static final int q427 = 2131166438;

    public static final int q428 = 2131166439;

    public static final int q429 = 2131166440;

    public static final int q43 = 2131166441;

    public static final int q430 = 2131166442;

    public static final int q431 = 2131166443;

    public static final int q432 = 2131166444;

    public static final int q433 = 2131166445;

    public static final int q434 = 2131166446;

    public static final int q435 = 2131166447;

    public static final int q436 = 2131166448;

    public static final int q437 = 2131166449;

    public static final int q438 = 2131166450;

    public static final int q439 = 2131166451;

    /**
     * q44 is 2131166407 plus 1 plus 44, which gives 2131166452.
     */
    public static final int q44 = 2131166452;

    public static final int q440 = 2131166453;

    public static final int q441 = 2131166454;

    public static final int q442 = 2131166455;

    public static final int q443 = 2131166456;

    public static final int q444 = 2131166457;

    public static final int q445 = 2131166458;

    public static final int q446 = 2131166459;

    public static final int q447 = 2131166460;

    public static final int q448 = 2131166461;

    /**
     * q449 is q44 plus 10, 2131166462, since q440 to q449 follow q44 one by one.
     */
    public static final int q449 = 2131166462;

    public static final int q45 = 2131166463;

    public static final int q450 = 2131166464;

    public static final int q451 = 2131166465;

    public static final int q452 = 2131166466;

    public static final int q453 = 2131166467;

    public static final int q454 = 2131166468;

    public static final int q455 = 2131166469;

    public static final int q456 = 2131166470;

    public static final int q457 = 2131166471;

    public static final int q458 = 2131166472;

    public static final int q459 = 2131166473;

    public static final int q46 = 2131166474;

    public static final int q460 = 2131166475;

    public static final int q461 = 2131166476;

    public static final int q462 = 2131166477;

    public static final int q463 = 2131166478;

    public static final int q464 = 2131166479;

    public static final int q465 = 2131166480;

    public static final int q466 = 2131166481;

    public static final int q467 = 2131166482;

    public static final int q468 = 2131166483;

    public static final int q469 = 2131166484;

    /**
     * q47 holds 2131166485, confirming the lookup worked from q4.
     */
    public static final int q47 = 2131166485;

    public static final int q470 = 2131166486;

    public static final int q471 = 2131166487;

    public static final int q472 = 2131166488;

    public static final int q473 = 2131166489;

    public static final int q474 = 2131166490;

    public static final int q475 = 2131166491;

    public static final int q476 = 2131166492;

    public static final int q477 = 2131166493;

    public static final int q478 = 2131166494;

    public static final int q479 = 2131166495;

    public static final int q48 = 2131166496;

    public static final int q480 = 2131166497;

    public static final int q481 = 2131166498;

    public static final int q482 = 2131166499;

    public static final int q483 = 2131166500;

    public static final int q484 = 2131166501;

    public static final int q485 = 2131166502;

    public static final int q486 = 2131166503;

    public static final int q487 = 2131166504;

    public static final int q488 = 2131166505;

    public static final int q489 = 2131166506;

    public static final int q49 = 2131166507;

    public static final int q490 = 2131166508;

    public static final int q491 = 2131166509;

    public static final int q492 = 2131166510;

    public static final int q493 = 2131166511;

    public static final int q494 = 2131166512;

    public static final int q495 = 2131166513;

    public static final int q496 = 2131166514;

    public static final int q497 = 2131166515;

    public static final int q498 = 2131166516;

    public static final int q499 = 2131166517;

    /**
     * q5 is 2131166518, 111 above q4; a three-digit field q5XY equals q5X plus 1 plus Y.
     */
    public static final int q5 = 2131166518;

    public static final int q50 = 2131166519;

    public static final int q500 = 2131166520;

    public static final int q501 = 2131166521;

    public static final int q502 = 2131166522;

    public static final int q503 = 2131166523;

    public static final int q504 = 2131166524;

    public static final int q505 = 2131166525;

    public static final int q506 = 2131166526;

    public static final int q507 = 2131166527;

    public static final int q508 = 2131166528;

    public static final int q509 = 2131166529;

    public static final int q51 = 2131166530;

    public static final int q510 = 2131166531;

    public static final int q511 = 2131166532;

    public static final int q512 = 2131166533;

    public static final int q513 = 2131166534;

    public static final int q514 = 2131166535;

    public static final int q515 = 2131166536;

    public static final int q516 = 2131166537;

    public static final int q517 = 2131166538;

    public static final int q518 = 2131166539;

    public static final int q519 = 2131166540;

    public static final int q52 = 2131166541;

    public static final int q520 = 2131166542;

    public static final int q521 = 2131166543;

    public static final int q522 = 2131166544;

    public static final int q523 = 2131166545;

    public static final int q524 = 2131166546;

    public static final int q525 = 2131166547;

    public static final int q526 = 2131166548;

    public static final int q527 = 2131166549;

    public static final int q528 = 2131166550;

    public static final int q529 = 2131166551;

    public static final int q53 = 2131166552;

    public static final int q530 = 2131166553;

    public static final int q531 = 2131166554;

    public static final int q532 = 2131166555;

    public static final int q533 = 2131166556;

    public static final int q534 = 2131166557;

    public static final int q535 = 2131166558;

    public static final int q536 = 2131166559;

    public static final int q537 = 2131166560;

    public static final int q538 = 2131166561;

    public static final int q539 = 2131166562;

    public static final int q54 = 2131166563;

    public static final int q540 = 2131166564;

    public static final int q541 = 2131166565;

    public static final int q542 = 2131166566;

    public static final int q543 = 2131166567;

    public static final int q544 = 2131166568;

    public static final int q545 = 2131166569;

    public static final int q546 = 2131166570;

    public static final int q547 = 2131166571;

    public static final int q548 = 2131166572;

    public static final int q549 = 2131166573;

    /**
     * q55 is 2131166518 plus 1 plus 55, which gives 2131166574.
     */
    public static final int q55 = 2131166574;

    public static final int q550 = 2131166575;

    public static final int q551 = 2131166576;

    public static final int q552 = 2131166577;

    public static final int q553 = 2131166578;

    public static final int q554 = 2131166579;

    /**
     * q555 is q55 plus 6, 2131166580.
     */
    public static final int q555 = 2131166580;

    public static final int q556 = 2131166581;

    public static final int q557 = 2131166582;

    public static final int q558 = 2131166583;

    public static final int q559 = 2131166584;

    /**
     * q56 is 2131166585, eleven above q55.
     */
    public static final int q56 = 2131166585;

    public static final int q560 = 2131166586;

    public static final int q561 = 2131166587;

    public static final int q562 = 2131166588;

    public static final int q563 = 2131166589;

    public static final int q564 = 2131166590;

    public static final int q565 = 2131166591;

    public static final int q566 = 2131166592;

    /**
     * q567 is q56 plus 1 plus 7, which gives 2131166593.
     */
    public static final int q567 = 2131166593;

    public static final int q568 = 2131166594;

    public static final int q569 = 2131166595;

    public static final int q57 = 2131166596;

    public static final int q570 = 2131166597;

    public static final int q571 = 2131166598;

    public static final int q572 = 2131166599;

    public static final int q573 = 2131166600;

    public static final int q574 = 2131166601;

    public static final int q575 = 2131166602;

    public static final int q576 = 2131166603;

    public static final int q577 = 2131166604;

    public static final int q578 = 2131166605;

    public static final int q579 = 2131166606;

    public static final int q58 = 2131166607;

    public static final int q580 = 2131166608;

    public static final int q581 = 2131166609;

    public static final int q582 = 2131166610;

    public static final int q583 = 2131166611;

    public static final int q584 = 2131166612;

    public static final int q585 = 2131166613;

    public static final int q586 = 2131166614;

    public static final int q587 = 2131166615;

    public static final int q588 = 2131166616;

    public static final int q589 = 2131166617;

    public static final int q59 = 2131166618;

    public static final int q590 = 2131166619;

    public static final int q591 = 2131166620;

    public static final int q592 = 2131166621;

    public static final int q593 = 2131166622;

    public static final int q594 = 2131166623;

    public static final int q595 = 2131166624;

    public static final int q596 = 2131166625;

    public static final int q597 = 2131166626;

    public static final int q598 = 2131166627;

    public static final int q599 = 2131166628;

    /**
     * q6 is 2131166629, 111 above q5, and its last field, q699, is 2131166739.
     */
    public static final int q6 = 2131166629;

    public static final int q60 = 2131166630;

    public static final int q600 = 2131166631;

    public static final int q601 = 2131166632;

    public static final int q602 = 2131166633;

    public static final int q603 = 2131166634;

    public static final int q604 = 2131166635;

    public static final int q605 = 2131166636;

    public static final int q606 = 2131166637;

    public static final int q607 = 2131166638;

    public static final int q608 = 2131166639;

    public static final int q609 = 2131166640;

    public static final int q61 = 2131166641;

    public static final int q610 = 2131166642;

    public static final int q611 = 2131166643;

    public static final int q612 = 2131166644;

    public static final int q613 = 2131166645;

    public static final int q614 = 2131166646;

    public static final int q615 = 2131166647;

    public static final int q616 = 2131166648;

    public static final int q617 = 2131166649;

    public static final int q618 = 2131166650;

    public static final int q619 = 2131166651;

    public static final int q62 = 2131166652;

    public static final int q620 = 2131166653;

    public static final int q621 = 2131166654;

    public static final int q622 = 2131166655;

    public static final int q623 = 2131166656;

    public static final int q624 = 2131166657;

    public static final int q625 = 2131166658;

    public static final int q626 = 2131166659;

    public static final int q627 = 2131166660;

    public static final int q628 = 2131166661;

    public static final int q629 = 2131166662;

    public static final int q63 = 2131166663;

    public static final int q630 = 2131166664;

    public static final int q631 = 2131166665;

    public static final int q632 = 2131166666;

    public static final int q633 = 2131166667;

    public static final int q634 = 2131166668;

    public static final int q635 = 2131166669;

    public static final int q636 = 2131166670;

    public static final int q637 = 2131166671;

    public static final int q638 = 2131166672;

    public static final int q639 = 2131166673;

    public static final int q64 = 2131166674;

    public static final int q640 = 2131166675;

    public static final int q641 = 2131166676;

    public static final int q642 = 2131166677;

    public static final int q643 = 2131166678;

    public static final int q644 = 2131166679;

    public static final int q645 = 2131166680;

    public static final int q646 = 2131166681;

    public static final int q647 = 2131166682;

    public static final int q648 = 2131166683;

    public static final int q649 = 2131166684;

    public static final int q65 = 2131166685;

    public static final int q650 = 2131166686;

    public static final int q651 = 2131166687;

    public static final int q652 = 2131166688;

    public static final int q653 = 2131166689;

    public static final int q654 = 2131166690;

    public static final int q655 = 2131166691;

    public static final int q656 = 2131166692;

    public static final int q657 = 2131166693;

    public static final int q658 = 2131166694;

    public static final int q659 = 2131166695;

    /**
     * q66 is 2131166629 plus 1 plus 66, which gives 2131166696.
     */
    public static final int q66 = 2131166696;

    public static final int q660 = 2131166697;

    public static final int q661 = 2131166698;

    public static final int q662 = 2131166699;

    public static final int q663 = 2131166700;

    public static final int q664 = 2131166701;

    public static final int q665 = 2131166702;

    /**
     * q666 is q66 plus 7, 2131166703.
     */
    public static final int q666 = 2131166703;

    public static final int q667 = 2131166704;

    public static final int q668 = 2131166705;

    public static final int q669 = 2131166706;

    public static final int q67 = 2131166707;

    public static final int q670 = 2131166708;

    public static final int q671 = 2131166709;

    public static final int q672 = 2131166710;

    public static final int q673 = 2131166711;

    public static final int q674 = 2131166712;

    public static final int q675 = 2131166713;

    public static final int q676 = 2131166714;

    public static final int q677 = 2131166715;

    public static final int q678 = 2131166716;

    public static final int q679 = 2131166717;

    public static final int q68 = 2131166718;

    public static final int q680 = 2131166719;

    public static final int q681 = 2131166720;

    public static final int q682 = 2131166721;

    public static final int q683 = 2131166722;

    public static final int q684 = 2131166723;

    public static final int q685 = 2131166724;

    public static final int q686 = 2131166725;

    public static final int q687 = 2131166726;

    public static final int q688 = 2131166727;

    public static final int q689 = 2131166728;

    public static final int q69 = 2131166729;

    public static final int q690 = 2131166730;

    public static final int q691 = 2131166731;

    public static final int q692 = 2131166732;

    public static final int q693 = 2131166733;

    public static final int q694 = 2131166734;

    public static final int q695 = 2131166735;

    public static final int q696 = 2131166736;

    public static final int q697 = 2131166737;

    public static final int q698 = 2131166738;

    /**
     * q699, at 2131166739, is the last field of the q6 block; q7 takes the next value.
     */
    public static final int q699 = 2131166739;

    /**
     * q7 at 2131166740 is 111 above q6, as is each single-digit head from q3 to q9 over the one
     * before it.
     */
    public static final int q7 = 2131166740;

    public static final int q70 = 2131166741;

    public static final int q700 = 2131166742;

    public static final int q701 = 2131166743;

    public static final int q702 = 2131166744;

    public static final int q703 = 2131166745;

    public static final int q704 = 2131166746;

    public static final int q705 = 2131166747;

    public static final int q706 = 2131166748;

    public static final int q707 = 2131166749;

    public static final int q708 = 2131166750;

    public static final int q709 = 2131166751;

    public static final int q71 = 2131166752;

    public static final int q710 = 2131166753;

    public static final int q711 = 2131166754;

    public static final int q712 = 2131166755;

    public static final int q713 = 2131166756;

    public static final int q714 = 2131166757;

    public static final int q715 = 2131166758;

    public static final int q716 = 2131166759;

    public static final int q717 = 2131166760;

    public static final int q718 = 2131166761;

    public static final int q719 = 2131166762;

    public static final int q72 = 2131166763;

    public static final int q720 = 2131166764;

    public static final int q721 = 2131166765;

    public static final int q722 = 2131166766;

    public static final int q723 = 2131166767;

    public static final int q724 = 2131166768;

    public static final int q725 = 2131166769;

    public static final int q726 = 2131166770;

    public static final int q727 = 2131166771;

    public static final int q728 = 2131166772;

    public static final int q729 = 2131166773;

    public static final int q73 = 2131166774;

    public static final int q730 = 2131166775;

    public static final int q731 = 2131166776;

    public static final int q732 = 2131166777;

    public static final int q733 = 2131166778;

    public static final int q734 = 2131166779;

    public static final int q735 = 2131166780;

    public static final int q736 = 2131166781;

    public static final int q737 = 2131166782;

    public static final int q738 = 2131166783;

    public static final int q739 = 2131166784;

    public static final int q74 = 2131166785;

    public static final int q740 = 2131166786;

    public static final int q741 = 2131166787;

    public static final int q742 = 2131166788;

    public static final int q743 = 2131166789;

    public static final int q744 = 2131166790;

    public static final int q745 = 2131166791;

    public static final int q746 = 2131166792;

    public static final int q747 = 2131166793;

    public static final int q748 = 2131166794;

    public static final int q749 = 2131166795;

    public static final int q75 = 2131166796;

    public static final int q750 = 2131166797;

    public static final int q751 = 2131166798;

    public static final int q752 = 2131166799;

    public static final int q753 = 2131166800;

    public static final int q754 = 2131166801;

    public static final int q755 = 2131166802;

    public static final int q756 = 2131166803;

    public static final int q757 = 2131166804;

    public static final int q758 = 2131166805;

    public static final int q759 = 2131166806;

    public static final int q76 = 2131166807;

    public static final int q760 = 2131166808;

    public static final int q761 = 2131166809;

    public static final int q762 = 2131166810;

    public static final int q763 = 2131166811;

    public static final int q764 = 2131166812;

    public static final int q765 = 2131166813;

    public static final int q766 = 2131166814;

    public static final int q767 = 2131166815;

    public static final int q768 = 2131166816;

    public static final int q769 = 2131166817;

    /**
     * q77 is 2131166740 plus 1 plus 77, which gives 2131166818.
     */
    public static final int q77 = 2131166818;

    public static final int q770 = 2131166819;

    public static final int q771 = 2131166820;

    public static final int q772 = 2131166821;

    public static final int q773 = 2131166822;

    public static final int q774 = 2131166823;

    public static final int q775 = 2131166824;

    public static final int q776 = 2131166825;

    /**
     * q777 is q77 plus 8, 2131166826.
     */
    public static final int q777 = 2131166826;

    public static final int q778 = 2131166827;

    public static final int q779 = 2131166828;

    public static final int q78 = 2131166829;

    public static final int q780 = 2131166830;

    public static final int q781 = 2131166831;

    public static final int q782 = 2131166832;

    public static final int q783 = 2131166833;

    public static final int q784 = 2131166834;

    public static final int q785 = 2131166835;

    public static final int q786 = 2131166836;

    public static final int q787 = 2131166837;

    public static final int q788 = 2131166838;

    public static final int q789 = 2131166839;

    public static final int q79 = 2131166840;

    public static final int q790 = 2131166841;

    public static final int q791 = 2131166842;

    public static final int q792 = 2131166843;

    public static final int q793 = 2131166844;

    public static final int q794 = 2131166845;

    public static final int q795 = 2131166846;

    public static final int q796 = 2131166847;

    public static final int q797 = 2131166848;

    public static final int q798 = 2131166849;

    public static final int q799 = 2131166850;

    /**
     * q8 is 2131166851; for example q88 is 2131166851 plus 1 plus 88, which gives 2131166940.
     */
    public static final int q8 = 2131166851;

    public static final int q80 = 2131166852;

    public static final int q800 = 2131166853;

    public static final int q801 = 2131166854;

    public static final int q802 = 2131166855;

    public static final int q803 = 2131166856;

    public static final int q804 = 2131166857;

    public static final int q805 = 2131166858;

    public static final int q806 = 2131166859;

    public static final int q807 = 2131166860;

    public static final int q808 = 2131166861;

    public static final int q809 = 2131166862;

    public static final int q81 = 2131166863;

    public static final int q810 = 2131166864;

    public static final int q811 = 2131166865;

    public static final int q812 = 2131166866;

    public static final int q813 = 2131166867;

    public static final int q814 = 2131166868;

    public static final int q815 = 2131166869;

    public static final int q816 = 2131166870;

    public static final int q817 = 2131166871;

    public static final int q818 = 2131166872;

    public static final int q819 = 2131166873;

    public static final int q82 = 2131166874;

    public static final int q820 = 2131166875;

    public static final int q821 = 2131166876;

    public static final int q822 = 2131166877;

    public static final int q823 = 2131166878;

    public static final int q824 = 2131166879;

    public static final int q825 = 2131166880;

    public static final int q826 = 2131166881;

    public static final int q827 = 2131166882;

    public static final int q828 = 2131166883;

    public static final int q829 = 2131166884;

    public static final int q83 = 2131166885;

    public static final int q830 = 2131166886;

    public static final int q831 = 2131166887;

    public static final int q832 = 2131166888;

    public static final int q833 = 2131166889;

    public static final int q834 = 2131166890;

    public static final int q835 = 2131166891;

    public static final int q836 = 2131166892;

    public static final int q837 = 2131166893;

    public static final int q838 = 2131166894;

    public static final int q839 = 2131166895;

    public static final int q84 = 2131166896;

    public static final int q840 = 2131166897;

    public static final int q841 = 2131166898;

    public static final int q842 = 2131166899;

    public static final int q843 = 2131166900;

    public static final int q844 = 2131166901;

    public static final int q845 = 2131166902;

    public static final int q846 = 2131166903;

    public static final int q847 = 2131166904;

    public static final int q848 = 2131166905;

    public static final int q849 = 2131166906;

    public static final int q85 = 2131166907;

    public static final int q850 = 2131166908;

    public static final int q851 = 2131166909;

    public static final int q852 = 2131166910;

    public static final int q853 = 2131166911;

    public static final int q854 = 2131166912;

    public static final int q855 = 2131166913;

    public static final int q856 = 2131166914;

    public static final int q857 = 2131166915;

    public static final int q858 = 2131166916;

    public static final int q859 = 2131166917;

    public static final int q86 = 2131166918;

    public static final int q860 = 2131166919;

    public static final int q861 = 2131166920;

    public static final int q862 = 2131166921;

    public static final int q863 = 2131166922;

    public static final int q864 = 2131166923;

    public static final int q865 = 2131166924;

    public static final int q866 = 2131166925;

    public static final int q867 = 2131166926;

    public static final int q868 = 2131166927;

    public static final int q869 = 2131166928;

    public static final int q87 = 2131166929;

    public static final int q870 = 2131166930;

    public static final int q871 = 2131166931;

    public static final int q872 = 2131166932;

    public static final int q873 = 2131166933;

    public static final int q874 = 2131166934;

    public static final int q875 = 2131166935;

    public static final int q876 = 2131166936;

    public static final int q877 = 2131166937;

    public static final int q878 = 2131166938;

    public static final int q879 = 2131166939;

    /**
     * q88 holds 2131166940, as worked out from q8.
     */
    public static final int q88 = 2131166940;

    public static final int q880 = 2131166941;

    public static final int q881 = 2131166942;

    public static final int q882 = 2131166943;

    public static final int q883 = 2131166944;

    public static final int q884 = 2131166945;

    public static final int q885 = 2131166946;

    public static final int q886 = 2131166947;

    public static final int q887 = 2131166948;

    public static final int q888 = 2131166949;

    public static final int q889 = 2131166950;

    /**
     * q89 is 2131166951, the last two-digit head before the three-digit q890 to q899.
     */
    public static final int q89 = 2131166951;

    public static final int q890 = 2131166952;

    public static final int q891 = 2131166953;

    public static final int q892 = 2131166954;

    public static final int q893 = 2131166955;

    public static final int q894 = 2131166956;

    public static final int q895 = 2131166957;

    public static final int q896 = 2131166958;

    public static final int q897 = 2131166959;

    public static final int q898 = 2131166960;

    /**
     * q899, at 2131166961, ends the q8 block, and q9 is one above it.
     */
    public static final int q899 = 2131166961;

    /**
     * q9 at 2131166962 is the last single-digit head; its block, q9, q90 to q99 and q900 to q999,
     * closes the class.
     */
    public static final int q9 = 2131166962;

    public static final int q90 = 2131166963;

    public static final int q900 = 2131166964;

    public static final int q901 = 2131166965;

    public static final int q902 = 2131166966;

    public static final int q903 = 2131166967;

    public static final int q904 = 2131166968;

    public static final int q905 = 2131166969;

    public static final int q906 = 2131166970;

    public static final int q907 = 2131166971;

    public static final int q908 = 2131166972;

    public static final int q909 = 2131166973;

    public static final int q91 = 2131166974;

    public static final int q910 = 2131166975;

    public static final int q911 = 2131166976;

    public static final int q912 = 2131166977;

    public static final int q913 = 2131166978;

    public static final int q914 = 2131166979;

    public static final int q915 = 2131166980;

    public static final int q916 = 2131166981;

    public static final int q917 = 2131166982;

    public static final int q918 = 2131166983;

    public static final int q919 = 2131166984;

    public static final int q92 = 2131166985;

    public static final int q920 = 2131166986;

    public static final int q921 = 2131166987;

    public static final int q922 = 2131166988;

    public static final int q923 = 2131166989;

    public static final int q924 = 2131166990;

    public static final int q925 = 2131166991;

    public static final int q926 = 2131166992;

    public static final int q927 = 2131166993;

    public static final int q928 = 2131166994;

    public static final int q929 = 2131166995;

    public static final int q93 = 2131166996;

    public static final int q930 = 2131166997;

    public static final int q931 = 2131166998;

    public static final int q932 = 2131166999;

    public static final int q933 = 2131167000;

    public static final int q934 = 2131167001;

    public static final int q935 = 2131167002;

    public static final int q936 = 2131167003;

    public static final int q937 = 2131167004;

    public static final int q938 = 2131167005;

    public static final int q939 = 2131167006;

    public static final int q94 = 2131167007;

    public static final int q940 = 2131167008;

    public static final int q941 = 2131167009;

    public static final int q942 = 2131167010;

    public static final int q943 = 2131167011;

    public static final int q944 = 2131167012;

    public static final int q945 = 2131167013;

    public static final int q946 = 2131167014;

    public static final int q947 = 2131167015;

    public static final int q948 = 2131167016;

    public static final int q949 = 2131167017;

    /**
     * q95 is 2131166962 plus 1 plus 55, which gives 2131167018.
     */
    public static final int q95 = 2131167018;

    public static final int q950 = 2131167019;

    public static final int q951 = 2131167020;

    public static final int q952 = 2131167021;

    public static final int q953 = 2131167022;

    public static final int q954 = 2131167023;

    public static final int q955 = 2131167024;

    public static final int q956 = 2131167025;

    public static final int q957 = 2131167026;

    public static final int q958 = 2131167027;

    /**
     * q959 is q95 plus 10, 2131167028.
     */
    public static final int q959 = 2131167028;

    public static final int q96 = 2131167029;

    public static final int q960 = 2131167030;

    public static final int q961 = 2131167031;

    public static final int q962 = 2131167032;

    public static final int q963 = 2131167033;

    public static final int q964 = 2131167034;

    public static final int q965 = 2131167035;

    public static final int q966 = 2131167036;

    public static final int q967 = 2131167037;

    public static final int q968 = 2131167038;

    public static final int q969 = 2131167039;

    public static final int q97 = 2131167040;

    public static final int q970 = 2131167041;

    public static final int q971 = 2131167042;

    public static final int q972 = 2131167043;

    public static final int q973 = 2131167044;

    public static final int q974 = 2131167045;

    public static final int q975 = 2131167046;

    public static final int q976 = 2131167047;

    public static final int q977 = 2131167048;

    public static final int q978 = 2131167049;

    public static final int q979 = 2131167050;

    public static final int q98 = 2131167051;

    public static final int q980 = 2131167052;

    public static final int q981 = 2131167053;

    public static final int q982 = 2131167054;

    public static final int q983 = 2131167055;

    public static final int q984 = 2131167056;

    public static final int q985 = 2131167057;

    public static final int q986 = 2131167058;

    public static final int q987 = 2131167059;

    public static final int q988 = 2131167060;

    public static final int q989 = 2131167061;

    /**
     * q99 is q9 plus 1 plus 99, which gives 2131167062, and q990 to q999 take the next ten values.
     */
    public static final int q99 = 2131167062;

    public static final int q990 = 2131167063;

    public static final int q991 = 2131167064;

    public static final int q992 = 2131167065;

    public static final int q993 = 2131167066;

    public static final int q994 = 2131167067;

    public static final int q995 = 2131167068;

    public static final int q996 = 2131167069;

    public static final int q997 = 2131167070;

    public static final int q998 = 2131167071;

    /**
     * q999, at 2131167072, is the highest value here, because as text it sorts after q9, q99 and
     * q998.
     */
    public static final int q999 = 2131167072;

    /**
     * Private and empty, and with the class final, this keeps other code from creating or
     * extending the holder, so the fields are read only through the class name.
     */
    private R$dimen() {
    }
}
