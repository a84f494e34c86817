/*
 * Supplies the fixed data that fills the app's menus, tool grids, banners and language pickers,
 * from one singleton object that keeps no mutable state of its own. Most members are computed
 * properties whose getters build a new list on every read. Two reads therefore never share a list,
 * and values taken from FeatureFlags, AppPreferences or string lookups reflect the moment of the
 * read. Several functions map an RCOcrType or an integer code to matching text or an example
 * bundle, and anything not listed falls to a default branch. Two mirrored maps and two list
 * builders tie the RCLangType and RCTranLangType enums together in one twelve-entry order.
 */
package com.zalnonix.palmtranslator.model.bean

import com.hd.trans.R
import com.zalnonix.palmtranslator.AppPreferences
import com.zalnonix.palmtranslator.FeatureFlags
import com.zalnonix.palmtranslator.RecommendedApp
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.ViewUtils

/**
 * 一些只是用来填充界面的硬编码数据统一放到这里
 */
object UIDataProvider {
    /**
     * Returns true for exactly the eleven RCTranLangType values that appear as non-AUTO values in
     * langToTranLangMap, so a target passes only if it also has an RCLangType counterpart. For
     * example KO gives true. TH gives false even though getTranLangTypeList offers it, and AUTO
     * gives false too.
     */
    fun dualIdentityLang(toLangType: RCTranLangType): Boolean {
        return toLangType == RCTranLangType.CHT || toLangType == RCTranLangType.ZH || toLangType == RCTranLangType.EN || toLangType == RCTranLangType.PT ||
                toLangType == RCTranLangType.FR || toLangType == RCTranLangType.DE || toLangType == RCTranLangType.IT || toLangType == RCTranLangType.ES ||
                toLangType == RCTranLangType.RU || toLangType == RCTranLangType.JA || toLangType == RCTranLangType.KO
    }

    /**
     * The variant flag is checked on every read and nothing is cached, so a change to it shows at
     * the next access. Both branches keep the shared entries in the same order.
     */
    val homeTransTools: List<HomeItemMenu> get(){
        return let {
            // Outside the home variant the grid has nine entries, and AiSparring sits second,
            // right after the entry built without an ocrType.
            if (!FeatureFlags.variantFlags.isHomeVariant()){
                listOf(
                    HomeItemMenu(2131297055, 2131624504, 2131822643),
                    HomeItemMenu(2131296943, 2131624133, 2131820787,ocrType = RCOcrType.AiSparring),
                    HomeItemMenu(2131297051, 2131624264, 2131822552,ocrType = RCOcrType.SimultaneousInterpretation),
                    HomeItemMenu(2131297021, 2131624382, 2131821451,ocrType = RCOcrType.CameraTranslate),
                    HomeItemMenu(2131297066, 2131624272, 2131822675,ocrType = RCOcrType.VoiceTranslate),
                    HomeItemMenu(2131297056, 2131624506, 2131822644,ocrType = RCOcrType.DocumentsTranslate),
                    HomeItemMenu(2131297035, 2131624430, 2131821870,ocrType = RCOcrType.VideoVoiceTranslate),
                    HomeItemMenu(2131296964, 2131624202, 2131821018,ocrType = RCOcrType.ImportAudio2Translate),
                    HomeItemMenu(2131297061, 2131624510, 2131822659, ocrType = RCOcrType.WordTranslate)
                )
            } else {
                // The home variant gets the same entries with identical arguments, minus
                // AiSparring, which leaves eight.
                listOf(
                    HomeItemMenu(2131297055, 2131624504, 2131822643),
                    HomeItemMenu(2131297051, 2131624264, 2131822552,ocrType = RCOcrType.SimultaneousInterpretation),
                    HomeItemMenu(2131297021, 2131624382, 2131821451,ocrType = RCOcrType.CameraTranslate),
                    HomeItemMenu(2131297066, 2131624272, 2131822675,ocrType = RCOcrType.VoiceTranslate),
                    HomeItemMenu(2131297056, 2131624506, 2131822644,ocrType = RCOcrType.DocumentsTranslate),
                    HomeItemMenu(2131297035, 2131624430, 2131821870,ocrType = RCOcrType.VideoVoiceTranslate),
                    HomeItemMenu(2131296964, 2131624202, 2131821018,ocrType = RCOcrType.ImportAudio2Translate),
                    HomeItemMenu(2131297061, 2131624510, 2131822659, ocrType = RCOcrType.WordTranslate)
                )
            }
        }
    }

