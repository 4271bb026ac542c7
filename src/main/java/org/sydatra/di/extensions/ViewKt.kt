package org.sydatra.di.extensions

import android.view.View
import android.widget.ImageView

fun View.show() {
    visibility = View.VISIBLE
}

/**
 * Invisible: the view still takes its space.
 */
fun View.hide() {
    visibility = View.INVISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

/**
 * False makes the view gone, so it takes no space.
 */
fun View.isVisible(visible: Boolean) {
    if (visible) show() else gone()
}

fun ImageView.loadResource(resId: Int) {
    setImageResource(resId)
}

@JvmName("showView")
fun show(view: View) = view.show()

@JvmName("hideView")
fun hide(view: View) = view.hide()

@JvmName("goneView")
fun gone(view: View) = view.gone()

@JvmName("loadImageResource")
fun loadResource(imageView: ImageView, resId: Int) = imageView.loadResource(resId)
