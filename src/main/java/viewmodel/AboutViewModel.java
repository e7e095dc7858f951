package viewmodel;

import androidx.lifecycle.ViewModel;

/** The About screen's view model; the screen keeps no state in it. */
public final class AboutViewModel extends ViewModel {
}
