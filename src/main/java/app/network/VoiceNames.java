package app.network;

import com.hd.trans.R;
import com.hd.trans.ui.base.TransInit;
import com.zalnonix.palmtranslator.MismatchMessageBuilder;

public class VoiceNames {
    public static  String getChineseVoice(int VoiceName){
        if(VoiceName==0){
            return  MismatchMessageBuilder.newBuilderFrom("Sitong&2&")
                    .append(TransInit.getTransApplicationContext().getResources().getString(R.string.standard_female_voice)).toString();
        }else  if(VoiceName==1){
            return MismatchMessageBuilder.newBuilderFrom("Sijia&2&")
                    .append(TransInit.getTransApplicationContext().getResources().getString(R.string.energetic_female_voice)).toString();
        }
        return MismatchMessageBuilder.newBuilderFrom("Aida&1&")
                .append(TransInit.getTransApplicationContext().getResources().getString(R.string.steady_male_voice)).toString();
    }

    public static String  getEnglishVoice(int VoiceName){
        if(VoiceName==0){
            return  MismatchMessageBuilder.newBuilderFrom("Halen&2&")
                    .append(TransInit.getTransApplicationContext().getResources().getString(R.string.female_voice)).toString();
        }
        return   MismatchMessageBuilder.newBuilderFrom("William&1&")
                .append(TransInit.getTransApplicationContext().getResources().getString(R.string.male_voice)).toString();
    }

    public static String getArabicVoice(int VoiceName){
        if(VoiceName==0){
            return  MismatchMessageBuilder.newBuilderFrom("ar-EG-Hoda&2&")
                    .append(TransInit.getTransApplicationContext().getResources().getString(R.string.female_voice)).toString();
        }
        return  MismatchMessageBuilder.newBuilderFrom("ar-SA-Naayf&1&")
                .append(TransInit.getTransApplicationContext().getResources().getString(R.string.male_voice)).toString();
    }


}
