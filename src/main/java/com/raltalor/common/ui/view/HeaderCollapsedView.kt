package com.raltalor.common.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.transition.TransitionManager

import com.raltalor.common.R
import com.raltalor.common.utils.inflate
import com.raltalor.common.utils.runDelayOnUiThread

import `in`.arunkumarsampath.transitionx.transition.set.AutoTransitionBuilder

import timber.log.Timber

/**
 * Vista para colapsar vistas. Simplemente define un layout con la cabecera, y pasa los
 * parametros necesarios para que funcione el layout
 *
 *          layout                                  condiciones
 * <com.raltalor.common.ui.view.HeaderCollapsedView
 *      android:id="@+id/prospectID"
 *      android:layout_width="match_parent"
 *      android:paddingHorizontal="24dp"
 *      android:paddingVertical="24dp"
 *      android:layout_height="wrap_content"
 *      app:titleText="@string/prospect_id"
 *      app:isChecked="false">
 *
 *     <androidx.recyclerview.widget.RecyclerView
 *       android:id="@+id/rv_prospectID"
 *       android:layout_width="match_parent"
 *       android:layout_height="wrap_content"
 *       android:visibility="gone"
 *       tools:listitem="@layout/item_text" />
 * </com.raltalor.common.ui.view.HeaderCollapsedView>
 *
 * -tiene que ser un viewGroup (un linearlayout)
 * -la cabecera tiene que ser un hijo (puede tener sus hijos dentro)
 * -los demas hijos pueden definir su visibilidad
 * -opcional "app:subtitleText" indica el subtitulo
 * -opcional "app:hideOneChildView" un id de una vista (puede estar fuera de este layout)
 *          que se colapsa o expande en lugar de los hijos.

 *
 *  interface
 *  setOnCheckedChangeListener interface que se llama al colapsar o expandir
 *
 *
 *
 */
class HeaderCollapsedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), Checkable {

    private var scroll: NestedScrollView? = null
    private var listener: CompoundButton.OnCheckedChangeListener? = null
    /**
     * Starts as expanded. The isChecked attribute overrides it in init.
     */
    private var check = true


    lateinit var subtitle: TextView
        private set
    lateinit var title: TextView
        private set
    lateinit var root: View

    init { init(context, attrs) }

    private var hideChildView: View? = null

    private fun init(context: Context, attrs: AttributeSet?) {
        this.orientation = VERTICAL

        // Index 0 keeps the header first. XML children are added after the constructor, so they
        // follow it.
        val header = context.inflate(R.layout.view_header_collapsed)
        addView(header,0)

        val att = context.obtainStyledAttributes(attrs, R.styleable.HeaderCollapsedView)
        // This only stores the state. The children's initial visibility comes from their own XML.
        isChecked = att.getBoolean(R.styleable.HeaderCollapsedView_isChecked, true)
        val title = att.getString(R.styleable.HeaderCollapsedView_titleText)
        val subtitle = att.getString(R.styleable.HeaderCollapsedView_subtitleText)
        // -1 means no hideOneChildView was given.
        val onlyView = att.getResourceId(R.styleable.HeaderCollapsedView_hideOneChildView,-1)
        att.recycle()
        root = findViewById(R.id.root)
        val icon: ImageView = findViewById(R.id.icon)
        this.title     = findViewById(R.id.title)
        this.subtitle  = findViewById(R.id.subtitle)
        this.title.text = title
        this.subtitle.text = subtitle
        this.subtitle.visibility = if(subtitle==null) GONE else VISIBLE
        root.setOnClickListener {
            // Resolved from the window root on each click, so the target may sit outside this
            // layout.
            hideChildView = if(onlyView != -1) rootView.findViewById<View>(onlyView) else null
            // Toggles the current state. It targets either the single view or every child except
            // the header, which must have the id root.
            expand(root, !isChecked , icon, *(hideChildView?.let{listOf(it)}?: children.filter{it.id!=R.id.root}.toList()).toTypedArray())
            // The button argument is always null. The state passed is the one after the toggle.
            listener?.onCheckedChanged(null,isChecked)
        }

    }

    /**
     * Only stores the flag. Visibility and the arrow icon are not updated. Use toggle for a full
     * change.
     */
    override fun setChecked(checked: Boolean) {
        check = checked
    }

    override fun isChecked() = check

    /**
     * Goes through the click handler, so visibility, icon and listener all update.
     */
    override fun toggle() {
        root.performClick()
    }

    fun setOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener?) {
        this.listener = listener
    }

    private fun expand(view: View, show: Boolean, imageView: ImageView, vararg views: View?) {
        scroll = view.rootView.findViewById(R.id.scroll)
        isChecked = show
        val group = view.rootView as ViewGroup
        val builder = AutoTransitionBuilder()
        views.forEach { _ -> builder.transition.addTarget(View::class.java) }
        builder.transition.addTarget(NestedScrollView::class.java)
        builder.duration = 300L
        // Must run before the visibility change so the change is animated over 300 ms.
        TransitionManager.beginDelayedTransition(group, builder.transition)
        views.forEach { it?.isVisible = show }

        if(show) {
            imageView.setImageResource(R.drawable.ic_keyboard_arrow_up_gray)
            // This is the header's top within its parent, read before the new layout pass.
            val top = top.also { Timber.d("Scroll to $it $scroll") }
            // Waiting 100 ms lets the expanded children lay out first. Nothing scrolls if no
            // scroll view was found.
            runDelayOnUiThread(100L) { scroll?.smoothScrollTo(0,top) }
        } else imageView.setImageResource(R.drawable.ic_keyboard_arrow_down_gray)
    }
}
