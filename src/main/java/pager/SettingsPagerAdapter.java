/*
 * Supplies ViewPager2 with the settings tabs, packs first and About second. Tab order is the order
 * of PAGES, and the page count is its size. FragmentStateAdapter ties the pages to the given
 * fragment. Each tab position builds its page through that Page's supplier.
 */
package pager;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.valviria.militaryranks.R;
import app.valviria.militaryranks.view.about.AboutFragment;

import app.regions.RegionsFragment;

import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;

/**
 * The settings pages, one per tab: the packs screen (app.regions.RegionsFragment), then About.
 */
public final class SettingsPagerAdapter extends FragmentStateAdapter {
    /**
     * Arrays.asList gives a fixed-size list, so adding or removing a page means editing this call.
     * A page's index here is its tab position.
     */
    public static final List<Page> PAGES = Arrays.asList(
            new Page(R.string.tab_packs, RegionsFragment::new),
            new Page(R.string.tab_about, AboutFragment::new));

    public SettingsPagerAdapter(Fragment fragment) {
        super(fragment);
    }

    @Override
    public Fragment createFragment(int position) {
        // Calls the supplier each time, so every call yields a new fragment instance; an index
        // outside 0..1 throws IndexOutOfBoundsException.
        return PAGES.get(position).create.get();
    }

    @Override
    public int getItemCount() {
        return PAGES.size();
    }

    /** A page: its tab title and how it is made. */
    public static final class Page {
        /**
         * A string resource id for the tab text, not the text itself.
         */
        public final int title;
        public final Supplier<Fragment> create;

        public Page(int title, Supplier<Fragment> create) {
            this.title = title;
            this.create = create;
        }
    }
}
