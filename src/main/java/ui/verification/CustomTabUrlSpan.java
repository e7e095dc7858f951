/*
 * A URL span that opens its link through a VIEW intent carrying Custom Tabs extras: toolbar color,
 * visible title, session, instant apps and share state. The intent is built once in the
 * constructor, and each click sets its data URI to this span's url. The Context is held weakly, so
 * a click after it has been collected does nothing.
 */
package ui.verification;

import androidx.core.content.ContextCompat;

import app.valviria.militaryranks.R;

import com.google.android.material.color.MaterialColors;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.style.URLSpan;
import android.view.View;

import holders.TaggedValue;

import java.lang.ref.WeakReference;

/**
 * A url span which by tapping it the url is opened in a custom tab view.
 */
final public class CustomTabUrlSpan extends URLSpan {

    public final WeakReference<Context> contextRef;

    public final String url;

    public final TaggedValue customTabsIntent;

    public CustomTabUrlSpan(final Context context, final String url) {
        super(url);
        this.contextRef = new WeakReference<>(context);
        this.url = url;
        // Build a CustomTabs intent.
        int toolbarColorHexValue = 0xff000000 |
                MaterialColors.getColor(context, R.attr.colorSurface, ContextCompat.getColor(context, R.color.design_default_color_primary));
        final Intent intent = new Intent("android.intent.action.VIEW");
        final Bundle colorBundle = new Bundle();
        // The color is colorSurface, falling back to design_default_color_primary, with 0xff000000
        // OR'd in to force full opacity; for example, 0x00FFFFFF becomes 0xFFFFFFFF.
        colorBundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColorHexValue);
        intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
        // A fresh intent has no extras, so this branch always runs; Custom Tabs recognize a
        // request by the session extra's presence, so a null binder is still written.
        if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
            final Bundle sessionBundle = new Bundle();
            sessionBundle.putBinder("android.support.customtabs.extra.SESSION", null);
            intent.putExtras(sessionBundle);
        }
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
        intent.putExtras(new Bundle());
        intent.putExtras(colorBundle);
        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
        // onClick reads the intent back from this holder's value field.
        this.customTabsIntent = new TaggedValue(intent, 15);
    }

    @Override
    public void onClick(final View view) {
        final Context context = this.contextRef.get();
        if (context == null) return;

        final Uri webpage = Uri.parse(this.url);
        final Intent intent = (Intent) this.customTabsIntent.value;
        // The same intent object is mutated on every click, but since url is final, the data is
        // always the same.
        intent.setData(webpage);
        
        ContextCompat.startActivity(context, intent, null);
    }
}
