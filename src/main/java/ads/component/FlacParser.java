/*
 * Parses a FLAC stream as a state machine in which each read call does one step: skip ID3 data,
 * peek the stream header, check the marker, walk the metadata blocks, build a seek map at the
 * first frame, then copy frames to the single track. Each metadata block rebuilds an immutable
 * FlacStreamInfo that every later step reads. Frames are cut by scanning a 32768-byte buffer for
 * the next valid frame header, whose sample number dates the frame that follows it. seek either
 * resets the state or hands the target to the binary-search seeker, and read needs init to have
 * run so the track output exists.
 */
package ads.component;

import java.util.Arrays;
import java.util.List;

/**
 * Extracts data from the FLAC container format.
 */
public final class FlacParser implements Extractor {

    /**
     * Bytes peeked before the marker is consumed; they stay unchanged and are handed to
     * buildFormat once every metadata block is read.
     */
    public final byte[] streamInfoBuffer;
    /**
     * Holds frame bytes read from input but not yet sent to the track output; position marks the
     * start of the unsent bytes and limit the end of the valid ones.
     */
    public final ParsableBuffer frameBuffer;
    public final LongHolder frameInfo;

    public int state;
    public MediaOutput output;

    public TrackOutput trackOutput;

    public FlacStreamInfo streamInfo;
    public BinarySearchSeeker seeker;
    public Metadata metadata;
    /**
     * Full two-byte value read at the first frame; later candidate headers are checked against it
     * by checkFrameHeader.
     */
    public int frameHeader;
    /**
     * Bytes of the current frame already passed to the track output; reported as the sample size
     * once the frame ends.
     */
    public int frameSamples;
    /**
     * Larger of minFrameSize and 6; the header search first skips this far past a frame start so
     * it cannot match that frame's own header.
     */
    public int lookahead;
    /**
     * Sample number at which the current frame starts; -1 means it must first be read from the
     * next frame header.
     */
    public long currentSample;

    public FlacParser() {
        streamInfoBuffer = new byte[42];
        frameBuffer = new ParsableBuffer(0, new byte[32768]);
        frameInfo = new LongHolder();
        state = STATE_READ_ID3_METADATA;
    }

    @Override
    public final void init(ExtractorOutput output) {
        this.output = (MediaOutput) output;
        // Creates track 0 and ends track declaration at once, so only this one track is exposed.
        trackOutput = this.output.track(0, 1);
        this.output.endTracks();
    }

    @Override
    public final boolean sniff(ExtractorInput input) {
        DefaultExtractorInput sniffInput = (DefaultExtractorInput) input;
        Id3FramePredicate noFrames = Id3Frames.NO_FRAMES;
        // Skip any ID3 headers.
        Metadata id3Metadata = new Id3Peeker(0).peekId3Data(sniffInput, noFrames);
        if (id3Metadata != null) {
            int length = id3Metadata.entries.length;
        }
        ParsableBuffer scratch = new ParsableBuffer(4);
        ((DefaultExtractorInput) input).peekFully(scratch.data, 0, 4, false);
        // "fLaC" stream marker
        return scratch.readUnsignedInt() == 1716281667L;
    }

    @Override
    public final List getSupportedFormats() {
        FixedListIterator emptyIterator = FixedList.EMPTY_ITERATOR;
        return ArrayFixedList.EMPTY;
    }

