package androidx.compose.animation.core;

import androidx.compose.runtime.DisposableEffectScope;

import kotlin.jvm.functions.Function1;

/**
 * Kind 0 forwards to TransitionKt.i and any other kind to TransitionKt.f. The scope argument must
 * be a DisposableEffectScope.
 */
public final class q_2 implements Function1 {
    public final int b;
    public final Transition c;

    public q_2(Transition transition, int kind) {
        b = kind;
        c = transition;
    }

    @Override
    public final Object invoke(Object scope) {
        switch (b) {
            case 0:
                return TransitionKt.i(c, (DisposableEffectScope) scope);
            default:
                return TransitionKt.f(c, (DisposableEffectScope) scope);
        }
    }
}
