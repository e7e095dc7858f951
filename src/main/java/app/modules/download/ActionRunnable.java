/*
 * Wraps one of three deferred actions in a Runnable, and the constructor used decides which one: a
 * module-completion status update on a LocalPackService, a BottomSheetBehavior state change, or a
 * TextView typeface change. Each constructor fixes kind. run casts target and payload back to the
 * types that constructor took, so the fields only make sense read together with kind.
 */
package app.modules.download;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class ActionRunnable implements Runnable {
    /**
     * Picks the branch in run: 0, 1 or 2, one per constructor. run treats any value other than 0
     * and 1 the same as 2.
     */
    public final int kind;
    public final Object target;
    public final int argument;
    public final Object payload;

    public ActionRunnable(LocalPackService target, int argument, String payload) {
        this.kind = 0;
        this.target = target;
        this.argument = argument;
        this.payload = payload;
    }

    /**
     * In this form target holds a View that run never reads; only the behavior and the state in
     * argument are used.
     */
    public ActionRunnable(BottomSheetBehavior payload, View target, int argument) {
        this.kind = 1;
        this.payload = payload;
        this.target = target;
        this.argument = argument;
    }

    public ActionRunnable(TextView target, Typeface payload, int argument) {
        this.kind = 2;
        this.target = target;
        this.payload = payload;
        this.argument = argument;
    }

    public final void run() {
        Object target = this.target;
        int argument = this.argument;
        Object payload = this.payload;
        switch (this.kind) {
            case 0:
                String moduleName = (String) payload;
                LocalPackService service = (LocalPackService) target;
                service.getClass();
                try {
                    // Passes 4 as the status with the module name. A PackException is caught and
                    // logged, so the failure does not propagate out of run.
                    service.updateStatus(argument, 4, moduleName);
                    return;
                } catch (errors.PackException e) {
                    LocalPackService.log.logError("notifyModuleCompleted failed", new Object[]{e});
                    return;
                }
            case 1:
                ((BottomSheetBehavior) payload).setState(argument);
                return;
            default:
                ((TextView) target).setTypeface((Typeface) payload, argument);
                return;
        }
    }
}
