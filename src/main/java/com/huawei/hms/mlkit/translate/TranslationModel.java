package com.huawei.hms.mlkit.translate;

import android.text.TextUtils;
import android.util.Log;

import com.github.google.sentencepiece.SentencePieceJNI;
import com.huawei.hms.common.EnumerationUtil;
import com.huawei.hms.ml.common.utils.SmartLog;
import com.huawei.hms.translate.model.segment.Segmenter;
import com.huawei.noah.bolttranslator.BoltModel;
import com.huawei.noah.bolttranslator.BoltResult;
import com.zalnonix.palmtranslator.ChineseSegmenter;
import com.zalnonix.palmtranslator.SentencePieceHandle;
import com.zalnonix.palmtranslator.ViewStringHelper;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Load language packs required for processing tasks
 */
public class TranslationModel {
    private ChineseSegmenter chineseSegmenter;

    private BoltModel boltModel = null;

    private SentencePieceHandle sentencePieceModel;

    private IdMatcher idMatcher;

    private Map<String, Boolean> modelPrepared = new HashMap<>();

    private Map<String, IdMatcher> idMatchers = new HashMap<>();

    private Map<String, ChineseSegmenter> chineseSegmenters = new HashMap<>();

    private Map<String, SentencePieceHandle> sentencePieceModels = new HashMap<>();

    private Map<String, BoltModel> boltModels = new HashMap<>();

    private String targetLanguage = "";

    private String sourceLanguage = "";

    // Ensure that the chineseSegmentLoad method is called only once.
    private boolean chineseSegmentLoaded = false;

    public static class TranslationResult {
        private float[][] alignment;

        private String text;

        public TranslationResult(String text, float[][] alignment) {
            this.text = text;
            this.alignment = alignment.clone();
        }

        /**
         * Get a copy of the alignment matrix of the translation
         *
         * @return copy of the alignment matrix
         */
        public float[][] getAlignment() {
            return alignment.clone();
        }

        /**
         * Obtain string format result after translation
         *
         * @return translated text
         */
        public String getText() {
            return text;
        }
    }

    private boolean loadChineseSegmentIfNeeded(boolean hasLoad, String id, String modelFolderPath) {
        boolean loadResult = hasLoad;
        if (!loadResult && id.equalsIgnoreCase("translate-en_zh")) {
            StringBuilder cachePathBuilder = ViewStringHelper.newBuilderFrom(modelFolderPath);
            String separator = File.separator;
            ViewStringHelper.appendAll(cachePathBuilder, separator, "..", separator, "..");
            cachePathBuilder.append(separator).append("..").append(separator).append("cache");
            String cachePath = cachePathBuilder.toString();
            loadResult = loadChineseSegment(modelFolderPath, cachePath, id);
        }
        return loadResult;

    }

    // Chinese word segmentation
    private boolean loadChineseSegment(String modelFolderPath, String cachePath, String modelName) {
        boolean loadFlag = false;
        boolean execute = true;
        if (TextUtils.isEmpty(modelFolderPath) || TextUtils.isEmpty(modelName)) {
            SmartLog.i("MLTranslate", "modelFolderPath or modelName is null");
            execute = false;
        }
        if (execute) {
            // Dictionary subfolder of the model directory
            String chinaSegmentDirPath = ViewStringHelper.appendAndBuild(
                ViewStringHelper.newBuilderFrom(modelFolderPath), File.separator, "CBG_DATA");
            SmartLog.i("MLTranslate", "chinaSegmentDirPath: " + chinaSegmentDirPath);
            if (!fileExists(chinaSegmentDirPath)) {
                SmartLog.i("MLTranslate", " chinaSegmentDirPath is not exist");
                execute = false;
            } else {
                execute = true;
                SmartLog.i("MLTranslate", "modelFolderPath exist!");
            }
        }
        if (execute) {
            // modelLever>=3
            this.chineseSegmenter = new ChineseSegmenter();
            this.chineseSegmenters.put(modelName, this.chineseSegmenter);
            try {
                this.chineseSegmenter.load(modelFolderPath, cachePath);
                loadFlag = true;
            } catch (UnsupportedEncodingException e) {
                StringBuilder segmentBuilder = ViewStringHelper.newBuilderFrom("loadChineseSegment failed: ");
                segmentBuilder.append(e.getMessage());
                SmartLog.e("MLTranslate", segmentBuilder.toString());
            }
        } else {
            // modelLever<3
            SmartLog.i("MLTranslate", "Chinese Segment Dir is not Exist, model level is below 3");
            loadFlag = true;
        }
        return loadFlag;
    }

