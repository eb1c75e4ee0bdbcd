/*
 * Shows a contact screen inside the app theme under a back bar titled with the my_account string.
 * onCreate() sets Compose content built from three nested lambdas: the root applies
 * AGThemeCompose, the next builds AGBack, and the innermost, a RowScope lambda, renders
 * ContactScreen. AGBack also receives a prebuilt lambda from
 * ComposableSingletons$AGAboutComposeActivityKt. The callback given to ContactScreen opens the
 * contact page through AGSettingPageUtils. Unlike AGAboutActivity, no view model or data load is
 * involved, so the screen appears as soon as content is set.
 */
package com.norbelia.total.activity;

import android.os.Bundle;

import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.norbelia.total.R;
import com.norbelia.total.activity.base.AGBaseActivity;
import com.norbelia.total.ui.compose.AGBackKt;
import com.norbelia.total.ui.compose.components.AGThemeComponentsKt;
import com.norbelia.total.utils.AGSettingPageUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import unnamed.ContactComposables;

public final class AGAboutComposeActivity extends Hilt_AGAboutComposeActivity {
    public static final int $stable = AGBaseActivity.$stable;

    public static Unit themeContent(AGAboutComposeActivity activity, Composer composer, int $changed) {
        // If the low two bits of $changed equal 2 and no run is forced, the theme wrapper is skipped and
        // the previous output stays.
        if (composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-460033914, $changed, -1, "com.norbelia.total.activity.AGAboutComposeActivity.onCreate.<anonymous> (AGAboutComposeActivity.kt:23)");
            }
            // The inner lambda is remembered under its key and captures the activity, so
            // recompositions reuse it instead of creating a new one.
            AGThemeComponentsKt.AGThemeCompose(null, false, false, (Function2) ComposableLambdaKt.rememberComposableLambda(1465411239, true,
                    (Function2) (composer2, changed) -> backBarContent(activity, (Composer) composer2, (Integer) changed), composer, 54),
                    composer, 3072, 7);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit backBarContent(AGAboutComposeActivity activity, Composer composer, int $changed) {
        if (composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1465411239, $changed, -1, "com.norbelia.total.activity.AGAboutComposeActivity.onCreate.<anonymous>.<anonymous> (AGAboutComposeActivity.kt:24)");
            }
            // Here the RowScope lambda fills the fifth argument and a singleton lambda the sixth,
            // which is why the trailing masks differ from AGAboutActivity's call.
            AGBackKt.AGBack(R.string.my_account, null, null, false, (Function3) ComposableLambdaKt.rememberComposableLambda(2061413665, true,
                    (Function3) (scope, composer2, changed) -> actionsContent(activity, (RowScope) scope, (Composer) composer2,
                    ((Integer) changed).intValue()), composer, 54),
                    ComposableSingletons$AGAboutComposeActivityKt.INSTANCE.getLambda$_376048168$anguo(), null, null,
                    null, false, composer, 221184, 974);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit actionsContent(AGAboutComposeActivity activity, RowScope scope, Composer composer, int $changed) {
        // This lambda takes a RowScope before the composer, so its skip test uses a different mask
        // from the two outer lambdas.
        if (composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2061413665, $changed, -1, "com.norbelia.total.activity.AGAboutComposeActivity.onCreate.<anonymous>.<anonymous>.<anonymous> (AGAboutComposeActivity.kt:30)");
            }
            boolean changedInstance = composer.changedInstance(activity);
            Object rememberedValue = composer.rememberedValue();
            // The click callback is recreated only when the activity instance changes or nothing
            // is stored yet, so ContactScreen keeps receiving the same object across
            // recompositions.
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = (Function0) () -> onContact(activity);
                composer.updateRememberedValue(rememberedValue);
            }
            ContactComposables.ContactScreen((Function0) rememberedValue, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit onContact(AGAboutComposeActivity activity) {
        // The contact page is opened from the activity itself; no data from the screen is passed
        // along.
        AGSettingPageUtils.INSTANCE.openContact(activity);
        return Unit.INSTANCE;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The root lambda is created once here, under the same key that themeContent traces.
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(-460033914, true,
                (Function2) (composer, changed) -> themeContent(this, (Composer) composer, (Integer) changed)));
    }
}
