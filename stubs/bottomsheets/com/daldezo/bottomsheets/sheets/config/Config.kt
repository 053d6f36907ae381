// Stand-in for the bottom sheets library (com.daldezo.bottomsheets), which no registry serves under that
// name: how a sheet looks.
package com.daldezo.bottomsheets.sheets.config

import android.content.Context

class Config(val context: Context, val title: String?) {

    open class Builder(private val context: Context) {
        private var title: String? = null

        fun title(title: String): Builder = apply { this.title = title }

        fun build() = Config(context, title)
    }
}