    private boolean needsChineseSegment(boolean segmentLoadedFlag, String id) {
        if (segmentLoadedFlag) {
            return false;
        }
        this.chineseSegmenter = this.chineseSegmenters.get(id);
        if (id.equalsIgnoreCase("translate-en_zh") && this.chineseSegmenter == null) {
            segmentLoadedFlag = true;
        }
        return segmentLoadedFlag;
    }

    public boolean prepareModel(String modelFolderPath, String id) {
        boolean execute = true;
        if (TextUtils.isEmpty(modelFolderPath) || TextUtils.isEmpty(id)) {
            SmartLog.i("MLTranslate", "modelFolderPath or modelName is null");
            execute = false;
        }
        // Check whether the local model files exist.
        if (execute) {
            String boltPath = ViewStringHelper.appendThreeAndBuild(
                ViewStringHelper.newBuilderFrom(modelFolderPath), File.separator, id, ".bolt");

            String modelPath = ViewStringHelper.concat(modelFolderPath, File.separator, id, ".model");
            String binPath = ViewStringHelper.concat(modelFolderPath, File.separator, id, ".bin");
            if (!fileExists(boltPath) || !fileExists(modelPath) || !fileExists(binPath)) {
                execute = false;
            }
        }
        if (!execute) {
            SmartLog.e("MLTranslate", "model file is not exist, prepareModel failed");
            return false;
        }
        if (!this.modelPrepared.containsKey(id) && this.modelPrepared.size() >= 1) {
            this.modelPrepared.clear();
            this.boltModels.clear();
            this.sentencePieceModels.clear();
            this.idMatchers.clear();
            releaseModels();
        }
        if (this.modelPrepared.get(id) != null) {
            SmartLog.i("MLTranslate", "prepareModel already done");
            this.boltModel = this.boltModels.get(id);
            this.sentencePieceModel = this.sentencePieceModels.get(id);
            this.idMatcher = this.idMatchers.get(id);
            boolean needsChineseSegment = needsChineseSegment(this.chineseSegmentLoaded, id);
            if (this.boltModel == null || this.idMatcher == null || this.sentencePieceModel == null) {
                execute = true;
            } else {
                execute = false;
            }
            if (!execute && !needsChineseSegment) {
                // All model objects are still loaded; only the Chinese segmenter may need loading.
                this.chineseSegmentLoaded = loadChineseSegmentIfNeeded(this.chineseSegmentLoaded, id, modelFolderPath);

                return true;
            }
            // A model object or the Chinese segmenter was released, so everything is rebuilt.
            SmartLog.i("MLTranslate", "The model object is lost. Create it again.");
            releaseModels();
        }
        // Cache directory
        StringBuilder cachePathBuilder = ViewStringHelper.newBuilderFrom(modelFolderPath);
        String separator = File.separator;
        ViewStringHelper.appendAll(cachePathBuilder, separator, "..", separator, "..");
        cachePathBuilder.append(separator).append("..").append(separator).append("cache");
        String cachePath = cachePathBuilder.toString();
        if (id.equalsIgnoreCase("translate-en_zh")) {
            long startTime = System.currentTimeMillis();
            this.chineseSegmentLoaded = loadChineseSegment(modelFolderPath, cachePath, id);
            long endTime = System.currentTimeMillis();
            SmartLog.i("TimePrint", "BoltModelImpl: loadChineseSegment spend: " + (endTime - startTime) + " ms");
        }
        long startTime = System.currentTimeMillis();
        // Load bolt
        String boltPath = ViewStringHelper.concat(modelFolderPath, separator, id, ".bolt");
        if (!TextUtils.isEmpty(boltPath)) {
            String[] inputNames = {"nmt_words", "nmt_positions", "nmt_candidates"};
            int[] numDims = {1, 1, 1};
            // maximum
            int[] maxDimSizes = {128, 128, 128};
            // Step
            int[] steps = {1, 1, 1};
            // minimum
            int[] minDimSize = {1, 1, 1};
            BoltModel.DataType[] inputTypes = {BoltModel.DataType.UINT32, BoltModel.DataType.UINT32, BoltModel.DataType.UINT32};
            BoltModel.DataFormat[] inputLayouts = {BoltModel.DataFormat.NORMAL, BoltModel.DataFormat.NORMAL, BoltModel.DataFormat.NORMAL};
            String[] outputNames = {"decoder_output", "decoder_attention"};
            BoltModel boltModel = new BoltModel(boltPath, BoltModel.AffinityType.CPU_HIGH_PERFORMANCE, 3, inputNames, numDims, maxDimSizes, steps, minDimSize, inputTypes,
                inputLayouts, 2, outputNames);
            this.boltModel = boltModel;
            this.boltModels.put(id, boltModel);
        }
        long endTime = System.currentTimeMillis();
        SmartLog.i("TimePrint", "BoltModelImpl: loadBoltModel spend: " + (endTime - startTime) + " ms");

        // Load sentencePieceModel
        startTime = System.currentTimeMillis();
        String sentencePieceModelPath = ViewStringHelper.concat(modelFolderPath, separator, id, ".model");
        if (!TextUtils.isEmpty(sentencePieceModelPath)) {
            this.sentencePieceModel = new SentencePieceHandle();
            SentencePieceJNI.sppLoad(this.sentencePieceModel.handle, sentencePieceModelPath);
            this.sentencePieceModels.put(id, this.sentencePieceModel);
        }
        endTime = System.currentTimeMillis();
        SmartLog.i("TimePrint", "BoltModelImpl: loadSentencePiece spend: " + (endTime - startTime) + " ms");

        // Load idMatcher
        startTime = System.currentTimeMillis();
        String dataFilename = ViewStringHelper.concat(modelFolderPath, separator, id, ".bin");
        if (!TextUtils.isEmpty(dataFilename)) {
            this.idMatcher = new IdMatcher(dataFilename);
            this.idMatcher.load();
            this.idMatchers.put(id, this.idMatcher);
        }
        endTime = System.currentTimeMillis();
        SmartLog.i("TimePrint", "BoltModelImpl: loadIdMatcher spend: " + (endTime - startTime) + " ms");
        this.modelPrepared.put(id, true);
        return true;
    }

