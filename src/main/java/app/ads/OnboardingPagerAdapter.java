package app.ads;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.cylemex.tracker.numberlocation.finder.ADS.InfoMainActivity;
import com.cylemex.tracker.numberlocation.finder.R;
import androidx.viewpager.widget.PagerAdapter;

/**
 * Pager adapter for the onboarding pages. The page count comes from titles, but images come from
 * the fixed three-entry array, so titles and descriptions need at least as many entries as pages
 * and at most three. Otherwise instantiateItem() throws ArrayIndexOutOfBoundsException.
 */
public final class OnboardingPagerAdapter extends PagerAdapter {
    public final InfoMainActivity activity;
    public final String[] descriptions;
    public final String[] titles;
    public final int[] imageResIds = new int[]{R.drawable.iv_killer, R.drawable.iv_tracerbg, R.drawable.iv_isp};
    /**
     * These fields hold only the views of the most recently inflated page, because instantiateItem() overwrites
     * them for every page.
     */
    public TextView descriptionView;
    public ImageView imageView;
    public TextView titleView;
    public OnboardingPagerAdapter(InfoMainActivity activity, String[] descriptions, String[] titles) {
        this.activity = activity;
        this.descriptions = descriptions;
        this.titles = titles;
    }

    // Removes a page view from the pager.
    @Override
    public final void destroyPage(ViewPager viewPager, Object obj) {
        // obj is the view returned by instantiateItem(), so the root of viewpager_row must be a RelativeLayout
        // for this cast.
        viewPager.removeView((RelativeLayout) obj);
    }

    // Number of pages.
    @Override
    public final int getCount() {
        return this.titles.length;
    }

    // Whether the page view belongs to the given object.
    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        return view == obj;
    }

    // Inflates and fills the page at the given position.
    @Override
    public final View instantiateItem(ViewPager viewPager, int position) {
        // The page is inflated with attachToRoot false and added once by addView below. isViewFromObject() then
        // matches it by identity.
        View inflate = LayoutInflater.from(this.activity).inflate(R.layout.viewpager_row, viewPager, false);
        this.imageView = (ImageView) inflate.findViewById(R.id.img_viewpager);
        this.titleView = (TextView) inflate.findViewById(R.id.txt_title);
        this.descriptionView = (TextView) inflate.findViewById(R.id.txt_desc);
        this.imageView.setImageResource(this.imageResIds[position]);
        this.titleView.setText(this.titles[position]);
        this.descriptionView.setText(this.descriptions[position]);
        viewPager.addView(inflate);
        return inflate;
    }
}
