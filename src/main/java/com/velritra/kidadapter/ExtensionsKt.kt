package com.velritra.kidadapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.velritra.kidadapter.simple.SingleKidAdapter
import com.velritra.kidadapter.simple.SingleKidAdapterConfiguration
import com.velritra.kidadapter.typed.TypedKidAdapter
import com.velritra.kidadapter.typed.TypedKidAdapterConfiguration

/**
 * Configures the current [RecyclerView] using the provided configuration block.
 *
 * This function initializes a [SingleKidAdapter], applies the specified configuration,
 * and sets the adapter on the RecyclerView. It also sets the layout manager and
 * item decorator if provided in the configuration.
 *
 * @param T The type of data items handled by the RecyclerView and adapter.
 * @param block A lambda function that receives a [SingleKidAdapterConfiguration] to specify
 *              adapter behavior and UI components.
 * @return The configured [SingleKidAdapter] instance.
 */
fun <T> RecyclerView.setUp(block: SingleKidAdapterConfiguration<T>.() -> Unit): SingleKidAdapter<T> {
    // The block runs in full before the adapter is built, so the adapter sees the complete
    // configuration.
    val configuration = SingleKidAdapterConfiguration<T>().apply(block)
    val adapter = SingleKidAdapter(configuration)
    // An existing layout manager wins over the configured one. LinearLayoutManager is used only
    // when neither is set.
    layoutManager = layoutManager ?: configuration.layoutManager ?: LinearLayoutManager(this.context)
    // Every call adds the decorator again, so calling setUp twice on one view stacks decorations.
    configuration.decorator?.also { addItemDecoration(it) }
    this.adapter = adapter
    return adapter
}

/**
 * Configures the current [RecyclerView] using the provided configuration block.
 *
 * This function initializes a [TypedKidAdapter], applies the specified configuration,
 * and sets the adapter on the RecyclerView. It also sets the layout manager and
 * item decorator if provided in the configuration.
 *
 * @param block A lambda function that receives a [TypedKidAdapterConfiguration] to specify
 *              adapter behavior and UI components.
 * @return The configured [TypedKidAdapter] instance.
 */
fun RecyclerView.setUpTyped(block: TypedKidAdapterConfiguration.() -> Unit): TypedKidAdapter {
    val configuration = TypedKidAdapterConfiguration().apply(block)
    val adapter = TypedKidAdapter(configuration)
    // Same precedence as above: existing manager, then configured, then LinearLayoutManager.
    layoutManager = layoutManager ?: configuration.layoutManager ?: LinearLayoutManager(this.context)
    configuration.decorator?.also { addItemDecoration(it) }
    this.adapter = adapter
    return adapter

}


/**
 * Configures the current [ViewPager2] using the provided configuration block.
 *
 * This function initializes a [SingleKidAdapter], applies the specified configuration,
 * and sets the adapter on the ViewPager2.
 *
 * @param T The type of data items handled by the ViewPager2 and adapter.
 * @param block A lambda function that receives a [SingleKidAdapterConfiguration] to specify
 *              adapter behavior and UI components.
 * @return The configured [SingleKidAdapter] instance.
 */
fun <T> ViewPager2.setUp(block: SingleKidAdapterConfiguration<T>.() -> Unit): SingleKidAdapter<T> {
    // The configuration's layoutManager and decorator are never applied here; only the adapter is
    // set.
    val configuration = SingleKidAdapterConfiguration<T>().apply(block)
    val adapter = SingleKidAdapter(configuration)
    this.adapter = adapter
    return adapter
}