    /**
     * Six recognition entries. Each passes its fourth argument positionally so that ocrType can
     * follow without being named, unlike the named-argument calls elsewhere in this object.
     */
    val universalRecognition: List<HomeItemMenu> get(){
        return listOf(
            HomeItemMenu(2131297063, 2131624512, 2131821227, "", RCOcrType.UniversalRecognition),
            HomeItemMenu(2131296979, 2131624227, 2131821177, "", RCOcrType.FlowersRecognition),
            HomeItemMenu(2131297073, 2131624528, 2131822691, "", RCOcrType.PlantRecognition),
            HomeItemMenu(2131296966, 2131624204, 2131821024, "", RCOcrType.AnimalsRecognition),
            HomeItemMenu(2131297029, 2131624416, 2131821811, "", RCOcrType.FruitsRecognition),
            HomeItemMenu(2131297028, 2131624414, 2131821693, "", RCOcrType.VegetablesRecognition)
        )
    }


    /**
     * Two entries, AiTeacher then AiWriter, rebuilt on each read.
     */
    val aiTools: List<HomeItemMenu> get(){
        return listOf(
            HomeItemMenu(2131296944,2131624134,2131820791, ocrType = RCOcrType.AiTeacher),
            HomeItemMenu(2131296946,2131624136,2131820794, ocrType = RCOcrType.AiWriter))
    }

    /**
     * Six banners, each with a StringDecoder result and text fetched through getString at the
     * moment of the read, which makes sixteen getString calls per read. The third and fourth
     * banners pass one string fewer. The trailing string ids are the same integers that
     * homeTransTools uses as third arguments: 2131822643 for its first entry, 2131822675 for
     * VoiceTranslate and 2131821451 for CameraTranslate.
     */
    val bannerModel: List<CashierBannerModel> get(){
        return listOf(
            CashierBannerModel(2131624026, StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                ViewUtils.appContext.getString(2131820899), ViewUtils.appContext.getString(2131822643), ViewUtils.appContext.getString(2131822675)),
            CashierBannerModel(2131624027, StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                ViewUtils.appContext.getString(2131820900), ViewUtils.appContext.getString(2131822675), ViewUtils.appContext.getString(2131821451)),
            CashierBannerModel(2131624028, StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                ViewUtils.appContext.getString(2131820901), ViewUtils.appContext.getString(2131821451)),
            CashierBannerModel(2131624029, StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                ViewUtils.appContext.getString(2131820902), ViewUtils.appContext.getString(2131821451)),
            CashierBannerModel(2131624030, StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                ViewUtils.appContext.getString(2131820903), ViewUtils.appContext.getString(2131822675), ViewUtils.appContext.getString(2131821451)),
            CashierBannerModel(2131624031, StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                ViewUtils.appContext.getString(2131820904), ViewUtils.appContext.getString(2131822643), ViewUtils.appContext.getString(2131821451))
        )
    }

    /**
     * Four entries that repeat, with identical arguments and in the same relative order, the
     * CameraScan, PapersIdForeground, ContractScan and PhotoScan items of scanTools. Editing one
     * list does not change the other.
     */
    val hotTools: List<HomeItemMenu> get(){
        return listOf(
            HomeItemMenu(2131297057, 2131624271, 2131822654, ocrType = RCOcrType.CameraScan),
            HomeItemMenu(2131297068, 2131624525, 2131822681, ocrType = RCOcrType.PapersIdForeground),
            HomeItemMenu(2131296980, 2131624274, 2131821233, ocrType = RCOcrType.ContractScan),
            HomeItemMenu(2131297071, 2131624526, 2131822689, ocrType = RCOcrType.PhotoScan)
        )
    }

