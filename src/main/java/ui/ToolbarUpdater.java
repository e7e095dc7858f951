/*
 * A Kotlin callback that applies one toolbar change to a MilitaryActivity, chosen by kind. Kind 0
 * sets the title, 1 sets the subtitle, 2 shows or hides the donation menu item, and any other
 * value shows or hides the refresh item. Each branch reads the activity's binding, which must
 * already be set, and casts the incoming Object to String or Boolean for its kind; a value of the
 * wrong type throws ClassCastException. Every branch returns Unit.
 */
package ui;

import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import app.valviria.militaryranks.R;
import app.valviria.militaryranks.view.MilitaryActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ranks.query.MilitaryBinding;

public final class ToolbarUpdater extends Lambda implements Function1 {
    public final int kind;
    public final MilitaryActivity activity;

    public ToolbarUpdater(MilitaryActivity militaryActivity, int kind) {
    	// Arity 1 matches Function1.
    	super(1);
        this.kind = kind;
        this.activity = militaryActivity;
    }

    @Override 
    public final Object invoke(Object value) {
        switch (this.kind) {
        	case 0: {
                String title = (String) value;
                MilitaryBinding binding = this.activity.binding;
                if (binding == null) {
                    // This call always throws UninitializedPropertyAccessException, so the throw
                    // null after it is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((Toolbar) binding.toolbar).setTitle(title);
                return Unit.INSTANCE;
            }
            case 1: {
                String str = (String) value;
                MilitaryBinding binding = this.activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((Toolbar) binding.toolbar).setSubtitle(str);
                return Unit.INSTANCE;
            }
            case 2: {
                Boolean visible = (Boolean) value;
                MilitaryBinding binding = this.activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Menu menu = ((Toolbar) binding.toolbar).getMenu();
                Intrinsics.checkNotNullExpressionValue(menu, "getMenu(...)");
                int next;
                // The loop visits every item, so each item with the donation id is updated, not
                // only the first.
                for (int index = 0; index < menu.size(); index = next) {
                    next = index + 1;
                    MenuItem item = menu.getItem(index);
                    // getItem returning null for an index inside size() is reported as
                    // IndexOutOfBoundsException.
                    if (item == null) {
                        throw new IndexOutOfBoundsException();
                    }
                    if (item.getItemId() == R.id.action_donation) {
						// A null value throws only when a donation item exists. With no matching
						// item, null passes untouched.
						Intrinsics.checkNotNull(visible);
                        if (visible.booleanValue()) {
                            // Visibility changes only when it differs from the requested state, so
                            // repeated values cause no redundant updates.
                            if (!item.isVisible()) {
                                item.setVisible(true);
                            }
                        } else if (item.isVisible()) {
							item.setVisible(false);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                // The refresh action stays hidden while loading.
                Boolean loading = (Boolean) value;
                MilitaryActivity militaryActivity = this.activity;
                MilitaryBinding militaryBinding = militaryActivity.binding;
                if (militaryBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Menu menu = ((Toolbar) militaryBinding.toolbar).getMenu();
				Intrinsics.checkNotNullExpressionValue(menu, "getMenu(...)");
                int index = 0;
				while (index < menu.size()) {
                    int next = index + 1;
                    MenuItem item = menu.getItem(index);
                    if (item == null) {
                        throw new IndexOutOfBoundsException();
                    }
                    if (item.getItemId() == R.id.action_refresh) {
                        // areEqual with TRUE treats a null loading state like false.
                        if (Intrinsics.areEqual(militaryActivity.getViewModel().loadingState.getValue(), Boolean.TRUE)) {
                            loading = Boolean.FALSE;
                        }
                        // Checked after the override, so a null value with loadingState TRUE
                        // passes as false.
                        Intrinsics.checkNotNull(loading);
                        if (loading.booleanValue()) {
                            if (!item.isVisible()) {
                                item.setVisible(true);
                            }
                        } else if (item.isVisible()) {
                            item.setVisible(false);
                        }
                        // Stops at the first refresh item, so any later item with the same id is
                        // left as it was.
                        break;
                    } else {
                        index = next;
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
