package common;

import androidx.fragment.app.Fragment;

import branch.FragmentViewModelLazy;

import kotlin.jvm.functions.Function0;

/** Another shrunk name of the screens' view-model producers: hands on to FragmentViewModelLazy. */
public final class FragmentLambda implements Function0 {
    private final FragmentViewModelLazy producer;

    public FragmentLambda(int kind, Fragment fragment) {
        this.producer = new FragmentViewModelLazy(kind, fragment);
    }

    @Override
    public Object invoke() {
        return producer.invoke();
    }
}
