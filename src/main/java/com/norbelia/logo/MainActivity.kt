/*
 * The launcher: shows the studio or the template library in the app's theme, with a plain switch
 * between the two and actions that open the SDK's About and Contact screens. The editor view model
 * is made through Factory from the component's repository and an exporter on the application
 * context.
 */
package com.norbelia.logo

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.norbelia.total.activity.AGAboutActivity
import com.norbelia.total.activity.AGAboutComposeActivity
import com.norbelia.total.ui.compose.components.AGThemeCompose
import unnamed.BaseApplication
import unnamed.FreeTrialState
import unnamed.LogoEditorViewModel
import unnamed.LogoExporter
import unnamed.LogoStudioScreen
import unnamed.MonetizationState
import unnamed.R
import unnamed.TemplateLibraryScreen

/**
 * Both tabs get the same view model instance and the same collected state, so a draft edited in
 * the studio is still there after a trip through the template library.
 */
class MainActivity : FragmentActivity() {

    /** Builds the editor view model from the application's component. */
    class Factory(private val application: BaseApplication) : ViewModelProvider.Factory {
        /**
         * The cast of the result to T cannot be checked at run time because of type erasure, hence
         * the suppression.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // If the generated component is not BaseApplication.SingletonC, this cast throws
            // ClassCastException when the view model is first created.
            val component = application.generatedComponent() as BaseApplication.SingletonC
            // Whatever modelClass is asked for, a LogoEditorViewModel comes back, so this factory
            // only works for that class. The exporter gets the application context, so the view
            // model, which outlives rotations, holds no activity.
            return LogoEditorViewModel(component.logoDraftRepository(), LogoExporter(application.applicationContext)) as T
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProvider looks the class up in the activity's store first, so after a rotation
        // the existing instance is returned and Factory.create is not called again.
        val viewModel = ViewModelProvider(this, Factory(application as BaseApplication))[LogoEditorViewModel::class.java]
        setContent {
            AGThemeCompose {
                // Each value uiState emits recomposes this content, and the latest value is passed
                // to whichever screen is shown.
                val state by viewModel.uiState.collectAsState()
                // 0 = studio, 1 = template library.
                var screen by rememberSaveable { mutableIntStateOf(0) }
                Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
                    // safeDrawingPadding keeps the tab row and the screens clear of system bars,
                    // cutouts and the keyboard.
                    Column(modifier = Modifier.fillMaxSize().safeDrawingPadding()) {
                        Row(
                            modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 6.dp),
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The selected index sits in rememberSaveable, so it survives rotation
                            // and process recreation, and the chip that shows as selected always
                            // matches the screen composed below.
                            FilterChip(selected = screen == 0, onClick = { screen = 0 }, label = { Text(stringResource(R.string.start_tab_studio)) })
                            FilterChip(selected = screen == 1, onClick = { screen = 1 }, label = { Text(stringResource(R.string.start_tab_templates)) })
                            // The weighted spacer takes the row's leftover width, pushing the
                            // About and Contact buttons to the end.
                            Spacer(modifier = Modifier.weight(1f))
                            TextButton(onClick = { startActivity(Intent(this@MainActivity, AGAboutActivity::class.java)) }) {
                                Text(stringResource(R.string.about_us))
                            }
                            TextButton(onClick = { startActivity(Intent(this@MainActivity, AGAboutComposeActivity::class.java)) }) {
                                Text(stringResource(R.string.ag_contact_us))
                            }
                        }
                        // Only one screen is in composition at a time. Switching drops the other
                        // screen's remembered local state, while the view model's state stays.
                        if (screen == 0) {
                            // FreeTrialState.current() is read again each time this branch
                            // recomposes, not once per activity.
                            LogoStudioScreen(
                                activity = this@MainActivity,
                                state = state,
                                trialState = FreeTrialState.current(),
                                viewModel = viewModel,
                                onExportStart = {}
                            )
                        } else {
                            // onTemplateApplied sets screen back to 0, so applying a template
                            // returns the user to the studio with the updated state.
                            TemplateLibraryScreen(
                                activity = this@MainActivity,
                                tabState = state,
                                monetization = MonetizationState.current(),
                                viewModel = viewModel,
                                onTemplateApplied = { screen = 0 },
                                onTemplateSelected = {}
                            )
                        }
                    }
                }
            }
        }
    }
}