    private void releaseModels() {
        ChineseSegmenter localChineseSegmenter = this.chineseSegmenter;
        if (localChineseSegmenter != null) {

            int exitSuccessFlag = (localChineseSegmenter.engine.ExitNLPOR() == 0) ? 1 : 0;
            if (exitSuccessFlag == 0) {
                Log.e("ChineseSegmenter", "System exit error!");
            } else {
                Log.i("ChineseSegmenter", "System exit success.");
            }
            this.chineseSegmenter = null;
        }
        BoltModel localBoltModel = this.boltModel;
        if (localBoltModel != null) {
            localBoltModel.destRuctor();
            this.boltModel = null;

        }
        SentencePieceHandle localSentencePieceHandle = this.sentencePieceModel;
        if (localSentencePieceHandle != null) {
            SentencePieceJNI.sppDtor(localSentencePieceHandle.handle);
            this.sentencePieceModel = null;

        }
        IdMatcher localIdMatcher = this.idMatcher;
        if (localIdMatcher != null) {
            localIdMatcher.release();
            this.idMatcher = null;
        }
    }

    private boolean fileExists(String filePath) {
        boolean bExist = false;
        // check input parameter
        if (TextUtils.isEmpty(filePath)) {
            bExist = false;
        } else {
            // check if it exist in file system
            if (!ViewStringHelper.fileExists(filePath)) {
                StringBuilder logBuilder = ViewStringHelper.newBuilderFrom(filePath);
                logBuilder.append(" is not exist.");
                SmartLog.e("MLTranslate", logBuilder.toString());
                bExist = false;
            } else {
                bExist = true;
            }
        }
        return bExist;
    }

