package f6

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.chat.ChatIconComposables
import app.verification.LabelContent
import h0.call

/**
 * A screen's top bar, as the compiled Scaffold takes it: the title of [kind] (9: the verification, 0: the
 * conversation list) and the back button.
 */
class ScreenTopBar(private val onBack: Function0<*>, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.call {
        if (kind == 9) {
            BackTopBar("成都人认证", onBack) { LabelContent.BACK_ICON() }
        } else {
            BackTopBar("消息", onBack) { ChatIconComposables(0).render() }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun BackTopBar(title: String, onBack: Function0<*>, backIcon: @Composable () -> Unit) {
    TopAppBar(
        title = { Text(title) },
        navigationIcon = {
            IconButton(onClick = { onBack() }) {
                backIcon()
            }
        },
    )
}