    /**
     * Nine entries, none with an ocrType. Their third arguments are the same nine integers that
     * idPhotoMenu uses as first arguments. Here 2131822657 comes first, while idPhotoMenu lists it
     * last, paired with IdPhotoCustom.
     */
    val identificationPhotoTools: List<HomeItemMenu> get(){
        return listOf(
            HomeItemMenu(2131297060, 2131624508, 2131822657),
            HomeItemMenu(2131297065, 2131624519, 2131821473),
            HomeItemMenu(2131296991, 2131624124, 2131822555),
            HomeItemMenu(2131296985, 2131624294, 2131821286),
            HomeItemMenu(2131297067, 2131624522, 2131822676),
            HomeItemMenu(2131296962, 2131624192, 2131820981),
            HomeItemMenu(2131296981, 2131624275, 2131821235),
            HomeItemMenu(2131296990, 2131624298, 2131821304),
            HomeItemMenu(2131297023, 2131624385, 2131821628)
        )
    }

    /**
     * Builds eight entries in a fixed order on each call; the list is mutable inside the function
     * but is returned as a read-only List.
     */
    fun getMineOther(): List<RCHomeFuncBean> {
        val result = mutableListOf<RCHomeFuncBean>()
        val hide = !AppPreferences.currentUser.isVip
        result.add(RCHomeFuncBean(2131624365, 2131821134))
        result.add(RCHomeFuncBean(2131624369, 2131821471))
        result.add(RCHomeFuncBean(2131624372, 2131821101))
        // This entry names its second argument through R from com.hd.trans, while the others pass
        // raw integers in the same position.
        result.add(RCHomeFuncBean(2131624375, R.string.pronunciation_setting))
        result.add(RCHomeFuncBean(2131624370, 2131820954))
        result.add(RCHomeFuncBean(2131624376, 2131821103))
        result.add(RCHomeFuncBean(2131624367, 2131820711))
        result.add(RCHomeFuncBean(2131624374, 2131821810))
        return result
    }

    //tool 转文字
    val other2textTools: List<HomeItemMenu> get(){
        // Six entries. The first is built without an ocrType argument and the other five each name
        // one.
        return listOf(
            HomeItemMenu(2131296963, 2131624641, 2131821198),
            HomeItemMenu(2131297022, 2131624637, 2131820886, ocrType = RCOcrType.CameraWords),
            HomeItemMenu(2131296960, 2131624608, 2131821197, ocrType = RCOcrType.Image2Excel),
            HomeItemMenu(2131297037, 2131624640, 2131821199, ocrType = RCOcrType.HandWriteOcr),
            HomeItemMenu(2131296965, 2131624521, 2131821265, ocrType = RCOcrType.ImportAudio2Text),
            HomeItemMenu(2131297036, 2131624432, 2131822603, ocrType = RCOcrType.VideoVoice2Text)
        )
    }
    /**
     * A single VideoToAudio entry in a one-element list, rebuilt on each read.
     */
    val other2AudioTools: List<HomeItemMenu> get(){
        return listOf(
            HomeItemMenu(2131297054, 2131624481, 2131822601, ocrType = RCOcrType.VideoToAudio),
        )
    }

    val imageTools: List<HomeItemMenu> get(){
        // The check runs on every read, so a change to AppPreferences.searchHistory changes the
        // next result. The ten-entry list is returned only when the history contains the string
        // that StringDecoder produces here.
        val showAllImageTools = AppPreferences.searchHistory.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        if (showAllImageTools) {
            return listOf(
                HomeItemMenu(2131297059, 2131624644, 2131822656),
                HomeItemMenu(2131297050, 2131624458, 2131821201, "", RCOcrType.Image2Word),
                HomeItemMenu(2131297048, 2131624642, 2131821252),
                HomeItemMenu(2131297047, 2131624643, 2131821250),
                HomeItemMenu(2131297041, 2131624609, 2131821259),
                HomeItemMenu(2131297040, 2131624610, 2131821258),
                HomeItemMenu(2131297019, 2131624635, 2131821587),
                HomeItemMenu(2131296986, 2131624624, 2131821289),
                HomeItemMenu(2131297024, 2131624638, 2131821632),
                HomeItemMenu(2131296978, 2131624619, 2131821174))
        } else {
           // Otherwise only Image2Word remains, built with the same arguments as its copy, the
           // second entry of the full list.
           return listOf(
                HomeItemMenu(2131297050, 2131624458, 2131821201, "", RCOcrType.Image2Word),
            )
        }
    }

