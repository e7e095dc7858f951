/*
 * Opens one of the About screen's external links on a click. The kind fixed at construction picks
 * the intent, each built from the app's own package name, and the fragment then starts that
 * intent.
 */
package listener;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.valviria.militaryranks.R;
import app.valviria.militaryranks.view.about.AboutFragment;

/**
 * The About links, chosen by kind: 0 rates the app in the store, 1 shares the app's store page,
 * 2 writes feedback by e-mail.
 */
public final class AboutClickListener implements View.OnClickListener {
    public final AboutFragment fragment;
    public final int kind;

    public AboutClickListener(AboutFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // requireContext throws if the fragment is not attached, so a click works only while the
        // fragment is attached.
        String packageName = this.fragment.requireContext().getPackageName();
        Intent intent;
        switch (this.kind) {
            case 0:
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
                break;
            case 1:
                // The store link goes out as plain text inside a chooser titled with the share
                // string, so the user picks the app that sends it.
                Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + packageName);
                intent = Intent.createChooser(send, this.fragment.getString(R.string.about_share_app));
                break;
            // Every kind other than 0 and 1 ends here: a mailto with no recipient whose subject is
            // the app name.
            default:
                intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                        .putExtra(Intent.EXTRA_SUBJECT, this.fragment.getString(R.string.app_name));
        }
        this.fragment.startActivity(intent);
    }
}
