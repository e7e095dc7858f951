/*
 * Shows one branch's grade list for a selected country and region. onCreateView binds the views
 * and reads the branch number, region pack name, country id and branch code from the arguments.
 * onViewCreated installs a GradesAdapter over the shared branches list, after checking whether the
 * region's asset pack is already on the device. Each onResume starts two coroutines that receive
 * this fragment and the current country id and branch code, and it subscribes to the view model's
 * searchState. onPause cancels those jobs and drops that subscription, so the pause and resume
 * calls must stay paired.
 */
package app.valviria.militaryranks.view.branch;

import app.valviria.militaryranks.R;

import common.ImageDetailArgs;

import app.entity.BranchEntity;
import app.view.ObserveOnce;

import com.google.android.play.core.assetpacks.AssetPackManager;
import com.google.android.play.core.assetpacks.AssetPackManagerFactory;

import ui.RanksViewModel;
import ui.SwitchingObserver;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import binding.BranchBinding;

import branch.MixedItemAdapter;
import branch.BranchFragmentCallback;
import branch.ColorLoader;
import branch.FragmentViewModelLazy;
import branch.GradesAdapter;
import branch.RankLoader;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Job;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.view.FadeAnimator;

public final class BranchFragment extends Fragment {

    /**
     * Holds the RanksViewModel class and three FragmentViewModelLazy helpers. getBranchViewModel
     * reads the view model through this delegate.
     */
    public final ImageDetailArgs viewModelDelegate;
    /**
     * This list object is handed to GradesAdapter in onViewCreated. Code in this class never adds
     * to it; the loaders launched in onResume receive this fragment.
     */
    public final ArrayList branches;
    public final MutableLiveData colorItems;

    public BranchBinding binding;
    public LinearLayoutManager layoutManagerColors;
    public FadeAnimator transition;
    /**
     * Set on every onResume and cancelled on pause. Each field keeps only the latest job, so a
     * resume without a pause in between would lose the earlier handle.
     */
    public Job loadBranchJob;
    public Job loadCountryJob;
    public BranchEntity branch;
    public MixedItemAdapter adapterColors;
    public GradesAdapter gradesAdapter;


    /**
     * These four values come from the fragment arguments in onCreateView. With no arguments they
     * keep their initial values: 0 for the number and an empty string for each of the three texts.
     */
    public int branchNumber;
    public String packageName;
    public String countryId;
    public String branchCode;


    public BranchFragment() {
        viewModelDelegate = new ImageDetailArgs(Reflection.getOrCreateKotlinClass(RanksViewModel.class),
                new FragmentViewModelLazy(0, this),
                new FragmentViewModelLazy(2, this),
                new FragmentViewModelLazy(1, this)
        );
        this.packageName = "";
        this.countryId = "";
        this.branchCode = "";
        this.branches = new ArrayList<>();
        this.colorItems = new MutableLiveData();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View rootView = inflater.inflate(R.layout.branch_list, null, false);
        // id always holds the view being looked up, so a missing view leaves its id here for the
        // error message below. For example, if countryFlag is absent, id is still R.id.countryFlag
        // when the nested checks fall through.
        int id = R.id.countrySelector;
        CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
        if (cardView != null) {
            id = R.id.countryFlag;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView != null) {
                id = R.id.countrySelectorLayout;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                if (constraintLayout != null) {
                    id = R.id.fullListView;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                    if (recyclerView != null) {
                        id = R.id.imageOnlyListView;
                        RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                        if (recyclerView2 != null) {
                            id = R.id.selectedCountryText;
                            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (textView != null) {
                                // The inflated root is cast straight to FrameLayout, so the
                                // layout's top element must be a FrameLayout or this cast fails.
                                FrameLayout root = (FrameLayout) rootView;
                                this.binding = new BranchBinding(root, cardView, imageView, constraintLayout, recyclerView, recyclerView2, textView);

                                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                Context context = requireContext();
                                this.transition = new FadeAnimator();
                                FadeAnimator transition = this.transition;
                                // The fade takes the platform's medium animation time, read from
                                // android.R.integer.config_mediumAnimTime, so it follows the
                                // system setting and not a fixed number.
                                transition.duration = context.getResources().getInteger(android.R.integer.config_mediumAnimTime);


                                Bundle args = getArguments();
                                if (args != null) {
                                    // Each key has a default, so a missing entry gives 0 or an
                                    // empty string rather than null. The null checks on the
                                    // strings then only guard the returned values.
                                    this.branchNumber = args.getInt("fragment branch number", 0);
                                    String asset = args.getString("package name for region", "");
                                    Intrinsics.checkNotNullExpressionValue(asset, "getString(...)");
                                    this.packageName = asset;
                                    String string = args.getString("country selected id", "");
                                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                    this.countryId = string;
                                    String branchCode = args.getString("a branch code", "");
                                    Intrinsics.checkNotNullExpressionValue(branchCode, "getString(...)");
                                    this.branchCode = branchCode;
                                }

                                return (View) root;
                            }
                        }
                    }
                }
            }
        }

