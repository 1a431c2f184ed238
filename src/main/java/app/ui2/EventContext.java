/*
 * Bundles several unrelated helpers behind three untyped slots (owner, attributes, cache), whose
 * meaning is fixed by the integer kind chosen at construction. The typed constructors set kind 2,
 * 5, 9 or 10. The kind-only constructor builds three empty ArrayLists for kind 3 and two immutable
 * empty lists for any other kind. The styled-attribute getters and release expect a Context in
 * owner and a TypedArray in attributes, as set up by obtain. Emoji work pairs
 * processEmojiSequence, which walks a code point trie held in attributes, with isRenderable, which
 * uses the glyph checker in cache and stores its verdict in the metadata flags. The ad callback,
 * task callback, clearPendingResult and insertSorted each cast the slots to the types their
 * creator stored there, so a mismatched slot throws ClassCastException only when it is used.
 */
package app.ui2;

import activityresult.ResultRegistry;

import com.google.android.gms.ads.nativead.NativeAd;
import ads.helper.AdHelper;

import android.content.ClipDescription;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import bundles.BundleApi34;

import callbacks.MatchCollector;

import app.camera.CameraUpdates;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.tasks.Task;
import com.cylemex.tracker.numberlocation.finder.ADS.OneTimeLangActivity;
import com.cylemex.tracker.numberlocation.finder.Activity.GuideActivity;
import com.cylemex.tracker.numberlocation.finder.Activity.HomeActivity;
import com.cylemex.tracker.numberlocation.finder.R;

import compat.ResourceCompat;

import com.google.android.gms.tasks.OnCompleteListener;

import emoji.EmojiMatchCallback;
import emoji.EmojiMetadata;
import emoji.EmojiNode;
import emoji.EmojiTextSpan;
import emoji.GlyphSupportChecker;
import emoji.ProcessorStateMachine;

import fonts.FontResources;

import glyphs.GlyphChecks;
import glyphs.GlyphPaintCompat;

import guideads.GuideAdHelper;

import inputcontent.ContentInfoSource;

import metadata.MetadataTable;

import com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener;

import ops.Operator;

import options.ClientOptions;

import repository.CallContext;

import scheduling.PendingTaskRegistry;

import spans.EmojiSpanCreator;

import support.ResultParcel;
import app.util.ViewUtils;

import util.ObjectPair;

import widget.DrawableManager;
import widget.FontLoadCallback;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Set;
import java.util.concurrent.ScheduledFuture;

// Multi-purpose holder: the role of the three slots below depends on {@code kind}
// (styled attributes, emoji processing, native ad callbacks, result registry cleanup, sorted lists).
public final class EventContext implements ContentInfoSource, OnNativeAdLoadedListener, OnCompleteListener {
    public static EventContext instance;
    /**
     * Set once by every constructor; onNativeAdLoaded switches on it to decide which screen's ad
     * layout to build and how to read the slots.
     */
    public final int kind;
    public Object owner;
    public Object attributes;
    public Object cache;

    /**
     * Stores the slots exactly as given, with no casts or checks; the caller must pick a tag and
     * slot types that match the method it will later call.
     */
    public EventContext(Object code, Object message, Object data, int tag) {
        this.kind = tag;
        this.owner = code;
        this.attributes = message;
        this.cache = data;
    }