    /**
     * Conversion function: split the text into sentencePiece pieces
     *
     * @param text Single word
     * @param sourceLanguege Source language (abbreviated English)
     * @param targetLanguage Target language (abbreviated English)
     * @return encoded pieces
     */
    public String[] encodeToPieces(String text, String sourceLanguege, String targetLanguage) {
        this.targetLanguage = targetLanguage;
        this.sourceLanguage = sourceLanguege;
        String[] segmentResult;
        // Thai text is split on spaces only
        if ("th".equalsIgnoreCase(sourceLanguege)) {
            segmentResult = text.split(" ");
        } else {
            Segmenter segmenter = new Segmenter();
            segmentResult = segmenter.segment(text);
        }
        // sentencePiece encodes
        StringBuilder segmentBuilder = new StringBuilder();
        for (String s : segmentResult) {
            segmentBuilder.append(s);
            segmentBuilder.append(" ");
        }
        String segment = segmentBuilder.toString();
        SmartLog.d("MLTranslate", "sentencePiece whole is " + segment);
        segment = segment.replaceAll("\u0001", " ");
        String pieceStr = SentencePieceJNI.sppEncodeAsPieces(sentencePieceModel.handle, segment);
        String[] pieces = pieceStr.split(" ");
        return pieces;
    }

    public void unloadModels() {
        if (this.modelPrepared.size() > 0) {
            this.modelPrepared.clear();
            releaseModels();
        }

    }