    /**
     * Picks one of four fixed four-integer bundles by ocrType; only three types have a bundle of
     * their own.
     */
    fun getPictureProcessingExample(ocrType: RCOcrType): PictureRepairExample =
            when(ocrType){
                RCOcrType.PaintBlackAndWhitePhoto->{
                    PictureRepairExample(2131624769,2131624770,2131624771,2131624772)
                }
                RCOcrType.FuzzyFaceRepair->{
                    PictureRepairExample(2131624774,2131624775,2131624776,2131624777)
                }
                RCOcrType.PhotoZoomPro->{
                    PictureRepairExample(2131624789,2131624790,2131624791,2131624792)
                }
                else->{
                    // Every other type lands here, including OldPhotoRepair from repairTools.
                    PictureRepairExample(2131624782,2131624783,2131624784,2131624785)
                }
            }

    /**
     * Maps an integer code to a PictureConvertTypeInfo whose first field always echoes the code.
     * Codes 2 and 3 form one group, 4 and 5 another, and 6 to 9 plus the default a third. Each
     * group shares the third and last three arguments and differs only in the second and fourth.
     * Any other code, such as 0, 1 or 10, gets the default ids but keeps its own value, so 10
     * yields type 10.
     */
    fun getImageConvertTypeInfo(imageConvertType: Int): PictureConvertTypeInfo {
        return when (imageConvertType) {
            2 -> PictureConvertTypeInfo(imageConvertType, 2131821848, 2131821889, 2131821849, 2131820947, 2131820955, 2131821573)
            3 -> PictureConvertTypeInfo(imageConvertType, 2131821402, 2131821889, 2131821403, 2131820947, 2131820955, 2131821573)
            4 -> PictureConvertTypeInfo(imageConvertType, 2131821850, 2131821891, 2131821851, 2131821657, 2131820958, 2131821575)
            5 -> PictureConvertTypeInfo(imageConvertType, 2131821404, 2131821891, 2131821405, 2131821657, 2131820958, 2131821575)
            // The second argument of codes 6 to 9 and of the default reuses third arguments from
            // the full imageTools list. For example, code 6 uses 2131821587, the third argument of
            // the seventh imageTools entry, and the default uses 2131822656 from the first.
            6 -> PictureConvertTypeInfo(imageConvertType, 2131821587, 2131821892, 2131821588, 2131822543, 2131820956, 2131821574)
            7 -> PictureConvertTypeInfo(imageConvertType, 2131821289, 2131821892, 2131821290, 2131822543, 2131820956, 2131821574)
            8 -> PictureConvertTypeInfo(imageConvertType, 2131821174, 2131821892, 2131821175, 2131822543, 2131820956, 2131821574)
            9 -> PictureConvertTypeInfo(imageConvertType, 2131821632, 2131821892, 2131821633, 2131822543, 2131820956, 2131821574)
            else -> PictureConvertTypeInfo(imageConvertType, 2131822656, 2131821892, 2131821254, 2131822543, 2131820956, 2131821574)
        }
    }

    /**
     * Eleven counting entries, led by ImageCount. The same eleven types share one button label in
     * getCropPageButtonText, while imageCountMenu lists only the ten other than ImageCount.
     */
    val countTools: List<HomeItemMenu> get(){
        return listOf(
            HomeItemMenu(2131297034, 2131624427, 2131821858, ocrType = RCOcrType.ImageCount),
            HomeItemMenu(2131296970, 2131624217, 2131821114, ocrType = RCOcrType.SquareTubeCount),
            HomeItemMenu(2131296975, 2131624223, 2131821152, ocrType = RCOcrType.SteelTubeCount),
            HomeItemMenu(2131297052, 2131624469, 2131822558, ocrType = RCOcrType.OvalTubeCount),
            HomeItemMenu(2131296976, 2131624225, 2131821155, ocrType = RCOcrType.RebarCount),
            HomeItemMenu(2131296992, 2131624309, 2131821310, ocrType = RCOcrType.RoundBuckleCount),
            HomeItemMenu(2131297018, 2131624352, 2131821555, ocrType = RCOcrType.FrogCount),
            HomeItemMenu(2131296989, 2131624297, 2131821297, ocrType = RCOcrType.QuickReleaseFrameCount),
            HomeItemMenu(2131296973, 2131624222, 2131821146, ocrType = RCOcrType.ConstructionSiteCommonCount),
            HomeItemMenu(2131297030, 2131624417, 2131821836, ocrType = RCOcrType.CommonLifeCount),
            HomeItemMenu(2131297053, 2131624470, 2131822561, ocrType = RCOcrType.GeneralStatistics)
        )
    }

