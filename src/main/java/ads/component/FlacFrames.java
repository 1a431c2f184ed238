/*
 * Decides whether the bytes at a buffer position form a frame header that agrees with a stream's
 * known channels, bit depth, maximum block size and sample rate. checkFrameHeader decodes each
 * field in stream order, so reads of optional size and rate bytes must stay in that order. crc8
 * recomputes the header checksum over every byte read.
 */
package ads.component;

/** Checks FLAC frame headers. */
public final class FlacFrames {
    /**
     * Indexed by the 4-bit rate code. Code 0 uses the stream's rate, and codes 12-15 are handled
     * in code, so only codes 1-11 are looked up.
     */
    private static final int[] SAMPLE_RATES = {0, 88200, 176400, 192000, 8000, 16000, 22050, 24000, 32000, 44100,
            48000, 96000};
    /**
     * Indexed by the 3-bit depth code. Code 0 skips the check, and code 3 maps to -1, which fails
     * whenever bitsPerSample is positive.
     */
    private static final int[] BITS = {0, 8, 12, -1, 16, 20, 24, 32};

    private FlacFrames() {
    }

    /**
     * Whether a valid frame header of this stream starts at the buffer's position: sync marker,
     * block size, sample rate, channels, bits, reserved bit, number and CRC-8. On success the
     * frame's first sample number goes to {@code sampleNumber}. The position moves over what was read.
     */
    public static boolean checkFrameHeader(ParsableBuffer data, FlacStreamInfo info, int frameStartMarker,
            LongHolder sampleNumber) {
        // Kept so the CRC covers every header byte from the marker on.
        int start = data.position;
        if (data.readUnsignedShort() != frameStartMarker) {
            return false;
        }
        boolean variableBlockSize = (frameStartMarker & 1) == 1;
        int b2 = data.readUnsignedByte();
        int b3 = data.readUnsignedByte();
        int blockSizeCode = b2 >> 4;
        int sampleRateCode = b2 & 0xf;
        int channelCode = b3 >> 4;
        int bitsCode = (b3 >> 1) & 7;
        if ((b3 & 1) != 0) {
            return false;
        }
        // Codes 0-7 give 1 to 8 channels, and codes 8-10 count as 2 channels. Codes 11-15 give -1,
        // which fails against any positive channel count. For example, code 9 gives 2.
        int channels = channelCode <= 7 ? channelCode + 1 : channelCode <= 10 ? 2 : -1;
        if (channels != info.channels) {
            return false;
        }
        if (bitsCode != 0 && BITS[bitsCode] != info.bitsPerSample) {
            return false;
        }
        long number;
        try {
            // A malformed coded number throws NumberFormatException, which is treated as a
            // rejection.
            number = data.readUtf8EncodedLong();
        } catch (NumberFormatException e) {
            return false;
        }
        // With a fixed block size the number counts frames. For example, frame 3 with a maximum
        // block size of 4096 gives sample 12288.
        sampleNumber.value = variableBlockSize ? number : number * info.maxBlockSize;
        int blockSize;
        // For example, code 3 gives 576 << 1 = 1152, and code 10 gives 256 << 2 = 1024. Codes 6
        // and 7 read an 8- or 16-bit value after the number and add 1 to it.
        if (blockSizeCode == 0) {
            return false;
        } else if (blockSizeCode == 1) {
            blockSize = 192;
        } else if (blockSizeCode <= 5) {
            blockSize = 576 << (blockSizeCode - 2);
        } else if (blockSizeCode == 6) {
            blockSize = data.readUnsignedByte() + 1;
        } else if (blockSizeCode == 7) {
            blockSize = data.readUnsignedShort() + 1;
        } else {
            blockSize = 256 << (blockSizeCode - 8);
        }
        if (blockSize > info.maxBlockSize) {
            return false;
        }
        int rate;
        // Code 12 reads kilohertz, so a byte of 44 gives 44000. Code 13 reads hertz, and code 14
        // reads tens of hertz.
        if (sampleRateCode == 0) {
            rate = info.sampleRate;
        } else if (sampleRateCode <= 11) {
            rate = SAMPLE_RATES[sampleRateCode];
        } else if (sampleRateCode == 12) {
            rate = data.readUnsignedByte() * 1000;
        } else if (sampleRateCode == 13) {
            rate = data.readUnsignedShort();
        } else if (sampleRateCode == 14) {
            rate = data.readUnsignedShort() * 10;
        } else {
            return false;
        }
        if (rate != info.sampleRate) {
            return false;
        }
        // The CRC covers everything from the start up to the current position, including any extra
        // size and rate bytes. The next byte must equal it.
        int crc = crc8(data.data, start, data.position);
        return data.readUnsignedByte() == crc;
    }

    /** CRC-8 (polynomial 0x07, initial 0) of {@code data[from..to)}. */
    public static int crc8(byte[] data, int from, int to) {
        // Each byte is XORed in, then shifted eight times with the top bit first, XORing 0x07
        // whenever a set top bit falls off. Masking keeps crc in 0..255. For example, the single
        // byte 0x01 gives 0x07.
        int crc = 0;
        for (int i = from; i < to; i++) {
            crc ^= data[i] & 0xff;
            for (int k = 0; k < 8; k++) {
                crc = (crc & 0x80) != 0 ? (crc << 1 ^ 0x07) & 0xff : crc << 1 & 0xff;
            }
        }
        return crc;
    }
}