    /**
     * Translation result
     *
     * @param tokens Term vector after word segmentation
     * @return translated text and its alignment matrix
     */
    public TranslationResult translate(String[] tokens) {
        int tokenSize = Math.min(tokens.length, 127);
        float[] tokenIds = new float[tokenSize];
        StringBuilder tokenLogBuilder = new StringBuilder();
        for (int i = 0; i < tokenSize; ++i) {
            tokenIds[i] = SentencePieceJNI.sppPieceToId(sentencePieceModel.handle, tokens[i]);
            tokenLogBuilder.append(tokens[i]);
            tokenLogBuilder.append(" ");
        }
        // Row 0: token ids ending with id 2, row 1: positions
        float[][] sources = new float[2][tokenSize + 1];
        for (int i = 0; i < sources[0].length; ++i) {
            if (i == tokenSize) {
                sources[0][i] = 2;
            } else {
                sources[0][i] = tokenIds[i];
            }
            sources[1][i] = i;
        }
        long startTime = System.currentTimeMillis();
        float[][] outputs;
        // Timing calculation
        if (boltModel == null) {
            SmartLog.e("MLTranslate", "translate fail because  BoltModel is null");
            outputs = new float[0][0];
        } else {
            int curBoltID = -1;
            // Get language pair
            String language = "";
            if (this.sourceLanguage != null && !TextUtils.isEmpty(this.sourceLanguage) && this.targetLanguage != null && !TextUtils.isEmpty(this.targetLanguage)) {
                language = this.sourceLanguage.toUpperCase(Locale.ENGLISH) + this.targetLanguage.toUpperCase(Locale.ENGLISH);
                if (EnumerationUtil.getEnumerationUtil(language) != null) {
                    curBoltID = EnumerationUtil.getEnumerationUtil(language).getValue();
                }
            }
            SmartLog.d("MLTranslate", "findBoltID: " + curBoltID);
            if (curBoltID == -1) {
                StringBuilder languageBuilder = ViewStringHelper.newBuilderFrom("Bolt unSupport lanuguage ");
                languageBuilder.append(this.sourceLanguage).append(" -> ").append(this.targetLanguage);
                SmartLog.e("MLTranslate", languageBuilder.toString());
                outputs = new float[0][0];
            } else {
                // Candidate target ids for the source tokens
                float[] nmtCandidates = idMatcher.match(sources[0]);
                int nmtCandidatesFlatten = nmtCandidates.length;
                int maxLength = Math.max(nmtCandidatesFlatten, sources[1].length + 1);
                float[][] inputs = new float[3][maxLength];
                inputs[0][0] = curBoltID;
                inputs[1][sources[1].length] = sources[1].length;
                System.arraycopy(sources[0], 0, inputs[0], 1, sources[0].length);
                System.arraycopy(sources[1], 0, inputs[1], 0, sources[1].length);
                System.arraycopy(nmtCandidates, 0, inputs[2], 0, nmtCandidates.length);
                String[] names = {"nmt_words", "nmt_positions", "nmt_candidates"};
                int[] numDims = {1, 1, 1};
                int[] inputLengths = {sources[1].length + 1, sources[1].length + 1, nmtCandidatesFlatten};
                // Step
                int[] steps = {1, 1, 1};
                int[] minDimSizes = {1, 1, 1};
                BoltModel.DataType[] inputTypes = {BoltModel.DataType.UINT32, BoltModel.DataType.UINT32, BoltModel.DataType.UINT32};
                BoltModel.DataFormat[] inputLayouts = {BoltModel.DataFormat.NORMAL, BoltModel.DataFormat.NORMAL, BoltModel.DataFormat.NORMAL};
                BoltResult boltResult = boltModel.run(3, names, numDims, inputLengths, steps, minDimSizes, inputTypes, inputLayouts, inputs);
                if (boltResult == null) {
                    outputs = new float[0][0];
                } else {
                    outputs= new float[2][];
                    outputs[0] = new float[boltResult.getResultData()[0].length];
                    for (int i = 0; i < outputs[0].length; i++) {
                        int pos = (int) boltResult.getResultData()[0][i];
                        outputs[0][i] = nmtCandidates[pos];
                    }
                    // Attention weights of the decoder
                    outputs[1] = boltResult.getResultData()[1];
                }
            }
        }
        long translateEndTime = System.currentTimeMillis();

        SmartLog.i("TimePrint", "BoltModelImpl: translate spend: " + (translateEndTime - startTime) + " ms");
        if (outputs.length == 0) {
            return new TranslationResult("", new float[0][0]);
        }
        // Output ends at the first id 2
        int outputLen = Math.min(sources[0].length * 2, outputs[0].length);
        for (int i = 0; i < outputLen; ++i) {
            if (outputs[0][i] == 2) {
                outputLen = i;
                break;
            }
        }
        int[] outputWords = new int[outputLen];
        for (int i = 0; i < outputLen; ++i) {
            outputWords[i] = (int) outputs[0][i];
        }

        int size = sources[1].length + 1;
        float[][] alignment = new float[outputLen][size];
        float[] originAlignment = outputs[1];
        for (int i = 0; i < outputLen; ++i) {
            for (int j = 0; j < size; ++j) {
                int index = i * 128 + j;
                alignment[i][j] = originAlignment[index];
            }
        }
        String result = SentencePieceJNI.sppDecodeIds(sentencePieceModel.handle, outputWords);
        if ("ZH".equalsIgnoreCase(this.targetLanguage)) {
            result = result.replace(",", "\uFF0C");
        }
        TranslationResult translationResult = new TranslationResult(result, alignment);
        return translationResult;
    }
}