    /**
     * Looks up the label through ViewUtils.resources().getString on every call, grouping ocrTypes
     * that share a label. Any type not listed, such as VoiceTranslate or PapersIdForeground, falls
     * to the final default.
     */
    fun getCropPageButtonText(ocrType: RCOcrType): String {
        return when (ocrType) {
            RCOcrType.PaintBlackAndWhitePhoto -> ViewUtils.resources().getString(2131822491)
            RCOcrType.PhotoZoomPro -> ViewUtils.resources().getString(2131822492)
            // Face repair and old-photo repair share a label here, even though
            // getPictureProcessingExample gives them different bundles.
            RCOcrType.FuzzyFaceRepair, RCOcrType.OldPhotoRepair -> ViewUtils.resources().getString(2131822495)
            // These six scan types all come from scanTools; its seventh entry, PapersIdForeground,
            // is not listed and gets the default label.
            RCOcrType.ContractScan, RCOcrType.TestPaperScan, RCOcrType.PhotoScan, RCOcrType.NoteScan,
               RCOcrType.BillScan, RCOcrType.CameraScan -> ViewUtils.resources().getString(2131821672)
            RCOcrType.Image2Word, RCOcrType.PicToPDF -> ViewUtils.resources().getString(2131821419)
            RCOcrType.CameraTranslate -> ViewUtils.resources().getString(2131822549)
            // Covers exactly the eleven types in countTools.
            RCOcrType.SteelTubeCount,RCOcrType.SquareTubeCount,RCOcrType.OvalTubeCount,RCOcrType.RebarCount,RCOcrType.RoundBuckleCount,
            RCOcrType.FrogCount,RCOcrType.QuickReleaseFrameCount,RCOcrType.ConstructionSiteCommonCount,RCOcrType.CommonLifeCount,
            RCOcrType.GeneralStatistics, RCOcrType.ImageCount -> ViewUtils.resources().getString(2131820971)
            RCOcrType.AreaMeasure -> ViewUtils.resources().getString(2131821348)
            else -> ViewUtils.resources().getString(2131821449)
        }
    }

    /**
     * Builds the translation-language picker list: AUTO first when auto is true, then twenty-six
     * fixed languages, minus conflictType if one is given. With auto = true and conflictType = EN
     * the result has 27 − 1 = 26 entries, starting AUTO, ZH, CHT, JA.
     */
    fun getTranLangTypeList(auto: Boolean,conflictType: RCTranLangType? = null): List<RCTranLangType> {
        val result = mutableListOf<RCTranLangType>()

        if (auto) result.add(RCTranLangType.AUTO)
        result.add(RCTranLangType.ZH)
        result.add(RCTranLangType.CHT)
        result.add(RCTranLangType.EN)
        result.add(RCTranLangType.JA)
        result.add(RCTranLangType.FR)
        result.add(RCTranLangType.TH)
        result.add(RCTranLangType.RU)
        result.add(RCTranLangType.DE)
        result.add(RCTranLangType.VI)
        result.add(RCTranLangType.SV)
        result.add(RCTranLangType.KO)
        result.add(RCTranLangType.EL)
        result.add(RCTranLangType.NL)
        result.add(RCTranLangType.PL)
        result.add(RCTranLangType.DA)
        result.add(RCTranLangType.FI)
        result.add(RCTranLangType.CS)
        result.add(RCTranLangType.HU)
        result.add(RCTranLangType.IT)
        result.add(RCTranLangType.PT)
        result.add(RCTranLangType.AR)
        result.add(RCTranLangType.ES)
        result.add(RCTranLangType.RO)
        result.add(RCTranLangType.ET)
        result.add(RCTranLangType.BG)
        result.add(RCTranLangType.SL)
        // Each value is added at most once, so removing the first match is enough. A null
        // conflictType is never found because the list holds no null, so nothing is removed.
        // Passing AUTO with auto = false also removes nothing.
        if (result.contains(conflictType)) result.remove(conflictType)
        return result
    }

