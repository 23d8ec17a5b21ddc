/*
 * Draws dividers over organization list rows after the RecyclerView has drawn its children.
 * onDrawOver walks the attached children and maps each one to its adapter position and view type.
 * It passes rows of the three organization layouts to drawDivider. drawDivider then picks a
 * drawable by whether the row's volunteer center badge is visible.
 */
package org.valnoria.justserve.ux.organization.adapter

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import org.valnoria.justserve.R

/**
 * A custom [RecyclerView.ItemDecoration] that draws a divider along the top of each organization list item.
 * Items showing the volunteer center badge get the volunteer center divider, all others the normal divider.
 */
class OrganizationListItemDecoration(context: Context, private val borderPadding: Int) : RecyclerView.ItemDecoration() {
  /**
   * Scratch rectangle that getDecoratedBoundsWithMargins refills for each child; only its top edge
   * is read.
   */
  private val bounds: Rect = Rect()
  private var normalDivider: Drawable? = ContextCompat.getDrawable(context, R.drawable.list_divider)
  private var vcDivider: Drawable? = ContextCompat.getDrawable(context, R.drawable.vc_list_divider)

  override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
    // Draws nothing when there is no layout manager or when either drawable could not be loaded.
    if (parent.layoutManager == null || normalDivider == null || vcDivider == null) {
      return
    }

    // Saving and restoring around the loop leaves the canvas state unchanged for later drawing.
    canvas.save()
    val childCount = parent.childCount
    for (i in 0 until childCount) {
      val child = parent.getChildAt(i)
      // A view that is being removed or is not yet bound has no adapter position and gets
      // NO_POSITION (-1), which positionIsValid rejects.
      val position = parent.getChildAdapterPosition(child)
      if (!positionIsValid(position)) {
        continue
      }
      // Without an adapter the type falls back to 0, which matches none of the layout ids, so that
      // row gets no divider.
      val viewType = parent.adapter?.getItemViewType(position) ?: 0
      val showDivider = when (viewType) {
        R.layout.organization_list_item -> true
        R.layout.organization_list_item_placeholder -> true
        R.layout.favorite_organization_list_item -> true
        else -> false
      }
      if (showDivider) {
        drawDivider(parent, child, canvas)
      }
    }
    canvas.restore()
  }

  private fun drawDivider(parent: RecyclerView, child: View, canvas: Canvas) {
    parent.getDecoratedBoundsWithMargins(child, bounds)

    val padding: Int = borderPadding
    // The divider is inset by borderPadding on both sides; a child spanning 0..1080 with padding
    // 16 gets a divider from 16 to 1064.
    val left = child.left + padding
    val right = child.right - padding

    val vcBadge = child.findViewById<TextView>(R.id.volunteerCenterBadge)
    if (vcBadge != null && vcBadge.visibility == View.VISIBLE) {
      // The top sits on the decorated top edge, which includes margins, so the divider is drawn
      // above the row's margin.
      vcDivider?.setBounds(left, bounds.top, right, bounds.top + (vcDivider?.intrinsicHeight ?: 0))
      vcDivider?.draw(canvas)
    } else {
      // both dividers use the height of the volunteer center divider
      normalDivider?.setBounds(left, bounds.top, right, bounds.top + (vcDivider?.intrinsicHeight ?: 0))
      normalDivider?.draw(canvas)
    }
  }

  /**
   * Rejects negative positions such as NO_POSITION.
   */
  private fun positionIsValid(position: Int): Boolean {
    return position >= 0
  }

}
