/*
 * Runs a language picker screen. On creation it reads the stored language code, applies it to the
 * app's resources, inflates the layout and marks the matching row. Fourteen highlight methods each
 * repaint all fourteen language rows so that exactly one row carries the selected background and
 * text colour, and onCreate picks which one to call by comparing the stored code. Clicks on the
 * rows and on the close icon go to LanguageClickListener instances that receive this activity,
 * which is why its views and selectedLanguage are public fields. A repeating ValueAnimator started
 * in onCreate keeps running until onDestroy cancels it, and onResume may switch the window to
 * immersive mode depending on a stored flag string.
 */
package com.cylemex.tracker.numberlocation.finder.ADS;

import app.anim.PulseUpdateListener;

import ads.helper.AdHelper;

import android.animation.ValueAnimator;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cylemex.tracker.numberlocation.finder.R;

import app.ads.LanguageClickListener;

import app.util.ViewUtils;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

/**
 * Almost all state lives in public view fields that are assigned only in onCreate. They stay null
 * until setContentView and the findViewById calls have run, so the highlight methods and anything
 * reading these fields through the activity reference must only run after onCreate has finished
 * binding them.
 */
public class LanguageActivity extends AppCompatActivity {
    /**
     * Loaded from the pulse animation resource in onCreate and kept in this field. Loading an
     * Animation does not start it on any view.
     */
    public Animation pulseAnimation;
    /**
     * Looked up by id in onCreate after the layout is inflated. Nothing else in this class reads
     * or changes it.
     */
    public View bannerView;
    /**
     * Created in onCreate to animate a float from 0.3 to 1 and repeat without end. Because it
     * never finishes on its own, it must be cancelled in onDestroy.
     */
    public ValueAnimator pulseAnimator;

