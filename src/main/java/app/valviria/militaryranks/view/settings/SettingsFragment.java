/*
 * Shows settings pages in a ViewPager2 with matching tabs from a TabLayout. onCreateView inflates
 * the layout, fails at once if either view is missing, and keeps both in a TwoViewBinding.
 * onViewCreated creates a SettingsPagerAdapter and sets it on the pager, then attaches a
 * TabLayoutMediator and sets the toolbar title to the app name with an empty subtitle. onResume
 * hides the donation and loading indicators through the shared ToolbarViewModel.
 */
package app.valviria.militaryranks.view.settings;

import app.valviria.militaryranks.R;

import common.ImageDetailArgs;

import com.google.android.material.tabs.TabLayoutMediator;

import callbacks.ToolbarTabCallbacks;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import binding.TwoViewBinding;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

import ui.ToolbarViewModel;

import branch.FragmentViewModelLazy;

import pager.SettingsPagerAdapter;

public final class SettingsFragment extends Fragment {
    public final @NonNull ImageDetailArgs settingsViewModel = new ImageDetailArgs(Reflection.getOrCreateKotlinClass(ToolbarViewModel.class), new FragmentViewModelLazy(3, this), new FragmentViewModelLazy(5, this), new FragmentViewModelLazy(4, this));
    /**
     * Field b holds the tab layout and c the pager; the binding is null outside the view's
     * lifetime.
     */
    public TwoViewBinding binding;
    public SettingsPagerAdapter pagerAdapter;
    public ViewPager2 viewPager;

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with a null parent and attachToRoot false; the container argument is not used.
        View root = inflater.inflate(R.layout.fragment_settings, (ViewGroup) null, false);

        TabLayout tabs = (TabLayout) ViewBindings.findChildViewById(root, R.id.tabs_settings);
        if (tabs == null) {
            String resourceName = root.getResources().getResourceName(R.id.tabs_settings);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(root, R.id.view_pager_settings);
        if (viewPager == null) {
            String resourceName = root.getResources().getResourceName(R.id.view_pager_settings);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        this.binding = new TwoViewBinding((ConstraintLayout) root, tabs, viewPager, 15);
        ConstraintLayout rootView = (ConstraintLayout) root;
        Intrinsics.checkNotNullExpressionValue(rootView, "getRoot(...)");
        return rootView;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        super.onDestroyView();
        // Releases the views so the fragment does not keep them after its view is destroyed.
        this.binding = null;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(@NonNull final View view, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.pagerAdapter = new SettingsPagerAdapter((Fragment) this);
        // Reads the pager back from the binding, where c is the view_pager_settings view passed at
        // construction.
        ViewPager2 viewPager22 = (ViewPager2) this.binding.c;
        Intrinsics.checkNotNullExpressionValue(viewPager22, "viewPagerSettings");
        this.viewPager = viewPager22;
        SettingsPagerAdapter settingsPagerAdapter = this.pagerAdapter;
        // Both null checks pass because the fields were just assigned; each throwing branch names
        // its field.
        if (settingsPagerAdapter != null) {
            viewPager22.setAdapter(settingsPagerAdapter);
            TabLayout tabLayout = (TabLayout) this.binding.b;
            Intrinsics.checkNotNullExpressionValue(tabLayout, "tabsSettings");
            ViewPager2 viewPager23 = this.viewPager;
            if (viewPager23 != null) {
                // The mediator must be attached after the adapter is set, so that it can create
                // one tab per page. ToolbarTabCallbacks supplies the tab titles.
                new TabLayoutMediator(tabLayout, viewPager23, new ToolbarTabCallbacks(this, 20)).attach();
                ((ToolbarViewModel) this.settingsViewModel.getValue()).titleState.setValue(getString(R.string.app_name));
                ((ToolbarViewModel) this.settingsViewModel.getValue()).subtitleState.setValue("");
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("viewPager");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        // Runs on every resume, so coming back to this screen resets both toolbar flags.
        super.onResume();
        ((ToolbarViewModel) this.settingsViewModel.getValue()).donationVisibleState.setValue(false);
        ((ToolbarViewModel) this.settingsViewModel.getValue()).loadingState.setValue(false);
    }
}