        // Only reached when one of the nested lookups returned null. getResourceName turns the
        // remembered id into its full resource name for the exception text.
        String resourceName = rootView.getResources().getResourceName(id);
        String message = "Missing required view with ID: ".concat(resourceName);
        throw new NullPointerException(message);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Cancelling both loads on pause, together with relaunching them in onResume, means that
        // each time the fragment returns it starts from fresh loads.
        Job loadCountryJob = this.loadCountryJob;
        if (loadCountryJob != null) {
            loadCountryJob.cancel(null);
        }
        Job loadBranchJob = this.loadBranchJob;
        if (loadBranchJob != null) {
            loadBranchJob.cancel(null);
        }
        // The images-state observer that each resume adds goes too, so resumes do not pile them up.
        this.getBranchViewModel().searchState.removeObservers(this.getViewLifecycleOwner());
    }

    @Override
    public final void onResume() {
        super.onResume();
        RanksViewModel branchViewModel = this.getBranchViewModel();

        // Registered against the view lifecycle owner with callback mode 0. onPause removes every
        // searchState observer of that owner, which keeps the resume and pause calls balanced.
        branchViewModel.searchState.observe(
                this.getViewLifecycleOwner(),
                new SwitchingObserver(1,
                        new BranchFragmentCallback(this, 0)));

        String countryId = this.countryId;
        String branchCode = this.branchCode;

        Lifecycle lifecycle = this.getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "<get-lifecycle>(...)");

        // The ids are read into locals at launch, so the coroutine uses the values in force at
        // this resume. It runs in the fragment lifecycle's coroutine scope, not the view's scope.
        this.loadBranchJob = BuildersKt.launch(LifecycleKt.getCoroutineScope(lifecycle), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ColorLoader(this, countryId, branchCode, null));

        String countryId2 = this.countryId;
        String branchCode2 = this.branchCode;
        Lifecycle lifecycle2 = this.getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle2, "<get-lifecycle>(...)");

        // A second, independent load with the same country id and branch code. Its handle is kept
        // so that onPause can cancel it.
        this.loadCountryJob = BuildersKt.launch(LifecycleKt.getCoroutineScope(lifecycle2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RankLoader(this, countryId2, branchCode2, null));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // requireContext throws IllegalStateException if the fragment is not attached, so setup
        // stops here before any list is configured.
        this.t();
        var layoutManager = new LinearLayoutManager(requireContext());
        BranchBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ((RecyclerView) binding.gradesList).setLayoutManager(layoutManager);
        BranchBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        ((RecyclerView) binding2.gradesList).setHasFixedSize(true);

        Context appContext = this.requireActivity().getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(appContext, "getApplicationContext(...)");
        String assetPack = this.packageName;
        Intrinsics.checkNotNullParameter(assetPack, "assetPack");

        AssetPackManager assetPackManager = AssetPackManagerFactory.getInstance(appContext);
        Intrinsics.checkNotNullExpressionValue(assetPackManager, "getInstance(...)");

        // AssetPackManager.getPackLocation returns null when the named pack is not available on
        // the device. So a non-null location means installed, and an empty packageName normally
        // yields not installed.
        var packInstalled = assetPackManager.getPackLocation(assetPack);
        var isPackInstalled = packInstalled != null;

        // The adapter receives the branches list object itself together with the install flag
        // worked out above. The flag is taken once here and is not refreshed on resume.
        this.gradesAdapter = new GradesAdapter(this.branches, isPackInstalled);

        BranchBinding binding3 = this.binding;
        Intrinsics.checkNotNull(binding3);
        GradesAdapter gradesAdapter = this.gradesAdapter;

        if (gradesAdapter != null) {
            ((RecyclerView) binding3.gradesList).setAdapter(gradesAdapter);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("gradesAdapter");
            throw null;
        }

        // Observe the ViewModel state for messages
        ObserveOnce.observe(this.getBranchViewModel().messageState,
                this.getViewLifecycleOwner(),
                new BranchFragmentCallback(this, 1));
    }

    /** requireContext, called for its check where a list is set up. */
    public final Context t() {
        return requireContext();
    }

    /**
     * Every use in this class goes through the delegate, so onResume, onPause and onViewCreated
     * all reach the same object the delegate returns.
     */
    public final RanksViewModel getBranchViewModel() {
        return (RanksViewModel)this.viewModelDelegate.getValue();
    }
}