    @Override
    public final int read(ExtractorInput input, LongHolder seekPosition) throws ParseFailureException {
        switch (state) {
            // ID3 data is found by peeking, then exactly the peeked length is skipped, which
            // leaves the input positioned just after the tag.
            case STATE_READ_ID3_METADATA: {
                ((DefaultExtractorInput) input).peekOffset = 0;
                DefaultExtractorInput id3Input = (DefaultExtractorInput) input;
                long peekStart = id3Input.getPeekPosition();
                Metadata id3Metadata = new Id3Peeker(0).peekId3Data(id3Input, null);
                // Empty ID3 metadata is dropped.
                Metadata keptMetadata = id3Metadata != null && id3Metadata.entries.length != 0 ? id3Metadata : null;
                id3Input.skipFully((int) (id3Input.getPeekPosition() - peekStart));
                metadata = keptMetadata;
                state = STATE_PEEK_STREAM_INFO;
                return 0;
            }
            // Peeks without consuming and resets the peek offset, so the marker step reads these
            // same bytes again.
            case STATE_PEEK_STREAM_INFO:
                ((DefaultExtractorInput) input).peekFully(streamInfoBuffer, 0, 42, false);
                ((DefaultExtractorInput) input).peekOffset = 0;
                state = STATE_READ_STREAM_MARKER;
                return 0;
            case STATE_READ_STREAM_MARKER: {
                ParsableBuffer scratch = new ParsableBuffer(4);

                ((DefaultExtractorInput) input).readFully(scratch.data, 0, 4, false);
                // "fLaC" stream marker
                if (scratch.readUnsignedInt() != 1716281667L) {
                    throw ParseFailureException.malformed(
                            null, "Failed to read FLAC stream marker.");
                }
                state = STATE_READ_METADATA_BLOCKS;
                return 0;
            }
            case STATE_READ_METADATA_BLOCKS: {
                FlacStreamInfo streamInfo = this.streamInfo;
                boolean isLastBlock;

                do {
                    ((DefaultExtractorInput) input).peekOffset = 0;

                    byte[] blockTypeData = new byte[4];
                    BitReader blockData = new BitReader(4, blockTypeData);
                    DefaultExtractorInput blockInput = (DefaultExtractorInput) input;

                    blockInput.peekFully(blockTypeData, 0, 4, false);

                    // Header layout: one last-block bit, seven type bits, then a 24-bit body
                    // length.
                    isLastBlock = blockData.readBit();
                    int blockType = blockData.readBits(7);
                    // Block size including its 4-byte header.
                    int metadataSize = blockData.readBits(24) + 4;
                    // The type 0 block is always read as a fixed 38 bytes, header included,
                    // whatever its stated length says.
                    if (blockType == 0) {
                        byte[] buffer = new byte[38];
                        blockInput.readFully(buffer, 0, 38, false);
                        streamInfo = new FlacStreamInfo(4, buffer);
                    } else {
                        // Any other block that arrives before the type 0 block has no stream info
                        // to extend, so it fails with IllegalArgumentException.
                        if (streamInfo == null) {
                            throw new IllegalArgumentException();
                        }
                        switch (blockType) {
                            // A seek table block replaces only the seek table; every other field
                            // is copied over unchanged.
                            case 3: {
                                ParsableBuffer seekTableBuffer = new ParsableBuffer(metadataSize);
                                blockInput.readFully(seekTableBuffer.data, 0, metadataSize, false);
                                SeekTable seekTable = MetadataReaders.readSeekTable(seekTableBuffer);
                                streamInfo =
                                        new FlacStreamInfo(
                                                streamInfo.minBlockSize,
                                                streamInfo.maxBlockSize,
                                                streamInfo.minFrameSize,
                                                streamInfo.maxFrameSize,
                                                streamInfo.sampleRate,
                                                streamInfo.channels,
                                                streamInfo.bitsPerSample,
                                                streamInfo.totalSamples,
                                                seekTable,
                                                streamInfo.metadata);
                                break;
                            }
                            // Comment entries are appended to any metadata from earlier blocks
                            // instead of replacing it; skipBytes(4) steps over the block header
                            // that was read along with the body.
                            case 4: {
                                ParsableBuffer vorbisBuffer = new ParsableBuffer(metadataSize);
                                blockInput.readFully(vorbisBuffer.data, 0, metadataSize, false);
                                vorbisBuffer.skipBytes(4);
                                Metadata newMetadata = MetadataReaders.parseVorbisComments(
                                        Arrays.asList((String[]) MetadataReaders.readCommentHeader(vorbisBuffer, false, false).comments));
                                Metadata oldMetadata = streamInfo.metadata;
                                Metadata mergedMetadata =
                                        oldMetadata == null ? newMetadata : oldMetadata.copyWithAppended(newMetadata);
                                streamInfo =
                                        new FlacStreamInfo(
                                                streamInfo.minBlockSize,
                                                streamInfo.maxBlockSize,
                                                streamInfo.minFrameSize,
                                                streamInfo.maxFrameSize,
                                                streamInfo.sampleRate,
                                                streamInfo.channels,
                                                streamInfo.bitsPerSample,
                                                streamInfo.totalSamples,
                                                streamInfo.seekTable,
                                                mergedMetadata);
                                break;
                            }
                            // A picture block becomes a one-entry Metadata, merged the same way as
                            // comment blocks.
                            case 6: {
                                ParsableBuffer pictureBuffer = new ParsableBuffer(metadataSize);
                                blockInput.readFully(pictureBuffer.data, 0, metadataSize, false);
                                pictureBuffer.skipBytes(4);
                                ArrayFixedList pictures = FixedList.of(PictureFrame.parse(pictureBuffer));
                                Metadata pictureMetadata = new Metadata(pictures);
                                Metadata oldMetadata = streamInfo.metadata;
                                Metadata mergedMetadata =
                                        oldMetadata == null ? pictureMetadata : oldMetadata.copyWithAppended(pictureMetadata);
                                streamInfo =
                                        new FlacStreamInfo(
                                                streamInfo.minBlockSize,
                                                streamInfo.maxBlockSize,
                                                streamInfo.minFrameSize,
                                                streamInfo.maxFrameSize,
                                                streamInfo.sampleRate,
                                                streamInfo.channels,
                                                streamInfo.bitsPerSample,
                                                streamInfo.totalSamples,
                                                streamInfo.seekTable,
                                                mergedMetadata);
                                break;
                            }
                            // Blocks of unknown type are skipped whole, header and body together.
                            default:
                                blockInput.skipFully(metadataSize);
                                break;
                        }
                    }
                    int sdk = Platform.apiLevel;
                    // Stored after every completed block, so the field reflects each block
                    // consumed so far.
                    this.streamInfo = streamInfo;
                } while (!isLastBlock);
                // Example: an unknown minFrameSize of 0 gives a lookahead of 6, while a
                // minFrameSize of 14 gives 14.
                lookahead = Math.max(streamInfo.minFrameSize, 6);
                trackOutput.format(this.streamInfo.buildFormat(streamInfoBuffer, metadata));
                state = STATE_READ_FRAME_START;
                return 0;
            }
            case STATE_READ_FRAME_START: {
                ((DefaultExtractorInput) input).peekOffset = 0;
                ParsableBuffer scratch = new ParsableBuffer(2);
                DefaultExtractorInput frameInput = (DefaultExtractorInput) input;
                frameInput.peekFully(scratch.data, 0, 2, false);
                int frameStartMarker = scratch.readUnsignedShort();
                // The first 14 bits of a frame header are the sync code.
                if (frameStartMarker >> 2 != 16382) {
                    frameInput.peekOffset = 0;
                    throw ParseFailureException.malformed(null, "First frame does not start with sync code.");
                }
                frameInput.peekOffset = 0;
                // The whole two bytes are kept, including the low bits after the sync code, for
                // matching later frame headers.
                frameHeader = frameStartMarker;
                MediaOutput out = this.output;
                int sdk = Platform.apiLevel;
                long firstFramePosition = frameInput.position;
                FlacStreamInfo streamInfo = this.streamInfo;
                streamInfo.getClass();
                SeekMap seekMap;
                // Seek map choice: a seek table gives a table-based map; otherwise a known length
                // and sample count enable binary search; otherwise a map is built from the
                // duration alone.
                if (streamInfo.seekTable != null) {
                    seekMap = new SimpleSeekMap(0, firstFramePosition, streamInfo);
                } else {
                    long streamLength = frameInput.length;
                    if (streamLength != -1L && streamInfo.totalSamples > 0L) {
                        int frameStart = frameHeader;
                        SampleTimeMapper timeMapper = new SampleTimeMapper(streamInfo, 2);
                        FrameTimestampSeeker timestampSeeker = new FrameTimestampSeeker(streamInfo, frameStart);
                        long durationUs = streamInfo.getDurationUs();
                        int minFrameSize = streamInfo.minFrameSize;
                        int maxFrameSize = streamInfo.maxFrameSize;
                        long approxBytesPerFrame;
                        // Bytes-per-frame estimate for the binary search. Example: min 1000 and
                        // max 3000 give 4000 / 2 + 1 = 2001.
                        if (maxFrameSize > 0) {
                            approxBytesPerFrame = ((long) maxFrameSize + minFrameSize) / 2L + 1L;
                        } else {
                            // With no frame size, the estimate is a fixed block size (else 4096)
                            // times channels times bits / 8, plus 64. Example: 4096 samples, 2
                            // channels and 16 bits give 16384 + 64 = 16448.
                            int maxBlockSize = streamInfo.maxBlockSize;
                            int minBlockSize = streamInfo.minBlockSize;
                            long blockSize = minBlockSize == maxBlockSize && minBlockSize > 0 ? minBlockSize : 4096L;
                            approxBytesPerFrame = blockSize * streamInfo.channels * streamInfo.bitsPerSample / 8L + 64L;
                        }
                        int minimumSearchRange = Math.max(6, minFrameSize);
                        long totalSamples = streamInfo.totalSamples;
                        // The seeker is kept in the field so that seek and readFrames can reach
                        // it; only its seek map is published here.
                        seekMap = (seeker = new BinarySearchSeeker(timeMapper, timestampSeeker, durationUs, totalSamples,
                                firstFramePosition, streamLength, approxBytesPerFrame, minimumSearchRange)).seekMap;
                    } else {
                        long durationUs = streamInfo.getDurationUs();
                        seekMap = new SimpleSeekMap(durationUs, 0L);
                    }
                }
                out.seekMap(seekMap);
                state = STATE_READ_FRAMES;
                return 0;
            }
            // STATE_READ_FRAMES, and any other value, goes to frame reading.
            default:
                return readFrames((DefaultExtractorInput) input, seekPosition);
        }
    }

