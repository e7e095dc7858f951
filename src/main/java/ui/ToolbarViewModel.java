/*
 * A view model that holds toolbar state as LiveData with non-null starting values: an empty title,
 * subtitle and donation message, and false for loading and donation visibility.
 */
package ui;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class ToolbarViewModel extends ViewModel {
    public final MutableLiveData titleState = new MutableLiveData("");
    public final MutableLiveData subtitleState = new MutableLiveData("");
    public final MutableLiveData loadingState = new MutableLiveData(Boolean.FALSE);
    public final MutableLiveData donationVisibleState = new MutableLiveData(Boolean.FALSE);
    public final MutableLiveData donationMessageState = new MutableLiveData("");

    /**
     * Prints the count to standard output. From 3 packages up it sets the donation message to
     * "donation"; below 3 it leaves the message unchanged rather than clearing it. So 2 does
     * nothing and 3 sets it. setValue has to run on the main thread.
     */
    public final void onDownloadedPackagesChanged(int packages) {
		String str = "-=- downloadedPackagesChanged: " + packages;
        System.out.println(str);
        if (packages >= 3) {
     		this.donationMessageState.setValue("donation");
        }
    }
}
