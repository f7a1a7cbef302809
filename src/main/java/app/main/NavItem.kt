package app.main

import d1.f

/**
 * 导航项数据类
 */
data class NavItem(
    val category: Category,
    val label: String,
    val icon: f,
)
