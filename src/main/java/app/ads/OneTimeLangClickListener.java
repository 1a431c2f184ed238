/*
 * Handles every tap on the first-run language screen by switching on the action fixed at
 * construction. Selection taps restyle the screen's option rows and store a language code in the
 * activity's selectedLanguage field. That field is the only state the separate per-button
 * listeners share. The Done tap (action 7) reads the field back, sets the SETLANG/color flag and
 * logs the choice through AdHelper. It then applies and saves the matching locale, and finally
 * either hands over to the held AdHelper.interstitialInter with an AdEventCallback or calls the
 * activity's loadAdAndNavigate. Done acts on whichever code the most recent selection tap stored.
 */
package app.ads;

import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import ads.helper.AdHelper;
import app.ui.AdEventCallback;
import com.cylemex.tracker.numberlocation.finder.ADS.OneTimeLangActivity;
import com.cylemex.tracker.numberlocation.finder.Activity.MyApplication1;
import app.util.ViewUtils;
import androidx.lifecycle.Lifecycle;

/**
 * One listener class serves every button on the language screen, and action picks the behavior.
 * Actions 0–6, 9, 10, 12, 13, 15 and any unlisted value select a language. 7 confirms the choice,
 * and 8 shows a prompt. 11 and 14 set a code without the full row rewrite.
 */
public final class OneTimeLangClickListener implements View.OnClickListener {
    /**
     * Compared only in onClick's switch. Because it is final, one instance always takes the same
     * branch; for example, an instance built with 3 always marks languageOption10 and
     * languageLabel11 and stores "ur", however often its button is tapped.
     */
    public final int  action;
    /**
     * This one object is both the target of every selection write and the source that case 7
     * reads. A selection listener and the Done listener only see each other's selectedLanguage
     * when both were constructed with this same activity instance.
     */
    public final OneTimeLangActivity  activity;
    
