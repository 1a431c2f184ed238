/*
 * Click handler for LanguageActivity; kind picks the action. Every kind except 6, including any
 * value outside 0 to 14, selects a language. Each highlights its row, except Arabic (12), and
 * stores a two-letter code in activity.selectedLanguage. Kind 6 is the confirm action. It marks
 * the language as set in preferences, then applies the stored code as the locale, saves it through
 * AdHelper.setLang and opens HomeActivity. Selecting only changes fields; nothing is saved until
 * kind 6 runs.
 */
package app.ads;

import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;

import com.cylemex.tracker.numberlocation.finder.ADS.LanguageActivity;
import com.cylemex.tracker.numberlocation.finder.Activity.HomeActivity;

import ads.helper.AdHelper;

public final class LanguageClickListener implements View.OnClickListener {

    /**
     * 0 Bengali, 1 Polish, 2 Urdu, 3 Burmese, 4 Azerbaijani, 5 Afrikaans, 6 confirm, 7 English, 8
     * Hindi, 9 Portuguese, 10 French, 11 Spanish, 12 Arabic, 13 German, 14 Italian, any other
     * value Turkish.
     */
    public final int kind;
    public final LanguageActivity activity;

    public LanguageClickListener(LanguageActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 7: {
                LanguageActivity a = activity;
                a.highlightEnglish();
                // The codes are ISO 639-1 two-letter codes and must match the strings kind 6
                // compares against.
                a.selectedLanguage = "en";
                Log.d("QUORAN55", "onClick: ");
                break;
            }
            case 8: {
                LanguageActivity a = activity;
                a.highlightHindi();
                a.selectedLanguage = "hi";
                break;
            }
            case 9: {
                LanguageActivity a = activity;
                a.highlightPortuguese();
                a.selectedLanguage = "pt";
                break;
            }
            case 10: {
                LanguageActivity a = activity;
                a.highlightFrench();
                a.selectedLanguage = "fr";
                break;
            }
            case 11: {
                LanguageActivity a = activity;
                a.highlightSpanish();
                a.selectedLanguage = "es";
                break;
            }

            case 12: {  // Arabic, no highlight
                LanguageActivity a = activity;
                a.selectedLanguage = "ar";
                break;
            }
            case 13: {
                LanguageActivity a = activity;
                a.highlightGerman();
                a.selectedLanguage = "de";
                break;
            }
            case 14: {
                LanguageActivity a = activity;
                a.highlightItalian();
                a.selectedLanguage = "it";
                break;
            }
            // The default label sits among the cases, but Java tries every case label first
            // regardless of order, so only values outside 0 to 14 reach it and select Turkish.
            default: {
                LanguageActivity a = activity;
                a.highlightTurkish();
                a.selectedLanguage = "tr";
                break;
            }
            case 0: {
                LanguageActivity a = activity;
                a.highlightBengali();
                a.selectedLanguage = "bn";
                break;
            }
            case 1: {
                LanguageActivity a = activity;
                a.highlightPolish();
                a.selectedLanguage = "pl";
                break;
            }
            case 2: {
                LanguageActivity a = activity;
                a.highlightUrdu();
                a.selectedLanguage = "ur";
                break;
            }
            case 3: {
                LanguageActivity a = activity;
                a.highlightBurmese();
                a.selectedLanguage = "my";
                break;
            }
            case 4: {
                LanguageActivity a = activity;
                a.highlightAzerbaijani();
                a.selectedLanguage = "az";
                break;
            }
            case 5: {
                LanguageActivity a = activity;
                a.highlightAfrikaans();
                a.selectedLanguage = "af";
                break;
            }
            case 6: {   // save the chosen language and open the home screen
                LanguageActivity a = activity;
                // Mode 0 is MODE_PRIVATE, and apply() writes asynchronously. The flag is written
                // before the language checks, so it is set even if no branch below matches.
                SharedPreferences.Editor editor = a.getSharedPreferences("SETLANG", 0).edit();
                editor.putBoolean("color", true);
                editor.apply();

                // equals is called on selectedLanguage, so it must be non-null by now; a null here
                // throws NullPointerException.
                if (a.selectedLanguage.equals("en")) {
                    // Each of the 15 codes the selection kinds can store appears once in this
                    // chain, so after any selection exactly one branch runs. For example, kind 13
                    // then kind 6 leads to setLocale("de"), setLang "de" and HomeActivity. The
                    // order in every branch is locale, then setLang, then the home screen, and the
                    // current activity is not finished here.
                    a.setLocale("en");
                    AdHelper.setLang(a, "en");
                    a.startActivity(new Intent(a, HomeActivity.class));
                } else if (a.selectedLanguage.equals("hi")) {
                    a.setLocale("hi");
                    AdHelper.setLang(a, "hi");
                    a.startActivity(new Intent(a, HomeActivity.class));
                } else if (a.selectedLanguage.equals("pt")) {
                    a.setLocale("pt");
                    AdHelper.setLang(a, "pt");
                    a.startActivity(new Intent(a, HomeActivity.class));
                } else if (a.selectedLanguage.equals("fr")) {
                    a.setLocale("fr");
                    AdHelper.setLang(a, "fr");
                    a.startActivity(new Intent(a, HomeActivity.class));
                } else if (a.selectedLanguage.equals("es")) {
                    a.setLocale("es");
                    AdHelper.setLang(a, "es");
                    a.startActivity(new Intent(a, HomeActivity.class));
                } else if (a.selectedLanguage.equals("ar")) {
                    a.setLocale("ar");
                    AdHelper.setLang(a, "ar");
                    a.startActivity(new Intent(a, HomeActivity.class));
                } else if (a.selectedLanguage.equals("de")) {
                    a.setLocale("de");
                    AdHelper.setLang(a, "de");
                    a.startActivity(new Intent(a, HomeActivity.class));
                } else if (a.selectedLanguage.equals("it")) {
                    a.setLocale("it");
                    AdHelper.setLang(a, "it");
                    a.startActivity(new Intent(a, HomeActivity.class));
                } else if (a.selectedLanguage.equals("tr")) {
                    a.setLocale("tr");
                    AdHelper.setLang(a, "tr");
                    a.startActivity(new Intent(a, HomeActivity.class));
                } else if (a.selectedLanguage.equals("bn")) {
                    a.setLocale("bn");
                    AdHelper.setLang(a, "bn");
                    a.startActivity(new Intent(a, HomeActivity.class));
                } else if (a.selectedLanguage.equals("pl")) {
                    a.setLocale("pl");
                    AdHelper.setLang(a, "pl");
                    a.startActivity(new Intent(a, HomeActivity.class));
                } else if (a.selectedLanguage.equals("ur")) {
                    a.setLocale("ur");
                    AdHelper.setLang(a, "ur");
                    a.startActivity(new Intent(a, HomeActivity.class));
                } else if (a.selectedLanguage.equals("my")) {
                    a.setLocale("my");
                    AdHelper.setLang(a, "my");
                    a.startActivity(new Intent(a, HomeActivity.class));
                } else if (a.selectedLanguage.equals("az")) {
                    a.setLocale("az");
                    AdHelper.setLang(a, "az");
                    a.startActivity(new Intent(a, HomeActivity.class));
                } else if (a.selectedLanguage.equals("af")) {
                    a.setLocale("af");
                    AdHelper.setLang(a, "af");
                    a.startActivity(new Intent(a, HomeActivity.class));
                }
                break;
            }
        }
    }
}
