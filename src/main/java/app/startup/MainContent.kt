/*
 * Wraps the app's navigation in its theme and passes it the session manager held by the
 * application.
 */
package app.startup

import androidx.compose.runtime.Composable
import com.cdcn.CDCNApp
import com.cdcn.MainActivity
import app.main.MainNavigation
import app.ui.theme.CDCNTheme

@Composable
fun MainActivity.MainContent() {
    CDCNTheme {
        MainNavigation((application as CDCNApp).sessionManager)
    }
}
