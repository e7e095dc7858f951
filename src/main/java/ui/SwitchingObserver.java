/*
 * A LiveData Observer that passes each new value to a Kotlin callback. The kind field selects a
 * branch in every method, but in each switch every branch, default included, does the same thing,
 * so behaviour does not depend on kind. Two observers are equal when their callbacks are equal,
 * with hashCode following the callback, so an observer built again with the same callback matches
 * one already added.
 */
package ui;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class SwitchingObserver implements Observer {
    /**
     * Never affects behaviour, since no switch distinguishes its values.
     */
    public final int kind;
    /**
     * Stays fixed after construction and is the only state that equals and hashCode use.
     */
    public final Function1 callback;

    public SwitchingObserver(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

	@Override 
    public final void onChanged(Object obj) {
        // Each case forwards the value unchanged, so kind 7 behaves exactly like kind 0.
        switch(this.kind) {
        	case 0: {
                this.callback.invoke(obj);
                return;
            }
            case 1: {
                this.callback.invoke(obj);
                return;
            }
            case 2: {
                this.callback.invoke(obj);
                return;
            }
            case 3: {
                this.callback.invoke(obj);
                return;
            }
            case 4: {
                this.callback.invoke(obj);
                return;
            }
            default: {
				this.callback.invoke(obj);
                return;
            }
        }
    }

    /**
     * Returns the callback for any kind. equals reads the other observer's callback through it.
     */
    public final Function1 getCallback() {
        switch(this.kind) {
            case 0:
                return this.callback;
            case 1:
                return this.callback;
            case 2:
                return this.callback;
            case 3:
                return this.callback;
            case 4:
                return this.callback;
            default:
                return this.callback;
        }
    }

    @Override
    public final boolean equals(Object other) {
        boolean equals = false;
        // Kind is not compared, so observers of kinds 0 and 3 with the same callback are equal.
        switch (this.kind) {
            case 0: {
                // The Observer test follows from the SwitchingObserver test. A null argument fails
                // both, so equals(null) is false.
                if (other instanceof Observer && (other instanceof SwitchingObserver)) {
                	Function1 callback = ((SwitchingObserver) other).getCallback();
                    // areEqual handles nulls on either side before calling equals.
                    equals = Intrinsics.areEqual(this.callback, callback);
                }
                return equals;
            }
            case 1: {
                if (other instanceof Observer && (other instanceof SwitchingObserver)) {
                	Function1 callback = ((SwitchingObserver) other).getCallback();
                    equals = Intrinsics.areEqual(this.callback, callback);
                }	            
                return equals;
            }
            case 2: {
                if (other instanceof Observer && (other instanceof SwitchingObserver)) {
					Function1 callback = ((SwitchingObserver) other).getCallback();
					equals = Intrinsics.areEqual(this.callback, callback);
                }               
				return equals;
            }
            case 3: {
                if (other instanceof Observer && (other instanceof SwitchingObserver)) {
					Function1 callback = ((SwitchingObserver) other).getCallback();
					equals = Intrinsics.areEqual(this.callback, callback);
				}              
                return equals;
            }
            case 4: {
                if (other instanceof Observer && (other instanceof SwitchingObserver)) {
                	Function1 callback = ((SwitchingObserver) other).getCallback();
                    equals = Intrinsics.areEqual(this.callback, callback);
                }                
                return equals;
            }
            default: {
                if (other instanceof Observer && (other instanceof SwitchingObserver)) {
					Function1 callback = ((SwitchingObserver) other).getCallback();
             		equals = Intrinsics.areEqual(this.callback, callback);
                }               
				return equals;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Agrees with equals: equal callbacks give equal hashes, and kind is left out.
        return this.callback.hashCode();
    }
}
