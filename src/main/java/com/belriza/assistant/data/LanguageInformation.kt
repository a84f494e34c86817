package com.belriza.assistant.data

import com.zalnonix.palmtranslator.ItemData

enum class LanguageInformation(
    private val code: String,
    private val des: String,
    private val shortName: String,
    private val mapping: String
) {
    AR("", "", "", ""), // 阿拉伯语
    DA("", "", "Dansk", ""),// 丹麦语
    DE("", "", "Deutsch", ""),// 德语
    EN("", "", "English", ""),// 英语
    ES("", "", "Español", ""),// 西班牙语
    FI("", "", "Suomi", ""),// 芬兰语
    FR("", "", "Français", ""),// 法语
    IT("", "", "Italiano", ""),// 意大利语
    JA("", "", "", ""),// 日语
    KO("", "", "", ""),// 韩语
    PL("", "", "Polski", ""),// 波兰语
    PT("", "", "Português", ""),// 葡萄牙语
    RU("", "", "", ""),// 俄语
    SV("", "", "Svenska", ""),// 瑞典语
    TH("", "", "", ""),// 泰语
    TR("", "", "", ""),// 土耳其语
    ZH("", "", "", ""),// 中文（简体）
    MS("", "", "Bahasa Melayu", ""),// 马来语
    NO("", "", "Norsk", ""),// 挪威语
    VI("", "", "Tiếng Việt", ""),// 越南语
    CS("", "", "", ""),// 捷克语
    EL("", "", "", ""),// 希腊语
    HE("", "", "", ""),// 希伯来语
    HI("", "", "", ""),// 印地语
    ID("", "", "Bahasa Indonesia", ""),// 印度尼西亚语
    RO("", "", "", ""),// 罗马尼亚语
    SR("", "", "", ""),// 塞尔维亚语
    TL("", "", "Filipino", ""),// 他加禄语
    KM("", "", "", ""),// 高棉语
    MY("", "", "", ""),// 缅甸语
    TA("", "", "", ""),// 泰米尔语
    HU("", "", "Magyar", ""),// 匈牙利语
    NL("", "", "Nederlands", ""),// 荷兰语
    FA("", "", "", ""),// 波斯语
    SK("", "", "Slovenčina", ""),// 斯洛伐克语
    ET("", "", "Eesti", ""),// 爱沙尼亚语
    LV("", "", "Latviešu", ""),// 拉脱维亚语
    BG("", "", "", ""),// 保加利亚语
    HR("", "", "Hrvatski", ""),// 克罗地亚语
    UK("", "", "", ""),// 乌克兰语
    CA("", "", "Català", ""),// 加泰隆语
    SL("", "斯洛文尼亚语", "Slovenščina", ""),// 斯洛文尼亚语
    BN("", "", "", ""),// 孟加拉语
    MT("", "", "Malti", ""),// 马耳他语
    MK("", "", "", ""),// 马其顿语
    IS("", "", "Íslenska", ""),// 冰岛语
    UR("", "", "", ""),// 乌尔都语
    BS("", "", "Bosanski", ""),// 波斯尼亚语
    MR("", "", "", ""),// 马拉地语
    PA("", "", "", ""),// 旁遮普语
    TE("", "", "", ""),// 泰卢固语
    MG("", "", "Malagasy", ""),// 马拉加斯语
    KA("", "", "", ""),// 格鲁吉亚语
    ;

    fun getAllCodes(): Set<String> {
        return HashSet<String>().apply {
            //取出所有code
            LanguageInformation.values().forEach {
                add(it.code)
            }
        }
    }

    fun getAllLanguagesMap(): HashMap<String, ItemData> {
        return HashMap<String, ItemData>().apply {
            //取出所有语言信息
            LanguageInformation.values().forEach {
                put(it.code, ItemData(it.code, it.des, it.shortName, it.mapping))
            }
        }
    }
}
