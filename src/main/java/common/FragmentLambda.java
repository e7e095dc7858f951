package common;

import androidx.fragment.app.w_2;

import branch.FragmentViewModelLazy;

import kotlin.jvm.functions.Function0;

/** Another shrunk name of the screens' view-model producers: hands on to FragmentViewModelLazy. */
public final class FragmentLambda implements Function0 {
    private final FragmentViewModelLazy producer;

    public FragmentLambda(int kind, w_2 fragment) {
        this.producer = new FragmentViewModelLazy(kind, fragment);
    }

    @Override
    public Object invoke() {
        return producer.invoke();
    }
}
