package unnamed;

/**
 * Reads a video stream's sequence parameter set (an H.264 or H.265 SPS NAL unit) into a CodecConfig:
 * the coded picture's width and height, the crop the SPS asks for (in pixels cut from each edge) and
 * the frame rate its timing info gives (null when the SPS carries none). Returns null for a unit
 * that is not an SPS or cannot be read.
 */
public final class ParameterSetParser {
    private ParameterSetParser() {
    }

    public static CodecConfig parse(NalUnit unit) {
        return parseSps(unit);
    }

    public static CodecConfig parseSps(NalUnit unit) {
        if (unit == null || !unit.isSps() || unit.payload == null) {
            return null;
        }
        try {
            BitBuffer bits = new BitBuffer(unit.payload);
            if (unit.header.type == NalUnitType.HEVC_SPS.getValue()) {
                return parseHevc(bits);
            }
            return parseAvc(bits);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** H.264 seq_parameter_set_rbsp (ITU-T H.264 7.3.2.1.1), the NAL header already taken off. */
    private static CodecConfig parseAvc(BitBuffer bits) {
        int profileIdc = bits.readBits(8);
        bits.readBits(16); // constraint flags, level_idc
        bits.readExpGolomb(); // seq_parameter_set_id
        int chromaFormatIdc = 1;
        boolean separateColourPlane = false;
        if (profileIdc == 100 || profileIdc == 110 || profileIdc == 122 || profileIdc == 244 || profileIdc == 44
                || profileIdc == 83 || profileIdc == 86 || profileIdc == 118 || profileIdc == 128
                || profileIdc == 138 || profileIdc == 139 || profileIdc == 134 || profileIdc == 135) {
            chromaFormatIdc = bits.readExpGolomb();
            if (chromaFormatIdc == 3) {
                separateColourPlane = bits.readBits(1) == 1;
            }
            bits.readExpGolomb(); // bit_depth_luma_minus8
            bits.readExpGolomb(); // bit_depth_chroma_minus8
            bits.readBits(1); // qpprime_y_zero_transform_bypass_flag
            if (bits.readBits(1) == 1) { // seq_scaling_matrix_present_flag
                int lists = chromaFormatIdc != 3 ? 8 : 12;
                for (int i = 0; i < lists; i++) {
                    if (bits.readBits(1) == 1) {
                        skipAvcScalingList(bits, i < 6 ? 16 : 64);
                    }
                }
            }
        }
        bits.readExpGolomb(); // log2_max_frame_num_minus4
        int picOrderCntType = bits.readExpGolomb();
        if (picOrderCntType == 0) {
            bits.readExpGolomb(); // log2_max_pic_order_cnt_lsb_minus4
        } else if (picOrderCntType == 1) {
            bits.readBits(1); // delta_pic_order_always_zero_flag
            readSigned(bits); // offset_for_non_ref_pic
            readSigned(bits); // offset_for_top_to_bottom_field
            int cycle = bits.readExpGolomb();
            for (int i = 0; i < cycle; i++) {
                readSigned(bits); // offset_for_ref_frame
            }
        }
        bits.readExpGolomb(); // max_num_ref_frames
        bits.readBits(1); // gaps_in_frame_num_value_allowed_flag
        int widthInMbs = bits.readExpGolomb() + 1;
        int heightInMapUnits = bits.readExpGolomb() + 1;
        int frameMbsOnly = bits.readBits(1);
        if (frameMbsOnly == 0) {
            bits.readBits(1); // mb_adaptive_frame_field_flag
        }
        bits.readBits(1); // direct_8x8_inference_flag
        int width = widthInMbs * 16;
        int height = (2 - frameMbsOnly) * heightInMapUnits * 16;
        CropRegion crop = null;
        if (bits.readBits(1) == 1) { // frame_cropping_flag
            int cropUnitX;
            int cropUnitY;
            if (chromaFormatIdc == 0 || separateColourPlane) {
                cropUnitX = 1;
                cropUnitY = 2 - frameMbsOnly;
            } else {
                cropUnitX = chromaFormatIdc == 3 ? 1 : 2;
                cropUnitY = (chromaFormatIdc == 1 ? 2 : 1) * (2 - frameMbsOnly);
            }
            int left = bits.readExpGolomb() * cropUnitX;
            int right = bits.readExpGolomb() * cropUnitX;
            int top = bits.readExpGolomb() * cropUnitY;
            int bottom = bits.readExpGolomb() * cropUnitY;
            crop = new CropRegion(left, top, right, bottom);
        }
        Integer fps = null;
        if (bits.readBits(1) == 1) { // vui_parameters_present_flag
            skipVuiUpToTiming(bits);
            if (bits.readBits(1) == 1) { // timing_info_present_flag
                long unitsInTick = readUnsigned32(bits);
                long timeScale = readUnsigned32(bits);
                // A frame takes two ticks (one per field).
                if (unitsInTick > 0) {
                    fps = (int) Math.round(timeScale / (2.0 * unitsInTick));
                }
            }
        }
        return new CodecConfig(width, height, crop, frameRateOf(fps));
    }

    /** H.265 seq_parameter_set_rbsp (ITU-T H.265 7.3.2.2), the NAL header already taken off. */
    private static CodecConfig parseHevc(BitBuffer bits) {
        bits.readBits(4); // sps_video_parameter_set_id
        int maxSubLayersMinus1 = bits.readBits(3);
        bits.readBits(1); // sps_temporal_id_nesting_flag
        skipProfileTierLevel(bits, maxSubLayersMinus1);
        bits.readExpGolomb(); // sps_seq_parameter_set_id
        int chromaFormatIdc = bits.readExpGolomb();
        if (chromaFormatIdc == 3) {
            bits.readBits(1); // separate_colour_plane_flag
        }
        int width = bits.readExpGolomb();
        int height = bits.readExpGolomb();
        CropRegion crop = null;
        if (bits.readBits(1) == 1) { // conformance_window_flag
            int unitX = chromaFormatIdc == 1 || chromaFormatIdc == 2 ? 2 : 1;
            int unitY = chromaFormatIdc == 1 ? 2 : 1;
            int left = bits.readExpGolomb() * unitX;
            int right = bits.readExpGolomb() * unitX;
            int top = bits.readExpGolomb() * unitY;
            int bottom = bits.readExpGolomb() * unitY;
            crop = new CropRegion(left, top, right, bottom);
        }
        bits.readExpGolomb(); // bit_depth_luma_minus8
        bits.readExpGolomb(); // bit_depth_chroma_minus8
        int log2MaxPocLsb = bits.readExpGolomb() + 4;
        boolean orderingInfoForAll = bits.readBits(1) == 1;
        for (int i = orderingInfoForAll ? 0 : maxSubLayersMinus1; i <= maxSubLayersMinus1; i++) {
            bits.readExpGolomb(); // sps_max_dec_pic_buffering_minus1
            bits.readExpGolomb(); // sps_max_num_reorder_pics
            bits.readExpGolomb(); // sps_max_latency_increase_plus1
        }
        for (int i = 0; i < 6; i++) {
            // log2_min_luma_coding_block_size_minus3 .. max_transform_hierarchy_depth_intra
            bits.readExpGolomb();
        }
        if (bits.readBits(1) == 1 && bits.readBits(1) == 1) { // scaling_list_enabled, data_present
            skipHevcScalingListData(bits);
        }
        bits.readBits(2); // amp_enabled_flag, sample_adaptive_offset_enabled_flag
        if (bits.readBits(1) == 1) { // pcm_enabled_flag
            bits.readBits(8); // pcm sample bit depths
            bits.readExpGolomb(); // log2_min_pcm_luma_coding_block_size_minus3
            bits.readExpGolomb(); // log2_diff_max_min_pcm_luma_coding_block_size
            bits.readBits(1); // pcm_loop_filter_disabled_flag
        }
        int shortTermSets = bits.readExpGolomb();
        int[] deltaPocs = new int[shortTermSets];
        for (int i = 0; i < shortTermSets; i++) {
            deltaPocs[i] = skipShortTermRefPicSet(bits, i, deltaPocs);
        }
        if (bits.readBits(1) == 1) { // long_term_ref_pics_present_flag
            int longTerm = bits.readExpGolomb();
            for (int i = 0; i < longTerm; i++) {
                bits.readBits(log2MaxPocLsb); // lt_ref_pic_poc_lsb_sps
                bits.readBits(1); // used_by_curr_pic_lt_sps_flag
            }
        }
        bits.readBits(2); // sps_temporal_mvp_enabled_flag, strong_intra_smoothing_enabled_flag
        Integer fps = null;
        if (bits.readBits(1) == 1) { // vui_parameters_present_flag
            skipVuiUpToTiming(bits);
            bits.readBits(3); // neutral_chroma_indication, field_seq, frame_field_info_present
            if (bits.readBits(1) == 1) { // default_display_window_flag
                for (int i = 0; i < 4; i++) {
                    bits.readExpGolomb();
                }
            }
            if (bits.readBits(1) == 1) { // vui_timing_info_present_flag
                long unitsInTick = readUnsigned32(bits);
                long timeScale = readUnsigned32(bits);
                if (unitsInTick > 0) {
                    fps = (int) Math.round(timeScale / (double) unitsInTick);
                }
            }
        }
        return new CodecConfig(width, height, crop, frameRateOf(fps));
    }

    /** The frame rate as CodecConfig holds it: a box read through target, or null. */
    private static FrameRate frameRateOf(Integer fps) {
        return fps == null || fps <= 0 ? null : new FrameRate(fps);
    }

    /** The VUI fields of both codecs before their timing info (aspect ratio .. chroma location). */
    private static void skipVuiUpToTiming(BitBuffer bits) {
        if (bits.readBits(1) == 1) { // aspect_ratio_info_present_flag
            if (bits.readBits(8) == 255) { // Extended_SAR
                bits.readBits(16);
                bits.readBits(16);
            }
        }
        if (bits.readBits(1) == 1) { // overscan_info_present_flag
            bits.readBits(1);
        }
        if (bits.readBits(1) == 1) { // video_signal_type_present_flag
            bits.readBits(4); // video_format, video_full_range_flag
            if (bits.readBits(1) == 1) { // colour_description_present_flag
                bits.readBits(24);
            }
        }
        if (bits.readBits(1) == 1) { // chroma_loc_info_present_flag
            bits.readExpGolomb();
            bits.readExpGolomb();
        }
    }

    private static void skipAvcScalingList(BitBuffer bits, int size) {
        int lastScale = 8;
        int nextScale = 8;
        for (int j = 0; j < size; j++) {
            if (nextScale != 0) {
                nextScale = (lastScale + readSigned(bits) + 256) % 256;
            }
            lastScale = nextScale == 0 ? lastScale : nextScale;
        }
    }

    private static void skipProfileTierLevel(BitBuffer bits, int maxSubLayersMinus1) {
        // general profile (88 bits) and general_level_idc (8 bits)
        for (int i = 0; i < 6; i++) {
            bits.readBits(16);
        }
        boolean[] profilePresent = new boolean[maxSubLayersMinus1];
        boolean[] levelPresent = new boolean[maxSubLayersMinus1];
        for (int i = 0; i < maxSubLayersMinus1; i++) {
            profilePresent[i] = bits.readBits(1) == 1;
            levelPresent[i] = bits.readBits(1) == 1;
        }
        if (maxSubLayersMinus1 > 0) {
            for (int i = maxSubLayersMinus1; i < 8; i++) {
                bits.readBits(2); // reserved_zero_2bits
            }
        }
        for (int i = 0; i < maxSubLayersMinus1; i++) {
            if (profilePresent[i]) {
                for (int k = 0; k < 11; k++) {
                    bits.readBits(8);
                }
            }
            if (levelPresent[i]) {
                bits.readBits(8);
            }
        }
    }

    private static void skipHevcScalingListData(BitBuffer bits) {
        for (int sizeId = 0; sizeId < 4; sizeId++) {
            for (int matrixId = 0; matrixId < 6; matrixId += sizeId == 3 ? 3 : 1) {
                if (bits.readBits(1) == 0) { // scaling_list_pred_mode_flag
                    bits.readExpGolomb(); // scaling_list_pred_matrix_id_delta
                } else {
                    int coefficients = Math.min(64, 1 << (4 + (sizeId << 1)));
                    if (sizeId > 1) {
                        readSigned(bits); // scaling_list_dc_coef_minus8
                    }
                    for (int i = 0; i < coefficients; i++) {
                        readSigned(bits); // scaling_list_delta_coef
                    }
                }
            }
        }
    }

    /** Skips st_ref_pic_set(index) and returns its NumDeltaPocs. */
    private static int skipShortTermRefPicSet(BitBuffer bits, int index, int[] deltaPocs) {
        if (index != 0 && bits.readBits(1) == 1) { // inter_ref_pic_set_prediction_flag
            bits.readBits(1); // delta_rps_sign
            bits.readExpGolomb(); // abs_delta_rps_minus1
            int count = 0;
            // In the SPS the reference set is always the previous one.
            for (int j = 0; j <= deltaPocs[index - 1]; j++) {
                boolean used = bits.readBits(1) == 1; // used_by_curr_pic_flag
                boolean useDelta = used || bits.readBits(1) == 1; // use_delta_flag
                if (useDelta) {
                    count++;
                }
            }
            return count;
        }
        int negative = bits.readExpGolomb();
        int positive = bits.readExpGolomb();
        for (int i = 0; i < negative + positive; i++) {
            bits.readExpGolomb(); // delta_poc_s0/s1_minus1
            bits.readBits(1); // used_by_curr_pic_s0/s1_flag
        }
        return negative + positive;
    }

    /** A signed Exp-Golomb value se(v): 1, 2, 3, 4 give 1, -1, 2, -2. */
    private static int readSigned(BitBuffer bits) {
        int code = bits.readExpGolomb();
        return (code & 1) == 1 ? (code + 1) / 2 : -(code / 2);
    }

    private static long readUnsigned32(BitBuffer bits) {
        long high = bits.readBits(16) & 0xFFFFL;
        long low = bits.readBits(16) & 0xFFFFL;
        return (high << 16) | low;
    }
}
