package androidx.lifecycle;

/** The shrunk name of MutableLiveData: k sets the value. */
public class B_2 extends MutableLiveData {
    public final void k(Object value) {
        setValue(value);
    }
}