    /**
     * Deletes a whole emoji span in one keystroke and returns true so the caller can consume the
     * key event. Any modifier key, a missing selection or a non-empty selection returns false,
     * which leaves the key to normal editing.
     */
    public static boolean handleSpanDeletion(Editable editable, KeyEvent keyEvent, boolean forwardDelete) {
        if (!KeyEvent.metaStateHasNoModifiers(keyEvent.getMetaState())) {
            return false;
        }
        int selectionStart = Selection.getSelectionStart(editable);
        int selectionEnd = Selection.getSelectionEnd(editable);
        if (selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd) {
            return false;
        }
        EmojiTextSpan[] spanArr = (EmojiTextSpan[]) editable.getSpans(selectionStart, selectionEnd, EmojiTextSpan.class);
        if (spanArr != null && spanArr.length > 0) {
            for (EmojiTextSpan span : spanArr) {
                int spanStart = editable.getSpanStart(span);
                int spanEnd = editable.getSpanEnd(span);
                // Forward delete matches a span that starts at the cursor, and backspace matches
                // one that ends there. Either direction matches a cursor strictly inside a span.
                // For example, a span 4..6 with the cursor at 6 is removed by backspace but not by
                // forward delete.
                if ((forwardDelete && spanStart == selectionStart) || ((!forwardDelete && spanEnd == selectionStart) || (selectionStart > spanStart && selectionStart < spanEnd))) {
                    // Removes the span's full range rather than one char, so no fragment of the
                    // sequence remains; only the first matching span is deleted.
                    editable.delete(spanStart, spanEnd);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Reads styled attributes with no default style resource (0) and wraps them in a kind 5
     * context; the caller must call release afterwards to recycle the TypedArray.
     */
    public static EventContext obtain(Context context, AttributeSet attrs, int[] set, int attrId) {
        TypedArray a = context.obtainStyledAttributes(attrs, set, attrId, 0);
        return new EventContext(context, a);
    }

    @Override
    public Object getLoadedResource() {
        return null;
    }

    @Override
    public Uri getIconUri() {
        // Valid only for contexts whose owner slot holds a Uri; any other type throws on the cast.
        return (Uri) owner;
    }

    @Override
    public void reset() {
    }

    @Override
    public Uri getContentUri() {
        return (Uri) cache;
    }

    /**
     * When the attribute refers to a resource id, the color state list is loaded through
     * ResourceCompat with the stored Context. It falls back to the TypedArray's own lookup when
     * there is no value, the id is 0, or the compat loader returns null.
     */
    public ColorStateList getColorStateList(int index) {
        TypedArray a = (TypedArray) attributes;
        int resourceId;
        ColorStateList colorStateList;
        if (a.hasValue(index) && (resourceId = a.getResourceId(index, 0)) != 0 && (colorStateList = ResourceCompat.getColorStateList((Context) owner, resourceId)) != null) {
            return colorStateList;
        }
        return a.getColorStateList(index);
    }

    /**
     * Takes a nonzero resource id through CameraUpdates.loadDrawable and returns that result
     * without a further fallback; only an absent value or an id of 0 uses the TypedArray directly.
     */
    public Drawable getDrawable(int index) {
        TypedArray a = (TypedArray) attributes;
        int resourceId;
        if (a.hasValue(index) && (resourceId = a.getResourceId(index, 0)) != 0) {
            return CameraUpdates.loadDrawable((Context) owner, resourceId);
        }
        return a.getDrawable(index);
    }

    @Override
    public ClipDescription getDescription() {
        return (ClipDescription) attributes;
    }

    /**
     * Unlike getDrawable, returns null instead of falling back to the TypedArray when the
     * attribute holds no resource id.
     */
    public Drawable getCachedDrawable(int index) {
        TypedArray a = (TypedArray) attributes;
        Drawable drawable = null;
        int resourceId;
        if (a.hasValue(index) && (resourceId = a.getResourceId(index, 0)) != 0) {
            DrawableManager drawableManager = DrawableManager.get();
            Context context = (Context) owner;
            // Holds the manager's monitor around the lookup so concurrent callers of the same
            // manager do not interleave inside its resource manager.
            synchronized (drawableManager) {
                drawable = drawableManager.resourceManager.getDrawable(context, resourceId, true);
            }
        }
        return drawable;
    }

    /**
     * Swaps the loading placeholder for a freshly inflated native ad view, with kind choosing the
     * screen: 7 is the home exit ad, 8 the home medium ad, 6 the language screen ad, and any other
     * kind the guide screen ad. In the first three branches owner is the activity, attributes the
     * loader and cache the container.
     */
    @Override
    public void onNativeAdLoaded(NativeAd nativeAdToLoad) {
        View fillNativeAdBig;
        switch (this.kind) {
            case 7:
                HomeActivity activity = (HomeActivity) owner;
                AdHelper.logAnalyticsEvent(activity, "Show_Exit_Ads", "Show_Exit_Ads", "Show_Exit_Ads");
                Log.d("OLEK", "NativeAdsID1 Loading:555 ");
                FrameLayout loader = (FrameLayout) attributes;
                loader.setVisibility(View.GONE);
                LayoutInflater inflater = activity.getLayoutInflater();
                NativeAdView inflatedView = (NativeAdView) inflater.inflate(R.layout.layout_new_native_ad, null);
                TextView bttnTxt = inflatedView.findViewById(R.id.btn_txt);
                // The ad is placed in a static field before the populate call, because that call
                // is passed only the view and the activity, not the ad.
                AdHelper.nativeAdExit = nativeAdToLoad;
                AdHelper.populateHomeNativeAd(inflatedView, activity);
                FrameLayout nativeFrame = (FrameLayout) cache;
                // The container is emptied first so that a repeated load replaces the previous ad
                // instead of stacking a second view.
                nativeFrame.removeAllViews();
                nativeFrame.addView(inflatedView);
                break;
            case 8:
                Log.d("Linaaaaaa", "Small NativeAdsID1 Loading: ");
                HomeActivity homeActivity = (HomeActivity) owner;

                AdHelper.logAnalyticsEvent(homeActivity, "ShowHome_BigNative_Ad", "ShowHome_BigNative_Ad", "ShowHome_BigNative_Ad");
                loader = (FrameLayout) attributes;
                loader.setVisibility(View.GONE);
                fillNativeAdBig = (NativeAdView) homeActivity.getLayoutInflater().inflate(R.layout.layout_new_med_native_ad, null);
                AdHelper.nativeAdMediumHome = nativeAdToLoad;
                AdHelper.populateMediumNativeAdHome((NativeAdView) fillNativeAdBig, homeActivity);
                ViewGroup layout_fb_ad_bg = (ViewGroup) cache;
                layout_fb_ad_bg.removeAllViews();
                layout_fb_ad_bg.addView(fillNativeAdBig);
                break;
            case 6:
                Log.d("OLEK", "Small NativeAdsID1 Loading: ");
                OneTimeLangActivity langActivity = (OneTimeLangActivity) owner;
                AdHelper.logAnalyticsEvent(langActivity, "Show_Native_lang", "FirstLang_act", "Show_Native_lang");
                loader = (FrameLayout) attributes;
                loader.setVisibility(View.GONE);
                fillNativeAdBig = (NativeAdView) langActivity.getLayoutInflater().inflate(R.layout.layout_new_native_ad, null);
                AdHelper.nativeAdLanguage = nativeAdToLoad;
                AdHelper.populateLanguageNativeAd(nativeAdToLoad, (NativeAdView) fillNativeAdBig, langActivity);
                layout_fb_ad_bg = (ViewGroup) cache;
                layout_fb_ad_bg.removeAllViews();
                layout_fb_ad_bg.addView(fillNativeAdBig);
                break;

            default:
                // In this branch the slot roles are swapped: attributes holds the activity and
                // owner holds the loader frame.
                GuideActivity activity_guide = (GuideActivity) attributes;
                Log.e("LINAA002", "Loadd: ------------");
                GuideAdHelper.isGuideActNativeLoad = true;
                loader = (FrameLayout) owner;
                loader.setVisibility(View.GONE);
                fillNativeAdBig = (NativeAdView) activity_guide.getLayoutInflater().inflate(R.layout.layout_native_ad_small, null);
                AdHelper.nativeAdExtra = nativeAdToLoad;
                GuideAdHelper.populateGuideNativeAd(nativeAdToLoad, (NativeAdView) fillNativeAdBig);
                layout_fb_ad_bg = (ViewGroup) cache;
                layout_fb_ad_bg.removeAllViews();
                layout_fb_ad_bg.addView(fillNativeAdBig);
                break;
        }
    }

    /**
     * Returns null when the attribute has no font resource or the Context is restricted. Otherwise
     * it loads through FontResources and reuses one TypedValue kept in cache, so repeated lookups
     * on the same context do not allocate.
     */
    public Typeface getFont(int index, int style, FontLoadCallback fontsCallback) {
        Typeface typeface;
        TypedArray a = (TypedArray) attributes;
        int resourceId = a.getResourceId(index, 0);
        if (resourceId == 0) {
            return null;
        }
        // A kind 5 context starts with cache null, so the TypedValue is created lazily on the
        // first font request.
        if (((TypedValue) cache) == null) {
            cache = new TypedValue();
        }
        TypedValue typedValue = (TypedValue) cache;
        ThreadLocal threadLocal = FontResources.typedValueCache;
        Context context = (Context) owner;
        if (context.isRestricted()) {
            typeface = null;
        } else {
            typeface = FontResources.loadFont(context, resourceId, typedValue, style, fontsCallback, true, false);
        }
        return typeface;
    }

    // The low two bits of the flags cache the check: 1 = not renderable, 2 = renderable.
    public boolean isRenderable(CharSequence charSequence, int start, int end, EmojiMetadata metadata) {
        // Zero in the low two bits means the check has not run yet. The glyph test therefore runs
        // at most once per metadata entry, and later calls read only the cached bits.
        if ((metadata.flags & 3) == 0) {
            GlyphSupportChecker checker = (GlyphSupportChecker) cache;
            MetadataTable table = metadata.getMetadataTable();
            int offset = table.offsetOf(8);
            // A nonzero offset for entry 8 reads a short from the backing buffer at that offset
            // past the table position; an offset of 0 means absent and yields a minimum SDK of 0.
            short minSdk = offset != 0 ? ((ByteBuffer) table.buffer).getShort(offset + table.position) : (short) 0;

            int sdkInt = Build.VERSION.SDK_INT;
            boolean isSupported;
            glyphCheck:
            {
                // Below API 23, an emoji whose minimum SDK exceeds the device level is reported
                // unsupported without measuring; from API 23 on the font is always consulted.
                if (!(sdkInt < 23 && minSdk > sdkInt)) {
                    ThreadLocal threadLocal = GlyphSupportChecker.stringBuilderCache;
                    if (threadLocal.get() == null) {
                        threadLocal.set(new StringBuilder());
                    }
                    // Reuses a per-thread builder, reset to length 0, to copy the start..end range
                    // into a String without allocating a new builder.
                    StringBuilder sb = (StringBuilder) threadLocal.get();
                    sb.setLength(0);
                    while (start < end) {
                        sb.append(charSequence.charAt(start));
                        start++;
                    }
                    Paint paint = checker.paint;
                    String string = sb.toString();
                    ThreadLocal threadLocal2 = GlyphChecks.rectPairCache;
                    // API 23 and above asks the Paint directly through hasGlyph; older levels
                    // estimate support by comparing measured widths.
                    if (Build.VERSION.SDK_INT >= 23) {
                        isSupported = GlyphPaintCompat.hasGlyph(paint, string);
                    } else {
                        int length = string.length();
                        // A single whitespace character is treated as supported without any
                        // measuring.
                        if (length != 1 || !Character.isWhitespace(string.charAt(0))) {
                            float widthSurrogateTrailer = paint.measureText("\udb3f\udffd");
                            float widthOfM = paint.measureText("m");
                            float wid = paint.measureText(string);
                            float widthOfChars = 0.0f;
                            // A width of zero means nothing would be drawn, so the sequence counts
                            // as unsupported.
                            if (wid == 0.0f) {
                                isSupported = false;
                            } else {
                                if (string.codePointCount(0, string.length()) > 1) {
                                    // For multi code point sequences, a width over twice that of
                                    // "m" counts as unsupported; for example, with m measuring 10,
                                    // a width of 25 fails and a width of 18 continues.
                                    if (wid > widthOfM * 2.0f) {
                                        isSupported = false;
                                        break glyphCheck;
                                    }
                                    int offset1 = 0;
                                    while (offset1 < length) {
                                        int codePointAt = string.codePointAt(offset1);
                                        offset1 += Character.charCount(codePointAt);
                                        widthOfChars += paint.measureText(string, offset1 - Character.charCount(codePointAt), offset1);
                                    }
                                    // If the whole string is at least as wide as its code points
                                    // measured separately and summed, it did not combine into one
                                    // glyph. For example, parts of 12 + 12 = 24 with a whole of 24
                                    // fail, while a whole of 14 passes.
                                    if (wid >= widthOfChars) {
                                        isSupported = false;
                                        break glyphCheck;
                                    }
                                }
                                // When the width equals that of the reference string measured
                                // above, the text bounds are compared too; only identical bounds
                                // mark the sequence unsupported.
                                if (wid == widthSurrogateTrailer) {
                                    ThreadLocal threadLocal3 = GlyphChecks.rectPairCache;
                                    ObjectPair rectPair = (ObjectPair) threadLocal3.get();
                                    // Reuses per-thread Rects and empties them first, so bounds
                                    // from an earlier call never affect this comparison.
                                    if (rectPair == null) {
                                        rectPair = new ObjectPair(new Rect(), new Rect());
                                        threadLocal3.set(rectPair);
                                    } else {
                                        ((Rect) rectPair.first).setEmpty();
                                        ((Rect) rectPair.second).setEmpty();
                                    }
                                    paint.getTextBounds("\udb3f\udffd", 0, 2, (Rect) rectPair.first);
                                    paint.getTextBounds(string, 0, length, (Rect) rectPair.second);
                                    isSupported = !((Rect) rectPair.first).equals(rectPair.second);
                                } else {
                                    isSupported = true;
                                }
                            }
                        } else {
                            isSupported = true;
                        }
                    }
                } else {
                    isSupported = false;
                }
            }
            // Keeps the bit valued 4 and writes 2 (renderable) or 1 (not) into the low two bits;
            // for example, flags 4 with a supported glyph become 6.
            metadata.flags = metadata.flags & 4 | (isSupported ? 2 : 1);
        }
        return (metadata.flags & 3) == 2;
    }

    @Override
    public void onComplete(Task task) {
        // When the task finishes, its key is removed from the registry's pending map under that
        // map's lock. The scheduled future is then cancelled with false, which lets a run already
        // in progress finish.
        PendingTaskRegistry registry = (PendingTaskRegistry) owner;
        String key = (String) attributes;
        ScheduledFuture scheduledFuture = (ScheduledFuture) cache;
        synchronized (registry.pendingTasks) {
            registry.pendingTasks.remove(key);
        }
        scheduledFuture.cancel(false);
    }

    /**
     * Scans start..end with a trie walk and calls callback.handleMatch for each emoji that must be
     * replaced. It stops after maxEmojis counted matches or when the callback returns false. With
     * replaceAll false, matches the font can already render are skipped and not counted. The
     * return value is whatever the callback built.
     */
    public Object processEmojiSequence(CharSequence charSequence, int start, int end, int maxEmojis, boolean replaceAll, EmojiMatchCallback callback) {
        ProcessorStateMachine stateMachine = new ProcessorStateMachine((EmojiNode) ((CallContext) attributes).rootNode);
        // The first code point is read before the loop; inside the loop the next one is read only
        // after the offset moves and only while it is still below end.
        int codePoint = Character.codePointAt(charSequence, start);
        int emojiCount = 0;
        boolean keepGoing = true;
        int currentOffset = start;
        while (currentOffset < end && emojiCount < maxEmojis && keepGoing) {
            SparseArray children = stateMachine.currentNode.children;
            EmojiNode nextState = children == null ? null : (EmojiNode) children.get(codePoint);
            // 1 = reset and skip, 2 = advance, 3 = flush the matched emoji
            int action;
            // Outside a match, a code point that has a child in the root begins a path at depth 1;
            // any other code point is skipped.
            if (stateMachine.state != 2) {
                if (nextState == null) {
                    stateMachine.reset();
                    action = 1;
                } else {
                    stateMachine.state = 2;
                    stateMachine.currentNode = nextState;
                    stateMachine.currentDepth = 1;
                    action = 2;
                }
            } else if (nextState != null) {
                stateMachine.currentNode = nextState;
                stateMachine.currentDepth++;
                action = 2;
            } else if (codePoint == 65038) {
                // text presentation selector
                stateMachine.reset();
                action = 1;
            } else if (codePoint != 65039) {
                // The path cannot be extended, so it is a match only if its node carries metadata;
                // a lone code point also needs acceptsSingleCodepoint to agree.
                EmojiNode node = stateMachine.currentNode;
                if (node.metadata != null) {
                    if (stateMachine.currentDepth == 1) {
                        if (!stateMachine.acceptsSingleCodepoint()) {
                            stateMachine.reset();
                            action = 1;
                        } else {
                            stateMachine.flushNode = stateMachine.currentNode;
                            stateMachine.reset();
                            action = 3;
                        }
                    } else {
                        stateMachine.flushNode = node;
                        stateMachine.reset();
                        action = 3;
                    }
                } else {
                    stateMachine.reset();
                    action = 1;
                }
            } else {
                // emoji presentation selector
                action = 2;
            }
            stateMachine.lastCodepoint = codePoint;
            if (action != 1) {
                if (action == 2) {
                    // Advancing moves only currentOffset, and the continue skips the update of
                    // start, so a flush covers the whole range from the match's first code point
                    // to currentOffset.
                    currentOffset = Character.charCount(codePoint) + currentOffset;
                    if (currentOffset < end) {
                        codePoint = Character.codePointAt(charSequence, currentOffset);
                    }
                    continue;
                }
                if (action != 3) {
                    continue;
                }
                // On a flush the offset does not move, so the code point that ended the match is
                // examined again on the next pass from a reset state.
                if (replaceAll || !isRenderable(charSequence, start, currentOffset, stateMachine.flushNode.metadata)) {
                    keepGoing = callback.handleMatch(charSequence, start, currentOffset, stateMachine.flushNode.metadata);
                    emojiCount++;
                }
            } else {
                // A skip moves one code point past start, not past currentOffset. With a trie path
                // A-B-C and text A B X, the failure at X restarts scanning at B.
                currentOffset = Character.charCount(Character.codePointAt(charSequence, start)) + start;
                if (currentOffset < end) {
                    codePoint = Character.codePointAt(charSequence, currentOffset);
                }
            }
            start = currentOffset;
        }
        // After the loop, a path still in progress is flushed if its node has metadata, under the
        // same single code point rule and limits as inside the loop. Its return value is ignored
        // because scanning has already ended.
        if (stateMachine.state == 2) {
            EmojiMetadata metadata = stateMachine.currentNode.metadata;
            if (metadata != null) {
                if (stateMachine.currentDepth > 1 || stateMachine.acceptsSingleCodepoint()) {
                    if (emojiCount < maxEmojis && keepGoing && (replaceAll || !isRenderable(charSequence, start, currentOffset, metadata))) {
                        callback.handleMatch(charSequence, start, currentOffset, metadata);
                    }
                }
            }
        }
        return callback.getResult();
    }

    /**
     * Recycles the TypedArray; the styled-attribute getters must not be called on this context
     * afterwards.
     */
    public void release() {
        ((TypedArray) attributes).recycle();
    }

    /**
     * Unregisters the key held in attributes from the ResultRegistry in owner, dropping its
     * callback, lifecycle containers and any undelivered parsed or bundled result. The request
     * code mapping is removed only when the key is not in launchedKeys.
     */
    public void clearPendingResult() {
        ResultRegistry registry = (ResultRegistry) owner;
        String key = (String) attributes;
        Intrinsics.checkNotNullParameter(key, "key");
        Integer requestCode;
        if (!registry.launchedKeys.contains(key) && (requestCode = (Integer) registry.keyToRc.remove(key)) != null) {
            registry.rcToKey.remove(requestCode);
        }
        registry.keyToLifecycleContainers.remove(key);
        LinkedHashMap parsedResults = registry.parsedPendingResults;
        if (parsedResults.containsKey(key)) {
            // The dropped parsed result is logged before it is removed, so the loss shows up in
            // the log.
            StringBuilder message = ViewUtils.buildMessage("Dropping pending result for request ", key, ": ");
            message.append(parsedResults.get(key));
            Log.w("ActivityResultRegistry", message.toString());
            parsedResults.remove(key);
        }
        Bundle pendingResults = registry.pendingResults;
        if (pendingResults.containsKey(key)) {
            ResultParcel result = null;
            // API 34 offers the typed getParcelable; older levels read the value untyped and keep
            // it only if it is a ResultParcel, so a value of another type is logged as null.
            if (Build.VERSION.SDK_INT >= 34) {
                result = (ResultParcel) BundleApi34.getParcelable(pendingResults, key, ResultParcel.class);
            } else {
                Object parcelable = pendingResults.getParcelable(key);
                if (ResultParcel.class.isInstance(parcelable)) {
                    result = (ResultParcel) parcelable;
                }
            }
            Log.w("ActivityResultRegistry", "Dropping pending result for request " + key + ": " + result);
            pendingResults.remove(key);
        }
        registry.keyToCallback.remove(key);
    }

    /**
     * Inserts str into owner and keeps the three parallel lists in ascending order, by primaryKey
     * (cache) and then secondaryKey (attributes). The new entry goes before the first one that
     * sorts strictly after it, so entries with equal keys keep insertion order. For example, with
     * keys (1,5),(2,1), a new (2,0) lands at index 1. The lists must stay the same length; each
     * call adds one entry to all three.
     */
    public void insertSorted(String str, double primaryKey, double secondaryKey) {
        int index = 0;
        while (true) {
            ArrayList arrayList = (ArrayList) owner;
            if (index >= arrayList.size()) {
                break;
            }
            double distance = ((Double) ((ArrayList) cache).get(index)).doubleValue();
            double dist2 = ((Double) ((ArrayList) attributes).get(index)).doubleValue();
            if (primaryKey < distance || (distance == primaryKey && secondaryKey < dist2)) {
                break;
            }
            index++;
        }
        ((ArrayList) owner).add(index, str);
        ((ArrayList) cache).add(index, Double.valueOf(primaryKey));
        ((ArrayList) attributes).add(index, Double.valueOf(secondaryKey));
    }

    /**
     * Kind 9 stores the package name in attributes and the options' value in cache.
     */
    public EventContext(Context context, ClientOptions options) {
        kind = 9;
        this.owner = context;
        attributes = context.getPackageName();
        cache = options.value;
    }

    /**
     * Kind 5, as created by obtain; cache stays null until getFont fills it with a TypedValue.
     */
    public EventContext(Context context, TypedArray typedArray) {
        kind = 5;
        this.owner = context;
        attributes = typedArray;
    }

    /**
     * Kind 2 places a fresh Operator in cache alongside the LocationManager.
     */
    public EventContext(Context context, LocationManager locationManager) {
        kind = 2;
        cache = new Operator();
        this.owner = context;
        attributes = locationManager;
    }

    // Runs every given code point sequence through the processor once so later lookups are warm.
    public EventContext(CallContext callContext, EmojiSpanCreator spanCreator, GlyphSupportChecker glyphChecker, Set set) {
        kind = 10;
        this.owner = spanCreator;
        attributes = callContext;
        this.cache = glyphChecker;
        // Attributes and cache must be assigned before this loop, since processEmojiSequence reads
        // the trie from attributes. Each entry is an int array of code points; with maxEmojis 1
        // and replaceAll true, each scan stops after its first match and never calls isRenderable.
        if (!set.isEmpty()) {
            for (int[] codePoints : (Set<int[]>) set) {
                String s = new String(codePoints, 0, codePoints.length);
                MatchCollector collector = new MatchCollector(s, 5);
                processEmojiSequence(s, 0, s.length(), 1, true, collector);
            }
        }
    }

    /**
     * Kind 3 gets three mutable ArrayLists for insertSorted. Every other kind gets immutable empty
     * lists in owner and attributes and leaves cache null, so any add on those lists throws
     * UnsupportedOperationException.
     */
    public EventContext(int kind) {
        this.kind = kind;
        switch (kind) {
            case 3:
                owner = new ArrayList<>();
                attributes = new ArrayList<>();
                cache = new ArrayList<>();
                return;
            default:
                owner = Collections.emptyList();
                attributes = Collections.emptyList();
                return;
        }
    }

}
