/*
 * Builds voice descriptor strings of the form name&number&label. The label is a localized string
 * resource read through TransInit's application context on every call, so that context must be set
 * before any method here runs.
 */
package app.network;

import com.hd.trans.R;
import com.hd.trans.ui.base.TransInit;

public class VoiceNames {
    /**
     * 0 and 1 pick the two female voices. Any other value, negative ones included, falls through
     * to the male voice; for example, 2 gives a string starting with Aida&1&.
     */
    public static  String getChineseVoice(int VoiceName){
        if(VoiceName==0){
            return  new StringBuilder("Sitong&2&")
                    .append(TransInit.getTransApplicationContext().getResources().getString(R.string.standard_female_voice)).toString();
        }else  if(VoiceName==1){
            return new StringBuilder("Sijia&2&")
                    .append(TransInit.getTransApplicationContext().getResources().getString(R.string.energetic_female_voice)).toString();
        }
        return new StringBuilder("Aida&1&")
                .append(TransInit.getTransApplicationContext().getResources().getString(R.string.steady_male_voice)).toString();
    }

    /**
     * Only 0 selects the female voice; every other value returns the male one.
     */
    public static String  getEnglishVoice(int VoiceName){
        if(VoiceName==0){
            return  new StringBuilder("Halen&2&")
                    .append(TransInit.getTransApplicationContext().getResources().getString(R.string.female_voice)).toString();
        }
        return   new StringBuilder("William&1&")
                .append(TransInit.getTransApplicationContext().getResources().getString(R.string.male_voice)).toString();
    }

    /**
     * Same rule as getEnglishVoice: 0 gives the female voice and anything else the male one.
     */
    public static String getArabicVoice(int VoiceName){
        if(VoiceName==0){
            return  new StringBuilder("ar-EG-Hoda&2&")
                    .append(TransInit.getTransApplicationContext().getResources().getString(R.string.female_voice)).toString();
        }
        return  new StringBuilder("ar-SA-Naayf&1&")
                .append(TransInit.getTransApplicationContext().getResources().getString(R.string.male_voice)).toString();
    }


}
