package androidx.compose.animation.core;

import androidx.compose.foundation.content.internal.ReceiveContentConfigurationKt;
import androidx.compose.foundation.contextmenu.ContextMenuAreaKt;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuProviderKt;
import androidx.compose.foundation.text.selection.PlatformSelectionBehaviors_androidKt;
import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.foundation.text.selection.SelectionRegistrarKt;
import androidx.compose.foundation.text.selection.TextSelectionColorsKt;
import androidx.compose.runtime.retain.LocalRetainedValuesStoreKt;
import androidx.compose.runtime.retain.ManagedRetainedValuesStoreKt;
import androidx.compose.runtime.retain.RetainedValuesStoreRegistryKt;
import androidx.compose.runtime.tooling.CompositionErrorContextKt;
import androidx.compose.runtime.tooling.InspectionTablesKt;
import androidx.compose.ui.text.SpanStyleKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

import com.beltebex.localplayer.MainActivity;
import com.beltebex.localplayer.ui.components.PlayerControlActions;
import com.beltebex.localplayer.ui.components.SongsContentKt;
import com.beltebex.localplayer.ui.theme.ExtendedColorsKt;

import kotlin.jvm.functions.Function0;

/**
 * Function0 with no state besides b. Each invoke calls the factory selected by b afresh, and
 * nothing is cached in this class.
 */
public final class s_2 implements Function0 {
    public final int b;

    /**
     * Kind is stored without a range check. Values outside 0 to 27 all select the default branch.
     */
    public s_2(int kind) {
        b = kind;
    }

    @Override
    public final Object invoke() {
        switch (b) {
            case 0:
                return TransitionKt.a();
            case 1:
                return ReceiveContentConfigurationKt.a();
            case 2:
                return ContextMenuAreaKt.a();
            case 3:
                return TextContextMenuProviderKt.a();
            case 4:
                return TextContextMenuProviderKt.b();
            case 5:
                return PlatformSelectionBehaviors_androidKt.a();
            case 6:
                return SelectionContainerKt.e();
            case 7:
                return SelectionRegistrarKt.a();
            case 8:
                return TextSelectionColorsKt.a();
            case 9:
                return LocalRetainedValuesStoreKt.b();
            case 10:
                return ManagedRetainedValuesStoreKt.a();
            case 11:
                return RetainedValuesStoreRegistryKt.a();
            case 12:
                return CompositionErrorContextKt.a();
            case 13:
                return InspectionTablesKt.a();
            case 14:
                return SpanStyleKt.a();
            case 15:
                return ViewModelLazy.a();
            case 16:
                return LocalLifecycleOwnerKt.a();
            case 17:
                return LocalViewModelStoreOwner.a();
            case 18:
                return MainActivity.defaultLocalValue();
            case 19:
                return PlayerControlActions.defaultCallback();
            case 20:
                return PlayerControlActions.defaultAction();
            case 21:
                return PlayerControlActions.defaultListener();
            case 22:
                return PlayerControlActions.defaultHandler();
            case 23:
                return SongsContentKt.createBooleanState();
            case 24:
                return SongsContentKt.createSortState();
            case 25:
                return SongsContentKt.createSearchState();
            case 26:
                // Kind 26 never returns a value: every call throws IllegalStateException,
                // reporting that the CompositionLocal has no value provided.
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 27:
                // Kind 27 allocates a new ValueHolder on every call, so two invocations never
                // yield the same instance.
                return new holder.ValueHolder(holder.DefaultValues.DEFAULT);
            // Reached for 28 and above as well as negative kinds.
            default:
                return ExtendedColorsKt.defaultExtendedColors();
        }
    }
}