    /**
     * Builds the RCLangType list in the same order as the keys of langToTranLangMap. CHN_ENG comes
     * first only when auto is true, followed by eleven fixed entries, so the list holds 12 or 11
     * items.
     */
    fun getLangTypeList(auto: Boolean): List<RCLangType> {
        val result = mutableListOf<RCLangType>()
        if (auto) result.add(RCLangType.CHN_ENG)
        result.add(RCLangType.CHN_)
        result.add(RCLangType.ENG_)
        result.add(RCLangType.CHN)
        result.add(RCLangType.POR)
        result.add(RCLangType.FRE)
        result.add(RCLangType.GER)
        result.add(RCLangType.ITA)
        result.add(RCLangType.SPA)
        result.add(RCLangType.RUS)
        result.add(RCLangType.JAP)
        result.add(RCLangType.KOR)
        return result
    }

    /**
     * Always returns a new empty list, so a caller looping over it gets no items.
     */
    fun getNationalLangList() = listOf<NationalLang>()

    /**
     * pdf的工具列表
     */
    fun pdfTools(): List<HomeItemMenu> = listOf(
        HomeItemMenu(2131297016, 2131624260, 2131821220, ocrType = RCOcrType.Pdf2Word),
        HomeItemMenu(2131297011, 2131624256, 2131821216, ocrType = RCOcrType.Pdf2Excel),
        HomeItemMenu(2131297013, 2131624258, 2131821218, ocrType = RCOcrType.Pdf2PPT),
        HomeItemMenu(2131297015, 2131624259, 2131821205, ocrType = RCOcrType.Pdf2Txt),
        HomeItemMenu(2131297012, 2131624257, 2131821204, ocrType = RCOcrType.Pdf2Html),
        HomeItemMenu(2131297049, 2131624262, 2131821200, ocrType = RCOcrType.PicToPDF),
        HomeItemMenu(2131297062, 2131624263, 2131821226, ocrType = RCOcrType.Word2Pdf),
        HomeItemMenu(2131296969, 2131624245, 2131821196, ocrType = RCOcrType.Excel2Pdf),
        HomeItemMenu(2131297020, 2131624261, 2131821221, ocrType = RCOcrType.Ppt2Pdf),
        HomeItemMenu(2131297005, 2131624250, 2131821206, ocrType = RCOcrType.PdfWatermark),
        HomeItemMenu(2131297006, 2131624251, 2131821213, ocrType = RCOcrType.PdfSign),
        HomeItemMenu(2131297010, 2131624255, 2131821207, ocrType = RCOcrType.PdfCompress),
        HomeItemMenu(2131297004, 2131624248, 2131821210, ocrType = RCOcrType.PdfEncrypt),
        HomeItemMenu(2131297003, 2131624249, 2131821208, ocrType = RCOcrType.PdfDecryption),
        HomeItemMenu(2131297008, 2131624253, 2131821209, ocrType = RCOcrType.PdfDirection),
        HomeItemMenu(2131297007, 2131624252, 2131821214, ocrType = RCOcrType.PdfSize),
        HomeItemMenu(2131297002, 2131624247, 2131821212, ocrType = RCOcrType.PdfMerge),
        HomeItemMenu(2131296999, 2131624246, 2131821215, ocrType =RCOcrType.PdfSplit),
        HomeItemMenu(2131297009, 2131624254, 2131821211, ocrType = RCOcrType.PdfExtractImage)
    )