    /**
     * Position 0 restarts the whole parse from the ID3 step; otherwise the seeker, if one exists,
     * takes the target time. A nonzero time sets currentSample to -1 so it is read again from the
     * next frame header, and any partly buffered frame is dropped.
     */
    @Override
    public final void seek(long position, long timeUs) {
        if (position == 0) {
            state = STATE_READ_ID3_METADATA;
        } else if (seeker != null) {
            seeker.setSeekTarget(timeUs);
        }
        currentSample = timeUs != 0 ? -1 : 0;
        frameSamples = 0;
        frameBuffer.reset(0);
    }

    // Private methods.

    private int readFrames(DefaultExtractorInput input, LongHolder seekPosition) throws ParseFailureException {
        // Both getClass calls fail fast with NullPointerException if init or the metadata step has
        // not run.
        trackOutput.getClass();
        FlacStreamInfo streamInfo = this.streamInfo;
        streamInfo.getClass();
        BinarySearchSeeker seeker = this.seeker;
        // While the seeker has a seek pending, each call goes to it and no frames are read.
        if (seeker != null && seeker.pendingSeek != null) {
            return seeker.handlePendingSeek(input, seekPosition);
        }

        // The peek skips byte 0, takes the variable block size flag from the low bit of byte 1,
        // then skips bytes 2 and 3 so the coded number starts at byte 4.
        if (currentSample == -1) {
            // Read the number of the first sample from the first frame header.
            input.peekOffset = 0;
            input.advancePeekPosition(1, false);
            byte[] blockingStrategy = new byte[1];
            input.peekFully(blockingStrategy, 0, 1, false);
            boolean variableBlockSize = (blockingStrategy[0] & 1) == 1;
            input.advancePeekPosition(2, false);
            // The coded number takes up to 7 bytes as a sample number, or up to 6 as a frame
            // number.
            int maxNumberLength = variableBlockSize ? 7 : 6;
            ParsableBuffer scratch = new ParsableBuffer(maxNumberLength);
            int totalPeeked;
            int peeked;
            // Peeks until enough bytes arrive or input ends; the limit is then set to what was
            // actually peeked, so decoding cannot read beyond it.
            for (totalPeeked = 0; totalPeeked < maxNumberLength; totalPeeked += peeked) {
                peeked = input.peek(scratch.data, totalPeeked, maxNumberLength - totalPeeked);
                if (peeked == -1) {
                    break;
                }
            }
            scratch.setLimit(totalPeeked);
            input.peekOffset = 0;
            boolean valid = true;
            long sampleNumber = 0L;
            try {
                sampleNumber = scratch.readUtf8EncodedLong();
                if (!variableBlockSize) {
                    // A fixed block size header stores the frame number.
                    sampleNumber *= (long) streamInfo.maxBlockSize;
                }
            } catch (NumberFormatException e) {
                valid = false;
            }
            if (!valid) {
                throw ParseFailureException.malformed(null, null);
            }
            // Nothing is consumed because the peek offset was reset, so the next call reads frame
            // bytes from the header on. Example: a fixed block size of 4096 and frame number 10
            // give sample 40960.
            currentSample = sampleNumber;
            return 0;
        }
        ParsableBuffer buffer = frameBuffer;
        int limit = buffer.limit;
        boolean foundEndOfInput;
        // Tops the buffer up to 32768 bytes whenever it is not full; a read result of -1 marks end
        // of input.
        if (limit < 32768) {
            int bytesWritten =
                    input.read(buffer.data, limit, 32768 - limit);
            foundEndOfInput = bytesWritten == -1;
            if (!foundEndOfInput) {
                buffer.setLimit(limit + bytesWritten);
            } else if (buffer.bytesLeft() == 0) {
                // We've decoded all of the data in the stream.
                long sampleTime = currentSample * 1000000L;
                int sdk = Platform.apiLevel;
                long timeUs = sampleTime / this.streamInfo.sampleRate;
                // The last frame has no header after it, so its accumulated size is reported here.
                // Example: sample 88200 at 44100 Hz gives 88200 * 1000000 / 44100 = 2,000,000 us.
                trackOutput.sampleMetadata(
                        timeUs,
                        1,
                        frameSamples,
                        /* offset= */ 0,
                        null);
                return -1;
            }
        } else {
            foundEndOfInput = false;
        }

        // Start of the unsent bytes; everything from here up to the found header is sent as one
        // chunk of the current frame.
        int frameStartMarker = buffer.position;
        if (frameSamples < lookahead) {
            // The frame start is at least the minimum frame size away from the next frame.
            buffer.skipBytes(Math.min(lookahead - frameSamples, buffer.bytesLeft()));
        }
        // Find the next frame header. Its sample number is taken as the start of the next frame.
        this.streamInfo.getClass();
        // Scans one byte at a time for a header that checkFrameHeader accepts; a match also puts
        // its sample number in frameInfo.value.
        int searchPosition = buffer.position;
        long nextSampleNumber;
        search:
        while (true) {
            // In the last 16 bytes of the buffer the plain check is not run.
            if (searchPosition > buffer.limit - 16) {
                // At end of input the tail is still scanned up to limit minus lookahead, with
                // out-of-range reads counted as no header; if none matches, position moves to the
                // limit and the remaining bytes join the current frame.
                if (foundEndOfInput) {
                    while (true) {
                        int bufferLimit = buffer.limit;
                        if (searchPosition <= bufferLimit - lookahead) {
                            buffer.setPosition(searchPosition);
                            boolean frameFound = false;
                            try {
                                frameFound = FlacFrames.checkFrameHeader(
                                        buffer,
                                        this.streamInfo,
                                        frameHeader,
                                        frameInfo);
                            } catch (IndexOutOfBoundsException e) {
                                // A truncated header counts as no header.
                            }
                            if (buffer.position > buffer.limit || !frameFound) {
                                ++searchPosition;
                                continue;
                            }
                            buffer.setPosition(searchPosition);
                            nextSampleNumber = frameInfo.value;
                            break search;
                        }
                        buffer.setPosition(bufferLimit);
                        break;
                    }
                } else {
                    // Not yet at end of input: stop here and send the scanned bytes, leaving the
                    // tail for a later call once more data has arrived.
                    buffer.setPosition(searchPosition);
                }
                nextSampleNumber = -1L;
                break;
            }
            buffer.setPosition(searchPosition);
            if (FlacFrames.checkFrameHeader(
                    buffer,
                    this.streamInfo,
                    frameHeader,
                    frameInfo)) {
                buffer.setPosition(searchPosition);
                nextSampleNumber = frameInfo.value;
                break;
            }
            ++searchPosition;
        }

        // Output the frame.
        int frameSize = buffer.position - frameStartMarker;
        buffer.setPosition(frameStartMarker);
        // A frame longer than what is buffered is sent over several calls, and frameSamples adds
        // up its total size.
        trackOutput.sampleData(frameSize, buffer);
        frameSamples += frameSize;

        // A found header closes the current frame: its metadata uses the start sample and the
        // total size, then the next frame starts at the header's sample number.
        if (nextSampleNumber != -1L) {
            // We've parsed an entire frame.
            long sampleTime = currentSample * 1000000L;
            int sdk = Platform.apiLevel;
            long timeUs = sampleTime / this.streamInfo.sampleRate;

            trackOutput.sampleMetadata(
                    timeUs, 1, frameSamples, 0, null);
            frameSamples = 0;
            currentSample = nextSampleNumber;
        }

        // Compaction runs only when fewer than 16 bytes are left, so the tail joins newly read
        // data. Example: position 32760 and limit 32768 move 8 bytes to the front and set the
        // limit to 8.
        if (buffer.bytesLeft() >= 16) {
            return 0;
        }
        // Move the remaining bytes to the start of the buffer.
        int bytesLeft = buffer.bytesLeft();
        System.arraycopy(
                buffer.data,
                buffer.position,
                buffer.data,
                0,
                bytesLeft);
        buffer.setPosition(0);
        buffer.setLimit(bytesLeft);
        return 0;
    }

    /**
     * The steps of read in order; each call returns 0 after moving forward by one step.
     */
    private static final int STATE_READ_ID3_METADATA = 0;
    private static final int STATE_PEEK_STREAM_INFO = 1;
    private static final int STATE_READ_STREAM_MARKER = 2;
    private static final int STATE_READ_METADATA_BLOCKS = 3;
    private static final int STATE_READ_FRAME_START = 4;
    private static final int STATE_READ_FRAMES = 5;

}
