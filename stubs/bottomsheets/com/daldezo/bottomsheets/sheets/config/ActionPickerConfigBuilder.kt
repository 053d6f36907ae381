// Stand-in for the bottom sheets library (com.daldezo.bottomsheets), which no registry serves under that
// name: the builder of an action picker's look.
package com.daldezo.bottomsheets.sheets.config

import android.content.Context

class ActionPickerConfigBuilder(context: Context) : Config.Builder(context)