    /**
     * Seven scan entries. PapersIdForeground is the only one without its own case in
     * getCropPageButtonText.
     */
    val scanTools: List<HomeItemMenu> get(){
        return listOf(
                HomeItemMenu(2131297057, 2131624271, 2131822654, ocrType = RCOcrType.CameraScan),
                HomeItemMenu(2131297068, 2131624525, 2131822681, ocrType = RCOcrType.PapersIdForeground),
                HomeItemMenu(2131296980, 2131624274, 2131821233, ocrType = RCOcrType.ContractScan),
                HomeItemMenu(2131296961, 2131624150, 2131820874, ocrType = RCOcrType.NoteScan),
                HomeItemMenu(2131297071, 2131624526, 2131822689, ocrType = RCOcrType.PhotoScan),
                HomeItemMenu(2131297031, 2131624426, 2131821854, ocrType = RCOcrType.TestPaperScan),
                HomeItemMenu(2131297017, 2131624351, 2131821553, ocrType = RCOcrType.BillScan)
        )
    }

    /**
     * Two QR entries, recognize first, then create.
     */
    val qRCordTools: List<HomeItemMenu> get(){
        return listOf(
            HomeItemMenu(2131297026, 2131624410, 2131821676, ocrType = RCOcrType.QRCodeRecognize),
            HomeItemMenu(2131297027, 2131624413, 2131821691, ocrType = RCOcrType.CreateQRCode)
        )
    }

    /**
     * Four repair entries. OldPhotoRepair is the one whose example bundle comes from the default
     * branch of getPictureProcessingExample.
     */
    val repairTools: List<HomeItemMenu> get(){
        return listOf(
            HomeItemMenu(2131296994, 2131624312, 2131821324, ocrType = RCOcrType.OldPhotoRepair),
            HomeItemMenu(2131296977, 2131624226, 2131821173, ocrType = RCOcrType.PaintBlackAndWhitePhoto),
            HomeItemMenu(2131297046, 2131624527, 2131822507, ocrType = RCOcrType.PhotoZoomPro),
            HomeItemMenu(2131296995, 2131624319, 2131821356, ocrType = RCOcrType.FuzzyFaceRepair)
        )
    }

    /**
     * Nine Menu items, each with two integers and an IdPhoto type. IdPhotoCustom comes last here,
     * but its first integer leads identificationPhotoTools.
     */
    val idPhotoMenu: List<Menu> get(){
        return listOf(
                Menu(2131821473, 2131624170, RCOcrType.IdPhotoOneInch),
                Menu(2131822555, 2131624152, RCOcrType.IdPhotoTwoInch),
                Menu(2131821286, 2131624160, RCOcrType.IdPhotoResume),
                Menu(2131822676, 2131624153, RCOcrType.IdPhotoCET),
                Menu(2131820981, 2131624154, RCOcrType.IdPhotoCommon),
                Menu(2131821235, 2131624159, RCOcrType.IdPhotoPassPort),
                Menu(2131821304, 2131624162, RCOcrType.IdPhotoTest),
                Menu(2131821628, 2131624165, RCOcrType.IdPhotoOther),
                Menu(2131822657, 2131624169, RCOcrType.IdPhotoCustom)
            )
    }

    /**
     * Ten counting Menu items, starting with SteelTubeCount and without ImageCount, unlike
     * countTools. Some first integers differ from the third argument countTools uses for the same
     * type: SteelTubeCount has 2131821151 here and 2131821152 there.
     */
    val imageCountMenu: List<Menu> get(){
        return listOf(
            Menu(2131821151, 2131624157, RCOcrType.SteelTubeCount),
            Menu(2131821106, 2131624155, RCOcrType.SquareTubeCount),
            Menu(2131822557, 2131624167, RCOcrType.OvalTubeCount),
            Menu(2131821154, 2131624158, RCOcrType.RebarCount),
            Menu(2131821309, 2131624163, RCOcrType.RoundBuckleCount),
            Menu(2131821554, 2131624164, RCOcrType.FrogCount),
            Menu(2131821296, 2131624161, RCOcrType.QuickReleaseFrameCount),
            Menu(2131821146, 2131624156, RCOcrType.ConstructionSiteCommonCount),
            Menu(2131821836, 2131624166, RCOcrType.CommonLifeCount),
            Menu(2131822561, 2131624168, RCOcrType.GeneralStatistics)
        )
    }

