// Stand-in for KidAdapter (com.velritra.kidadapter), which no registry serves under that name: the layout of a
// typed adapter. Nothing in the app sets one up.
package com.velritra.kidadapter.typed

import androidx.recyclerview.widget.RecyclerView

class TypedKidAdapterConfiguration {
    var layoutManager: RecyclerView.LayoutManager? = null
    var decorator: RecyclerView.ItemDecoration? = null
}