    /**
     * Every branch, including the toast in case 8, dereferences activity, so it must be non-null.
     * The action is fixed per instance, so each button needs its own listener.
     */
    public OneTimeLangClickListener(OneTimeLangActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    /**
     * Android calls click listeners on the main thread, so the style writes, the field write and
     * the Done logic of one tap finish before another tap's call to this method can start.
     */
    @Override
    public final void onClick(View view) {
        // Each case ends in its own return, so no case falls through into the next. A new case
        // added without a return would go on to run the following case's writes and overwrite
        // selectedLanguage with that case's code.
        switch (this.action) {
            // Action 0 marks the row of languageOption7 and languageLabel8 and stores "tr". After
            // Done, "tr" is also what AdHelper.getLanguageCode returns on every later read,
            // because saveLanguage puts it in the LanguageCode preferences.
            case 0:
                // Every selection case writes all fourteen option backgrounds and all fourteen
                // label colors in one pass. 2131230868 and 2131100457 go to the chosen row, and
                // 2131231105 and 2131099683 go to every other row. Because every row is rewritten,
                // the previous highlight is cleared without the code needing to remember which row
                // it was.
                activity.languageOption14.setBackgroundResource(2131231105);
                // All the option writes and label writes below run in this one call on the main
                // thread before it returns. The list is therefore not drawn partway through them,
                // with the old row still marked and the new one not yet marked.
                activity.languageOption15.setBackgroundResource(2131231105);
                activity.languageOption1.setBackgroundResource(2131231105);
                activity.languageOption2.setBackgroundResource(2131231105);
                activity.languageOption3.setBackgroundResource(2131231105);
                activity.languageOption5.setBackgroundResource(2131231105);
                activity.languageOption6.setBackgroundResource(2131231105);
                // Option and label numbers do not line up, but each pair is one row. languageOption7
                // gets the selected background and languageLabel8 the selected color. Other pairs are
                // languageOption14/languageLabel1 (case 9), languageOption15/languageLabel2 (case
                // 10), languageOption2/languageLabel4 (case 12) and languageOption5/languageLabel6
                // (case 15). Any change to a row must move both the background and the color
                // together.
                activity.languageOption7.setBackgroundResource(2131230868);
                activity.languageOption8.setBackgroundResource(2131231105);
                activity.languageOption9.setBackgroundResource(2131231105);
                activity.languageOption10.setBackgroundResource(2131231105);
                activity.languageOption11.setBackgroundResource(2131231105);
                activity.languageOption12.setBackgroundResource(2131231105);
                activity.languageOption13.setBackgroundResource(2131231105);
                // The backgrounds above are set directly on each view. The text colors instead go
                // through ViewUtils.setTextColor, which takes the activity first, then the color
                // value, then the label.
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel1);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel2);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel3);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel4);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel5);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel6);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel7);
                ViewUtils.setTextColor(activity, 2131100457, activity.languageLabel8);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel9);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel10);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel11);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel12);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel13);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel14);
                // Case 7 reads this field when Done is pressed, so the string must match one of
                // the codes in its if-chain.
                activity.selectedLanguage = "tr";
                return;
            // Cases 0 to 6 step one row at a time. The chosen option goes from languageOption7 to
            // languageOption13 and the chosen label from languageLabel8 to languageLabel14, with
            // the codes "tr", "bn", "pl", "ur", "my", "az" and "af" in that order. Action 1 takes
            // the second step: languageOption8, languageLabel9 and "bn".
            case 1:
                activity.languageOption14.setBackgroundResource(2131231105);
                activity.languageOption15.setBackgroundResource(2131231105);
                activity.languageOption1.setBackgroundResource(2131231105);
                activity.languageOption2.setBackgroundResource(2131231105);
                activity.languageOption3.setBackgroundResource(2131231105);
                activity.languageOption5.setBackgroundResource(2131231105);
                activity.languageOption6.setBackgroundResource(2131231105);
                activity.languageOption7.setBackgroundResource(2131231105);
                activity.languageOption8.setBackgroundResource(2131230868);
                activity.languageOption9.setBackgroundResource(2131231105);
                activity.languageOption10.setBackgroundResource(2131231105);
                activity.languageOption11.setBackgroundResource(2131231105);
                activity.languageOption12.setBackgroundResource(2131231105);
                activity.languageOption13.setBackgroundResource(2131231105);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel1);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel2);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel3);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel4);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel5);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel6);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel7);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel8);
                ViewUtils.setTextColor(activity, 2131100457, activity.languageLabel9);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel10);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel11);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel12);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel13);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel14);
                // Done matches "bn" in the branch right after "tr", the tenth test of its chain,
                // and saves it under the LanguageCode key.
                activity.selectedLanguage = "bn";
                return;
            // Action 2 takes the third step: languageOption9 and languageLabel10 get the chosen
            // values and the code becomes "pl".
            case 2:
                activity.languageOption14.setBackgroundResource(2131231105);
                activity.languageOption15.setBackgroundResource(2131231105);
                activity.languageOption1.setBackgroundResource(2131231105);
                activity.languageOption2.setBackgroundResource(2131231105);
                activity.languageOption3.setBackgroundResource(2131231105);
                activity.languageOption5.setBackgroundResource(2131231105);
                activity.languageOption6.setBackgroundResource(2131231105);
                activity.languageOption7.setBackgroundResource(2131231105);
                activity.languageOption8.setBackgroundResource(2131231105);
                activity.languageOption9.setBackgroundResource(2131230868);
                activity.languageOption10.setBackgroundResource(2131231105);
                activity.languageOption11.setBackgroundResource(2131231105);
                activity.languageOption12.setBackgroundResource(2131231105);
                activity.languageOption13.setBackgroundResource(2131231105);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel1);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel2);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel3);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel4);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel5);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel6);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel7);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel8);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel9);
                ViewUtils.setTextColor(activity, 2131100457, activity.languageLabel10);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel11);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel12);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel13);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel14);
                // "pl" is the eleventh test in case 7's chain, so Done makes ten failing equals
                // calls before it applies and saves this code.
                activity.selectedLanguage = "pl";
                return;
            // Action 3 takes the fourth step: languageOption10 and languageLabel11 get the chosen
            // values, and "ur" is stored for case 7.
            case 3:
                activity.languageOption14.setBackgroundResource(2131231105);
                activity.languageOption15.setBackgroundResource(2131231105);
                activity.languageOption1.setBackgroundResource(2131231105);
                activity.languageOption2.setBackgroundResource(2131231105);
                activity.languageOption3.setBackgroundResource(2131231105);
                activity.languageOption5.setBackgroundResource(2131231105);
                activity.languageOption6.setBackgroundResource(2131231105);
                activity.languageOption7.setBackgroundResource(2131231105);
                activity.languageOption8.setBackgroundResource(2131231105);
                activity.languageOption9.setBackgroundResource(2131231105);
                activity.languageOption10.setBackgroundResource(2131230868);
                activity.languageOption11.setBackgroundResource(2131231105);
                activity.languageOption12.setBackgroundResource(2131231105);
                activity.languageOption13.setBackgroundResource(2131231105);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel1);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel2);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel3);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel4);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel5);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel6);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel7);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel8);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel9);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel10);
                ViewUtils.setTextColor(activity, 2131100457, activity.languageLabel11);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel12);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel13);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel14);
                activity.selectedLanguage = "ur";
                return;
            // Action 4 takes the fifth step: languageOption11 and languageLabel12 are marked, and
            // the code becomes "my", the thirteenth test in Done's chain.
            case 4:
                activity.languageOption14.setBackgroundResource(2131231105);
                activity.languageOption15.setBackgroundResource(2131231105);
                activity.languageOption1.setBackgroundResource(2131231105);
                activity.languageOption2.setBackgroundResource(2131231105);
                activity.languageOption3.setBackgroundResource(2131231105);
                activity.languageOption5.setBackgroundResource(2131231105);
                activity.languageOption6.setBackgroundResource(2131231105);
                activity.languageOption7.setBackgroundResource(2131231105);
                activity.languageOption8.setBackgroundResource(2131231105);
                activity.languageOption9.setBackgroundResource(2131231105);
                activity.languageOption10.setBackgroundResource(2131231105);
                activity.languageOption11.setBackgroundResource(2131230868);
                activity.languageOption12.setBackgroundResource(2131231105);
                activity.languageOption13.setBackgroundResource(2131231105);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel1);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel2);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel3);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel4);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel5);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel6);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel7);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel8);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel9);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel10);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel11);
                ViewUtils.setTextColor(activity, 2131100457, activity.languageLabel12);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel13);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel14);
                activity.selectedLanguage = "my";
                return;
            // Action 5 takes the sixth step: languageOption12 and languageLabel13 are marked, and
            // the code becomes "az", the fourteenth test in Done's chain.
            case 5:
                activity.languageOption14.setBackgroundResource(2131231105);
                activity.languageOption15.setBackgroundResource(2131231105);
                activity.languageOption1.setBackgroundResource(2131231105);
                activity.languageOption2.setBackgroundResource(2131231105);
                activity.languageOption3.setBackgroundResource(2131231105);
                activity.languageOption5.setBackgroundResource(2131231105);
                activity.languageOption6.setBackgroundResource(2131231105);
                activity.languageOption7.setBackgroundResource(2131231105);
                activity.languageOption8.setBackgroundResource(2131231105);
                activity.languageOption9.setBackgroundResource(2131231105);
                activity.languageOption10.setBackgroundResource(2131231105);
                activity.languageOption11.setBackgroundResource(2131231105);
                activity.languageOption12.setBackgroundResource(2131230868);
                activity.languageOption13.setBackgroundResource(2131231105);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel1);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel2);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel3);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel4);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel5);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel6);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel7);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel8);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel9);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel10);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel11);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel12);
                ViewUtils.setTextColor(activity, 2131100457, activity.languageLabel13);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel14);
                activity.selectedLanguage = "az";
                return;
            // Action 6 is the last of the stepped rows: languageOption13 with languageLabel14 and
            // the code "af". "af" is also the final test in case 7's chain, so all fifteen
            // comparisons run before this code is applied and saved.
            case 6:
                activity.languageOption14.setBackgroundResource(2131231105);
                activity.languageOption15.setBackgroundResource(2131231105);
                activity.languageOption1.setBackgroundResource(2131231105);
                activity.languageOption2.setBackgroundResource(2131231105);
                activity.languageOption3.setBackgroundResource(2131231105);
                activity.languageOption5.setBackgroundResource(2131231105);
                activity.languageOption6.setBackgroundResource(2131231105);
                activity.languageOption7.setBackgroundResource(2131231105);
                activity.languageOption8.setBackgroundResource(2131231105);
                activity.languageOption9.setBackgroundResource(2131231105);
                activity.languageOption10.setBackgroundResource(2131231105);
                activity.languageOption11.setBackgroundResource(2131231105);
                activity.languageOption12.setBackgroundResource(2131231105);
                activity.languageOption13.setBackgroundResource(2131230868);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel1);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel2);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel3);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel4);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel5);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel6);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel7);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel8);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel9);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel10);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel11);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel12);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel13);
                ViewUtils.setTextColor(activity, 2131100457, activity.languageLabel14);
                activity.selectedLanguage = "af";
                return;
            // Done keeps a fixed order: the flag, the log, the locale and save, and only then the
            // ad step. Moving the ad step earlier would let the return inside its branch skip the
            // save whenever an interstitial is held.
            case 7:
                // Apply the chosen language, then show the interstitial if one is loaded
                SharedPreferences.Editor edit = activity.getSharedPreferences("SETLANG", 0).edit();
                // Mode 0 is Context.MODE_PRIVATE. apply() updates the in-memory preferences at
                // once and writes to disk in the background, so reads later in this process see
                // "color" as true.
                edit.putBoolean("color", true);
                // AdHelper.getSetLangFlag reads this same file and key. From this tap on it
                // returns true, even when the stored code matches none of the branches below and
                // no language is saved.
                edit.apply();
                // Copied into a local only for the log call below. The if-chain after it reads
                // activity.selectedLanguage again rather than this copy.
                String str = activity.selectedLanguage;
                // The analytics event is sent only when a code is set. Its last argument is the
                // code itself, for example "tr" after case 0.
                if (str != null) {
                    // AdHelper.logEvent passes this to logAnalyticsEvent, which writes one Log.d
                    // line under the tag AdHelperEvent. After action 0 the line reads
                    // "Doneclick_FromFirstLang | OneTime_Lang_Activity | tr".
                    AdHelper.logEvent(activity, "Doneclick_FromFirstLang", "OneTime_Lang_Activity", str);
                }
                // Each branch applies the locale and saves the same code it matched. A
                // selectedLanguage outside these fifteen codes changes neither and still goes on
                // to the ad step below. Every code a selection case stores must appear here. For
                // example, case 9 stores "en", which this chain turns into setAppLocale("en") and
                // saveLanguage(activity, "en").
                if (activity.selectedLanguage.equals("en")) {
                    // "en" comes from action 9 and is the first test. AdHelper.getLanguageCode
                    // also returns "en" when nothing is stored. Saving "en" therefore gives later
                    // reads the same value they had before a choice; the difference is that
                    // SETLANG/color is now true.
                    activity.setAppLocale("en");
                    // saveLanguage calls setLang, which puts the code into the LanguageCode
                    // preferences file under the LanguageCode key with apply(). getLanguageCode
                    // reads it back from there, so the next screen that asks sees this code at
                    // once.
                    AdHelper.saveLanguage(activity, "en");
                } else if (activity.selectedLanguage.equals("hi")) {
                    // "hi" comes from action 10 (languageOption15 with languageLabel2) and is the
                    // second test in the chain.
                    activity.setAppLocale("hi");
                    AdHelper.saveLanguage(activity, "hi");
                } else if (activity.selectedLanguage.equals("pt")) {
                    // "pt" comes from action 11. That case styles the rows through the activity's
                    // applyLanguageBackgrounds() and then sets the code.
                    activity.setAppLocale("pt");
                    AdHelper.saveLanguage(activity, "pt");
                } else if (activity.selectedLanguage.equals("fr")) {
                    // "fr" comes from action 12 (languageOption2 with languageLabel4) and is the
                    // fourth test in the chain.
                    activity.setAppLocale("fr");
                    AdHelper.saveLanguage(activity, "fr");
                } else if (activity.selectedLanguage.equals("es")) {
                    // "es" comes from action 13 (languageOption3 with languageLabel5) and is the
                    // fifth test in the chain.
                    activity.setAppLocale("es");
                    AdHelper.saveLanguage(activity, "es");
                } else if (activity.selectedLanguage.equals("ar")) {
                    // "ar" comes from action 14, the case that stores a code without writing any
                    // row style.
                    activity.setAppLocale("ar");
                    AdHelper.saveLanguage(activity, "ar");
                } else if (activity.selectedLanguage.equals("de")) {
                    // "de" comes from action 15 (languageOption5 with languageLabel6) and is the
                    // seventh test in the chain.
                    activity.setAppLocale("de");
                    AdHelper.saveLanguage(activity, "de");
                } else if (activity.selectedLanguage.equals("it")) {
                    // "it" comes from the default case. It is therefore what any action outside 0
                    // to 15 leads to once Done is pressed.
                    activity.setAppLocale("it");
                    AdHelper.saveLanguage(activity, "it");
                } else if (activity.selectedLanguage.equals("tr")) {
                    // The locale and the saved code use the same literal in each branch, so the
                    // running screen and the stored preference cannot disagree. Action 0's "tr"
                    // reaches this ninth branch after eight failing tests.
                    activity.setAppLocale("tr");
                    AdHelper.saveLanguage(activity, "tr");
                } else if (activity.selectedLanguage.equals("bn")) {
                    activity.setAppLocale("bn");
                    AdHelper.saveLanguage(activity, "bn");
                } else if (activity.selectedLanguage.equals("pl")) {
                    activity.setAppLocale("pl");
                    AdHelper.saveLanguage(activity, "pl");
                } else if (activity.selectedLanguage.equals("ur")) {
                    activity.setAppLocale("ur");
                    AdHelper.saveLanguage(activity, "ur");
                } else if (activity.selectedLanguage.equals("my")) {
                    activity.setAppLocale("my");
                    AdHelper.saveLanguage(activity, "my");
                } else if (activity.selectedLanguage.equals("az")) {
                    activity.setAppLocale("az");
                    AdHelper.saveLanguage(activity, "az");
                } else if (activity.selectedLanguage.equals("af")) {
                    activity.setAppLocale("af");
                    AdHelper.saveLanguage(activity, "af");
                }
                // With an interstitial held, the language is still applied above before anything
                // is shown.
                if (AdHelper.interstitialInter != null) {
                    // Through AdHelper this writes the line "Show_Language_inter |
                    // LanguageActivity | Show_language_inter" under the AdHelperEvent tag. It is
                    // logged whether or not the lifecycle check below lets show() run.
                    AdHelper.logEvent(activity, "Show_Language_inter", "LanguageActivity", "Show_language_inter");
                    // String concatenation calls the held ad object's toString(). The line
                    // therefore logs a row of dashes followed by that text under the tag Pokiyaa.
                    Log.d("Pokiyaa", "mLanguageInterstitialAd--------------------" + AdHelper.interstitialInter);
                    // show() runs only when the activity's lifecycle state compares at or after
                    // STARTED. In an earlier state show() is skipped, but the callback below is
                    // still attached and the method still returns, so loadAdAndNavigate() is never
                    // reached on that path.
                    if (activity.getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
                        // The flag is raised only on the path that actually calls show(), and just
                        // before that call, so it is already set when the interstitial comes up.
                        MyApplication1.skipAppOpenAd = 1;
                        // InterstitialAd.show takes the activity that the full-screen ad is shown
                        // over. This is the only place in this class that shows an ad.
                        AdHelper.interstitialInter.show(activity);
                    }
                    // The callback is attached after show() and whether or not show() ran. The
                    // return that follows means this method does nothing more to navigate once an
                    // interstitial is held, and leaves what happens next to AdEventCallback with
                    // argument 4.
                    AdHelper.interstitialInter.setFullScreenContentCallback(new AdEventCallback(activity, 4));
                    return;
                }
                // This is reached only when AdHelper.interstitialInter is null, because the branch
                // above always returns.
                activity.loadAdAndNavigate();
                // This path runs with no interstitial held, so it attaches no callback and leaves
                // the next step entirely to the activity's method.
                return;
            // Action 8 does not depend on any earlier selection; it only shows the prompt.
            case 8:
                // Duration 0 is Toast.LENGTH_SHORT. This case leaves selectedLanguage and all row
                // styling as they were.
                Toast.makeText(activity, "Please select any one language.", 0).show();
                // The prompt text is a fixed English string, so it does not follow the locale that
                // case 7 applies.
                return;
            case 9:
                // languageOption14 pairs with languageLabel1, so this case marks the first label
                // while the remaining options and labels get the unselected values.
                activity.languageOption14.setBackgroundResource(2131230868);
                activity.languageOption15.setBackgroundResource(2131231105);
                activity.languageOption1.setBackgroundResource(2131231105);
                activity.languageOption2.setBackgroundResource(2131231105);
                activity.languageOption3.setBackgroundResource(2131231105);
                activity.languageOption5.setBackgroundResource(2131231105);
                activity.languageOption6.setBackgroundResource(2131231105);
                activity.languageOption7.setBackgroundResource(2131231105);
                activity.languageOption8.setBackgroundResource(2131231105);
                activity.languageOption9.setBackgroundResource(2131231105);
                activity.languageOption10.setBackgroundResource(2131231105);
                activity.languageOption11.setBackgroundResource(2131231105);
                activity.languageOption12.setBackgroundResource(2131231105);
                activity.languageOption13.setBackgroundResource(2131231105);
                ViewUtils.setTextColor(activity, 2131100457, activity.languageLabel1);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel2);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel3);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel4);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel5);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel6);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel7);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel8);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel9);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel10);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel11);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel12);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel13);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel14);
                // Done turns "en" into the first branch of its chain, so one equals call is enough
                // before setAppLocale("en") and saveLanguage run.
                activity.selectedLanguage = "en";
                return;
            case 10:
                // languageOption15 pairs with languageLabel2.
                activity.languageOption14.setBackgroundResource(2131231105);
                activity.languageOption15.setBackgroundResource(2131230868);
                activity.languageOption1.setBackgroundResource(2131231105);
                activity.languageOption2.setBackgroundResource(2131231105);
                activity.languageOption3.setBackgroundResource(2131231105);
                activity.languageOption5.setBackgroundResource(2131231105);
                activity.languageOption6.setBackgroundResource(2131231105);
                activity.languageOption7.setBackgroundResource(2131231105);
                activity.languageOption8.setBackgroundResource(2131231105);
                activity.languageOption9.setBackgroundResource(2131231105);
                activity.languageOption10.setBackgroundResource(2131231105);
                activity.languageOption11.setBackgroundResource(2131231105);
                activity.languageOption12.setBackgroundResource(2131231105);
                activity.languageOption13.setBackgroundResource(2131231105);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel1);
                ViewUtils.setTextColor(activity, 2131100457, activity.languageLabel2);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel3);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel4);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel5);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel6);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel7);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel8);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel9);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel10);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel11);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel12);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel13);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel14);
                // "hi" is the second test in case 7's chain. Done therefore makes one failing
                // comparison against "en" before it applies and saves it.
                activity.selectedLanguage = "hi";
                return;
            // Unlike the other selection cases, action 11 has no inline row writes. The row
            // styling is left to the activity's applyLanguageBackgrounds().
            case 11:
                // The code is assigned after applyLanguageBackgrounds() returns, so "pt" is what
                // case 7 reads, even if applyLanguageBackgrounds() sets the field itself.
                activity.applyLanguageBackgrounds();
                activity.selectedLanguage = "pt";
                return;
            case 12:
                activity.languageOption14.setBackgroundResource(2131231105);
                activity.languageOption15.setBackgroundResource(2131231105);
                activity.languageOption1.setBackgroundResource(2131231105);
                activity.languageOption2.setBackgroundResource(2131230868);
                activity.languageOption3.setBackgroundResource(2131231105);
                activity.languageOption5.setBackgroundResource(2131231105);
                activity.languageOption6.setBackgroundResource(2131231105);
                activity.languageOption7.setBackgroundResource(2131231105);
                activity.languageOption8.setBackgroundResource(2131231105);
                activity.languageOption9.setBackgroundResource(2131231105);
                activity.languageOption10.setBackgroundResource(2131231105);
                activity.languageOption11.setBackgroundResource(2131231105);
                activity.languageOption12.setBackgroundResource(2131231105);
                activity.languageOption13.setBackgroundResource(2131231105);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel1);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel2);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel3);
                ViewUtils.setTextColor(activity, 2131100457, activity.languageLabel4);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel5);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel6);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel7);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel8);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel9);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel10);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel11);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel12);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel13);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel14);
                // "fr" is the fourth test in Done's chain, after "en", "hi" and "pt".
                activity.selectedLanguage = "fr";
                return;
            // Action 13 marks languageOption3 together with languageLabel5 and stores "es", the
            // fifth test in Done's chain.
            case 13:
                activity.languageOption14.setBackgroundResource(2131231105);
                activity.languageOption15.setBackgroundResource(2131231105);
                activity.languageOption1.setBackgroundResource(2131231105);
                activity.languageOption2.setBackgroundResource(2131231105);
                activity.languageOption3.setBackgroundResource(2131230868);
                activity.languageOption5.setBackgroundResource(2131231105);
                activity.languageOption6.setBackgroundResource(2131231105);
                activity.languageOption7.setBackgroundResource(2131231105);
                activity.languageOption8.setBackgroundResource(2131231105);
                activity.languageOption9.setBackgroundResource(2131231105);
                activity.languageOption10.setBackgroundResource(2131231105);
                activity.languageOption11.setBackgroundResource(2131231105);
                activity.languageOption12.setBackgroundResource(2131231105);
                activity.languageOption13.setBackgroundResource(2131231105);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel1);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel2);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel3);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel4);
                ViewUtils.setTextColor(activity, 2131100457, activity.languageLabel5);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel6);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel7);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel8);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel9);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel10);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel11);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel12);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel13);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel14);
                activity.selectedLanguage = "es";
                return;
            case 14:
                // Only the code changes here.
                activity.selectedLanguage = "ar";
                // Done saves "ar" through the sixth branch of its chain. The rows keep whatever
                // styling the earlier taps gave them.
                return;
            case 15:
                activity.languageOption14.setBackgroundResource(2131231105);
                activity.languageOption15.setBackgroundResource(2131231105);
                activity.languageOption1.setBackgroundResource(2131231105);
                activity.languageOption2.setBackgroundResource(2131231105);
                activity.languageOption3.setBackgroundResource(2131231105);
                activity.languageOption5.setBackgroundResource(2131230868);
                activity.languageOption6.setBackgroundResource(2131231105);
                activity.languageOption7.setBackgroundResource(2131231105);
                activity.languageOption8.setBackgroundResource(2131231105);
                activity.languageOption9.setBackgroundResource(2131231105);
                activity.languageOption10.setBackgroundResource(2131231105);
                activity.languageOption11.setBackgroundResource(2131231105);
                activity.languageOption12.setBackgroundResource(2131231105);
                activity.languageOption13.setBackgroundResource(2131231105);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel1);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel2);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel3);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel4);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel5);
                ViewUtils.setTextColor(activity, 2131100457, activity.languageLabel6);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel7);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel8);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel9);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel10);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel11);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel12);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel13);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel14);
                // "de" is the seventh test in Done's chain, just before "it".
                activity.selectedLanguage = "de";
                return;
            default:
                // Any action not listed above, including negative values, lands here and selects
                // "it" through languageOption6/languageLabel7.
                activity.languageOption14.setBackgroundResource(2131231105);
                activity.languageOption15.setBackgroundResource(2131231105);
                activity.languageOption1.setBackgroundResource(2131231105);
                activity.languageOption2.setBackgroundResource(2131231105);
                activity.languageOption3.setBackgroundResource(2131231105);
                activity.languageOption5.setBackgroundResource(2131231105);
                // languageOption6 pairs with languageLabel7 below, the row that the default case
                // marks.
                activity.languageOption6.setBackgroundResource(2131230868);
                activity.languageOption7.setBackgroundResource(2131231105);
                activity.languageOption8.setBackgroundResource(2131231105);
                activity.languageOption9.setBackgroundResource(2131231105);
                activity.languageOption10.setBackgroundResource(2131231105);
                activity.languageOption11.setBackgroundResource(2131231105);
                activity.languageOption12.setBackgroundResource(2131231105);
                activity.languageOption13.setBackgroundResource(2131231105);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel1);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel2);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel3);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel4);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel5);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel6);
                ViewUtils.setTextColor(activity, 2131100457, activity.languageLabel7);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel8);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel9);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel10);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel11);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel12);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel13);
                ViewUtils.setTextColor(activity, 2131099683, activity.languageLabel14);
                // "it" is the eighth test in Done's chain, just before the stepped codes that
                // cases 0 to 6 store.
                activity.selectedLanguage = "it";
                return;
        }
    }
}