    /**
     * Six RCFilter values with Original first, rebuilt on each read.
     */
    val filterList: List<RCFilter> get(){
        return listOf(
            RCFilter.Original,
            RCFilter.Gray,
            RCFilter.LightAndSharpen,
            RCFilter.Light,
            RCFilter.WhiteAndBlack,
            RCFilter.Economy
        )
    }

    /**
     * Home shortcuts chosen by the same variant flag as homeTransTools, read on every access. The
     * variant drops AiSparring and keeps the other three in the same order. DocumentsTranslate
     * here passes 2131624621, where homeTransTools passes 2131624506.
     */
    val homeItem: List<HomeItemMenu> get(){
        if (FeatureFlags.variantFlags.isHomeVariant()){
            return listOf(
                HomeItemMenu(2131297056, 2131624621, 2131822644, ocrType = RCOcrType.DocumentsTranslate),
                HomeItemMenu(2131297066, 2131624272, 2131822675,ocrType = RCOcrType.VoiceTranslate),
                HomeItemMenu(2131297051, 2131624264, 2131822552,ocrType = RCOcrType.SimultaneousInterpretation),
            )
        } else {
            return listOf(
                HomeItemMenu(2131296943, 2131624620, 2131820787,ocrType = RCOcrType.AiSparring),
                HomeItemMenu(2131297056, 2131624621, 2131822644, ocrType = RCOcrType.DocumentsTranslate),
                HomeItemMenu(2131297066, 2131624272, 2131822675,ocrType = RCOcrType.VoiceTranslate),
                HomeItemMenu(2131297051, 2131624264, 2131822552,ocrType = RCOcrType.SimultaneousInterpretation),
            )
        }
    }

    /**
     * Always returns an empty list of RecommendedApp.
     */
    fun homeToolsRecommendApp(): List<RecommendedApp> = listOf()

    /**
     * Returns a new LinkedHashMap on each call, so iteration follows insertion order, which
     * matches getLangTypeList(true). Every value except AUTO is one of the eleven types for which
     * dualIdentityLang returns true.
     */
    fun langToTranLangMap(): Map<RCLangType, RCTranLangType> {
        val map = LinkedHashMap<RCLangType, RCTranLangType>()
        map[RCLangType.CHN_ENG] = RCTranLangType.AUTO
        map[RCLangType.CHN_] = RCTranLangType.ZH
        map[RCLangType.ENG_] = RCTranLangType.EN
        map[RCLangType.CHN] = RCTranLangType.CHT
        map[RCLangType.POR] = RCTranLangType.PT
        map[RCLangType.FRE] = RCTranLangType.FR
        map[RCLangType.GER] = RCTranLangType.DE
        map[RCLangType.ITA] = RCTranLangType.IT
        map[RCLangType.SPA] = RCTranLangType.ES
        map[RCLangType.RUS] = RCTranLangType.RU
        map[RCLangType.JAP] = RCTranLangType.JA
        map[RCLangType.KOR] = RCTranLangType.KO
        return map
    }

    /**
     * Exact inverse of langToTranLangMap for the same twelve pairs, so a round trip returns the
     * starting key: JA maps to JAP and back to JA. A type outside these twelve, such as TH, gets
     * null from the map's get.
     */
    fun transLangToLangMap(): Map<RCTranLangType, RCLangType> {
        val map = LinkedHashMap<RCTranLangType, RCLangType>()
        map[RCTranLangType.AUTO] = RCLangType.CHN_ENG
        map[RCTranLangType.ZH] = RCLangType.CHN_
        map[RCTranLangType.EN] = RCLangType.ENG_
        map[RCTranLangType.CHT] = RCLangType.CHN
        map[RCTranLangType.PT] = RCLangType.POR
        map[RCTranLangType.FR] = RCLangType.FRE
        map[RCTranLangType.DE] = RCLangType.GER
        map[RCTranLangType.IT] = RCLangType.ITA
        map[RCTranLangType.ES] = RCLangType.SPA
        map[RCTranLangType.RU] = RCLangType.RUS
        map[RCTranLangType.JA] = RCLangType.JAP
        map[RCTranLangType.KO] = RCLangType.KOR
        return map
    }

}
