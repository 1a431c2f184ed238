/*
 * Builds a PictureFrame by reading the block's fields in their stored order, each string and the
 * picture data preceded by a 32-bit length.
 */
package ads.component;

import java.nio.charset.StandardCharsets;

/** A FLAC PICTURE block. */
public final class PictureFrame {
    public int pictureType;
    public String mimeType;
    public String description;
    public int width;
    public int height;
    public int depth;
    public int colors;
    public byte[] pictureData;

    /** Reads the block body at the buffer's position (big-endian; mime ASCII, description UTF-8). */
    public static PictureFrame parse(ParsableBuffer buffer) {
        PictureFrame p = new PictureFrame();
        p.pictureType = buffer.readInt();
        p.mimeType = buffer.readString(buffer.readInt(), StandardCharsets.US_ASCII);
        p.description = buffer.readString(buffer.readInt(), StandardCharsets.UTF_8);
        p.width = buffer.readInt();
        p.height = buffer.readInt();
        p.depth = buffer.readInt();
        p.colors = buffer.readInt();
        // The data length comes from readInt, so a length of 2^31 or more reads as negative and
        // the array allocation throws NegativeArraySizeException.
        p.pictureData = new byte[buffer.readInt()];
        buffer.readBytes(p.pictureData, 0, p.pictureData.length);
        return p;
    }
}
