/*
 * Reacts to ViewPager page selection and scrolling. Scroll events reach only the helper target. On
 * selection, the activities change the visibility of the dots indicator and the next button page
 * by page, and on some pages they call AdHelper.setHolidayGuide or post a SliderRunnable. For
 * GuideActivity, this per-page handling runs only when AdHelper reports ads on and a non-empty
 * native full guide setting; otherwise the activity's onPageChanged takes over.
 */
package app.pager;

import slider.SliderRunnable;

import com.tbuonomo.viewpagerdotsindicator.OnPageChangeListenerHelper;

import androidx.viewpager.widget.ViewPager;

import ads.helper.AdHelper;

import android.util.Log;
import android.view.View;

import com.cylemex.tracker.numberlocation.finder.ADS.InfoMainActivity;
import com.cylemex.tracker.numberlocation.finder.Activity.GuideActivity;

/**
 * One listener class serves three kinds of target, chosen by type: 0 is an OnPageChangeListenerHelper, 1 is an
 * InfoMainActivity, and anything else is a GuideActivity. target must match its type, or the casts
 * throw ClassCastException.
 */
public final class PageChangeListener implements ViewPager.OnPageChangeListener {
    /**
     * Set at construction and never changed, so each instance always acts on the same kind of
     * target.
     */
    public final int type;
    public final Object target;

    public PageChangeListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // ViewPager.OnPageChangeListener
    public final void onPageScrolledTo(int i, float f) {
        switch (this.type) {
            case 0:
                ((OnPageChangeListenerHelper) this.target).onPageScrolledTo(i, f);
                return;
            default:
                return;
        }
    }

    private final void onScrollStart(int i, float f) {
    }

    private final void onScrollEnd(int i, float f) {
    }

    private final void onPageIdle(int i) {
    }

    @Override // ViewPager.OnPageChangeListener
    public final void onPageSelected(int i) {
        switch (this.type) {
            // Type 0 ignores selection; only scrolling is forwarded to it.
            case 0:
                return;
            case 1:
                InfoMainActivity infoMainActivity = (InfoMainActivity) this.target;
                // Pages 1 and 3 hide the dots; page 2 shows them and calls setHolidayGuide; every
                // other page, including 0, shows them.
                if (i == 1) {
                    Log.e("Marlowe", "onPageSelected: --------1");
                    infoMainActivity.dotsLayout.setVisibility(View.GONE);
                    return;
                } else if (i == 2) {
                    Log.e("Marlowe", "onPageSelected: --------2");
                    infoMainActivity.dotsLayout.setVisibility(View.VISIBLE);
                    AdHelper.setHolidayGuide(infoMainActivity);
                    return;
                } else if (i == 3) {
                    Log.e("Marlowe", "onPageSelected: --------3");
                    infoMainActivity.dotsLayout.setVisibility(View.GONE);
                    return;
                } else {
                    Log.e("Marlowe", "onPageSelected: --------4");
                    infoMainActivity.dotsLayout.setVisibility(View.VISIBLE);
                    return;
                }
            default:
                GuideActivity guideActivity = (GuideActivity) this.target;
                // Both checks ignore case; if either fails, the page change goes straight to the
                // activity's onPageChanged below.
                if (AdHelper.getAdsStatus(guideActivity).equalsIgnoreCase("on")) {
                    if (!AdHelper.getAdsNativeFullGuide(guideActivity).equalsIgnoreCase("")) {
                        Log.e("Marlowe", "-------------AVAILABLEEEEEE: --------" + i);
                        // Page 0 has no return, so control falls into the checks below; none of
                        // them match 0, and it ends at the final else.
                        if (i == 0) {
                            Log.e("Marlowe", "onPageSelected: --------0");
                            guideActivity.stopHandler();
                            guideActivity.dotsLayout.setVisibility(View.VISIBLE);
                            guideActivity.nextButton.setVisibility(View.VISIBLE);
                        }
                        if (i == 1) {
                            // Pages 0, 1, 2 and 4 call stopHandler before changing visibility;
                            // only page 3 starts the handler.
                            guideActivity.stopHandler();
                            Log.e("Marlowe", "onPageSelected: --------1");
                            guideActivity.dotsLayout.setVisibility(View.GONE);
                            guideActivity.nextButton.setVisibility(View.VISIBLE);
                            return;
                        } else if (i == 2) {
                            guideActivity.stopHandler();
                            Log.e("Marlowe", "onPageSelected: --------2");
                            guideActivity.nextButton.setVisibility(View.VISIBLE);
                            guideActivity.dotsLayout.setVisibility(View.GONE);
                            return;
                        } else if (i == 3) {
                            // handlerRunning stops a second SliderRunnable being posted when page
                            // 3 is selected again; the runnable is posted with a 3000 ms delay and
                            // the flag is set right after.
                            if (!guideActivity.handlerRunning) {
                                Log.e("Marlowe", "Startttttttt HANDLERRR: --------" + guideActivity.handlerRunning);
                                guideActivity.sliderRunnable = new SliderRunnable(i, 8, guideActivity);
                                guideActivity.handler.postDelayed(guideActivity.sliderRunnable, 3000L);
                                guideActivity.handlerRunning = true;
                            }
                            Log.e("Marlowe", "onPageSelected: --------3");
                            guideActivity.dotsLayout.setVisibility(View.GONE);
                            guideActivity.nextButton.setVisibility(View.GONE);
                            AdHelper.setHolidayGuide(guideActivity);
                            return;
                        } else if (i == 4) {
                            guideActivity.stopHandler();
                            Log.e("Marlowe", "onPageSelected: --------3");
                            guideActivity.dotsLayout.setVisibility(View.GONE);
                            guideActivity.nextButton.setVisibility(View.VISIBLE);
                            return;
                        } else {
                            // Pages past 4 change nothing while ads are on.
                            return;
                        }
                    }
                    guideActivity.onPageChanged(i);
                    return;
                }
                guideActivity.onPageChanged(i);
                return;
        }
    }
}