    /**
     * One clickable row per language plus emptyOption. Each gets its own LanguageClickListener in
     * onCreate. The highlight methods touch the fourteen language rows and never emptyOption, so
     * that row keeps whatever background the layout gives it.
     */
    public RelativeLayout englishOption,hindiOption,portugueseOption,frenchOption,spanishOption,emptyOption,germanOption,italianOption,turkishOption,bengaliOption,polishOption,urduOption,burmeseOption,azerbaijaniOption,afrikaansOption;
    /**
     * Labels for the fourteen language rows, recoloured together with their rows by the highlight
     * methods. The label for emptyOption is not among them; it is only held in a local variable in
     * onCreate.
     */
    public TextView englishLabel,hindiLabel,portugueseLabel,frenchLabel,spanishLabel,germanLabel,italianLabel,turkishLabel,bengaliLabel,polishLabel,urduLabel,burmeseLabel,azerbaijaniLabel,afrikaansLabel;
    /**
     * Bound to the view with id close and given its own listener, built with the integer 6, at the
     * end of onCreate.
     */
    public ImageView backButton;
    /**
     * Starts as "en" and is overwritten in onCreate with the stored language code, so it only
     * holds "en" before onCreate reaches that assignment or when the stored code is itself "en".
     */
    public String selectedLanguage = "en";
    /**
     * Applies a language to this activity's resources by building a Locale from the code alone,
     * with no country part. It sets that Locale on the current Configuration and pushes it through
     * updateConfiguration together with the current display metrics, so only the locale changes.
     * Strings resolved after this call come from that language's resources. Text already inflated
     * keeps the old language, which is why onCreate calls this before setContentView.
     */
    public final void setLocale(String languageCode) {
        Locale locale = new Locale(languageCode);
        Resources resources = getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;
        resources.updateConfiguration(configuration, metrics);
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The superclass must run first so the activity is fully set up before its resources are
        // changed and its layout is inflated.
        super.onCreate(savedInstanceState);
        // Apply the saved language before setting content view
        String languageCode =  AdHelper.getLanguageCode(LanguageActivity.this);
        setLocale(languageCode);
        // Inflating after setLocale means every string resource in activity_language is looked up
        // in the language just applied.
        setContentView(R.layout.activity_language);

        ImageView bgImage = findViewById(R.id.iconImage);
        backButton = findViewById(R.id.close);

        // Each assignment depends on an id of the same name existing in activity_language.
        // findViewById returns null for an id it cannot find, and the setOnClickListener calls
        // below would then throw.
        englishOption = findViewById(R.id.englishOption);
        hindiOption = findViewById(R.id.hindiOption);
        portugueseOption = findViewById(R.id.portugueseOption);
        frenchOption = findViewById(R.id.frenchOption);
        spanishOption = findViewById(R.id.spanishOption);
        emptyOption = findViewById(R.id.emptyOption);
        germanOption = findViewById(R.id.germanOption);
        italianOption = findViewById(R.id.italianOption);
        turkishOption = findViewById(R.id.turkishOption);
        bengaliOption = findViewById(R.id.bengaliOption);
        polishOption = findViewById(R.id.polishOption);
        urduOption = findViewById(R.id.urduOption);
        burmeseOption = findViewById(R.id.burmeseOption);
        azerbaijaniOption = findViewById(R.id.azerbaijaniOption);
        afrikaansOption = findViewById(R.id.afrikaansOption);

        englishLabel = findViewById(R.id.englishLabel);
        hindiLabel = findViewById(R.id.hindiLabel);
        portugueseLabel = findViewById(R.id.portugueseLabel);
        frenchLabel = findViewById(R.id.frenchLabel);
        spanishLabel = findViewById(R.id.spanishLabel);
        // Kept only as a local variable, so no highlight method can reach this label and its
        // colour stays as the layout defines it.
        TextView emptyLabel = findViewById(R.id.emptyLabel);
        germanLabel = findViewById(R.id.germanLabel);
        italianLabel = findViewById(R.id.italianLabel);
        turkishLabel = findViewById(R.id.turkishLabel);
        bengaliLabel = findViewById(R.id.bengaliLabel);
        polishLabel = findViewById(R.id.polishLabel);
        urduLabel = findViewById(R.id.urduLabel);
        burmeseLabel = findViewById(R.id.burmeseLabel);
        azerbaijaniLabel = findViewById(R.id.azerbaijaniLabel);
        afrikaansLabel = findViewById(R.id.afrikaansLabel);

        ImageView check1 = findViewById(R.id.check1);
        ImageView check2 = findViewById(R.id.check2);
        ImageView check3 = findViewById(R.id.check3);
        ImageView check4 = findViewById(R.id.check4);
        ImageView check5 = findViewById(R.id.check5);
        ImageView check6 = findViewById(R.id.check6);
        ImageView check7 = findViewById(R.id.check7);
        ImageView check8 = findViewById(R.id.check8);


        // Setting GONE removes the banner from layout so it takes no space. Nothing else in this
        // class makes it visible again.
        RelativeLayout readyBanner = findViewById(R.id.readyBanner);
        readyBanner.setVisibility(View.GONE);

        // Picks the row to mark by comparing the stored code, ignoring case, against fourteen
        // codes in a fixed order; each comparison fetches the code again. Example: "pl" fails the
        // first nine tests (en, hi, pt, fr, es, de, it, tr, bn) and matches the tenth, so
        // highlightPolish runs. "EN" matches the first test and highlights English. A code outside
        // the list, such as "ja", falls through every branch and leaves every row with its layout
        // styling.
        if (AdHelper.getLanguageCode(LanguageActivity.this).equalsIgnoreCase("en")) {
            highlightEnglish();
        } else if (AdHelper.getLanguageCode(LanguageActivity.this).equalsIgnoreCase("hi")) {
            highlightHindi();
        }else if (AdHelper.getLanguageCode(LanguageActivity.this).equalsIgnoreCase("pt")) {
            highlightPortuguese();
        }else if (AdHelper.getLanguageCode(LanguageActivity.this).equalsIgnoreCase("fr")) {
            highlightFrench();
        }else if (AdHelper.getLanguageCode(LanguageActivity.this).equalsIgnoreCase("es")) {
            highlightSpanish();
        }else if (AdHelper.getLanguageCode(LanguageActivity.this).equalsIgnoreCase("de")) {
            highlightGerman();
        }else if (AdHelper.getLanguageCode(LanguageActivity.this).equalsIgnoreCase("it")) {
            highlightItalian();
        }else if (AdHelper.getLanguageCode(LanguageActivity.this).equalsIgnoreCase("tr")) {
            highlightTurkish();
        }else if (AdHelper.getLanguageCode(LanguageActivity.this).equalsIgnoreCase("bn")) {
            highlightBengali();
        }else if (AdHelper.getLanguageCode(LanguageActivity.this).equalsIgnoreCase("pl")) {
            highlightPolish();
        }else if (AdHelper.getLanguageCode(LanguageActivity.this).equalsIgnoreCase("ur")) {
            highlightUrdu();
        }else if (AdHelper.getLanguageCode(LanguageActivity.this).equalsIgnoreCase("my")) {
            highlightBurmese();
        }else if (AdHelper.getLanguageCode(LanguageActivity.this).equalsIgnoreCase("az")) {
            highlightAzerbaijani();
        }else if (AdHelper.getLanguageCode(LanguageActivity.this).equalsIgnoreCase("af")) {
            highlightAfrikaans();
        }

        bannerView = findViewById(R.id.bannerView);

        // Loaded from the pulse animation resource and stored in pulseAnimation. It is not started
        // on any view here.
        pulseAnimation = AnimationUtils.loadAnimation(this, R.anim.pulse);
        // The value runs from 0.3 to 1. With INFINITE repeats and RESTART mode, each cycle jumps
        // straight back to 0.3 rather than reversing, so the value climbs for 1.5 seconds, drops
        // to 0.3 and climbs again until the animator is cancelled.
        pulseAnimator = ValueAnimator.ofFloat(0.3f, 1f);
        pulseAnimator.setRepeatCount(ValueAnimator.INFINITE);
        pulseAnimator.setRepeatMode(ValueAnimator.RESTART);
        pulseAnimator.setDuration(1500);
        // The listener is built with this activity and the integer 5, and the animator calls it on
        // every frame with the current value between 0.3 and 1.
        pulseAnimator.addUpdateListener(new PulseUpdateListener(this, 5));
        // Starting here, after the views are bound, means the first update reaches a fully set up
        // activity. The matching cancel happens in onDestroy.
        pulseAnimator.start();

        // Holds the same code that was applied to the resources and used to choose the highlighted
        // row. If the code matched none of the fourteen tests, the field still holds it even
        // though no row is marked.
        selectedLanguage = AdHelper.getLanguageCode(LanguageActivity.this);

        // Every row and the close icon gets its own LanguageClickListener built with this activity
        // and an integer. Across the sixteen views the integers 0 through 15 each appear exactly
        // once, so no two views share a value.
        englishOption.setOnClickListener(new LanguageClickListener(this,7));
        hindiOption.setOnClickListener(new LanguageClickListener(this,8));
        portugueseOption.setOnClickListener(new LanguageClickListener(this,9));
        frenchOption.setOnClickListener(new LanguageClickListener(this,10));
        spanishOption.setOnClickListener(new LanguageClickListener(this,11));
        // emptyOption gets a listener like the language rows, with the integer 12, even though no
        // highlight method changes its appearance.
        emptyOption.setOnClickListener(new LanguageClickListener(this,12));
        germanOption.setOnClickListener(new LanguageClickListener(this,13));
        italianOption.setOnClickListener(new LanguageClickListener(this,14));
        turkishOption.setOnClickListener(new LanguageClickListener(this,15));
        bengaliOption.setOnClickListener(new LanguageClickListener(this,0));
        polishOption.setOnClickListener(new LanguageClickListener(this,1));
        urduOption.setOnClickListener(new LanguageClickListener(this,2));
        burmeseOption.setOnClickListener(new LanguageClickListener(this,3));
        azerbaijaniOption.setOnClickListener(new LanguageClickListener(this,4));
        afrikaansOption.setOnClickListener(new LanguageClickListener(this,5));
        // The close icon shares the listener class with the rows and is told apart only by its
        // integer, 6.
        backButton.setOnClickListener(new LanguageClickListener(this,6));

    }
    /**
     * Marks Afrikaans: its row gets item_background_selected and its label text_select, while the
     * other thirteen rows get language_background and color23. Every row is set on each call, so
     * the result does not depend on which row was marked before. onCreate reaches this only when
     * the stored code is "af", the fourteenth and last test, after thirteen failed comparisons.
     * Like all the highlight methods, it touches views and so must run on the main thread after
     * onCreate has bound the fields.
     */
    public final void highlightAfrikaans() {
        englishOption.setBackgroundResource(R.drawable.language_background);
        hindiOption.setBackgroundResource(R.drawable.language_background);
        portugueseOption.setBackgroundResource(R.drawable.language_background);
        frenchOption.setBackgroundResource(R.drawable.language_background);
        spanishOption.setBackgroundResource(R.drawable.language_background);
        germanOption.setBackgroundResource(R.drawable.language_background);
        italianOption.setBackgroundResource(R.drawable.language_background);
        turkishOption.setBackgroundResource(R.drawable.language_background);
        bengaliOption.setBackgroundResource(R.drawable.language_background);
        polishOption.setBackgroundResource(R.drawable.language_background);
        urduOption.setBackgroundResource(R.drawable.language_background);
        burmeseOption.setBackgroundResource(R.drawable.language_background);
        azerbaijaniOption.setBackgroundResource(R.drawable.language_background);
        afrikaansOption.setBackgroundResource(R.drawable.item_background_selected);

        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,englishLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,hindiLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,portugueseLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,frenchLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,spanishLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,germanLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,italianLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,turkishLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,bengaliLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,polishLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,urduLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,burmeseLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,azerbaijaniLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.text_select,afrikaansLabel);

    }
    /**
     * Marks Azerbaijani and resets the other thirteen rows and labels to language_background and
     * color23. onCreate calls it for the code "az", the thirteenth test in its chain.
     */
    public final void highlightAzerbaijani() {
        englishOption.setBackgroundResource(R.drawable.language_background);
        hindiOption.setBackgroundResource(R.drawable.language_background);
        portugueseOption.setBackgroundResource(R.drawable.language_background);
        frenchOption.setBackgroundResource(R.drawable.language_background);
        spanishOption.setBackgroundResource(R.drawable.language_background);
        germanOption.setBackgroundResource(R.drawable.language_background);
        italianOption.setBackgroundResource(R.drawable.language_background);
        turkishOption.setBackgroundResource(R.drawable.language_background);
        bengaliOption.setBackgroundResource(R.drawable.language_background);
        polishOption.setBackgroundResource(R.drawable.language_background);
        urduOption.setBackgroundResource(R.drawable.language_background);
        burmeseOption.setBackgroundResource(R.drawable.language_background);
        azerbaijaniOption.setBackgroundResource(R.drawable.item_background_selected);
        afrikaansOption.setBackgroundResource(R.drawable.language_background);

        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,englishLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,hindiLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,portugueseLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,frenchLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,spanishLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,germanLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,italianLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,turkishLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,bengaliLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,polishLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,urduLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,burmeseLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.text_select,azerbaijaniLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,afrikaansLabel);
    }
    /**
     * Marks Burmese, whose code in the onCreate chain is "my", tested twelfth. As with the other
     * highlight methods, one call is enough to move the mark, because every row is repainted.
     */
    public final void highlightBurmese() {
        englishOption.setBackgroundResource(R.drawable.language_background);
        hindiOption.setBackgroundResource(R.drawable.language_background);
        portugueseOption.setBackgroundResource(R.drawable.language_background);
        frenchOption.setBackgroundResource(R.drawable.language_background);
        spanishOption.setBackgroundResource(R.drawable.language_background);
        germanOption.setBackgroundResource(R.drawable.language_background);
        italianOption.setBackgroundResource(R.drawable.language_background);
        turkishOption.setBackgroundResource(R.drawable.language_background);
        bengaliOption.setBackgroundResource(R.drawable.language_background);
        polishOption.setBackgroundResource(R.drawable.language_background);
        urduOption.setBackgroundResource(R.drawable.language_background);
        burmeseOption.setBackgroundResource(R.drawable.item_background_selected);
        azerbaijaniOption.setBackgroundResource(R.drawable.language_background);
        afrikaansOption.setBackgroundResource(R.drawable.language_background);

        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,englishLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,hindiLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,portugueseLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,frenchLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,spanishLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,germanLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,italianLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,turkishLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,bengaliLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,polishLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,urduLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.text_select,burmeseLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,azerbaijaniLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,afrikaansLabel);
    }
    /**
     * Marks Urdu, reached from onCreate for the code "ur", the eleventh test. Only the Urdu row
     * gets item_background_selected and text_select; the thirteen others are reset.
     */
    public final void highlightUrdu() {
        englishOption.setBackgroundResource(R.drawable.language_background);
        hindiOption.setBackgroundResource(R.drawable.language_background);
        portugueseOption.setBackgroundResource(R.drawable.language_background);
        frenchOption.setBackgroundResource(R.drawable.language_background);
        spanishOption.setBackgroundResource(R.drawable.language_background);
        germanOption.setBackgroundResource(R.drawable.language_background);
        italianOption.setBackgroundResource(R.drawable.language_background);
        turkishOption.setBackgroundResource(R.drawable.language_background);
        bengaliOption.setBackgroundResource(R.drawable.language_background);
        polishOption.setBackgroundResource(R.drawable.language_background);
        urduOption.setBackgroundResource(R.drawable.item_background_selected);
        burmeseOption.setBackgroundResource(R.drawable.language_background);
        azerbaijaniOption.setBackgroundResource(R.drawable.language_background);
        afrikaansOption.setBackgroundResource(R.drawable.language_background);

        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,englishLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,hindiLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,portugueseLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,frenchLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,spanishLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,germanLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,italianLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,turkishLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,bengaliLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,polishLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.text_select,urduLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,burmeseLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,azerbaijaniLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,afrikaansLabel);
    }
    /**
     * Marks Polish for the code "pl", the tenth test in onCreate. Every one of the fourteen rows
     * and labels is assigned, so a previously marked row loses its highlight here.
     */
    public final void highlightPolish() {
        englishOption.setBackgroundResource(R.drawable.language_background);
        hindiOption.setBackgroundResource(R.drawable.language_background);
        portugueseOption.setBackgroundResource(R.drawable.language_background);
        frenchOption.setBackgroundResource(R.drawable.language_background);
        spanishOption.setBackgroundResource(R.drawable.language_background);
        germanOption.setBackgroundResource(R.drawable.language_background);
        italianOption.setBackgroundResource(R.drawable.language_background);
        turkishOption.setBackgroundResource(R.drawable.language_background);
        bengaliOption.setBackgroundResource(R.drawable.language_background);
        polishOption.setBackgroundResource(R.drawable.item_background_selected);
        urduOption.setBackgroundResource(R.drawable.language_background);
        burmeseOption.setBackgroundResource(R.drawable.language_background);
        azerbaijaniOption.setBackgroundResource(R.drawable.language_background);
        afrikaansOption.setBackgroundResource(R.drawable.language_background);

        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,englishLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,hindiLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,portugueseLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,frenchLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,spanishLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,germanLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,italianLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,turkishLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,bengaliLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.text_select,polishLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,urduLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,burmeseLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,azerbaijaniLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,afrikaansLabel);
    }
    /**
     * Marks Bengali, chosen in onCreate when the stored code is "bn", the ninth comparison. The
     * other thirteen rows go back to language_background and their labels to color23.
     */
    public final void highlightBengali() {
        englishOption.setBackgroundResource(R.drawable.language_background);
        hindiOption.setBackgroundResource(R.drawable.language_background);
        portugueseOption.setBackgroundResource(R.drawable.language_background);
        frenchOption.setBackgroundResource(R.drawable.language_background);
        spanishOption.setBackgroundResource(R.drawable.language_background);
        germanOption.setBackgroundResource(R.drawable.language_background);
        italianOption.setBackgroundResource(R.drawable.language_background);
        turkishOption.setBackgroundResource(R.drawable.language_background);
        bengaliOption.setBackgroundResource(R.drawable.item_background_selected);
        polishOption.setBackgroundResource(R.drawable.language_background);
        urduOption.setBackgroundResource(R.drawable.language_background);
        burmeseOption.setBackgroundResource(R.drawable.language_background);
        azerbaijaniOption.setBackgroundResource(R.drawable.language_background);
        afrikaansOption.setBackgroundResource(R.drawable.language_background);

        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,englishLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,hindiLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,portugueseLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,frenchLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,spanishLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,germanLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,italianLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,turkishLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.text_select,bengaliLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,polishLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,urduLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,burmeseLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,azerbaijaniLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,afrikaansLabel);
    }
    /**
     * Marks Turkish for the code "tr", the eighth test in onCreate. The Turkish row is the only
     * one given item_background_selected; every other row is reset.
     */
    public final void highlightTurkish() {
        englishOption.setBackgroundResource(R.drawable.language_background);
        hindiOption.setBackgroundResource(R.drawable.language_background);
        portugueseOption.setBackgroundResource(R.drawable.language_background);
        frenchOption.setBackgroundResource(R.drawable.language_background);
        spanishOption.setBackgroundResource(R.drawable.language_background);
        germanOption.setBackgroundResource(R.drawable.language_background);
        italianOption.setBackgroundResource(R.drawable.language_background);
        turkishOption.setBackgroundResource(R.drawable.item_background_selected);
        bengaliOption.setBackgroundResource(R.drawable.language_background);
        polishOption.setBackgroundResource(R.drawable.language_background);
        urduOption.setBackgroundResource(R.drawable.language_background);
        burmeseOption.setBackgroundResource(R.drawable.language_background);
        azerbaijaniOption.setBackgroundResource(R.drawable.language_background);
        afrikaansOption.setBackgroundResource(R.drawable.language_background);

        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,englishLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,hindiLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,portugueseLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,frenchLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,spanishLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,germanLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,italianLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.text_select,turkishLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,bengaliLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,polishLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,urduLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,burmeseLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,azerbaijaniLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,afrikaansLabel);
    }
    /**
     * Marks Italian, reached from onCreate for the code "it", tested seventh, and resets the
     * remaining thirteen rows and labels.
     */
    public final void highlightItalian() {
        englishOption.setBackgroundResource(R.drawable.language_background);
        hindiOption.setBackgroundResource(R.drawable.language_background);
        portugueseOption.setBackgroundResource(R.drawable.language_background);
        frenchOption.setBackgroundResource(R.drawable.language_background);
        spanishOption.setBackgroundResource(R.drawable.language_background);
        germanOption.setBackgroundResource(R.drawable.language_background);
        italianOption.setBackgroundResource(R.drawable.item_background_selected);
        turkishOption.setBackgroundResource(R.drawable.language_background);
        bengaliOption.setBackgroundResource(R.drawable.language_background);
        polishOption.setBackgroundResource(R.drawable.language_background);
        urduOption.setBackgroundResource(R.drawable.language_background);
        burmeseOption.setBackgroundResource(R.drawable.language_background);
        azerbaijaniOption.setBackgroundResource(R.drawable.language_background);
        afrikaansOption.setBackgroundResource(R.drawable.language_background);

        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,englishLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,hindiLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,portugueseLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,frenchLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,spanishLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,germanLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.text_select,italianLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,turkishLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,bengaliLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,polishLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,urduLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,burmeseLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,azerbaijaniLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,afrikaansLabel);
    }
    /**
     * Marks German for the code "de", the sixth comparison in onCreate. The German label gets
     * text_select and every other label color23.
     */
    public final void highlightGerman() {
        englishOption.setBackgroundResource(R.drawable.language_background);
        hindiOption.setBackgroundResource(R.drawable.language_background);
        portugueseOption.setBackgroundResource(R.drawable.language_background);
        frenchOption.setBackgroundResource(R.drawable.language_background);
        spanishOption.setBackgroundResource(R.drawable.language_background);
        germanOption.setBackgroundResource(R.drawable.item_background_selected);
        italianOption.setBackgroundResource(R.drawable.language_background);
        turkishOption.setBackgroundResource(R.drawable.language_background);
        bengaliOption.setBackgroundResource(R.drawable.language_background);
        polishOption.setBackgroundResource(R.drawable.language_background);
        urduOption.setBackgroundResource(R.drawable.language_background);
        burmeseOption.setBackgroundResource(R.drawable.language_background);
        azerbaijaniOption.setBackgroundResource(R.drawable.language_background);
        afrikaansOption.setBackgroundResource(R.drawable.language_background);

        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,englishLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,hindiLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,portugueseLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,frenchLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,spanishLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.text_select,germanLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,italianLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,turkishLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,bengaliLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,polishLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,urduLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,burmeseLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,azerbaijaniLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,afrikaansLabel);
    }
    /**
     * Marks Spanish, chosen in onCreate when the stored code is "es", the fifth test. The previous
     * mark, whichever row had it, is cleared because all fourteen rows are repainted.
     */
    public final void highlightSpanish() {
        englishOption.setBackgroundResource(R.drawable.language_background);
        hindiOption.setBackgroundResource(R.drawable.language_background);
        portugueseOption.setBackgroundResource(R.drawable.language_background);
        frenchOption.setBackgroundResource(R.drawable.language_background);
        spanishOption.setBackgroundResource(R.drawable.item_background_selected);
        germanOption.setBackgroundResource(R.drawable.language_background);
        italianOption.setBackgroundResource(R.drawable.language_background);
        turkishOption.setBackgroundResource(R.drawable.language_background);
        bengaliOption.setBackgroundResource(R.drawable.language_background);
        polishOption.setBackgroundResource(R.drawable.language_background);
        urduOption.setBackgroundResource(R.drawable.language_background);
        burmeseOption.setBackgroundResource(R.drawable.language_background);
        azerbaijaniOption.setBackgroundResource(R.drawable.language_background);
        afrikaansOption.setBackgroundResource(R.drawable.language_background);

        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,englishLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,hindiLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,portugueseLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,frenchLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.text_select,spanishLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,germanLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,italianLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,turkishLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,bengaliLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,polishLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,urduLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,burmeseLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,azerbaijaniLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,afrikaansLabel);
    }
    /**
     * Marks French for the code "fr", tested fourth in onCreate. Only the French row and label
     * take the selected resources.
     */
    public final void highlightFrench() {
        englishOption.setBackgroundResource(R.drawable.language_background);
        hindiOption.setBackgroundResource(R.drawable.language_background);
        portugueseOption.setBackgroundResource(R.drawable.language_background);
        frenchOption.setBackgroundResource(R.drawable.item_background_selected);
        spanishOption.setBackgroundResource(R.drawable.language_background);
        germanOption.setBackgroundResource(R.drawable.language_background);
        italianOption.setBackgroundResource(R.drawable.language_background);
        turkishOption.setBackgroundResource(R.drawable.language_background);
        bengaliOption.setBackgroundResource(R.drawable.language_background);
        polishOption.setBackgroundResource(R.drawable.language_background);
        urduOption.setBackgroundResource(R.drawable.language_background);
        burmeseOption.setBackgroundResource(R.drawable.language_background);
        azerbaijaniOption.setBackgroundResource(R.drawable.language_background);
        afrikaansOption.setBackgroundResource(R.drawable.language_background);

        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,englishLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,hindiLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,portugueseLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.text_select,frenchLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,spanishLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,germanLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,italianLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,turkishLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,bengaliLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,polishLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,urduLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,burmeseLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,azerbaijaniLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,afrikaansLabel);
    }
    /**
     * Marks Portuguese, reached from onCreate for the code "pt", the third comparison. The other
     * thirteen rows get language_background and their labels color23.
     */
    public final void highlightPortuguese() {
        englishOption.setBackgroundResource(R.drawable.language_background);
        hindiOption.setBackgroundResource(R.drawable.language_background);
        portugueseOption.setBackgroundResource(R.drawable.item_background_selected);
        frenchOption.setBackgroundResource(R.drawable.language_background);
        spanishOption.setBackgroundResource(R.drawable.language_background);
        germanOption.setBackgroundResource(R.drawable.language_background);
        italianOption.setBackgroundResource(R.drawable.language_background);
        turkishOption.setBackgroundResource(R.drawable.language_background);
        bengaliOption.setBackgroundResource(R.drawable.language_background);
        polishOption.setBackgroundResource(R.drawable.language_background);
        urduOption.setBackgroundResource(R.drawable.language_background);
        burmeseOption.setBackgroundResource(R.drawable.language_background);
        azerbaijaniOption.setBackgroundResource(R.drawable.language_background);
        afrikaansOption.setBackgroundResource(R.drawable.language_background);

        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,englishLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,hindiLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.text_select,portugueseLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,frenchLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,spanishLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,germanLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,italianLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,turkishLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,bengaliLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,polishLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,urduLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,burmeseLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,azerbaijaniLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,afrikaansLabel);
    }
    /**
     * Marks Hindi for the code "hi", the second test in onCreate. Every other row and label is
     * reset, so the Hindi row is the only one marked afterwards.
     */
    public final void highlightHindi() {
        englishOption.setBackgroundResource(R.drawable.language_background);
        hindiOption.setBackgroundResource(R.drawable.item_background_selected);
        portugueseOption.setBackgroundResource(R.drawable.language_background);
        frenchOption.setBackgroundResource(R.drawable.language_background);
        spanishOption.setBackgroundResource(R.drawable.language_background);
        germanOption.setBackgroundResource(R.drawable.language_background);
        italianOption.setBackgroundResource(R.drawable.language_background);
        turkishOption.setBackgroundResource(R.drawable.language_background);
        bengaliOption.setBackgroundResource(R.drawable.language_background);
        polishOption.setBackgroundResource(R.drawable.language_background);
        urduOption.setBackgroundResource(R.drawable.language_background);
        burmeseOption.setBackgroundResource(R.drawable.language_background);
        azerbaijaniOption.setBackgroundResource(R.drawable.language_background);
        afrikaansOption.setBackgroundResource(R.drawable.language_background);

        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,englishLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.text_select,hindiLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,portugueseLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,frenchLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,spanishLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,germanLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,italianLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,turkishLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,bengaliLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,polishLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,urduLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,burmeseLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,azerbaijaniLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,afrikaansLabel);
    }
    /**
     * Marks English, chosen in onCreate when the stored code matches "en", ignoring case. That is
     * the first comparison, so it is the shortest path through the chain. Every other row and
     * label is reset to language_background and color23.
     */
    public final void highlightEnglish() {
        englishOption.setBackgroundResource(R.drawable.item_background_selected);
        hindiOption.setBackgroundResource(R.drawable.language_background);
        portugueseOption.setBackgroundResource(R.drawable.language_background);
        frenchOption.setBackgroundResource(R.drawable.language_background);
        spanishOption.setBackgroundResource(R.drawable.language_background);
        germanOption.setBackgroundResource(R.drawable.language_background);
        italianOption.setBackgroundResource(R.drawable.language_background);
        turkishOption.setBackgroundResource(R.drawable.language_background);
        bengaliOption.setBackgroundResource(R.drawable.language_background);
        polishOption.setBackgroundResource(R.drawable.language_background);
        urduOption.setBackgroundResource(R.drawable.language_background);
        burmeseOption.setBackgroundResource(R.drawable.language_background);
        azerbaijaniOption.setBackgroundResource(R.drawable.language_background);
        afrikaansOption.setBackgroundResource(R.drawable.language_background);

        ViewUtils.applyTextColor(LanguageActivity.this, R.color.text_select,englishLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,hindiLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,portugueseLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,frenchLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,spanishLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,germanLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,italianLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,turkishLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,bengaliLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,polishLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,urduLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,burmeseLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,azerbaijaniLabel);
        ViewUtils.applyTextColor(LanguageActivity.this, R.color.color23,afrikaansLabel);
    }

    @Override
    public final void onBackPressed() {
        finish();
    }
    @Override
    public final void onResume() {
        super.onResume();
        // The stored flag is a string, and only a value equal to "false", ignoring case, enters
        // this branch. For example, "FALSE" enters it, while "true" or any other text leaves the
        // system bars as they are.
        if(AdHelper.getFullscreenFlag(LanguageActivity.this).equalsIgnoreCase("false")){
            // Hides the navigation bar in sticky immersive mode. A swipe from the edge brings the
            // bar back for a moment, and it hides again by itself.
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }

    @Override
    public void onDestroy() {
        // The superclass teardown runs first, and the repeating animator is cancelled right after
        // it.
        super.onDestroy();
        // The pulse repeats forever; cancelling it lets this screen go.
        pulseAnimator.cancel();
    }
}
