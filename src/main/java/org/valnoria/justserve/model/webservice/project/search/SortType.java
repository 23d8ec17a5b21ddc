/*
 * Lists the search sort orders, each tied to an options-menu item ID. Gson writes the lower-case
 * string given in @SerializedName instead of the constant name.
 */
package org.valnoria.justserve.model.webservice.project.search;

import android.support.annotation.IdRes;

import com.google.gson.annotations.SerializedName;

import org.valnoria.justserve.R;

public enum SortType {
  /**
   * The JSON values do not match the constant names. For example, ONGOING is sent as "recent" and
   * REMOTELY as "date", so renaming a constant does not change what is sent.
   */
  @SerializedName("nearest")
  NEAREST(R.id.menu_item_nearest),
  @SerializedName("recent")
  ONGOING(R.id.menu_item_recent),
  @SerializedName("date")
  REMOTELY(R.id.menu_item_chronological);

  @IdRes
  private int menuId;

  SortType(@IdRes int menuId) {
    this.menuId = menuId;
  }

  public int getMenuId() {
    return menuId;
  }
}
