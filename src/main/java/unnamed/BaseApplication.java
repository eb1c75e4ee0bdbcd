/*
 * Base of MyApp holding the app's component, written by hand in the style of Hilt's generated
 * Hilt_<App> and its SingletonC component (no annotation processing runs). The component is built
 * on first use with the application as its Context, provides the singleton LogoDraftRepository
 * through LogoDraftRepository_Factory, and serves as the injector of the WeChat entry activities
 * and the SDK's About and Contact activities.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import com.norbelia.logo.data.LogoDraftRepository;
import com.norbelia.logo.data.LogoDraftRepository_Factory;
import com.norbelia.logo.wxapi.WXEntryActivity;
import com.norbelia.logo.wxapi.WXEntryActivity_GeneratedInjector;
import com.norbelia.logo.wxapi.WXPayEntryActivity;
import com.norbelia.logo.wxapi.WXPayEntryActivity_GeneratedInjector;
import com.norbelia.total.activity.AGAboutActivity;
import com.norbelia.total.activity.AGAboutActivity_GeneratedInjector;
import com.norbelia.total.activity.AGAboutComposeActivity;
import com.norbelia.total.activity.AGAboutComposeActivity_GeneratedInjector;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

public abstract class BaseApplication extends Application implements GeneratedComponentManager<Object> {
    private volatile SingletonC component;

    @Override
    public final Object generatedComponent() {
        if (component == null) {
            synchronized (this) {
                if (component == null) {
                    component = new SingletonC(this);
                }
            }
        }
        return component;
    }

    public static final class SingletonC implements WXEntryActivity_GeneratedInjector, WXPayEntryActivity_GeneratedInjector,
            AGAboutActivity_GeneratedInjector, AGAboutComposeActivity_GeneratedInjector {
        private final javax.inject.Provider<LogoDraftRepository> logoDraftRepositoryProvider;

        @SuppressWarnings({"rawtypes", "unchecked"})
        private SingletonC(Context applicationContext) {
            this.logoDraftRepositoryProvider = DoubleCheck.provider(LogoDraftRepository_Factory.create(InstanceFactory.create(applicationContext)));
        }

        public LogoDraftRepository logoDraftRepository() {
            return logoDraftRepositoryProvider.get();
        }

        // None of these activities has @Inject members, so there is nothing to set.
        @Override
        public void injectWXEntryActivity(WXEntryActivity activity) {
        }

        @Override
        public void injectWXPayEntryActivity(WXPayEntryActivity activity) {
        }

        @Override
        public void injectAGAboutActivity(AGAboutActivity activity) {
        }

        @Override
        public void injectAGAboutComposeActivity(AGAboutComposeActivity activity) {
        }
    }
}
