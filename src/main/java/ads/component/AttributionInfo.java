/*
 * Carries attribution styling for a native ad: text, a list of images, colors, font size and
 * dimensions. Nullable style arguments fall back to fixed defaults, and getImages and getText
 * serve the stub's accessors.
 */
package ads.component;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public final class AttributionInfo extends AttributionInfoStub {
    /**
     * Default color for gray.
     */
    public static final int DEFAULT_GRAY = Color.rgb(204, 204, 204);
    /**
     * Default color for blue.
     */
    public static final int DEFAULT_BLUE = Color.rgb(12, 174, 206);
    /**
     * Default font size.
     */
    private static final int DEFAULT_FONT_SIZE = 12;

    public final ArrayList imageList = new ArrayList();
    public final String text;
    public final int backgroundColor;
    public final int textColor;
    public final int fontSize;
    public final int width;
    public final int height;

    public AttributionInfo(String text, List imageList, Integer backgroundColor,
                           Integer textColor, Integer fontSize, int width, int height) {
        // Passes a fixed interface descriptor string to the stub superclass.
        super("com.google.android.gms.ads.internal.formats.client.IAttributionInfo");
        this.text = text;
        // Each entry must be a NativeImage or a ClassCastException is thrown; every image goes
        // into both lists, so they hold the same items in the same order.
        for (int i = 0; i < imageList.size(); i++) {
            NativeImage image = (NativeImage) imageList.get(i);
            this.imageList.add(image);
            this.images.add(image);
        }
        // Null style values fall back to defaults; for example, a null font size gives 12.
        this.backgroundColor = backgroundColor != null ? backgroundColor.intValue() : DEFAULT_GRAY;
        this.textColor = textColor != null ? textColor.intValue() : DEFAULT_BLUE;
        this.fontSize = fontSize != null ? fontSize.intValue() : DEFAULT_FONT_SIZE;
        this.width = width;
        this.height = height;
    }

    public final ArrayList images = new ArrayList();


    @Override
    public final ArrayList getImages() {
        return images;
    }


    @Override
    public final String getText() {
        return this.text;
    }
}
