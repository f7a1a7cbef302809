package model

/** One titled entry of an info list; the accent message beside it comes from its own state. */
data class InfoItem(val title: String)
