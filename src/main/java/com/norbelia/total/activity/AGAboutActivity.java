/*
 * Shows the about screen inside the app theme under a back bar titled with the about_us string,
 * driven by app data held in an AGViewModel. onCreate() asks the view model to load data before
 * setting Compose content. The screen is composed only while appData holds a non-null AdminParams,
 * so nothing appears until the load fills it. The callback handed to the screen picks a
 * vendor-specific way to open another app source: a market URL fetched through the view model, the
 * system market, or a fixed package name.
 */
package com.norbelia.total.activity;

import android.os.Bundle;

import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.ViewModelLazy;

import com.norbelia.total.AnGuo;
import com.norbelia.total.R;
import com.norbelia.total.activity.base.AGBaseActivity;
import com.norbelia.total.activity.ui.screen.AGAboutScreenKt;
import com.norbelia.total.bean.AdminParams;
import com.norbelia.total.ui.compose.AGBackKt;
import com.norbelia.total.ui.compose.components.AGThemeComponentsKt;
import com.norbelia.total.utils.AGSettingPageUtils;
import com.norbelia.total.utils.AGWebPageUtils;
import com.norbelia.total.utils.UmUtils;
import com.norbelia.total.viewmodel.AGViewModel;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Reflection;

public final class AGAboutActivity extends Hilt_AGAboutActivity {
    public static final int $stable = AGBaseActivity.$stable;
    /**
     * Resolved lazily by ViewModelLazy on the first getMAGViewModel() call, so the view model is
     * kept in the activity's ViewModelStore and outlives configuration changes like any store-held
     * view model.
     */
    private final Lazy mAGViewModelLazy;

    public AGAboutActivity() {
        // Store, factory and extras helpers all read from this activity; the extras helper gets a
        // null producer, so it always falls back to the activity's default creation extras.
        this.mAGViewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AGViewModel.class), new ViewModelStoreProducer(this), new ViewModelFactoryProducer(this), new ViewModelExtrasProducer(null, this));
    }

    public static Unit themeContent(AGAboutActivity activity, Composer composer, int $changed) {
        // When the low two bits of $changed equal 2 and nothing forces a run, the caller reports no
        // change and the else branch skips this group.
        if (composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-133037830, $changed, -1, "com.norbelia.total.activity.AGAboutActivity.onCreate.<anonymous> (AGAboutActivity.kt:25)");
            }
            // The nested lambda is remembered under its own key, so recompositions reuse the same
            // instance that captures the activity.
            AGThemeComponentsKt.AGThemeCompose(null, false, false, (Function2) ComposableLambdaKt.rememberComposableLambda(-1838492453, true,
                    (Function2) (composer2, changed) -> backBarContent(activity, (Composer) composer2, ((Integer) changed).intValue()), composer,
                    54), composer, 3072, 7);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit backBarContent(AGAboutActivity activity, Composer composer, int $changed) {
        if (composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1838492453, $changed, -1, "com.norbelia.total.activity.AGAboutActivity.onCreate.<anonymous>.<anonymous> (AGAboutActivity.kt:26)");
            }
            // The about screen goes into the column-scoped content lambda of the back bar rather
            // than a row slot.
            AGBackKt.AGBack(R.string.about_us, null, null, false, null, (Function3) ComposableLambdaKt.rememberComposableLambda(1437031884, true,
                    (Function3) (scope, composer2, changed) -> aboutScreenContent(activity, (ColumnScope) scope, (Composer) composer2,
                    ((Integer) changed).intValue()), composer, 54), null, null, null, false, composer, 196608, 990);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit aboutScreenContent(AGAboutActivity activity, ColumnScope scope, Composer composer, int $changed) {
        // This lambda takes a ColumnScope ahead of the composer, so its skip test uses a different
        // mask from the two outer lambdas.
        if (composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1437031884, $changed, -1, "com.norbelia.total.activity.AGAboutActivity.onCreate.<anonymous>.<anonymous>.<anonymous> (AGAboutActivity.kt:27)");
            }
            // The about screen is only shown once the app data has been loaded
            AdminParams adminParams = activity.getMAGViewModel().getAppData().getValue();
            if (adminParams != null) {
                // Each branch opens a replaceable group under a distinct key, so Compose can tell
                // the loaded and empty states apart when appData switches between null and a
                // value.
                composer.startReplaceableGroup(-1617014471);
                boolean changedInstance = composer.changedInstance(activity);
                Object rememberedValue = composer.rememberedValue();
                // The click lambda is rebuilt only when the activity instance changes or nothing
                // is remembered yet; otherwise the same object reaches AGAboutScreen on every
                // recomposition.
                if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = (Function0) () -> onMoreApps(activity);
                    composer.updateRememberedValue(rememberedValue);
                }
                AGAboutScreenKt.AGAboutScreen(adminParams, (Function0) rememberedValue, composer, AdminParams.$stable, 0);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(-1615818026);
                composer.endReplaceableGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    // Opens the app market in the way that fits the device vendor
    private static final Unit onMoreApps(AGAboutActivity activity) {
        // While more-apps showing is off, the callback does nothing at all.
        if (AnGuo.isShowMoreApps()) {
            // Vivo and Oppo are checked first, so on those devices a click does nothing even when
            // more apps are enabled.
            if (UmUtils.INSTANCE.isVivo() || UmUtils.INSTANCE.isOppo()) {
                return Unit.INSTANCE;
            }
            if (UmUtils.INSTANCE.isHuaWei()) {
                // Huawei devices first obtain a URL from the view model, which passes it to the
                // lambda below to open as an external page.
                activity.getMAGViewModel().getMarketUrl(url -> openMarketUrl(activity, url));
            } else if (UmUtils.INSTANCE.isHonor() || UmUtils.INSTANCE.isXiaomi()) {
                AGSettingPageUtils.INSTANCE.market(activity);
            } else {
                // Every other vendor lands here and targets a fixed package name, also passing the
                // view model to the helper.
                AGSettingPageUtils.INSTANCE.openOrDownPackageName(activity, "com.norbelia.market", activity.getMAGViewModel());
            }
        }
        return Unit.INSTANCE;
    }

    private static final Unit openMarketUrl(AGAboutActivity activity, String url) {
        AGWebPageUtils.INSTANCE.openExternalUrl(activity, url);
        return Unit.INSTANCE;
    }

    public final AGViewModel getMAGViewModel() {
        // Every call returns the single instance held by the lazy delegate.
        return (AGViewModel) this.mAGViewModelLazy.getValue();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The load is requested before setContent, so the first composition already follows the
        // request; until appData has a value the body stays empty.
        getMAGViewModel().loadData();
        // Content is a three-level lambda chain: the root applies the theme, the next adds the
        // back bar, and the innermost renders the about screen.
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(-133037830, true,
                (Function2) (composer, changed) -> themeContent(this, (Composer) composer, (Integer) changed)));
    }
}
