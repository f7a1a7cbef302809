package app.route.ui

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import app.util.s_2

/** 返回按钮内容 Composable. */
val backButton: @Composable () -> Unit = {
    Icon(s_2.w(), "返回")
}
