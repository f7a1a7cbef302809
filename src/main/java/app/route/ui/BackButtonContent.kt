package app.route.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/** 返回按钮内容 Composable. */
val backButton: @Composable () -> Unit = {
    Icon(Icons.Default.ArrowBack, "返回")
}
